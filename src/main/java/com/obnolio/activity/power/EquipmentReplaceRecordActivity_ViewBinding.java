/*
 * Looks up the record screen's RecyclerView by id in a view tree and stores it in the activity's
 * field. unbind sets that field back to null.
 */
package com.obnolio.activity.power;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class EquipmentReplaceRecordActivity_ViewBinding implements Unbinder {
  private EquipmentReplaceRecordActivity target;

  @UiThread
  public EquipmentReplaceRecordActivity_ViewBinding(EquipmentReplaceRecordActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentReplaceRecordActivity_ViewBinding(EquipmentReplaceRecordActivity target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentReplaceRecordActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
