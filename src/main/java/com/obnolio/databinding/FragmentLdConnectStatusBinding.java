/*
 * Holds the fragment_ld_connect_status layout's LinearLayout root and its single GridView. inflate
 * builds the tree and routes it into bind. bind finds the GridView by id and, if it is not there,
 * throws naming that id.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;

public final class FragmentLdConnectStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvConnectStatus;

  private FragmentLdConnectStatusBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvConnectStatus) {
    this.rootView = rootView;
    this.gvConnectStatus = gvConnectStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLdConnectStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLdConnectStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that attaching is done only once, by the addView below; a
    // true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_ld_connect_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLdConnectStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gv_connect_status;
      GridView gvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (gvConnectStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast fails for any other root type.
      return new FragmentLdConnectStatusBinding((LinearLayout) rootView, gvConnectStatus);
    }
    // Reached only after the break, so id is always R.id.gv_connect_status here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
