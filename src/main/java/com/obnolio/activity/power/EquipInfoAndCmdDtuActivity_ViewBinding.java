/*
 * Connects EquipInfoAndCmdDtuActivity's layout views to the activity's fields and sends clicks
 * from eight views to its single onClick method. Most views are only assigned. Clickable ones get
 * a debouncing listener and are also kept in private fields here, so unbind can detach those
 * listeners. One clickable view, ll_alram, gets a listener but no activity field. unbind runs
 * once: it clears the nineteen activity fields, then removes all eight listeners.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class EquipInfoAndCmdDtuActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the binding as released and makes a later
   * unbind throw.
   */
  private EquipInfoAndCmdDtuActivity target;

  /**
   * The eight views that carry listeners, each non-null from construction until unbind. The last
   * one is kept only for its listener, since the activity has no field for it.
   */
  private View view7f09063f;

  private View view7f090649;

  private View view7f090647;

  private View view7f090642;

  private View view7f09063e;

  private View view7f090639;

  private View view7f090340;

  private View view7f0902e7;

  /**
   * Looks up views from the window's decor view, so the activity must have set its layout before
   * this runs, or the first required lookup throws.
   */
  public EquipInfoAndCmdDtuActivity_ViewBinding(EquipInfoAndCmdDtuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquipInfoAndCmdDtuActivity_ViewBinding(final EquipInfoAndCmdDtuActivity target,
      View source) {
    this.target = target;

    View view;
    // Display-only views are located and cast in one step. A missing id or a wrong view class
    // throws an IllegalStateException carrying the quoted field name, so layout and field types
    // must agree.
    target.mTvStationBelong = Utils.findRequiredViewAsType(source, R.id.tv_station_belong, "field 'mTvStationBelong'", TextView.class);
    target.mTvVersionHw = Utils.findRequiredViewAsType(source, R.id.tv_version_hw, "field 'mTvVersionHw'", TextView.class);
    target.mTvVersionSw = Utils.findRequiredViewAsType(source, R.id.tv_version_sw, "field 'mTvVersionSw'", TextView.class);
    target.mTvTimeCreat = Utils.findRequiredViewAsType(source, R.id.tv_time_creat, "field 'mTvTimeCreat'", TextView.class);
    target.mTvTimeUpdate = Utils.findRequiredViewAsType(source, R.id.tv_time_update, "field 'mTvTimeUpdate'", TextView.class);
    target.mTvMiNum = Utils.findRequiredViewAsType(source, R.id.tv_mi_num, "field 'mTvMiNum'", TextView.class);
    // For clickable views, the lookup and the type check are split so the same view can be both
    // assigned to the field and stored here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_device_restart, "field 'mTvDeviceRestart' and method 'onClick'");
    target.mTvDeviceRestart = Utils.castView(view, R.id.tv_device_restart, "field 'mTvDeviceRestart'", TextView.class);
    view7f09063f = view;
    // Every listener in this constructor forwards the clicked view to onClick, so onClick must
    // tell the eight views apart by the view it receives. DebouncingOnClickListener swallows
    // clicks that arrive before the main thread has re-enabled clicking, so a double tap on
    // restart or delete runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_zw, "field 'mTvDeviceZw' and method 'onClick'");
    target.mTvDeviceZw = Utils.castView(view, R.id.tv_device_zw, "field 'mTvDeviceZw'", TextView.class);
    view7f090649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_update, "field 'mTvDeviceUpdate' and method 'onClick'");
    target.mTvDeviceUpdate = Utils.castView(view, R.id.tv_device_update, "field 'mTvDeviceUpdate'", TextView.class);
    view7f090647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_stop_cmd, "field 'mTvDeviceStopCmd' and method 'onClick'");
    target.mTvDeviceStopCmd = Utils.castView(view, R.id.tv_device_stop_cmd, "field 'mTvDeviceStopCmd'", TextView.class);
    view7f090642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two containers are bound between the command buttons without listeners, so onClick
    // cannot be triggered by them.
    target.mTvDeviceCmdTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_cmd_title, "field 'mTvDeviceCmdTitle'", TextView.class);
    target.mLlDeviceCmd = Utils.findRequiredViewAsType(source, R.id.ll_device_cmd, "field 'mLlDeviceCmd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_device_replace, "field 'mTvDeviceReplace' and method 'onClick'");
    target.mTvDeviceReplace = Utils.castView(view, R.id.tv_device_replace, "field 'mTvDeviceReplace'", TextView.class);
    view7f09063e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_delete, "field 'mTvDeviceDelete' and method 'onClick'");
    target.mTvDeviceDelete = Utils.castView(view, R.id.tv_device_delete, "field 'mTvDeviceDelete'", TextView.class);
    view7f090639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvReplaceLog = Utils.findRequiredViewAsType(source, R.id.tv_replace_log, "field 'mTvReplaceLog'", TextView.class);
    target.mIvReplaceLog = Utils.findRequiredViewAsType(source, R.id.iv_replace_log, "field 'mIvReplaceLog'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_replace_log, "field 'mLlReplaceLog' and method 'onClick'");
    target.mLlReplaceLog = Utils.castView(view, R.id.ll_replace_log, "field 'mLlReplaceLog'", LinearLayout.class);
    view7f090340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvAlarmStatus = Utils.findRequiredViewAsType(source, R.id.iv_alarm_status, "field 'mIvAlarmStatus'", ImageView.class);
    target.mIvAlarmArrow = Utils.findRequiredViewAsType(source, R.id.iv_alarm_arrow, "field 'mIvAlarmArrow'", ImageView.class);
    // The description names only the method, because the activity has no field for this view. It
    // is still stored below so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_alram, "method 'onClick'");
    view7f0902e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipInfoAndCmdDtuActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second call throw here
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views after teardown.
    target.mTvStationBelong = null;
    target.mTvVersionHw = null;
    target.mTvVersionSw = null;
    target.mTvTimeCreat = null;
    target.mTvTimeUpdate = null;
    target.mTvMiNum = null;
    target.mTvDeviceRestart = null;
    target.mTvDeviceZw = null;
    target.mTvDeviceUpdate = null;
    target.mTvDeviceStopCmd = null;
    target.mTvDeviceCmdTitle = null;
    target.mLlDeviceCmd = null;
    target.mTvDeviceReplace = null;
    target.mTvDeviceDelete = null;
    target.mTvReplaceLog = null;
    target.mIvReplaceLog = null;
    target.mLlReplaceLog = null;
    target.mIvAlarmStatus = null;
    target.mIvAlarmArrow = null;

    // Each anonymous listener captures target. Removing it before the view reference is dropped
    // keeps a view that outlives the binding from holding on to the activity.
    view7f09063f.setOnClickListener(null);
    view7f09063f = null;
    view7f090649.setOnClickListener(null);
    view7f090649 = null;
    view7f090647.setOnClickListener(null);
    view7f090647 = null;
    view7f090642.setOnClickListener(null);
    view7f090642 = null;
    view7f09063e.setOnClickListener(null);
    view7f09063e = null;
    view7f090639.setOnClickListener(null);
    view7f090639 = null;
    view7f090340.setOnClickListener(null);
    view7f090340 = null;
    view7f0902e7.setOnClickListener(null);
    view7f0902e7 = null;
  }
}
