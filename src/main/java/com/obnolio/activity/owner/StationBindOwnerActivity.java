/*
 * Shows the owners bound to one station in a pull-to-refresh list and lets the user add, choose or
 * remove owners. onCreate reads the isAdd, is_es and station_id extras, and a positive station id
 * starts getOwnerInfo, which posts to select_all_owner and fills the adapter from the parsed
 * array. A row's child click asks for confirmation, posts remove_owner through deleteOwner, and on
 * success reloads the list. Returning from the add or choose screens also reloads. In add mode the
 * screen is a middle step between StationInfoActivity and DeviceBindActivity; otherwise confirm
 * just closes it once at least one owner is listed.
 */
package com.obnolio.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.activity.power.DeviceBindActivity;
import com.obnolio.adapter.BindOwnerAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.OwnerInfoBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.view.CustomDialog;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

public class StationBindOwnerActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pre_step_tv)
    TextView preStepTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    private BindOwnerAdapter mAdapter;
    //站id
    private int mStationId;
    /**
     * True when the screen is part of the station-creation flow; it switches the confirm label,
     * shows the previous-step button and the save icon, and makes confirm continue to device
     * binding.
     */
    private boolean isAdd = false;
    /**
     * uid of the row whose child view was tapped last; set before the confirm dialog opens and
     * read when deleteOwner builds its request.
     */
    private int mOwnerId;
    /**
     * Owners parsed by the last successful load; a failed or offline load does not replace it. It
     * is passed whole to ChooseOwnerActivity under the owner_id extra.
     */
    private List<OwnerInfoBean> mList;
    /**
     * Value of the is_es extra, false when absent, forwarded to the add, choose, previous-step and
     * device-binding screens.
     */
    private boolean mIsEs = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_station_bind_owner_layout);
        // Binding must follow setContentView so the views exist before initView and the isAdd
        // branch use them.
        ButterKnife.bind(this);
        setTitleName("Bind_the_owner");
        backActivity();
        // initView must run before getOwnerInfo, which clears mAdapter and stops mRefreshLayout.
        initView();
        if (getIntent().hasExtra("isAdd")) {
            isAdd = getIntent().getBooleanExtra("isAdd", false);
        }
        if (isAdd) {
            confirmTv.setText(LanguageUtils.getStringFromCache("build_next_step"));
            preStepTv.setVisibility(View.VISIBLE);
            setRightImage(R.mipmap.title_bar_save);
        } else {
            confirmTv.setText(LanguageUtils.getStringFromCache("build_save"));
            preStepTv.setVisibility(View.GONE);
        }
        mIsEs = getIntent().getBooleanExtra("is_es", false);
        // station_id defaults to -1 and only a positive id loads here; with no extra mStationId
        // stays 0, and the list stays empty until a pull-to-refresh or an activity result triggers
        // a load.
        if (getIntent().hasExtra("station_id")) {
            mStationId = getIntent().getIntExtra("station_id", -1);
            if (mStationId > 0) {
                getOwnerInfo(true, mStationId);
            }
        }

    }

    private void initView() {
        // The whole list comes from one request, so load-more is off and onLoadMore only closes
        // the footer.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getOwnerInfo(true, mStationId);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefreshLayout.finishLoadMore();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new BindOwnerAdapter();
        //设置item的点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        // A child click on a row is handled as a delete request: the row's uid is stored first,
        // and only the positive button calls deleteOwner. Touching outside does not close the
        // dialog, so the user must choose a button.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mOwnerId = mAdapter.getData().get(position).uid;
            new CustomDialog(mContext).builder().setTitleText(LanguageUtils.getStringFromCache("build_confirm_to_delete")).setMsg1Text("").setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (dialog, view1) -> {
                dialog.dismiss();
                deleteOwner(mOwnerId, mStationId);
            }).setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, view12) -> {
                dialog.dismiss();
            }).setCanceledOnTouchOutside(false).show();
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Requests 100 and 200 are not told apart on return; onActivityResult reloads for either.
     */
    @OnClick({R.id.add_owner_ll, R.id.choose_owner_ll, R.id.default_right_image, R.id.pre_step_tv, R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_owner_ll:
                Intent addIntent = new Intent(mContext, AddOwnerActivity.class);
                addIntent.putExtra("station_id", mStationId);
                addIntent.putExtra("is_es", mIsEs);
                startActivityForResult(addIntent, 100);
                break;
            case R.id.choose_owner_ll:
                Intent chooseIntent = new Intent(mContext, ChooseOwnerActivity.class);
                chooseIntent.putExtra("station_id", mStationId);
                chooseIntent.putExtra("is_es", mIsEs);
                chooseIntent.putExtra("owner_id", (Serializable) mList);
                startActivityForResult(chooseIntent, 200);
                break;
            case R.id.default_right_image:
                Intent mainIntent = new Intent(mContext, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK drops the existing back stack, so MainActivity
                // becomes the root and finishing this screen leaves nothing behind it.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainIntent);
                finish();
                break;
            case R.id.pre_step_tv:
                // Goes back one step by reopening StationInfoActivity in add mode for the same
                // station and closing this screen.
                Intent intent = new Intent(mContext, StationInfoActivity.class);
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", mIsEs);
                intent.putExtra("isAdd", true);
                startActivity(intent);
                finish();
                break;
            case R.id.confirm_tv:
                // Confirm needs at least one item in the adapter's count. finish() only schedules
                // the close, so startActivity on the next lines still opens DeviceBindActivity in
                // add mode.
                if (mAdapter.getPureItemCount() > 0) {
                    finish();
                    if (isAdd) {
                        Intent intent1 = new Intent(mContext, DeviceBindActivity.class);
                        intent1.putExtra("isAdd", true);
                        intent1.putExtra("station_id", mStationId);
                        intent1.putExtra("is_es", mIsEs);
                        startActivity(intent1);
                    }
                } else {
                    showToast("Please_bind_the_owner");
                }

                break;
            default:
                break;
        }
    }


    /**
     * Loads all owners of the station. The request body is built from mStationId. With shouldClear
     * the old rows go first, so a successful response replaces the list rather than appending to
     * it.
     */
    private void getOwnerInfo(boolean shouldClear, int stationId) {

        // Offline: show the toast and stop the refresh spinner so pull-to-refresh does not stay
        // open; the list is left as it was.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            return;
        }
        // Clearing happens before the request, so the list stays empty while waiting and after a
        // failure.
        if (shouldClear) {
            mAdapter.clear();
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/station/select_all_owner", HttpHelper.getInstance().getStationInfoParams(mStationId), new HttpUtils.IStringCallback() {


            @Override
            public void onResponse(String response, int id) {
                // The response can arrive after the screen has closed; returning early keeps the
                // callback from touching its views.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }


                BaseDataResponse response1 = JSON.parseObject(response, BaseDataResponse.class);
                if (response1.isSuccess()) {
                    // data is a JSON string holding an array of owners; a null parse result adds
                    // nothing.
                    mList = JSON.parseArray(response1.data, OwnerInfoBean.class);

                    if (mList != null) {
                        mAdapter.addData(mList);
                    }
                } else {
                    // The server's message is shown when present, otherwise the generic network
                    // toast.
                    if (!TextUtils.isEmpty(response1.message)) {
                        showToast(response1.message);
                    } else {
                        showToast("hud_network_out");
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
                e.printStackTrace();
            }


        });
    }

    /**
     * Asks the server to remove the owner picked in the dialog from this station. The request body
     * is built from mOwnerId and mStationId. Success reloads the full list with clearing; failure
     * leaves the shown rows unchanged and shows the server message or the network toast.
     */
    private void deleteOwner(int uid, int stationId) {

        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/station/remove_owner", HttpHelper.getInstance().delete(mOwnerId, mStationId), new HttpUtils.IStringCallback() {


            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                JLog.json("hxz", response);
                dismissLoadingDialog();

                BaseDataResponse response1 = JSON.parseObject(response, BaseDataResponse.class);
                if (response1.isSuccess()) {
                    getOwnerInfo(true, mStationId);
                } else {
                    if (!TextUtils.isEmpty(response1.message)) {
                        showToast(response1.message);
                    } else {
                        showToast("hud_network_out");
                    }

                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();

                showToast("hud_network_out");
                e.printStackTrace();
            }


        });
    }


    /**
     * Any return from a started screen, including a cancel, reloads the owners with clearing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getOwnerInfo(true, mStationId);
    }
}
