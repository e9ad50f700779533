/*
 * Connects a NoAccoutActivity to its layout with ButterKnife. The constructor looks up five
 * required views and stores them in the activity's fields. Three of them get debounced click
 * listeners, and all three forward to the activity's single onClick. A lookup fails at once if its
 * view is missing or has the wrong type. The three clickable views are kept in fields so that
 * unbind can detach their listeners, and unbind may run only once after construction.
 */
package com.obnolio.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class NoAccoutActivity_ViewBinding implements Unbinder {
  private NoAccoutActivity target;

  /**
   * Kept only so unbind can remove the listener from tv_3; the next two view fields do the same
   * for tv_register and tv_helper.
   */
  private View view2131297759;

  private View view2131298094;

  private View view2131297922;

  public NoAccoutActivity_ViewBinding(NoAccoutActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public NoAccoutActivity_ViewBinding(final NoAccoutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'mTv3' and method 'onClick'");
    target.mTv3 = Utils.castView(view, R.id.tv_3, "field 'mTv3'", TextView.class);
    view2131297759 = view;
    // The debouncing listener collapses rapid repeated taps into one onClick, and the activity
    // tells the three views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", Button.class);
    view2131298094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'mLlRegister'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_helper, "field 'mTvHelper' and method 'onClick'");
    target.mTvHelper = Utils.castView(view, R.id.tv_helper, "field 'mTvHelper'", Button.class);
    view2131297922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlToolkit = Utils.findRequiredViewAsType(source, R.id.ll_toolkit, "field 'mLlToolkit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NoAccoutActivity target = this.target;
    // A second call finds target already null and throws, so the bindings are released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv3 = null;
    target.mTvRegister = null;
    target.mLlRegister = null;
    target.mTvHelper = null;
    target.mLlToolkit = null;

    view2131297759.setOnClickListener(null);
    view2131297759 = null;
    view2131298094.setOnClickListener(null);
    view2131298094 = null;
    view2131297922.setOnClickListener(null);
    view2131297922 = null;
  }
}
