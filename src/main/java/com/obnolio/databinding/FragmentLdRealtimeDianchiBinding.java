/*
 * Binds the fragment_ld_realtime_dianchi layout to typed fields: a RelativeLayout root holding a
 * TabLayout and a ViewPagerForScrollView. inflate creates the view tree and passes it to bind,
 * which finds both children by id and either returns the holder or throws, naming the missing id.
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

import com.google.android.material.tabs.TabLayout;
import com.obnolio.R;
import com.obnolio.view.ViewPagerForScrollView;

public final class FragmentLdRealtimeDianchiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabSet;

  @NonNull
  public final ViewPagerForScrollView vpSet;

  private FragmentLdRealtimeDianchiBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabSet, @NonNull ViewPagerForScrollView vpSet) {
    this.rootView = rootView;
    this.tabSet = tabSet;
    this.vpSet = vpSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLdRealtimeDianchiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLdRealtimeDianchiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself and uses parent only for layout params; the
    // attach step below runs on the caller's flag.
    View root = inflater.inflate(R.layout.fragment_ld_realtime_dianchi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLdRealtimeDianchiBinding bind(@NonNull View rootView) {
    int id;
    // tabSet is checked before vpSet, so if both are absent the exception names tab_set.
    missingId: {
      id = R.id.tab_set;
      TabLayout tabSet = ViewBindings.findChildViewById(rootView, id);
      if (tabSet == null) {
        break missingId;
      }

      id = R.id.vp_set;
      ViewPagerForScrollView vpSet = ViewBindings.findChildViewById(rootView, id);
      if (vpSet == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed, and the cast holds only if the root
      // is a RelativeLayout.
      return new FragmentLdRealtimeDianchiBinding((RelativeLayout) rootView, tabSet, vpSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
