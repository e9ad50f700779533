/*
 * Maps the activity_ld_es_system_set layout, a LinearLayout holding five MyTextView entries, onto
 * a binding object with one public final field per entry. The inflate overloads create the tree
 * and hand its root to bind. bind resolves each entry by ID in declaration order and constructs
 * the object only after all five lookups succeed. A missing entry ends the lookup at once with a
 * NullPointerException naming the resource, so a returned binding has every field set.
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
import com.obnolio.view.system.MyTextView;

public final class ActivityLdEsSystemSetBinding implements ViewBinding {
  /**
   * Private root handed back by getRoot, typed as LinearLayout so callers can use it without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvGenModeSet;

  @NonNull
  public final MyTextView tvMeterLocationSet;

  @NonNull
  public final MyTextView tvNetworkFileSettings;

  @NonNull
  public final MyTextView tvRefluxSet;

  @NonNull
  public final MyTextView tvSelfCheck;

  private ActivityLdEsSystemSetBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView tvGenModeSet, @NonNull MyTextView tvMeterLocationSet,
      @NonNull MyTextView tvNetworkFileSettings, @NonNull MyTextView tvRefluxSet,
      @NonNull MyTextView tvSelfCheck) {
    this.rootView = rootView;
    this.tvGenModeSet = tvGenModeSet;
    this.tvMeterLocationSet = tvMeterLocationSet;
    this.tvNetworkFileSettings = tvNetworkFileSettings;
    this.tvRefluxSet = tvRefluxSet;
    this.tvSelfCheck = tvSelfCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLdEsSystemSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: there is no parent to derive layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLdEsSystemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root. With attach true it
    // would return parent, and bind would then search parent instead.
    View root = inflater.inflate(R.layout.activity_ld_es_system_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLdEsSystemSetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // For example, a layout lacking tv_reflux_set passes the first three checks, sets id to the
      // tv_reflux_set ID and breaks, so tv_self_check is never looked up.
      id = R.id.tv_gen_mode_set;
      MyTextView tvGenModeSet = ViewBindings.findChildViewById(rootView, id);
      if (tvGenModeSet == null) {
        break missingId;
      }

      id = R.id.tv_meter_location_set;
      MyTextView tvMeterLocationSet = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterLocationSet == null) {
        break missingId;
      }

      id = R.id.tv_network_file_settings;
      MyTextView tvNetworkFileSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkFileSettings == null) {
        break missingId;
      }

      id = R.id.tv_reflux_set;
      MyTextView tvRefluxSet = ViewBindings.findChildViewById(rootView, id);
      if (tvRefluxSet == null) {
        break missingId;
      }

      id = R.id.tv_self_check;
      MyTextView tvSelfCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfCheck == null) {
        break missingId;
      }

      return new ActivityLdEsSystemSetBinding((LinearLayout) rootView, tvGenModeSet,
          tvMeterLocationSet, tvNetworkFileSettings, tvRefluxSet, tvSelfCheck);
    }
    // This line is reached only through a break, so id is the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
