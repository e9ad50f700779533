/*
 * Binds the activity_chart_test layout, whose LinearLayout root holds one LineChartInViewPager.
 * inflate produces the view tree, and bind either finds the chart by id or throws a
 * NullPointerException naming new_lineChart.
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

import com.obnolio.R;
import com.obnolio.view.chart.LineChartInViewPager;

public final class ActivityChartTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChartInViewPager newLineChart;

  private ActivityChartTestBinding(@NonNull LinearLayout rootView,
      @NonNull LineChartInViewPager newLineChart) {
    this.rootView = rootView;
    this.newLineChart = newLineChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root; the optional attach follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_chart_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartTestBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Only one lookup, so any failure message names new_lineChart.
      id = R.id.new_lineChart;
      LineChartInViewPager newLineChart = ViewBindings.findChildViewById(rootView, id);
      if (newLineChart == null) {
        break missingId;
      }

      // The root is cast only after the chart is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityChartTestBinding((LinearLayout) rootView, newLineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
