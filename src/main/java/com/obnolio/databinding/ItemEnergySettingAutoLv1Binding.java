/*
 * Gives typed access to the child views of a list item rooted at a LinearLayout: a detail
 * checkbox, a nested NoScrollListView, a detail LinearLayout, an item RelativeLayout, and id,
 * state and device texts. The inflate overloads create the view and pass it to bind, which finds
 * seven child ids in order and either returns a holder with final fields or throws naming the
 * first missing id.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.NoScrollListView;
import com.obnolio.view.system.MyCheckBox;
import com.obnolio.view.system.MyTextView;

/**
 * Unlike the other item bindings here, there is no field for the root itself; the root is
 * reachable only through getRoot.
 */
public final class ItemEnergySettingAutoLv1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyCheckBox cbDetail;

  @NonNull
  public final NoScrollListView childListView;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MyTextView tvId;

  @NonNull
  public final MyTextView tvState;

  @NonNull
  public final MyTextView tvTransDevice;

  private ItemEnergySettingAutoLv1Binding(@NonNull LinearLayout rootView,
      @NonNull MyCheckBox cbDetail, @NonNull NoScrollListView childListView,
      @NonNull LinearLayout llDetail, @NonNull RelativeLayout rlItem, @NonNull MyTextView tvId,
      @NonNull MyTextView tvState, @NonNull MyTextView tvTransDevice) {
    this.rootView = rootView;
    this.cbDetail = cbDetail;
    this.childListView = childListView;
    this.llDetail = llDetail;
    this.rlItem = rlItem;
    this.tvId = tvId;
    this.tvState = tvState;
    this.tvTransDevice = tvTransDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergySettingAutoLv1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergySettingAutoLv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for building layout params for the root; it is attached to the parent
    // only through the addView call below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_energy_setting_auto_lv_1, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergySettingAutoLv1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run from cb_detail to tv_trans_device. If both ll_detail and tv_state are missing,
    // only ll_detail is reported, because the block exits at the first null.
    missingId: {
      id = R.id.cb_detail;
      MyCheckBox cbDetail = ViewBindings.findChildViewById(rootView, id);
      if (cbDetail == null) {
        break missingId;
      }

      id = R.id.child_list_view;
      NoScrollListView childListView = ViewBindings.findChildViewById(rootView, id);
      if (childListView == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_id;
      MyTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_state;
      MyTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_trans_device;
      MyTextView tvTransDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransDevice == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast here throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemEnergySettingAutoLv1Binding((LinearLayout) rootView, cbDetail, childListView,
          llDetail, rlItem, tvId, tvState, tvTransDevice);
    }
    // getResourceName turns the last id tried into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
