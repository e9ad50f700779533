/*
 * Shows the grid meter's latest real-time readings as a label/value list, built from the shared
 * snapshot GenerateData.realData_model_es when the view is created. onCreateView inflates the
 * layout and initView binds the list and the placeholder. getDataFromNet then turns the grid
 * fields into localized rows, choosing a short single-phase set or a per-phase A/B/C set from the
 * stored device serial. The nested DataAdapter renders each row as a name plus value-and-unit,
 * while the dialog overrides keep one lazily created, non-cancelable loading dialog.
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

//本地多网络拓扑 电网实时数据
public class LdRealtimeDianwangFragment extends BaseFragment {
	private View view;
	private NonScrollListView mListView;
	private TextView mViewNoData;

	private boolean isListViewVisiable = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing null as the parent means the root's XML layout parameters are not resolved
		// against container.
		view = inflater.inflate(R.layout.fragment_ld_realtime, null);
		initView(view);
		// Rows are built at once from whatever snapshot is held at creation time; this must follow
		// initView because it writes to mListView and mViewNoData.
		getDataFromNet();
		return view;
	}
	
	private void initView(View view) {
		mListView = (NonScrollListView) view.findViewById(R.id.list_view);
		mViewNoData = (TextView) view.findViewById(R.id.view_no_data);
		mViewNoData.setText("home_Temporarily_data");
	}

	/**
	 * 获取实时数据
	 */
	public void getDataFromNet() {
		// A missing grid section falls back to a new GridBean, so the rows are still built, from
		// that bean's default field values.
		LdRealDataEsModel.GridBean realData_model = GenerateData.realData_model_es.grid != null ? GenerateData.realData_model_es.grid : new LdRealDataEsModel.GridBean();
		List<LdRealtimeModel.ListBean> list = new ArrayList<LdRealtimeModel.ListBean>();
		// The connection status is the first row in both layouts, shown raw with no unit.
		list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_smConnectStatus"), realData_model.smConnectStatus + "", ""));
		// Branches on the stored device serial: a single-phase meter gets 11 rows with plain
		// labels, otherwise 34 rows are built and most labels carry an A, B or C phase suffix.
		if (DeviceUtils.isSinglePhase(UserAPI.getLdDevSnEs(getActivity()))){//单相表
			// Raw readings are scaled before formatting: voltage divides by 10, so vA 2305 becomes
			// 230.5 V; current and frequency divide by 100, so iA 512 becomes 5.12 A and fA 5001
			// becomes 50.01 Hz.
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_v"), StringUtilsDawn.formatDouble00Hide0(realData_model.vA / 10.0), "V"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_a"), StringUtilsDawn.formatDouble00Hide0(realData_model.iA / 100.0), "A"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_p"), realData_model.pA + "", "VA"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_f"), StringUtilsDawn.formatDouble00Hide0(realData_model.fA / 100.0), "Hz"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_ap"), realData_model.apA + "", "W"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_rp"), realData_model.rpA + "", "Var"));
			// Power factor divides by 1000 and uses the three-decimal formatter, e.g. pfA 985
			// becomes 0.985.
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_pf"), StringUtilsDawn.formatDouble000Hide0(realData_model.pfA / 1000.0), ""));
			// The total active-power row reuses apA, the same value as the active-power row above.
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_ap_total"), realData_model.apA + "", "W"));
			// Cumulative purchased and exported energy divide by 10, e.g. smPositive 12345 becomes
			// 1234.5 kWh.
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("cumPowerPurchase"), StringUtilsDawn.formatDouble00Hide0(realData_model.smPositive / 10.0), "kWh"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("cumNetwork"), StringUtilsDawn.formatDouble00Hide0(realData_model.smNegative / 10.0), "kWh"));
		} else {
			// The phase letter is appended directly to the localized label with no separator.
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_v") + "A", StringUtilsDawn.formatDouble00Hide0(realData_model.vA / 10.0), "V"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_v") + "B", StringUtilsDawn.formatDouble00Hide0(realData_model.vB / 10.0), "V"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_v") + "C", StringUtilsDawn.formatDouble00Hide0(realData_model.vC / 10.0), "V"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_a") + "A", StringUtilsDawn.formatDouble00Hide0(realData_model.iA / 100.0), "A"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_a") + "B", StringUtilsDawn.formatDouble00Hide0(realData_model.iB / 100.0), "A"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_a") + "C", StringUtilsDawn.formatDouble00Hide0(realData_model.iC / 100.0), "A"));

			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_p") + "A", realData_model.pA + "", "VA"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_p") + "B", realData_model.pB + "", "VA"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_p") + "C", realData_model.pC + "", "VA"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_f") + "A", StringUtilsDawn.formatDouble00Hide0(realData_model.fA / 100.0), "Hz"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_f") + "B", StringUtilsDawn.formatDouble00Hide0(realData_model.fB / 100.0), "Hz"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_f") + "C", StringUtilsDawn.formatDouble00Hide0(realData_model.fC / 100.0), "Hz"));

			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_ap") + "A", realData_model.apA + "", "W"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_ap") + "B", realData_model.apB + "", "W"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_ap") + "C", realData_model.apC + "", "W"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_rp") + "A", realData_model.rpA + "", "Var"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_rp") + "B", realData_model.rpB + "", "Var"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_rp") + "C", realData_model.rpC + "", "Var"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_pf") + "A", StringUtilsDawn.formatDouble000Hide0(realData_model.pfA / 1000.0), ""));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_pf") + "B", StringUtilsDawn.formatDouble000Hide0(realData_model.pfB / 1000.0), ""));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_pf") + "C", StringUtilsDawn.formatDouble000Hide0(realData_model.pfC / 1000.0), ""));

			// Totals come from the meter's own pTotal, apTotal, rpTotal and pfTotal fields rather
			// than from summing the phases.
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("grid_pTotal"), realData_model.pTotal + "", "VA"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("totalActivePower"), realData_model.apTotal + "", "W"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("totalReactivePower"), realData_model.rpTotal + "", "Var"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("pfTotal"), StringUtilsDawn.formatDouble000Hide0(realData_model.pfTotal / 1000.0), ""));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("cumPowerPurchase"), StringUtilsDawn.formatDouble00Hide0(realData_model.smPositive / 10.0), "kWh"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("cumNetwork"), StringUtilsDawn.formatDouble00Hide0(realData_model.smNegative / 10.0), "kWh"));
			// The per-phase cumulative energy rows use the same divide-by-10 scaling as the
			// overall totals above.
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("cumPowerPurchase") + "A", StringUtilsDawn.formatDouble00Hide0(realData_model.smPositiveA / 10.0), "kWh"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("cumPowerPurchase") + "B", StringUtilsDawn.formatDouble00Hide0(realData_model.smPositiveB / 10.0), "kWh"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("cumPowerPurchase") + "C", StringUtilsDawn.formatDouble00Hide0(realData_model.smPositiveC / 10.0), "kWh"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("cumNetwork") + "A", StringUtilsDawn.formatDouble00Hide0(realData_model.smNegativeA / 10.0), "kWh"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("cumNetwork") + "B", StringUtilsDawn.formatDouble00Hide0(realData_model.smNegativeB / 10.0), "kWh"));
			list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("cumNetwork") + "C", StringUtilsDawn.formatDouble00Hide0(realData_model.smNegativeC / 10.0), "kWh"));
		}

		// The list always holds at least the status row here, so the placeholder is hidden
		// unconditionally.
		mViewNoData.setVisibility(View.GONE);
		mListView.setVisibility(View.VISIBLE);
		isListViewVisiable = true;

		// A new adapter is created and set on each call, replacing the previous list rather than
		// updating it.
		DataAdapter mAdapter = new DataAdapter(getActivity());
		mAdapter.setList(list);
		mListView.setAdapter(mAdapter);
	}

	/**
	 * Renders each ListBean into item_energy_realtime, reading the rows that were handed over
	 * through setList.
	 */
	class DataAdapter extends ArrayListAdapter<LdRealtimeModel.ListBean> {
		public DataAdapter(Context context) {
			super(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A fresh row is inflated and its ViewHolder stored in the tag, while a recycled row
			// already carries its holder, so findViewById runs only once per row view.
			if(null == convertView) {
				convertView = LdRealtimeDianwangFragment.this.getActivity().getLayoutInflater().inflate(R.layout.item_energy_realtime, parent, false);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			LdRealtimeModel.ListBean model = getList().get(position);
			// Concatenating with "" turns a null name into the text "null" instead of throwing.
			holder.mTvKey.setText(model.name + "");
			// Value and unit are joined without a space, e.g. "230.5" and "V" give "230.5V"; rows
			// with an empty unit show the value alone.
			holder.mTvValue.setText(model.val + model.unit);
			return convertView;
		}

		/**
		 * Caches the row's child views; mLayoutValue is looked up but getView never writes to it.
		 */
		public class ViewHolder {
			public View rootView;
			public TextView mTvKey;
			public TextView mTvValue;
			public RelativeLayout mLayoutValue;

			public ViewHolder(View rootView) {
				this.rootView = rootView;
				this.mTvKey = (TextView)rootView.findViewById(R.id.tv_key);
				this.mTvValue = (TextView)rootView.findViewById(R.id.tv_value);
				this.mLayoutValue = (RelativeLayout) rootView.findViewById(R.id.layout_value);
			}
		}
	}

	private LoadingDialog mDialog;

	@Override
	public void showLoadingDialog() {
		// The dialog is created once and made non-cancelable, so the back key cannot close it; a
		// second call while it is showing does nothing.
		if(mDialog == null) {
			mDialog = new LoadingDialog(getActivity());
			mDialog.setCancelable(false);
		}
		if(!mDialog.isShowing()) {
			mDialog.show();
		}
	}

	@Override
	public void dismissLoadingDialog() {
		if(mDialog != null && mDialog.isShowing()) {
			// Dropping the reference after dismiss means the next showLoadingDialog builds a new
			// dialog for the current activity.
			mDialog.dismiss();
			mDialog = null;
		}
	}
}
