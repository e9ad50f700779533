/*
 * Connects LdDtuApSetActivity's view fields to the views in its layout, looking each one up by id.
 * A lookup that fails throws instead of leaving a field null. The next button sends clicks through
 * a debouncing listener to the activity's onViewClicked. unbind sets every field and the listener
 * back to null, and a second call throws IllegalStateException.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

public class LdDtuApSetActivity_ViewBinding implements Unbinder {
  private LdDtuApSetActivity target;

  /**
   * Kept so that unbind can remove the click listener after the field on the target has been set
   * to null.
   */
  private View btnFindNextView;

  /**
   * Uses the window's decor view, so it must be called after the activity has set its content
   * view.
   */
  public LdDtuApSetActivity_ViewBinding(LdDtuApSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LdDtuApSetActivity_ViewBinding(final LdDtuApSetActivity target, View source) {
    this.target = target;

    View view;
    target.etOldPsw = Utils.findRequiredViewAsType(source, R.id.et_old_psw, "field 'etOldPsw'", MyClearEditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", MyClearEditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", MyClearEditText.class);
    target.tvOriginalPassword = Utils.findRequiredViewAsType(source, R.id.tv_original_password, "field 'tvOriginalPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_find_next, "field 'btnFindNext' and method 'onViewClicked'");
    target.btnFindNext = Utils.castView(view, R.id.btn_find_next, "field 'btnFindNext'", Button.class);
    btnFindNextView = view;
    // DebouncingOnClickListener passes on only the first of several rapid taps, so onViewClicked
    // does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mCbEye = Utils.findRequiredViewAsType(source, R.id.cb_eye, "field 'mCbEye'", CheckBox.class);
    target.mCbEyeConfirm = Utils.findRequiredViewAsType(source, R.id.cb_eye_confirm, "field 'mCbEyeConfirm'", CheckBox.class);
    target.mCbEyeNew = Utils.findRequiredViewAsType(source, R.id.cb_eye_new, "field 'mCbEyeNew'", CheckBox.class);
    target.mStOpenApPwd = Utils.findRequiredViewAsType(source, R.id.st_open_ap_pwd, "field 'mStOpenApPwd'", Switch.class);
    target.mLlApSet = Utils.findRequiredViewAsType(source, R.id.ll_ap_set, "field 'mLlApSet'", LinearLayout.class);
    target.mLlOldPwd = Utils.findRequiredViewAsType(source, R.id.ll_old_pwd, "field 'mLlOldPwd'", LinearLayout.class);
    target.mLineOld2New = Utils.findRequiredView(source, R.id.line_old_2_new, "field 'mLineOld2New'");
    target.mTvPasswordTip = Utils.findRequiredViewAsType(source, R.id.tv_password_tip, "field 'mTvPasswordTip'", TextView.class);
  }

  @Override
  public void unbind() {
    LdDtuApSetActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPsw = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;
    target.tvOriginalPassword = null;
    target.btnFindNext = null;
    target.mCbEye = null;
    target.mCbEyeConfirm = null;
    target.mCbEyeNew = null;
    target.mStOpenApPwd = null;
    target.mLlApSet = null;
    target.mLlOldPwd = null;
    target.mLineOld2New = null;
    target.mTvPasswordTip = null;

    btnFindNextView.setOnClickListener(null);
    btnFindNextView = null;
  }
}
