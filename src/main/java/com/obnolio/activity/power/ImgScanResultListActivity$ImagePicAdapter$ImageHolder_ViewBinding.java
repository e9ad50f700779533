/*
 * Fills an ImageHolder's nine view fields from the cell's root view and, on unbind, nulls the same
 * fields and drops the holder reference.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

/**
 * Binds the result cell's photo, status, string and loading views by id. findRequiredView fails if
 * a view is missing or of another type.
 */
public class ImgScanResultListActivity$ImagePicAdapter$ImageHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind call is detected.
   */
  private ImgScanResultListActivity.ImagePicAdapter.ImageHolder target;

  /**
   * Lookups run in order; a missing view throws out of the constructor, leaving the fields after
   * it unset.
   */
  public ImgScanResultListActivity$ImagePicAdapter$ImageHolder_ViewBinding(
      ImgScanResultListActivity.ImagePicAdapter.ImageHolder target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTvRsdStr = Utils.findRequiredViewAsType(source, R.id.tv_rsd_str, "field 'mTvRsdStr'", TextView.class);
    target.mTvRsd = Utils.findRequiredViewAsType(source, R.id.tv_rsd, "field 'mTvRsd'", TextView.class);
    // mView is bound as a plain View with no type check.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mIvLoading'", ImageView.class);
    target.mRlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'mRlLoading'", RelativeLayout.class);
    target.mBtSeeDetail = Utils.findRequiredViewAsType(source, R.id.bt_see_detail, "field 'mBtSeeDetail'", Button.class);
  }

  @Override
  public void unbind() {
    ImgScanResultListActivity.ImagePicAdapter.ImageHolder target = this.target;
    // The references are cleared only once; a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared, so the guard above fails on
    // any later call.
    this.target = null;

    target.ivPhoto = null;
    target.ivDelete = null;
    target.mIvStatus = null;
    target.mTvRsdStr = null;
    target.mTvRsd = null;
    target.mView = null;
    target.mIvLoading = null;
    target.mRlLoading = null;
    target.mBtSeeDetail = null;
  }
}
