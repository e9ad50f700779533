/*
 * Diagnostic screen where tapping a row shows a tip dialog with the text of a network or hotspot
 * status check. Five rows each show a boolean result, and one shows fixed text.
 */
package com.obnolio.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.utils.DiscoverNetIpUtil;
import com.obnolio.utils.NetworkUtils;

public class TestActivity extends BaseActivity {

    @BindView(R.id.tv_data_enabled)
    TextView mTvDataEnabled;
    @BindView(R.id.tv_ap_avaiable)
    TextView tv_ap_avaiable;
    @BindView(R.id.tv_wifi_avaiable)
    TextView mTvWifiAvaiable;
    @BindView(R.id.tv_wifi_enabled)
    TextView mTvWifiEnabled;
    @BindView(R.id.tv_wifi_active)
    TextView mTvWifiActive;

    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        // The layout is inflated into a kept view and set as content before ButterKnife.bind.
        // Binding searches the window's views, so it must come after setContentView.
        view = View.inflate(this, R.layout.activity_test, null);
        setContentView(view);
        ButterKnife.bind(this);
        setTitleName("mine_info");
        backActivity();

    }

    /**
     * Six ids route here, including tv_system_img, which has no field. Each boolean result becomes
     * dialog text by string concatenation, e.g. true shows as "true".
     */
    @OnClick({R.id.tv_wifi_avaiable, R.id.tv_ap_avaiable, R.id.tv_wifi_enabled,
            R.id.tv_wifi_active, R.id.tv_data_enabled, R.id.tv_system_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wifi_avaiable:
                showTipDialog("" + NetworkUtils.isWifiAvailable(mContext));
                break;
            case R.id.tv_ap_avaiable:
                showTipDialog(DiscoverNetIpUtil.isWifiApOpen(mContext) + "");
                break;
            case R.id.tv_wifi_enabled:
                showTipDialog(NetworkUtils.getWifiEnabled(mContext) + "");
                break;
            case R.id.tv_wifi_active:
                showTipDialog(NetworkUtils.isWiFiActive(mContext) + "");
                break;
            case R.id.tv_data_enabled:
                showTipDialog(NetworkUtils.getDataEnabled(mContext) + "");
                break;
            case R.id.tv_system_img:
                // This row runs no check and just shows a fixed label.
                showTipDialog("系统本地相册");
                break;
            default:
                break;
        }
    }
}
