/*
 * Binds the single item_tv TextView into an EsRealDataIndicatorsHorAdapter and nulls it on unbind.
 * Binding throws if that id is absent or the view there is not a TextView.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class EsRealDataIndicatorsHorAdapter_ViewBinding implements Unbinder {
  private EsRealDataIndicatorsHorAdapter target;

  public EsRealDataIndicatorsHorAdapter_ViewBinding(EsRealDataIndicatorsHorAdapter target,
      View source) {
    this.target = target;

    target.itemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'itemTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EsRealDataIndicatorsHorAdapter target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTv = null;
  }
}
