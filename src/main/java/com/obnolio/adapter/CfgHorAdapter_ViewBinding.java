/*
 * Attaches the item_tv text view of a horizontal preset item to the itemTv field of a
 * CfgHorAdapter and clears it on unbind. unbind throws IllegalStateException if the binding was
 * already cleared.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

/**
 * 工厂预设置 - 横向滑动适配器
 */
public class CfgHorAdapter_ViewBinding implements Unbinder {
  private CfgHorAdapter target;

  public CfgHorAdapter_ViewBinding(CfgHorAdapter target, View source) {
    this.target = target;

    target.itemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'itemTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CfgHorAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTv = null;
  }
}
