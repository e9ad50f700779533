/*
 * Shows a table of load measurements for one device, built from a shared in-memory model in
 * GenerateData rather than from any request made here. onCreateView inflates the layout, initView
 * binds the list and the no-data label, and getDataFromNet then fills the list at once. That
 * method picks a single-phase or three-phase row set from the device serial number, scales the raw
 * integers into display units and hands the rows to a DataAdapter. The loading-dialog overrides
 * keep one lazily created dialog in mDialog.
 */
package com.obnolio.activity.net;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnolio.R;
import com.obnolio.adapter.ArrayListAdapter;
import com.obnolio.base.BaseFragment;
import com.obnolio.bean.LdRealDataEsModel;
import com.obnolio.bean.LdRealtimeModel;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.NonScrollListView;
import com.obnolio.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Each call to getDataFromNet replaces the adapter, so refreshing means calling that method again
 * after the shared model changes.
 */
public class LdRealtimeYongddianFragment extends BaseFragment {
    private View view;
    private NonScrollListView mListView;
    private TextView mViewNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so root layout parameters from the XML are
        // not applied against container.
        view = inflater.inflate(R.layout.fragment_ld_realtime, null);
        initView(view);
        // Rows are built straight away, so the values shown are whatever
        // GenerateData.realData_model_es.load holds when the view is created.
        getDataFromNet();
        return view;
    }

    private void initView(View view) {
        mListView = (NonScrollListView) view.findViewById(R.id.list_view);
        mViewNoData = (TextView) view.findViewById(R.id.view_no_data);
        // The label is given this literal key string, not a lookup through LanguageUtils like the
        // row labels.
        mViewNoData.setText("home_Temporarily_data");
    }

    /**
     * Builds every row from GenerateData.realData_model_es.load, falling back to a
     * default-constructed LoadBean when that field is null so the rows can still be built.
     */
    public void getDataFromNet() {
        LdRealDataEsModel.LoadBean load;
        if (GenerateData.realData_model_es.load != null) {
            load = GenerateData.realData_model_es.load;
        } else {
            load = new LdRealDataEsModel.LoadBean();
        }
        List<LdRealtimeModel.ListBean> list = new ArrayList<>();
        // The phase type comes from the serial number stored for the device, and it alone decides
        // which row set is built.
        boolean singlePhase = DeviceUtils.isSinglePhase(UserAPI.getLdDevSnEs(getActivity()));

        // The single-phase branch adds 11 rows covering phase A, the power totals and the PV,
        // battery and grid energy totals. The three-phase branch adds 28 rows with labels suffixed
        // A, B and C.
        if (singlePhase) {
            // Voltage, current and energy values are stored in tenths and divided by 10.0, so a vA
            // of 2305 becomes 230.5 before formatting. Power values are shown as stored.
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_v"), StringUtilsDawn.formatDouble00Hide0(load.vA  / 10.0), "V"));  // 有效值电压
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_a"), StringUtilsDawn.formatDouble00Hide0(load.iA / 10.0), "A"));   // 有效值电流
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_p"), load.pA + "", "VA"));  // 视在功率
            // Frequency is stored in hundredths, so an fA of 5000 becomes 50.0 before formatting.
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_f"), "" + StringUtilsDawn.formatDouble00Hide0(load.fA / 100.0), "Hz"));   // 频率
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_ap"), load.apA + "", "W")); // 有功功率
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_rp"), load.rpA + "", "Var"));// 无功功率
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_pTotal"), load.pTotal + "", "VA"));// 视在功率
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_apTotal"), load.apTotal + "", "W"));// 有功功率
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_eLoadFromPvTotal"), StringUtilsDawn.formatDouble00Hide0(load.eLoadFromPvTotal / 10.0), "kWh")); // 负载从光伏获取的电能
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_eLoadFromBatTotal"),StringUtilsDawn.formatDouble00Hide0(load.eLoadFromBatTotal / 10.0), "kWh")); // 负载从电池获取的电能
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_eLoadFromGridTotal"),StringUtilsDawn.formatDouble00Hide0(load.eLoadFromGridTotal / 10.0), "kWh")); // 负载从电网获取的电能
        } else {
            // The phase letter is appended directly to the cached label with no separator, so each
            // phase row reads as the label followed by A, B or C.
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_v") + "A", StringUtilsDawn.formatDouble00Hide0(load.vA / 10.0), "V"));  // 有效值电压
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_v") + "B", StringUtilsDawn.formatDouble00Hide0(load.vB / 10.0), "V"));  // 有效值电压
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_v") + "C", StringUtilsDawn.formatDouble00Hide0(load.vC / 10.0), "V"));  // 有效值电压
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_a") + "A", StringUtilsDawn.formatDouble00Hide0(load.iA / 10.0), "A"));   // 有效值电流
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_a") + "B", StringUtilsDawn.formatDouble00Hide0(load.iB / 10.0), "A"));   // 有效值电流
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_a") + "C", StringUtilsDawn.formatDouble00Hide0(load.iC / 10.0), "A"));   // 有效值电流
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_p") + "A", load.pA + "", "VA"));  // 视在功率
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_p") + "B", load.pB + "", "VA"));  // 视在功率
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_p") + "C", load.pC + "", "VA"));  // 视在功率
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_f") + "A", "" + StringUtilsDawn.formatDouble00Hide0(load.fA / 100.0), "Hz"));   // 频率
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_f") + "B", "" + StringUtilsDawn.formatDouble00Hide0(load.fB / 100.0), "Hz"));   // 频率
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_f") + "C", "" + StringUtilsDawn.formatDouble00Hide0(load.fC / 100.0), "Hz"));   // 频率
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_ap") + "A", load.apA + "", "W")); // 有功功率
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_ap") + "B", load.apB + "", "W")); // 有功功率
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_ap") + "C", load.apC + "", "W")); // 有功功率
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_rp") + "A", load.rpA + "", "Var"));// 无功功率
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_rp") + "B", load.rpB + "", "Var"));// 无功功率
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_rp") + "C", load.rpC + "", "Var"));// 无功功率
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_pTotal"), load.pTotal + "", "VA"));// 视在功率
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_apTotal"), load.apTotal + "", "W"));// 有功功率
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_rpTotal"), load.rpTotal + "", "Var")); // 无功功率
            // From here the rows cover the combined energy total, its split by source, and then
            // the per-phase energy totals.
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_eLoadTotal"), StringUtilsDawn.formatDouble00Hide0(load.eLoadTotal / 10.0), "kWh"));  // 负载消耗的总电能
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_eLoadFromPvTotal"), StringUtilsDawn.formatDouble00Hide0(load.eLoadFromPvTotal / 10.0), "kWh")); // 负载从光伏获取的电能
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_eLoadFromBatTotal"), StringUtilsDawn.formatDouble00Hide0(load.eLoadFromBatTotal / 10.0), "kWh")); // 负载从电池获取的电能
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_eLoadFromGridTotal"), StringUtilsDawn.formatDouble00Hide0(load.eLoadFromGridTotal / 10.0), "kWh")); // 负载从电网获取的电能
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_eLoadTotal") + "A", StringUtilsDawn.formatDouble00Hide0(load.eLoadTotalA / 10.0), "kWh"));  // 负载消耗的总电能
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_eLoadTotal") + "B", StringUtilsDawn.formatDouble00Hide0(load.eLoadTotalB / 10.0), "kWh"));  // 负载消耗的总电能
            list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("load_eLoadTotal") + "C", StringUtilsDawn.formatDouble00Hide0(load.eLoadTotalC / 10.0), "kWh"));  // 负载消耗的总电能
        }

        // The list is shown and the no-data label hidden on every call, including when the
        // LoadBean fallback was used.
        mViewNoData.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
        // A new adapter is created on each call, and the list order set here is the display order.
        DataAdapter adapter = new DataAdapter(getActivity());
        adapter.setList(list);
        mListView.setAdapter(adapter);
    }

    /**
     * Binds each ListBean to one row of item_energy_realtime, showing the name as the key and the
     * value with its unit as the value text.
     */
    class DataAdapter extends ArrayListAdapter<LdRealtimeModel.ListBean> {

        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows reuse the ViewHolder stored in the view tag, so findViewById runs only
            // when a row is first inflated.
            if (view == null) {
                view = getActivity().getLayoutInflater().inflate(R.layout.item_energy_realtime, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            LdRealtimeModel.ListBean item = getList().get(position);
            holder.mTvKey.setText(item.name + "");
            // The value and unit are joined with no space, so "230.5" and "V" display as "230.5V".
            holder.mTvValue.setText(item.val + item.unit);

            return view;
        }

        /**
         * Holds the row's child views so that getView can rebind a recycled row without looking
         * them up again.
         */
        public class ViewHolder{
            public View rootView;
            public TextView mTvKey;
            public TextView mTvValue;
            public RelativeLayout mLayoutValue;

            public ViewHolder(View rootView) {
                this.rootView = rootView;
                this.mTvKey = rootView.findViewById(R.id.tv_key);
                this.mTvValue = rootView.findViewById(R.id.tv_value);
                this.mLayoutValue = rootView.findViewById(R.id.layout_value);
            }

        }
    }


    /**
     * The dialog is created on first use and cleared on dismissal, so it is null whenever no
     * dialog is showing after a dismiss.
     */
    private LoadingDialog mDialog;
    @Override
    public void showLoadingDialog() {
        if (mDialog == null) {
            mDialog = new LoadingDialog(getActivity());
            // The dialog is not cancelable, so the user cannot close it with back; it stays up
            // until dismissLoadingDialog runs.
            mDialog.setCancelable(false);
        }
        // Calling this while the dialog is already up neither stacks a second dialog nor recreates
        // it.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        // If the dialog exists but is not showing, the instance is kept for reuse by the next
        // showLoadingDialog call.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            // Clearing the field makes the next showLoadingDialog build a new dialog bound to the
            // current activity.
            mDialog = null;
        }
    }
}
