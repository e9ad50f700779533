/*
 * Screen that drives a device search by polling over request/response messages. On creation it
 * shows a loading dialog and reads the two-byte blocks at 2227 and 2228; the first byte of block
 * 2227 selects the next step and the first byte of 2228 is shown as a count. Values 0 or 1 trigger
 * a write of the search block at 3252, whose reply restarts the reading; 2 updates the count and
 * reads again after two seconds; 0x55 and 0x5a stop polling and ask the user to search again or
 * leave. Faults and unreadable replies retry after two seconds, and an EventBus event can open the
 * network configuration dialog.
 */
package com.obnolio.activity.power;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.message.MessageEvent;
import com.obnolio.proto.bean.ld.gw.GWMemRW;
import com.obnolio.proto.utils.CRC16Util;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.view.CustomDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * LD-RSD 通讯连接
 */

public class LdRsdCommunicationManageActivity extends BaseActivity {
    /**
     * All retries are posted here, so they run on the main thread after their delay.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Read once when the activity is built; every packet this screen sends uses that value, so
     * later reassignment of the static is not seen.
     */
    private final Long mSnGw10 = GenerateDataCb.mGwSn10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));//设置状态栏颜色
        setContentView(R.layout.activity_ld_rsd_communication_manage);
        ButterKnife.bind(this);
        // Registration here is matched by the unregister in onRelease.
        EventBus.getDefault().register(this);
        //设置页面标题
        setTitleName("a_43");
        backActivity();

        initView();
        initTest();
        // The count starts at 0 until the first status reply updates it.
        showLoadingDialog();
        loadingDialog.setMsg(LanguageUtils.getStringFromCache("In_the_search") + "(0)");
        // Cancelling the loading dialog closes the screen, which also ends the retry chain through
        // the isFinishing checks.
        loadingDialog.setOnCancelListener(dialog -> finish());
        // Starts the read loop; every later step is driven from the reply callbacks.
        getGwMemReadFromDevice();
    }

    /**
     * Delivered on the main thread; only SHOW_LD_NET_FAIL_DIALOG is acted on and every other type
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch(event.messageType){
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the search block: two bytes written at 3252 with the first byte 1 and the second left
     * at its default 0, so the data is {0x01, 0x00} and the CRC16 is computed over exactly those
     * two bytes.
     */
    private GWMemRW.MemBlockDataMO.Builder formatSearchBlock() {
        byte[] data = new byte[2];
        data[0] = 0x1;
        ByteString dataStr = ByteString.copyFrom(data);
        GWMemRW.MemBlockDataMO.Builder blockData = GWMemRW.MemBlockDataMO.newBuilder();
        blockData.setSAddr(3252)
                .setLen(2)
                .setData(dataStr)
                .setCrc(CRC16Util.crc16_int(data));
        return blockData;
    }

    /**
     * Sends the search block and, once the reply parses, returns to reading the status; each retry
     * builds a fresh request with a new time and tid around the same block.
     */
    private void sendGwMemWrite2Device(final GWMemRW.MemBlockDataMO.Builder blockDesc) {
        GWMemRW.MemWriteResDTO.Builder memWriteReq = GWMemRW.MemWriteResDTO.newBuilder();
        memWriteReq.setTime(DeviceUtils.getCurrentTime())
                .setAp(1)
                .setCp(0)
                .setTid(DeviceUtils.getCurrentTime())
                .addBlocks(blockDesc);

        GWMemRW.MemWriteResDTO memWriteResDTO = memWriteReq.build();
        LogUtils.d(TAG, "【发送】： TAG_GW_MEM_WRITE_Res");
        DeviceUtils.linePbObj(memWriteResDTO);
        // The command code -9220 passed to dataPacket must match the one given to sendMessage
        // below.
        byte[] messageData = DeviceUtils.dataPacket((short) -9220, memWriteResDTO.toByteArray(), true, mSnGw10, 1);


        // Checked after packing but before sending, so a closing screen builds the packet but
        // never sends it.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9220, messageData, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] buffer) {
                // A retry posted before the screen closed still runs, but it stops here or at the
                // check before sending.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    LogUtils.d(TAG, "【回调】： TAG_GW_MEM_WRITE_Res");
                    GWMemRW.MemWriteReqDTO memWriteRes = GWMemRW.MemWriteReqDTO.parseFrom(buffer);
                    DeviceUtils.linePbObj(memWriteRes);

                    JLog.json(MyJsonFormat.printToString(memWriteRes));

                    getGwMemReadFromDevice();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // An unreadable reply is resent at once, without the two-second delay used on
                    // a fault.
                    sendGwMemWrite2Device(blockDesc);
                }
            }

            @Override
            public void onFault(String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // A failed send is repeated with the same block after 2000 ms for as long as the
                // screen stays open.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendGwMemWrite2Device(blockDesc);
                    }
                }, 2000);
            }
        }, true, 3);
    }

    /**
     * 从RSD获取搜索状态
     */
    private void getGwMemReadFromDevice() {
        // Asks for both status blocks in one request; each descriptor reads 2 bytes and uses its
        // address as the op code.
        GWMemRW.MemReadResDTO.Builder memReadRes = GWMemRW.MemReadResDTO.newBuilder();
        GWMemRW.MemBlockDescMO.Builder blockDesc1 = GWMemRW.MemBlockDescMO.newBuilder();
        blockDesc1.setSAddr(2227)
                .setLen(2)
                .setOpCode(2227);

        GWMemRW.MemBlockDescMO.Builder blockDesc2 = GWMemRW.MemBlockDescMO.newBuilder();
        blockDesc2.setSAddr(2228)
                .setLen(2)
                .setOpCode(2228);

        memReadRes.setTime(DeviceUtils.getCurrentTime())
                .setTid(DeviceUtils.getCurrentTime())
                .addBlocksDesc(blockDesc1)
                .addBlocksDesc(blockDesc2)
        ;
        GWMemRW.MemReadResDTO memReadResDTO = memReadRes.build();
        LogUtils.d(TAG, "【发送】： TAG_RSD_Read_Res");
        DeviceUtils.linePbObj(memReadResDTO);
        // Uses command code -9221, the same one passed to sendMessage, and omits the trailing
        // argument given on the write path.
        byte[] messageData = DeviceUtils.dataPacket((short) -9221, memReadResDTO.toByteArray(), true, mSnGw10);

        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9221, messageData, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] buffer) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    LogUtils.d(TAG, "【回调】： TAG_RSD_Read_Res");
                    GWMemRW.MemReadReqDTO memReadResUInt64 = GWMemRW.MemReadReqDTO.parseFrom(buffer);
                    DeviceUtils.linePbObj(memReadResUInt64);

                    JLog.json(MyJsonFormat.printToString(memReadResUInt64));

                    // A nonzero error code skips the branches below and falls through to another
                    // read after two seconds.
                    if (memReadResUInt64.getErrCode() == 0) {
                        byte increase = 0;//添加模式
                        byte numer = 0;//添加RSD个数
                        // Only the first byte of each block is used; a block missing from the
                        // reply leaves its value at 0, so a reply without 2227 takes the
                        // search-write branch.
                        for (GWMemRW.MemBlockDataMO b : memReadResUInt64.getBlocksList()) {
                            if (b.getSAddr() == 2227) {
                                increase = b.getData().toByteArray()[0];
                            }
                            if (b.getSAddr() == 2228) {
                                numer = b.getData().toByteArray()[0];
                            }
                        }
                        // Returns without scheduling a read, because the write's reply callback
                        // starts reading again.
                        if (increase == 0 || increase == 1) {
                            //下发搜索命令
                            loadingDialog.setMsg(LanguageUtils.getStringFromCache("add_In_command_issued_please_wait_moment"));
                            sendGwMemWrite2Device(formatSearchBlock());
                            return;
                        } else if (increase == 2) {
                            loadingDialog.setMsg(LanguageUtils.getStringFromCache("In_the_search") + "(" + numer + ")");
                        } else if (increase == 0x55) {
                            //添加失败，重新发起搜索
                            dismissLoadingDialog();
                            new CustomDialog(mContext)
                                    .builder()
                                    .setTitleText(LanguageUtils.getStringFromCache("operation_prompt"))
                                    .setMsg1Text(LanguageUtils.getStringFromCache("add_cn_Failed"))
                                    .setPositiveButton(LanguageUtils.getStringFromCache("es_search_again"), (dialog, view) -> {
                                        dialog.dismiss();
                                        //重新发起搜索接口
                                        showLoadingDialog();
                                        loadingDialog.setMsg(LanguageUtils.getStringFromCache("add_In_command_issued_please_wait_moment"));
                                        loadingDialog.setOnCancelListener(dialog1 -> finish());
                                        sendGwMemWrite2Device(formatSearchBlock());
                                    })
                                    .setNegativeButton(LanguageUtils.getStringFromCache("cn_return"), (dialog, view) -> {
                                        dialog.dismiss();
                                        finish();
                                    })
                                    .setCanceledOnTouchOutside(false)
                                    .show();
                            return;
                        } else if (increase == 0x5a) {
                            dismissLoadingDialog();
                            new CustomDialog(mContext)
                                    .builder()
                                    .setTitleText(LanguageUtils.getStringFromCache("operation_prompt"))
                                    .setMsg1Text(LanguageUtils.getStringFromCache("a_44") + ": " + numer)
                                    .setPositiveButton(LanguageUtils.getStringFromCache("es_search_again"), (dialog, view) -> {
                                        dialog.dismiss();
                                        //重新发起搜索接口
                                        showLoadingDialog();
                                        loadingDialog.setMsg(LanguageUtils.getStringFromCache("add_In_command_issued_please_wait_moment"));
                                        loadingDialog.setOnCancelListener(dialog1 -> finish());
                                        sendGwMemWrite2Device(formatSearchBlock());
                                    })
                                    .setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (dialog, view) -> {
                                        dialog.dismiss();
                                        finish();
                                    })
                                    .setCanceledOnTouchOutside(false)
                                    .show();
                            return;
                        }
                    }
                    // Reached for state 2, a nonzero error code, or any value not handled above,
                    // and repeats the read every 2000 ms.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //发送从RSD获取搜索状态
                            getGwMemReadFromDevice();
                        }
                    }, 2000);
                } catch (InvalidProtocolBufferException e) {
                    // An unreadable status reply is retried after the same two-second delay as a
                    // fault.
                    e.printStackTrace();
                    //发送从RSD获取搜索状态
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getGwMemReadFromDevice();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onFault(String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // A failed read is repeated every two seconds until the screen closes.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //发送从RSD获取搜索状态
                        getGwMemReadFromDevice();
                    }
                }, 2000);
            }
        }, true, 3);
    }

    private void initTest() {
    }

    private void initView() {
    }

    /**
     * finish also releases, so the shared cache and the EventBus registration are cleared as soon
     * as the screen starts closing.
     */
    @Override
    public void finish() {
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also releases on destroy, covering the case where the screen is destroyed without a call
        // to finish.
        onRelease();
    }

    private void onRelease() {
        // Clears a cache field that lives outside this activity, so any other user of it sees null
        // after this screen closes.
        AppCacheUtils.mImgQrResultList = null;
        EventBus.getDefault().unregister(this);
    }
}
