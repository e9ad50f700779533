/*
 * Shows a device list taken from the shared GenerateData info model and refreshes each device's
 * power reading on a 2-second poll. Each RefreshViewTimeCount tick first checks
 * GenerateData.mLdHomeRequestSuspend and does nothing while it is set. Otherwise it waits until
 * GenerateData reports the info loaded, builds the list once through initList, and on later ticks
 * runs updateList to copy power values by SN from the shared real-data models into the same list
 * objects before redrawing. DataAdapter renders rows and, on taps, stores the chosen SN and model
 * through UserAPI and opens LdRealdataDetailActivity. CommandTimeCount is a separate timer that
 * counts request ticks and resets the package counters and protobuf code.
 */
package com.obnolio.activity.net;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.dina.ui.widget.ActionSheetA;

import butterknife.ButterKnife;

import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.adapter.ArrayListAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.LdRealDataModel;
import com.obnolio.bean.LdRealDataModel2;
import com.obnolio.bean.PBInfoModel;
import com.obnolio.gen.DaoSession;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.proto.utils.ProductSNGeneUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.NonScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @Description: 新的业主界面
 */
@Deprecated
public class LDEquipAddEquipment extends BaseActivity implements View.OnClickListener {
    private final String TAG = "LDEquipAddEquipment";
    private View view;
    private ActionSheetA mMiPackageActionSheet;
    private TextView mTvZdss;
    private NonScrollListView mLv;
    private PBInfoModel mPbInfo;
    /**
     * Drives the poll; it is created and started in onCreate and cancelled in onDestroy.
     */
    private RefreshViewTimeCount mRefreshViewTimeCountTimer;
    private DataAdapter mDataAdapter;
    /**
     * Holds the deduplicated items shown by the adapter; updateList writes pvPowerDawn into these
     * same objects, so a notify is enough to show new power.
     */
    List<PBInfoModel.MpvInfoBean> mMiList = new ArrayList<>();
    DaoSession mLdMiFileDaoSession = SaleClientApplication.getInstance().getLdMiFileDaoSession();
    private final String commandR = "\r";
    /**
     * Becomes true once, on the first tick where info is available; from then on ticks call
     * updateList and the list is never rebuilt from a newer info model.
     */
    private boolean mListLoadSucc = false;
    /**
     * Counts CommandTimeCount ticks while mShowLoadDialog is true; reaching 5 ends the wait.
     */
    private int mReqNum = 0;


