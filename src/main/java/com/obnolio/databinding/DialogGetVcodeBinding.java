/*
 * Binds the dialog_get_vcode layout, which holds an input field, a send-code control, an email row
 * and two action texts. inflate creates the view tree and hands the root to bind. bind looks up
 * eight children by id, stopping at the first one absent, and otherwise builds an instance whose
 * public final fields are set once in the private constructor. getRoot returns the RelativeLayout
 * root. A missing child raises a NullPointerException naming its resource id rather than producing
 * a partial binding.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyTextView;

public final class DialogGetVcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyClearEditText etVcode;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llVcode;

  @NonNull
  public final TextView sendCodeBtn;

  @NonNull
  public final MyTextView tvCancel;

  @NonNull
  public final MyTextView tvDialogTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final MyTextView tvOk;

  private DialogGetVcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull MyClearEditText etVcode, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llVcode, @NonNull TextView sendCodeBtn,
      @NonNull MyTextView tvCancel, @NonNull MyTextView tvDialogTitle,
      @NonNull TextView tvEmail, @NonNull MyTextView tvOk) {
    this.rootView = rootView;
    this.etVcode = etVcode;
    this.llEmail = llEmail;
    this.llVcode = llVcode;
    this.sendCodeBtn = sendCodeBtn;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEmail = tvEmail;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetVcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, and with no parent its layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetVcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is deferred so the returned view is
    // the layout root, which bind requires.
    View root = inflater.inflate(R.layout.dialog_get_vcode, parent, false);
    // addView precedes bind, so the view stays in the parent if a lookup fails. attachToParent
    // true with a null parent throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetVcodeBinding bind(@NonNull View rootView) {
    // Each lookup that fails records its id and breaks out to report the missing view.
    int id;
    missingId: {
      // Lookups follow field order and exit at the first miss. If et_vcode and tv_ok are both
      // absent, only et_vcode appears in the message.
      MyClearEditText etVcode = ViewBindings.findChildViewById(rootView, R.id.et_vcode);
      if (etVcode == null) {
        id = R.id.et_vcode;
        break missingId;
      }

      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, R.id.ll_email);
      if (llEmail == null) {
        id = R.id.ll_email;
        break missingId;
      }

      LinearLayout llVcode = ViewBindings.findChildViewById(rootView, R.id.ll_vcode);
      if (llVcode == null) {
        id = R.id.ll_vcode;
        break missingId;
      }

      // send_code_btn and tv_email are typed as TextView, so any TextView subclass passes. A view
      // of another class throws ClassCastException at assignment.
      TextView sendCodeBtn = ViewBindings.findChildViewById(rootView, R.id.send_code_btn);
      if (sendCodeBtn == null) {
        id = R.id.send_code_btn;
        break missingId;
      }

      MyTextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      MyTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_title);
      if (tvDialogTitle == null) {
        id = R.id.tv_dialog_title;
        break missingId;
      }

      TextView tvEmail = ViewBindings.findChildViewById(rootView, R.id.tv_email);
      if (tvEmail == null) {
        id = R.id.tv_email;
        break missingId;
      }

      MyTextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
      if (tvOk == null) {
        id = R.id.tv_ok;
        break missingId;
      }

      // The RelativeLayout cast runs after all eight lookups, so a wrong root type surfaces as
      // ClassCastException, not the missing-view error.
      return new DialogGetVcodeBinding((RelativeLayout) rootView, etVcode, llEmail, llVcode,
          sendCodeBtn, tvCancel, tvDialogTitle, tvEmail, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
