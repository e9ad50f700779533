/*
 * Binds the activity_power_station_design_layout layout: six MyTextView views, two RecyclerView
 * lists, a SeatTableDesign view and the LinearLayout root. inflate builds the tree from the layout
 * resource and always finishes in bind. bind searches for the children by id in a fixed order. It
 * stops with an exception at the first one absent, and otherwise builds the object through the
 * private constructor. A caller that already holds an inflated tree can call bind on it directly.
 * getRoot returns the root that all the fields were found under.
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
import com.obnolio.view.SeatTableDesign;
import com.obnolio.view.system.MyTextView;

/**
 * Generated class from view activity_power_station_design_layout.xml.
 */
public final class ActivityPowerStationDesignLayoutBinding implements ViewBinding {
  /**
   * The root of the generated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView confirmTv;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView layoutTypeTv;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView preStepTv;

  /**
   * Generated field from views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Generated field from views.
   */
  @NonNull
  public final RecyclerView recyclerViewArray;

  /**
   * Generated field from views.
   */
  @NonNull
  public final SeatTableDesign seatView;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView tvArrayEdit;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView tvClearArrayLayout;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView tvColumnAdd;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView tvRowAdd;

  /**
   * Private and called only by bind after all ten lookups succeed, so every public field holds a
   * view for the object's whole life.
   */
  private ActivityPowerStationDesignLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView confirmTv, @NonNull MyTextView layoutTypeTv,
      @NonNull MyTextView preStepTv, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewArray, @NonNull SeatTableDesign seatView,
      @NonNull MyTextView tvArrayEdit, @NonNull MyTextView tvClearArrayLayout,
      @NonNull MyTextView tvColumnAdd, @NonNull MyTextView tvRowAdd) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.layoutTypeTv = layoutTypeTv;
    this.preStepTv = preStepTv;
    this.recyclerView = recyclerView;
    this.recyclerViewArray = recyclerViewArray;
    this.seatView = seatView;
    this.tvArrayEdit = tvArrayEdit;
    this.tvClearArrayLayout = tvClearArrayLayout;
    this.tvColumnAdd = tvColumnAdd;
    this.tvRowAdd = tvRowAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerStationDesignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerStationDesignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater returns the layout's root rather than
    // the parent, and bind searches that root. A non-null parent still decides the root's layout
    // params. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_power_station_design_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerStationDesignLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break leaves id at the first missing view in this
    // order, and later views go unchecked. Example: recycler_view is found but recycler_view_array
    // is not, so the exception names recycler_view_array and seatView is never searched.
    missingId: {
      id = R.id.confirm_tv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.layout_type_tv;
      MyTextView layoutTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeTv == null) {
        break missingId;
      }

      id = R.id.pre_step_tv;
      MyTextView preStepTv = ViewBindings.findChildViewById(rootView, id);
      if (preStepTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_array;
      RecyclerView recyclerViewArray = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArray == null) {
        break missingId;
      }

      // This id is written in camelCase as seatView, unlike the snake_case ids around it, and must
      // match the layout exactly.
      id = R.id.seatView;
      SeatTableDesign seatView = ViewBindings.findChildViewById(rootView, id);
      if (seatView == null) {
        break missingId;
      }

      id = R.id.tv_array_edit;
      MyTextView tvArrayEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvArrayEdit == null) {
        break missingId;
      }

      id = R.id.tv_clear_array_layout;
      MyTextView tvClearArrayLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvClearArrayLayout == null) {
        break missingId;
      }

      id = R.id.tv_column_add;
      MyTextView tvColumnAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnAdd == null) {
        break missingId;
      }

      id = R.id.tv_row_add;
      MyTextView tvRowAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvRowAdd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root element type throws
      // ClassCastException here.
      return new ActivityPowerStationDesignLayoutBinding((LinearLayout) rootView, confirmTv,
          layoutTypeTv, preStepTv, recyclerView, recyclerViewArray, seatView, tvArrayEdit,
          tvClearArrayLayout, tvColumnAdd, tvRowAdd);
    }
    // Reached only through a break. getResourceName converts the stored id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException for an
    // unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
