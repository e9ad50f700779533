/*
 * Gives typed access to the activity_station_sync_rsd_list views: a LinearLayout root holding a
 * MyButton and a RecyclerView. bind resolves both by id, bt_sync first, and returns a binding only
 * when both are found. The inflate overloads build the tree and end in bind.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyButton;

public final class ActivityStationSyncRsdListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyButton btSync;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityStationSyncRsdListBinding(@NonNull LinearLayout rootView,
      @NonNull MyButton btSync, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btSync = btSync;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationSyncRsdListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationSyncRsdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the new root; addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.activity_station_sync_rsd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationSyncRsdListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If bt_sync is missing, recyclerView is never looked up and the exception names bt_sync.
      id = R.id.bt_sync;
      MyButton btSync = ViewBindings.findChildViewById(rootView, id);
      if (btSync == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both children were found; the cast assumes the layout's top view is a LinearLayout.
      return new ActivityStationSyncRsdListBinding((LinearLayout) rootView, btSync, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
