package com.obnolio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

/**
 * Attaches StationArrayListAdapter's five view fields to the views found by id in a row view, and
 * detaches them again. The constructor fills every field. unbind sets them all to null and works
 * only once per binding.
 */
public class StationArrayListAdapter_ViewBinding implements Unbinder {
    private StationArrayListAdapter target;

    public StationArrayListAdapter_ViewBinding(StationArrayListAdapter target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when source lacks the id or the view is not of the given
        // class. The quoted field name is used in that error.
        target.mTvArrayName = Utils.findRequiredViewAsType(source, R.id.tv_array_name, "field 'mTvArrayName'", TextView.class);
        target.mTvCx = Utils.findRequiredViewAsType(source, R.id.tv_cx, "field 'mTvCx'", TextView.class);
        target.mTvQj = Utils.findRequiredViewAsType(source, R.id.tv_qj, "field 'mTvQj'", TextView.class);
        target.mTvLayoutMode = Utils.findRequiredViewAsType(source, R.id.tv_layout_mode, "field 'mTvLayoutMode'", TextView.class);
        target.mDeleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'mDeleteIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        StationArrayListAdapter target = this.target;
        // Because target is cleared right after this check, a second unbind call finds null here
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvArrayName = null;
        target.mTvCx = null;
        target.mTvQj = null;
        target.mTvLayoutMode = null;
        target.mDeleteIv = null;
    }
}
