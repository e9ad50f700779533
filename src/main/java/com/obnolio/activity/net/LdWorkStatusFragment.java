/*
 * Shows a list of items from the shared info model in GenerateData, drops duplicates, and labels
 * each row with a code taken from the shared alarm model. If the data is already present, the list
 * is built during view creation. Otherwise a countdown ticking every second polls the static flags
 * until the data appears, then keeps reapplying codes and redrawing. The static flag
 * GenerateData.mLdHomeRequestSuspend pauses that work: tapping a row sets it, and showing the
 * fragment clears it. Tapping a row saves the row's identifiers through UserAPI and opens
 * LdAlarmDataDetailActivity.
 */
package com.obnolio.activity.net;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obnolio.R;
import com.obnolio.adapter.ArrayListAdapter;
import com.obnolio.base.BaseFragment;
import com.obnolio.bean.LdEventAlarmModel;
import com.obnolio.bean.PBInfoModel;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.proto.utils.ProductSNGeneUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.NoScrollListView;
import com.obnolio.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Deprecated
public class LdWorkStatusFragment extends BaseFragment implements View.OnClickListener  {

    private final String TAG = "LdWorkStatusFragment";

    private View view;
    private PullToRefreshScrollView mPullToRefreshScrollView;
    private NoScrollListView mLvEventAlarm;
    private LoadingDialog mLoadingDialog;

    private PullToRefreshScrollView mSv;

    private RadioButton mRbAll;
    private RadioButton mRbNormal;
    private RadioButton mRbFault;
    private RadioButton mRbOutline;

    private final int TAG_list_select = -1;
    private final int TAG_list_all = -1;
    private final int TAG_list_normal = -2;
    private final int TAG_list_fault = 5;
    private final int TAG_list_outline = 0;

    private final boolean mGetAlarmDataSucc = false;

    private TextView mViewNoData;
    /**
     * One hour in milliseconds: 1 × 60 × 60 × 1000 = 3,600,000.
     */
    private final long mInfoTotalTime = 1 * 60 * 60 * 1000;
    /**
     * Created in onCreateView, restarted when the fragment is shown, and cancelled when it is
     * hidden or destroyed.
     */
    private RefreshViewTimeCount mRefreshViewTimeCountTimer;

    private PBInfoModel mPbInfo;
    private DataAdapter mDataAdapter;
    /**
     * The deduplicated copy of mAPPpvInfo that the adapter displays. updateAlarmData3 changes its
     * entries in place.
     */
    List<PBInfoModel.MpvInfoBean> mMiList = new ArrayList<>();

    /**
     * Set once the list has been built from shared data. Until then the timer keeps trying to
     * load; afterwards it only refreshes codes.
     */
    private boolean mListLoadSucc = false;

