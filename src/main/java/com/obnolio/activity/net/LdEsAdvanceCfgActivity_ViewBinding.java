/*
 * Connects the advanced configuration screen's views to fields of LdEsAdvanceCfgActivity and sends
 * taps on eleven views to its single onClick. Construction looks up each id in the given source
 * view, casts it when the activity has a field for it, and for clickable views installs a
 * debouncing listener while storing the view here. unbind() must follow construction exactly once:
 * it empties the activity's fields, then strips every listener using the references this binding
 * kept.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdEsAdvanceCfgActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind(). A null value means the bindings were already cleared.
     */
    private LdEsAdvanceCfgActivity target;

    /**
     * Uses the window's decor view as the lookup root, so setContentView must have run first or
     * the required lookups throw.
     */
    public LdEsAdvanceCfgActivity_ViewBinding(LdEsAdvanceCfgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Ids are resolved in the order written. The first missing or mistyped one throws an
     * IllegalStateException naming the quoted field, and that leaves the activity only partly
     * bound.
     */
    public LdEsAdvanceCfgActivity_ViewBinding(LdEsAdvanceCfgActivity target, View source) {
        this.target = target;

        target.mLlTest = Utils.findRequiredViewAsType(source, R.id.ll_test, "field 'mLlTest'", LinearLayout.class);
        target.mLlCfgDebug = Utils.findRequiredViewAsType(source, R.id.ll_cfg_debug, "field 'mLlCfgDebug'", LinearLayout.class);
        // Clickable views are fetched as plain View first so that the one instance can be cast for
        // the field and also handed a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onClick'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", Button.class);
        // Saved so unbind() can reach this view's listener independently of the activity's mBtSave
        // field.
        saveButtonView = view;
        // Debounces taps so that a burst of clicks is delivered to onClick as one. The tapped view
        // is passed through unchanged.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Both lists are bound only as fields. This binding attaches no adapter or click handling
        // to them.
        target.mRecyclerViewArray = Utils.findRequiredViewAsType(source, R.id.recycler_view_array, "field 'mRecyclerViewArray'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The switch is handled through a click listener, so onClick fires on a tap rather than
        // from a checked-state callback.
        view = Utils.findRequiredView(source, R.id.swt_config, "field 'mSwtConfig' and method 'onClick'");
        target.mSwtConfig = Utils.castView(view, R.id.swt_config, "field 'mSwtConfig'", Switch.class);
        configSwitchView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Unlike mSwtConfig, these two switches and the log text get no listener here. Any
        // reaction to them must be set up by the activity itself.
        target.mSwtConfigDebug = Utils.findRequiredViewAsType(source, R.id.swt_config_debug, "field 'mSwtConfigDebug'", Switch.class);
        target.mSwtLogDebug = Utils.findRequiredViewAsType(source, R.id.swt_log_debug, "field 'mSwtLogDebug'", Switch.class);
        target.mTvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mTvLog'", TextView.class);
        // Click-only binding: there is no activity field, so this reference is the only handle
        // unbind() has to detach the listener.
        view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onClick'");
        defaultRightImageView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The eight bt_ buttons from here on are all click-only bindings. Each is routed to the
        // same onClick and kept in its own field for removal later.
        view = Utils.findRequiredView(source, R.id.bt_hb, "method 'onClick'");
        hbButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_read, "method 'onClick'");
        readButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_write, "method 'onClick'");
        writeButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_state, "method 'onClick'");
        stateButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_real_data, "method 'onClick'");
        realDataButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_info_data, "method 'onClick'");
        infoDataButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_file_data, "method 'onClick'");
        fileDataButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_cmd, "method 'onClick'");
        cmdButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading the target into a local and nulling the field before any other work makes a
        // repeated call fail at the check below.
        LdEsAdvanceCfgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every activity field this binding assigned, so the activity stops referring to
        // these views. After this the activity sees null in each of them.
        target.mLlTest = null;
        target.mLlCfgDebug = null;
        target.mBtSave = null;
        target.mRecyclerViewArray = null;
        target.mRecyclerView = null;
        target.mSwtConfig = null;
        target.mSwtConfigDebug = null;
        target.mSwtLogDebug = null;
        target.mTvLog = null;

        // Each listener still refers to the activity through the captured constructor parameter.
        // Removing them all, and not just nulling fields, is what ends the views' hold on the
        // activity.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        configSwitchView.setOnClickListener(null);
        configSwitchView = null;
        defaultRightImageView.setOnClickListener(null);
        defaultRightImageView = null;
        hbButtonView.setOnClickListener(null);
        hbButtonView = null;
        readButtonView.setOnClickListener(null);
        readButtonView = null;
        writeButtonView.setOnClickListener(null);
        writeButtonView = null;
        stateButtonView.setOnClickListener(null);
        stateButtonView = null;
        realDataButtonView.setOnClickListener(null);
        realDataButtonView = null;
        infoDataButtonView.setOnClickListener(null);
        infoDataButtonView = null;
        fileDataButtonView.setOnClickListener(null);
        fileDataButtonView = null;
        cmdButtonView.setOnClickListener(null);
        cmdButtonView = null;
    }

    /**
     * Eleven references, one for each view that received a listener in the constructor, in the
     * same order unbind() releases them.
     */
    private View saveButtonView;
    private View configSwitchView;
    private View defaultRightImageView;
    private View hbButtonView;
    private View readButtonView;
    private View writeButtonView;
    private View stateButtonView;
    private View realDataButtonView;
    private View infoDataButtonView;
    private View fileDataButtonView;
    private View cmdButtonView;
}
