/*
 * Wires four text view fields of the string list adapter to the row views with the matching ids.
 * Every lookup is required, so a layout missing any of the four ids fails when bound. unbind
 * releases the fields and refuses a second call.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdRsdStringListAdapter_ViewBinding implements Unbinder {
  private LdRsdStringListAdapter target;

  public LdRsdStringListAdapter_ViewBinding(LdRsdStringListAdapter target, View source) {
    this.target = target;

    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    target.mTvStringName = Utils.findRequiredViewAsType(source, R.id.tv_string_name, "field 'mTvStringName'", TextView.class);
    target.mTvMppt = Utils.findRequiredViewAsType(source, R.id.tv_mppt, "field 'mTvMppt'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    LdRsdStringListAdapter target = this.target;
    // A null target means unbind already ran, which is the only case that throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIndex = null;
    target.mTvStringName = null;
    target.mTvMppt = null;
    target.mTvCount = null;
  }
}
