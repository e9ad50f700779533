/*
 * Binds LdCbEsLdTestActivity's views to its fields and its click handler using ButterKnife's
 * helper calls. The two-argument constructor looks up the recycler view, three switches and the
 * log text view by id and stores them in the activity's fields. It then gives the config switch
 * and eight buttons a debouncing listener that forwards each click to target.onClick. unbind
 * reverses this exactly once: it clears the activity's fields, removes each listener and drops the
 * held views, and a second call throws.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

/**
 * Holds the target and every clickable view so that unbind can later detach exactly the listeners
 * set in the constructor.
 */
public class LdCbEsLdTestActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as its marker that the
     * bindings are already cleared.
     */
    private LdCbEsLdTestActivity target;

    /**
     * Kept only so unbind can remove its listener; the same view is also stored as a Switch in
     * target.mSwtConfig.
     */
    private View viewSwtConfig;

    private View viewBtHb;

    private View viewBtRead;

    private View viewBtWrite;

    private View viewBtState;

    private View viewBtRealData;

    private View viewBtInfoData;

    private View viewBtFileData;

    private View viewBtCmd;

    /**
     * Binds against the window's decor view, so every id must be present somewhere in the
     * activity's layout; call this only after the content view has been set.
     */
    public LdCbEsLdTestActivity_ViewBinding(LdCbEsLdTestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LdCbEsLdTestActivity_ViewBinding(final LdCbEsLdTestActivity target, View source) {
        this.target = target;

        View view;
        // The find-required helpers throw IllegalStateException, quoting the field description,
        // when the id is missing or the view has a different type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // Looked up once as a plain View and then cast, because the same view serves both as a
        // field and as a click source.
        view = Utils.findRequiredView(source, R.id.swt_config, "field 'mSwtConfig' and method 'onClick'");
        target.mSwtConfig = Utils.castView(view, R.id.swt_config, "field 'mSwtConfig'", Switch.class);
        viewSwtConfig = view;
        // The anonymous listener captures target, so this view holds the activity until unbind
        // clears the listener; the debouncing base class lets a rapid double tap reach onClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mSwtConfigDebug = Utils.findRequiredViewAsType(source, R.id.swt_config_debug, "field 'mSwtConfigDebug'", Switch.class);
        target.mSwtLogDebug = Utils.findRequiredViewAsType(source, R.id.swt_log_debug, "field 'mSwtLogDebug'", Switch.class);
        target.mTvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mTvLog'", TextView.class);
        // The buttons are bound for clicks only, not to fields, so onClick must tell them apart by
        // the id of the view it receives.
        view = Utils.findRequiredView(source, R.id.bt_hb, "method 'onClick'");
        viewBtHb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_read, "method 'onClick'");
        viewBtRead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_write, "method 'onClick'");
        viewBtWrite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_state, "method 'onClick'");
        viewBtState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_real_data, "method 'onClick'");
        viewBtRealData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_info_data, "method 'onClick'");
        viewBtInfoData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_file_data, "method 'onClick'");
        viewBtFileData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_cmd, "method 'onClick'");
        viewBtCmd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LdCbEsLdTestActivity target = this.target;
        // A repeated unbind fails here instead of touching views that were already released,
        // because target is nulled on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, activity code that reads these fields sees null rather than the old views.
        target.mRecyclerView = null;
        target.mSwtConfig = null;
        target.mSwtConfigDebug = null;
        target.mSwtLogDebug = null;
        target.mTvLog = null;

        // Removing each listener breaks the link from the view back to the captured activity
        // before the view reference itself is dropped.
        viewSwtConfig.setOnClickListener(null);
        viewSwtConfig = null;
        viewBtHb.setOnClickListener(null);
        viewBtHb = null;
        viewBtRead.setOnClickListener(null);
        viewBtRead = null;
        viewBtWrite.setOnClickListener(null);
        viewBtWrite = null;
        viewBtState.setOnClickListener(null);
        viewBtState = null;
        viewBtRealData.setOnClickListener(null);
        viewBtRealData = null;
        viewBtInfoData.setOnClickListener(null);
        viewBtInfoData = null;
        viewBtFileData.setOnClickListener(null);
        viewBtFileData = null;
        viewBtCmd.setOnClickListener(null);
        viewBtCmd = null;
    }
}
