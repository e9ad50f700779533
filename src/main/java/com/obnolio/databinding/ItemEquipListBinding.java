/*
 * Inflates or wraps the row layout R.layout.item_equip_list and exposes its ten required child
 * views as typed final fields. Both inflate overloads end in bind. bind looks up every child by ID
 * under the given root and passes them to the private constructor, so a binding only exists once
 * all views were found. Callers read the fields directly and use getRoot to get the row's
 * top-level LinearLayout.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ItemEquipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivReplaceLog;

  @NonNull
  public final ImageView ivStationNetStatus;

  @NonNull
  public final RelativeLayout replaceRl;

  @NonNull
  public final RelativeLayout restartRl;

  @NonNull
  public final RelativeLayout turnOffRl;

  @NonNull
  public final RelativeLayout turnOnRl;

  @NonNull
  public final TextView tvStationId;

  /**
   * The layout must declare this view as MyTextView; otherwise the generic lookup in bind hands
   * back another View type and the assignment throws ClassCastException.
   */
  @NonNull
  public final MyTextView tvStationType;

  private ItemEquipListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivDelete, @NonNull ImageView ivReplaceLog,
      @NonNull ImageView ivStationNetStatus, @NonNull RelativeLayout replaceRl,
      @NonNull RelativeLayout restartRl, @NonNull RelativeLayout turnOffRl,
      @NonNull RelativeLayout turnOnRl, @NonNull TextView tvStationId,
      @NonNull MyTextView tvStationType) {
    this.rootView = rootView;
    this.container = container;
    this.ivDelete = ivDelete;
    this.ivReplaceLog = ivReplaceLog;
    this.ivStationNetStatus = ivStationNetStatus;
    this.replaceRl = replaceRl;
    this.restartRl = restartRl;
    this.turnOffRl = turnOffRl;
    this.turnOnRl = turnOnRl;
    this.tvStationId = tvStationId;
    this.tvStationType = tvStationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, because LayoutInflater
    // would otherwise return the parent instead of the row. The row is added by hand below, so
    // bind always receives the row itself.
    View root = inflater.inflate(R.layout.item_equip_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first missing
    // view in this order. For example, if container exists but iv_delete does not, id is
    // R.id.iv_delete and later views are never searched.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_replace_log;
      ImageView ivReplaceLog = ViewBindings.findChildViewById(rootView, id);
      if (ivReplaceLog == null) {
        break missingId;
      }

      id = R.id.iv_station_net_status;
      ImageView ivStationNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStationNetStatus == null) {
        break missingId;
      }

      id = R.id.replace_rl;
      RelativeLayout replaceRl = ViewBindings.findChildViewById(rootView, id);
      if (replaceRl == null) {
        break missingId;
      }

      id = R.id.restart_rl;
      RelativeLayout restartRl = ViewBindings.findChildViewById(rootView, id);
      if (restartRl == null) {
        break missingId;
      }

      id = R.id.turn_off_rl;
      RelativeLayout turnOffRl = ViewBindings.findChildViewById(rootView, id);
      if (turnOffRl == null) {
        break missingId;
      }

      id = R.id.turn_on_rl;
      RelativeLayout turnOnRl = ViewBindings.findChildViewById(rootView, id);
      if (turnOnRl == null) {
        break missingId;
      }

      id = R.id.tv_station_id;
      TextView tvStationId = ViewBindings.findChildViewById(rootView, id);
      if (tvStationId == null) {
        break missingId;
      }

      id = R.id.tv_station_type;
      MyTextView tvStationType = ViewBindings.findChildViewById(rootView, id);
      if (tvStationType == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; rootView must itself be a LinearLayout or
      // this cast throws.
      return new ItemEquipListBinding((LinearLayout) rootView, container, ivDelete, ivReplaceLog,
          ivStationNetStatus, replaceRl, restartRl, turnOffRl, turnOnRl, tvStationId, tvStationType);
    }
    // Turns the numeric ID left by the break into its resource name, so the error message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
