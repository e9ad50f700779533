/*
 * Binds the dry-contact settings screen's views onto the activity's fields by resource ID, casting
 * each to its declared type. Six views (five labels and the save button) get a click listener that
 * forwards to the activity's single onClick(View), and each is also kept here so unbind() can
 * detach it. A missing or mistyped view makes the constructor throw. unbind() may run only once;
 * it nulls the activity fields, then the listeners.
 */
package com.obnolio.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.obnolio.R;
import com.obnolio.view.ClearEditText;

public class EsDryContactSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here means the bindings are already released and a further
   * unbind() throws.
   */
  private EsDryContactSettingsActivity target;

  /**
   * Views that received click listeners, held here so unbind() can still reach them after the
   * activity's fields are nulled.
   */
  private View tvEarthFaultAlarmView;

  private View tvLoadControlView;

  private View tvLoadControlSetView;

  private View tvDieselGeneratorModeView;

  private View tvDieselGeneratorSetView;

  private View btSaveView;

  /**
   * Searches from the window's decor view, so setContentView must have run; otherwise the first
   * required lookup throws.
   */
  public EsDryContactSettingsActivity_ViewBinding(EsDryContactSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below throws IllegalStateException on a missing ID or wrong type, naming the
   * affected field in the message.
   */
  public EsDryContactSettingsActivity_ViewBinding(final EsDryContactSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    // The scroll view is bound first here, unlike the smart-control screen; binding order has no
    // effect because all lookups are independent.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_earth_fault_alarm, "field 'mTvEarthFaultAlarm' and method 'onClick'");
    target.mTvEarthFaultAlarm = Utils.castView(view, R.id.tv_earth_fault_alarm, "field 'mTvEarthFaultAlarm'", TextView.class);
    tvEarthFaultAlarmView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // re-enabled, then forwards to the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSwitchEarthFaultAlarm = Utils.findRequiredViewAsType(source, R.id.switch_earth_fault_alarm, "field 'mSwitchEarthFaultAlarm'", SwitchButton.class);
    target.mLlEarthFaultAlarm = Utils.findRequiredViewAsType(source, R.id.ll_earth_fault_alarm, "field 'mLlEarthFaultAlarm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_load_control, "field 'mTvLoadControl' and method 'onClick'");
    target.mTvLoadControl = Utils.castView(view, R.id.tv_load_control, "field 'mTvLoadControl'", TextView.class);
    tvLoadControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSwitchLoadControl = Utils.findRequiredViewAsType(source, R.id.switch_load_control, "field 'mSwitchLoadControl'", SwitchButton.class);
    // The ID is tv_Load_control_set with a capital L, and the layout must declare that exact
    // spelling or this lookup throws.
    view = Utils.findRequiredView(source, R.id.tv_Load_control_set, "field 'mTvLoadControlSet' and method 'onClick'");
    target.mTvLoadControlSet = Utils.castView(view, R.id.tv_Load_control_set, "field 'mTvLoadControlSet'", TextView.class);
    tvLoadControlSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlLoadControlChild = Utils.findRequiredViewAsType(source, R.id.ll_load_control_child, "field 'mLlLoadControlChild'", LinearLayout.class);
    target.mLlLoadControl = Utils.findRequiredViewAsType(source, R.id.ll_load_control, "field 'mLlLoadControl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_diesel_generator_mode, "field 'mTvDieselGeneratorMode' and method 'onClick'");
    target.mTvDieselGeneratorMode = Utils.castView(view, R.id.tv_diesel_generator_mode, "field 'mTvDieselGeneratorMode'", TextView.class);
    tvDieselGeneratorModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSwitchDieselGeneratorMode = Utils.findRequiredViewAsType(source, R.id.switch_diesel_generator_mode, "field 'mSwitchDieselGeneratorMode'", SwitchButton.class);
    target.mEtDieselGeneratorMode = Utils.findRequiredViewAsType(source, R.id.et_diesel_generator_mode, "field 'mEtDieselGeneratorMode'", ClearEditText.class);
    target.mLlDieselGeneratorModeChild = Utils.findRequiredViewAsType(source, R.id.ll_diesel_generator_mode_child, "field 'mLlDieselGeneratorModeChild'", LinearLayout.class);
    // The diesel generator section has two child containers, and both must exist in the layout.
    target.mLlDieselGeneratorModeChild2 = Utils.findRequiredViewAsType(source, R.id.ll_diesel_generator_mode_child_2, "field 'mLlDieselGeneratorModeChild2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_diesel_generator_set, "field 'mTvDieselGeneratorSet' and method 'onClick'");
    target.mTvDieselGeneratorSet = Utils.castView(view, R.id.tv_diesel_generator_set, "field 'mTvDieselGeneratorSet'", TextView.class);
    tvDieselGeneratorSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlDieselGeneratorMode = Utils.findRequiredViewAsType(source, R.id.ll_diesel_generator_mode, "field 'mLlDieselGeneratorMode'", LinearLayout.class);
    // Save uses the same onClick as the section labels, so that method must match on the button's
    // ID.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onClick'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EsDryContactSettingsActivity target = this.target;
    // A second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mTvEarthFaultAlarm = null;
    target.mSwitchEarthFaultAlarm = null;
    target.mLlEarthFaultAlarm = null;
    target.mTvLoadControl = null;
    target.mSwitchLoadControl = null;
    target.mTvLoadControlSet = null;
    target.mLlLoadControlChild = null;
    target.mLlLoadControl = null;
    target.mTvDieselGeneratorMode = null;
    target.mSwitchDieselGeneratorMode = null;
    target.mEtDieselGeneratorMode = null;
    target.mLlDieselGeneratorModeChild = null;
    target.mLlDieselGeneratorModeChild2 = null;
    target.mTvDieselGeneratorSet = null;
    target.mLlDieselGeneratorMode = null;
    target.mBtSave = null;

    // Removing each listener breaks the view's reference to the captured activity before the
    // stored view is released.
    tvEarthFaultAlarmView.setOnClickListener(null);
    tvEarthFaultAlarmView = null;
    tvLoadControlView.setOnClickListener(null);
    tvLoadControlView = null;
    tvLoadControlSetView.setOnClickListener(null);
    tvLoadControlSetView = null;
    tvDieselGeneratorModeView.setOnClickListener(null);
    tvDieselGeneratorModeView = null;
    tvDieselGeneratorSetView.setOnClickListener(null);
    tvDieselGeneratorSetView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
