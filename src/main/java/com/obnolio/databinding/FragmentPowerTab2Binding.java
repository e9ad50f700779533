/*
 * Gives typed access to the twenty-two child views of the fragment_power_tab2 layout, whose root
 * must be a FrameLayout. Both inflate methods inflate the layout without attaching, optionally add
 * the root to the parent themselves, and hand the root to bind. bind is the only place an instance
 * is created. It resolves the child ids one after another and either returns a binding whose
 * fields are all non-null or throws on the first id it cannot find. Callers that already have the
 * root view, for example one inflated elsewhere, can call bind directly.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.obnolio.R;
import com.obnolio.view.SeatTableElectric;
import com.obnolio.view.SeatTablePower;
import com.obnolio.view.system.MyTextView;

public final class FragmentPowerTab2Binding implements ViewBinding {
  /**
   * The layout's FrameLayout root, returned unchanged by getRoot; it is the same object that was
   * passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbStationStatus;

  @NonNull
  public final ImageView compassImag;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final ImageView ivBottomArrow;

  @NonNull
  public final ImageView ivBottomMiDetail;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout lineDataViewLl;

  @NonNull
  public final LinearLayout llBottomDetail;

  @NonNull
  public final ImageView palyIv;

  /**
   * Found under the id recyclerView. It is a different view from recyclerViewArray, which is found
   * under recycler_view_array.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewArray;

  @NonNull
  public final RelativeLayout rlBottomDetail;

  @NonNull
  public final RelativeLayout rlDateType;

  /**
   * Found under the id seatView, as written in camel case, unlike most ids here, which use
   * underscores.
   */
  @NonNull
  public final SeatTablePower seatView;

  @NonNull
  public final SeatTableElectric seatViewElectric;

  @NonNull
  public final RelativeLayout stationStatusLl;

  @NonNull
  public final TextView tvBottomSn;

  @NonNull
  public final MyTextView tvChartDate;

  @NonNull
  public final MyTextView tvChooseType;

  @NonNull
  public final MyTextView tvDateNext;

  @NonNull
  public final MyTextView tvDatePre;

  @NonNull
  public final MyTextView tvDateType;

  /**
   * Private and called only from bind after every lookup has succeeded. This is what guarantees
   * that none of the final fields below is ever null.
   */
  private FragmentPowerTab2Binding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbStationStatus, @NonNull ImageView compassImag,
      @NonNull LinearLayout dateLl, @NonNull ImageView ivBottomArrow,
      @NonNull ImageView ivBottomMiDetail, @NonNull LineChart lineChart,
      @NonNull LinearLayout lineDataViewLl, @NonNull LinearLayout llBottomDetail,
      @NonNull ImageView palyIv, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewArray, @NonNull RelativeLayout rlBottomDetail,
      @NonNull RelativeLayout rlDateType, @NonNull SeatTablePower seatView,
      @NonNull SeatTableElectric seatViewElectric, @NonNull RelativeLayout stationStatusLl,
      @NonNull TextView tvBottomSn, @NonNull MyTextView tvChartDate,
      @NonNull MyTextView tvChooseType, @NonNull MyTextView tvDateNext,
      @NonNull MyTextView tvDatePre, @NonNull MyTextView tvDateType) {
    this.rootView = rootView;
    this.cbStationStatus = cbStationStatus;
    this.compassImag = compassImag;
    this.dateLl = dateLl;
    this.ivBottomArrow = ivBottomArrow;
    this.ivBottomMiDetail = ivBottomMiDetail;
    this.lineChart = lineChart;
    this.lineDataViewLl = lineDataViewLl;
    this.llBottomDetail = llBottomDetail;
    this.palyIv = palyIv;
    this.recyclerView = recyclerView;
    this.recyclerViewArray = recyclerViewArray;
    this.rlBottomDetail = rlBottomDetail;
    this.rlDateType = rlDateType;
    this.seatView = seatView;
    this.seatViewElectric = seatViewElectric;
    this.stationStatusLl = stationStatusLl;
    this.tvBottomSn = tvBottomSn;
    this.tvChartDate = tvChartDate;
    this.tvChooseType = tvChooseType;
    this.tvDateNext = tvDateNext;
    this.tvDatePre = tvDatePre;
    this.tvDateType = tvDateType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root keeps no parent-derived layout params and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested. With attachToRoot true the inflater would
    // return the parent instead of the layout root, and bind needs the layout root. A non-null
    // parent is still passed so the root's layout params match it.
    View root = inflater.inflate(R.layout.fragment_power_tab2, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerTab2Binding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup, so the failure path below knows which view was
    // missing.
    int id;
    // Each null result breaks out of this labeled block, which skips the constructor and falls
    // through to the exception. Lookups run top to bottom, so if both cb_station_status and
    // tv_date_type are absent, only cb_station_status is reported.
    missingId: {
      id = R.id.cb_station_status;
      // Each findChildViewById call searches the views below rootView, not rootView itself, and
      // returns null when the id is absent. A view found under the id but of another class raises
      // ClassCastException at this assignment.
      CheckBox cbStationStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStationStatus == null) {
        break missingId;
      }

      id = R.id.compass_imag;
      ImageView compassImag = ViewBindings.findChildViewById(rootView, id);
      if (compassImag == null) {
        break missingId;
      }

      id = R.id.date_ll;
      LinearLayout dateLl = ViewBindings.findChildViewById(rootView, id);
      if (dateLl == null) {
        break missingId;
      }

      id = R.id.iv_bottom_arrow;
      ImageView ivBottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomArrow == null) {
        break missingId;
      }

      id = R.id.iv_bottom_mi_detail;
      ImageView ivBottomMiDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMiDetail == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.line_data_view_ll;
      LinearLayout lineDataViewLl = ViewBindings.findChildViewById(rootView, id);
      if (lineDataViewLl == null) {
        break missingId;
      }

      id = R.id.ll_bottom_detail;
      LinearLayout llBottomDetail = ViewBindings.findChildViewById(rootView, id);
      if (llBottomDetail == null) {
        break missingId;
      }

      id = R.id.paly_iv;
      ImageView palyIv = ViewBindings.findChildViewById(rootView, id);
      if (palyIv == null) {
        break missingId;
      }

      // Uses the id recyclerView, as written in camel case, not recycler_view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_array;
      RecyclerView recyclerViewArray = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArray == null) {
        break missingId;
      }

      id = R.id.rl_bottom_detail;
      RelativeLayout rlBottomDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomDetail == null) {
        break missingId;
      }

      id = R.id.rl_date_type;
      RelativeLayout rlDateType = ViewBindings.findChildViewById(rootView, id);
      if (rlDateType == null) {
        break missingId;
      }

      id = R.id.seatView;
      SeatTablePower seatView = ViewBindings.findChildViewById(rootView, id);
      if (seatView == null) {
        break missingId;
      }

      id = R.id.seatViewElectric;
      SeatTableElectric seatViewElectric = ViewBindings.findChildViewById(rootView, id);
      if (seatViewElectric == null) {
        break missingId;
      }

      id = R.id.station_status_ll;
      RelativeLayout stationStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (stationStatusLl == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sn;
      TextView tvBottomSn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSn == null) {
        break missingId;
      }

      id = R.id.tv_chart_date;
      MyTextView tvChartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChartDate == null) {
        break missingId;
      }

      id = R.id.tv_choose_type;
      MyTextView tvChooseType = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseType == null) {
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

      id = R.id.tv_date_type;
      MyTextView tvDateType = ViewBindings.findChildViewById(rootView, id);
      if (tvDateType == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast throws ClassCastException if
      // the root is not a FrameLayout, so this binding cannot be used with a root of another type
      // even when every child is present.
      return new FragmentPowerTab2Binding((FrameLayout) rootView, cbStationStatus, compassImag,
          dateLl, ivBottomArrow, ivBottomMiDetail, lineChart, lineDataViewLl, llBottomDetail,
          palyIv, recyclerView, recyclerViewArray, rlBottomDetail, rlDateType, seatView,
          seatViewElectric, stationStatusLl, tvBottomSn, tvChartDate, tvChooseType, tvDateNext,
          tvDatePre, tvDateType);
    }
    // getResourceName expands the id into package:type/entry form. A missing line_chart, for
    // instance, yields a name ending in id/line_chart, which is used in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
