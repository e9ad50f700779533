/*
 * Binds the views of the battery smart-control screen onto the activity's fields and routes their
 * clicks to the activity. The constructor looks up every view by resource ID under one root, casts
 * it, and stores it in the matching activity field. Nine clickable views get a listener that
 * forwards to the activity's single onClick(View), so that method must tell them apart by the
 * clicked view. Each of those nine views is also kept in this object so that unbind() can detach
 * its listener. unbind() must follow the constructor once and only once, and it clears every field
 * it set.
 */
package com.obnolio.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.obnolio.R;
import com.obnolio.view.ClearEditText;

public class EsBmsSmartControlActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live; unbind() sets it to null, and that null is how a second
   * unbind() is detected.
   */
  private EsBmsSmartControlActivity target;

  /**
   * Each of these nine view fields holds a view that was given a click listener. They are kept
   * here because unbind() clears the activity's fields first and still needs these views to remove
   * the listeners.
   */
  private View tvSelfUseModeSetView;

  private View tvEconomicModelSetView;

  private View tvEconomicModelTimeSetView;

  private View tvBackupPowerModelSetView;

  private View tvPureOffGridModelSetView;

  private View tvForcedChargingModelSetView;

  private View tvForcedDischargeModelSetView;

  private View btSaveView;

  private View tvMoneyUnitView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * (after setContentView). Otherwise the required lookups find nothing and the constructor
   * throws.
   */
  public EsBmsSmartControlActivity_ViewBinding(EsBmsSmartControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws IllegalStateException when the ID is absent under source or the view
   * has a different type, so a layout change that drops or retypes any bound view fails here. It
   * does not fail later with a null field. Views are bound in layout order, section by section: a
   * label, then its switch, seek bar, edit box and containers.
   */
  public EsBmsSmartControlActivity_ViewBinding(final EsBmsSmartControlActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is missing. The quoted description goes into the
    // exception message and names both the field and the click method that depend on the view.
    view = Utils.findRequiredView(source, R.id.tv_self_use_mode_set, "field 'mTvSelfUseModeSet' and method 'onClick'");
    // castView checks the found view against TextView and throws a descriptive exception on
    // mismatch; the same View instance is then kept for the listener.
    target.mTvSelfUseModeSet = Utils.castView(view, R.id.tv_self_use_mode_set, "field 'mTvSelfUseModeSet'", TextView.class);
    tvSelfUseModeSetView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // click's handling has been re-enabled on the main thread. A fast double tap therefore reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that need no listener;
    // SwitchButton comes from the bundled widget library.
    target.mSwitchSelfUseSet = Utils.findRequiredViewAsType(source, R.id.switch_self_use_set, "field 'mSwitchSelfUseSet'", SwitchButton.class);
    target.mSeekSelfUseSet = Utils.findRequiredViewAsType(source, R.id.seek_self_use_set, "field 'mSeekSelfUseSet'", SeekBar.class);
    target.mEtSelfUseSet = Utils.findRequiredViewAsType(source, R.id.et_self_use_set, "field 'mEtSelfUseSet'", ClearEditText.class);
    target.mLlSelfUseSetChild = Utils.findRequiredViewAsType(source, R.id.ll_self_use_set_child, "field 'mLlSelfUseSetChild'", LinearLayout.class);
    target.mLlSelfUseModelSet = Utils.findRequiredViewAsType(source, R.id.ll_self_use_model_set, "field 'mLlSelfUseModelSet'", LinearLayout.class);
    // The economic section has two clickable labels, this one and the time-set label below. Both
    // route to the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_economic_model_set, "field 'mTvEconomicModelSet' and method 'onClick'");
    target.mTvEconomicModelSet = Utils.castView(view, R.id.tv_economic_model_set, "field 'mTvEconomicModelSet'", TextView.class);
    tvEconomicModelSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSwitchEconomicModelSet = Utils.findRequiredViewAsType(source, R.id.switch_economic_model_set, "field 'mSwitchEconomicModelSet'", SwitchButton.class);
    target.mSeekEconomicModelSet = Utils.findRequiredViewAsType(source, R.id.seek_economic_model_set, "field 'mSeekEconomicModelSet'", SeekBar.class);
    target.mEtEconomicModelSet = Utils.findRequiredViewAsType(source, R.id.et_economic_model_set, "field 'mEtEconomicModelSet'", ClearEditText.class);
    // A third clickable view in this block. Its click reaches onClick with this view's ID, just
    // like the section label.
    view = Utils.findRequiredView(source, R.id.tv_economic_model_time_set, "field 'mTvEconomicModelTimeSet' and method 'onClick'");
    target.mTvEconomicModelTimeSet = Utils.castView(view, R.id.tv_economic_model_time_set, "field 'mTvEconomicModelTimeSet'", TextView.class);
    tvEconomicModelTimeSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlEconomicModelSetChild = Utils.findRequiredViewAsType(source, R.id.ll_economic_model_set_child, "field 'mLlEconomicModelSetChild'", LinearLayout.class);
    target.mLlEconomicModelSet = Utils.findRequiredViewAsType(source, R.id.ll_economic_model_set, "field 'mLlEconomicModelSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_backup_power_model_set, "field 'mTvBackupPowerModelSet' and method 'onClick'");
    target.mTvBackupPowerModelSet = Utils.castView(view, R.id.tv_backup_power_model_set, "field 'mTvBackupPowerModelSet'", TextView.class);
    tvBackupPowerModelSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSwitchBackupPowerModelSet = Utils.findRequiredViewAsType(source, R.id.switch_backup_power_model_set, "field 'mSwitchBackupPowerModelSet'", SwitchButton.class);
    target.mSeekBackupPowerModelSet = Utils.findRequiredViewAsType(source, R.id.seek_backup_power_model_set, "field 'mSeekBackupPowerModelSet'", SeekBar.class);
    target.mEtBackupPowerModelSet = Utils.findRequiredViewAsType(source, R.id.et_backup_power_model_set, "field 'mEtBackupPowerModelSet'", ClearEditText.class);
    target.mLlBackupPowerModelSetChild = Utils.findRequiredViewAsType(source, R.id.ll_backup_power_model_set_child, "field 'mLlBackupPowerModelSetChild'", LinearLayout.class);
    target.mLlBackupPowerModelSet = Utils.findRequiredViewAsType(source, R.id.ll_backup_power_model_set, "field 'mLlBackupPowerModelSet'", LinearLayout.class);
    // The pure off-grid section binds only a label, a switch and a container. There is no seek
    // bar, edit box or child container, so the activity fields for those do not exist for this
    // mode.
    view = Utils.findRequiredView(source, R.id.tv_pure_off_grid_model_set, "field 'mTvPureOffGridModelSet' and method 'onClick'");
    target.mTvPureOffGridModelSet = Utils.castView(view, R.id.tv_pure_off_grid_model_set, "field 'mTvPureOffGridModelSet'", TextView.class);
    tvPureOffGridModelSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSwitchPureOffGridModelSet = Utils.findRequiredViewAsType(source, R.id.switch_pure_off_grid_model_set, "field 'mSwitchPureOffGridModelSet'", SwitchButton.class);
    target.mLlPureOffGridModelSet = Utils.findRequiredViewAsType(source, R.id.ll_pure_off_grid_model_set, "field 'mLlPureOffGridModelSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forced_charging_model_set, "field 'mTvForcedChargingModelSet' and method 'onClick'");
    target.mTvForcedChargingModelSet = Utils.castView(view, R.id.tv_forced_charging_model_set, "field 'mTvForcedChargingModelSet'", TextView.class);
    tvForcedChargingModelSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSwitchForcedChargingModelSet = Utils.findRequiredViewAsType(source, R.id.switch_forced_charging_model_set, "field 'mSwitchForcedChargingModelSet'", SwitchButton.class);
    target.mSeekForcedChargingModelSet = Utils.findRequiredViewAsType(source, R.id.seek_forced_charging_model_set, "field 'mSeekForcedChargingModelSet'", SeekBar.class);
    target.mEtForcedChargingModelSet = Utils.findRequiredViewAsType(source, R.id.et_forced_charging_model_set, "field 'mEtForcedChargingModelSet'", ClearEditText.class);
    // Forced charging carries a second edit box for maximum charge power besides its seek-bar
    // value box; forced discharge below mirrors this with mEtMaxPowerDischarge.
    target.mEtMaxPowerCharge = Utils.findRequiredViewAsType(source, R.id.et_max_power_charge, "field 'mEtMaxPowerCharge'", ClearEditText.class);
    target.mLlForcedChargingModelSetChild = Utils.findRequiredViewAsType(source, R.id.ll_forced_charging_model_set_child, "field 'mLlForcedChargingModelSetChild'", LinearLayout.class);
    target.mLlForcedChargingModelSet = Utils.findRequiredViewAsType(source, R.id.ll_forced_charging_model_set, "field 'mLlForcedChargingModelSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forced_discharge_model_set, "field 'mTvForcedDischargeModelSet' and method 'onClick'");
    target.mTvForcedDischargeModelSet = Utils.castView(view, R.id.tv_forced_discharge_model_set, "field 'mTvForcedDischargeModelSet'", TextView.class);
    tvForcedDischargeModelSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSwitchForcedDischargeModelSet = Utils.findRequiredViewAsType(source, R.id.switch_forced_discharge_model_set, "field 'mSwitchForcedDischargeModelSet'", SwitchButton.class);
    target.mSeekForcedDischargeModelSet = Utils.findRequiredViewAsType(source, R.id.seek_forced_discharge_model_set, "field 'mSeekForcedDischargeModelSet'", SeekBar.class);
    target.mEtForcedDischargeModelSet = Utils.findRequiredViewAsType(source, R.id.et_forced_discharge_model_set, "field 'mEtForcedDischargeModelSet'", ClearEditText.class);
    target.mEtMaxPowerDischarge = Utils.findRequiredViewAsType(source, R.id.et_max_power_discharge, "field 'mEtMaxPowerDischarge'", ClearEditText.class);
    target.mLlForcedDischargeModelSetChild = Utils.findRequiredViewAsType(source, R.id.ll_forced_discharge_model_set_child, "field 'mLlForcedDischargeModelSetChild'", LinearLayout.class);
    target.mLlForcedDischargeModelSet = Utils.findRequiredViewAsType(source, R.id.ll_forced_discharge_model_set, "field 'mLlForcedDischargeModelSet'", LinearLayout.class);
    // These two power edit boxes sit outside any mode section; they are bound after all mode
    // containers and are cleared with the rest in unbind().
    target.mEtMaxPowerFeedNet = Utils.findRequiredViewAsType(source, R.id.et_max_power_feed_net, "field 'mEtMaxPowerFeedNet'", ClearEditText.class);
    target.mEtMaxPowerGridCharge = Utils.findRequiredViewAsType(source, R.id.et_max_power_grid_charge, "field 'mEtMaxPowerGridCharge'", ClearEditText.class);
    // The save button shares the same onClick as the mode labels, so saving is distinguished only
    // by its ID there.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onClick'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlOwnerHide = Utils.findRequiredViewAsType(source, R.id.ll_owner_hide, "field 'mLlOwnerHide'", LinearLayout.class);
    // The currency-unit label is clickable too and is the last of the nine listener views.
    view = Utils.findRequiredView(source, R.id.tv_money_unit, "field 'mTvMoneyUnit' and method 'onClick'");
    target.mTvMoneyUnit = Utils.castView(view, R.id.tv_money_unit, "field 'mTvMoneyUnit'", TextView.class);
    tvMoneyUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound last; because every lookup throws on failure, reaching this line means all views above
    // are set.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    EsBmsSmartControlActivity target = this.target;
    // The guard makes double unbinding an error, so a lifecycle bug that calls it twice surfaces
    // immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so that even if a later step throws, this binding is
    // already marked as released.
    this.target = null;

    // Nulling every field lets the activity drop its view references; after this, any activity
    // code that touches these fields gets null.
    target.mTvSelfUseModeSet = null;
    target.mSwitchSelfUseSet = null;
    target.mSeekSelfUseSet = null;
    target.mEtSelfUseSet = null;
    target.mLlSelfUseSetChild = null;
    target.mLlSelfUseModelSet = null;
    target.mTvEconomicModelSet = null;
    target.mSwitchEconomicModelSet = null;
    target.mSeekEconomicModelSet = null;
    target.mEtEconomicModelSet = null;
    target.mTvEconomicModelTimeSet = null;
    target.mLlEconomicModelSetChild = null;
    target.mLlEconomicModelSet = null;
    target.mTvBackupPowerModelSet = null;
    target.mSwitchBackupPowerModelSet = null;
    target.mSeekBackupPowerModelSet = null;
    target.mEtBackupPowerModelSet = null;
    target.mLlBackupPowerModelSetChild = null;
    target.mLlBackupPowerModelSet = null;
    target.mTvPureOffGridModelSet = null;
    target.mSwitchPureOffGridModelSet = null;
    target.mLlPureOffGridModelSet = null;
    target.mTvForcedChargingModelSet = null;
    target.mSwitchForcedChargingModelSet = null;
    target.mSeekForcedChargingModelSet = null;
    target.mEtForcedChargingModelSet = null;
    target.mEtMaxPowerCharge = null;
    target.mLlForcedChargingModelSetChild = null;
    target.mLlForcedChargingModelSet = null;
    target.mTvForcedDischargeModelSet = null;
    target.mSwitchForcedDischargeModelSet = null;
    target.mSeekForcedDischargeModelSet = null;
    target.mEtForcedDischargeModelSet = null;
    target.mEtMaxPowerDischarge = null;
    target.mLlForcedDischargeModelSetChild = null;
    target.mLlForcedDischargeModelSet = null;
    target.mEtMaxPowerFeedNet = null;
    target.mEtMaxPowerGridCharge = null;
    target.mBtSave = null;
    target.mLlOwnerHide = null;
    target.mTvMoneyUnit = null;
    target.mScrollView = null;

    // Each anonymous listener captured the final target, so removing it from the view breaks the
    // view-to-activity link; the stored reference is then dropped too.
    tvSelfUseModeSetView.setOnClickListener(null);
    tvSelfUseModeSetView = null;
    tvEconomicModelSetView.setOnClickListener(null);
    tvEconomicModelSetView = null;
    tvEconomicModelTimeSetView.setOnClickListener(null);
    tvEconomicModelTimeSetView = null;
    tvBackupPowerModelSetView.setOnClickListener(null);
    tvBackupPowerModelSetView = null;
    tvPureOffGridModelSetView.setOnClickListener(null);
    tvPureOffGridModelSetView = null;
    tvForcedChargingModelSetView.setOnClickListener(null);
    tvForcedChargingModelSetView = null;
    tvForcedDischargeModelSetView.setOnClickListener(null);
    tvForcedDischargeModelSetView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    tvMoneyUnitView.setOnClickListener(null);
    tvMoneyUnitView = null;
  }
}
