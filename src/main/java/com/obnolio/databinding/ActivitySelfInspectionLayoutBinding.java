/*
 * Wraps the activity_self_inspection_layout layout: a LinearLayout root with five required
 * children, typed as three MyTextViews, a RecyclerView and a TextView. inflate produces the tree
 * and bind checks for each child by ID in a fixed order. If one is missing, bind throws and names
 * it; otherwise it builds the instance. Callers read the public fields and show getRoot.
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
import com.obnolio.view.system.MyTextView;

public final class ActivitySelfInspectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * confirmTv, startBut and tvSaveData share the MyTextView type. The constructor takes them by
   * position, so their order in bind must stay aligned with its parameters.
   */
  @NonNull
  public final MyTextView confirmTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyTextView startBut;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MyTextView tvSaveData;

  /**
   * Private, so instances come only from bind after every child was found; the fields are final
   * and set once.
   */
  private ActivitySelfInspectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView confirmTv, @NonNull RecyclerView recyclerView,
      @NonNull MyTextView startBut, @NonNull TextView textView, @NonNull MyTextView tvSaveData) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.recyclerView = recyclerView;
    this.startBut = startBut;
    this.textView = textView;
    this.tvSaveData = tvSaveData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfInspectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfInspectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; if attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_self_inspection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfInspectionLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.confirm_tv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The IDs startBut, textView and tv_saveData mix camelCase with snake_case. The R.id
      // constant must be spelled exactly as in the layout or the code will not compile.
      id = R.id.startBut;
      MyTextView startBut = ViewBindings.findChildViewById(rootView, id);
      if (startBut == null) {
        break missingId;
      }

      id = R.id.textView;
      // A view found under textView must be a TextView or a subclass, or this assignment throws
      // ClassCastException.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_saveData;
      MyTextView tvSaveData = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and only after all five
      // children were found.
      return new ActivitySelfInspectionLayoutBinding((LinearLayout) rootView, confirmTv,
          recyclerView, startBut, textView, tvSaveData);
    }
    // Only the first missing view is reported. If recyclerView and textView were both gone, the
    // message would name only the full resource name of recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
