/*
 * Wires a PowerControlActivity to its layout. The constructor looks up each required view under a
 * source view and stores it in the matching activity field. Four of those views also get click
 * listeners that forward to the activity's onClick. Those four are kept in this object's own
 * fields so that unbind can later detach their listeners. unbind reverses the binding and works
 * once per instance; a second call throws.
 */
package com.obnolio.activity.power;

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

public class PowerControlActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private PowerControlActivity target;

  /**
   * Only views that received listeners are kept, so unbind can remove the listeners without
   * looking the views up again.
   */
  private View tvAdjustModeValueView;
  private View cbAdjustModeValueView;
  private View rlAdjustModeValueView;
  private View confirmTvView;

  public PowerControlActivity_ViewBinding(PowerControlActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PowerControlActivity_ViewBinding(final PowerControlActivity target, View source) {
    this.target = target;

    target.mTvAdjustModeKey = Utils.findRequiredViewAsType(source, R.id.tv_adjust_mode_key, "field 'mTvAdjustModeKey'", TextView.class);
    // Fetched as a plain View first because the same object is both cast into the typed field and
    // registered for clicks. The description names both uses for the error raised when the id is
    // missing.
    View view = Utils.findRequiredView(source, R.id.tv_adjust_mode_value, "field 'mTvAdjustModeValue' and method 'onClick'");
    target.mTvAdjustModeValue = Utils.castView(view, R.id.tv_adjust_mode_value, "field 'mTvAdjustModeValue'", TextView.class);
    tvAdjustModeValueView = view;
    // The debouncing listener ignores further clicks that arrive in quick succession after one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern as above. All four clickable views share target.onClick, which must tell them
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.cb_adjust_mode_value, "field 'mCbAdjustModeValue' and method 'onClick'");
    target.mCbAdjustModeValue = Utils.castView(view, R.id.cb_adjust_mode_value, "field 'mCbAdjustModeValue'", CheckBox.class);
    cbAdjustModeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_adjust_mode_value, "field 'mRlAdjustModeValue' and method 'onClick'");
    target.mRlAdjustModeValue = Utils.castView(view, R.id.rl_adjust_mode_value, "field 'mRlAdjustModeValue'", RelativeLayout.class);
    rlAdjustModeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvSetChildKey = Utils.findRequiredViewAsType(source, R.id.tv_set_child_key, "field 'mTvSetChildKey'", TextView.class);
    target.mEtSetChildValue = Utils.findRequiredViewAsType(source, R.id.et_set_child_value, "field 'mEtSetChildValue'", EditText.class);
    target.mLlSetChild = Utils.findRequiredViewAsType(source, R.id.ll_set_child, "field 'mLlSetChild'", LinearLayout.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmTv' and method 'onClick'");
    target.mConfirmTv = Utils.castView(view, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mTip2 = Utils.findRequiredViewAsType(source, R.id.tip_2, "field 'mTip2'", TextView.class);
    target.mTvSetChildValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_set_child_value_unit, "field 'mTvSetChildValueUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    PowerControlActivity target = this.target;
    // Makes a repeated unbind fail loudly instead of touching views that were already cleared.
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
    target.mTvSetChildValueUnit = null;

    // Each anonymous listener captures target, so removing it stops a view that outlives the
    // binding from keeping the activity reachable.
    tvAdjustModeValueView.setOnClickListener(null);
    tvAdjustModeValueView = null;
    cbAdjustModeValueView.setOnClickListener(null);
    cbAdjustModeValueView = null;
    rlAdjustModeValueView.setOnClickListener(null);
    rlAdjustModeValueView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
