/*
 * Inflates the item_logic_list_item layout and keeps typed references to its LinearLayout root and
 * three views found by ID: a plain View, a MyTextView and an ImageView. inflate builds the view
 * tree from the layout resource and hands the root to bind. bind searches for each child in turn
 * and calls the private constructor only after all three are found. A returned binding therefore
 * has every field set, and a missing child instead ends in a NullPointerException that names its
 * ID.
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

public final class ItemLogicListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View childLine;

  @NonNull
  public final MyTextView childNameTv;

  @NonNull
  public final ImageView statusIv;

  private ItemLogicListItemBinding(@NonNull LinearLayout rootView, @NonNull View childLine,
      @NonNull MyTextView childNameTv, @NonNull ImageView statusIv) {
    this.rootView = rootView;
    this.childLine = childLine;
    this.childNameTv = childNameTv;
    this.statusIv = statusIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not applied as layout params and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind, not parent; the
    // addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_logic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogicListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.child_line;
      // child_line is bound as a plain View, so a view of any type with this ID passes the check.
      View childLine = ViewBindings.findChildViewById(rootView, id);
      if (childLine == null) {
        break missingId;
      }

      id = R.id.child_name_tv;
      MyTextView childNameTv = ViewBindings.findChildViewById(rootView, id);
      if (childNameTv == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemLogicListItemBinding((LinearLayout) rootView, childLine, childNameTv,
          statusIv);
    }
    // Example: if status_iv is missing, id still equals R.id.status_iv, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
