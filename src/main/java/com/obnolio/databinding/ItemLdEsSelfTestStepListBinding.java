/*
 * Gives typed access to the item_ld_es_self_test_step_list layout: a root LinearLayout plus an
 * ImageView, one MyTextView and three TextViews found by id. Both inflate overloads produce the
 * view tree and hand its root to bind. bind looks up the five ids in a fixed order and either
 * builds the binding or throws, naming the first absent id. Every returned binding has all six
 * fields non-null.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ItemLdEsSelfTestStepListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvErrName;

  @NonNull
  public final MyTextView tvName;

  @NonNull
  public final TextView tvSuggMsg;

  @NonNull
  public final TextView tvSuggTitle;

  private ItemLdEsSelfTestStepListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvErrName, @NonNull MyTextView tvName,
      @NonNull TextView tvSuggMsg, @NonNull TextView tvSuggTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvErrName = tvErrName;
    this.tvName = tvName;
    this.tvSuggMsg = tvSuggMsg;
    this.tvSuggTitle = tvSuggTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdEsSelfTestStepListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdEsSelfTestStepListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. attachToParent is honoured by the addView below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_ld_es_self_test_step_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdEsSelfTestStepListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order is iv_status, tv_err_name, tv_name, tv_sugg_msg, then tv_sugg_title. A failure
      // leaves the block at that point.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_err_name;
      TextView tvErrName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sugg_msg;
      TextView tvSuggMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggMsg == null) {
        break missingId;
      }

      id = R.id.tv_sugg_title;
      TextView tvSuggTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all five lookups. A wrong root type
      // therefore surfaces as ClassCastException only when every id exists.
      return new ItemLdEsSelfTestStepListBinding((LinearLayout) rootView, ivStatus, tvErrName,
          tvName, tvSuggMsg, tvSuggTitle);
    }
    // Example: a root lacking tv_sugg_msg passes three lookups and leaves id at R.id.tv_sugg_msg,
    // so the message ends with ':id/tv_sugg_msg'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
