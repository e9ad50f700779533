/*
 * Gives typed access to the six views of the activity_ld_inner_update layout, whose root is a
 * RelativeLayout rather than the LinearLayout used by the other bindings here. Callers inflate
 * through an inflate overload or call bind on an existing root, and every path runs through bind.
 * bind fetches each view by ID, stops and throws at the first one absent, and otherwise builds the
 * object. Fields mix platform widgets with MyButton, MyProgressBar, MyVerticalScrollTextView and
 * MyTextView types, each checked by the cast the generic lookup implies.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyButton;
import com.obnolio.view.system.MyProgressBar;
import com.obnolio.view.system.MyTextView;
import com.obnolio.view.system.MyVerticalScrollTextView;

public final class ActivityLdInnerUpdateBinding implements ViewBinding {
  /**
   * getRoot returns this field with the RelativeLayout type, so callers get the concrete layout
   * class without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyButton btComplete;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final MyProgressBar progressBar;

  @NonNull
  public final MyVerticalScrollTextView tvErrorSuggestion;

  @NonNull
  public final TextView tvSsid;

  @NonNull
  public final MyTextView tvTitleStepDesc;

  private ActivityLdInnerUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull MyButton btComplete, @NonNull ImageView ivLoading,
      @NonNull MyProgressBar progressBar, @NonNull MyVerticalScrollTextView tvErrorSuggestion,
      @NonNull TextView tvSsid, @NonNull MyTextView tvTitleStepDesc) {
    this.rootView = rootView;
    this.btComplete = btComplete;
    this.ivLoading = ivLoading;
    this.progressBar = progressBar;
    this.tvErrorSuggestion = tvErrorSuggestion;
    this.tvSsid = tvSsid;
    this.tvTitleStepDesc = tvTitleStepDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLdInnerUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLdInnerUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the RelativeLayout root, not parent. The
    // addView call below attaches it when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_ld_inner_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLdInnerUpdateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error. With bt_complete present and both iv_loading and
      // progressBar missing, id is the iv_loading ID at the break, and that is the name reported.
      id = R.id.bt_complete;
      MyButton btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      MyProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_error_suggestion;
      // A view with this ID that is not a MyVerticalScrollTextView makes the assignment throw
      // ClassCastException before the null check is reached.
      MyVerticalScrollTextView tvErrorSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_ssid;
      TextView tvSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvSsid == null) {
        break missingId;
      }

      id = R.id.tv_title_step_desc;
      MyTextView tvTitleStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStepDesc == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout. Any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new ActivityLdInnerUpdateBinding((RelativeLayout) rootView, btComplete, ivLoading,
          progressBar, tvErrorSuggestion, tvSsid, tvTitleStepDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
