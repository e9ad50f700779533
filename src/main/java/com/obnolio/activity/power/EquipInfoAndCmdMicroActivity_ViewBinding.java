package com.obnolio.activity.power;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class EquipInfoAndCmdMicroActivity_ViewBinding implements Unbinder {
  private EquipInfoAndCmdMicroActivity target;

  /**
   * These private references hold every clickable view, so unbind can still remove the listeners
   * after it has nulled the activity's fields. llAlram has no activity field, so this is its only
   * reference.
   */
  private View defaultRightImage;

  private View tvDeviceTurnOn;

  private View tvDeviceTurnOff;

  private View tvDeviceRestart;

  private View tvDeviceUpdate;

  private View tvDeviceClearAlarm;

  private View tvDeviceReplace;

  private View tvDeviceDelete;

  private View llReplaceLog;

  private View llAlram;

  public EquipInfoAndCmdMicroActivity_ViewBinding(EquipInfoAndCmdMicroActivity target) {
    // Lookups start from the window's decor view, so this form needs the activity's content view
    // to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public EquipInfoAndCmdMicroActivity_ViewBinding(final EquipInfoAndCmdMicroActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the required lookup throw
    // IllegalStateException with the quoted field name, so a layout change that drops any of these
    // ids fails at bind time, not on first use.
    target.mTvStationBelong = Utils.findRequiredViewAsType(source, R.id.tv_station_belong, "field 'mTvStationBelong'", TextView.class);
    target.mTvVersionHw = Utils.findRequiredViewAsType(source, R.id.tv_version_hw, "field 'mTvVersionHw'", TextView.class);
    target.mTvVersionSw = Utils.findRequiredViewAsType(source, R.id.tv_version_sw, "field 'mTvVersionSw'", TextView.class);
    target.mTvTimeCreat = Utils.findRequiredViewAsType(source, R.id.tv_time_creat, "field 'mTvTimeCreat'", TextView.class);
    target.mTvTimeUpdate = Utils.findRequiredViewAsType(source, R.id.tv_time_update, "field 'mTvTimeUpdate'", TextView.class);
    View view;
    // A view that is both a field and a click target is fetched once as a plain View, then
    // castView checks its class. A mismatch throws with the field name in the message, and the
    // unchecked View is kept for the listener.
    view = Utils.findRequiredView(source, R.id.default_right_image, "field 'mDefaultRightImage' and method 'onClick'");
    target.mDefaultRightImage = Utils.castView(view, R.id.default_right_image, "field 'mDefaultRightImage'", ImageView.class);
    defaultRightImage = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step, posted to the
    // main thread, has run, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every one of the ten listeners calls this same method with the clicked view, so the
        // activity must branch on that view, for example on its id, to know which of the ten was
        // pressed.
        target.onClick(p0);
      }
    });
    target.mTvDtuBelone = Utils.findRequiredViewAsType(source, R.id.tv_dtu_belone, "field 'mTvDtuBelone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_device_turn_on, "field 'mTvDeviceTurnOn' and method 'onClick'");
    target.mTvDeviceTurnOn = Utils.castView(view, R.id.tv_device_turn_on, "field 'mTvDeviceTurnOn'", TextView.class);
    tvDeviceTurnOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_turn_off, "field 'mTvDeviceTurnOff' and method 'onClick'");
    target.mTvDeviceTurnOff = Utils.castView(view, R.id.tv_device_turn_off, "field 'mTvDeviceTurnOff'", TextView.class);
    tvDeviceTurnOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_restart, "field 'mTvDeviceRestart' and method 'onClick'");
    target.mTvDeviceRestart = Utils.castView(view, R.id.tv_device_restart, "field 'mTvDeviceRestart'", TextView.class);
    tvDeviceRestart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_update, "field 'mTvDeviceUpdate' and method 'onClick'");
    target.mTvDeviceUpdate = Utils.castView(view, R.id.tv_device_update, "field 'mTvDeviceUpdate'", TextView.class);
    tvDeviceUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_clear_alarm, "field 'mTvDeviceClearAlarm' and method 'onClick'");
    target.mTvDeviceClearAlarm = Utils.castView(view, R.id.tv_device_clear_alarm, "field 'mTvDeviceClearAlarm'", TextView.class);
    tvDeviceClearAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two are fields only, with no listener, so unbind nulls them but has nothing to detach
    // for them.
    target.mTvDeviceCmdTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_cmd_title, "field 'mTvDeviceCmdTitle'", TextView.class);
    target.mLlDeviceCmd = Utils.findRequiredViewAsType(source, R.id.ll_device_cmd, "field 'mLlDeviceCmd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_device_replace, "field 'mTvDeviceReplace' and method 'onClick'");
    target.mTvDeviceReplace = Utils.castView(view, R.id.tv_device_replace, "field 'mTvDeviceReplace'", TextView.class);
    tvDeviceReplace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_delete, "field 'mTvDeviceDelete' and method 'onClick'");
    target.mTvDeviceDelete = Utils.castView(view, R.id.tv_device_delete, "field 'mTvDeviceDelete'", TextView.class);
    tvDeviceDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The replace-log text and icon are plain fields, while their container ll_replace_log below
    // is both a field and a click target.
    target.mTvReplaceLog = Utils.findRequiredViewAsType(source, R.id.tv_replace_log, "field 'mTvReplaceLog'", TextView.class);
    target.mIvReplaceLog = Utils.findRequiredViewAsType(source, R.id.iv_replace_log, "field 'mIvReplaceLog'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_replace_log, "field 'mLlReplaceLog' and method 'onClick'");
    target.mLlReplaceLog = Utils.castView(view, R.id.ll_replace_log, "field 'mLlReplaceLog'", LinearLayout.class);
    llReplaceLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvAlarmStatus = Utils.findRequiredViewAsType(source, R.id.iv_alarm_status, "field 'mIvAlarmStatus'", ImageView.class);
    target.mIvAlarmArrow = Utils.findRequiredViewAsType(source, R.id.iv_alarm_arrow, "field 'mIvAlarmArrow'", ImageView.class);
    // The alarm row forwards clicks but is not exposed to the activity. Its status and arrow icons
    // above are exposed, but only the row itself is clickable.
    view = Utils.findRequiredView(source, R.id.ll_alram, "method 'onClick'");
    llAlram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipInfoAndCmdMicroActivity target = this.target;
    // this.target is null only after an earlier unbind, so calling unbind twice throws here,
    // before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 21 activity fields drops the activity's hold on the view tree, so the views can
    // be freed even if the activity object lives on.
    target.mTvStationBelong = null;
    target.mTvVersionHw = null;
    target.mTvVersionSw = null;
    target.mTvTimeCreat = null;
    target.mTvTimeUpdate = null;
    target.mDefaultRightImage = null;
    target.mTvDtuBelone = null;
    target.mTvDeviceTurnOn = null;
    target.mTvDeviceTurnOff = null;
    target.mTvDeviceRestart = null;
    target.mTvDeviceUpdate = null;
    target.mTvDeviceClearAlarm = null;
    target.mTvDeviceCmdTitle = null;
    target.mLlDeviceCmd = null;
    target.mTvDeviceReplace = null;
    target.mTvDeviceDelete = null;
    target.mTvReplaceLog = null;
    target.mIvReplaceLog = null;
    target.mLlReplaceLog = null;
    target.mIvAlarmStatus = null;
    target.mIvAlarmArrow = null;

    // Each anonymous listener captures target, so detaching all ten stops the views from keeping
    // the activity reachable. The private references are then nulled as well.
    defaultRightImage.setOnClickListener(null);
    defaultRightImage = null;
    tvDeviceTurnOn.setOnClickListener(null);
    tvDeviceTurnOn = null;
    tvDeviceTurnOff.setOnClickListener(null);
    tvDeviceTurnOff = null;
    tvDeviceRestart.setOnClickListener(null);
    tvDeviceRestart = null;
    tvDeviceUpdate.setOnClickListener(null);
    tvDeviceUpdate = null;
    tvDeviceClearAlarm.setOnClickListener(null);
    tvDeviceClearAlarm = null;
    tvDeviceReplace.setOnClickListener(null);
    tvDeviceReplace = null;
    tvDeviceDelete.setOnClickListener(null);
    tvDeviceDelete = null;
    llReplaceLog.setOnClickListener(null);
    llReplaceLog = null;
    llAlram.setOnClickListener(null);
    llAlram = null;
  }
}
