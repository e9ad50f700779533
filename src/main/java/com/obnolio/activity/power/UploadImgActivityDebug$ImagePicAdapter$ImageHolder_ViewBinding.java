/*
 * Binds the photo and delete ImageViews of one grid tile to its ImageHolder by id;
 * findRequiredViewAsType fails when either view is missing or is of another type, and unbind later
 * clears both fields.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class UploadImgActivityDebug$ImagePicAdapter$ImageHolder_ViewBinding implements Unbinder {
    private UploadImgActivityDebug.ImagePicAdapter.ImageHolder target;

    public UploadImgActivityDebug$ImagePicAdapter$ImageHolder_ViewBinding(UploadImgActivityDebug.ImagePicAdapter.ImageHolder target, View source) {
        this.target = target;

        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        UploadImgActivityDebug.ImagePicAdapter.ImageHolder target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhoto = null;
        target.ivDelete = null;
    }
}
