/*
 * Shows per-string solar (PV) readings from the shared snapshot GenerateData.realData_model_es as
 * a label/value list when the view is created. getDataFromNet starts with the placeholder shown
 * and the list hidden, and swaps them only when the snapshot has at least one pvs entry.
 * DataAdapter renders each row as a name plus value-and-unit, and the dialog overrides manage one
 * lazily created, non-cancelable loading dialog.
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

//本地多网络拓扑 太阳能数据
public class LdRealtimeTaiyangnengFragment extends BaseFragment {
	private View view;
	private NonScrollListView mListView;
	private TextView mViewNoData;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_ld_realtime, null);
		initView(view);
		getDataFromNet();
		return view;
	}
	
	private void initView(View view) {
		mListView = (NonScrollListView) view.findViewById(R.id.list_view);
		mViewNoData = (TextView) view.findViewById(R.id.view_no_data);
		mViewNoData.setText(LanguageUtils.getStringFromCache("home_Temporarily_data"));
	}

	public void getDataFromNet() {
		// The placeholder is the default state; if pvs is null or empty, no adapter is set and it
		// stays visible.
		mViewNoData.setVisibility(View.VISIBLE);
		mListView.setVisibility(View.GONE);
		LdRealDataEsModel realData_model = GenerateData.realData_model_es;
		List<LdRealtimeModel.ListBean> list = new ArrayList<LdRealtimeModel.ListBean>();
		if (realData_model.pvs != null && realData_model.pvs.size() > 0) {
			// A single string gets unnumbered labels; with more strings each label gets its
			// zero-based index appended, so the first string's voltage label ends in 0.
			if (realData_model.pvs.size() == 1){
				LdRealDataEsModel.PvsBean mData = realData_model.pvs.get(0);
				// Voltage and current both divide by 10, e.g. v 3801 becomes 380.1 V and i 85
				// becomes 8.5 A; power is shown raw in W.
				list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("v"), StringUtilsDawn.formatDouble00Hide0(mData.v / 10.0), "V"));
				list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("i"), StringUtilsDawn.formatDouble00Hide0(mData.i/ 10.0), "A"));
				list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("home_power"), mData.p + "", "W"));
				// The cumulative generation row is added only for devices that are not
				// single-phase, uses a fixed label that is not looked up through LanguageUtils,
				// and divides eTotal by 10.
				if (!DeviceUtils.isSinglePhase(UserAPI.getLdDevSnEs(getActivity())))//非单相表
					list.add(new LdRealtimeModel.ListBean("累计发电量", StringUtilsDawn.formatDouble00Hide0(mData.eTotal / 10.0), "kWh"));
			} else if (realData_model.pvs.size() > 1){
				for (int i = 0; i < realData_model.pvs.size(); i++){
					LdRealDataEsModel.PvsBean mData = realData_model.pvs.get(i);
					list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("v") + i, StringUtilsDawn.formatDouble00Hide0(mData.v / 10.0), "V"));
					list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("i") + i, StringUtilsDawn.formatDouble00Hide0(mData.i/ 10.0), "A"));
					list.add(new LdRealtimeModel.ListBean(LanguageUtils.getStringFromCache("home_power") + i, mData.p + "", "W"));
					// The device check is repeated on every iteration, but the serial is the same
					// each time, so every string gets the same choice.
					if (!DeviceUtils.isSinglePhase(UserAPI.getLdDevSnEs(getActivity())))//非单相表
						list.add(new LdRealtimeModel.ListBean("累计发电量" + i, StringUtilsDawn.formatDouble00Hide0(mData.eTotal / 10.0), "kWh"));

				}
			}
			mViewNoData.setVisibility(View.GONE);
			mListView.setVisibility(View.VISIBLE);
			// A new adapter replaces the previous one on each call instead of updating the
			// existing list.
			DataAdapter mAdapter = new DataAdapter(getActivity());
			mAdapter.setList(list);
			mListView.setAdapter(mAdapter);
		}
	}

	class DataAdapter extends ArrayListAdapter<LdRealtimeModel.ListBean> {

		public DataAdapter(Context context) {
			super(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if(null == convertView) {
				// A fresh row is inflated with its ViewHolder stored in the tag; a recycled row
				// reuses the holder it already carries.
				convertView = LdRealtimeTaiyangnengFragment.this.getActivity().getLayoutInflater().inflate(R.layout.item_energy_realtime, parent, false);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			LdRealtimeModel.ListBean model = getList().get(position);
			holder.mTvKey.setText(model.name + "");
			// Value and unit are joined without a space, e.g. "8.5" and "A" give "8.5A".
			holder.mTvValue.setText(model.val + model.unit);
			return convertView;
		}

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
		// The dialog is created once and made non-cancelable; calling this while it is showing
		// does nothing.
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
			mDialog.dismiss();
			// Clearing the reference makes the next showLoadingDialog create a fresh dialog.
			mDialog = null;
		}
	}
}
