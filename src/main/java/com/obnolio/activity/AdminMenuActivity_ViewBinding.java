/*
 * Connects AdminMenuActivity to its layout. The constructor finds each of the seven ids under the
 * given root. It stores three of them as TextView fields on the activity and gives every one a
 * debounced listener that forwards to onViewClicked. It keeps its own reference to each view so
 * that unbind can remove the listeners and clear the activity's fields. unbind works once; a
 * second call throws.
 */
package com.obnolio.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class AdminMenuActivity_ViewBinding implements Unbinder {
  private AdminMenuActivity target;

  private View mNetworkConfigDetailView;

  private View mTestView;

  private View mTestSvHvView;

  private View mNetwork30View;

  private View mUploadImgView;

  private View mHelperView;

  private View mPbTestView;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public AdminMenuActivity_ViewBinding(AdminMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdminMenuActivity_ViewBinding(final AdminMenuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from the description string when the id is not in
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_network_config_detail, "field 'mTvNetworkConfigDetail' and method 'onViewClicked'");
    target.mTvNetworkConfigDetail = Utils.castView(view, R.id.tv_network_config_detail, "field 'mTvNetworkConfigDetail'", TextView.class);
    mNetworkConfigDetailView = view;
    // The debouncing listener lets a burst of taps in the same frame reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test, "field 'mTvTest' and method 'onViewClicked'");
    target.mTvTest = Utils.castView(view, R.id.tv_test, "field 'mTvTest'", TextView.class);
    mTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_sv_hv, "field 'mTvTestSvHv' and method 'onViewClicked'");
    target.mTvTestSvHv = Utils.castView(view, R.id.tv_test_sv_hv, "field 'mTvTestSvHv'", TextView.class);
    mTestSvHvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id and the three after it have no field in the activity; only their listener is kept.
    view = Utils.findRequiredView(source, R.id.tv_network_3_0, "method 'onViewClicked'");
    mNetwork30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_img, "method 'onViewClicked'");
    mUploadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_helper, "method 'onViewClicked'");
    mHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pb_test, "method 'onViewClicked'");
    mPbTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AdminMenuActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call finds it null.
    this.target = null;

    target.mTvNetworkConfigDetail = null;
    target.mTvTest = null;
    target.mTvTestSvHv = null;

    // Removing each listener drops the listener's reference to the activity held by the view.
    mNetworkConfigDetailView.setOnClickListener(null);
    mNetworkConfigDetailView = null;
    mTestView.setOnClickListener(null);
    mTestView = null;
    mTestSvHvView.setOnClickListener(null);
    mTestSvHvView = null;
    mNetwork30View.setOnClickListener(null);
    mNetwork30View = null;
    mUploadImgView.setOnClickListener(null);
    mUploadImgView = null;
    mHelperView.setOnClickListener(null);
    mHelperView = null;
    mPbTestView.setOnClickListener(null);
    mPbTestView = null;
  }
}
