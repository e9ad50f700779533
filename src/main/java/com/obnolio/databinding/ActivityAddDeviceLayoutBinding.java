/*
 * Binds activity_add_device_layout, with a LinearLayout root, to ten child views of five types,
 * among them a MyClearEditText, two ImageViews, a RecyclerView and four nested LinearLayouts. The
 * inflate overloads inflate that layout and pass the root to bind. bind walks the ids one after
 * another and builds the object through the private constructor only when every view is present. A
 * missing id aborts the walk and becomes a NullPointerException whose message names it.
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

public final class ActivityAddDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addMicroType;

  @NonNull
  public final LinearLayout addRepeater;

  @NonNull
  public final MyTextView confirmTv;

  /**
   * This is a child of the root found by the id container, not the root itself; getRoot returns
   * the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView dtuDeleteIv;

  @NonNull
  public final MyClearEditText dtuEt;

  @NonNull
  public final ImageView dtuScanIv;

  @NonNull
  public final MyTextView inputDtuTipTv;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAddDeviceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addMicroType, @NonNull LinearLayout addRepeater,
      @NonNull MyTextView confirmTv, @NonNull LinearLayout container,
      @NonNull ImageView dtuDeleteIv, @NonNull MyClearEditText dtuEt, @NonNull ImageView dtuScanIv,
      @NonNull MyTextView inputDtuTipTv, @NonNull LinearLayout llPower,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addMicroType = addMicroType;
    this.addRepeater = addRepeater;
    this.confirmTv = confirmTv;
    this.container = container;
    this.dtuDeleteIv = dtuDeleteIv;
    this.dtuEt = dtuEt;
    this.dtuScanIv = dtuScanIv;
    this.inputDtuTipTv = inputDtuTipTv;
    this.llPower = llPower;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater but applied on the next line instead. A true
    // value with a null parent makes that line throw.
    View root = inflater.inflate(R.layout.activity_add_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On the abort path, if dtu_et is missing, the first five lookups succeed, id is set to
    // R.id.dtu_et, and the lookup returns null. Control then jumps past the return, so dtu_scan_iv
    // through recyclerView are never searched.
    missingId: {
      id = R.id.add_micro_type;
      LinearLayout addMicroType = ViewBindings.findChildViewById(rootView, id);
      if (addMicroType == null) {
        break missingId;
      }

      id = R.id.add_repeater;
      LinearLayout addRepeater = ViewBindings.findChildViewById(rootView, id);
      if (addRepeater == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dtu_delete_iv;
      ImageView dtuDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (dtuDeleteIv == null) {
        break missingId;
      }

      id = R.id.dtu_et;
      MyClearEditText dtuEt = ViewBindings.findChildViewById(rootView, id);
      if (dtuEt == null) {
        break missingId;
      }

      id = R.id.dtu_scan_iv;
      ImageView dtuScanIv = ViewBindings.findChildViewById(rootView, id);
      if (dtuScanIv == null) {
        break missingId;
      }

      id = R.id.input_dtu_tip_tv;
      MyTextView inputDtuTipTv = ViewBindings.findChildViewById(rootView, id);
      if (inputDtuTipTv == null) {
        break missingId;
      }

      id = R.id.ll_power;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      // R.id.recyclerView is one constant shared by every layout that uses that id, so the lookup
      // is correct only because it is made relative to this rootView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout is not checked at compile time and throws ClassCastException if
      // the inflated root is some other kind of view.
      return new ActivityAddDeviceLayoutBinding((LinearLayout) rootView, addMicroType, addRepeater,
          confirmTv, container, dtuDeleteIv, dtuEt, dtuScanIv, inputDtuTipTv, llPower,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
