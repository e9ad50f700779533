/*
 * Binds the city_tv text view of a city row to the cityTv field of a ChooseCityAdapter and nulls
 * it on unbind. A second unbind call throws IllegalStateException because the target is dropped
 * first.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class ChooseCityAdapter_ViewBinding implements Unbinder {
  private ChooseCityAdapter target;

  public ChooseCityAdapter_ViewBinding(ChooseCityAdapter target, View source) {
    this.target = target;

    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseCityAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityTv = null;
  }
}
