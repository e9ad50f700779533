/*
 * Binds a detail screen's account, password and IMEI text views into the activity's fields and
 * sends clicks on default_right_image to onViewClicked(View). unbind() clears the fields and that
 * listener, and a second call throws.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class NetworkConfigDetailGwActivity_ViewBinding implements Unbinder {
    private NetworkConfigDetailGwActivity target;

    private View view7f0801a1;

    /**
     * Searches the window's decor view, so the layout must be set before this runs.
     */
    public NetworkConfigDetailGwActivity_ViewBinding(NetworkConfigDetailGwActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NetworkConfigDetailGwActivity_ViewBinding(final NetworkConfigDetailGwActivity target, View source) {
        this.target = target;

        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
        target.mTvImei = Utils.findRequiredViewAsType(source, R.id.tv_imei, "field 'mTvImei'", TextView.class);
        // default_right_image gets no activity field; view7f0801a1 is the only reference kept, and
        // unbind uses it.
        View view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onViewClicked'");
        view7f0801a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NetworkConfigDetailGwActivity target = this.target;
        // target doubles as the bound flag: it is nulled on the first unbind, so a repeat call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAccount = null;
        target.tvPwd = null;
        target.mTvImei = null;

        view7f0801a1.setOnClickListener(null);
        view7f0801a1 = null;
    }
}
