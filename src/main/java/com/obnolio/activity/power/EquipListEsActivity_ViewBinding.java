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

public class EquipListEsActivity_ViewBinding implements Unbinder {
  private EquipListEsActivity target;

  /**
   * This is a separate reference from the activity's mEquipStatusLl field of the same name, and it
   * lets unbind detach the listener after the activity's copy is nulled.
   */
  private View mEquipStatusLl;

  /**
   * micro_ll is not exposed to the activity, so this field alone lets unbind remove its listener.
   */
  private View microLl;

  public EquipListEsActivity_ViewBinding(EquipListEsActivity target) {
    // Lookups start from the window's decor view, so setContentView must already have run on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public EquipListEsActivity_ViewBinding(final EquipListEsActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view has another class, so the layout must contain all four ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.microTv = Utils.findRequiredViewAsType(source, R.id.micro_tv, "field 'microTv'", TextView.class);
    target.equipStatusTv = Utils.findRequiredViewAsType(source, R.id.equip_status_tv, "field 'equipStatusTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.equip_status_ll, "field 'mEquipStatusLl' and method 'onViewClicked'");
    target.mEquipStatusLl = Utils.castView(view, R.id.equip_status_ll, "field 'mEquipStatusLl'", LinearLayout.class);
    mEquipStatusLl = view;
    // Both clickable rows reach onViewClicked with the clicked view as argument. Further clicks
    // are ignored until the debouncer's re-enable step, posted to the main thread, has run.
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
    EquipListEsActivity target = this.target;
    // this.target is null only after an earlier unbind, so a repeated call throws instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.microTv = null;
    target.equipStatusTv = null;
    target.mEquipStatusLl = null;

    // Each listener holds target, so removing both keeps the views from holding the activity after
    // unbind.
    mEquipStatusLl.setOnClickListener(null);
    mEquipStatusLl = null;
    microLl.setOnClickListener(null);
    microLl = null;
  }
}
