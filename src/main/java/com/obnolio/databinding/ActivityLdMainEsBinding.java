/*
 * Binds the seventeen text views of the activity_ld_main_es layout to public final fields, some
 * typed as plain TextView and the rest as MyTextView. inflate loads the layout and passes its root
 * to bind, and bind may also be called directly on a root inflated elsewhere. bind checks every id
 * in a fixed order and builds the instance only when each one resolves, so no field of an instance
 * is ever null. Otherwise it throws, naming the first absent id.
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

public final class ActivityLdMainEsBinding implements ViewBinding {
  /**
   * Root view as handed to bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvDtuSn;

  @NonNull
  public final TextView tvEsBmsWorkState;

  @NonNull
  public final TextView tvEsInvWorkState;

  @NonNull
  public final MyTextView tvGenModeSet;

  @NonNull
  public final TextView tvLastConnectStauts;

  @NonNull
  public final TextView tvLastConnectTime;

  @NonNull
  public final MyTextView tvLastNetMode;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final MyTextView tvMeterLocationSet;

  @NonNull
  public final MyTextView tvNetworkFileSettings;

  @NonNull
  public final MyTextView tvNetworkSet;

  @NonNull
  public final MyTextView tvSelfCheck;

  @NonNull
  public final MyTextView tvTitleCloudCommunication;

  @NonNull
  public final MyTextView tvTitleEsInvManage;

  @NonNull
  public final MyTextView tvTitleEsSystemSet;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final MyTextView tvZw;

  /**
   * Only bind calls this, after checking each argument, so the constructor only stores them.
   */
  private ActivityLdMainEsBinding(@NonNull LinearLayout rootView, @NonNull MyTextView tvDtuSn,
      @NonNull TextView tvEsBmsWorkState, @NonNull TextView tvEsInvWorkState,
      @NonNull MyTextView tvGenModeSet, @NonNull TextView tvLastConnectStauts,
      @NonNull TextView tvLastConnectTime, @NonNull MyTextView tvLastNetMode,
      @NonNull TextView tvLog, @NonNull MyTextView tvMeterLocationSet,
      @NonNull MyTextView tvNetworkFileSettings, @NonNull MyTextView tvNetworkSet,
      @NonNull MyTextView tvSelfCheck, @NonNull MyTextView tvTitleCloudCommunication,
      @NonNull MyTextView tvTitleEsInvManage, @NonNull MyTextView tvTitleEsSystemSet,
      @NonNull TextView tvUpdateTime, @NonNull MyTextView tvZw) {
    this.rootView = rootView;
    this.tvDtuSn = tvDtuSn;
    this.tvEsBmsWorkState = tvEsBmsWorkState;
    this.tvEsInvWorkState = tvEsInvWorkState;
    this.tvGenModeSet = tvGenModeSet;
    this.tvLastConnectStauts = tvLastConnectStauts;
    this.tvLastConnectTime = tvLastConnectTime;
    this.tvLastNetMode = tvLastNetMode;
    this.tvLog = tvLog;
    this.tvMeterLocationSet = tvMeterLocationSet;
    this.tvNetworkFileSettings = tvNetworkFileSettings;
    this.tvNetworkSet = tvNetworkSet;
    this.tvSelfCheck = tvSelfCheck;
    this.tvTitleCloudCommunication = tvTitleCloudCommunication;
    this.tvTitleEsInvManage = tvTitleEsInvManage;
    this.tvTitleEsSystemSet = tvTitleEsSystemSet;
    this.tvUpdateTime = tvUpdateTime;
    this.tvZw = tvZw;
  }

  /**
   * Returns the root as LinearLayout, the type bind cast it to, instead of ViewBinding's plain
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the detached root suits callers that set
   * it as the whole content, as with setContentView.
   */
  @NonNull
  public static ActivityLdMainEsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params for the root; with attachToParent true it must also
   * be non-null because the root is added to it here.
   */
  @NonNull
  public static ActivityLdMainEsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since attaching would make it return parent instead of the
    // layout root that bind must receive.
    View root = inflater.inflate(R.layout.activity_ld_main_es, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each of the seventeen ids under rootView and returns a binding, or throws
   * NullPointerException with the name of the first id that is not found.
   */
  @NonNull
  public static ActivityLdMainEsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The break leaves id at the failing entry: if tv_log is absent, every lookup before it
    // succeeded, id holds R.id.tv_log, and the ids after it are never checked.
    missingId: {
      id = R.id.tv_dtu_sn;
      // The generic lookup casts to the declared MyTextView on assignment, so a view with this id
      // but of another class throws ClassCastException rather than taking the break.
      MyTextView tvDtuSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDtuSn == null) {
        break missingId;
      }

      id = R.id.tv_es_bms_work_state;
      TextView tvEsBmsWorkState = ViewBindings.findChildViewById(rootView, id);
      if (tvEsBmsWorkState == null) {
        break missingId;
      }

      id = R.id.tv_es_inv_work_state;
      TextView tvEsInvWorkState = ViewBindings.findChildViewById(rootView, id);
      if (tvEsInvWorkState == null) {
        break missingId;
      }

      id = R.id.tv_gen_mode_set;
      MyTextView tvGenModeSet = ViewBindings.findChildViewById(rootView, id);
      if (tvGenModeSet == null) {
        break missingId;
      }

      id = R.id.tv_last_connect_stauts;
      TextView tvLastConnectStauts = ViewBindings.findChildViewById(rootView, id);
      if (tvLastConnectStauts == null) {
        break missingId;
      }

      id = R.id.tv_last_connect_time;
      TextView tvLastConnectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastConnectTime == null) {
        break missingId;
      }

      id = R.id.tv_last_net_mode;
      MyTextView tvLastNetMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNetMode == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_meter_location_set;
      MyTextView tvMeterLocationSet = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterLocationSet == null) {
        break missingId;
      }

      id = R.id.tv_network_file_settings;
      MyTextView tvNetworkFileSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkFileSettings == null) {
        break missingId;
      }

      id = R.id.tv_network_set;
      MyTextView tvNetworkSet = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkSet == null) {
        break missingId;
      }

      id = R.id.tv_self_check;
      MyTextView tvSelfCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfCheck == null) {
        break missingId;
      }

      id = R.id.tv_title_cloud_communication;
      MyTextView tvTitleCloudCommunication = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCloudCommunication == null) {
        break missingId;
      }

      id = R.id.tv_title_es_inv_manage;
      MyTextView tvTitleEsInvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEsInvManage == null) {
        break missingId;
      }

      id = R.id.tv_title_es_system_set;
      MyTextView tvTitleEsSystemSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEsSystemSet == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_zw;
      MyTextView tvZw = ViewBindings.findChildViewById(rootView, id);
      if (tvZw == null) {
        break missingId;
      }

      // Built only when all seventeen lookups passed; the cast of rootView to LinearLayout happens
      // here, so a root of another class fails only after its children were found.
      return new ActivityLdMainEsBinding((LinearLayout) rootView, tvDtuSn, tvEsBmsWorkState,
          tvEsInvWorkState, tvGenModeSet, tvLastConnectStauts, tvLastConnectTime, tvLastNetMode,
          tvLog, tvMeterLocationSet, tvNetworkFileSettings, tvNetworkSet, tvSelfCheck,
          tvTitleCloudCommunication, tvTitleEsInvManage, tvTitleEsSystemSet, tvUpdateTime, tvZw);
    }
    // getResourceName maps the int id to its package:type/entry name so the error text says which
    // view is absent, for example one ending in id/tv_zw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
