/*
 * Looks up each required view of NetworkConfigCbActivity in one source view, checks its type and
 * stores it on the activity, then attaches debounced click listeners that all feed the single
 * onViewClicked handler, which gets the clicked View and must tell the views apart itself. The
 * constructor has to finish before any handler can fire. Unbind undoes the work exactly once: it
 * clears the activity's fields and then removes each listener through the kept view references.
 * The target field is the shared state, non-null while bound and null after unbind.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

/**
 * Fills NetworkConfigCbActivity's view fields from its layout and sends every click wired here to
 * target.onViewClicked, and cb_wifi_list's long click to onWifiListLongClick. The view7f... fields
 * keep each clickable view so unbind can detach its listener. Three of them (default_title_back,
 * default_right_image, cb_wifi_list) have no matching field on the activity and are held only for
 * that.
 */
public class NetworkConfigCbActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it first so that a second unbind call is
   * rejected before it reaches the already-nulled view fields.
   */
  private NetworkConfigCbActivity target;

  /**
   * Keeps the tv_ap_set view, unbind's only handle for removing its click listener. Each view7f...
   * field below likewise keeps the one clickable view assigned to it in the constructor.
   */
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

  public NetworkConfigCbActivity_ViewBinding(NetworkConfigCbActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set; a view
    // missing from it makes the required lookups below throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public NetworkConfigCbActivity_ViewBinding(final NetworkConfigCbActivity target,
      View source) {
    // The listeners below capture the final target parameter, not this field, so nulling the field
    // in unbind does not stop them; only removing the listeners does.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // from source or the view is not a RelativeLayout. A layout mismatch therefore fails at bind
    // time rather than at first use.
    target.mRlNetworkConfig = Utils.findRequiredViewAsType(source, R.id.rl_network_config, "field 'mRlNetworkConfig'", RelativeLayout.class);
    // Holder reused for each view that also gets a listener: it is found once, cast into the
    // activity field and kept in a view7f... field for unbind.
    View view;
    // The description string is used only in the error message if the view is missing, and names
    // every use of this view: the field and the handler.
    view = Utils.findRequiredView(source, R.id.tv_ap_set, "field 'mTvApSet' and method 'onViewClicked'");
    target.mTvApSet = Utils.castView(view, R.id.tv_ap_set, "field 'mTvApSet'", TextView.class);
    view7f0905fc = view;
    // Butter Knife's DebouncingOnClickListener drops a click arriving before the re-enable it
    // posts after the previous one runs, and that flag is shared by all such listeners. A fast
    // double tap, even across two views, calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every click handler here passes the clicked view through unchanged, so onViewClicked
        // must branch on that view to tell these controls apart.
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
    // The cast check requires MyClearEditText, or a subclass of it, at et_ssid and et_pwd in the
    // layout.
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
    // Bound with no listener, so unbind only nulls these activity fields and has no view7f...
    // reference to clear.
    target.mSwLog = Utils.findRequiredViewAsType(source, R.id.sw_log, "field 'mSwLog'", Switch.class);
    target.iv_wifi = Utils.findRequiredViewAsType(source, R.id.iv_wifi, "field 'iv_wifi'", ImageView.class);
    target.tv_phone_ap_ssid = Utils.findRequiredViewAsType(source, R.id.tv_phone_ap_ssid, "field 'tv_phone_ap_ssid'", TextView.class);
    // No cast and no activity field: this view is needed only as a click source, so view7f090147
    // holds the only reference through which unbind can detach it.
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
    // cb_wifi_list gets two listeners on the same view, a debounced click and a long click, and
    // unbind must remove both.
    view = Utils.findRequiredView(source, R.id.cb_wifi_list, "method 'onViewClicked' and method 'onWifiListLongClick'");
    view7f0900f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The long-click listener is not debounced. Its result is onWifiListLongClick's. On Android,
    // true consumes the press so no click follows. False lets the debounced click also fire on
    // release.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onWifiListLongClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetworkConfigCbActivity target = this.target;
    // Reached on any call after the first, because the first call nulled target; without this the
    // view7f... fields, already null, would fail with NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references into the view tree; activity code that reads these fields
    // after unbind gets null.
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
    target.mSwLog = null;
    target.iv_wifi = null;
    target.tv_phone_ap_ssid = null;

    // Each view's listener is cleared before its reference is nulled; the reverse order would
    // dereference null. Detaching matters because the listeners keep calling the activity.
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
    // The only view in this binding with two listeners, so both the click and the long-click
    // listener are cleared.
    view7f0900f8.setOnClickListener(null);
    view7f0900f8.setOnLongClickListener(null);
    view7f0900f8 = null;
  }
}
