/*
 * Binds the activity_piechart layout to typed fields. inflate turns the layout resource into a
 * view tree and hands it to bind. bind looks up the pie chart and the four text views by id and
 * passes them, with the LinearLayout root, to the private constructor. Callers either use inflate,
 * or call bind on a tree they inflated themselves. getRoot then returns that root, for example to
 * set as an activity's content view.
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

import com.github.mikephil.charting.charts.PieChart;
import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

/**
 * Generated class from view activity_piechart.xml.
 */
public final class ActivityPiechartBinding implements ViewBinding {
  /**
   * The root of the generated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Generated field from views.
   */
  @NonNull
  public final PieChart chart;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView pGridPercentage;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView pGridValue;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView photovoltaicPercentage;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView photovoltaicValue;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these fields
   * can be null. The view found under R.id.chart arrives as viewById and is stored in chart.
   */
  private ActivityPiechartBinding(@NonNull LinearLayout rootView, @NonNull PieChart viewById,
      @NonNull MyTextView pGridPercentage, @NonNull MyTextView pGridValue,
      @NonNull MyTextView photovoltaicPercentage, @NonNull MyTextView photovoltaicValue) {
    this.rootView = rootView;
    this.chart = viewById;
    this.pGridPercentage = pGridPercentage;
    this.pGridValue = pGridValue;
    this.photovoltaicPercentage = photovoltaicPercentage;
    this.photovoltaicValue = photovoltaicValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPiechartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPiechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, even when attaching is requested, so root stays the
    // layout's own root and never becomes the parent. A non-null parent still supplies the layout
    // params. When attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_piechart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPiechartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view's id and later views are not checked. Example: chart is found but p_grid_percentage is
    // not, so control reaches the throw with id equal to R.id.p_grid_percentage.
    missingId: {
      id = R.id.chart;
      PieChart viewById = ViewBindings.findChildViewById(rootView, id);
      if (viewById == null) {
        break missingId;
      }

      id = R.id.p_grid_percentage;
      MyTextView pGridPercentage = ViewBindings.findChildViewById(rootView, id);
      if (pGridPercentage == null) {
        break missingId;
      }

      id = R.id.p_grid_value;
      MyTextView pGridValue = ViewBindings.findChildViewById(rootView, id);
      if (pGridValue == null) {
        break missingId;
      }

      id = R.id.photovoltaic_percentage;
      MyTextView photovoltaicPercentage = ViewBindings.findChildViewById(rootView, id);
      if (photovoltaicPercentage == null) {
        break missingId;
      }

      id = R.id.photovoltaic_value;
      MyTextView photovoltaicValue = ViewBindings.findChildViewById(rootView, id);
      if (photovoltaicValue == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPiechartBinding((LinearLayout) rootView, viewById, pGridPercentage,
          pGridValue, photovoltaicPercentage, photovoltaicValue);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
