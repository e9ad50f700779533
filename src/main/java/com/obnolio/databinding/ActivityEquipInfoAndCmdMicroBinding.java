/*
 * Gives typed, direct access to the views of the activity_equip_info_and_cmd_micro layout, so
 * callers need no ID lookups of their own. Both inflate overloads build the view tree from that
 * layout and end in bind. bind resolves twenty-one child views by ID in a fixed order. It then
 * either wraps them, together with the root, in a new instance or throws an exception naming the
 * first ID it could not find. Every field is final and set once, so a binding always refers to the
 * single view tree it was built from.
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

public final class ActivityEquipInfoAndCmdMicroBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed LinearLayout because bind casts the root
   * to that class before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlarmArrow;

  @NonNull
  public final ImageView ivAlarmStatus;

  @NonNull
  public final ImageView ivReplaceLog;

  @NonNull
  public final LinearLayout llAlram;

  @NonNull
  public final LinearLayout llDeviceCmd;

  @NonNull
  public final LinearLayout llReplaceLog;

  @NonNull
  public final MyTextView tvDeviceClearAlarm;

  @NonNull
  public final MyTextView tvDeviceCmdTitle;

  @NonNull
  public final MyTextView tvDeviceDelete;

  @NonNull
  public final MyTextView tvDeviceReplace;

  @NonNull
  public final MyTextView tvDeviceRestart;

  @NonNull
  public final MyTextView tvDeviceTurnOff;

  @NonNull
  public final MyTextView tvDeviceTurnOn;

  @NonNull
  public final MyTextView tvDeviceUpdate;

  @NonNull
  public final TextView tvDtuBelone;

  @NonNull
  public final TextView tvReplaceLog;

  @NonNull
  public final TextView tvStationBelong;

  @NonNull
  public final TextView tvTimeCreat;

  @NonNull
  public final TextView tvTimeUpdate;

  @NonNull
  public final TextView tvVersionHw;

  @NonNull
  public final TextView tvVersionSw;

  private ActivityEquipInfoAndCmdMicroBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlarmArrow, @NonNull ImageView ivAlarmStatus,
      @NonNull ImageView ivReplaceLog, @NonNull LinearLayout llAlram,
      @NonNull LinearLayout llDeviceCmd, @NonNull LinearLayout llReplaceLog,
      @NonNull MyTextView tvDeviceClearAlarm, @NonNull MyTextView tvDeviceCmdTitle,
      @NonNull MyTextView tvDeviceDelete, @NonNull MyTextView tvDeviceReplace,
      @NonNull MyTextView tvDeviceRestart, @NonNull MyTextView tvDeviceTurnOff,
      @NonNull MyTextView tvDeviceTurnOn, @NonNull MyTextView tvDeviceUpdate,
      @NonNull TextView tvDtuBelone, @NonNull TextView tvReplaceLog,
      @NonNull TextView tvStationBelong, @NonNull TextView tvTimeCreat,
      @NonNull TextView tvTimeUpdate, @NonNull TextView tvVersionHw, @NonNull TextView tvVersionSw) {
    this.rootView = rootView;
    this.ivAlarmArrow = ivAlarmArrow;
    this.ivAlarmStatus = ivAlarmStatus;
    this.ivReplaceLog = ivReplaceLog;
    this.llAlram = llAlram;
    this.llDeviceCmd = llDeviceCmd;
    this.llReplaceLog = llReplaceLog;
    this.tvDeviceClearAlarm = tvDeviceClearAlarm;
    this.tvDeviceCmdTitle = tvDeviceCmdTitle;
    this.tvDeviceDelete = tvDeviceDelete;
    this.tvDeviceReplace = tvDeviceReplace;
    this.tvDeviceRestart = tvDeviceRestart;
    this.tvDeviceTurnOff = tvDeviceTurnOff;
    this.tvDeviceTurnOn = tvDeviceTurnOn;
    this.tvDeviceUpdate = tvDeviceUpdate;
    this.tvDtuBelone = tvDtuBelone;
    this.tvReplaceLog = tvReplaceLog;
    this.tvStationBelong = tvStationBelong;
    this.tvTimeCreat = tvTimeCreat;
    this.tvTimeUpdate = tvTimeUpdate;
    this.tvVersionHw = tvVersionHw;
    this.tvVersionSw = tvVersionSw;
  }

  /**
   * Returns the same root view that was handed to bind, not a copy or a child of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root gets no layout params from a container and is attached
   * nowhere, so the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityEquipInfoAndCmdMicroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root can get layout params suited to it;
   * attachment is always left to the explicit addView below. If attachToParent is true, parent
   * must be non-null, or addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static ActivityEquipInfoAndCmdMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_equip_info_and_cmd_micro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout, as long as its root is a LinearLayout
   * and all twenty-one IDs are present beneath it.
   */
  @NonNull
  public static ActivityEquipInfoAndCmdMicroBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to its ID.
    int id;
    missingId: {
      // id is set before each search so that, on a break, it still holds the ID that failed. For
      // example, if iv_alarm_arrow is found but iv_alarm_status is not, the block exits with id
      // equal to R.id.iv_alarm_status.
      id = R.id.iv_alarm_arrow;
      // The generic result of findChildViewById is cast to the declared variable type here, so a
      // view with this ID but of another class makes this assignment throw ClassCastException.
      ImageView ivAlarmArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmArrow == null) {
        break missingId;
      }

      id = R.id.iv_alarm_status;
      ImageView ivAlarmStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmStatus == null) {
        break missingId;
      }

      id = R.id.iv_replace_log;
      ImageView ivReplaceLog = ViewBindings.findChildViewById(rootView, id);
      if (ivReplaceLog == null) {
        break missingId;
      }

      id = R.id.ll_alram;
      LinearLayout llAlram = ViewBindings.findChildViewById(rootView, id);
      if (llAlram == null) {
        break missingId;
      }

      id = R.id.ll_device_cmd;
      LinearLayout llDeviceCmd = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceCmd == null) {
        break missingId;
      }

      id = R.id.ll_replace_log;
      LinearLayout llReplaceLog = ViewBindings.findChildViewById(rootView, id);
      if (llReplaceLog == null) {
        break missingId;
      }

      // From here the targets are declared as MyTextView, so the views with these IDs must be that
      // class or a subclass of it.
      id = R.id.tv_device_clear_alarm;
      MyTextView tvDeviceClearAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceClearAlarm == null) {
        break missingId;
      }

      id = R.id.tv_device_cmd_title;
      MyTextView tvDeviceCmdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCmdTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_delete;
      MyTextView tvDeviceDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceDelete == null) {
        break missingId;
      }

      id = R.id.tv_device_replace;
      MyTextView tvDeviceReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceReplace == null) {
        break missingId;
      }

      id = R.id.tv_device_restart;
      MyTextView tvDeviceRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceRestart == null) {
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

      id = R.id.tv_device_update;
      MyTextView tvDeviceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceUpdate == null) {
        break missingId;
      }

      // These last seven lookups only need a plain TextView or a subclass of it.
      id = R.id.tv_dtu_belone;
      TextView tvDtuBelone = ViewBindings.findChildViewById(rootView, id);
      if (tvDtuBelone == null) {
        break missingId;
      }

      id = R.id.tv_replace_log;
      TextView tvReplaceLog = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceLog == null) {
        break missingId;
      }

      id = R.id.tv_station_belong;
      TextView tvStationBelong = ViewBindings.findChildViewById(rootView, id);
      if (tvStationBelong == null) {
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

      // This point is reached only after all twenty-one lookups succeed. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityEquipInfoAndCmdMicroBinding((LinearLayout) rootView, ivAlarmArrow,
          ivAlarmStatus, ivReplaceLog, llAlram, llDeviceCmd, llReplaceLog, tvDeviceClearAlarm,
          tvDeviceCmdTitle, tvDeviceDelete, tvDeviceReplace, tvDeviceRestart, tvDeviceTurnOff,
          tvDeviceTurnOn, tvDeviceUpdate, tvDtuBelone, tvReplaceLog, tvStationBelong, tvTimeCreat,
          tvTimeUpdate, tvVersionHw, tvVersionSw);
    }
    // This runs only after a break, because the success path returns inside the block.
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, for
    // example one ending in id/tv_version_sw.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so that is the type a caller must catch.
    // Because the checks run in a fixed order, only the first missing ID is named even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
