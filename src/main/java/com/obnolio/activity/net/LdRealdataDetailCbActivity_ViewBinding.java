/*
 * Binds the bottom button bar of LdRealdataDetailCbActivity to a field and sends clicks on the
 * back control to onViewClicked. Unbind clears that field, removes the listener and may run only
 * once.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdRealdataDetailCbActivity_ViewBinding implements Unbinder {
  private LdRealdataDetailCbActivity target;

  private View view7f090153;

  public LdRealdataDetailCbActivity_ViewBinding(LdRealdataDetailCbActivity target) {
    // With the decor view as root, both ids are searched across the window's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public LdRealdataDetailCbActivity_ViewBinding(final LdRealdataDetailCbActivity target,
      View source) {
    this.target = target;

    View view;
    target.mLlBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'mLlBottomButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.default_title_back, "method 'onViewClicked'");
    // The back view is kept only so unbind can detach its listener.
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LdRealdataDetailCbActivity target = this.target;
    // Throws on a repeated unbind, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBottomButton = null;

    view7f090153.setOnClickListener(null);
    view7f090153 = null;
  }
}
