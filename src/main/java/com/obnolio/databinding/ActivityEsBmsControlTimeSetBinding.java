/*
 * Gives typed access to a save button and a RecyclerView in the activity_es_bms_control_time_set
 * layout. Both inflate overloads build the layout and pass its root to bind. bind finds bt_save
 * first, then recyclerView, and either returns a binding holding both or throws naming whichever
 * ID was missing first.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyButton;

public final class ActivityEsBmsControlTimeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyButton btSave;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityEsBmsControlTimeSetBinding(@NonNull LinearLayout rootView,
      @NonNull MyButton btSave, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEsBmsControlTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout params during inflation; when attachToParent is true it must be
   * non-null, since the root is added with addView.
   */
  @NonNull
  public static ActivityEsBmsControlTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_es_bms_control_time_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEsBmsControlTimeSetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to its ID.
    int id;
    missingId: {
      // bt_save is checked first, so if both views are missing the exception names bt_save, not
      // recyclerView.
      id = R.id.bt_save;
      // The view under this ID must be a MyButton or a subclass of it, or the assignment throws
      // ClassCastException.
      MyButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is reached only when both views exist. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityEsBmsControlTimeSetBinding((LinearLayout) rootView, btSave, recyclerView);
    }
    // Turns the failing numeric id into a package:id/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
