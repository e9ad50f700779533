/*
 * Binds LdRsdListActivity's RecyclerView and update-time TextView by resource id when
 * ButterKnife.bind(this) runs, and nulls both fields on unbind.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdRsdListActivity_ViewBinding implements Unbinder {
  private LdRsdListActivity target;

  public LdRsdListActivity_ViewBinding(LdRsdListActivity target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LdRsdListActivity_ViewBinding(LdRsdListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTvUpdateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    LdRsdListActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvUpdateTime = null;
  }
}
