/*
 * Binds the dialog_device_replace layout. Each inflate overload produces a root view and feeds it
 * to bind. bind resolves seven named children and stores them, with the root, in public final
 * fields that are set once by the private constructor. bind returns an instance only when every
 * child is found. On the first absent id it throws a NullPointerException carrying that id's
 * resource name, so callers can read any field without null checks.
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
import com.obnolio.view.system.MyEditText;
import com.obnolio.view.system.MyTextView;

public final class DialogDeviceReplaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView cancelTv;

  @NonNull
  public final MyTextView confirmTv;

  @NonNull
  public final MyEditText deviceEt;

  @NonNull
  public final View driverHorizontal;

  @NonNull
  public final ImageView dtuScanIv;

  @NonNull
  public final MyTextView inputDtuTipTv;

  @NonNull
  public final MyTextView snIdTv;

  private DialogDeviceReplaceBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView cancelTv, @NonNull MyTextView confirmTv, @NonNull MyEditText deviceEt,
      @NonNull View driverHorizontal, @NonNull ImageView dtuScanIv,
      @NonNull MyTextView inputDtuTipTv, @NonNull MyTextView snIdTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.deviceEt = deviceEt;
    this.driverHorizontal = driverHorizontal;
    this.dtuScanIv = dtuScanIv;
    this.inputDtuTipTv = inputDtuTipTv;
    this.snIdTv = snIdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes give no LayoutParams, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root while still taking
    // LayoutParams from parent. Passing true here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.dialog_device_replace, parent, false);
    // addView runs before bind, so if a lookup fails, the root is already inside the parent when
    // the exception propagates. A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceReplaceBinding bind(@NonNull View rootView) {
    // Each lookup that fails records its id and breaks out to report the missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If cancel_tv and sn_id_tv are both
      // absent, only cancel_tv is reported.
      MyTextView cancelTv = ViewBindings.findChildViewById(rootView, R.id.cancel_tv);
      if (cancelTv == null) {
        id = R.id.cancel_tv;
        break missingId;
      }

      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, R.id.confirm_tv);
      if (confirmTv == null) {
        id = R.id.confirm_tv;
        break missingId;
      }

      MyEditText deviceEt = ViewBindings.findChildViewById(rootView, R.id.device_et);
      if (deviceEt == null) {
        id = R.id.device_et;
        break missingId;
      }

      // Declared as plain View, so any view type under driver_horizontal is accepted. The typed
      // lookups throw ClassCastException at assignment if the found view has another class.
      View driverHorizontal = ViewBindings.findChildViewById(rootView, R.id.driver_horizontal);
      if (driverHorizontal == null) {
        id = R.id.driver_horizontal;
        break missingId;
      }

      ImageView dtuScanIv = ViewBindings.findChildViewById(rootView, R.id.dtu_scan_iv);
      if (dtuScanIv == null) {
        id = R.id.dtu_scan_iv;
        break missingId;
      }

      MyTextView inputDtuTipTv = ViewBindings.findChildViewById(rootView, R.id.input_dtu_tip_tv);
      if (inputDtuTipTv == null) {
        id = R.id.input_dtu_tip_tv;
        break missingId;
      }

      MyTextView snIdTv = ViewBindings.findChildViewById(rootView, R.id.sn_id_tv);
      if (snIdTv == null) {
        id = R.id.sn_id_tv;
        break missingId;
      }

      return new DialogDeviceReplaceBinding((LinearLayout) rootView, cancelTv, confirmTv, deviceEt,
          driverHorizontal, dtuScanIv, inputDtuTipTv, snIdTv);
    }
    // getResourceName returns a package:type/entry string, so a missing sn_id_tv yields a message
    // ending in id/sn_id_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
