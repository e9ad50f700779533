/*
 * The one-argument constructor binds against the activity's window decor view, so it must run
 * after the content view is set. Each clickable view is also kept in a field of this binding, so
 * unbind can detach its listener, which holds the activity. The other views are only assigned to
 * activity fields. Two of the clickable views also fill activity fields, while money_unit_iv only
 * gets a listener.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

/**
 * Binds IncomeConversionActivity's layout views to its fields and routes clicks from 3 views to onViewClicked. unbind undoes both.
 */
public class IncomeConversionActivity_ViewBinding implements Unbinder {
  private IncomeConversionActivity target;

  /**
   * This field and the two after it are kept only so unbind can remove their click listeners.
   */
  private View viewEtMoneyUnit;

  private View viewPreStepSave;

  private View viewMoneyUnitIv;

  /**
   * Every bound id must be findable under the decor view; otherwise construction throws.
   */
  public IncomeConversionActivity_ViewBinding(IncomeConversionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomeConversionActivity_ViewBinding(final IncomeConversionActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the failure message names if the view is absent.
    view = Utils.findRequiredView(source, R.id.et_money_unit, "field 'moneyUnitTv' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before assigning it.
    target.moneyUnitTv = Utils.castView(view, R.id.et_money_unit, "field 'moneyUnitTv'", TextView.class);
    viewEtMoneyUnit = view;
    // DebouncingOnClickListener ignores a click that arrives before its shared enable flag is
    // reset, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etElectrovalence = Utils.findRequiredViewAsType(source, R.id.et_electrovalence, "field 'etElectrovalence'", MyClearEditText.class);
    target.tvTdIncome = Utils.findRequiredViewAsType(source, R.id.tv_td_income, "field 'tvTdIncome'", TextView.class);
    target.mTvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'mTvMonthIncome'", TextView.class);
    target.tvHisIncome = Utils.findRequiredViewAsType(source, R.id.tv_his_income, "field 'tvHisIncome'", TextView.class);
    target.tvTdIncomeTip = Utils.findRequiredViewAsType(source, R.id.tv_td_income_tip, "field 'tvTdIncomeTip'", TextView.class);
    target.mTvMonthIncomeTip = Utils.findRequiredViewAsType(source, R.id.tv_month_income_tip, "field 'mTvMonthIncomeTip'", TextView.class);
    target.tvHisIncomeTip = Utils.findRequiredViewAsType(source, R.id.tv_his_income_tip, "field 'tvHisIncomeTip'", TextView.class);
    target.tdKwhTv = Utils.findRequiredViewAsType(source, R.id.td_kwh_tv, "field 'tdKwhTv'", TextView.class);
    target.mMonthKwhTv = Utils.findRequiredViewAsType(source, R.id.month_kwh_tv, "field 'mMonthKwhTv'", TextView.class);
    target.hisKwhTv = Utils.findRequiredViewAsType(source, R.id.his_kwh_tv, "field 'hisKwhTv'", TextView.class);
    // The pre_step_save view is both assigned to the tvHisIncomeTip2 field and used as a click
    // source.
    view = Utils.findRequiredView(source, R.id.pre_step_save, "field 'tvHisIncomeTip2' and method 'onViewClicked'");
    target.tvHisIncomeTip2 = Utils.castView(view, R.id.pre_step_save, "field 'tvHisIncomeTip2'", TextView.class);
    viewPreStepSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUnitPriceTitleBuy = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_title_buy, "field 'mTvUnitPriceTitleBuy'", TextView.class);
    target.mTvUnitPriceTitleSale = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_title_sale, "field 'mTvUnitPriceTitleSale'", TextView.class);
    target.mTvTdBuy = Utils.findRequiredViewAsType(source, R.id.tv_td_buy, "field 'mTvTdBuy'", TextView.class);
    target.mTvMonthBuy = Utils.findRequiredViewAsType(source, R.id.tv_month_buy, "field 'mTvMonthBuy'", TextView.class);
    target.mTvHisBuy = Utils.findRequiredViewAsType(source, R.id.tv_his_buy, "field 'mTvHisBuy'", TextView.class);
    target.mTvTdBuyTip = Utils.findRequiredViewAsType(source, R.id.tv_td_buy_tip, "field 'mTvTdBuyTip'", TextView.class);
    target.mTvMonthBuyTip = Utils.findRequiredViewAsType(source, R.id.tv_month_buy_tip, "field 'mTvMonthBuyTip'", TextView.class);
    target.mTvHisBuyTip = Utils.findRequiredViewAsType(source, R.id.tv_his_buy_tip, "field 'mTvHisBuyTip'", TextView.class);
    target.mEtElectrovalenceBuy = Utils.findRequiredViewAsType(source, R.id.et_electrovalence_buy, "field 'mEtElectrovalenceBuy'", MyClearEditText.class);
    target.mLlUnitPriceTitleBuy = Utils.findRequiredViewAsType(source, R.id.ll_unit_price_title_buy, "field 'mLlUnitPriceTitleBuy'", LinearLayout.class);
    target.mLlPower = Utils.findRequiredViewAsType(source, R.id.ll_power, "field 'mLlPower'", LinearLayout.class);
    target.mTvIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_income_title, "field 'mTvIncomeTitle'", TextView.class);
    target.mLlCast = Utils.findRequiredViewAsType(source, R.id.ll_cast, "field 'mLlCast'", LinearLayout.class);
    // money_unit_iv has no activity field; viewMoneyUnitIv is the only reference that lets unbind
    // reach it.
    view = Utils.findRequiredView(source, R.id.money_unit_iv, "method 'onViewClicked'");
    viewMoneyUnitIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncomeConversionActivity target = this.target;
    // A second unbind throws here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyUnitTv = null;
    target.etElectrovalence = null;
    target.tvTdIncome = null;
    target.mTvMonthIncome = null;
    target.tvHisIncome = null;
    target.tvTdIncomeTip = null;
    target.mTvMonthIncomeTip = null;
    target.tvHisIncomeTip = null;
    target.tdKwhTv = null;
    target.mMonthKwhTv = null;
    target.hisKwhTv = null;
    target.tvHisIncomeTip2 = null;
    target.mTvUnitPriceTitleBuy = null;
    target.mTvUnitPriceTitleSale = null;
    target.mTvTdBuy = null;
    target.mTvMonthBuy = null;
    target.mTvHisBuy = null;
    target.mTvTdBuyTip = null;
    target.mTvMonthBuyTip = null;
    target.mTvHisBuyTip = null;
    target.mEtElectrovalenceBuy = null;
    target.mLlUnitPriceTitleBuy = null;
    target.mLlPower = null;
    target.mTvIncomeTitle = null;
    target.mLlCast = null;

    // The activity fields are already null here, so listeners are removed through the references
    // this binding kept.
    viewEtMoneyUnit.setOnClickListener(null);
    viewEtMoneyUnit = null;
    viewPreStepSave.setOnClickListener(null);
    viewPreStepSave = null;
    viewMoneyUnitIv.setOnClickListener(null);
    viewMoneyUnitIv = null;
  }
}
