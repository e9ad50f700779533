/*
 * Points MiPlayBackDetailBottomAdapter's ll_parent, tv_key and tv_value fields at the views with
 * the matching ids inside a source view, and unbind clears them again. The typed ButterKnife
 * lookups throw if a view is missing or has another type.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class MiPlayBackDetailBottomAdapter_ViewBinding implements Unbinder {
    private MiPlayBackDetailBottomAdapter target;

    public MiPlayBackDetailBottomAdapter_ViewBinding(MiPlayBackDetailBottomAdapter target, View source) {
        this.target = target;

        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        target.tv_key = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tv_key'", TextView.class);
        target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    }

    @Override
    public void unbind() {
        MiPlayBackDetailBottomAdapter target = this.target;
        // A cleared target means unbind has already run, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_parent = null;
        target.tv_key = null;
        target.tv_value = null;
    }
}
