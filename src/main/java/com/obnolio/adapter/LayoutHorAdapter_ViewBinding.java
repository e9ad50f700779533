/*
 * Binds the TextView with id item_tv in a LayoutHorAdapter row to the adapter's itemTv field and
 * clears it on unbind; a second unbind throws IllegalStateException because target is nulled on
 * the first.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LayoutHorAdapter_ViewBinding implements Unbinder {
  private LayoutHorAdapter target;

  public LayoutHorAdapter_ViewBinding(LayoutHorAdapter target, View source) {
    this.target = target;

    target.itemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'itemTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LayoutHorAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTv = null;
  }
}
