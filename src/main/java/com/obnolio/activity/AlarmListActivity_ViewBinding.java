/*
 * Binds AlarmListActivity's radio buttons, radio group and right image to its fields by id, and
 * routes taps on the right image to onViewClicked; unbind reverses both.
 */
package com.obnolio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class AlarmListActivity_ViewBinding implements Unbinder {
  private AlarmListActivity target;

  private View view7f090143;

  @UiThread
  public AlarmListActivity_ViewBinding(AlarmListActivity target) {
    // The window's decor view serves as the root, so any id in the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmListActivity_ViewBinding(final AlarmListActivity target, View source) {
    this.target = target;

    View view;
    target.alarmRbn1 = Utils.findRequiredViewAsType(source, R.id.alarm_rbn1, "field 'alarmRbn1'", RadioButton.class);
    target.alarmRbn2 = Utils.findRequiredViewAsType(source, R.id.alarm_rbn2, "field 'alarmRbn2'", RadioButton.class);
    target.alarmRbn3 = Utils.findRequiredViewAsType(source, R.id.alarm_rbn3, "field 'alarmRbn3'", RadioButton.class);
    target.alarmRbn4 = Utils.findRequiredViewAsType(source, R.id.alarm_rbn4, "field 'alarmRbn4'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // One lookup serves both the field and the click handler; the view is kept in view7f090143 so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.default_right_image, "field 'defaultRightImage' and method 'onViewClicked'");
    target.defaultRightImage = Utils.castView(view, R.id.default_right_image, "field 'defaultRightImage'", ImageView.class);
    view7f090143 = view;
    // DebouncingOnClickListener ignores rapid repeat taps before handing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmListActivity target = this.target;
    // Since target is nulled on the first call, a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alarmRbn1 = null;
    target.alarmRbn2 = null;
    target.alarmRbn3 = null;
    target.alarmRbn4 = null;
    target.radioGroup = null;
    target.defaultRightImage = null;

    view7f090143.setOnClickListener(null);
    view7f090143 = null;
  }
}
