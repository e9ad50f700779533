/*
 * Looks up four required views of the self-test activity (a log text, an image, a RecyclerView and
 * a step text) and assigns them to its fields. unbind nulls all four and refuses to run twice.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdEsSelfTestActivity_ViewBinding implements Unbinder {
  private LdEsSelfTestActivity target;

  public LdEsSelfTestActivity_ViewBinding(LdEsSelfTestActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so the layout must
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LdEsSelfTestActivity_ViewBinding(LdEsSelfTestActivity target, View source) {
    this.target = target;

    target.mTvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mTvLog'", TextView.class);
    target.mIvSelfTest = Utils.findRequiredViewAsType(source, R.id.iv_self_test, "field 'mIvSelfTest'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'mTvStep'", TextView.class);
  }

  @Override
  public void unbind() {
    LdEsSelfTestActivity target = this.target;
    // The target reference is cleared first, which makes a repeated unbind fail fast instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLog = null;
    target.mIvSelfTest = null;
    target.mRecyclerView = null;
    target.mTvStep = null;
  }
}
