/*
 * Binds the activity_mipca_capture layout, whose root is a LinearLayout with 25 required child
 * views, into one object that holds a final field for each view. Callers either use an inflate
 * overload, which inflates the layout and then calls bind, or pass an already inflated root
 * straight to bind. bind looks up every id in a fixed order and builds the object only when all of
 * them are found. The first missing view ends the search with an exception that names it. Once
 * built, an instance never changes and holds no other state.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyButton;
import com.obnolio.view.system.MyCheckBox;
import com.obnolio.view.system.MyRadioButton;
import com.obnolio.view.system.MyTextView;
import com.mining.app.zxing.view.ViewfinderView;

public final class ActivityMipcaCaptureBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, stored as a LinearLayout because bind casts it to one; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyButton btSave;

  @NonNull
  public final MyButton btSave2;

  @NonNull
  public final MyCheckBox cbLight;

  @NonNull
  public final MyCheckBox cbLightMicro;

  @NonNull
  public final MyClearEditText etMicroId;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llFillMode;

  @NonNull
  public final ListView lvMicro;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final MyRadioButton rbHand;

  @NonNull
  public final MyRadioButton rbHorizontal;

  @NonNull
  public final MyRadioButton rbTian;

  @NonNull
  public final MyRadioButton rbVertical;

  @NonNull
  public final RelativeLayout rlHand;

  @NonNull
  public final RelativeLayout rlHorizontal;

  @NonNull
  public final RelativeLayout rlTian;

  @NonNull
  public final RelativeLayout rlTopInfo;

  @NonNull
  public final RelativeLayout rlVertical;

  @NonNull
  public final MyTextView tvAddMicro;

  @NonNull
  public final MyTextView tvDtuId;

  @NonNull
  public final MyTextView tvEdit;

  @NonNull
  public final MyTextView tvMicroError;

  @NonNull
  public final MyTextView tvMicroNum;

  @NonNull
  public final MyTextView tvRepeaterId;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * The constructor is private, so bind (called directly or through inflate) is the only way to
   * get an instance. It only stores the references and checks nothing itself, relying on bind
   * having already rejected nulls.
   */
  private ActivityMipcaCaptureBinding(@NonNull LinearLayout rootView, @NonNull MyButton btSave,
      @NonNull MyButton btSave2, @NonNull MyCheckBox cbLight, @NonNull MyCheckBox cbLightMicro,
      @NonNull MyClearEditText etMicroId, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llFillMode, @NonNull ListView lvMicro, @NonNull SurfaceView previewView,
      @NonNull MyRadioButton rbHand, @NonNull MyRadioButton rbHorizontal,
      @NonNull MyRadioButton rbTian, @NonNull MyRadioButton rbVertical,
      @NonNull RelativeLayout rlHand, @NonNull RelativeLayout rlHorizontal,
      @NonNull RelativeLayout rlTian, @NonNull RelativeLayout rlTopInfo,
      @NonNull RelativeLayout rlVertical, @NonNull MyTextView tvAddMicro,
      @NonNull MyTextView tvDtuId, @NonNull MyTextView tvEdit, @NonNull MyTextView tvMicroError,
      @NonNull MyTextView tvMicroNum, @NonNull MyTextView tvRepeaterId,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.btSave2 = btSave2;
    this.cbLight = cbLight;
    this.cbLightMicro = cbLightMicro;
    this.etMicroId = etMicroId;
    this.llDetail = llDetail;
    this.llFillMode = llFillMode;
    this.lvMicro = lvMicro;
    this.previewView = previewView;
    this.rbHand = rbHand;
    this.rbHorizontal = rbHorizontal;
    this.rbTian = rbTian;
    this.rbVertical = rbVertical;
    this.rlHand = rlHand;
    this.rlHorizontal = rlHorizontal;
    this.rlTian = rlTian;
    this.rlTopInfo = rlTopInfo;
    this.rlVertical = rlVertical;
    this.tvAddMicro = tvAddMicro;
    this.tvDtuId = tvDtuId;
    this.tvEdit = tvEdit;
    this.tvMicroError = tvMicroError;
    this.tvMicroNum = tvMicroNum;
    this.tvRepeaterId = tvRepeaterId;
    this.viewfinderView = viewfinderView;
  }

  /**
   * Narrows ViewBinding.getRoot from View to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMipcaCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the layout_
    // attributes on the XML root are not applied until the view is added to a parent elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMipcaCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. The parent is used only to generate
    // matching layout params, and passing true would make inflate return the parent instead of the
    // root that bind needs, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_mipca_capture, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent the addView call below
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMipcaCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this labeled block and skips the return, so control falls
    // through to the throw with id still holding the id that was not found. On success the method
    // returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.bt_save;
      // findChildViewById searches the views under rootView. Because the result goes into a typed
      // local, a view with this id but of a different class fails here with ClassCastException
      // rather than being treated as missing.
      MyButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.bt_save_2;
      MyButton btSave2 = ViewBindings.findChildViewById(rootView, id);
      if (btSave2 == null) {
        break missingId;
      }

      // Lookups stop at the first miss. For example, if bt_save and bt_save_2 exist but cb_light
      // does not, the third lookup returns null, id stays R.id.cb_light, and none of the later ids
      // are checked.
      id = R.id.cb_light;
      MyCheckBox cbLight = ViewBindings.findChildViewById(rootView, id);
      if (cbLight == null) {
        break missingId;
      }

      id = R.id.cb_light_micro;
      MyCheckBox cbLightMicro = ViewBindings.findChildViewById(rootView, id);
      if (cbLightMicro == null) {
        break missingId;
      }

      id = R.id.et_micro_id;
      MyClearEditText etMicroId = ViewBindings.findChildViewById(rootView, id);
      if (etMicroId == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_fill_mode;
      LinearLayout llFillMode = ViewBindings.findChildViewById(rootView, id);
      if (llFillMode == null) {
        break missingId;
      }

      id = R.id.lv_micro;
      ListView lvMicro = ViewBindings.findChildViewById(rootView, id);
      if (lvMicro == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rb_hand;
      MyRadioButton rbHand = ViewBindings.findChildViewById(rootView, id);
      if (rbHand == null) {
        break missingId;
      }

      id = R.id.rb_horizontal;
      MyRadioButton rbHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rbHorizontal == null) {
        break missingId;
      }

      id = R.id.rb_tian;
      MyRadioButton rbTian = ViewBindings.findChildViewById(rootView, id);
      if (rbTian == null) {
        break missingId;
      }

      id = R.id.rb_vertical;
      MyRadioButton rbVertical = ViewBindings.findChildViewById(rootView, id);
      if (rbVertical == null) {
        break missingId;
      }

      id = R.id.rl_hand;
      RelativeLayout rlHand = ViewBindings.findChildViewById(rootView, id);
      if (rlHand == null) {
        break missingId;
      }

      id = R.id.rl_horizontal;
      RelativeLayout rlHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rlHorizontal == null) {
        break missingId;
      }

      id = R.id.rl_tian;
      RelativeLayout rlTian = ViewBindings.findChildViewById(rootView, id);
      if (rlTian == null) {
        break missingId;
      }

      id = R.id.rl_top_info;
      RelativeLayout rlTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTopInfo == null) {
        break missingId;
      }

      id = R.id.rl_vertical;
      RelativeLayout rlVertical = ViewBindings.findChildViewById(rootView, id);
      if (rlVertical == null) {
        break missingId;
      }

      id = R.id.tv_add_micro;
      MyTextView tvAddMicro = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMicro == null) {
        break missingId;
      }

      id = R.id.tv_dtu_id;
      MyTextView tvDtuId = ViewBindings.findChildViewById(rootView, id);
      if (tvDtuId == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      MyTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_micro_error;
      MyTextView tvMicroError = ViewBindings.findChildViewById(rootView, id);
      if (tvMicroError == null) {
        break missingId;
      }

      id = R.id.tv_micro_num;
      MyTextView tvMicroNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMicroNum == null) {
        break missingId;
      }

      id = R.id.tv_repeater_id;
      MyTextView tvRepeaterId = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeaterId == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException here
      // even after all the children were found.
      return new ActivityMipcaCaptureBinding((LinearLayout) rootView, btSave, btSave2, cbLight,
          cbLightMicro, etMicroId, llDetail, llFillMode, lvMicro, previewView, rbHand, rbHorizontal,
          rbTian, rbVertical, rlHand, rlHorizontal, rlTian, rlTopInfo, rlVertical, tvAddMicro,
          tvDtuId, tvEdit, tvMicroError, tvMicroNum, tvRepeaterId, viewfinderView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // cb_light example above produces a message ending in id/cb_light.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type true, and callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
