/*
 * Gives typed access to the child views of a list-style item rooted at a LinearLayout: a value
 * editor, arrow and edit icons, a switch, start and end time texts, and key, unit and value texts.
 * The inflate overloads create the view and pass it to bind, or bind can wrap an existing view.
 * bind checks twelve child ids in order and returns a holder with final fields, or throws naming
 * the first id it did not find.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyEditText;
import com.obnolio.view.system.MyTextView;

/**
 * Built only through bind; the private constructor just copies the views it is handed.
 */
public final class ItemEnergySetAutoLv3ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etValue;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout layoutValue;

  /**
   * Not looked up by id: it refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final Switch switchSet;

  @NonNull
  public final MyTextView tvEndTime;

  @NonNull
  public final MyTextView tvKey;

  @NonNull
  public final MyTextView tvStartTime;

  @NonNull
  public final MyTextView tvUnit;

  @NonNull
  public final MyTextView tvValue;

  private ItemEnergySetAutoLv3ListBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText etValue, @NonNull ImageView ivArrow, @NonNull ImageView ivEdit,
      @NonNull RelativeLayout layoutValue, @NonNull LinearLayout ll, @NonNull LinearLayout llView,
      @NonNull RelativeLayout rlTime, @NonNull Switch switchSet, @NonNull MyTextView tvEndTime,
      @NonNull MyTextView tvKey, @NonNull MyTextView tvStartTime, @NonNull MyTextView tvUnit,
      @NonNull MyTextView tvValue) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivArrow = ivArrow;
    this.ivEdit = ivEdit;
    this.layoutValue = layoutValue;
    this.ll = ll;
    this.llView = llView;
    this.rlTime = rlTime;
    this.switchSet = switchSet;
    this.tvEndTime = tvEndTime;
    this.tvKey = tvKey;
    this.tvStartTime = tvStartTime;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergySetAutoLv3ListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergySetAutoLv3ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; whether it is attached
    // depends on attachToParent below.
    View root = inflater.inflate(R.layout.item_energy_set_auto_lv_3_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergySetAutoLv3ListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups stop at the first null. For example, if tv_key is missing, id holds R.id.tv_key
    // after eight successful checks, and the remaining three are never searched.
    missingId: {
      id = R.id.et_value;
      MyEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.layout_value;
      RelativeLayout layoutValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutValue == null) {
        break missingId;
      }

      // The cast comes after four lookups, so a non-LinearLayout root fails with
      // ClassCastException only if those four children were found.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.switch_set;
      Switch switchSet = ViewBindings.findChildViewById(rootView, id);
      if (switchSet == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      MyTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_key;
      MyTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      MyTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      MyTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      MyTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ItemEnergySetAutoLv3ListBinding((LinearLayout) rootView, etValue, ivArrow, ivEdit,
          layoutValue, ll, llView, rlTime, switchSet, tvEndTime, tvKey, tvStartTime, tvUnit,
          tvValue);
    }
    // Converts the failing numeric id into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
