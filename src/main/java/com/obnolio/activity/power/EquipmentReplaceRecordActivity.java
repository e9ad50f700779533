/*
 * Shows the replacement records of one device in a list. onCreate styles the status bar and binds
 * the layout. initView then reads the device, "sid" and type ids from the intent and attaches an
 * empty adapter. The request runs next, posts those three ids to the server and fills the adapter
 * when the call succeeds. The request must run after initView, because it clears mAdapter and
 * sends the ids that initView reads.
 */
package com.obnolio.activity.power;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.adapter.EquipmentReplaceRecordAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.EquipmentReplaceRecordBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.utils.NetworkUtils;

import java.util.List;

import okhttp3.Call;

public class EquipmentReplaceRecordActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private final int cityId = 0;
    private final String cityName = "";

    private EquipmentReplaceRecordAdapter mAdapter;
    /**
     * Each id stays -1 when the intent lacks its extra, and is sent to the server as it is.
     */
    private int mDevId = -1;
    private int mSid = -1;
    private int mType = -1;
    private List<EquipmentReplaceRecordBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_equipment_replace_record);
        // Binding must come before initView, since mRecyclerView is null until ButterKnife assigns
        // it.
        ButterKnife.bind(this);
        setTitleName("deviceReplaceList");
        backActivity();
        initView();
        // Runs once, right after initView, so the adapter and ids it uses are already set.
        getEquipmentReplaceRecord();


    }

    private void initView() {
        mDevId = getIntent().getIntExtra("dev_id", -1);
        mSid = getIntent().getIntExtra("sid", -1);
        mType = getIntent().getIntExtra("type", -1);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new EquipmentReplaceRecordAdapter();
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * 设备更换记录列表
     */
    private void getEquipmentReplaceRecord() {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }

        // Empties the list and its header and footer views first, so the screen shows only what
        // this request returns.
        mAdapter.clear();
        mAdapter.removeAllFooterView();
        mAdapter.removeAllHeaderView();

        if (isFinishing() || isDestroyed()) {
            return;
        }

        // The callbacks can run after the screen has closed, so each one checks isFinishing and
        // isDestroyed before touching views or dialogs.
        HttpUtils.doPost(this, "/pvm/api/0/dev/replace_record/select_by_device", HttpHelper.getInstance().replaceDeviceRecord(mSid, mDevId, mType), new HttpUtils.IStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                // The envelope carries a success flag, a message and a data field; the data text
                // is then parsed into the record list.
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    mList = JSON.parseArray(baseDataResponse.data, EquipmentReplaceRecordBean.class);

                    // With no list, the adapter stays empty, as cleared above.
                    if (mList == null) {
                        return;
                    }
                    if (mList.size() > 0) {
                        mAdapter.addData(mList);
                    }
                } else {
                    // A failure shows the server's message when there is one, or the generic
                    // network text key otherwise.
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        showToast(baseDataResponse.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }
            }
        });
    }
}
