/*
 * Connects RsdListAdapter's six view fields to one row's views, including the nested RecyclerView.
 * The constructor fails on any missing or wrongly typed view. unbind sets the same fields to null
 * and throws if it is called again on the same binding.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

public class RsdListAdapter_ViewBinding implements Unbinder {
  private RsdListAdapter target;

  public RsdListAdapter_ViewBinding(RsdListAdapter target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mMicroEt = Utils.findRequiredViewAsType(source, R.id.micro_et, "field 'mMicroEt'", MyClearEditText.class);
    target.mMicroScanIv = Utils.findRequiredViewAsType(source, R.id.micro_scan_iv, "field 'mMicroScanIv'", ImageView.class);
    target.mMicroDeleteIv = Utils.findRequiredViewAsType(source, R.id.micro_delete_iv, "field 'mMicroDeleteIv'", ImageView.class);
    target.mInputMicroTipTv = Utils.findRequiredViewAsType(source, R.id.input_micro_tip_tv, "field 'mInputMicroTipTv'", TextView.class);
    // The nested list is required; convert sets its layout manager and child adapter on every
    // bind.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RsdListAdapter target = this.target;
    // The target is nulled right after this check, so only the first unbind clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mMicroEt = null;
    target.mMicroScanIv = null;
    target.mMicroDeleteIv = null;
    target.mInputMicroTipTv = null;
    target.mRecyclerView = null;
  }
}
