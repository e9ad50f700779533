/*
 * Binds the dialog_loading layout's ImageView loadingIv and MyTextView loadingTv to fields.
 * inflate builds the tree and passes its root to bind, which looks up both views by id, wraps them
 * together with the root LinearLayout, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final MyTextView loadingTv;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadingIv,
      @NonNull MyTextView loadingTv) {
    this.rootView = rootView;
    this.loadingIv = loadingIv;
    this.loadingTv = loadingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens below and only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // loading_iv is looked up first, so if both views are missing the message names loading_iv,
    // not loading_tv.
    missingId: {
      id = R.id.loading_iv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      MyTextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; any other root type makes this cast
      // throw.
      return new DialogLoadingBinding((LinearLayout) rootView, loadingIv, loadingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
