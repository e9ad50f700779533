/*
 * Gives typed, null-checked access to the views of the fragment_power_tab3_es layout, whose root
 * must be a LinearLayout. Either inflate overload builds the view tree from that layout and hands
 * its root to bind, and bind can also be called on a tree that already exists. bind looks up every
 * required id in a fixed order, stops at the first one it cannot find and throws with that id's
 * resource name. An instance therefore exists only when all views were found. The constructor then
 * stores each view in a final field, so one instance stays tied to one view tree for its whole
 * life.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * Each public field holds one view of the layout, found by an id in R.id. Its declared type
 * matches the local variable bind assigns the lookup to. Changing a view's class in the layout
 * means changing the field, the constructor parameter and that local together, or bind fails with
 * ClassCastException.
 */
public final class FragmentPowerTab3EsBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the very View object bind received, cast to
   * LinearLayout, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under add_Electricity_consumption_tv. The id keeps its mixed case while the field is
   * camel case, so a search for the field name will not turn up the id in the layout.
   */
  @NonNull
  public final TextView addElectricityConsumptionTv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout bottomLlOut;

  /**
   * Line chart from the MPAndroidChart library. If the view under chart1 were another chart class,
   * bind would throw ClassCastException at the assignment rather than treat it as missing.
   */
  @NonNull
  public final LineChart chart1;

  /**
   * Bar chart from the same library, under chart2. It is looked up separately from chart1, so
   * neither one's presence depends on the other.
   */
  @NonNull
  public final BarChart chart2;

  @NonNull
  public final LinearLayout dateLl;

  /**
   * The eight djTv..Title fields and the eight tv..Value fields share the numbering 1_1 through
   * 4_2 from their ids. The four djView..Line fields exist only for the _1 entry of each number
   * from 1 to 4.
   */
  @NonNull
  public final MyTextView djTv11Title;

  @NonNull
  public final MyTextView djTv12Title;

  @NonNull
  public final MyTextView djTv21Title;

  @NonNull
  public final MyTextView djTv22Title;

  @NonNull
  public final MyTextView djTv31Title;

  @NonNull
  public final MyTextView djTv32Title;

  @NonNull
  public final MyTextView djTv41Title;

  @NonNull
  public final MyTextView djTv42Title;

  @NonNull
  public final MyTextView djTvKw;

  /**
   * Typed as plain View, so bind accepts any view class under these ids and checks only that one
   * is present.
   */
  @NonNull
  public final View djView11Line;

  @NonNull
  public final View djView21Line;

  @NonNull
  public final View djView31Line;

  @NonNull
  public final View djView41Line;

  /**
   * electricPower, outputPower, p_grid_2, p_grid and self_use each come as an ImageView, a
   * LinearLayout and a MyTextView. p_grid_1 has only its LinearLayout.
   */
  @NonNull
  public final ImageView electricPowerIv;

  @NonNull
  public final LinearLayout electricPowerLl;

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
  public final LinearLayout pGrid1Ll;

  @NonNull
  public final ImageView pGrid2Iv;

  @NonNull
  public final LinearLayout pGrid2Ll;

  @NonNull
  public final MyTextView pGrid2Tv;

  @NonNull
  public final ImageView pGridIv;

  @NonNull
  public final LinearLayout pGridLl;

  @NonNull
  public final MyTextView pGridTv;

  /**
   * The two pie charts and piechartLl are three independent lookups. bind does not check that the
   * charts sit inside that LinearLayout.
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
   * SmartRefreshLayout comes from com.fuqianguoji.library.smartrefresh. It is found by id like any
   * other view, so it lies below the root rather than being the root itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rlDetail1 to rlDetail4 are four separate RelativeLayout lookups. Nothing in this class ties
   * them to the numbered title and value fields.
   */
  @NonNull
  public final RelativeLayout rlDetail1;

  @NonNull
  public final RelativeLayout rlDetail2;

  @NonNull
  public final RelativeLayout rlDetail3;

  @NonNull
  public final RelativeLayout rlDetail4;

  @NonNull
  public final RelativeLayout rlLinechartDesc;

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

  /**
   * Plain TextView, unlike the matching djTv..Title fields, which are MyTextView. Keep this split
   * in step with the layout.
   */
  @NonNull
  public final TextView tv11Value;

  @NonNull
  public final TextView tv12Value;

  @NonNull
  public final TextView tv21Value;

  @NonNull
  public final TextView tv22Value;

  @NonNull
  public final TextView tv31Value;

  @NonNull
  public final TextView tv32Value;

  @NonNull
  public final TextView tv41Value;

  @NonNull
  public final TextView tv42Value;

  /**
   * tvChartDate, tvDateNext and tvDatePre are plain TextView, while tvDateType and tvPower below
   * are MyTextView.
   */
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

  private FragmentPowerTab3EsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addElectricityConsumptionTv, @NonNull LinearLayout bottomLl,
      @NonNull LinearLayout bottomLlOut, @NonNull LineChart chart1, @NonNull BarChart chart2,
      @NonNull LinearLayout dateLl, @NonNull MyTextView djTv11Title,
      @NonNull MyTextView djTv12Title, @NonNull MyTextView djTv21Title,
      @NonNull MyTextView djTv22Title, @NonNull MyTextView djTv31Title,
      @NonNull MyTextView djTv32Title, @NonNull MyTextView djTv41Title,
      @NonNull MyTextView djTv42Title, @NonNull MyTextView djTvKw, @NonNull View djView11Line,
      @NonNull View djView21Line, @NonNull View djView31Line, @NonNull View djView41Line,
      @NonNull ImageView electricPowerIv, @NonNull LinearLayout electricPowerLl,
      @NonNull MyTextView electricPowerTv, @NonNull TextView inputTv,
      @NonNull ImageView outputPowerIv, @NonNull LinearLayout outputPowerLl,
      @NonNull MyTextView outputPowerTv, @NonNull TextView outputTv, @NonNull LinearLayout pGrid1Ll,
      @NonNull ImageView pGrid2Iv, @NonNull LinearLayout pGrid2Ll, @NonNull MyTextView pGrid2Tv,
      @NonNull ImageView pGridIv, @NonNull LinearLayout pGridLl, @NonNull MyTextView pGridTv,
      @NonNull PieChart pieChart1, @NonNull PieChart pieChart2, @NonNull LinearLayout piechartLl,
      @NonNull TextView powerTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlDetail1, @NonNull RelativeLayout rlDetail2,
      @NonNull RelativeLayout rlDetail3, @NonNull RelativeLayout rlDetail4,
      @NonNull RelativeLayout rlLinechartDesc, @NonNull TextView selfElectricityTv,
      @NonNull ImageView selfUseIv, @NonNull LinearLayout selfUseLl, @NonNull MyTextView selfUseTv,
      @NonNull TextView spontaneousElectricityTv, @NonNull TextView tv11Value,
      @NonNull TextView tv12Value, @NonNull TextView tv21Value, @NonNull TextView tv22Value,
      @NonNull TextView tv31Value, @NonNull TextView tv32Value, @NonNull TextView tv41Value,
      @NonNull TextView tv42Value, @NonNull TextView tvChartDate, @NonNull TextView tvDateNext,
      @NonNull TextView tvDatePre, @NonNull MyTextView tvDateType, @NonNull MyTextView tvPower) {
    // Plain assignments with no lookup or null check, because bind has already rejected every
    // missing view before calling.
    this.rootView = rootView;
    this.addElectricityConsumptionTv = addElectricityConsumptionTv;
    this.bottomLl = bottomLl;
    this.bottomLlOut = bottomLlOut;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.dateLl = dateLl;
    this.djTv11Title = djTv11Title;
    this.djTv12Title = djTv12Title;
    this.djTv21Title = djTv21Title;
    this.djTv22Title = djTv22Title;
    this.djTv31Title = djTv31Title;
    this.djTv32Title = djTv32Title;
    this.djTv41Title = djTv41Title;
    this.djTv42Title = djTv42Title;
    this.djTvKw = djTvKw;
    this.djView11Line = djView11Line;
    this.djView21Line = djView21Line;
    this.djView31Line = djView31Line;
    this.djView41Line = djView41Line;
    this.electricPowerIv = electricPowerIv;
    this.electricPowerLl = electricPowerLl;
    this.electricPowerTv = electricPowerTv;
    this.inputTv = inputTv;
    this.outputPowerIv = outputPowerIv;
    this.outputPowerLl = outputPowerLl;
    this.outputPowerTv = outputPowerTv;
    this.outputTv = outputTv;
    this.pGrid1Ll = pGrid1Ll;
    this.pGrid2Iv = pGrid2Iv;
    this.pGrid2Ll = pGrid2Ll;
    this.pGrid2Tv = pGrid2Tv;
    this.pGridIv = pGridIv;
    this.pGridLl = pGridLl;
    this.pGridTv = pGridTv;
    this.pieChart1 = pieChart1;
    this.pieChart2 = pieChart2;
    this.piechartLl = piechartLl;
    this.powerTv = powerTv;
    this.refreshLayout = refreshLayout;
    this.rlDetail1 = rlDetail1;
    this.rlDetail2 = rlDetail2;
    this.rlDetail3 = rlDetail3;
    this.rlDetail4 = rlDetail4;
    this.rlLinechartDesc = rlLinechartDesc;
    this.selfElectricityTv = selfElectricityTv;
    this.selfUseIv = selfUseIv;
    this.selfUseLl = selfUseLl;
    this.selfUseTv = selfUseTv;
    this.spontaneousElectricityTv = spontaneousElectricityTv;
    this.tv11Value = tv11Value;
    this.tv12Value = tv12Value;
    this.tv21Value = tv21Value;
    this.tv22Value = tv22Value;
    this.tv31Value = tv31Value;
    this.tv32Value = tv32Value;
    this.tv41Value = tv41Value;
    this.tv42Value = tv42Value;
    this.tvChartDate = tvChartDate;
    this.tvDateNext = tvDateNext;
    this.tvDatePre = tvDatePre;
    this.tvDateType = tvDateType;
    this.tvPower = tvPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentPowerTab3EsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root's layout_* attributes then have no parent to be
    // resolved against, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerTab3EsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. With true, LayoutInflater would return parent instead of
    // the new root, and bind would then search and cast the wrong view. Passing parent still lets
    // the root's layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.fragment_power_tab3_es, parent, false);
    // Attaching by hand after inflation keeps root as the view handed to bind. attachToParent true
    // requires a non-null parent, because parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required id is absent. When attachToParent is true, the root has already
    // been added to parent by then, and it stays attached.
    return bind(root);
  }

  /**
   * Accepts any tree that carries all 62 ids. rootView itself must be a LinearLayout because the
   * constructor call casts it. That cast runs only after every lookup has succeeded, so a wrong
   * root type shows up as ClassCastException, not as the missing-view error.
   */
  @NonNull
  public static FragmentPowerTab3EsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is reassigned before each lookup, so when a break leaves the labelled block it still
    // holds the id that failed, and the code after the block reads it. Lookups run in the order
    // written, so only the first missing view is reported. For example, with both chart1 and
    // tv_power absent, the message names chart1.
    missingId: {
      id = R.id.add_Electricity_consumption_tv;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id. The result is cast to the local's declared type on assignment.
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

      // The eight title lookups run before dj_tv_kw and the dj_view lines. A layout lacking every
      // dj view therefore reports dj_tv_1_1_title.
      id = R.id.dj_tv_1_1_title;
      MyTextView djTv11Title = ViewBindings.findChildViewById(rootView, id);
      if (djTv11Title == null) {
        break missingId;
      }

      id = R.id.dj_tv_1_2_title;
      MyTextView djTv12Title = ViewBindings.findChildViewById(rootView, id);
      if (djTv12Title == null) {
        break missingId;
      }

      id = R.id.dj_tv_2_1_title;
      MyTextView djTv21Title = ViewBindings.findChildViewById(rootView, id);
      if (djTv21Title == null) {
        break missingId;
      }

      id = R.id.dj_tv_2_2_title;
      MyTextView djTv22Title = ViewBindings.findChildViewById(rootView, id);
      if (djTv22Title == null) {
        break missingId;
      }

      id = R.id.dj_tv_3_1_title;
      MyTextView djTv31Title = ViewBindings.findChildViewById(rootView, id);
      if (djTv31Title == null) {
        break missingId;
      }

      id = R.id.dj_tv_3_2_title;
      MyTextView djTv32Title = ViewBindings.findChildViewById(rootView, id);
      if (djTv32Title == null) {
        break missingId;
      }

      id = R.id.dj_tv_4_1_title;
      MyTextView djTv41Title = ViewBindings.findChildViewById(rootView, id);
      if (djTv41Title == null) {
        break missingId;
      }

      id = R.id.dj_tv_4_2_title;
      MyTextView djTv42Title = ViewBindings.findChildViewById(rootView, id);
      if (djTv42Title == null) {
        break missingId;
      }

      id = R.id.dj_tv_kw;
      MyTextView djTvKw = ViewBindings.findChildViewById(rootView, id);
      if (djTvKw == null) {
        break missingId;
      }

      // The local is plain View, so no cast can fail here. Only a null result makes this step
      // break.
      id = R.id.dj_view_1_1_line;
      View djView11Line = ViewBindings.findChildViewById(rootView, id);
      if (djView11Line == null) {
        break missingId;
      }

      id = R.id.dj_view_2_1_line;
      View djView21Line = ViewBindings.findChildViewById(rootView, id);
      if (djView21Line == null) {
        break missingId;
      }

      id = R.id.dj_view_3_1_line;
      View djView31Line = ViewBindings.findChildViewById(rootView, id);
      if (djView31Line == null) {
        break missingId;
      }

      id = R.id.dj_view_4_1_line;
      View djView41Line = ViewBindings.findChildViewById(rootView, id);
      if (djView41Line == null) {
        break missingId;
      }

      // Each member of this trio is checked on its own. A layout keeping electricPower_ll but
      // dropping electricPower_iv still fails, naming electricPower_iv.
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

      id = R.id.p_grid_1_ll;
      LinearLayout pGrid1Ll = ViewBindings.findChildViewById(rootView, id);
      if (pGrid1Ll == null) {
        break missingId;
      }

      id = R.id.p_grid_2_iv;
      ImageView pGrid2Iv = ViewBindings.findChildViewById(rootView, id);
      if (pGrid2Iv == null) {
        break missingId;
      }

      id = R.id.p_grid_2_ll;
      LinearLayout pGrid2Ll = ViewBindings.findChildViewById(rootView, id);
      if (pGrid2Ll == null) {
        break missingId;
      }

      id = R.id.p_grid_2_tv;
      MyTextView pGrid2Tv = ViewBindings.findChildViewById(rootView, id);
      if (pGrid2Tv == null) {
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

      // pie_chart1 is checked before pie_chart2 and piechart_ll, so it is the one reported when
      // all three are missing.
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

      // This id is camel case, unlike most ids here, which use underscores. Renaming it in the
      // layout requires changing R.id.refreshLayout in this line too.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_detail_1;
      RelativeLayout rlDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail1 == null) {
        break missingId;
      }

      id = R.id.rl_detail_2;
      RelativeLayout rlDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail2 == null) {
        break missingId;
      }

      id = R.id.rl_detail_3;
      RelativeLayout rlDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail3 == null) {
        break missingId;
      }

      id = R.id.rl_detail_4;
      RelativeLayout rlDetail4 = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail4 == null) {
        break missingId;
      }

      id = R.id.rl_linechart_desc;
      RelativeLayout rlLinechartDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlLinechartDesc == null) {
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

      id = R.id.tv_1_1_value;
      TextView tv11Value = ViewBindings.findChildViewById(rootView, id);
      if (tv11Value == null) {
        break missingId;
      }

      id = R.id.tv_1_2_value;
      TextView tv12Value = ViewBindings.findChildViewById(rootView, id);
      if (tv12Value == null) {
        break missingId;
      }

      id = R.id.tv_2_1_value;
      TextView tv21Value = ViewBindings.findChildViewById(rootView, id);
      if (tv21Value == null) {
        break missingId;
      }

      id = R.id.tv_2_2_value;
      TextView tv22Value = ViewBindings.findChildViewById(rootView, id);
      if (tv22Value == null) {
        break missingId;
      }

      id = R.id.tv_3_1_value;
      TextView tv31Value = ViewBindings.findChildViewById(rootView, id);
      if (tv31Value == null) {
        break missingId;
      }

      id = R.id.tv_3_2_value;
      TextView tv32Value = ViewBindings.findChildViewById(rootView, id);
      if (tv32Value == null) {
        break missingId;
      }

      id = R.id.tv_4_1_value;
      TextView tv41Value = ViewBindings.findChildViewById(rootView, id);
      if (tv41Value == null) {
        break missingId;
      }

      id = R.id.tv_4_2_value;
      TextView tv42Value = ViewBindings.findChildViewById(rootView, id);
      if (tv42Value == null) {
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

      // This is the last required view. Control reaches the constructor call only when this lookup
      // succeeds, and only then does the method return without throwing.
      id = R.id.tv_power;
      MyTextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      // rootView is the argument itself, not a found child. A tree whose root is not a
      // LinearLayout passes every lookup and then fails on this cast.
      return new FragmentPowerTab3EsBinding((LinearLayout) rootView, addElectricityConsumptionTv,
          bottomLl, bottomLlOut, chart1, chart2, dateLl, djTv11Title, djTv12Title, djTv21Title,
          djTv22Title, djTv31Title, djTv32Title, djTv41Title, djTv42Title, djTvKw, djView11Line,
          djView21Line, djView31Line, djView41Line, electricPowerIv, electricPowerLl,
          electricPowerTv, inputTv, outputPowerIv, outputPowerLl, outputPowerTv, outputTv,
          pGrid1Ll, pGrid2Iv, pGrid2Ll, pGrid2Tv, pGridIv, pGridLl, pGridTv, pieChart1, pieChart2,
          piechartLl, powerTv, refreshLayout, rlDetail1, rlDetail2, rlDetail3, rlDetail4,
          rlLinechartDesc, selfElectricityTv, selfUseIv, selfUseLl, selfUseTv,
          spontaneousElectricityTv, tv11Value, tv12Value, tv21Value, tv22Value, tv31Value,
          tv32Value, tv41Value, tv42Value, tvChartDate, tvDateNext, tvDatePre, tvDateType, tvPower);
    }
    // Reached only through a break. getResourceName returns a package:type/entry name, so a
    // missing chart1 gives a message ending in id/chart1. It throws Resources.NotFoundException
    // instead if id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate overloads need no
    // throws clause. They get no partial binding when a view is missing. Nothing is cached between
    // calls, so binding the same tree again repeats all 62 lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
