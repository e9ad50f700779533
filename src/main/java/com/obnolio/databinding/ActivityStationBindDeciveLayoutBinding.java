/*
 * Gives typed access to the activity_station_bind_decive_layout views: a LinearLayout root with a
 * LinearLayout, two MyTextViews, a RecyclerView and a SmartRefreshLayout beneath it. The inflate
 * overloads build the tree and pass it to bind. bind resolves the five children by id in field
 * order and either returns a binding with all fields set or throws, naming the first missing id.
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

public final class ActivityStationBindDeciveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout. findChildViewById casts without checking, so a view of another type
   * under add_dtu_tv would fail with ClassCastException at the assignment in bind, not inside the
   * lookup.
   */
  @NonNull
  public final LinearLayout addDtuTv;

  @NonNull
  public final MyTextView confirmTv;

  @NonNull
  public final MyTextView preStepTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind calls this, once all five children are found.
   */
  private ActivityStationBindDeciveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addDtuTv, @NonNull MyTextView confirmTv, @NonNull MyTextView preStepTv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.addDtuTv = addDtuTv;
    this.confirmTv = confirmTv;
    this.preStepTv = preStepTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationBindDeciveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationBindDeciveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done by hand below so bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_station_bind_decive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationBindDeciveLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first; when it is missing, the other four ids are never looked up.
      id = R.id.add_dtu_tv;
      LinearLayout addDtuTv = ViewBindings.findChildViewById(rootView, id);
      if (addDtuTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.pre_step_tv;
      MyTextView preStepTv = ViewBindings.findChildViewById(rootView, id);
      if (preStepTv == null) {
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

      return new ActivityStationBindDeciveLayoutBinding((LinearLayout) rootView, addDtuTv,
          confirmTv, preStepTv, recyclerView, refreshLayout);
    }
    // For example, with add_dtu_tv and confirm_tv found but pre_step_tv absent, the exception
    // names pre_step_tv and no binding is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
