/*
 * Wraps an inflated view_power_type_es layout and exposes its twenty-nine child views as typed,
 * non-null public fields. These are text labels, a MyButton, ten directional dot images, six plain
 * View lines and the grid, loads, solar and battery images. Many of the id names match the ones
 * looked up by the type-2 binding. Both inflate overloads inflate the layout and hand the root to
 * bind, which finds each child in field order, throws naming the first missing id, and only then
 * casts the root to PercentRelativeLayout for the private constructor. Callers can also call bind
 * directly on an existing tree.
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
import com.obnolio.view.system.MyButton;
import com.zhy.android.percent.support.PercentRelativeLayout;

/**
 * Every field is final and set once in the private constructor, which only bind calls after every
 * lookup has returned non-null.
 */
public final class ViewPowerTypeEsBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextView batteryTv;

  /**
   * Typed as MyButton, so the view at bt_inverter must be that class or a subclass, or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final MyButton btInverter;

  @NonNull
  public final TextView gridTv;

  @NonNull
  public final TextView installTv;

  @NonNull
  public final ImageView ivBattery;

  /**
   * The ten ivDot fields are named by from-side and to-side, such as BottomToLeft or RightToTop;
   * each is a separate ImageView with its own id.
   */
  @NonNull
  public final ImageView ivDotBottomToLeft;

  @NonNull
  public final ImageView ivDotBottomToRight;

  @NonNull
  public final ImageView ivDotLeftToBottom;

  @NonNull
  public final ImageView ivDotLeftToRight;

  @NonNull
  public final ImageView ivDotLeftToTop;

  @NonNull
  public final ImageView ivDotRightToBottom;

  @NonNull
  public final ImageView ivDotRightToLeft;

  @NonNull
  public final ImageView ivDotRightToTop;

  @NonNull
  public final ImageView ivDotTopToBottom;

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
   * The six line fields are plain View, so bind accepts any view class at these ids and only their
   * presence is checked.
   */
  @NonNull
  public final View lineLeftBottom;

  @NonNull
  public final View lineLeftRight;

  @NonNull
  public final View lineLeftTop;

  @NonNull
  public final View lineRightBottom;

  @NonNull
  public final View lineRightTop;

  @NonNull
  public final View lineTopBottom;

  @NonNull
  public final TextView loadsTv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final TextView solarTv;

  @NonNull
  public final TextView topTv;

  /**
   * Thirty positional parameters, many of the same type, must stay in the same order as the
   * argument list in bind. Swapping two ImageView or View arguments compiles but would store the
   * wrong view in a field.
   */
  private ViewPowerTypeEsBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TextView batteryTv, @NonNull MyButton btInverter, @NonNull TextView gridTv,
      @NonNull TextView installTv, @NonNull ImageView ivBattery,
      @NonNull ImageView ivDotBottomToLeft, @NonNull ImageView ivDotBottomToRight,
      @NonNull ImageView ivDotLeftToBottom, @NonNull ImageView ivDotLeftToRight,
      @NonNull ImageView ivDotLeftToTop, @NonNull ImageView ivDotRightToBottom,
      @NonNull ImageView ivDotRightToLeft, @NonNull ImageView ivDotRightToTop,
      @NonNull ImageView ivDotTopToBottom, @NonNull ImageView ivDotTopToLeft,
      @NonNull ImageView ivDotTopToRight, @NonNull ImageView ivGrid, @NonNull ImageView ivLoads,
      @NonNull ImageView ivSolar, @NonNull View lineLeftBottom, @NonNull View lineLeftRight,
      @NonNull View lineLeftTop, @NonNull View lineRightBottom, @NonNull View lineRightTop,
      @NonNull View lineTopBottom, @NonNull TextView loadsTv, @NonNull ImageView nextIv,
      @NonNull TextView solarTv, @NonNull TextView topTv) {
    // Each assignment copies a reference. The binding does not own or detach the views, so they
    // remain part of whatever hierarchy the root is in.
    this.rootView = rootView;
    this.batteryTv = batteryTv;
    this.btInverter = btInverter;
    this.gridTv = gridTv;
    this.installTv = installTv;
    this.ivBattery = ivBattery;
    this.ivDotBottomToLeft = ivDotBottomToLeft;
    this.ivDotBottomToRight = ivDotBottomToRight;
    this.ivDotLeftToBottom = ivDotLeftToBottom;
    this.ivDotLeftToRight = ivDotLeftToRight;
    this.ivDotLeftToTop = ivDotLeftToTop;
    this.ivDotRightToBottom = ivDotRightToBottom;
    this.ivDotRightToLeft = ivDotRightToLeft;
    this.ivDotRightToTop = ivDotRightToTop;
    this.ivDotTopToBottom = ivDotTopToBottom;
    this.ivDotTopToLeft = ivDotTopToLeft;
    this.ivDotTopToRight = ivDotTopToRight;
    this.ivGrid = ivGrid;
    this.ivLoads = ivLoads;
    this.ivSolar = ivSolar;
    this.lineLeftBottom = lineLeftBottom;
    this.lineLeftRight = lineLeftRight;
    this.lineLeftTop = lineLeftTop;
    this.lineRightBottom = lineRightBottom;
    this.lineRightTop = lineRightTop;
    this.lineTopBottom = lineTopBottom;
    this.loadsTv = loadsTv;
    this.nextIv = nextIv;
    this.solarTv = solarTv;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    // Returns the PercentRelativeLayout that bind cast from its argument. When created through
    // inflate, this is the view_power_type_es root, not parent.
    return rootView;
  }

  @NonNull
  public static ViewPowerTypeEsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller receives a detached root and must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPowerTypeEsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // inflate still returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.view_power_type_es, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPowerTypeEsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id before searching, so a break leaves id pointing at the first absent
    // child and later lookups are skipped. For example, if battery_tv and bt_inverter exist but
    // grid_tv does not, the block exits with id equal to R.id.grid_tv, and the exception names
    // grid_tv.
    missingId: {
      id = R.id.battery_tv;
      TextView batteryTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryTv == null) {
        break missingId;
      }

      id = R.id.bt_inverter;
      // The generic lookup's result is cast to MyButton when assigned. A wrong view class here
      // throws a ClassCastException rather than leaving the field null.
      MyButton btInverter = ViewBindings.findChildViewById(rootView, id);
      if (btInverter == null) {
        break missingId;
      }

      id = R.id.grid_tv;
      TextView gridTv = ViewBindings.findChildViewById(rootView, id);
      if (gridTv == null) {
        break missingId;
      }

      id = R.id.install_tv;
      TextView installTv = ViewBindings.findChildViewById(rootView, id);
      if (installTv == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      // The lookups proceed in the same alphabetical order as the fields, so for a layout missing
      // several views, only the first in this order is reported.
      id = R.id.iv_dot_bottom_to_left;
      ImageView ivDotBottomToLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDotBottomToLeft == null) {
        break missingId;
      }

      id = R.id.iv_dot_bottom_to_right;
      ImageView ivDotBottomToRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDotBottomToRight == null) {
        break missingId;
      }

      id = R.id.iv_dot_left_to_bottom;
      ImageView ivDotLeftToBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivDotLeftToBottom == null) {
        break missingId;
      }

      id = R.id.iv_dot_left_to_right;
      ImageView ivDotLeftToRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDotLeftToRight == null) {
        break missingId;
      }

      id = R.id.iv_dot_left_to_top;
      ImageView ivDotLeftToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDotLeftToTop == null) {
        break missingId;
      }

      id = R.id.iv_dot_right_to_bottom;
      ImageView ivDotRightToBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivDotRightToBottom == null) {
        break missingId;
      }

      id = R.id.iv_dot_right_to_left;
      ImageView ivDotRightToLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDotRightToLeft == null) {
        break missingId;
      }

      id = R.id.iv_dot_right_to_top;
      ImageView ivDotRightToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDotRightToTop == null) {
        break missingId;
      }

      id = R.id.iv_dot_top_to_bottom;
      ImageView ivDotTopToBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivDotTopToBottom == null) {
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

      // View lookups cannot fail on type; only a null result, meaning no child with this id, ends
      // the block.
      id = R.id.line_left_bottom;
      View lineLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineLeftBottom == null) {
        break missingId;
      }

      id = R.id.line_left_right;
      View lineLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (lineLeftRight == null) {
        break missingId;
      }

      id = R.id.line_left_top;
      View lineLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (lineLeftTop == null) {
        break missingId;
      }

      id = R.id.line_right_bottom;
      View lineRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineRightBottom == null) {
        break missingId;
      }

      id = R.id.line_right_top;
      View lineRightTop = ViewBindings.findChildViewById(rootView, id);
      if (lineRightTop == null) {
        break missingId;
      }

      id = R.id.line_top_bottom;
      View lineTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineTopBottom == null) {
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

      // Reached only after all twenty-nine lookups return non-null. A root that is not a
      // PercentRelativeLayout fails with a ClassCastException at this cast.
      return new ViewPowerTypeEsBinding((PercentRelativeLayout) rootView, batteryTv, btInverter,
          gridTv, installTv, ivBattery, ivDotBottomToLeft, ivDotBottomToRight, ivDotLeftToBottom,
          ivDotLeftToRight, ivDotLeftToTop, ivDotRightToBottom, ivDotRightToLeft, ivDotRightToTop,
          ivDotTopToBottom, ivDotTopToLeft, ivDotTopToRight, ivGrid, ivLoads, ivSolar,
          lineLeftBottom, lineLeftRight, lineLeftTop, lineRightBottom, lineRightTop, lineTopBottom,
          loadsTv, nextIv, solarTv, topTv);
    }
    // Reached only by a break. getResourceName renders the stored id as package:type/entry, so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
