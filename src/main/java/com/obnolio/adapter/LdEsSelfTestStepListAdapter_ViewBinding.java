/*
 * Assigns the five view fields of LdEsSelfTestStepListAdapter from a root view by id: the name,
 * the status icon and the three fault texts. unbind nulls them again and can only be called once.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdEsSelfTestStepListAdapter_ViewBinding implements Unbinder {
    private LdEsSelfTestStepListAdapter target;

    public LdEsSelfTestStepListAdapter_ViewBinding(LdEsSelfTestStepListAdapter target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the source view or the view is of the wrong
        // class, so the row layout must contain all five ids.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
        target.mTvErrName = Utils.findRequiredViewAsType(source, R.id.tv_err_name, "field 'mTvErrName'", TextView.class);
        target.mTvSuggTitle = Utils.findRequiredViewAsType(source, R.id.tv_sugg_title, "field 'mTvSuggTitle'", TextView.class);
        target.mTvSuggMsg = Utils.findRequiredViewAsType(source, R.id.tv_sugg_msg, "field 'mTvSuggMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        LdEsSelfTestStepListAdapter target = this.target;
        // Because target is cleared below, a second unbind throws IllegalStateException instead of
        // silently nulling fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvName = null;
        target.mIvStatus = null;
        target.mTvErrName = null;
        target.mTvSuggTitle = null;
        target.mTvSuggMsg = null;
    }
}
