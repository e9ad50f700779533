/*
 * Binds the views of one seat grid cell to a SeatHolder and releases them again. The constructor
 * looks up each required view by id inside the item view and stores it on the holder. unbind
 * clears the same six fields, and it may run only once per binding, because it nulls the stored
 * target and a second call throws.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class ImgScanResultDetailActivity$SeatAdapter$SeatHolder_ViewBinding implements Unbinder {
  private ImgScanResultDetailActivity.SeatAdapter.SeatHolder target;

  public ImgScanResultDetailActivity$SeatAdapter$SeatHolder_ViewBinding(ImgScanResultDetailActivity.SeatAdapter.SeatHolder target,
      View source) {
    // The target is kept so unbind knows which holder to clear; it also acts as the still-bound
    // flag.
    this.target = target;

    target.tv_line_num = Utils.findRequiredViewAsType(source, R.id.tv_line_num, "field 'tv_line_num'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // The four line views need no cast, so only a presence check is done.
    target.mLineLeft = Utils.findRequiredView(source, R.id.line_left, "field 'mLineLeft'");
    target.mLineTop = Utils.findRequiredView(source, R.id.line_top, "field 'mLineTop'");
    target.mLineRight = Utils.findRequiredView(source, R.id.line_right, "field 'mLineRight'");
    target.mLineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'mLineBottom'");
  }

  @Override
  public void unbind() {
    ImgScanResultDetailActivity.SeatAdapter.SeatHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_line_num = null;
    target.tv_center = null;
    target.mLineLeft = null;
    target.mLineTop = null;
    target.mLineRight = null;
    target.mLineBottom = null;
  }
}
