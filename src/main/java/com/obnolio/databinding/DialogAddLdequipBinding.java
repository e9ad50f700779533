/*
 * Binds the dialog_add_ldequip layout, whose root is a LinearLayout, to typed fields for two
 * MyTextView controls, an EditText and a plain View. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up each id in order and constructs the binding only if none is
 * missing; otherwise it throws with the resource name of the absent id.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class DialogAddLdequipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView cancelTv;

  @NonNull
  public final MyTextView confirmTv2;

  @NonNull
  public final EditText deviceEt;

  @NonNull
  public final View driverHorizontal;

  private DialogAddLdequipBinding(@NonNull LinearLayout rootView, @NonNull MyTextView cancelTv,
      @NonNull MyTextView confirmTv2, @NonNull EditText deviceEt,
      @NonNull View driverHorizontal) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv2 = confirmTv2;
    this.deviceEt = deviceEt;
    this.driverHorizontal = driverHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddLdequipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddLdequipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root, not parent. Passing
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_add_ldequip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddLdequipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      MyTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv2;
      MyTextView confirmTv2 = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv2 == null) {
        break missingId;
      }

      id = R.id.device_et;
      // The lookup's generic type is inferred from the variable, so a view with this id but
      // another class throws ClassCastException here instead of returning null.
      EditText deviceEt = ViewBindings.findChildViewById(rootView, id);
      if (deviceEt == null) {
        break missingId;
      }

      id = R.id.driver_horizontal;
      View driverHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (driverHorizontal == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a root of the wrong type
      // would be.
      return new DialogAddLdequipBinding((LinearLayout) rootView, cancelTv, confirmTv2, deviceEt,
          driverHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
