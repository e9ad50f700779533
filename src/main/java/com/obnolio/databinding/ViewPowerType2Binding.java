/*
 * Wraps an inflated view_power_type2 layout and exposes its fifteen child views (text labels,
 * images and plain View lines) as typed, non-null public fields. Both inflate overloads inflate
 * the layout and pass the new root to bind, and bind can also be used on a view tree that already
 * exists. bind looks up each child under the root in field order and throws on the first one that
 * is absent. The root is cast to PercentRelativeLayout only after all fifteen lookups succeed.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

/**
 * Holds references only; every field is final and instances come solely from bind through the
 * private constructor.
 */
public final class ViewPowerType2Binding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextView gridTv;

  @NonNull
  public final TextView installTv;

  @NonNull
  public final ImageView ivDotLeftToBottom;

  @NonNull
  public final ImageView ivDotTopToLeft;

  @NonNull
  public final ImageView ivDotTopToRight;

  @NonNull
  public final ImageView ivGrid;

  @NonNull
  public final ImageView ivLoads;

  @NonNull
  public final ImageView ivSolar;

  /**
   * These line fields are typed as plain View, so any view class at these ids passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View lineLeftBottom;

  @NonNull
  public final View lineLeftTop;

  @NonNull
  public final View lineRightTop;

  @NonNull
  public final TextView loadsTv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final TextView solarTv;

  @NonNull
  public final TextView topTv;

  /**
   * The arguments are positional and many share a type, so reordering two ImageView parameters
   * here or in bind's call would still compile while swapping the views.
   */
  private ViewPowerType2Binding(@NonNull PercentRelativeLayout rootView, @NonNull TextView gridTv,
      @NonNull TextView installTv, @NonNull ImageView ivDotLeftToBottom,
      @NonNull ImageView ivDotTopToLeft, @NonNull ImageView ivDotTopToRight,
      @NonNull ImageView ivGrid, @NonNull ImageView ivLoads, @NonNull ImageView ivSolar,
      @NonNull View lineLeftBottom, @NonNull View lineLeftTop, @NonNull View lineRightTop,
      @NonNull TextView loadsTv, @NonNull ImageView nextIv, @NonNull TextView solarTv,
      @NonNull TextView topTv) {
    this.rootView = rootView;
    this.gridTv = gridTv;
    this.installTv = installTv;
    this.ivDotLeftToBottom = ivDotLeftToBottom;
    this.ivDotTopToLeft = ivDotTopToLeft;
    this.ivDotTopToRight = ivDotTopToRight;
    this.ivGrid = ivGrid;
    this.ivLoads = ivLoads;
    this.ivSolar = ivSolar;
    this.lineLeftBottom = lineLeftBottom;
    this.lineLeftTop = lineLeftTop;
    this.lineRightTop = lineRightTop;
    this.loadsTv = loadsTv;
    this.nextIv = nextIv;
    this.solarTv = solarTv;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPowerType2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and gets no parent layout params; the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPowerType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent;
    // attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.view_power_type2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPowerType2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives a single exit for every failed lookup. id is assigned before each
    // search, so after a break it names the child that was missing. For example, with grid_tv and
    // install_tv present but iv_dot_left_to_bottom absent, the block exits with id equal to
    // R.id.iv_dot_left_to_bottom.
    missingId: {
      id = R.id.grid_tv;
      // The generic result is cast to TextView on assignment, so a different view class under
      // grid_tv raises a ClassCastException here.
      TextView gridTv = ViewBindings.findChildViewById(rootView, id);
      if (gridTv == null) {
        break missingId;
      }

      id = R.id.install_tv;
      TextView installTv = ViewBindings.findChildViewById(rootView, id);
      if (installTv == null) {
        break missingId;
      }

      id = R.id.iv_dot_left_to_bottom;
      ImageView ivDotLeftToBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivDotLeftToBottom == null) {
        break missingId;
      }

      id = R.id.iv_dot_top_to_left;
      ImageView ivDotTopToLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDotTopToLeft == null) {
        break missingId;
      }

      id = R.id.iv_dot_top_to_right;
      ImageView ivDotTopToRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDotTopToRight == null) {
        break missingId;
      }

      id = R.id.iv_grid;
      ImageView ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }

      id = R.id.iv_loads;
      ImageView ivLoads = ViewBindings.findChildViewById(rootView, id);
      if (ivLoads == null) {
        break missingId;
      }

      id = R.id.iv_solar;
      ImageView ivSolar = ViewBindings.findChildViewById(rootView, id);
      if (ivSolar == null) {
        break missingId;
      }

      id = R.id.line_left_bottom;
      View lineLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineLeftBottom == null) {
        break missingId;
      }

      id = R.id.line_left_top;
      View lineLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (lineLeftTop == null) {
        break missingId;
      }

      id = R.id.line_right_top;
      View lineRightTop = ViewBindings.findChildViewById(rootView, id);
      if (lineRightTop == null) {
        break missingId;
      }

      id = R.id.loads_tv;
      TextView loadsTv = ViewBindings.findChildViewById(rootView, id);
      if (loadsTv == null) {
        break missingId;
      }

      id = R.id.next_iv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.solar_tv;
      TextView solarTv = ViewBindings.findChildViewById(rootView, id);
      if (solarTv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      // A root that holds all fifteen children but is not a PercentRelativeLayout fails only at
      // this cast.
      return new ViewPowerType2Binding((PercentRelativeLayout) rootView, gridTv, installTv,
          ivDotLeftToBottom, ivDotTopToLeft, ivDotTopToRight, ivGrid, ivLoads, ivSolar,
          lineLeftBottom, lineLeftTop, lineRightTop, loadsTv, nextIv, solarTv, topTv);
    }
    // getResourceName converts the numeric id kept from the failing step into a package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
