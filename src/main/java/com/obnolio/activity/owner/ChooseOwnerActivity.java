/*
 * Lists users page by page, with an optional keyword, and links a tapped user to the station id
 * given in the launching intent. A refresh resets to page 1 and clears the list; load-more asks
 * for mPageIndex. That index advances only after a full page arrives, and a short or empty page
 * turns load-more off. The search key, search icon, pull-to-refresh and the initial autoRefresh
 * all go through getOwnerInfo with the current group id and keyword. Each successful link marks
 * the tapped row's view as selected; confirm and cancel only close the screen.
 */
package com.obnolio.activity.owner;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.obnolio.adapter.ChooseOwnerAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.OwnerInfoBean;
import com.obnolio.bean.OwnerListBean;
import com.obnolio.bean.UserInfoBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;

import java.util.List;

import okhttp3.Call;

public class ChooseOwnerActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.et_word)
    EditText mSearchField;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    private ChooseOwnerAdapter mAdapter;
    /**
     * Null until the first search. Refresh and load-more reuse it, so later pages keep the same
     * filter.
     */
    private String mKeyWord;
    /**
     * Stays 0 when no stored user info exists.
     */
    private int gId;
    /**
     * One-based number of the next page to fetch.
     */
    private int mPageIndex = 1;
    /**
     * Both the request size and the threshold for a full page.
     */
    private final int mPageSize = 40;
    private int mStationId;
    private List<OwnerInfoBean> mList;
    private boolean mIsEs = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_choose_owner_layout);
        ButterKnife.bind(this);
        setTitleName("Bind_the_owner");
        backActivity();
        mIsEs = getIntent().getBooleanExtra("is_es", false);
        // Defaults to -1 when the launcher supplies no id, and that value would still be sent by
        // onChoose.
        mStationId = getIntent().getIntExtra("station_id", -1);
        // Unchecked cast of the launcher's list; it seeds the adapter's initial rows.
        mList = (List<OwnerInfoBean>) getIntent().getSerializableExtra("owner_id");
        String userInfo = UserAPI2.getUserInfo(mContext);
        if (!TextUtils.isEmpty(userInfo)) {
            UserInfoBean userInfoBean = JSON.parseObject(userInfo, UserInfoBean.class);
            gId = userInfoBean.gid;
        }
        // gId must be read before initView because it is the group filter. initView's autoRefresh
        // reaches page 1 through onRefresh.
        initView();
    }

    private void initView() {
        confirmTv.setText(LanguageUtils.getStringFromCache("station_complete"));
        mSearchField.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mSearchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchField.setInputType(InputType.TYPE_CLASS_TEXT);
        mSearchField.setSingleLine(true);
        mSearchField.setOnEditorActionListener((v, actionId, event) -> {
            // The action id covers the soft-keyboard search button; the key check covers hardware
            // Enter, which delivers both a down and an up event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Only ACTION_DOWN searches; the up event is consumed so one Enter press runs a
                // single query.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                hideSoftInputFromWindow();
                mKeyWord = mSearchField.getText().toString().trim();
                getOwnerInfo(true, gId, mKeyWord);
                return true;
            }
            return false;
        });
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getOwnerInfo(false, gId, mKeyWord);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getOwnerInfo(true, gId, mKeyWord);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ChooseOwnerAdapter(mList);
        // The tapped child view is passed through so the response can mark that exact view
        // selected.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OwnerListBean.OwnerListData ownerListBean = mAdapter.getData().get(position);
            onChoose(ownerListBean.id, (TextView) view);
        });
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView(mAdapter);
        mRefreshLayout.autoRefresh();
    }

    private void getOwnerInfo(boolean isRefresh, int gid, String keyWord) {

        // Offline, this returns before the refresh reset, so the current rows and page index stay.
        // The spinners are still stopped so the layout does not hang in its loading state.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            setEmptyViewText("hud_network_out");
            setEmptyViewImage(R.mipmap.ic_no_network);
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
            return;
        }
        // Only a refresh restarts paging and turns load-more back on after a previous short page
        // disabled it.
        if (isRefresh) {
            mPageIndex = 1;
            mAdapter.clear();
            mAdapter.removeAllFooterView();
            mAdapter.removeAllHeaderView();
            mRefreshLayout.setEnableLoadMore(true);
        }
        // Skips the request if the screen closed meanwhile; the clear above has already run.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/iam/api/0/user/list", HttpHelper.getInstance().getOwnerList(gid, keyWord, mPageIndex, mPageSize), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (!isFinishing() && !isDestroyed()) {
                    JLog.json(response);
                    dismissLoadingDialog();
                    // Both spinners are stopped whichever of the two started this request.
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                    BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                    if (dataResponse.isSuccess()) {
                        OwnerListBean data = JSON.parseObject(dataResponse.data, OwnerListBean.class);
                        // An empty data payload leaves paging state untouched, so the next
                        // load-more asks for the same page again.
                        if (data == null) {
                            return;
                        }
                        if (data.list != null && data.list != null && data.list.size() > 0) {
                            mAdapter.addData(data.list);
                        }
                        // Checks the adapter total, not this page alone, so a short last page
                        // after earlier pages keeps the rows and shows no empty view.
                        if (mAdapter.getPureItemCount() <= 0) {
                            mRefreshLayout.setEnableLoadMore(false);
                            setEmptyViewText("home_Temporarily_data");
                            setEmptyViewImage(R.mipmap.ic_no_data);
                        } else {
                            // a short page means there is nothing more to load
                            if (data.list == null || data.list.size() < mPageSize) {
                                mRefreshLayout.setEnableLoadMore(false);
                            } else {
                                // For example, a full page 1 of 40 rows moves the index to 2 for
                                // the next load-more; 25 rows would have turned load-more off
                                // instead.
                                mPageIndex++;
                            }
                        }
                    } else {
                        // On both branches the empty-view text is prepared; it shows only if the
                        // adapter has no rows.
                        if (!TextUtils.isEmpty(dataResponse.message)) {
                            Log.d("yyy", dataResponse.message);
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
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isFinishing() && !isDestroyed()) {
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
            }
        });
    }

    /**
     * Each call posts one link; a second tap on the same row posts again, and nothing ever clears
     * the selected state.
     */
    private void onChoose(int ownerId, TextView textView) {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/station/add_owner", HttpHelper.getInstance().chooseOwner(ownerId, mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (!isFinishing() && !isDestroyed()) {
                    JLog.json(response);
                    dismissLoadingDialog();
                    BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                    if (dataResponse.isSuccess()) {
                        // Selection is the only visible sign of success; no list reload follows.
                        textView.setSelected(true);
                    } else {
                        if (!TextUtils.isEmpty(dataResponse.message)) {
                            showToast(dataResponse.message);
                        } else {
                            showToast("hud_network_out");
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isFinishing() && !isDestroyed()) {
                    dismissLoadingDialog();
                    showToast("hud_network_out");
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.confirm_tv, R.id.search_iv, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_tv:
                finish();
                break;
            case R.id.search_iv:
                hideSoftInputFromWindow();
                mKeyWord = mSearchField.getText().toString().trim();
                getOwnerInfo(true, gId, mKeyWord);
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * Returns true to the base class's isHideKeyboard query.
     */
    @Override
    protected boolean isHideKeyboard() {
        return true;
    }
}
