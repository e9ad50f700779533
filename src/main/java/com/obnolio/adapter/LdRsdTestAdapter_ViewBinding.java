/*
 * Binds five fields of the configuration entry adapter to the views with matching ids in a row:
 * the debug text, the ClearEditText input, the child label, the nested RecyclerView and the name.
 * Each lookup casts to the field's declared type and requires the view to exist, so a layout
 * missing an id or using another view class fails at bind time. unbind nulls the stored target
 * first, so a second call throws, then releases the five fields.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.ClearEditText;

public class LdRsdTestAdapter_ViewBinding implements Unbinder {
  private LdRsdTestAdapter target;

  public LdRsdTestAdapter_ViewBinding(LdRsdTestAdapter target, View source) {
    this.target = target;

    target.mTvDebug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'mTvDebug'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", ClearEditText.class);
    target.mTvContentChild = Utils.findRequiredViewAsType(source, R.id.tv_content_child, "field 'mTvContentChild'", TextView.class);
    // This nested list is the one the adapter fills with a child adapter for sub-array rows.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    LdRsdTestAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDebug = null;
    target.mEtContent = null;
    target.mTvContentChild = null;
    target.mRecyclerView = null;
    target.mTvName = null;
  }
}
