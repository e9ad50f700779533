/*
 * Maps the item_ld_es_real_data layout onto typed fields: the root LinearLayout, exposed both as
 * ll and through getRoot, plus a NoScrollListView and a MyTextView. inflate builds the view tree
 * and bind turns it into a binding. bind throws when either child id is absent.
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

public final class ItemLdEsRealDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NoScrollListView lvChild;

  @NonNull
  public final MyTextView tvName;

  /**
   * Private. bind passes the root twice, as rootView and as ll.
   */
  private ItemLdEsRealDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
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
  public static ItemLdEsRealDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdEsRealDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind always gets the layout root rather than
    // parent. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ld_es_real_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdEsRealDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before either lookup, so a root of another class throws
      // ClassCastException first.
      LinearLayout ll = (LinearLayout) rootView;

      // lv_child is checked before tv_name, so when both are missing only lv_child is named in the
      // exception.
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

      return new ItemLdEsRealDataBinding((LinearLayout) rootView, ll, lvChild, tvName);
    }
    // getResourceName turns the numeric id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
