/*
 * Shows a list of time zones fetched from the server, filters it by a search word, and hands the
 * chosen zone back to the caller as an activity result. After the views are bound, initView wires
 * the search field, the refresh layout and the adapter, then starts the first load through the
 * refresh layout's refresh listener. Each load goes through getTimeZone, which sends the keyword
 * stored in mKeyWord and appends the parsed reply to the adapter. Tapping a row puts the zone's id
 * and display name into the result intent and finishes the activity.
 */
package com.obnolio.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.fuqianguoji.library.smartrefresh.api.RefreshLayout;
import com.fuqianguoji.library.smartrefresh.listener.OnRefreshLoadMoreListener;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.adapter.ChooseTimeZoneAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.TimeZoneBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;

import java.util.List;

import okhttp3.Call;

public class ChooseTimeZoneActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.et_word)
    EditText mSearchField;

    private ChooseTimeZoneAdapter mAdapter;
    /**
     * Holds the last search text, trimmed; it stays null until the first search. Every load sends
     * it, including pull-to-refresh, so a refresh keeps the current filter.
     */
    private String mKeyWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_choose_time_zone);
        ButterKnife.bind(this);
        setTitleName("build_Select_time_zone");
        backActivity();
        initView();
    }

    private void initView() {
        mSearchField.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mSearchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchField.setInputType(InputType.TYPE_CLASS_TEXT);
        mSearchField.setSingleLine(true);
        // Runs either on the keyboard's search action or on an Enter key event, for example from a
        // hardware keyboard.
        mSearchField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // An Enter press arrives as a down event and then an up event. Only the down event
                // triggers a load, and the up event is still consumed, so one press starts exactly
                // one request.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                hideSoftInputFromWindow();
                mKeyWord = mSearchField.getText().toString().trim();
                getTimeZone(true);
                return true;
            }
            return false;
        });
        // The whole list arrives in one request, so load-more is switched off and its callback
        // does nothing.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getTimeZone(true);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ChooseTimeZoneAdapter();
        // The position indexes the adapter's current data. The caller reads the extras "zone_id"
        // and "zone_name" from the RESULT_OK intent.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TimeZoneBean timeZoneBean = mAdapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("zone_id", timeZoneBean.id);
            intent.putExtra("zone_name", timeZoneBean.dis_name);
            setResult(RESULT_OK, intent);
            finish();
        });
        mRecyclerView.setAdapter(mAdapter);
        // Starts the initial load; the listener above turns it into getTimeZone(true) with
        // mKeyWord still null.
        mRefreshLayout.autoRefresh();
        setEmptyView(mAdapter);
    }

    /**
     * With isRefresh set, the list is rebuilt from scratch: rows, headers and footers are removed
     * before the request, and the reply is then appended.
     */
    private void getTimeZone(boolean isRefresh) {
        // When offline, this returns before the list is cleared, so the old rows stay on screen.
        // Ending the refresh stops the pull-to-refresh indicator from spinning forever.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            setEmptyViewText("hud_network_out");
            setEmptyViewImage(R.mipmap.ic_no_network);
            mRefreshLayout.finishRefresh();
            return;
        }
        if (isRefresh) {
            mAdapter.clear();
            mAdapter.removeAllFooterView();
            mAdapter.removeAllHeaderView();
        }
        // Placed after the clear so a closing screen still empties its list but sends no request.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/dict/api/0/timezone/select_all", HttpHelper.getInstance().chooseTimeZone(mKeyWord), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The reply can arrive after the user has left the screen, so no views are touched
                // once the activity is finishing or destroyed.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                // On success, the data field is parsed as a JSON array of zones. A null or empty
                // array adds no rows.
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    List<TimeZoneBean> timeZoneBeans = JSON.parseArray(dataResponse.data, TimeZoneBean.class);
                    if (timeZoneBeans != null && timeZoneBeans.size() > 0) {
                        mAdapter.addData(timeZoneBeans);
                    }
                } else {
                    // Shows the server's message when it sends one, and the generic network text
                    // otherwise; both branches set the same empty-view text and image.
                    if (!TextUtils.isEmpty(dataResponse.message)) {
                        showToast(dataResponse.message);
                        setEmptyViewText("home_Temporarily_data");
                        setEmptyViewImage(R.mipmap.ic_no_data);
                    } else {
                        showToast("hud_network_out");
                        setEmptyViewText("home_Temporarily_data");
                        setEmptyViewImage(R.mipmap.ic_no_data);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                showToast("hud_network_out");
                setEmptyViewText("home_Temporarily_data");
                setEmptyViewImage(R.mipmap.ic_no_data);
                e.printStackTrace();
            }
        });
    }

    /**
     * The search icon does the same as the keyboard search action: it hides the keyboard, saves
     * the trimmed text and reloads.
     */
    @OnClick(R.id.search_iv)
    public void onViewClicked() {
        hideSoftInputFromWindow();
        mKeyWord = mSearchField.getText().toString().trim();
        getTimeZone(true);
    }
}
