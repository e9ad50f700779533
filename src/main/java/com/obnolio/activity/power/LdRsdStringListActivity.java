/*
 * Fetches info from the device one index at a time and collects distinct entries into three lists.
 * After the last index, formatList groups the SMLPEInfoMO entries by string number into
 * LdRsdStringListBean rows, stores them in ClientConstants.mLdRsdStringList and shows them.
 * Tapping a row puts its bean list into ClientConstants.mLdRsdList and opens LdRsdListActivity,
 * which polls readings for those beans. A reply for another index, an undecodable reply or a fault
 * retries the same index after 2 seconds. Once the last index has been handled no further request
 * is sent.
 */
package com.obnolio.activity.power;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.adapter.LdRsdStringListAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.LdRsdListBean;
import com.obnolio.bean.LdRsdStringComparator;
import com.obnolio.bean.LdRsdStringListBean;
import com.obnolio.message.MessageEvent;
import com.obnolio.proto.bean.ld.rsd.SMLPEInfo;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdRsdStringListActivity extends BaseActivity {
    /**
     * Package-private so LdRsdStringListActivity_ViewBinding can assign it during
     * ButterKnife.bind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private LdRsdStringListAdapter mAdapter;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake while the pages are fetched.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_rsd_string_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName("a_15");
        backActivity();
        initView();
        initListener();
        initTest();
        showLoadingDialog();
        // Cancelling the loading dialog while pages are still loading closes the screen.
        loadingDialog.setOnCancelListener(dialog -> finish());
        // A new empty shared list each time the screen opens, so rows from an earlier visit are
        // not kept.
        ClientConstants.mLdRsdStringList = new ArrayList<>();
        getRsdInfoFromDevice(0);
    }

    private void initView() {
    }

    /**
     * Read once when the activity is built; later changes to GenerateDataCb.mGwSn10 are not seen.
     */
    private final Long mSnGw10 = GenerateDataCb.mGwSn10;

    private void initTest() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
        }
    }

    private void initListener() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LdRsdStringListAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position matches ClientConstants.mLdRsdStringList because formatList filled the
            // adapter from that list. Only the reference is stored, so LdRsdListActivity writes
            // time and kw into these same bean objects.
            ClientConstants.mLdRsdList = ClientConstants.mLdRsdStringList.get(position).list;
            JumpActivity(LdRsdListActivity.class);
        });
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView(mAdapter);
    }

    /**
     * The three lists grow across pages and are never cleared while the screen is open.
     */
    private final List<SMLPEInfo.DTLInfoMO> mInfoReqDTODtlList = new ArrayList<>();
    private final List<SMLPEInfo.InvertInfoMO> mInfoReqDTOInvList = new ArrayList<>();
    private final List<SMLPEInfo.SMLPEInfoMO> mInfoReqDTOSmlpeList = new ArrayList<>();
    /**
     * The reply accepted last; only its lists are merged below.
     */
    private SMLPEInfo.InfoReqDTO mInfoReqDTO;
    /**
     * Set after the first time the last page is handled, so a repeat of that reply does not build
     * the rows again.
     */
    private boolean mIsGetSuss = false;

    // 获取微逆和智能关断信息
    private void getRsdInfoFromDevice(int cp) {
        SMLPEInfo.InfoResDTO.Builder builder = SMLPEInfo.InfoResDTO.newBuilder();
        builder.setOft(8 * 60 * 60).setTime(DeviceUtils.getCurrentTime()).setCp(cp).setSn(mSnGw10);
        final SMLPEInfo.InfoResDTO amsReq = builder.build();
        LogUtils.d(TAG, "【发送】： TAG_RSD_Info_Res");
        DeviceUtils.linePbObj(amsReq);
        // Framed with the short code -3838, and sendMessage below is given the same code.
        byte[] bytes = DeviceUtils.dataPacket((short) -3838, amsReq.toByteArray(), true, mSnGw10, 1);
        if (!isFinishing() && !isDestroyed()) {
            ClientTestCb.sendMessage((short) -3838, bytes, new ClientTestCb.NettyCallback() {
                @Override
                public void onMessage(byte[] msg) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    try {
                        LogUtils.d(TAG, "【回调】： TAG_RSD_Info_Res");
                        final SMLPEInfo.InfoReqDTO infoReqDTO = SMLPEInfo.InfoReqDTO.parseFrom(msg);
                        DeviceUtils.linePbObj(infoReqDTO);
                        JLog.json(MyJsonFormat.printToString(infoReqDTO));
                        // A reply for another index is dropped and the same index is asked again
                        // after 2 seconds.
                        if (cp != infoReqDTO.getCp()) {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getRsdInfoFromDevice(cp);
                                }
                            }, 2000);
                            return;
                        }
                        mInfoReqDTO = infoReqDTO;
                        if (CollectionUtils.isNotEmpty(mInfoReqDTO.getDtlList())) {
                            for (SMLPEInfo.DTLInfoMO dtoMO : mInfoReqDTO.getDtlList()) {
                                // Protobuf messages compare by value, so an entry repeated in a
                                // later reply is kept only once.
                                if (!mInfoReqDTODtlList.contains(dtoMO)) {
                                    mInfoReqDTODtlList.add(dtoMO);
                                }
                            }
                        }
                        if (CollectionUtils.isNotEmpty(mInfoReqDTO.getInvList())) {
                            for (SMLPEInfo.InvertInfoMO invertMO : mInfoReqDTO.getInvList()) {
                                if (!mInfoReqDTOInvList.contains(invertMO)) {
                                    mInfoReqDTOInvList.add(invertMO);
                                }
                            }
                        }
                        if (CollectionUtils.isNotEmpty(mInfoReqDTO.getSmlpeList())) {
                            for (SMLPEInfo.SMLPEInfoMO smlpeInfoMO : mInfoReqDTO.getSmlpeList()) {
                                if (!mInfoReqDTOSmlpeList.contains(smlpeInfoMO)) {
                                    mInfoReqDTOSmlpeList.add(smlpeInfoMO);
                                }
                            }
                        }
                        // Example with ap = 4: replies 0, 1 and 2 each ask for the next index
                        // after 2 seconds; the reply for 3 has cp + 1 == 4 and builds the rows.
                        if (infoReqDTO.getCp() < infoReqDTO.getAp()) {
                            if (infoReqDTO.getCp() + 1 == infoReqDTO.getAp()) {
                                if (mIsGetSuss) {
                                    if (mHandler != null) {
                                        mHandler.removeMessages(0);
                                    }
                                    return;
                                }
                                mIsGetSuss = true;
                                if (mHandler != null) {
                                    mHandler.removeMessages(0);
                                }
                                dismissLoadingDialog();
                                formatList();
                                return;
                            }
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getRsdInfoFromDevice(infoReqDTO.getCp() + 1);
                                }
                            }, 2000);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        // An undecodable reply retries the same index after 2 seconds, with no
                        // limit, while the screen is open.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getRsdInfoFromDevice(cp);
                            }
                        }, 2000);
                    }
                }

                @Override
                public void onFault(String cause) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    // A send fault retries the same index after 2 seconds while the screen is
                    // open.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getRsdInfoFromDevice(cp);
                        }
                    }, 2000);
                }
            }, true, 3);
        }
    }

    private void formatList() {
        // 初始化组串
        if (CollectionUtils.isEmpty(mInfoReqDTOSmlpeList)) {
            return;
        }
        // 排序
        Collections.sort(mInfoReqDTOSmlpeList, new LdRsdStringComparator());
        LdRsdStringListBean tempBean = null;
        // nowStrIndex starts at 0, so the first entry with a nonzero strN starts a new bean.
        int nowStrIndex = 0;
        for (SMLPEInfo.SMLPEInfoMO smlpeInfoMO : mInfoReqDTOSmlpeList) {
            if (nowStrIndex != smlpeInfoMO.getStrN()) {
                nowStrIndex = smlpeInfoMO.getStrN();
                // Example with strN values 1, 1, 2, 3: the first 1 starts a bean; at 2 the strN 1
                // bean is added and a new one started; at 3 the strN 2 bean is added; the strN 3
                // bean is added after the loop.
                if (nowStrIndex != 1) {
                    if (tempBean != null && !ClientConstants.mLdRsdStringList.contains(tempBean)) {
                        ClientConstants.mLdRsdStringList.add(tempBean);
                    }
                }
                tempBean = new LdRsdStringListBean();
            }
            // These are rewritten for each entry of the group, so the last entry's name and mpptN
            // are kept.
            tempBean.index = smlpeInfoMO.getStrN();
            // The name bytes are decoded as UTF-8.
            tempBean.stringName = smlpeInfoMO.getStrName().toStringUtf8();
            tempBean.mpptN = smlpeInfoMO.getMpptN();
            LdRsdListBean tempBeanItem = new LdRsdListBean();
            // Serial in uppercase hex, the same form LdRsdListActivity.formatList uses as its
            // lookup key.
            tempBeanItem.sn = Long.toHexString(smlpeInfoMO.getSn()).toUpperCase();
            tempBean.list.add(tempBeanItem);
        }
        if (tempBean != null && !ClientConstants.mLdRsdStringList.contains(tempBean)) {
            ClientConstants.mLdRsdStringList.add(tempBean);
        }
        // Cleared first so rows are not added to the adapter twice.
        mAdapter.clear();
        mAdapter.addData(ClientConstants.mLdRsdStringList);
        mAdapter.notifyDataSetChanged();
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

    private void onRelease() {
        // Clears a static cache shared with other screens, which will see null from then on.
        AppCacheUtils.mImgQrResultList = null;
        EventBus.getDefault().unregister(this);
    }
}
