/*
 * Inflates the item_ld_rsd_test layout and binds its LinearLayout root to five views found by ID:
 * a ClearEditText, a RecyclerView and three text views. inflate builds the view tree from the
 * layout resource and hands the root to bind. bind performs the lookups in a fixed order and
 * creates the binding through the private constructor only when every one succeeds. Each lookup
 * result is cast to the field's declared type, so the layout must give each ID a view of that
 * type.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.ClearEditText;

public final class ItemLdRsdTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContentChild;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvName;

  private ItemLdRsdTestBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContentChild,
      @NonNull TextView tvDebug, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.tvContentChild = tvContentChild;
    this.tvDebug = tvDebug;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdRsdTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout attributes are not applied as layout params
    // and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdRsdTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root and not
    // parent; the manual addView below requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_ld_rsd_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdRsdTestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.et_content;
      // findChildViewById is generic, so its result is cast to ClearEditText by this assignment; a
      // view of another type carrying et_content would throw ClassCastException instead of
      // returning null.
      ClearEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // This lookup uses R.id.recyclerView, spelled exactly as in the layout; a different spelling
      // there makes this lookup return null and fail.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content_child;
      TextView tvContentChild = ViewBindings.findChildViewById(rootView, id);
      if (tvContentChild == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast still throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ItemLdRsdTestBinding((LinearLayout) rootView, etContent, recyclerView,
          tvContentChild, tvDebug, tvName);
    }
    // id holds the ID of the lookup that broke out, so a missing tv_debug produces a message
    // naming tv_debug, and tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
