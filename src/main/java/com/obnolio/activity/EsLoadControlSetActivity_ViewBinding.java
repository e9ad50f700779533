/*
 * Connects the views of a load-control settings layout to fields of an EsLoadControlSetActivity
 * and sends clicks on fifteen of those views to the activity's single onClick method. The
 * constructor looks up each view by id under a root view, checks its widget type, and stores it on
 * the activity. For clickable views it also keeps its own reference and attaches a debouncing
 * listener. unbind undoes this: it clears the activity's fields, then detaches every listener it
 * attached, so it must be called at most once, after the constructor has finished.
 */
package com.obnolio.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object holds the handle used later to
 * release the views. Each instance serves exactly one activity.
 */
public class EsLoadControlSetActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private EsLoadControlSetActivity target;

    /**
     * These fifteen fields keep the clickable views apart from the activity's fields. unbind nulls
     * the activity fields first and still needs these references to detach the listeners.
     * viewModeChooseTip has no matching activity field at all, so this is its only reference.
     */
    private View viewBtSave;
    private View viewModeChoose;
    private View viewM2B1Time1Strat;
    private View viewM2B1Time1End;
    private View viewM2B1Time2Strat;
    private View viewM2B1Time2End;
    private View viewM2B2Time1Strat;
    private View viewM2B2Time1End;
    private View viewM2B2Time2Strat;
    private View viewM2B2Time2End;
    private View viewM3B1Time1Strat;
    private View viewM3B1Time1End;
    private View viewM3B2Time1Strat;
    private View viewM3B2Time1End;
    private View viewModeChooseTip;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the whole
     * window. This only works once the activity's content view has been set. Otherwise the first
     * required lookup fails.
     */
    public EsLoadControlSetActivity_ViewBinding(EsLoadControlSetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException if the id is missing or the view has the wrong
     * type, and the error message is built from the description string. Binding runs top to
     * bottom, so on such a failure the fields bound earlier stay set and the rest stay null.
     */
    public EsLoadControlSetActivity_ViewBinding(final EsLoadControlSetActivity target, View source) {
        this.target = target;

        // Reused as a scratch reference for every clickable view, because each one is needed three
        // times: cast into the activity field, saved here, and given a listener.
        View view;
        // The untyped lookup followed by a separate castView is used instead of
        // findRequiredViewAsType because the plain View is kept for the listener and for unbind.
        // The description names both the field and the method, so a failure message points at
        // either binding.
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onClick'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", Button.class);
        viewBtSave = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap on
        // save is not forwarded twice. Every listener in this class calls the same target.onClick,
        // so the activity must tell the sources apart from the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mode_choose, "field 'mTvModeChoose' and method 'onClick'");
        target.mTvModeChoose = Utils.castView(view, R.id.tv_mode_choose, "field 'mTvModeChoose'", TextView.class);
        viewModeChoose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Seven check boxes for the M2B1 group, bound by type only. No listener is attached, so
        // ticking them reports nothing through this class. The activity sees their state only by
        // reading the fields itself.
        target.mTvM2B1Week1 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_1_week_1, "field 'mTvM2B1Week1'", CheckBox.class);
        target.mTvM2B1Week2 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_1_week_2, "field 'mTvM2B1Week2'", CheckBox.class);
        target.mTvM2B1Week3 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_1_week_3, "field 'mTvM2B1Week3'", CheckBox.class);
        target.mTvM2B1Week4 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_1_week_4, "field 'mTvM2B1Week4'", CheckBox.class);
        target.mTvM2B1Week5 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_1_week_5, "field 'mTvM2B1Week5'", CheckBox.class);
        target.mTvM2B1Week6 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_1_week_6, "field 'mTvM2B1Week6'", CheckBox.class);
        target.mTvM2B1Week7 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_1_week_7, "field 'mTvM2B1Week7'", CheckBox.class);
        // Start and end of the first time range of the M2B1 group. These TextViews are clickable,
        // and each gets its own saved reference and listener so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.tv_m_2_b_1_time_1_strat, "field 'mTvM2B1Time1Strat' and method 'onClick'");
        target.mTvM2B1Time1Strat = Utils.castView(view, R.id.tv_m_2_b_1_time_1_strat, "field 'mTvM2B1Time1Strat'", TextView.class);
        viewM2B1Time1Strat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_m_2_b_1_time_1_end, "field 'mTvM2B1Time1End' and method 'onClick'");
        target.mTvM2B1Time1End = Utils.castView(view, R.id.tv_m_2_b_1_time_1_end, "field 'mTvM2B1Time1End'", TextView.class);
        viewM2B1Time1End = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Second time range of the same group, bound the same way. M2 groups have two ranges each,
        // so each M2 group contributes four clickable time views.
        view = Utils.findRequiredView(source, R.id.tv_m_2_b_1_time_2_strat, "field 'mTvM2B1Time2Strat' and method 'onClick'");
        target.mTvM2B1Time2Strat = Utils.castView(view, R.id.tv_m_2_b_1_time_2_strat, "field 'mTvM2B1Time2Strat'", TextView.class);
        viewM2B1Time2Strat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_m_2_b_1_time_2_end, "field 'mTvM2B1Time2End' and method 'onClick'");
        target.mTvM2B1Time2End = Utils.castView(view, R.id.tv_m_2_b_1_time_2_end, "field 'mTvM2B1Time2End'", TextView.class);
        viewM2B1Time2End = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The M2B2 group repeats the M2B1 pattern exactly: seven check boxes without listeners,
        // then two clickable start/end pairs.
        target.mTvM2B2Week1 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_2_week_1, "field 'mTvM2B2Week1'", CheckBox.class);
        target.mTvM2B2Week2 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_2_week_2, "field 'mTvM2B2Week2'", CheckBox.class);
        target.mTvM2B2Week3 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_2_week_3, "field 'mTvM2B2Week3'", CheckBox.class);
        target.mTvM2B2Week4 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_2_week_4, "field 'mTvM2B2Week4'", CheckBox.class);
        target.mTvM2B2Week5 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_2_week_5, "field 'mTvM2B2Week5'", CheckBox.class);
        target.mTvM2B2Week6 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_2_week_6, "field 'mTvM2B2Week6'", CheckBox.class);
        target.mTvM2B2Week7 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_2_week_7, "field 'mTvM2B2Week7'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_m_2_b_2_time_1_strat, "field 'mTvM2B2Time1Strat' and method 'onClick'");
        target.mTvM2B2Time1Strat = Utils.castView(view, R.id.tv_m_2_b_2_time_1_strat, "field 'mTvM2B2Time1Strat'", TextView.class);
        viewM2B2Time1Strat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_m_2_b_2_time_1_end, "field 'mTvM2B2Time1End' and method 'onClick'");
        target.mTvM2B2Time1End = Utils.castView(view, R.id.tv_m_2_b_2_time_1_end, "field 'mTvM2B2Time1End'", TextView.class);
        viewM2B2Time1End = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_m_2_b_2_time_2_strat, "field 'mTvM2B2Time2Strat' and method 'onClick'");
        target.mTvM2B2Time2Strat = Utils.castView(view, R.id.tv_m_2_b_2_time_2_strat, "field 'mTvM2B2Time2Strat'", TextView.class);
        viewM2B2Time2Strat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_m_2_b_2_time_2_end, "field 'mTvM2B2Time2End' and method 'onClick'");
        target.mTvM2B2Time2End = Utils.castView(view, R.id.tv_m_2_b_2_time_2_end, "field 'mTvM2B2Time2End'", TextView.class);
        viewM2B2Time2End = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Container for the M2 settings. It is bound as a plain LinearLayout with no listener, as
        // are mLl3, mLl4 and mLl5 further down.
        target.mLl2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'mLl2'", LinearLayout.class);
        // The M3B1 group starts with seven check boxes like the M2 groups, but it has only one
        // clickable time range.
        target.mTvM3B1Week1 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_1_week_1, "field 'mTvM3B1Week1'", CheckBox.class);
        target.mTvM3B1Week2 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_1_week_2, "field 'mTvM3B1Week2'", CheckBox.class);
        target.mTvM3B1Week3 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_1_week_3, "field 'mTvM3B1Week3'", CheckBox.class);
        target.mTvM3B1Week4 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_1_week_4, "field 'mTvM3B1Week4'", CheckBox.class);
        target.mTvM3B1Week5 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_1_week_5, "field 'mTvM3B1Week5'", CheckBox.class);
        target.mTvM3B1Week6 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_1_week_6, "field 'mTvM3B1Week6'", CheckBox.class);
        target.mTvM3B1Week7 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_1_week_7, "field 'mTvM3B1Week7'", CheckBox.class);
        // Only time range 1 exists for each M3 group, so M3 adds four clickable time views in
        // total against eight for M2.
        view = Utils.findRequiredView(source, R.id.tv_m_3_b_1_time_1_strat, "field 'mTvM3B1Time1Strat' and method 'onClick'");
        target.mTvM3B1Time1Strat = Utils.castView(view, R.id.tv_m_3_b_1_time_1_strat, "field 'mTvM3B1Time1Strat'", TextView.class);
        viewM3B1Time1Strat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_m_3_b_1_time_1_end, "field 'mTvM3B1Time1End' and method 'onClick'");
        target.mTvM3B1Time1End = Utils.castView(view, R.id.tv_m_3_b_1_time_1_end, "field 'mTvM3B1Time1End'", TextView.class);
        viewM3B1Time1End = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The M3B2 group mirrors M3B1: seven check boxes, then one clickable start/end pair.
        target.mTvM3B2Week1 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_2_week_1, "field 'mTvM3B2Week1'", CheckBox.class);
        target.mTvM3B2Week2 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_2_week_2, "field 'mTvM3B2Week2'", CheckBox.class);
        target.mTvM3B2Week3 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_2_week_3, "field 'mTvM3B2Week3'", CheckBox.class);
        target.mTvM3B2Week4 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_2_week_4, "field 'mTvM3B2Week4'", CheckBox.class);
        target.mTvM3B2Week5 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_2_week_5, "field 'mTvM3B2Week5'", CheckBox.class);
        target.mTvM3B2Week6 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_2_week_6, "field 'mTvM3B2Week6'", CheckBox.class);
        target.mTvM3B2Week7 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_2_week_7, "field 'mTvM3B2Week7'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_m_3_b_2_time_1_strat, "field 'mTvM3B2Time1Strat' and method 'onClick'");
        target.mTvM3B2Time1Strat = Utils.castView(view, R.id.tv_m_3_b_2_time_1_strat, "field 'mTvM3B2Time1Strat'", TextView.class);
        viewM3B2Time1Strat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_m_3_b_2_time_1_end, "field 'mTvM3B2Time1End' and method 'onClick'");
        target.mTvM3B2Time1End = Utils.castView(view, R.id.tv_m_3_b_2_time_1_end, "field 'mTvM3B2Time1End'", TextView.class);
        viewM3B2Time1End = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Editable numeric or text inputs for M3 are bound without any listener. Their contents
        // travel only through whatever the activity reads from these fields.
        target.mTvM3LoadOnMinTime = Utils.findRequiredViewAsType(source, R.id.tv_m_3_load_on_min_time, "field 'mTvM3LoadOnMinTime'", EditText.class);
        target.mTvM3LoadRating = Utils.findRequiredViewAsType(source, R.id.tv_m_3_load_rating, "field 'mTvM3LoadRating'", EditText.class);
        target.mLl3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'mLl3'", LinearLayout.class);
        // M4 and M5 each bind only EditTexts plus their container, with no clickable views.
        target.mTvM4BmsProtoct = Utils.findRequiredViewAsType(source, R.id.tv_m_4_bms_protoct, "field 'mTvM4BmsProtoct'", EditText.class);
        target.mLl4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'mLl4'", LinearLayout.class);
        target.mTvM51Breaker = Utils.findRequiredViewAsType(source, R.id.tv_m_5_1_breaker, "field 'mTvM51Breaker'", EditText.class);
        target.mTvM52EvCharge = Utils.findRequiredViewAsType(source, R.id.tv_m_5_2_ev_charge, "field 'mTvM52EvCharge'", EditText.class);
        target.mLl5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'mLl5'", LinearLayout.class);
        // Outer container of the screen, bound without a listener.
        target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
        // The tip view is bound for its click handler only. The description names just the method,
        // and no activity field receives it, so viewModeChooseTip is the only place the reference
        // is kept.
        view = Utils.findRequiredView(source, R.id.tv_mode_choose_tip, "method 'onClick'");
        viewModeChooseTip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases all bindings. Calling it a second time throws IllegalStateException instead of
     * silently doing nothing.
     */
    @Override
    public void unbind() {
        // Copies the target to a local before clearing this.target. The rest of the method still
        // needs it, while the instance field must read null so that a repeat call fails at the
        // guard.
        EsLoadControlSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field the constructor set on the activity, in the same order as
        // binding, so it no longer holds the view tree. mTvModeChoose and the time TextViews are
        // cleared here too, even though their listeners are removed below.
        target.mBtSave = null;
        target.mTvModeChoose = null;
        target.mTvM2B1Week1 = null;
        target.mTvM2B1Week2 = null;
        target.mTvM2B1Week3 = null;
        target.mTvM2B1Week4 = null;
        target.mTvM2B1Week5 = null;
        target.mTvM2B1Week6 = null;
        target.mTvM2B1Week7 = null;
        target.mTvM2B1Time1Strat = null;
        target.mTvM2B1Time1End = null;
        target.mTvM2B1Time2Strat = null;
        target.mTvM2B1Time2End = null;
        target.mTvM2B2Week1 = null;
        target.mTvM2B2Week2 = null;
        target.mTvM2B2Week3 = null;
        target.mTvM2B2Week4 = null;
        target.mTvM2B2Week5 = null;
        target.mTvM2B2Week6 = null;
        target.mTvM2B2Week7 = null;
        target.mTvM2B2Time1Strat = null;
        target.mTvM2B2Time1End = null;
        target.mTvM2B2Time2Strat = null;
        target.mTvM2B2Time2End = null;
        target.mLl2 = null;
        target.mTvM3B1Week1 = null;
        target.mTvM3B1Week2 = null;
        target.mTvM3B1Week3 = null;
        target.mTvM3B1Week4 = null;
        target.mTvM3B1Week5 = null;
        target.mTvM3B1Week6 = null;
        target.mTvM3B1Week7 = null;
        target.mTvM3B1Time1Strat = null;
        target.mTvM3B1Time1End = null;
        target.mTvM3B2Week1 = null;
        target.mTvM3B2Week2 = null;
        target.mTvM3B2Week3 = null;
        target.mTvM3B2Week4 = null;
        target.mTvM3B2Week5 = null;
        target.mTvM3B2Week6 = null;
        target.mTvM3B2Week7 = null;
        target.mTvM3B2Time1Strat = null;
        target.mTvM3B2Time1End = null;
        target.mTvM3LoadOnMinTime = null;
        target.mTvM3LoadRating = null;
        target.mLl3 = null;
        target.mTvM4BmsProtoct = null;
        target.mLl4 = null;
        target.mTvM51Breaker = null;
        target.mTvM52EvCharge = null;
        target.mLl5 = null;
        target.mLlParent = null;

        // Detaches listeners through the saved references, because the matching activity fields
        // are already null. Each anonymous listener captured the final target parameter. Removing
        // it stops the views from keeping the activity reachable after unbind.
        viewBtSave.setOnClickListener(null);
        viewBtSave = null;
        viewModeChoose.setOnClickListener(null);
        viewModeChoose = null;
        viewM2B1Time1Strat.setOnClickListener(null);
        viewM2B1Time1Strat = null;
        viewM2B1Time1End.setOnClickListener(null);
        viewM2B1Time1End = null;
        viewM2B1Time2Strat.setOnClickListener(null);
        viewM2B1Time2Strat = null;
        viewM2B1Time2End.setOnClickListener(null);
        viewM2B1Time2End = null;
        viewM2B2Time1Strat.setOnClickListener(null);
        viewM2B2Time1Strat = null;
        viewM2B2Time1End.setOnClickListener(null);
        viewM2B2Time1End = null;
        viewM2B2Time2Strat.setOnClickListener(null);
        viewM2B2Time2Strat = null;
        viewM2B2Time2End.setOnClickListener(null);
        viewM2B2Time2End = null;
        viewM3B1Time1Strat.setOnClickListener(null);
        viewM3B1Time1Strat = null;
        viewM3B1Time1End.setOnClickListener(null);
        viewM3B1Time1End = null;
        viewM3B2Time1Strat.setOnClickListener(null);
        viewM3B2Time1Strat = null;
        viewM3B2Time1End.setOnClickListener(null);
        viewM3B2Time1End = null;
        // The tip view's listener is removed last, through the only reference this class kept to
        // it.
        viewModeChooseTip.setOnClickListener(null);
        viewModeChooseTip = null;
    }
}
