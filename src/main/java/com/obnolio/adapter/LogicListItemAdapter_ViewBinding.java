/*
 * Points LogicListItemAdapter's childLine, childNameTv and statusIv fields at the views with the
 * matching ids inside a source view, and unbind sets them back to null. ButterKnife's
 * findRequiredView calls throw if an id is missing or, for the typed lookups, if the view has
 * another type.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LogicListItemAdapter_ViewBinding implements Unbinder {
    private LogicListItemAdapter target;

    public LogicListItemAdapter_ViewBinding(LogicListItemAdapter target, View source) {
        this.target = target;

        target.childLine = Utils.findRequiredView(source, R.id.child_line, "field 'childLine'");
        target.childNameTv = Utils.findRequiredViewAsType(source, R.id.child_name_tv, "field 'childNameTv'", TextView.class);
        target.statusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        LogicListItemAdapter target = this.target;
        // The cleared target marks the binding as spent, so a second unbind throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.childLine = null;
        target.childNameTv = null;
        target.statusIv = null;
    }
}
