/*
 * Turns the activity_ld_es_self_test layout into a holder of four typed, final view references
 * under a LinearLayout root. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each view by ID and either returns the holder or throws if any is absent. bind can
 * also be called directly on a tree inflated elsewhere.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ActivityLdEsSelfTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelfTest;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final MyTextView tvStep;

  private ActivityLdEsSelfTestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelfTest, @NonNull RecyclerView recyclerView, @NonNull TextView tvLog,
      @NonNull MyTextView tvStep) {
    this.rootView = rootView;
    this.ivSelfTest = ivSelfTest;
    this.recyclerView = recyclerView;
    this.tvLog = tvLog;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLdEsSelfTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLdEsSelfTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, while the
    // returned value stays the layout root that bind expects. The addView call then attaches it
    // when asked.
    View root = inflater.inflate(R.layout.activity_ld_es_self_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLdEsSelfTestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null in the order iv_self_test, recyclerView, tv_log, tv_step.
      // So with both tv_log and tv_step absent, only tv_log is reported.
      id = R.id.iv_self_test;
      ImageView ivSelfTest = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfTest == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_step;
      MyTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of another type passed to bind
      // fails here with a ClassCastException.
      return new ActivityLdEsSelfTestBinding((LinearLayout) rootView, ivSelfTest, recyclerView,
          tvLog, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an unset field,
    // since the constructor is reached only after every lookup succeeds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
