/*
 * Gives typed access to the six child views of the activity_equip_list_layout layout, which
 * include a RecyclerView and a SmartRefreshLayout. Both inflate overloads build that layout and
 * pass its root to bind. bind either finds all six views by ID, in order, or throws naming the
 * first ID that is absent.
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
import com.obnolio.view.system.MyTextView;

public final class ActivityEquipListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout equipStatusLl;

  @NonNull
  public final MyTextView equipStatusTv;

  @NonNull
  public final LinearLayout microLl;

  @NonNull
  public final MyTextView microTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after all six
   * lookups have succeeded.
   */
  private ActivityEquipListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout equipStatusLl, @NonNull MyTextView equipStatusTv,
      @NonNull LinearLayout microLl, @NonNull MyTextView microTv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.equipStatusLl = equipStatusLl;
    this.equipStatusTv = equipStatusTv;
    this.microLl = microLl;
    this.microTv = microTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the root layout params suited to it. Attachment happens
   * only here, through addView, and it needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityEquipListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_equip_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to its ID.
    int id;
    missingId: {
      // id changes before each search, so after a break it names the failing view. For example, if
      // micro_ll is absent, the message names micro_ll even when micro_tv is also missing.
      id = R.id.equip_status_ll;
      LinearLayout equipStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (equipStatusLl == null) {
        break missingId;
      }

      id = R.id.equip_status_tv;
      MyTextView equipStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (equipStatusTv == null) {
        break missingId;
      }

      id = R.id.micro_ll;
      LinearLayout microLl = ViewBindings.findChildViewById(rootView, id);
      if (microLl == null) {
        break missingId;
      }

      id = R.id.micro_tv;
      MyTextView microTv = ViewBindings.findChildViewById(rootView, id);
      if (microTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The found view must be a RecyclerView or a subclass of it; any other class with this ID
      // throws ClassCastException on assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a LinearLayout.
      return new ActivityEquipListLayoutBinding((LinearLayout) rootView, equipStatusLl,
          equipStatusTv, microLl, microTv, recyclerView, refreshLayout);
    }
    // Converts the numeric id into a package:id/entry name, so the NullPointerException message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
