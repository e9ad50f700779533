/*
 * Wires NetworkConfigCbGwBlockActivity's views in one constructor pass: each required view is
 * found in the source view, type-checked into the activity's field and, when it has a handler,
 * given a listener that forwards to the activity. Clicks meet in onViewClicked, while long presses
 * go to onNetworkCfgLongClick or onWifiListLongClick. Unbind may be called at most once;
 * afterwards the activity's fields are null and every listener set here is detached.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

/**
 * Binds NetworkConfigCbGwBlockActivity the same way as NetworkConfigCbActivity_ViewBinding, except
 * that sw_log, iv_wifi and tv_phone_ap_ssid are never looked up, so this layout need not contain
 * them, and that rl_network_config and cb_wifi_list also take the activity's long clicks. The
 * view7f... fields keep the clickable views for unbind. default_title_back, default_right_image
 * and cb_wifi_list have no field on the activity.
 */
public class NetworkConfigCbGwBlockActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which copies it to a local, nulls it, and clears
   * the fields through that local.
   */
  private NetworkConfigCbGwBlockActivity target;

  private View view7f0905fc;

  private View view7f090438;

  private View view7f090433;

  private View view7f090452;

  private View view7f0900e5;

  private View view7f0904a1;

  private View view7f090499;

  private View view7f0904b6;

  private View view7f0900bd;

  private View view7f090147;

  private View view7f090143;

  private View view7f0900f8;

  /**
   * Keeps rl_network_config for unbind; unlike the other kept views it carries only a long-click
   * listener.
   */
  private View view7f09034d;

  public NetworkConfigCbGwBlockActivity_ViewBinding(NetworkConfigCbGwBlockActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be in place or
    // the lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public NetworkConfigCbGwBlockActivity_ViewBinding(
      final NetworkConfigCbGwBlockActivity target, View source) {
    this.target = target;

    View view;
    // Found with findRequiredView plus castView, rather than findRequiredViewAsType, because this
    // view also needs a listener; the description lists both uses for the error message.
    view = Utils.findRequiredView(source, R.id.rl_network_config, "field 'mRlNetworkConfig' and method 'onNetworkCfgLongClick'");
    target.mRlNetworkConfig = Utils.castView(view, R.id.rl_network_config, "field 'mRlNetworkConfig'", RelativeLayout.class);
    view7f09034d = view;
    // A plain long-click listener, not debounced, and this view gets no click listener. Its
    // boolean result tells Android whether the press was consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // Uses the final constructor parameter, not this.target, so it keeps reaching the activity
        // until unbind removes the listener itself.
        return target.onNetworkCfgLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ap_set, "field 'mTvApSet' and method 'onViewClicked'");
    target.mTvApSet = Utils.castView(view, R.id.tv_ap_set, "field 'mTvApSet'", TextView.class);
    view7f0905fc = view;
    // Debounced: after one click is delivered, clicks on any view with a DebouncingOnClickListener
    // are ignored until the re-enable it posts to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // onViewClicked receives only the raw view, so it has to tell tv_ap_set, the radio
        // buttons, the rows, cb_eye, the send button and the title-bar views apart itself.
        target.onViewClicked(clickedView);
      }
    });
    target.mViewNoData = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'mViewNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_line, "field 'mRbLine' and method 'onViewClicked'");
    target.mRbLine = Utils.castView(view, R.id.rb_line, "field 'mRbLine'", RadioButton.class);
    view7f090438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_gprs, "field 'mRbGprs' and method 'onViewClicked'");
    target.mRbGprs = Utils.castView(view, R.id.rb_gprs, "field 'mRbGprs'", RadioButton.class);
    view7f090433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wifi, "field 'mRbWifi' and method 'onViewClicked'");
    target.mRbWifi = Utils.castView(view, R.id.rb_wifi, "field 'mRbWifi'", RadioButton.class);
    view7f090452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The cast check needs MyClearEditText, or a subclass, at et_ssid and et_pwd.
    target.mEtSsid = Utils.findRequiredViewAsType(source, R.id.et_ssid, "field 'mEtSsid'", MyClearEditText.class);
    target.mTvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'mTvPwd'", TextView.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", MyClearEditText.class);
    view = Utils.findRequiredView(source, R.id.cb_eye, "field 'mCbEye' and method 'onViewClicked'");
    target.mCbEye = Utils.castView(view, R.id.cb_eye, "field 'mCbEye'", CheckBox.class);
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlWifi = Utils.findRequiredViewAsType(source, R.id.ll_wifi, "field 'mLlWifi'", LinearLayout.class);
    target.mLlSet = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'mLlSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_line, "field 'mRlLine' and method 'onViewClicked'");
    target.mRlLine = Utils.castView(view, R.id.rl_line, "field 'mRlLine'", RelativeLayout.class);
    view7f0904a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gprs, "field 'mRlGprs' and method 'onViewClicked'");
    target.mRlGprs = Utils.castView(view, R.id.rl_gprs, "field 'mRlGprs'", RelativeLayout.class);
    view7f090499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wifi, "field 'mRlWifi' and method 'onViewClicked'");
    target.mRlWifi = Utils.castView(view, R.id.rl_wifi, "field 'mRlWifi'", RelativeLayout.class);
    view7f0904b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no handler are bound by findRequiredViewAsType alone and get no view7f...
    // reference; unbind only nulls their activity fields.
    target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'mTvDetailTitle'", TextView.class);
    target.mLlDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'mLlDetail'", LinearLayout.class);
    target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvLine'", TextView.class);
    target.mTvGprs = Utils.findRequiredViewAsType(source, R.id.tv_gprs, "field 'mTvGprs'", TextView.class);
    target.mTvWifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'mTvWifi'", TextView.class);
    target.mTvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mTvLog'", TextView.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.bt_send_to_dtu, "field 'mBtSendToDtu' and method 'onViewClicked'");
    target.mBtSendToDtu = Utils.castView(view, R.id.bt_send_to_dtu, "field 'mBtSendToDtu'", Button.class);
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Title-bar views are found only to attach onViewClicked: no cast and no activity field, so
    // the kept reference is the only one unbind can use.
    view = Utils.findRequiredView(source, R.id.default_title_back, "method 'onViewClicked'");
    view7f090147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onViewClicked'");
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_wifi_list, "method 'onViewClicked' and method 'onWifiListLongClick'");
    view7f0900f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Second listener on cb_wifi_list. When onWifiListLongClick returns true the press is consumed
    // and the debounced click does not follow; false lets the click run on release.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onWifiListLongClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetworkConfigCbGwBlockActivity target = this.target;
    // Any call after the first lands here, since the first nulled target; without the check the
    // already-null view7f... fields would throw NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The cleared fields match the constructor's assignments one for one, all 23 of them; a field
    // added to the constructor needs its own line here.
    target.mRlNetworkConfig = null;
    target.mTvApSet = null;
    target.mViewNoData = null;
    target.mRbLine = null;
    target.mRbGprs = null;
    target.mRbWifi = null;
    target.mEtSsid = null;
    target.mTvPwd = null;
    target.mEtPwd = null;
    target.mCbEye = null;
    target.mLlWifi = null;
    target.mLlSet = null;
    target.mRlLine = null;
    target.mRlGprs = null;
    target.mRlWifi = null;
    target.mTvDetailTitle = null;
    target.mLlDetail = null;
    target.mTvLine = null;
    target.mTvGprs = null;
    target.mTvWifi = null;
    target.mTvLog = null;
    target.mSv = null;
    target.mBtSendToDtu = null;

    // Each listener is removed before its reference is nulled, view by view. A view given a
    // listener in the constructor needs its own pair here, or it keeps calling the activity after
    // unbind.
    view7f0905fc.setOnClickListener(null);
    view7f0905fc = null;
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
    view7f090433.setOnClickListener(null);
    view7f090433 = null;
    view7f090452.setOnClickListener(null);
    view7f090452 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f0904a1.setOnClickListener(null);
    view7f0904a1 = null;
    view7f090499.setOnClickListener(null);
    view7f090499 = null;
    view7f0904b6.setOnClickListener(null);
    view7f0904b6 = null;
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f090147.setOnClickListener(null);
    view7f090147 = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f0900f8.setOnClickListener(null);
    view7f0900f8.setOnLongClickListener(null);
    view7f0900f8 = null;
    // rl_network_config had only a long-click listener, so clearing that one is enough before
    // dropping the reference.
    view7f09034d.setOnLongClickListener(null);
    view7f09034d = null;
  }
}
