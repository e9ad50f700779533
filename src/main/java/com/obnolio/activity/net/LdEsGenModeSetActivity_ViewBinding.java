/*
 * Binds the generator-mode screen's confirm and previous-step text views, plus three radio
 * buttons, to its activity. The two text views forward debounced clicks to the activity's onClick
 * and are kept here so unbind can detach them. The radio buttons are only assigned to fields, with
 * no listener from this class. unbind may be called once, and it nulls every bound field and
 * listener.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdEsGenModeSetActivity_ViewBinding implements Unbinder {
  private LdEsGenModeSetActivity target;

  private View view7f090125;

  private View view7f09040d;

  public LdEsGenModeSetActivity_ViewBinding(LdEsGenModeSetActivity target) {
    // Binds against the window's decor view, so all five ids must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public LdEsGenModeSetActivity_ViewBinding(final LdEsGenModeSetActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time, with this description, if the layout lacks confirm_tv.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmTv' and method 'onClick'");
    target.mConfirmTv = Utils.castView(view, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_step_tv, "field 'mPreStepTv' and method 'onClick'");
    target.mPreStepTv = Utils.castView(view, R.id.pre_step_tv, "field 'mPreStepTv'", TextView.class);
    view7f09040d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No click listener is attached here for the radio buttons, so they are not tracked in view
    // fields and unbind only clears the activity's references.
    target.mRbNone = Utils.findRequiredViewAsType(source, R.id.rb_none, "field 'mRbNone'", RadioButton.class);
    target.mRbGen = Utils.findRequiredViewAsType(source, R.id.rb_gen, "field 'mRbGen'", RadioButton.class);
    target.mRbPower = Utils.findRequiredViewAsType(source, R.id.rb_power, "field 'mRbPower'", RadioButton.class);
  }

  @Override
  public void unbind() {
    LdEsGenModeSetActivity target = this.target;
    // Guards against double unbind; the second call throws instead of failing on null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirmTv = null;
    target.mPreStepTv = null;
    target.mRbNone = null;
    target.mRbGen = null;
    target.mRbPower = null;

    // Detaching listeners before dropping the references lets the views no longer call back into
    // the released activity.
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f09040d.setOnClickListener(null);
    view7f09040d = null;
  }
}
