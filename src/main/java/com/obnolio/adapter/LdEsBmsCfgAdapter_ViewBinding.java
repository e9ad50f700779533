/*
 * Fills twelve view fields of LdEsBmsCfgAdapter from a root view by id. These are the same six
 * that LdEsBmsCfgAdapter2 binds, plus a parent layout, a switch, a unit label, two time labels and
 * a time layout. unbind nulls all twelve and then refuses to run again.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.ClearEditText;

public class LdEsBmsCfgAdapter_ViewBinding implements Unbinder {
    private LdEsBmsCfgAdapter target;

    /**
     * Binding happens eagerly in the constructor, so every one of the twelve ids must exist in the
     * source layout with a compatible view class, or construction throws.
     */
    public LdEsBmsCfgAdapter_ViewBinding(LdEsBmsCfgAdapter target, View source) {
        this.target = target;

        target.mTvDebug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'mTvDebug'", TextView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", ClearEditText.class);
        target.mTvContentChild = Utils.findRequiredViewAsType(source, R.id.tv_content_child, "field 'mTvContentChild'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvErrTip = Utils.findRequiredViewAsType(source, R.id.tv_err_tip, "field 'mTvErrTip'", TextView.class);
        target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
        target.mStContent = Utils.findRequiredViewAsType(source, R.id.st_content, "field 'mStContent'", Switch.class);
        target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
        target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'mTvTime1'", TextView.class);
        target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'mTvTime2'", TextView.class);
        target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LdEsBmsCfgAdapter target = this.target;
        // The target is cleared before the fields are nulled, so any repeat call fails fast
        // instead of nulling the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the adapter from holding references to this row's views after
        // unbinding.
        target.mTvDebug = null;
        target.mEtContent = null;
        target.mTvContentChild = null;
        target.mRecyclerView = null;
        target.mTvName = null;
        target.mTvErrTip = null;
        target.mLlParent = null;
        target.mStContent = null;
        target.mTvUnit = null;
        target.mTvTime1 = null;
        target.mTvTime2 = null;
        target.mLlTime = null;
    }
}
