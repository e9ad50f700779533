/*
 * Connects one grid cell's photo, checkbox and tap overlay to the holder's fields, and clears them
 * again. The constructor looks up each view by id in the inflated cell, and unbind undoes that;
 * ButterKnife.bind in the holder's constructor finds this class by its name.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class UploadImgEditListActivity$ImagePicAdapter$ImageHolder_ViewBinding implements Unbinder {
  private UploadImgEditListActivity.ImagePicAdapter.ImageHolder target;

  public UploadImgEditListActivity$ImagePicAdapter$ImageHolder_ViewBinding(UploadImgEditListActivity.ImagePicAdapter.ImageHolder target,
      View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
  }

  @Override
  public void unbind() {
    UploadImgEditListActivity.ImagePicAdapter.ImageHolder target = this.target;
    // A second unbind throws because the first set target to null; after that the fields are
    // nulled so the holder keeps no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.cbCheck = null;
    target.mView = null;
  }
}
