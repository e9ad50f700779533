/*
 * Binds StationSyncRsdListAdapter's tv_sn text view and nested RecyclerView by id from a row view,
 * and releases them in unbind.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class StationSyncRsdListAdapter_ViewBinding implements Unbinder {
    private StationSyncRsdListAdapter target;

    public StationSyncRsdListAdapter_ViewBinding(StationSyncRsdListAdapter target, View source) {
        this.target = target;

        // Both lookups throw if the row lacks the id or the view has another type, so the layout
        // must contain tv_sn and recyclerView.
        target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StationSyncRsdListAdapter target = this.target;
        // unbind can be called only once, since target is null on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSn = null;
        target.mRecyclerView = null;
    }
}
