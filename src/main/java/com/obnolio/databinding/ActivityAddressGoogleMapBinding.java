/*
 * Binds activity_address_google_map with no child views: the binding holds only its LinearLayout
 * root. inflate builds the tree, and bind checks the root for null and casts it.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolio.R;

public final class ActivityAddressGoogleMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAddressGoogleMapBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_google_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressGoogleMapBinding bind(@NonNull View rootView) {
    // Needed because there are no child lookups. A null root would pass the cast, since casting
    // null succeeds, and getRoot would then return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityAddressGoogleMapBinding((LinearLayout) rootView);
  }
}
