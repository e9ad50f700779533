/*
 * Shows a four-page onboarding pager whose images depend on whether the context is Chinese, and
 * opens LoginActivity from the last page. The user leaves either by tapping tv_next or by trying
 * to swipe past the end. onPageSelected tracks the current position and shows tv_next only on the
 * last page. onPageScrollStateChanged uses misScrolled to tell a swipe that could not move the
 * pager apart from one that settled on a page.
 */
package com.obnolio.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obnolio.R;
import com.obnolio.activity.user.LoginActivity;
import com.obnolio.base.BaseActivity;
import com.obnolio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    /**
     * False only between a drag starting and the pager settling; an idle state reached straight
     * from a drag means the pager did not move.
     */
    private boolean misScrolled;
    private List<View> itemViews;
    private int position;
    private TextView tv_next;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initItemViews();
        tv_next = (TextView) findViewById(R.id.tv_next);
        tv_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Taps do nothing except on the last page; finishing first keeps the guide out of
                // the back stack.
                if (position == itemViews.size() - 1) {
                    GuideActivity.this.finish();
                    GuideActivity.this.JumpActivity(LoginActivity.class);
                }
            }
        });
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        ViewPagerAdapter adapter = new ViewPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {

                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        // On the last page, a drag that produces no settling (a swipe against the
                        // end) goes straight from dragging to idle with misScrolled still false,
                        // so the guide exits. Reaching that page by a normal swipe passes through
                        // settling, which sets the flag and prevents an immediate exit.
                        if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1 && !misScrolled) {
                            finish();
                            JumpActivity(LoginActivity.class);
                            overridePendingTransition(R.anim.activity_switch_push_up_in, R.anim.activity_switch_push_up_out);
                        }
                        // Reset after each idle so a later idle does not trigger an exit again
                        // without a new drag.
                        misScrolled = true;
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        misScrolled = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        misScrolled = true;
                        break;
                }
            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            public void onPageSelected(int page) {
                position = viewPager.getCurrentItem();
                if (position == itemViews.size() - 1) {
                    tv_next.setVisibility(View.VISIBLE);
                } else {
                    tv_next.setVisibility(View.GONE);
                }
            }

        });
    }

    private void initItemViews() {
        itemViews = new ArrayList<View>();
        // Only indices 0 to 3 get images in either language, so a larger count would add pages
        // with no image.
        int num = 4;
        for (int i = 0; i < num; i++) {
            // Inflated without a parent; the adapter adds each view to the pager's container when
            // the page is created.
            View itemView = getLayoutInflater().inflate(R.layout.item_guide_view, null);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
            if (Utils.isZh(mContext)) {
                if (i == 0) {
                    imageView.setImageResource(R.mipmap.gudie_1);
                } else if (i == 1) {
                    imageView.setImageResource(R.mipmap.gudie_2);
                } else if (i == 2) {
                    imageView.setImageResource(R.mipmap.gudie_3);
                } else if (i == 3) {
                    imageView.setImageResource(R.mipmap.gudie_4);
                }
            } else {
                if (i == 0) {
                    imageView.setImageResource(R.mipmap.gudie_1_en_r);
                } else if (i == 1) {
                    imageView.setImageResource(R.mipmap.gudie_2_en_r);
                } else if (i == 2) {
                    imageView.setImageResource(R.mipmap.gudie_3_en_r);
                } else if (i == 3) {
                    imageView.setImageResource(R.mipmap.gudie_4_en_r);
                }
            }
            itemViews.add(itemView);
        }
    }

    /**
     * Pages are the prebuilt views, so they are reused rather than recreated. instantiateItem adds
     * the stored view and returns it as the page key, isViewFromObject compares by identity, and
     * destroyItem removes the same view.
     */
    class ViewPagerAdapter extends PagerAdapter {

        public int getCount() {
            return itemViews.size();
        }


        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(itemViews.get(position));
        }

        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(itemViews.get(position));
            return itemViews.get(position);
        }
    }
}
