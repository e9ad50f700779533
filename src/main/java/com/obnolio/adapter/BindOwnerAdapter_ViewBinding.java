/*
 * Looks up the owner name and login account text views in a row and stores them on a
 * BindOwnerAdapter; unbind nulls both. Each lookup fails with an error naming the field if its
 * view is absent or of another type. A second unbind call throws IllegalStateException.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class BindOwnerAdapter_ViewBinding implements Unbinder {
  private BindOwnerAdapter target;

  public BindOwnerAdapter_ViewBinding(BindOwnerAdapter target, View source) {
    this.target = target;

    target.ownerNameTv = Utils.findRequiredViewAsType(source, R.id.owner_name_tv, "field 'ownerNameTv'", TextView.class);
    target.loginAccountTv = Utils.findRequiredViewAsType(source, R.id.login_account_tv, "field 'loginAccountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BindOwnerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ownerNameTv = null;
    target.loginAccountTv = null;
  }
}
