/*
 * Connects SelfInspectionAdapter's two text fields to one row's views by id and nulls them in
 * unbind. The constructor fails if either view is missing or is not a TextView. A second unbind
 * throws because the target was cleared by the first.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class SelfInspectionAdapter_ViewBinding implements Unbinder {
  private SelfInspectionAdapter target;

  public SelfInspectionAdapter_ViewBinding(SelfInspectionAdapter target, View source) {
    this.target = target;

    target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
    target.idTv2 = Utils.findRequiredViewAsType(source, R.id.id_tv2, "field 'idTv2'", TextView.class);
  }

  @Override
  public void unbind() {
    SelfInspectionAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idTv = null;
    target.idTv2 = null;
  }
}
