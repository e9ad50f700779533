/*
 * Holds typed references to the views of the activity_dg_self_inspection_layout layout, whose root
 * is a LinearLayout. Either inflate overload inflates the layout and passes the root to bind; bind
 * can also be called directly on a root that is already inflated. bind looks up seven views by id
 * and builds the object only when all seven are present, so every public field is non-null on any
 * instance it returns.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ActivityDgSelfInspectionLayoutBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view a caller shows or adds to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView TVIPSS;

  @NonNull
  public final MyTextView TVMIID;

  @NonNull
  public final MyTextView confirmTv;

  @NonNull
  public final MyTextView startBut;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MyTextView tvSaveData;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityDgSelfInspectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView TVIPSS, @NonNull MyTextView TVMIID, @NonNull MyTextView confirmTv,
      @NonNull MyTextView startBut, @NonNull TextView textView, @NonNull MyTextView tvSaveData,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.TVIPSS = TVIPSS;
    this.TVMIID = TVMIID;
    this.confirmTv = confirmTv;
    this.startBut = startBut;
    this.textView = textView;
    this.tvSaveData = tvSaveData;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDgSelfInspectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDgSelfInspectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be generated from it. Attach is always
    // false here, so inflate returns the layout root rather than the parent, and bind receives
    // that root.
    View root = inflater.inflate(R.layout.activity_dg_self_inspection_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDgSelfInspectionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so after a break, id still names the view that was not
    // found. Lookups run in declaration order, so only the first missing view is reported.
    missingId: {
      id = R.id.TV_IPS_S;
      // findChildViewById is generic, so the cast happens at this assignment. A view of another
      // class with this id throws ClassCastException; it does not break out of the block.
      MyTextView TVIPSS = ViewBindings.findChildViewById(rootView, id);
      if (TVIPSS == null) {
        break missingId;
      }

      id = R.id.TV_MI_ID;
      MyTextView TVMIID = ViewBindings.findChildViewById(rootView, id);
      if (TVMIID == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.startBut;
      MyTextView startBut = ViewBindings.findChildViewById(rootView, id);
      if (startBut == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_saveData;
      MyTextView tvSaveData = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveData == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new ActivityDgSelfInspectionLayoutBinding((LinearLayout) rootView, TVIPSS, TVMIID,
          confirmTv, startBut, textView, tvSaveData, tvVersion);
    }
    // Example: if tv_saveData is absent, the first five lookups pass, id stays R.id.tv_saveData,
    // and the message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
