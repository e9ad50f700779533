/*
 * Connects the activity's layout to its fields: each required view is found by id under a root
 * view, cast to the declared widget type and stored in a field of the activity. Views that react
 * to taps get a listener that forwards the tap to the activity's single onClick method, and this
 * binder keeps its own reference to each of those views. Construction does all the binding at
 * once, and unbind later reverses it. Between the two calls the binder holds the activity, so
 * unbind must run once, after binding and before the activity is discarded.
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
 * Holds two kinds of state: the activity it wrote into, and the clickable views whose listeners it
 * must later remove.
 */
public class EsGeneratorControlSetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and a null value is how a
   * second unbind call is detected.
   */
  private EsGeneratorControlSetActivity target;

  /**
   * Each field of this kind holds a view that received a click listener, so unbind can detach that
   * listener. Views bound without a listener, such as the week checkboxes and the edit fields, get
   * no field here.
   */
  private View btSaveView;
  private View tvModeChooseView;
  private View tvM2B1Time1StratView;
  private View tvM2B1Time1EndView;
  private View tvM2B1Time2StratView;
  private View tvM2B1Time2EndView;
  private View tvM2B2Time1StratView;
  private View tvM2B2Time1EndView;
  private View tvM2B2Time2StratView;
  private View tvM2B2Time2EndView;
  private View tvM3B1Time1StratView;
  private View tvM3B1Time1EndView;
  private View tvM3B2Time1StratView;
  private View tvM3B2Time1EndView;
  private View tvModeChooseTipView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set; otherwise the first required lookup fails and an exception is thrown.
   */
  public EsGeneratorControlSetActivity_ViewBinding(EsGeneratorControlSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order from the given root view. Any id that cannot be found, or whose view is
   * of the wrong type, throws at once. The quoted description string only names the field or
   * method in that error message, so the activity may be left partly bound.
   */
  public EsGeneratorControlSetActivity_ViewBinding(final EsGeneratorControlSetActivity target,
      View source) {
    this.target = target;

    // Temporary reference reused for every view that needs both a field and a listener, because
    // the listener must be set on the plain view after the cast.
    View view;
    // Finding and casting are separate steps here because the same view object is also stored in
    // btSaveView and given a listener; castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onClick'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", Button.class);
    btSaveView = view;
    // The debouncing listener drops rapid repeated taps before they reach doClick, so a double tap
    // on save does not run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same target.onClick, so the activity must
        // tell the source apart by the view it is given, for example by its id.
        target.onClick(v);
      }
    });
    // The mode chooser is both a field and a click target; it is bound to TextView, so changing
    // its layout widget to an unrelated type makes castView throw.
    view = Utils.findRequiredView(source, R.id.tv_mode_choose, "field 'mTvModeChoose' and method 'onClick'");
    target.mTvModeChoose = Utils.castView(view, R.id.tv_mode_choose, "field 'mTvModeChoose'", TextView.class);
    tvModeChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The seven week checkboxes of each group are only looked up and cast in one call. No listener
    // is attached, so the activity reads their checked state itself.
    target.mTvM2B1Week1 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_1_week_1, "field 'mTvM2B1Week1'", CheckBox.class);
    target.mTvM2B1Week2 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_1_week_2, "field 'mTvM2B1Week2'", CheckBox.class);
    target.mTvM2B1Week3 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_1_week_3, "field 'mTvM2B1Week3'", CheckBox.class);
    target.mTvM2B1Week4 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_1_week_4, "field 'mTvM2B1Week4'", CheckBox.class);
    target.mTvM2B1Week5 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_1_week_5, "field 'mTvM2B1Week5'", CheckBox.class);
    target.mTvM2B1Week6 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_1_week_6, "field 'mTvM2B1Week6'", CheckBox.class);
    target.mTvM2B1Week7 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_1_week_7, "field 'mTvM2B1Week7'", CheckBox.class);
    // Start and end time labels are clickable TextViews; each one is kept in a binder field so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_m_2_b_1_time_1_strat, "field 'mTvM2B1Time1Strat' and method 'onClick'");
    target.mTvM2B1Time1Strat = Utils.castView(view, R.id.tv_m_2_b_1_time_1_strat, "field 'mTvM2B1Time1Strat'", TextView.class);
    tvM2B1Time1StratView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_m_2_b_1_time_1_end, "field 'mTvM2B1Time1End' and method 'onClick'");
    target.mTvM2B1Time1End = Utils.castView(view, R.id.tv_m_2_b_1_time_1_end, "field 'mTvM2B1Time1End'", TextView.class);
    tvM2B1Time1EndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_m_2_b_1_time_2_strat, "field 'mTvM2B1Time2Strat' and method 'onClick'");
    target.mTvM2B1Time2Strat = Utils.castView(view, R.id.tv_m_2_b_1_time_2_strat, "field 'mTvM2B1Time2Strat'", TextView.class);
    tvM2B1Time2StratView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_m_2_b_1_time_2_end, "field 'mTvM2B1Time2End' and method 'onClick'");
    target.mTvM2B1Time2End = Utils.castView(view, R.id.tv_m_2_b_1_time_2_end, "field 'mTvM2B1Time2End'", TextView.class);
    tvM2B1Time2EndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Second group of week checkboxes and time labels, bound exactly like the first group but to
    // different ids and fields.
    target.mTvM2B2Week1 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_2_week_1, "field 'mTvM2B2Week1'", CheckBox.class);
    target.mTvM2B2Week2 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_2_week_2, "field 'mTvM2B2Week2'", CheckBox.class);
    target.mTvM2B2Week3 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_2_week_3, "field 'mTvM2B2Week3'", CheckBox.class);
    target.mTvM2B2Week4 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_2_week_4, "field 'mTvM2B2Week4'", CheckBox.class);
    target.mTvM2B2Week5 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_2_week_5, "field 'mTvM2B2Week5'", CheckBox.class);
    target.mTvM2B2Week6 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_2_week_6, "field 'mTvM2B2Week6'", CheckBox.class);
    target.mTvM2B2Week7 = Utils.findRequiredViewAsType(source, R.id.tv_m_2_b_2_week_7, "field 'mTvM2B2Week7'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_m_2_b_2_time_1_strat, "field 'mTvM2B2Time1Strat' and method 'onClick'");
    target.mTvM2B2Time1Strat = Utils.castView(view, R.id.tv_m_2_b_2_time_1_strat, "field 'mTvM2B2Time1Strat'", TextView.class);
    tvM2B2Time1StratView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_m_2_b_2_time_1_end, "field 'mTvM2B2Time1End' and method 'onClick'");
    target.mTvM2B2Time1End = Utils.castView(view, R.id.tv_m_2_b_2_time_1_end, "field 'mTvM2B2Time1End'", TextView.class);
    tvM2B2Time1EndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_m_2_b_2_time_2_strat, "field 'mTvM2B2Time2Strat' and method 'onClick'");
    target.mTvM2B2Time2Strat = Utils.castView(view, R.id.tv_m_2_b_2_time_2_strat, "field 'mTvM2B2Time2Strat'", TextView.class);
    tvM2B2Time2StratView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_m_2_b_2_time_2_end, "field 'mTvM2B2Time2End' and method 'onClick'");
    target.mTvM2B2Time2End = Utils.castView(view, R.id.tv_m_2_b_2_time_2_end, "field 'mTvM2B2Time2End'", TextView.class);
    tvM2B2Time2EndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Container for the preceding group of views; it gets no listener, so it is only stored on the
    // activity.
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'mLl2'", LinearLayout.class);
    // Next block of week checkboxes. This block and the one after it each have a single start and
    // end time pair, unlike the two earlier blocks, which have two pairs.
    target.mTvM3B1Week1 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_1_week_1, "field 'mTvM3B1Week1'", CheckBox.class);
    target.mTvM3B1Week2 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_1_week_2, "field 'mTvM3B1Week2'", CheckBox.class);
    target.mTvM3B1Week3 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_1_week_3, "field 'mTvM3B1Week3'", CheckBox.class);
    target.mTvM3B1Week4 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_1_week_4, "field 'mTvM3B1Week4'", CheckBox.class);
    target.mTvM3B1Week5 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_1_week_5, "field 'mTvM3B1Week5'", CheckBox.class);
    target.mTvM3B1Week6 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_1_week_6, "field 'mTvM3B1Week6'", CheckBox.class);
    target.mTvM3B1Week7 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_1_week_7, "field 'mTvM3B1Week7'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_m_3_b_1_time_1_strat, "field 'mTvM3B1Time1Strat' and method 'onClick'");
    target.mTvM3B1Time1Strat = Utils.castView(view, R.id.tv_m_3_b_1_time_1_strat, "field 'mTvM3B1Time1Strat'", TextView.class);
    tvM3B1Time1StratView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_m_3_b_1_time_1_end, "field 'mTvM3B1Time1End' and method 'onClick'");
    target.mTvM3B1Time1End = Utils.castView(view, R.id.tv_m_3_b_1_time_1_end, "field 'mTvM3B1Time1End'", TextView.class);
    tvM3B1Time1EndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvM3B2Week1 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_2_week_1, "field 'mTvM3B2Week1'", CheckBox.class);
    target.mTvM3B2Week2 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_2_week_2, "field 'mTvM3B2Week2'", CheckBox.class);
    target.mTvM3B2Week3 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_2_week_3, "field 'mTvM3B2Week3'", CheckBox.class);
    target.mTvM3B2Week4 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_2_week_4, "field 'mTvM3B2Week4'", CheckBox.class);
    target.mTvM3B2Week5 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_2_week_5, "field 'mTvM3B2Week5'", CheckBox.class);
    target.mTvM3B2Week6 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_2_week_6, "field 'mTvM3B2Week6'", CheckBox.class);
    target.mTvM3B2Week7 = Utils.findRequiredViewAsType(source, R.id.tv_m_3_b_2_week_7, "field 'mTvM3B2Week7'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_m_3_b_2_time_1_strat, "field 'mTvM3B2Time1Strat' and method 'onClick'");
    target.mTvM3B2Time1Strat = Utils.castView(view, R.id.tv_m_3_b_2_time_1_strat, "field 'mTvM3B2Time1Strat'", TextView.class);
    tvM3B2Time1StratView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_m_3_b_2_time_1_end, "field 'mTvM3B2Time1End' and method 'onClick'");
    target.mTvM3B2Time1End = Utils.castView(view, R.id.tv_m_3_b_2_time_1_end, "field 'mTvM3B2Time1End'", TextView.class);
    tvM3B2Time1EndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two inputs are EditText rather than TextView; the cast fails if the layout declares a
    // different type for either id.
    target.mTvM3LoadOnMinTime = Utils.findRequiredViewAsType(source, R.id.tv_m_3_load_on_min_time, "field 'mTvM3LoadOnMinTime'", EditText.class);
    target.mTvM3LoadRating = Utils.findRequiredViewAsType(source, R.id.tv_m_3_load_rating, "field 'mTvM3LoadRating'", EditText.class);
    target.mLl3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'mLl3'", LinearLayout.class);
    // From here on the rest of the layout is bound as fields only: EditText inputs and
    // LinearLayout containers, without click handling.
    target.mTvM4BmsProtoct = Utils.findRequiredViewAsType(source, R.id.tv_m_4_bms_protoct, "field 'mTvM4BmsProtoct'", EditText.class);
    target.mLl4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'mLl4'", LinearLayout.class);
    target.mTvM51Breaker = Utils.findRequiredViewAsType(source, R.id.tv_m_5_1_breaker, "field 'mTvM51Breaker'", EditText.class);
    target.mTvM52EvCharge = Utils.findRequiredViewAsType(source, R.id.tv_m_5_2_ev_charge, "field 'mTvM52EvCharge'", EditText.class);
    target.mLl5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'mLl5'", LinearLayout.class);
    // Outer container, stored as a field only; no binding here changes its children.
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
    // The tip view is bound only for its click, so the description names just the method and the
    // activity gets no field for it; the binder field is the only reference used to detach it.
    view = Utils.findRequiredView(source, R.id.tv_mode_choose_tip, "method 'onClick'");
    tvModeChooseTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Undoes the binding in two passes: first it clears the activity's fields, then it detaches and
   * drops each stored clickable view. Intended to run exactly once.
   */
  @Override
  public void unbind() {
    EsGeneratorControlSetActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binder stops referring to the activity even while
    // the rest of the method runs.
    this.target = null;

    // Each view field the constructor filled is reset to null, so the activity no longer refers to
    // views of the layout after unbinding.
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

    // Each listener captures the activity through the final constructor parameter. Removing it
    // from the view breaks the chain from view to listener to activity before the binder drops its
    // own reference to the view.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    tvModeChooseView.setOnClickListener(null);
    tvModeChooseView = null;
    tvM2B1Time1StratView.setOnClickListener(null);
    tvM2B1Time1StratView = null;
    tvM2B1Time1EndView.setOnClickListener(null);
    tvM2B1Time1EndView = null;
    tvM2B1Time2StratView.setOnClickListener(null);
    tvM2B1Time2StratView = null;
    tvM2B1Time2EndView.setOnClickListener(null);
    tvM2B1Time2EndView = null;
    tvM2B2Time1StratView.setOnClickListener(null);
    tvM2B2Time1StratView = null;
    tvM2B2Time1EndView.setOnClickListener(null);
    tvM2B2Time1EndView = null;
    tvM2B2Time2StratView.setOnClickListener(null);
    tvM2B2Time2StratView = null;
    tvM2B2Time2EndView.setOnClickListener(null);
    tvM2B2Time2EndView = null;
    tvM3B1Time1StratView.setOnClickListener(null);
    tvM3B1Time1StratView = null;
    tvM3B1Time1EndView.setOnClickListener(null);
    tvM3B1Time1EndView = null;
    tvM3B2Time1StratView.setOnClickListener(null);
    tvM3B2Time1StratView = null;
    tvM3B2Time1EndView.setOnClickListener(null);
    tvM3B2Time1EndView = null;
    // Last clickable view; it is handled like the others even though the activity never held a
    // field for it.
    tvModeChooseTipView.setOnClickListener(null);
    tvModeChooseTipView = null;
  }
}
