/*
 * Holds only the LinearLayout root of activity_address_map; no child view is bound. The inflate
 * overloads inflate the layout and pass it to bind, which rejects a null root and casts it.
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

public final class ActivityAddressMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAddressMapBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressMapBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this is the only null guard. The cast on the return
    // line throws ClassCastException if the root is another kind of view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAddressMapBinding((LinearLayout) rootView);
  }
}
