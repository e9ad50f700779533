/*
 * Connects the activity's annotated fields and click handler to its layout. The constructor looks
 * up six required views by id and attaches debouncing click listeners to two more, which forward
 * to target.onClick. unbind reverses this once, nulling the fields and listeners, and throws on a
 * second call.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

public class LdAlarmDataDetailCbActivity_ViewBinding implements Unbinder {
  private LdAlarmDataDetailCbActivity target;

  private View tvConnectStatusView;
  private View tvRealtimeDataView;

  public LdAlarmDataDetailCbActivity_ViewBinding(LdAlarmDataDetailCbActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LdAlarmDataDetailCbActivity_ViewBinding(final LdAlarmDataDetailCbActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    target.mTvWorkStatus = Utils.findRequiredViewAsType(source, R.id.tv_work_status, "field 'mTvWorkStatus'", TextView.class);
    target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTvUpdateTime'", TextView.class);
    target.mLlBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'mLlBottomButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_connect_status, "method 'onClick'");
    // Kept so that unbind can detach the listener later.
    tvConnectStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_realtime_data, "method 'onClick'");
    tvRealtimeDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LdAlarmDataDetailCbActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTvSn = null;
    target.mTvWorkStatus = null;
    target.mTvUpdateTime = null;
    target.mLlBottomButton = null;

    // Removing the listeners drops their references to the activity.
    tvConnectStatusView.setOnClickListener(null);
    tvConnectStatusView = null;
    tvRealtimeDataView.setOnClickListener(null);
    tvRealtimeDataView = null;
  }
}
