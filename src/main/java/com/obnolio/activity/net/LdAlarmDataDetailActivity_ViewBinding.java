/*
 * Binds the views and click handlers of LdAlarmDataDetailActivity in ButterKnife's generated
 * style. The constructor looks up each required view under the root and writes it into the
 * activity's fields, and unbind reverses that. The single-argument constructor uses the window's
 * decor view as the root, so it must run after the content view is set.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

public class LdAlarmDataDetailActivity_ViewBinding implements Unbinder {
    private LdAlarmDataDetailActivity target;

    private View viewConnectStatus;
    private View viewRealtimeData;

    public LdAlarmDataDetailActivity_ViewBinding(LdAlarmDataDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LdAlarmDataDetailActivity_ViewBinding(final LdAlarmDataDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and
        // names the field in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);

        target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
        target.mTvWorkStatus = Utils.findRequiredViewAsType(source, R.id.tv_work_status, "field 'mTvWorkStatus'", TextView.class);
        target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTvUpdateTime'", TextView.class);

        // Both clickable views forward to the activity's onClick, and DebouncingOnClickListener
        // drops rapid repeat taps.
        viewConnectStatus = Utils.findRequiredView(source, R.id.tv_connect_status, "method 'onClick'");
        viewConnectStatus.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewRealtimeData = Utils.findRequiredView(source, R.id.tv_realtime_data, "method 'onClick'");
        viewRealtimeData.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LdAlarmDataDetailActivity target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;

        target.mTvSn = null;
        target.mTvWorkStatus = null;
        target.mTvUpdateTime = null;

        // The listeners are removed so the views no longer hold the activity through them.
        viewConnectStatus.setOnClickListener(null);
        viewConnectStatus = null;
        viewRealtimeData.setOnClickListener(null);
        viewRealtimeData = null;
    }
}
