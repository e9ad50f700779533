/*
 * Binds the account, password and IMEI text views of a detail screen into the activity's fields
 * and wires two clicks. tv_pwd calls the activity's no-argument onClick(), and default_right_image
 * calls onViewClicked(View); unbind() reverses this and throws if called twice.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class NetworkConfigDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null only after unbind, which checks it to reject a second call.
     */
    private NetworkConfigDetailActivity target;

    private View view7f0801a1;
    /**
     * Keeps tv_pwd so unbind can remove its listener.
     */
    private View pwdView;

    public NetworkConfigDetailActivity_ViewBinding(NetworkConfigDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NetworkConfigDetailActivity_ViewBinding(final NetworkConfigDetailActivity target, View source) {
        this.target = target;

        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        // tv_pwd is both a field and a click source, so it is found once and then cast, not looked
        // up twice.
        View pwdCliclView = Utils.findRequiredView(source, R.id.tv_pwd, "field 'tvPwd' and method 'onClick'");
        target.tvPwd = Utils.castView(pwdCliclView, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
        pwdView = pwdCliclView;
        pwdCliclView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is dropped because onClick takes no argument.
                target.onClick();
            }
        });
        target.mTvImei = Utils.findRequiredViewAsType(source, R.id.tv_imei, "field 'mTvImei'", TextView.class);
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
        NetworkConfigDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAccount = null;
        target.tvPwd = null;
        target.mTvImei = null;

        // Removing the listeners drops the references they hold to the activity through target.
        pwdView.setOnClickListener(null);
        pwdView = null;
        view7f0801a1.setOnClickListener(null);
        view7f0801a1 = null;
    }
}
