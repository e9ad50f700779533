/*
 * Gives typed access to the views of the activity_equip_info_and_cmd_repeater layout. Both inflate
 * overloads build that layout and pass its root to bind. bind looks up fourteen child views by ID
 * in a fixed order and either builds an instance holding them all or throws with the name of the
 * first ID it could not find. All fields are final and assigned once in the private constructor.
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

public final class ActivityEquipInfoAndCmdRepeaterBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot; it is typed LinearLayout because of the cast bind
   * applies before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReplaceLog;

  @NonNull
  public final LinearLayout llDeviceCmd;

  @NonNull
  public final LinearLayout llReplaceLog;

  @NonNull
  public final MyTextView tvDeviceCmdTitle;

  @NonNull
  public final MyTextView tvDeviceDelete;

  @NonNull
  public final MyTextView tvDeviceReplace;

  @NonNull
  public final MyTextView tvDeviceZw;

  @NonNull
  public final TextView tvMiNum;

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

  /**
   * Called only from bind, once every one of the fourteen lookups has produced a non-null view.
   */
  private ActivityEquipInfoAndCmdRepeaterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReplaceLog, @NonNull LinearLayout llDeviceCmd,
      @NonNull LinearLayout llReplaceLog, @NonNull MyTextView tvDeviceCmdTitle,
      @NonNull MyTextView tvDeviceDelete, @NonNull MyTextView tvDeviceReplace,
      @NonNull MyTextView tvDeviceZw, @NonNull TextView tvMiNum, @NonNull TextView tvReplaceLog,
      @NonNull TextView tvStationBelong, @NonNull TextView tvTimeCreat,
      @NonNull TextView tvTimeUpdate, @NonNull TextView tvVersionHw, @NonNull TextView tvVersionSw) {
    this.rootView = rootView;
    this.ivReplaceLog = ivReplaceLog;
    this.llDeviceCmd = llDeviceCmd;
    this.llReplaceLog = llReplaceLog;
    this.tvDeviceCmdTitle = tvDeviceCmdTitle;
    this.tvDeviceDelete = tvDeviceDelete;
    this.tvDeviceReplace = tvDeviceReplace;
    this.tvDeviceZw = tvDeviceZw;
    this.tvMiNum = tvMiNum;
    this.tvReplaceLog = tvReplaceLog;
    this.tvStationBelong = tvStationBelong;
    this.tvTimeCreat = tvTimeCreat;
    this.tvTimeUpdate = tvTimeUpdate;
    this.tvVersionHw = tvVersionHw;
    this.tvVersionSw = tvVersionSw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root gets no container layout params and is not attached, so
   * the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityEquipInfoAndCmdRepeaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs the root's layout params during inflation; attachment, when asked for,
   * happens through addView. A true attachToParent with a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static ActivityEquipInfoAndCmdRepeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_equip_info_and_cmd_repeater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipInfoAndCmdRepeaterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to its ID.
    int id;
    missingId: {
      // id is updated before each search so that a break leaves it on the failing ID. For
      // instance, a layout lacking ll_replace_log but holding iv_replace_log and ll_device_cmd
      // exits with id equal to R.id.ll_replace_log.
      id = R.id.iv_replace_log;
      // The generic result is cast to the variable's type on assignment, so a view with this ID
      // but of another class throws ClassCastException.
      ImageView ivReplaceLog = ViewBindings.findChildViewById(rootView, id);
      if (ivReplaceLog == null) {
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

      // These four lookups expect MyTextView or a subclass of it under their IDs.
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

      id = R.id.tv_device_zw;
      MyTextView tvDeviceZw = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceZw == null) {
        break missingId;
      }

      // From here on a plain TextView or any subclass of it satisfies each lookup.
      id = R.id.tv_mi_num;
      TextView tvMiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMiNum == null) {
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

      // This is reached only when all fourteen views were found. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityEquipInfoAndCmdRepeaterBinding((LinearLayout) rootView, ivReplaceLog,
          llDeviceCmd, llReplaceLog, tvDeviceCmdTitle, tvDeviceDelete, tvDeviceReplace, tvDeviceZw,
          tvMiNum, tvReplaceLog, tvStationBelong, tvTimeCreat, tvTimeUpdate, tvVersionHw,
          tvVersionSw);
    }
    // This is reached only through a break. The numeric id becomes a package:id/entry name so the
    // message points to the absent view, for example one ending in id/tv_mi_num.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, and the caller sees it as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
