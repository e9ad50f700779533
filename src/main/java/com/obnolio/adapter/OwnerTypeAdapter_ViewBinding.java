/*
 * Points OwnerTypeAdapter's text field at the TextView with id text inside a source view, and
 * unbind clears it again. ButterKnife's typed lookup throws if that view is missing or is not a
 * TextView.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class OwnerTypeAdapter_ViewBinding implements Unbinder {
    private OwnerTypeAdapter target;

    public OwnerTypeAdapter_ViewBinding(OwnerTypeAdapter target, View source) {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        OwnerTypeAdapter target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
    }
}
