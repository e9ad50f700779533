/*
 * Wraps one inflated settings layout and hands callers typed references to its 42 child views: a
 * save button, edit texts, linear layouts, a scroll view, seek bars, switch buttons and text
 * views. Callers either call inflate, which inflates R.layout.activity_es_bms_smart_control and
 * then delegates to bind, or pass an already inflated root straight to bind. bind looks up every
 * child by its R.id constant in a fixed order and stops at the first lookup that finds nothing,
 * throwing with that view's resource name. Only bind calls the private constructor, so an instance
 * exists only when every lookup succeeded and the root is a LinearLayout.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.obnolio.R;
import com.obnolio.view.ClearEditText;
import com.obnolio.view.system.MyButton;
import com.obnolio.view.system.MyDrawableTextView;
import com.obnolio.view.system.MyTextView;

/**
 * Holds no state beyond the view references fixed at construction, so one instance stays tied to
 * the single view tree it was bound from.
 */
public final class ActivityEsBmsSmartControlBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the bound tree; it stays private and is reached through getRoot, and
   * bind casts the passed root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A MyButton found under R.id.bt_save; if the layout gives that id a different view class, bind
   * fails with a ClassCastException rather than returning null.
   */
  @NonNull
  public final MyButton btSave;

  /**
   * First of nine ClearEditText fields (et prefix) ending with etSelfUseSet; each is filled from
   * the R.id constant whose snake_case spelling matches its camelCase name.
   */
  @NonNull
  public final ClearEditText etBackupPowerModelSet;

  @NonNull
  public final ClearEditText etEconomicModelSet;

  @NonNull
  public final ClearEditText etForcedChargingModelSet;

  @NonNull
  public final ClearEditText etForcedDischargeModelSet;

  @NonNull
  public final ClearEditText etMaxPowerCharge;

  @NonNull
  public final ClearEditText etMaxPowerDischarge;

  @NonNull
  public final ClearEditText etMaxPowerFeedNet;

  @NonNull
  public final ClearEditText etMaxPowerGridCharge;

  @NonNull
  public final ClearEditText etSelfUseSet;

  /**
   * First of twelve LinearLayout fields (ll prefix), several of them paired with a Child variant,
   * each looked up separately in bind with no parent-child check between the pair.
   */
  @NonNull
  public final LinearLayout llBackupPowerModelSet;

  @NonNull
  public final LinearLayout llBackupPowerModelSetChild;

  @NonNull
  public final LinearLayout llEconomicModelSet;

  @NonNull
  public final LinearLayout llEconomicModelSetChild;

  @NonNull
  public final LinearLayout llForcedChargingModelSet;

  @NonNull
  public final LinearLayout llForcedChargingModelSetChild;

  @NonNull
  public final LinearLayout llForcedDischargeModelSet;

  @NonNull
  public final LinearLayout llForcedDischargeModelSetChild;

  @NonNull
  public final LinearLayout llOwnerHide;

  @NonNull
  public final LinearLayout llPureOffGridModelSet;

  @NonNull
  public final LinearLayout llSelfUseModelSet;

  @NonNull
  public final LinearLayout llSelfUseSetChild;

  /**
   * The only ScrollView reference; its id constant keeps the camelCase spelling scrollView, unlike
   * the snake_case ids of the other views.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * First of five SeekBar fields (seek prefix); all five are required views, so removing any one
   * from the layout makes bind throw.
   */
  @NonNull
  public final SeekBar seekBackupPowerModelSet;

  @NonNull
  public final SeekBar seekEconomicModelSet;

  @NonNull
  public final SeekBar seekForcedChargingModelSet;

  @NonNull
  public final SeekBar seekForcedDischargeModelSet;

  @NonNull
  public final SeekBar seekSelfUseSet;

  /**
   * First of six SwitchButton fields from the imported switchbutton library; the six come from the
   * same lookup pattern as every other view.
   */
  @NonNull
  public final SwitchButton switchBackupPowerModelSet;

  @NonNull
  public final SwitchButton switchEconomicModelSet;

  @NonNull
  public final SwitchButton switchForcedChargingModelSet;

  @NonNull
  public final SwitchButton switchForcedDischargeModelSet;

  @NonNull
  public final SwitchButton switchPureOffGridModelSet;

  @NonNull
  public final SwitchButton switchSelfUseSet;

  /**
   * First of the text view fields; six are MyDrawableTextView, while tvEconomicModelTimeSet and
   * tvMoneyUnit use other classes.
   */
  @NonNull
  public final MyDrawableTextView tvBackupPowerModelSet;

  @NonNull
  public final MyDrawableTextView tvEconomicModelSet;

  /**
   * Declared as MyTextView rather than MyDrawableTextView like its neighbours; changing the class
   * in the layout means changing this field, the constructor parameter and the local in bind
   * together.
   */
  @NonNull
  public final MyTextView tvEconomicModelTimeSet;

  @NonNull
  public final MyDrawableTextView tvForcedChargingModelSet;

  @NonNull
  public final MyDrawableTextView tvForcedDischargeModelSet;

  /**
   * Plain android TextView, the only framework text view among the fields.
   */
  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final MyDrawableTextView tvPureOffGridModelSet;

  @NonNull
  public final MyDrawableTextView tvSelfUseModeSet;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null;
   * many parameters share a type, so swapping two ClearEditText or LinearLayout arguments would
   * still compile while binding the wrong views.
   */
  private ActivityEsBmsSmartControlBinding(@NonNull LinearLayout rootView, @NonNull MyButton btSave,
      @NonNull ClearEditText etBackupPowerModelSet, @NonNull ClearEditText etEconomicModelSet,
      @NonNull ClearEditText etForcedChargingModelSet,
      @NonNull ClearEditText etForcedDischargeModelSet, @NonNull ClearEditText etMaxPowerCharge,
      @NonNull ClearEditText etMaxPowerDischarge, @NonNull ClearEditText etMaxPowerFeedNet,
      @NonNull ClearEditText etMaxPowerGridCharge, @NonNull ClearEditText etSelfUseSet,
      @NonNull LinearLayout llBackupPowerModelSet,
      @NonNull LinearLayout llBackupPowerModelSetChild,
      @NonNull LinearLayout llEconomicModelSet, @NonNull LinearLayout llEconomicModelSetChild,
      @NonNull LinearLayout llForcedChargingModelSet,
      @NonNull LinearLayout llForcedChargingModelSetChild,
      @NonNull LinearLayout llForcedDischargeModelSet,
      @NonNull LinearLayout llForcedDischargeModelSetChild, @NonNull LinearLayout llOwnerHide,
      @NonNull LinearLayout llPureOffGridModelSet, @NonNull LinearLayout llSelfUseModelSet,
      @NonNull LinearLayout llSelfUseSetChild, @NonNull ScrollView scrollView,
      @NonNull SeekBar seekBackupPowerModelSet, @NonNull SeekBar seekEconomicModelSet,
      @NonNull SeekBar seekForcedChargingModelSet, @NonNull SeekBar seekForcedDischargeModelSet,
      @NonNull SeekBar seekSelfUseSet, @NonNull SwitchButton switchBackupPowerModelSet,
      @NonNull SwitchButton switchEconomicModelSet,
      @NonNull SwitchButton switchForcedChargingModelSet,
      @NonNull SwitchButton switchForcedDischargeModelSet,
      @NonNull SwitchButton switchPureOffGridModelSet, @NonNull SwitchButton switchSelfUseSet,
      @NonNull MyDrawableTextView tvBackupPowerModelSet,
      @NonNull MyDrawableTextView tvEconomicModelSet,
      @NonNull MyTextView tvEconomicModelTimeSet,
      @NonNull MyDrawableTextView tvForcedChargingModelSet,
      @NonNull MyDrawableTextView tvForcedDischargeModelSet, @NonNull TextView tvMoneyUnit,
      @NonNull MyDrawableTextView tvPureOffGridModelSet,
      @NonNull MyDrawableTextView tvSelfUseModeSet) {
    // Assignments copy each parameter into the field of the same name, in the same order as the
    // parameter list and as the argument list in bind.
    this.rootView = rootView;
    this.btSave = btSave;
    this.etBackupPowerModelSet = etBackupPowerModelSet;
    this.etEconomicModelSet = etEconomicModelSet;
    this.etForcedChargingModelSet = etForcedChargingModelSet;
    this.etForcedDischargeModelSet = etForcedDischargeModelSet;
    this.etMaxPowerCharge = etMaxPowerCharge;
    this.etMaxPowerDischarge = etMaxPowerDischarge;
    this.etMaxPowerFeedNet = etMaxPowerFeedNet;
    this.etMaxPowerGridCharge = etMaxPowerGridCharge;
    this.etSelfUseSet = etSelfUseSet;
    this.llBackupPowerModelSet = llBackupPowerModelSet;
    this.llBackupPowerModelSetChild = llBackupPowerModelSetChild;
    this.llEconomicModelSet = llEconomicModelSet;
    this.llEconomicModelSetChild = llEconomicModelSetChild;
    this.llForcedChargingModelSet = llForcedChargingModelSet;
    this.llForcedChargingModelSetChild = llForcedChargingModelSetChild;
    this.llForcedDischargeModelSet = llForcedDischargeModelSet;
    this.llForcedDischargeModelSetChild = llForcedDischargeModelSetChild;
    this.llOwnerHide = llOwnerHide;
    this.llPureOffGridModelSet = llPureOffGridModelSet;
    this.llSelfUseModelSet = llSelfUseModelSet;
    this.llSelfUseSetChild = llSelfUseSetChild;
    this.scrollView = scrollView;
    this.seekBackupPowerModelSet = seekBackupPowerModelSet;
    this.seekEconomicModelSet = seekEconomicModelSet;
    this.seekForcedChargingModelSet = seekForcedChargingModelSet;
    this.seekForcedDischargeModelSet = seekForcedDischargeModelSet;
    this.seekSelfUseSet = seekSelfUseSet;
    this.switchBackupPowerModelSet = switchBackupPowerModelSet;
    this.switchEconomicModelSet = switchEconomicModelSet;
    this.switchForcedChargingModelSet = switchForcedChargingModelSet;
    this.switchForcedDischargeModelSet = switchForcedDischargeModelSet;
    this.switchPureOffGridModelSet = switchPureOffGridModelSet;
    this.switchSelfUseSet = switchSelfUseSet;
    this.tvBackupPowerModelSet = tvBackupPowerModelSet;
    this.tvEconomicModelSet = tvEconomicModelSet;
    this.tvEconomicModelTimeSet = tvEconomicModelTimeSet;
    this.tvForcedChargingModelSet = tvForcedChargingModelSet;
    this.tvForcedDischargeModelSet = tvForcedDischargeModelSet;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvPureOffGridModelSet = tvPureOffGridModelSet;
    this.tvSelfUseModeSet = tvSelfUseModeSet;
  }

  /**
   * Returns the same LinearLayout that bind cast from its argument, so callers can set it as
   * content or add it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, which leaves the root detached and
   * without parent-derived layout params.
   */
  @NonNull
  public static ActivityEsBmsSmartControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityEsBmsSmartControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutInflater can build layout params
    // for the root from parent while still returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_es_bms_smart_control, parent, false);
    // Attaching is done by hand after inflation, so the returned root is always the layout's own
    // top view whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path: any binding from inflate goes through the same checks
    // as a direct bind call.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view instead of returning a partial
   * binding; a ClassCastException follows if the root is not a LinearLayout or a found view has
   * another class.
   */
  @NonNull
  public static ActivityEsBmsSmartControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: every failed lookup breaks out of it, skipping the return and landing on the
    // throw below with id still holding the failing constant.
    missingId: {
      // id is assigned before each lookup, so if bt_save is present but et_backup_power_model_set
      // is missing, the break leaves id equal to R.id.et_backup_power_model_set and that name goes
      // into the message.
      id = R.id.bt_save;
      // findChildViewById is generic, so the assignment to MyButton casts the found view; a view
      // of another class under this id throws here instead of reaching the null check.
      MyButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        // Breaking at the first null means lookups after it never run, so only one missing view is
        // reported per call even if several are absent.
        break missingId;
      }

      id = R.id.et_backup_power_model_set;
      ClearEditText etBackupPowerModelSet = ViewBindings.findChildViewById(rootView, id);
      if (etBackupPowerModelSet == null) {
        break missingId;
      }

      id = R.id.et_economic_model_set;
      ClearEditText etEconomicModelSet = ViewBindings.findChildViewById(rootView, id);
      if (etEconomicModelSet == null) {
        break missingId;
      }

      id = R.id.et_forced_charging_model_set;
      ClearEditText etForcedChargingModelSet = ViewBindings.findChildViewById(rootView, id);
      if (etForcedChargingModelSet == null) {
        break missingId;
      }

      id = R.id.et_forced_discharge_model_set;
      ClearEditText etForcedDischargeModelSet = ViewBindings.findChildViewById(rootView, id);
      if (etForcedDischargeModelSet == null) {
        break missingId;
      }

      id = R.id.et_max_power_charge;
      ClearEditText etMaxPowerCharge = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPowerCharge == null) {
        break missingId;
      }

      id = R.id.et_max_power_discharge;
      ClearEditText etMaxPowerDischarge = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPowerDischarge == null) {
        break missingId;
      }

      id = R.id.et_max_power_feed_net;
      ClearEditText etMaxPowerFeedNet = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPowerFeedNet == null) {
        break missingId;
      }

      id = R.id.et_max_power_grid_charge;
      ClearEditText etMaxPowerGridCharge = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPowerGridCharge == null) {
        break missingId;
      }

      id = R.id.et_self_use_set;
      ClearEditText etSelfUseSet = ViewBindings.findChildViewById(rootView, id);
      if (etSelfUseSet == null) {
        break missingId;
      }

      // The LinearLayout lookups follow the field order, each parent layout checked just before
      // its Child variant, though the two are found independently from rootView.
      id = R.id.ll_backup_power_model_set;
      LinearLayout llBackupPowerModelSet = ViewBindings.findChildViewById(rootView, id);
      if (llBackupPowerModelSet == null) {
        break missingId;
      }

      id = R.id.ll_backup_power_model_set_child;
      LinearLayout llBackupPowerModelSetChild = ViewBindings.findChildViewById(rootView, id);
      if (llBackupPowerModelSetChild == null) {
        break missingId;
      }

      id = R.id.ll_economic_model_set;
      LinearLayout llEconomicModelSet = ViewBindings.findChildViewById(rootView, id);
      if (llEconomicModelSet == null) {
        break missingId;
      }

      id = R.id.ll_economic_model_set_child;
      LinearLayout llEconomicModelSetChild = ViewBindings.findChildViewById(rootView, id);
      if (llEconomicModelSetChild == null) {
        break missingId;
      }

      id = R.id.ll_forced_charging_model_set;
      LinearLayout llForcedChargingModelSet = ViewBindings.findChildViewById(rootView, id);
      if (llForcedChargingModelSet == null) {
        break missingId;
      }

      id = R.id.ll_forced_charging_model_set_child;
      LinearLayout llForcedChargingModelSetChild = ViewBindings.findChildViewById(rootView, id);
      if (llForcedChargingModelSetChild == null) {
        break missingId;
      }

      id = R.id.ll_forced_discharge_model_set;
      LinearLayout llForcedDischargeModelSet = ViewBindings.findChildViewById(rootView, id);
      if (llForcedDischargeModelSet == null) {
        break missingId;
      }

      id = R.id.ll_forced_discharge_model_set_child;
      LinearLayout llForcedDischargeModelSetChild = ViewBindings.findChildViewById(rootView, id);
      if (llForcedDischargeModelSetChild == null) {
        break missingId;
      }

      id = R.id.ll_owner_hide;
      LinearLayout llOwnerHide = ViewBindings.findChildViewById(rootView, id);
      if (llOwnerHide == null) {
        break missingId;
      }

      id = R.id.ll_pure_off_grid_model_set;
      LinearLayout llPureOffGridModelSet = ViewBindings.findChildViewById(rootView, id);
      if (llPureOffGridModelSet == null) {
        break missingId;
      }

      id = R.id.ll_self_use_model_set;
      LinearLayout llSelfUseModelSet = ViewBindings.findChildViewById(rootView, id);
      if (llSelfUseModelSet == null) {
        break missingId;
      }

      id = R.id.ll_self_use_set_child;
      LinearLayout llSelfUseSetChild = ViewBindings.findChildViewById(rootView, id);
      if (llSelfUseSetChild == null) {
        break missingId;
      }

      // The id constant must match the layout's camelCase id exactly; renaming it in the layout
      // without updating this line makes bind throw at this step.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Seek bar lookups use the same break-on-null rule; nothing here reads or sets their
      // progress, only their presence.
      id = R.id.seek_backup_power_model_set;
      SeekBar seekBackupPowerModelSet = ViewBindings.findChildViewById(rootView, id);
      if (seekBackupPowerModelSet == null) {
        break missingId;
      }

      id = R.id.seek_economic_model_set;
      SeekBar seekEconomicModelSet = ViewBindings.findChildViewById(rootView, id);
      if (seekEconomicModelSet == null) {
        break missingId;
      }

      id = R.id.seek_forced_charging_model_set;
      SeekBar seekForcedChargingModelSet = ViewBindings.findChildViewById(rootView, id);
      if (seekForcedChargingModelSet == null) {
        break missingId;
      }

      id = R.id.seek_forced_discharge_model_set;
      SeekBar seekForcedDischargeModelSet = ViewBindings.findChildViewById(rootView, id);
      if (seekForcedDischargeModelSet == null) {
        break missingId;
      }

      id = R.id.seek_self_use_set;
      SeekBar seekSelfUseSet = ViewBindings.findChildViewById(rootView, id);
      if (seekSelfUseSet == null) {
        break missingId;
      }

      // Switch lookups likewise only check presence and class; their checked state is left
      // untouched.
      id = R.id.switch_backup_power_model_set;
      SwitchButton switchBackupPowerModelSet = ViewBindings.findChildViewById(rootView, id);
      if (switchBackupPowerModelSet == null) {
        break missingId;
      }

      id = R.id.switch_economic_model_set;
      SwitchButton switchEconomicModelSet = ViewBindings.findChildViewById(rootView, id);
      if (switchEconomicModelSet == null) {
        break missingId;
      }

      id = R.id.switch_forced_charging_model_set;
      SwitchButton switchForcedChargingModelSet = ViewBindings.findChildViewById(rootView, id);
      if (switchForcedChargingModelSet == null) {
        break missingId;
      }

      id = R.id.switch_forced_discharge_model_set;
      SwitchButton switchForcedDischargeModelSet = ViewBindings.findChildViewById(rootView, id);
      if (switchForcedDischargeModelSet == null) {
        break missingId;
      }

      id = R.id.switch_pure_off_grid_model_set;
      SwitchButton switchPureOffGridModelSet = ViewBindings.findChildViewById(rootView, id);
      if (switchPureOffGridModelSet == null) {
        break missingId;
      }

      id = R.id.switch_self_use_set;
      SwitchButton switchSelfUseSet = ViewBindings.findChildViewById(rootView, id);
      if (switchSelfUseSet == null) {
        break missingId;
      }

      id = R.id.tv_backup_power_model_set;
      MyDrawableTextView tvBackupPowerModelSet = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupPowerModelSet == null) {
        break missingId;
      }

      id = R.id.tv_economic_model_set;
      MyDrawableTextView tvEconomicModelSet = ViewBindings.findChildViewById(rootView, id);
      if (tvEconomicModelSet == null) {
        break missingId;
      }

      // Local typed MyTextView to match the field, so the layout must keep this class under
      // tv_economic_model_time_set.
      id = R.id.tv_economic_model_time_set;
      MyTextView tvEconomicModelTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (tvEconomicModelTimeSet == null) {
        break missingId;
      }

      id = R.id.tv_forced_charging_model_set;
      MyDrawableTextView tvForcedChargingModelSet = ViewBindings.findChildViewById(rootView, id);
      if (tvForcedChargingModelSet == null) {
        break missingId;
      }

      id = R.id.tv_forced_discharge_model_set;
      MyDrawableTextView tvForcedDischargeModelSet = ViewBindings.findChildViewById(rootView, id);
      if (tvForcedDischargeModelSet == null) {
        break missingId;
      }

      // Typed as TextView, so any TextView subclass placed under tv_money_unit in the layout is
      // accepted here.
      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_pure_off_grid_model_set;
      MyDrawableTextView tvPureOffGridModelSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPureOffGridModelSet == null) {
        break missingId;
      }

      id = R.id.tv_self_use_mode_set;
      MyDrawableTextView tvSelfUseModeSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfUseModeSet == null) {
        break missingId;
      }

      // Reached only when all 42 lookups returned non-null; the root is cast to LinearLayout here,
      // after the children were found, so a wrong root type fails last.
      return new ActivityEsBmsSmartControlBinding((LinearLayout) rootView, btSave,
          etBackupPowerModelSet, etEconomicModelSet, etForcedChargingModelSet,
          etForcedDischargeModelSet, etMaxPowerCharge, etMaxPowerDischarge, etMaxPowerFeedNet,
          etMaxPowerGridCharge, etSelfUseSet, llBackupPowerModelSet, llBackupPowerModelSetChild,
          llEconomicModelSet, llEconomicModelSetChild, llForcedChargingModelSet,
          llForcedChargingModelSetChild, llForcedDischargeModelSet,
          llForcedDischargeModelSetChild, llOwnerHide, llPureOffGridModelSet, llSelfUseModelSet,
          llSelfUseSetChild, scrollView, seekBackupPowerModelSet, seekEconomicModelSet,
          seekForcedChargingModelSet, seekForcedDischargeModelSet, seekSelfUseSet,
          switchBackupPowerModelSet, switchEconomicModelSet, switchForcedChargingModelSet,
          switchForcedDischargeModelSet, switchPureOffGridModelSet, switchSelfUseSet,
          tvBackupPowerModelSet, tvEconomicModelSet, tvEconomicModelTimeSet,
          tvForcedChargingModelSet, tvForcedDischargeModelSet, tvMoneyUnit,
          tvPureOffGridModelSet, tvSelfUseModeSet);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a checked exception, so callers see a runtime
    // failure at bind time instead of a later null reference in a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
