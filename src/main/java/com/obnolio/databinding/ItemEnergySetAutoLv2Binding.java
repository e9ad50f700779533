/*
 * Gives typed access to the child views of one list-item layout whose root is a LinearLayout: a
 * value editor, an arrow icon and an edit icon, a switch, start and end time texts, key, unit and
 * value texts, and a nested NoScrollListView. Both inflate overloads build the view and pass it to
 * bind, or a caller can pass an existing view straight to bind. bind finds each required child by
 * id and either builds the holder or throws, naming the first id it could not find. All fields are
 * final, so a binding never changes after bind returns.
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
import com.obnolio.view.NoScrollListView;
import com.obnolio.view.system.MyEditText;
import com.obnolio.view.system.MyTextView;

/**
 * Instances come only from bind, because the constructor is private and only stores what bind
 * found.
 */
public final class ItemEnergySetAutoLv2Binding implements ViewBinding {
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
   * Not looked up by id: bind sets it to the root view itself, so ll and getRoot() give the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final NoScrollListView lvSetChild;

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

  private ItemEnergySetAutoLv2Binding(@NonNull LinearLayout rootView, @NonNull MyEditText etValue,
      @NonNull ImageView ivArrow, @NonNull ImageView ivEdit, @NonNull RelativeLayout layoutValue,
      @NonNull LinearLayout ll, @NonNull LinearLayout llView, @NonNull NoScrollListView lvSetChild,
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
    this.lvSetChild = lvSetChild;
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
  public static ItemEnergySetAutoLv2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for the root, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergySetAutoLv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, so bind always receives the root whether or not it gets attached.
    View root = inflater.inflate(R.layout.item_energy_set_auto_lv_2, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergySetAutoLv2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so on a break id names exactly that view. Checks
    // run in the listed order, so if iv_arrow and tv_unit are both absent, only iv_arrow is
    // reported.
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

      // The root is cast only at this point, so a root that is not a LinearLayout throws
      // ClassCastException after the first four children were already found.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.lv_set_child;
      NoScrollListView lvSetChild = ViewBindings.findChildViewById(rootView, id);
      if (lvSetChild == null) {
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

      // Reached only when all thirteen lookups returned a view; the root is cast again for the
      // rootView field.
      return new ItemEnergySetAutoLv2Binding((LinearLayout) rootView, etValue, ivArrow, ivEdit,
          layoutValue, ll, llView, lvSetChild, rlTime, switchSet, tvEndTime, tvKey, tvStartTime,
          tvUnit, tvValue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; for example, a missing switch gives a name ending in id/switch_set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
