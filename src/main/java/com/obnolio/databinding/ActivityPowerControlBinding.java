/*
 * Binds the activity_power_control layout to typed fields: a check box, an edit text, two layouts,
 * two plain text views and five MyTextView views. Control runs from either inflate overload into
 * bind. bind finds each child by id in a fixed order and only then calls the private constructor.
 * A missing view stops bind with an exception that names it, so a binding object exists only when
 * all eleven views were found. getRoot hands back the LinearLayout root the views came from.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

/**
 * Generated class from view activity_power_control.xml.
 */
public final class ActivityPowerControlBinding implements ViewBinding {
  /**
   * The root of the generated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Generated field from views.
   */
  @NonNull
  public final CheckBox cbAdjustModeValue;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView confirmTv;

  /**
   * Generated field from views.
   */
  @NonNull
  public final EditText etSetChildValue;

  /**
   * Generated field from views.
   */
  @NonNull
  public final LinearLayout llSetChild;

  /**
   * Generated field from views.
   */
  @NonNull
  public final RelativeLayout rlAdjustModeValue;

  /**
   * Generated field from views.
   */
  @NonNull
  public final TextView tip;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView tip2;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView tvAdjustModeKey;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView tvAdjustModeValue;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView tvSetChildKey;

  /**
   * Generated field from views.
   */
  @NonNull
  public final TextView tvSetChildValueUnit;

  /**
   * Private, so bind is the only way in, and bind calls it only once all eleven lookups have
   * succeeded. Every public field is therefore non-null for the whole life of the object.
   */
  private ActivityPowerControlBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAdjustModeValue, @NonNull MyTextView confirmTv,
      @NonNull EditText etSetChildValue, @NonNull LinearLayout llSetChild,
      @NonNull RelativeLayout rlAdjustModeValue, @NonNull TextView tip, @NonNull MyTextView tip2,
      @NonNull MyTextView tvAdjustModeKey, @NonNull MyTextView tvAdjustModeValue,
      @NonNull MyTextView tvSetChildKey, @NonNull TextView tvSetChildValueUnit) {
    this.rootView = rootView;
    this.cbAdjustModeValue = cbAdjustModeValue;
    this.confirmTv = confirmTv;
    this.etSetChildValue = etSetChildValue;
    this.llSetChild = llSetChild;
    this.rlAdjustModeValue = rlAdjustModeValue;
    this.tip = tip;
    this.tip2 = tip2;
    this.tvAdjustModeKey = tvAdjustModeKey;
    this.tvAdjustModeValue = tvAdjustModeValue;
    this.tvSetChildKey = tvSetChildKey;
    this.tvSetChildValueUnit = tvSetChildValueUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater returns the layout's root instead of
    // the parent. That view is what bind needs. parent, if given, still decides the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_power_control, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any view
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and each assigns id first. When several views are absent,
    // only the first one in this order is reported. Example: if both tip and tv_set_child_key are
    // absent, the break happens at tip, and id names tip.
    missingId: {
      id = R.id.cb_adjust_mode_value;
      CheckBox cbAdjustModeValue = ViewBindings.findChildViewById(rootView, id);
      if (cbAdjustModeValue == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.et_set_child_value;
      EditText etSetChildValue = ViewBindings.findChildViewById(rootView, id);
      if (etSetChildValue == null) {
        break missingId;
      }

      id = R.id.ll_set_child;
      LinearLayout llSetChild = ViewBindings.findChildViewById(rootView, id);
      if (llSetChild == null) {
        break missingId;
      }

      id = R.id.rl_adjust_mode_value;
      RelativeLayout rlAdjustModeValue = ViewBindings.findChildViewById(rootView, id);
      if (rlAdjustModeValue == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The resource id is tip_2 while the field is tip2. Renaming either side in the layout
      // changes which id this step looks for.
      id = R.id.tip_2;
      MyTextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tv_adjust_mode_key;
      MyTextView tvAdjustModeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustModeKey == null) {
        break missingId;
      }

      id = R.id.tv_adjust_mode_value;
      MyTextView tvAdjustModeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustModeValue == null) {
        break missingId;
      }

      id = R.id.tv_set_child_key;
      MyTextView tvSetChildKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSetChildKey == null) {
        break missingId;
      }

      id = R.id.tv_set_child_value_unit;
      TextView tvSetChildValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSetChildValueUnit == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. If the root type changes,
      // this line throws ClassCastException even though every child was found.
      return new ActivityPowerControlBinding((LinearLayout) rootView, cbAdjustModeValue, confirmTv,
          etSetChildValue, llSetChild, rlAdjustModeValue, tip, tip2, tvAdjustModeKey,
          tvAdjustModeValue, tvSetChildKey, tvSetChildValueUnit);
    }
    // Reached only through a break. getResourceName converts the last id tried into a readable
    // package:type/entry name, and throws Resources.NotFoundException for an id these resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
