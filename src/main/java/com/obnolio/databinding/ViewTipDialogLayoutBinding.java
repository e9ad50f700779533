/*
 * Wraps an inflated view_tip_dialog_layout and exposes a LinearLayout container plus three
 * MyTextView children as non-null fields. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the four children in order, throws naming the first missing id, and
 * casts the root to LinearLayout only after all are found.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ViewTipDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final MyTextView confirmTv;

  @NonNull
  public final MyTextView msg1Tv;

  @NonNull
  public final MyTextView titleTv;

  private ViewTipDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull MyTextView confirmTv, @NonNull MyTextView msg1Tv,
      @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.confirmTv = confirmTv;
    this.msg1Tv = msg1Tv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, reaches bind. A true
    // attachToParent with a null parent throws a NullPointerException on the next line.
    View root = inflater.inflate(R.layout.view_tip_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTipDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. For example, if bottom_ll and confirm_tv are found but
    // msg1_tv is not, the break leaves id equal to R.id.msg1_tv.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.msg1_tv;
      MyTextView msg1Tv = ViewBindings.findChildViewById(rootView, id);
      if (msg1Tv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // bottomLl is a separate child found by id, unlike getRoot, which returns the root that is
      // cast here.
      return new ViewTipDialogLayoutBinding((LinearLayout) rootView, bottomLl, confirmTv, msg1Tv,
          titleTv);
    }
    // getResourceName turns the id left by the failed lookup into a package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
