/*
 * Wraps the activity_logic_list_layout views, an empty-state LinearLayout, a RecyclerView and a
 * SmartRefreshLayout, in typed final fields. Each inflate call hands the new root to bind. bind
 * resolves the three children by id in a fixed order and either returns a complete binding or
 * throws, naming the first id it could not find.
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

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

/** A view binding class for the layout resource {@code R.layout.activity_logic_list_layout}. */
public final class ActivityLogicListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyCustomView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so bind is the only way to get an instance, and every field has already been checked
   * non-null.
   */
  private ActivityLogicListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyCustomView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyCustomView = emptyCustomView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogicListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogicListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. The manual
    // addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_logic_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogicListLayoutBinding bind(@NonNull View rootView) {
    // Lookups run empty_custom_view, then recyclerView, then refreshLayout. If the last two are
    // both missing, only recyclerView is reported.
    int id;
    missingId: {
      id = R.id.empty_custom_view;
      // The search covers views below rootView, not rootView itself, so the root cannot stand in
      // for any of these ids.
      LinearLayout emptyCustomView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCustomView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityLogicListLayoutBinding((LinearLayout) rootView, emptyCustomView,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
