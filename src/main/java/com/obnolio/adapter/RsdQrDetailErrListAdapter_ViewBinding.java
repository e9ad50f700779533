/*
 * Connects RsdQrDetailErrListAdapter's three view fields to one row's views by id, and unbind
 * nulls them again. A missing or wrongly typed view makes the constructor fail. unbind throws when
 * it is called a second time.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.ClearEditText;

public class RsdQrDetailErrListAdapter_ViewBinding implements Unbinder {
  private RsdQrDetailErrListAdapter target;

  public RsdQrDetailErrListAdapter_ViewBinding(RsdQrDetailErrListAdapter target, View source) {
    this.target = target;

    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    // The view with id et_sn must be a ClearEditText in the layout, or this lookup fails.
    target.mEtSn = Utils.findRequiredViewAsType(source, R.id.et_sn, "field 'mEtSn'", ClearEditText.class);
    target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
  }

  @Override
  public void unbind() {
    RsdQrDetailErrListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIndex = null;
    target.mEtSn = null;
    target.mIvScan = null;
  }
}
