/*
 * Shows one battery's realtime readings as a list of name and value rows inside a pager page. The
 * parent pager fills the static list LDRealtimeDataEsFragment.mRealtimeDianchiData and calls
 * setData with this page's index. setData takes that entry's item list and attaches an adapter
 * whose rows show each item's name and its value with the unit appended.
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
import com.obnolio.bean.LdRealtimeDianchiModel;
import com.obnolio.view.NonScrollListView;

import java.util.List;

public class LdRealtimeDianchiDetailFragment extends BaseFragment {

    private NonScrollListView mListView;
    private DataAdapter vDataAdapter;
    private View view;
    private TextView mViewNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_ld_realtime_dianchi_detail, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mListView = view.findViewById(R.id.list_view);
        mViewNoData = view.findViewById(R.id.view_no_data);
        // The no-data text stays visible until setData finds items to show.
        mViewNoData.setText("home_Temporarily_data");

    }

    /**
     * Fills the list only the first time it finds a non-empty item list; once vDataAdapter exists,
     * later calls leave the rows unchanged. It needs initView to have run, since it touches
     * mViewNoData and mListView, and position must be a valid index in the shared list.
     */
    public void setData(int position) {
        List<LdRealtimeDianchiModel.ListBean.ItemListBean> mItemListBeans = LDRealtimeDataEsFragment.mRealtimeDianchiData.get(position).itemList;
        if (mItemListBeans != null && mItemListBeans.size() > 0 && vDataAdapter == null) {
            mViewNoData.setVisibility(View.GONE);
            vDataAdapter = new DataAdapter(getActivity());
            vDataAdapter.setList(mItemListBeans);
            mListView.setAdapter(vDataAdapter);
        }
    }


    class DataAdapter extends ArrayListAdapter<LdRealtimeDianchiModel.ListBean.ItemListBean> {

        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            // A recycled row brings its ViewHolder in the tag, so findViewById runs only for newly
            // inflated rows.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_energy_realtime, parent, false);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }

            LdRealtimeDianchiModel.ListBean.ItemListBean mBeans = getList().get(position);
            vh.mTvKey.setText(mBeans.name + "");
            // Value and unit are joined with no space, e.g. val 52.3 and unit V shows as 52.3V.
            vh.mTvValue.setText(mBeans.val + mBeans.unit);
            return convertView;
        }

        public class ViewHolder {
            public View rootView;
            public TextView mTvKey;
            public TextView mTvValue;
            public RelativeLayout mLayoutValue;

            public ViewHolder(View rootView) {
                this.rootView = rootView;
                this.mTvKey = (TextView) rootView.findViewById(R.id.tv_key);
                this.mTvValue = (TextView) rootView.findViewById(R.id.tv_value);
                this.mLayoutValue = (RelativeLayout) rootView.findViewById(R.id.layout_value);
            }

        }
    }


}
