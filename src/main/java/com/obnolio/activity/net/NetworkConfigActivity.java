/*
 * Shows the DTU network settings page with its two password fields filled with placeholder text,
 * and routes title-bar clicks. Back closes the page. The right image opens NetworkConfigCbActivity
 * and closes this page, so going back from there does not return here.
 */
package com.obnolio.activity.net;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;

/**
 * 网络配置 (first generation): the DTU network page (Wi-Fi, GPRS, cable). Sending the settings
 * to the DTU is NetworkConfigCbActivity's; the title's right image hands on to it, back closes.
 */
public class NetworkConfigActivity extends BaseActivity {

    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.tv_apn_pwd)
    TextView tvApnPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is set before the content view is inflated.
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_network_config);
        ButterKnife.bind(this);
        setTitleName("add_The_network_configuration");
        setRightImage(R.mipmap.icon_chart);
        // Both password fields start with the same placeholder key, not with any stored value.
        tvPwd.setText("Set_password");
        tvApnPwd.setText("Set_password");
    }

    /**
     * The page is chosen by the clicked view's id. Any id other than the two title views is
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.default_title_back:
                finish();
                break;
            case R.id.default_right_image:
                JumpActivity(NetworkConfigCbActivity.class);
                // Finishing after the jump means this page is not left on the back stack under
                // NetworkConfigCbActivity.
                finish();
                break;
            default:
                break;
        }
    }
}
