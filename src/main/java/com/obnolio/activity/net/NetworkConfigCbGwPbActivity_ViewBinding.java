/*
 * Connects NetworkConfigCbGwPbActivity to its layout. The constructor looks up each required view
 * under a root view, stores it in the activity's fields with a checked cast, and attaches
 * listeners that forward clicks to the activity's onViewClicked. Views that carry a listener are
 * also kept in private fields of the binder, so that unbind can detach those listeners later. The
 * activity must not touch a bound field before construction has finished. It must call unbind
 * exactly once, after which those fields are null again.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Binds the views and click handlers of {@link NetworkConfigCbGwPbActivity}, and cb_wifi_list's
 * long click to onWifiListLongClick.
 */
public class NetworkConfigCbGwPbActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind call is detected
     * and rejected.
     */
    private NetworkConfigCbGwPbActivity target;

    /**
     * Each of these twelve fields holds a view that received a listener in the constructor and is
     * kept only so unbind can remove it. The default_title_back and default_right_image views are
     * reachable solely through these fields, since the activity has no field for them.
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
     * Binds against the window's decor view, so it must run after the activity's content view has
     * been set. Otherwise the first required lookup below finds nothing and throws.
     */
    public NetworkConfigCbGwPbActivity_ViewBinding(NetworkConfigCbGwPbActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException, naming the field or method in its
     * description, when the id is absent under source or the view has the wrong type. A single
     * layout mismatch therefore stops binding part way, leaving the earlier activity fields
     * assigned and the later ones untouched.
     */
    public NetworkConfigCbGwPbActivity_ViewBinding(final NetworkConfigCbGwPbActivity target, View source) {
        this.target = target;

        View view;
        target.mRlNetworkConfig = Utils.findRequiredViewAsType(source, R.id.rl_network_config, "field 'mRlNetworkConfig'", RelativeLayout.class);
        // A view that needs both a field and a listener is looked up once as a plain View. It is
        // cast for the activity field and then reused for the listener and the binder field, so
        // both refer to the same instance.
        view = Utils.findRequiredView(source, R.id.tv_ap_set, "field 'mTvApSet' and method 'onViewClicked'");
        target.mTvApSet = Utils.castView(view, R.id.tv_ap_set, "field 'mTvApSet'", TextView.class);
        view7f0905fc = view;
        // DebouncingOnClickListener ignores further clicks that arrive in the same frame as one
        // already handled, so a quick double tap does not run onViewClicked twice. Every listener
        // in this constructor passes the clicked view to that same method, so the activity must
        // tell the sources apart from the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        view = Utils.findRequiredView(source, R.id.bt_send_to_dtu, "field 'mBtSendToDtu' and method 'onViewClicked'");
        target.mBtSendToDtu = Utils.castView(view, R.id.bt_send_to_dtu, "field 'mBtSendToDtu'", Button.class);
        view7f0900bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSwLog = Utils.findRequiredViewAsType(source, R.id.sw_log, "field 'mSwLog'", Switch.class);
        // The back and right-image views only get a listener and are not stored on the activity.
        // Their description string therefore names just the method.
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
        // This one view carries both a click and a long-click listener, so unbind has to clear
        // both of them on it.
        view = Utils.findRequiredView(source, R.id.cb_wifi_list, "method 'onViewClicked' and method 'onWifiListLongClick'");
        view7f0900f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain listener, not debounced. The boolean from onWifiListLongClick goes straight back
        // to Android: true consumes the press so no click follows, and false lets the click
        // listener above still fire when the finger lifts.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onWifiListLongClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared. The rest of the method can
        // still use it, while any later call finds the field null and throws.
        NetworkConfigCbGwPbActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor assigned on the activity, so views of the bound layout
        // are no longer reachable from it. Code that reads these fields after unbind gets null.
        target.mRlNetworkConfig = null;
        target.mTvApSet = null;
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
        target.mSwLog = null;

        // Removing a listener drops the anonymous instance that captured target, so the view no
        // longer references the activity through it. The binder's own reference to the view is
        // cleared right after.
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
        // Both listeners on this view are cleared, matching the two the constructor set on it.
        view7f0900f8.setOnClickListener(null);
        view7f0900f8.setOnLongClickListener(null);
        view7f0900f8 = null;
    }
}
