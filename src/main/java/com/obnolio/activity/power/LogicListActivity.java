/*
 * Shows an expandable list for one station, with one group per DTU entry and that entry's repeater
 * list as its children, fetched by POST from the station device endpoint. onCreate binds the views
 * through ButterKnife, sets up pull-to-refresh and a placeholder, and loads only when the intent
 * carries a positive station_id; each pull-to-refresh reloads the same way. getLogicList checks
 * the network and posts the station id. On a successful response it rebuilds mDatas, creates a
 * fresh LogicListAdapter and registers this activity as its item-click listener. The placeholder
 * and the list swap visibility through setEmptyViewVisiable, so exactly one of them is shown at a
 * time.
 */
package com.obnolio.activity.power;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.adapter.LogicListAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.DtuidBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.widget.expandablerecyclerview.bean.RecyclerViewData;
import com.obnolio.widget.expandablerecyclerview.listener.OnRecyclerViewListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@Deprecated
public class LogicListActivity extends BaseActivity implements OnRecyclerViewListener.OnItemClickListener {

    /**
     * These views are bound by ButterKnife.bind in onCreate and stay null until then; the
     * binding's unbind nulls them again, so they may only be touched between those two calls.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.empty_custom_iv)
    ImageView EmptyViewIv;

    @BindView(R.id.empty_custom_tv)
    TextView EmptyViewTv;

    @BindView(R.id.empty_custom_view)
    LinearLayout EmptyCustomView;

    /**
     * Group rows handed to the adapter, cleared and refilled on each successful load, so their
     * indices match the groupPosition passed to the click callbacks.
     */
    private final List<RecyclerViewData> mDatas = new ArrayList<>();

    /**
     * Replaced on each successful load and null before the first one; group clicks only come from
     * an adapter, so it is set whenever onGroupItemClick runs.
     */
    private LogicListAdapter mAdapter;

    /**
     * Sent with every request; it stays 0 when the extra is absent, and onCreate starts no load
     * unless it is positive.
     */
    private int mStationId;

    private final List<List<String>> mList = new ArrayList<>();

