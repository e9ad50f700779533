/*
 * Inflates the item_logic_list_child layout and binds its LinearLayout root plus five views found
 * by ID: a plain View, a MyTextView, an ImageView, a nested LinearLayout and a RecyclerView.
 * inflate builds the view tree from the layout resource and passes the root to bind. bind checks
 * each lookup in order and only then calls the private constructor, so a returned binding has
 * every field set. The root is stored twice, as rootView for getRoot and as the public
 * logicListChild field.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ItemLogicListChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View childLine;

  @NonNull
  public final MyTextView childNameTv;

  @NonNull
  public final ImageView childStatusIv;

  @NonNull
  public final LinearLayout childStatusLl;

  @NonNull
  public final LinearLayout logicListChild;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemLogicListChildBinding(@NonNull LinearLayout rootView, @NonNull View childLine,
      @NonNull MyTextView childNameTv, @NonNull ImageView childStatusIv,
      @NonNull LinearLayout childStatusLl, @NonNull LinearLayout logicListChild,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.childLine = childLine;
    this.childNameTv = childNameTv;
    this.childStatusIv = childStatusIv;
    this.childStatusLl = childStatusLl;
    this.logicListChild = logicListChild;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogicListChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from XML are not turned into layout
    // params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogicListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs, rather than
    // parent; addView below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_logic_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogicListChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.child_line;
      // child_line is bound as a plain View, so any view type carrying this ID satisfies the
      // lookup.
      View childLine = ViewBindings.findChildViewById(rootView, id);
      if (childLine == null) {
        break missingId;
      }

      id = R.id.child_name_tv;
      MyTextView childNameTv = ViewBindings.findChildViewById(rootView, id);
      if (childNameTv == null) {
        break missingId;
      }

      id = R.id.child_status_iv;
      ImageView childStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (childStatusIv == null) {
        break missingId;
      }

      id = R.id.child_status_ll;
      LinearLayout childStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (childStatusLl == null) {
        break missingId;
      }

      // logicListChild is the root itself, not a looked-up child, so it can never be the missing
      // view; it ends up as the same object as rootView.
      LinearLayout logicListChild = (LinearLayout) rootView;

      id = R.id.recycler_view;
      // The RecyclerView is found under R.id.recycler_view, so the layout must use exactly that ID
      // name.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemLogicListChildBinding((LinearLayout) rootView, childLine, childNameTv,
          childStatusIv, childStatusLl, logicListChild, recyclerView);
    }
    // Example: if child_status_ll is absent, id was last set to R.id.child_status_ll, so the
    // message names it and recycler_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
