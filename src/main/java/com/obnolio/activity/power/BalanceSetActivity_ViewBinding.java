/*
 * Looks up BalanceSetActivity's views under a root, casts each one to the type its field declares,
 * and installs debouncing click listeners that all forward to the single onClick. The handler must
 * branch on the clicked view's id. Creating the binding requires every listed id to be present;
 * findRequiredView and castView throw on a missing id or a wrong view class. unbind nulls the
 * activity's fields, then detaches each listener through the private view references kept here. A
 * second call throws.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

/**
 * Binds BalanceSetActivity's layout views to its fields and routes clicks from 10 views to onClick. unbind undoes both.
 */
public class BalanceSetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null check in unbind depends on this.
   */
  private BalanceSetActivity target;

  /**
   * The save and count views below have no field in the activity; they are bound for clicks only,
   * so these references are the only way unbind can reach them.
   */
  private View viewTvSaveA;

  private View viewTvSaveB;

  private View viewTvSaveC;

  private View viewRbSetPhaseA;

  private View viewRbSetPhaseB;

  private View viewRbSetPhaseC;

  /**
   * The three count rows (A, B, C) forward to onClick like the save views. Any difference between
   * them is decided inside onClick by id.
   */
  private View viewLlCountA;

  private View viewLlCountB;

  private View viewLlCountC;

  /**
   * This holds the same view as target.mBtSave. Keeping it here lets unbind remove the listener
   * after the activity's field has been cleared.
   */
  private View viewBtSave;

  public BalanceSetActivity_ViewBinding(BalanceSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceSetActivity_ViewBinding(final BalanceSetActivity target, View source) {
    this.target = target;

    View view;
    // The error description names both the field and the method, because this one lookup serves
    // both bindings.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onClick'");
    // castView throws if the view found under bt_save is not a Button, instead of failing later on
    // first use.
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", Button.class);
    viewBtSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three phase lists and their count labels are found by id only, with no listener. Their
    // contents are filled elsewhere.
    target.mRvTodo = Utils.findRequiredViewAsType(source, R.id.rv_todo, "field 'mRvTodo'", RecyclerView.class);
    target.mTvCountA = Utils.findRequiredViewAsType(source, R.id.tv_count_a, "field 'mTvCountA'", TextView.class);
    target.mRvA = Utils.findRequiredViewAsType(source, R.id.rv_a, "field 'mRvA'", RecyclerView.class);
    target.mTvCountB = Utils.findRequiredViewAsType(source, R.id.tv_count_b, "field 'mTvCountB'", TextView.class);
    target.mRvB = Utils.findRequiredViewAsType(source, R.id.rv_b, "field 'mRvB'", RecyclerView.class);
    target.mTvCountC = Utils.findRequiredViewAsType(source, R.id.tv_count_c, "field 'mTvCountC'", TextView.class);
    target.mRvC = Utils.findRequiredViewAsType(source, R.id.rv_c, "field 'mRvC'", RecyclerView.class);
    // The phase A/B/C indicators are bound as CheckBox, while the rb_set_phase views below are
    // bound as RadioButton. A layout change of either type breaks the cast here.
    target.mRbPhaseA = Utils.findRequiredViewAsType(source, R.id.rb_phase_a, "field 'mRbPhaseA'", CheckBox.class);
    target.mLlPrimary = Utils.findRequiredViewAsType(source, R.id.ll_primary, "field 'mLlPrimary'", LinearLayout.class);
    target.mRbPhaseB = Utils.findRequiredViewAsType(source, R.id.rb_phase_b, "field 'mRbPhaseB'", CheckBox.class);
    target.mRbPhaseC = Utils.findRequiredViewAsType(source, R.id.rb_phase_c, "field 'mRbPhaseC'", CheckBox.class);
    // Each of the three phase selectors gets its own listener instance. All three call onClick
    // with the clicked view, so the handler has to work out the phase from the view's id.
    view = Utils.findRequiredView(source, R.id.rb_set_phase_a, "field 'mRbSetPhaseA' and method 'onClick'");
    target.mRbSetPhaseA = Utils.castView(view, R.id.rb_set_phase_a, "field 'mRbSetPhaseA'", RadioButton.class);
    viewRbSetPhaseA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_set_phase_b, "field 'mRbSetPhaseB' and method 'onClick'");
    target.mRbSetPhaseB = Utils.castView(view, R.id.rb_set_phase_b, "field 'mRbSetPhaseB'", RadioButton.class);
    viewRbSetPhaseB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_set_phase_c, "field 'mRbSetPhaseC' and method 'onClick'");
    target.mRbSetPhaseC = Utils.castView(view, R.id.rb_set_phase_c, "field 'mRbSetPhaseC'", RadioButton.class);
    viewRbSetPhaseC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlListA = Utils.findRequiredViewAsType(source, R.id.rl_list_a, "field 'mRlListA'", RelativeLayout.class);
    target.mRlListB = Utils.findRequiredViewAsType(source, R.id.rl_list_b, "field 'mRlListB'", RelativeLayout.class);
    target.mRlListC = Utils.findRequiredViewAsType(source, R.id.rl_list_c, "field 'mRlListC'", RelativeLayout.class);
    // This lookup has no castView because no field receives it. Only its listener and the private
    // reference are set.
    view = Utils.findRequiredView(source, R.id.tv_save_a, "method 'onClick'");
    viewTvSaveA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_b, "method 'onClick'");
    viewTvSaveB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_c, "method 'onClick'");
    viewTvSaveC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_count_a, "method 'onClick'");
    viewLlCountA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_count_b, "method 'onClick'");
    viewLlCountB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_count_c, "method 'onClick'");
    viewLlCountC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceSetActivity target = this.target;
    // Unbinding twice is an error, not a no-op. Callers must call it exactly once, typically when
    // the activity is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first, so the activity holds no stale view references even if detaching a
    // listener below were to fail.
    target.mBtSave = null;
    target.mRvTodo = null;
    target.mTvCountA = null;
    target.mRvA = null;
    target.mTvCountB = null;
    target.mRvB = null;
    target.mTvCountC = null;
    target.mRvC = null;
    target.mRbPhaseA = null;
    target.mLlPrimary = null;
    target.mRbPhaseB = null;
    target.mRbPhaseC = null;
    target.mRbSetPhaseA = null;
    target.mRbSetPhaseB = null;
    target.mRbSetPhaseC = null;
    target.mRlListA = null;
    target.mRlListB = null;
    target.mRlListC = null;

    // Removing each listener drops the anonymous class that captured target, breaking the
    // reference from the view tree back to the activity.
    viewTvSaveA.setOnClickListener(null);
    viewTvSaveA = null;
    viewTvSaveB.setOnClickListener(null);
    viewTvSaveB = null;
    viewTvSaveC.setOnClickListener(null);
    viewTvSaveC = null;
    viewRbSetPhaseA.setOnClickListener(null);
    viewRbSetPhaseA = null;
    viewRbSetPhaseB.setOnClickListener(null);
    viewRbSetPhaseB = null;
    viewRbSetPhaseC.setOnClickListener(null);
    viewRbSetPhaseC = null;
    viewLlCountA.setOnClickListener(null);
    viewLlCountA = null;
    viewLlCountB.setOnClickListener(null);
    viewLlCountB = null;
    viewLlCountC.setOnClickListener(null);
    viewLlCountC = null;
    // The save button is bound first in the constructor but detached last here. The order makes no
    // difference, since each view is handled on its own.
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;
  }
}
