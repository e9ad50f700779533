/*
 * Connects PowerStationSetActivity's view fields to the widgets of its layout through
 * ButterKnife's Unbinder contract, and sends clicks from ten widgets to the activity's
 * onViewClicked. The constructor looks up each view by resource id under one root view and writes
 * it into the activity. For each clickable widget it also keeps the view in a private field, so
 * that unbind can later detach its listener. unbind must run once, after construction. It clears
 * the activity's view fields and the listeners, and a second call throws.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

public class PowerStationSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. The constructor sets it, and unbind sets it to null,
   * which is how a second unbind call is detected.
   */
  private PowerStationSetActivity target;

  /**
   * Keeps the et_money_unit view only so unbind can remove its click listener. Each view* field
   * below follows the same pattern, one for each view that gets a listener.
   */
  private View viewEtMoneyUnit;

  private View viewPreStepTv;

  private View viewConfirmTv;

  private View viewSbRefluxSet;

  private View viewLlRefluxSet;

  private View viewSbBalanceSet;

  private View viewLlBalanceSet;

  private View viewMoneyUnitIv;

  private View viewTvZwTip;

  private View viewRlChooseType;

  /**
   * Binds against the window's decor view, which holds the layout's views only after the activity
   * has set its content view. Called before that, the first required lookup finds nothing and
   * throws.
   */
  public PowerStationSetActivity_ViewBinding(PowerStationSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains these ids. Every lookup is required: a missing id or a
   * view of the wrong class makes ButterKnife throw IllegalStateException, with the quoted
   * description in the message. A failure midway leaves the fields bound so far set on the
   * activity, and no Unbinder is returned.
   */
  public PowerStationSetActivity_ViewBinding(final PowerStationSetActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, so the same reference can be cast into its field
    // and also remembered for unbind.
    View view;
    target.etStationName = Utils.findRequiredViewAsType(source, R.id.et_station_name, "field 'etStationName'", TextView.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType whenever a
    // listener is attached, because the listener goes on the plain View while the field needs the
    // cast type.
    view = Utils.findRequiredView(source, R.id.et_money_unit, "field 'etMoneyUnit' and method 'onViewClicked'");
    target.etMoneyUnit = Utils.castView(view, R.id.et_money_unit, "field 'etMoneyUnit'", TextView.class);
    viewEtMoneyUnit = view;
    // DebouncingOnClickListener ignores a click that arrives before its queued re-enable step has
    // run on the main thread, and this holds across all debounced views, which stops double taps.
    // Every listener here passes the clicked view itself to target.onViewClicked, so that method
    // has to tell the sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etElectrovalence = Utils.findRequiredViewAsType(source, R.id.et_electrovalence, "field 'etElectrovalence'", MyClearEditText.class);
    // The field names don't follow the ids here: mSbZw is switch_btn and mSbLayoutShow2Owner is
    // switch_btn2. Search by id when changing the layout.
    target.mSbZw = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'mSbZw'", SwitchButton.class);
    target.mSbLayoutShow2Owner = Utils.findRequiredViewAsType(source, R.id.switch_btn2, "field 'mSbLayoutShow2Owner'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.pre_step_tv, "field 'preStepTv' and method 'onViewClicked'");
    target.preStepTv = Utils.castView(view, R.id.pre_step_tv, "field 'preStepTv'", TextView.class);
    viewPreStepTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    viewConfirmTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStationNamePre = Utils.findRequiredViewAsType(source, R.id.tv_station_name_pre, "field 'tvStationNamePre'", TextView.class);
    target.mSbOwnerEditStation = Utils.findRequiredViewAsType(source, R.id.sb_owner_edit_station, "field 'mSbOwnerEditStation'", SwitchButton.class);
    target.mLlOwnerEditStation = Utils.findRequiredViewAsType(source, R.id.ll_owner_edit_station, "field 'mLlOwnerEditStation'", LinearLayout.class);
    target.mTvChooseType = Utils.findRequiredViewAsType(source, R.id.tv_choose_type, "field 'mTvChooseType'", TextView.class);
    target.mLlSetLayoutDefaultShow = Utils.findRequiredViewAsType(source, R.id.ll_set_layout_default_show, "field 'mLlSetLayoutDefaultShow'", LinearLayout.class);
    // Both the sb_reflux_set switch and the ll_reflux_set layout get listeners, so a tap on either
    // one reaches onViewClicked, each with a different view. The balance pair below works the same
    // way.
    view = Utils.findRequiredView(source, R.id.sb_reflux_set, "field 'mSbRefluxSet' and method 'onViewClicked'");
    target.mSbRefluxSet = Utils.castView(view, R.id.sb_reflux_set, "field 'mSbRefluxSet'", SwitchButton.class);
    viewSbRefluxSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reflux_set, "field 'mLlRefluxSet' and method 'onViewClicked'");
    target.mLlRefluxSet = Utils.castView(view, R.id.ll_reflux_set, "field 'mLlRefluxSet'", LinearLayout.class);
    viewLlRefluxSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_balance_set, "field 'mSbBalanceSet' and method 'onViewClicked'");
    target.mSbBalanceSet = Utils.castView(view, R.id.sb_balance_set, "field 'mSbBalanceSet'", SwitchButton.class);
    viewSbBalanceSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance_set, "field 'mLlBalanceSet' and method 'onViewClicked'");
    target.mLlBalanceSet = Utils.castView(view, R.id.ll_balance_set, "field 'mLlBalanceSet'", LinearLayout.class);
    viewLlBalanceSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so a widget of any type at this id is accepted.
    target.mViewLineRefluxBalance = Utils.findRequiredView(source, R.id.view_line_reflux_balance, "field 'mViewLineRefluxBalance'");
    target.mLlOwnerHide = Utils.findRequiredViewAsType(source, R.id.ll_owner_hide, "field 'mLlOwnerHide'", LinearLayout.class);
    target.mLlOpenLayout = Utils.findRequiredViewAsType(source, R.id.ll_open_layout, "field 'mLlOpenLayout'", LinearLayout.class);
    target.mTvUnitPriceTitleSale = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_title_sale, "field 'mTvUnitPriceTitleSale'", TextView.class);
    target.mTvUnitPriceTitleBuy = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_title_buy, "field 'mTvUnitPriceTitleBuy'", TextView.class);
    target.mEtElectrovalenceBuy = Utils.findRequiredViewAsType(source, R.id.et_electrovalence_buy, "field 'mEtElectrovalenceBuy'", MyClearEditText.class);
    target.mLlUnitPriceTitleBuy = Utils.findRequiredViewAsType(source, R.id.ll_unit_price_title_buy, "field 'mLlUnitPriceTitleBuy'", LinearLayout.class);
    target.mLlZw = Utils.findRequiredViewAsType(source, R.id.ll_zw, "field 'mLlZw'", LinearLayout.class);
    // The last three views get a listener but no field on the activity. Only the private view*
    // field keeps them, and unbind needs it to detach the listener.
    view = Utils.findRequiredView(source, R.id.money_unit_iv, "method 'onViewClicked'");
    viewMoneyUnitIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zw_tip, "method 'onViewClicked'");
    viewTvZwTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_type, "method 'onViewClicked'");
    viewRlChooseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing this.target, so the fields can still be nulled
    // here while a repeated call sees null and throws.
    PowerStationSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view. Any use of these fields after unbind
    // throws NullPointerException.
    target.etStationName = null;
    target.etMoneyUnit = null;
    target.etElectrovalence = null;
    target.mSbZw = null;
    target.mSbLayoutShow2Owner = null;
    target.preStepTv = null;
    target.confirmTv = null;
    target.tvStationNamePre = null;
    target.mSbOwnerEditStation = null;
    target.mLlOwnerEditStation = null;
    target.mTvChooseType = null;
    target.mLlSetLayoutDefaultShow = null;
    target.mSbRefluxSet = null;
    target.mLlRefluxSet = null;
    target.mSbBalanceSet = null;
    target.mLlBalanceSet = null;
    target.mViewLineRefluxBalance = null;
    target.mLlOwnerHide = null;
    target.mLlOpenLayout = null;
    target.mTvUnitPriceTitleSale = null;
    target.mTvUnitPriceTitleBuy = null;
    target.mEtElectrovalenceBuy = null;
    target.mLlUnitPriceTitleBuy = null;
    target.mLlZw = null;

    // Each anonymous listener captures target, so clearing them stops a view that is still
    // referenced elsewhere from keeping the activity reachable. These fields are not null-checked,
    // which works because an Unbinder exists only after the constructor has finished.
    viewEtMoneyUnit.setOnClickListener(null);
    viewEtMoneyUnit = null;
    viewPreStepTv.setOnClickListener(null);
    viewPreStepTv = null;
    viewConfirmTv.setOnClickListener(null);
    viewConfirmTv = null;
    viewSbRefluxSet.setOnClickListener(null);
    viewSbRefluxSet = null;
    viewLlRefluxSet.setOnClickListener(null);
    viewLlRefluxSet = null;
    viewSbBalanceSet.setOnClickListener(null);
    viewSbBalanceSet = null;
    viewLlBalanceSet.setOnClickListener(null);
    viewLlBalanceSet = null;
    viewMoneyUnitIv.setOnClickListener(null);
    viewMoneyUnitIv = null;
    viewTvZwTip.setOnClickListener(null);
    viewTvZwTip = null;
    viewRlChooseType.setOnClickListener(null);
    viewRlChooseType = null;
  }
}
