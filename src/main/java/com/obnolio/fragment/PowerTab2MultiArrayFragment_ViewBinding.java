/*
 * Wires a PowerTab2MultiArrayFragment to the views of an inflated layout. The constructor looks up
 * each required id under source, casts it to the type of the fragment's field and stores it there.
 * It also keeps its own reference to each of the seven views that get a click listener. Every
 * listener passes the tapped view to the fragment's single onViewClicked, so the fragment tells
 * the taps apart by that view. unbind is meant to run once: it nulls the fragment's fields and
 * this object's references and detaches the listeners, and a second call throws.
 */
package com.obnolio.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.obnolio.view.SeatTableElectric;
import com.obnolio.view.SeatTablePower;
import com.obnolio.R;

/**
 * Binds PowerTab2MultiArrayFragment's layout views to its fields and routes taps on 7 of them to onViewClicked; unbind() undoes both.
 */
public class PowerTab2MultiArrayFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PowerTab2MultiArrayFragment target;

  /**
   * Held only so unbind can detach their listeners; tvDatePreView and tvDateNextView have no
   * fragment field, so these are their only references here.
   */
  private View tvChartDateView;
  private View compassImagView;
  private View tvChooseTypeView;
  private View tvDatePreView;
  private View tvDateTypeView;
  private View tvDateNextView;
  private View palyIvView;

  public PowerTab2MultiArrayFragment_ViewBinding(final PowerTab2MultiArrayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and castView throws when the
    // view is not an ImageView; the description string only names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.paly_iv, "field 'palyIv' and method 'onViewClicked'");
    target.palyIv = Utils.castView(view, R.id.paly_iv, "field 'palyIv'", ImageView.class);
    palyIvView = view;
    view = Utils.findRequiredView(source, R.id.tv_choose_type, "field 'tvChooseType' and method 'onViewClicked'");
    target.tvChooseType = Utils.castView(view, R.id.tv_choose_type, "field 'tvChooseType'", TextView.class);
    tvChooseTypeView = view;
    view = Utils.findRequiredView(source, R.id.tv_chart_date, "field 'tvChartDate' and method 'onViewClicked'");
    target.tvChartDate = Utils.castView(view, R.id.tv_chart_date, "field 'tvChartDate'", TextView.class);
    tvChartDateView = view;
    view = Utils.findRequiredView(source, R.id.compass_imag, "field 'compassImag' and method 'onViewClicked'");
    target.compassImag = Utils.castView(view, R.id.compass_imag, "field 'compassImag'", ImageView.class);
    compassImagView = view;
    // Views without a listener are found and cast in one call and are not kept in this object.
    target.lineDataViewLl = Utils.findRequiredViewAsType(source, R.id.line_data_view_ll, "field 'lineDataViewLl'", LinearLayout.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLineChart'", LineChart.class);
    target.dateLl = Utils.findRequiredViewAsType(source, R.id.date_ll, "field 'dateLl'", LinearLayout.class);
    target.seatView = Utils.findRequiredViewAsType(source, R.id.seatView, "field 'seatView'", SeatTablePower.class);
    target.seatViewElectric = Utils.findRequiredViewAsType(source, R.id.seatViewElectric, "field 'seatViewElectric'", SeatTableElectric.class);
    view = Utils.findRequiredView(source, R.id.tv_date_type, "field 'tvDateType' and method 'onViewClicked'");
    target.tvDateType = Utils.castView(view, R.id.tv_date_type, "field 'tvDateType'", TextView.class);
    tvDateTypeView = view;
    target.mRecyclerViewArray = Utils.findRequiredViewAsType(source, R.id.recycler_view_array, "field 'mRecyclerViewArray'", RecyclerView.class);
    target.mRlDateType = Utils.findRequiredViewAsType(source, R.id.rl_date_type, "field 'mRlDateType'", RelativeLayout.class);
    tvDatePreView = Utils.findRequiredView(source, R.id.tv_date_pre, "method 'onViewClicked'");
    tvDateNextView = Utils.findRequiredView(source, R.id.tv_date_next, "method 'onViewClicked'");
    // Listeners are set only after every lookup has succeeded, so a missing view fails the
    // constructor before any view holds a listener.
    tvChartDateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final constructor parameter, not this.target, so it does not depend on
        // the field that unbind clears.
        target.onViewClicked(v);
      }
    });
    compassImagView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvChooseTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvDatePreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvDateTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvDateNextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    palyIvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PowerTab2MultiArrayFragment target = this.target;
    // A second unbind throws here instead of running on fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.palyIv = null;
    target.tvChooseType = null;
    target.tvChartDate = null;
    target.compassImag = null;
    target.lineDataViewLl = null;
    target.mLineChart = null;
    target.dateLl = null;
    target.seatView = null;
    target.seatViewElectric = null;
    target.tvDateType = null;
    target.mRecyclerViewArray = null;
    target.mRlDateType = null;

    // Detaching each listener drops the anonymous listener's hold on the fragment before the view
    // reference is cleared.
    tvChartDateView.setOnClickListener(null);
    tvChartDateView = null;
    compassImagView.setOnClickListener(null);
    compassImagView = null;
    tvChooseTypeView.setOnClickListener(null);
    tvChooseTypeView = null;
    tvDatePreView.setOnClickListener(null);
    tvDatePreView = null;
    tvDateTypeView.setOnClickListener(null);
    tvDateTypeView = null;
    tvDateNextView.setOnClickListener(null);
    tvDateNextView = null;
    palyIvView.setOnClickListener(null);
    palyIvView = null;
  }
}
