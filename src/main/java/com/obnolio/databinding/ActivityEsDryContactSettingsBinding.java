/*
 * Gathers the views of the activity_es_dry_contact_settings layout into one object of typed,
 * non-null references, so a screen can reach its save button, switches, seek bar, edit text, text
 * views and rows without repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up eighteen child views by resource ID in a fixed order. It builds the object
 * only when every one is found; otherwise it throws with the name of the first ID that is missing.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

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
 * Holds references only and does no work of its own; the private constructor means instances come
 * only from the static bind path.
 */
public final class ActivityEsDryContactSettingsBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout, so a root of any other type fails in
   * bind before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyButton btSave;

  @NonNull
  public final ClearEditText etDieselGeneratorMode;

  @NonNull
  public final LinearLayout llDieselGeneratorMode;

  @NonNull
  public final LinearLayout llDieselGeneratorModeChild;

  @NonNull
  public final LinearLayout llDieselGeneratorModeChild2;

  @NonNull
  public final LinearLayout llEarthFaultAlarm;

  @NonNull
  public final LinearLayout llLoadControl;

  @NonNull
  public final LinearLayout llLoadControlChild;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SeekBar seekDieselGeneratorMode;

  @NonNull
  public final SwitchButton switchDieselGeneratorMode;

  @NonNull
  public final SwitchButton switchEarthFaultAlarm;

  @NonNull
  public final SwitchButton switchLoadControl;

  @NonNull
  public final MyDrawableTextView tvDieselGeneratorMode;

  @NonNull
  public final MyTextView tvDieselGeneratorSet;

  @NonNull
  public final MyDrawableTextView tvEarthFaultAlarm;

  @NonNull
  public final MyDrawableTextView tvLoadControl;

  @NonNull
  public final MyTextView tvLoadControlSet;

  /**
   * Kept private so every instance passes through bind, which has already checked that no argument
   * is null.
   */
  private ActivityEsDryContactSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MyButton btSave, @NonNull ClearEditText etDieselGeneratorMode,
      @NonNull LinearLayout llDieselGeneratorMode, @NonNull LinearLayout llDieselGeneratorModeChild,
      @NonNull LinearLayout llDieselGeneratorModeChild2, @NonNull LinearLayout llEarthFaultAlarm,
      @NonNull LinearLayout llLoadControl, @NonNull LinearLayout llLoadControlChild,
      @NonNull ScrollView scrollView, @NonNull SeekBar seekDieselGeneratorMode,
      @NonNull SwitchButton switchDieselGeneratorMode, @NonNull SwitchButton switchEarthFaultAlarm,
      @NonNull SwitchButton switchLoadControl, @NonNull MyDrawableTextView tvDieselGeneratorMode,
      @NonNull MyTextView tvDieselGeneratorSet, @NonNull MyDrawableTextView tvEarthFaultAlarm,
      @NonNull MyDrawableTextView tvLoadControl, @NonNull MyTextView tvLoadControlSet) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etDieselGeneratorMode = etDieselGeneratorMode;
    this.llDieselGeneratorMode = llDieselGeneratorMode;
    this.llDieselGeneratorModeChild = llDieselGeneratorModeChild;
    this.llDieselGeneratorModeChild2 = llDieselGeneratorModeChild2;
    this.llEarthFaultAlarm = llEarthFaultAlarm;
    this.llLoadControl = llLoadControl;
    this.llLoadControlChild = llLoadControlChild;
    this.scrollView = scrollView;
    this.seekDieselGeneratorMode = seekDieselGeneratorMode;
    this.switchDieselGeneratorMode = switchDieselGeneratorMode;
    this.switchEarthFaultAlarm = switchEarthFaultAlarm;
    this.switchLoadControl = switchLoadControl;
    this.tvDieselGeneratorMode = tvDieselGeneratorMode;
    this.tvDieselGeneratorSet = tvDieselGeneratorSet;
    this.tvEarthFaultAlarm = tvEarthFaultAlarm;
    this.tvLoadControl = tvLoadControl;
    this.tvLoadControlSet = tvLoadControlSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the root that bind was given, typed as LinearLayout rather than as a plain View.
    return rootView;
  }

  @NonNull
  public static ActivityEsDryContactSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout parameters that the XML sets on the
    // root are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsDryContactSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and adds the view by hand afterwards, so parent here
    // only supplies layout parameters; when attachToParent is true, parent must be non-null or the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_es_dry_contact_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already inside parent when bind runs, so a missing child view throws after the
    // view has been added.
    return bind(root);
  }

  @NonNull
  public static ActivityEsDryContactSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed, for use in the error message.
    int id;
    // Each lookup breaks out of this block on null, which skips the return and falls through to
    // the exception code below; the order of the lookups decides which ID is reported when several
    // are missing.
    missingId: {
      id = R.id.bt_save;
      // findChildViewById searches the children of rootView for the ID, and the generic result is
      // cast to the declared type at assignment, so a view of another class under that ID throws
      // ClassCastException instead of breaking.
      MyButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_diesel_generator_mode;
      ClearEditText etDieselGeneratorMode = ViewBindings.findChildViewById(rootView, id);
      if (etDieselGeneratorMode == null) {
        break missingId;
      }

      id = R.id.ll_diesel_generator_mode;
      LinearLayout llDieselGeneratorMode = ViewBindings.findChildViewById(rootView, id);
      if (llDieselGeneratorMode == null) {
        break missingId;
      }

      id = R.id.ll_diesel_generator_mode_child;
      LinearLayout llDieselGeneratorModeChild = ViewBindings.findChildViewById(rootView, id);
      if (llDieselGeneratorModeChild == null) {
        break missingId;
      }

      id = R.id.ll_diesel_generator_mode_child_2;
      LinearLayout llDieselGeneratorModeChild2 = ViewBindings.findChildViewById(rootView, id);
      if (llDieselGeneratorModeChild2 == null) {
        break missingId;
      }

      id = R.id.ll_earth_fault_alarm;
      LinearLayout llEarthFaultAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llEarthFaultAlarm == null) {
        break missingId;
      }

      id = R.id.ll_load_control;
      LinearLayout llLoadControl = ViewBindings.findChildViewById(rootView, id);
      if (llLoadControl == null) {
        break missingId;
      }

      id = R.id.ll_load_control_child;
      LinearLayout llLoadControlChild = ViewBindings.findChildViewById(rootView, id);
      if (llLoadControlChild == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seek_diesel_generator_mode;
      SeekBar seekDieselGeneratorMode = ViewBindings.findChildViewById(rootView, id);
      if (seekDieselGeneratorMode == null) {
        break missingId;
      }

      id = R.id.switch_diesel_generator_mode;
      SwitchButton switchDieselGeneratorMode = ViewBindings.findChildViewById(rootView, id);
      if (switchDieselGeneratorMode == null) {
        break missingId;
      }

      id = R.id.switch_earth_fault_alarm;
      SwitchButton switchEarthFaultAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchEarthFaultAlarm == null) {
        break missingId;
      }

      id = R.id.switch_load_control;
      SwitchButton switchLoadControl = ViewBindings.findChildViewById(rootView, id);
      if (switchLoadControl == null) {
        break missingId;
      }

      id = R.id.tv_diesel_generator_mode;
      MyDrawableTextView tvDieselGeneratorMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDieselGeneratorMode == null) {
        break missingId;
      }

      id = R.id.tv_diesel_generator_set;
      MyTextView tvDieselGeneratorSet = ViewBindings.findChildViewById(rootView, id);
      if (tvDieselGeneratorSet == null) {
        break missingId;
      }

      id = R.id.tv_earth_fault_alarm;
      MyDrawableTextView tvEarthFaultAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthFaultAlarm == null) {
        break missingId;
      }

      id = R.id.tv_load_control;
      MyDrawableTextView tvLoadControl = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadControl == null) {
        break missingId;
      }

      id = R.id.tv_Load_control_set;
      MyTextView tvLoadControlSet = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadControlSet == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; casting rootView here means a
      // root that is not a LinearLayout throws ClassCastException even when every child exists.
      return new ActivityEsDryContactSettingsBinding((LinearLayout) rootView, btSave,
          etDieselGeneratorMode, llDieselGeneratorMode, llDieselGeneratorModeChild,
          llDieselGeneratorModeChild2, llEarthFaultAlarm, llLoadControl, llLoadControlChild,
          scrollView, seekDieselGeneratorMode, switchDieselGeneratorMode, switchEarthFaultAlarm,
          switchLoadControl, tvDieselGeneratorMode, tvDieselGeneratorSet, tvEarthFaultAlarm,
          tvLoadControl, tvLoadControlSet);
    }
    // Turns the int ID into its readable package:type/entry name, for example a missing save
    // button gives a name ending in id/bt_save, so the message points at the layout entry rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with some
    // fields unset, which is what allows every field to be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
