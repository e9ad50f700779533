/*
 * Connects UserActivity to its layout for ButterKnife. The constructor looks up each view in the
 * source view, assigns it to the activity's field and attaches listeners that call back into the
 * activity. It also keeps each view that carries a listener, so unbind can detach it. unbind may
 * run only once; it clears the activity fields and the listeners, after which the binder holds no
 * views.
 */
package com.obnolio.activity.yz;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.obnolio.R;

/**
 * Binds the activity's fields to views in its layout and sends clicks from six of them to
 * onViewClicked, and the title's long click to onVersionLongClick. switchBtn, gdprLl and tvGdpr
 * are only looked up, with no handler.
 */
public class UserActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; unbind uses null here to detect a second call.
     */
    private UserActivity target;

    /**
     * Views that carry listeners, kept only so that unbind can remove those listeners.
     */
    private View tvTitleNameLongClickView;
    private View tvMyInfoClickView;
    private View tvChangePwdClickView;
    private View tvSetLanguageClickView;
    private View tvAboutUsClickView;
    private View btLoginClickView;
    private View networkTvClickView;

    public UserActivity_ViewBinding(UserActivity target) {
        // Uses the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UserActivity_ViewBinding(final UserActivity target, View source) {
        this.target = target;

        // The findRequired calls fail with the quoted description when the id is absent, and
        // castView fails when the view type differs. A layout change therefore breaks at bind
        // time, not later.
        target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
        View title_name = Utils.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName' and method 'onVersionLongClick'");
        target.tvTitleName = Utils.castView(title_name, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        tvTitleNameLongClickView = title_name;
        title_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The activity's result is returned unchanged, so its false leaves the long click
                // unconsumed.
                return target.onVersionLongClick(v);
            }
        });
        target.gdprLl = Utils.findRequiredViewAsType(source, R.id.gdpr_ll, "field 'gdprLl'", LinearLayout.class);
        View my_info = Utils.findRequiredView(source, R.id.tv_my_info, "field 'tvMyInfo' and method 'onViewClicked'");
        target.tvMyInfo = Utils.castView(my_info, R.id.tv_my_info, "field 'tvMyInfo'", TextView.class);
        tvMyInfoClickView = my_info;
        // DebouncingOnClickListener drops a rapid repeat click before passing the view on;
        // onViewClicked then switches on the view's id.
        my_info.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View change_pwd = Utils.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd' and method 'onViewClicked'");
        target.tvChangePwd = Utils.castView(change_pwd, R.id.tv_change_pwd, "field 'tvChangePwd'", TextView.class);
        tvChangePwdClickView = change_pwd;
        change_pwd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View set_language = Utils.findRequiredView(source, R.id.tv_set_Language, "field 'tvSetLanguage' and method 'onViewClicked'");
        target.tvSetLanguage = Utils.castView(set_language, R.id.tv_set_Language, "field 'tvSetLanguage'", TextView.class);
        tvSetLanguageClickView = set_language;
        set_language.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View about_us = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
        target.tvAboutUs = Utils.castView(about_us, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
        tvAboutUsClickView = about_us;
        about_us.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvGdpr = Utils.findRequiredViewAsType(source, R.id.tv_gdpr, "field 'tvGdpr'", TextView.class);
        View bt_login = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
        target.btLogin = Utils.castView(bt_login, R.id.bt_login, "field 'btLogin'", Button.class);
        btLoginClickView = bt_login;
        bt_login.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View network_tv = Utils.findRequiredView(source, R.id.network_tv, "field 'mNetworkTv' and method 'onViewClicked'");
        target.mNetworkTv = Utils.castView(network_tv, R.id.network_tv, "field 'mNetworkTv'", TextView.class);
        networkTvClickView = network_tv;
        network_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserActivity target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other fields, so the check above catches any later call.
        this.target = null;

        target.switchBtn = null;
        target.tvTitleName = null;
        target.gdprLl = null;
        target.tvMyInfo = null;
        target.tvChangePwd = null;
        target.tvSetLanguage = null;
        target.tvAboutUs = null;
        target.tvGdpr = null;
        target.btLogin = null;
        target.mNetworkTv = null;

        // The listeners are anonymous classes that hold target, so removing them stops the views
        // from keeping the activity reachable.
        tvTitleNameLongClickView.setOnLongClickListener(null);
        tvTitleNameLongClickView = null;
        tvMyInfoClickView.setOnClickListener(null);
        tvMyInfoClickView = null;
        tvChangePwdClickView.setOnClickListener(null);
        tvChangePwdClickView = null;
        tvSetLanguageClickView.setOnClickListener(null);
        tvSetLanguageClickView = null;
        tvAboutUsClickView.setOnClickListener(null);
        tvAboutUsClickView = null;
        btLoginClickView.setOnClickListener(null);
        btLoginClickView = null;
        networkTvClickView.setOnClickListener(null);
        networkTvClickView = null;
    }
}
