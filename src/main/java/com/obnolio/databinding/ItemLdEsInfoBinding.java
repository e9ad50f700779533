/*
 * Wraps the item_ld_es_info layout in typed fields: the root LinearLayout, a NoScrollListView and
 * a MyTextView found by id. Inflating goes through bind. bind returns a binding only when both
 * children exist and the root is a LinearLayout, and otherwise throws.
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
import com.obnolio.view.NoScrollListView;
import com.obnolio.view.system.MyTextView;

public final class ItemLdEsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, so ll and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NoScrollListView lvChild;

  @NonNull
  public final MyTextView tvName;

  private ItemLdEsInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull NoScrollListView lvChild, @NonNull MyTextView tvName) {
    this.rootView = rootView;
    this.ll = ll;
    this.lvChild = lvChild;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdEsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdEsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets parent's layout params while
    // bind still receives the row root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ld_es_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdEsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs first, so a wrong root type throws ClassCastException before either child id
      // is checked.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.lv_child;
      NoScrollListView lvChild = ViewBindings.findChildViewById(rootView, id);
      if (lvChild == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLdEsInfoBinding((LinearLayout) rootView, ll, lvChild, tvName);
    }
    // id still holds the lookup that failed. If lv_child is missing, the message names lv_child
    // and tv_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
