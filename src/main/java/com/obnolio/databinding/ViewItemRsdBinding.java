/*
 * Binds the view_item_rsd layout. Its LinearLayout root must hold the same five IDs as the
 * view_item_micro layout plus a RecyclerView with ID recycler_view. inflate builds the tree and
 * delegates to bind, which searches only under the given root and resolves six children in a fixed
 * order. The first one absent is reported through a NullPointerException. The RecyclerView is
 * handed back without an adapter or layout manager being set here.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyTextView;

public final class ViewItemRsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView inputMicroTipTv;

  @NonNull
  public final ImageView microDeleteIv;

  @NonNull
  public final MyClearEditText microEt;

  @NonNull
  public final ImageView microScanIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyTextView tvName;

  private ViewItemRsdBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView inputMicroTipTv, @NonNull ImageView microDeleteIv,
      @NonNull MyClearEditText microEt, @NonNull ImageView microScanIv,
      @NonNull RecyclerView recyclerView, @NonNull MyTextView tvName) {
    this.rootView = rootView;
    this.inputMicroTipTv = inputMicroTipTv;
    this.microDeleteIv = microDeleteIv;
    this.microEt = microEt;
    this.microScanIv = microScanIv;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemRsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemRsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents attachment during inflation, and addView below attaches on request.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_rsd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemRsdBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run input_micro_tip_tv, micro_delete_iv, micro_et, micro_scan_iv, recycler_view,
      // then tv_name. With several views missing, the one earliest in this order is reported.
      id = R.id.input_micro_tip_tv;
      MyTextView inputMicroTipTv = ViewBindings.findChildViewById(rootView, id);
      if (inputMicroTipTv == null) {
        break missingId;
      }

      id = R.id.micro_delete_iv;
      ImageView microDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (microDeleteIv == null) {
        break missingId;
      }

      id = R.id.micro_et;
      MyClearEditText microEt = ViewBindings.findChildViewById(rootView, id);
      if (microEt == null) {
        break missingId;
      }

      id = R.id.micro_scan_iv;
      ImageView microScanIv = ViewBindings.findChildViewById(rootView, id);
      if (microScanIv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The generic lookup is cast to RecyclerView on assignment. A view with this ID of another
      // type throws a ClassCastException rather than the missing-ID error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only after all six children are found. The root must also be a
      // LinearLayout for the cast.
      return new ViewItemRsdBinding((LinearLayout) rootView, inputMicroTipTv, microDeleteIv,
          microEt, microScanIv, recyclerView, tvName);
    }
    // id names the failed lookup. For example, if only tv_name is missing, id is R.id.tv_name,
    // because every earlier lookup succeeded and moved on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
