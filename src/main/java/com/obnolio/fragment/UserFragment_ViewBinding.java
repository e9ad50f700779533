/*
 * Fills UserFragment's bound fields from the inflated root passed to the constructor and keeps the
 * seven views that carry listeners in private fields. unbind() reverses both steps: it nulls the
 * fragment's fields and then detaches each listener from those kept views.
 */
package com.obnolio.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.obnolio.R;

/**
 * Binds UserFragment's views and sends clicks on six of them to onViewClicked, and the title's
 * long click to onVersionLongClick. unbind() may run only once.
 */
public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), and the null check there relies on that.
   */
  private UserFragment target;

  /**
   * Kept apart from the typed fields on the target, so the listeners can still be removed after
   * those fields are nulled.
   */
  private View tvTitleNameView;
  private View tvMyInfoView;
  private View tvChangePwdView;
  private View tvSetLanguageView;
  private View tvAboutUsView;
  private View btLoginView;
  private View mTvAdminMenuView;

  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    // Throws when the id is absent or the view is not a SwitchButton, naming the field in the
    // message, so a mismatched layout fails at bind time.
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName' and method 'onVersionLongClick'");
    target.tvTitleName = Utils.castView(view, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    tvTitleNameView = view;
    // A plain long-click listener, not debounced. It returns whatever onVersionLongClick returns,
    // and that value tells the view whether the event was consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onVersionLongClick(p0);
      }
    });
    target.gdprLl = Utils.findRequiredViewAsType(source, R.id.gdpr_ll, "field 'gdprLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_my_info, "field 'tvMyInfo' and method 'onViewClicked'");
    target.tvMyInfo = Utils.castView(view, R.id.tv_my_info, "field 'tvMyInfo'", TextView.class);
    tvMyInfoView = view;
    // Debounced: a repeat click that arrives before the previous one has been let through is
    // dropped, so a double tap opens one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd' and method 'onViewClicked'");
    target.tvChangePwd = Utils.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'", TextView.class);
    tvChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_Language, "field 'tvSetLanguage' and method 'onViewClicked'");
    target.tvSetLanguage = Utils.castView(view, R.id.tv_set_Language, "field 'tvSetLanguage'", TextView.class);
    tvSetLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvGdpr is a typed lookup with no listener, like gdprLl. The switch gets its listener from
    // the fragment in initView, not here.
    target.tvGdpr = Utils.findRequiredViewAsType(source, R.id.tv_gdpr, "field 'tvGdpr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The admin entry is bound and clickable whatever its visibility, and the fragment decides
    // whether it is shown.
    view = Utils.findRequiredView(source, R.id.tv_admin_menu, "field 'mTvAdminMenu' and method 'onViewClicked'");
    target.mTvAdminMenu = Utils.castView(view, R.id.tv_admin_menu, "field 'mTvAdminMenu'", TextView.class);
    mTvAdminMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    // target is cleared just below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchBtn = null;
    target.tvTitleName = null;
    target.gdprLl = null;
    target.tvMyInfo = null;
    target.tvChangePwd = null;
    target.tvSetLanguage = null;
    target.tvAboutUs = null;
    target.tvGdpr = null;
    target.btLogin = null;
    target.mTvAdminMenu = null;

    // Clearing the listeners removes the anonymous objects that capture target. The long-click
    // listener needs its own setter call, separate from the click listeners.
    tvTitleNameView.setOnLongClickListener(null);
    tvTitleNameView = null;
    tvMyInfoView.setOnClickListener(null);
    tvMyInfoView = null;
    tvChangePwdView.setOnClickListener(null);
    tvChangePwdView = null;
    tvSetLanguageView.setOnClickListener(null);
    tvSetLanguageView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    mTvAdminMenuView.setOnClickListener(null);
    mTvAdminMenuView = null;
  }
}
