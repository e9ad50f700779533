/*
 * Looks up each required view under a root view, casts it to its widget type and stores it on the
 * activity. For clickable views it also keeps a private reference, so that unbind can detach the
 * listener later. All wiring happens in one pass in the constructor. If an id is missing or a
 * widget has the wrong type, the constructor throws partway, and the fields after that point stay
 * unset. unbind first clears target, then nulls the activity's fields, then removes every listener
 * it added.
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
 * Binds the views of the activity's layout into its fields and routes every click to the
 * activity's single onViewClicked(View), and cb_wifi_list's long click to onWifiListLongClick.
 * unbind() undoes both. Call it once the views are no longer used, and call it only once.
 */
public class NetworkConfigCbV3Activity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind also uses it as the already-unbound flag.
     */
    private NetworkConfigCbV3Activity target;

    /**
     * Each of these fields holds one clickable view found in the constructor, so that unbind can
     * remove its listeners; views that get no listener have no such field.
     */
    private View view7f080105;
    private View view7f0800d7;
    private View view7f0800d4;
    private View view7f0800d5;
    private View view7f0800b7;
    private View view7f080157;
    private View view7f080160;
    private View view7f080033;
    private View view7f080102;

    private View view7f0801a1;
    private View view7f0800f5;
    private View view7f080147;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set; otherwise the first findRequiredView call throws.
     */
    public NetworkConfigCbV3Activity_ViewBinding(NetworkConfigCbV3Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source may be any view whose subtree contains every id below; the order of lookups only
     * decides which fields are already set if a later lookup throws.
     */
    public NetworkConfigCbV3Activity_ViewBinding(final NetworkConfigCbV3Activity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, before it is copied into
        // its dedicated field.
        View view;
        target.mRlNetworkConfig = Utils.findRequiredViewAsType(source, R.id.rl_network_config, "field 'mRlNetworkConfig'", RelativeLayout.class);
        // Found and cast in two steps because the same untyped view is also kept for its listener;
        // the description string appears in ButterKnife's error if the id is absent.
        view = Utils.findRequiredView(source, R.id.tv_ap_set, "field 'mTvApSet' and method 'onViewClicked'");
        target.mTvApSet = Utils.castView(view, R.id.tv_ap_set, "field 'mTvApSet'", TextView.class);
        view7f0800f5 = view;
        // The listener captures target, so the view holds a reference to the activity until unbind
        // removes it; the debouncing base class drops a repeat click that arrives before its
        // re-enable step runs on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that only need a field use the combined find-and-cast call and get no listener.
        target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
        target.ivGprs = Utils.findRequiredViewAsType(source, R.id.iv_gprs, "field 'ivGprs'", ImageView.class);
        target.ivWifi = Utils.findRequiredViewAsType(source, R.id.iv_wifi, "field 'ivWifi'", ImageView.class);
        target.mViewNoData = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'mViewNoData'", TextView.class);
        // The three radio buttons and the three rl_ rows below all call the same onViewClicked;
        // the clicked view passed as p0 is the only thing that tells them apart.
        view = Utils.findRequiredView(source, R.id.rb_line, "field 'mRbLine' and method 'onViewClicked'");
        target.mRbLine = Utils.castView(view, R.id.rb_line, "field 'mRbLine'", RadioButton.class);
        view7f0800d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_gprs, "field 'mRbGprs' and method 'onViewClicked'");
        target.mRbGprs = Utils.castView(view, R.id.rb_gprs, "field 'mRbGprs'", RadioButton.class);
        view7f0800d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_wifi, "field 'mRbWifi' and method 'onViewClicked'");
        target.mRbWifi = Utils.castView(view, R.id.rb_wifi, "field 'mRbWifi'", RadioButton.class);
        view7f0800d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtSsid = Utils.findRequiredViewAsType(source, R.id.et_ssid, "field 'mEtSsid'", MyClearEditText.class);
        target.mTvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'mTvPwd'", TextView.class);
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", MyClearEditText.class);
        view = Utils.findRequiredView(source, R.id.cb_eye, "field 'mCbEye' and method 'onViewClicked'");
        target.mCbEye = Utils.castView(view, R.id.cb_eye, "field 'mCbEye'", CheckBox.class);
        view7f0800b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlWifi = Utils.findRequiredViewAsType(source, R.id.ll_wifi, "field 'mLlWifi'", LinearLayout.class);
        target.mLlSet = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'mLlSet'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_line, "field 'mRlLine' and method 'onViewClicked'");
        target.mRlLine = Utils.castView(view, R.id.rl_line, "field 'mRlLine'", RelativeLayout.class);
        view7f080157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gprs, "field 'mRlGprs' and method 'onViewClicked'");
        target.mRlGprs = Utils.castView(view, R.id.rl_gprs, "field 'mRlGprs'", RelativeLayout.class);
        view7f080147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wifi, "field 'mRlWifi' and method 'onViewClicked'");
        target.mRlWifi = Utils.castView(view, R.id.rl_wifi, "field 'mRlWifi'", RelativeLayout.class);
        view7f080160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'mTvDetailTitle'", TextView.class);
        target.mLlDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'mLlDetail'", LinearLayout.class);
        target.mSwLog = Utils.findRequiredViewAsType(source, R.id.sw_log, "field 'mSwLog'", Switch.class);
        target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvLine'", TextView.class);
        target.mTvGprs = Utils.findRequiredViewAsType(source, R.id.tv_gprs, "field 'mTvGprs'", TextView.class);
        target.mTvWifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'mTvWifi'", TextView.class);
        target.mTvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mTvLog'", TextView.class);
        target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.bt_send_to_dtu, "field 'mBtSendToDtu' and method 'onViewClicked'");
        target.mBtSendToDtu = Utils.castView(view, R.id.bt_send_to_dtu, "field 'mBtSendToDtu'", Button.class);
        view7f080033 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Stored as a plain View with no cast, so any widget type at ll_parent is accepted.
        target.lLparent = Utils.findRequiredView(source, R.id.ll_parent, "field 'lLparent'");
        // default_title_back and default_right_image get no activity field; the private view field
        // is their only reference, kept solely for unbind.
        view = Utils.findRequiredView(source, R.id.default_title_back, "method 'onViewClicked'");
        view7f080105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onViewClicked'");
        view7f0801a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // cb_wifi_list is the only view here with two listeners, one for click and one for long
        // click.
        view = Utils.findRequiredView(source, R.id.cb_wifi_list, "method 'onViewClicked' and method 'onWifiListLongClick'");
        view7f080102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Not debounced; per Android's View contract, returning true consumes the long press so no
        // click follows, while false lets the click fire on release.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onWifiListLongClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is nulled.
        NetworkConfigCbV3Activity target = this.target;
        // A second unbind reaches here with target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any code in the activity that reads
        // them after unbind gets a NullPointerException.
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
        target.mSwLog = null;
        target.mTvLine = null;
        target.mTvGprs = null;
        target.mTvWifi = null;
        target.mTvLog = null;
        target.mSv = null;
        target.mBtSendToDtu = null;
        target.lLparent=null;

        // Removing the listeners drops the anonymous listeners, and with them the views'
        // references to the activity, in case a view outlives the activity.
        view7f0800f5.setOnClickListener(null);
        view7f0800f5 = null;
        view7f0800d5.setOnClickListener(null);
        view7f0800d5 = null;
        view7f0800d4.setOnClickListener(null);
        view7f0800d4 = null;
        view7f0800d7.setOnClickListener(null);
        view7f0800d7 = null;
        view7f0800b7.setOnClickListener(null);
        view7f0800b7 = null;
        view7f080157.setOnClickListener(null);
        view7f080157 = null;
        view7f080147.setOnClickListener(null);
        view7f080147 = null;
        view7f080160.setOnClickListener(null);
        view7f080160 = null;
        view7f080033.setOnClickListener(null);
        view7f080033 = null;
        view7f080105.setOnClickListener(null);
        view7f080105 = null;
        view7f0801a1.setOnClickListener(null);
        view7f0801a1 = null;
        // Both listeners must be cleared here, because this view was given a click and a
        // long-click listener.
        view7f080102.setOnClickListener(null);
        view7f080102.setOnLongClickListener(null);
        view7f080102 = null;
    }
}
