/*
 * ButterKnife binder for LdAlarmListActivity. It finds the list, refresh layout and time label by
 * id and assigns them to the activity's fields; unbind sets those fields back to null.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

public class LdAlarmListActivity_ViewBinding implements Unbinder {
    private LdAlarmListActivity target;

    /**
     * Without an explicit root, views are searched under the activity window's decor view.
     */
    public LdAlarmListActivity_ViewBinding(LdAlarmListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LdAlarmListActivity_ViewBinding(LdAlarmListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        LdAlarmListActivity target = this.target;
        // A second unbind call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mTvTime = null;
    }
}
