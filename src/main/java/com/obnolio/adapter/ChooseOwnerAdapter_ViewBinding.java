/*
 * Binds the owner name, login account and choose button views of an owner-selection row to the
 * matching ChooseOwnerAdapter fields. Each lookup fails with an error naming the field if its view
 * is missing or of another type. unbind nulls all three fields after clearing the target, so
 * calling it twice throws IllegalStateException.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

/**
 * 工厂模式 -- 客户选择 -- 加号操作
 *
 */
public class ChooseOwnerAdapter_ViewBinding implements Unbinder {
  private ChooseOwnerAdapter target;

  public ChooseOwnerAdapter_ViewBinding(ChooseOwnerAdapter target, View source) {
    this.target = target;

    target.ownerNameTv = Utils.findRequiredViewAsType(source, R.id.owner_name_tv, "field 'ownerNameTv'", TextView.class);
    target.loginAccountTv = Utils.findRequiredViewAsType(source, R.id.login_account_tv, "field 'loginAccountTv'", TextView.class);
    target.chooseTv = Utils.findRequiredViewAsType(source, R.id.choose_tv, "field 'chooseTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseOwnerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ownerNameTv = null;
    target.loginAccountTv = null;
    target.chooseTv = null;
  }
}
