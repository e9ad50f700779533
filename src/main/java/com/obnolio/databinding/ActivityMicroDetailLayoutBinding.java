/*
 * Binds the views of the activity_micro_detail_layout layout to typed, final fields so a screen
 * can reach its charts, check boxes, text views and containers without looking each one up again.
 * Both inflate methods build the view tree from that layout and pass its root to bind. bind looks
 * up every required child by resource ID in a fixed order and hands all of them to the private
 * constructor. The first lookup that returns null stops the search and ends in a
 * NullPointerException naming that ID, so an instance exists only when every field is set.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.obnolio.R;
import com.obnolio.view.system.MyCheckBox;
import com.obnolio.view.system.MyTextView;

/**
 * View binding for the activity_micro_detail_layout layout.
 */
public final class ActivityMicroDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts whatever view it receives to
   * LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain platform CheckBox, unlike the rg-prefixed fields, which are MyCheckBox; bind finds it
   * under R.id.cb_station_status.
   */
  @NonNull
  public final CheckBox cbStationStatus;

  /**
   * Charting-library LineChart found under R.id.chart1; chart2 below is a BarChart, so the two are
   * not interchangeable.
   */
  @NonNull
  public final LineChart chart1;

  @NonNull
  public final BarChart chart2;

  /**
   * Declared as the base View type, so only View methods are available here without a cast.
   */
  @NonNull
  public final View linePort;

  @NonNull
  public final LinearLayout llBelongRepeater;

  @NonNull
  public final LinearLayout llLayoutCoordinary;

  @NonNull
  public final LinearLayout llPhase3;

  @NonNull
  public final LinearLayout llPort;

  @NonNull
  public final LinearLayout llRgMi;

  @NonNull
  public final LinearLayout llRgPort;

  /**
   * Found under R.id.refreshLayout, the one camelCase ID among the snake_case IDs bind uses;
   * renaming either side breaks the lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * First of nine MyCheckBox fields, each bound to a snake_case ID; for example rgMiPnUB comes
   * from R.id.rg_mi_pn_u_b.
   */
  @NonNull
  public final MyCheckBox rgMiBnP;

  @NonNull
  public final MyCheckBox rgMiPnHz;

  @NonNull
  public final MyCheckBox rgMiPnU;

  @NonNull
  public final MyCheckBox rgMiPnUB;

  @NonNull
  public final MyCheckBox rgMiPnUC;

  @NonNull
  public final MyCheckBox rgMiTemp;

  @NonNull
  public final MyCheckBox rgPortBnP;

  @NonNull
  public final MyCheckBox rgPortPnHz;

  @NonNull
  public final MyCheckBox rgPortPnU;

  @NonNull
  public final RelativeLayout rlDetailModel;

  /**
   * First of fifteen MyTextView fields; each field name is the camelCase form of its ID, such as
   * R.id.tv_belong_dtu_id here.
   */
  @NonNull
  public final MyTextView tvBelongDtuId;

  @NonNull
  public final MyTextView tvBelongPower;

  @NonNull
  public final MyTextView tvBelongRepeaterId;

  @NonNull
  public final MyTextView tvBwFilePro;

  @NonNull
  public final MyTextView tvChartDate;

  @NonNull
  public final MyTextView tvDateNext;

  @NonNull
  public final MyTextView tvDatePre;

  @NonNull
  public final MyTextView tvDetailModel;

  @NonNull
  public final MyTextView tvId;

  @NonNull
  public final MyTextView tvLatestAlarm;

  @NonNull
  public final MyTextView tvLayoutCoordinary;

  @NonNull
  public final MyTextView tvMicroIvverseId;

  @NonNull
  public final MyTextView tvModel;

  @NonNull
  public final MyTextView tvState;

  @NonNull
  public final MyTextView tvUsedPort;

  /**
   * Only bind calls this constructor, after checking that every view is non-null. Many parameters
   * share a type, fifteen MyTextView and nine MyCheckBox, so swapping two arguments of the same
   * type still compiles but binds fields to the wrong views. The order here must match the call in
   * bind exactly.
   */
  private ActivityMicroDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbStationStatus, @NonNull LineChart chart1, @NonNull BarChart chart2,
      @NonNull View linePort, @NonNull LinearLayout llBelongRepeater,
      @NonNull LinearLayout llLayoutCoordinary, @NonNull LinearLayout llPhase3,
      @NonNull LinearLayout llPort, @NonNull LinearLayout llRgMi, @NonNull LinearLayout llRgPort,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MyCheckBox rgMiBnP,
      @NonNull MyCheckBox rgMiPnHz, @NonNull MyCheckBox rgMiPnU, @NonNull MyCheckBox rgMiPnUB,
      @NonNull MyCheckBox rgMiPnUC, @NonNull MyCheckBox rgMiTemp, @NonNull MyCheckBox rgPortBnP,
      @NonNull MyCheckBox rgPortPnHz, @NonNull MyCheckBox rgPortPnU,
      @NonNull RelativeLayout rlDetailModel, @NonNull MyTextView tvBelongDtuId,
      @NonNull MyTextView tvBelongPower, @NonNull MyTextView tvBelongRepeaterId,
      @NonNull MyTextView tvBwFilePro, @NonNull MyTextView tvChartDate,
      @NonNull MyTextView tvDateNext, @NonNull MyTextView tvDatePre,
      @NonNull MyTextView tvDetailModel, @NonNull MyTextView tvId,
      @NonNull MyTextView tvLatestAlarm, @NonNull MyTextView tvLayoutCoordinary,
      @NonNull MyTextView tvMicroIvverseId, @NonNull MyTextView tvModel,
      @NonNull MyTextView tvState, @NonNull MyTextView tvUsedPort) {
    this.rootView = rootView;
    this.cbStationStatus = cbStationStatus;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.linePort = linePort;
    this.llBelongRepeater = llBelongRepeater;
    this.llLayoutCoordinary = llLayoutCoordinary;
    this.llPhase3 = llPhase3;
    this.llPort = llPort;
    this.llRgMi = llRgMi;
    this.llRgPort = llRgPort;
    this.refreshLayout = refreshLayout;
    this.rgMiBnP = rgMiBnP;
    this.rgMiPnHz = rgMiPnHz;
    this.rgMiPnU = rgMiPnU;
    this.rgMiPnUB = rgMiPnUB;
    this.rgMiPnUC = rgMiPnUC;
    this.rgMiTemp = rgMiTemp;
    this.rgPortBnP = rgPortBnP;
    this.rgPortPnHz = rgPortPnHz;
    this.rgPortPnU = rgPortPnU;
    this.rlDetailModel = rlDetailModel;
    this.tvBelongDtuId = tvBelongDtuId;
    this.tvBelongPower = tvBelongPower;
    this.tvBelongRepeaterId = tvBelongRepeaterId;
    this.tvBwFilePro = tvBwFilePro;
    this.tvChartDate = tvChartDate;
    this.tvDateNext = tvDateNext;
    this.tvDatePre = tvDatePre;
    this.tvDetailModel = tvDetailModel;
    this.tvId = tvId;
    this.tvLatestAlarm = tvLatestAlarm;
    this.tvLayoutCoordinary = tvLayoutCoordinary;
    this.tvMicroIvverseId = tvMicroIvverseId;
    this.tvModel = tvModel;
    this.tvState = tvState;
    this.tvUsedPort = tvUsedPort;
  }

  /**
   * Returns the LinearLayout passed to bind, which a caller typically hands to setContentView or
   * adds to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. LayoutInflater then has no parent to build layout params from,
   * so the root element's layout attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityMicroDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself rather than the
    // parent. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_micro_detail_layout, parent, false);
    // Attaching is done here instead of by the inflater. When attachToParent is true, parent must
    // be non-null, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw if the inflated layout lacks any of the required IDs.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one built by inflate. It either returns a binding
   * with every field set or throws.
   */
  @NonNull
  public static ActivityMicroDetailLayoutBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out of the block and its ID is reported.
    int id;
    // A break jumps past the return to the exception code below. Because id is reassigned before
    // each lookup, it holds the ID of the failing one at that point. If several views are absent,
    // the earliest in this order is reported: with both tv_id and tv_state gone, tv_id is checked
    // first and is the one named.
    missingId: {
      id = R.id.cb_station_status;
      // findChildViewById searches rootView's descendants for the ID and returns null when no view
      // matches. The result is cast to the declared type, so a view of another class under that ID
      // fails with a ClassCastException rather than a null.
      CheckBox cbStationStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStationStatus == null) {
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

      id = R.id.line_port;
      View linePort = ViewBindings.findChildViewById(rootView, id);
      if (linePort == null) {
        break missingId;
      }

      id = R.id.ll_belong_repeater;
      LinearLayout llBelongRepeater = ViewBindings.findChildViewById(rootView, id);
      if (llBelongRepeater == null) {
        break missingId;
      }

      id = R.id.ll_layout_coordinary;
      LinearLayout llLayoutCoordinary = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutCoordinary == null) {
        break missingId;
      }

      id = R.id.ll_phase_3;
      LinearLayout llPhase3 = ViewBindings.findChildViewById(rootView, id);
      if (llPhase3 == null) {
        break missingId;
      }

      id = R.id.ll_port;
      LinearLayout llPort = ViewBindings.findChildViewById(rootView, id);
      if (llPort == null) {
        break missingId;
      }

      id = R.id.ll_rg_mi;
      LinearLayout llRgMi = ViewBindings.findChildViewById(rootView, id);
      if (llRgMi == null) {
        break missingId;
      }

      id = R.id.ll_rg_port;
      LinearLayout llRgPort = ViewBindings.findChildViewById(rootView, id);
      if (llRgPort == null) {
        break missingId;
      }

      // The same pattern repeats for each remaining field. Adding a view means adding a lookup
      // here, a field, a constructor parameter and an argument in the return call.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_mi_bn_p;
      MyCheckBox rgMiBnP = ViewBindings.findChildViewById(rootView, id);
      if (rgMiBnP == null) {
        break missingId;
      }

      id = R.id.rg_mi_pn_hz;
      MyCheckBox rgMiPnHz = ViewBindings.findChildViewById(rootView, id);
      if (rgMiPnHz == null) {
        break missingId;
      }

      id = R.id.rg_mi_pn_u;
      MyCheckBox rgMiPnU = ViewBindings.findChildViewById(rootView, id);
      if (rgMiPnU == null) {
        break missingId;
      }

      id = R.id.rg_mi_pn_u_b;
      MyCheckBox rgMiPnUB = ViewBindings.findChildViewById(rootView, id);
      if (rgMiPnUB == null) {
        break missingId;
      }

      id = R.id.rg_mi_pn_u_c;
      MyCheckBox rgMiPnUC = ViewBindings.findChildViewById(rootView, id);
      if (rgMiPnUC == null) {
        break missingId;
      }

      id = R.id.rg_mi_temp;
      MyCheckBox rgMiTemp = ViewBindings.findChildViewById(rootView, id);
      if (rgMiTemp == null) {
        break missingId;
      }

      id = R.id.rg_port_bn_p;
      MyCheckBox rgPortBnP = ViewBindings.findChildViewById(rootView, id);
      if (rgPortBnP == null) {
        break missingId;
      }

      id = R.id.rg_port_pn_hz;
      MyCheckBox rgPortPnHz = ViewBindings.findChildViewById(rootView, id);
      if (rgPortPnHz == null) {
        break missingId;
      }

      id = R.id.rg_port_pn_u;
      MyCheckBox rgPortPnU = ViewBindings.findChildViewById(rootView, id);
      if (rgPortPnU == null) {
        break missingId;
      }

      id = R.id.rl_detail_model;
      RelativeLayout rlDetailModel = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailModel == null) {
        break missingId;
      }

      id = R.id.tv_belong_dtu_id;
      MyTextView tvBelongDtuId = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongDtuId == null) {
        break missingId;
      }

      id = R.id.tv_belong_power;
      MyTextView tvBelongPower = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongPower == null) {
        break missingId;
      }

      id = R.id.tv_belong_repeater_id;
      MyTextView tvBelongRepeaterId = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongRepeaterId == null) {
        break missingId;
      }

      id = R.id.tv_bw_file_pro;
      MyTextView tvBwFilePro = ViewBindings.findChildViewById(rootView, id);
      if (tvBwFilePro == null) {
        break missingId;
      }

      id = R.id.tv_chart_date;
      MyTextView tvChartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChartDate == null) {
        break missingId;
      }

      id = R.id.tv_date_next;
      MyTextView tvDateNext = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNext == null) {
        break missingId;
      }

      id = R.id.tv_date_pre;
      MyTextView tvDatePre = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePre == null) {
        break missingId;
      }

      id = R.id.tv_detail_model;
      MyTextView tvDetailModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailModel == null) {
        break missingId;
      }

      id = R.id.tv_id;
      MyTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_latest_alarm;
      MyTextView tvLatestAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestAlarm == null) {
        break missingId;
      }

      id = R.id.tv_layout_coordinary;
      MyTextView tvLayoutCoordinary = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutCoordinary == null) {
        break missingId;
      }

      id = R.id.tv_micro_ivverse_id;
      MyTextView tvMicroIvverseId = ViewBindings.findChildViewById(rootView, id);
      if (tvMicroIvverseId == null) {
        break missingId;
      }

      id = R.id.tv_model;
      MyTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_state;
      MyTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_used_port;
      MyTextView tvUsedPort = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedPort == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityMicroDetailLayoutBinding((LinearLayout) rootView, cbStationStatus, chart1,
          chart2, linePort, llBelongRepeater, llLayoutCoordinary, llPhase3, llPort, llRgMi, llRgPort,
          refreshLayout, rgMiBnP, rgMiPnHz, rgMiPnU, rgMiPnUB, rgMiPnUC, rgMiTemp, rgPortBnP,
          rgPortPnHz, rgPortPnU, rlDetailModel, tvBelongDtuId, tvBelongPower, tvBelongRepeaterId,
          tvBwFilePro, tvChartDate, tvDateNext, tvDatePre, tvDetailModel, tvId, tvLatestAlarm,
          tvLayoutCoordinary, tvMicroIvverseId, tvModel, tvState, tvUsedPort);
    }
    // getResourceName turns the numeric ID back into its package:type/name form so the message
    // shows a readable name. An ID unknown to these resources would raise
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException with the resource name appended, for
    // example ending in id/tv_used_port when that view alone is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
