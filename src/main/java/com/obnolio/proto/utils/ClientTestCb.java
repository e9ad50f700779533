/*
 * Keeps one Netty TCP client connection to a host and port read from UserAPI, sends caller-built
 * request frames, and hands the payload of a matching reply to one pending NettyCallback on the
 * main thread. main builds a one-thread event loop whose pipeline is an idle detector,
 * MyInboundHandler and ResEncoder. channelActive stores the context and starts a 20-second
 * heartbeat, which sendMessage pauses for 10 seconds. All state is static and shared: mCtx,
 * mCurrentCallback and mCurrentCallTag link sendMessage to channelRead0, while mNoReplayNum and
 * mReConnecNum drive doReConnect until the UserAPI exit flag is set. onRelease tears everything
 * down and clears cached request objects in GenerateDataCb.
 */
package com.obnolio.proto.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.obnolio.SaleClientApplication;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.deprecated.logger.HeartbeatSMLPE;
import com.obnolio.proto.bean.ld.gw.GWHeartbeat;
import com.obnolio.proto.bean.ld.power.APPHeartbeatPB;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.MessageToByteEncoder;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.concurrent.Future;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ClientTestCb {
    private static final String TAG = "ClientTestCb";
    private static String remoteAddr;
    private static int port;
    /**
     * Rebuilt on every main call; close shuts down the previous eventLoop and executor before main
     * replaces them.
     */
    private static EventLoopGroup eventLoop;
    private static Bootstrap bootstrap;
    private static ScheduledExecutorService executor;


    //自定义处理类 这里是指的处理进站（服务端到客户端）的消息
    static class MyInboundHandler extends SimpleChannelInboundHandler {

        /**
         * Runs on the event-loop thread once the TCP connection is up. It records ctx as mCtx,
         * which every send method writes to, and starts the heartbeat task with no initial delay.
         * Each tick first checks the UserAPI exit flag and closes this channel if it is set.
         * Otherwise it sends a gateway or app heartbeat, chosen by ClientConstants.mIsGwMode, but
         * only while isKeepHb is true.
         */
        @Override
        public void channelActive(ChannelHandlerContext ctx) throws Exception {
            mCtx = ctx;
            // Passes the event on so that later handlers in the pipeline also see the channel
            // become active.
            ctx.fireChannelActive();

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (UserAPI.getLdIsExit(mContext)) {
                        closeCtx2(ctx);
                        return;
                    }
                    if (isKeepHb) {
                        if (ClientConstants.mIsGwMode) {
                            sendHbGw();
                        } else {
                            sendAppHBReqData();
                        }
                    }
                }
            };
            // The task keeps firing every 20 seconds until the executor is shut down; closing the
            // channel alone does not stop it.
            executor.scheduleAtFixedRate(runnable, 0, 20, TimeUnit.SECONDS);
        }

        /**
         * Parses one inbound frame: a 10-byte header, then an optional gateway block, then the
         * protobuf payload. The frame must be longer than the header, declare a positive payload
         * length, carry the expected start mark, and declare a total length equal to its byte
         * count. Any failed check ends the pending request through doFailCallBack. A frame whose
         * tag matches mCurrentCallTag is delivered to the pending callback, and heartbeat replies
         * are dropped.
         */
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
            //将消息转为ByteBuf
            ByteBuf buf = (ByteBuf) msg;

            // Runnables posted to mHandler are messages with what 0, so posting removeMessages(0)
            // drops queued ones, including a pending timeout; once the exit flag is set, the
            // caller therefore gets neither a reply nor a fault.
            if (UserAPI.getLdIsExit(SaleClientApplication.getContext())) {
                if (mCurrentCallback != null) {
                    mHandler.post(() -> {
                        mHandler.removeMessages(0);
                    });
                }
                return;
            }
            // Any frame that passes the exit check counts as a sign of life: both counters restart
            // from zero, even if the frame later fails validation.
            mNoReplayNum = 0;
            mReConnecNum = 0;

            //16进制日志 这里面ByteBufUtil这个是netty自带的转换工具
            String msg_total = ByteBufUtil.hexDump(buf);

            //============================================================================================
            // 类型和数据长度
            //============================================================================================

            DeviceUtils.printSeparator();
            LogUtils.i(TAG, "\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc\u25bc");
            LogUtils.d("【应答】：");
            LogUtils.i(TAG, msg_total);
            LogUtils.i(TAG, ByteBufUtil.prettyHexDump(buf));
            LogUtils.i(TAG, "\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2\u25b2");


            // false selects the appending log event; outgoing traffic and connect results use
            // true.
            addLog(msg_total, false);
            /**
             * 这里想要读取出各种类型其实是相对简单，因为缓冲区有指针，用buf.readXXX()读取出自己想要的字节后指针就会相应后移！
             */
            /**
             * 头部
             * 起始标志 short
             * 消息类型 Short
             * 包标志 Short
             * 包顺序(包编号) 2byte
             * 长度 Short
             */
            short tag = 0;
            byte[] protoByte;

            try {
                /**
                 * 先重置读指针，保证从头开始读取
                 */
                buf.resetReaderIndex();
                //起始标志 hm_short
                short hmShort = buf.readShort();
                LogUtils.d(TAG, "hm_short ====" + hmShort);
                // 消息类型
                tag = buf.readShort();

                // Twenty hex characters or fewer means 10 bytes or fewer, which is no more than
                // the header, so no payload can follow. The tag has already been read at this
                // point but is unused on this path.
                if (msg_total.length() <= 20) {
                    LogUtils.e(TAG, msg_total + "\n");
                    LogUtils.e(TAG, "channelRead0 长度过短 msg_total.length() === " + msg_total.length());
                    doFailCallBack();
                    return;
                }
                //包标志 short
                buf.readShort();
                byte[] orderBytes = new byte[2];
                // 包顺序
                buf.readBytes(orderBytes, 0, 2);
                // 总包长度 short
                short lenTotal = buf.readShort();
                // protobuf长度
                int lenData = lenTotal - DeviceUtils.HEADER_LENGTH;

                LogUtils.d(TAG, "lenData ====" + lenData);
                if (lenData <= 0) {
                    LogUtils.e(TAG, "lenData 为负数 ====" + lenData);
                    doFailCallBack();
                    return;
                }

                // The start mark is compared as a short; any other first two bytes reject the
                // frame, even when its lengths are consistent.
                if (hmShort != (short) 0x484D) {
                    LogUtils.e(TAG, msg_total + "\n");
                    LogUtils.e(TAG, "hm校验失败 hm != 18509，hm = " + hmShort + lenData * 2 + " " + msg_total.length());
                    doFailCallBack();
                    return;
                }

                // lenTotal must equal the exact byte count of this read: a 40-byte frame gives 80
                // hex characters, so lenTotal must be 40. The pipeline has no frame decoder, so a
                // frame split across two reads, or two frames arriving in one read, fails here.
                if (lenTotal * 2 != msg_total.length()) {
                    LogUtils.e(TAG, msg_total + "\n");
                    LogUtils.e(TAG, "channelRead0 lenTotal * 2 != msg_total.length()");
                    doFailCallBack();
                    return;
                }

                int reduce = 0;
                // In gateway mode, GW_BLOCK_LENGTH bytes sit between the header and the payload.
                // They are skipped and taken off lenData, so the payload read stops at the end of
                // the frame.
                if (ClientConstants.mIsGwMode) {
                    //网关模式需要跳过14byte 网关信息
                    reduce = DeviceUtils.GW_BLOCK_LENGTH;
                    lenData -= reduce;
                    byte[] gwSn = new byte[lenData];
                    buf.skipBytes(reduce);
                }

                // protobuf数据
                protoByte = new byte[lenData];

                // 数据信息
                buf.readBytes(protoByte);

            } catch (Exception e) {
                // A read past the end of the buffer, for example when lenData exceeds the bytes
                // left, throws IndexOutOfBoundsException and lands here, which fails the pending
                // request.
                e.printStackTrace();
                doFailCallBack();
                return;
            }

            LogUtils.d(TAG, msg_total + "\n");

            // Frames with this tag are only logged and never reach a callback, even while a
            // request is pending; (short) 0xA202 equals the app heartbeat type -23806 (0xA302)
            // minus 0x0100.
            if (tag == (short) 0xA202) {
                LogUtils.i(TAG, " TAG_AppHBReq");
                return;
            }

            // (short) 0xDA02 is -9726. Such a frame is dropped unless a request is pending with
            // tag "-9726", which sendMessage produces for actionType -9470; -9470 is also the
            // gateway heartbeat type in sendHbGw. Otherwise the frame falls through to the general
            // match below.
            if (tag == (short) 0xDA02 && (mCurrentCallback == null
                    || StringUtilsDawn.isEmptyOrNull(mCurrentCallTag)
                    || (!mCurrentCallTag.equals("-9726")))
            ) {
                LogUtils.e(TAG, " TAG_GW_HB_Req");
                return;
            }

            // Only the first matching reply is delivered, because mCurrentCallback is cleared
            // right away. A non-matching reply is ignored, and the request's timeout keeps
            // running.
            if (mCurrentCallback != null && !StringUtilsDawn.isEmptyOrNull(mCurrentCallTag) && mCurrentCallTag.equals("" + tag)) {
                // 回调
                // mHandler runs on the main looper, so callbacks run on the UI thread rather than
                // the Netty event loop. The callback is taken now: by the time the post runs, a
                // release or the next request may have replaced mCurrentCallback.
                NettyCallback callback = mCurrentCallback;
                mCurrentCallback = null;
                mHandler.post(() -> {
                    callback.onMessage(protoByte);
                });

                // removeMessages(0) drops runnables still queued on mHandler, which cancels the
                // pending timeout from sendMessage. The onMessage runnable above is queued for an
                // earlier time, so it runs first.
                mHandler.postDelayed(() -> {
                    mHandler.removeMessages(0);
                }, 100);
                // Heartbeats resume 5 seconds after a matching reply,
                // which is sooner than the 10 seconds scheduled in sendMessage.
                mHandler.sendEmptyMessageDelayed(HANDLER_TAG_HB, 5 * 1000);
            }
        }

        /**
         * Any pipeline exception closes the current channel and starts a new connection through
         * doReConnect, unless the exit flag is set. Each such reconnect counts toward
         * mReConnecNumMax.
         */
        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            if (UserAPI.getLdIsExit(mContext)) {
                return;
            }
            mLinkError = true;
            LogUtils.e(TAG, "出现错误,强行断开连接", cause);
            cause.printStackTrace();
            doReConnect();

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 3000);
        }

        private static void showExceptionToast(Throwable cause) {
            ToastUtils.showMessage(SaleClientApplication.getContext(), "出现错误,强行断开连接：\n" + cause + "\n" + "\n");
        }

        /**
         * evt is not inspected, so every user event leads to doReConnect, including each
         * IdleStateHandler event. A server that sends nothing for 5 minutes therefore triggers a
         * reconnect, even while heartbeats are being written.
         */
        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
            if (UserAPI.getLdIsExit(mContext)) {
                return;
            }
            mLinkError = true;

            doReConnect();

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 3000);
        }

        private static void showAllIdleToast(ChannelHandlerContext ctx) {
            ToastUtils.showMessage(SaleClientApplication.getContext(), "连接超时事件触发(读连接、写连接)： \n" + String.format("%s,ALL_IDLE RuntimeException", ctx.channel().id()));
        }

        private static void showWriterIdleToast(ChannelHandlerContext ctx) {
            ToastUtils.showMessage(SaleClientApplication.getContext(), "连接超时事件触发(读连接、写连接)： \n" + String.format("%s,WRITER_IDLE RuntimeException", ctx.channel().id()));

        }

        private static void showReaderIdleToast(ChannelHandlerContext ctx) {
            ToastUtils.showMessage(SaleClientApplication.getContext(), "连接超时事件触发(读连接、写连接)： \n" + String.format("%s,READER_IDLE RuntimeException", ctx.channel().id()));
        }
    }

    /**
     * Passes ByteBuf messages through unchanged, and messages of any other type encode to nothing.
     * The send methods already build complete frames, so this encoder adds no framing.
     */
    static class ResEncoder extends MessageToByteEncoder<Object> {

        @Override
        protected void encode(ChannelHandlerContext ctx, Object msg, ByteBuf out) throws Exception {
            if (msg instanceof ByteBuf) {
                out.writeBytes((ByteBuf) msg);
            }
        }
    }

    //初始化启动器
    public static void main() {
        // Connects with the application context; doReConnect uses this form.
        main(SaleClientApplication.getContext());
    }

    public static void main(Context context, boolean isConnectFirstReq) {
        mIsConnectFirstReq = isConnectFirstReq;
        main(context);
    }

    private static CountDownTimer mSendMessageTimer;

    /**
     * Tears down any previous connection, then builds a fresh event loop, heartbeat executor and
     * Bootstrap, and starts an asynchronous connect. The method returns before the connection
     * exists, and the new mCtx is set only when channelActive runs. A failed connect goes through
     * doReConnect, which calls back into main until the reconnect limit is reached.
     */
    public static void main(Context context) {
        NetWorkUtil.netSwitch2Gprs(false);

        try {
            // Blocks the calling thread for 200 ms after the network switch; an interrupt only
            // cuts the wait short.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // close runs before the exit check, so the old event loop, executor and timer are stopped
        // even when the exit flag is set. The check reads mContext, which still holds the context
        // from the previous call.
        close();
        if (UserAPI.getLdIsExit(mContext)) {
            return;
        }

        mLdRequestNum = 0;
        if (mTimer != null) {
            mTimer.start();
        }

        mContext = context;
        isKeepHb = true;

        //初始化
        eventLoop = new NioEventLoopGroup(1);
        // One thread each. Channel events run on the event-loop thread, and heartbeats run on the
        // scheduler thread; Netty hands writes made from the scheduler thread over to the event
        // loop.
        executor = Executors.newScheduledThreadPool(1);
        bootstrap = new Bootstrap().group(eventLoop);
        bootstrap.channel(NioSocketChannel.class);
        bootstrap.option(ChannelOption.SO_KEEPALIVE, true);

        // 初始化 新建通道
        bootstrap.handler(new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) throws Exception {
                // Each of the three idle kinds fires after 5 minutes: no reads, no writes, or
                // neither.
                ch.pipeline().addLast(new IdleStateHandler(5, 5, 5, TimeUnit.MINUTES));
                //自定义处理类 这里是指的处理进站（服务端到客户端）的消息
                ch.pipeline().addLast(new MyInboundHandler());
                //自定义处理类 这里是指的处理出站（客户端到服务端）的消息
                ch.pipeline().addLast("encode", new ResEncoder());
            }
        });

        // The stored port string must parse as an integer; otherwise NumberFormatException
        // propagates out of main after the event loop has been created.
        remoteAddr = DeviceUtils.deviceHost(UserAPI.getProtobufIp(SaleClientApplication.getContext()));
        port = DeviceUtils.devicePort(Integer.parseInt(UserAPI.getProtobufPort(SaleClientApplication.getContext())));
        //因为connect是异步的 需要获取connect后继续处理的话就需要阻塞获取 或者 监听connect后的回调
        // 客户端的连接服务端的
        LogUtils.i(TAG, String.format("try connect %s %d . ", remoteAddr, port));
        bootstrap.remoteAddress(remoteAddr, port);
        // The listener runs on the event-loop thread. Only failure is handled here, since success
        // leads to channelActive.
        bootstrap.connect().addListener((Future<? super Void> future) -> {
            if (future.isSuccess()) {
                LogUtils.w("连接成功! " + remoteAddr + ":" + port);
                addLog(" 连接成功! " + remoteAddr + ":" + port, true);
            } else {
                LogUtils.e("连接失败! " + remoteAddr + ":" + port);
                addLog("连接失败!" + remoteAddr + ":" + port, true);

                doReConnect();
            }
        });

        // Logged right after connect() starts, before its result is known.
        LogUtils.d("start success " + remoteAddr + ":" + port);
    }

    /**
     * Closes the current channel. Unless the exit flag is set, it then resets the unanswered-send
     * counter and either reconnects or sets the exit flag. Example: starting from mReConnecNum 0,
     * five calls each reconnect and raise it to 5. The sixth call sets the exit flag, after which
     * main, the heartbeat task and channelRead0 all stop early.
     */
    private static void doReConnect() {
        LogUtils.e(TAG, "doReConnect 重连");
        //重连的话就先把之前的断开
        closeCtx2(mCtx);

        if (UserAPI.getLdIsExit(mContext)) {
            return;
        }
        mNoReplayNum = 0;

        // mReConnecNum returns to 0 only in channelRead0 and onRelease, so connections that
        // succeed but never receive a frame still count toward the limit.
        if (mReConnecNum >= mReConnecNumMax) {
            UserAPI.putLdIsExit(mContext, true);
        } else {
            mReConnecNum++;
            main();
        }
    }

    /**
     * Context of the live channel. It is set in channelActive and cleared by closeCtx2 only when
     * that same context is closed; every send method writes through it.
     */
    private static ChannelHandlerContext mCtx;

    /**
     * Builds the app heartbeat protobuf with the current time, the fixed offset 28800 and a
     * formatted date string. It wraps the message with DeviceUtils.dataPacket under type -23806
     * and writes it to mCtx from the executor thread. No listener is attached, so a failed write
     * is not reported.
     */
    private static void sendAppHBReqData() {
        if (!isKeepHb) {
            return;
        }

        APPHeartbeatPB.HBResDTO.Builder builder = APPHeartbeatPB.HBResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOffset(28800);
        builder.setYmdHms(DeviceUtils.toByteString(ClientConstants.SIMPLE_DATE_FORMAT.format(System.currentTimeMillis())));
        APPHeartbeatPB.HBResDTO obj = builder.build();
        LogUtils.i(TAG, "【发送】： AppHBRes " + mCtx.channel().id());
        DeviceUtils.linePbObj(obj);

        //把 protocolbuf协议转完之后的byte数组写入缓冲区
        ByteBuf buf = Unpooled.buffer();
        buf.writeBytes(DeviceUtils.dataPacket((short) -23806, obj.toByteArray()));
        addLog(ByteBufUtil.hexDump(buf), true);

        try {
            mCtx.writeAndFlush(buf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps as sendAppHBReqData, with HbSmlpeResDTO under type 12545 and no debug
     * log entry.
     */
    @Deprecated
    private static void sendHbRsd() {
        if (!isKeepHb) {
            return;
        }
        HeartbeatSMLPE.HbSmlpeResDTO.Builder rsd_hb_builder = HeartbeatSMLPE.HbSmlpeResDTO.newBuilder();
        rsd_hb_builder.setTime(DeviceUtils.getCurrentTime());
        rsd_hb_builder.setOffset(28800);
        HeartbeatSMLPE.HbSmlpeResDTO rsd_hb_obj = rsd_hb_builder.build();
        LogUtils.d(TAG, "【发送】： RSD_HBRes 自动");
        DeviceUtils.linePbObj(rsd_hb_obj);

        //把 protocolbuf协议转完之后的byte数组写入缓冲区
        ByteBuf rsd_hb_buf = Unpooled.buffer();
        rsd_hb_buf.writeBytes(DeviceUtils.dataPacket((short) 12545, rsd_hb_obj.toByteArray()));
        try {
            mCtx.writeAndFlush(rsd_hb_buf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gateway-mode heartbeat. It is skipped until GenerateDataCb.mGwSn10 holds a value, which is
     * passed with true to the four-argument dataPacket. onRelease clears that field, so gateway
     * heartbeats stop until it is set again.
     */
    private static void sendHbGw() {
        if (!isKeepHb) {
            return;
        }
        // Read into a local once, so that onRelease clearing the field on another thread cannot
        // make it null between the check and its use.
        Long snTemp = GenerateDataCb.mGwSn10;
        if (snTemp == null) {
            return;
        }

        GWHeartbeat.GWHBResDTO.Builder builder = GWHeartbeat.GWHBResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setYmdHms(DeviceUtils.getCurrentTimeYmdHms());
        builder.setOft(28800);
        GWHeartbeat.GWHBResDTO gw_hb_obj = builder.build();

        LogUtils.d(TAG, "【发送】： GWHeartbeat 自动");
        DeviceUtils.linePbObj(gw_hb_obj);

        //把 protocolbuf协议转完之后的byte数组写入缓冲区
        ByteBuf gw_hb_buf = Unpooled.buffer();
        gw_hb_buf.writeBytes(DeviceUtils.dataPacket((short) -9470, gw_hb_obj.toByteArray(), true, snTemp));
        addLog(ByteBufUtil.hexDump(gw_hb_buf), true);
        try {
            mCtx.writeAndFlush(gw_hb_buf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the channel and then the context, each in its own try, so a failure in one step does
     * not skip the other. mCtx is cleared only when ctx is the current context, so closing an old
     * channel from its heartbeat task leaves a newer connection's context in place.
     */
    private static void closeCtx2(ChannelHandlerContext ctx) {
        if (ctx == null) {
            return;
        }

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

        if (ctx == mCtx) {
            mCtx = null;
        }
    }

    /**
     * Stops the heartbeat executor and drops the Bootstrap reference, but leaves the event loop
     * and channel open. Unlike shutdownNow in close, shutdown lets a heartbeat that is already
     * running finish.
     */
    @Deprecated
    public static void closeCtxKeepHB() {
        if (executor != null) {
            try {
                executor.shutdown();
            } catch (Exception e) {
                e.printStackTrace();
            }
            executor = null;
        }

        if (null != bootstrap) {
            bootstrap = null;
        }
    }

    /**
     * Takes the same steps as closeCtxKeepHB.
     */
    @Deprecated
    public static void closeCtx() {
        if (executor != null) {
            try {
                executor.shutdown();
            } catch (Exception e) {
                e.printStackTrace();
            }
            executor = null;
        }

        if (null != bootstrap) {
            bootstrap = null;
        }
    }

    /**
     * Stops the timer, the event loop and the heartbeat executor, but leaves the fields set; main
     * replaces eventLoop and executor right after calling it. shutdownNow interrupts a heartbeat
     * that is mid-run, and shutdownGracefully returns at once while the loop finishes shutting
     * down in the background.
     */
    private static void close() {
        if (mTimer != null) {
            mTimer.cancel();
        }

        if (eventLoop != null) {
            eventLoop.shutdownGracefully();
        }

        if (executor != null) {
            executor.shutdownNow();
        }
    }

    // 全局Handle
    private static final Handler mHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main thread and handles only HANDLER_TAG_HB, which re-enables heartbeats
        // after sendMessage paused them. Posted runnables never reach handleMessage, even though
        // they carry what 0.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_TAG_HB: {
                    isKeepHb = true;
                    break;
                }

                default:
                    break;
            }
        }
    };
    /**
     * Must stay nonzero, because removeMessages(0) is used to drop posted runnables.
     */
    private static final int HANDLER_TAG_HB = 1;

    /**
     * Default form: reconnect on a failed write, and fail the request after 10 seconds without a
     * matching reply.
     */
    public static void sendMessage(short actionType, byte[] requestData, NettyCallback callBack) {
        sendMessage(actionType, requestData, callBack, true, 10);
    }

    /**
     * No timeout is scheduled, and a failed write calls onFault instead of reconnecting. The
     * callback stays pending until a matching reply, a failed frame check in channelRead0, the
     * next sendMessage, or onRelease.
     */
    public static void sendMessageNoTimeout(short actionType, byte[] requestData, NettyCallback callBack) {
        sendMessage(actionType, requestData, callBack, false, 0);
    }

    /**
     * Counts sends since the last inbound frame or reconnect; reaching mNoReplayNumMax forces
     * doReConnect.
     */
    private static int mNoReplayNum = 0;
    private static final int mNoReplayNumMax = 10;
    private static boolean mIsConnectFirstReq = true;

    /**
     * Counts the send first. The tenth consecutive send without an inbound frame calls
     * doReConnect, which closes and clears mCtx, so that send then takes the doFailCallBack
     * branch. Frames are written only to a context still in its pipeline. The write result arrives
     * on the event-loop thread; a failure then either reconnects or reports onFault on the main
     * thread, depending on isReConnect.
     */
    private static void doSendMessage(ByteBuf buf, boolean isReConnect) {
        mNoReplayNum++;
        LogUtils.w(TAG, "mNoReplayNum  === " + mNoReplayNum + " mReConnecNum === " + mReConnecNum);
        if (mNoReplayNum >= mNoReplayNumMax) {
            doReConnect();
        }
        if (mCtx != null && !mCtx.isRemoved()) {
            addLog(ByteBufUtil.hexDump(buf), true);

            try {
                mCtx.writeAndFlush(buf).addListener(future -> {
                    if (future.isSuccess()) {
                        LogUtils.d(" 发送成功! ");
                        LogUtils.i(TAG, "发送成功!");

                    } else {
                        System.err.println("发送失败!");
                        LogUtils.d(" 发送失败! ");
                        addLog("发送失败!", false);

                        if (isReConnect) {
                            doReConnect();
                        } else {
                            // onFault goes to whichever callback is current when the post runs.
                            // Unlike doFailCallBack, this path does not clear mCurrentCallback.
                            mHandler.post(() -> {
                                NettyCallback callback = mCurrentCallback;
                                if (callback != null) {
                                    callback.onFault("");
                                }
                            });
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                mHandler.post(() -> {
                    NettyCallback callback = mCurrentCallback;
                    if (callback != null) {
                        callback.onFault("");
                    }
                });
            }
        } else {
            doFailCallBack();
        }
    }

    /**
     * Ends the pending request with onFault on the main thread. The callback is captured now and
     * compared again inside the post, so a failure never reaches a later request that replaced it,
     * and a request already answered or failed is not failed twice. With the exit flag set, the
     * callback is cleared without being told.
     */
    private static void doFailCallBack() {
        final NettyCallback callback = mCurrentCallback;
        if (callback != null) {
            mHandler.post(() -> {
                if (callback != mCurrentCallback) {
                    return;
                }
                mCurrentCallback = null;
                if (!UserAPI.getLdIsExit(SaleClientApplication.getContext())) {
                    callback.onFault("");
                }
                if (mSendMessageTimer != null) {
                    mSendMessageTimer.cancel();
                }
            });
        }
    }

    /**
     * Starts one request. It cancels the previous request's pending timeout and replaces
     * mCurrentCallback and mCurrentCallTag without notifying the old callback. It then pauses
     * heartbeats and writes the frame; only one request is tracked at a time.
     */
    public static void sendMessage(short actionType, byte[] requestData, NettyCallback callBack, boolean isReConnect, int timeout) {
        // 清除之前挂起的超时回调
        mHandler.removeMessages(0);
        if (mSendMessageTimer != null) {
            mSendMessageTimer.cancel();
        }

        // The short is widened to int before subtracting, and the result is kept as a decimal
        // string. Example: actionType 0x0302 (770) gives "514", which a reply tagged 0x0202
        // matches in channelRead0.
        mCurrentCallTag = "" + (actionType - 0x0100);
        mCurrentCallback = callBack;

        //把要传输的byte数组写入缓冲区
        ByteBuf buf = Unpooled.buffer();
        buf.writeBytes(requestData);

        // 拦截
        isKeepHb = false;
        // With isKeepHb false, both heartbeat senders return early. Removing any earlier
        // HANDLER_TAG_HB message first makes the pause run a full 10 seconds from this send.
        mHandler.removeMessages(HANDLER_TAG_HB);
        mHandler.sendEmptyMessageDelayed(HANDLER_TAG_HB, 10 * 1000);

        doSendMessage(buf, isReConnect);

        // Timeouts apply only with isReConnect, and a timeout of 0 or less fails the request right
        // after the write is attempted. The delayed doFailCallBack reads mCurrentCallback when it
        // fires, so it does nothing if a reply already cleared it.
        if (isReConnect) {
            if (timeout <= 0) {
                doFailCallBack();
                return;
            }
            mHandler.postDelayed(() -> {
                doFailCallBack();
            }, timeout * 1000);
        }
    }

    /**
     * Callback of the one pending request. sendMessage sets it; a delivered reply, doFailCallBack
     * and onRelease clear it. Both the event-loop thread and the main thread read it.
     */
    private static NettyCallback mCurrentCallback;
    private static String mCurrentCallTag;

    @Deprecated
    private static HashMap<String, NettyCallback> mCallbackHashMap;

    /**
     * onMessage receives the protobuf payload without the header or gateway block, and onFault
     * receives an empty string at every call site here. Both run on the main thread.
     */
    public interface NettyCallback {
        void onMessage(byte[] message);

        void onFault(String message);
    }

    private static boolean mLinkError = false;
    private static int mLdRequestNum = 0;

    /**
     * Countdown started on each connect. Its ticks only log and check the exit flag. The first
     * tick whose remaining whole seconds is a multiple of 10 cancels it, since mLinkTimerSucc is
     * false whenever that branch is entered. Example: 86390400 ms left gives second 86390, which
     * cancels the timer.
     */
    @Deprecated
    static class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            int second = (int) (millisUntilFinished / 1000);
            LogUtils.d(TAG, "TimeCount onTick === " + second);
            if (UserAPI.getLdIsExit(mContext)) {
                mTimer.cancel();
                return;
            }
            if (second % 10 == 0) {
                if (!mLinkTimerSucc) {
                    mLinkTimerSucc = true;
                    mTimer.cancel();
                }

                mLinkTimerSucc = false;
                return;
            }
        }
    }

    private static boolean mLinkTimerSucc = false;
    private static final int mReConnecNumMax = 5;
    private static int mReConnecNum = 0;

    /**
     * Runs for 24 hours with one-second ticks; main starts it, and close, onRelease and onTick
     * cancel it.
     */
    private static final TimeCount mTimer = new TimeCount(86400000L, 1000);// 构造CountDownTimer对象

    private static Context mContext;

    /**
     * Heartbeat gate shared by the scheduler and main threads. sendMessage clears it, while main
     * and HANDLER_TAG_HB set it.
     */
    private static boolean isKeepHb = true;

    /**
     * 调试开关打开时，通过EventBus发送网络配置日志
     */
    private static void addLog(String txt, boolean resetFlag) {
        if (LogUtils.DEBUG_LD_NET_CFG_LOG) {
            MessageEvent messageEvent;
            // Outgoing frames and connect results use the clearing event type; received frames and
            // send failures use the appending one.
            if (resetFlag) {
                messageEvent = new MessageEvent(MessageType.REFRSH_LD_NET_CFG_LOG_CLEAR);
            } else {
                messageEvent = new MessageEvent(MessageType.REFRSH_LD_NET_CFG_LOG);
            }

            messageEvent.setData(txt);
            EventBus.getDefault().post(messageEvent);
        }
    }

    private ClientTestCb() {
    }

    /**
     * Full teardown: stops the timer, closes the channel, shuts down the loops and drops the
     * pending callback without calling it. It also clears the cached request objects and serials
     * in GenerateDataCb. The reconnect counter is reset, but the UserAPI exit flag is left as it
     * is, so a later main still returns early if that flag was set.
     */
    public static void onRelease() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        closeCtx2(mCtx);
        close();

        mCurrentCallback = null;
        mCurrentCallTag = "";
        GenerateDataCb.mAppInfoDataReqDTO = null;
        GenerateDataCb.mAppGetConfigReq = null;
        GenerateDataCb.mAppGetConfigReqGw = null;
        GenerateDataCb.mAppGetConfigReqGwPb = null;
        GenerateDataCb.mGwSn10 = null;
        GenerateDataCb.mGwSnStr16 = null;
        GenerateDataCb.mEsInvSn10 = null;
        GenerateDataCb.mEsInvSn16Str = null;
        GenerateDataCb.mEsInvSn16 = null;
        GenerateDataCb.mEsInvSelected = null;
        GenerateDataCb.mEsRegReqDTO = null;
        GenerateDataCb.mGwInfoReqDTO = null;
        GenerateDataCb.mEsDataReqDTO = null;
        GenerateDataCb.mGwHbReqDTO = null;
        GenerateDataCb.mConfigBasicBean = null;
        GenerateDataCb.mIsEsBuildComplete = true;
        mReConnecNum = 0;
    }
}
