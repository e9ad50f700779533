/*
 * Loads a station's panel arrays into a pull-to-refresh list and keeps that list current. The
 * station extras read in onCreate are passed on to GeneratArrayActivity for both create and edit.
 * Both are started with request code 100, and every return with that code reloads the list
 * whatever the result. A delete asks for confirmation, posts the delete, broadcasts
 * REFRSH_ARRAY_DATA and reloads. Each network callback first checks that the activity is still
 * alive, because responses can arrive after the screen has closed.
 */
package com.obnolio.activity.power;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.adapter.StationArrayListAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.MatrixBean;
import com.obnolio.databinding.ActivityArrayListBinding;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.utils.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import okhttp3.Call;

/**
 * 方阵列表: the panel arrays of a station. A row opens GeneratArrayActivity to edit that array,
 * add_array_ll opens it to create one, and the delete icon removes an array (the adapter hides it
 * on the last one). Every change is told to the layout editor with REFRSH_ARRAY_DATA.
 * Reads station_id, is_es and station_type.
 */
public class ArrayListActivity extends BaseActivity {

    private ActivityArrayListBinding mBinding;
    private StationArrayListAdapter mAdapter;
    /**
     * This and the next two fields default to -1/false when the starting intent lacks the extra.
     * They are forwarded unchanged to GeneratArrayActivity.
     */
    private int mStationId = -1;
    private int mStationType = -1;
    private boolean mIsEs = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        mBinding = ActivityArrayListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setTitleName("build_array_manage");
        backActivity();
        mStationId = getIntent().getIntExtra("station_id", -1);
        mIsEs = getIntent().getBooleanExtra("is_es", false);
        mStationType = getIntent().getIntExtra("station_type", -1);
        initView();
        getMatrix();
    }

    private void initView() {
        // The whole list comes back in one request, so only pull-to-refresh is enabled.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> getMatrix());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StationArrayListAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The bean is captured now, so the confirm callback deletes the row that was tapped
            // even if the list is reloaded while the dialog is open.
            MatrixBean bean = mAdapter.getData().get(position);
            if (view.getId() == R.id.delete_iv) {
                showTipDialog("operation_prompt", "build_confirm_to_delete", false, true, (dialog, v) -> {
                    dialog.dismiss();
                    deleteArray(bean.id);
                }, (dialog, v) -> dialog.dismiss());
            } else if (view.getId() == R.id.ll_array) {
                // Edit mode sends the array's current id, name, tilts and pattern so
                // GeneratArrayActivity can prefill them. Create sends only the station extras.
                Intent intent = newGeneratArrayIntent();
                intent.putExtra("is_edit", true);
                intent.putExtra("id", bean.id);
                intent.putExtra("name", bean.name);
                intent.putExtra("angle_tilt", bean.angle_tilt);
                intent.putExtra("layout_tilt", bean.layout_tilt);
                intent.putExtra("pattern", bean.pattern);
                startActivityForResult(intent, 100);
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);
        // Create and edit share request code 100, so onActivityResult cannot tell them apart and
        // simply reloads.
        mBinding.addArrayLl.setOnClickListener(v -> startActivityForResult(newGeneratArrayIntent(), 100));
    }

    private Intent newGeneratArrayIntent() {
        Intent intent = new Intent(mContext, GeneratArrayActivity.class);
        intent.putExtra("station_id", mStationId);
        intent.putExtra("is_es", mIsEs);
        intent.putExtra("station_type", mStationType);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so a cancelled edit also triggers a reload.
        if (requestCode == 100) {
            getMatrix();
        }
    }

    private void getMatrix() {
        // Without a network the refresh spinner is stopped first; otherwise it would keep
        // spinning, since no callback will come.
        if (!NetworkUtils.isNetAvailable(this)) {
            mBinding.refreshLayout.finishRefresh();
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/dev/array/select_all", HttpHelper.getInstance().getStationInfoParams(mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The request may finish after the user has left. Touching views or showing toasts
                // on a finishing activity is skipped.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                // The spinner is stopped before the body is parsed, so it ends on a server failure
                // as well as on success.
                mBinding.refreshLayout.finishRefresh();
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    List<MatrixBean> list = JSON.parseArray(dataResponse.data, MatrixBean.class);
                    // The adapter is cleared before adding, so a refresh replaces the rows. An
                    // empty or null list leaves the screen with no rows. On failure the old rows
                    // stay.
                    mAdapter.clear();
                    if (list != null && list.size() > 0) {
                        mAdapter.addData(list);
                    }
                } else if (!TextUtils.isEmpty(dataResponse.message)) {
                    showToast(dataResponse.message);
                } else {
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                mBinding.refreshLayout.finishRefresh();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Sends one delete per confirmed row. The loading dialog blocks further taps until a callback
     * dismisses it.
     */
    private void deleteArray(int arrayId) {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        showLoadingDialog();
        HttpUtils.doPost(this, "/pvm/api/0/dev/array/delete", HttpHelper.getInstance().deleteArray(arrayId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    // Other screens are told before the list reloads here. A failed delete posts
                    // nothing and leaves the list as it was.
                    EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_ARRAY_DATA));
                    getMatrix();
                } else if (!TextUtils.isEmpty(dataResponse.message)) {
                    showToast(dataResponse.message);
                } else {
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // The dialog must be dismissed on error too, or it would stay up with no way to
                // close it from this flow.
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }
}
