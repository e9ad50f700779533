/*
 * Connects LdCbGwTestActivity to its layout through ButterKnife's helper calls. Construction finds
 * a RecyclerView, three Switch controls and the log TextView by id and writes them into the
 * activity. It also attaches a debouncing listener to the config switch and to eight buttons, each
 * forwarding the click to target.onClick. unbind undoes all of it once: it nulls the activity's
 * fields, detaches every listener and forgets the stored views, and throws if called again.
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
 * Stores the target and each view that received a listener, because unbind needs those exact views
 * to detach them.
 */
public class LdCbGwTestActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind; a null value means the bindings are
     * gone.
     */
    private LdCbGwTestActivity target;

    /**
     * Remembered for unbind only; the activity sees this view through its mSwtConfig field as a
     * Switch.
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
     * Uses the decor view as the search root, so the activity's content view has to be in place
     * before this constructor runs.
     */
    public LdCbGwTestActivity_ViewBinding(LdCbGwTestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LdCbGwTestActivity_ViewBinding(final LdCbGwTestActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class makes the helper throw IllegalStateException,
        // with the quoted field text in its message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // Fetched as a View first and cast afterwards, since it is needed both for the field and
        // for the click listener.
        view = Utils.findRequiredView(source, R.id.swt_config, "field 'mSwtConfig' and method 'onClick'");
        target.mSwtConfig = Utils.castView(view, R.id.swt_config, "field 'mSwtConfig'", Switch.class);
        viewSwtConfig = view;
        // Captures target in the listener, so the view keeps the activity reachable until unbind;
        // the debouncing listener lets back-to-back taps through to onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mSwtConfigDebug = Utils.findRequiredViewAsType(source, R.id.swt_config_debug, "field 'mSwtConfigDebug'", Switch.class);
        target.mSwtLogDebug = Utils.findRequiredViewAsType(source, R.id.swt_log_debug, "field 'mSwtLogDebug'", Switch.class);
        target.mTvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mTvLog'", TextView.class);
        // No field is written for the buttons; onClick receives the tapped view and has to branch
        // on its id.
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
        LdCbGwTestActivity target = this.target;
        // Makes a second unbind throw instead of acting on cleared state, since target becomes
        // null immediately afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Any later activity code reading these fields gets null instead of the old views.
        target.mRecyclerView = null;
        target.mSwtConfig = null;
        target.mSwtConfigDebug = null;
        target.mSwtLogDebug = null;
        target.mTvLog = null;

        // Each listener is removed first so the view no longer points at the captured activity,
        // then the view reference is dropped.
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
