/*
 * Lets the user add QR images either by camera or by picking photos once a storage or media
 * permission is granted, and shows a sample image in a popup. onCreate builds the screen,
 * registers for EventBus messages, resets the shared camera image list and build status, and reads
 * the is_build extra. That flag decides whether leaving the screen posts an exit event. The popup
 * is built once in initPopupWindow and toggled by the sample link. onRelease unregisters from
 * EventBus and is called from both finish and onDestroy.
 */
package com.obnolio.activity;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.permission.LPermissionListener;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.activity.power.UploadImgListActivity;
import com.obnolio.base.BaseActivity;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.LanguageUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RsdQrTypeChooseActivity extends BaseActivity {
    @BindView(R.id.tv_camera_demo)
    TextView mTvCameraDemo;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    //是否是从建站进来的
    private boolean mIsBuild;
    private PopupWindow mPopupWindow;
    private ImageView popImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_rsd_qr_type_choose);
        ButterKnife.bind(this);
        setTitleName("a_8");
        showBack();
        EventBus.getDefault().register(this);
        // Starts with a fresh camera image list and a zero build status in shared static state;
        // is_build defaults to false when the extra is absent.
        AppCacheUtils.mImgCameraList = new ArrayList<>();
        ClientConstants.dtl_build_status = 0;
        mIsBuild = getIntent().getBooleanExtra("is_build", false);
        initView();
        initTest();
        initListener();
        // The popup must exist before the sample link is clicked, because onClick uses
        // mPopupWindow and popImageView without null checks.
        initPopupWindow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes to the foreground, including right after onCreate, so
        // all three shared image lists are null whenever this screen is visible again.
        AppCacheUtils.mImgQrResultList = null;
        AppCacheUtils.mImgCameraList = null;
        AppCacheUtils.mImgList = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG: {
                showNetworkConfigDialog();
            }
            break;
            default: {

            }
        }
    }

    private void initView() {
        // Builds HTML from two cached language strings, the a_9 text followed by the a_30 text
        // inside a colored font tag, and Html.fromHtml turns the tag into styling.
        String demoTest = LanguageUtils.getStringFromCache("a_9") + "      <font color='#48ABA8'>" + LanguageUtils.getStringFromCache("a_30") + "</font>";
        mTvCameraDemo.setText(Html.fromHtml(demoTest));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same exit path as the title back button, so both post
        // the exit event when is_build was set.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void doExit() {
        // REFRSH_LD_RSD_EXIT is posted only when the screen was opened with is_build true.
        if (mIsBuild) {
            EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_LD_RSD_EXIT));
        }
        finish();
    }

    @OnClick({R.id.default_title_back, R.id.rl_intput_camera, R.id.rl_intput_photo, R.id.tv_camera_demo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.default_title_back://返回
                doExit();
                break;
            case R.id.rl_intput_camera: {
                //添加通过相机
                JumpActivity(DemoActivityLite.class);
                break;
            }
            case R.id.rl_intput_photo: {
                //添加通过相册
                String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
                // From Android 13 (TIRAMISU) onward, reading images needs READ_MEDIA_IMAGES
                // instead of READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permission = Manifest.permission.READ_MEDIA_IMAGES;
                }
                // Request code 1 ties both callbacks to this request: a grant opens the upload
                // image list, and a refusal shows the permission_refused toast.
                doPermissions(1, new String[]{permission}, new LPermissionListener() {
                    @Override
                    public void onSucceed(int requestCode) {
                        if (requestCode == 1) {
                            JumpActivity(UploadImgListActivity.class);
                        }
                    }

                    @Override
                    public void onFailed(int requestCode) {
                        if (requestCode == 1) {
                            showToast("permission_refused");
                        }
                    }
                });
                break;
            }

            case R.id.tv_camera_demo: {
                //相机添打开的时候的示例的图片
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                } else {
                    //展示示例图片
                    popImageView.setImageResource(R.mipmap.rsd_qr_camera_demo_big);
                    mPopupWindow.showAsDropDown(mTitleRl);
                }
                break;
            }
        }

    }

    private void initPopupWindow() {
        View view = this.getLayoutInflater().inflate(R.layout.pop_image_layout_qr_demo, null);
        View emptyView = view.findViewById(R.id.empty_view);
        popImageView = (ImageView) view.findViewById(R.id.image_view);
        // Full width, as tall as its content, and focusable (last argument true) so that it
        // receives the back key.
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // 在mPopupWindow里面就需要设置一个背景才能点击外面和按返回键消失
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //事件监听
        emptyView.setOnClickListener(v -> mPopupWindow.dismiss());
    }

    @Override
    public void finish() {
        super.finish();
        // Unregisters as soon as the screen finishes so that no further events arrive while it
        // closes; onDestroy calls onRelease again later.
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    private void onRelease() {
        EventBus.getDefault().unregister(this);
    }

    private void initListener() {
    }

    private void initTest() {
    }

}
