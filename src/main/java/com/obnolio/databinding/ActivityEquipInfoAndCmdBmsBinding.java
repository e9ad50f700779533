/*
 * Binds the activity_equip_info_and_cmd_bms layout: it exposes one LinearLayout, five MyTextView
 * and six TextView children of a LinearLayout root as final fields. Both inflate methods inflate
 * the layout without attaching it, attach it only when asked, and then pass the root to bind. bind
 * resolves the twelve ids in a fixed order and builds an instance only when all of them are found,
 * so every field is non-null. Otherwise it throws an exception naming the first id it could not
 * find.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ActivityEquipInfoAndCmdBmsBinding implements ViewBinding {
  /**
   * Stored only after bind has cast the root to LinearLayout, so the layout's root must be of that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeviceCmd;

  @NonNull
  public final TextView tvBatteryCapacity;

  /**
   * Five fields, starting with this one, are typed MyTextView, so their ids must name views of
   * that class in the layout. A plain TextView under one of these ids fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final MyTextView tvBmsBalance;

  @NonNull
  public final MyTextView tvDevice;

  @NonNull
  public final MyTextView tvDeviceCmdTitle;

  @NonNull
  public final MyTextView tvDeviceEmergencyRechargeable;

  @NonNull
  public final MyTextView tvDeviceRestart;

  @NonNull
  public final TextView tvInvBelong;

  @NonNull
  public final TextView tvTimeCreat;

  @NonNull
  public final TextView tvTimeUpdate;

  @NonNull
  public final TextView tvVersionHw;

  @NonNull
  public final TextView tvVersionSw;

  /**
   * Private; bind is its only caller and supplies the twelve children in this exact order after
   * the root.
   */
  private ActivityEquipInfoAndCmdBmsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeviceCmd, @NonNull TextView tvBatteryCapacity,
      @NonNull MyTextView tvBmsBalance, @NonNull MyTextView tvDevice,
      @NonNull MyTextView tvDeviceCmdTitle, @NonNull MyTextView tvDeviceEmergencyRechargeable,
      @NonNull MyTextView tvDeviceRestart, @NonNull TextView tvInvBelong,
      @NonNull TextView tvTimeCreat, @NonNull TextView tvTimeUpdate, @NonNull TextView tvVersionHw,
      @NonNull TextView tvVersionSw) {
    this.rootView = rootView;
    this.llDeviceCmd = llDeviceCmd;
    this.tvBatteryCapacity = tvBatteryCapacity;
    this.tvBmsBalance = tvBmsBalance;
    this.tvDevice = tvDevice;
    this.tvDeviceCmdTitle = tvDeviceCmdTitle;
    this.tvDeviceEmergencyRechargeable = tvDeviceEmergencyRechargeable;
    this.tvDeviceRestart = tvDeviceRestart;
    this.tvInvBelong = tvInvBelong;
    this.tvTimeCreat = tvTimeCreat;
    this.tvTimeUpdate = tvTimeUpdate;
    this.tvVersionHw = tvVersionHw;
    this.tvVersionSw = tvVersionSw;
  }

  /**
   * Returns the LinearLayout that bind received, typed more narrowly than ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipInfoAndCmdBmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipInfoAndCmdBmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters; attaching happens in
    // the next step, if at all.
    View root = inflater.inflate(R.layout.activity_equip_info_and_cmd_bms, parent, false);
    // A true attachToParent reaches parent.addView, so that case needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipInfoAndCmdBmsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Each step writes the id before the lookup, so when a break runs, id still names the view
      // that was not found.
      id = R.id.ll_device_cmd;
      LinearLayout llDeviceCmd = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceCmd == null) {
        break missingId;
      }

      id = R.id.tv_battery_capacity;
      TextView tvBatteryCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryCapacity == null) {
        break missingId;
      }

      id = R.id.tv_bms_balance;
      MyTextView tvBmsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBmsBalance == null) {
        break missingId;
      }

      // The field tvDevice is bound to R.id.tv_device_, with a trailing underscore, so renaming
      // the id in the layout means changing this line as well.
      id = R.id.tv_device_;
      MyTextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_cmd_title;
      MyTextView tvDeviceCmdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCmdTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_emergency_rechargeable;
      // Example: if the first five lookups succeed and this one returns null, id holds
      // R.id.tv_device_emergency_rechargeable and the exception message ends with that name; the
      // remaining ids are not checked.
      MyTextView tvDeviceEmergencyRechargeable = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceEmergencyRechargeable == null) {
        break missingId;
      }

      id = R.id.tv_device_restart;
      MyTextView tvDeviceRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceRestart == null) {
        break missingId;
      }

      id = R.id.tv_inv_belong;
      TextView tvInvBelong = ViewBindings.findChildViewById(rootView, id);
      if (tvInvBelong == null) {
        break missingId;
      }

      id = R.id.tv_time_creat;
      TextView tvTimeCreat = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCreat == null) {
        break missingId;
      }

      id = R.id.tv_time_update;
      TextView tvTimeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_hw;
      TextView tvVersionHw = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionHw == null) {
        break missingId;
      }

      id = R.id.tv_version_sw;
      TextView tvVersionSw = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionSw == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root cast throws a
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityEquipInfoAndCmdBmsBinding((LinearLayout) rootView, llDeviceCmd,
          tvBatteryCapacity, tvBmsBalance, tvDevice, tvDeviceCmdTitle, tvDeviceEmergencyRechargeable,
          tvDeviceRestart, tvInvBelong, tvTimeCreat, tvTimeUpdate, tvVersionHw, tvVersionSw);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so any code holding an instance can use every
    // field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
