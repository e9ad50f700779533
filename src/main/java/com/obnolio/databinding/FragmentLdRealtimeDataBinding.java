/*
 * Binds the views of the fragment_ld_realtime_data layout to typed fields under a RelativeLayout
 * root. inflate builds the view tree and passes it to bind, which can also be called on a tree
 * that is already inflated. bind looks up each required child by id and builds the holder, so all
 * its fields are non-null, or throws when any child is absent.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obnolio.R;
import com.obnolio.view.NoScrollListView;

public final class FragmentLdRealtimeDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView ctvMeter;

  @NonNull
  public final CheckedTextView ctvMi;

  @NonNull
  public final NoScrollListView lvMeter;

  @NonNull
  public final NoScrollListView lvMi;

  @NonNull
  public final PullToRefreshScrollView sv;

  /**
   * Private, so instances come only from bind and only after every child has been found.
   */
  private FragmentLdRealtimeDataBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView ctvMeter, @NonNull CheckedTextView ctvMi,
      @NonNull NoScrollListView lvMeter, @NonNull NoScrollListView lvMi,
      @NonNull PullToRefreshScrollView sv) {
    this.rootView = rootView;
    this.ctvMeter = ctvMeter;
    this.ctvMi = ctvMi;
    this.lvMeter = lvMeter;
    this.lvMi = lvMi;
    this.sv = sv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLdRealtimeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLdRealtimeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree, and parent only supplies layout
    // params; the step below attaches it on the caller's flag, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_ld_realtime_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLdRealtimeDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, and id keeps the
    // id tried last. For example, if ctv_meter is found but ctv_mi is not, the exception names
    // ctv_mi.
    missingId: {
      id = R.id.ctv_meter;
      CheckedTextView ctvMeter = ViewBindings.findChildViewById(rootView, id);
      if (ctvMeter == null) {
        break missingId;
      }

      id = R.id.ctv_mi;
      CheckedTextView ctvMi = ViewBindings.findChildViewById(rootView, id);
      if (ctvMi == null) {
        break missingId;
      }

      id = R.id.lv_meter;
      NoScrollListView lvMeter = ViewBindings.findChildViewById(rootView, id);
      if (lvMeter == null) {
        break missingId;
      }

      id = R.id.lv_mi;
      NoScrollListView lvMi = ViewBindings.findChildViewById(rootView, id);
      if (lvMi == null) {
        break missingId;
      }

      id = R.id.sv;
      PullToRefreshScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentLdRealtimeDataBinding((RelativeLayout) rootView, ctvMeter, ctvMi, lvMeter,
          lvMi, sv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
