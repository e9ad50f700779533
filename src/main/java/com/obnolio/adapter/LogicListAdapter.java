/*
 * Binds a two-level expandable list: each group row shows a DTU's serial and status icon, and each
 * child row shows a repeater's serial, its status icon and a nested list of its micros. The base
 * adapter inflates rows through getGroupView and getChildView, wraps them in BookViewHolder
 * through createRealViewHolder, and hands each row with its bean to onBindGroupHolder or
 * onBindChildpHolder. The list given to the constructor is read back by groupPosition to find each
 * group's expanded flag. Status icons stay visible only while the permission array holds
 * Relationship_alarm_ACC, and a tapped micro opens MicroDetailActivity only if mi_details_ACC is
 * present.
 */
package com.obnolio.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.power.MicroDetailActivity;
import com.obnolio.base.AuthContext;
import com.obnolio.bean.DtuidBean;
import com.obnolio.bean.MicrosBean;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.Utils;
import com.obnolio.widget.expandablerecyclerview.adapter.BaseRecyclerViewAdapter;
import com.obnolio.widget.expandablerecyclerview.bean.RecyclerViewData;
import com.obnolio.widget.expandablerecyclerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LogicListAdapter extends BaseRecyclerViewAdapter<DtuidBean.DtuBean, DtuidBean.Repeater, LogicListAdapter.BookViewHolder> {
    private LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Same list handed to the base adapter; indexed by groupPosition to read the group item's
     * expand flag for the arrow.
     */
    private final List<RecyclerViewData> mData;
    /**
     * Passed on unchanged as the "station_id" extra when a micro row is tapped.
     */
    private final int mStationId;
    public LogicListAdapter(Context context, List<RecyclerViewData> dataList, int station_id) {
        super(context, dataList);
        mInflater = LayoutInflater.from(context);
        mData = dataList;
        mContext = context;
        mStationId = station_id;
    }

    @Override
    public void onBindGroupHolder(final BookViewHolder holder, int groupPosition, int childPosition, final DtuidBean.DtuBean dtuBean) {
        holder.groupNameTv.setText("DTU" + " " + dtuBean.sn);
        // The default gj_zcq is set first, so a recycled holder never keeps the previous group's
        // icon, and a null warn_data leaves this default. The connect check comes before warn, so
        // connect false with warn true still shows gj_lx.
        holder.groupStatusIv.setImageResource(R.mipmap.gj_zcq);
        if (dtuBean.warn_data != null) {
            if (!dtuBean.warn_data.connect) {
                holder.groupStatusIv.setImageResource(R.mipmap.gj_lx);
            } else if (dtuBean.warn_data.warn) {
                holder.groupStatusIv.setImageResource(R.mipmap.gj_wngj);
            }
        }

        // Checked against SaleClientApplication.mAuthArr on every bind; this line only hides the
        // icon.
        if (!Utils.containsRule(AuthContext.Relationship_alarm_ACC, SaleClientApplication.mAuthArr)) {
            holder.groupStatusIv.setVisibility(View.GONE);
        }

        // The arrow follows the expand flag kept on the group item rather than on the bean: an up
        // arrow when expanded, a down arrow otherwise.
        RecyclerViewData recyclerViewData = mData.get(groupPosition);
        boolean isExpand = recyclerViewData.getGroupItem().isExpand();
        if (isExpand) {
            holder.arrowIv.setImageResource(R.mipmap.arraw_up_gray);
        } else {
            holder.arrowIv.setImageResource(R.mipmap.arraw_down_gray);
        }

    }

    @Override
    public void onBindChildpHolder(BookViewHolder holder, int groupPosition, int childPosition, int viewType, DtuidBean.Repeater repeater) {
        // The label is the cached "operation_repeater" text, a tab, then the serial.
        holder.childNameTv.setText(LanguageUtils.getStringFromCache("operation_repeater") + "\t" + repeater.sn);
        // Same icon order as the group row: gj_zcq by default, gj_lx when not connected, and
        // gj_wngj only when connected and warn is true.
        holder.childStatusIv.setImageResource(R.mipmap.gj_zcq);
        if (repeater.warn_data != null) {
            if (!repeater.warn_data.connect) {
                holder.childStatusIv.setImageResource(R.mipmap.gj_lx);
            } else if (repeater.warn_data.warn) {
                holder.childStatusIv.setImageResource(R.mipmap.gj_wngj);
            }
        }

        // A repeater with a null or empty sn has its name row and divider hidden, leaving only its
        // micros. Both are set back to VISIBLE otherwise, because holders are reused across
        // children.
        if (TextUtils.isEmpty(repeater.sn)) {
            holder.childNameLl.setVisibility(View.GONE);
            holder.childLine.setVisibility(View.GONE);
        } else {
            holder.childNameLl.setVisibility(View.VISIBLE);
            holder.childLine.setVisibility(View.VISIBLE);
        }

        if (!Utils.containsRule(AuthContext.Relationship_alarm_ACC, SaleClientApplication.mAuthArr)) {
            holder.childStatusIv.setVisibility(View.GONE);
        }

        // Each bind of a child with micros builds a new LinearLayoutManager and
        // LogicListItemAdapter and overwrites the mAdapter field. The click lambda reads the micro
        // from its adapter argument, so every nested list opens its own micro.
        if (repeater.micros != null && repeater.micros.size() > 0) {
            holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new LogicListItemAdapter();
            holder.mRecyclerView.setAdapter(mAdapter);
            mAdapter.addData(repeater.micros);

            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Without mi_details_ACC a tap does nothing. With it, a one-element list holding
                // the tapped micro's id goes out as "micro_ids" together with the station id.
                if (Utils.containsRule(AuthContext.mi_details_ACC, SaleClientApplication.mAuthArr)) {
                    List<Integer> microIds = new ArrayList<>();
                    microIds.add(((MicrosBean) adapter.getData().get(position)).id);
                    Intent intent = new Intent(mContext, MicroDetailActivity.class);
                    intent.putExtra("station_id", mStationId);
                    // microIds is created as an ArrayList, so the cast holds.
                    intent.putIntegerArrayListExtra("micro_ids", (ArrayList<Integer>) microIds);
                    mContext.startActivity(intent);
                }
            });
        } else {
            // With no micros the nested adapter is removed, so a reused holder does not keep
            // showing the previous repeater's micros.
            holder.mRecyclerView.setAdapter(null);
        }

    }

    /**
     * One holder type serves both group and child rows. Every lookup runs for either layout, and
     * findViewById returns null for views the inflated layout does not contain, so group code must
     * use only group views and child code only child views.
     */
    public class BookViewHolder extends BaseViewHolder {
        public TextView groupNameTv;
        public ImageView arrowIv;
        public TextView childNameTv;
        public ImageView groupStatusIv;
        public ImageView childStatusIv;
        public LinearLayout childNameLl;
        public View childLine;
        public View groupLine;
        public RecyclerView mRecyclerView;
        public BookViewHolder(Context context, View itemView, int viewType) {
            super(context, itemView, viewType);
            arrowIv = itemView.findViewById(R.id.group_arrow_iv);
            groupStatusIv = itemView.findViewById(R.id.group_status_iv);
            childStatusIv = itemView.findViewById(R.id.child_status_iv);
            groupNameTv = itemView.findViewById(R.id.group_name_tv);
            childNameLl = itemView.findViewById(R.id.child_status_ll);
            childNameTv = itemView.findViewById(R.id.child_name_tv);
            childLine = itemView.findViewById(R.id.child_line);
            groupLine = itemView.findViewById(R.id.group_line);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
        }

        @Override
        public int getGroupViewResId() {
            return R.id.logic_list_group;
        }

        @Override
        public int getChildViewResId() {
            return R.id.logic_list_child;
        }
    }
    /**
     * Holds only the nested adapter created by the most recent child bind.
     */
    private LogicListItemAdapter mAdapter;

    @Override
    public View getGroupView(ViewGroup parent) {
        return mInflater.inflate(R.layout.item_logic_list_group, parent, false);
    }

    @Override
    public View getChildView(ViewGroup parent) {
        return mInflater.inflate(R.layout.item_logic_list_child, parent, false);
    }

    @Override
    public BookViewHolder createRealViewHolder(Context context, View view, int viewType) {
        return new BookViewHolder(context, view, viewType);
    }

    @Override
    public boolean canExpandAll() {
        return false;
    }
}
