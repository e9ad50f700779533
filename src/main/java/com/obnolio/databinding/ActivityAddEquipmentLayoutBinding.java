/*
 * Binds activity_add_equipment_layout to six child views of a LinearLayout root: three
 * LinearLayouts, two MyTextView and a RecyclerView. inflate feeds the inflated root to bind, which
 * must find all six by id before it constructs the binding; otherwise it throws with the missing
 * id's name. The fields never change after construction.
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

public final class ActivityAddEquipmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addRepeaterLl;

  @NonNull
  public final LinearLayout codeScanLl;

  @NonNull
  public final MyTextView confirmTv;

  @NonNull
  public final LinearLayout llZdss;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyTextView tvZdss;

  /**
   * Parameters follow the same id-name order as the lookups in bind, and the constructor call at
   * the end of bind relies on that order.
   */
  private ActivityAddEquipmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addRepeaterLl, @NonNull LinearLayout codeScanLl,
      @NonNull MyTextView confirmTv, @NonNull LinearLayout llZdss,
      @NonNull RecyclerView recyclerView, @NonNull MyTextView tvZdss) {
    this.rootView = rootView;
    this.addRepeaterLl = addRepeaterLl;
    this.codeScanLl = codeScanLl;
    this.confirmTv = confirmTv;
    this.llZdss = llZdss;
    this.recyclerView = recyclerView;
    this.tvZdss = tvZdss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEquipmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEquipmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for that container while leaving the
    // root detached; attachToParent then decides whether the root is added.
    View root = inflater.inflate(R.layout.activity_add_equipment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEquipmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. If only tv_zdss is missing, the first five
    // lookups succeed and the message names tv_zdss, the last one checked.
    missingId: {
      id = R.id.add_repeater_ll;
      LinearLayout addRepeaterLl = ViewBindings.findChildViewById(rootView, id);
      if (addRepeaterLl == null) {
        break missingId;
      }

      id = R.id.code_scan_ll;
      LinearLayout codeScanLl = ViewBindings.findChildViewById(rootView, id);
      if (codeScanLl == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.ll_zdss;
      LinearLayout llZdss = ViewBindings.findChildViewById(rootView, id);
      if (llZdss == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_zdss;
      MyTextView tvZdss = ViewBindings.findChildViewById(rootView, id);
      if (tvZdss == null) {
        break missingId;
      }

      return new ActivityAddEquipmentLayoutBinding((LinearLayout) rootView, addRepeaterLl,
          codeScanLl, confirmTv, llZdss, recyclerView, tvZdss);
    }
    // Runs only after a break; a successful bind returns from inside the block and never reaches
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
