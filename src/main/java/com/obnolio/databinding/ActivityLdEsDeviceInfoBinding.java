/*
 * Gives typed access to the two child views of the activity_ld_es_device_info layout: a
 * NoScrollListView and a ScrollView. Inflate builds the tree and delegates to bind, which looks up
 * both ids and only then calls the private constructor. A binding therefore either has both views
 * or is never created.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.NoScrollListView;

public final class ActivityLdEsDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView lvInv;

  @NonNull
  public final ScrollView sv;

  private ActivityLdEsDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView lvInv, @NonNull ScrollView sv) {
    this.rootView = rootView;
    this.lvInv = lvInv;
    this.sv = sv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLdEsDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLdEsDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; the addView below
    // attaches when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ld_es_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLdEsDeviceInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.lv_inv;
      NoScrollListView lvInv = ViewBindings.findChildViewById(rootView, id);
      if (lvInv == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so calling bind on a tree whose top view is another type
      // fails here with ClassCastException.
      return new ActivityLdEsDeviceInfoBinding((LinearLayout) rootView, lvInv, sv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
