/*
 * Binds the three views of the activity_empty layout, a text label, a RecyclerView and a
 * MyTextView, under a LinearLayout root. Both inflate overloads inflate the layout unattached and
 * pass the root to bind. bind returns an instance only when all three ids resolve; otherwise it
 * throws with the missing view's resource name.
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

public final class ActivityEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etStationName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyTextView tvStationNamePre;

  private ActivityEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView etStationName,
      @NonNull RecyclerView recyclerView, @NonNull MyTextView tvStationNamePre) {
    // Stores the root returned by getRoot and the three views that bind has already found.
    this.rootView = rootView;
    this.etStationName = etStationName;
    this.recyclerView = recyclerView;
    this.tvStationNamePre = tvStationNamePre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so inflate returns the layout root, which bind needs. parent only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.activity_empty, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that a break reports the right view. The checks run in
    // field order.
    missingId: {
      id = R.id.et_station_name;
      TextView etStationName = ViewBindings.findChildViewById(rootView, id);
      if (etStationName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup casts here; a view of another class throws ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_station_name_pre;
      MyTextView tvStationNamePre = ViewBindings.findChildViewById(rootView, id);
      if (tvStationNamePre == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ActivityEmptyBinding((LinearLayout) rootView, etStationName, recyclerView,
          tvStationNamePre);
    }
    // Example: if recyclerView is missing, et_station_name passes, id stays R.id.recyclerView, and
    // its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
