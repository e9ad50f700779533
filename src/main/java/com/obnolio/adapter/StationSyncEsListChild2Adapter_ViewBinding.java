/*
 * Binds StationSyncEsListChild2Adapter's single tv_sn text view and clears it on unbind.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class StationSyncEsListChild2Adapter_ViewBinding implements Unbinder {
    private StationSyncEsListChild2Adapter target;

    public StationSyncEsListChild2Adapter_ViewBinding(StationSyncEsListChild2Adapter target, View source) {
        this.target = target;

        // Throws if the row view has no TextView with id tv_sn.
        target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    }

    @Override
    public void unbind() {
        StationSyncEsListChild2Adapter target = this.target;
        // A repeated unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSn = null;
    }
}
