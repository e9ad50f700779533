package com.obnolio.activity.power;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

public class EquipListActivity_ViewBinding implements Unbinder {
  private EquipListActivity target;

  /**
   * This has the same name as the activity's mEquipStatusLl field but is a separate reference.
   * unbind nulls the activity's copy first and still needs this one to remove the listener.
   */
  private View mEquipStatusLl;

  /**
   * micro_ll has no activity field, so this is the only reference that lets unbind detach its
   * listener.
   */
  private View microLl;

  public EquipListActivity_ViewBinding(EquipListActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public EquipListActivity_ViewBinding(final EquipListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes each required lookup throw
    // IllegalStateException with the quoted field name, so the layout must contain all four of
    // these ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.microTv = Utils.findRequiredViewAsType(source, R.id.micro_tv, "field 'microTv'", TextView.class);
    target.equipStatusTv = Utils.findRequiredViewAsType(source, R.id.equip_status_tv, "field 'equipStatusTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.equip_status_ll, "field 'mEquipStatusLl' and method 'onViewClicked'");
    target.mEquipStatusLl = Utils.castView(view, R.id.equip_status_ll, "field 'mEquipStatusLl'", LinearLayout.class);
    mEquipStatusLl = view;
    // Both rows call onViewClicked with the clicked view, so the activity must tell them apart by
    // that argument. The debounced listener ignores further clicks until its re-enable step on the
    // main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.micro_ll, "method 'onViewClicked'");
    microLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipListActivity target = this.target;
    // this.target is null only after an earlier unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.microTv = null;
    target.equipStatusTv = null;
    target.mEquipStatusLl = null;

    // Each listener captures target, so detaching both stops the views from keeping the activity
    // reachable.
    mEquipStatusLl.setOnClickListener(null);
    mEquipStatusLl = null;
    microLl.setOnClickListener(null);
    microLl = null;
  }
}
