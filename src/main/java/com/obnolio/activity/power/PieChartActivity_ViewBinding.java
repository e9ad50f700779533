/*
 * Connects a PieChartActivity to its views. The constructor looks up each id under the source
 * view, by default the window's decor view, and stores the view in the matching activity field;
 * unbind sets those fields back to null.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.obnolio.R;

public class PieChartActivity_ViewBinding implements Unbinder {
  private PieChartActivity target;

  public PieChartActivity_ViewBinding(PieChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PieChartActivity_ViewBinding(PieChartActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // the layout must contain all five views.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", PieChart.class);
    target.photovoltaicPercentage = Utils.findRequiredViewAsType(source, R.id.photovoltaic_percentage, "field 'photovoltaicPercentage'", TextView.class);
    target.photovoltaicValue = Utils.findRequiredViewAsType(source, R.id.photovoltaic_value, "field 'photovoltaicValue'", TextView.class);
    target.pGridPercentage = Utils.findRequiredViewAsType(source, R.id.p_grid_percentage, "field 'pGridPercentage'", TextView.class);
    target.pGridValue = Utils.findRequiredViewAsType(source, R.id.p_grid_value, "field 'pGridValue'", TextView.class);
  }

  @Override
  public void unbind() {
    PieChartActivity target = this.target;
    // A second unbind call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.photovoltaicPercentage = null;
    target.photovoltaicValue = null;
    target.pGridPercentage = null;
    target.pGridValue = null;
  }
}
