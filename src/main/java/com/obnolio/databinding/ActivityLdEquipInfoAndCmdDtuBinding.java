/*
 * Binds the views of layout activity_ld_equip_info_and_cmd_dtu to typed final fields, so callers
 * can reach them without looking them up again. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass a root they inflated themselves
 * straight to bind. bind looks up twenty-three ids in a fixed order and builds the object only
 * when all of them are found, so every field of a returned binding holds a view. The first missing
 * id is turned into its resource name and thrown as a NullPointerException.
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

/**
 * Instances come only from bind, because the constructor is private; the object holds references
 * to views that already exist in the hierarchy and creates none of its own.
 */
public final class ActivityLdEquipInfoAndCmdDtuBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; bind casts it to LinearLayout, so
   * the layout's root must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * llDeviceCmd is the only LinearLayout among the child fields; each other field is a TextView or
   * a MyTextView, typed exactly as bind assigns it.
   */
  @NonNull
  public final LinearLayout llDeviceCmd;

  @NonNull
  public final MyTextView tvDeviceCmdTitle;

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
  public final TextView tvGridProtectedFiles;

  @NonNull
  public final TextView tvMiSn;

  @NonNull
  public final MyTextView tvPowerAdjust;

  @NonNull
  public final TextView tvTimeCreat;

  @NonNull
  public final TextView tvTimeUpdate;

  @NonNull
  public final TextView tvVersionGridProtectedFiles;

  @NonNull
  public final TextView tvVersionHw;

  @NonNull
  public final TextView tvVersionHwMi;

  @NonNull
  public final TextView tvVersionHwRf;

  @NonNull
  public final MyTextView tvVersionHwRfKey;

  @NonNull
  public final TextView tvVersionHwRfMi;

  @NonNull
  public final TextView tvVersionSw;

  @NonNull
  public final TextView tvVersionSwMi;

  @NonNull
  public final TextView tvVersionSwRf;

  @NonNull
  public final MyTextView tvVersionSwRfKey;

  @NonNull
  public final TextView tvVersionSwRfMi;

  private ActivityLdEquipInfoAndCmdDtuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeviceCmd, @NonNull MyTextView tvDeviceCmdTitle,
      @NonNull MyTextView tvDeviceRestart, @NonNull MyTextView tvDeviceTurnOff,
      @NonNull MyTextView tvDeviceTurnOn, @NonNull MyTextView tvDeviceUpdate,
      @NonNull TextView tvDtuBelone, @NonNull TextView tvGridProtectedFiles,
      @NonNull TextView tvMiSn, @NonNull MyTextView tvPowerAdjust, @NonNull TextView tvTimeCreat,
      @NonNull TextView tvTimeUpdate, @NonNull TextView tvVersionGridProtectedFiles,
      @NonNull TextView tvVersionHw, @NonNull TextView tvVersionHwMi,
      @NonNull TextView tvVersionHwRf, @NonNull MyTextView tvVersionHwRfKey,
      @NonNull TextView tvVersionHwRfMi, @NonNull TextView tvVersionSw,
      @NonNull TextView tvVersionSwMi, @NonNull TextView tvVersionSwRf,
      @NonNull MyTextView tvVersionSwRfKey, @NonNull TextView tvVersionSwRfMi) {
    // Plain assignments with no copying: each field and the live hierarchy share the same view
    // object, so changes made through a field show on screen.
    this.rootView = rootView;
    this.llDeviceCmd = llDeviceCmd;
    this.tvDeviceCmdTitle = tvDeviceCmdTitle;
    this.tvDeviceRestart = tvDeviceRestart;
    this.tvDeviceTurnOff = tvDeviceTurnOff;
    this.tvDeviceTurnOn = tvDeviceTurnOn;
    this.tvDeviceUpdate = tvDeviceUpdate;
    this.tvDtuBelone = tvDtuBelone;
    this.tvGridProtectedFiles = tvGridProtectedFiles;
    this.tvMiSn = tvMiSn;
    this.tvPowerAdjust = tvPowerAdjust;
    this.tvTimeCreat = tvTimeCreat;
    this.tvTimeUpdate = tvTimeUpdate;
    this.tvVersionGridProtectedFiles = tvVersionGridProtectedFiles;
    this.tvVersionHw = tvVersionHw;
    this.tvVersionHwMi = tvVersionHwMi;
    this.tvVersionHwRf = tvVersionHwRf;
    this.tvVersionHwRfKey = tvVersionHwRfKey;
    this.tvVersionHwRfMi = tvVersionHwRfMi;
    this.tvVersionSw = tvVersionSw;
    this.tvVersionSwMi = tvVersionSwMi;
    this.tvVersionSwRf = tvVersionSwRf;
    this.tvVersionSwRfKey = tvVersionSwRfKey;
    this.tvVersionSwRfMi = tvVersionSwRfMi;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityLdEquipInfoAndCmdDtuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException before any lookup runs.
   */
  @NonNull
  public static ActivityLdEquipInfoAndCmdDtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot set to false, so the inflater can use it to build the
    // root's layout params but returns the inflated root instead of parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_ld_equip_info_and_cmd_dtu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when an id is missing the exception comes after the root has
    // already been added to parent, and the root stays there.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as its layout holds these ids; each id is
   * searched among rootView's descendants, and a found view of the wrong class fails with a
   * ClassCastException at its assignment, not with the missing-view error.
   */
  @NonNull
  public static ActivityLdEquipInfoAndCmdDtuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view; id then names that view.
    int id;
    // The labeled block stands in for twenty-three nested ifs; control cannot fall off its end
    // because its last statement returns, so reaching the code after it always means a break.
    missingId: {
      // Order matters only for the error report: with ll_device_cmd and tv_mi_sn both absent, id
      // ends as ll_device_cmd, and tv_mi_sn is never looked up.
      id = R.id.ll_device_cmd;
      LinearLayout llDeviceCmd = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceCmd == null) {
        break missingId;
      }

      id = R.id.tv_device_cmd_title;
      MyTextView tvDeviceCmdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCmdTitle == null) {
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

      id = R.id.tv_dtu_belone;
      TextView tvDtuBelone = ViewBindings.findChildViewById(rootView, id);
      if (tvDtuBelone == null) {
        break missingId;
      }

      id = R.id.tv_grid_protected_files;
      TextView tvGridProtectedFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvGridProtectedFiles == null) {
        break missingId;
      }

      id = R.id.tv_mi_sn;
      TextView tvMiSn = ViewBindings.findChildViewById(rootView, id);
      if (tvMiSn == null) {
        break missingId;
      }

      id = R.id.tv_power_adjust;
      MyTextView tvPowerAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerAdjust == null) {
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

      id = R.id.tv_version_grid_protected_files;
      TextView tvVersionGridProtectedFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionGridProtectedFiles == null) {
        break missingId;
      }

      id = R.id.tv_version_hw;
      TextView tvVersionHw = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionHw == null) {
        break missingId;
      }

      id = R.id.tv_version_hw_mi;
      TextView tvVersionHwMi = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionHwMi == null) {
        break missingId;
      }

      id = R.id.tv_version_hw_rf;
      TextView tvVersionHwRf = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionHwRf == null) {
        break missingId;
      }

      id = R.id.tv_version_hw_rf_key;
      MyTextView tvVersionHwRfKey = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionHwRfKey == null) {
        break missingId;
      }

      id = R.id.tv_version_hw_rf_mi;
      TextView tvVersionHwRfMi = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionHwRfMi == null) {
        break missingId;
      }

      id = R.id.tv_version_sw;
      TextView tvVersionSw = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionSw == null) {
        break missingId;
      }

      id = R.id.tv_version_sw_mi;
      TextView tvVersionSwMi = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionSwMi == null) {
        break missingId;
      }

      id = R.id.tv_version_sw_rf;
      TextView tvVersionSwRf = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionSwRf == null) {
        break missingId;
      }

      id = R.id.tv_version_sw_rf_key;
      MyTextView tvVersionSwRfKey = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionSwRfKey == null) {
        break missingId;
      }

      id = R.id.tv_version_sw_rf_mi;
      TextView tvVersionSwRfMi = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionSwRfMi == null) {
        break missingId;
      }

      // The unchecked cast requires the root itself to be a LinearLayout; any other root passes
      // every lookup and then fails here with a ClassCastException. Arguments follow the
      // constructor's parameter order exactly, and neighbouring parameters often share a type, so
      // swapping two TextViews would still compile but bind the wrong fields.
      return new ActivityLdEquipInfoAndCmdDtuBinding((LinearLayout) rootView, llDeviceCmd,
          tvDeviceCmdTitle, tvDeviceRestart, tvDeviceTurnOff, tvDeviceTurnOn, tvDeviceUpdate,
          tvDtuBelone, tvGridProtectedFiles, tvMiSn, tvPowerAdjust, tvTimeCreat, tvTimeUpdate,
          tvVersionGridProtectedFiles, tvVersionHw, tvVersionHwMi, tvVersionHwRf, tvVersionHwRfKey,
          tvVersionHwRfMi, tvVersionSw, tvVersionSwMi, tvVersionSwRf, tvVersionSwRfKey,
          tvVersionSwRfMi);
    }
    // Turns the failing int id back into its full resource name, one ending in id/tv_version_sw
    // for example, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause; nothing here
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
