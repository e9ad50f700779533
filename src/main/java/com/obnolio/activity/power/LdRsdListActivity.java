/*
 * Shows the rows of ClientConstants.mLdRsdList and keeps refreshing their time and kw from device
 * replies. onCreate binds the views, fills the adapter from that shared list, shows a loading
 * dialog and starts a polling round at index 0. getRsdRealDataFromDevice sends one request per
 * index and adds each reply's entries to mDtlInvList and mSmlpeList. Two seconds after each reply
 * it asks for the next index, until a reply is the last one (cp + 1 equals ap, or cp is not below
 * ap). formatList then writes time and kw into the shared beans, and a new round from 0 starts 5
 * seconds later. Faults, undecodable replies and replies for another index retry the same index
 * after 2 seconds, and the loop stops once the activity is finishing or destroyed.
 */
package com.obnolio.activity.power;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.adapter.LdRsdListAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.LdRsdListBean;
import com.obnolio.message.MessageEvent;
import com.obnolio.proto.bean.ld.rsd.SMLPERTData;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mContext, TAG, loadingDialog and the title, back, loading and empty-view helpers used below are
 * not declared here and come from BaseActivity.
 */
public class LdRsdListActivity extends BaseActivity {
    /**
     * Package-private so LdRsdListActivity_ViewBinding can assign it when ButterKnife.bind runs in
     * onCreate.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_update_time)
    TextView mTvUpdateTime;

    private LdRsdListAdapter mAdapter;
    /**
     * Bound to the main looper, so every retry and next-round request posted below runs on the UI
     * thread, where the adapter and the TextView are changed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake for as long as this screen polls.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_rsd_list);
        ButterKnife.bind(this);
        // Registered before any request is sent so a network-failure event can reach
        // onMessageEvent; onRelease unregisters.
        EventBus.getDefault().register(this);

        setTitleName("Shut_off_the_device");
        backActivity();

        initView();
        initListener();
        initTest();

        showLoadingDialog();
        // Cancelling the loading dialog before the first round completes closes the screen instead
        // of leaving an empty view.
        loadingDialog.setOnCancelListener(dialog -> finish());

        // Only the first request is sent from here; every later one is scheduled from the reply
        // and fault callbacks.
        getRsdRealDataFromDevice(0);
    }

    @Override
    public void finish() {
        // Releasing in finish as well as in onDestroy clears the cache and stops events as soon as
        // the screen starts closing.
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    private void onRelease() {
        // Clears a static cache shared with other screens, which will see null from then on.
        AppCacheUtils.mImgQrResultList = null;
        EventBus.getDefault().unregister(this);
    }

    // 从网关获取接收实时数据
    private final Long mSnGw10 = GenerateDataCb.mGwSn10;
    private final List<SMLPERTData.DTLInvMO> mDtlInvList = new ArrayList<>();
    private final List<SMLPERTData.SMLPEMO> mSmlpeList = new ArrayList<>();
    /**
     * Only the reply accepted last is kept here, and formatList reads just its time.
     */
    private SMLPERTData.DTLReqDTO mRdSmlpeReqDTO;

    //测试在初始化之后执行
    private void initTest() {
    }