    /**
     * Set once in onCreate from the "is_es" intent extra, false when the extra is missing.
     */
    private boolean mIsEs = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_logic_list_layout);
        ButterKnife.bind(this);
        setTitleName("build_inverse_communication");
        backActivity();

        initView();

        mIsEs =getIntent().getBooleanExtra("is_es",false);

        // A missing extra, or a value of 0 or below (including the default of -1), leaves the
        // placeholder showing and makes no request; pull-to-refresh still calls getLogicList with
        // that id.
        if (getIntent().hasExtra("station_id"))
        {
            mStationId = getIntent().getIntExtra("station_id",-1);

            if (mStationId>0)
            {
                getLogicList();
            }
        }

    }


    private void initView() {

        // Only pull-down refresh is enabled: the whole list is fetched each time, with no paging.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            getLogicList();
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);

        EmptyViewTv.setVisibility(View.VISIBLE);
        EmptyViewIv.setVisibility(View.VISIBLE);
        // Starts in the empty state, so the no-data message shows until a load succeeds.
        setEmptyViewVisiable(true);
        setEmptyView(LanguageUtils.getStringFromCache("home_Temporarily_data"),R.mipmap.ic_no_data);
    }

    /**
     * True shows the placeholder and hides the list with GONE so it takes no space; false does the
     * reverse.
     */
    public void setEmptyViewVisiable(boolean visiable) {
        if (visiable) {
            EmptyCustomView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            EmptyCustomView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Changes only the text and image; visibility is left to setEmptyViewVisiable.
     */
    public void setEmptyView(String tv, int resource) {
        EmptyViewTv.setText(tv);
        EmptyViewIv.setImageResource(resource);
    }

    /**
     * Looks up the clicked group in mDatas by groupPosition to read its expand flag, then redraws
     * every row with notifyDataSetChanged.
     */
    @Override
    public void onGroupItemClick(int groupIndex, int groupPosition, View view) {

        List<RecyclerViewData> childDatas=mDatas;

        if (childDatas.get(groupPosition).getGroupItem().isExpand()){ //点击展开
            DtuidBean.DtuBean project=(DtuidBean.DtuBean) mDatas.get(groupPosition).getGroupData();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Clicks on child rows trigger nothing.
     */
    @Override
    public void onChildItemClick(int groupIndex, int groupPosition, int childPosition, View view) {

    }



    /**
     * 获取当前站点DTU及其重传节点
     */
    private void getLogicList() {
        //网络判断
        if (!NetworkUtils.isNetAvailable(this)) {
            // With no network, stop the refresh spinner, warn, and switch to the no-network
            // placeholder, hiding any list already shown.
            if (mRefreshLayout != null)mRefreshLayout.finishRefresh();
            showToast("hud_network_out");
            setEmptyViewVisiable(true);
            setEmptyView(LanguageUtils.getStringFromCache("hud_network_out"),R.mipmap.ic_no_network);
            return;
        }
        showLoadingDialog();
        // Returns without sending a request when the activity is closing.
        if (isFinishing() || isDestroyed()) return;
        // Posts the parameters HttpHelper builds from mStationId; the callback then runs either
        // onResponse or onError.
        HttpUtils.doPost(this,
                "/pvm/api/0/station/select_device_all",
                HttpHelper.getInstance().getStationInfoParams(mStationId),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {

                        // Skips all UI work when the reply arrives after the activity started
                        // closing, since its views may already be gone.
                        if (isFinishing() || isDestroyed())
                            return;
                        JLog.json(response);
                        dismissLoadingDialog();
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }
                        // The envelope is parsed first; its data field is itself a JSON array
                        // string and is parsed again into DtuidBean items.
                        BaseDataResponse bdr = JSON.parseObject(response, BaseDataResponse.class);
                        if (bdr.isSuccess()){
                            List<DtuidBean> result = JSON.parseArray(bdr.data, DtuidBean.class);
                            // Null or empty data shows the no-data placeholder and returns before
                            // mDatas is cleared, so the old rows and adapter stay as they were.
                            if (result==null|| result.size()==0) {
                                setEmptyViewVisiable(true);
                                setEmptyView(LanguageUtils.getStringFromCache("home_Temporarily_data"),R.mipmap.ic_no_data);
                                return;
                            }
                            setEmptyViewVisiable(false);
                            //遍历一级目录,设置二级目录
                            mDatas.clear();
                            // Each DtuidBean passes its dtu and repeater_list as one group, and
                            // the flag is true only for index 0; three results, for example, give
                            // true, false, false.
                            for(int i=0;i<result.size();i++){
                                if (i==0) {
                                    mDatas.add(new RecyclerViewData(result.get(i).dtu, result.get(i).repeater_list,true));
                                }else {
                                    mDatas.add(new RecyclerViewData(result.get(i).dtu, result.get(i).repeater_list,false));
                                }

                            }
                            // A new adapter is built on every load, with this activity as its
                            // click listener, replacing the previous one.
                            mAdapter = new LogicListAdapter(mContext, mDatas,mStationId);
                            mAdapter.setOnItemClickListener(LogicListActivity.this);
                            mRecyclerView.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();

                        }else {
                            // On failure, the server's message is shown if it is present,
                            // otherwise the generic network message; the list and placeholder are
                            // left unchanged.
                            if (!TextUtils.isEmpty(bdr.message)) {
                                showToast(bdr.message);
                            }else {
                                showToast("hud_network_out");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a transport failure, the spinner and loading dialog are cleared
                        // before the toast so the screen is not left blocked; the rest of the view
                        // state is kept.
                        if (isFinishing() || isDestroyed())
                            return;
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                });
    }

}