    /**
     * Cleared once protobuf code 41477 is seen, which stops CommandTimeCount from counting
     * attempts.
     */
    private boolean mShowLoadDialog = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on so the 2 s poll keeps updating visible values.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.fragment_add_equipment);
        ButterKnife.bind(this);
        setTitleName("The_new_owner");
        backActivity();
        initView();
        // 24 h with a 2 s interval works as a repeating 2 s poll; it builds and then refreshes the
        // list.
        mRefreshViewTimeCountTimer = new RefreshViewTimeCount(24 * 3600 * 1000, 2000);
        mRefreshViewTimeCountTimer.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(TAG, "onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this cancel the timer would keep ticking and touch views of a destroyed
        // activity.
        if (mRefreshViewTimeCountTimer != null)
            mRefreshViewTimeCountTimer.cancel();
    }

    private void initView() {
        mTvZdss = findViewById(R.id.tv_zdss);
        mTvZdss.setOnClickListener(this);

        mLv = findViewById(R.id.lv);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_zdss:
                // With the flag set, every later RefreshViewTimeCount tick returns at once, so the
                // list stops updating until the flag is cleared elsewhere.
                GenerateData.mLdHomeRequestSuspend = true;
                break;
        }
    }

    private void clearPB() {
        // Resets to index 0 and total -1; CommandTimeCount reads a total of -1 as no package in
        // progress.
        UserAPI.putPackageNowIndex(mContext, 0);
        UserAPI.putPackageTotal(mContext, -1);
    }

    private void initList() {
        // The DTU SN is stored even when the device list turns out empty.
        UserAPI.putLdDtuSnEs(mContext, mPbInfo.dtuSn + "");
        // On a null or empty list mDataAdapter stays null; later ticks still call updateList, but
        // the size check before setList keeps them from using the adapter.
        if (mPbInfo.mAPPpvInfo != null && mPbInfo.mAPPpvInfo.size() > 0) {
            mDataAdapter = new DataAdapter(mContext);
            mLv.setAdapter(mDataAdapter);
            // Drop duplicate entries while keeping their order
            Set set = new HashSet();
            mMiList.clear();
            for (PBInfoModel.MpvInfoBean mi_model : mPbInfo.mAPPpvInfo) {
                // add returns false for an item equal to one already seen, as judged by
                // MpvInfoBean's equals and hashCode, so only the first occurrence is listed.
                if (set.add(mi_model)) {
                    mMiList.add(mi_model);
                }
            }


            // Fills in power before the first display when real data may already exist.
            if (GenerateData.mGetInfoSucc) {
                updateList();
            }
            mDataAdapter.setList(mMiList);
            mDataAdapter.notifyDataSetChanged();


        }


    }

    private void updateList() {
        // Reads the current real-data model, builds a map from SN to power, and copies each
        // matching value into pvPowerDawn of the listed items.
        if (GenerateData.info_model_total == null) {
            return;
        }
        if (GenerateData.info_model_total == null) {
            return;
        }
        // The old-format model is used only when the new protocol is off and the Wi-Fi SSID check
        // is false; any other case reads realData_model_total2.
        if (!ClientConstants.isNewProtocol && !NetWorkUtil.getWifiSsidIsDtuOem9(mContext)) {
            LdRealDataModel mRealDataModel = GenerateData.realData_model_total;
            if (mRealDataModel == null) {
                return;
            }
            if (mRealDataModel.mpvDatas != null && mRealDataModel.mpvDatas.size() > 0) {

                HashMap<Object, Double> mMap = new HashMap<>();

                for (LdRealDataModel.mpvDataBean ppvData : mRealDataModel.mpvDatas) {
                    LogUtils.d(TAG, "当前发电功率 " + ppvData.pvSn + " === " + ppvData.gridP);

                    // Only the first value for each SN is kept
                    try {
                        // If one SN appears twice, with 120 and then 80, only 120 is kept.
                        if (!mMap.containsKey(ppvData.pvSn)) {
                            mMap.put(ppvData.pvSn, ppvData.gridP);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                // Items whose SN has no reading keep their previous pvPowerDawn.
                for (PBInfoModel.MpvInfoBean ppvData : mMiList) {
                    if (mMap.containsKey(ppvData.pvSn)) {
                        ppvData.pvPowerDawn = mMap.get(ppvData.pvSn);
                    }
                }
            }
        } else {
            LdRealDataModel2 mRealDataModel = GenerateData.realData_model_total2;
            if (mRealDataModel != null) {
                // Keys are String.valueOf of the SN so they can match the string pvSn of the
                // listed items.
                HashMap<String, Double> mMap = new HashMap<>();

                // sgsDatas is used whenever it is non-null; tgsDatas is read only when sgsDatas is
                // null.
                if (mRealDataModel.sgsDatas != null) {
                    for (LdRealDataModel2.SGSMO sgsDatas : mRealDataModel.sgsDatas) {
                        try {
                            if (mMap.containsKey(sgsDatas.sn)) {
                                mMap.put(String.valueOf(sgsDatas.sn), sgsDatas.p + mMap.get(sgsDatas.sn));
                            } else {
                                mMap.put(String.valueOf(sgsDatas.sn), sgsDatas.p);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (mRealDataModel.tgsDatas != null) {
                    for (LdRealDataModel2.TGSMO tgsDatas : mRealDataModel.tgsDatas) {

                        try {
                            if (mMap.containsKey(tgsDatas.sn)) {
                                mMap.put(String.valueOf(tgsDatas.sn), tgsDatas.p + mMap.get(tgsDatas.sn));
                            } else {
                                mMap.put(String.valueOf(tgsDatas.sn), tgsDatas.p);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                for (PBInfoModel.MpvInfoBean ppvData : mMiList) {
                    if (mMap.containsKey(ppvData.pvSn)) {
                        ppvData.pvPowerDawn = mMap.get(ppvData.pvSn);
                    }
                }

            }
        }

    }

    /**
     * Renders one row per device; the Wi-Fi SSID check is read once, when the adapter is built.
     */
    class DataAdapter extends ArrayListAdapter<PBInfoModel.MpvInfoBean> {

        private boolean mWifiSsidIsDtuOem9 = false;

        public DataAdapter(Context mContext) {
            super(mContext);
            mWifiSsidIsDtuOem9 = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holer holer = null;
            // Inflates and attaches a holder only for new rows; recycled rows reuse the holder
            // stored in their tag.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_ld_equip_list_2, parent, false);
                holer = new Holer(convertView);
                convertView.setTag(holer);
            } else {
                holer = (Holer) convertView.getTag();
            }

            PBInfoModel.MpvInfoBean item = getList().get(position);


            String finalPvSnHex;

            // A 12-character SN is shown as stored; any other length is handled as a decimal
            // number and converted for display.
            if (item.pvSn.length() != 12) {
                if (mWifiSsidIsDtuOem9) {
                    long pvsn = -1;
                    try {
                        pvsn = Long.parseLong(item.pvSn);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // A pvSn that fails to parse leaves pvsn at -1, so the row shows an empty SN.
                    if (pvsn != -1) {
                        finalPvSnHex = ProductSNGeneUtils.decode9(pvsn);
                    } else {
                        finalPvSnHex = "";
                    }

                } else {
                    finalPvSnHex = (StringUtilsDawn.DecToHex(item.pvSn));
                }
            } else {
                finalPvSnHex = item.pvSn;
            }

            holer.mTvSn.setText(finalPvSnHex);
            // pvPowerDawn is divided by 10 before formatting, so a stored 1234 gives 123.4 ahead
            // of the "W" suffix.
            holer.mTvEquipTyep.setText(StringUtilsDawn.formatDouble00Hide0(item.pvPowerDawn / 10.0) + "W");
            // The operation icon only stores the selection; it neither suspends polling nor opens
            // the detail screen.
            holer.mIvOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //微逆SN
                    UserAPI.putLdMiSnShow(mContext, finalPvSnHex);
                    UserAPI.putLdMiSnHide(mContext, item.pvSn);
                    UserAPI.putLdMiModelDex(mContext, item.pvHwPn + "");
                }
            });
            final Intent intent_ld_realdata = new Intent(mContext, LdRealdataDetailActivity.class);
            holer.mTvSn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Suspends the poll before leaving so list updates stop while the detail
                    // screen is shown.
                    GenerateData.mLdHomeRequestSuspend = true;
                    //微逆SN
                    UserAPI.putLdMiSnShow(mContext, finalPvSnHex);
                    UserAPI.putLdMiSnHide(mContext, item.pvSn);
                    UserAPI.putLdMiModelDex(mContext, item.pvHwPn + "");

                    startActivity(intent_ld_realdata);
                }
            });
            holer.mTvEquipTyep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    GenerateData.mLdHomeRequestSuspend = true;
                    //微逆sn
                    UserAPI.putLdMiSnShow(mContext, finalPvSnHex);
                    UserAPI.putLdMiSnHide(mContext, item.pvSn);
                    UserAPI.putLdMiModelDex(mContext, item.pvHwPn + "");

                    // Clearing the old-format model makes updateList return early on that path
                    // until the model is set again.
                    GenerateData.realData_model_total = null;

                    startActivity(intent_ld_realdata);
                }
            });
            return convertView;
        }


        /**
         * Caches the row's child views so getView looks them up only once per inflated row.
         */
        public class Holer {
            public View rootView;
            public LinearLayout mLl;
            public TextView mTvSn;
            public TextView mTvEquipTyep;
            public ImageView mIvOperation;


            public Holer(View rootView) {
                this.rootView = rootView;
                this.mLl = ((LinearLayout) rootView.findViewById(R.id.ll));

                this.mTvSn = ((TextView) rootView.findViewById(R.id.tv_sn));
                this.mTvEquipTyep = ((TextView) rootView.findViewById(R.id.tv_equip_tyep));
                this.mIvOperation = ((ImageView) rootView.findViewById(R.id.iv_operation));
            }
        }
    }

    class RefreshViewTimeCount extends CountDownTimer {

        public RefreshViewTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (GenerateData.mLdHomeRequestSuspend) {
                return;
            }
            LogUtils.d(TAG, "RefreshViewTimeCount onTick === " + millisUntilFinished / 1000);

            // The list is built only when both the success flag and the info model are present;
            // until then each tick retries.
            if (!mListLoadSucc) {
                if (GenerateData.mGetInfoSucc && GenerateData.info_model_total != null) {
                    mListLoadSucc = true;
                    mPbInfo = GenerateData.info_model_total;
                    initList();

                }
            } else {
                updateList();

                // Skipped while the list is empty, which also keeps the null adapter from being
                // touched.
                if (mMiList != null && mMiList.size() > 0) {
                    mDataAdapter.setList(mMiList);
                    mDataAdapter.notifyDataSetChanged();
                }

            }


        }

    }

    /**
     * Watches a command round: it counts ticks while loading, watches for protobuf code 41477 and,
     * on finishing, clears the suspend flag and the dialog.
     */
    class CommandTimeCount extends CountDownTimer {
        public CommandTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            GenerateData.mLdHomeRequestSuspend = false;
            dismissLoadingDialog();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            LogUtils.d(TAG, "CommandTimeCount onTick === " + millisUntilFinished / 1000);

            if (mShowLoadDialog) {
                mReqNum++;

                // A lost command connection or a fifth counted tick ends the wait: the suspend
                // flag is cleared, counters are reset and the code goes back to 41475; the return
                // skips the completion check.
                if (!GenerateData.mPBIsConnect_command || mReqNum >= 5) {
                    GenerateData.mLdHomeRequestSuspend = false;
                    clearPB();
                    UserAPI.putProtobufCode(mContext, 41475);
                    return;
                }

            }

            // A package total of -1, as set by clearPB, means no package is in progress, so the
            // code is not checked.
            if (-1 != UserAPI.getPackageTotal(mContext)) {
                // Code 41477 ends the round: the dialog closes, counting stops, polling resumes
                // and state is reset to code 41475.
                if (UserAPI.getProtobufCode(mContext) == 41477) {
                    dismissLoadingDialog();
                    mShowLoadDialog = false;
                    GenerateData.mLdHomeRequestSuspend = false;

                    clearPB();
                    UserAPI.putProtobufCode(mContext, 41475);

                    ToastUtils.clearDialog();
                }
            }
        }
    }
}
