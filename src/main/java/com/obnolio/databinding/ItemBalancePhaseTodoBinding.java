/*
 * Binds item_balance_phase_todo: a LinearLayout root with a RadioButton, a MyTextView and a
 * TextView. inflate creates the tree from the layout resource. bind looks up delete_iv, id_tv and
 * rb_bt in that order, returning a binding only when all three exist and otherwise throwing with
 * the first missing id's resource name.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ItemBalancePhaseTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under R.id.delete_iv as a RadioButton; findChildViewById returns a
   * generic type, so a different view class under that id fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final RadioButton deleteIv;

  @NonNull
  public final MyTextView idTv;

  @NonNull
  public final TextView rbBt;

  private ItemBalancePhaseTodoBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton deleteIv, @NonNull MyTextView idTv, @NonNull TextView rbBt) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.idTv = idTv;
    this.rbBt = rbBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalancePhaseTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalancePhaseTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns the layout root; a true attachToParent with a null parent
    // throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.item_balance_phase_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalancePhaseTodoBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Missing children are reported one at a time: if id_tv and rb_bt are both absent, the message
    // names id_tv, and rb_bt only shows up after id_tv is present.
    missingId: {
      id = R.id.delete_iv;
      RadioButton deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.id_tv;
      MyTextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.rb_bt;
      TextView rbBt = ViewBindings.findChildViewById(rootView, id);
      if (rbBt == null) {
        break missingId;
      }

      // All three children were found; the root must be a LinearLayout, or the cast throws.
      return new ItemBalancePhaseTodoBinding((LinearLayout) rootView, deleteIv, idTv, rbBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
