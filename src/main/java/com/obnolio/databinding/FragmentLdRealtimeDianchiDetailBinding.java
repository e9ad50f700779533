/*
 * Binds the fragment_ld_realtime_dianchi_detail layout, a RelativeLayout root with one
 * NonScrollListView, to a typed field. inflate inflates the layout and hands it to bind, which
 * finds the list by id or throws.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.NonScrollListView;

public final class FragmentLdRealtimeDianchiDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NonScrollListView listView;

  private FragmentLdRealtimeDianchiDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull NonScrollListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLdRealtimeDianchiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so no container provides layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLdRealtimeDianchiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ld_realtime_dianchi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLdRealtimeDianchiDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one required child, so a failed lookup always reports list_view in the
      // NullPointerException message.
      id = R.id.list_view;
      NonScrollListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new FragmentLdRealtimeDianchiDetailBinding((RelativeLayout) rootView, listView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // something like ":id/list_view" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
