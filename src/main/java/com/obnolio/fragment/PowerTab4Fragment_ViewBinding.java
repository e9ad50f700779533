/*
 * Connects PowerTab4Fragment's fields to views in its inflated layout and sends clicks on five
 * views to onViewClicked. The constructor does all the lookups and attaches the listeners. unbind
 * reverses this by clearing the fields and detaching each listener, and it can run only once per
 * binding.
 */
package com.obnolio.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class PowerTab4Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private PowerTab4Fragment target;

  /**
   * Each view field like this one keeps a reference to a view that received a click listener, so
   * unbind can detach that listener later.
   */
  private View view2131296648;

  private View view2131297132;

  private View view2131296633;

  private View view2131298127;

  private View view2131297565;

  public PowerTab4Fragment_ViewBinding(PowerTab4Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view is not a TextView, so a layout change surfaces as soon as the view is bound.
    view = Utils.findRequiredView(source, R.id.equip_list_tv, "field 'equipListTv' and method 'onViewClicked'");
    target.equipListTv = Utils.castView(view, R.id.equip_list_tv, "field 'equipListTv'", TextView.class);
    view2131296648 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // handled, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logic_map_tv, "field 'logicMapTv' and method 'onViewClicked'");
    target.logicMapTv = Utils.castView(view, R.id.logic_map_tv, "field 'logicMapTv'", TextView.class);
    view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.electrovalence_tv, "field 'electrovalenceTv' and method 'onViewClicked'");
    target.electrovalenceTv = Utils.castView(view, R.id.electrovalence_tv, "field 'electrovalenceTv'", TextView.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station_edit, "field 'mTvStationEdit' and method 'onViewClicked'");
    target.mTvStationEdit = Utils.castView(view, R.id.tv_station_edit, "field 'mTvStationEdit'", TextView.class);
    view2131298127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two layouts are assigned to fields only and get no click listener.
    target.mLlStationEdit = Utils.findRequiredViewAsType(source, R.id.ll_station_edit, "field 'mLlStationEdit'", LinearLayout.class);
    target.mLlLogicMap = Utils.findRequiredViewAsType(source, R.id.ll_logic_map, "field 'mLlLogicMap'", LinearLayout.class);
    // The station detail view has no field; it is looked up only so that it can forward clicks.
    view = Utils.findRequiredView(source, R.id.station_detail_tv, "method 'onViewClicked'");
    view2131297565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PowerTab4Fragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.equipListTv = null;
    target.logicMapTv = null;
    target.electrovalenceTv = null;
    target.mTvStationEdit = null;
    target.mLlStationEdit = null;
    target.mLlLogicMap = null;

    // Detaching the listeners stops the views from calling into a fragment whose fields are now
    // null.
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131298127.setOnClickListener(null);
    view2131298127 = null;
    view2131297565.setOnClickListener(null);
    view2131297565 = null;
  }
}
