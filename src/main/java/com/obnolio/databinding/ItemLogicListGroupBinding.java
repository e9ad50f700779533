/*
 * Inflates the item_logic_list_group layout and binds its LinearLayout root to four views found by
 * ID: two ImageViews, a plain View and a MyTextView. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind runs each lookup in a fixed order and reaches the
 * private constructor only if none returns null. The root appears twice in the result, as rootView
 * behind getRoot and as the public logicListGroup field.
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

public final class ItemLogicListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupArrowIv;

  @NonNull
  public final View groupLine;

  @NonNull
  public final MyTextView groupNameTv;

  @NonNull
  public final ImageView groupStatusIv;

  @NonNull
  public final LinearLayout logicListGroup;

  private ItemLogicListGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupArrowIv, @NonNull View groupLine, @NonNull MyTextView groupNameTv,
      @NonNull ImageView groupStatusIv, @NonNull LinearLayout logicListGroup) {
    this.rootView = rootView;
    this.groupArrowIv = groupArrowIv;
    this.groupLine = groupLine;
    this.groupNameTv = groupNameTv;
    this.groupStatusIv = groupStatusIv;
    this.logicListGroup = logicListGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogicListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout attributes are not converted to layout params and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogicListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the layout root is returned for bind; attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_logic_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogicListGroupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.group_arrow_iv;
      // The lookups run in field order, so when several IDs are missing, only the first one
      // reached is reported.
      ImageView groupArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (groupArrowIv == null) {
        break missingId;
      }

      id = R.id.group_line;
      // group_line is declared as a plain View, so any view type with this ID is accepted.
      View groupLine = ViewBindings.findChildViewById(rootView, id);
      if (groupLine == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      MyTextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.group_status_iv;
      ImageView groupStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (groupStatusIv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it cannot be the missing view; a root that is not a
      // LinearLayout throws ClassCastException here, after the four lookups pass.
      LinearLayout logicListGroup = (LinearLayout) rootView;

      return new ItemLogicListGroupBinding((LinearLayout) rootView, groupArrowIv, groupLine,
          groupNameTv, groupStatusIv, logicListGroup);
    }
    // id is the ID of the lookup that failed, for example R.id.group_name_tv when the arrow and
    // line were found, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
