/*
 * Connects the detail activity's fields to views in its layout and routes the two title-bar save
 * controls to its onClick. The one-argument constructor searches the window's decor view. The
 * two-argument one looks up each required view by id, casting where a type is needed, and keeps
 * the click views so unbind can detach their listeners. unbind clears the fields and listeners and
 * may run only once.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class ImgScanResultDetailActivity_ViewBinding implements Unbinder {
  private ImgScanResultDetailActivity target;

  private View viewDefaultRightText;

  private View viewDefaultRightImage;

  public ImgScanResultDetailActivity_ViewBinding(ImgScanResultDetailActivity target) {
    // Uses the whole window content as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public ImgScanResultDetailActivity_ViewBinding(ImgScanResultDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", RecyclerView.class);
    target.mTvFixTitle = Utils.findRequiredViewAsType(source, R.id.tv_fix_title, "field 'mTvFixTitle'", TextView.class);
    // The save text and save image get separate listeners, and both call the same onClick.
    view = Utils.findRequiredView(source, R.id.default_right_text, "method 'onClick'");
    viewDefaultRightText = view;
    // The debouncing base ignores repeat taps that arrive in quick succession, so a double tap
    // does not call onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onClick'");
    viewDefaultRightImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ImgScanResultDetailActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mIvPhoto = null;
    target.mGridView = null;
    target.mTvFixTitle = null;

    // Detaching the listeners drops their reference to the activity.
    viewDefaultRightText.setOnClickListener(null);
    viewDefaultRightText = null;
    viewDefaultRightImage.setOnClickListener(null);
    viewDefaultRightImage = null;
  }
}
