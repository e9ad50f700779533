/*
 * Wires LdEsSystemSetActivity to its layout the way ButterKnife expects. The constructor finds
 * each of the five text views by id and stores it in the activity's field. It also attaches a
 * click listener to each view that forwards to the activity's onClick. The binder keeps its own
 * reference to each view so that unbind can later detach those listeners and null the activity's
 * fields.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdEsSystemSetActivity_ViewBinding implements Unbinder {
  private LdEsSystemSetActivity target;

  private View viewSelfCheck;

  private View viewNetworkFileSettings;

  private View viewRefluxSet;

  private View viewMeterLocationSet;

  private View viewGenModeSet;

  public LdEsSystemSetActivity_ViewBinding(LdEsSystemSetActivity target) {
    // Binds against the window's decor view, so it must run after the activity's content view is
    // set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LdEsSystemSetActivity_ViewBinding(final LdEsSystemSetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the given description if the id is absent from source, and castView
    // throws if the view is not a TextView. A layout change that drops or retypes one of these
    // views therefore fails here at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_self_check, "field 'mTvSelfCheck' and method 'onClick'");
    target.mTvSelfCheck = Utils.castView(view, R.id.tv_self_check, "field 'mTvSelfCheck'", TextView.class);
    viewSelfCheck = view;
    // ButterKnife's debouncing listener ignores a click that arrives while a previous one is still
    // pending. A fast double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_network_file_settings, "field 'mTvNetworkFileSettings' and method 'onClick'");
    target.mTvNetworkFileSettings = Utils.castView(view, R.id.tv_network_file_settings, "field 'mTvNetworkFileSettings'", TextView.class);
    viewNetworkFileSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reflux_set, "field 'mTvRefluxSet' and method 'onClick'");
    target.mTvRefluxSet = Utils.castView(view, R.id.tv_reflux_set, "field 'mTvRefluxSet'", TextView.class);
    viewRefluxSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meter_location_set, "field 'mTvMeterLocationSet' and method 'onClick'");
    target.mTvMeterLocationSet = Utils.castView(view, R.id.tv_meter_location_set, "field 'mTvMeterLocationSet'", TextView.class);
    viewMeterLocationSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gen_mode_set, "field 'mTvGenModeSet' and method 'onClick'");
    target.mTvGenModeSet = Utils.castView(view, R.id.tv_gen_mode_set, "field 'mTvGenModeSet'", TextView.class);
    viewGenModeSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LdEsSystemSetActivity target = this.target;
    // A second call throws because target is cleared on the first call. The listener views are
    // held in separate fields so they can still be reached after the activity's fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelfCheck = null;
    target.mTvNetworkFileSettings = null;
    target.mTvRefluxSet = null;
    target.mTvMeterLocationSet = null;
    target.mTvGenModeSet = null;

    viewSelfCheck.setOnClickListener(null);
    viewSelfCheck = null;
    viewNetworkFileSettings.setOnClickListener(null);
    viewNetworkFileSettings = null;
    viewRefluxSet.setOnClickListener(null);
    viewRefluxSet = null;
    viewMeterLocationSet.setOnClickListener(null);
    viewMeterLocationSet = null;
    viewGenModeSet.setOnClickListener(null);
    viewGenModeSet = null;
  }
}
