/*
 * Gives typed access to sixteen child views of the fragment_power_tab2_test_multi_array layout,
 * whose root must be a LinearLayout. Inflation goes through the two inflate methods to bind, and
 * bind can also be called on a root view the caller already has. bind resolves each id in turn,
 * throws on the first one that is absent, and otherwise passes every view to the private
 * constructor, so each field of a returned binding is non-null. Many ids are the same as in
 * FragmentPowerTab2Binding, but each binding searches only below its own root, so the two never
 * share views.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public final class FragmentPowerTab2TestMultiArrayBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbStationStatus;

  @NonNull
  public final ImageView compassImag;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout lineDataViewLl;

  @NonNull
  public final ImageView palyIv;

  /**
   * Found under recycler_view_array. No view with the id recyclerView is looked up in this layout.
   */
  @NonNull
  public final RecyclerView recyclerViewArray;

  @NonNull
  public final RelativeLayout rlDateType;

  @NonNull
  public final SeatTablePower seatView;

  @NonNull
  public final SeatTableElectric seatViewElectric;

  @NonNull
  public final RelativeLayout stationStatusLl;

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
   * Reached only from bind once all sixteen lookups have returned views. Every field is final and
   * set exactly once here.
   */
  private FragmentPowerTab2TestMultiArrayBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbStationStatus, @NonNull ImageView compassImag,
      @NonNull LinearLayout dateLl, @NonNull LineChart lineChart,
      @NonNull LinearLayout lineDataViewLl, @NonNull ImageView palyIv,
      @NonNull RecyclerView recyclerViewArray, @NonNull RelativeLayout rlDateType,
      @NonNull SeatTablePower seatView, @NonNull SeatTableElectric seatViewElectric,
      @NonNull RelativeLayout stationStatusLl, @NonNull MyTextView tvChartDate,
      @NonNull MyTextView tvChooseType, @NonNull MyTextView tvDateNext,
      @NonNull MyTextView tvDatePre, @NonNull MyTextView tvDateType) {
    this.rootView = rootView;
    this.cbStationStatus = cbStationStatus;
    this.compassImag = compassImag;
    this.dateLl = dateLl;
    this.lineChart = lineChart;
    this.lineDataViewLl = lineDataViewLl;
    this.palyIv = palyIv;
    this.recyclerViewArray = recyclerViewArray;
    this.rlDateType = rlDateType;
    this.seatView = seatView;
    this.seatViewElectric = seatViewElectric;
    this.stationStatusLl = stationStatusLl;
    this.tvChartDate = tvChartDate;
    this.tvChooseType = tvChooseType;
    this.tvDateNext = tvDateNext;
    this.tvDatePre = tvDatePre;
    this.tvDateType = tvDateType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerTab2TestMultiArrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are ignored and the root is not
    // attached anywhere. Adding getRoot() to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerTab2TestMultiArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent. The
    // parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_power_tab2_test_multi_array, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerTab2TestMultiArrayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the failure path can name the view that was missing.
    int id;
    // Any null lookup breaks out of this labeled block, bypassing the constructor. Because the
    // order is fixed, the first absent id in the sequence below is the one reported.
    missingId: {
      id = R.id.cb_station_status;
      // findChildViewById looks only below rootView and returns null when the id is absent. A view
      // of the wrong class under this id throws ClassCastException at this assignment instead.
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

      id = R.id.paly_iv;
      ImageView palyIv = ViewBindings.findChildViewById(rootView, id);
      if (palyIv == null) {
        break missingId;
      }

      id = R.id.recycler_view_array;
      RecyclerView recyclerViewArray = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArray == null) {
        break missingId;
      }

      id = R.id.rl_date_type;
      RelativeLayout rlDateType = ViewBindings.findChildViewById(rootView, id);
      if (rlDateType == null) {
        break missingId;
      }

      // seatView and seatViewElectric are ids written in camel case, unlike most of the ids here.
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

      // Runs only when all sixteen lookups succeeded. The cast requires the root to be a
      // LinearLayout and throws ClassCastException for any other root type.
      return new FragmentPowerTab2TestMultiArrayBinding((LinearLayout) rootView, cbStationStatus,
          compassImag, dateLl, lineChart, lineDataViewLl, palyIv, recyclerViewArray, rlDateType,
          seatView, seatViewElectric, stationStatusLl, tvChartDate, tvChooseType, tvDateNext,
          tvDatePre, tvDateType);
    }
    // Converts the id to its package:type/entry resource name, so a missing paly_iv, for example,
    // produces a name ending in id/paly_iv in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
