/*
 * Binds the dialog_sheet_alarm layout's MyTextView btDismissDialog and RecyclerView to fields.
 * inflate builds the tree from that layout and hands its root to bind. bind finds both views by
 * id, wraps them with the root LinearLayout, and throws a NullPointerException naming the first id
 * it cannot find.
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
import com.obnolio.view.system.MyTextView;

public final class DialogSheetAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView btDismissDialog;

  /**
   * Stored as found; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogSheetAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView btDismissDialog, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btDismissDialog = btDismissDialog;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attach set to false gives the root parent-based layout params, while
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_sheet_alarm, parent, false);
    if (attachToParent) {
      // This runs only on request, and requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetAlarmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // bt_dismiss_dialog is checked before recycler_view, so when both are missing the message
      // names bt_dismiss_dialog.
      id = R.id.bt_dismiss_dialog;
      MyTextView btDismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (btDismissDialog == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogSheetAlarmBinding((LinearLayout) rootView, btDismissDialog, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
