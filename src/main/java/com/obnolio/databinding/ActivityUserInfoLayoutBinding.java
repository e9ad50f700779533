/*
 * Binds the activity_user_info_layout layout's LinearLayout root and five child views to typed
 * public fields. inflate builds the tree and passes its root to bind. bind looks up each id in
 * turn and builds the binding only when all five are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.obnolio.view.system.MyTextView;

public final class ActivityUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmail;

  /**
   * The four text fields use the project's MyTextView, so each matching view must be that class or
   * a subclass, or its lookup assignment throws ClassCastException.
   */
  @NonNull
  public final MyTextView tvAccount;

  @NonNull
  public final MyTextView tvEmail;

  @NonNull
  public final MyTextView tvEmailPre;

  @NonNull
  public final MyTextView tvName;

  /**
   * Private; bind calls it only after every view has passed its null check.
   */
  private ActivityUserInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmail, @NonNull MyTextView tvAccount, @NonNull MyTextView tvEmail,
      @NonNull MyTextView tvEmailPre, @NonNull MyTextView tvName) {
    this.rootView = rootView;
    this.llEmail = llEmail;
    this.tvAccount = tvAccount;
    this.tvEmail = tvEmail;
    this.tvEmailPre = tvEmailPre;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so inflate returns the new root for bind; a parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_info_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoLayoutBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so the failure path can name it.
    int id;
    missingId: {
      // Order is ll_email, tv_account, tv_email, tv_email_pre, tv_name; with tv_email and tv_name
      // both missing, only tv_email is reported.
      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.tv_account;
      MyTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_email;
      MyTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_pre;
      MyTextView tvEmailPre = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailPre == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all five lookups have succeeded.
      return new ActivityUserInfoLayoutBinding((LinearLayout) rootView, llEmail, tvAccount,
          tvEmail, tvEmailPre, tvName);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
