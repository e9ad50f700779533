/*
 * Shows a fragment that lists one inverter's real-time readings as label/value rows. On creation
 * it inflates the layout, binds the list and the no-data text, and then builds the rows at once
 * from the inv section of the static GenerateData.realData_model_es. The device serial from
 * UserAPI.getLdDevSnEs chooses two things: an "ESL" prefix picks the status table, and
 * DeviceUtils.isSinglePhase picks between a phase-A-only layout and a three-phase layout. The
 * inner DataAdapter renders each row as a key text and a value-plus-unit text. A lazily created
 * LoadingDialog is shown and dismissed through the BaseFragment overrides.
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
import com.obnolio.utils.Utils;
import com.obnolio.view.NonScrollListView;
import com.obnolio.widget.LoadingDialog;

import java.util.ArrayList;

public class LdRealtimeZhuanhuanqiFragment extends BaseFragment {

    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    private View view;
    //no_data
    private TextView mViewNoData;
    private NonScrollListView mListView;
    /**
     * Created on the first showLoadingDialog call and set back to null on dismiss, so each show
     * after a dismiss builds a new dialog.
     */
    private LoadingDialog mDialog;

    /**
     * initView must run before getDataFromNet, because getDataFromNet changes the visibility of
     * mViewNoData and mListView right away and needs both views bound.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params from the XML are not resolved
        // against the container.
        view = inflater.inflate(R.layout.fragment_ld_realtime, null);
        initView(view);
        getDataFromNet();
        return view;
    }


    /**
     * Binds the list and the placeholder text from the inflated root. The placeholder text is set
     * to the literal key string as written, with no LanguageUtils lookup.
     */
    private void initView(View v) {
        mListView = (NonScrollListView) v.findViewById(R.id.list_view);
        mViewNoData = (TextView) v.findViewById(R.id.view_no_data);
        mViewNoData.setText("home_Temporarily_data");
    }

    /**
     * Builds the rows synchronously and installs a new DataAdapter each time it is called. A
     * second call therefore replaces the whole list instead of adding to it.
     */
    public void getDataFromNet() {

        // The placeholder is shown first and swapped for the list only at the end. If building the
        // rows throws partway, the no-data view stays visible and the list stays hidden.
        mViewNoData.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);

        LdRealDataEsModel realData_model_es = GenerateData.realData_model_es;
        // A missing inv section is replaced by a new default InvBean, so every row below reads
        // that bean's default field values instead of dereferencing null.
        LdRealDataEsModel.InvBean inv = realData_model_es.inv == null ? new LdRealDataEsModel.InvBean() : realData_model_es.inv;

        ArrayList<LdRealtimeModel.ListBean> data = new ArrayList<>();

        // The serial string drives both branch choices below: its "ESL" prefix selects the status
        // table, and DeviceUtils.isSinglePhase(ld) selects the row layout.
        String ld = UserAPI.getLdDevSnEs(getActivity());

        // Defaults to the raw number as text, so any code that a switch does not list is shown
        // as-is. For example, workStatus 15 on an ESL device shows "15".
        String status = "" + inv.workStatus;
        //逆变器状态
        if (ld.startsWith("ESL")) {
            // ESL devices map codes to HYES_ key strings, which are shown as written and not
            // passed through LanguageUtils. Codes 0 and 23 both give HYES_OffLine, and codes 10 to
            // 19 have no case, so they keep the numeric text.
            switch (inv.workStatus) {
                case 0:
                    status = "HYES_OffLine";
                    break;
                case 1:
                    status = "HYES_Standby";
                    break;
                case 2:
                    status = "HYES_EPSource";
                    break;
                case 3:
                    status = "HYES_GridES";
                    break;
                case 4:
                    status = "HYES_Connecting";
                    break;
                case 5:
                    status = "HYES_SolarGrid";
                    break;
                case 6:
                    status = "HYES_Hybrid";
                    break;
                case 7:
                    status = "HYES_SolarES";
                    break;
                case 8:
                    status = "HYES_Fault";
                    break;
                case 9:
                    status = "HYES_Debug_DisCharge";
                    break;
                case 20:
                    status = "HYES_Test_IOLogic";
                    break;
                case 21:
                    status = "HYES_Test_OpenLoop";
                    break;
                case 22:
                    status = "HYES_Debug_EPSMode";
                    break;
                case 23:
                    status = "HYES_OffLine";
                    break;

            }
        } else {
            // Other devices get a display label for codes 0 to 7, chosen per call by
            // Utils.isZh(mContext) between a Chinese and an English text. Any other code keeps the
            // numeric text.
            switch (inv.workStatus) {
                case 0:
                    status = Utils.isZh(mContext) ? "开机初始化" : "PowerOn Init";
                    break;
                case 1:
                    status = Utils.isZh(mContext) ? "机器自检" : "SelfTesting";
                    break;
                case 2:
                    status = Utils.isZh(mContext) ? "并网检测" : "GridTesting";
                    break;
                case 3:
                    status = Utils.isZh(mContext) ? "并网运行" : "Grid-On";
                    break;
                case 4:
                    status = Utils.isZh(mContext) ? "离网运行" : "Grid-Off";
                    break;
                case 5:
                    status = Utils.isZh(mContext) ? "错误模式" : "Fault";
                    break;
                case 6:
                    status = Utils.isZh(mContext) ? "待机模式" : "Idle";
                    break;
                case 7:
                    status = Utils.isZh(mContext) ? "升级模式" : "Upgrade";
                    break;
            }
        }
        // The status row is always first and has an empty unit. Its label is a fixed literal, not
        // a LanguageUtils lookup.
        data.add(new LdRealtimeModel.ListBean("工作状态", status + "", ""));
        // The single-phase layout gives 28 reading rows after the status row, and the three-phase
        // layout gives 57. Labels come from LanguageUtils.getStringFromCache; where a suffix is
        // appended ("A"/"B"/"C" for phases, "1"/"2" for channels), it follows the cached text
        // directly with no space.
        if (DeviceUtils.isSinglePhase(ld)) {
            // Voltages and currents are scaled by 1/10 before formatting, so a vA of 2305 becomes
            // 230.5 before formatDouble00Hide0 is applied.
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_v"), StringUtilsDawn.formatDouble00Hide0((inv.vA / 10d)), "V"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_a"), StringUtilsDawn.formatDouble00Hide0((inv.iA / 10d)), "A"));
            // Apparent, active and reactive power are shown unscaled; the integer is turned into
            // text by string concatenation.
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_p"), inv.pA + "", "VA"));
            // Frequency is scaled by 1/100, so an fA of 5002 becomes 50.02 Hz.
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_f"), StringUtilsDawn.formatDouble00Hide0((inv.fA / 100d)), "Hz"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_ap"), inv.apA + "", "W"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_rp"), inv.rpA + "", "Var"));
            // The power factor is scaled by 1/1000 and uses the three-decimal formatter, so a pfA
            // of 987 becomes 0.987.
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_pf"), StringUtilsDawn.formatDouble000Hide0(((double) inv.pfA / 1000d)), ""));

            // DC bus voltages and the energy totals below use the same 1/10 scale, so an eOutTotal
            // of 1234 is shown as 123.4 kWh.
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("dcVoltagePositive"), StringUtilsDawn.formatDouble00Hide0((inv.dcBusVP / 10d)), "V"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("dcVoltageNegative"), StringUtilsDawn.formatDouble00Hide0((inv.dcBusVN / 10d)), "V"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("dcVoltage"), StringUtilsDawn.formatDouble00Hide0((inv.dcBusV / 10d)), "V"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("eOutTotal"), StringUtilsDawn.formatDouble00Hide0((inv.eOutTotal / 10d)), "kWh"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("cumPowerPurchase"), StringUtilsDawn.formatDouble00Hide0((inv.eChargeTotal / 10d)), "kWh"));
            // Temperatures, leakage and DC-injection currents, times, insulation resistance and
            // MPPT states go out unscaled with their unit attached.
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("tempThsNpc") + "1", inv.tempThsNpc1 + "", "℃"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("tempThsNpc") + "2", inv.tempThsNpc2 + "", "℃"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("inverterTemp"), inv.invTemp + "", "℃"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("leakCurrent"), inv.leakageI + "", "mA"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("directGrid"), inv.dcInjectionI + "", "mA"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("enTemp"), inv.tempTcb + "", "℃"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("reconTime"), inv.connectionTime + "", "s"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("machineRunTime"), inv.runTimeYieldTotal + "", "s"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("invV") + "A", StringUtilsDawn.formatDouble00Hide0((inv.invVA / 10d)), "V"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("invI") + "A", StringUtilsDawn.formatDouble00Hide0((inv.invIA / 10d)), "A"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("insuResistance"), inv.insuResistance + "", "kΩ"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("mpptModuleStatus"), inv.mpptModuleStatus + "", ""));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("mpptModuleStatus") + "1", inv.mpptTracker1 + "", ""));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("mpptModuleStatus") + "2", inv.mpptTracker2 + "", ""));
            // Battery currents are scaled by 1/10 like the AC currents.
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("batCurrent") + "1", StringUtilsDawn.formatDouble00Hide0((inv.batCurrent1 / 10d)), "A"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("batCurrent") + "2", StringUtilsDawn.formatDouble00Hide0((inv.batCurrent2 / 10d)), "A"));
        } else {
            // The three-phase layout repeats each AC quantity for phases A, B and C with the same
            // scale factors as the single-phase branch. It then adds totals, inverter frequency
            // and per-phase energy counters.
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_v") + "A", StringUtilsDawn.formatDouble00Hide0((inv.vA / 10d)), "V"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_v") + "B", StringUtilsDawn.formatDouble00Hide0((inv.vB / 10d)), "V"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_v") + "C", StringUtilsDawn.formatDouble00Hide0((inv.vC / 10d)), "V"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_a") + "A", StringUtilsDawn.formatDouble00Hide0((inv.iA / 10d)), "A"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_a") + "B", StringUtilsDawn.formatDouble00Hide0((inv.iB / 10d)), "A"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_a") + "C", StringUtilsDawn.formatDouble00Hide0((inv.iC / 10d)), "A"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_p") + "A", inv.pA + "", "VA"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_p") + "B", inv.pB + "", "VA"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_p") + "C", inv.pC + "", "VA"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_f") + "A", StringUtilsDawn.formatDouble00Hide0((inv.fA / 100d)), "Hz"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_f") + "B", StringUtilsDawn.formatDouble00Hide0((inv.fB / 100d)), "Hz"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_f") + "C", StringUtilsDawn.formatDouble00Hide0((inv.fC / 100d)), "Hz"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_ap") + "A", inv.apA + "", "W"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_ap") + "B", inv.apB + "", "W"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_ap") + "C", inv.apC + "", "W"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_rp") + "A", inv.rpA + "", "Var"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_rp") + "B", inv.rpB + "", "Var"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_rp") + "C", inv.rpC + "", "Var"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_pf") + "A", StringUtilsDawn.formatDouble000Hide0(((double) inv.pfA / 1000d)), ""));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_pf") + "B", StringUtilsDawn.formatDouble000Hide0(((double) inv.pfB / 1000d)), ""));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_pf") + "C", StringUtilsDawn.formatDouble000Hide0(((double) inv.pfC / 1000d)), ""));

            // Total powers are shown unscaled, like the per-phase powers.
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_pTotal"), inv.pTotal + "", "VA"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_apTotal"), inv.apTotal + "", "W"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_rpTotal"), inv.rpTotal + "", "Var"));

            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("dcVoltagePositive"), StringUtilsDawn.formatDouble00Hide0((inv.dcBusVP / 10d)), "V"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("dcVoltageNegative"), StringUtilsDawn.formatDouble00Hide0((inv.dcBusVN / 10d)), "V"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("dcVoltage"), StringUtilsDawn.formatDouble00Hide0((inv.dcBusV / 10d)), "V"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("eOutTotal"), StringUtilsDawn.formatDouble00Hide0((inv.eOutTotal / 10d)), "kWh"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("cumPowerPurchase"), StringUtilsDawn.formatDouble00Hide0((inv.eChargeTotal / 10d)), "kWh"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("tempThsNpc") + "1", inv.tempThsNpc1 + "", "℃"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("tempThsNpc") + "2", inv.tempThsNpc2 + "", "℃"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("inverterTemp"), inv.invTemp + "", "℃"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("leakCurrent"), inv.leakageI + "", "mA"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("directGrid"), inv.dcInjectionI + "", "mA"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("enTemp"), inv.tempTcb + "", "℃"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("reconTime"), inv.connectionTime + "", "s"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("machineRunTime"), inv.runTimeYieldTotal + "", "s"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("invV") + "A", StringUtilsDawn.formatDouble00Hide0((inv.invVA / 10d)), "V"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("invV") + "B", StringUtilsDawn.formatDouble00Hide0((inv.invVB / 10d)), "V"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("invV") + "C", StringUtilsDawn.formatDouble00Hide0((inv.invVC / 10d)), "V"));

            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("invI") + "A", StringUtilsDawn.formatDouble00Hide0((inv.invIA / 10d)), "A"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("invI") + "B", StringUtilsDawn.formatDouble00Hide0((inv.invIB / 10d)), "A"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("invI") + "C", StringUtilsDawn.formatDouble00Hide0((inv.invIC / 10d)), "A"));
            // Inverter frequency uses the same 1/100 scale as the grid frequency rows.
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("invF"), StringUtilsDawn.formatDouble00Hide0((inv.invF / 100d)), "Hz"));

            // The total power factor is scaled by 1/100 and uses the two-decimal formatter, unlike
            // the per-phase factors (1/1000, three decimals). A pfTotal of 98 becomes 0.98.
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("ac_pfTotal"), StringUtilsDawn.formatDouble00Hide0((inv.pfTotal / 100d)), ""));
            // The per-phase energy counters use the same 1/10 kWh scale as the totals above.
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("eOutTotal") + "A", StringUtilsDawn.formatDouble00Hide0((inv.eOutTotalA / 10d)), "kWh"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("eOutTotal") + "B", StringUtilsDawn.formatDouble00Hide0((inv.eOutTotalB / 10d)), "kWh"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("eOutTotal") + "C", StringUtilsDawn.formatDouble00Hide0((inv.eOutTotalC / 10d)), "kWh"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("cumPowerPurchase") + "A", StringUtilsDawn.formatDouble00Hide0((inv.eChargeTotalA / 10d)), "kWh"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("cumPowerPurchase") + "B", StringUtilsDawn.formatDouble00Hide0((inv.eChargeTotalB / 10d)), "kWh"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("cumPowerPurchase") + "C", StringUtilsDawn.formatDouble00Hide0((inv.eChargeTotalC / 10d)), "kWh"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("insuResistance"), inv.insuResistance + "", "kΩ"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("mpptModuleStatus"), inv.mpptModuleStatus + "", ""));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("mpptModuleStatus") + "1", inv.mpptTracker1 + "", ""));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("mpptModuleStatus") + "2", inv.mpptTracker2 + "", ""));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("batCurrent") + "1", StringUtilsDawn.formatDouble00Hide0((inv.batCurrent1 / 10d)), "A"));
            data.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("batCurrent") + "2", StringUtilsDawn.formatDouble00Hide0((inv.batCurrent2 / 10d)), "A"));
        }
        // Reached only after every row has been added; the list then replaces the placeholder.
        mViewNoData.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
        // The adapter inflates rows with getActivity(), so this method needs the fragment to be
        // attached when it runs.
        DataAdapter adapter = new DataAdapter(getActivity());
        adapter.setList(data);
        mListView.setAdapter(adapter);
    }


    /**
     * Creates the dialog once, non-cancelable, so the user cannot dismiss it by pressing back. The
     * isShowing check makes repeated calls show it only once.
     */
    @Override
    public void showLoadingDialog() {
        if (mDialog == null) {
            mDialog = new LoadingDialog(getActivity());
            mDialog.setCancelable(false);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();

        }
    }

    /**
     * Dismisses only a dialog that exists and is showing, then drops the reference. Calling this
     * while nothing is shown does nothing.
     */
    @Override
    public void dismissLoadingDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }


    /**
     * Inner (non-static) adapter, so it reaches the fragment's getActivity() for its inflater.
     * Rows come from the list passed to setList.
     */
    class DataAdapter extends ArrayListAdapter<LdRealtimeModel.ListBean> {

        public DataAdapter(Context activity) {
            super(activity);
        }

        /**
         * Uses the view-holder pattern: a new row is inflated and tagged with its holder, and a
         * recycled row reuses the holder from its tag, so findViewById runs only once per row
         * view.
         */
        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            ViewHolder holder;
            if (view == null) {
                // Inflated with the parent for layout params but with attachToRoot false, because
                // the list attaches the returned view itself.
                view = getActivity().getLayoutInflater().inflate(
                        R.layout.item_energy_realtime, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            LdRealtimeModel.ListBean tmp = getList().get(position);
            // Concatenating with an empty string turns a null name into the text "null" instead of
            // throwing.
            holder.mTvKey.setText("" + tmp.name);
            // Value and unit are joined with no separator, so "230.5" and "V" display as "230.5V".
            // Rows with an empty unit show the value alone.
            holder.mTvValue.setText(tmp.val + tmp.unit);
            return view;
        }

        /**
         * Holds the row's looked-up views so that recycled rows skip the lookups. It is built once
         * per inflated row and stored as that view's tag.
         */
        public class ViewHolder {

            public View rootView;
            public TextView mTvKey;
            public TextView mTvValue;
            public RelativeLayout mLayoutValue;

            /**
             * Resolves the child views from the row root supplied by getView. The ids must exist
             * in item_energy_realtime for the key and value texts to be set.
             */
            public ViewHolder(View rootView) {
                this.rootView = rootView;
                this.mTvKey = (TextView) rootView.findViewById(R.id.tv_key);
                this.mTvValue = (TextView) rootView.findViewById(R.id.tv_value);
                this.mLayoutValue = (RelativeLayout) rootView.findViewById(R.id.layout_value);
            }
        }
    }
}
