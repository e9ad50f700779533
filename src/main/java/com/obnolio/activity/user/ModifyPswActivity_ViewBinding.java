/*
 * Binds ModifyPswActivity's three password inputs, the original-password label, the confirm button
 * and the three eye checkboxes to the activity's fields. It also wires the button's clicks to
 * onViewClicked. Only the button gets a listener here; the activity sets the checkbox listeners
 * itself. unbind may run only once; it nulls the fields and removes that click listener.
 */
package com.obnolio.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

public class ModifyPswActivity_ViewBinding implements Unbinder {
  private ModifyPswActivity target;

  /**
   * Kept so unbind can detach the button's click listener.
   */
  private View btnFindNextView;

  public ModifyPswActivity_ViewBinding(ModifyPswActivity target) {
    // Searches from the window's decor view, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPswActivity_ViewBinding(final ModifyPswActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.etOldPsw = Utils.findRequiredViewAsType(source, R.id.et_old_psw, "field 'etOldPsw'", MyClearEditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", MyClearEditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", MyClearEditText.class);
    target.tvOriginalPassword = Utils.findRequiredViewAsType(source, R.id.tv_original_password, "field 'tvOriginalPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_find_next, "field 'btnFindNext' and method 'onViewClicked'");
    target.btnFindNext = Utils.castView(view, R.id.btn_find_next, "field 'btnFindNext'", Button.class);
    btnFindNextView = view;
    // Debounced, which helps keep a quick double tap from reaching onViewClicked twice and
    // starting two change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbEye = Utils.findRequiredViewAsType(source, R.id.cb_eye, "field 'mCbEye'", CheckBox.class);
    target.mCbEyeConfirm = Utils.findRequiredViewAsType(source, R.id.cb_eye_confirm, "field 'mCbEyeConfirm'", CheckBox.class);
    target.mCbEyeNew = Utils.findRequiredViewAsType(source, R.id.cb_eye_new, "field 'mCbEyeNew'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ModifyPswActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPsw = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;
    target.tvOriginalPassword = null;
    target.btnFindNext = null;
    target.mCbEye = null;
    target.mCbEyeConfirm = null;
    target.mCbEyeNew = null;

    // Removing the listener drops the reference to the activity that the anonymous class holds.
    btnFindNextView.setOnClickListener(null);
    btnFindNextView = null;
  }
}
