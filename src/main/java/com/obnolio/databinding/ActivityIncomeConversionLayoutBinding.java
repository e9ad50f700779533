/*
 * Holds typed references to the 28 child views of the activity_income_conversion_layout layout
 * under a LinearLayout root. The children include two MyClearEditText inputs, four LinearLayout
 * containers and an ImageView. There are also text views in three parallel sets, Td, Month and
 * His, each with a buy value, buy tip, income value and income tip. inflate creates the tree and
 * passes it to bind, which finds every child in field order and only then calls the constructor,
 * so no public field is ever null. Any layout change must keep each id and each view's class in
 * step with this class.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.DrawableTextView;
import com.obnolio.view.system.MyDrawableTextView;
import com.obnolio.view.system.MyTextView;

public final class ActivityIncomeConversionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView confirmTv;

  /**
   * Both price inputs are MyClearEditText; bind fails with ClassCastException if the layout
   * declares either one with another class.
   */
  @NonNull
  public final MyClearEditText etElectrovalence;

  @NonNull
  public final MyClearEditText etElectrovalenceBuy;

  /**
   * Bound as a plain TextView, unlike the MyTextView fields, so only TextView methods are
   * reachable through it.
   */
  @NonNull
  public final TextView etMoneyUnit;

  @NonNull
  public final MyTextView hisKwhTv;

  /**
   * llCast, llPower, llPowerDeprecated and llUnitPriceTitleBuy are bound as LinearLayout, and bind
   * only checks that each one exists.
   */
  @NonNull
  public final LinearLayout llCast;

  @NonNull
  public final LinearLayout llPower;

  /**
   * Required like every other field: a layout without ll_power_deprecated makes bind throw.
   */
  @NonNull
  public final LinearLayout llPowerDeprecated;

  @NonNull
  public final LinearLayout llUnitPriceTitleBuy;

  /**
   * The only ImageView in this binding.
   */
  @NonNull
  public final ImageView moneyUnitIv;

  @NonNull
  public final MyTextView monthKwhTv;

  @NonNull
  public final MyTextView preStepSave;

  @NonNull
  public final MyTextView tdKwhTv;

  @NonNull
  public final MyTextView tvHisBuy;

  /**
   * The three buy tips are MyDrawableTextView, while the three income tips (tvHisIncomeTip,
   * tvMonthIncomeTip, tvTdIncomeTip) are DrawableTextView. The two groups have different declared
   * types, so each field's class must match its own id in the layout.
   */
  @NonNull
  public final MyDrawableTextView tvHisBuyTip;

  @NonNull
  public final MyTextView tvHisIncome;

  @NonNull
  public final DrawableTextView tvHisIncomeTip;

  @NonNull
  public final MyTextView tvIncomeTitle;

  @NonNull
  public final MyTextView tvMonthBuy;

  @NonNull
  public final MyDrawableTextView tvMonthBuyTip;

  @NonNull
  public final MyTextView tvMonthIncome;

  @NonNull
  public final DrawableTextView tvMonthIncomeTip;

  @NonNull
  public final MyTextView tvTdBuy;

  @NonNull
  public final MyDrawableTextView tvTdBuyTip;

  @NonNull
  public final MyTextView tvTdIncome;

  @NonNull
  public final DrawableTextView tvTdIncomeTip;

  @NonNull
  public final MyTextView tvUnitPriceTitleBuy;

  @NonNull
  public final MyTextView tvUnitPriceTitleSale;

  /**
   * Private and reached only from bind. Most parameters share the type MyTextView, so two of them
   * swapped at the call site would still compile and bind the wrong views; the argument list in
   * bind must follow this order exactly.
   */
  private ActivityIncomeConversionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView confirmTv, @NonNull MyClearEditText etElectrovalence,
      @NonNull MyClearEditText etElectrovalenceBuy, @NonNull TextView etMoneyUnit,
      @NonNull MyTextView hisKwhTv, @NonNull LinearLayout llCast, @NonNull LinearLayout llPower,
      @NonNull LinearLayout llPowerDeprecated, @NonNull LinearLayout llUnitPriceTitleBuy,
      @NonNull ImageView moneyUnitIv, @NonNull MyTextView monthKwhTv,
      @NonNull MyTextView preStepSave, @NonNull MyTextView tdKwhTv, @NonNull MyTextView tvHisBuy,
      @NonNull MyDrawableTextView tvHisBuyTip, @NonNull MyTextView tvHisIncome,
      @NonNull DrawableTextView tvHisIncomeTip, @NonNull MyTextView tvIncomeTitle,
      @NonNull MyTextView tvMonthBuy, @NonNull MyDrawableTextView tvMonthBuyTip,
      @NonNull MyTextView tvMonthIncome, @NonNull DrawableTextView tvMonthIncomeTip,
      @NonNull MyTextView tvTdBuy, @NonNull MyDrawableTextView tvTdBuyTip,
      @NonNull MyTextView tvTdIncome, @NonNull DrawableTextView tvTdIncomeTip,
      @NonNull MyTextView tvUnitPriceTitleBuy, @NonNull MyTextView tvUnitPriceTitleSale) {
    // Assignments only: no view is checked here, because bind has already rejected any missing
    // one.
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.etElectrovalence = etElectrovalence;
    this.etElectrovalenceBuy = etElectrovalenceBuy;
    this.etMoneyUnit = etMoneyUnit;
    this.hisKwhTv = hisKwhTv;
    this.llCast = llCast;
    this.llPower = llPower;
    this.llPowerDeprecated = llPowerDeprecated;
    this.llUnitPriceTitleBuy = llUnitPriceTitleBuy;
    this.moneyUnitIv = moneyUnitIv;
    this.monthKwhTv = monthKwhTv;
    this.preStepSave = preStepSave;
    this.tdKwhTv = tdKwhTv;
    this.tvHisBuy = tvHisBuy;
    this.tvHisBuyTip = tvHisBuyTip;
    this.tvHisIncome = tvHisIncome;
    this.tvHisIncomeTip = tvHisIncomeTip;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvMonthBuy = tvMonthBuy;
    this.tvMonthBuyTip = tvMonthBuyTip;
    this.tvMonthIncome = tvMonthIncome;
    this.tvMonthIncomeTip = tvMonthIncomeTip;
    this.tvTdBuy = tvTdBuy;
    this.tvTdBuyTip = tvTdBuyTip;
    this.tvTdIncome = tvTdIncome;
    this.tvTdIncomeTip = tvTdIncomeTip;
    this.tvUnitPriceTitleBuy = tvUnitPriceTitleBuy;
    this.tvUnitPriceTitleSale = tvUnitPriceTitleSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, cast once at construction.
    return rootView;
  }

  @NonNull
  public static ActivityIncomeConversionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeConversionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, and parent only provides
    // layout parameters. Attaching is done below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_income_conversion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeConversionLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // With both confirm_tv and tv_td_income_tip missing, the exception names confirm_tv, since
      // lookups follow field order.
      id = R.id.confirm_tv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.et_electrovalence;
      MyClearEditText etElectrovalence = ViewBindings.findChildViewById(rootView, id);
      if (etElectrovalence == null) {
        break missingId;
      }

      id = R.id.et_electrovalence_buy;
      MyClearEditText etElectrovalenceBuy = ViewBindings.findChildViewById(rootView, id);
      if (etElectrovalenceBuy == null) {
        break missingId;
      }

      id = R.id.et_money_unit;
      // findChildViewById returns a generic type, so a child of the wrong class throws
      // ClassCastException at this assignment rather than yielding null. Only a missing id reaches
      // the break.
      TextView etMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (etMoneyUnit == null) {
        break missingId;
      }

      id = R.id.his_kwh_tv;
      MyTextView hisKwhTv = ViewBindings.findChildViewById(rootView, id);
      if (hisKwhTv == null) {
        break missingId;
      }

      id = R.id.ll_cast;
      LinearLayout llCast = ViewBindings.findChildViewById(rootView, id);
      if (llCast == null) {
        break missingId;
      }

      id = R.id.ll_power;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.ll_power_deprecated;
      LinearLayout llPowerDeprecated = ViewBindings.findChildViewById(rootView, id);
      if (llPowerDeprecated == null) {
        break missingId;
      }

      id = R.id.ll_unit_price_title_buy;
      LinearLayout llUnitPriceTitleBuy = ViewBindings.findChildViewById(rootView, id);
      if (llUnitPriceTitleBuy == null) {
        break missingId;
      }

      id = R.id.money_unit_iv;
      ImageView moneyUnitIv = ViewBindings.findChildViewById(rootView, id);
      if (moneyUnitIv == null) {
        break missingId;
      }

      id = R.id.month_kwh_tv;
      MyTextView monthKwhTv = ViewBindings.findChildViewById(rootView, id);
      if (monthKwhTv == null) {
        break missingId;
      }

      id = R.id.pre_step_save;
      MyTextView preStepSave = ViewBindings.findChildViewById(rootView, id);
      if (preStepSave == null) {
        break missingId;
      }

      id = R.id.td_kwh_tv;
      MyTextView tdKwhTv = ViewBindings.findChildViewById(rootView, id);
      if (tdKwhTv == null) {
        break missingId;
      }

      id = R.id.tv_his_buy;
      MyTextView tvHisBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvHisBuy == null) {
        break missingId;
      }

      id = R.id.tv_his_buy_tip;
      MyDrawableTextView tvHisBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHisBuyTip == null) {
        break missingId;
      }

      id = R.id.tv_his_income;
      MyTextView tvHisIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvHisIncome == null) {
        break missingId;
      }

      id = R.id.tv_his_income_tip;
      DrawableTextView tvHisIncomeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHisIncomeTip == null) {
        break missingId;
      }

      id = R.id.tv_income_title;
      MyTextView tvIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_month_buy;
      MyTextView tvMonthBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthBuy == null) {
        break missingId;
      }

      id = R.id.tv_month_buy_tip;
      MyDrawableTextView tvMonthBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthBuyTip == null) {
        break missingId;
      }

      id = R.id.tv_month_income;
      MyTextView tvMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthIncome == null) {
        break missingId;
      }

      id = R.id.tv_month_income_tip;
      DrawableTextView tvMonthIncomeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthIncomeTip == null) {
        break missingId;
      }

      id = R.id.tv_td_buy;
      MyTextView tvTdBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTdBuy == null) {
        break missingId;
      }

      id = R.id.tv_td_buy_tip;
      MyDrawableTextView tvTdBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTdBuyTip == null) {
        break missingId;
      }

      id = R.id.tv_td_income;
      MyTextView tvTdIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTdIncome == null) {
        break missingId;
      }

      id = R.id.tv_td_income_tip;
      DrawableTextView tvTdIncomeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTdIncomeTip == null) {
        break missingId;
      }

      id = R.id.tv_unit_price_title_buy;
      MyTextView tvUnitPriceTitleBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceTitleBuy == null) {
        break missingId;
      }

      id = R.id.tv_unit_price_title_sale;
      MyTextView tvUnitPriceTitleSale = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceTitleSale == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; otherwise
      // ClassCastException is thrown here even after all 28 lookups have succeeded.
      return new ActivityIncomeConversionLayoutBinding((LinearLayout) rootView, confirmTv,
          etElectrovalence, etElectrovalenceBuy, etMoneyUnit, hisKwhTv, llCast, llPower,
          llPowerDeprecated, llUnitPriceTitleBuy, moneyUnitIv, monthKwhTv, preStepSave, tdKwhTv,
          tvHisBuy, tvHisBuyTip, tvHisIncome, tvHisIncomeTip, tvIncomeTitle, tvMonthBuy,
          tvMonthBuyTip, tvMonthIncome, tvMonthIncomeTip, tvTdBuy, tvTdBuyTip, tvTdIncome,
          tvTdIncomeTip, tvUnitPriceTitleBuy, tvUnitPriceTitleSale);
    }
    // Only reachable through a break, with id still set to the child that was not found.
    // getResourceName turns it into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
