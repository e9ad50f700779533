/*
 * Wires a TestSvHcRLActivity to its inflated layout: the constructor looks up each required view
 * by resource id, casts it to the declared widget type, and stores it in the activity's fields.
 * Twenty-six of those views, the TextViews tv_1 to tv_24 and the two buttons, also get a debounced
 * click listener, and every one of them forwards to the single target.onClick(View). unbind()
 * undoes both steps: it nulls the activity's fields, then detaches each listener and drops the
 * view references kept here. It must run at most once per binding, after the constructor has
 * finished.
 */
package com.obnolio.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this instance and call unbind() when
 * its views should no longer be referenced.
 */
public class TestSvHcRLActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() uses null here to detect a
   * second call.
   */
  private TestSvHcRLActivity target;

  /**
   * Each of these fields holds a view that got a click listener, so unbind() can detach the
   * listener later; views bound without a listener are not kept here.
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
   * The two buttons are handled the same way as the TextViews: stored here so their listeners can
   * be removed in unbind().
   */
  private View btSmallView;
  private View btBigView;

  /**
   * Binds against the window's decor view, so every id below is searched across the whole window;
   * the activity's content view must already be set, or each required lookup fails.
   */
  public TestSvHcRLActivity_ViewBinding(TestSvHcRLActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups run in layout order, and the first view that is missing or of the wrong type
   * throws. In that case the fields assigned before it stay set and the listeners attached before
   * it stay attached.
   */
  public TestSvHcRLActivity_ViewBinding(final TestSvHcRLActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same View object gets cast into the activity field,
    // saved for unbind() and given a listener.
    View view;
    // castView checks the found view against the requested class: if R.id.scrollView were a plain
    // ScrollView, the cast to HorizontalScrollView fails because neither class extends the other,
    // and the error names "field 'mScrollView'".
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", HorizontalScrollView.class);
    // This id is bound as a vertical ScrollView, unlike the field above, which takes a
    // HorizontalScrollView; the layout element for each id must match the type given here.
    target.mScrollViewHorizontal = Utils.findRequiredViewAsType(source, R.id.scrollView_Horizontal, "field 'mScrollViewHorizontal'", ScrollView.class);
    target.mFlContain = Utils.findRequiredViewAsType(source, R.id.fl_contain, "field 'mFlContain'", FrameLayout.class);
    // findRequiredView only checks that the id exists; the description names both the field and
    // onClick so that a missing tv_1 is reported as breaking both bindings.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'mTv1' and method 'onClick'");
    // Any TextView subclass passes this cast, so a Button under R.id.tv_1 would bind without error
    // because Button extends TextView.
    target.mTv1 = Utils.castView(view, R.id.tv_1, "field 'mTv1'", TextView.class);
    // Kept so unbind() can clear this view's listener even after the activity's mTv1 field has
    // been set to null.
    tv1View = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click is
    // still being handled, and the flag it uses is shared by all its instances. So two of these
    // views tapped within the same frame dispatch only the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same onClick with the clicked view, so the activity must
        // tell them apart itself, for example by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'mTv2' and method 'onClick'");
    target.mTv2 = Utils.castView(view, R.id.tv_2, "field 'mTv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'mTv3' and method 'onClick'");
    target.mTv3 = Utils.castView(view, R.id.tv_3, "field 'mTv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'mTv4' and method 'onClick'");
    target.mTv4 = Utils.castView(view, R.id.tv_4, "field 'mTv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "field 'mTv5' and method 'onClick'");
    target.mTv5 = Utils.castView(view, R.id.tv_5, "field 'mTv5'", TextView.class);
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "field 'mTv6' and method 'onClick'");
    target.mTv6 = Utils.castView(view, R.id.tv_6, "field 'mTv6'", TextView.class);
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The RelativeLayouts rl_1 to rl_4 are bound between groups of six TextViews and get no
    // listener. A click on the layout itself therefore never reaches onClick.
    target.mRl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'mRl1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_7, "field 'mTv7' and method 'onClick'");
    target.mTv7 = Utils.castView(view, R.id.tv_7, "field 'mTv7'", TextView.class);
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8, "field 'mTv8' and method 'onClick'");
    target.mTv8 = Utils.castView(view, R.id.tv_8, "field 'mTv8'", TextView.class);
    tv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9, "field 'mTv9' and method 'onClick'");
    target.mTv9 = Utils.castView(view, R.id.tv_9, "field 'mTv9'", TextView.class);
    tv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_10, "field 'mTv10' and method 'onClick'");
    target.mTv10 = Utils.castView(view, R.id.tv_10, "field 'mTv10'", TextView.class);
    tv10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_11, "field 'mTv11' and method 'onClick'");
    target.mTv11 = Utils.castView(view, R.id.tv_11, "field 'mTv11'", TextView.class);
    tv11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_12, "field 'mTv12' and method 'onClick'");
    target.mTv12 = Utils.castView(view, R.id.tv_12, "field 'mTv12'", TextView.class);
    tv12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern as rl_1: a plain typed lookup with no saved view and no listener, so unbind()
    // only nulls the activity field.
    target.mRl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'mRl2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_13, "field 'mTv13' and method 'onClick'");
    target.mTv13 = Utils.castView(view, R.id.tv_13, "field 'mTv13'", TextView.class);
    tv13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_14, "field 'mTv14' and method 'onClick'");
    target.mTv14 = Utils.castView(view, R.id.tv_14, "field 'mTv14'", TextView.class);
    tv14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_15, "field 'mTv15' and method 'onClick'");
    target.mTv15 = Utils.castView(view, R.id.tv_15, "field 'mTv15'", TextView.class);
    tv15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_16, "field 'mTv16' and method 'onClick'");
    target.mTv16 = Utils.castView(view, R.id.tv_16, "field 'mTv16'", TextView.class);
    tv16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_17, "field 'mTv17' and method 'onClick'");
    target.mTv17 = Utils.castView(view, R.id.tv_17, "field 'mTv17'", TextView.class);
    tv17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_18, "field 'mTv18' and method 'onClick'");
    target.mTv18 = Utils.castView(view, R.id.tv_18, "field 'mTv18'", TextView.class);
    tv18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Third RelativeLayout between the six-TextView groups; like the others it is bound with no
    // listener.
    target.mRl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'mRl3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_19, "field 'mTv19' and method 'onClick'");
    target.mTv19 = Utils.castView(view, R.id.tv_19, "field 'mTv19'", TextView.class);
    tv19View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_20, "field 'mTv20' and method 'onClick'");
    target.mTv20 = Utils.castView(view, R.id.tv_20, "field 'mTv20'", TextView.class);
    tv20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_21, "field 'mTv21' and method 'onClick'");
    target.mTv21 = Utils.castView(view, R.id.tv_21, "field 'mTv21'", TextView.class);
    tv21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_22, "field 'mTv22' and method 'onClick'");
    target.mTv22 = Utils.castView(view, R.id.tv_22, "field 'mTv22'", TextView.class);
    tv22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_23, "field 'mTv23' and method 'onClick'");
    target.mTv23 = Utils.castView(view, R.id.tv_23, "field 'mTv23'", TextView.class);
    tv23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_24, "field 'mTv24' and method 'onClick'");
    target.mTv24 = Utils.castView(view, R.id.tv_24, "field 'mTv24'", TextView.class);
    tv24View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, the lookups bind the last RelativeLayout of the groups and the parent and
    // child containers, none of which are clickable through this binding.
    target.mRl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'mRl4'", RelativeLayout.class);
    target.mRlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'mRlParent'", RelativeLayout.class);
    target.mRlChild = Utils.findRequiredViewAsType(source, R.id.rl_child, "field 'mRlChild'", RelativeLayout.class);
    // A View named bt_small that is not a Button fails at the castView on the next line, even
    // though findRequiredView found it.
    view = Utils.findRequiredView(source, R.id.bt_small, "field 'mBtSmall' and method 'onClick'");
    target.mBtSmall = Utils.castView(view, R.id.bt_small, "field 'mBtSmall'", Button.class);
    btSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last lookup; if it throws, all the fields and listeners set above stay in place, and no
    // Unbinder is returned to clear them.
    view = Utils.findRequiredView(source, R.id.bt_big, "field 'mBtBig' and method 'onClick'");
    target.mBtBig = Utils.castView(view, R.id.bt_big, "field 'mBtBig'", Button.class);
    btBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Each listener is an anonymous class that holds the final target. Until unbind() removes the
   * listeners, the views keep the activity reachable even after its fields are cleared.
   */
  @Override
  public void unbind() {
    // Copied to a local variable so the field can be cleared before the rest of the teardown runs.
    TestSvHcRLActivity target = this.target;
    // A second unbind() lands here because the first one set target to null, so double teardown
    // fails at once instead of calling setOnClickListener on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, any further unbind() call still fails with
    // this state error.
    this.target = null;

    // All 35 bound fields are nulled, including the RelativeLayouts and containers that never had
    // listeners, so the activity holds no view after this point.
    target.mScrollView = null;
    target.mScrollViewHorizontal = null;
    target.mFlContain = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv5 = null;
    target.mTv6 = null;
    target.mRl1 = null;
    target.mTv7 = null;
    target.mTv8 = null;
    target.mTv9 = null;
    target.mTv10 = null;
    target.mTv11 = null;
    target.mTv12 = null;
    target.mRl2 = null;
    target.mTv13 = null;
    target.mTv14 = null;
    target.mTv15 = null;
    target.mTv16 = null;
    target.mTv17 = null;
    target.mTv18 = null;
    target.mRl3 = null;
    target.mTv19 = null;
    target.mTv20 = null;
    target.mTv21 = null;
    target.mTv22 = null;
    target.mTv23 = null;
    target.mTv24 = null;
    target.mRl4 = null;
    target.mRlParent = null;
    target.mRlChild = null;
    target.mBtSmall = null;
    target.mBtBig = null;

    // Listener removal works on the views saved in this binding; the activity's fields were
    // already nulled above and can no longer be used to reach these views.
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
    // The button views get the same treatment as the TextViews: the listener is detached first,
    // then the saved reference is dropped.
    btSmallView.setOnClickListener(null);
    btSmallView = null;
    btBigView.setOnClickListener(null);
    btBigView = null;
  }
}
