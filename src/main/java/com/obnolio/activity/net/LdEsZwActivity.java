/*
 * Drives a network setup exchange with a storage device over ClientTestCb. The user picks one of
 * two commands; the screen sends it and waits for the acknowledgement. One command finishes there,
 * while the other goes on to poll the command's status and then request registration data whose
 * inverter list fills the RecyclerView. The steps form a chain of asynchronous sends, where each
 * callback starts the next step or reposts the same one through a main-thread Handler. The click
 * sets mSendGwCmdActionTag, the retry counters and isStopRequest, each step reads them, and
 * setting isStopRequest or finishing the activity ends the chain.
 */
package com.obnolio.activity.net;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.fuqianguoji.library.smartrefresh.api.RefreshLayout;
import com.fuqianguoji.library.smartrefresh.listener.OnRefreshLoadMoreListener;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.adapter.LdEsZwInvListAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.proto.bean.ld.es.ESRegPB;
import com.obnolio.proto.bean.ld.gw.CommCmd;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.ToastUtils;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdEsZwActivity extends BaseActivity {

    @BindView(R.id.tv_jw)
    TextView mTvJw;
    @BindView(R.id.tv_zw)
    TextView mTvZw;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private LdEsZwInvListAdapter mAdapter;
    private int mSendGwCmdActionTag;//事件标签

    /**
     * Holds the last parsed registration reply, which is also written to the static
     * GenerateDataCb.mEsRegReqDTO.
     */
    private ESRegPB.ESRegReqDTO mEsRegReqDTO;//储能型号及数量信息

    /**
     * Counts failed sends of the command step only; the status and info steps retry without any
     * counter.
     */
    private int mRetryNum = 0;//当前重复调用次数
    private int mRetryNumMax = 20;//最大重复调用次数

    // 消息发送到设备，为异步响应，指定是否主动停止请求
    private boolean isStopRequest = false;
    /**
     * Main-looper handler used for every delayed retry, so each retry runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(LdEsZwActivity.this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_es_zw);
        ButterKnife.bind(this);
        setTitleName("networking");
        backActivity();
        showBack();
        EventBus.getDefault().register(this);
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Pull-to-refresh and load-more are both disabled and their listener is empty. The list
     * therefore changes only through the device replies handled in sendEsCmd2Device and
     * getEsInfoFromDevice.
     */
    private void initView() {
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LdEsZwInvListAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        });
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.autoRefresh();
        setEmptyView(mAdapter);
    }

    @OnClick({R.id.tv_jw, R.id.tv_zw, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both command buttons reset the stop flag and retry counters before sending, so a new
            // attempt starts from zero even after an earlier run ended or gave up. The tag stored
            // here is sent with the command and later decides which branch the acknowledgement
            // takes.
            case R.id.tv_jw:
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                mSendGwCmdActionTag = 0x200d;
                showLoadingDialog();
                loadingDialog.setMsg("add_In_command_issued_please_wait_moment");
                sendEsCmd2Device();
                break;
            case R.id.tv_zw:
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                mSendGwCmdActionTag = 0x2008;
                showLoadingDialog();
                loadingDialog.setMsg("add_In_command_issued_please_wait_moment");
                sendEsCmd2Device();
                break;
        }
    }

    /**
     * desc   : 发送储能 配网命令
     */
    private void sendEsCmd2Device() {

        // Checked first so that a retry posted before the user cancelled or left the screen does
        // nothing.
        if (isStopRequest || isFinishing() || isDestroyed()) return;

        CommCmd.CommCmdResDTO.Builder builder = CommCmd.CommCmdResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setAction(mSendGwCmdActionTag);
        builder.setAp(1);
        builder.setCp(0);
        builder.setTid(DeviceUtils.getCurrentTime());//随意
        // With no inverter serial known, the command goes out with an empty sn list.
        if (GenerateDataCb.mEsInvSn16 != null)
            builder.addSn(GenerateDataCb.mEsInvSn16);//逆变器sn
        CommCmd.CommCmdResDTO commCmdResDTO = builder.build();

        DeviceUtils.printStart("【发送】： CommCmdResDTO ");
        DeviceUtils.linePbObj(commCmdResDTO);
        JLog.json(MyJsonFormat.printToString(commCmdResDTO));
        // 封装数据
        byte[] bytes = DeviceUtils.dataPacket((short) 0xdb03, commCmdResDTO.toByteArray(), true, GenerateDataCb.mGwSn10, 1);

        if (isFinishing() || isDestroyed()) return;
        ClientTestCb.sendMessage((short) 0xdb03, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isStopRequest || isFinishing() || isDestroyed()) return;
                // Any reply pushes the counter to the cap. A fault after this allows at most one
                // more resend: 20 <= 20 passes once, and the next check, 21 <= 20, fails.
                mRetryNum = mRetryNumMax;
                try {
                    DeviceUtils.printStart("【回调】： CommCmdReqDTO ");
                    CommCmd.CommCmdReqDTO commCmdReqDTO = CommCmd.CommCmdReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(commCmdReqDTO);
                    JLog.json(MyJsonFormat.printToString(commCmdReqDTO));
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    LogUtils.e(TAG, "储能 命令 获取成功");
                    // The tag set by the click decides what follows the acknowledgement. 0x2008
                    // moves on to status polling. 0x200d ends the chain here with the stop flag
                    // set, the list cleared and an event posted for subscribers to refresh.
                    switch (mSendGwCmdActionTag) {
                        case 0x2008://组网
                            //组网命令执行成功后，获取状态
                            showLoadingDialog();
                            loadingDialog.setMsg("In_the_search");
                            getEsCmdStatusFromDevice();
                            break;
                        case 0x200d://接网
                            isStopRequest = true;
                            dismissLoadingDialog();
                            EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_LD_ES_APP_INFO));
                            mAdapter.clear();
                            showToast("add_Orders_issued_by_success");
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // A reply that fails to parse resends the whole command after 1.5 s; this path
                    // does not change the retry counter.
                    mHandler.postDelayed(() -> sendEsCmd2Device(), 1500);
                }
            }

            @Override
            public void onFault(String s) {
                if (isStopRequest || isFinishing() || isDestroyed()) return;
                // The post-increment compares the old value. Starting from 0 with a cap of 20,
                // faults at counts 0 through 20 each schedule a resend, 21 in all. The 22nd fault
                // dismisses the dialog and ends the attempt.
                if (mRetryNum++ <= mRetryNumMax) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendEsCmd2Device();
                        }
                    }, 1000);
                } else {
                    dismissLoadingDialog();
                }
            }
        }, true, 5);

    }

    /**
     * desc   : 获取组网命令执行状态
     */
    private void getEsCmdStatusFromDevice() {

        // Polls the status of the command named by mSendGwCmdActionTag, once a second, until a
        // reply's sts equals 3, then moves on to getEsInfoFromDevice. This step does not check
        // isStopRequest before sending, so a stop request takes effect only when the next reply
        // arrives.
        CommCmd.CommCmdStatusResDTO.Builder builder = CommCmd.CommCmdStatusResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setAction(mSendGwCmdActionTag);
        builder.setCp(0);
        builder.setTid(DeviceUtils.getCurrentTime());//随意
        CommCmd.CommCmdStatusResDTO commCmdStatusResDTO = builder.build();
        DeviceUtils.printStart("【发送】： CommCmdStatusResDTO ");
        DeviceUtils.linePbObj(commCmdStatusResDTO);
        JLog.json(MyJsonFormat.printToString(commCmdStatusResDTO));
        // 封装数据
        byte[] bytes = DeviceUtils.dataPacket((short) 0xdb04, commCmdStatusResDTO.toByteArray(), true, GenerateDataCb.mGwSn10, 1);

        if (isFinishing() || isDestroyed()) return;
        ClientTestCb.sendMessage((short) 0xdb04, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) return;
                try {
                    DeviceUtils.printStart("【回调】： CommCmdStatusReqDTO ");
                    CommCmd.CommCmdStatusReqDTO commCmdStatusReqDTO = CommCmd.CommCmdStatusReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(commCmdStatusReqDTO);
                    JLog.json(MyJsonFormat.printToString(commCmdStatusReqDTO));
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    LogUtils.e(TAG, "储能 命令状态 获取成功");
                    if (commCmdStatusReqDTO.getSts() == 3) {
                        LogUtils.e(TAG, "储能 命令状态 获取结束");
                        getEsInfoFromDevice();
                    } else {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getEsCmdStatusFromDevice();
                            }
                        }, 1000);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getEsCmdStatusFromDevice();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onFault(String s) {
                if (isFinishing() || isDestroyed()) return;
                // Faults and parse failures repeat the poll after 1 s with no counter. Polling
                // continues until a reply has sts 3, a reply finds the stop flag set, or the
                // activity finishes.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getEsCmdStatusFromDevice();
                    }
                }, 1000);
            }
        }, true, 2);

    }

    /**
     * desc   : 获取储能信息
     */
    private void getEsInfoFromDevice() {

        // This guard also covers the zero-delay reposts below, which repeat this request while the
        // inverter list stays empty.
        if (isStopRequest || isFinishing() || isDestroyed()) return;

        LogUtils.e(TAG, "储能 信息 发送");
        ESRegPB.ESRegResDTO.Builder builder = ESRegPB.ESRegResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        // The current time is formatted with ClientConstants.SIMPLE_DATE_FORMAT and sent as bytes.
        builder.setYmdHms(DeviceUtils.toByteString(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(System.currentTimeMillis()))));
        builder.setOffset(28800);
        builder.setCp(0);
        ESRegPB.ESRegResDTO esRegResDTO = builder.build();
        DeviceUtils.printStart("【发送】： ESRegResDTO ");
        DeviceUtils.linePbObj(esRegResDTO);
        JLog.json(MyJsonFormat.printToString(esRegResDTO));
        // 封装数据
        byte[] bytes = DeviceUtils.dataPacket((short) 0xc302, esRegResDTO.toByteArray(), true, GenerateDataCb.mGwSn10, 1);

        if (isFinishing() || isDestroyed()) return;
        ClientTestCb.sendMessage((short) 0xc302, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) return;
                try {
                    if (isStopRequest || isFinishing() || isDestroyed()) return;
                    DeviceUtils.printStart("【回调】： ESRegReqDTO ");
                    mEsRegReqDTO = ESRegPB.ESRegReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(mEsRegReqDTO);
                    JLog.json(MyJsonFormat.printToString(mEsRegReqDTO));
                    // Written before the stop check, so the static copy is updated even after the
                    // user cancels.
                    GenerateDataCb.mEsRegReqDTO = mEsRegReqDTO;
                    LogUtils.e(TAG, "储能 信息 获取成功");
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    List<ESRegPB.RegInvMO> invMOList = mEsRegReqDTO.getInvList();
                    // A non-empty inverter list ends the chain: the stop flag is set so no queued
                    // retry runs, and the list replaces the adapter's contents. An empty list, or
                    // a reply that fails to parse, asks again with zero delay. This step therefore
                    // repeats until inverters appear, the stop flag is set or the activity
                    // finishes.
                    if (invMOList != null && invMOList.size() > 0) {
                        //有数据
                        isStopRequest = true;
                        dismissLoadingDialog();
                        showToast("a_44");
                        mAdapter.clear();
                        mAdapter.addData(invMOList);
                        mAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        //无数据
                        mHandler.postDelayed(() -> getEsInfoFromDevice(), 0);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(() -> getEsInfoFromDevice(), 0);
                }
            }

            @Override
            public void onFault(String s) {
                if (isFinishing() || isDestroyed()) return;
                // A transport fault waits 1 s before asking again, with no retry limit.
                mHandler.postDelayed(() -> getEsInfoFromDevice(), 1000);
            }
        }, true, 4);

    }

    @Override
    public void finish() {
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    /**
     * Runs from both finish and onDestroy. It does not set isStopRequest, so pending callbacks are
     * stopped by their isFinishing and isDestroyed checks instead.
     */
    private void onRelease() {
        EventBus.getDefault().unregister(this);
        ToastUtils.clearDialog();
    }
}
