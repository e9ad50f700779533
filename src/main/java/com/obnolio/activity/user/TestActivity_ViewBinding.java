/*
 * Connects TestActivity to its layout: fills its five TextView fields and sends clicks from six
 * views to TestActivity.onClick. Each view is found as required, cast where it has a field, and
 * kept in a private field. unbind uses those fields to detach the listeners and clear the
 * activity's references, and can run only once.
 */
package com.obnolio.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View viewDataEnabled;

  private View viewApAvaiable;

  private View viewWifiAvaiable;

  private View viewWifiEnabled;

  private View viewWifiActive;

  private View viewSystemImg;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this is constructed.
   */
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method, and is used in the error raised when the id
    // is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_data_enabled, "field 'mTvDataEnabled' and method 'onClick'");
    target.mTvDataEnabled = Utils.castView(view, R.id.tv_data_enabled, "field 'mTvDataEnabled'", TextView.class);
    viewDataEnabled = view;
    // DebouncingOnClickListener filters rapid repeat taps before passing the click on to the
    // activity's single onClick handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ap_avaiable, "field 'tv_ap_avaiable' and method 'onClick'");
    target.tv_ap_avaiable = Utils.castView(view, R.id.tv_ap_avaiable, "field 'tv_ap_avaiable'", TextView.class);
    viewApAvaiable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wifi_avaiable, "field 'mTvWifiAvaiable' and method 'onClick'");
    target.mTvWifiAvaiable = Utils.castView(view, R.id.tv_wifi_avaiable, "field 'mTvWifiAvaiable'", TextView.class);
    viewWifiAvaiable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wifi_enabled, "field 'mTvWifiEnabled' and method 'onClick'");
    target.mTvWifiEnabled = Utils.castView(view, R.id.tv_wifi_enabled, "field 'mTvWifiEnabled'", TextView.class);
    viewWifiEnabled = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wifi_active, "field 'mTvWifiActive' and method 'onClick'");
    target.mTvWifiActive = Utils.castView(view, R.id.tv_wifi_active, "field 'mTvWifiActive'", TextView.class);
    viewWifiActive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_system_img only gets a click listener; no field on the activity holds it.
    view = Utils.findRequiredView(source, R.id.tv_system_img, "method 'onClick'");
    viewSystemImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // Nulling target first makes a second unbind call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDataEnabled = null;
    target.tv_ap_avaiable = null;
    target.mTvWifiAvaiable = null;
    target.mTvWifiEnabled = null;
    target.mTvWifiActive = null;

    // Removing each listener drops the anonymous listener that refers back to the activity, so the
    // views no longer keep it reachable.
    viewDataEnabled.setOnClickListener(null);
    viewDataEnabled = null;
    viewApAvaiable.setOnClickListener(null);
    viewApAvaiable = null;
    viewWifiAvaiable.setOnClickListener(null);
    viewWifiAvaiable = null;
    viewWifiEnabled.setOnClickListener(null);
    viewWifiEnabled = null;
    viewWifiActive.setOnClickListener(null);
    viewWifiActive = null;
    viewSystemImg.setOnClickListener(null);
    viewSystemImg = null;
  }
}
