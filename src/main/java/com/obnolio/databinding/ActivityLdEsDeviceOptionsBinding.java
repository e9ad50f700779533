/*
 * Binds the activity_ld_es_device_options layout to five MyTextView fields, one per id looked up
 * in bind. Control runs from either inflate overload into bind. Bind resolves each id and
 * constructs the binding only when all five exist; otherwise it throws, naming the first absent
 * id. The fields are final, and the class keeps no other state.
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

/**
 * Built only by bind; getRoot returns the LinearLayout that bind was given.
 */
public final class ActivityLdEsDeviceOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvDeviceRestart;

  @NonNull
  public final MyTextView tvDeviceRestoreDefaultSettings;

  @NonNull
  public final MyTextView tvDeviceTurnOff;

  @NonNull
  public final MyTextView tvDeviceTurnOn;

  @NonNull
  public final MyTextView tvInvSn;

  /**
   * Plain field assignment with no checks of its own; the non-null guarantee comes from bind
   * having verified every lookup first.
   */
  private ActivityLdEsDeviceOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView tvDeviceRestart, @NonNull MyTextView tvDeviceRestoreDefaultSettings,
      @NonNull MyTextView tvDeviceTurnOff, @NonNull MyTextView tvDeviceTurnOn,
      @NonNull MyTextView tvInvSn) {
    this.rootView = rootView;
    this.tvDeviceRestart = tvDeviceRestart;
    this.tvDeviceRestoreDefaultSettings = tvDeviceRestoreDefaultSettings;
    this.tvDeviceTurnOff = tvDeviceTurnOff;
    this.tvDeviceTurnOn = tvDeviceTurnOn;
    this.tvInvSn = tvInvSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLdEsDeviceOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes in the XML are not applied until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLdEsDeviceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, the view is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ld_es_device_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLdEsDeviceOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Each lookup is assigned to a MyTextView, so every matching layout element must be
      // MyTextView or a subclass; a different class fails with ClassCastException at the
      // assignment rather than with the missing-view message.
      id = R.id.tv_device_restart;
      MyTextView tvDeviceRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceRestart == null) {
        break missingId;
      }

      id = R.id.tv_device_restore_default_settings;
      MyTextView tvDeviceRestoreDefaultSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceRestoreDefaultSettings == null) {
        break missingId;
      }

      id = R.id.tv_device_turn_off;
      MyTextView tvDeviceTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTurnOff == null) {
        break missingId;
      }

      id = R.id.tv_device_turn_on;
      MyTextView tvDeviceTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTurnOn == null) {
        break missingId;
      }

      id = R.id.tv_inv_sn;
      MyTextView tvInvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvInvSn == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because all five values
      // share one type and a swap would still compile.
      return new ActivityLdEsDeviceOptionsBinding((LinearLayout) rootView, tvDeviceRestart,
          tvDeviceRestoreDefaultSettings, tvDeviceTurnOff, tvDeviceTurnOn, tvInvSn);
    }
    // id holds the value from the lookup that broke out, so the message names exactly the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
