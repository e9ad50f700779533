/*
 * Shows live readings for one meter, chosen by the "meterSn" intent extra, and refreshes them once
 * a second from shared static snapshots in GenerateData. onCreate sets the layout, binds views,
 * registers with EventBus, sets the title and hides the multi-phase views for some serials, then
 * builds a timer. onResume starts that timer and onPause cancels it. Each tick copies the matching
 * meter's record into the text views, in the format picked by ClientConstants.isNewProtocol, and
 * then sets the maximum current label. finish or onDestroy cancels the timer and unregisters from
 * EventBus.
 */
package com.obnolio.activity.net;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.LdRealDataModel;
import com.obnolio.bean.LdRealDataModel2;
import com.obnolio.bean.PBInfoModel;
import com.obnolio.message.MessageEvent;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.utils.StringUtilsDawn;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdMeterInfoDetailActivity extends BaseActivity {
    @BindView(R.id.tv_meter_status)
    TextView mTvMeterStatus;
    @BindView(R.id.tv_meter_i)
    TextView mTvMeterI;
    @BindView(R.id.tv_meter_time)
    TextView mTvMeterTime;
    @BindView(R.id.tv_p_a)
    TextView mTvPA;
    @BindView(R.id.tv_p_b)
    TextView mTvPB;
    @BindView(R.id.tv_p_c)
    TextView mTvPC;
    @BindView(R.id.tv_p_tt)
    TextView mTvPTt;
    @BindView(R.id.tv_u_a)
    TextView mTvUA;
    @BindView(R.id.tv_u_b)
    TextView mTvUB;
    @BindView(R.id.tv_u_c)
    TextView mTvUC;
    @BindView(R.id.tv_u_tt)
    TextView mTvUTt;
    @BindView(R.id.tv_i_a)
    TextView mTvIA;
    @BindView(R.id.tv_i_b)
    TextView mTvIB;
    @BindView(R.id.tv_i_c)
    TextView mTvIC;
    @BindView(R.id.tv_i_tt)
    TextView mTvITt;
    @BindView(R.id.tv_ep_a)
    TextView mTvEpA;
    @BindView(R.id.tv_ep_b)
    TextView mTvEpB;
    @BindView(R.id.tv_ep_c)
    TextView mTvEpC;
    @BindView(R.id.tv_ep_tt)
    TextView mTvEpTt;
    @BindView(R.id.tv_en_a)
    TextView mTvEnA;
    @BindView(R.id.tv_en_b)
    TextView mTvEnB;
    @BindView(R.id.tv_en_c)
    TextView mTvEnC;
    @BindView(R.id.tv_en_tt)
    TextView mTvEnTt;
    @BindView(R.id.tv_pf_a)
    TextView mTvPfA;
    @BindView(R.id.tv_pf_b)
    TextView mTvPfB;
    @BindView(R.id.tv_pf_c)
    TextView mTvPfC;
    @BindView(R.id.tv_pf_tt)
    TextView mTvPfTt;
    @BindView(R.id.ll_tab_title)
    LinearLayout mLlTabTitle;
    /**
     * Created in onCreate but started only in onResume and cancelled in onPause, so ticks run only
     * between those two calls; each start restarts the full countdown.
     */
    private CountDownTimer mTimer;

    /**
     * Compared verbatim against each record's serial; a 12-character value is used as hex
     * directly, while any other length is converted with DecToHex for the title and for prefix
     * checks.
     */
    private String mMeterSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this window is shown, so the per-second readings stay visible
        // without user input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        // Must come before ButterKnife.bind, because binding looks up every required view in the
        // inflated layout and throws if one is missing.
        setContentView(R.layout.activity_ld_meterinfo_detail);
        ButterKnife.bind(this);
        // Balanced by the unregister in onRelease; events reach onMessageEvent on the main thread,
        // so it may touch views directly.
        EventBus.getDefault().register(this);

        backActivity();

        initView();
        /*
         * 定时添加数据
         * */
        mTimer = new CountDownTimer(60*60*24*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                addData();
            }

            @Override
            public void onFinish() {
            }
        };

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mTimer != null) {
            mTimer.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only SHOW_LD_NET_FAIL_DIALOG is acted on; every other message type falls through and is
        // ignored.
        switch (event.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
            default:
                break;
        }
    }

    private void initView() {
        // getStringExtra returns null when the extra is absent, and the length check below needs a
        // value.
        mMeterSn = getIntent().getStringExtra("meterSn");
        //添加标题
        if (mMeterSn.length() != 12) {
            setTitleName(StringUtilsDawn.DecToHex(mMeterSn));
        } else {
            setTitleName(mMeterSn);
        }

        /*
         * 序列号第5、6位为11或14时，隐藏多相部分
         * */
        String hexSnRule45 = (mMeterSn.length() != 12 ? StringUtilsDawn.DecToHex(mMeterSn) : mMeterSn).substring(4, 6);
        if (hexSnRule45.equals("11") || hexSnRule45.equals("14")) {
            mLlTabTitle.setVisibility(View.GONE);
            mTvPB.setVisibility(View.GONE);
            mTvPC.setVisibility(View.GONE);
            mTvPTt.setVisibility(View.GONE);

            mTvUB.setVisibility(View.GONE);
            mTvUC.setVisibility(View.GONE);
            mTvUTt.setVisibility(View.GONE);

            mTvIB.setVisibility(View.GONE);
            mTvIC.setVisibility(View.GONE);
            mTvITt.setVisibility(View.GONE);

            mTvEnB.setVisibility(View.GONE);
            mTvEnC.setVisibility(View.GONE);
            mTvEnTt.setVisibility(View.GONE);

            mTvEpB.setVisibility(View.GONE);
            mTvEpC.setVisibility(View.GONE);
            mTvEpTt.setVisibility(View.GONE);

            mTvPfB.setVisibility(View.GONE);
            mTvPfC.setVisibility(View.GONE);
            mTvPfTt.setVisibility(View.GONE);

        }

    }

    /*
     * 添加数据
     * */
    private void addData() {
        /*
         * 设置实时显示数据
         * */
        // The DTU screen clears the real data before each switch command; until the next reply
        // every view keeps its text.
        if (ClientConstants.isNewProtocol ? GenerateData.realData_model_total2 == null : GenerateData.realData_model_total == null) {
            return;
        }
        // The two protocols keep meters in different model classes with different field names, so
        // each branch has its own loop and its own mapping to the views.
        if (ClientConstants.isNewProtocol) {
            for (LdRealDataModel2.MeterMO meterMO : GenerateData.realData_model_total2.meterDatas) {
                // The first record whose serial matches wins and the loop breaks; if none matches,
                // every view keeps its previous text.
                if (mMeterSn.equals(meterMO.sn)) {

                    if (meterMO.fault == 0) {
                        mTvMeterStatus.setText("add_offline");
                    } else {
                        mTvMeterStatus.setText("add_online");
                    }
                    // time is in seconds; multiplying by 1000L turns it into the milliseconds Date
                    // expects, and the arithmetic is done in long.
                    String meterTime = ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(GenerateData.realData_model_total2.time * 1000L));
                    mTvMeterTime.setText(meterTime);
                    // Raw integers are in hundredths, so pTta = 1234 gives 12.34 before formatting
                    // and the "kW" suffix.
                    mTvPA.setText(StringUtilsDawn.formatDouble00Hide0(meterMO.pTta*0.01) + "kW");
                    mTvPB.setText(StringUtilsDawn.formatDouble00Hide0(meterMO.pTtb*0.01) + "kW");
                    mTvPC.setText(StringUtilsDawn.formatDouble00Hide0(meterMO.pTtc*0.01) + "kW");
                    mTvPTt.setText(StringUtilsDawn.formatDouble00Hide0(meterMO.pTt*0.01) + "kW");

                    mTvUA.setText(StringUtilsDawn.formatDouble00Hide0(meterMO.uA*0.01) + "V");
                    mTvUB.setText(StringUtilsDawn.formatDouble00Hide0(meterMO.uB*0.01) + "V");
                    mTvUC.setText(StringUtilsDawn.formatDouble00Hide0(meterMO.uC*0.01) + "V");
                    // This record format has no total voltage or total current, so those views
                    // show "--".
                    mTvUTt.setText("--");

                    mTvIA.setText(StringUtilsDawn.formatDouble00Hide0(meterMO.iA*0.01) + "A");
                    mTvIB.setText(StringUtilsDawn.formatDouble00Hide0(meterMO.iB*0.01) + "A");
                    mTvIC.setText(StringUtilsDawn.formatDouble00Hide0(meterMO.iC*0.01) + "A");
                    mTvITt.setText("--");

                    mTvEpA.setText(StringUtilsDawn.formatDouble00Hide0(meterMO.epTta*0.01) + "kWh");
                    mTvEpB.setText(StringUtilsDawn.formatDouble00Hide0(meterMO.epTtb*0.01) + "kWh");
                    mTvEpC.setText(StringUtilsDawn.formatDouble00Hide0(meterMO.epTtc*0.01) + "kWh");
                    mTvEpTt.setText(StringUtilsDawn.formatDouble00Hide0(meterMO.epTt*0.01) + "kWh");

                    mTvEnA.setText(StringUtilsDawn.formatDouble00Hide0(meterMO.enTta*0.01) + "kWh");
                    mTvEnB.setText(StringUtilsDawn.formatDouble00Hide0(meterMO.enTtb*0.01) + "kWh");
                    mTvEnC.setText(StringUtilsDawn.formatDouble00Hide0(meterMO.enTtc*0.01) + "kWh");
                    mTvEnTt.setText(StringUtilsDawn.formatDouble00Hide0(meterMO.enTt*0.01) + "kWh");

                    // Power factors are stored in thousandths, so pfA = 985 gives 0.985, shown
                    // with no unit.
                    mTvPfA.setText("" + StringUtilsDawn.formatDouble00Hide0(meterMO.pfA*0.001));
                    mTvPfB.setText("" + StringUtilsDawn.formatDouble00Hide0(meterMO.pfB*0.001));
                    mTvPfC.setText("" + StringUtilsDawn.formatDouble00Hide0(meterMO.pfC*0.001));
                    mTvPfTt.setText("" + StringUtilsDawn.formatDouble00Hide0(meterMO.pfTt*0.001));
                    break;
                }
            }
        } else {
            for (LdRealDataModel.MMeterDataBean mMeterDataBean : GenerateData.realData_model_total.mMeterData) {
                if (mMeterSn.equals(mMeterDataBean.meterSn)) {

                    if (mMeterDataBean.meterFault == 0) {
                        mTvMeterStatus.setText("add_offline");
                    } else {
                        mTvMeterStatus.setText("add_online");
                    }
                    String meterTime = ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(GenerateData.realData_model_total.time * 1000L));
                    mTvMeterTime.setText(meterTime);
                    mTvPA.setText(StringUtilsDawn.formatDouble00Hide0(mMeterDataBean.meterPTta*0.01) + "kW");
                    mTvPB.setText(StringUtilsDawn.formatDouble00Hide0(mMeterDataBean.meterPTtb*0.01) + "kW");
                    mTvPC.setText(StringUtilsDawn.formatDouble00Hide0(mMeterDataBean.meterPTtc*0.01) + "kW");
                    mTvPTt.setText(StringUtilsDawn.formatDouble00Hide0(mMeterDataBean.meterPTotal*0.01) + "kW");

                    // Old-protocol records carry no voltage or current fields here, so fixed zero
                    // text is shown in all eight views.
                    mTvUA.setText("0V");
                    mTvUB.setText("0V");
                    mTvUC.setText("0V");
                    mTvUTt.setText("0V");

                    mTvIA.setText("0A");
                    mTvIB.setText("0A");
                    mTvIC.setText("0A");
                    mTvITt.setText("0A");

                    mTvEpA.setText(StringUtilsDawn.formatDouble00Hide0(mMeterDataBean.meterEpTta*0.01) + "kWh");
                    mTvEpB.setText(StringUtilsDawn.formatDouble00Hide0(mMeterDataBean.meterEpTtb*0.01) + "kWh");
                    mTvEpC.setText(StringUtilsDawn.formatDouble00Hide0(mMeterDataBean.meterEpTtc*0.01) + "kWh");
                    mTvEpTt.setText(StringUtilsDawn.formatDouble00Hide0(mMeterDataBean.meterEpTotal*0.01) + "kWh");

                    mTvEnA.setText(StringUtilsDawn.formatDouble00Hide0(mMeterDataBean.meterEnTta*0.01) + "kWh");
                    mTvEnB.setText(StringUtilsDawn.formatDouble00Hide0(mMeterDataBean.meterEnTtb*0.01) + "kWh");
                    mTvEnC.setText(StringUtilsDawn.formatDouble00Hide0(mMeterDataBean.meterEnTtc*0.01) + "kWh");
                    mTvEnTt.setText(StringUtilsDawn.formatDouble00Hide0(mMeterDataBean.meterEnTotal*0.01) + "kWh");

                    // Only one factor, meterFactor, exists in this format; it fills phase A and
                    // the other three views show "--".
                    mTvPfA.setText("" + StringUtilsDawn.formatDouble00Hide0(mMeterDataBean.meterFactor*0.001));
                    mTvPfB.setText("--");
                    mTvPfC.setText("--");
                    mTvPfTt.setText("--");
                    break;
                }
            }

        }


        /*
         * 设置最大电流
         * */
        if (GenerateData.info_model_total == null) return;
        PBInfoModel info_model_total = GenerateData.info_model_total;
        if (info_model_total == null) return;
        for (PBInfoModel.MMeterInfoBean meterInfoBean : info_model_total.mAPPMeterInfo) {
            if (mMeterSn.equals(meterInfoBean.meterSn)) {
                // meterCt is shown as given and may be replaced right after by the prefix rules.
                mTvMeterI.setText(meterInfoBean.meterCt + "");
                break;
            }
        }

        // Upper-casing the hex form lets the prefix checks match however the serial was cased.
        String lowerSn;
        if (mMeterSn.length() != 12) {
            lowerSn = StringUtilsDawn.DecToHex(mMeterSn).toUpperCase();
        } else {
            lowerSn = mMeterSn.toUpperCase();
        }

        // The prefix rules override meterCt. For example, "10C013…" or "10C014…" shows 80, while a
        // prefix not listed keeps the meterCt text, or the previous text if no info record
        // matched.
        if (lowerSn.startsWith("10C011")) {
            mTvMeterI.setText("60");
        } else if (lowerSn.startsWith("10C013") || lowerSn.startsWith("10C014")) {
            mTvMeterI.setText("80");
        } else if (lowerSn.startsWith("10C015") || lowerSn.startsWith("10C016")) {
            mTvMeterI.setText("100");
        } else if (lowerSn.startsWith("10C017")) {
            mTvMeterI.setText("250");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Both finish and onDestroy release, so the timer stops as soon as finishing is requested
        // rather than only at destruction.
        onRelease();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    /**
     * Cancelling stops further addData calls, so views are not touched after release; the
     * unregister matches the registration in onCreate.
     */
    private void onRelease() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }


}
