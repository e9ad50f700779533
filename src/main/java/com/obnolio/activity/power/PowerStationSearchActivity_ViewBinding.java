/*
 * Binds the station search screen's views to a PowerStationSearchActivity. Seven views go straight
 * into fields by id; the close button goes into a field and also gets a click listener; the
 * clear-history icon gets only a listener. Both listeners forward to the activity's onViewClicked,
 * which has to tell them apart by view id. unbind nulls all eight fields, removes both listeners
 * and may run only once.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.fuqianguoji.library.taggroup.TagGroup;
import com.obnolio.R;
import com.obnolio.view.ErrorView;

public class PowerStationSearchActivity_ViewBinding implements Unbinder {
  private PowerStationSearchActivity target;

  private View closeBtnView;

  private View clearHistoryView;

  /**
   * Searches under the window's decor view, so the search layout must already be set as content.
   */
  public PowerStationSearchActivity_ViewBinding(PowerStationSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every required lookup searches, and each lookup throws if its id is
   * missing there.
   */
  public PowerStationSearchActivity_ViewBinding(final PowerStationSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step, and fails if the view is of another
    // type.
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", LinearLayout.class);
    target.mSearchField = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'mSearchField'", EditText.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.historyTag = Utils.findRequiredViewAsType(source, R.id.history_tag, "field 'historyTag'", TagGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tagLl = Utils.findRequiredViewAsType(source, R.id.tag_ll, "field 'tagLl'", LinearLayout.class);
    // One lookup of close_btn serves both the mCloseBtn field and its click listener.
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'mCloseBtn' and method 'onViewClicked'");
    target.mCloseBtn = Utils.castView(view, R.id.close_btn, "field 'mCloseBtn'", ImageView.class);
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_clear_history has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_clear_history, "method 'onViewClicked'");
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PowerStationSearchActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLl = null;
    target.mSearchField = null;
    target.errorView = null;
    target.historyTag = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tagLl = null;
    target.mCloseBtn = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // to the activity through them.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
