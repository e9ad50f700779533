/*
 * Binds the views of the activity_ld_es_real_data layout to typed, final fields. That layout has a
 * LinearLayout root holding a NoScrollListView, a ScrollView, two MyTextView fields and a
 * TextView. Callers either use an inflate overload or pass an already inflated root to bind. Both
 * routes end in bind, which looks up each child by ID and builds the holder only when all five are
 * present. The holder keeps no state beyond these references, so one instance serves one inflated
 * view tree.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.NoScrollListView;
import com.obnolio.view.system.MyTextView;

public final class ActivityLdEsRealDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView lvInv;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final MyTextView tvDeviceInfo;

  @NonNull
  public final MyTextView tvDeviceOptions;

  @NonNull
  public final TextView tvUpdateTime;

  private ActivityLdEsRealDataBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView lvInv, @NonNull ScrollView sv, @NonNull MyTextView tvDeviceInfo,
      @NonNull MyTextView tvDeviceOptions, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.lvInv = lvInv;
    this.sv = sv;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvDeviceOptions = tvDeviceOptions;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLdEsRealDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLdEsRealDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed as false so the inflater returns the inflated root itself rather
    // than the parent. The parent can still supply layout params, and attaching is done by hand
    // below, so the value handed to bind stays the layout root.
    View root = inflater.inflate(R.layout.activity_ld_es_real_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLdEsRealDataBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // Checks run in field order. If lv_inv and sv are found but tv_device_info is not, id still
      // holds the tv_device_info ID when the block is left, and the message names that view.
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

      id = R.id.tv_device_info;
      MyTextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_device_options;
      MyTextView tvDeviceOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceOptions == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new ActivityLdEsRealDataBinding((LinearLayout) rootView, lvInv, sv, tvDeviceInfo,
          tvDeviceOptions, tvUpdateTime);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the error reads as
    // a resource name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
