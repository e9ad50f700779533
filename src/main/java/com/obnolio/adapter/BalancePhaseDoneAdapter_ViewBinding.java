/*
 * Binds the id_tv text view of a completed-debugging list row to BalancePhaseDoneAdapter's idTv
 * field and clears it on unbind. Because the target reference is dropped first, unbinding twice
 * throws IllegalStateException.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

/**
 * 阵列三相平衡调试
 * 已调试界面列表
 */
public class BalancePhaseDoneAdapter_ViewBinding implements Unbinder {
  private BalancePhaseDoneAdapter target;

  public BalancePhaseDoneAdapter_ViewBinding(BalancePhaseDoneAdapter target, View source) {
    this.target = target;

    target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BalancePhaseDoneAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idTv = null;
  }
}
