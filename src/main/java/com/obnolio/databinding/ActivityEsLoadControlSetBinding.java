/*
 * Gives typed access to the views of the activity_es_load_control_set layout, so screen code does
 * not have to call findViewById itself. The inflate overloads build the view tree from the layout
 * and pass its root to bind. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. When every lookup succeeds, bind hands
 * all references to the private constructor, which stores them in final fields. getRoot then
 * returns the same root that bind received.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyButton;
import com.obnolio.view.system.MyCheckBox;
import com.obnolio.view.system.MyDrawableTextView;
import com.obnolio.view.system.MyTextView;

/**
 * Each public field is final and set once in the constructor, so a binding keeps pointing at the
 * same views for its whole life. To point at another view tree, call bind or inflate again to get
 * a new instance.
 */
public final class ActivityEsLoadControlSetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). bind casts its argument to LinearLayout
   * before storing it here, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.bt_save. The field type is MyButton, so click handlers and any
   * MyButton-specific methods can be used without a cast.
   */
  @NonNull
  public final MyButton btSave;

  /**
   * ll2 to ll5 and llParent are all LinearLayouts, found under R.id.ll_2 to ll_5 and
   * R.id.ll_parent. Their types come from these declarations, so code can call LinearLayout
   * methods such as setOrientation on them directly.
   */
  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout llParent;

  /**
   * The M2B1 group has four TextViews in two Strat/End pairs, Time1 and Time2. Each field name
   * mirrors its id, for example R.id.tv_m_2_b_1_time_1_strat becomes tvM2B1Time1Strat, so keep
   * "Strat" as written when searching the layout.
   */
  @NonNull
  public final TextView tvM2B1Time1End;

  @NonNull
  public final TextView tvM2B1Time1Strat;

  @NonNull
  public final TextView tvM2B1Time2End;

  @NonNull
  public final TextView tvM2B1Time2Strat;

  /**
   * Week1 to Week7 of group M2B1 are MyCheckBox views, even though the prefix reads "tv". Go by
   * the declared type, not the prefix, when reading or setting their checked state.
   */
  @NonNull
  public final MyCheckBox tvM2B1Week1;

  @NonNull
  public final MyCheckBox tvM2B1Week2;

  @NonNull
  public final MyCheckBox tvM2B1Week3;

  @NonNull
  public final MyCheckBox tvM2B1Week4;

  @NonNull
  public final MyCheckBox tvM2B1Week5;

  @NonNull
  public final MyCheckBox tvM2B1Week6;

  @NonNull
  public final MyCheckBox tvM2B1Week7;

  /**
   * Group M2B2 has the same shape as M2B1: four Time TextViews followed by seven Week checkboxes,
   * with ids of the form tv_m_2_b_2_....
   */
  @NonNull
  public final TextView tvM2B2Time1End;

  @NonNull
  public final TextView tvM2B2Time1Strat;

  @NonNull
  public final TextView tvM2B2Time2End;

  @NonNull
  public final TextView tvM2B2Time2Strat;

  @NonNull
  public final MyCheckBox tvM2B2Week1;

  @NonNull
  public final MyCheckBox tvM2B2Week2;

  @NonNull
  public final MyCheckBox tvM2B2Week3;

  @NonNull
  public final MyCheckBox tvM2B2Week4;

  @NonNull
  public final MyCheckBox tvM2B2Week5;

  @NonNull
  public final MyCheckBox tvM2B2Week6;

  @NonNull
  public final MyCheckBox tvM2B2Week7;

  /**
   * Group M3B1 has only a Time1 Strat/End pair, unlike the M2 groups, which have both Time1 and
   * Time2. Code that loops over groups must not expect a Time2 pair here.
   */
  @NonNull
  public final TextView tvM3B1Time1End;

  @NonNull
  public final TextView tvM3B1Time1Strat;

  @NonNull
  public final MyCheckBox tvM3B1Week1;

  @NonNull
  public final MyCheckBox tvM3B1Week2;

  @NonNull
  public final MyCheckBox tvM3B1Week3;

  @NonNull
  public final MyCheckBox tvM3B1Week4;

  @NonNull
  public final MyCheckBox tvM3B1Week5;

  @NonNull
  public final MyCheckBox tvM3B1Week6;

  @NonNull
  public final MyCheckBox tvM3B1Week7;

  /**
   * Group M3B2 has the same shape as M3B1: one Time1 pair and seven Week checkboxes.
   */
  @NonNull
  public final TextView tvM3B2Time1End;

  @NonNull
  public final TextView tvM3B2Time1Strat;

  @NonNull
  public final MyCheckBox tvM3B2Week1;

  @NonNull
  public final MyCheckBox tvM3B2Week2;

  @NonNull
  public final MyCheckBox tvM3B2Week3;

  @NonNull
  public final MyCheckBox tvM3B2Week4;

  @NonNull
  public final MyCheckBox tvM3B2Week5;

  @NonNull
  public final MyCheckBox tvM3B2Week6;

  @NonNull
  public final MyCheckBox tvM3B2Week7;

  /**
   * These five fields are EditText despite the "tv" prefix. Their content is editable and is read
   * through getText().
   */
  @NonNull
  public final EditText tvM3LoadOnMinTime;

  @NonNull
  public final EditText tvM3LoadRating;

  @NonNull
  public final EditText tvM4BmsProtoct;

  @NonNull
  public final EditText tvM51Breaker;

  @NonNull
  public final EditText tvM52EvCharge;

  /**
   * tvModeChoose is a MyTextView and tvModeChooseTip is a MyDrawableTextView, found last in bind
   * under R.id.tv_mode_choose and R.id.tv_mode_choose_tip.
   */
  @NonNull
  public final MyTextView tvModeChoose;

  @NonNull
  public final MyDrawableTextView tvModeChooseTip;

  /**
   * Private, so bind is the only way in. bind calls it only after every lookup has returned
   * non-null, so no field of an instance is ever null. The parameter order must match the argument
   * order in bind. Many neighbours share a type, such as seven MyCheckBox in a row, so swapping
   * two in one place only still compiles but wires the wrong views to the fields.
   */
  private ActivityEsLoadControlSetBinding(@NonNull LinearLayout rootView, @NonNull MyButton btSave,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll5, @NonNull LinearLayout llParent, @NonNull TextView tvM2B1Time1End,
      @NonNull TextView tvM2B1Time1Strat, @NonNull TextView tvM2B1Time2End,
      @NonNull TextView tvM2B1Time2Strat, @NonNull MyCheckBox tvM2B1Week1,
      @NonNull MyCheckBox tvM2B1Week2, @NonNull MyCheckBox tvM2B1Week3,
      @NonNull MyCheckBox tvM2B1Week4, @NonNull MyCheckBox tvM2B1Week5,
      @NonNull MyCheckBox tvM2B1Week6, @NonNull MyCheckBox tvM2B1Week7,
      @NonNull TextView tvM2B2Time1End, @NonNull TextView tvM2B2Time1Strat,
      @NonNull TextView tvM2B2Time2End, @NonNull TextView tvM2B2Time2Strat,
      @NonNull MyCheckBox tvM2B2Week1, @NonNull MyCheckBox tvM2B2Week2,
      @NonNull MyCheckBox tvM2B2Week3, @NonNull MyCheckBox tvM2B2Week4,
      @NonNull MyCheckBox tvM2B2Week5, @NonNull MyCheckBox tvM2B2Week6,
      @NonNull MyCheckBox tvM2B2Week7, @NonNull TextView tvM3B1Time1End,
      @NonNull TextView tvM3B1Time1Strat, @NonNull MyCheckBox tvM3B1Week1,
      @NonNull MyCheckBox tvM3B1Week2, @NonNull MyCheckBox tvM3B1Week3,
      @NonNull MyCheckBox tvM3B1Week4, @NonNull MyCheckBox tvM3B1Week5,
      @NonNull MyCheckBox tvM3B1Week6, @NonNull MyCheckBox tvM3B1Week7,
      @NonNull TextView tvM3B2Time1End, @NonNull TextView tvM3B2Time1Strat,
      @NonNull MyCheckBox tvM3B2Week1, @NonNull MyCheckBox tvM3B2Week2,
      @NonNull MyCheckBox tvM3B2Week3, @NonNull MyCheckBox tvM3B2Week4,
      @NonNull MyCheckBox tvM3B2Week5, @NonNull MyCheckBox tvM3B2Week6,
      @NonNull MyCheckBox tvM3B2Week7, @NonNull EditText tvM3LoadOnMinTime,
      @NonNull EditText tvM3LoadRating, @NonNull EditText tvM4BmsProtoct,
      @NonNull EditText tvM51Breaker, @NonNull EditText tvM52EvCharge,
      @NonNull MyTextView tvModeChoose, @NonNull MyDrawableTextView tvModeChooseTip) {
    // Stores the references passed in without doing any lookups. All finding and checking happens
    // in bind.
    this.rootView = rootView;
    this.btSave = btSave;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llParent = llParent;
    this.tvM2B1Time1End = tvM2B1Time1End;
    this.tvM2B1Time1Strat = tvM2B1Time1Strat;
    this.tvM2B1Time2End = tvM2B1Time2End;
    this.tvM2B1Time2Strat = tvM2B1Time2Strat;
    this.tvM2B1Week1 = tvM2B1Week1;
    this.tvM2B1Week2 = tvM2B1Week2;
    this.tvM2B1Week3 = tvM2B1Week3;
    this.tvM2B1Week4 = tvM2B1Week4;
    this.tvM2B1Week5 = tvM2B1Week5;
    this.tvM2B1Week6 = tvM2B1Week6;
    this.tvM2B1Week7 = tvM2B1Week7;
    this.tvM2B2Time1End = tvM2B2Time1End;
    this.tvM2B2Time1Strat = tvM2B2Time1Strat;
    this.tvM2B2Time2End = tvM2B2Time2End;
    this.tvM2B2Time2Strat = tvM2B2Time2Strat;
    this.tvM2B2Week1 = tvM2B2Week1;
    this.tvM2B2Week2 = tvM2B2Week2;
    this.tvM2B2Week3 = tvM2B2Week3;
    this.tvM2B2Week4 = tvM2B2Week4;
    this.tvM2B2Week5 = tvM2B2Week5;
    this.tvM2B2Week6 = tvM2B2Week6;
    this.tvM2B2Week7 = tvM2B2Week7;
    this.tvM3B1Time1End = tvM3B1Time1End;
    this.tvM3B1Time1Strat = tvM3B1Time1Strat;
    this.tvM3B1Week1 = tvM3B1Week1;
    this.tvM3B1Week2 = tvM3B1Week2;
    this.tvM3B1Week3 = tvM3B1Week3;
    this.tvM3B1Week4 = tvM3B1Week4;
    this.tvM3B1Week5 = tvM3B1Week5;
    this.tvM3B1Week6 = tvM3B1Week6;
    this.tvM3B1Week7 = tvM3B1Week7;
    this.tvM3B2Time1End = tvM3B2Time1End;
    this.tvM3B2Time1Strat = tvM3B2Time1Strat;
    this.tvM3B2Week1 = tvM3B2Week1;
    this.tvM3B2Week2 = tvM3B2Week2;
    this.tvM3B2Week3 = tvM3B2Week3;
    this.tvM3B2Week4 = tvM3B2Week4;
    this.tvM3B2Week5 = tvM3B2Week5;
    this.tvM3B2Week6 = tvM3B2Week6;
    this.tvM3B2Week7 = tvM3B2Week7;
    this.tvM3LoadOnMinTime = tvM3LoadOnMinTime;
    this.tvM3LoadRating = tvM3LoadRating;
    this.tvM4BmsProtoct = tvM4BmsProtoct;
    this.tvM51Breaker = tvM51Breaker;
    this.tvM52EvCharge = tvM52EvCharge;
    this.tvModeChoose = tvModeChoose;
    this.tvModeChooseTip = tvModeChooseTip;
  }

  /**
   * Satisfies ViewBinding. The result is the exact view given to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is not attached anywhere. LayoutInflater
   * ignores the root's layout_ attributes when there is no parent, so set layout params yourself
   * if you add this root to a container later.
   */
  @NonNull
  public static ActivityEsLoadControlSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsLoadControlSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. With attach
    // set to true, LayoutInflater would return the parent instead of the layout root, and bind
    // needs the layout root. Passing parent here still lets the root get layout params from it.
    View root = inflater.inflate(R.layout.activity_es_load_control_set, parent, false);
    // Attaches manually after inflation. If attachToParent is true and parent is null, addView
    // throws a NullPointerException, so a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are left to bind, so an inflated tree that lacks a required id fails
    // here with bind's exception.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, not only one produced by inflate. For
   * example, it can wrap a layout that was already set as an activity's content view.
   */
  @NonNull
  public static ActivityEsLoadControlSetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after the block can still read the id of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor call. Success
    // returns from inside the block, so control reaches the throw only on a miss.
    missingId: {
      id = R.id.bt_save;
      // findChildViewById searches under rootView. Its generic result is cast to the declared type
      // on assignment, so a view that has the right id but the wrong class causes a
      // ClassCastException, not a null.
      MyButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      // Lookups run strictly in this order and stop at the first miss. If both ll_3 and
      // tv_mode_choose were absent, id would still hold R.id.ll_3 at the break, so the error
      // message would name ll_3.
      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      // From here, the Time TextViews of each group are looked up before its Week checkboxes, in
      // the same order the fields are declared.
      id = R.id.tv_m_2_b_1_time_1_end;
      TextView tvM2B1Time1End = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B1Time1End == null) {
        break missingId;
      }

      id = R.id.tv_m_2_b_1_time_1_strat;
      TextView tvM2B1Time1Strat = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B1Time1Strat == null) {
        break missingId;
      }

      id = R.id.tv_m_2_b_1_time_2_end;
      TextView tvM2B1Time2End = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B1Time2End == null) {
        break missingId;
      }

      id = R.id.tv_m_2_b_1_time_2_strat;
      TextView tvM2B1Time2Strat = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B1Time2Strat == null) {
        break missingId;
      }

      // Seven lookups in a row return MyCheckBox. If a layout element with one of these ids were a
      // plain CheckBox, the assignment would throw a ClassCastException rather than take the
      // missing-id path.
      id = R.id.tv_m_2_b_1_week_1;
      MyCheckBox tvM2B1Week1 = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B1Week1 == null) {
        break missingId;
      }

      id = R.id.tv_m_2_b_1_week_2;
      MyCheckBox tvM2B1Week2 = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B1Week2 == null) {
        break missingId;
      }

      id = R.id.tv_m_2_b_1_week_3;
      MyCheckBox tvM2B1Week3 = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B1Week3 == null) {
        break missingId;
      }

      id = R.id.tv_m_2_b_1_week_4;
      MyCheckBox tvM2B1Week4 = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B1Week4 == null) {
        break missingId;
      }

      id = R.id.tv_m_2_b_1_week_5;
      MyCheckBox tvM2B1Week5 = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B1Week5 == null) {
        break missingId;
      }

      id = R.id.tv_m_2_b_1_week_6;
      MyCheckBox tvM2B1Week6 = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B1Week6 == null) {
        break missingId;
      }

      id = R.id.tv_m_2_b_1_week_7;
      MyCheckBox tvM2B1Week7 = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B1Week7 == null) {
        break missingId;
      }

      id = R.id.tv_m_2_b_2_time_1_end;
      TextView tvM2B2Time1End = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B2Time1End == null) {
        break missingId;
      }

      id = R.id.tv_m_2_b_2_time_1_strat;
      TextView tvM2B2Time1Strat = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B2Time1Strat == null) {
        break missingId;
      }

      id = R.id.tv_m_2_b_2_time_2_end;
      TextView tvM2B2Time2End = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B2Time2End == null) {
        break missingId;
      }

      id = R.id.tv_m_2_b_2_time_2_strat;
      TextView tvM2B2Time2Strat = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B2Time2Strat == null) {
        break missingId;
      }

      id = R.id.tv_m_2_b_2_week_1;
      MyCheckBox tvM2B2Week1 = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B2Week1 == null) {
        break missingId;
      }

      id = R.id.tv_m_2_b_2_week_2;
      MyCheckBox tvM2B2Week2 = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B2Week2 == null) {
        break missingId;
      }

      id = R.id.tv_m_2_b_2_week_3;
      MyCheckBox tvM2B2Week3 = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B2Week3 == null) {
        break missingId;
      }

      id = R.id.tv_m_2_b_2_week_4;
      MyCheckBox tvM2B2Week4 = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B2Week4 == null) {
        break missingId;
      }

      id = R.id.tv_m_2_b_2_week_5;
      MyCheckBox tvM2B2Week5 = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B2Week5 == null) {
        break missingId;
      }

      id = R.id.tv_m_2_b_2_week_6;
      MyCheckBox tvM2B2Week6 = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B2Week6 == null) {
        break missingId;
      }

      id = R.id.tv_m_2_b_2_week_7;
      MyCheckBox tvM2B2Week7 = ViewBindings.findChildViewById(rootView, id);
      if (tvM2B2Week7 == null) {
        break missingId;
      }

      // The M3 groups look up only time_1 strat and end, matching the single pair declared for
      // them.
      id = R.id.tv_m_3_b_1_time_1_end;
      TextView tvM3B1Time1End = ViewBindings.findChildViewById(rootView, id);
      if (tvM3B1Time1End == null) {
        break missingId;
      }

      id = R.id.tv_m_3_b_1_time_1_strat;
      TextView tvM3B1Time1Strat = ViewBindings.findChildViewById(rootView, id);
      if (tvM3B1Time1Strat == null) {
        break missingId;
      }

      id = R.id.tv_m_3_b_1_week_1;
      MyCheckBox tvM3B1Week1 = ViewBindings.findChildViewById(rootView, id);
      if (tvM3B1Week1 == null) {
        break missingId;
      }

      id = R.id.tv_m_3_b_1_week_2;
      MyCheckBox tvM3B1Week2 = ViewBindings.findChildViewById(rootView, id);
      if (tvM3B1Week2 == null) {
        break missingId;
      }

      id = R.id.tv_m_3_b_1_week_3;
      MyCheckBox tvM3B1Week3 = ViewBindings.findChildViewById(rootView, id);
      if (tvM3B1Week3 == null) {
        break missingId;
      }

      id = R.id.tv_m_3_b_1_week_4;
      MyCheckBox tvM3B1Week4 = ViewBindings.findChildViewById(rootView, id);
      if (tvM3B1Week4 == null) {
        break missingId;
      }

      id = R.id.tv_m_3_b_1_week_5;
      MyCheckBox tvM3B1Week5 = ViewBindings.findChildViewById(rootView, id);
      if (tvM3B1Week5 == null) {
        break missingId;
      }

      id = R.id.tv_m_3_b_1_week_6;
      MyCheckBox tvM3B1Week6 = ViewBindings.findChildViewById(rootView, id);
      if (tvM3B1Week6 == null) {
        break missingId;
      }

      id = R.id.tv_m_3_b_1_week_7;
      MyCheckBox tvM3B1Week7 = ViewBindings.findChildViewById(rootView, id);
      if (tvM3B1Week7 == null) {
        break missingId;
      }

      id = R.id.tv_m_3_b_2_time_1_end;
      TextView tvM3B2Time1End = ViewBindings.findChildViewById(rootView, id);
      if (tvM3B2Time1End == null) {
        break missingId;
      }

      id = R.id.tv_m_3_b_2_time_1_strat;
      TextView tvM3B2Time1Strat = ViewBindings.findChildViewById(rootView, id);
      if (tvM3B2Time1Strat == null) {
        break missingId;
      }

      id = R.id.tv_m_3_b_2_week_1;
      MyCheckBox tvM3B2Week1 = ViewBindings.findChildViewById(rootView, id);
      if (tvM3B2Week1 == null) {
        break missingId;
      }

      id = R.id.tv_m_3_b_2_week_2;
      MyCheckBox tvM3B2Week2 = ViewBindings.findChildViewById(rootView, id);
      if (tvM3B2Week2 == null) {
        break missingId;
      }

      id = R.id.tv_m_3_b_2_week_3;
      MyCheckBox tvM3B2Week3 = ViewBindings.findChildViewById(rootView, id);
      if (tvM3B2Week3 == null) {
        break missingId;
      }

      id = R.id.tv_m_3_b_2_week_4;
      MyCheckBox tvM3B2Week4 = ViewBindings.findChildViewById(rootView, id);
      if (tvM3B2Week4 == null) {
        break missingId;
      }

      id = R.id.tv_m_3_b_2_week_5;
      MyCheckBox tvM3B2Week5 = ViewBindings.findChildViewById(rootView, id);
      if (tvM3B2Week5 == null) {
        break missingId;
      }

      id = R.id.tv_m_3_b_2_week_6;
      MyCheckBox tvM3B2Week6 = ViewBindings.findChildViewById(rootView, id);
      if (tvM3B2Week6 == null) {
        break missingId;
      }

      id = R.id.tv_m_3_b_2_week_7;
      MyCheckBox tvM3B2Week7 = ViewBindings.findChildViewById(rootView, id);
      if (tvM3B2Week7 == null) {
        break missingId;
      }

      // These ids name EditText elements. An element with this id but a narrower type in the
      // layout, such as a TextView, would fail the cast.
      id = R.id.tv_m_3_load_on_min_time;
      EditText tvM3LoadOnMinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvM3LoadOnMinTime == null) {
        break missingId;
      }

      id = R.id.tv_m_3_load_rating;
      EditText tvM3LoadRating = ViewBindings.findChildViewById(rootView, id);
      if (tvM3LoadRating == null) {
        break missingId;
      }

      id = R.id.tv_m_4_bms_protoct;
      EditText tvM4BmsProtoct = ViewBindings.findChildViewById(rootView, id);
      if (tvM4BmsProtoct == null) {
        break missingId;
      }

      id = R.id.tv_m_5_1_breaker;
      EditText tvM51Breaker = ViewBindings.findChildViewById(rootView, id);
      if (tvM51Breaker == null) {
        break missingId;
      }

      id = R.id.tv_m_5_2_ev_charge;
      EditText tvM52EvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvM52EvCharge == null) {
        break missingId;
      }

      id = R.id.tv_mode_choose;
      MyTextView tvModeChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvModeChoose == null) {
        break missingId;
      }

      // This is the last lookup. When it succeeds, every local above is known to be non-null.
      id = R.id.tv_mode_choose_tip;
      MyDrawableTextView tvModeChooseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvModeChooseTip == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups. A root of another class
      // that still contains every id passes all the checks and then fails with a
      // ClassCastException on this line instead of the NullPointerException below.
      return new ActivityEsLoadControlSetBinding((LinearLayout) rootView, btSave, ll2, ll3, ll4,
          ll5, llParent, tvM2B1Time1End, tvM2B1Time1Strat, tvM2B1Time2End, tvM2B1Time2Strat,
          tvM2B1Week1, tvM2B1Week2, tvM2B1Week3, tvM2B1Week4, tvM2B1Week5, tvM2B1Week6, tvM2B1Week7,
          tvM2B2Time1End, tvM2B2Time1Strat, tvM2B2Time2End, tvM2B2Time2Strat, tvM2B2Week1,
          tvM2B2Week2, tvM2B2Week3, tvM2B2Week4, tvM2B2Week5, tvM2B2Week6, tvM2B2Week7,
          tvM3B1Time1End, tvM3B1Time1Strat, tvM3B1Week1, tvM3B1Week2, tvM3B1Week3, tvM3B1Week4,
          tvM3B1Week5, tvM3B1Week6, tvM3B1Week7, tvM3B2Time1End, tvM3B2Time1Strat, tvM3B2Week1,
          tvM3B2Week2, tvM3B2Week3, tvM3B2Week4, tvM3B2Week5, tvM3B2Week6, tvM3B2Week7,
          tvM3LoadOnMinTime, tvM3LoadRating, tvM4BmsProtoct, tvM51Breaker, tvM52EvCharge,
          tvModeChoose, tvModeChooseTip);
    }
    // getResourceName turns the int id into a full resource name, for example one ending in
    // id/tv_mode_choose. This makes the message readable without looking up the raw number.
    // Throwing here, instead of returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
