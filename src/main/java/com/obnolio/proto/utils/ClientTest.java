/*
 * Keeps one TCP connection from the app to a device gateway and drives a request/reply exchange
 * over it, entirely through static state. main tears down any previous loop and builds a Netty
 * client whose pipeline holds idle detection, MyInboundHandler and ResEncoder; it reconnects on
 * connect failure, on errors and on idle timeouts. Once connected, MyInboundHandler schedules a
 * heartbeat and a polling task that sends whichever request the stored protobuf code selects. Each
 * reply is checked for its magic value and full length, handed to the pending NettyCallback, and
 * parsed into GenerateData fields and stored preferences. sendMessage offers a callback path with
 * an optional timeout and a resend after reconnect, and onRelease tears everything down and clears
 * the cached results.
 */
package com.obnolio.proto.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnolio.SaleClientApplication;
import com.obnolio.bean.LdCommanStatusModel;
import com.obnolio.bean.LdEventAlarmModel;
import com.obnolio.bean.LdFileRulesEsBean;
import com.obnolio.bean.LdFileRulesEsListModel;
import com.obnolio.bean.LdRealDataEsModel;
import com.obnolio.bean.LdRealDataModel;
import com.obnolio.bean.LdRealDataModel2;
import com.obnolio.bean.PBInfoEsModel;
import com.obnolio.bean.PBInfoModel;
import com.obnolio.enume.EConfigItem;
import com.obnolio.gen.DaoSession;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.es.StorageData;
import com.obnolio.proto.bean.ld.es.StorageRegisterPB;
import com.obnolio.proto.bean.ld.power.APPHeartbeatPB;
import com.obnolio.proto.bean.ld.power.APPInfomationData;
import com.obnolio.proto.bean.ld.power.AlarmData;
import com.obnolio.proto.bean.ld.power.AutoSearch;
import com.obnolio.proto.bean.ld.power.CommandPB;
import com.obnolio.proto.bean.ld.power.DevConfig;
import com.obnolio.proto.bean.ld.power.GPSTData;
import com.obnolio.proto.bean.ld.power.GetConfig;
import com.obnolio.proto.bean.ld.power.RealData;
import com.obnolio.proto.bean.ld.power.RealDataNew;
import com.obnolio.proto.bean.ld.power.SetConfig;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.MessageToByteEncoder;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.CharsetUtil;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * All members are static, so there is one set of connection fields, one pending callback and one
 * set of cached replies per process. These fields are shared without locking by the Netty event
 * loop thread, the scheduler thread and the main thread.
 */
@Deprecated
public class ClientTest {

    private final static String TAG = "ClientTest";

    /**
     * Shared Gson instance. It turns JSON printed from protobuf messages into model objects and
     * reads the rule configuration lists.
     */
    private static final Gson mGson = new Gson();

    /**
     * Rebuilt on every main call and set to null by close and by both closeCtx variants. It is
     * only used to configure and start the connect.
     */
    private static Bootstrap bootstrap;

    /**
     * Target host and port, resolved in main from the stored protobuf address and port through
     * DeviceUtils. They are kept for log lines.
     */
    private static String remoteAddr;
    private static int port;
    /**
     * A single progress dialog reused across showProgressDialog calls. It is created lazily on the
     * main thread and dropped once progress reaches its maximum.
     */
    private static ProgressDialog mProgress;
    /**
     * Set by main and used for preference reads and for the progress dialog. It is null until the
     * first main call has assigned it.
     */
    private static Context mContext;
    private static boolean mLinkError = false;// 连接异常状态
    private static boolean mLinkTimerSucc = false;// 计时器检测网络是否正常
    /**
     * Incremented by every polling tick and reset to 0 by each received frame and by main, so it
     * counts ticks since the last reply. When it reaches 30, the polling task drops the channel
     * and reconnects.
     */
    private static int mLdRequestNum = 0;// 应答次数统计
    /**
     * Counts polling ticks skipped while the info request or the new real-data request is still
     * waiting. Both requests share this counter, and changeInfoOrRealdataRequestState resets it.
     */
    private static int mInfoOrRealdataRequestNum = 0;// 应答验证次数统计
    private static final int mDeliveryInterval_default = 10;
    /**
     * Polling period in milliseconds for the request task. main overwrites it from
     * LogUtils.mDeliveryInterval before connecting.
     */
    private static int mDeliveryInterval = mDeliveryInterval_default;// 间隔时间

    /**
     * Handler context of the live channel, and sendMessage writes through it. channelActive sets
     * it, and closeCtx2 clears it only when the context being closed is this one.
     */
    private static ChannelHandlerContext mCtx;
    /**
     * Callback of the most recent sendMessage call. Replies with a matching tag, send failures and
     * timeouts are reported to it.
     */
    private static NettyCallback mCurrentCallback;

    @Deprecated
    private static HashMap<String, NettyCallback> mCallbackHashMap;
    /**
     * Tag and bytes of the most recent sendMessage call. The connect listener in main resends them
     * one second after a successful reconnect, and onRelease clears the data.
     */
    private static byte[] mCallbackRetryData;
    private static short mCallbackRetryTag;
    /**
     * Reply tag the pending callback waits for, stored as decimal text. sendMessage shows how it
     * is derived.
     */
    private static String mCurrentCallTag;

    /**
     * Main-thread handler. Callback invocations, timeout tasks, delayed reconnects and dialog
     * updates are all posted here, so they run on the UI thread.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    static SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static boolean mIsConnectFirstReq = true;

    /**
     * Countdown of 24 × 60 × 60 × 1000 = 86,400,000 ms, one day, ticking every 1000 ms. main
     * restarts it, and close, onRelease and its own onTick cancel it.
     */
    private static final TimeCount mTimer = new TimeCount(24 * 60 * 60 * 1000, 1000);

    /**
     * Single-thread Netty loop for the current connection. Every main call replaces it after close
     * has shut the old one down.
     */
    private static EventLoopGroup eventLoop;
    /**
     * Single-thread scheduler that runs both the 20-second heartbeat and the polling task, so the
     * two never overlap. close and both closeCtx variants shut it down.
     */
    private static ScheduledExecutorService executor;

    /**
     * Send gates for the info request (41473) and the new-protocol real-data request (41489). A
     * gate drops to false when its request goes out, and returns to true on any reply or after
     * enough skipped ticks, so the request is not resent on every tick.
     */
    private static boolean getInfoSucc = true;
    private static boolean getRealDataSucc = true;

    /**
     * Reconnects using the application context. The failure paths and the no-reply path call this
     * overload, so they can keep the connection alive without a caller-supplied context.
     */
    public static void main() {
        main(mDeliveryInterval_default, SaleClientApplication.getContext());
    }

    @Deprecated
    public static void main(Context context) {
        main(mDeliveryInterval_default, context);
    }

    /**
     * Stores isConnectFirstReq in mIsConnectFirstReq, then connects with the default interval.
     */
    public static void main(Context context, boolean isConnectFirstReq) {
        mIsConnectFirstReq = isConnectFirstReq;
        main(mDeliveryInterval_default, context);
    }

