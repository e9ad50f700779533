/*
 * Gives fragments the same helpers as the activity base: a lazily created loading dialog, i18n
 * toasts, a one-button tip dialog and an empty view for list adapters. onAttach stores the host
 * activity and the cache. Every helper relies on that stored activity, so call them only after the
 * fragment is attached. Most of them return early when the activity is missing or finishing.
 */
package com.obnolio.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.util.ACache;
import com.obnolio.R;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.CustomDialog;
import com.obnolio.widget.LoadingDialog;

/**
 * Base of the app's fragments: loading dialog, toasts, tip dialog and the empty view of lists.
 */
public class BaseFragment extends Fragment {

    public String TAG = getClass().getSimpleName();
    public Activity mContext;
    public ACache mCache;

    private LoadingDialog mLoadingDialog;
    private View mEmptyView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Holds the host activity from attach on; it is null before onAttach.
        mContext = getActivity();
        mCache = ACache.get(context);
    }

    public void JumpActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void showLoadingDialog() {
        // Skipped before attach or while the host is finishing, when no window can show the
        // dialog.
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            // Created once per fragment against the host activity, then reused.
            mLoadingDialog = new LoadingDialog(mContext);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showToast(String key) {
        // Before attach the toast is silently dropped.
        if (mContext != null) {
            ToastUtils.showMessage(mContext, key);
        }
    }

    /**
     * @param isI18n false shows the message as it is
     */
    public void showTipDialog(String title, String msg, boolean isI18n) {
        // The only button just dismisses; with isI18n false, msg is shown as given.
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        new CustomDialog(mContext).builder()
                .setTitleText(LanguageUtils.getStringFromCache(title))
                .setMsg1Text(msg, isI18n)
                .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (dialog, view) -> dialog.dismiss())
                .show();
    }

    public void setEmptyView(BaseQuickAdapter adapter) {
        // Needs mContext, so it must run after onAttach; each call replaces the view the setters
        // update.
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_custom_view, null);
        adapter.setEmptyView(mEmptyView);
    }

    public void setEmptyViewText(String key) {
        // Does nothing until setEmptyView has run.
        if (mEmptyView != null) {
            ((TextView) mEmptyView.findViewById(R.id.empty_custom_tv)).setText(LanguageUtils.getStringFromCache(key));
        }
    }

    public void setEmptyViewImage(int resId) {
        if (mEmptyView != null) {
            ((ImageView) mEmptyView.findViewById(R.id.empty_custom_iv)).setImageResource(resId);
        }
    }
}
