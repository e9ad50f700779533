/*
 * Binds the id_tv text view of an AddEquipmentAdapter row to its idTv field and clears it again.
 * Because unbind drops the target reference before nulling the field, a second unbind call throws
 * IllegalStateException.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

/**
 * 添加设备菜单列表
 */
public class AddEquipmentAdapter_ViewBinding implements Unbinder {
  private AddEquipmentAdapter target;

  public AddEquipmentAdapter_ViewBinding(AddEquipmentAdapter target, View source) {
    this.target = target;

    target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddEquipmentAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idTv = null;
  }
}
