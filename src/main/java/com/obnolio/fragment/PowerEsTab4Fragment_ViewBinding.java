/*
 * Fills the PowerEsTab4Fragment's view fields from an inflated layout and sends taps on ten views
 * to the fragment's single onViewClicked handler. The constructor looks up each view by id, casts
 * it to the declared type, stores it on the fragment and attaches a debouncing click listener
 * where one is wanted. Each clickable view is also kept in a private field so that unbind can
 * later detach its listener. The constructor must run once after the layout is inflated, and
 * unbind must run at most once when the view goes away.
 */
package com.obnolio.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

/**
 * One instance serves exactly one fragment and one view tree; it is not reusable after unbind.
 */
public class PowerEsTab4Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value marks this binding as
   * already released.
   */
  private PowerEsTab4Fragment target;

  /**
   * The private View fields below are the only handles unbind uses to remove listeners, including
   * one for a view the fragment itself has no field for.
   */
  private View equipListTvView;

  private View logicMapTvView;

  private View electrovalenceTvView;

  private View stationEditTvView;

  private View bmsControlTvView;

  private View dryContactSettingsTvView;

  private View advancedConfigTvView;

  private View expertsConfigurationTvView;

  private View essTvView;

  private View stationDetailTvView;

  /**
   * Source must be the root the fragment inflated; every id looked up here is required, so a
   * layout that lacks any of them fails the whole constructor before the fragment can use a
   * half-filled set of fields.
   */
  public PowerEsTab4Fragment_ViewBinding(final PowerEsTab4Fragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the IllegalStateException message that
    // Utils.findRequiredView throws when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.equip_list_tv, "field 'equipListTv' and method 'onViewClicked'");
    // Utils.castView throws IllegalStateException, naming this field, if the view with this id is
    // not a TextView.
    target.equipListTv = Utils.castView(view, R.id.equip_list_tv, "field 'equipListTv'", TextView.class);
    equipListTvView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances, so
    // a tap is dropped if any debounced view was tapped and the re-enable it posted to the view
    // has not run yet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method, so the fragment must tell the source apart by
        // p0's id; the listener captures target, which keeps the fragment reachable from the view
        // until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logic_map_tv, "field 'logicMapTv' and method 'onViewClicked'");
    target.logicMapTv = Utils.castView(view, R.id.logic_map_tv, "field 'logicMapTv'", TextView.class);
    logicMapTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.electrovalence_tv, "field 'electrovalenceTv' and method 'onViewClicked'");
    target.electrovalenceTv = Utils.castView(view, R.id.electrovalence_tv, "field 'electrovalenceTv'", TextView.class);
    electrovalenceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station_edit, "field 'mTvStationEdit' and method 'onViewClicked'");
    target.mTvStationEdit = Utils.castView(view, R.id.tv_station_edit, "field 'mTvStationEdit'", TextView.class);
    stationEditTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bms_control, "field 'mTvBmsControl' and method 'onViewClicked'");
    target.mTvBmsControl = Utils.castView(view, R.id.tv_bms_control, "field 'mTvBmsControl'", TextView.class);
    bmsControlTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two layouts are only looked up and stored; no listener is attached, so they need no
    // private View field.
    target.mLlEs = Utils.findRequiredViewAsType(source, R.id.ll_es, "field 'mLlEs'", LinearLayout.class);
    target.mLlStationEdit = Utils.findRequiredViewAsType(source, R.id.ll_station_edit, "field 'mLlStationEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dry_contact_settings, "field 'mTvDryContactSettings' and method 'onViewClicked'");
    target.mTvDryContactSettings = Utils.castView(view, R.id.tv_dry_contact_settings, "field 'mTvDryContactSettings'", TextView.class);
    dryContactSettingsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advanced_config, "field 'mTvAdvancedConfig' and method 'onViewClicked'");
    target.mTvAdvancedConfig = Utils.castView(view, R.id.tv_advanced_config, "field 'mTvAdvancedConfig'", TextView.class);
    advancedConfigTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_experts_configuration, "field 'mTvExpertsConfiguration' and method 'onViewClicked'");
    target.mTvExpertsConfiguration = Utils.castView(view, R.id.tv_experts_configuration, "field 'mTvExpertsConfiguration'", TextView.class);
    expertsConfigurationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups without a class argument return a plain View, so these fields can be of any view
    // type in the layout.
    target.mLineDryContactSettings = Utils.findRequiredView(source, R.id.line_dry_contact_settings, "field 'mLineDryContactSettings'");
    target.mLineExpertsConfiguration = Utils.findRequiredView(source, R.id.line_experts_configuration, "field 'mLineExpertsConfiguration'");
    target.mLlLogicMap = Utils.findRequiredViewAsType(source, R.id.ll_logic_map, "field 'mLlLogicMap'", LinearLayout.class);
    target.mLineEss = Utils.findRequiredView(source, R.id.line_ess, "field 'mLineEss'");
    view = Utils.findRequiredView(source, R.id.tv_ess, "field 'mTvEss' and method 'onViewClicked'");
    target.mTvEss = Utils.castView(view, R.id.tv_ess, "field 'mTvEss'", TextView.class);
    essTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlEs2 = Utils.findRequiredViewAsType(source, R.id.ll_es_2, "field 'mLlEs2'", LinearLayout.class);
    // This view gets a listener but no fragment field, so stationDetailTvView is the only
    // reference that lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.station_detail_tv, "method 'onViewClicked'");
    stationDetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PowerEsTab4Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a second call fails at the null check instead of
    // dereferencing private View fields that are already null.
    this.target = null;

    target.equipListTv = null;
    target.logicMapTv = null;
    target.electrovalenceTv = null;
    target.mTvStationEdit = null;
    target.mTvBmsControl = null;
    target.mLlEs = null;
    target.mLlStationEdit = null;
    target.mTvDryContactSettings = null;
    target.mTvAdvancedConfig = null;
    target.mTvExpertsConfiguration = null;
    target.mLineDryContactSettings = null;
    target.mLineExpertsConfiguration = null;
    target.mLlLogicMap = null;
    target.mLineEss = null;
    target.mTvEss = null;
    target.mLlEs2 = null;

    // Setting the listener to null drops the anonymous object that captured target, breaking the
    // path from the view back to the fragment.
    equipListTvView.setOnClickListener(null);
    equipListTvView = null;
    logicMapTvView.setOnClickListener(null);
    logicMapTvView = null;
    electrovalenceTvView.setOnClickListener(null);
    electrovalenceTvView = null;
    stationEditTvView.setOnClickListener(null);
    stationEditTvView = null;
    bmsControlTvView.setOnClickListener(null);
    bmsControlTvView = null;
    dryContactSettingsTvView.setOnClickListener(null);
    dryContactSettingsTvView = null;
    advancedConfigTvView.setOnClickListener(null);
    advancedConfigTvView = null;
    expertsConfigurationTvView.setOnClickListener(null);
    expertsConfigurationTvView = null;
    essTvView.setOnClickListener(null);
    essTvView = null;
    stationDetailTvView.setOnClickListener(null);
    stationDetailTvView = null;
  }
}
