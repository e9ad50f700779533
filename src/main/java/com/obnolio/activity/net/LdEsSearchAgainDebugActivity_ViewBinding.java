/*
 * Binds the debug activity's log TextView, which is required, from the given root or the window's
 * decor view, and nulls it again on unbind; a second unbind throws IllegalStateException.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdEsSearchAgainDebugActivity_ViewBinding implements Unbinder {
  private LdEsSearchAgainDebugActivity target;

  public LdEsSearchAgainDebugActivity_ViewBinding(LdEsSearchAgainDebugActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LdEsSearchAgainDebugActivity_ViewBinding(LdEsSearchAgainDebugActivity target,
      View source) {
    this.target = target;

    target.mTvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mTvLog'", TextView.class);
  }

  @Override
  public void unbind() {
    LdEsSearchAgainDebugActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLog = null;
  }
}
