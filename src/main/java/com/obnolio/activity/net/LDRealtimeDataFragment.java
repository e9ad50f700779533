/*
 * Shows one real-time snapshot as two collapsible lists, one of meter rows and one of per-port
 * rows, each row holding a grid of label/value cells. getDataFromNet resets the progress values
 * stored through UserAPI, shows a loading dialog and starts InfoTimeCount. Each second, onTick
 * polls those values. When the package index equals the package total and the stored code is
 * 41475, it reads GenerateData.realData_model_total and builds the adapters. mGetInfoSucc is
 * shared by the timer, the dialog's cancel listener and onFinish, and decides whether the failure
 * toast appears.
 */
package com.obnolio.activity.net;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obnolio.R;
import com.obnolio.adapter.ArrayListAdapter;
import com.obnolio.base.BaseFragment;
import com.obnolio.bean.LdRealDataItemModel;
import com.obnolio.bean.LdRealDataModel;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.proto.utils.ProductSNGeneUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.NoScrollGridView;
import com.obnolio.view.NoScrollListView;
import com.obnolio.widget.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Describe: 实时数据
 */
public class LDRealtimeDataFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Cleared at the start of every load and set only by the successful tick. onFinish reads it,
     * so a cancelled or timed-out load shows the failure toast and a completed one does not.
     */
    private boolean mGetInfoSucc = false;
    private LoadingDialog mLoadingDialog;
    private TextView mViewNoData;
    private PullToRefreshScrollView mPullToRefreshScrollView;
    private CheckedTextView mCtvMeter;
    /**
     * A single timer is reused for every load; start() restarts it from the full hour, so a
     * pull-to-refresh during a running load begins a fresh count.
     */
    private InfoTimeCount mInfoTimer;
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, so the first tick reports about 3600 seconds left, and the
     * 30-second cut-off in onTick is computed from this value.
     */
    private final long mInfoTotalTime = 60 * 60 * 1000;// 1小时


    private NoScrollListView mLvMeter;
    private MeterAdapter mMeterAdapter;
    private CheckedTextView mCtvMi;
    private NoScrollListView mLvMi;
    private MiAdapter mMiAdapter;
    private View view;

    /**
     * The order matters: getDataFromNet uses the views found by initView and calls
     * mInfoTimer.start(), so both must be set up before it runs or the first load fails with a
     * null field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_ld_realtime_data, null);
        initView(view);
        // 记时
        mInfoTimer = new InfoTimeCount(mInfoTotalTime, 1000);
        //初始化下拉刷新控件
        initPullToRefresh();
        getDataFromNet();
        return view;
    }


    /**
     * Stops the countdown so ticks no longer poll UserAPI or touch this fragment's views after it
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mInfoTimer != null) {
            mInfoTimer.cancel();
        }
    }

    private void initView(View view) {
        mPullToRefreshScrollView = (PullToRefreshScrollView) view.findViewById(R.id.sv);
        mViewNoData = (TextView) view.findViewById(R.id.view_no_data);
        mViewNoData.setText("home_Temporarily_data");

        mCtvMeter = (CheckedTextView) view.findViewById(R.id.ctv_meter);
        mCtvMeter.setOnClickListener(this);
        mLvMeter = (NoScrollListView) view.findViewById(R.id.lv_meter);

        mCtvMi = (CheckedTextView) view.findViewById(R.id.ctv_mi);
        mCtvMi.setOnClickListener(this);
        mLvMi = (NoScrollListView) view.findViewById(R.id.lv_mi);


    }

    /**
     * 初始化PullToRefresh
     */
    public void initPullToRefresh() {
        // Only pulling down from the top triggers a refresh, and each refresh simply repeats the
        // full load.
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // With PULL_FROM_START only the header can appear, so this check passes on every
                // refresh this mode allows.
                if (refreshView.isHeaderShown()) {
                    getDataFromNet();
                }
            }
        });
    }

    /**
     * Each header toggles its own checked state and shows or hides the matching list, so the two
     * sections collapse independently. Any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctv_meter:
                mCtvMeter.toggle();
                if (mCtvMeter.isChecked()) {
                    mLvMeter.setVisibility(View.VISIBLE);
                } else {
                    mLvMeter.setVisibility(View.GONE);
                }
                break;
            case R.id.ctv_mi:
                mCtvMi.toggle();
                if (mCtvMi.isChecked()) {
                    mLvMi.setVisibility(View.VISIBLE);
                } else {
                    mLvMi.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Begins a load. The progress values are set so that completion cannot match yet, because
     * index 0 is not equal to total -1. The dialog then indicates progress while the timer polls,
     * and the pull header is released at once rather than when the data arrives.
     */
    private void getDataFromNet() {
        // 显示没有数据
        mViewNoData.setVisibility(View.VISIBLE);
        // 还原变量
        mGetInfoSucc = false;
        showLoadingDialog(true);
        // onTick accepts the data only while this stored code is still 41475, so a different code
        // written during the load keeps the lists from being filled.
        UserAPI.putProtobufCode(getActivity(), 41475);
        // 当前包默认为0，总包默认为-1
        UserAPI.putPackageNowIndex(getActivity(), 0);
        // -1 marks the total as not yet known; onTick gives up when it is still -1 after 30
        // seconds.
        UserAPI.putPackageTotal(getActivity(), -1);
        // 启动倒计时
        mInfoTimer.start();
        // 下拉刷新完成
        mPullToRefreshScrollView.onRefreshComplete();
    }


    /**
     * The dialog is created lazily and dropped by dismissLoadingDialog, so each load after a
     * dismissal gets a new instance with the requested cancel settings.
     */
    public void showLoadingDialog(boolean isCancelable) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
            mLoadingDialog.setCancelable(isCancelable);
            mLoadingDialog.setCanceledOnTouchOutside(isCancelable);
        }
        // Cancelling the dialog ends the load at once. It stops the timer and runs onFinish by
        // hand, because a cancelled CountDownTimer never calls it, so the failure toast still
        // appears.
        mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                LogUtils.d("mInfoTimer.cancel();");
                mInfoTimer.cancel();
                mInfoTimer.onFinish();
            }
        });
        // Calling this again while the dialog is visible only replaces the cancel listener and
        // does not show a second dialog.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.setCancelable(isCancelable);
            mLoadingDialog.setCanceledOnTouchOutside(isCancelable);
            mLoadingDialog.show();

        }
    }

    /**
     * Nulls the field after dismissing so a later showLoadingDialog builds a fresh dialog. Calling
     * it again when nothing is showing does nothing.
     */
    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * 计时，每秒调用一次
     */
    class InfoTimeCount extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public InfoTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Reached when the hour runs out, when the dialog is cancelled, and after the 30-second
         * cut-off. It closes the dialog and warns only if no data was accepted.
         */
        @Override
        public void onFinish() {
            // 关闭对话框
            dismissLoadingDialog();
            // 没有获取成功
            if (!mGetInfoSucc) {
                ToastUtils.showMessage(mContext, "add_Data_acquisition_failure");
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remainder, e.g. 3,569,400 ms gives 3569 seconds.
            long second = millisUntilFinished / 1000;

            LogUtils.d("onTick === " + second);
            // 30秒后仍没有包的长度信息；手动终止计时
            if (UserAPI.getPackageTotal(getContext()) == -1 && second == (mInfoTotalTime / 1000 - 30)) {
                // Runs only on the tick whose floored count equals 3600 - 30 = 3570, i.e. about 30
                // seconds after start, and only while the total is still -1. Cancelling first
                // keeps the timer from calling onFinish again.
                mInfoTimer.cancel();
                onFinish();
            }


            // Completion test. For example, index 3 with total 3 and code 41475 passes, while the
            // initial 0 against -1 never does. Once it passes, mGetInfoSucc blocks any later tick
            // from rebuilding the lists, and the timer is cancelled without onFinish, so no toast
            // is shown.
            if (!mGetInfoSucc && UserAPI.getPackageNowIndex(getActivity()) == UserAPI.getPackageTotal(getActivity()) &&
                    UserAPI.getProtobufCode(getActivity()) == 41475) {
                dismissLoadingDialog(); // 关闭
                mInfoTimer.cancel(); // 结束计时
                mGetInfoSucc = true;
                mViewNoData.setVisibility(View.GONE);
                // The assembled result is read from a static field rather than returned by a call,
                // so it holds whatever was last stored there. A null model or null lists leave the
                // matching section empty.
                LdRealDataModel model = GenerateData.realData_model_total;
                if (model != null) {
                    if (model.mMeterData != null) {
                        formatMeterData(model.mMeterData);
                    }
                    if (model.mpvDatas != null) {
                        formatMiData(model.mpvDatas);
                    }
                }
            }
        }
    }

    /**
     * A new adapter is created per successful load instead of updating the old one, so each
     * refresh fully replaces the rows.
     */
    private void formatMiData(List<LdRealDataModel.mpvDataBean> mpvDatas) {
        mMiAdapter = new MiAdapter(getActivity());
        mMiAdapter.setList(mpvDatas);
        mLvMi.setAdapter(mMiAdapter);
    }

    private void formatMeterData(List<LdRealDataModel.MMeterDataBean> mMeterData) {
        mMeterAdapter = new MeterAdapter(getActivity());
        mMeterAdapter.setList(mMeterData);
        mLvMeter.setAdapter(mMeterAdapter);
    }

    /**
     * Builds one row per meter. The header holds the serial, and the grid holds a fixed set of
     * cells that always appear in the same order.
     */
    class MeterAdapter extends ArrayListAdapter<LdRealDataModel.MMeterDataBean> {

        public MeterAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Standard view-holder reuse: the holder is built once per inflated view and stored in
            // its tag, so recycled views skip the findViewById lookups.
            Holer holer = null;
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_ld_realtime_mi_lv, parent, false);
                holer = new Holer(convertView);
                convertView.setTag(holer);
            } else {
                holer = (Holer) convertView.getTag();
            }
            LdRealDataModel.MMeterDataBean bean = getList().get(position);
            holer.mTvKey1.setText("\u7535\u8868\u5e8f\u53f7");
            holer.mTvValue1.setText("" + bean.meterSn);

            // The row layout is shared with MiAdapter and has two key/value pairs; meters use only
            // the first, so the second pair is blanked.
            holer.mTvKey2.setText("");
            holer.mTvValue2.setText("");

            List<LdRealDataItemModel> list = new ArrayList<>();
            list.add(new LdRealDataItemModel("\u8bbe\u5907\u7c7b\u578b", "" + bean.deviceKind, ""));
            // Power and energy readings arrive in hundredths. For example, meterPTotal 12345
            // becomes 123.45 before formatDouble00Hide0 formats it with unit W. The type, factor
            // and fault code are shown raw.
            list.add(new LdRealDataItemModel("\u6709\u529f\u603b\u529f\u7387", StringUtilsDawn.formatDouble00Hide0(bean.meterPTotal / 100.0), "W"));
            list.add(new LdRealDataItemModel("\u6709\u529f\u529f\u7387A", StringUtilsDawn.formatDouble00Hide0(bean.meterPTta / 100.0), "W"));
            list.add(new LdRealDataItemModel("\u6709\u529f\u529f\u7387B", StringUtilsDawn.formatDouble00Hide0(bean.meterPTtb / 100.0), "W"));
            list.add(new LdRealDataItemModel("\u6709\u529f\u529f\u7387C", StringUtilsDawn.formatDouble00Hide0(bean.meterPTtc / 100.0), "W"));

            list.add(new LdRealDataItemModel("\u529f\u7387\u56e0\u7d20", "" + bean.meterFactor, ""));

            list.add(new LdRealDataItemModel("\u6b63\u5411\u6709\u529f\u603b\u7535\u80fd", StringUtilsDawn.formatDouble00Hide0(bean.meterEpTotal / 100.0), "Wh"));
            list.add(new LdRealDataItemModel("\u6b63\u5411\u6709\u529f\u603b\u7535\u80fdA", StringUtilsDawn.formatDouble00Hide0(bean.meterEpTta / 100.0), "Wh"));
            list.add(new LdRealDataItemModel("\u6b63\u5411\u6709\u529f\u603b\u7535\u80fdB", StringUtilsDawn.formatDouble00Hide0(bean.meterEpTtb / 100.0), "Wh"));
            list.add(new LdRealDataItemModel("\u6b63\u5411\u6709\u529f\u603b\u7535\u80fdC", StringUtilsDawn.formatDouble00Hide0(bean.meterEpTtc / 100.0), "Wh"));

            list.add(new LdRealDataItemModel("\u53cd\u5411\u6709\u529f\u603b\u7535\u80fd", StringUtilsDawn.formatDouble00Hide0(bean.meterEnTotal / 100.0), "Wh"));
            list.add(new LdRealDataItemModel("\u53cd\u5411\u6709\u529f\u603b\u7535\u80fdA", StringUtilsDawn.formatDouble00Hide0(bean.meterEnTta / 100.0), "Wh"));
            list.add(new LdRealDataItemModel("\u53cd\u5411\u6709\u529f\u603b\u7535\u80fdB", StringUtilsDawn.formatDouble00Hide0(bean.meterEnTtb / 100.0), "Wh"));
            list.add(new LdRealDataItemModel("\u53cd\u5411\u6709\u529f\u603b\u7535\u80fdC", StringUtilsDawn.formatDouble00Hide0(bean.meterEnTtc / 100.0), "Wh"));
            list.add(new LdRealDataItemModel("\u7535\u8868\u6545\u969c\u4ee3\u7801", "" + bean.meterFault, ""));

            // A new child adapter is built each time the row is drawn, so the grid always reflects
            // the bean at this position, even in a recycled view.
            MeterChildAdapter childAdapter = new MeterChildAdapter(getActivity());
            childAdapter.setList(list);
            holer.mGvMi.setAdapter(childAdapter);

            return convertView;
        }


        /**
         * Caches the child views of one inflated item_ld_realtime_mi_lv row; mLl is looked up but
         * never used here.
         */
        public class Holer {
            public View rootView;
            public LinearLayout mLl;
            public TextView mTvKey1;
            public TextView mTvValue1;
            public TextView mTvKey2;
            public TextView mTvValue2;
            public NoScrollGridView mGvMi;


            public Holer(View rootView) {
                this.rootView = rootView;
                mLl = (LinearLayout) rootView.findViewById(R.id.ll);
                mTvKey1 = (TextView) rootView.findViewById(R.id.tv_key_1);
                mTvValue1 = (TextView) rootView.findViewById(R.id.tv_value_1);
                mTvKey2 = (TextView) rootView.findViewById(R.id.tv_key_2);
                mTvValue2 = (TextView) rootView.findViewById(R.id.tv_value_2);
                mGvMi = (NoScrollGridView) rootView.findViewById(R.id.gv_mi);
            }


        }
    }

    /**
     * Fills one grid cell of a meter row. Value and unit are joined with no space, e.g. "123.45W",
     * and the text colors are left as the layout defines them.
     */
    class MeterChildAdapter extends ArrayListAdapter<LdRealDataItemModel> {

        public MeterChildAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holer holer = null;
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_ld_realtime_gv, parent, false);
                holer = new Holer(convertView);
                convertView.setTag(holer);
            } else {
                holer = (Holer) convertView.getTag();
            }
            LdRealDataItemModel model = getList().get(position);
            holer.mTvKey.setText(model.key);
            holer.mTvValue.setText(model.value + model.unit);

            return convertView;
        }


        public class Holer {
            public View rootView;
            public LinearLayout mLl;
            public TextView mTvKey;
            public TextView mTvValue;

            public Holer(View rootView) {
                this.rootView = rootView;
                mLl = (LinearLayout) rootView.findViewById(R.id.ll);
                mTvKey = (TextView) rootView.findViewById(R.id.tv_key);
                mTvValue = (TextView) rootView.findViewById(R.id.tv_value);
            }


        }
    }


    /**
     * Builds one row per port entry. The header shows a formatted identifier and the port number,
     * and the grid holds the electrical readings and a last-collection time.
     */
    class MiAdapter extends ArrayListAdapter<LdRealDataModel.mpvDataBean> {
        /**
         * Read once when the adapter is built. Since a new adapter is made on each successful
         * load, a change of network is picked up at the next load.
         */
        private boolean   mWifiSsidIsDtuOem9 = false;
        public MiAdapter(Context context) {
            super(context);
            mWifiSsidIsDtuOem9 = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holer holer = null;
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_ld_realtime_mi_lv, parent, false);
                holer = new Holer(convertView);
                convertView.setTag(holer);
            } else {
                holer = (Holer) convertView.getTag();
            }
            LdRealDataModel.mpvDataBean bean = getList().get(position);
            holer.mTvKey1.setText("operation_Micro_inverse_ID");
            String pvIDHex = "";
            // An identifier of exactly 12 characters is shown as is. Otherwise, when the flag is
            // set it is parsed as a decimal long and passed to ProductSNGeneUtils.decode9, and
            // when it is not set it is converted with StringUtilsDawn.DecToHex.
            if(bean.pvSn.length() != 12) {
                if(mWifiSsidIsDtuOem9) {
                    long id = -1L;
                    try {
                        id = Long.parseLong(bean.pvSn);
                    } catch (NumberFormatException ee) {
                        ee.printStackTrace();
                    }
                    // -1 doubles as the parse-failure marker, so unparsable text and a literal
                    // "-1" both display an empty identifier.
                    if (id != -1) {
                        pvIDHex = ProductSNGeneUtils.decode9(id);
                    } else {
                        pvIDHex = "";
                    }
                }else
                    pvIDHex = StringUtilsDawn.DecToHex(bean.pvSn);
            }else
                pvIDHex = bean.pvSn;
            holer.mTvValue1.setText(pvIDHex);
            holer.mTvKey2.setText("details_use_port");
            holer.mTvValue2.setText(bean.pvPort + "");

            List<LdRealDataItemModel> list = new ArrayList<>();
            // Voltage, current, power, temperature and grid power readings arrive in tenths, e.g.
            // pvVol 305 becomes 30.5 V. The daily and total energies are shown raw in Wh.
            list.add(new LdRealDataItemModel("PV\u7535\u538b", StringUtilsDawn.formatDouble00Hide0(bean.pvVol / 10.0), "V"));
            list.add(new LdRealDataItemModel("PV\u7535\u6d41", StringUtilsDawn.formatDouble00Hide0(bean.pvCur / 10.0), "A"));
            list.add(new LdRealDataItemModel("PV\u529f\u7387", StringUtilsDawn.formatDouble00Hide0(bean.pvPower / 10.0), "W"));
            list.add(new LdRealDataItemModel("PV\u5f53\u65e5\u53d1\u7535\u91cf", bean.pvEnergy + "", "Wh"));
            list.add(new LdRealDataItemModel("PV\u5386\u53f2\u7d2f\u8ba1\u53d1\u7535\u91cf", bean.pvEnergyTotal + "", "Wh"));
            list.add(new LdRealDataItemModel("\u4ea4\u6d41\u7535\u538b", StringUtilsDawn.formatDouble00Hide0(bean.gridVol / 10.0), "V"));
            list.add(new LdRealDataItemModel("\u91c7\u96c6\u95f4\u9694\u4ea4\u6d41\u7535\u538b\u6700\u5927\u503c", StringUtilsDawn.formatDouble00Hide0(bean.gridVolMax / 10.0), "V"));
            // Frequency, grid current and power factor arrive in hundredths, e.g. gridFreq 5000
            // becomes 50.0 Hz.
            list.add(new LdRealDataItemModel("\u4ea4\u6d41\u9891\u7387", StringUtilsDawn.formatDouble00Hide0(bean.gridFreq / 100.0), "Hz"));

            list.add(new LdRealDataItemModel("\u4ea4\u6d41\u6709\u529f\u529f\u7387", StringUtilsDawn.formatDouble00Hide0(bean.gridP / 10.0), "W"));
            list.add(new LdRealDataItemModel("\u4ea4\u6d41\u65e0\u529f\u529f\u7387", StringUtilsDawn.formatDouble00Hide0(bean.gridQ / 10.0), "VA"));
            list.add(new LdRealDataItemModel("\u4ea4\u6d41\u7535\u6d41", StringUtilsDawn.formatDouble00Hide0(bean.gridI / 100.0), "A"));
            list.add(new LdRealDataItemModel("\u529f\u7387\u56e0\u6570", StringUtilsDawn.formatDouble00Hide0(bean.gridPf / 100.0), ""));
            list.add(new LdRealDataItemModel("\u6e29\u5ea6", StringUtilsDawn.formatDouble00Hide0(bean.pvTemp / 10.0), "°C"));
            list.add(new LdRealDataItemModel("\u8fd0\u884c\u72b6\u6001", bean.pvRunStatus + "", ""));
            list.add(new LdRealDataItemModel("\u6545\u969c\u4ee3\u7801", bean.pvFaultNum + "", ""));
            list.add(new LdRealDataItemModel("\u6545\u969c\u6b21\u6570", bean.pvFaultCnt + "", ""));
            list.add(new LdRealDataItemModel("\u8b66\u544a\u6b21\u6570", bean.pvWarnningCnt + "", ""));
            list.add(new LdRealDataItemModel("\u8fde\u63a5\u72b6\u6001", bean.pvLinkStatus + "", ""));
            list.add(new LdRealDataItemModel("\u5f53\u5929\u53d1\u9001\u603b\u6570\u636e\u5e27", bean.pvSendP + "", ""));
            list.add(new LdRealDataItemModel("\u5f53\u5929\u63a5\u6536\u603b\u6570\u636e\u5e27", bean.pvRevP + "", ""));

            // pvTime is a number, so the concatenated string is never empty, and only the value 0
            // leads to the "--" placeholder.
            if (StringUtilsDawn.isEmptyOrNull(bean.pvTime + "") || bean.pvTime == 0) {
                list.add(new LdRealDataItemModel("\u6700\u540e\u91c7\u96c6\u65f6\u95f4", "--", ""));
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // pvTime counts seconds since the epoch, so it is multiplied by 1000L. The long
                // multiplier keeps large values from overflowing int arithmetic. The result is
                // formatted in the device's default time zone.
                String time = sdf.format(new Date(bean.pvTime * 1000L));
                list.add(new LdRealDataItemModel("\u6700\u540e\u91c7\u96c6\u65f6\u95f4", time + "", ""));
            }

            // As with meter rows, a fresh grid adapter per draw keeps recycled rows from showing
            // another entry's readings.
            MiChildAdapter childAdapter = new MiChildAdapter(getActivity());
            childAdapter.setList(list);
            holer.mGvMi.setAdapter(childAdapter);

            return convertView;
        }


        public class Holer {
            public View rootView;
            public LinearLayout mLl;
            public TextView mTvKey1;
            public TextView mTvValue1;
            public TextView mTvKey2;
            public TextView mTvValue2;
            public NoScrollGridView mGvMi;


            public Holer(View rootView) {
                this.rootView = rootView;
                mLl = (LinearLayout) rootView.findViewById(R.id.ll);
                mTvKey1 = (TextView) rootView.findViewById(R.id.tv_key_1);
                mTvValue1 = (TextView) rootView.findViewById(R.id.tv_value_1);
                mTvKey2 = (TextView) rootView.findViewById(R.id.tv_key_2);
                mTvValue2 = (TextView) rootView.findViewById(R.id.tv_value_2);
                mGvMi = (NoScrollGridView) rootView.findViewById(R.id.gv_mi);
            }


        }


    }

    /**
     * Like MeterChildAdapter but uses the tv_mh view as well, and forces key, value and that view
     * to the same gray on every bind so recycled cells never keep another color.
     */
    class MiChildAdapter extends ArrayListAdapter<LdRealDataItemModel> {

        public MiChildAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holer holer = null;
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_ld_realtime_gv, parent, false);
                holer = new Holer(convertView);
                convertView.setTag(holer);
            } else {
                holer = (Holer) convertView.getTag();
            }
            LdRealDataItemModel model = getList().get(position);
            holer.mTvKey.setText(model.key);
            holer.mTvValue.setText(model.value + model.unit);

            int textColor = Color.parseColor("#999999");
            holer.mTvKey.setTextColor(textColor);
            holer.mTvValue.setTextColor(textColor);
            holer.mTvMh.setTextColor(textColor);

            return convertView;
        }


        /**
         * Adds the tv_mh view to the cached lookups because getView recolors it along with the key
         * and value.
         */
        public class Holer {
            public View rootView;
            public LinearLayout mLl;
            public TextView mTvKey;
            public TextView mTvValue;
            public TextView mTvMh;


            public Holer(View rootView) {
                this.rootView = rootView;
                mLl = (LinearLayout) rootView.findViewById(R.id.ll);
                mTvKey = (TextView) rootView.findViewById(R.id.tv_key);
                mTvValue = (TextView) rootView.findViewById(R.id.tv_value);
                mTvMh = (TextView) rootView.findViewById(R.id.tv_mh);
            }


        }
    }

}
