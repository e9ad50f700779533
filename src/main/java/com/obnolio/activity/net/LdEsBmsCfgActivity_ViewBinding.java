/*
 * Binds the BMS configuration screen's views into fields of LdEsBmsCfgActivity and directs taps on
 * eleven views to its onClick. The constructor resolves each id against the source view: it casts
 * views that back an activity field and installs a debouncing listener on clickable ones, keeping
 * those views here. unbind() later nulls the activity's fields, detaches the listeners through the
 * kept references and clears them. It throws if called a second time.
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

public class LdEsBmsCfgActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind(). The null check in unbind() relies on this.
     */
    private LdEsBmsCfgActivity target;

    /**
     * Resolves views from the window's decor view. The activity's layout must already be inflated,
     * or the required lookups fail with an exception.
     */
    public LdEsBmsCfgActivity_ViewBinding(LdEsBmsCfgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is mandatory. An absent id or a widget class that differs from the field type
     * throws IllegalStateException carrying the quoted description.
     */
    public LdEsBmsCfgActivity_ViewBinding(LdEsBmsCfgActivity target, View source) {
        this.target = target;

        target.mLlTest = Utils.findRequiredViewAsType(source, R.id.ll_test, "field 'mLlTest'", LinearLayout.class);
        View view;
        // Looked up as a plain View so the same object can fill mBtSave and also take the click
        // listener.
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onClick'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", Button.class);
        // Kept so that unbind() can clear this listener even after mBtSave has been nulled on the
        // activity.
        saveButtonView = view;
        // A debounced tap calls the activity's onClick with this view. Repeated taps before
        // re-enabling are dropped.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a field only. Its adapter and item handling are left to the activity.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The switch reacts through a plain click listener, so onClick sees the tap but receives
        // no checked-state value from this binding.
        view = Utils.findRequiredView(source, R.id.swt_config, "field 'mSwtConfig' and method 'onClick'");
        target.mSwtConfig = Utils.castView(view, R.id.swt_config, "field 'mSwtConfig'", Switch.class);
        configSwitchView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These switches and the log view get fields only, with no listener attached here.
        target.mSwtConfigDebug = Utils.findRequiredViewAsType(source, R.id.swt_config_debug, "field 'mSwtConfigDebug'", Switch.class);
        target.mSwtLogDebug = Utils.findRequiredViewAsType(source, R.id.swt_log_debug, "field 'mSwtLogDebug'", Switch.class);
        target.mTvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mTvLog'", TextView.class);
        // No activity field backs this view, so the binding keeps the only reference used for
        // listener removal.
        view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onClick'");
        defaultRightImageView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The eight bt_ buttons that follow are click-only. Each one feeds the shared onClick, so
        // the handler must use the view passed in to tell them apart.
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
        // The local copy lets the clearing continue after this.target is nulled, which in turn
        // makes any later call throw.
        LdEsBmsCfgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases each view reference the constructor placed on the activity. Views bound only
        // for clicks have no field to clear.
        target.mLlTest = null;
        target.mBtSave = null;
        target.mRecyclerView = null;
        target.mSwtConfig = null;
        target.mSwtConfigDebug = null;
        target.mSwtLogDebug = null;
        target.mTvLog = null;

        // The listeners hold the activity through the captured constructor argument. Detaching
        // each one removes that link from the views, and nulling the field lets this binding drop
        // the view.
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
     * Eleven fields, one for each view given a listener in the constructor, released in this order
     * by unbind().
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
