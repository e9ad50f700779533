/*
 * Binds the views of the activity_power_station_set_layout layout to typed final fields, so
 * callers reach them without their own lookups. Control runs from either inflate method, which
 * inflates the layout, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each required child by ID in a fixed order and only then calls the private constructor. If any
 * lookup returns null, bind stops at that ID and throws a NullPointerException naming the
 * resource, so a returned binding has every field set. The layout root must be a LinearLayout
 * because bind casts it to one.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.obnolio.R;
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyDrawableTextView;
import com.obnolio.view.system.MyTextView;

/**
 * Holds one final reference per required child view plus the root; instances come only from bind
 * because the constructor is private, so no field changes after construction.
 */
public final class ActivityPowerStationSetLayoutBinding implements ViewBinding {
  /**
   * Set to the view passed to bind; getRoot returns it, and it is what the caller attaches to a
   * window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbStationStatus;

  @NonNull
  public final MyTextView confirmTv;

  @NonNull
  public final MyClearEditText etElectrovalence;

  @NonNull
  public final MyClearEditText etElectrovalenceBuy;

  @NonNull
  public final TextView etMoneyUnit;

  @NonNull
  public final TextView etStationName;

  @NonNull
  public final LinearLayout llBalanceSet;

  @NonNull
  public final LinearLayout llOpenLayout;

  @NonNull
  public final LinearLayout llOwnerEditStation;

  @NonNull
  public final LinearLayout llOwnerHide;

  @NonNull
  public final LinearLayout llRefluxSet;

  @NonNull
  public final LinearLayout llSetLayoutDefaultShow;

  @NonNull
  public final LinearLayout llUnitPriceTitleBuy;

  @NonNull
  public final LinearLayout llZw;

  @NonNull
  public final ImageView moneyUnitIv;

  @NonNull
  public final MyTextView preStepTv;

  @NonNull
  public final RelativeLayout rlChooseType;

  @NonNull
  public final SwitchButton sbBalanceSet;

  @NonNull
  public final SwitchButton sbOwnerEditStation;

  @NonNull
  public final SwitchButton sbRefluxSet;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final SwitchButton switchBtn2;

  @NonNull
  public final MyTextView tvChooseType;

  @NonNull
  public final MyTextView tvStationNamePre;

  @NonNull
  public final MyTextView tvUnitPriceTitleBuy;

  @NonNull
  public final MyTextView tvUnitPriceTitleSale;

  @NonNull
  public final MyDrawableTextView tvZwTip;

  @NonNull
  public final View viewLineRefluxBalance;

  /**
   * Stores each view found by bind unchanged; the argument order must match the call at the end of
   * bind, since many neighbours share a type (five SwitchButtons, several MyTextViews and
   * LinearLayouts) and a swapped pair would still compile.
   */
  private ActivityPowerStationSetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbStationStatus, @NonNull MyTextView confirmTv,
      @NonNull MyClearEditText etElectrovalence, @NonNull MyClearEditText etElectrovalenceBuy,
      @NonNull TextView etMoneyUnit, @NonNull TextView etStationName,
      @NonNull LinearLayout llBalanceSet, @NonNull LinearLayout llOpenLayout,
      @NonNull LinearLayout llOwnerEditStation, @NonNull LinearLayout llOwnerHide,
      @NonNull LinearLayout llRefluxSet, @NonNull LinearLayout llSetLayoutDefaultShow,
      @NonNull LinearLayout llUnitPriceTitleBuy, @NonNull LinearLayout llZw,
      @NonNull ImageView moneyUnitIv, @NonNull MyTextView preStepTv,
      @NonNull RelativeLayout rlChooseType, @NonNull SwitchButton sbBalanceSet,
      @NonNull SwitchButton sbOwnerEditStation, @NonNull SwitchButton sbRefluxSet,
      @NonNull SwitchButton switchBtn, @NonNull SwitchButton switchBtn2,
      @NonNull MyTextView tvChooseType, @NonNull MyTextView tvStationNamePre,
      @NonNull MyTextView tvUnitPriceTitleBuy, @NonNull MyTextView tvUnitPriceTitleSale,
      @NonNull MyDrawableTextView tvZwTip, @NonNull View viewLineRefluxBalance) {
    this.rootView = rootView;
    this.cbStationStatus = cbStationStatus;
    this.confirmTv = confirmTv;
    this.etElectrovalence = etElectrovalence;
    this.etElectrovalenceBuy = etElectrovalenceBuy;
    this.etMoneyUnit = etMoneyUnit;
    this.etStationName = etStationName;
    this.llBalanceSet = llBalanceSet;
    this.llOpenLayout = llOpenLayout;
    this.llOwnerEditStation = llOwnerEditStation;
    this.llOwnerHide = llOwnerHide;
    this.llRefluxSet = llRefluxSet;
    this.llSetLayoutDefaultShow = llSetLayoutDefaultShow;
    this.llUnitPriceTitleBuy = llUnitPriceTitleBuy;
    this.llZw = llZw;
    this.moneyUnitIv = moneyUnitIv;
    this.preStepTv = preStepTv;
    this.rlChooseType = rlChooseType;
    this.sbBalanceSet = sbBalanceSet;
    this.sbOwnerEditStation = sbOwnerEditStation;
    this.sbRefluxSet = sbRefluxSet;
    this.switchBtn = switchBtn;
    this.switchBtn2 = switchBtn2;
    this.tvChooseType = tvChooseType;
    this.tvStationNamePre = tvStationNamePre;
    this.tvUnitPriceTitleBuy = tvUnitPriceTitleBuy;
    this.tvUnitPriceTitleSale = tvUnitPriceTitleSale;
    this.tvZwTip = tvZwTip;
    this.viewLineRefluxBalance = viewLineRefluxBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, never a new view.
    return rootView;
  }

  @NonNull
  public static ActivityPowerStationSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's own layout attributes are not resolved against any
    // parent, and nothing is attached, so the caller must place the root itself, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerStationSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent; a
    // non-null parent is still used to build the root's LayoutParams, and attachment is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_power_station_set_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException; the Nullable annotation holds only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerStationSetLayoutBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being searched, so the error path after the block can name the
    // one that failed.
    int id;
    // Each break leaves this labeled block at the first failed lookup, skipping the return, so
    // control falls through to the throw; reaching the return means all 28 lookups found a view.
    missingId: {
      id = R.id.cb_station_status;
      // findChildViewById searches the descendants of rootView; the generic result is cast to the
      // declared type on assignment, so a view with this ID but another class throws
      // ClassCastException here rather than the missing-view error.
      CheckBox cbStationStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStationStatus == null) {
        break missingId;
      }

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

      // Typed as TextView, so this field is read-only text from the binding's point of view even
      // though its name starts like the edit fields above.
      id = R.id.et_money_unit;
      TextView etMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (etMoneyUnit == null) {
        break missingId;
      }

      id = R.id.et_station_name;
      TextView etStationName = ViewBindings.findChildViewById(rootView, id);
      if (etStationName == null) {
        break missingId;
      }

      id = R.id.ll_balance_set;
      LinearLayout llBalanceSet = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceSet == null) {
        break missingId;
      }

      id = R.id.ll_open_layout;
      LinearLayout llOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOpenLayout == null) {
        break missingId;
      }

      id = R.id.ll_owner_edit_station;
      LinearLayout llOwnerEditStation = ViewBindings.findChildViewById(rootView, id);
      if (llOwnerEditStation == null) {
        break missingId;
      }

      id = R.id.ll_owner_hide;
      LinearLayout llOwnerHide = ViewBindings.findChildViewById(rootView, id);
      if (llOwnerHide == null) {
        break missingId;
      }

      // Lookups run strictly in this order, so when several IDs are missing only the first one
      // reached is reported.
      id = R.id.ll_reflux_set;
      LinearLayout llRefluxSet = ViewBindings.findChildViewById(rootView, id);
      if (llRefluxSet == null) {
        break missingId;
      }

      id = R.id.ll_set_layout_default_show;
      LinearLayout llSetLayoutDefaultShow = ViewBindings.findChildViewById(rootView, id);
      if (llSetLayoutDefaultShow == null) {
        break missingId;
      }

      id = R.id.ll_unit_price_title_buy;
      LinearLayout llUnitPriceTitleBuy = ViewBindings.findChildViewById(rootView, id);
      if (llUnitPriceTitleBuy == null) {
        break missingId;
      }

      id = R.id.ll_zw;
      LinearLayout llZw = ViewBindings.findChildViewById(rootView, id);
      if (llZw == null) {
        break missingId;
      }

      id = R.id.money_unit_iv;
      ImageView moneyUnitIv = ViewBindings.findChildViewById(rootView, id);
      if (moneyUnitIv == null) {
        break missingId;
      }

      id = R.id.pre_step_tv;
      MyTextView preStepTv = ViewBindings.findChildViewById(rootView, id);
      if (preStepTv == null) {
        break missingId;
      }

      id = R.id.rl_choose_type;
      RelativeLayout rlChooseType = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseType == null) {
        break missingId;
      }

      id = R.id.sb_balance_set;
      SwitchButton sbBalanceSet = ViewBindings.findChildViewById(rootView, id);
      if (sbBalanceSet == null) {
        break missingId;
      }

      id = R.id.sb_owner_edit_station;
      SwitchButton sbOwnerEditStation = ViewBindings.findChildViewById(rootView, id);
      if (sbOwnerEditStation == null) {
        break missingId;
      }

      id = R.id.sb_reflux_set;
      SwitchButton sbRefluxSet = ViewBindings.findChildViewById(rootView, id);
      if (sbRefluxSet == null) {
        break missingId;
      }

      // The five SwitchButton lookups differ only by ID; a layout that reuses one ID for two
      // switches would bind both fields to the first match found.
      id = R.id.switch_btn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.switch_btn2;
      SwitchButton switchBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_choose_type;
      MyTextView tvChooseType = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseType == null) {
        break missingId;
      }

      id = R.id.tv_station_name_pre;
      MyTextView tvStationNamePre = ViewBindings.findChildViewById(rootView, id);
      if (tvStationNamePre == null) {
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

      id = R.id.tv_zw_tip;
      MyDrawableTextView tvZwTip = ViewBindings.findChildViewById(rootView, id);
      if (tvZwTip == null) {
        break missingId;
      }

      id = R.id.view_line_reflux_balance;
      // Typed as plain View, so any view class carrying this ID satisfies the lookup and no class
      // check can fail here.
      View viewLineRefluxBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRefluxBalance == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another class passed to bind
      // directly throws ClassCastException after all lookups have succeeded.
      return new ActivityPowerStationSetLayoutBinding((LinearLayout) rootView, cbStationStatus,
          confirmTv, etElectrovalence, etElectrovalenceBuy, etMoneyUnit, etStationName,
          llBalanceSet, llOpenLayout, llOwnerEditStation, llOwnerHide, llRefluxSet,
          llSetLayoutDefaultShow, llUnitPriceTitleBuy, llZw, moneyUnitIv, preStepTv, rlChooseType,
          sbBalanceSet, sbOwnerEditStation, sbRefluxSet, switchBtn, switchBtn2, tvChooseType,
          tvStationNamePre, tvUnitPriceTitleBuy, tvUnitPriceTitleSale, tvZwTip,
          viewLineRefluxBalance);
    }
    // getResourceName returns the full resource name; for example, if et_station_name is absent,
    // the lookups through et_money_unit succeed, id is left as R.id.et_station_name, and the name
    // ends in id/et_station_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound instance and need
    // no null checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