    /**
     * Full (re)connect sequence. It stops the previous loop, scheduler and timer, resets the
     * request gates, returns early if the exit flag is set, then builds a fresh bootstrap and
     * starts an asynchronous connect. It may be called repeatedly from any thread, and each call
     * replaces the previous eventLoop and executor.
     */
    public static void main(int interval, Context context) {
        NetWorkUtil.netSwitch2Gprs(false);
        try {
            // Waits 200 ms on the calling thread before the old connection is torn down. When main
            // runs from a reconnect posted to mHandler, this wait blocks the main thread for that
            // time.
            Thread.sleep(200L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Shutting down the old event loop also closes the channel registered on it, so a stale
        // connection does not carry over into the new one. mCtx itself is left alone until
        // channelActive overwrites it.
        close();
        // Opens both send gates so the new connection can send info and real-data requests on its
        // first ticks.
        changeInfoOrRealdataRequestState();
        // When the exit flag is set, the teardown above still happens but no new connection is
        // made, which ends any reconnect loop.
        if (UserAPI.getLdIsExit(mContext)) return;
        // The no-reply counter restarts, giving the new connection a full 30 ticks before it is
        // dropped.
        mLdRequestNum = 0;
        mContext = context;

        GenerateData.mPBIsConnect_command = true;
        mDeliveryInterval = LogUtils.mDeliveryInterval;

        // 开启倒计时
        if (mTimer != null) {
            // start restarts the countdown from the full day even if it is already running, so
            // each reconnect also restarts the 30-second link checks in TimeCount.
            mTimer.start();
        }

        // One thread each. The Netty loop does all channel I/O and handler callbacks; the
        // scheduler runs the heartbeat and polling tasks that write to the channel.
        eventLoop = new NioEventLoopGroup(1);
        executor = Executors.newScheduledThreadPool(1);

        bootstrap = new Bootstrap();
        bootstrap.group(eventLoop);
        bootstrap.channel(NioSocketChannel.class);

        bootstrap.option(ChannelOption.SO_KEEPALIVE, true);// 保持连接
        // Each new channel gets idle detection first, then the reply handler, then the encoder.
        // Handlers added later sit closer to the tail of the pipeline.
        bootstrap.handler(new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel socketChannel) throws Exception {
                // Fires an idle event after 30 s without reads, 30 s without writes, or 30 s
                // without either. MyInboundHandler turns each of these into an exception and a
                // reconnect.
                socketChannel.pipeline().addLast(new IdleStateHandler(30, 30, 30, TimeUnit.SECONDS));
                socketChannel.pipeline().addLast(new MyInboundHandler());
                socketChannel.pipeline().addLast("encode", new ResEncoder());
            }
        });

        remoteAddr = DeviceUtils.deviceHost(UserAPI.getProtobufIp(SaleClientApplication.getContext()));
        // Host and port come from stored settings passed through DeviceUtils. A stored port that
        // is not a number throws NumberFormatException here, after the new loop and scheduler were
        // already created.
        port = DeviceUtils.devicePort(Integer.parseInt(UserAPI.getProtobufPort(SaleClientApplication.getContext())));

        String log = String.format("try connect %s %d . ", remoteAddr, port);
        LogUtils.i(TAG, log);
        bootstrap.remoteAddress(remoteAddr, port);


        // connect returns at once, and this listener runs on the event loop when the attempt
        // finishes.
        bootstrap.connect().addListener((ChannelFuture future) -> {
            if (future.isSuccess()) {
                LogUtils.w(TAG, "连接成功! " + remoteAddr + ":" + port);

                // In callback mode, the last sendMessage request is resent one second after a
                // successful reconnect, so a request lost with the old channel still gets a reply
                // or a fault.
                if (ClientConstants.mNettyCallBack) {
                    if (mCurrentCallback != null && null != mCallbackRetryData) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again when the task runs, because onRelease or a newer
                                // sendMessage may have cleared or replaced the retry state in the
                                // meantime.
                                if (mCurrentCallback == null || null == mCallbackRetryData) return;
                                JLog.e("mNettyCallBack" + " sendMessage 重试");
                                sendMessage(mCallbackRetryTag, mCallbackRetryData, mCurrentCallback);
                            }
                        }, 1000);
                    }
                }
            } else {
                LogUtils.e(TAG, "连接失败! " + remoteAddr + ":" + port);
                // Logs the inner cause when there is one, otherwise the future's own cause.
                Throwable cause = future.cause().getCause();
                LogUtils.e(TAG, String.valueOf(cause != null ? cause : future.cause()));
                // Retries at once through main, which waits 200 ms and rebuilds everything. While
                // the host stays unreachable, this repeats with no longer back-off.
                main();
            }
        });

        // Logged as soon as the connect has been started, before the listener knows the outcome.
        LogUtils.d(TAG, "start success " + remoteAddr + ":" + port);
    }

    /**
     * Sends with a 5-second timeout callback.
     */
    public static void sendMessage(short tag, byte[] data, NettyCallback ldNewNettyCallback) {
        sendMessage(tag, data, ldNewNettyCallback, true, 5);
    }

    /**
     * Sends without arming a timeout. The callback then hears only about write failures, a missing
     * channel and a matching reply.
     */
    public static void sendMessageNoTimeout(short tag, byte[] data, NettyCallback ldNewNettyCallback) {
        sendMessage(tag, data, ldNewNettyCallback, false, 0);
    }

    /**
     * Records the tag and data as the pending request, writes the bytes on the current channel
     * and, in callback mode, arms a timeout. Failures are delivered as onFault("") on the main
     * thread. Only one request is tracked: a new call replaces the callback and expected tag of
     * the previous one.
     */
    public static void sendMessage(short tag, byte[] data, NettyCallback ldNewNettyCallback, boolean doTimeoutCallback, int timeDelay) {
        mCallbackRetryTag = tag;
        mCallbackRetryData = data;

        // Clears messages with what == 0 from the main-thread handler before the new request is
        // armed.
        mHandler.removeMessages(0);

        // The short tag is widened to int before subtracting, so a reply matches when its header
        // tag, read as a signed short, equals the sent tag minus 256. For example, a tag of 1000
        // expects a reply tag of 744.
        mCurrentCallTag = (tag - 256) + "";
        mCurrentCallback = ldNewNettyCallback;
        // Copies the caller's bytes into a fresh unpooled buffer, which Netty releases once it has
        // been written.
        ByteBuf byteBuf_second = Unpooled.buffer();
        byteBuf_second.writeBytes(data);

        // isRemoved is true once the handler has left the pipeline. Without a usable context the
        // request fails at once on the main thread.
        if (mCtx != null && !mCtx.isRemoved()) {
            try {
                // Writing through the handler context starts the outbound path at
                // MyInboundHandler, so the buffer passes only IdleStateHandler on its way to the
                // socket. ResEncoder sits after MyInboundHandler and is not on this path.
                ChannelFuture future = mCtx.writeAndFlush(byteBuf_second);
                future.addListener(new GenericFutureListener<Future<? super Void>>() {
                    @Override
                    public void operationComplete(Future<? super Void> future) throws Exception {
                        if (future.isSuccess()) {
                            LogUtils.d(TAG, " 发送成功! ");
                            LogUtils.i(TAG, "发送成功!");
                        } else {
                            // A write failure reaches the caller as onFault on the main thread.
                            // The timeout armed below may still fire as well.
                            System.err.println("发送失败!");
                            LogUtils.d(TAG, " 发送失败! ");
                            mHandler.post(() -> {
                                ldNewNettyCallback.onFault("");
                            });
                        }
                    }
                });
            } catch (Exception e) {
                // A synchronous exception from writeAndFlush is reported the same way as an
                // asynchronous write failure.
                e.printStackTrace();
                mHandler.post(() -> {
                    ldNewNettyCallback.onFault("");
                });
            }

            // Timeouts exist only in callback mode. The flag is read again when the delayed task
            // runs, so turning callback mode off in the meantime suppresses the timeout.
            if (doTimeoutCallback && ClientConstants.mNettyCallBack) {
                if (timeDelay <= 0) {
                    // A zero or negative delay reports a fault right after the write is queued.
                    doFailCallBack();
                } else {
                    // The delayed task reads mCurrentCallback only when it runs, so it reports to
                    // whichever callback is current at that moment. With the default overload this
                    // happens 5 s after sending.
                    mHandler.postDelayed(() -> {
                        if (ClientConstants.mNettyCallBack) {
                            JLog.e("mNettyCallBack" + " sendMessage 超时重试");
                            doFailCallBack();
                        }
                    }, timeDelay * 1000);
                }
            }

        } else {
            // With no live channel, the caller is told at once.
            mHandler.post(() -> {
                ldNewNettyCallback.onFault("");
            });
        }

    }

    /**
     * Opens both send gates and restarts the skipped-tick count. It is called on every reply, on
     * reconnect, and by most gateway polling cases.
     */
    private static void changeInfoOrRealdataRequestState() {
        mInfoOrRealdataRequestNum = 0;
        getInfoSucc = true;
        getRealDataSucc = true;
        LogUtils.w(TAG, "changeInfoOrRealdataRequestState " + getInfoSucc + " " + getRealDataSucc);
    }

    /**
     * Takes a snapshot of the current callback so a later replacement cannot redirect this fault.
     * It then reports on the main thread, unless the exit flag has been set by the time the post
     * runs.
     */
    private static void doFailCallBack() {
        final NettyCallback callback = mCurrentCallback;
        if (callback != null) {
            mHandler.post(() -> {
                if (UserAPI.getLdIsExit(SaleClientApplication.getContext())) return;
                callback.onFault("");
            });
        }
    }

    /**
     * Stops the countdown, the Netty loop and the scheduler, and drops the bootstrap; callback
     * state and mCtx are left as they are. Each step is null-checked, so calling it with nothing
     * running does nothing.
     */
    private static void close() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (eventLoop != null) {
            eventLoop.shutdownNow();
            eventLoop.shutdownGracefully();
            eventLoop = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor.shutdown();
            executor = null;
        }
        if (bootstrap != null) {
            bootstrap = null;
        }
    }

    /**
     * Stops the scheduler, and with it the heartbeat and polling tasks, since shutdown cancels
     * periodic tasks under the default policy. The channel, the event loop and the countdown keep
     * running.
     */
    public static void closeCtx() {
        if (executor != null) {
            try {
                executor.shutdown();
            } catch (Exception e) {
                e.printStackTrace();
            }
            executor = null;
        }
        if (bootstrap != null) {
            bootstrap = null;
        }
    }

    /**
     * Closes both the channel and the handler context, each guarded separately so a failure in one
     * does not skip the other.
     */
    private static void closeCtx2(ChannelHandlerContext ctx) {
        if (ctx == null) return;
        try {
            ctx.channel().close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ctx.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears mCtx only when the context being closed is the current one, so a timer task
        // closing its own older context cannot null out a newer connection's context.
        if (ctx == mCtx) {
            mCtx = null;
        }
    }

    /**
     * Does the same as closeCtx: it stops the scheduler that carries both the heartbeat and the
     * polling, while the channel and the event loop stay open.
     */
    public static void closeCtxKeepHB() {
        if (executor != null) {
            try {
                executor.shutdown();
            } catch (Exception e) {
                e.printStackTrace();
            }
            executor = null;
        }
        if (bootstrap != null) {
            bootstrap = null;
        }
    }

    /**
     * 按 SN 查找储能配置规则，并展开为 id/data 列表
     */
    private static ArrayList<Map<String, String>> cacheRule(String sn, Integer ruleId) {
        // Finds the single stored rule whose prefix and number range cover the SN, then flattens
        // its base and high-ranking item lists into maps holding an id and a data JSON string. Any
        // failed lookup shows a toast and returns null.
        DaoSession ldRulesFileEsDaoSession = SaleClientApplication.getInstance().getLdRulesFileEsDaoSession();
        // SN 最后 8 位为序号，其余为前缀
        int prefixLength = sn.length() - 8;
        // The last 8 characters form the numeric part and the rest form the prefix; for example,
        // "ABC12345678" gives prefix "ABC" and number 12345678. An SN shorter than 8 characters is
        // rejected here.
        if (prefixLength < 0) {
            ToastUtils.showMessage(SaleClientApplication.getContext(), "es.config.rule.sn.error");
            return null;
        }
        String snPrefix = sn.substring(0, prefixLength);
        long snNumber;
        try {
            // A non-numeric tail such as "ABC1234567X" fails to parse and is reported the same way
            // as a short SN.
            snNumber = Long.parseLong(sn.substring(prefixLength));
        } catch (NumberFormatException e) {
            ToastUtils.showMessage(SaleClientApplication.getContext(), "es.config.rule.sn.error");
            return null;
        }
        // Loads every stored rule and filters them in memory.
        List<LdFileRulesEsBean> allRules = ldRulesFileEsDaoSession.queryBuilder(LdFileRulesEsBean.class).list();
        List<LdFileRulesEsBean> matchedRules = new ArrayList<>();
        for (LdFileRulesEsBean rule : allRules) {
            // A rule matches when the SN prefix begins with the rule's prefix and the number lies
            // between rangeDown and rangeUp, both inclusive. For example, prefix "ABC" with number
            // 12345678 matches a rule with prefix "AB" and range 10000000..19999999.
            if (snPrefix.startsWith("" + rule.snPrefix) && snNumber >= Long.parseLong(rule.rangeDown)
                    && snNumber <= Long.parseLong(rule.rangeUp)) {
                matchedRules.add(rule);
            }
        }
        // Zero matches and more than one match both stop here, so exactly one rule must cover the
        // SN.
        if (matchedRules.size() == 0) {
            ToastUtils.showMessage(SaleClientApplication.getContext(), "es.config.rule.not.found");
            return null;
        }
        if (matchedRules.size() > 1) {
            ToastUtils.showMessage(SaleClientApplication.getContext(), "es.config.rule.repeat");
            return null;
        }
        if (matchedRules.size() == 1) {
            ToastUtils.showMessage(SaleClientApplication.getContext(), "规则已找到 === " + matchedRules.get(0).name);
        }
        // Both config fields hold JSON arrays of groups, and each group carries an itemList.
        String baseCfg = matchedRules.get(0).getBaseCfg();
        String highRankingCfg = matchedRules.get(0).getHighRankingCfg();
        ArrayList<Map<String, String>> ruleList = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        // Each item is added as its own id/data entry first. If its data has the ENUM_SUB type and
        // it has children, the entries two levels below it are added right after it; the
        // intermediate sub items themselves are not added.
        if (!StringUtilsDawn.isEmptyOrNull("" + baseCfg)) {
            Type baseType = new TypeToken<List<LdFileRulesEsListModel.DataBean.BaseCfgBean>>() {}.getType();
            Iterator<LdFileRulesEsListModel.DataBean.BaseCfgBean> iterator = ((ArrayList<LdFileRulesEsListModel.DataBean.BaseCfgBean>) mGson.fromJson(baseCfg, baseType)).iterator();
            while (iterator.hasNext()) {
                for (LdFileRulesEsListModel.DataBean.BaseCfgBean.ItemListBean item : iterator.next().itemList) {
                    Map<String, String> map = new HashMap<>();
                    map.put("id", "" + item.id);
                    map.put("data", item.data);
                    ruleList.add(map);
                    try {
                        // A data string that is not valid JSON only skips the expansion for that
                        // item, since the item itself is already in the list.
                        JSONObject object = new JSONObject(item.data);
                        // 枚举子项需要继续展开下级配置
                        if (object.has("type") && object.getString("type").equals("" + EConfigItem.ENUM_SUB.getKey())
                                && item.itemList != null) {
                            // Failures inside one sub item are caught separately, so the remaining
                            // sub items are still expanded.
                            for (LdFileRulesEsListModel.DataBean.BaseCfgBean.ItemListBean.ItemListXBean subItem : item.itemList) {
                                try {
                                    if (subItem.itemList != null) {
                                        for (LdFileRulesEsListModel.DataBean.BaseCfgBean.ItemListBean.ItemListXBean.ItemListXXBean leaf : subItem.itemList) {
                                            Map<String, String> leafMap = new HashMap<>();
                                            leafMap.put("id", "" + leaf.id);
                                            leafMap.put("data", leaf.data);
                                            ruleList.add(leafMap);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // High-ranking items are appended after all base items using the same expansion rule, so
        // the list holds base entries first, then high-ranking ones.
        if (!StringUtilsDawn.isEmptyOrNull("" + highRankingCfg)) {
            Type highType = new TypeToken<List<LdFileRulesEsListModel.DataBean.HighRankingCfgBean>>() {}.getType();
            Iterator<LdFileRulesEsListModel.DataBean.HighRankingCfgBean> iterator = ((ArrayList<LdFileRulesEsListModel.DataBean.HighRankingCfgBean>) mGson.fromJson(highRankingCfg, highType)).iterator();
            while (iterator.hasNext()) {
                for (LdFileRulesEsListModel.DataBean.HighRankingCfgBean.ItemListBean item : iterator.next().itemList) {
                    Map<String, String> map = new HashMap<>();
                    map.put("id", "" + item.id);
                    map.put("data", item.data);
                    ruleList.add(map);
                    try {
                        JSONObject object = new JSONObject(item.data);
                        if (object.has("type") && object.getString("type").equals("" + EConfigItem.ENUM_SUB.getKey())
                                && item.itemList != null) {
                            for (LdFileRulesEsListModel.DataBean.HighRankingCfgBean.ItemListBean.ItemListXBean subItem : item.itemList) {
                                try {
                                    if (subItem.itemList != null) {
                                        for (LdFileRulesEsListModel.DataBean.HighRankingCfgBean.ItemListBean.ItemListXBean.ItemListXXBean leaf : subItem.itemList) {
                                            Map<String, String> leafMap = new HashMap<>();
                                            leafMap.put("id", "" + leaf.id);
                                            leafMap.put("data", leaf.data);
                                            ruleList.add(leafMap);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        LogUtils.i(TAG, "cacheRule map_type: " + JSON.toJSONString(ruleList));
        return ruleList;
    }

    /**
     * 按规则从设备返回的配置数据中读取各项的值
     */
    private static List<Map<String, Object>> fetchConfig(ArrayList<Map<String, String>> ruleList) {
        // Reads each rule's value out of the accumulated device config bytes: cfg_data supplies
        // offsets into data, and each rule's data JSON supplies the value type. Rules without a
        // known offset are left out of the result. Any read or parse error discards the whole
        // result and returns null.
        try {
            // Both arrays are the totals that channelRead0 gathered across config-fetch replies.
            ByteBuf dataBuf = Unpooled.buffer().writeBytes(GenerateData.devConfig_result_data_bytes);
            ByteBuf cfgBuf = Unpooled.buffer().writeBytes(GenerateData.devConfig_result_cfg_data_bytes);
            // cfg_data 由成对的 int 组成：配置 id 与其在 data 中的偏移
            Map<Integer, Integer> offsetMap = new HashMap<>();
            // readInt is big-endian. A cfg_data length that is not a multiple of 8 makes the last
            // readInt throw, which returns null. A repeated id keeps the offset from its last
            // pair.
            while (cfgBuf.readableBytes() > 0) {
                offsetMap.put(cfgBuf.readInt(), cfgBuf.readInt());
            }
            LogUtils.d(TAG, "postMap" + JSON.toJSONString(offsetMap));
            List<Map<String, Object>> resultList = new ArrayList<>();
            for (Map<String, String> rule : ruleList) {
                String ruleData = rule.get("data");
                JSONObject object = new JSONObject(ruleData);
                Map<String, Object> item = new HashMap<>(5);
                item.put("id", rule.get("id"));
                // A non-numeric id throws and aborts the whole result.
                Integer offset = offsetMap.get(Integer.parseInt(rule.get("id")));
                // Offsets at or past the end of data are skipped. A value that starts inside data
                // but runs past its end still throws on the read.
                if (offset != null && offset.intValue() < dataBuf.writerIndex()) {
                    dataBuf.readerIndex(offset.intValue());
                    // When numType is present it is offset by 30 to form the key, so numType "2"
                    // looks up key 32; otherwise type is used directly.
                    int type = object.has("numType") ? Integer.parseInt(object.getString("numType")) + 30
                            : Integer.parseInt(object.getString("type"));
                    switch (EConfigItem.valueOf(type)) {
                        case STRING: {
                            // Reads exactly length bytes as ISO-8859-1, so each byte becomes one
                            // character and trailing zero bytes are kept in the string.
                            item.put("content", dataBuf.readCharSequence(Integer.parseInt(object.getString("length")),
                                    CharsetUtil.ISO_8859_1).toString());
                            break;
                        }
                        case TITLE:
                        case SWITCH: {
                            // One signed byte stored as decimal text: 0x01 becomes "1" and 0xFF
                            // becomes "-1".
                            item.put("content", "" + (int) dataBuf.readByte());
                            break;
                        }
                        case FLOAT: {
                            // All multi-byte values in data are little-endian, unlike the
                            // big-endian offset pairs.
                            item.put("content", dataBuf.readFloatLE());
                            break;
                        }
                        case INT: {
                            // A multiple of 0 means no scaling; otherwise the raw value is divided
                            // by the multiple, so raw 2305 with multiple 10 gives 230.5.
                            float multiple = Float.parseFloat(object.getString("multiple"));
                            if (multiple == 0.0F) {
                                item.put("content", dataBuf.readIntLE());
                                break;
                            }
                            item.put("content", dataBuf.readIntLE() / multiple);
                            break;
                        }
                        case SHORT: {
                            // Applies the same scaling rule as INT to a signed 16-bit value, so
                            // raw -150 with multiple 100 gives -1.5.
                            float multiple = Float.parseFloat(object.getString("multiple"));
                            if (multiple == 0.0F) {
                                item.put("content", dataBuf.readShortLE());
                                break;
                            }
                            item.put("content", dataBuf.readShortLE() / multiple);
                            break;
                        }
                        case ENUM_SUB:
                        case ENUM_ITEM: {
                            // Enum values are stored under checkValue instead of content.
                            item.put("checkValue", dataBuf.readShortLE());
                            break;
                        }
                        case TIME: {
                            // 高字节为时，低字节为分
                            short start = dataBuf.readShortLE();
                            // Two little-endian shorts, start then end. For example, start 0x081E
                            // and end 0x1200 format as "08:30,18:00".
                            short end = dataBuf.readShortLE();
                            item.put("content", String.format("%02d:%02d,%02d:%02d", start >> 8, start & 0xff,
                                    end >> 8, end & 0xff));
                            break;
                        }
                        // Unknown types still add the item, carrying only its id.
                        default:
                            break;
                    }
                    resultList.add(item);
                }
            }
            LogUtils.d(TAG, "config result : {}" + JSON.toJSONString(resultList));
            return resultList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void addLog(String log, boolean showTime) {
    }

    /**
     * 弹框
     */
    private static void showProgressDialog(int now, int max, String msg) {
        // Updates the shared progress dialog on the main thread, creating it with mContext when
        // needed. When now reaches max, the dialog is dismissed and forgotten so the next run
        // starts a new one. Callers pass device progress rates against a max of 100.
        try {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mProgress == null) {
                        mProgress = new ProgressDialog(mContext);
                    }
                    mProgress.setTitle(msg);
                    mProgress.setCanceledOnTouchOutside(true);
                    mProgress.setCancelable(true);
                    mProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    mProgress.setProgress(now);
                    mProgress.setMax(max);
                    // The cancel button has an empty listener, so pressing it only closes the
                    // dialog. The reference is kept, and the next progress update shows the dialog
                    // again.
                    mProgress.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    if (!mProgress.isShowing()) {
                        mProgress.show();
                    }
                    // The test uses ==, so a rate above max keeps the dialog open.
                    if (now == max) {
                        if (mProgress.isShowing()) {
                            mProgress.dismiss();
                        }
                        if (mProgress != null) {
                            mProgress = null;
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Full shutdown. It closes the current channel first, then stops the loop, scheduler and
     * timer, then clears pending callback state, the GenerateData caches and the stored device
     * identifiers so the next session starts empty.
     */
    public static void onRelease() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        // The channel is closed while its event loop is still running, before close shuts that
        // loop down.
        closeCtx2(mCtx);
        close();

        // Clearing the retry data also stops the post-reconnect resend in main.
        mCurrentCallback = null;
        mCurrentCallTag = "";
        mCallbackRetryData = null;
        if (GenerateData.mMiSnWarnMap != null) {
            GenerateData.mMiSnWarnMap.clear();
        }
        GenerateData.mMiSnWarnMap = null;
        GenerateData.mMainTabSelect = 0;

        GenerateData.info_model = null;
        GenerateData.info_model_total = null;

        GenerateData.command_action = 0;
        GenerateData.mLdHomeRequestSuspend = false;
        GenerateData.mLdConnectStatusHomeRequestSuspend = true;
        GenerateData.mGetInfoSucc = false;
        GenerateData.mGetRealDataSucc = false;

        GenerateData.realData_model = null;
        GenerateData.realData_model_total = null;
        GenerateData.alarmData_model = null;
        GenerateData.commandStatus_model = null;

        // The stored SN and model values are cleared through mContext.
        UserAPI.putLdDtuSnEs(mContext, "");
        UserAPI.putLdMiSnShow(mContext, "");
        UserAPI.putLdMiSnHide(mContext, "");
        UserAPI.putLdMiModelDex(mContext, "");

        GenerateData.dtu485Addr = 0;
        GenerateData.dtu485Mode = 0;
    }

    /**
     * 计时器
     */
    static class TimeCount extends CountDownTimer {

        /**
         * Countdown used as a 30-second link watchdog. onFinish does nothing, so after a full day
         * the countdown simply stops.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Whole seconds left; for example, 86,399,000 ms gives 86399.
            long s = millisUntilFinished / 1000;

            LogUtils.d(TAG, "TimeCount onTick === " + s);

            // Stops itself once the exit flag is set.
            if (UserAPI.getLdIsExit(mContext)) {
                LogUtils.e(TAG, " mTimer.cancel();------- UserAPI.getLdIsExit == true");
                mTimer.cancel();
                return;
            }

            // Every 30 seconds the watchdog checks whether a reply arrived since the last check:
            // channelRead0 sets mLinkTimerSucc to true, and this block sets it back to false. If
            // the flag was still false, no reply came in that window and the countdown is
            // cancelled.
            if (s % 30 == 0) {
                if (!mLinkTimerSucc) {
                    mLinkTimerSucc = true;
                    mTimer.cancel();
                    LogUtils.e(TAG, "TimeCount 重连(目前仅日志，未进行重连操作)");
                }
                mLinkTimerSucc = false;
            }
        }
    }

    static class ResEncoder extends MessageToByteEncoder<Object> {
        @Override
        protected void encode(ChannelHandlerContext ctx, Object msg, ByteBuf out) throws Exception {

            // Copies ByteBuf messages unchanged to the output; any other message type produces no
            // bytes.
            if (msg instanceof ByteBuf) {
                out.writeBytes((ByteBuf) msg);
            }
        }
    }

    /**
     * Receives raw ByteBuf frames, runs the periodic heartbeat and polling once connected, and
     * parses each reply into shared state. It also turns errors and idle events into reconnects.
     * Its callbacks run on the connection's single event loop thread.
     */
    static class MyInboundHandler extends SimpleChannelInboundHandler {
        @Override
        public void channelActive(ChannelHandlerContext ctx) throws Exception {
            //客户端连接服务器
            mCtx = ctx;
            // Stores the context for sendMessage and passes the event on. It then schedules the
            // heartbeat and the polling on the executor that main created.
            ctx.fireChannelActive();
            // Each heartbeat checks the exit flag first; once the flag is set, it closes this
            // channel instead of sending.
            Runnable hbTimer = () -> {
                if (UserAPI.getLdIsExit(mContext)) {
                    closeCtx2(ctx);
                    return;
                }
                GenerateData.sendAppHBReqData(ctx);
            };
            // 开启心跳
            executor.scheduleAtFixedRate(hbTimer, 0, 20, TimeUnit.SECONDS);

            // Runs every mDeliveryInterval ms. It counts ticks without a reply and reconnects
            // after 30; otherwise, outside callback mode, it sends the request chosen by the
            // stored protobuf code. It runs on the executor thread and shares all static state
            // with the event loop and the main thread.
            Runnable LdRequestTimer = () -> {
                if (UserAPI.getLdIsExit(mContext)) {
                    closeCtx2(ctx);
                    return;
                }

                // Every received frame resets this count to 0, so it only reaches 30 when that
                // many ticks pass with no reply.
                mLdRequestNum++;
                // Drops the channel, resets the stored progress to index 0 with total -1, and
                // reconnects. The rest of this tick still runs after main returns.
                if (mLdRequestNum >= 30) {
                    closeCtx2(ctx);
                    UserAPI.putPackageNowIndex(mContext, 0);
                    UserAPI.putPackageTotal(mContext, -1);
                    LogUtils.e(TAG, "30s无应答则重新建立连接");
                    main();
                }

                // In callback mode, requests go out only through sendMessage, so polling ends
                // after the reply-counter check.
                if (ClientConstants.mNettyCallBack) {
                    return;
                }
                GenerateData.mPBIsConnect_command = true;
                // Most cases resend the same request on every tick for as long as its code stays
                // stored; 41473 and 41489 are gated instead.
                switch (UserAPI.getProtobufCode(SaleClientApplication.getContext())) {
                    case 33281://储能心跳包
                        // Storage-side codes send on every tick and leave the gates as they are.
                        GenerateData.sendAppHBReqData_ES(ctx);
                        break;
                    case 33282://储能信息
                        GenerateData.sendAppInfoReqData_ES(ctx);
                        break;
                    case 33283://储能实时数据
                        GenerateData.sendAppRealDataReqData_ES(ctx);
                        break;
                    case 33285://储能指令下发
                        GenerateData.sendAPPConfigCommandReqData_ES(ctx);
                        break;
                    case 33286://储能状态数据
                        GenerateData.sendAppStatusDataReqData_ES(ctx);
                        break;
                    case 33287://储能查询设备配置
                        GenerateData.sendAPPDevConfigFetchReqData_ES(ctx);
                        break;
                    case 33288://储能更改设备配置
                        GenerateData.sendAPPDevConfigPutReqData_ES(ctx);
                        break;
                    case 41473://设备基本信息查询
                        // Sends only while the gate is open, then closes it, so the request is not
                        // repeated on each tick until a reply arrives or the gate times out.
                        if (getInfoSucc) {
                            getInfoSucc = false;
                            LogUtils.w(TAG, "TAG_AppInfoReq " + getInfoSucc + " " + getRealDataSucc);
                            GenerateData.sendAppInfoReqData(ctx);
                        } else {
                            // The post-increment compares the old count. Skipped ticks with counts
                            // 0, 1 and 2 just wait, and the fourth skipped tick reopens the gates,
                            // so with no reply at all the request goes out once every five ticks.
                            if (mInfoOrRealdataRequestNum++ >= 3) {
                                changeInfoOrRealdataRequestState();
                            }
                        }
                        break;
                    case 41474://握手包
                        changeInfoOrRealdataRequestState();
                        GenerateData.sendAppHBReqData(ctx);
                        break;
                    case 41475://设备实时数据查询
                        changeInfoOrRealdataRequestState();
                        GenerateData.sendAppRealDataReqData(ctx);
                        break;
                    case 41476://设备历史事件
                        changeInfoOrRealdataRequestState();
                        GenerateData.sendAppAlarmDataReqData(ctx);
                        break;
                    case 41477://设备配置指令
                        changeInfoOrRealdataRequestState();
                        GenerateData.sendAPPConfigCommandReqData(ctx);
                        break;
                    case 41478://设备状态数据
                        changeInfoOrRealdataRequestState();
                        GenerateData.sendAppStatusDataReqData(ctx);
                        break;
                    case 41479://查询设备配置
                        changeInfoOrRealdataRequestState();
                        GenerateData.sendAPPDevConfigFetchReqData(ctx);
                        break;
                    case 41480://更改设备配置
                        changeInfoOrRealdataRequestState();
                        GenerateData.sendAPPDevConfigPutReqData(ctx);
                        break;
                    case 41481://获取网关配置
                        changeInfoOrRealdataRequestState();
                        GenerateData.sendAppGetConfigReqData(ctx);
                        break;
                    case 41488://设置网关配置
                        changeInfoOrRealdataRequestState();
                        GenerateData.sendAppSetConfigReqData(ctx);
                        break;
                    case 41489://实时数据_新协议
                        // Uses the same gate logic and the same skipped-tick counter as the info
                        // request.
                        if (getRealDataSucc) {
                            getRealDataSucc = false;
                            LogUtils.w(TAG, "TAG_AppRealDataReq_X " + getInfoSucc + " " + getRealDataSucc);
                            GenerateData.sendAppRealDataReqData_X(ctx);
                        } else {
                            if (mInfoOrRealdataRequestNum++ >= 3) {
                                changeInfoOrRealdataRequestState();
                            }
                        }
                        break;
                    case 41490://自检数据
                        changeInfoOrRealdataRequestState();
                        GenerateData.checkingData(ctx);
                        break;
                    case 41491://自动搜表
                        changeInfoOrRealdataRequestState();
                        GenerateData.automaticSearch(ctx);
                        break;
                    case 55815://储能配置下发
                        GenerateData.sendAppSetConfigReqData_ES(ctx);
                        break;
                    case 55816://储能查询配置
                        GenerateData.sendAppGetConfigReqData_ES(ctx);
                        break;
                    // Code 0 sends nothing and only keeps the gates open.
                    case 0:
                        changeInfoOrRealdataRequestState();
                        break;
                    default:
                        break;
                }
            };

            // 定时请求
            executor.scheduleAtFixedRate(LdRequestTimer, 0, mDeliveryInterval, TimeUnit.MILLISECONDS);
        }

        // 解析应答
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {

            // Any incoming frame, valid or not, counts as a sign of life: the gates reopen, the
            // no-reply counter restarts and the watchdog flag is set. This happens before the exit
            // flag or the frame itself is checked.
            changeInfoOrRealdataRequestState();
            mLdRequestNum = 0;
            mLinkTimerSucc = true;

            // After exit, frames still count as activity but are otherwise ignored.
            if (UserAPI.getLdIsExit(mContext)) {
                return;
            }

            // SimpleChannelInboundHandler releases the buffer after this method returns, so
            // anything needed later is copied out into byte arrays first.
            final ByteBuf buff = (ByteBuf) msg;
            LogUtils.d(TAG, "【应答】：");
            // hexDump does not move the reader index. Its length is two characters per byte and is
            // used below as the frame size.
            String msg_total = ByteBufUtil.hexDump(buff);

            addLog(msg_total, false);
            byte[] data_all = null;
            int tag = 0;

            try {
                // The header is read as big-endian shorts in this order: magic, tag, a serial
                // value, two further bytes, and the total frame length.
                buff.resetReaderIndex();// 重置读索引
                short hm_short = buff.readShort();// 读取两字节
                LogUtils.d(TAG, "hm_short ====" + hm_short);
                short tag_short = buff.readShort();// 读取两字节
                tag = tag_short;

                // 20 hex characters is 10 bytes, exactly the header fields read here, so a frame
                // that small or smaller has no payload and is rejected. In callback mode the
                // caller gets a fault.
                if (msg_total.length() <= 20) {
                    LogUtils.e("ClientTest", msg_total + "\n");
                    LogUtils.e(TAG, "channelRead0 " + "长度过短 msg_total.length() === " + msg_total.length());
                    if (ClientConstants.mNettyCallBack) {
                        doFailCallBack();
                    }
                    return;
                }

                short sn_short = buff.readShort();
                byte[] b = new byte[2];
                buff.readBytes(b);
                short len_short = buff.readShort();
                // The payload length is the total length minus DeviceUtils.HEADER_LENGTH; a zero
                // or negative result is rejected.
                int lenData = len_short - DeviceUtils.HEADER_LENGTH;
                LogUtils.d(TAG, "lenData ====" + lenData);
                if (lenData <= 0) {
                    LogUtils.e(TAG, "lenData 为负数 ====" + lenData);
                    if (ClientConstants.mNettyCallBack) {
                        doFailCallBack();
                    }
                    return;
                }
                // 读取内容
                byte[] data = new byte[lenData];

                // 判断完整

                if (hm_short == 18509) {
                    // A frame is accepted only when its magic equals 18509 and its declared total
                    // length matches the read exactly; for example, len_short 40 needs an
                    // 80-character hex dump. A read holding part of a frame, or more than one
                    // frame, fails this check.
                    if (len_short * 2 == msg_total.length()) {

                        // 将数据读取到byte数组
                        buff.readBytes(data, 0, lenData);
                        data_all = data;
                    } else {
                        LogUtils.e(TAG, msg_total + "\n");
                        LogUtils.e("ClientTest", "channelRead0 " + "lenTotal * 2 != msg_total.length()" + (lenData * 2) + " " + msg_total.length() + "  " + buff.readableBytes());
                        if (ClientConstants.mNettyCallBack) {
                            doFailCallBack();
                        }
                        return;
                    }
                } else {
                    LogUtils.e(TAG, msg_total + "\n");
                    LogUtils.e("ClientTest", "hm校验失败 hm != 18509，hm = " + hm_short + (lenData * 2) + " " + msg_total.length());
                    if (ClientConstants.mNettyCallBack) {
                        doFailCallBack();
                    }
                    return;
                }

                LogUtils.d("ClientTest", msg_total + "\n");


            } catch (Exception e) {
                // Any exception while reading the header, such as a frame shorter than the fields,
                // drops the frame. In callback mode it also becomes a fault callback.
                e.printStackTrace();
                if (ClientConstants.mNettyCallBack) {
                    try {
                        doFailCallBack();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return;
            }

            // 回调
            if (mCurrentCallback != null && !StringUtilsDawn.isEmptyOrNull(mCurrentCallTag) && mCurrentCallTag.equals(tag + "")) {
                // Runs before the tag dispatch and regardless of the stored protobuf code: the
                // payload goes to the pending callback when the header tag equals the expected
                // tag. The callback is captured now, so a later sendMessage cannot redirect this
                // reply.
                byte[] finalData_all = data_all;
                final NettyCallback callback = mCurrentCallback;
                mHandler.post(() -> {
                    callback.onMessage(finalData_all);
                });
            }

            // 按接口编号解析内容

            if (tag == -24055) {
                //接口编号-GW400获取网关配置
                if (UserAPI.getProtobufCode(mContext) != 41481) {
                    // Each branch below first checks that the stored protobuf code still names its
                    // matching request, so a late reply to an earlier request type is dropped. A
                    // tag is the code read back as a signed short; for example, 41481 - 65536 =
                    // -24055. Protobuf parse errors in these branches are not caught here; they
                    // reach exceptionCaught, which reconnects.
                    return;
                }

                // Copies every gateway setting from the reply into GenerateData unconditionally,
                // turning byte fields into strings through DeviceUtils. Fields missing from the
                // message therefore take their protobuf default values.
                LogUtils.i(TAG, " TAG_AppGetConfigReq");
                GetConfig.GetConfigReq pb_getConfigReq = GetConfig.GetConfigReq.parseFrom(data_all);
                String toString = pb_getConfigReq.toString();
                //门锁密码
                GenerateData.Lock_Password = pb_getConfigReq.getLockPassword();
                boolean contains = toString.contains("lock_password");

                //门锁时间
                GenerateData.Lock_Time = pb_getConfigReq.getLockTime();
                contains = toString.contains("lock_time");

                //设置主网防逆流功率
                GenerateData.LimitPower_MyPower = pb_getConfigReq.getLimitPowerMypower();
                contains = toString.contains("limit_power_mypower");

                //零出口地址
                GenerateData.ZeroExport_433_Addr = pb_getConfigReq.getZeroExport433Addr();
                contains = toString.contains("zero_export_433_addr");

                //电表类型
                GenerateData.meter_kind = DeviceUtils.bytesToString(pb_getConfigReq.getMeterKind(), "");
                contains = toString.contains("meter_kind");

                //电表接口
                GenerateData.meter_interface = (DeviceUtils.bytesToString(pb_getConfigReq.getMeterInterface(), ""));
                contains = toString.contains("meter_interface");

                //零出口功能
                GenerateData.ZeroExport_enable = pb_getConfigReq.getZeroExportEnable();
                contains = toString.contains("zero_export_enable");

                //选择网络通道
                GenerateData.netmode_select = pb_getConfigReq.getNetmodeSelect();
                contains = toString.contains("netmode_select");

                //选择APN
                GenerateData.APN_set = DeviceUtils.bytesToString(pb_getConfigReq.getApnSet(), "");
                contains = toString.contains("apn_set");

                //KA号码
                GenerateData.ka_nub = DeviceUtils.bytesToString(pb_getConfigReq.getKaNub(), "");
                contains = toString.contains("ka_nub");

                //    信道选择
                GenerateData.channel_select = pb_getConfigReq.getChannelSelect();
                contains = toString.contains("channel_select");

                //    服务器的发送时间
                GenerateData.Server_SendTimePeriod = (pb_getConfigReq.getServerSendTime());
                contains = toString.contains("server_send_time");

                //    WIFI SSID
                GenerateData.WIFI_SSID = (DeviceUtils.bytesToString(pb_getConfigReq.getWifiSsid(), ""));
                contains = toString.contains("wifi_ssid");

                //    WIFI Passward
                GenerateData.WIFI_Passward = (DeviceUtils.bytesToString(pb_getConfigReq.getWifiPassward(), ""));
                contains = toString.contains("wifi_passward");

                //wifi信号强度
                GenerateData.WIFI_RSSI = (pb_getConfigReq.getWifiRssi());
                contains = toString.contains("wifi_rssi");

                //  服务器地址
                GenerateData.ServerDomainName = (DeviceUtils.bytesToString(pb_getConfigReq.getServerDomainName(), ""));
                contains = toString.contains("server_domain_name");

                //  服务器端口
                GenerateData.ServerPort = (pb_getConfigReq.getServerport());
                contains = toString.contains("serverport");

                //  DTU  sn
                GenerateData.dtu_sn = (DeviceUtils.bytesToString(pb_getConfigReq.getDtuSn(), ""));
                contains = toString.contains("dtu_sn");

                //  接入模式
                GenerateData.access_model = (pb_getConfigReq.getAccessModel());
                contains = toString.contains("access_model");

                //  mac
                GenerateData.mac_0 = (pb_getConfigReq.getMac0());
                contains = toString.contains("mac_0");
                GenerateData.mac_1 = (pb_getConfigReq.getMac1());
                contains = toString.contains("mac_2");
                GenerateData.mac_2 = (pb_getConfigReq.getMac2());
                contains = toString.contains("mac_2");
                GenerateData.mac_3 = (pb_getConfigReq.getMac3());
                contains = toString.contains("mac_3");
                GenerateData.mac_4 = (pb_getConfigReq.getMac4());
                contains = toString.contains("mac_4");
                GenerateData.mac_5 = (pb_getConfigReq.getMac5());
                contains = toString.contains("mac_5");

                //  dhcp开关
                GenerateData.dhcp_switch = (pb_getConfigReq.getDhcpSwitch());
                contains = toString.contains("dhcp_switch");

                //  ip地址
                GenerateData.ip_addr_0 = (pb_getConfigReq.getIpAddr0());
                contains = toString.contains("ip_addr_0");
                GenerateData.ip_addr_1 = (pb_getConfigReq.getIpAddr1());
                contains = toString.contains("ip_addr_1");
                GenerateData.ip_addr_2 = (pb_getConfigReq.getIpAddr2());
                contains = toString.contains("ip_addr_2");
                GenerateData.ip_addr_3 = (pb_getConfigReq.getIpAddr3());
                contains = toString.contains("ip_addr_3");

                //  子网掩码
                GenerateData.subnet_mask_0 = (pb_getConfigReq.getSubnetMask0());
                contains = toString.contains("subnet_mask_0");
                GenerateData.subnet_mask_1 = (pb_getConfigReq.getSubnetMask1());
                contains = toString.contains("subnet_mask_1");
                GenerateData.subnet_mask_2 = (pb_getConfigReq.getSubnetMask2());
                contains = toString.contains("subnet_mask_2");
                GenerateData.subnet_mask_3 = (pb_getConfigReq.getSubnetMask3());
                contains = toString.contains("subnet_mask_3");

                GenerateData.default_gateway_0 = (pb_getConfigReq.getDefaultGateway0());
                contains = toString.contains("default_gateway_0");
                GenerateData.default_gateway_1 = (pb_getConfigReq.getDefaultGateway1());
                contains = toString.contains("default_gateway_1");
                GenerateData.default_gateway_2 = (pb_getConfigReq.getDefaultGateway2());
                contains = toString.contains("default_gateway_2");
                GenerateData.default_gateway_3 = (pb_getConfigReq.getDefaultGateway3());
                contains = toString.contains("default_gateway_3");

                //apn的名字
                GenerateData.apn_name = (DeviceUtils.bytesToString(pb_getConfigReq.getApnName(), ""));
                contains = toString.contains("apn_name");

                //apn的密码
                GenerateData.apn_passward = (DeviceUtils.bytesToString(pb_getConfigReq.getApnPassward(), ""));
                contains = toString.contains("apn_passward");

                //sub_1g 交替开关
                GenerateData.sub1g_sweep_switch = (pb_getConfigReq.getSub1GSweepSwitch());
                contains = toString.contains("sub1g_sweep_switch");

                //sub_1g 工作信道
                int sub_1g_work_channel = pb_getConfigReq.getSub1GWorkChannel();
                GenerateData.sub1g_work_channel = (sub_1g_work_channel);
                contains = toString.contains("sub1g_work_channel");

                //cable dns
                GenerateData.cable_dns_0 = (pb_getConfigReq.getCableDns0());
                contains = toString.contains("cable_dns_0");
                GenerateData.cable_dns_1 = (pb_getConfigReq.getCableDns1());
                contains = toString.contains("cable_dns_1");
                GenerateData.cable_dns_2 = (pb_getConfigReq.getCableDns2());
                contains = toString.contains("cable_dns_2");
                GenerateData.cable_dns_3 = (pb_getConfigReq.getCableDns3());
                contains = toString.contains("cable_dns_3");

                //   wifi ip
                GenerateData.wifi_ip_addr_0 = (pb_getConfigReq.getWifiIpAddr0());
                contains = toString.contains("wifi_ip_addr_0");
                GenerateData.wifi_ip_addr_1 = (pb_getConfigReq.getWifiIpAddr1());
                contains = toString.contains("wifi_ip_addr_1");
                GenerateData.wifi_ip_addr_2 = (pb_getConfigReq.getWifiIpAddr2());
                contains = toString.contains("wifi_ip_addr_2");
                GenerateData.wifi_ip_addr_3 = (pb_getConfigReq.getWifiIpAddr3());
                contains = toString.contains("wifi_ip_addr_3");

                //   wifi mac
                GenerateData.wifi_mac_0 = (pb_getConfigReq.getWifiMac0());
                contains = toString.contains("wifi_mac_0");
                GenerateData.wifi_mac_1 = (pb_getConfigReq.getWifiMac1());
                contains = toString.contains("wifi_mac_1");
                GenerateData.wifi_mac_2 = (pb_getConfigReq.getWifiMac2());
                contains = toString.contains("wifi_mac_2");
                GenerateData.wifi_mac_3 = (pb_getConfigReq.getWifiMac3());
                contains = toString.contains("wifi_mac_3");
                GenerateData.wifi_mac_4 = (pb_getConfigReq.getWifiMac4());
                contains = toString.contains("wifi_mac_4");
                GenerateData.wifi_mac_5 = (pb_getConfigReq.getWifiMac5());
                contains = toString.contains("wifi_mac_5");

                //dtu热点名称
                GenerateData.dtu_ap_ssid = (DeviceUtils.bytesToString(pb_getConfigReq.getDtuApSsid(), ""));
                contains = toString.contains("dtu_ap_ssid");
                //dtu热点密码
                GenerateData.dtu_ap_pass = (DeviceUtils.bytesToString(pb_getConfigReq.getDtuApPass(), ""));
                contains = toString.contains("dtu_ap_pass");


                DeviceUtils.linePbObj(pb_getConfigReq);

                // Marks the exchange as a single package in the stored total.
                UserAPI.putPackageTotal(SaleClientApplication.getContext(), 1);

            } else if (tag == -24048) {
                //接口编号-GW400设置网关配置
                if (UserAPI.getProtobufCode(mContext) != 41488) {
                    return;
                }

                // Set-config replies are only logged and stored as one package.
                LogUtils.i(TAG, " TAG_AppSetConfigReq");
                SetConfig.SetConfigReq pb_setConfigReq = SetConfig.SetConfigReq.parseFrom(data_all);


                DeviceUtils.linePbObj(pb_setConfigReq);


                UserAPI.putPackageTotal(SaleClientApplication.getContext(), 1);
            } else if (tag == -24063) {//接口编号-设备基本信息查询
                if (UserAPI.getProtobufCode(mContext) != 41473) {
                    return;
                }

                // Info replies may span several packages; each package updates
                // GenerateData.info_model and the stored progress.
                LogUtils.i(TAG, " TAG_AppInfoReq");
                APPInfomationData.APPInfoDataReqDTO pb_appInfoDataReqDTO = APPInfomationData.APPInfoDataReqDTO.parseFrom(data_all);

                DeviceUtils.linePbObj(pb_appInfoDataReqDTO);

                LogUtils.d(TAG, "正在加载设备信息" + (pb_appInfoDataReqDTO.getPackageNow() + 1) + "/" + pb_appInfoDataReqDTO.getPackageNub());

                try {
                    String pbInfo_json = MyJsonFormat.printToString(pb_appInfoDataReqDTO);

                    // The protobuf message is printed as JSON and read back with Gson, so that
                    // list fields can be merged across packages.
                    PBInfoModel info_model_now = mGson.fromJson(pbInfo_json, PBInfoModel.class);

                    // Packages must arrive in order starting from 0. A repeated or out-of-order
                    // package returns from the whole method here, so the stored progress below is
                    // not updated for it.
                    if (GenerateData.mPgNowInfo != pb_appInfoDataReqDTO.getPackageNow()) {
                        return;
                    }
                    GenerateData.mPgNowInfo++;

                    // A one-package reply replaces the model. With more packages, a package seeds
                    // info_model when it is null; otherwise its mAPPpvInfo and mAPPRpInfo lists
                    // are appended, or adopted when the stored list is null.
                    if (pb_appInfoDataReqDTO.getPackageNub() == 1) {
                        GenerateData.info_model = info_model_now;
                    } else if (pb_appInfoDataReqDTO.getPackageNub() > 1) {
                        if (GenerateData.info_model == null) {
                            GenerateData.info_model = info_model_now;
                        } else {
                            if (GenerateData.info_model.mAPPpvInfo != null) {
                                if (info_model_now.mAPPpvInfo != null) {
                                    GenerateData.info_model.mAPPpvInfo.addAll(info_model_now.mAPPpvInfo);
                                }
                            } else {
                                if (info_model_now.mAPPpvInfo != null) {
                                    GenerateData.info_model.mAPPpvInfo = info_model_now.mAPPpvInfo;
                                }
                            }

                            if (GenerateData.info_model.mAPPRpInfo != null) {
                                if (info_model_now.mAPPRpInfo != null) {
                                    GenerateData.info_model.mAPPRpInfo.addAll(info_model_now.mAPPRpInfo);
                                }
                            } else {
                                if (info_model_now.mAPPRpInfo != null) {
                                    GenerateData.info_model.mAPPRpInfo = info_model_now.mAPPRpInfo;
                                }
                            }
                        }
                    }

                    // After the last package, such as package 2 of 3, the merged model is
                    // published as info_model_total and the package counter restarts at 0.
                    if (pb_appInfoDataReqDTO.getPackageNow() == pb_appInfoDataReqDTO.getPackageNub() - 1) {
                        GenerateData.info_model_total = GenerateData.info_model;
                        GenerateData.mPgNowInfo = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Stored progress is 1-based: package 0 of 3 stores index 1 and total 3.
                UserAPI.putPackageNowIndex(SaleClientApplication.getContext(), pb_appInfoDataReqDTO.getPackageNow() + 1);
                UserAPI.putPackageTotal(SaleClientApplication.getContext(), pb_appInfoDataReqDTO.getPackageNub());

            } else if (tag == -24061) {//接口编号-设备实时数据查询
                if (UserAPI.getProtobufCode(mContext) != 41475) {
                    return;
                }

                LogUtils.i(TAG, " TAG_AppRealDataReq");
                RealData.RealDataReqDTO pb_realDataReqDTO = RealData.RealDataReqDTO.parseFrom(data_all);
                DeviceUtils.linePbObj(pb_realDataReqDTO);

                // Unlike the info branch, progress is stored before the order check, so a repeated
                // package still updates it.
                UserAPI.putPackageNowIndex(SaleClientApplication.getContext(), pb_realDataReqDTO.getPackageNow() + 1);
                UserAPI.putPackageTotal(SaleClientApplication.getContext(), pb_realDataReqDTO.getPackageNub());

                LogUtils.d(TAG, "正在加载实时数据" + (pb_realDataReqDTO.getPackageNow() + 1) + "/" + pb_realDataReqDTO.getPackageNub());

                try {
                    String pbRealData_json = MyJsonFormat.printToString(pb_realDataReqDTO);
                    LdRealDataModel realData_model_now = mGson.fromJson(pbRealData_json, LdRealDataModel.class);

                    // mpgNow is the same counter that the new-protocol real-data and GPST branches
                    // use.
                    if (GenerateData.mpgNow != pb_realDataReqDTO.getPackageNow()) {
                        return;
                    }
                    GenerateData.mpgNow++;

                    // A package count of 0 is treated like 1 and replaces the model.
                    if (pb_realDataReqDTO.getPackageNub() == 1 || pb_realDataReqDTO.getPackageNub() == 0) {
                        GenerateData.realData_model = realData_model_now;
                    } else if (pb_realDataReqDTO.getPackageNub() > 1) {
                        if (GenerateData.realData_model == null) {
                            GenerateData.realData_model = realData_model_now;
                        } else {
                            if (GenerateData.realData_model.mpvDatas != null) {
                                if (realData_model_now.mpvDatas != null) {
                                    GenerateData.realData_model.mpvDatas.addAll(realData_model_now.mpvDatas);
                                }
                            } else {
                                if (realData_model_now.mpvDatas != null) {
                                    GenerateData.realData_model.mpvDatas = realData_model_now.mpvDatas;
                                }
                            }

                            if (GenerateData.realData_model.mRpDatas != null) {
                                if (realData_model_now.mRpDatas != null) {
                                    GenerateData.realData_model.mRpDatas.addAll(realData_model_now.mRpDatas);
                                }
                            } else {
                                if (realData_model_now.mRpDatas != null) {
                                    GenerateData.realData_model.mRpDatas = realData_model_now.mRpDatas;
                                }
                            }
                        }
                    }

                    // The test uses >=, so a package number past the end also completes the round.
                    if (pb_realDataReqDTO.getPackageNow() >= pb_realDataReqDTO.getPackageNub() - 1) {
                        GenerateData.realData_model_total = GenerateData.realData_model;
                        GenerateData.mpgNow = 0;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if (tag == -24047) {//接口编号-实时数据_新协议
                if (UserAPI.getProtobufCode(mContext) != 41489) {
                    return;
                }

                LogUtils.i(TAG, " TAG_AppRealDataReq_X");
                RealDataNew.RealReqDTO pb_realReqDTO = RealDataNew.RealReqDTO.parseFrom(data_all);
                DeviceUtils.linePbObj(pb_realReqDTO);

                // cp and ap play the roles of current package and package count here, as the
                // progress values stored below show.
                UserAPI.putPackageNowIndex(SaleClientApplication.getContext(), pb_realReqDTO.getCp() + 1);
                UserAPI.putPackageTotal(SaleClientApplication.getContext(), pb_realReqDTO.getAp());

                LogUtils.d(TAG, "正在加载实时数据_新协议" + (pb_realReqDTO.getCp() + 1) + "/" + pb_realReqDTO.getAp());

                try {
                    String pbRealData_json = MyJsonFormat.printToString(pb_realReqDTO);
                    LdRealDataModel2 realData_model_now = mGson.fromJson(pbRealData_json, LdRealDataModel2.class);

                    if (GenerateData.mpgNow != pb_realReqDTO.getCp()) {
                        return;
                    }
                    GenerateData.mpgNow++;

                    // Merges into realData_model2 in the same way as the older real-data branch,
                    // and publishes realData_model_total2 when the last package arrives.
                    if (pb_realReqDTO.getAp() == 1 || pb_realReqDTO.getAp() == 0) {
                        GenerateData.realData_model2 = realData_model_now;
                    } else if (pb_realReqDTO.getAp() > 1) {
                        if (GenerateData.realData_model2 == null) {
                            GenerateData.realData_model2 = realData_model_now;
                        } else {
                            // pvDatas is appended only when the stored list is not null.
                            // sgsDatas and tgsDatas are appended.
                            if (GenerateData.realData_model2.pvDatas != null) {
                                if (realData_model_now.pvDatas != null) {
                                    GenerateData.realData_model2.pvDatas.addAll(realData_model_now.pvDatas);
                                }
                            }

                            if (GenerateData.realData_model2.sgsDatas != null) {
                                if (realData_model_now.sgsDatas != null) {
                                    GenerateData.realData_model2.sgsDatas.addAll(realData_model_now.sgsDatas);
                                }
                            } else {
                                if (realData_model_now.sgsDatas != null) {
                                    GenerateData.realData_model2.sgsDatas = realData_model_now.sgsDatas;
                                }
                            }

                            if (GenerateData.realData_model2.tgsDatas != null) {
                                if (realData_model_now.tgsDatas != null) {
                                    GenerateData.realData_model2.tgsDatas.addAll(realData_model_now.tgsDatas);
                                }
                            } else {
                                if (realData_model_now.tgsDatas != null) {
                                    GenerateData.realData_model2.tgsDatas = realData_model_now.tgsDatas;
                                }
                            }

                        }
                    }

                    if (pb_realReqDTO.getCp() >= pb_realReqDTO.getAp() - 1) {
                        GenerateData.realData_model_total2 = GenerateData.realData_model2;
                        GenerateData.mpgNow = 0;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if (tag == -24060) {//接口编号-设备历史事件
                if (UserAPI.getProtobufCode(mContext) != 41476) {
                    return;
                }

                // Alarm replies are stored as one package, and the model is replaced on each
                // reply.
                LogUtils.i(TAG, " TAG_AppAlarmDataReq");
                AlarmData.WInfoReqDTO pb_alarmDataReqDTO = AlarmData.WInfoReqDTO.parseFrom(data_all);
                DeviceUtils.linePbObj(pb_alarmDataReqDTO);

                UserAPI.putPackageTotal(SaleClientApplication.getContext(), 1);

                try {
                    String pbAlarmData_json = MyJsonFormat.printToString(pb_alarmDataReqDTO);

                    GenerateData.alarmData_model = mGson.fromJson(pbAlarmData_json, LdEventAlarmModel.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if (tag == -24059) {//接口编号-设备配置指令
                if (UserAPI.getProtobufCode(mContext) != 41477) {
                    return;
                }

                LogUtils.i(TAG, " TAG_AppConfigCommandReq");
                CommandPB.CommandReqDTO pb_CommandReqDTO = CommandPB.CommandReqDTO.parseFrom(data_all);
                DeviceUtils.linePbObj(pb_CommandReqDTO);

                UserAPI.putPackageTotal(SaleClientApplication.getContext(), 1);

                // Error code of the latest command reply, kept in GenerateData for other readers.
                GenerateData.err_code = pb_CommandReqDTO.getErrCode();

                if (pb_CommandReqDTO.getErrCode() == 0) {
                    if (GenerateData.command_action == 33 || GenerateData.command_action == 34 || GenerateData.command_action == 23) {
                    } else {
                    }
                } else {
                    if (GenerateData.command_action == 33 || GenerateData.command_action == 34 || GenerateData.command_action == 23) {
                    } else {
                    }
                }

                // For command_action 25, each command reply triggers GenerateData.sendFirmware on
                // this channel.
                if (GenerateData.command_action == 25) {
                    GenerateData.sendFirmware(ctx);
                }

            } else if (tag == -24058) {//接口编号-设备状态数据
                if (UserAPI.getProtobufCode(mContext) != 41478) {
                    return;
                }

                LogUtils.i(TAG, " TAG_AppStatusDataReq");
                CommandPB.CommandStatusReqDTO pb_CommandStatusReqDTO = CommandPB.CommandStatusReqDTO.parseFrom(data_all);
                DeviceUtils.linePbObj(pb_CommandStatusReqDTO);

                try {
                    String pbCommandStatus_json = MyJsonFormat.printToString(pb_CommandStatusReqDTO);

                    GenerateData.commandStatus_model = mGson.fromJson(pbCommandStatus_json, LdCommanStatusModel.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                UserAPI.putPackageNowIndex(SaleClientApplication.getContext(), pb_CommandStatusReqDTO.getPackageNow() + 1);
                UserAPI.putPackageTotal(SaleClientApplication.getContext(), pb_CommandStatusReqDTO.getPackageNub());

                // Progress is shown only when the reply carries exactly one operating status
                // entry, and only for command_action 15 or 14; the entry's progress rate is shown
                // against 100.
                if (pb_CommandStatusReqDTO.getMiMOperatingStatusList() != null && pb_CommandStatusReqDTO.getMiMOperatingStatusList().size() == 1) {
                    CommandPB.MIOperatingStatusMO miOperatingStatusMO = pb_CommandStatusReqDTO.getMiMOperatingStatus(0);

                    String name = "";
                    if (GenerateData.command_action == 15) {
                        name = "微逆固件升级进度";
                        showProgressDialog(miOperatingStatusMO.getProgressRate(), 100, name);
                    } else if (GenerateData.command_action == 14) {
                        name = "微逆并网保护文件配置进度";
                        showProgressDialog(miOperatingStatusMO.getProgressRate(), 100, name);
                    }
                }

                // For command_action 38, the whole status message is kept in
                // GenerateData.appStatusDataReq.
                if (GenerateData.command_action == 38) {
                    Log.d("yyy", "自检状态数据 == " + pb_CommandStatusReqDTO.toString());
                    GenerateData.appStatusDataReq = pb_CommandStatusReqDTO;
                }


            } else if (tag == -24046) {//接口编号-GPST数据
                // Replies that arrive while another code is stored are dropped here as well.
                if (UserAPI.getProtobufCode(mContext) != 41490) {
                    Log.d("yyy", "自检数据接口返回为空");
                    return;
                }

                LogUtils.i(TAG, " TAG_AppGPSTReqDTO");
                GPSTData.GPSTReqDTO pb_GPSTReqDTO = GPSTData.GPSTReqDTO.parseFrom(data_all);
                DeviceUtils.linePbObj((pb_GPSTReqDTO));

                UserAPI.putPackageNowIndex(SaleClientApplication.getContext(), pb_GPSTReqDTO.getPackageNow() + 1);
                UserAPI.putPackageTotal(SaleClientApplication.getContext(), pb_GPSTReqDTO.getPackageNub());
                Log.d("yyy", "自检数据返回=---" + pb_GPSTReqDTO.toString());

                LogUtils.e(TAG, "正在加载自检数据" + (pb_GPSTReqDTO.getPackageNow() + 1) + "/" + pb_GPSTReqDTO.getPackageNub());

                try {
                    // Uses the same in-order check on mpgNow as the real-data branches.
                    if (GenerateData.mpgNow != pb_GPSTReqDTO.getPackageNow()) {
                        return;
                    }
                    GenerateData.mpgNow++;

                    // Entries from every in-order package accumulate in appGPSTValList; this
                    // branch does not clear the list.
                    GenerateData.appGPSTValList.addAll(pb_GPSTReqDTO.getMGPSTInfoList());

                    // appGPSTReqDTO is set to the single package, or to the last package of a
                    // multi-package reply; only the multi-package case resets the counter.
                    if (pb_GPSTReqDTO.getPackageNub() == 1) {
                        GenerateData.appGPSTReqDTO = pb_GPSTReqDTO;
                    } else if (pb_GPSTReqDTO.getPackageNub() > 1) {
                        if (pb_GPSTReqDTO.getPackageNow() == pb_GPSTReqDTO.getPackageNub() - 1) {
                            GenerateData.appGPSTReqDTO = pb_GPSTReqDTO;
                            GenerateData.mpgNow = 0;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if (tag == -24062) {//接口编号-握手包
                if (UserAPI.getProtobufCode(mContext) != 41474) {
                    return;
                }

                LogUtils.i(TAG, " TAG_AppHBReq");
                APPHeartbeatPB.HBReqDTO pb_HBReqDTO = APPHeartbeatPB.HBReqDTO.parseFrom(data_all);

                // The handshake reply only updates the DTU serial.
                GenerateData.dtu_sn = (DeviceUtils.bytesToString(pb_HBReqDTO.getDtuSn(), ""));

                DeviceUtils.linePbObj(pb_HBReqDTO);

            } else if (tag == -24057) {//接口编号-查询设备配置
                if (UserAPI.getProtobufCode(mContext) != 41479) {
                    return;
                }

                LogUtils.i(TAG, " TAG_AppDevConfigFetchReq");
                DevConfig.DevConfigFetchReqDTO pb_DevConfigFetchReqDTO = DevConfig.DevConfigFetchReqDTO.parseFrom(data_all);
                DeviceUtils.linePbObj(pb_DevConfigFetchReqDTO);

                UserAPI.putPackageNowIndex(SaleClientApplication.getContext(), pb_DevConfigFetchReqDTO.getPackageNow() + 1);
                // The total is stored only from package 0; later packages leave it as it is.
                if (pb_DevConfigFetchReqDTO.getPackageNow() == 0) {
                    UserAPI.putPackageTotal(SaleClientApplication.getContext(), pb_DevConfigFetchReqDTO.getPackageNub());
                }

                // The rule id from the reply is kept in GenerateData.
                GenerateData.devConfig_rule_id = pb_DevConfigFetchReqDTO.getRuleId();

                try {
                    String pdefetchData_json = MyJsonFormat.printToString(pb_DevConfigFetchReqDTO);

                    // The whole reply is also stored as JSON text through UserAPI.
                    UserAPI.putPBDevConfigFetchEs(SaleClientApplication.getContext(), pdefetchData_json);

                    LogUtils.d(TAG, "data === " + DeviceUtils.bytesToString(pb_DevConfigFetchReqDTO.getData(), "ISO_8859_1"));
                    LogUtils.d(TAG, "cfg_data === " + DeviceUtils.bytesToString(pb_DevConfigFetchReqDTO.getCfgData(), "ISO_8859_1"));

                    if (pb_DevConfigFetchReqDTO.getData() != null && pb_DevConfigFetchReqDTO.getData().size() > 0) {
                        LogUtils.d(TAG, "getData.length() === " + pb_DevConfigFetchReqDTO.getData().toByteArray().length);

                        // The data and cfg_data of each package are appended to the totals in
                        // arrival order, with no order check; fetchConfig later reads these
                        // totals. When the total is missing or empty, the package simply replaces
                        // it.
                        if (GenerateData.devConfig_result_data_bytes != null && GenerateData.devConfig_result_data_bytes.length != 0) {
                            byte[] data_add = DeviceUtils.addBytes(GenerateData.devConfig_result_data_bytes, pb_DevConfigFetchReqDTO.getData().toByteArray());
                            GenerateData.devConfig_result_data_bytes = data_add;
                        } else {
                            GenerateData.devConfig_result_data_bytes = pb_DevConfigFetchReqDTO.getData().toByteArray();
                        }
                    }

                    if (pb_DevConfigFetchReqDTO.getCfgData() != null && pb_DevConfigFetchReqDTO.getCfgData().size() > 0) {
                        LogUtils.d(TAG, "getCfgData.length() === " + pb_DevConfigFetchReqDTO.getCfgData().toByteArray().length);

                        if (GenerateData.devConfig_result_cfg_data_bytes != null && GenerateData.devConfig_result_cfg_data_bytes.length != 0) {
                            byte[] cfg_data_add = DeviceUtils.addBytes(GenerateData.devConfig_result_cfg_data_bytes, pb_DevConfigFetchReqDTO.getCfgData().toByteArray());
                            GenerateData.devConfig_result_cfg_data_bytes = cfg_data_add;
                        } else {
                            GenerateData.devConfig_result_cfg_data_bytes = pb_DevConfigFetchReqDTO.getCfgData().toByteArray();
                        }
                    }

                    if (GenerateData.devConfig_result_data_bytes != null) {
                        LogUtils.d(TAG, "data.length() === " + GenerateData.devConfig_result_data_bytes.length);
                    }

                    if (GenerateData.devConfig_result_cfg_data_bytes != null) {
                        LogUtils.d(TAG, "cfg_data.length() === " + GenerateData.devConfig_result_cfg_data_bytes.length);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if (tag == -24056) {//接口编号-更改设备配置
                if (UserAPI.getProtobufCode(mContext) != 41480) {
                    return;
                }

                LogUtils.i(TAG, " TAG_AppDevConfigPutReq");
                DevConfig.DevConfigPutReqDTO pb_DevConfigPutReqDTO = DevConfig.DevConfigPutReqDTO.parseFrom(data_all);
                DeviceUtils.linePbObj(pb_DevConfigPutReqDTO);

                int packageNow = pb_DevConfigPutReqDTO.getPackageNow();
                int packageTotal = UserAPI.getPackageTotal(SaleClientApplication.getContext());

                // Status 0 advances the stored package index to packageNow + 1; any other status
                // leaves progress unchanged.
                int status_type = pb_DevConfigPutReqDTO.getStatus();

                if (status_type == 0) {
                    UserAPI.putPackageNowIndex(SaleClientApplication.getContext(), packageNow + 1);

                    // Logs completion when the acknowledged package number equals the stored
                    // total.
                    if (packageNow == packageTotal) {
                        LogUtils.i(TAG, packageTotal + "\u5305 DevConfigPut \u6570\u636e \u5df2\u53d1\u9001\u5b8c\u6bd5 \u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\n");
                    }
                }
            } else if (tag == -24045) {//接口编号-自动搜表
                if (UserAPI.getProtobufCode(mContext) != 41491) {
                    return;
                }

                // The parsed reply is kept as it is in GenerateData.autoSearchReq for later
                // readers.
                AutoSearch.AutoSearchReq autoSearchReq = AutoSearch.AutoSearchReq.parseFrom(data_all);
                DeviceUtils.linePbObj(autoSearchReq);

                GenerateData.autoSearchReq = autoSearchReq;
            } else if (tag == -32255) {//接口编号-储能心跳包
                if (UserAPI.getProtobufCode(mContext) != 33281) {
                    return;
                }

                // Handled like the gateway handshake: only the DTU serial is updated.
                LogUtils.i(TAG, " TAG_AppHBReq_ES");
                APPHeartbeatPB.HBReqDTO pb_HBReqDTO = APPHeartbeatPB.HBReqDTO.parseFrom(data_all);

                GenerateData.dtu_sn = (DeviceUtils.bytesToString(pb_HBReqDTO.getDtuSn(), ""));

                DeviceUtils.linePbObj(pb_HBReqDTO);

            } else if (tag == -9720) {//接口编号-获取网关配置  储能
                if (UserAPI.getProtobufCode(mContext) != 55816) {
                    return;
                }

                LogUtils.i(TAG, " TAG_AppGetConfigReq_ES");
                GetConfig.GetConfigReq pb_getConfigReq = GetConfig.GetConfigReq.parseFrom(data_all);
                // Unlike the GW400 branch, a field is copied only when its name appears in the
                // message's text form, which leaves out fields that are not set. Missing fields
                // therefore keep their previous GenerateData values.
                String toString = pb_getConfigReq.toString();
                //门锁密码
                if (toString.contains("lock_password")) {
                    GenerateData.Lock_Password = pb_getConfigReq.getLockPassword();
                }

                //门锁时间
                if (toString.contains("lock_time")) {
                    GenerateData.Lock_Time = pb_getConfigReq.getLockTime();
                }

                //设置主网防逆流功率
                if (toString.contains("limit_power_mypower")) {
                    GenerateData.LimitPower_MyPower = pb_getConfigReq.getLimitPowerMypower();
                }

                //零出口地址
                if (toString.contains("zero_export_433_addr")) {
                    GenerateData.ZeroExport_433_Addr = pb_getConfigReq.getZeroExport433Addr();
                }

                //电表类型
                if (toString.contains("meter_kind")) {
                    GenerateData.meter_kind = (DeviceUtils.bytesToString(pb_getConfigReq.getMeterKind(), ""));
                }

                //电表接口
                if (toString.contains("meter_interface")) {
                    GenerateData.meter_interface = (DeviceUtils.bytesToString(pb_getConfigReq.getMeterInterface(), ""));
                }

                //零出口功能
                if (toString.contains("zero_export_enable")) {
                    GenerateData.ZeroExport_enable = pb_getConfigReq.getZeroExportEnable();
                }

                //选择网络通道
                if (toString.contains("netmode_select")) {
                    GenerateData.netmode_select = pb_getConfigReq.getNetmodeSelect();
                }

                //选择APN
                if (toString.contains("apn_set")) {
                    GenerateData.APN_set = DeviceUtils.bytesToString(pb_getConfigReq.getApnSet(), "");
                }

                //KA号码
                if (toString.contains("ka_nub")) {
                    GenerateData.ka_nub = DeviceUtils.bytesToString(pb_getConfigReq.getKaNub(), "");
                }

                //    信道选择
                if (toString.contains("channel_select")) {
                    GenerateData.channel_select = pb_getConfigReq.getChannelSelect();
                }

                //    服务器的发送时间
                if (toString.contains("server_send_time")) {
                    GenerateData.Server_SendTimePeriod = (pb_getConfigReq.getServerSendTime());
                }

                //    WIFI SSID
                if (toString.contains("wifi_ssid")) {
                    GenerateData.WIFI_SSID = (DeviceUtils.bytesToString(pb_getConfigReq.getWifiSsid(), ""));
                }

                //    WIFI Passward
                if (toString.contains("wifi_passward")) {
                    GenerateData.WIFI_Passward = (DeviceUtils.bytesToString(pb_getConfigReq.getWifiPassward(), ""));
                }

                //  服务器地址
                if (toString.contains("server_domain_name")) {
                    GenerateData.ServerDomainName = (DeviceUtils.bytesToString(pb_getConfigReq.getServerDomainName(), ""));
                }

                //  服务器端口
                if (toString.contains("serverport")) {
                    GenerateData.ServerPort = (pb_getConfigReq.getServerport());
                }

                //  DTU  sn
                if (toString.contains("dtu_sn")) {
                    GenerateData.dtu_sn = (DeviceUtils.bytesToString(pb_getConfigReq.getDtuSn(), ""));
                }

                //wifi信号强度
                if (toString.contains("wifi_rssi")) {
                    GenerateData.WIFI_RSSI = (pb_getConfigReq.getWifiRssi());
                }

                //  接入模式
                if (toString.contains("access_model")) {
                    GenerateData.access_model = (pb_getConfigReq.getAccessModel());
                }


                //  mac
                if (toString.contains("mac_0")) {
                    GenerateData.mac_0 = (pb_getConfigReq.getMac0());
                }
                if (toString.contains("mac_1")) {
                    GenerateData.mac_1 = (pb_getConfigReq.getMac1());
                }
                if (toString.contains("mac_2")) {
                    GenerateData.mac_2 = (pb_getConfigReq.getMac2());
                }
                if (toString.contains("mac_3")) {
                    GenerateData.mac_3 = (pb_getConfigReq.getMac3());
                }

                //  dhcp开关
                if (toString.contains("dhcp_switch")) {
                    GenerateData.dhcp_switch = (pb_getConfigReq.getDhcpSwitch());
                }

                //  ip地址
                if (toString.contains("ip_addr_0")) {
                    GenerateData.ip_addr_0 = (pb_getConfigReq.getIpAddr0());
                }
                if (toString.contains("ip_addr_1")) {
                    GenerateData.ip_addr_1 = (pb_getConfigReq.getIpAddr1());
                }
                if (toString.contains("ip_addr_2")) {
                    GenerateData.ip_addr_2 = (pb_getConfigReq.getIpAddr2());
                }
                if (toString.contains("ip_addr_3")) {
                    GenerateData.ip_addr_3 = (pb_getConfigReq.getIpAddr3());
                }

                //  子网掩码
                if (toString.contains("subnet_mask_0")) {
                    GenerateData.subnet_mask_0 = (pb_getConfigReq.getSubnetMask0());
                }
                if (toString.contains("subnet_mask_1")) {
                    GenerateData.subnet_mask_1 = (pb_getConfigReq.getSubnetMask1());
                }
                if (toString.contains("subnet_mask_2")) {
                    GenerateData.subnet_mask_2 = (pb_getConfigReq.getSubnetMask2());
                }
                if (toString.contains("subnet_mask_3")) {
                    GenerateData.subnet_mask_3 = (pb_getConfigReq.getSubnetMask3());
                }

                if (toString.contains("default_gateway_0")) {
                    GenerateData.default_gateway_0 = (pb_getConfigReq.getDefaultGateway0());
                }
                if (toString.contains("default_gateway_1")) {
                    GenerateData.default_gateway_1 = (pb_getConfigReq.getDefaultGateway1());
                }
                if (toString.contains("default_gateway_2")) {
                    GenerateData.default_gateway_2 = (pb_getConfigReq.getDefaultGateway2());
                }
                if (toString.contains("default_gateway_3")) {
                    GenerateData.default_gateway_3 = (pb_getConfigReq.getDefaultGateway3());
                }

                DeviceUtils.linePbObj(pb_getConfigReq);

                UserAPI.putPackageTotal(SaleClientApplication.getContext(), 1);

            } else if (tag == -9721) {//接口编号-设置网关配置  储能
                if (UserAPI.getProtobufCode(mContext) != 55815) {
                    return;
                }

                // Like the gateway set-config reply, this one is only logged and stored as one
                // package.
                LogUtils.i(TAG, " TAG_AppSetConfigReq_ES");
                SetConfig.SetConfigReq pb_setConfigReq = SetConfig.SetConfigReq.parseFrom(data_all);


                DeviceUtils.linePbObj(pb_setConfigReq);


                UserAPI.putPackageTotal(SaleClientApplication.getContext(), 1);

            } else if (tag == -32254) {//接口编号-储能信息
                if (UserAPI.getProtobufCode(mContext) != 33282) {
                    return;
                }

                // Progress advances from the stored index rather than from the reply, and the
                // total is fixed at 1.
                LogUtils.i(TAG, " TAG_AppInfoReq_ES");
                StorageRegisterPB.StorageRegisterReqDTO pb_StorageRegisterReqDTO = StorageRegisterPB.StorageRegisterReqDTO.parseFrom(data_all);


                DeviceUtils.linePbObj(pb_StorageRegisterReqDTO);

                UserAPI.putPackageNowIndex(SaleClientApplication.getContext(), UserAPI.getPackageNowIndex(SaleClientApplication.getContext()) + 1);
                UserAPI.putPackageTotal(SaleClientApplication.getContext(), 1);

                try {
                    String pbRealData_json = MyJsonFormat.printToString(pb_StorageRegisterReqDTO);
                    UserAPI.putPBInfoEs(SaleClientApplication.getContext(), pbRealData_json);

                    // The DTU serial is stored unconditionally; the device serial is stored only
                    // when the reply contains inverter data.
                    PBInfoEsModel pbInfoEsModel = new Gson().fromJson(pbRealData_json, PBInfoEsModel.class);

                    GenerateData.devConfig_dtuSn = pbInfoEsModel.dtuSn;
                    UserAPI.putLdDtuSnEs(SaleClientApplication.getContext(), pbInfoEsModel.dtuSn);
                    if (pbInfoEsModel.inv != null) {
                        GenerateData.devConfig_devSn = pbInfoEsModel.inv.sn;
                        UserAPI.putLdDevSnEs(SaleClientApplication.getContext(), pbInfoEsModel.inv.sn);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if (tag == -32253) {//接口编号-储能实时数据
                if (UserAPI.getProtobufCode(mContext) != 33283) {
                    return;
                }

                // This branch has no try block, so a JSON conversion error goes to exceptionCaught
                // and causes a reconnect.
                LogUtils.i(TAG, " TAG_AppRealDataReq_ES");
                StorageData.StorageDataReqDTO pb_StorageDataReqDTO = StorageData.StorageDataReqDTO.parseFrom(data_all);


                DeviceUtils.linePbObj(pb_StorageDataReqDTO);

                String pbRealData_json = MyJsonFormat.printToString(pb_StorageDataReqDTO);

                GenerateData.realData_model_es = mGson.fromJson(pbRealData_json, LdRealDataEsModel.class);

                UserAPI.putPackageTotal(SaleClientApplication.getContext(), 1);


            } else if (tag == -32251) {//接口编号-储能指令下发
                if (UserAPI.getProtobufCode(mContext) != 33285) {
                    return;
                }

                LogUtils.i(TAG, " TAG_AppConfigCommandReq_ES");
                CommandPB.CommandReqDTO pb_CommandReqDTO = CommandPB.CommandReqDTO.parseFrom(data_all);

                DeviceUtils.linePbObj(pb_CommandReqDTO);

                UserAPI.putPackageTotal(SaleClientApplication.getContext(), 1);

                // A toast reports whether the error code is 0.
                if (pb_CommandReqDTO.getErrCode() == 0) {
                    ToastUtils.showMessage(SaleClientApplication.getContext(), "add_Orders_issued_by_success");
                } else {
                    ToastUtils.showMessage(SaleClientApplication.getContext(), "add_Orders_issued_by_failure");
                }

                // After command 5, polling switches to the storage status request 33286, with
                // progress reset to index 0 and total -1, so the following ticks fetch status.
                if (GenerateData.command_action == 5) {
                    UserAPI.putPackageNowIndex(SaleClientApplication.getContext(), 0);
                    UserAPI.putPackageTotal(SaleClientApplication.getContext(), -1);
                    UserAPI.putProtobufCode(SaleClientApplication.getContext(), 33286);
                }

            } else if (tag == -32250) {//接口编号-储能状态数据
                if (UserAPI.getProtobufCode(mContext) != 33286) {
                    return;
                }

                LogUtils.i(TAG, " TAG_AppStatusDataReq_ES");
                CommandPB.CommandStatusReqDTO pb_CommandStatusReqDTO = CommandPB.CommandStatusReqDTO.parseFrom(data_all);

                DeviceUtils.linePbObj(pb_CommandStatusReqDTO);

                UserAPI.putPackageNowIndex(SaleClientApplication.getContext(), pb_CommandStatusReqDTO.getPackageNow() + 1);
                UserAPI.putPackageTotal(SaleClientApplication.getContext(), pb_CommandStatusReqDTO.getPackageNub());

                // Any single-entry status reply shows progress; the title depends on whether
                // command_action is 5.
                if (pb_CommandStatusReqDTO.getMiMOperatingStatusList() != null && pb_CommandStatusReqDTO.getMiMOperatingStatusList().size() == 1) {
                    CommandPB.MIOperatingStatusMO miOperatingStatusMO = pb_CommandStatusReqDTO.getMiMOperatingStatus(0);

                    String name = "";
                    if (GenerateData.command_action == 5) {
                        name = "逆变器固件升级进度";
                    } else {
                        name = "命令执行进度";
                    }
                    showProgressDialog(miOperatingStatusMO.getProgressRate(), 100, name);
                }


            } else if (tag == -32249) {//接口编号-储能查询设备配置
                if (UserAPI.getProtobufCode(mContext) != 33287) {
                    return;
                }

                LogUtils.i(TAG, " TAG_AppDevConfigFetchReq_ES");
                DevConfig.DevConfigFetchReqDTO pb_DevConfigFetchReqDTO = DevConfig.DevConfigFetchReqDTO.parseFrom(data_all);

                DeviceUtils.linePbObj(pb_DevConfigFetchReqDTO);

                // Unlike the gateway config fetch, the total is stored from every package; data
                // and cfg_data accumulate the same way.
                UserAPI.putPackageNowIndex(SaleClientApplication.getContext(), pb_DevConfigFetchReqDTO.getPackageNow() + 1);
                UserAPI.putPackageTotal(SaleClientApplication.getContext(), pb_DevConfigFetchReqDTO.getPackageNub());

                GenerateData.devConfig_rule_id = pb_DevConfigFetchReqDTO.getRuleId();

                try {
                    String pdefetchData_json = MyJsonFormat.printToString(pb_DevConfigFetchReqDTO);

                    UserAPI.putPBDevConfigFetchEs(SaleClientApplication.getContext(), pdefetchData_json);

                    LogUtils.d(TAG, "data === " + DeviceUtils.bytesToString(pb_DevConfigFetchReqDTO.getData(), "ISO_8859_1"));
                    LogUtils.d(TAG, "cfg_data === " + DeviceUtils.bytesToString(pb_DevConfigFetchReqDTO.getCfgData(), "ISO_8859_1"));

                    if (pb_DevConfigFetchReqDTO.getData() != null && pb_DevConfigFetchReqDTO.getData().size() > 0) {
                        LogUtils.d(TAG, "getData.length() === " + pb_DevConfigFetchReqDTO.getData().toByteArray().length);

                        if (GenerateData.devConfig_result_data_bytes != null && GenerateData.devConfig_result_data_bytes.length != 0) {
                            byte[] data_add = DeviceUtils.addBytes(GenerateData.devConfig_result_data_bytes, pb_DevConfigFetchReqDTO.getData().toByteArray());
                            GenerateData.devConfig_result_data_bytes = data_add;
                        } else {
                            GenerateData.devConfig_result_data_bytes = pb_DevConfigFetchReqDTO.getData().toByteArray();
                        }
                    }

                    if (pb_DevConfigFetchReqDTO.getCfgData() != null && pb_DevConfigFetchReqDTO.getCfgData().size() > 0) {
                        LogUtils.d(TAG, "getCfgData.length() === " + pb_DevConfigFetchReqDTO.getCfgData().toByteArray().length);

                        if (GenerateData.devConfig_result_cfg_data_bytes != null && GenerateData.devConfig_result_cfg_data_bytes.length != 0) {
                            byte[] cfg_data_add = DeviceUtils.addBytes(GenerateData.devConfig_result_cfg_data_bytes, pb_DevConfigFetchReqDTO.getCfgData().toByteArray());
                            GenerateData.devConfig_result_cfg_data_bytes = cfg_data_add;
                        } else {
                            GenerateData.devConfig_result_cfg_data_bytes = pb_DevConfigFetchReqDTO.getCfgData().toByteArray();
                        }
                    }

                    if (GenerateData.devConfig_result_data_bytes != null) {
                        LogUtils.d(TAG, "data.length() === " + GenerateData.devConfig_result_data_bytes.length);
                    }

                    if (GenerateData.devConfig_result_cfg_data_bytes != null) {
                        LogUtils.d(TAG, "cfg_data.length() === " + GenerateData.devConfig_result_cfg_data_bytes.length);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (tag == -32248) {//接口编号-储能更改设备配置
                if (UserAPI.getProtobufCode(mContext) != 33288) {
                    return;
                }

                // Acknowledgements are handled the same way as in the gateway config put.
                LogUtils.i(TAG, " TAG_AppDevConfigPutReq_ES");
                DevConfig.DevConfigPutReqDTO pb_DevConfigPutReqDTO = DevConfig.DevConfigPutReqDTO.parseFrom(data_all);

                DeviceUtils.linePbObj(pb_DevConfigPutReqDTO);

                int packageNow = pb_DevConfigPutReqDTO.getPackageNow();
                int packageTotal = UserAPI.getPackageTotal(SaleClientApplication.getContext());

                int status_type = pb_DevConfigPutReqDTO.getStatus();

                if (status_type == 0) {
                    UserAPI.putPackageNowIndex(SaleClientApplication.getContext(), packageNow + 1);

                    if (packageNow == packageTotal) {
                        LogUtils.i(TAG, packageTotal + "\u5305 DevConfigPut \u6570\u636e \u5df2\u53d1\u9001\u5b8c\u6bd5 \u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\n");
                    }
                }
            }

            LogUtils.i(TAG, "\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\n\n");


        }

        /**
         * Exceptions from this handler end up here, including the idle exceptions thrown below and
         * protobuf parse errors. A reconnect is scheduled on the main thread one second later, and
         * main closes this channel when it shuts down the loop.
         */
        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            mLinkError = true;
            LogUtils.e(TAG, ctx.name() + "出现错误,强行断开连接", cause);
            // After exit, no reconnect is scheduled and the channel is left as it is.
            if (UserAPI.getLdIsExit(mContext)) return;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    main();
                }
            }, 1000);
        }

        // 空闲超时事件
        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
            // Idle events are thrown as exceptions so that exceptionCaught performs the reconnect;
            // the code after this block only runs for other user events.
            mLinkError = true;
            LogUtils.e(TAG, ctx.name() + "连接超时事件触发(读连接、写连接)： ");
            if (evt instanceof IdleStateEvent) {
                IdleStateEvent e = (IdleStateEvent) evt;
                if (e.state() == IdleState.ALL_IDLE) {
                    // 读写空闲
                    throw new Exception(String.format("%s,ALL_IDLE RuntimeException", ctx.channel().id()));
                } else if (e.state() == IdleState.WRITER_IDLE) {
                    // 写入空闲
                    throw new Exception(String.format("%s,WRITER_IDLE RuntimeException", ctx.channel().id()));
                } else if (e.state() == IdleState.READER_IDLE) {
                    // 读入空闲
                    throw new Exception(String.format("%s,READER_IDLE RuntimeException", ctx.channel().id()));
                }

            } else {
                // Non-idle events are passed on down the pipeline and still lead to the reconnect
                // scheduled below, one second later.
                super.userEventTriggered(ctx, evt);
            }

            if (UserAPI.getLdIsExit(mContext)) return;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    main();
                }
            }, 1000);
        }
    }

    /**
     * Result listener for sendMessage; every call this class makes to it is posted to the main
     * thread.
     */
    public interface NettyCallback {

        /**
         * Receives the frame payload after the header fields, copied from the reply whose tag
         * matched.
         */
        void onMessage(byte[] message);

        /**
         * Called with an empty string for write failures, a missing channel, rejected frames and
         * timeouts.
         */
        void onFault(String errorMsg);
    }

}
