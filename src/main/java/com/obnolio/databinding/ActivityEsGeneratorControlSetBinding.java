/*
 * Wraps the views of the activity_es_generator_control_set layout in one object whose public final
 * fields give typed access to its child views. Callers usually start from inflate, which builds
 * the view tree from the layout resource and passes its root to bind; bind can also be called on a
 * tree that was inflated elsewhere. bind looks up 53 child ids under the root one after another,
 * stops at the first lookup that returns null and throws, and passes the views to the private
 * constructor only when every lookup succeeds. An instance holds nothing but these references, and
 * getRoot returns the LinearLayout that the lookups started from.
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
 * Each public field is assigned once in the constructor, and the only way to reach the constructor
 * is through bind after all lookups have succeeded, so no field of a returned binding is null.
 */
public final class ActivityEsGeneratorControlSetBinding implements ViewBinding {
    /**
     * Looked up first in bind, so if a layout lacks R.id.bt_save, the error names that id even
     * when other views are missing as well.
     */
    @NonNull
    public final MyButton btSave;
    /**
     * The ll2 to ll5 containers are typed as plain LinearLayout, so any subclass in the layout is
     * accepted, but a view of another class at these ids makes bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final LinearLayout ll4;
    @NonNull
    public final LinearLayout ll5;
    /**
     * Found among the descendants of the root through findChildViewById, which never matches the
     * root itself, so this is always a different view from the LinearLayout held in rootView.
     */
    @NonNull
    public final LinearLayout llParent;
    /**
     * The M2B1 group has two Strat/End TextView pairs, Time1 and Time2, and seven MyCheckBox
     * fields, Week1 to Week7. The M2B2 fields below repeat the same shape with b_2 ids.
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
     * There are 28 MyCheckBox fields in all, seven in each of the four M2/M3 groups. Because they
     * share one type, the compiler cannot catch two of them being swapped in the constructor's
     * argument list.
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
     * Second M2 group. It mirrors M2B1 field for field, so code that handles both groups can rely
     * on the same Time1, Time2 and Week1 to Week7 members.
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
     * The M3 groups have only a Time1 Strat/End pair and no Time2 pair, unlike the M2 groups. Code
     * that treats M2 and M3 groups alike must account for this difference.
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
     * Second M3 group, with the same single time pair and seven MyCheckBox fields as M3B1.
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
     * These five fields are typed as EditText even though their names start with tv. bind checks
     * this type through the cast on assignment, so the layout must hold an EditText or a subclass
     * of it at each of these ids.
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
     * tvModeChoose and tvModeChooseTip use the app's own MyTextView and MyDrawableTextView
     * classes. The layout has to declare exactly those classes or subclasses of them for bind to
     * succeed.
     */
    @NonNull
    public final MyTextView tvModeChoose;
    @NonNull
    public final MyDrawableTextView tvModeChooseTip;
    /**
     * Private and exposed only through getRoot. It is the view that bind was given, not one of the
     * looked-up children.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The arguments follow field order. Since 12 of them are TextView and 28 are MyCheckBox,
     * a reordered argument list would still compile but would bind views to the wrong fields.
     */
    private ActivityEsGeneratorControlSetBinding(@NonNull LinearLayout rootView, @NonNull MyButton btSave,
                                         @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
                                         @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
                                         @NonNull LinearLayout llParent,
                                         @NonNull TextView tvM2B1Time1End,
                                         @NonNull TextView tvM2B1Time1Strat,
                                         @NonNull TextView tvM2B1Time2End,
                                         @NonNull TextView tvM2B1Time2Strat,
                                         @NonNull MyCheckBox tvM2B1Week1,
                                         @NonNull MyCheckBox tvM2B1Week2,
                                         @NonNull MyCheckBox tvM2B1Week3,
                                         @NonNull MyCheckBox tvM2B1Week4,
                                         @NonNull MyCheckBox tvM2B1Week5,
                                         @NonNull MyCheckBox tvM2B1Week6,
                                         @NonNull MyCheckBox tvM2B1Week7,
                                         @NonNull TextView tvM2B2Time1End,
                                         @NonNull TextView tvM2B2Time1Strat,
                                         @NonNull TextView tvM2B2Time2End,
                                         @NonNull TextView tvM2B2Time2Strat,
                                         @NonNull MyCheckBox tvM2B2Week1,
                                         @NonNull MyCheckBox tvM2B2Week2,
                                         @NonNull MyCheckBox tvM2B2Week3,
                                         @NonNull MyCheckBox tvM2B2Week4,
                                         @NonNull MyCheckBox tvM2B2Week5,
                                         @NonNull MyCheckBox tvM2B2Week6,
                                         @NonNull MyCheckBox tvM2B2Week7,
                                         @NonNull TextView tvM3B1Time1End,
                                         @NonNull TextView tvM3B1Time1Strat,
                                         @NonNull MyCheckBox tvM3B1Week1,
                                         @NonNull MyCheckBox tvM3B1Week2,
                                         @NonNull MyCheckBox tvM3B1Week3,
                                         @NonNull MyCheckBox tvM3B1Week4,
                                         @NonNull MyCheckBox tvM3B1Week5,
                                         @NonNull MyCheckBox tvM3B1Week6,
                                         @NonNull MyCheckBox tvM3B1Week7,
                                         @NonNull TextView tvM3B2Time1End,
                                         @NonNull TextView tvM3B2Time1Strat,
                                         @NonNull MyCheckBox tvM3B2Week1,
                                         @NonNull MyCheckBox tvM3B2Week2,
                                         @NonNull MyCheckBox tvM3B2Week3,
                                         @NonNull MyCheckBox tvM3B2Week4,
                                         @NonNull MyCheckBox tvM3B2Week5,
                                         @NonNull MyCheckBox tvM3B2Week6,
                                         @NonNull MyCheckBox tvM3B2Week7,
                                         @NonNull EditText tvM3LoadOnMinTime,
                                         @NonNull EditText tvM3LoadRating,
                                         @NonNull EditText tvM4BmsProtoct,
                                         @NonNull EditText tvM51Breaker,
                                         @NonNull EditText tvM52EvCharge,
                                         @NonNull MyTextView tvModeChoose,
                                         @NonNull MyDrawableTextView tvModeChooseTip) {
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
     * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
     * LinearLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). Without a parent, LayoutInflater does not turn the
     * root's own layout_width and layout_height attributes into LayoutParams, so whatever later
     * attaches the root decides its size.
     */
    @NonNull
    public static ActivityEsGeneratorControlSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEsGeneratorControlSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true.
        // LayoutInflater then returns the layout's own root rather than parent, while still
        // building the root's LayoutParams from parent when parent is non-null.
        View root = inflater.inflate(R.layout.activity_es_generator_control_set, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. The view is attached before bind runs, so a bind that throws leaves root
        // already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the freshly inflated root means a missing id can only come from the layout
        // resource itself, and it is reported by bind's NullPointerException.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout that contains every required id below it. findChildViewById
     * returns null when rootView is not a ViewGroup, so passing any other kind of view fails at
     * the first lookup with bt_save as the missing id.
     */
    @NonNull
    public static ActivityEsGeneratorControlSetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // Lookups run in field declaration order. Each one stores its id in id before searching,
        // so the code after the block can name whichever id failed. If an id occurs more than
        // once, the first match in child order wins.
        missingId: {
            id = R.id.bt_save;
            // findChildViewById is generic, so the MyButton type is checked only by the implicit
            // cast on this assignment. A view of another class at this id throws
            // ClassCastException here instead of being reported as missing.
            MyButton btSave = ViewBindings.findChildViewById(rootView, id);
            if (btSave == null) {
                break missingId;
            }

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

            // llParent is searched among rootView's children in the same way as the other views,
            // so it has to sit somewhere below the root for this step to pass.
            id = R.id.ll_parent;
            LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            // Example: if tv_m_2_b_1_time_1_end is absent, id holds R.id.tv_m_2_b_1_time_1_end
            // when the break leaves the block. The 46 lookups after it never run, and the
            // exception names this id.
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

            // The seven week lookups for M2B1 assign to MyCheckBox variables, so each id must
            // resolve to a MyCheckBox or a subclass, not just any CompoundButton.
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

            // The M2B2 lookups repeat the M2B1 pattern with b_2 ids. Renaming an id in the layout
            // without changing it here makes bind fail at runtime, not at compile time.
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

            // Each M3 group performs two time lookups instead of four, matching the single Time1
            // pair in its fields.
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

            // Last group of week checkboxes. After tv_m_3_b_2_week_7 is found, all 28 MyCheckBox
            // views have been located.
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

            // These five lookups assign to EditText, so a plain TextView at any of these ids
            // throws ClassCastException on assignment.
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

            // The last two lookups need the app's custom text view classes. Because they run last,
            // a missing id here is reported only after all 51 earlier views have been found.
            id = R.id.tv_mode_choose;
            MyTextView tvModeChoose = ViewBindings.findChildViewById(rootView, id);
            if (tvModeChoose == null) {
                break missingId;
            }

            id = R.id.tv_mode_choose_tip;
            MyDrawableTextView tvModeChooseTip = ViewBindings.findChildViewById(rootView, id);
            if (tvModeChooseTip == null) {
                break missingId;
            }

            // Reached only when all 53 lookups return non-null. The cast requires the root itself
            // to be a LinearLayout, so a root of another ViewGroup type throws ClassCastException
            // even when every child was found.
            return new ActivityEsGeneratorControlSetBinding((LinearLayout) rootView, btSave, ll2,
                    ll3, ll4, ll5, llParent, tvM2B1Time1End, tvM2B1Time1Strat, tvM2B1Time2End,
                    tvM2B1Time2Strat, tvM2B1Week1, tvM2B1Week2, tvM2B1Week3, tvM2B1Week4,
                    tvM2B1Week5, tvM2B1Week6, tvM2B1Week7, tvM2B2Time1End, tvM2B2Time1Strat,
                    tvM2B2Time2End, tvM2B2Time2Strat, tvM2B2Week1, tvM2B2Week2, tvM2B2Week3,
                    tvM2B2Week4, tvM2B2Week5, tvM2B2Week6, tvM2B2Week7, tvM3B1Time1End,
                    tvM3B1Time1Strat, tvM3B1Week1, tvM3B1Week2, tvM3B1Week3, tvM3B1Week4,
                    tvM3B1Week5, tvM3B1Week6, tvM3B1Week7, tvM3B2Time1End, tvM3B2Time1Strat,
                    tvM3B2Week1, tvM3B2Week2, tvM3B2Week3, tvM3B2Week4, tvM3B2Week5, tvM3B2Week6,
                    tvM3B2Week7, tvM3LoadOnMinTime, tvM3LoadRating, tvM4BmsProtoct, tvM51Breaker,
                    tvM52EvCharge, tvModeChoose, tvModeChooseTip);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // names the layout id rather than a bare number. Only the first missing id is reported,
        // even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means every caller of bind or inflate either gets a
        // binding with all fields set or no binding at all. The message reads "Missing required
        // view with ID: " followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
