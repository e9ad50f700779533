/*
 * A deprecated screen that keeps the display on, makes the status bar transparent and shows power
 * and energy labels along with three tappable entries. On create it also calls
 * ClientTestCb.main(). Taps on the three entries reach onClick through the generated binding, and
 * no branch there takes any action.
 */
package com.obnolio.activity.logger;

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
import com.obnolio.proto.bean.deprecated.logger.HeartbeatSMLPE;
import com.obnolio.proto.utils.ClientTestCb;

@Deprecated
public class RsdHomeActivity extends BaseActivity {

    @BindView(R.id.tv_cur_kw)
    TextView mTvCurKw;
    @BindView(R.id.tv_today_kwh)
    TextView mTvTodayKwh;
    @BindView(R.id.tv_rsd_manage)
    TextView mTvRsdManage;
    @BindView(R.id.tv_inv_manage)
    TextView mTvInvManage;
    @BindView(R.id.tv_ht1_plus_manage)
    TextView mTvHt1PlusManage;


    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private HeartbeatSMLPE.HbSmlpeReqDTO mHbReq;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(RsdHomeActivity.this,
                ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_rsd_home);
        ButterKnife.bind(this);
        setTitleName("Shut_off_the_device");

        backActivity();
        initView();

        // ClientTestCb.main runs synchronously inside onCreate, so the screen appears only after
        // it returns.
        ClientTestCb.main();
    }



    private void initView() {
    }

    /**
     * The generated binding registers this method on all three ids through debouncing listeners.
     */
    @OnClick({R.id.tv_rsd_manage, R.id.tv_inv_manage, R.id.tv_ht1_plus_manage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rsd_manage:
                break;
            // The inverter and HT1 plus entries share one branch by falling through.
            case R.id.tv_inv_manage:
            case R.id.tv_ht1_plus_manage:
                break;
            default:
                break;
        }
    }



}
