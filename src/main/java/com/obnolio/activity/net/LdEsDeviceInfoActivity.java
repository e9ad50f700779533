/*
 * Shows the inverter and battery details of the RegInvMO held in GenerateDataCb.mEsInvSelected as
 * a two-level list. Each outer row is a named group, and its ChildListBean entries appear as key
 * and value rows through a nested MiChildAdapter. onCreate binds the views and gives mMiAdapter
 * the shared mRealDataList in initView. formatMiData then fills that same list and notifies the
 * adapter, so it depends on initView having run first. While the screen is registered, EventBus
 * delivers MessageEvent objects on the main thread, and both finish and onDestroy release that
 * registration and the toast dialogs.
 */
package com.obnolio.activity.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.adapter.ArrayListAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.LdEsRealDataItemBean;
import com.obnolio.message.MessageEvent;
import com.obnolio.proto.bean.ld.es.ESRegPB;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdEsDeviceInfoActivity extends BaseActivity {

    @BindView(R.id.lv_inv)
    NoScrollListView mLvInv;
    @BindView(R.id.sv)
    ScrollView mSv;

    /**
     * Becomes true in onRelease, marking that the screen is finishing or destroyed.
     */
    private boolean isStopRequest = false;

    private MiAdapter mMiAdapter;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * formatMiData clears and refills this instance in place and then notifies mMiAdapter, which
     * received it through setList in initView.
     */
    private final List<LdEsRealDataItemBean> mRealDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_es_device_info);
        ButterKnife.bind(this);
        setTitleName("Equipment_information");
        // Paired with the unregister in onRelease, which both finish and onDestroy reach.
        EventBus.getDefault().register(this);
        backActivity();
        initView();
        // The selected inverter is static state in GenerateDataCb, and when it is null the list
        // stays empty. This call must follow initView because formatMiData notifies mMiAdapter.
        if (GenerateDataCb.mEsInvSelected != null) {
            formatMiData(GenerateDataCb.mEsInvSelected);
        }
    }

    /**
     * Runs on the main thread, so the dialog can be shown directly; every message type other than
     * SHOW_LD_NET_FAIL_DIALOG is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
            default:
                break;
        }
    }

    private void initView() {
        mMiAdapter = new MiAdapter(mContext);
        mLvInv.setAdapter(mMiAdapter);
        mMiAdapter.setList(mRealDataList);
    }

    /**
     * Builds the inverter group and the battery group from regInvMO. ChildListBean.name holds a
     * text key and value holds the display string, with byte-string fields decoded as UTF-8.
     */
    private void formatMiData(ESRegPB.RegInvMO regInvMO) {
        // Clearing first means a repeated call replaces the two groups instead of appending
        // duplicates.
        mRealDataList.clear();

        LdEsRealDataItemBean inverterBean = new LdEsRealDataItemBean();
        inverterBean.name = "inverter";
        inverterBean.child = new ArrayList<>();

        LdEsRealDataItemBean theBatteryBean = new LdEsRealDataItemBean();
        theBatteryBean.name = "The_battery";
        theBatteryBean.child = new ArrayList<>();

        LdEsRealDataItemBean.ChildListBean serial_number = new LdEsRealDataItemBean.ChildListBean();
        serial_number.name = "serial_number";
        // The serial comes from GenerateDataCb rather than from regInvMO.
        serial_number.value = GenerateDataCb.mEsInvSn16Str + "";
        inverterBean.child.add(serial_number);

        LdEsRealDataItemBean.ChildListBean control = new LdEsRealDataItemBean.ChildListBean();
        control.name = "Master_slave_machine";
        // Type 0 selects the "host" text and any other value selects "From_machine", both looked
        // up through LanguageUtils' cache.
        control.value = LanguageUtils.getStringFromCache(regInvMO.getType() == 0 ? "host" : "From_machine");
        inverterBean.child.add(control);

        LdEsRealDataItemBean.ChildListBean hardwareVersion = new LdEsRealDataItemBean.ChildListBean();
        hardwareVersion.name = "add_cn_Hardware_Version";
        hardwareVersion.value = regInvMO.getHwVer().toStringUtf8() + "";
        inverterBean.child.add(hardwareVersion);

        LdEsRealDataItemBean.ChildListBean SoftwarePower = new LdEsRealDataItemBean.ChildListBean();
        SoftwarePower.name = "Software_version_Power";
        SoftwarePower.value = regInvMO.getSwMVer().toStringUtf8() + "";
        inverterBean.child.add(SoftwarePower);

        LdEsRealDataItemBean.ChildListBean softwareSafety = new LdEsRealDataItemBean.ChildListBean();
        softwareSafety.name = "Software_version_Safety";
        softwareSafety.value = regInvMO.getSwSVer().toStringUtf8() + "";
        inverterBean.child.add(softwareSafety);

        LdEsRealDataItemBean.ChildListBean SoftwareSystem = new LdEsRealDataItemBean.ChildListBean();
        SoftwareSystem.name = "Software_version_System";
        SoftwareSystem.value = regInvMO.getSwSysVer().toStringUtf8() + "";
        inverterBean.child.add(SoftwareSystem);

        LdEsRealDataItemBean.ChildListBean batterySn = new LdEsRealDataItemBean.ChildListBean();
        batterySn.name = "Battery_serial_number";
        batterySn.value = regInvMO.getBmsSn().toStringUtf8() + "";
        theBatteryBean.child.add(batterySn);

        LdEsRealDataItemBean.ChildListBean batteryHdv = new LdEsRealDataItemBean.ChildListBean();
        batteryHdv.name = "add_cn_Hardware_Version";
        batteryHdv.value = regInvMO.getBmsHwVer().toStringUtf8() + "";
        theBatteryBean.child.add(batteryHdv);

        LdEsRealDataItemBean.ChildListBean batterysw = new LdEsRealDataItemBean.ChildListBean();
        batterysw.name = "add_cn_Software_Version";
        batterysw.value = regInvMO.getBmsSwVer().toStringUtf8() + "";
        theBatteryBean.child.add(batterysw);

        // Capacity is reported in units of 0.1 kWh
        LdEsRealDataItemBean.ChildListBean bmsCap = new LdEsRealDataItemBean.ChildListBean();
        bmsCap.name = "Battery_capacity";
        // A raw value of 52 gives 52 * 0.1 ≈ 5.2, which formatDouble000Hide0 formats before "kWh"
        // is appended.
        bmsCap.value = StringUtilsDawn.formatDouble000Hide0(regInvMO.getBmsCap() * 0.1) + "kWh";
        theBatteryBean.child.add(bmsCap);

        // Although these three are built after the battery entries, PV count, model name and BMS
        // protocol go into the inverter group, so they follow the inverter's software versions.
        LdEsRealDataItemBean.ChildListBean pvNum = new LdEsRealDataItemBean.ChildListBean();
        pvNum.name = "PV_series_number";
        pvNum.value = regInvMO.getPvNum() + "";
        inverterBean.child.add(pvNum);

        LdEsRealDataItemBean.ChildListBean modelName = new LdEsRealDataItemBean.ChildListBean();
        modelName.name = "Model_name";
        modelName.value = regInvMO.getModelName().toStringUtf8() + "";
        inverterBean.child.add(modelName);

        LdEsRealDataItemBean.ChildListBean bmsProt = new LdEsRealDataItemBean.ChildListBean();
        bmsProt.name = "BMS_communication_protocol";
        bmsProt.value = regInvMO.getBmsProt() + "";
        inverterBean.child.add(bmsProt);


        // The order of these two adds fixes the screen order: inverter first, then battery.
        mRealDataList.add(inverterBean);
        mRealDataList.add(theBatteryBean);

        // Refreshes the outer list and closes the loading dialog. When called from onCreate this
        // is already the UI thread, so the block runs at once.
        runOnUiThread(() -> {
            mMiAdapter.notifyDataSetChanged();
            dismissLoadingDialog();
        });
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
     * Because both finish and onDestroy call this, it can run twice for one screen.
     */
    private void onRelease() {
        EventBus.getDefault().unregister(this);
        isStopRequest = true;
        ToastUtils.clearDialog();
    }

    class MiAdapter extends ArrayListAdapter<LdEsRealDataItemBean> {
        public MiAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holer holer;
            if (convertView == null) {
                convertView = LdEsDeviceInfoActivity.this.getLayoutInflater().inflate(R.layout.item_ld_es_info, parent, false);
                holer = new Holer(convertView);
                convertView.setTag(holer);
            } else {
                holer = (Holer) convertView.getTag();
            }
            LdEsRealDataItemBean mBean = getList().get(position);
            if (StringUtilsDawn.isNotEmptyOrNull(mBean.name)) {
                holer.mTvName.setText(mBean.name);

            }
            // The child list is hidden first so a recycled row never shows another group's
            // entries. It becomes visible only when the group has a child list, which gets a new
            // MiChildAdapter on every bind.
            holer.mLvChild.setVisibility(View.GONE);

            if (mBean.child != null) {
                MiChildAdapter miChildAdapter = new MiChildAdapter(mContext);
                miChildAdapter.setList(mBean.child);
                holer.mLvChild.setAdapter(miChildAdapter);
                holer.mLvChild.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        /**
         * Caches the row's views so findViewById runs only once per inflated row.
         */
        public class Holer {
            public View rootView;
            public LinearLayout mLl;
            public TextView mTvName;
            public NoScrollListView mLvChild;

            public Holer(View itemView) {
                rootView = itemView;
                mLl = (LinearLayout) itemView.findViewById(R.id.ll);
                mTvName = (TextView) itemView.findViewById(R.id.tv_name);
                mLvChild = (NoScrollListView) itemView.findViewById(R.id.lv_child);
            }
        }

    }

    class MiChildAdapter extends ArrayListAdapter<LdEsRealDataItemBean.ChildListBean> {
        public MiChildAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holer holer;
            if (convertView == null) {
                convertView = LdEsDeviceInfoActivity.this.getLayoutInflater().inflate(R.layout.item_ld_es_info_child, parent, false);
                holer = new Holer(convertView);
                convertView.setTag(holer);
            } else {
                holer = (Holer) convertView.getTag();
            }
            LdEsRealDataItemBean.ChildListBean mBean = getList().get(position);
            holer.mTvKey.setText(mBean.name);
            // The value and unit are joined as strings into one text.
            holer.mTvValue.setText(mBean.value + mBean.unit);

            // The last row has no bottom divider
            holer.mLineBottom.setVisibility(View.VISIBLE);
            // The divider is reset to visible just before this check because a recycled view may
            // last have been bound as a final row.
            if (position == getCount() - 1) {
                holer.mLineBottom.setVisibility(View.GONE);
            }
            return convertView;
        }


        /**
         * Holds the key, value and divider views, looked up once when the row is inflated.
         */
        public class Holer {
            public View rootView;
            public LinearLayout mLl;
            public TextView mTvKey;
            public TextView mTvValue;
            public View mLineBottom;

            public Holer(View itemView) {
                rootView = itemView;
                mLl = (LinearLayout) itemView.findViewById(R.id.ll);
                mTvKey = (TextView) itemView.findViewById(R.id.tv_key);
                mTvValue = (TextView) itemView.findViewById(R.id.tv_value);
                mLineBottom = itemView.findViewById(R.id.line_bottom);
            }
        }

    }

}
