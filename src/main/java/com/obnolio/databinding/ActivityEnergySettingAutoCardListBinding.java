/*
 * Binds the activity_energy_setting_auto_card_list layout, whose LinearLayout root must contain a
 * ListView with id lv_1, the only child this class exposes. inflate leads into bind, which either
 * returns a binding holding both views or throws an exception naming the missing id.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;

public final class ActivityEnergySettingAutoCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lv1;

  private ActivityEnergySettingAutoCardListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lv1) {
    this.rootView = rootView;
    this.lv1 = lv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnergySettingAutoCardListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnergySettingAutoCardListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_energy_setting_auto_card_list, parent, false);
    // Only a true attachToParent reaches addView, and in that case parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnergySettingAutoCardListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // With a single lookup, R.id.lv_1 is the only id this method can report as missing.
      id = R.id.lv_1;
      ListView lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws a
      // ClassCastException here.
      return new ActivityEnergySettingAutoCardListBinding((LinearLayout) rootView, lv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
