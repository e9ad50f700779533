/*
 * Binds eight views of layout activity_ld_equipment_main_2 to typed final fields, with the same
 * shape as ActivityLdEquipmentMainBinding plus rb4. Both inflate methods end in bind, which looks
 * up the ids in a fixed order and builds the binding only if all are present. Otherwise it throws
 * a NullPointerException that names the first missing id.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyRadioButton;
import com.obnolio.view.system.MyTextView;

public final class ActivityLdEquipmentMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final MyRadioButton rb0;

  @NonNull
  public final MyRadioButton rb1;

  @NonNull
  public final MyRadioButton rb2;

  @NonNull
  public final MyRadioButton rb3;

  /**
   * rb4 is looked up after rb3 and before rg_tab, so when rb_4 and rg_tab are both missing, the
   * error names rb_4.
   */
  @NonNull
  public final MyRadioButton rb4;

  @NonNull
  public final LinearLayout rgTab;

  @NonNull
  public final MyTextView tvWifi;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityLdEquipmentMain2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull MyRadioButton rb0, @NonNull MyRadioButton rb1,
      @NonNull MyRadioButton rb2, @NonNull MyRadioButton rb3, @NonNull MyRadioButton rb4,
      @NonNull LinearLayout rgTab, @NonNull MyTextView tvWifi) {
    this.rootView = rootView;
    this.content = content;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rgTab = rgTab;
    this.tvWifi = tvWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLdEquipmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLdEquipmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates activity_ld_equipment_main_2; parent only supplies layout params here, and
    // attaching happens below, so a null parent works while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_ld_equipment_main_2, parent, false);
    // With attachToParent true, parent must be non-null, and the root stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLdEquipmentMain2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view; id then names that view.
    int id;
    // A break skips the return; id still holds the lookup that failed.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rb_0;
      MyRadioButton rb0 = ViewBindings.findChildViewById(rootView, id);
      if (rb0 == null) {
        break missingId;
      }

      id = R.id.rb_1;
      MyRadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      MyRadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      MyRadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      MyRadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      LinearLayout rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      MyTextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout, even after all
      // eight lookups have succeeded.
      return new ActivityLdEquipmentMain2Binding((LinearLayout) rootView, content, rb0, rb1, rb2,
          rb3, rb4, rgTab, tvWifi);
    }
    // Looks up the name of the failed id, so the message ends in something like id/rg_tab rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
