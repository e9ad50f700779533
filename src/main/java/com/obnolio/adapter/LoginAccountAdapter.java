/*
 * Shows each LoginBean's username in the account_tv view of rows inflated from a layout id the
 * caller chooses.
 */
package com.obnolio.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.LoginBean;

public class LoginAccountAdapter extends BaseQuickAdapter<LoginBean, BaseViewHolder> {
    private TextView textView;
    public LoginAccountAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginBean item) {
        // The field keeps only the last row's view; the value that matters is the one set on the
        // line below.
        textView = helper.getView(R.id.account_tv);
        // A null or empty username is shown as empty text.
        textView.setText(TextUtils.isEmpty(item.username)?"":item.username);
    }
}
