/*
 * Connects LdEsMainCbActivity's views to its fields and click handling when a layout has been set,
 * and disconnects them on unbind. The constructor looks up each view by resource id and stores
 * twelve TextViews into fields on the activity. It also attaches a debouncing click listener to
 * ten views, and every one of those listeners forwards to the same target.onClick(v). The views
 * that carry listeners are also kept in this object, so unbind() can remove those listeners after
 * it has nulled the activity's fields. Bind once and unbind once: a second unbind() throws.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdEsMainCbActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, or null once unbind() has run, which is how unbind() detects a
   * repeated call.
   */
  private LdEsMainCbActivity target;

  /**
   * Each of these holds a view that was given a click listener, so unbind() can reach it again
   * even when the activity has no field for that view.
   */
  private View titleCloudCommunicationView;

  private View titleEsInvManageView;

  private View titleEsSystemSetView;

  private View zwView;

  private View defaultTitleBackView;

  private View selfCheckView;

  private View networkFileSettingsView;

  private View meterLocationSetView;

  private View genModeSetView;

  private View networkSetView;

  public LdEsMainCbActivity_ViewBinding(LdEsMainCbActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  public LdEsMainCbActivity_ViewBinding(final LdEsMainCbActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent; the description string
    // only feeds that error message.
    view = Utils.findRequiredView(source, R.id.tv_title_cloud_communication, "field 'mTvTitleCloudCommunication' and method 'onClick'");
    // castView fails if the found view is not a TextView, so a layout change of this widget's type
    // breaks binding here.
    target.mTvTitleCloudCommunication = Utils.castView(view, R.id.tv_title_cloud_communication, "field 'mTvTitleCloudCommunication'", TextView.class);
    titleCloudCommunicationView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so a fast double tap reaches onClick once; the activity must tell the views
    // apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three status views are bound to fields only and get no listener.
    target.mTvLastNetMode = Utils.findRequiredViewAsType(source, R.id.tv_last_net_mode, "field 'mTvLastNetMode'", TextView.class);
    target.mTvLastConnectStauts = Utils.findRequiredViewAsType(source, R.id.tv_last_connect_stauts, "field 'mTvLastConnectStauts'", TextView.class);
    target.mTvLastConnectTime = Utils.findRequiredViewAsType(source, R.id.tv_last_connect_time, "field 'mTvLastConnectTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_es_inv_manage, "field 'mTvTitleEsInvManage' and method 'onClick'");
    target.mTvTitleEsInvManage = Utils.castView(view, R.id.tv_title_es_inv_manage, "field 'mTvTitleEsInvManage'", TextView.class);
    titleEsInvManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvEsInvWorkState = Utils.findRequiredViewAsType(source, R.id.tv_es_inv_work_state, "field 'mTvEsInvWorkState'", TextView.class);
    target.mTvEsBmsWorkState = Utils.findRequiredViewAsType(source, R.id.tv_es_bms_work_state, "field 'mTvEsBmsWorkState'", TextView.class);
    target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTvUpdateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_es_system_set, "field 'mTvTitleEsSystemSet' and method 'onClick'");
    target.mTvTitleEsSystemSet = Utils.castView(view, R.id.tv_title_es_system_set, "field 'mTvTitleEsSystemSet'", TextView.class);
    titleEsSystemSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvDtuSn = Utils.findRequiredViewAsType(source, R.id.tv_dtu_sn, "field 'mTvDtuSn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zw, "field 'mTvZw' and method 'onClick'");
    target.mTvZw = Utils.castView(view, R.id.tv_zw, "field 'mTvZw'", TextView.class);
    zwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mTvLog'", TextView.class);
    // The back button is bound only for its click, so the activity receives no field for it;
    // defaultTitleBackView is the only reference kept.
    view = Utils.findRequiredView(source, R.id.default_title_back, "method 'onClick'");
    defaultTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The next five views are also method-only bindings that route to the shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_self_check, "method 'onClick'");
    selfCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_network_file_settings, "method 'onClick'");
    networkFileSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meter_location_set, "method 'onClick'");
    meterLocationSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gen_mode_set, "method 'onClick'");
    genModeSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_network_set, "method 'onClick'");
    networkSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LdEsMainCbActivity target = this.target;
    // A second unbind() call, or a call after the target was cleared, fails here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind() takes the throwing
    // branch above.
    this.target = null;

    // The activity's view fields are nulled so the activity no longer holds these views after
    // unbind.
    target.mTvTitleCloudCommunication = null;
    target.mTvLastNetMode = null;
    target.mTvLastConnectStauts = null;
    target.mTvLastConnectTime = null;
    target.mTvTitleEsInvManage = null;
    target.mTvEsInvWorkState = null;
    target.mTvEsBmsWorkState = null;
    target.mTvUpdateTime = null;
    target.mTvTitleEsSystemSet = null;
    target.mTvDtuSn = null;
    target.mTvZw = null;
    target.mTvLog = null;

    // Removing each listener drops the anonymous class's hold on the activity, so the view tree no
    // longer calls back into it.
    titleCloudCommunicationView.setOnClickListener(null);
    titleCloudCommunicationView = null;
    titleEsInvManageView.setOnClickListener(null);
    titleEsInvManageView = null;
    titleEsSystemSetView.setOnClickListener(null);
    titleEsSystemSetView = null;
    zwView.setOnClickListener(null);
    zwView = null;
    defaultTitleBackView.setOnClickListener(null);
    defaultTitleBackView = null;
    selfCheckView.setOnClickListener(null);
    selfCheckView = null;
    networkFileSettingsView.setOnClickListener(null);
    networkFileSettingsView = null;
    meterLocationSetView.setOnClickListener(null);
    meterLocationSetView = null;
    genModeSetView.setOnClickListener(null);
    genModeSetView = null;
    networkSetView.setOnClickListener(null);
    networkSetView = null;
  }
}
