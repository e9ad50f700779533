/*
 * Attaches the item_tv text view to the itemTv field of an ArrayHorAdapter item and detaches it
 * again on unbind. unbind throws IllegalStateException if the binding was already cleared.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class ArrayHorAdapter_ViewBinding implements Unbinder {
  private ArrayHorAdapter target;

  /**
   * 阵列调试
   */
  public ArrayHorAdapter_ViewBinding(ArrayHorAdapter target, View source) {
    this.target = target;

    target.itemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'itemTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ArrayHorAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTv = null;
  }
}
