/*
 * Binds a layout with a FrameLayout root and 27 required child views. Most of them form three
 * parallel A, B and C sets (check box, radio button, count row and text, list container,
 * RecyclerView, temporary frame, save text), alongside btSave, llPrimary and rvTodo. inflate
 * builds the tree and bind resolves every child by id in one pass, then passes them to the private
 * constructor. If any child is absent, no binding is returned, and the NullPointerException names
 * the first missing id in lookup order.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyButton;
import com.obnolio.view.system.MyCheckBox;
import com.obnolio.view.system.MyRadioButton;
import com.obnolio.view.system.MyTextView;

public final class ActivityBalanceSetBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, whose return type is FrameLayout instead of
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyButton btSave;

  @NonNull
  public final LinearLayout llCountA;

  @NonNull
  public final LinearLayout llCountB;

  @NonNull
  public final LinearLayout llCountC;

  @NonNull
  public final LinearLayout llPrimary;

  /**
   * Despite the rb prefix, rbPhaseA to rbPhaseC are MyCheckBox views; only the rbSetPhase fields
   * are MyRadioButton.
   */
  @NonNull
  public final MyCheckBox rbPhaseA;

  @NonNull
  public final MyCheckBox rbPhaseB;

  @NonNull
  public final MyCheckBox rbPhaseC;

  @NonNull
  public final MyRadioButton rbSetPhaseA;

  @NonNull
  public final MyRadioButton rbSetPhaseB;

  @NonNull
  public final MyRadioButton rbSetPhaseC;

  @NonNull
  public final RelativeLayout rlListA;

  @NonNull
  public final RelativeLayout rlListB;

  @NonNull
  public final RelativeLayout rlListC;

  @NonNull
  public final RecyclerView rvA;

  @NonNull
  public final RecyclerView rvB;

  @NonNull
  public final RecyclerView rvC;

  @NonNull
  public final RecyclerView rvTodo;

  @NonNull
  public final FrameLayout tempFlA;

  @NonNull
  public final FrameLayout tempFlB;

  @NonNull
  public final FrameLayout tempFlC;

  @NonNull
  public final TextView tvCountA;

  @NonNull
  public final TextView tvCountB;

  @NonNull
  public final TextView tvCountC;

  @NonNull
  public final MyTextView tvSaveA;

  @NonNull
  public final MyTextView tvSaveB;

  @NonNull
  public final MyTextView tvSaveC;

  /**
   * Takes 28 arguments in a fixed order that must match the call in bind. Many share a type (for
   * example three RecyclerView and three FrameLayout in a row), so swapping two of them compiles
   * but binds the wrong view.
   */
  private ActivityBalanceSetBinding(@NonNull FrameLayout rootView, @NonNull MyButton btSave,
      @NonNull LinearLayout llCountA, @NonNull LinearLayout llCountB,
      @NonNull LinearLayout llCountC, @NonNull LinearLayout llPrimary,
      @NonNull MyCheckBox rbPhaseA, @NonNull MyCheckBox rbPhaseB, @NonNull MyCheckBox rbPhaseC,
      @NonNull MyRadioButton rbSetPhaseA, @NonNull MyRadioButton rbSetPhaseB,
      @NonNull MyRadioButton rbSetPhaseC, @NonNull RelativeLayout rlListA,
      @NonNull RelativeLayout rlListB, @NonNull RelativeLayout rlListC, @NonNull RecyclerView rvA,
      @NonNull RecyclerView rvB, @NonNull RecyclerView rvC, @NonNull RecyclerView rvTodo,
      @NonNull FrameLayout tempFlA, @NonNull FrameLayout tempFlB, @NonNull FrameLayout tempFlC,
      @NonNull TextView tvCountA, @NonNull TextView tvCountB, @NonNull TextView tvCountC,
      @NonNull MyTextView tvSaveA, @NonNull MyTextView tvSaveB, @NonNull MyTextView tvSaveC) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.llCountA = llCountA;
    this.llCountB = llCountB;
    this.llCountC = llCountC;
    this.llPrimary = llPrimary;
    this.rbPhaseA = rbPhaseA;
    this.rbPhaseB = rbPhaseB;
    this.rbPhaseC = rbPhaseC;
    this.rbSetPhaseA = rbSetPhaseA;
    this.rbSetPhaseB = rbSetPhaseB;
    this.rbSetPhaseC = rbSetPhaseC;
    this.rlListA = rlListA;
    this.rlListB = rlListB;
    this.rlListC = rlListC;
    this.rvA = rvA;
    this.rvB = rvB;
    this.rvC = rvC;
    this.rvTodo = rvTodo;
    this.tempFlA = tempFlA;
    this.tempFlB = tempFlB;
    this.tempFlC = tempFlC;
    this.tvCountA = tvCountA;
    this.tvCountB = tvCountB;
    this.tvCountC = tvCountC;
    this.tvSaveA = tvSaveA;
    this.tvSaveB = tvSaveB;
    this.tvSaveC = tvSaveC;
  }

  /**
   * Covariant override of ViewBinding.getRoot; callers get the FrameLayout without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false produce a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind needs. The manual addView below
    // then attaches it, and throws a NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.activity_balance_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceSetBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies exactly the view that was not
    // found.
    int id;
    // The 27 lookups run in alphabetical order of id name, from bt_save to tv_save_c. For example,
    // if tv_count_b and tv_save_c are both absent, the break happens at tv_count_b, and only that
    // id appears in the message.
    missingId: {
      id = R.id.bt_save;
      MyButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.ll_count_a;
      LinearLayout llCountA = ViewBindings.findChildViewById(rootView, id);
      if (llCountA == null) {
        break missingId;
      }

      id = R.id.ll_count_b;
      LinearLayout llCountB = ViewBindings.findChildViewById(rootView, id);
      if (llCountB == null) {
        break missingId;
      }

      id = R.id.ll_count_c;
      LinearLayout llCountC = ViewBindings.findChildViewById(rootView, id);
      if (llCountC == null) {
        break missingId;
      }

      id = R.id.ll_primary;
      LinearLayout llPrimary = ViewBindings.findChildViewById(rootView, id);
      if (llPrimary == null) {
        break missingId;
      }

      id = R.id.rb_phase_a;
      MyCheckBox rbPhaseA = ViewBindings.findChildViewById(rootView, id);
      if (rbPhaseA == null) {
        break missingId;
      }

      id = R.id.rb_phase_b;
      MyCheckBox rbPhaseB = ViewBindings.findChildViewById(rootView, id);
      if (rbPhaseB == null) {
        break missingId;
      }

      id = R.id.rb_phase_c;
      MyCheckBox rbPhaseC = ViewBindings.findChildViewById(rootView, id);
      if (rbPhaseC == null) {
        break missingId;
      }

      id = R.id.rb_set_phase_a;
      MyRadioButton rbSetPhaseA = ViewBindings.findChildViewById(rootView, id);
      if (rbSetPhaseA == null) {
        break missingId;
      }

      id = R.id.rb_set_phase_b;
      MyRadioButton rbSetPhaseB = ViewBindings.findChildViewById(rootView, id);
      if (rbSetPhaseB == null) {
        break missingId;
      }

      id = R.id.rb_set_phase_c;
      MyRadioButton rbSetPhaseC = ViewBindings.findChildViewById(rootView, id);
      if (rbSetPhaseC == null) {
        break missingId;
      }

      id = R.id.rl_list_a;
      RelativeLayout rlListA = ViewBindings.findChildViewById(rootView, id);
      if (rlListA == null) {
        break missingId;
      }

      id = R.id.rl_list_b;
      RelativeLayout rlListB = ViewBindings.findChildViewById(rootView, id);
      if (rlListB == null) {
        break missingId;
      }

      id = R.id.rl_list_c;
      RelativeLayout rlListC = ViewBindings.findChildViewById(rootView, id);
      if (rlListC == null) {
        break missingId;
      }

      // rvA, rvB, rvC and rvTodo share the RecyclerView type, so a wrong id here would still
      // compile and only bind the wrong list.
      id = R.id.rv_a;
      RecyclerView rvA = ViewBindings.findChildViewById(rootView, id);
      if (rvA == null) {
        break missingId;
      }

      id = R.id.rv_b;
      RecyclerView rvB = ViewBindings.findChildViewById(rootView, id);
      if (rvB == null) {
        break missingId;
      }

      id = R.id.rv_c;
      RecyclerView rvC = ViewBindings.findChildViewById(rootView, id);
      if (rvC == null) {
        break missingId;
      }

      id = R.id.rv_todo;
      RecyclerView rvTodo = ViewBindings.findChildViewById(rootView, id);
      if (rvTodo == null) {
        break missingId;
      }

      // The three temp frames are required like every other view: a layout variant without them
      // makes bind throw.
      id = R.id.temp_fl_a;
      FrameLayout tempFlA = ViewBindings.findChildViewById(rootView, id);
      if (tempFlA == null) {
        break missingId;
      }

      id = R.id.temp_fl_b;
      FrameLayout tempFlB = ViewBindings.findChildViewById(rootView, id);
      if (tempFlB == null) {
        break missingId;
      }

      id = R.id.temp_fl_c;
      FrameLayout tempFlC = ViewBindings.findChildViewById(rootView, id);
      if (tempFlC == null) {
        break missingId;
      }

      id = R.id.tv_count_a;
      TextView tvCountA = ViewBindings.findChildViewById(rootView, id);
      if (tvCountA == null) {
        break missingId;
      }

      id = R.id.tv_count_b;
      TextView tvCountB = ViewBindings.findChildViewById(rootView, id);
      if (tvCountB == null) {
        break missingId;
      }

      id = R.id.tv_count_c;
      TextView tvCountC = ViewBindings.findChildViewById(rootView, id);
      if (tvCountC == null) {
        break missingId;
      }

      id = R.id.tv_save_a;
      MyTextView tvSaveA = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveA == null) {
        break missingId;
      }

      id = R.id.tv_save_b;
      MyTextView tvSaveB = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveB == null) {
        break missingId;
      }

      id = R.id.tv_save_c;
      MyTextView tvSaveC = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveC == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The cast requires the layout's top
      // element to be a FrameLayout, and a different root type throws ClassCastException here.
      return new ActivityBalanceSetBinding((FrameLayout) rootView, btSave, llCountA, llCountB,
          llCountC, llPrimary, rbPhaseA, rbPhaseB, rbPhaseC, rbSetPhaseA, rbSetPhaseB, rbSetPhaseC,
          rlListA, rlListB, rlListC, rvA, rvB, rvC, rvTodo, tempFlA, tempFlB, tempFlC, tvCountA,
          tvCountB, tvCountC, tvSaveA, tvSaveB, tvSaveC);
    }
    // getResourceName converts the int id into its package, type and name form, so the message
    // shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
