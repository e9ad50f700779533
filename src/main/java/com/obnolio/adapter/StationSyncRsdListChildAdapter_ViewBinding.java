/*
 * Binds StationSyncRsdListChildAdapter's single tv_sn text view and clears it on unbind.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class StationSyncRsdListChildAdapter_ViewBinding implements Unbinder {
    private StationSyncRsdListChildAdapter target;

    public StationSyncRsdListChildAdapter_ViewBinding(StationSyncRsdListChildAdapter target, View source) {
        this.target = target;

        // Throws if the row view has no TextView with id tv_sn.
        target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    }

    @Override
    public void unbind() {
        StationSyncRsdListChildAdapter target = this.target;
        // A repeated unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSn = null;
    }
}
