/*
 * Binds five views of the view_item_micro row into an EsInvListAdapter and nulls them on unbind: a
 * label, a MyClearEditText, two icons and a tip text.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

public class EsInvListAdapter_ViewBinding implements Unbinder {
  private EsInvListAdapter target;

  public EsInvListAdapter_ViewBinding(EsInvListAdapter target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // micro_et must hold a MyClearEditText or subclass; a plain EditText at this id fails the type
    // check and throws.
    target.mMicroEt = Utils.findRequiredViewAsType(source, R.id.micro_et, "field 'mMicroEt'", MyClearEditText.class);
    target.mMicroScanIv = Utils.findRequiredViewAsType(source, R.id.micro_scan_iv, "field 'mMicroScanIv'", ImageView.class);
    target.mMicroDeleteIv = Utils.findRequiredViewAsType(source, R.id.micro_delete_iv, "field 'mMicroDeleteIv'", ImageView.class);
    target.mInputMicroTipTv = Utils.findRequiredViewAsType(source, R.id.input_micro_tip_tv, "field 'mInputMicroTipTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // unbind works once: this.target is cleared right after this check, so a second call finds
    // null and throws.
    EsInvListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mMicroEt = null;
    target.mMicroScanIv = null;
    target.mMicroDeleteIv = null;
    target.mInputMicroTipTv = null;
  }
}
