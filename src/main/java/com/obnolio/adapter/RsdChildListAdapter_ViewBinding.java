/*
 * Connects RsdChildListAdapter's five view fields to one row's views by id, and unbind clears them
 * again. The constructor fails if any id is missing or has the wrong type. unbind throws on a
 * second call because it clears its target first.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

public class RsdChildListAdapter_ViewBinding implements Unbinder {
  private RsdChildListAdapter target;

  public RsdChildListAdapter_ViewBinding(RsdChildListAdapter target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // The view with id micro_et must be a MyClearEditText in the layout, or this lookup fails.
    target.mMicroEt = Utils.findRequiredViewAsType(source, R.id.micro_et, "field 'mMicroEt'", MyClearEditText.class);
    target.mMicroScanIv = Utils.findRequiredViewAsType(source, R.id.micro_scan_iv, "field 'mMicroScanIv'", ImageView.class);
    target.mMicroDeleteIv = Utils.findRequiredViewAsType(source, R.id.micro_delete_iv, "field 'mMicroDeleteIv'", ImageView.class);
    target.mInputMicroTipTv = Utils.findRequiredViewAsType(source, R.id.input_micro_tip_tv, "field 'mInputMicroTipTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RsdChildListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mMicroEt = null;
    target.mMicroScanIv = null;
    target.mMicroDeleteIv = null;
    target.mInputMicroTipTv = null;
  }
}
