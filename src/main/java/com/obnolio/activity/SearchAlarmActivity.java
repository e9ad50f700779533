/*
 * Searches stations by name and lets the user pick one, returning its id to the caller. A query
 * can start from the keyboard search action, the search icon, pull-to-refresh, or the initial load
 * in initView, and all of them call getAlarmList(true). That method checks the network, clears the
 * list, and posts the keyword to the select_by_name endpoint. It then fills the adapter or shows
 * an empty-state text and image. The keyword lives in mKeyWord, so a refresh repeats the last
 * submitted search. Each response callback returns early once the activity is finishing or
 * destroyed.
 */
package com.obnolio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
import com.obnolio.adapter.AlarmSearchAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.AlarmWarnSearchBean;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.view.MyClearEditText;

import java.util.List;

import okhttp3.Call;

public class SearchAlarmActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private AlarmSearchAdapter mAdapter;
    /**
     * Trimmed search text, which stays null until the first search is submitted, so the initial
     * load passes null to searchAlarmWarn.
     */
    private String mKeyWord;
    @BindView(R.id.alaem_et)
    MyClearEditText alaemEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_search_alarm_layout);
        ButterKnife.bind(this);
        setTitleName("tab_title3");
        backActivity();
        initView();
    }

    private void initView() {
        alaemEt.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        alaemEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        alaemEt.setInputType(InputType.TYPE_CLASS_TEXT);
        alaemEt.setSingleLine(true);
        alaemEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard search action or to Enter. For a hardware Enter, only the
                // ACTION_DOWN event runs the search and the matching up event is consumed, so one
                // key press searches once.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    hideSoftInputFromWindow();
                    mKeyWord = alaemEt.getText().toString().trim();
                    getAlarmList(true);
                    return true;
                }
                return false;
            }
        });
        // Starts out disabled. A fresh query enables it, but onLoadMore only stops the animation,
        // so results are never paged and each query reloads the whole list.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAlarmList(true);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AlarmSearchAdapter();
        // Returns the tapped result's id in the "id" extra with RESULT_OK and closes the screen; i
        // is the position in the adapter's data.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("id", mAdapter.getData().get(i).id);
            setResult(RESULT_OK, intent);
            finish();
        });
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView(mAdapter);
        getAlarmList(true);
    }

    @OnClick(R.id.search_iv)
    public void onViewClicked() {
        hideSoftInputFromWindow();
        mKeyWord = alaemEt.getText().toString().trim();
        getAlarmList(true);
    }


    private void getAlarmList(boolean isFresh) {
        // Without a network nothing is cleared: earlier results stay, the empty view switches to
        // the no-network text and image, and the refresh spinner is stopped so that it does not
        // hang.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            setEmptyViewText("hud_network_out");
            setEmptyViewImage(R.mipmap.ic_no_network);
            mRefreshLayout.finishRefresh();
            return;
        }
        // A fresh query removes old items, headers and footers before the request, so each query
        // starts from an empty list.
        if (isFresh) {
            mAdapter.clear();
            mAdapter.removeAllFooterView();
            mAdapter.removeAllHeaderView();
            mRefreshLayout.setEnableLoadMore(true);
        }


        if (isFinishing() || isDestroyed()) {
            //销毁了，什么都不要做
            return;
        }
        HttpHelper.getInstance();
        HttpUtils.doPost(this, "/pvm/api/0/station/select_by_name", HttpHelper.getInstance().searchAlarmWarn(mKeyWord), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    //销毁了，什么都不要做
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                // Both the refresh and load-more indicators are stopped whatever the response
                // holds.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                // data holds a JSON array string; a null or empty array adds nothing, which leads
                // to the no-data branch below.
                if (baseDataResponse.isSuccess()) {
                    List<AlarmWarnSearchBean> stationBeans = JSON.parseArray(baseDataResponse.data, AlarmWarnSearchBean.class);
                    //添加数据
                    if (stationBeans != null && stationBeans.size() > 0) {
                        mAdapter.addData(stationBeans);
                    }
                    // If the adapter still reports no items, load-more is turned off and the empty
                    // view shows the no-data text and image.
                    if (mAdapter.getPureItemCount() <= 0) {
                        //暂无数据
                        mRefreshLayout.setEnableLoadMore(false);
                        setEmptyViewText("home_Temporarily_data");
                        setEmptyViewImage(R.mipmap.ic_no_data);
                    }
                } else {
                    // A failed response shows the server's message if there is one and otherwise
                    // the generic network text; the empty view shows no-data in both cases.
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        showToast(baseDataResponse.message);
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
                // A transport failure gets the same cleanup as a response, then a network toast,
                // the no-data state, and the stack trace in the log.
                if (isFinishing() || isDestroyed()) {
                    //销毁了，什么都不要做
                    return;
                }
                dismissLoadingDialog();
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                showToast("hud_network_out");
                //暂无数据
                setEmptyViewText("home_Temporarily_data");
                setEmptyViewImage(R.mipmap.ic_no_data);
                e.printStackTrace();
            }
        });
    }
}
