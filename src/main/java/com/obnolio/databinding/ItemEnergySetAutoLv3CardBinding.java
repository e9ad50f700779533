/*
 * Gives typed access to the child views of a card-style list item rooted at a LinearLayout: a
 * choose checkbox, a value editor with arrow and edit icons, a switch, start and end time texts,
 * key, unit and value texts, add and reduce texts, and two LinearLayouts named line_top and
 * line_bottom. Both inflate overloads build the view and hand it to bind, and bind can also be
 * called on an existing view. bind checks seventeen child ids in a fixed order and either builds
 * the holder or throws with the name of the first missing one. The holder's fields are final and
 * are set once.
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
import com.obnolio.view.system.MyCheckBox;
import com.obnolio.view.system.MyEditText;
import com.obnolio.view.system.MyTextView;

/**
 * The private constructor only stores what bind found, so a binding cannot exist with a field left
 * null by a failed lookup.
 */
public final class ItemEnergySetAutoLv3CardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyCheckBox cbChoose;

  @NonNull
  public final MyEditText etValue;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout layoutValue;

  @NonNull
  public final LinearLayout lineBottom;

  @NonNull
  public final LinearLayout lineTop;

  /**
   * Not found by id: bind assigns the root view itself here.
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
  public final MyTextView tvAdd;

  @NonNull
  public final MyTextView tvEndTime;

  @NonNull
  public final MyTextView tvKey;

  @NonNull
  public final MyTextView tvReduce;

  @NonNull
  public final MyTextView tvStartTime;

  @NonNull
  public final MyTextView tvUnit;

  @NonNull
  public final MyTextView tvValue;

  private ItemEnergySetAutoLv3CardBinding(@NonNull LinearLayout rootView,
      @NonNull MyCheckBox cbChoose, @NonNull MyEditText etValue, @NonNull ImageView ivArrow,
      @NonNull ImageView ivEdit, @NonNull RelativeLayout layoutValue,
      @NonNull LinearLayout lineBottom, @NonNull LinearLayout lineTop, @NonNull LinearLayout ll,
      @NonNull LinearLayout llView, @NonNull RelativeLayout rlTime, @NonNull Switch switchSet,
      @NonNull MyTextView tvAdd, @NonNull MyTextView tvEndTime, @NonNull MyTextView tvKey,
      @NonNull MyTextView tvReduce, @NonNull MyTextView tvStartTime, @NonNull MyTextView tvUnit,
      @NonNull MyTextView tvValue) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.etValue = etValue;
    this.ivArrow = ivArrow;
    this.ivEdit = ivEdit;
    this.layoutValue = layoutValue;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.ll = ll;
    this.llView = llView;
    this.rlTime = rlTime;
    this.switchSet = switchSet;
    this.tvAdd = tvAdd;
    this.tvEndTime = tvEndTime;
    this.tvKey = tvKey;
    this.tvReduce = tvReduce;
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
  public static ItemEnergySetAutoLv3CardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergySetAutoLv3CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.item_energy_set_auto_lv_3_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergySetAutoLv3CardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups go from cb_choose to tv_value. If the root has cb_choose and et_value but lacks
    // iv_arrow, the block breaks with id set to R.id.iv_arrow, and no later child is looked up.
    missingId: {
      id = R.id.cb_choose;
      MyCheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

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

      id = R.id.line_bottom;
      LinearLayout lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayout lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // The root is cast here, after seven successful lookups, so a root that is not a
      // LinearLayout throws ClassCastException only once those seven children exist.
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

      id = R.id.tv_add;
      MyTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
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

      id = R.id.tv_reduce;
      MyTextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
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

      // Reached only when all seventeen lookups succeeded; the same root object fills both
      // rootView and ll.
      return new ItemEnergySetAutoLv3CardBinding((LinearLayout) rootView, cbChoose, etValue, ivArrow,
          ivEdit, layoutValue, lineBottom, lineTop, ll, llView, rlTime, switchSet, tvAdd,
          tvEndTime, tvKey, tvReduce, tvStartTime, tvUnit, tvValue);
    }
    // The numeric id left over from the failed check becomes a readable package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
