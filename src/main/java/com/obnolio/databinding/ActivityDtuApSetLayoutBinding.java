/*
 * Binds the activity_dtu_ap_set_layout layout to typed fields: three checkboxes, three clearable
 * edit fields, a switch, two labels, two inner LinearLayouts, a plain view and a button. Both
 * inflate overloads inflate the layout without attaching it and then call bind, the only path to
 * the private constructor. bind resolves all thirteen views under the root before constructing
 * anything. If any one is missing, it throws and reports that view's resource name. A successfully
 * returned instance therefore never has a null field.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyButton;
import com.obnolio.view.system.MyCheckBox;
import com.obnolio.view.system.MySwitch;
import com.obnolio.view.system.MyTextView;

public final class ActivityDtuApSetLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyButton btnFindNext;

  @NonNull
  public final MyCheckBox cbEye;

  @NonNull
  public final MyCheckBox cbEyeConfirm;

  @NonNull
  public final MyCheckBox cbEyeNew;

  @NonNull
  public final MyClearEditText etConfirmPwd;

  @NonNull
  public final MyClearEditText etNewPwd;

  @NonNull
  public final MyClearEditText etOldPsw;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup and no cast can
   * fail.
   */
  @NonNull
  public final View lineOld2New;

  /**
   * The container types of these two fields are checked when bind assigns them.
   */
  @NonNull
  public final LinearLayout llApSet;

  @NonNull
  public final LinearLayout llOldPwd;

  @NonNull
  public final MySwitch stOpenApPwd;

  @NonNull
  public final MyTextView tvOriginalPassword;

  @NonNull
  public final MyTextView tvPasswordTip;

  /**
   * Only bind calls this, and only once all thirteen views have been found.
   */
  private ActivityDtuApSetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyButton btnFindNext, @NonNull MyCheckBox cbEye, @NonNull MyCheckBox cbEyeConfirm,
      @NonNull MyCheckBox cbEyeNew, @NonNull MyClearEditText etConfirmPwd,
      @NonNull MyClearEditText etNewPwd, @NonNull MyClearEditText etOldPsw,
      @NonNull View lineOld2New, @NonNull LinearLayout llApSet, @NonNull LinearLayout llOldPwd,
      @NonNull MySwitch stOpenApPwd, @NonNull MyTextView tvOriginalPassword,
      @NonNull MyTextView tvPasswordTip) {
    this.rootView = rootView;
    this.btnFindNext = btnFindNext;
    this.cbEye = cbEye;
    this.cbEyeConfirm = cbEyeConfirm;
    this.cbEyeNew = cbEyeNew;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPsw = etOldPsw;
    this.lineOld2New = lineOld2New;
    this.llApSet = llApSet;
    this.llOldPwd = llOldPwd;
    this.stOpenApPwd = stOpenApPwd;
    this.tvOriginalPassword = tvOriginalPassword;
    this.tvPasswordTip = tvPasswordTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtuApSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach. Layout parameters of the root tag are
    // therefore not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtuApSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root itself rather than the
    // parent. This is the view bind expects.
    View root = inflater.inflate(R.layout.activity_dtu_ap_set_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtuApSetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for every failed lookup. Setting id before each call
    // is what lets the code after the block name the missing view.
    missingId: {
      id = R.id.btn_find_next;
      // The lookup is generic, and the cast to MyButton happens at this assignment. A view of a
      // different class with this id throws ClassCastException, not the missing-view error.
      MyButton btnFindNext = ViewBindings.findChildViewById(rootView, id);
      if (btnFindNext == null) {
        break missingId;
      }

      id = R.id.cb_eye;
      MyCheckBox cbEye = ViewBindings.findChildViewById(rootView, id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.cb_eye_confirm;
      MyCheckBox cbEyeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbEyeConfirm == null) {
        break missingId;
      }

      id = R.id.cb_eye_new;
      MyCheckBox cbEyeNew = ViewBindings.findChildViewById(rootView, id);
      if (cbEyeNew == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      MyClearEditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      MyClearEditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_old_psw;
      MyClearEditText etOldPsw = ViewBindings.findChildViewById(rootView, id);
      if (etOldPsw == null) {
        break missingId;
      }

      id = R.id.line_old_2_new;
      // Found views of any class pass here, because the target type is View.
      View lineOld2New = ViewBindings.findChildViewById(rootView, id);
      if (lineOld2New == null) {
        break missingId;
      }

      id = R.id.ll_ap_set;
      LinearLayout llApSet = ViewBindings.findChildViewById(rootView, id);
      if (llApSet == null) {
        break missingId;
      }

      id = R.id.ll_old_pwd;
      LinearLayout llOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (llOldPwd == null) {
        break missingId;
      }

      id = R.id.st_open_ap_pwd;
      MySwitch stOpenApPwd = ViewBindings.findChildViewById(rootView, id);
      if (stOpenApPwd == null) {
        break missingId;
      }

      id = R.id.tv_original_password;
      MyTextView tvOriginalPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_tip;
      MyTextView tvPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTip == null) {
        break missingId;
      }

      // Reached only if none of the thirteen lookups was null. The root must itself be a
      // LinearLayout, or this cast throws.
      return new ActivityDtuApSetLayoutBinding((LinearLayout) rootView, btnFindNext, cbEye,
          cbEyeConfirm, cbEyeNew, etConfirmPwd, etNewPwd, etOldPsw, lineOld2New, llApSet, llOldPwd,
          stOpenApPwd, tvOriginalPassword, tvPasswordTip);
    }
    // Example: if et_old_psw is missing, the six lookups before it succeed, id is left at
    // R.id.et_old_psw, and that full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
