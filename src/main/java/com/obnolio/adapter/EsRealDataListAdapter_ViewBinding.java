/*
 * Binds the tv_key and tv_value TextViews into an EsRealDataListAdapter and nulls both on unbind,
 * which throws IllegalStateException if called a second time.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class EsRealDataListAdapter_ViewBinding implements Unbinder {
  private EsRealDataListAdapter target;

  public EsRealDataListAdapter_ViewBinding(EsRealDataListAdapter target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here; if only tv_value fails, mTvKey is already
    // assigned.
    target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mTvKey'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    EsRealDataListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvKey = null;
    target.mTvValue = null;
  }
}
