/*
 * Exposes the item_ld_item_alarmdata layout as typed fields: the root LinearLayout, an inner
 * LinearLayout and three MyTextViews found by id. inflate builds the tree and passes its root to
 * bind. bind resolves ll_1, tv_key_1, tv_value_1 and tv_value_2 in that order. It returns a
 * binding only when all four exist.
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

public final class ItemLdItemAlarmdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, the same object getRoot returns. ll1 is a separate descendant.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final MyTextView tvKey1;

  @NonNull
  public final MyTextView tvValue1;

  @NonNull
  public final MyTextView tvValue2;

  private ItemLdItemAlarmdataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll1, @NonNull MyTextView tvKey1, @NonNull MyTextView tvValue1,
      @NonNull MyTextView tvValue2) {
    this.rootView = rootView;
    this.ll = ll;
    this.ll1 = ll1;
    this.tvKey1 = tvKey1;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdItemAlarmdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdItemAlarmdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens below if requested, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_ld_item_alarmdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdItemAlarmdataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class throws ClassCastException
      // even when ids are missing.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_key_1;
      MyTextView tvKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey1 == null) {
        break missingId;
      }

      id = R.id.tv_value_1;
      MyTextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value_2;
      MyTextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed alongside ll; both are the same view.
      return new ItemLdItemAlarmdataBinding((LinearLayout) rootView, ll, ll1, tvKey1, tvValue1,
          tvValue2);
    }
    // Example: with ll_1 and tv_key_1 present but tv_value_1 absent, id is R.id.tv_value_1 and
    // tv_value_2 is never looked up. The message ends with ':id/tv_value_1'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
