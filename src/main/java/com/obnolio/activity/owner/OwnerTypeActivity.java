/*
 * Loads the list of owner types from the server and lets the user pick one. The choice goes back
 * to the caller whenever the screen is left through back. A row tap stores the row's id and name
 * in mOwnerType and mOwnerTypeName and then calls onBackPressed. The title's back button and the
 * system back key take the same route, so every exit returns RESULT_OK with "owner_type" and
 * "owner_type_name". If nothing was picked, those extras are 0 and null.
 */
package com.obnolio.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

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
import com.obnolio.adapter.OwnerTypeAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.OwnerTypeBean;
import com.obnolio.bean.OwnerTypeBean.OwnerTypeData;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.utils.NetworkUtils;

import java.util.List;

import okhttp3.Call;

public class OwnerTypeActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private OwnerTypeAdapter mAdapter;
    /**
     * Keeps 0 until a row is tapped; that value is returned if the user leaves without choosing.
     */
    private int mOwnerType = 0;
    private String mOwnerTypeName;
    /**
     * Holds the most recently loaded list, the same list that is handed to the adapter.
     */
    private List<OwnerTypeData> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_owner_type_layout);
        ButterKnife.bind(this);
        setTitleName("The_owner_type");
        backActivity();
        initView();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("owner_type", mOwnerType);
        intent.putExtra("owner_type_name", mOwnerTypeName);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    private void initView() {
        // Load-more is off. If it is still triggered, the callback only ends the load-more state
        // so the footer does not keep spinning.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getOwnerType(true);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new OwnerTypeAdapter();
        // The selection is stored first because onBackPressed reads these two fields to build the
        // result.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OwnerTypeData data = mAdapter.getData().get(position);
            mOwnerType = data.id;
            mOwnerTypeName = data.name;
            onBackPressed();
        });
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView(mAdapter);
        // The first load is called directly here rather than through the refresh layout.
        getOwnerType(true);
    }

    /**
     * Unlike the time-zone screen, a refresh clears only the rows; headers and footers are left in
     * place.
     */
    private void getOwnerType(boolean isRefresh) {
        // When offline, this returns before the clear, so any rows already shown stay visible.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            setEmptyViewText("hud_network_out");
            setEmptyViewImage(R.mipmap.ic_no_network);
            mRefreshLayout.finishRefresh();
            return;
        }
        if (isRefresh) {
            mAdapter.clear();
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The request carries no filter, so the reply holds the full list of roles.
        HttpUtils.doPost(this, "/iam/api/0/role/list", HttpHelper.getInstance().getOwnerType(), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // Replies that arrive after the screen has closed are ignored so no views are
                // touched.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    // Here the data field is a JSON object whose list field holds the types, not a
                    // bare array. A null list adds nothing.
                    OwnerTypeBean ownerTypeBean = JSON.parseObject(dataResponse.data, OwnerTypeBean.class);
                    if (ownerTypeBean.list != null) {
                        mList = ownerTypeBean.list;
                        mAdapter.addData(mList);
                    }
                } else {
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
     * Bound to the title's back button. It goes through onBackPressed so the result intent is set
     * there as well.
     */
    @OnClick(R.id.default_title_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
