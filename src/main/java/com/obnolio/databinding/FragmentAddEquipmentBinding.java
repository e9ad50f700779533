/*
 * Builds and holds typed references to the views of the fragment_add_equipment layout. Both
 * inflate overloads end in bind, which looks up the list view and the text view by id under the
 * root. It hands them, with the root, to the private constructor, so every instance has all fields
 * set. A missing view stops bind with an exception naming its id instead of giving back a partly
 * filled binding.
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
import com.obnolio.view.NonScrollListView;
import com.obnolio.view.system.MyTextView;

public final class FragmentAddEquipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonScrollListView lv;

  @NonNull
  public final MyTextView tvZdss;

  private FragmentAddEquipmentBinding(@NonNull LinearLayout rootView, @NonNull NonScrollListView lv,
      @NonNull MyTextView tvZdss) {
    this.rootView = rootView;
    this.lv = lv;
    this.tvZdss = tvZdss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the third argument is false lets the inflater give the root the
    // parent's layout params without adding it. The add happens below only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEquipmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lv;
      NonScrollListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_zdss;
      MyTextView tvZdss = ViewBindings.findChildViewById(rootView, id);
      if (tvZdss == null) {
        break missingId;
      }

      return new FragmentAddEquipmentBinding((LinearLayout) rootView, lv, tvZdss);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
