/*
 * Connects the inverter equipment screen to EquipInfoAndCmdInvActivity: version and time labels, a
 * block of command buttons and a replace-log row. The constructor resolves each id under a single
 * root view, casts it to TextView, ImageView or LinearLayout and assigns it straight into the
 * activity's fields. Eleven of those views also get a click listener that forwards to the
 * activity's onClick, and those eleven are remembered in private fields. unbind must run at most
 * once and clears both the activity fields and the listeners.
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

public class EquipInfoAndCmdInvActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; non-null between construction and unbind, null afterwards.
   */
  private EquipInfoAndCmdInvActivity target;

  /**
   * Each clickable view gets its own private reference because unbind nulls the activity's
   * matching field before it removes the listeners, so these are the only handles left for that
   * step.
   */
  private View viewTurnOn;

  private View viewTurnOff;

  private View viewRestart;

  private View viewRestoreDefaultSettings;

  private View viewClearAlarm;

  private View viewClearHisData;

  private View viewUpdate;

  private View viewSearchDevice;

  private View viewBmsTypeSet;

  private View viewUploadRealTimeDataOnce;

  private View viewReplaceLog;

  /**
   * Convenience form for an activity: the decor view root lets every id in the window be found,
   * which needs the content view to be inflated beforehand.
   */
  public EquipInfoAndCmdInvActivity_ViewBinding(EquipInfoAndCmdInvActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it. Lookups fail fast: ButterKnife
   * throws when an id is absent under source or the view has an unexpected type, and the string
   * argument only labels the failing field or method in that message.
   */
  public EquipInfoAndCmdInvActivity_ViewBinding(final EquipInfoAndCmdInvActivity target,
      View source) {
    this.target = target;

    // Display-only fields come first; their order carries no dependency, since each lookup is
    // independent of the others.
    target.mTvStationBelong = Utils.findRequiredViewAsType(source, R.id.tv_station_belong, "field 'mTvStationBelong'", TextView.class);
    target.mTvVersionHw = Utils.findRequiredViewAsType(source, R.id.tv_version_hw, "field 'mTvVersionHw'", TextView.class);
    target.mTvTimeCreat = Utils.findRequiredViewAsType(source, R.id.tv_time_creat, "field 'mTvTimeCreat'", TextView.class);
    target.mTvTimeUpdate = Utils.findRequiredViewAsType(source, R.id.tv_time_update, "field 'mTvTimeUpdate'", TextView.class);
    // Plain display views need no listener, so one findRequiredViewAsType call both finds and
    // casts them.
    target.mTvVersionSwPower = Utils.findRequiredViewAsType(source, R.id.tv_version_sw_power, "field 'mTvVersionSwPower'", TextView.class);
    target.mTvVersionSwSystem = Utils.findRequiredViewAsType(source, R.id.tv_version_sw_system, "field 'mTvVersionSwSystem'", TextView.class);
    target.mTvVersionSwSafety = Utils.findRequiredViewAsType(source, R.id.tv_version_sw_safety, "field 'mTvVersionSwSafety'", TextView.class);
    // For clickable views the lookup and cast are split: findRequiredView returns a plain View
    // that is cast into the activity field and also kept for the listener, and the description
    // string names the field and the method together.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_device_turn_on, "field 'mTvDeviceTurnOn' and method 'onClick'");
    target.mTvDeviceTurnOn = Utils.castView(view, R.id.tv_device_turn_on, "field 'mTvDeviceTurnOn'", TextView.class);
    viewTurnOn = view;
    // Clicks pass through DebouncingOnClickListener, which suppresses taps arriving in quick
    // succession, then reach target.onClick with the tapped view; every command button below uses
    // this same handler, so the view argument is the only thing that distinguishes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_turn_off, "field 'mTvDeviceTurnOff' and method 'onClick'");
    target.mTvDeviceTurnOff = Utils.castView(view, R.id.tv_device_turn_off, "field 'mTvDeviceTurnOff'", TextView.class);
    viewTurnOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_restart, "field 'mTvDeviceRestart' and method 'onClick'");
    target.mTvDeviceRestart = Utils.castView(view, R.id.tv_device_restart, "field 'mTvDeviceRestart'", TextView.class);
    viewRestart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_restore_default_settings, "field 'mTvDeviceRestoreDefaultSettings' and method 'onClick'");
    target.mTvDeviceRestoreDefaultSettings = Utils.castView(view, R.id.tv_device_restore_default_settings, "field 'mTvDeviceRestoreDefaultSettings'", TextView.class);
    viewRestoreDefaultSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_clear_alarm, "field 'mTvDeviceClearAlarm' and method 'onClick'");
    target.mTvDeviceClearAlarm = Utils.castView(view, R.id.tv_device_clear_alarm, "field 'mTvDeviceClearAlarm'", TextView.class);
    viewClearAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_clear_his_data, "field 'mTvDeviceClearHisData' and method 'onClick'");
    target.mTvDeviceClearHisData = Utils.castView(view, R.id.tv_device_clear_his_data, "field 'mTvDeviceClearHisData'", TextView.class);
    viewClearHisData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_update, "field 'mTvDeviceUpdate' and method 'onClick'");
    target.mTvDeviceUpdate = Utils.castView(view, R.id.tv_device_update, "field 'mTvDeviceUpdate'", TextView.class);
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_search_device, "field 'mTvDeviceSearchDevice' and method 'onClick'");
    target.mTvDeviceSearchDevice = Utils.castView(view, R.id.tv_device_search_device, "field 'mTvDeviceSearchDevice'", TextView.class);
    viewSearchDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_bms_type_set, "field 'mTvDeviceBmsTypeSet' and method 'onClick'");
    target.mTvDeviceBmsTypeSet = Utils.castView(view, R.id.tv_device_bms_type_set, "field 'mTvDeviceBmsTypeSet'", TextView.class);
    viewBmsTypeSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_upload_real_time_data_once, "field 'mTvDeviceUploadRealTimeDataOnce' and method 'onClick'");
    target.mTvDeviceUploadRealTimeDataOnce = Utils.castView(view, R.id.tv_device_upload_real_time_data_once, "field 'mTvDeviceUploadRealTimeDataOnce'", TextView.class);
    viewUploadRealTimeDataOnce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These title and container views are display-only and are bound without listeners, between
    // the command buttons and the replace-log row.
    target.mTvDeviceCmdTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_cmd_title, "field 'mTvDeviceCmdTitle'", TextView.class);
    target.mLlDeviceCmd = Utils.findRequiredViewAsType(source, R.id.ll_device_cmd, "field 'mLlDeviceCmd'", LinearLayout.class);
    target.mTvReplaceLog = Utils.findRequiredViewAsType(source, R.id.tv_replace_log, "field 'mTvReplaceLog'", TextView.class);
    target.mIvReplaceLog = Utils.findRequiredViewAsType(source, R.id.iv_replace_log, "field 'mIvReplaceLog'", ImageView.class);
    // The whole replace-log row is the click target, not the label or icon bound just above it.
    view = Utils.findRequiredView(source, R.id.ll_replace_log, "field 'mLlReplaceLog' and method 'onClick'");
    target.mLlReplaceLog = Utils.castView(view, R.id.ll_replace_log, "field 'mLlReplaceLog'", LinearLayout.class);
    viewReplaceLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipInfoAndCmdInvActivity target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields keeps it from holding views of a layout that is going away.
    target.mTvStationBelong = null;
    target.mTvVersionHw = null;
    target.mTvTimeCreat = null;
    target.mTvTimeUpdate = null;
    target.mTvVersionSwPower = null;
    target.mTvVersionSwSystem = null;
    target.mTvVersionSwSafety = null;
    target.mTvDeviceTurnOn = null;
    target.mTvDeviceTurnOff = null;
    target.mTvDeviceRestart = null;
    target.mTvDeviceRestoreDefaultSettings = null;
    target.mTvDeviceClearAlarm = null;
    target.mTvDeviceClearHisData = null;
    target.mTvDeviceUpdate = null;
    target.mTvDeviceSearchDevice = null;
    target.mTvDeviceBmsTypeSet = null;
    target.mTvDeviceUploadRealTimeDataOnce = null;
    target.mTvDeviceCmdTitle = null;
    target.mLlDeviceCmd = null;
    target.mTvReplaceLog = null;
    target.mIvReplaceLog = null;
    target.mLlReplaceLog = null;

    // Listeners are detached through the saved references, since the activity-side fields were
    // just nulled; this also drops each listener's captured target.
    viewTurnOn.setOnClickListener(null);
    viewTurnOn = null;
    viewTurnOff.setOnClickListener(null);
    viewTurnOff = null;
    viewRestart.setOnClickListener(null);
    viewRestart = null;
    viewRestoreDefaultSettings.setOnClickListener(null);
    viewRestoreDefaultSettings = null;
    viewClearAlarm.setOnClickListener(null);
    viewClearAlarm = null;
    viewClearHisData.setOnClickListener(null);
    viewClearHisData = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewSearchDevice.setOnClickListener(null);
    viewSearchDevice = null;
    viewBmsTypeSet.setOnClickListener(null);
    viewBmsTypeSet = null;
    viewUploadRealTimeDataOnce.setOnClickListener(null);
    viewUploadRealTimeDataOnce = null;
    viewReplaceLog.setOnClickListener(null);
    viewReplaceLog = null;
  }
}
