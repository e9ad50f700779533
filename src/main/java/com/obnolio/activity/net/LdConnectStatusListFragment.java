/*
 * Shows each entry of the shared info model's device list as a grid cell with its serial number
 * and a signal icon, and opens a detail screen when a cell is tapped. When the fragment is created
 * or shown again, it sends a command by writing GenerateData fields and a protobuf code through
 * UserAPI. CommandTimeCount then checks once a second, for up to 10 s, until the stored package
 * total reaches 1 or 2. RefreshViewTimeCount checks every 2 s: it builds the list once
 * GenerateData holds an info model, and after that merges command status values into the items and
 * redraws them. Both timers do nothing while GenerateData.mLdConnectStatusHomeRequestSuspend is
 * true, and a cell tap sets that flag before it leaves.
 */
package com.obnolio.activity.net;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obnolio.R;
import com.obnolio.adapter.ArrayListAdapter;
import com.obnolio.base.BaseFragment;
import com.obnolio.bean.LdCommanStatusModel;
import com.obnolio.bean.PBInfoModel;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.proto.utils.ProductSNGeneUtils;
import com.obnolio.utils.AnimationUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LdConnectStatusListFragment extends BaseFragment {


    private final String TAG = "LdConnectStatusListFragment";

    private View view;

    private DataAdapter mDataAdapter;
    /**
     * Entries of the info model with duplicates removed, in first-seen order; the adapter draws
     * this list, and updateList writes status values straight into its items.
     */
    List<PBInfoModel.MpvInfoBean> mMiList = new ArrayList<>();

    private GridView mGvConnectStatus;
    private TextView mViewNoData;


    private RefreshViewTimeCount mRefreshViewTimeCountTimer;


    private CommandTimeCount mCommandTimer;

    /**
     * Becomes true the first time initList runs from a loaded info model, even if that model has
     * no entries; after that, refresh ticks only update statuses and never rebuild the list.
     */
    private boolean mListLoadSucc = false;
    private PBInfoModel mPbInfo;
    private boolean mSwitchMultiDataCommanding = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_ld_connect_status, null);
        initView(view);
        // Clearing the connect-status suspend flag lets both timers' ticks run; a cell tap sets it
        // again.
        GenerateData.mLdHomeRequestSuspend = true;
        GenerateData.mLdConnectStatusHomeRequestSuspend = false;


        // The command timer must exist before switchMultiSignalCommand runs below, because that
        // method calls start() on it without a null check; it ticks every 1 s for 10 s.
        mCommandTimer = new CommandTimeCount(10 * 1000, 1 * 1000);
        // Ticks every 2 s for 24 h, so in practice it keeps refreshing for as long as the fragment
        // stays visible.
        mRefreshViewTimeCountTimer = new RefreshViewTimeCount(24 * 3600 * 1000, 2 * 1000);
        mRefreshViewTimeCountTimer.start();

        // If the info model is already loaded the list is built now; otherwise the refresh timer
        // keeps checking on each tick until it appears.
        if (GenerateData.mGetInfoSucc && GenerateData.info_model_total != null) {
            mPbInfo = GenerateData.info_model_total;
            initList();
            mListLoadSucc = true;
        }

        switchMultiSignalCommand();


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
        LogUtils.d(TAG, "onHiddenChanged === " + (hidden ? "hidden" : "show"));
        if (!hidden) {
            GenerateData.mLdHomeRequestSuspend = true;
            GenerateData.mLdConnectStatusHomeRequestSuspend = false;
            // Skips re-sending while command_action still holds the value that
            // switchMultiSignalCommand writes.
            if (GenerateData.command_action != 23) {
                switchMultiSignalCommand();
            }
            // start() restarts the full 24 h countdown, which also builds the list if it is not built yet.
            if (mRefreshViewTimeCountTimer != null) {
                mRefreshViewTimeCountTimer.start();
            }

        } else {
            // When hidden, the dialog is closed and the refresh timer stops, so no list updates
            // run in the background.
            dismissLoadingDialog();
            mShowLoadDialog = false;
            if (mRefreshViewTimeCountTimer != null)
                mRefreshViewTimeCountTimer.cancel();
            clearListLinkStatus();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mRefreshViewTimeCountTimer) {
            mRefreshViewTimeCountTimer.cancel();
        }
        if (null != mCommandTimer) {
            mCommandTimer.cancel();
        }
    }

    private void initView(View view) {

        mViewNoData = view.findViewById(R.id.view_no_data);
        mViewNoData.setText("home_Temporarily_data");
        mGvConnectStatus = view.findViewById(R.id.gv_connect_status);
    }

    /**
     * Saves the info model's dtuSn through UserAPI, then fills mMiList and binds it. If the model
     * has no entries, no adapter is created and the no-data view stays visible.
     */
    private void initList() {

        UserAPI.putLdDtuSnEs(getActivity(), mPbInfo.dtuSn + "");
        if (mPbInfo.mAPPpvInfo != null && mPbInfo.mAPPpvInfo.size() > 0) {
            mDataAdapter = new DataAdapter(getActivity());
            mGvConnectStatus.setAdapter(mDataAdapter);
            // Duplicates are found through MpvInfoBean's equals and hashCode, and the first one
            // seen is kept: for example, entries [A, B, A] become [A, B].
            Set<PBInfoModel.MpvInfoBean> set = new HashSet<>();
            mMiList.clear();
            for (PBInfoModel.MpvInfoBean bean : mPbInfo.mAPPpvInfo) {
                if (set.add(bean)) {
                    mMiList.add(bean);
                }
            }

            // Statuses are merged before the list goes to the adapter, so the first draw already
            // shows the current levels.
            updateList();

            mViewNoData.setVisibility(View.GONE);

            mDataAdapter.setList(mMiList);

        }


    }

    /**
     * Builds a map from serial to status value and copies it into matching items. Items with no
     * entry keep their old pvLinkStatusDawn, and nothing changes when commandStatus_model is null.
     */
    private void updateList() {
        LdCommanStatusModel commandStatus_model = GenerateData.commandStatus_model;
        if (commandStatus_model != null) {
            Map<String, Integer> pvLinkStatusDawnMap = new HashMap<>();

            // Any status data counts as a reply, so the loading dialog is closed.
            if (commandStatus_model.miSnsSucs != null && commandStatus_model.miSnsSucs.size() > 0) {
                dismissLoadingDialog();
                mShowLoadDialog = false;
                for (String miSnsSuc : commandStatus_model.miSnsSucs) {
                    pvLinkStatusDawnMap.put(miSnsSuc, 100);
                    LogUtils.d(TAG, "pvLinkStatusDawn " + miSnsSuc + " === " + 100);
                }
            }

            // These entries are added after the success list, so their progressRate replaces the
            // 100: if miSnsSucs has "A" and A's operating status has progressRate 40, item A gets
            // 40.
            if (commandStatus_model.miMOperatingStatus != null && commandStatus_model.miMOperatingStatus.size() > 0) {
                dismissLoadingDialog();
                mShowLoadDialog = false;
                for (LdCommanStatusModel.MiMOperatingStatusBean miMOperatingStatus : commandStatus_model.miMOperatingStatus) {
                    pvLinkStatusDawnMap.put(miMOperatingStatus.miSn, miMOperatingStatus.progressRate);

                }

            }
            for (PBInfoModel.MpvInfoBean item : mMiList) {
                if (pvLinkStatusDawnMap.containsKey(item.pvSn)) {
                    Integer value = pvLinkStatusDawnMap.get(item.pvSn);
                    item.pvLinkStatusDawn = value;
                }
            }
        }
    }

    /**
     * Shows the loading dialog, resets the package counters, sets the command fields in
     * GenerateData, stores protobuf code 41477 through UserAPI, and restarts the 10 s command
     * timer from the beginning.
     */
    private void switchMultiSignalCommand() {

        mSwitchMultiDataCommanding = true;
        final FragmentActivity activity = getActivity();
        showLoadingDialog(true);
        clearPB();
        GenerateData.command_action = 23;
        GenerateData.command_data = "";
        GenerateData.command_dev_kind = 0;
        GenerateData.command_mi_sn = 0l;
        GenerateData.cf_repeat = 0;
        UserAPI.putProtobufCode(activity, 41477);
        // cancel() before start() makes the timer count a fresh 10 s instead of running on from an
        // earlier send.
        if (mCommandTimer != null) {
            mCommandTimer.cancel();
        }
        mCommandTimer.start();
    }


    private void clearPB() {
        // A total of -1 is neither 1 nor 2, the values CommandTimeCount waits for, so a total left
        // over from an earlier exchange cannot end the wait for this one.
        UserAPI.putPackageNowIndex(getActivity(), 0);
        UserAPI.putPackageTotal(getActivity(), -1);
    }


    private LoadingDialog mLoadingDialog;
    private boolean mShowLoadDialog = false;

    /**
     * Does nothing unless mShowLoadDialog is true. The dialog is created once and reused until
     * dismissLoadingDialog clears it, and its cancelable flags are set again before every show,
     * because an existing dialog may have been built with a different isTimeOut.
     */
    public void showLoadingDialog(boolean isTimeOut) {

        if (!mShowLoadDialog) {
            return;
        }

        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
            mLoadingDialog.setCancelable(isTimeOut);
            mLoadingDialog.setCanceledOnTouchOutside(isTimeOut);
        }

        // The listener only logs; cancelling the dialog does not stop either timer.
        mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                LogUtils.d(TAG, "mConfigTimer.cancel();");
            }
        });

        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.setCancelable(isTimeOut);
            mLoadingDialog.setCanceledOnTouchOutside(isTimeOut);
            mLoadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            // Clearing the reference makes the next showLoadingDialog build a new dialog.
            mLoadingDialog = null;
        }
    }


    class CommandTimeCount extends CountDownTimer {
        public CommandTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 第一个参数表示总时间，第二个参数表示间隔时间。
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // While a detail screen is open the flag stays set, so this tick neither checks for a
            // reply nor stops the timer.
            if (GenerateData.mLdConnectStatusHomeRequestSuspend) {
                return;
            }

            // If the stored code has moved on to some other value, the timer is cancelled, but the
            // rest of this tick still runs.
            if (UserAPI.getProtobufCode(getActivity()) != 41477 &&
                    UserAPI.getProtobufCode(getActivity()) != 41478 &&
                    mCommandTimer != null) {
                mCommandTimer.cancel();
            }

            LogUtils.d("CommandTimeCount onTick === " + millisUntilFinished / 1000);
            FragmentActivity activity = getActivity();
            // A package total of 1 or 2 together with either command code counts as the reply
            // having arrived.
            if ((1 == UserAPI.getPackageTotal(activity) || 2 == UserAPI.getPackageTotal(activity)) && (
                    UserAPI.getProtobufCode(activity) == 41477 ||
                            UserAPI.getProtobufCode(activity) == 41478)) {


                mSwitchMultiDataCommanding = false;
                dismissLoadingDialog();
                mShowLoadDialog = false;
                // Only on success are the counters reset and the code advanced to 41478. Because
                // 41478 still passes the check above, the timer keeps ticking, and the reset total
                // of -1 stops this branch from matching again.
                if (GenerateData.err_code == 0) {
                    /*清空缓存，为下速请求做准备*/
                    UserAPI.putPackageNowIndex(activity, 0);
                    UserAPI.putPackageTotal(activity, -1);
                    UserAPI.putProtobufCode(activity, 41478);
                }
            }
        }

        @Override
        public void onFinish() {
        }
    }

    class RefreshViewTimeCount extends CountDownTimer {
        public RefreshViewTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 第一个参数表示总时间，第二个参数表示间隔时间。
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Does nothing while a detail screen has suspended refreshing.
            if (GenerateData.mLdConnectStatusHomeRequestSuspend) {
                return;
            }
            LogUtils.d("RefreshViewTimeCount" + " onTick === " + millisUntilFinished / 1000);


            // Until the list is built, each tick checks for the info model; once it is built, each
            // tick merges new status values and redraws the grid.
            if (!mListLoadSucc) {
                if (GenerateData.mGetInfoSucc && GenerateData.info_model_total != null) {
                    mListLoadSucc = true;
                    mPbInfo = GenerateData.info_model_total;
                    initList();
                }
            } else {
                updateList();
                // If the list is empty, mDataAdapter may never have been created, so this size
                // check also keeps the adapter call off a null reference.
                if (mMiList != null && mMiList.size() > 0) {
                    mDataAdapter.setList(mMiList);
                    mDataAdapter.notifyDataSetChanged();
                }
            }

        }

        @Override
        public void onFinish() {

        }
    }


    private void clearListLinkStatus() {
    }


    class DataAdapter extends ArrayListAdapter<PBInfoModel.MpvInfoBean> {
        /**
         * Read once when the adapter is built, so a change of Wi-Fi network takes effect only
         * after initList creates a new adapter.
         */
        private boolean mWifiSsidIsDtuOem9 = false;

        public DataAdapter(Context context) {
            super(context);
            mWifiSsidIsDtuOem9 = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);
        }

        /**
         * Reuses recycled cells through the Holer tag, turns the stored serial into display text,
         * picks the signal icon from the item's status value, and wires the tap that opens the
         * detail screen.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Holer holer;
            if (convertView == null) {
                convertView = LdConnectStatusListFragment.this.getActivity().getLayoutInflater().inflate(R.layout.item_ld_connect_status_gv, parent, false);
                holer = new Holer(convertView);
                convertView.setTag(holer);
            } else {
                holer = (Holer) convertView.getTag();
            }

            final PBInfoModel.MpvInfoBean item = getList().get(position);

            String pvSnHex = "";
            // A 12-character serial is shown as it is. Any other serial is either parsed as a
            // decimal long and passed to decode9, or converted from decimal to hex, depending on
            // the Wi-Fi flag.
            if (item.pvSn.length() != 12) {
                if (mWifiSsidIsDtuOem9) {
                    long snLong = -1;
                    try {
                        snLong = Long.parseLong(item.pvSn);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // A parse failure leaves snLong at -1, so the cell shows an empty serial.
                    if (snLong != -1) {
                        pvSnHex = ProductSNGeneUtils.decode9(snLong);
                    }
                } else {
                    pvSnHex = StringUtilsDawn.DecToHex(item.pvSn);
                }
            } else {

                pvSnHex = item.pvSn;
            }


            holer.mTvSn.setText(pvSnHex);

            // A recycled cell may still carry the flicker animation or another row's icon, so both
            // are reset before the level is applied.
            holer.mIvConnectStatus.clearAnimation();
            holer.mIvConnectStatus.setImageResource(R.mipmap.ld_signal_m_0);
            int level = DeviceUtils.signalNum2Level_mi(item.pvLinkStatusDawn);
            switch (level) {
                case 0:
                    holer.mIvConnectStatus.setImageResource(R.mipmap.ld_signal_m_0);
                    break;
                case 1:
                    holer.mIvConnectStatus.setImageResource(R.mipmap.ld_signal_m_1);
                    break;
                case 2:
                    holer.mIvConnectStatus.setImageResource(R.mipmap.ld_signal_m_2);
                    break;
                case 3:
                    holer.mIvConnectStatus.setImageResource(R.mipmap.ld_signal_m_3);
                    break;
                case 4:
                    holer.mIvConnectStatus.setImageResource(R.mipmap.ld_signal_m_4);
                    break;
                case 5:
                    AnimationUtils.setFlickerAnimation(holer.mIvConnectStatus);
                    break;
                // A level outside 0 to 5 keeps the level-0 icon set just above.
                default:
                    break;
            }

            final Intent intent_ld_connect_status = new Intent(getActivity(), LdConnectStatusDetailActivity.class);
            final String finalPvSnHex = pvSnHex;
            holer.mLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearListLinkStatus();
                    // Suspending here stops both timers from changing shared state while the
                    // detail screen uses it.
                    GenerateData.mLdConnectStatusHomeRequestSuspend = true;
                    // The displayed serial, the raw serial and the model number are saved for the
                    // detail screen to read.
                    UserAPI.putLdMiSnShow(getActivity(), finalPvSnHex);
                    UserAPI.putLdMiSnHide(getActivity(), item.pvSn);
                    UserAPI.putLdMiModelDex(mContext, item.pvHwPn + "");

                    if (GenerateData.commandStatus_model != null) {
                        if (!StringUtilsDawn.isEmptyOrNull(GenerateData.commandStatus_model.tid + "")) {
                            GenerateData.commandStatus_model.tid = "";
                        }

                        // Removing this serial from the success and failure lists keeps older
                        // results from showing for it.
                        GenerateData.commandStatus_model.miSnsSucs.remove(item.pvSn + "");
                        GenerateData.commandStatus_model.miSnsFailds.remove(item.pvSn + "");

                        if (GenerateData.commandStatus_model.miMOperatingStatus != null &&
                                GenerateData.commandStatus_model.miMOperatingStatus.size() > 0) {
                            // The loop runs over a copy so that removing matches from the shared
                            // list cannot throw ConcurrentModificationException.
                            ArrayList<LdCommanStatusModel.MiMOperatingStatusBean> miMOperatingStatuses = new ArrayList<>();
                            miMOperatingStatuses.addAll(GenerateData.commandStatus_model.miMOperatingStatus);
                            for (LdCommanStatusModel.MiMOperatingStatusBean miMOperatingStatus : miMOperatingStatuses) {
                                if (!StringUtilsDawn.isEmptyOrNull(miMOperatingStatus.miSn + "") && !StringUtilsDawn.isEmptyOrNull(item.pvSn + "")) {
                                    if (miMOperatingStatus.miSn.equals(item.pvSn)) {
                                        GenerateData.commandStatus_model.miMOperatingStatus.remove(miMOperatingStatus);
                                        mDataAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }

                    startActivity(intent_ld_connect_status);

                }
            });
            return convertView;
        }

        /**
         * Holds the three child views of a cell, so that recycled cells skip the findViewById
         * lookups.
         */
        public class Holer {
            public View rootView;
            public LinearLayout mLl;
            public ImageView mIvConnectStatus;
            public TextView mTvSn;

            public Holer(View view) {
                rootView = view;
                mLl = (LinearLayout) rootView.findViewById(R.id.ll);
                mIvConnectStatus = (ImageView) rootView.findViewById(R.id.iv_connect_status);
                mTvSn = (TextView) rootView.findViewById(R.id.tv_sn);
            }
        }
    }


}
