/*
 * Assigns the three view fields of LdEsInvListAdapter from a root view by id, and unbind clears
 * them again.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

//逆变列表
public class LdEsInvListAdapter_ViewBinding implements Unbinder {
    private LdEsInvListAdapter target;

    public LdEsInvListAdapter_ViewBinding(LdEsInvListAdapter target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not a TextView; the quoted field
        // name only appears in that error.
        target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
        target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
        target.mTvBmsCfg = Utils.findRequiredViewAsType(source, R.id.tv_bms_cfg, "field 'mTvBmsCfg'", TextView.class);
    }

    @Override
    public void unbind() {
        LdEsInvListAdapter target = this.target;
        // The target is nulled on the first call, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvIndex = null;
        target.mTvSn = null;
        target.mTvBmsCfg = null;
    }
}
