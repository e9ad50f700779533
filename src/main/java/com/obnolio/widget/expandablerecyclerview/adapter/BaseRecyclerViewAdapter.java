/*
 * Lays out groups and their visible children as one flat list: subclasses supply the row views,
 * the holder and the binding, while this class maps each list position back to a group and a child
 * by walking the groups in order. Expansion state lives in each group's GroupItem, so item count,
 * view types and positions all follow it, and a click on a group row flips it and refreshes the
 * whole list.
 */
package com.obnolio.widget.expandablerecyclerview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolio.widget.expandablerecyclerview.bean.RecyclerViewData;
import com.obnolio.widget.expandablerecyclerview.holder.BaseViewHolder;
import com.obnolio.widget.expandablerecyclerview.listener.OnRecyclerViewListener;

import java.util.List;

/**
 * Two-level list on a RecyclerView: each group (T) is a row, followed by its children (S) while
 * it is expanded. Tapping a group row expands or collapses it; unless canExpandAll(), expanding a
 * group collapses the others.
 */
public abstract class BaseRecyclerViewAdapter<T, S, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final Context mContext;
    private final List<RecyclerViewData> mDatas;
    private OnRecyclerViewListener.OnItemClickListener mOnItemClickListener;

    public BaseRecyclerViewAdapter(Context context, List<RecyclerViewData> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setOnItemClickListener(OnRecyclerViewListener.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public abstract View getGroupView(ViewGroup parent);

    public abstract View getChildView(ViewGroup parent);

    public abstract VH createRealViewHolder(Context context, View view, int viewType);

    public abstract void onBindGroupHolder(VH holder, int groupPos, int position, T groupData);

    public abstract void onBindChildpHolder(VH holder, int groupPos, int childPos, int position, S childData);

    /**
     * Returns true, so several groups can stay open at once; a subclass returning false gets one
     * open group at a time.
     */
    public boolean canExpandAll() {
        return true;
    }

    @Override
    public int getItemCount() {
        // One row per group, plus its children only while that group is expanded.
        int count = 0;
        for (RecyclerViewData data : mDatas) {
            count += 1 + visibleChildCount(data);
        }
        return count;
    }

    private int visibleChildCount(RecyclerViewData data) {
        RecyclerViewData.GroupItem groupItem = data.getGroupItem();
        return groupItem.isExpand() ? groupItem.getChildDatas().size() : 0;
    }

    /**
     * {group index, child index or -1 for the group row} of a list position.
     */
    private int[] locate(int position) {
        // Example: group 0 expanded with 2 children and group 1 collapsed; positions 0 to 2 are
        // group 0's row, child 0 and child 1, and locate(3) gives {1, -1}. A position past the
        // last row throws.
        int start = 0;
        for (int group = 0; group < mDatas.size(); group++) {
            int size = 1 + visibleChildCount(mDatas.get(group));
            if (position < start + size) {
                return new int[]{group, position - start - 1};
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? BaseViewHolder.VIEW_TYPE_PARENT : BaseViewHolder.VIEW_TYPE_CHILD;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == BaseViewHolder.VIEW_TYPE_PARENT ? getGroupView(parent) : getChildView(parent);
        return createRealViewHolder(mContext, view, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(VH holder, int position) {
        int[] location = locate(position);
        int groupPos = location[0];
        int childPos = location[1];
        RecyclerViewData data = mDatas.get(groupPos);
        if (childPos < 0) {
            onBindGroupHolder(holder, groupPos, position, (T) data.getGroupData());
            holder.itemView.setOnClickListener(v -> {
                // Reads the position at click time, because rows below shift as groups open and
                // close and the bound position can be stale; a holder no longer in the list
                // ignores the click.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                int group = locate(pos)[0];
                RecyclerViewData.GroupItem groupItem = mDatas.get(group).getGroupItem();
                boolean expand = !groupItem.isExpand();
                // Closes every group before opening this one; closing a group leaves the others as
                // they are.
                if (expand && !canExpandAll()) {
                    for (RecyclerViewData other : mDatas) {
                        other.getGroupItem().setExpand(false);
                    }
                }
                groupItem.setExpand(expand);
                // The whole list is refreshed because the number of rows changes.
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onGroupItemClick(pos, group, v);
                }
            });
        } else {
            onBindChildpHolder(holder, groupPos, childPos, position, (S) data.getChild(childPos));
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                    // The child's group and index are worked out again from its current position.
                    int[] at = locate(pos);
                    mOnItemClickListener.onChildItemClick(pos, at[0], at[1], v);
                }
            });
        }
    }
}
