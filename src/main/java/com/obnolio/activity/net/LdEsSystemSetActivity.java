/*
 * Presents the system settings menu as a set of text entries. Tapping an entry either opens
 * another settings screen or, for the reflux entry, only shows a toast. ButterKnife binds the
 * views and sends taps to onClick. An EventBus subscription lets a network-failure event posted
 * elsewhere open the network configuration dialog while this screen is registered. Both finish and
 * onDestroy run onRelease, which ends that subscription and clears any toast dialog.
 */
package com.obnolio.activity.net;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.message.MessageEvent;
import com.obnolio.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdEsSystemSetActivity extends BaseActivity {

    @BindView(R.id.tv_self_check)
    TextView mTvSelfCheck;
    @BindView(R.id.tv_network_file_settings)
    TextView mTvNetworkFileSettings;
    @BindView(R.id.tv_reflux_set)
    TextView mTvRefluxSet;
    @BindView(R.id.tv_meter_location_set)
    TextView mTvMeterLocationSet;
    @BindView(R.id.tv_gen_mode_set)
    TextView mTvGenModeSet;
    private int mSendGwCmdActionTag;//事件标签

    // 消息发送到设备，为异步响应，指定是否主动停止请求
    private boolean isStopRequest = false;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(LdEsSystemSetActivity.this, ContextCompat.getColor(mContext, R.color.transparent));
        // The layout must be set before ButterKnife.bind, because binding looks up the inflated
        // views and fails when a required view is missing.
        setContentView(R.layout.activity_ld_es_system_set);
        ButterKnife.bind(this);
        setTitleName("System_Settings");
        // Paired with the unregister in onRelease; between the two, onMessageEvent receives posted
        // MessageEvents.
        EventBus.getDefault().register(this);
        backActivity();
        initView();
    }

    /**
     * Delivered on the main thread, so the dialog can be shown directly; every other message type
     * falls to default and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
            default:
                break;
        }
    }

    private void initView() {

    }

    @OnClick({R.id.tv_self_check,  R.id.tv_meter_location_set, R.id.tv_network_file_settings, R.id.tv_reflux_set, R.id.tv_gen_mode_set})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_self_check:
                JumpActivity(LdEsSelfTestActivity.class);
                break;
            case R.id.tv_reflux_set:
                // The reflux entry has no screen of its own; tapping it only shows this toast
                // text.
                showToast("refluxSetting");
                break;
            case R.id.tv_gen_mode_set:
                JumpActivity(LdEsGenModeSetActivity.class);
                break;
            case R.id.tv_meter_location_set://电表位置设置-电能表位置设定
                JumpActivity(LdEsMeterLocationSetActivity.class);
                break;
            case R.id.tv_network_file_settings://网络文件设置
                JumpActivity(LdEsAdvanceCfgActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    /**
     * Reached from both finish and onDestroy, so it can run twice for one screen; setting
     * isStopRequest marks any pending device request as abandoned.
     */
    private void onRelease() {
        EventBus.getDefault().unregister(this);
        isStopRequest = true;
        ToastUtils.clearDialog();
    }
}
