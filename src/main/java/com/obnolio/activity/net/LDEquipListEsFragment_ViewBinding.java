/*
 * Binds LDEquipListEsFragment's mTvDtu text view from a supplied root view and clears it again on
 * unbind.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LDEquipListEsFragment_ViewBinding implements Unbinder {
  private LDEquipListEsFragment target;

  public LDEquipListEsFragment_ViewBinding(LDEquipListEsFragment target, View source) {
    this.target = target;

    // Throws if tv_dtu is missing from the layout or is not a TextView.
    target.mTvDtu = Utils.findRequiredViewAsType(source, R.id.tv_dtu, "field 'mTvDtu'", TextView.class);
  }

  @Override
  public void unbind() {
    LDEquipListEsFragment target = this.target;
    // A second unbind throws because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDtu = null;
  }
}
