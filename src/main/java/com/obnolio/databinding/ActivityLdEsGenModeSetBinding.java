/*
 * Typed holder for the activity_ld_es_gen_mode_set layout: two MyTextView views plus three
 * MyRadioButton views with ids rb_gen, rb_none and rb_power. Inflate creates the tree and passes
 * it to bind. Bind fetches each id in order and builds the binding only if all five are present.
 * This class sets no listeners and no checked state on the radio buttons; it only stores
 * references.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyRadioButton;
import com.obnolio.view.system.MyTextView;

public final class ActivityLdEsGenModeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView confirmTv;

  @NonNull
  public final MyTextView preStepTv;

  @NonNull
  public final MyRadioButton rbGen;

  @NonNull
  public final MyRadioButton rbNone;

  @NonNull
  public final MyRadioButton rbPower;

  /**
   * Assigns fields only; bind has already checked that each argument is non-null.
   */
  private ActivityLdEsGenModeSetBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView confirmTv, @NonNull MyTextView preStepTv, @NonNull MyRadioButton rbGen,
      @NonNull MyRadioButton rbNone, @NonNull MyRadioButton rbPower) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.preStepTv = preStepTv;
    this.rbGen = rbGen;
    this.rbNone = rbNone;
    this.rbPower = rbPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLdEsGenModeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the view is added to it directly
   * after inflation.
   */
  @NonNull
  public static ActivityLdEsGenModeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the inflated root and not the parent,
    // which keeps bind working on the layout's own top element.
    View root = inflater.inflate(R.layout.activity_ld_es_gen_mode_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLdEsGenModeSetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, so the first absent id in this sequence
      // is the one reported, even if later ones are also absent.
      id = R.id.confirm_tv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.pre_step_tv;
      MyTextView preStepTv = ViewBindings.findChildViewById(rootView, id);
      if (preStepTv == null) {
        break missingId;
      }

      id = R.id.rb_gen;
      MyRadioButton rbGen = ViewBindings.findChildViewById(rootView, id);
      if (rbGen == null) {
        break missingId;
      }

      id = R.id.rb_none;
      MyRadioButton rbNone = ViewBindings.findChildViewById(rootView, id);
      if (rbNone == null) {
        break missingId;
      }

      id = R.id.rb_power;
      MyRadioButton rbPower = ViewBindings.findChildViewById(rootView, id);
      if (rbPower == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new ActivityLdEsGenModeSetBinding((LinearLayout) rootView, confirmTv, preStepTv, rbGen,
          rbNone, rbPower);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