    // 网络失败
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only SHOW_LD_NET_FAIL_DIALOG is handled; every other message type is ignored.
        switch (messageEvent.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
        }
    }

    private void initView() {
        // Placeholder shown until the first round completes and formatList writes a real time.
        mTvUpdateTime.setText(LanguageUtils.getStringFromCache("add_cn_Update_Time") + ": --");
    }

    private void initListener() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LdRsdListAdapter();
        // Row taps do nothing on this screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView(mAdapter);

        // The rows come from ClientConstants.mLdRsdList, which LdRsdStringListActivity sets just
        // before it opens this screen.
        mAdapter.addData(ClientConstants.mLdRsdList);
    }

    // 获取微逆和智能关断实时数据
    private void getRsdRealDataFromDevice(int cp) {
        // Checked first so a delayed runnable that fires after the screen has closed sends
        // nothing.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        SMLPERTData.DTLResDTO.Builder builder = SMLPERTData.DTLResDTO.newBuilder();
        // oft is 8 * 60 * 60 = 28800 seconds; cp is the index asked for and sn is the gateway
        // serial read at construction.
        builder.setOft(8 * 60 * 60).setTime(DeviceUtils.getCurrentTime()).setCp(cp).setSn(mSnGw10);
        final SMLPERTData.DTLResDTO amsReq = builder.build();
        LogUtils.d(TAG, "【发送】： TAG_RSD_Real_Res");
        DeviceUtils.linePbObj(amsReq);
        // The request is framed with the short code -3837, and sendMessage below is given the same
        // code.
        byte[] bytes = DeviceUtils.dataPacket((short) -3837, amsReq.toByteArray(), true, mSnGw10, 1);
        if (!isFinishing() && !isDestroyed()) {
            ClientTestCb.sendMessage((short) -3837, bytes, new ClientTestCb.NettyCallback() {
                @Override
                public void onMessage(byte[] msg) {
                    // The reply can arrive after the screen has closed, so nothing is parsed or
                    // scheduled then.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    try {
                        LogUtils.d(TAG, "【回调】： TAG_RSD_Real_Res");
                        final SMLPERTData.DTLReqDTO rdSmlpeReqDTO = SMLPERTData.DTLReqDTO.parseFrom(msg);
                        DeviceUtils.linePbObj(rdSmlpeReqDTO);
                        JLog.json(MyJsonFormat.printToString(rdSmlpeReqDTO));
                        // A reply for another index is dropped and the same index is asked again
                        // after 2 seconds; asking for 2 and getting 1 re-sends 2.
                        if (cp != rdSmlpeReqDTO.getCp()) {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getRsdRealDataFromDevice(cp);
                                }
                            }, 2000);
                            return;
                        }
                        // Stored only after the index check, so a mismatched reply never changes
                        // the time shown.
                        mRdSmlpeReqDTO = rdSmlpeReqDTO;
                        // Entries are appended on every reply, and these lists are cleared at the
                        // start of each round.
                        if (cp == 0) {
                            mDtlInvList.clear();
                            mSmlpeList.clear();
                        }
                        mDtlInvList.addAll(rdSmlpeReqDTO.getInvsList());
                        mSmlpeList.addAll(rdSmlpeReqDTO.getSmlpesList());
                        // Example with ap = 3: replies 0 and 1 each schedule the next index after
                        // 2 seconds; the reply for 2 has cp + 1 == 3, so the round ends here.
                        if (rdSmlpeReqDTO.getCp() < rdSmlpeReqDTO.getAp()) {
                            if (rdSmlpeReqDTO.getCp() + 1 == rdSmlpeReqDTO.getAp()) {
                                // The dialog is dismissed after each full round; later dismissals
                                // come after it has already closed.
                                dismissLoadingDialog();
                                formatList();

                                // After a full round the next one starts from 0 after 5 seconds,
                                // and that reply clears the lists before adding.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getRsdRealDataFromDevice(0);
                                    }
                                }, 5000);
                                return;
                            }
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getRsdRealDataFromDevice(rdSmlpeReqDTO.getCp() + 1);
                                }
                            }, 2000);
                        } else {
                            dismissLoadingDialog();
                            formatList();
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getRsdRealDataFromDevice(0);
                                }
                            }, 5000);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        // An undecodable reply retries the same index after 2 seconds, with no
                        // limit, until the screen closes.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getRsdRealDataFromDevice(cp);
                            }
                        }, 2000);
                    }
                }

                @Override
                public void onFault(String cause) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    // A send fault retries the same index after 2 seconds, with no limit, while
                    // the screen is open.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getRsdRealDataFromDevice(cp);
                        }
                    }, 2000);
                }
            }, true, 3);
        }
    }

    /**
     * Sets the time on every bean. Sets kw from the collected readings for beans whose serial
     * appears in them; the others, which did not report this round, get 0.
     */
    private void formatList() {
        String time;
        // A time of 0 leaves the label unchanged and gives every bean "--".
        if (mRdSmlpeReqDTO.getTime() != 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The reply's time is in seconds; 1000L makes the product a long in milliseconds, even
            // if the field is an int, before Date formats it in the device's default zone.
            time = sdf.format(new Date(mRdSmlpeReqDTO.getTime() * 1000L));
            mTvUpdateTime.setText(LanguageUtils.getStringFromCache("add_cn_Update_Time") + ": " + time);
        } else {
            time = "--";
        }

        //首先给mLdRsdList（所有微逆）的两个数据赋值，时间和功率
        Map<String, SMLPERTData.SMLPEMO> mList = new HashMap<>();
        if (CollectionUtils.isNotEmpty(mSmlpeList)) {
            for (SMLPERTData.SMLPEMO smlpeMO : mSmlpeList) {
                // Keys are the serial in uppercase hex, the same form LdRsdStringListActivity
                // stores in LdRsdListBean.sn, so 255 becomes "FF"; a repeated serial keeps the
                // later entry.
                mList.put(Long.toHexString(smlpeMO.getSn()).toUpperCase(), smlpeMO);
            }
        }
        for (LdRsdListBean theBean : ClientConstants.mLdRsdList) {
            theBean.time = time;
            if (mList.size() > 0 && mList.containsKey(theBean.sn)) {
                float kw = 0;
                for (SMLPERTData.SMLPEPvMO pvMO : mList.get(theBean.sn).getPvList()) {
                    // Each p counts as tenths, so p values 35 and 42 sum to 3.5 + 4.2 = 7.7 in
                    // float.
                    kw += pvMO.getP() * 0.1f;
                }
                theBean.kw = kw;
            } else {
                theBean.kw = 0;
            }
        }

        // The whole list is redrawn because any row's time or kw may have changed.
        mAdapter.notifyDataSetChanged();

    }
}
