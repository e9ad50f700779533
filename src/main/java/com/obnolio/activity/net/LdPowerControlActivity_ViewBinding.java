/*
 * Binds the views of the power-control screen to fields of LdPowerControlActivity and sends clicks
 * on four of them to its onClick method. The constructor looks each view up under a root view and
 * keeps the clickable ones in its own fields. unbind later clears every bound activity field,
 * detaches those four listeners, and may run only once per binding.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdPowerControlActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and then treats that null as the sign that the
   * bindings were already cleared.
   */
  private LdPowerControlActivity target;

  /**
   * Each of the four view fields keeps a view that was given a click listener, so unbind can
   * detach it after the activity's own fields are cleared.
   */
  private View view7f090204;

  private View view7f0900a1;

  private View view7f0900a3;

  private View view7f090304;

  public LdPowerControlActivity_ViewBinding(LdPowerControlActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public LdPowerControlActivity_ViewBinding(final LdPowerControlActivity target, View source) {
    this.target = target;

    View view;
    target.mTvAdjustModeKey = Utils.findRequiredViewAsType(source, R.id.tv_adjust_mode_key, "field 'mTvAdjustModeKey'", TextView.class);
    // The value text, check box, row layout and confirm button all call the same target.onClick,
    // so the activity must tell them apart by the clicked view. findRequiredView throws, naming
    // the field, if the id is absent, and castView throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.tv_adjust_mode_value, "field 'mTvAdjustModeValue' and method 'onClick'");
    target.mTvAdjustModeValue = Utils.castView(view, R.id.tv_adjust_mode_value, "field 'mTvAdjustModeValue'", TextView.class);
    view7f090204 = view;
    // A debouncing listener drops further clicks on any such listener until the main thread has
    // run its posted re-enable step, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_adjust_mode_value, "field 'mCbAdjustModeValue' and method 'onClick'");
    target.mCbAdjustModeValue = Utils.castView(view, R.id.cb_adjust_mode_value, "field 'mCbAdjustModeValue'", CheckBox.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_adjust_mode_value, "field 'mRlAdjustModeValue' and method 'onClick'");
    target.mRlAdjustModeValue = Utils.castView(view, R.id.rl_adjust_mode_value, "field 'mRlAdjustModeValue'", RelativeLayout.class);
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSetChildKey = Utils.findRequiredViewAsType(source, R.id.tv_set_child_key, "field 'mTvSetChildKey'", TextView.class);
    target.mEtSetChildValue = Utils.findRequiredViewAsType(source, R.id.et_set_child_value, "field 'mEtSetChildValue'", EditText.class);
    target.mLlSetChild = Utils.findRequiredViewAsType(source, R.id.ll_set_child, "field 'mLlSetChild'", LinearLayout.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmTv' and method 'onClick'");
    target.mConfirmTv = Utils.castView(view, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
    view7f090304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mTip2 = Utils.findRequiredViewAsType(source, R.id.tip_2, "field 'mTip2'", TextView.class);
  }

  @Override
  public void unbind() {
    LdPowerControlActivity target = this.target;
    // A second unbind throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAdjustModeKey = null;
    target.mTvAdjustModeValue = null;
    target.mCbAdjustModeValue = null;
    target.mRlAdjustModeValue = null;
    target.mTvSetChildKey = null;
    target.mEtSetChildValue = null;
    target.mLlSetChild = null;
    target.mTip = null;
    target.mConfirmTv = null;
    target.mTitleRl = null;
    target.mTip2 = null;

    view7f090204.setOnClickListener(null);
    view7f090204 = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f090304.setOnClickListener(null);
    view7f090304 = null;
  }
}