    @Override // onCreate - onCreateView - onActivityCreated - onStart - onResume
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_ld_event_alarm, null);
        initView(view);
        // Unpauses the timer's ticks and raises the connect-status suspend flag. onHiddenChanged
        // sets the same pair whenever the fragment is shown.
        GenerateData.mLdHomeRequestSuspend = false;
        GenerateData.mLdConnectStatusHomeRequestSuspend = true;
        initPullToRefresh();

        // Runs 24 h (86,400,000 ms) at 1,000 ms per tick, so up to 86,400 ticks. onFinish does
        // nothing, so polling stops after a day unless the fragment is shown again.
        mRefreshViewTimeCountTimer = new RefreshViewTimeCount(24 * 60 * 60 * 1000, 1000);
        mRefreshViewTimeCountTimer.start();

        // Builds the list now if the shared data has arrived. Otherwise the first tick that finds
        // it does this work.
        if (GenerateData.mGetInfoSucc && GenerateData.info_model_total != null) {
            Gson gson = new Gson();
            mPbInfo = GenerateData.info_model_total;
            initList();
            mListLoadSucc = true;
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(TAG, "onResume");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d(TAG, "onHiddenChanged === " + (hidden? "hidden" : "show"));
        // CountDownTimer.start restarts from the full 24 h each time it is shown. Cancelling on
        // hide stops ticks from updating a list nobody sees.
        if (!hidden) {
            GenerateData.mLdHomeRequestSuspend = false;
            GenerateData.mLdConnectStatusHomeRequestSuspend = true;
            if (mRefreshViewTimeCountTimer != null) mRefreshViewTimeCountTimer.start();
        } else {
            if (mRefreshViewTimeCountTimer != null) mRefreshViewTimeCountTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks after destruction, since they would otherwise keep touching the adapter and
        // views.
        if (mRefreshViewTimeCountTimer != null) mRefreshViewTimeCountTimer.cancel();
    }

    private void initView(View view){
        mPullToRefreshScrollView = (PullToRefreshScrollView)view.findViewById(R.id.sv);

        mViewNoData = (TextView) view.findViewById(R.id.view_no_data);
        mViewNoData.setText("home_Temporarily_data");

        mLvEventAlarm = (NoScrollListView)view.findViewById(R.id.lv_event_alarm);

        mRbAll = (RadioButton)view.findViewById(R.id.rb_all);
        mRbAll.setOnClickListener(this);

        mRbNormal = (RadioButton)view.findViewById(R.id.rb_normal);
        mRbNormal.setText("home_normal");
        mRbNormal.setOnClickListener(this);

        mRbFault = (RadioButton)view.findViewById(R.id.rb_fault);
        mRbFault.setOnClickListener(this);

        mRbOutline = (RadioButton)view.findViewById(R.id.rb_outline);
        mRbOutline.setOnClickListener(this);

        // Uses the same id as mPullToRefreshScrollView. Its clicks reach onClick but match none of
        // the cases.
        mSv = (PullToRefreshScrollView)view.findViewById(R.id.sv);
        mSv.setOnClickListener(this);
    }

    public void initPullToRefresh(){
        // Pull gestures are disabled, so this listener is not triggered by the user. Its body only
        // reads the header state.
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
        mPullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                refreshView.isHeaderShown();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only "all" shows the list, after a redraw. The other buttons hide it with INVISIBLE,
        // which keeps its space in the layout; no filtering by code happens here.
        switch (v.getId()) {
            case R.id.rb_all: {
                if (mDataAdapter != null) mDataAdapter.notifyDataSetChanged();
                mLvEventAlarm.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.rb_normal: {
                mLvEventAlarm.setVisibility(View.INVISIBLE);
                break;
            }
            case R.id.rb_fault: {
                mLvEventAlarm.setVisibility(View.INVISIBLE);
                break;
            }
            case R.id.rb_outline: {
                mLvEventAlarm.setVisibility(View.INVISIBLE);
                break;
            }
        }
    }

    private void initList(){
        // Stores the dtuSn even when the item list turns out to be empty.
        UserAPI.putLdDtuSnEs(getActivity(), mPbInfo.dtuSn + "");
        // When the list is null or empty, no adapter is made and mDataAdapter stays null, so later
        // notifyDataSetChanged calls are skipped.
        if (mPbInfo.mAPPpvInfo != null && mPbInfo.mAPPpvInfo.size()>0){
            mDataAdapter = new DataAdapter(getActivity());
            mLvEventAlarm.setAdapter(mDataAdapter);

            // 去除重复的mi
            Set<PBInfoModel.MpvInfoBean> set = new HashSet<>();
            // HashSet.add returns false for an element equal to one already added. Only the first
            // of each equal group is kept, in original order. Equality follows MpvInfoBean's
            // equals and hashCode, which means identity unless those are overridden.
            mMiList.clear();
            for(PBInfoModel.MpvInfoBean Alarm : mPbInfo.mAPPpvInfo){
                boolean add = set.add(Alarm);
                if (add){
                    mMiList.add(Alarm);
                }
            }
            // Codes are applied before setList, so the first draw already shows them.
            updateAlarmData3();
            mDataAdapter.setList(mMiList);
        }
    }

    /**
     * Builds a pvSn → WCode map from the shared alarm model and copies each matching code into the
     * list entry. If pvSn repeats, the last put wins: [{A,5},{A,3}] gives A → 3. Entries with no
     * match keep their earlier WCodeDawn.
     */
    private void updateAlarmData3() {
        LdEventAlarmModel ldEventAlarmModel = GenerateData.alarmData_model;
        if (ldEventAlarmModel != null && ldEventAlarmModel.mWInfo != null && ldEventAlarmModel.mWInfo.size()>0) {
            Map<String, Integer> mWiAlarm = new HashMap<String, Integer>();
            for (LdEventAlarmModel.mWInfoBean info : ldEventAlarmModel.mWInfo) {
                mWiAlarm.put(info.pvSn, info.WCode);
            }
            for (PBInfoModel.MpvInfoBean info : mMiList) {
                if (mWiAlarm.containsKey(info.pvSn)) {
                    info.WCodeDawn = mWiAlarm.get(info.pvSn);
                }
            }
        }
    }

    public void showLoadingDialog(boolean isLoading) {
    }

    @Override
    public void dismissLoadingDialog() {
    }

    class DataAdapter extends ArrayListAdapter<PBInfoModel.MpvInfoBean> {

        private boolean mWifiSsidIsDtuOem9 = false;
        public DataAdapter(Context context) {
            super(context);
            // The SSID check runs once when the adapter is built. A later Wi-Fi change does not
            // alter how serial numbers are shown here.
            mWifiSsidIsDtuOem9 = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holer holer;
            // Inflates a row only when no recycled view is offered, and keeps its subviews in a
            // tag holder for reuse.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_ld_item_alarmdata, parent, false);
                holer = new Holer(convertView);
                convertView.setTag(holer);
            } else {
                holer = (Holer) convertView.getTag();
            }
            final PBInfoModel.MpvInfoBean item = getList().get(position);
            String finalPvSnHex = "";
            // A 12-character pvSn is shown as it is. Any other length is converted: under the Oem9
            // SSID flag it is parsed as a long and passed to decode9, otherwise it goes through
            // DecToHex. A parse failure leaves snint at -1, so the cell shows "".
            if (item.pvSn.length()!=12){
                if (mWifiSsidIsDtuOem9){
                    long snint = -1;
                    try {
                        snint = Long.parseLong(item.pvSn);
                    }
                    catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (snint!=-1)
                        finalPvSnHex = ProductSNGeneUtils.decode9(snint);
                }
                else finalPvSnHex = StringUtilsDawn.DecToHex(item.pvSn);
            }
            else finalPvSnHex = item.pvSn;
            holer.mTvValue1.setText(finalPvSnHex);
            switch (item.WCodeDawn) {
                case 0:
                    holer.mTvValue2.setText(""+item.WCodeDawn);
                    break;
                case 9:
                    holer.mTvValue2.setText(""+item.WCodeDawn);
                    break;
                case 8:
                    holer.mTvValue2.setText(""+item.WCodeDawn);
                    break;
                case 5:
                    holer.mTvValue2.setText(""+item.WCodeDawn);
                    break;
                case 3:
                    holer.mTvValue2.setText(""+item.WCodeDawn);
                    break;
                case 2:
                    holer.mTvValue2.setText(""+item.WCodeDawn);
                    break;
                default:
                    holer.mTvValue2.setText(""+item.WCodeDawn);
                    break;
            }
            // The code cell ends up with the decimal WCodeDawn whichever branch ran; for example,
            // 5 shows as "5".
            holer.mTvValue2.setText(""+item.WCodeDawn);
            // An effectively final copy so the anonymous listener can capture it.
            String finalPvSnHex1 = finalPvSnHex;
            // The listener is set on every bind, so a recycled row always acts on the item
            // currently shown.
            holer.mLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pauses the timer's ticks until the fragment is shown again. The displayed
                    // SN, raw SN and model are saved through UserAPI before launching, and the
                    // intent itself carries no extras.
                    GenerateData.mLdHomeRequestSuspend = true;
                    UserAPI.putLdMiSnShow(getActivity(), finalPvSnHex1);
                    UserAPI.putLdMiSnHide(mContext,  item.pvSn);
                    UserAPI.putLdMiModelDex(mContext,  item.pvHwPn + "");
                    Intent intent = new Intent(getActivity(), LdAlarmDataDetailActivity.class);
                    startActivity(intent);
                }
            });
            return convertView;
        }

        /**
         * Caches a row's subviews so getView does not look them up on every bind.
         */
        public class Holer{
            public View rootView;
            public LinearLayout mLl;
            public TextView mTvKey1;
            public TextView mTvValue1;
            public TextView mTvValue2;
            public Holer(View rootView){
                this.rootView = rootView;
                this.mLl = (LinearLayout) rootView.findViewById(R.id.ll);
                this.mTvKey1 = (TextView) rootView.findViewById(R.id.tv_key_1);
                this.mTvValue1 = (TextView) rootView.findViewById(R.id.tv_value_1);
                this.mTvValue2 = (TextView) rootView.findViewById(R.id.tv_value_2);
            }
        }
    }

    /* 定义一个倒计时的内部类 */
    class RefreshViewTimeCount extends CountDownTimer {
        /**
         * The timer's Handler uses the creating thread's looper. Because it is created in
         * onCreateView, ticks run on the main thread, where views may be updated.
         */
        public RefreshViewTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        /**
         * Nothing happens at the end of the 24 h; only restarting the timer resumes ticks.
         */
        @Override
        public void onFinish() {
        }

        // 计时过程显示
        @Override
        public void onTick(long millisUntilFinished) {
            // While paused, ticks still count down but do no work. Before the list is loaded, each
            // tick checks the shared data; after that, each tick reapplies codes and redraws.
            if (GenerateData.mLdHomeRequestSuspend) return;
            LogUtils.d(TAG, "RefreshViewTimeCount onTick === " + (millisUntilFinished/1000));
            if (!mListLoadSucc) {
                if (GenerateData.mGetInfoSucc && GenerateData.info_model_total != null) {
                    mListLoadSucc = true;
                    mPbInfo = GenerateData.info_model_total;
                    initList();
                }
            } else {
                updateAlarmData3();
                if (mDataAdapter != null) mDataAdapter.notifyDataSetChanged();
            }
        }
    }
}
