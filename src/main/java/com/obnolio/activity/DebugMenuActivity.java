/*
 * Hosts a menu screen that checks connectivity on creation. It pings first and, if the ping
 * succeeds, opens a socket on a worker thread, showing either result in a tip dialog on the UI
 * thread. Taps on the rows open test screens or start network configuration. That flow resets
 * ClientConstants flags and stores the Wi-Fi name and a fixed protobuf endpoint. It then either
 * opens the gateway configuration screen for ES networks or shows a prompt whose confirm button
 * opens the system Wi-Fi settings. onResume either forwards once to LDEquipmentMain2Activity when
 * UserAPI2 flags a device add, or marks the LD session as exited and releases the ClientTest
 * clients.
 */
package com.obnolio.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.activity.net.LDEquipmentMain2Activity;
import com.obnolio.activity.net.NetworkConfigDetailGwActivity;
import com.obnolio.activity.user.TestActivity;
import com.obnolio.activity.user.TestSvHcRLActivity;
import com.obnolio.base.BaseActivity;
import com.obnolio.net.UserAPI;
import com.obnolio.net.UserAPI2;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTest;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.PingNetworkUtils;
import com.obnolio.utils.ToastUtils;

import java.net.Socket;

public class DebugMenuActivity extends BaseActivity {
    @BindView(R.id.tv_network_config_detail)
    TextView mTvNetworkConfigDetail;
    @BindView(R.id.tv_test)
    TextView mTvTest;
    @BindView(R.id.tv_test_sv_hv)
    TextView mTvTestSvHv;

    Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_debug_menu);
        ButterKnife.bind(this);
        setTitleName("调试功能列表");
        backActivity();
        // initView uses mTvTest, which the ButterKnife binding assigns, so it must come after
        // bind.
        initView();
        initTest();
    }

    private void initTest() {
        checkNetwork();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before starting the activity so that returning to this screen does
        // not forward again.
        if (UserAPI2.getIsLdAddDevice(mContext)) {
            UserAPI2.putIsLdAddDevice(mContext, false);
            startActivity(new Intent(mContext, LDEquipmentMain2Activity.class));
        } else {
            // Otherwise each resume sets the LD exit flag back to true, which the network
            // configuration tap sets to false, and releases both ClientTest clients.
            LogUtils.d(TAG, "onResume   ============================ ");
            UserAPI.putLdIsExit(mContext, true);
            LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));
            NetWorkUtil.netSwitch2Wifi(false);
            ClientTest.onRelease();
            ClientTestCb.onRelease();
        }
    }

    private void initView() {
        // Returning false leaves the long press unconsumed, so Android still delivers the click on
        // release and onViewClicked opens TestActivity after the toast.
        mTvTest.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showToast("mTvTest.setOnLongClickListener");
                return false;
            }
        });
    }

    private void jumpScrollScaleActivity() {
        JumpActivity(TestSvHcRLActivity.class);
    }

    /**
     * Single handler for the four rows; DebugMenuActivity_ViewBinding attaches the listeners and
     * passes in the tapped view.
     */
    @OnClick({R.id.tv_upload_img, R.id.tv_test, R.id.tv_test_sv_hv, R.id.tv_network_config_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_upload_img:
                JumpActivity(RsdQrTypeChooseActivity.class);
                break;
            case R.id.tv_test:
                JumpActivity(TestActivity.class);
                break;
            case R.id.tv_test_sv_hv:
                jumpScrollScaleActivity();
                break;
            case R.id.tv_network_config_detail:

                // Flags go back to non-gateway, old-protocol defaults before the ES check, which
                // may switch gateway mode on again.
                ClientConstants.mNettyCallBack = false;
                ClientConstants.mIsGwMode = false;
                NetWorkUtil.netSwitch2Wifi(true);
                UserAPI.putLdWifiSSID(mContext, NetWorkUtil.getSSID(mContext));
                ToastUtils.clearDialog();
                // Marks the LD session as active; onResume sets it back to exited.
                UserAPI.putLdIsExit(mContext, false);
                LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));

                ClientConstants.isNewProtocol = false;
                ClientConstants.isShowLdAlarm = false;
                UserAPI.putProtobufIp(mContext, "10.10.100.254");
                UserAPI.putProtobufPort(mContext, "10081");
                // ES networks go straight to the gateway configuration screen with is_rsd false
                // and return here, skipping the prompt dialog.
                if (NetWorkUtil.getWifiSsidIsEs(mContext)) { // ES协议
                    ClientConstants.mIsGwMode = true;
                    LogUtils.DEBUG_LD_NET_DIALOG_ES = true;

                    Intent intent = new Intent(mContext, NetworkConfigDetailGwActivity.class);
                    intent.putExtra("is_rsd", false);
                    startActivity(intent);
                    return;
                }
                showNetworkConfigDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showNetworkConfigDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog, null);
        final AlertDialog alertDialog = ToastUtils.showViewDialogWithoutFastDoubelCheck(mContext, view);
        TextView tv_dialog_title = view.findViewById(R.id.tv_dialog_title);
        TextView tv_dialog = view.findViewById(R.id.tv_dialog);
        TextView ok = view.findViewById(R.id.ok);
        TextView canle = view.findViewById(R.id.canle);
        tv_dialog_title.setVisibility(View.VISIBLE);
        tv_dialog_title.setText(LanguageUtils.getStringFromCache("operation_prompt"));
        tv_dialog.setText("\n" + LanguageUtils.getStringFromCache("add_Mobile_phone_not_connected_DTU_WiFi_connection_immediately") + "\n");
        canle.setText(LanguageUtils.getStringFromCache("mine_alert_sure"));
        ok.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetWorkUtil.startSystemWifiSetting(mContext);
                alertDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
    }

    private void checkNetwork() {
        // The listener is registered before startPing so the result has somewhere to go; the
        // callback may come off the main thread, so dialog and socket work are posted with
        // runOnUiThread.
        PingNetworkUtils.setPingListener(new PingNetworkUtils.PingNetWorkListener() {
            @Override
            public void onPingState(final boolean isConnected) {
                LogUtils.e("checkNetwork isConnected === " + isConnected);
                DebugMenuActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isConnected) {
                            // checkNetworkBySocket starts its own thread, so calling it from the
                            // UI thread does not block it.
                            checkNetworkBySocket();
                        } else {
                            showTipDialog("checkNetworkHttps isConnected === " + isConnected);
                        }
                    }
                });
            }
        });

        PingNetworkUtils.startPing();
        LogUtils.e("checkNetwork startPing ================================================================== ");
        showToast("checkNetwork startPing");

    }

    private void checkNetworkBySocket() {
        // Android does not allow socket connects on the main thread, so the connect runs on a new
        // thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Socket socket = null;
                try {
                    // The constructor blocks until connected or throws, so reaching the next lines
                    // means isConnected is true, and any failure lands in the catch, which reports
                    // false.
                    socket = new Socket("server.example", 10081);
                    LogUtils.e("checkNetworkBySocket === server.example 10081");
                    socket.setSoTimeout(10000);
                    final boolean isConnected = socket.isConnected();
                    DebugMenuActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showTipDialog("checkNetworkBySocket isConnected === " + isConnected);
                        }
                    });

                } catch (Exception e) {
                    DebugMenuActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showTipDialog("checkNetworkBySocket isConnected === false");
                        }
                    });
                    e.printStackTrace();
                } finally {
                    // The socket is closed in every case; it only serves to show that a connection
                    // can be made.
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        thread.start();
    }
}
