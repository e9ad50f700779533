/*
 * Sets the text field of an AlarmSearchAdapter row from the view with id text, and clears it on
 * unbind. Calling unbind twice throws IllegalStateException because the target reference is
 * dropped first.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class AlarmSearchAdapter_ViewBinding implements Unbinder {
  private AlarmSearchAdapter target;

  public AlarmSearchAdapter_ViewBinding(AlarmSearchAdapter target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmSearchAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
