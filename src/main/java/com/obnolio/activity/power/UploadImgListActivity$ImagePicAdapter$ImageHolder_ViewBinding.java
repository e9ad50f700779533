/*
 * Puts the three views of one image-list item into its holder by id, and nulls them again on
 * unbind. One binding object serves one holder, and it can be unbound only once, because a second
 * unbind throws.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class UploadImgListActivity$ImagePicAdapter$ImageHolder_ViewBinding implements Unbinder {
  private UploadImgListActivity.ImagePicAdapter.ImageHolder target;

  public UploadImgListActivity$ImagePicAdapter$ImageHolder_ViewBinding(
      UploadImgListActivity.ImagePicAdapter.ImageHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails, naming the quoted field, if the id is missing from
    // source or has another type. So the item layout must contain iv_photo, iv_delete and rl_img.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadImgListActivity.ImagePicAdapter.ImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivDelete = null;
    target.rl_img = null;
  }
}
