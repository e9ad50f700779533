/*
 * Connects the scan result list activity's fields to its layout and routes five clickable views to
 * its onViewClicked: the confirm text, back icon, right title image, right title text and tip
 * close icon. Views that are both fields and click targets are found once, cast to their type and
 * then given a listener. Views used only for clicks are kept solely so unbind can remove their
 * listeners. unbind nulls the five fields, detaches every listener and throws if called a second
 * time.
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

public class ImgScanResultListActivity_ViewBinding implements Unbinder {
  private ImgScanResultListActivity target;

  private View viewConfirmTv;

  private View viewDefaultTitleBack;

  private View viewDefaultRightText;

  private View viewDefaultRightImage;

  private View viewIvCloseTip;

  public ImgScanResultListActivity_ViewBinding(ImgScanResultListActivity target) {
    // Binds against the window's decor view, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ImgScanResultListActivity_ViewBinding(ImgScanResultListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The confirm view is looked up once and then cast to TextView, so one lookup serves both the
    // field and the click handler.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    viewConfirmTv = view;
    // All five listeners call the same onViewClicked, which must tell the views apart by id; the
    // debouncing base ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The tip container is only a field; it gets no listener here.
    target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.default_title_back, "field 'mDefaultTitleBack' and method 'onViewClicked'");
    target.mDefaultTitleBack = Utils.castView(view, R.id.default_title_back, "field 'mDefaultTitleBack'", ImageView.class);
    viewDefaultTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The size input has no listener; only the field is set.
    target.mEtImgMaxSize = Utils.findRequiredViewAsType(source, R.id.et_img_max_size, "field 'mEtImgMaxSize'", EditText.class);
    view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onViewClicked'");
    viewDefaultRightImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.default_right_text, "method 'onViewClicked'");
    viewDefaultRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The tip close icon is kept only for its listener, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_close_tip, "method 'onViewClicked'");
    viewIvCloseTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ImgScanResultListActivity target = this.target;
    // target is nulled before clearing, so a second unbind fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.confirmTv = null;
    target.mLlTip = null;
    target.mDefaultTitleBack = null;
    target.mEtImgMaxSize = null;

    // Listeners are detached so the views no longer hold a reference back to the activity.
    viewConfirmTv.setOnClickListener(null);
    viewConfirmTv = null;
    viewDefaultTitleBack.setOnClickListener(null);
    viewDefaultTitleBack = null;
    viewDefaultRightImage.setOnClickListener(null);
    viewDefaultRightImage = null;
    viewDefaultRightText.setOnClickListener(null);
    viewDefaultRightText = null;
    viewIvCloseTip.setOnClickListener(null);
    viewIvCloseTip = null;
  }
}
