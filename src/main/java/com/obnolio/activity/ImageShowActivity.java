/*
 * Shows a set of images in a full-screen pager with an indicator. One static starter takes a URL
 * array and a start position and asks for the layout with a close button; the other splits a
 * comma-separated string and opens at the first image. onCreate picks the layout from the isClose
 * extra, binds views, goes full screen and finishes when there are no URLs. Otherwise it attaches
 * a MoreViewPagerAdapter and the indicator, then selects the start page.
 */
package com.obnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.permission.LPermissionUtils;
import com.fuqianguoji.library.util.Toastor;
import com.obnolio.R;
import com.obnolio.adapter.MoreViewPagerAdapter;
import com.obnolio.widget.ViewPagerIndicator;

public class ImageShowActivity extends AppCompatActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.vp_indicator)
    ViewPagerIndicator vpIndicator;
    private String[] imageUrls;
    private String currentUrl;
    private LPermissionUtils mPermissionUtils;
    private boolean isClose;
    private Toastor mToastor = null;



    //imageUrls图片地址
    public static void startImageActivity(Context context, int position, String[] imageUrls) {
        // Setting isClose makes onCreate use the close-button layout; a position outside the array
        // is clamped to a valid page by ViewPager.
        Intent intent = new Intent(context, ImageShowActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("imageUrls", imageUrls);
        intent.putExtra("isClose", true);
        context.startActivity(intent);
    }

    //imageUrls图片地址
    public static void startImageActivity(Context context, String imageUrls) {
        // A null or empty string opens nothing; "a.jpg,b.jpg" gives two pages opened at the first.
        // isClose is left unset, so the plain layout is used.
        if (!TextUtils.isEmpty(imageUrls)) {
            Intent intent = new Intent(context, ImageShowActivity.class);
            intent.putExtra("position", 0);
            intent.putExtra("imageUrls", imageUrls.split(","));
            context.startActivity(intent);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int position = intent.getIntExtra("position", 0);
        imageUrls = intent.getStringArrayExtra("imageUrls");
        // Defaults to false when the extra is absent, as with the string starter.
        isClose = intent.getBooleanExtra("isClose", false);
        mPermissionUtils = new LPermissionUtils();
        setContentView(isClose ? R.layout.activity_view_pager_close : R.layout.activity_view_pager);
        // Binding follows setContentView so the views of whichever layout was chosen are found.
        ButterKnife.bind(this);
        mToastor = new Toastor(this);
        fullscreen(true);
        // A missing or empty array finishes the activity before any adapter is created.
        if (imageUrls == null || imageUrls.length <= 0) {
            finish();
            return;
        }
        viewPager.setAdapter(new MoreViewPagerAdapter(this, viewPager, imageUrls, 0, 0, 0, true, null));
        vpIndicator.bindViewPager(viewPager, false);
        // Selecting the page after the adapter is set lets the pager open directly on the
        // requested image.
        viewPager.setCurrentItem(position);
    }

    /**
     * Sets or clears FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS together; this class passes only
     * true.
     */
    private void fullscreen(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @OnClick({R.id.ic_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_close:
                finish();
                break;

        }
    }

    /**
     * Both toast helpers do nothing until onCreate has created mToastor; the string version also
     * ignores null or empty messages.
     */
    public void showToast(int resId) {
        if (this.mToastor != null) {
            this.mToastor.showSingletonToast(resId);
        }

    }

    public void showToast(String msg) {
        if (this.mToastor != null && !TextUtils.isEmpty(msg)) {
            this.mToastor.showSingletonToast(msg);
        }

    }

    /**
     * Toggles only FLAG_FULLSCREEN, leaving FLAG_LAYOUT_NO_LIMITS as it is.
     */
    private void setIsShowStatusBar(boolean isShow) {
        if (isShow) {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
        } else {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
        }
    }
}
