/*
 * Connects NetworkConfigCbGwPbV3Activity to its layout by finding each required view under a root
 * view, casting it, and writing it into the activity's fields. Twelve views get debounced click
 * listeners, and all of them call the activity's onViewClicked with the clicked view. The binder
 * keeps its own references to those listened views so unbind can detach them, and unbind also
 * nulls every activity field it set. Construction must come before any use of those fields, and
 * unbind may run only once.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

/**
 * Binds the views and click handlers of {@link NetworkConfigCbGwPbV3Activity}.
 */
public class NetworkConfigCbGwPbV3Activity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private NetworkConfigCbGwPbV3Activity target;

    /**
     * Each of these twelve fields holds a view that got a click listener and exists only so unbind
     * can remove it. The back and right-image views are reachable solely through these fields.
     */
    private View view7f0905fc;
    private View view7f090438;
    private View view7f090433;
    private View view7f090452;
    private View view7f0900e5;
    private View view7f0904a1;
    private View view7f090499;
    private View view7f0904b6;
    private View view7f0900bd;
    private View view7f090147;
    private View view7f090143;
    private View view7f0900f8;

    /**
     * Uses the window's decor view as the lookup root, so it must run after the content view is
     * set. Otherwise the first required lookup throws.
     */
    public NetworkConfigCbGwPbV3Activity_ViewBinding(NetworkConfigCbGwPbV3Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of the wrong type makes a required lookup throw
     * IllegalStateException, naming the field in its description. Binding stops there, with
     * earlier fields assigned and later ones untouched.
     */
    public NetworkConfigCbGwPbV3Activity_ViewBinding(final NetworkConfigCbGwPbV3Activity target, View source) {
        this.target = target;

        View view;
        target.mRlNetworkConfig = Utils.findRequiredViewAsType(source, R.id.rl_network_config, "field 'mRlNetworkConfig'", RelativeLayout.class);
        // Found once as a plain View, cast for the activity field, then reused for the listener
        // and the binder field, so all three refer to one instance.
        view = Utils.findRequiredView(source, R.id.tv_ap_set, "field 'mTvApSet' and method 'onViewClicked'");
        target.mTvApSet = Utils.castView(view, R.id.tv_ap_set, "field 'mTvApSet'", TextView.class);
        view7f0905fc = view;
        // Repeat clicks within the same frame are ignored by DebouncingOnClickListener. Every
        // listener here routes to the one onViewClicked, which must distinguish sources from the
        // view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three image views are bound as fields only. They get no listener, so unbind only
        // nulls them.
        target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
        target.ivGprs = Utils.findRequiredViewAsType(source, R.id.iv_gprs, "field 'ivGprs'", ImageView.class);
        target.ivWifi = Utils.findRequiredViewAsType(source, R.id.iv_wifi, "field 'ivWifi'", ImageView.class);
        target.mViewNoData = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'mViewNoData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rb_line, "field 'mRbLine' and method 'onViewClicked'");
        target.mRbLine = Utils.castView(view, R.id.rb_line, "field 'mRbLine'", RadioButton.class);
        view7f090438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_gprs, "field 'mRbGprs' and method 'onViewClicked'");
        target.mRbGprs = Utils.castView(view, R.id.rb_gprs, "field 'mRbGprs'", RadioButton.class);
        view7f090433 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_wifi, "field 'mRbWifi' and method 'onViewClicked'");
        target.mRbWifi = Utils.castView(view, R.id.rb_wifi, "field 'mRbWifi'", RadioButton.class);
        view7f090452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtSsid = Utils.findRequiredViewAsType(source, R.id.et_ssid, "field 'mEtSsid'", MyClearEditText.class);
        target.mTvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'mTvPwd'", TextView.class);
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", MyClearEditText.class);
        view = Utils.findRequiredView(source, R.id.cb_eye, "field 'mCbEye' and method 'onViewClicked'");
        target.mCbEye = Utils.castView(view, R.id.cb_eye, "field 'mCbEye'", CheckBox.class);
        view7f0900e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Layout containers and labels from here on are stored without listeners and need no
        // cleanup beyond nulling the field.
        target.mLlWifi = Utils.findRequiredViewAsType(source, R.id.ll_wifi, "field 'mLlWifi'", LinearLayout.class);
        target.mLlSet = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'mLlSet'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_line, "field 'mRlLine' and method 'onViewClicked'");
        target.mRlLine = Utils.castView(view, R.id.rl_line, "field 'mRlLine'", RelativeLayout.class);
        view7f0904a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gprs, "field 'mRlGprs' and method 'onViewClicked'");
        target.mRlGprs = Utils.castView(view, R.id.rl_gprs, "field 'mRlGprs'", RelativeLayout.class);
        view7f090499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wifi, "field 'mRlWifi' and method 'onViewClicked'");
        target.mRlWifi = Utils.castView(view, R.id.rl_wifi, "field 'mRlWifi'", RelativeLayout.class);
        view7f0904b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'mTvDetailTitle'", TextView.class);
        target.mLlDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'mLlDetail'", LinearLayout.class);
        target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvLine'", TextView.class);
        target.mTvGprs = Utils.findRequiredViewAsType(source, R.id.tv_gprs, "field 'mTvGprs'", TextView.class);
        target.mTvWifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'mTvWifi'", TextView.class);
        target.mTvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mTvLog'", TextView.class);
        target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ScrollView.class);
        // The send button is bound both as a Button field and as a click source like the views
        // above.
        view = Utils.findRequiredView(source, R.id.bt_send_to_dtu, "field 'mBtSendToDtu' and method 'onViewClicked'");
        target.mBtSendToDtu = Utils.castView(view, R.id.bt_send_to_dtu, "field 'mBtSendToDtu'", Button.class);
        view7f0900bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound with findRequiredView and no cast, so any view type at ll_parent is accepted; only
        // a missing id throws.
        target.lLparent = Utils.findRequiredView(source, R.id.ll_parent, "field 'lLparent'");
        target.mSwLog = Utils.findRequiredViewAsType(source, R.id.sw_log, "field 'mSwLog'", Switch.class);
        // These two views get a listener but no activity field, so the description string names
        // just the method.
        view = Utils.findRequiredView(source, R.id.default_title_back, "method 'onViewClicked'");
        view7f090147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onViewClicked'");
        view7f090143 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only a click listener is set on this view. A long press runs no code from this binder,
        // and unbind has just one listener to clear on it.
        view = Utils.findRequiredView(source, R.id.cb_wifi_list, "method 'onViewClicked'");
        view7f0900f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is held in a local before the field is cleared. The remaining lines still
        // reach the activity, while a second call sees null and throws.
        NetworkConfigCbGwPbV3Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each activity field the constructor assigned, including the image views and
        // lLparent. Reading any of them after unbind gives null.
        target.mRlNetworkConfig = null;
        target.mTvApSet = null;
        target.ivLine = null;
        target.ivGprs = null;
        target.ivWifi = null;
        target.mViewNoData = null;
        target.mRbLine = null;
        target.mRbGprs = null;
        target.mRbWifi = null;
        target.mEtSsid = null;
        target.mTvPwd = null;
        target.mEtPwd = null;
        target.mCbEye = null;
        target.mLlWifi = null;
        target.mLlSet = null;
        target.mRlLine = null;
        target.mRlGprs = null;
        target.mRlWifi = null;
        target.mTvDetailTitle = null;
        target.mLlDetail = null;
        target.mTvLine = null;
        target.mTvGprs = null;
        target.mTvWifi = null;
        target.mTvLog = null;
        target.mSv = null;
        target.mBtSendToDtu = null;
        target.lLparent = null;
        target.mSwLog = null;

        // Clearing each listener releases the anonymous instance holding target, so the view no
        // longer reaches the activity through it. The binder's view reference is dropped next.
        view7f0905fc.setOnClickListener(null);
        view7f0905fc = null;
        view7f090438.setOnClickListener(null);
        view7f090438 = null;
        view7f090433.setOnClickListener(null);
        view7f090433 = null;
        view7f090452.setOnClickListener(null);
        view7f090452 = null;
        view7f0900e5.setOnClickListener(null);
        view7f0900e5 = null;
        view7f0904a1.setOnClickListener(null);
        view7f0904a1 = null;
        view7f090499.setOnClickListener(null);
        view7f090499 = null;
        view7f0904b6.setOnClickListener(null);
        view7f0904b6 = null;
        view7f0900bd.setOnClickListener(null);
        view7f0900bd = null;
        view7f090147.setOnClickListener(null);
        view7f090147 = null;
        view7f090143.setOnClickListener(null);
        view7f090143 = null;
        // This view had a single click listener, so removing it completes the cleanup.
        view7f0900f8.setOnClickListener(null);
        view7f0900f8 = null;
    }
}
