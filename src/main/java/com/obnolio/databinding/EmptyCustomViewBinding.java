/*
 * Binds the empty_custom_view layout's ImageView emptyCustomIv and MyTextView emptyCustomTv to
 * fields, with a PercentLinearLayout as the root. inflate builds the tree from that layout and
 * passes the root to bind. bind finds both views by id and returns a binding holding them, or
 * throws a NullPointerException naming the first id that is absent.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;
import com.zhy.android.percent.support.PercentLinearLayout;

public final class EmptyCustomViewBinding implements ViewBinding {
  @NonNull
  private final PercentLinearLayout rootView;

  @NonNull
  public final ImageView emptyCustomIv;

  @NonNull
  public final MyTextView emptyCustomTv;

  private EmptyCustomViewBinding(@NonNull PercentLinearLayout rootView,
      @NonNull ImageView emptyCustomIv, @NonNull MyTextView emptyCustomTv) {
    this.rootView = rootView;
    this.emptyCustomIv = emptyCustomIv;
    this.emptyCustomTv = emptyCustomTv;
  }

  @Override
  @NonNull
  public PercentLinearLayout getRoot() {
    // The returned root is a PercentLinearLayout from an external percent-layout library, not a
    // platform layout class.
    return rootView;
  }

  @NonNull
  public static EmptyCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the tree is added to parent below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_custom_view, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCustomViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The image lookup comes first, so if both views are missing the error names
      // empty_custom_iv.
      id = R.id.empty_custom_iv;
      ImageView emptyCustomIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyCustomIv == null) {
        break missingId;
      }

      id = R.id.empty_custom_tv;
      MyTextView emptyCustomTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyCustomTv == null) {
        break missingId;
      }

      // The root must be a PercentLinearLayout; a plain LinearLayout root would make this cast
      // throw.
      return new EmptyCustomViewBinding((PercentLinearLayout) rootView, emptyCustomIv,
          emptyCustomTv);
    }
    // Converts the numeric id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
