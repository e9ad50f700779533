/*
 * Looks up TestRLScaleActivity's views in a given root, stores them in the activity's fields, and
 * gives 26 of them a debounced click listener that calls the activity's onClick. Each lookup in
 * the constructor throws if its view is absent or of the wrong type, with the field and method
 * named in the message. unbind reverses all of it: it nulls each field it set, detaches each
 * listener and drops its own view references, and a second call throws.
 */
package com.obnolio.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

/**
 * Binds TestRLScaleActivity's views and routes its buttons to onClick, in ButterKnife's generated
 * form.
 */
public class TestRLScaleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; unbind uses null to tell that it has already run.
   */
  private TestRLScaleActivity target;
  /**
   * Each clicked view is kept here as well as in the activity, so unbind can still remove its
   * listener after the activity's field is cleared.
   */
  private View tv1View;
  private View tv2View;
  private View tv3View;
  private View tv4View;
  private View tv5View;
  private View tv6View;
  private View tv7View;
  private View tv8View;
  private View tv9View;
  private View tv10View;
  private View btBigView;
  private View btSmallView;
  private View tv11View;
  private View tv12View;
  private View tv13View;
  private View tv14View;
  private View tv15View;
  private View tv16View;
  private View tv17View;
  private View tv18View;
  private View tv19View;
  private View tv20View;
  private View tv21View;
  private View tv22View;
  private View tv23View;
  private View tv24View;

  /**
   * Uses the window's decor view as the root, so every lookup searches the whole window of the
   * activity.
   */
  public TestRLScaleActivity_ViewBinding(TestRLScaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestRLScaleActivity_ViewBinding(final TestRLScaleActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; it only needs to live until that view's listener is
    // attached.
    View view;
    // Finds and casts in one step; used for views that only need a field and no listener.
    target.mRlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'mRlParent'", RelativeLayout.class);
    target.mRlChild = Utils.findRequiredViewAsType(source, R.id.rl_child, "field 'mRlChild'", RelativeLayout.class);
    // Finding and casting are split for clickable views so the same plain View can both be cast
    // into the field and be given a listener; the message names both, so a missing tv_1 reports
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'mTv1' and method 'onClick'");
    // Throws when the view found under tv_1 is not a TextView, before any listener is attached to
    // it.
    target.mTv1 = Utils.castView(view, R.id.tv_1, "field 'mTv1'", TextView.class);
    tv1View = view;
    // ButterKnife's debouncing listener drops a click that comes before its posted re-enable has
    // run on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so the activity's single onClick tells the views apart
        // by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'mTv2' and method 'onClick'");
    target.mTv2 = Utils.castView(view, R.id.tv_2, "field 'mTv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'mTv3' and method 'onClick'");
    target.mTv3 = Utils.castView(view, R.id.tv_3, "field 'mTv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'mTv4' and method 'onClick'");
    target.mTv4 = Utils.castView(view, R.id.tv_4, "field 'mTv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "field 'mTv5' and method 'onClick'");
    target.mTv5 = Utils.castView(view, R.id.tv_5, "field 'mTv5'", TextView.class);
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "field 'mTv6' and method 'onClick'");
    target.mTv6 = Utils.castView(view, R.id.tv_6, "field 'mTv6'", TextView.class);
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7, "field 'mTv7' and method 'onClick'");
    target.mTv7 = Utils.castView(view, R.id.tv_7, "field 'mTv7'", TextView.class);
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8, "field 'mTv8' and method 'onClick'");
    target.mTv8 = Utils.castView(view, R.id.tv_8, "field 'mTv8'", TextView.class);
    tv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9, "field 'mTv9' and method 'onClick'");
    target.mTv9 = Utils.castView(view, R.id.tv_9, "field 'mTv9'", TextView.class);
    tv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_10, "field 'mTv10' and method 'onClick'");
    target.mTv10 = Utils.castView(view, R.id.tv_10, "field 'mTv10'", TextView.class);
    tv10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the text views, but cast to Button; tv_1 to tv_10 and this pair are bound
    // before the four plain rows.
    view = Utils.findRequiredView(source, R.id.bt_big, "field 'mBtBig' and method 'onClick'");
    target.mBtBig = Utils.castView(view, R.id.bt_big, "field 'mBtBig'", Button.class);
    btBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_small, "field 'mBtSmall' and method 'onClick'");
    target.mBtSmall = Utils.castView(view, R.id.bt_small, "field 'mBtSmall'", Button.class);
    btSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four rows get fields only, so taps on them reach no onClick from here.
    target.mRl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'mRl1'", RelativeLayout.class);
    target.mRl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'mRl2'", RelativeLayout.class);
    target.mRl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'mRl3'", RelativeLayout.class);
    target.mRl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'mRl4'", RelativeLayout.class);
    // The second group, tv_11 to tv_24, follows the rows and repeats the tv_1 pattern with the
    // same shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_11, "field 'mTv11' and method 'onClick'");
    target.mTv11 = Utils.castView(view, R.id.tv_11, "field 'mTv11'", TextView.class);
    tv11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_12, "field 'mTv12' and method 'onClick'");
    target.mTv12 = Utils.castView(view, R.id.tv_12, "field 'mTv12'", TextView.class);
    tv12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_13, "field 'mTv13' and method 'onClick'");
    target.mTv13 = Utils.castView(view, R.id.tv_13, "field 'mTv13'", TextView.class);
    tv13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_14, "field 'mTv14' and method 'onClick'");
    target.mTv14 = Utils.castView(view, R.id.tv_14, "field 'mTv14'", TextView.class);
    tv14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_15, "field 'mTv15' and method 'onClick'");
    target.mTv15 = Utils.castView(view, R.id.tv_15, "field 'mTv15'", TextView.class);
    tv15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_16, "field 'mTv16' and method 'onClick'");
    target.mTv16 = Utils.castView(view, R.id.tv_16, "field 'mTv16'", TextView.class);
    tv16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_17, "field 'mTv17' and method 'onClick'");
    target.mTv17 = Utils.castView(view, R.id.tv_17, "field 'mTv17'", TextView.class);
    tv17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_18, "field 'mTv18' and method 'onClick'");
    target.mTv18 = Utils.castView(view, R.id.tv_18, "field 'mTv18'", TextView.class);
    tv18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_19, "field 'mTv19' and method 'onClick'");
    target.mTv19 = Utils.castView(view, R.id.tv_19, "field 'mTv19'", TextView.class);
    tv19View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_20, "field 'mTv20' and method 'onClick'");
    target.mTv20 = Utils.castView(view, R.id.tv_20, "field 'mTv20'", TextView.class);
    tv20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_21, "field 'mTv21' and method 'onClick'");
    target.mTv21 = Utils.castView(view, R.id.tv_21, "field 'mTv21'", TextView.class);
    tv21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_22, "field 'mTv22' and method 'onClick'");
    target.mTv22 = Utils.castView(view, R.id.tv_22, "field 'mTv22'", TextView.class);
    tv22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_23, "field 'mTv23' and method 'onClick'");
    target.mTv23 = Utils.castView(view, R.id.tv_23, "field 'mTv23'", TextView.class);
    tv23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_24, "field 'mTv24' and method 'onClick'");
    target.mTv24 = Utils.castView(view, R.id.tv_24, "field 'mTv24'", TextView.class);
    tv24View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last; if any earlier lookup throws, the fields set before it stay assigned and this
    // one is never reached.
    target.mFlContain = Utils.findRequiredViewAsType(source, R.id.fl_contain, "field 'mFlContain'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TestRLScaleActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already cleared view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its hold on the activity even though the
    // rest of this method still uses the local copy.
    this.target = null;

    // Nulls every field the constructor set, all 33 of them, so the activity stops holding its
    // views through them.
    target.mRlParent = null;
    target.mRlChild = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv5 = null;
    target.mTv6 = null;
    target.mTv7 = null;
    target.mTv8 = null;
    target.mTv9 = null;
    target.mTv10 = null;
    target.mBtBig = null;
    target.mBtSmall = null;
    target.mRl1 = null;
    target.mRl2 = null;
    target.mRl3 = null;
    target.mRl4 = null;
    target.mTv11 = null;
    target.mTv12 = null;
    target.mTv13 = null;
    target.mTv14 = null;
    target.mTv15 = null;
    target.mTv16 = null;
    target.mTv17 = null;
    target.mTv18 = null;
    target.mTv19 = null;
    target.mTv20 = null;
    target.mTv21 = null;
    target.mTv22 = null;
    target.mTv23 = null;
    target.mTv24 = null;
    target.mFlContain = null;

    // Removing the listener drops the click path into the activity, so the view no longer keeps it
    // reachable; the reference is then released as well.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    tv6View.setOnClickListener(null);
    tv6View = null;
    tv7View.setOnClickListener(null);
    tv7View = null;
    tv8View.setOnClickListener(null);
    tv8View = null;
    tv9View.setOnClickListener(null);
    tv9View = null;
    tv10View.setOnClickListener(null);
    tv10View = null;
    // The two buttons are cleared in the order they were bound, between tv_10 and tv_11.
    btBigView.setOnClickListener(null);
    btBigView = null;
    btSmallView.setOnClickListener(null);
    btSmallView = null;
    // From here the second group of text views is cleared in the same way, ending with tv_24.
    tv11View.setOnClickListener(null);
    tv11View = null;
    tv12View.setOnClickListener(null);
    tv12View = null;
    tv13View.setOnClickListener(null);
    tv13View = null;
    tv14View.setOnClickListener(null);
    tv14View = null;
    tv15View.setOnClickListener(null);
    tv15View = null;
    tv16View.setOnClickListener(null);
    tv16View = null;
    tv17View.setOnClickListener(null);
    tv17View = null;
    tv18View.setOnClickListener(null);
    tv18View = null;
    tv19View.setOnClickListener(null);
    tv19View = null;
    tv20View.setOnClickListener(null);
    tv20View = null;
    tv21View.setOnClickListener(null);
    tv21View = null;
    tv22View.setOnClickListener(null);
    tv22View = null;
    tv23View.setOnClickListener(null);
    tv23View = null;
    tv24View.setOnClickListener(null);
    tv24View = null;
  }
}
