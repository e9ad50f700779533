/*
 * Connects DebugMenuActivity to its layout. The constructor looks up four views by id and stores
 * three of them in the activity's TextView fields. It gives all four a debouncing click listener
 * that forwards to onViewClicked. The views are kept in fields so unbind can detach the listeners
 * and clear the activity fields, and unbind may run only once.
 */
package com.obnolio.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class DebugMenuActivity_ViewBinding implements Unbinder {
  private DebugMenuActivity target;

  private View view7f090704;

  private View view7f090761;

  private View view7f090762;

  private View view7f09078a;

  public DebugMenuActivity_ViewBinding(DebugMenuActivity target) {
    // Binding from an activity uses its window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public DebugMenuActivity_ViewBinding(final DebugMenuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method
    // from this description in the error.
    view = Utils.findRequiredView(source, R.id.tv_network_config_detail, "field 'mTvNetworkConfigDetail' and method 'onViewClicked'");
    target.mTvNetworkConfigDetail = Utils.castView(view, R.id.tv_network_config_detail, "field 'mTvNetworkConfigDetail'", TextView.class);
    view7f090704 = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test, "field 'mTvTest' and method 'onViewClicked'");
    target.mTvTest = Utils.castView(view, R.id.tv_test, "field 'mTvTest'", TextView.class);
    view7f090761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_sv_hv, "field 'mTvTestSvHv' and method 'onViewClicked'");
    target.mTvTestSvHv = Utils.castView(view, R.id.tv_test_sv_hv, "field 'mTvTestSvHv'", TextView.class);
    view7f090762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_upload_img has no field, only the click route, so just its listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_upload_img, "method 'onViewClicked'");
    view7f09078a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DebugMenuActivity target = this.target;
    // A second call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNetworkConfigDetail = null;
    target.mTvTest = null;
    target.mTvTestSvHv = null;

    // Removing the listeners drops their references to the activity through target.
    view7f090704.setOnClickListener(null);
    view7f090704 = null;
    view7f090761.setOnClickListener(null);
    view7f090761 = null;
    view7f090762.setOnClickListener(null);
    view7f090762 = null;
    view7f09078a.setOnClickListener(null);
    view7f09078a = null;
  }
}
