/*
 * Binds RefluxSetActivity's fields to the widgets of its layout through ButterKnife, and sends
 * clicks from five of them to the activity's onClick. The constructor resolves every id under one
 * root view and writes each widget into the activity. For the five clickable widgets it also keeps
 * the view privately, so that unbind can detach its listener. unbind reverses this once: it clears
 * the activity's 46 view fields and the five listeners. A second call throws
 * IllegalStateException.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.obnolio.R;
import com.obnolio.view.ClearEditText;

public class RefluxSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it, and unbind sets it to null, so that a
   * repeated unbind can detect the earlier call.
   */
  private RefluxSetActivity target;

  /**
   * Held only so unbind can remove the listener from tv_meter_a_ct. The next four view* fields do
   * the same for the other clickable views.
   */
  private View viewTvMeterACt;

  private View viewTvMeterBCt;

  private View viewTvMeterCCt;

  private View viewTvLimitModel;

  private View viewBtSave;

  /**
   * Uses the window's decor view as the root, so it must run after the activity has set its
   * content view. Called earlier, the first required lookup fails and throws.
   */
  public RefluxSetActivity_ViewBinding(RefluxSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works with any root view that contains every id below. Each lookup is required: a missing id
   * or a view of the wrong class throws IllegalStateException, with the quoted description in the
   * message. Fields assigned before the failure stay set, and no Unbinder is returned.
   */
  public RefluxSetActivity_ViewBinding(final RefluxSetActivity target, View source) {
    this.target = target;

    // Reused for each of the five clickable views, so the same reference can be cast into its
    // field, remembered for unbind, and given a listener.
    View view;
    // The field numbers don't match the id names: mRbPhase2 is rb_phase_3_230_400, mRbPhase3 is
    // rb_phase_lie and mRbPhase4 is rb_phase_3_120_208. Look them up by id when editing either
    // side.
    target.mRbPhase1 = Utils.findRequiredViewAsType(source, R.id.rb_phase_1, "field 'mRbPhase1'", RadioButton.class);
    target.mRbPhase2 = Utils.findRequiredViewAsType(source, R.id.rb_phase_3_230_400, "field 'mRbPhase2'", RadioButton.class);
    target.mRbPhase3 = Utils.findRequiredViewAsType(source, R.id.rb_phase_lie, "field 'mRbPhase3'", RadioButton.class);
    target.mRbPhase4 = Utils.findRequiredViewAsType(source, R.id.rb_phase_3_120_208, "field 'mRbPhase4'", RadioButton.class);
    // Meters A, B and C each bind the same set in the same order: a CheckBox, a ClearEditText for
    // the …Sn id, a clickable CT TextView and an edit-row LinearLayout.
    target.mCbMeterA = Utils.findRequiredViewAsType(source, R.id.cb_meter_a, "field 'mCbMeterA'", CheckBox.class);
    target.mEtMeterASn = Utils.findRequiredViewAsType(source, R.id.et_meter_a_sn, "field 'mEtMeterASn'", ClearEditText.class);
    // The CT view needs both a field and a listener, so it is found as a plain View, cast
    // separately, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_meter_a_ct, "field 'mTvMeterACt' and method 'onClick'");
    target.mTvMeterACt = Utils.castView(view, R.id.tv_meter_a_ct, "field 'mTvMeterACt'", TextView.class);
    viewTvMeterACt = view;
    // DebouncingOnClickListener drops a click that comes before its queued re-enable step has run
    // on the main thread, across every debounced view. Each listener hands the clicked view to
    // target.onClick, which has to tell the five sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlEditMeterA = Utils.findRequiredViewAsType(source, R.id.ll_edit_meter_a, "field 'mLlEditMeterA'", LinearLayout.class);
    target.mCbMeterB = Utils.findRequiredViewAsType(source, R.id.cb_meter_b, "field 'mCbMeterB'", CheckBox.class);
    target.mEtMeterBSn = Utils.findRequiredViewAsType(source, R.id.et_meter_b_sn, "field 'mEtMeterBSn'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_meter_b_ct, "field 'mTvMeterBCt' and method 'onClick'");
    target.mTvMeterBCt = Utils.castView(view, R.id.tv_meter_b_ct, "field 'mTvMeterBCt'", TextView.class);
    viewTvMeterBCt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlEditMeterB = Utils.findRequiredViewAsType(source, R.id.ll_edit_meter_b, "field 'mLlEditMeterB'", LinearLayout.class);
    target.mCbMeterC = Utils.findRequiredViewAsType(source, R.id.cb_meter_c, "field 'mCbMeterC'", CheckBox.class);
    target.mEtMeterCSn = Utils.findRequiredViewAsType(source, R.id.et_meter_c_sn, "field 'mEtMeterCSn'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_meter_c_ct, "field 'mTvMeterCCt' and method 'onClick'");
    target.mTvMeterCCt = Utils.castView(view, R.id.tv_meter_c_ct, "field 'mTvMeterCCt'", TextView.class);
    viewTvMeterCCt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlEditMeterC = Utils.findRequiredViewAsType(source, R.id.ll_edit_meter_c, "field 'mLlEditMeterC'", LinearLayout.class);
    // None of these check boxes or arrow images gets a listener from this binding, so any reaction
    // to them has to be wired by the activity itself. The C/B/A order they are bound in has no
    // effect.
    target.mCbTuppuTvMeterC = Utils.findRequiredViewAsType(source, R.id.cb_tuppu_tv_meter_c, "field 'mCbTuppuTvMeterC'", CheckBox.class);
    target.mCbTuppuTvMeterB = Utils.findRequiredViewAsType(source, R.id.cb_tuppu_tv_meter_b, "field 'mCbTuppuTvMeterB'", CheckBox.class);
    target.mCbTuppuIvMeterC = Utils.findRequiredViewAsType(source, R.id.cb_tuppu_iv_meter_c, "field 'mCbTuppuIvMeterC'", CheckBox.class);
    target.mCbTuppuIvMeterB = Utils.findRequiredViewAsType(source, R.id.cb_tuppu_iv_meter_b, "field 'mCbTuppuIvMeterB'", CheckBox.class);
    target.mLlArrawCb = Utils.findRequiredViewAsType(source, R.id.ll_arraw_cb, "field 'mLlArrawCb'", LinearLayout.class);
    target.mIvArrowCbDown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_cb_down, "field 'mIvArrowCbDown'", ImageView.class);
    target.mCbTuppuIvMeterA = Utils.findRequiredViewAsType(source, R.id.cb_tuppu_iv_meter_a, "field 'mCbTuppuIvMeterA'", CheckBox.class);
    target.mCbTuppuTvMeterA = Utils.findRequiredViewAsType(source, R.id.cb_tuppu_tv_meter_a, "field 'mCbTuppuTvMeterA'", CheckBox.class);
    target.mIvArrowADown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_a_down, "field 'mIvArrowADown'", ImageView.class);
    target.mIvLoad = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'mIvLoad'", ImageView.class);
    // This SwitchButton is bound as a field only. No click listener is attached here.
    target.mStNetworkPowerLimit = Utils.findRequiredViewAsType(source, R.id.st_network_power_limit, "field 'mStNetworkPowerLimit'", SwitchButton.class);
    // tv_limit_model is clickable like the CT views and goes through the same onClick handler.
    view = Utils.findRequiredView(source, R.id.tv_limit_model, "field 'mTvLimitModel' and method 'onClick'");
    target.mTvLimitModel = Utils.castView(view, R.id.tv_limit_model, "field 'mTvLimitModel'", TextView.class);
    viewTvLimitModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlRefluxLimitModel = Utils.findRequiredViewAsType(source, R.id.ll_reflux_limit_model, "field 'mLlRefluxLimitModel'", LinearLayout.class);
    // The total limit and the A, B and C limits each pair a ClearEditText with the LinearLayout
    // row of the same name, so there are four pairs.
    target.mEtNetworkPowerLimitTotol = Utils.findRequiredViewAsType(source, R.id.et_network_power_limit_totol, "field 'mEtNetworkPowerLimitTotol'", ClearEditText.class);
    target.mLlNetworkPowerLimitTotol = Utils.findRequiredViewAsType(source, R.id.ll_network_power_limit_totol, "field 'mLlNetworkPowerLimitTotol'", LinearLayout.class);
    target.mEtRefluxNetworkPowerLimitA = Utils.findRequiredViewAsType(source, R.id.et_reflux_network_power_limit_a, "field 'mEtRefluxNetworkPowerLimitA'", ClearEditText.class);
    target.mLlRefluxNetworkPowerLimitA = Utils.findRequiredViewAsType(source, R.id.ll_reflux_network_power_limit_a, "field 'mLlRefluxNetworkPowerLimitA'", LinearLayout.class);
    target.mEtRefluxNetworkPowerLimitB = Utils.findRequiredViewAsType(source, R.id.et_reflux_network_power_limit_b, "field 'mEtRefluxNetworkPowerLimitB'", ClearEditText.class);
    target.mLlRefluxNetworkPowerLimitB = Utils.findRequiredViewAsType(source, R.id.ll_reflux_network_power_limit_b, "field 'mLlRefluxNetworkPowerLimitB'", LinearLayout.class);
    target.mEtRefluxNetworkPowerLimitC = Utils.findRequiredViewAsType(source, R.id.et_reflux_network_power_limit_c, "field 'mEtRefluxNetworkPowerLimitC'", ClearEditText.class);
    target.mLlRefluxNetworkPowerLimitC = Utils.findRequiredViewAsType(source, R.id.ll_reflux_network_power_limit_c, "field 'mLlRefluxNetworkPowerLimitC'", LinearLayout.class);
    // The only Button in this binding. Its click goes to onClick in the same way as the CT and
    // limit-model views.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onClick'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", Button.class);
    viewBtSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlRefluxSet = Utils.findRequiredViewAsType(source, R.id.ll_reflux_set, "field 'mLlRefluxSet'", LinearLayout.class);
    target.mLlGridType = Utils.findRequiredViewAsType(source, R.id.ll_grid_type, "field 'mLlGridType'", LinearLayout.class);
    // tv_meter_b_ct_9_empty is bound as a TextView field only, with no listener.
    target.mTvMeterBCt9Empty = Utils.findRequiredViewAsType(source, R.id.tv_meter_b_ct_9_empty, "field 'mTvMeterBCt9Empty'", TextView.class);
    // These three rows are cast to RelativeLayout despite their ll prefix, so the field types and
    // the layout must both stay RelativeLayout.
    target.mLlMeterACt = Utils.findRequiredViewAsType(source, R.id.ll_meter_a_ct, "field 'mLlMeterACt'", RelativeLayout.class);
    target.mLlMeterBCt = Utils.findRequiredViewAsType(source, R.id.ll_meter_b_ct, "field 'mLlMeterBCt'", RelativeLayout.class);
    target.mLlMeterCCt = Utils.findRequiredViewAsType(source, R.id.ll_meter_c_ct, "field 'mLlMeterCCt'", RelativeLayout.class);
    // The two line views are bound as plain Views without a cast, so any widget type at these ids
    // is accepted.
    target.mLineAB = Utils.findRequiredView(source, R.id.line_a_b, "field 'mLineAB'");
    target.mLineBC = Utils.findRequiredView(source, R.id.line_b_c, "field 'mLineBC'");
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing this.target, so the fields below can still be
    // nulled while a second call sees null and throws.
    RefluxSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 46 fields the constructor set on the activity. Any access to them after unbind
    // throws NullPointerException.
    target.mRbPhase1 = null;
    target.mRbPhase2 = null;
    target.mRbPhase3 = null;
    target.mRbPhase4 = null;
    target.mCbMeterA = null;
    target.mEtMeterASn = null;
    target.mTvMeterACt = null;
    target.mLlEditMeterA = null;
    target.mCbMeterB = null;
    target.mEtMeterBSn = null;
    target.mTvMeterBCt = null;
    target.mLlEditMeterB = null;
    target.mCbMeterC = null;
    target.mEtMeterCSn = null;
    target.mTvMeterCCt = null;
    target.mLlEditMeterC = null;
    target.mCbTuppuTvMeterC = null;
    target.mCbTuppuTvMeterB = null;
    target.mCbTuppuIvMeterC = null;
    target.mCbTuppuIvMeterB = null;
    target.mLlArrawCb = null;
    target.mIvArrowCbDown = null;
    target.mCbTuppuIvMeterA = null;
    target.mCbTuppuTvMeterA = null;
    target.mIvArrowADown = null;
    target.mIvLoad = null;
    target.mStNetworkPowerLimit = null;
    target.mTvLimitModel = null;
    target.mLlRefluxLimitModel = null;
    target.mEtNetworkPowerLimitTotol = null;
    target.mLlNetworkPowerLimitTotol = null;
    target.mEtRefluxNetworkPowerLimitA = null;
    target.mLlRefluxNetworkPowerLimitA = null;
    target.mEtRefluxNetworkPowerLimitB = null;
    target.mLlRefluxNetworkPowerLimitB = null;
    target.mEtRefluxNetworkPowerLimitC = null;
    target.mLlRefluxNetworkPowerLimitC = null;
    target.mBtSave = null;
    target.mLlRefluxSet = null;
    target.mLlGridType = null;
    target.mTvMeterBCt9Empty = null;
    target.mLlMeterACt = null;
    target.mLlMeterBCt = null;
    target.mLlMeterCCt = null;
    target.mLineAB = null;
    target.mLineBC = null;

    // Detaching the listeners matters because each anonymous listener captures target: a view
    // still referenced elsewhere would otherwise keep the activity reachable. These five fields
    // are not null-checked, which works because an Unbinder only exists once the constructor has
    // finished.
    viewTvMeterACt.setOnClickListener(null);
    viewTvMeterACt = null;
    viewTvMeterBCt.setOnClickListener(null);
    viewTvMeterBCt = null;
    viewTvMeterCCt.setOnClickListener(null);
    viewTvMeterCCt = null;
    viewTvLimitModel.setOnClickListener(null);
    viewTvLimitModel = null;
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;
  }
}
