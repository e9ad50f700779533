/*
 * Gives typed access to the activity_station_bind_owner_layout views: a LinearLayout root with two
 * LinearLayouts, two MyTextViews, a RecyclerView and a SmartRefreshLayout. bind resolves these six
 * children by id, in the order the constructor takes them, and builds the binding only when all
 * are present. The inflate overloads create the tree and end in bind.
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

/**
 * All fields are final and public except rootView, which is exposed through getRoot.
 */
public final class ActivityStationBindOwnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * addOwnerLl and chooseOwnerLl are the first two lookups in bind, in that order, so they are the
   * first candidates for the missing-view message.
   */
  @NonNull
  public final LinearLayout addOwnerLl;

  @NonNull
  public final LinearLayout chooseOwnerLl;

  @NonNull
  public final MyTextView confirmTv;

  @NonNull
  public final MyTextView preStepTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; bind is the only caller and passes the children in the same order it found them.
   */
  private ActivityStationBindOwnerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addOwnerLl, @NonNull LinearLayout chooseOwnerLl,
      @NonNull MyTextView confirmTv, @NonNull MyTextView preStepTv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.addOwnerLl = addOwnerLl;
    this.chooseOwnerLl = chooseOwnerLl;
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
  public static ActivityStationBindOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationBindOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root; the parent, if any, only
    // contributes layout params until addView below.
    View root = inflater.inflate(R.layout.activity_station_bind_owner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationBindOwnerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_owner_ll;
      LinearLayout addOwnerLl = ViewBindings.findChildViewById(rootView, id);
      if (addOwnerLl == null) {
        break missingId;
      }

      id = R.id.choose_owner_ll;
      LinearLayout chooseOwnerLl = ViewBindings.findChildViewById(rootView, id);
      if (chooseOwnerLl == null) {
        break missingId;
      }

      // confirm_tv, pre_step_tv, recyclerView and refreshLayout are also looked up by
      // ActivityStationBindDeciveLayoutBinding. The lookup is scoped to this rootView, so the
      // shared id names cannot pick up views from another tree.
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

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityStationBindOwnerLayoutBinding((LinearLayout) rootView, addOwnerLl,
          chooseOwnerLl, confirmTv, preStepTv, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
