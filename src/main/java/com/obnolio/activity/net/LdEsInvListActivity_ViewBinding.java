/*
 * Binds the inverter-list screen's views and click handlers to its activity. The list and refresh
 * layout are only assigned to fields. Search-again and Next are assigned and also given debounced
 * listeners forwarding to onClick, while the title back and right-text views get listeners with no
 * field. All four clickable views are kept here so unbind can detach them, and unbind may run only
 * once.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

public class LdEsInvListActivity_ViewBinding implements Unbinder {
  private LdEsInvListActivity target;

  private View view7f09073d;

  private View view7f090709;

  private View view7f090147;

  private View view7f090145;

  public LdEsInvListActivity_ViewBinding(LdEsInvListActivity target) {
    // All ids, including the title-bar ones, are looked up under the decor view, so the layout
    // must contain them.
    this(target, target.getWindow().getDecorView());
  }

  public LdEsInvListActivity_ViewBinding(final LdEsInvListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Throws at bind time with this description if the layout lacks tv_search_again.
    view = Utils.findRequiredView(source, R.id.tv_search_again, "field 'mTvSearchAgain' and method 'onClick'");
    target.mTvSearchAgain = Utils.castView(view, R.id.tv_search_again, "field 'mTvSearchAgain'", TextView.class);
    view7f09073d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    view7f090709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener is bound, with no activity field, so a layout without this id fails at
    // bind time even though the activity never holds the view.
    view = Utils.findRequiredView(source, R.id.default_title_back, "method 'onClick'");
    view7f090147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The right title text is bound the same way as the back view: listener only, kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.default_right_text, "method 'onClick'");
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LdEsInvListActivity target = this.target;
    // Calling unbind twice throws here rather than on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTvSearchAgain = null;
    target.mTvNext = null;

    // Clears the listeners so the views stop forwarding clicks to the released activity.
    view7f09073d.setOnClickListener(null);
    view7f09073d = null;
    view7f090709.setOnClickListener(null);
    view7f090709 = null;
    view7f090147.setOnClickListener(null);
    view7f090147 = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
  }
}
