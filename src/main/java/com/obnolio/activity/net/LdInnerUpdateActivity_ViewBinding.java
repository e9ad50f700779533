/*
 * Binds the in-app update screen's step title, loading image, error suggestion, SSID text,
 * completion button and MyProgressBar to the activity's fields. Clicks on the completion button go
 * to onViewClicked. unbind nulls those fields and the listener, and throws if it is called again.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.system.MyProgressBar;

public class LdInnerUpdateActivity_ViewBinding implements Unbinder {
  private LdInnerUpdateActivity target;

  private View btCompleteView;

  public LdInnerUpdateActivity_ViewBinding(LdInnerUpdateActivity target) {
    // The decor view lets the lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public LdInnerUpdateActivity_ViewBinding(final LdInnerUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_step_desc, "field 'mTvTitle'", TextView.class);
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    target.mTvErrorSuggestion = Utils.findRequiredViewAsType(source, R.id.tv_error_suggestion, "field 'mTvErrorSuggestion'", TextView.class);
    target.tv_ssid = Utils.findRequiredViewAsType(source, R.id.tv_ssid, "field 'tv_ssid'", TextView.class);
    // The description names both the field and the method, so a missing-view error reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.bt_complete, "field 'bt_complete' and method 'onViewClicked'");
    target.bt_complete = Utils.castView(view, R.id.bt_complete, "field 'bt_complete'", Button.class);
    btCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout must declare a MyProgressBar for this id, or the cast check throws.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", MyProgressBar.class);
  }

  @Override
  public void unbind() {
    LdInnerUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.iv_loading = null;
    target.mTvErrorSuggestion = null;
    target.tv_ssid = null;
    target.bt_complete = null;
    target.progressBar = null;

    // The listener captures target, so it is removed before the view reference is dropped.
    btCompleteView.setOnClickListener(null);
    btCompleteView = null;
  }
}
