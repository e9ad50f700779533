/*
 * Binds LdRsdStringListActivity's RecyclerView by resource id when ButterKnife.bind(this) runs,
 * and nulls that field on unbind.
 */
package com.obnolio.activity.power;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdRsdStringListActivity_ViewBinding implements Unbinder {
  private LdRsdStringListActivity target;

  public LdRsdStringListActivity_ViewBinding(LdRsdStringListActivity target) {
    // With only the activity given, the view is looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LdRsdStringListActivity_ViewBinding(LdRsdStringListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a RecyclerView; the quoted text names the field in
    // that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LdRsdStringListActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
