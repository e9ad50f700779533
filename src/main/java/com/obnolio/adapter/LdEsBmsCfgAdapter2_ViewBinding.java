/*
 * Looks up the six views that LdEsBmsCfgAdapter2 uses, by id inside a given root view, and assigns
 * them to its fields. unbind clears those fields again, after which the binding cannot be reused.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.ClearEditText;

public class LdEsBmsCfgAdapter2_ViewBinding implements Unbinder {
    private LdEsBmsCfgAdapter2 target;

    public LdEsBmsCfgAdapter2_ViewBinding(LdEsBmsCfgAdapter2 target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view cannot be cast to the given class;
        // the quoted field name is only used in that error message.
        target.mTvDebug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'mTvDebug'", TextView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", ClearEditText.class);
        target.mTvContentChild = Utils.findRequiredViewAsType(source, R.id.tv_content_child, "field 'mTvContentChild'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvErrTip = Utils.findRequiredViewAsType(source, R.id.tv_err_tip, "field 'mTvErrTip'", TextView.class);
    }

    @Override
    public void unbind() {
        LdEsBmsCfgAdapter2 target = this.target;
        // A binding can be cleared only once: target is nulled below, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvDebug = null;
        target.mEtContent = null;
        target.mTvContentChild = null;
        target.mRecyclerView = null;
        target.mTvName = null;
        target.mTvErrTip = null;
    }
}
