/*
 * Connects UserInfoActivity's four text fields and its email-row click handler to views in the
 * layout, and undoes both in unbind. The one-argument constructor searches the activity window's
 * decor view. unbind clears the target first, so a second call throws.
 */
package com.obnolio.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View viewLlEmail;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvEmailPre = Utils.findRequiredViewAsType(source, R.id.tv_email_pre, "field 'tvEmailPre'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_email, "method 'onViewClicked'");
    viewLlEmail = view;
    // Routes clicks on the email row to onViewClicked through ButterKnife's debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvEmail = null;
    target.tvAccount = null;
    target.tvEmailPre = null;

    // The listener holds target, so removing it means the view no longer keeps the activity
    // reachable.
    viewLlEmail.setOnClickListener(null);
    viewLlEmail = null;
  }
}
