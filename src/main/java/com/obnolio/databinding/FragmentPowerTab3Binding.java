/*
 * Binds the views of layout fragment_power_tab3 to typed final fields so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each child view by resource id and passes them all to the private
 * constructor. If any child is absent, bind reports the first missing one and builds no instance.
 * A binding stores references only and adds no state of its own, so it stays valid as long as its
 * view tree does.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class FragmentPowerTab3Binding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to LinearLayout, so the layout's outermost element
   * has to be a LinearLayout for binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addElectricityConsumptionTv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout bottomLlOut;

  /**
   * LineChart found under R.id.chart1; like the other public view fields it is set once in the
   * constructor, so callers change the chart itself, never the reference.
   */
  @NonNull
  public final LineChart chart1;

  @NonNull
  public final BarChart chart2;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final ImageView electricPowerIv;

  @NonNull
  public final LinearLayout electricPowerLl;

  /**
   * Declared as MyTextView rather than TextView, so a layout element of another class under this
   * id makes bind fail with a ClassCastException instead of a missing-view error.
   */
  @NonNull
  public final MyTextView electricPowerTv;

  @NonNull
  public final TextView inputTv;

  @NonNull
  public final ImageView outputPowerIv;

  @NonNull
  public final LinearLayout outputPowerLl;

  @NonNull
  public final MyTextView outputPowerTv;

  @NonNull
  public final TextView outputTv;

  @NonNull
  public final ImageView pGridIv;

  @NonNull
  public final LinearLayout pGridLl;

  @NonNull
  public final MyTextView pGridTv;

  /**
   * First of two PieChart fields; the two are told apart only by their ids, pie_chart1 and
   * pie_chart2.
   */
  @NonNull
  public final PieChart pieChart1;

  @NonNull
  public final PieChart pieChart2;

  @NonNull
  public final LinearLayout piechartLl;

  @NonNull
  public final TextView powerTv;

  /**
   * SmartRefreshLayout found by id like any other child, so it lies inside the LinearLayout root
   * and is not the root itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selfElectricityTv;

  @NonNull
  public final ImageView selfUseIv;

  @NonNull
  public final LinearLayout selfUseLl;

  @NonNull
  public final MyTextView selfUseTv;

  @NonNull
  public final TextView spontaneousElectricityTv;

  @NonNull
  public final TextView tvChartDate;

  @NonNull
  public final TextView tvDateNext;

  @NonNull
  public final TextView tvDatePre;

  @NonNull
  public final MyTextView tvDateType;

  @NonNull
  public final MyTextView tvPower;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share a type, TextView
   * alone several times, so swapping two arguments in the call would still compile but wire a
   * field to the wrong view; the order here must match the call in bind.
   */
  private FragmentPowerTab3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView addElectricityConsumptionTv, @NonNull LinearLayout bottomLl,
      @NonNull LinearLayout bottomLlOut, @NonNull LineChart chart1, @NonNull BarChart chart2,
      @NonNull LinearLayout dateLl, @NonNull ImageView electricPowerIv,
      @NonNull LinearLayout electricPowerLl, @NonNull MyTextView electricPowerTv,
      @NonNull TextView inputTv, @NonNull ImageView outputPowerIv,
      @NonNull LinearLayout outputPowerLl, @NonNull MyTextView outputPowerTv,
      @NonNull TextView outputTv, @NonNull ImageView pGridIv, @NonNull LinearLayout pGridLl,
      @NonNull MyTextView pGridTv, @NonNull PieChart pieChart1, @NonNull PieChart pieChart2,
      @NonNull LinearLayout piechartLl, @NonNull TextView powerTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView selfElectricityTv,
      @NonNull ImageView selfUseIv, @NonNull LinearLayout selfUseLl, @NonNull MyTextView selfUseTv,
      @NonNull TextView spontaneousElectricityTv, @NonNull TextView tvChartDate,
      @NonNull TextView tvDateNext, @NonNull TextView tvDatePre, @NonNull MyTextView tvDateType,
      @NonNull MyTextView tvPower) {
    this.rootView = rootView;
    this.addElectricityConsumptionTv = addElectricityConsumptionTv;
    this.bottomLl = bottomLl;
    this.bottomLlOut = bottomLlOut;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.dateLl = dateLl;
    this.electricPowerIv = electricPowerIv;
    this.electricPowerLl = electricPowerLl;
    this.electricPowerTv = electricPowerTv;
    this.inputTv = inputTv;
    this.outputPowerIv = outputPowerIv;
    this.outputPowerLl = outputPowerLl;
    this.outputPowerTv = outputPowerTv;
    this.outputTv = outputTv;
    this.pGridIv = pGridIv;
    this.pGridLl = pGridLl;
    this.pGridTv = pGridTv;
    this.pieChart1 = pieChart1;
    this.pieChart2 = pieChart2;
    this.piechartLl = piechartLl;
    this.powerTv = powerTv;
    this.refreshLayout = refreshLayout;
    this.selfElectricityTv = selfElectricityTv;
    this.selfUseIv = selfUseIv;
    this.selfUseLl = selfUseLl;
    this.selfUseTv = selfUseTv;
    this.spontaneousElectricityTv = spontaneousElectricityTv;
    this.tvChartDate = tvChartDate;
    this.tvDateNext = tvDateNext;
    this.tvDatePre = tvDatePre;
    this.tvDateType = tvDateType;
    this.tvPower = tvPower;
  }

  /**
   * Returns the view bind received, which is the inflated layout root when created through
   * inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so the root's
   * layout_width and layout_height attributes are not turned into layout parameters until the view
   * is added somewhere.
   */
  @NonNull
  public static FragmentPowerTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added through it.
   */
  @NonNull
  public static FragmentPowerTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards: with true, LayoutInflater returns the
    // parent instead of the inflated root, and bind would then search and cast the wrong view. The
    // parent is still passed so the root gets layout parameters matching that container.
    View root = inflater.inflate(R.layout.fragment_power_tab3, parent, false);
    if (attachToParent) {
      // Adds the root after inflation, so on return it is already a child of parent, same as an
      // inflate with attach set to true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root LinearLayout holding all 32 ids looked up below; a view
   * from any other layout fails at the first id it lacks.
   */
  @NonNull
  public static FragmentPowerTab3Binding bind(@NonNull View rootView) {
    // On the first missing child, break out with id holding that child's resource id.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the child that failed. For
    // example, if chart1 is absent, the three lookups before it succeed, id is set to R.id.chart1,
    // the null check breaks, and the exception names that id. Only the first missing child is
    // reported, even when several are absent.
    missingId: {
      id = R.id.add_Electricity_consumption_tv;
      // ViewBindings.findChildViewById looks only below rootView, and the result is typed by the
      // local variable; a view of the wrong class under this id throws ClassCastException here,
      // not the missing-view exception.
      TextView addElectricityConsumptionTv = ViewBindings.findChildViewById(rootView, id);
      if (addElectricityConsumptionTv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bottom_ll_out;
      LinearLayout bottomLlOut = ViewBindings.findChildViewById(rootView, id);
      if (bottomLlOut == null) {
        break missingId;
      }

      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart2;
      BarChart chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.date_ll;
      LinearLayout dateLl = ViewBindings.findChildViewById(rootView, id);
      if (dateLl == null) {
        break missingId;
      }

      id = R.id.electricPower_iv;
      ImageView electricPowerIv = ViewBindings.findChildViewById(rootView, id);
      if (electricPowerIv == null) {
        break missingId;
      }

      id = R.id.electricPower_ll;
      LinearLayout electricPowerLl = ViewBindings.findChildViewById(rootView, id);
      if (electricPowerLl == null) {
        break missingId;
      }

      id = R.id.electricPower_tv;
      MyTextView electricPowerTv = ViewBindings.findChildViewById(rootView, id);
      if (electricPowerTv == null) {
        break missingId;
      }

      id = R.id.input_tv;
      TextView inputTv = ViewBindings.findChildViewById(rootView, id);
      if (inputTv == null) {
        break missingId;
      }

      id = R.id.outputPower_iv;
      ImageView outputPowerIv = ViewBindings.findChildViewById(rootView, id);
      if (outputPowerIv == null) {
        break missingId;
      }

      id = R.id.outputPower_ll;
      LinearLayout outputPowerLl = ViewBindings.findChildViewById(rootView, id);
      if (outputPowerLl == null) {
        break missingId;
      }

      id = R.id.outputPower_tv;
      MyTextView outputPowerTv = ViewBindings.findChildViewById(rootView, id);
      if (outputPowerTv == null) {
        break missingId;
      }

      id = R.id.output_tv;
      TextView outputTv = ViewBindings.findChildViewById(rootView, id);
      if (outputTv == null) {
        break missingId;
      }

      id = R.id.p_grid_iv;
      ImageView pGridIv = ViewBindings.findChildViewById(rootView, id);
      if (pGridIv == null) {
        break missingId;
      }

      id = R.id.p_grid_ll;
      LinearLayout pGridLl = ViewBindings.findChildViewById(rootView, id);
      if (pGridLl == null) {
        break missingId;
      }

      id = R.id.p_grid_tv;
      MyTextView pGridTv = ViewBindings.findChildViewById(rootView, id);
      if (pGridTv == null) {
        break missingId;
      }

      id = R.id.pie_chart1;
      PieChart pieChart1 = ViewBindings.findChildViewById(rootView, id);
      if (pieChart1 == null) {
        break missingId;
      }

      id = R.id.pie_chart2;
      PieChart pieChart2 = ViewBindings.findChildViewById(rootView, id);
      if (pieChart2 == null) {
        break missingId;
      }

      id = R.id.piechart_ll;
      LinearLayout piechartLl = ViewBindings.findChildViewById(rootView, id);
      if (piechartLl == null) {
        break missingId;
      }

      id = R.id.power_tv;
      TextView powerTv = ViewBindings.findChildViewById(rootView, id);
      if (powerTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.self_electricity_tv;
      TextView selfElectricityTv = ViewBindings.findChildViewById(rootView, id);
      if (selfElectricityTv == null) {
        break missingId;
      }

      id = R.id.self_use_iv;
      ImageView selfUseIv = ViewBindings.findChildViewById(rootView, id);
      if (selfUseIv == null) {
        break missingId;
      }

      id = R.id.self_use_ll;
      LinearLayout selfUseLl = ViewBindings.findChildViewById(rootView, id);
      if (selfUseLl == null) {
        break missingId;
      }

      id = R.id.self_use_tv;
      MyTextView selfUseTv = ViewBindings.findChildViewById(rootView, id);
      if (selfUseTv == null) {
        break missingId;
      }

      id = R.id.spontaneous_electricity_tv;
      TextView spontaneousElectricityTv = ViewBindings.findChildViewById(rootView, id);
      if (spontaneousElectricityTv == null) {
        break missingId;
      }

      id = R.id.tv_chart_date;
      TextView tvChartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChartDate == null) {
        break missingId;
      }

      id = R.id.tv_date_next;
      TextView tvDateNext = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNext == null) {
        break missingId;
      }

      id = R.id.tv_date_pre;
      TextView tvDatePre = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePre == null) {
        break missingId;
      }

      id = R.id.tv_date_type;
      MyTextView tvDateType = ViewBindings.findChildViewById(rootView, id);
      if (tvDateType == null) {
        break missingId;
      }

      // Last lookup; only past this check are all 32 locals known to be non-null, which is what
      // lets the constructor's parameters be marked NonNull.
      id = R.id.tv_power;
      MyTextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a root of another class still passes
      // every child check and then fails here with ClassCastException.
      return new FragmentPowerTab3Binding((LinearLayout) rootView, addElectricityConsumptionTv,
          bottomLl, bottomLlOut, chart1, chart2, dateLl, electricPowerIv, electricPowerLl,
          electricPowerTv, inputTv, outputPowerIv, outputPowerLl, outputPowerTv, outputTv, pGridIv,
          pGridLl, pGridTv, pieChart1, pieChart2, piechartLl, powerTv, refreshLayout,
          selfElectricityTv, selfUseIv, selfUseLl, selfUseTv, spontaneousElectricityTv,
          tvChartDate, tvDateNext, tvDatePre, tvDateType, tvPower);
    }
    // Reached only through a break, so id holds the id of a child that was not found.
    // getResourceName gives its full name in the form package:id/entry, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException, so callers that catch failures from
    // bind or inflate must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
