/*
 * Binds StationSyncRsdListActivity's views with ButterKnife. It looks up recyclerView and bt_sync
 * under the given root, stores the first in mRecyclerView and routes clicks on the second to
 * onClick. unbind undoes both and may run only once.
 */
package com.obnolio.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class StationSyncRsdListActivity_ViewBinding implements Unbinder {
    private StationSyncRsdListActivity target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View view7f0900c0;

    public StationSyncRsdListActivity_ViewBinding(StationSyncRsdListActivity target) {
        // When no root is given, the activity's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public StationSyncRsdListActivity_ViewBinding(final StationSyncRsdListActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_sync, "method 'onClick'");
        view7f0900c0 = view;
        // DebouncingOnClickListener ignores a click that arrives while another is still being
        // handled, so one tap triggers one sync.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        StationSyncRsdListActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        view7f0900c0.setOnClickListener(null);
        view7f0900c0 = null;
    }
}
