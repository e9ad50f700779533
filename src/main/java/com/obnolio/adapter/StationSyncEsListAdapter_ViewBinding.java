/*
 * Attaches StationSyncEsListAdapter's three text views by id from a row view and detaches them in
 * unbind.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class StationSyncEsListAdapter_ViewBinding implements Unbinder {
    private StationSyncEsListAdapter target;

    public StationSyncEsListAdapter_ViewBinding(StationSyncEsListAdapter target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view found is not a TextView,
        // so the row must provide tv_dtu_id, tv_inv_sn_old and tv_inv_sn_new.
        target.mTvDtuId = Utils.findRequiredViewAsType(source, R.id.tv_dtu_id, "field 'mTvDtuId'", TextView.class);
        target.mTvInvSnOld = Utils.findRequiredViewAsType(source, R.id.tv_inv_sn_old, "field 'mTvInvSnOld'", TextView.class);
        target.mTvInvSnNew = Utils.findRequiredViewAsType(source, R.id.tv_inv_sn_new, "field 'mTvInvSnNew'", TextView.class);
    }

    @Override
    public void unbind() {
        StationSyncEsListAdapter target = this.target;
        // After the first unbind, target is null, so any repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDtuId = null;
        target.mTvInvSnOld = null;
        target.mTvInvSnNew = null;
    }
}
