/*
 * Binds the alarm list layout: four MyRadioButton views, a RadioGroup and a FrameLayout under a
 * LinearLayout root. Each is found once by id and kept in a final field. inflate creates the view
 * tree and hands it to bind, which returns a complete binding or throws on the first id it does
 * not find.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyRadioButton;

public final class ActivityAlarmListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRadioButton alarmRbn1;

  @NonNull
  public final MyRadioButton alarmRbn2;

  @NonNull
  public final MyRadioButton alarmRbn3;

  @NonNull
  public final MyRadioButton alarmRbn4;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Reached only from bind, so every field is non-null once construction finishes.
   */
  private ActivityAlarmListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyRadioButton alarmRbn1, @NonNull MyRadioButton alarmRbn2,
      @NonNull MyRadioButton alarmRbn3, @NonNull MyRadioButton alarmRbn4,
      @NonNull FrameLayout flContain, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.alarmRbn1 = alarmRbn1;
    this.alarmRbn2 = alarmRbn2;
    this.alarmRbn3 = alarmRbn3;
    this.alarmRbn4 = alarmRbn4;
    this.flContain = flContain;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. Attaching is done separately by the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alarm_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alarm_rbn1 through radio_group in alphabetical order. For example, if alarm_rbn3
    // is absent, the break leaves id set to R.id.alarm_rbn3, so that id is named even if later
    // ones are also missing.
    missingId: {
      id = R.id.alarm_rbn1;
      MyRadioButton alarmRbn1 = ViewBindings.findChildViewById(rootView, id);
      if (alarmRbn1 == null) {
        break missingId;
      }

      id = R.id.alarm_rbn2;
      MyRadioButton alarmRbn2 = ViewBindings.findChildViewById(rootView, id);
      if (alarmRbn2 == null) {
        break missingId;
      }

      id = R.id.alarm_rbn3;
      MyRadioButton alarmRbn3 = ViewBindings.findChildViewById(rootView, id);
      if (alarmRbn3 == null) {
        break missingId;
      }

      id = R.id.alarm_rbn4;
      MyRadioButton alarmRbn4 = ViewBindings.findChildViewById(rootView, id);
      if (alarmRbn4 == null) {
        break missingId;
      }

      id = R.id.fl_contain;
      FrameLayout flContain = ViewBindings.findChildViewById(rootView, id);
      if (flContain == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Casting rootView is safe only when the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown after all lookups have passed.
      return new ActivityAlarmListLayoutBinding((LinearLayout) rootView, alarmRbn1, alarmRbn2,
          alarmRbn3, alarmRbn4, flContain, radioGroup);
    }
    // Converts the int id to its resource name so the exception message can be read without a
    // resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
