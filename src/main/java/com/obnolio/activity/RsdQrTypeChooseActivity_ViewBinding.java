/*
 * Connects a RsdQrTypeChooseActivity to its layout with ButterKnife. It stores the sample link and
 * the title bar in the activity's fields. It also attaches debounced click listeners to four
 * views, all of which forward to the activity's onClick, where they are told apart by view id. The
 * two input rows and the back button are looked up only for their listeners, so they have no
 * activity field. unbind clears the fields and detaches all four listeners, and a second call
 * throws.
 */
package com.obnolio.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class RsdQrTypeChooseActivity_ViewBinding implements Unbinder {
  private RsdQrTypeChooseActivity target;

  private View view2131297804;

  private View view2131297438;

  private View view2131297439;

  private View view2131296583;

  public RsdQrTypeChooseActivity_ViewBinding(RsdQrTypeChooseActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RsdQrTypeChooseActivity_ViewBinding(final RsdQrTypeChooseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_camera_demo, "field 'mTvCameraDemo' and method 'onClick'");
    target.mTvCameraDemo = Utils.castView(view, R.id.tv_camera_demo, "field 'mTvCameraDemo'", TextView.class);
    // Stored so that unbind can detach this listener; each of the four view fields follows the
    // same pattern.
    view2131297804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    // Still required even though no field receives it: a layout without rl_intput_camera makes
    // binding fail.
    view = Utils.findRequiredView(source, R.id.rl_intput_camera, "method 'onClick'");
    view2131297438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_intput_photo, "method 'onClick'");
    view2131297439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.default_title_back, "method 'onClick'");
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RsdQrTypeChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of touching views that were
    // already released.
    this.target = null;

    target.mTvCameraDemo = null;
    target.mTitleRl = null;

    view2131297804.setOnClickListener(null);
    view2131297804 = null;
    view2131297438.setOnClickListener(null);
    view2131297438 = null;
    view2131297439.setOnClickListener(null);
    view2131297439 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
  }
}
