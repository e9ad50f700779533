/*
 * Typed holder for activity_ld_es_meter_location_set, which has two MyTextView views, two
 * MyClearEditText inputs with ids et_grid_side and et_pv_side, and two ImageViews with ids
 * iv_scan_grid_side and iv_scan_pv_side. Inflate produces the tree and hands it to bind. Bind
 * looks up all six ids in order and creates the binding only when each one is found. The class
 * wires no listeners between the image views and the inputs; it only holds references.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyTextView;

public final class ActivityLdEsMeterLocationSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView confirmTv;

  /**
   * Typed as MyClearEditText, so the layout must declare that class or a subclass for this id, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final MyClearEditText etGridSide;

  @NonNull
  public final MyClearEditText etPvSide;

  @NonNull
  public final ImageView ivScanGridSide;

  @NonNull
  public final ImageView ivScanPvSide;

  @NonNull
  public final MyTextView preStepTv;

  /**
   * Only assigns fields; the non-null guarantee comes from bind's lookups.
   */
  private ActivityLdEsMeterLocationSetBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView confirmTv, @NonNull MyClearEditText etGridSide,
      @NonNull MyClearEditText etPvSide, @NonNull ImageView ivScanGridSide,
      @NonNull ImageView ivScanPvSide, @NonNull MyTextView preStepTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.etGridSide = etGridSide;
    this.etPvSide = etPvSide;
    this.ivScanGridSide = ivScanGridSide;
    this.ivScanPvSide = ivScanPvSide;
    this.preStepTv = preStepTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLdEsMeterLocationSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLdEsMeterLocationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout parameters; attaching is done
    // separately, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ld_es_meter_location_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLdEsMeterLocationSetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Lookups run in constructor-parameter order, so when several ids are absent, the error
      // names only the first of them in this sequence.
      id = R.id.confirm_tv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.et_grid_side;
      MyClearEditText etGridSide = ViewBindings.findChildViewById(rootView, id);
      if (etGridSide == null) {
        break missingId;
      }

      id = R.id.et_pv_side;
      MyClearEditText etPvSide = ViewBindings.findChildViewById(rootView, id);
      if (etPvSide == null) {
        break missingId;
      }

      id = R.id.iv_scan_grid_side;
      ImageView ivScanGridSide = ViewBindings.findChildViewById(rootView, id);
      if (ivScanGridSide == null) {
        break missingId;
      }

      id = R.id.iv_scan_pv_side;
      ImageView ivScanPvSide = ViewBindings.findChildViewById(rootView, id);
      if (ivScanPvSide == null) {
        break missingId;
      }

      id = R.id.pre_step_tv;
      MyTextView preStepTv = ViewBindings.findChildViewById(rootView, id);
      if (preStepTv == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast means the root passed to bind must be a
      // LinearLayout.
      return new ActivityLdEsMeterLocationSetBinding((LinearLayout) rootView, confirmTv, etGridSide,
          etPvSide, ivScanGridSide, ivScanPvSide, preStepTv);
    }
    // Uses the id left by the failing lookup to build a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
