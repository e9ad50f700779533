/*
 * Assigns SrlEmptyFragment's refresh layout and title fields from the inflated view and clears
 * them in unbind. No listeners are attached here.
 */
package com.obnolio.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

public class SrlEmptyFragment_ViewBinding implements Unbinder {
  private SrlEmptyFragment target;

  public SrlEmptyFragment_ViewBinding(SrlEmptyFragment target, View source) {
    this.target = target;

    // Throws if refreshLayout is missing or is not a SmartRefreshLayout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
  }

  @Override
  public void unbind() {
    SrlEmptyFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.tvTitleName = null;
  }
}
