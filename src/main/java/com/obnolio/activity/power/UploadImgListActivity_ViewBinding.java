/*
 * Binds the upload list screen's views to UploadImgListActivity fields and wires seven views to
 * its single onViewClicked method, which receives the clicked view so it can tell them apart.
 * Every click goes through a debouncing listener that drops rapid repeats. Each clickable view is
 * also kept in its own field so unbind can remove its listener, and unbind nulls all twelve view
 * fields on the activity.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class UploadImgListActivity_ViewBinding implements Unbinder {
  private UploadImgListActivity target;

  private View view7f09040d;

  private View view7f090125;

  private View view7f09025e;

  private View view7f09028c;

  private View view7f09026c;

  private View view7f090143;

  private View view7f09026a;

  /**
   * For an activity it searches the whole decor view of the window.
   */
  public UploadImgListActivity_ViewBinding(UploadImgListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadImgListActivity_ViewBinding(final UploadImgListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once and cast to its field type,
    // and that same object gets the listener.
    view = Utils.findRequiredView(source, R.id.pre_step_tv, "field 'preStepTv' and method 'onViewClicked'");
    target.preStepTv = Utils.castView(view, R.id.pre_step_tv, "field 'preStepTv'", TextView.class);
    view7f09040d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views get fields only, with no click handling.
    target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
    target.mEtImgMaxSize = Utils.findRequiredViewAsType(source, R.id.et_img_max_size, "field 'mEtImgMaxSize'", EditText.class);
    target.mIvImgBig = Utils.findRequiredViewAsType(source, R.id.iv_img_big, "field 'mIvImgBig'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    view7f09025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_replace, "field 'mIvReplace' and method 'onViewClicked'");
    target.mIvReplace = Utils.castView(view, R.id.iv_replace, "field 'mIvReplace'", ImageView.class);
    view7f09028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view7f09026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtImgMaxWidth = Utils.findRequiredViewAsType(source, R.id.et_img_max_width, "field 'mEtImgMaxWidth'", EditText.class);
    target.mEtImgMaxHeight = Utils.findRequiredViewAsType(source, R.id.et_img_max_height, "field 'mEtImgMaxHeight'", EditText.class);
    target.mLlCfgSet = Utils.findRequiredViewAsType(source, R.id.ll_cfg_set, "field 'mLlCfgSet'", LinearLayout.class);
    // The right toolbar icon and the tip close button are bound for clicks only, so the activity
    // gets no field for them. The binding still holds both views so their listeners can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onViewClicked'");
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_tip, "method 'onViewClicked'");
    view7f09026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UploadImgListActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.preStepTv = null;
    target.confirmTv = null;
    target.mLlTip = null;
    target.mEtImgMaxSize = null;
    target.mIvImgBig = null;
    target.mIvAdd = null;
    target.mIvReplace = null;
    target.mIvDelete = null;
    target.mEtImgMaxWidth = null;
    target.mEtImgMaxHeight = null;
    target.mLlCfgSet = null;

    // Detaching each listener removes that listener's reference to the activity, so the views can
    // no longer call back into it after unbind.
    view7f09040d.setOnClickListener(null);
    view7f09040d = null;
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f09025e.setOnClickListener(null);
    view7f09025e = null;
    view7f09028c.setOnClickListener(null);
    view7f09028c = null;
    view7f09026c.setOnClickListener(null);
    view7f09026c = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f09026a.setOnClickListener(null);
    view7f09026a = null;
  }
}
