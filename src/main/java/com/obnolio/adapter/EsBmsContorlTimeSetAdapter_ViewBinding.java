/*
 * Looks up 46 views of one time-setting row and stores them in an EsBmsContorlTimeSetAdapter's
 * fields: a title bar, two date texts, then two parallel groups, 1 and 2. Each group has seven
 * week CheckBoxes and high, low and flat sections. Group 2 uses the same id pattern as group 1
 * with 2 in place of 1. unbind nulls the same fields in the same order.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class EsBmsContorlTimeSetAdapter_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats null as already cleared and throws.
   */
  private EsBmsContorlTimeSetAdapter target;

  /**
   * Every lookup is required. An absent id, or a view that is not of the requested class, throws
   * IllegalStateException whose message names the field from the quoted string. Because the
   * lookups run one after another, a failure partway leaves earlier fields assigned and the rest
   * unassigned.
   */
  public EsBmsContorlTimeSetAdapter_ViewBinding(EsBmsContorlTimeSetAdapter target, View source) {
    this.target = target;

    // Title bar: the index text plus up, down and delete icons, all plain TextView or ImageView
    // lookups.
    target.mTvTitleIndex = Utils.findRequiredViewAsType(source, R.id.tv_title_index, "field 'mTvTitleIndex'", TextView.class);
    target.mIvTitleUp = Utils.findRequiredViewAsType(source, R.id.iv_title_up, "field 'mIvTitleUp'", ImageView.class);
    target.mIvTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'mIvTitleDown'", ImageView.class);
    target.mIvTitleDelete = Utils.findRequiredViewAsType(source, R.id.iv_title_delete, "field 'mIvTitleDelete'", ImageView.class);
    // Two date texts sit outside the numbered groups and are bound once, not per group.
    target.mTvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date_1, "field 'mTvDate1'", TextView.class);
    target.mTvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date_2, "field 'mTvDate2'", TextView.class);
    // The seven week views of group 1 are requested as CheckBox despite their mTv prefix, so the
    // layout must place a CheckBox or subclass at each of these ids.
    target.mTv1Week1 = Utils.findRequiredViewAsType(source, R.id.tv_1_week_1, "field 'mTv1Week1'", CheckBox.class);
    target.mTv1Week2 = Utils.findRequiredViewAsType(source, R.id.tv_1_week_2, "field 'mTv1Week2'", CheckBox.class);
    target.mTv1Week3 = Utils.findRequiredViewAsType(source, R.id.tv_1_week_3, "field 'mTv1Week3'", CheckBox.class);
    target.mTv1Week4 = Utils.findRequiredViewAsType(source, R.id.tv_1_week_4, "field 'mTv1Week4'", CheckBox.class);
    target.mTv1Week5 = Utils.findRequiredViewAsType(source, R.id.tv_1_week_5, "field 'mTv1Week5'", CheckBox.class);
    target.mTv1Week6 = Utils.findRequiredViewAsType(source, R.id.tv_1_week_6, "field 'mTv1Week6'", CheckBox.class);
    target.mTv1Week7 = Utils.findRequiredViewAsType(source, R.id.tv_1_week_7, "field 'mTv1Week7'", CheckBox.class);
    // High section of group 1: two time TextViews, a unit TextView and two EditTexts, in and out.
    // The low section below has the same five-view shape.
    target.mTv1HighTime1 = Utils.findRequiredViewAsType(source, R.id.tv_1_high_time_1, "field 'mTv1HighTime1'", TextView.class);
    target.mTv1HighTime2 = Utils.findRequiredViewAsType(source, R.id.tv_1_high_time_2, "field 'mTv1HighTime2'", TextView.class);
    target.mTv1HighUnit = Utils.findRequiredViewAsType(source, R.id.tv_1_high_unit, "field 'mTv1HighUnit'", TextView.class);
    // The in and out inputs are EditText, so a plain TextView at these ids would fail the type
    // check even though the other section views are TextViews.
    target.mEt1HighIn = Utils.findRequiredViewAsType(source, R.id.et_1_high_in, "field 'mEt1HighIn'", EditText.class);
    target.mEt1HighOut = Utils.findRequiredViewAsType(source, R.id.et_1_high_out, "field 'mEt1HighOut'", EditText.class);
    target.mTv1LowTime1 = Utils.findRequiredViewAsType(source, R.id.tv_1_low_time_1, "field 'mTv1LowTime1'", TextView.class);
    target.mTv1LowTime2 = Utils.findRequiredViewAsType(source, R.id.tv_1_low_time_2, "field 'mTv1LowTime2'", TextView.class);
    target.mTv1LowUnit = Utils.findRequiredViewAsType(source, R.id.tv_1_low_unit, "field 'mTv1LowUnit'", TextView.class);
    target.mEt1LowIn = Utils.findRequiredViewAsType(source, R.id.et_1_low_in, "field 'mEt1LowIn'", EditText.class);
    target.mEt1LowOut = Utils.findRequiredViewAsType(source, R.id.et_1_low_out, "field 'mEt1LowOut'", EditText.class);
    // The flat section has only a unit text and the in and out EditTexts, with no time views, so
    // it binds three views where high and low bind five.
    target.mTv1FlatUnit = Utils.findRequiredViewAsType(source, R.id.tv_1_flat_unit, "field 'mTv1FlatUnit'", TextView.class);
    target.mEt1FlatIn = Utils.findRequiredViewAsType(source, R.id.et_1_flat_in, "field 'mEt1FlatIn'", EditText.class);
    target.mEt1FlatOut = Utils.findRequiredViewAsType(source, R.id.et_1_flat_out, "field 'mEt1FlatOut'", EditText.class);
    // Group 2 repeats group 1 view for view: seven week CheckBoxes, then high, low and flat
    // sections with the same types.
    target.mTv2Week1 = Utils.findRequiredViewAsType(source, R.id.tv_2_week_1, "field 'mTv2Week1'", CheckBox.class);
    target.mTv2Week2 = Utils.findRequiredViewAsType(source, R.id.tv_2_week_2, "field 'mTv2Week2'", CheckBox.class);
    target.mTv2Week3 = Utils.findRequiredViewAsType(source, R.id.tv_2_week_3, "field 'mTv2Week3'", CheckBox.class);
    target.mTv2Week4 = Utils.findRequiredViewAsType(source, R.id.tv_2_week_4, "field 'mTv2Week4'", CheckBox.class);
    target.mTv2Week5 = Utils.findRequiredViewAsType(source, R.id.tv_2_week_5, "field 'mTv2Week5'", CheckBox.class);
    target.mTv2Week6 = Utils.findRequiredViewAsType(source, R.id.tv_2_week_6, "field 'mTv2Week6'", CheckBox.class);
    target.mTv2Week7 = Utils.findRequiredViewAsType(source, R.id.tv_2_week_7, "field 'mTv2Week7'", CheckBox.class);
    target.mTv2HighTime1 = Utils.findRequiredViewAsType(source, R.id.tv_2_high_time_1, "field 'mTv2HighTime1'", TextView.class);
    target.mTv2HighTime2 = Utils.findRequiredViewAsType(source, R.id.tv_2_high_time_2, "field 'mTv2HighTime2'", TextView.class);
    target.mTv2HighUnit = Utils.findRequiredViewAsType(source, R.id.tv_2_high_unit, "field 'mTv2HighUnit'", TextView.class);
    target.mEt2HighIn = Utils.findRequiredViewAsType(source, R.id.et_2_high_in, "field 'mEt2HighIn'", EditText.class);
    target.mEt2HighOut = Utils.findRequiredViewAsType(source, R.id.et_2_high_out, "field 'mEt2HighOut'", EditText.class);
    target.mTv2LowTime1 = Utils.findRequiredViewAsType(source, R.id.tv_2_low_time_1, "field 'mTv2LowTime1'", TextView.class);
    target.mTv2LowTime2 = Utils.findRequiredViewAsType(source, R.id.tv_2_low_time_2, "field 'mTv2LowTime2'", TextView.class);
    target.mTv2LowUnit = Utils.findRequiredViewAsType(source, R.id.tv_2_low_unit, "field 'mTv2LowUnit'", TextView.class);
    target.mEt2LowIn = Utils.findRequiredViewAsType(source, R.id.et_2_low_in, "field 'mEt2LowIn'", EditText.class);
    target.mEt2LowOut = Utils.findRequiredViewAsType(source, R.id.et_2_low_out, "field 'mEt2LowOut'", EditText.class);
    target.mTv2FlatUnit = Utils.findRequiredViewAsType(source, R.id.tv_2_flat_unit, "field 'mTv2FlatUnit'", TextView.class);
    target.mEt2FlatIn = Utils.findRequiredViewAsType(source, R.id.et_2_flat_in, "field 'mEt2FlatIn'", EditText.class);
    target.mEt2FlatOut = Utils.findRequiredViewAsType(source, R.id.et_2_flat_out, "field 'mEt2FlatOut'", EditText.class);
  }

  /**
   * Clears all 46 fields so the adapter stops holding this row's views; valid once per binding.
   */
  @Override
  public void unbind() {
    EsBmsContorlTimeSetAdapter target = this.target;
    // Reaching here with target null means unbind already ran, so it throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields, so the guard above catches any later call even
    // though the local copy is still used below.
    this.target = null;

    target.mTvTitleIndex = null;
    target.mIvTitleUp = null;
    target.mIvTitleDown = null;
    target.mIvTitleDelete = null;
    target.mTvDate1 = null;
    target.mTvDate2 = null;
    target.mTv1Week1 = null;
    target.mTv1Week2 = null;
    target.mTv1Week3 = null;
    target.mTv1Week4 = null;
    target.mTv1Week5 = null;
    target.mTv1Week6 = null;
    target.mTv1Week7 = null;
    target.mTv1HighTime1 = null;
    target.mTv1HighTime2 = null;
    target.mTv1HighUnit = null;
    target.mEt1HighIn = null;
    target.mEt1HighOut = null;
    target.mTv1LowTime1 = null;
    target.mTv1LowTime2 = null;
    target.mTv1LowUnit = null;
    target.mEt1LowIn = null;
    target.mEt1LowOut = null;
    target.mTv1FlatUnit = null;
    target.mEt1FlatIn = null;
    target.mEt1FlatOut = null;
    // Group 2 fields are cleared in the same order they were bound.
    target.mTv2Week1 = null;
    target.mTv2Week2 = null;
    target.mTv2Week3 = null;
    target.mTv2Week4 = null;
    target.mTv2Week5 = null;
    target.mTv2Week6 = null;
    target.mTv2Week7 = null;
    target.mTv2HighTime1 = null;
    target.mTv2HighTime2 = null;
    target.mTv2HighUnit = null;
    target.mEt2HighIn = null;
    target.mEt2HighOut = null;
    target.mTv2LowTime1 = null;
    target.mTv2LowTime2 = null;
    target.mTv2LowUnit = null;
    target.mEt2LowIn = null;
    target.mEt2LowOut = null;
    target.mTv2FlatUnit = null;
    target.mEt2FlatIn = null;
    target.mEt2FlatOut = null;
  }
}
