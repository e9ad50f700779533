/*
 * Looks up the serial, power and time text views by id in a row and assigns them to the record
 * list adapter's fields; each view must exist or binding fails. unbind clears the stored target
 * and the three fields.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdRsdListAdapter_ViewBinding implements Unbinder {
  private LdRsdListAdapter target;

  public LdRsdListAdapter_ViewBinding(LdRsdListAdapter target, View source) {
    this.target = target;

    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    target.mTvKw = Utils.findRequiredViewAsType(source, R.id.tv_kw, "field 'mTvKw'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled first, which marks the binding cleared
    // before the views are released.
    LdRsdListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSn = null;
    target.mTvKw = null;
    target.mTvTime = null;
  }
}
