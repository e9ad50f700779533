/*
 * Binds the edit screen's grid and its right toolbar icon, and sends debounced clicks on that icon
 * to onViewClicked. The icon is also kept in a field so unbind can detach its listener after
 * clearing both activity fields.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class UploadImgEditListActivity_ViewBinding implements Unbinder {
  private UploadImgEditListActivity target;

  private View view7f090143;

  public UploadImgEditListActivity_ViewBinding(UploadImgEditListActivity target) {
    // For an activity it searches the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public UploadImgEditListActivity_ViewBinding(final UploadImgEditListActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.default_right_image, "field 'mDefaultRightImage' and method 'onViewClicked'");
    target.mDefaultRightImage = Utils.castView(view, R.id.default_right_image, "field 'mDefaultRightImage'", ImageView.class);
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UploadImgEditListActivity target = this.target;
    // Throws on a second unbind because target is already null. Otherwise the listener is removed
    // before the reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mDefaultRightImage = null;

    view7f090143.setOnClickListener(null);
    view7f090143 = null;
  }
}
