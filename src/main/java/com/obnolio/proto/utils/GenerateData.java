/*
 * Builds framed protobuf messages and writes them to a Netty ChannelHandlerContext, with one send
 * method for each message kind. Each method fills a message builder from public static fields that
 * other code sets before the call, frames the serialized bytes with dataPacket, and writes them to
 * the given ctx. The frame is the ASCII pair HM, a 16-bit command keyword, a sequence number fixed
 * at 1, a CRC16 of the body, a 16-bit length, and then the body. Most senders first check a pair
 * of counters stored through UserAPI, a package total and a current index. A total of -1 triggers
 * the first request, and later calls either ask for the next package or log completion.
 * sendFirmware skips protobuf and streams a local file behind a header it builds itself.
 */
package com.obnolio.proto.utils;

import android.util.Log;

import com.obnolio.SaleClientApplication;
import com.obnolio.bean.LdCommanStatusModel;
import com.obnolio.bean.LdEventAlarmModel;
import com.obnolio.bean.LdRealDataEsModel;
import com.obnolio.bean.LdRealDataModel;
import com.obnolio.bean.LdRealDataModel2;
import com.obnolio.bean.PBInfoModel;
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
import com.obnolio.proto.bean.ld.power.WarnData;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.StringUtilsDawn;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 数据包格式: "HM" + 指令关键字 2字节 + 序号 2字节 + CRC16 校验 2字节 + 数据包总长度 2字节 + 数据体
 */
@Deprecated
public class GenerateData {
    /**
     * Log tag used by every LogUtils call in this class, including the hex dump that dataPacket
     * writes for each frame it builds.
     */
    private static final String TAG = "GenerateData";
    /**
     * 缺省值
     */
    public static int NULL_VALUE = -8888;
    /**
     * Set back to null by sendAppRealDataReqData and sendAppRealDataReqData_X when they send the
     * first request of an exchange, that is when the stored package total is -1. This class never
     * gives it a non-null value.
     */
    public static LdRealDataModel realData_model = null;// 基础实时数据
    /**
     * Cleared only by sendAppRealDataReqData_X, on its first request, at the same time as
     * realData_model.
     */
    public static LdRealDataModel2 realData_model2 = null;// 基础实时数据
    public static LdRealDataModel realData_model_total = null;// 基础实时数据
    public static LdRealDataModel2 realData_model_total2 = null;// 基础实时数据
    /**
     * Cleared to null by sendAppRealDataReqData_ES just before it sends its single storage
     * real-time request.
     */
    public static LdRealDataEsModel realData_model_es = null;// 基础实时数据
    /**
     * Cleared to null by sendAppAlarmDataReqData when the package total is -1, before the alarm
     * request is built.
     */
    public static LdEventAlarmModel alarmData_model = null;// 设备报警信息数据
    public static LdCommanStatusModel commandStatus_model = null;// 设备指令返回信息数据
    public static CommandPB.CommandStatusReqDTO appStatusDataReq;
    public static boolean mGetRealDataSucc = false;// 是否已经获取到了实时数据
    public static int time = NULL_VALUE;
    public static int offset = NULL_VALUE;
    /**
     * Both set-config senders copy this into the message only when it differs from NULL_VALUE.
     * Left at the sentinel, the field is omitted and keeps its protobuf default.
     */
    public static int channel_select = NULL_VALUE;// 频道选择
    /**
     * Only the non-storage sendAppSetConfigReqData sends this, and only when it is not NULL_VALUE.
     * The storage variant never reads it.
     */
    public static int inv_type = NULL_VALUE;// 逆变器类型
    /**
     * Written as the action field of both command senders and both status senders. A value of 0x10
     * also makes the command senders attach command_system_total_a and command_mi_sn_item_a.
     */
    public static int command_action = 0;// 指令关键字
    public static int dtu485Addr = 0;
    public static int dtu485Mode = 0;
    /**
     * Has no initializer, so it is null until other code assigns it. Both command senders pass it
     * through DeviceUtils.toByteString as the data field.
     */
    public static String command_data;// 控制数据
    /**
     * Chooses the target fields of a command. In sendAPPConfigCommandReqData, kinds 1 and 0 add
     * command_mi_sn when it is positive, and kind 2 adds a storage target. Any other value leaves
     * the device kind unset in the message.
     */
    public static int command_dev_kind = 0;// 设备类型
    /**
     * The non-storage command sender adds this serial only when it is greater than 0. The storage
     * sender adds it for kind 1 with no such check, so a 0 is sent there.
     */
    public static long command_mi_sn = 0;// 微逆SN
    /**
     * Sent as SystemTotalA only when command_action is 0x10; for other actions it is ignored.
     */
    public static int command_system_total_a;// 逆变器设定功率
    /**
     * The list object is created once and shared by both command senders, which pass it whole to
     * addAllMiSnItemA for action 0x10. This class never clears it, so its entries persist from one
     * send to the next.
     */
    public static List<Long> command_mi_sn_item_a = new ArrayList<>();// 逆变器序列号列表
    public static int err_code = 0;// 错误码
    public static PBInfoModel info_model = null;// 基础信息数据
    public static PBInfoModel info_model_total = null;// 基础信息数据
    /**
     * Limits how often control commands are repeated. A value above 1 makes
     * sendAPPConfigCommandReqData return before building anything, and a value of exactly 1 is
     * raised to 2 after a send. Example: starting at 1, the first call sends and sets the counter
     * to 2, and the second call sends nothing. Starting at 0, every call sends and the counter
     * stays at 0.
     */
    public static int cf_repeat = 0;// 控制命令重复发送计数
    public static boolean mGetInfoSucc = false;// 是否获取到了基础信息
    public static boolean mLdConnectStatusHomeRequestSuspend = true;// 设备连接状态主页循环请求暂停
    public static boolean mLdHomeRequestSuspend = false;// 主页循环请求暂停
    public static boolean mPBIsConnect_command = false;// 连接状态
    static int timezone = 0;
    /**
     * Sent by both set-config senders only when it is not NULL_VALUE.
     */
    public static int access_model = NULL_VALUE;
    /**
     * These three APN strings are never omitted. When a string is empty or null, both set-config
     * senders put the literal NONE in its place.
     */
    public static String APN_set = "";
    public static String apn_name = "";
    public static String apn_passward = "";
    /**
     * Initialized with the literal -8888, which equals NULL_VALUE. The != NULL_VALUE checks
     * therefore treat these octets as unset until other code assigns real values. The gateway, IP,
     * DNS and Wi-Fi octets below are initialized the same way.
     */
    public static int subnet_mask_0 = -8888;
    public static int subnet_mask_1 = -8888;
    public static int subnet_mask_2 = -8888;
    public static int subnet_mask_3 = -8888;
    public static int default_gateway_0 = -8888;
    public static int default_gateway_1 = -8888;
    public static int default_gateway_2 = -8888;
    public static int default_gateway_3 = -8888;
    public static String meter_interface = "";
    public static String meter_kind = "";
    /**
     * Sent as the power-limit field only when it differs from NULL_VALUE. Left unset, the message
     * carries the protobuf default instead.
     */
    public static int LimitPower_MyPower = NULL_VALUE;
    public static int Lock_Password = NULL_VALUE;
    public static int Lock_Time = NULL_VALUE;
    public static int dhcp_switch = NULL_VALUE;
    public static int ip_addr_0 = -8888;
    public static int ip_addr_1 = -8888;
    public static int ip_addr_2 = -8888;
    public static int ip_addr_3 = -8888;
    public static int cable_dns_0 = -8888;
    public static int cable_dns_1 = -8888;
    public static int cable_dns_2 = -8888;
    public static int cable_dns_3 = -8888;
    public static int wifi_ip_addr_0 = -8888;
    public static int wifi_ip_addr_1 = -8888;
    public static int wifi_ip_addr_2 = -8888;
    public static int wifi_ip_addr_3 = -8888;
    /**
     * Both sub-1G fields are sent only once they have been moved away from NULL_VALUE.
     */
    public static int sub1g_work_channel = NULL_VALUE;
    public static int sub1g_sweep_switch = NULL_VALUE;
    public static int ZeroExport_enable = NULL_VALUE;
    public static int ZeroExport_433_Addr = NULL_VALUE;
    /**
     * Unlike its neighbours, this field has no NULL_VALUE initializer, so it starts at 0 and
     * passes the != NULL_VALUE checks. Both set-config senders therefore send 0 unless other code
     * assigns a different value.
     */
    public static int netmode_select;
    public static int Server_SendTimePeriod = NULL_VALUE;
    /**
     * The SSID, Wi-Fi password and server domain name follow the same rule as the APN strings: an
     * empty or null value goes on the wire as NONE.
     */
    public static String WIFI_SSID = "";
    public static String WIFI_Passward = "";
    public static int WIFI_RSSI = NULL_VALUE;
    public static String ServerDomainName = "";
    public static int ServerPort = NULL_VALUE;
    /**
     * The non-storage set-config sender sends all six MAC octets, each only when it is not
     * NULL_VALUE.
     */
    public static int mac_0 = NULL_VALUE;
    public static int mac_1 = NULL_VALUE;
    public static int mac_2 = NULL_VALUE;
    public static int mac_3 = NULL_VALUE;
    public static int mac_4 = NULL_VALUE;
    public static int mac_5 = NULL_VALUE;
    public static int wifi_mac_0 = -8888;
    public static int wifi_mac_1 = -8888;
    public static int wifi_mac_2 = -8888;
    public static int wifi_mac_3 = -8888;
    public static int wifi_mac_4 = -8888;
    public static int wifi_mac_5 = -8888;
    public static String ka_nub = "";
    /**
     * sendAppSetConfigReqData sends this as the DTU serial on every call, even when it is empty,
     * with no NONE fallback. The storage variant does not send it.
     */
    public static String dtu_sn = "";
    /**
     * The AP SSID and password are added only when they are non-empty, with no NONE fallback, and
     * only by the non-storage set-config sender.
     */
    public static String dtu_ap_ssid = "";
    public static String dtu_ap_pass = "";
    public static String zjdgSN = "";
    public static int mPgNowInfo;// 基础信息当前包
    public static int mMainTabSelect;// 底部导航选中项
    public static int mpgNow = 0;// 当前包号
    static String ymd_hms;
    public static Map<String, WarnData.WarnReqDTO> mMiSnWarnMap;// 每台微逆的告警请求数据
    public static AutoSearch.AutoSearchReq autoSearchReq;
    // 设备配置信息
    public static String devConfig_dtuSn = "";
    public static String devConfig_devSn = "";
    public static int devConfig_rule_id = 0;
    public static String devConfig_data = "";
    public static int devConfig_crc = 0;
    public static long devConfig_mi_sn = 0L;
    /**
     * Both fetch senders set all four arrays to null when they start a new fetch, that is when the
     * package total is -1. This class never fills them.
     */
    public static byte[] devConfig_put_cfg_data_bytes;
    public static byte[] devConfig_put_data_bytes;
    public static byte[] devConfig_result_cfg_data_bytes;
    public static byte[] devConfig_result_data_bytes;
    /**
     * One shared formatter produces the yyyy-MM-dd HH:mm:ss text placed in the YmdHms field of
     * many requests. SimpleDateFormat uses the device's default time zone, independent of mOffset.
     */
    static SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Sent as the offset field of many requests. 28800 seconds is 8 hours.
     */
    public static int mOffset = 28800;// 时区偏移(秒)

    /**
     * 关闭Ctx及其通道
     *
     * @param ctx
     */
    private static void closeCtxSelf(ChannelHandlerContext ctx) {
        ctx.channel().close();
        ctx.close();
    }

    /**
     * 关闭Ctx、其通道及父通道
     *
     * @param ctx
     */
    private static void closeCtxParent(ChannelHandlerContext ctx) {
        ctx.channel().close();
        ctx.close();

        ctx.channel().parent().close();
    }

    private static void closeCtx2Temp(ChannelHandlerContext ctx) {
    }

    private static void addLog(String message, boolean clear) {
    }

    /**
     * 【请求】 APP获取设备配置信息，TAG_AppGetConfigReq --> TAG_AppGetConfigRes
     * 发送APP获取设备配置信息
     *
     * @param ctx
     */
    public static void sendAppGetConfigReqData(ChannelHandlerContext ctx) {
        // Handles a one-package exchange. A total of -1 sends the get-config request. When the
        // total reads 1 it is moved to 2, so later calls match neither branch and send nothing.
        // Any other total also sends nothing.
        if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == -1) {
            GetConfig.GetConfigRes.Builder messageV3 = GetConfig.GetConfigRes.newBuilder();
            messageV3.setTime(DeviceUtils.getCurrentTime());
            messageV3.setOffset(mOffset);
            GetConfig.GetConfigRes m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： AppGetConfigRes " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            // The command keyword becomes the two bytes after HM, and the serialized message
            // becomes the body whose CRC16 and length dataPacket computes.
            byte[] dataBytes = dataPacket((short) -23799, m.toByteArray());
            // The finished frame array is copied into a fresh heap buffer. Netty releases that
            // buffer after the write, so it is not released here.
            sendBuf.writeBytes(dataBytes);
            try {
                // The catch sees only exceptions thrown synchronously. A failed network write is
                // reported through the ChannelFuture that writeAndFlush returns, and that future
                // is not inspected.
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == 1) {
            // Storing 2 makes every later call fall through both branches, so the exchange ends
            // after this single completion log.
            UserAPI.putPackageTotal(SaleClientApplication.getContext(), 2);
            closeCtx2Temp(ctx);// 关闭管道
            LogUtils.i(TAG, "1包 获取配置信息数据 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n");

        }
    }

    /**
     * 【请求】 APP设置设备配置信息，TAG_AppSetConfigReq --> TAG_AppSetConfigRes
     * 发送APP设置设备配置信息
     *
     * @param ctx
     */
    public static void sendAppSetConfigReqData(ChannelHandlerContext ctx) {
        // Builds the full set-config message from the static fields. Numeric fields are sent only
        // when they differ from NULL_VALUE. The meter, APN, Wi-Fi and server-name strings are
        // always sent, with NONE replacing any empty or null value.
        if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == -1) {
            SetConfig.SetConfigRes.Builder messageV3 = SetConfig.SetConfigRes.newBuilder();
            messageV3.setTime(DeviceUtils.getCurrentTime());
            messageV3.setOffset(mOffset);
            // DTU序列号
            messageV3.setDtuSn(DeviceUtils.toByteString(dtu_sn));
            if (inv_type != NULL_VALUE) messageV3.setInvType(inv_type);
            if (Lock_Password != NULL_VALUE) messageV3.setLockPassword(Lock_Password);
            if (Lock_Time != NULL_VALUE) messageV3.setLockTime(Lock_Time);
            if (LimitPower_MyPower != NULL_VALUE) messageV3.setLimitPowerMypower(LimitPower_MyPower);
            if (ZeroExport_433_Addr != NULL_VALUE) messageV3.setZeroExport433Addr(ZeroExport_433_Addr);
            // Example: with meter_kind still at its initial empty string the field carries NONE,
            // and any non-empty value is sent unchanged. The interface, APN, Wi-Fi and domain
            // strings below use the same test.
            if (!StringUtilsDawn.isEmptyOrNull(meter_kind)) {
                messageV3.setMeterKind(DeviceUtils.toByteString(meter_kind));
            } else {
                messageV3.setMeterKind(DeviceUtils.toByteString("NONE"));
            }
            if (!StringUtilsDawn.isEmptyOrNull(meter_interface)) {
                messageV3.setMeterInterface(DeviceUtils.toByteString(meter_interface));
            } else {
                messageV3.setMeterInterface(DeviceUtils.toByteString("NONE"));
            }
            if (ZeroExport_enable != NULL_VALUE) messageV3.setZeroExportEnable(ZeroExport_enable);
            if (netmode_select != NULL_VALUE) messageV3.setNetmodeSelect(netmode_select);
            if (!StringUtilsDawn.isEmptyOrNull(APN_set)) {
                messageV3.setApnSet(DeviceUtils.toByteString(APN_set));
            } else {
                messageV3.setApnSet(DeviceUtils.toByteString("NONE"));
            }
            if (!StringUtilsDawn.isEmptyOrNull(apn_name)) {
                messageV3.setApnName(DeviceUtils.toByteString(apn_name));
            } else {
                messageV3.setApnName(DeviceUtils.toByteString("NONE"));
            }
            if (!StringUtilsDawn.isEmptyOrNull(apn_passward)) {
                messageV3.setApnPassward(DeviceUtils.toByteString(apn_passward));
            } else {
                messageV3.setApnPassward(DeviceUtils.toByteString("NONE"));
            }
            if (channel_select != NULL_VALUE) messageV3.setChannelSelect(channel_select);
            if (Server_SendTimePeriod != NULL_VALUE) messageV3.setServerSendTime(Server_SendTimePeriod);
            if (!StringUtilsDawn.isEmptyOrNull(WIFI_SSID)) {
                messageV3.setWifiSsid(DeviceUtils.toByteString(WIFI_SSID));
            } else {
                messageV3.setWifiSsid(DeviceUtils.toByteString("NONE"));
            }
            if (!StringUtilsDawn.isEmptyOrNull(WIFI_Passward)) {
                messageV3.setWifiPassward(DeviceUtils.toByteString(WIFI_Passward));
            } else {
                messageV3.setWifiPassward(DeviceUtils.toByteString("NONE"));
            }
            if (!StringUtilsDawn.isEmptyOrNull(ServerDomainName)) {
                messageV3.setServerDomainName(DeviceUtils.toByteString(ServerDomainName));
            } else {
                messageV3.setServerDomainName(DeviceUtils.toByteString("NONE"));
            }
            // The port is sent only when it is not NULL_VALUE. The domain name above is sent even
            // when it is empty, as NONE.
            if (ServerPort != NULL_VALUE) messageV3.setServerport(ServerPort);
            if (access_model != NULL_VALUE) messageV3.setAccessModel(access_model);
            if (mac_0 != NULL_VALUE) messageV3.setMac0(mac_0);
            if (mac_1 != NULL_VALUE) messageV3.setMac1(mac_1);
            if (mac_2 != NULL_VALUE) messageV3.setMac2(mac_2);
            if (mac_3 != NULL_VALUE) messageV3.setMac3(mac_3);
            if (mac_4 != NULL_VALUE) messageV3.setMac4(mac_4);
            if (mac_5 != NULL_VALUE) messageV3.setMac5(mac_5);
            if (dhcp_switch != NULL_VALUE) messageV3.setDhcpSwitch(dhcp_switch);
            if (ip_addr_0 != NULL_VALUE) messageV3.setIpAddr0(ip_addr_0);
            if (ip_addr_1 != NULL_VALUE) messageV3.setIpAddr1(ip_addr_1);
            if (ip_addr_2 != NULL_VALUE) messageV3.setIpAddr2(ip_addr_2);
            if (ip_addr_3 != NULL_VALUE) messageV3.setIpAddr3(ip_addr_3);
            if (subnet_mask_0 != NULL_VALUE) messageV3.setSubnetMask0(subnet_mask_0);
            if (subnet_mask_1 != NULL_VALUE) messageV3.setSubnetMask1(subnet_mask_1);
            if (subnet_mask_2 != NULL_VALUE) messageV3.setSubnetMask2(subnet_mask_2);
            if (subnet_mask_3 != NULL_VALUE) messageV3.setSubnetMask3(subnet_mask_3);
            if (default_gateway_0 != NULL_VALUE) messageV3.setDefaultGateway0(default_gateway_0);
            if (default_gateway_1 != NULL_VALUE) messageV3.setDefaultGateway1(default_gateway_1);
            if (default_gateway_2 != NULL_VALUE) messageV3.setDefaultGateway2(default_gateway_2);
            if (default_gateway_3 != NULL_VALUE) messageV3.setDefaultGateway3(default_gateway_3);
            if (sub1g_work_channel != NULL_VALUE) messageV3.setSub1GWorkChannel(sub1g_work_channel);
            if (sub1g_sweep_switch != NULL_VALUE) messageV3.setSub1GSweepSwitch(sub1g_sweep_switch);

            if (cable_dns_0 != NULL_VALUE) messageV3.setCableDns0(cable_dns_0);
            if (cable_dns_1 != NULL_VALUE) messageV3.setCableDns1(cable_dns_1);
            if (cable_dns_2 != NULL_VALUE) messageV3.setCableDns2(cable_dns_2);
            if (cable_dns_3 != NULL_VALUE) messageV3.setCableDns3(cable_dns_3);
            // Unlike the strings above, the AP SSID and password are left out of the message
            // entirely when they are empty or null.
            if (StringUtilsDawn.isNotEmptyOrNull(dtu_ap_ssid)) messageV3.setDtuApSsid(DeviceUtils.toByteString(dtu_ap_ssid));
            if (StringUtilsDawn.isNotEmptyOrNull(dtu_ap_pass)) messageV3.setDtuApPass(DeviceUtils.toByteString(dtu_ap_pass));
            SetConfig.SetConfigRes m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： AppSetConfigRes " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -23792, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == 1) {
            closeCtx2Temp(ctx);// 关闭管道
            // Moving the total from 1 to 2 stops later calls from reaching either branch. This
            // path writes no completion log, unlike the get-config sender.
            UserAPI.putPackageTotal(SaleClientApplication.getContext(), 2);
        }
    }

    /**
     * 【请求】 APP获取状态数据,TAG_AppStatusDataReq --> TAG_AppStatusDataRes
     * 发送APP获取状态数据
     *
     * @param ctx
     */
    public static void sendAppStatusDataReqData(ChannelHandlerContext ctx) {
        // The current index is read once on entry, while the total is read again from UserAPI for
        // each branch test.
        int now = UserAPI.getPackageNowIndex(SaleClientApplication.getContext());// 当前包数
        // Sends three kinds of request. A total of -1 sends the first status request, carrying the
        // index. While the index is below the total, the same request is sent again with the
        // current index. When the index equals the total, both counters are reset.
        if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == -1) {
            CommandPB.CommandStatusResDTO.Builder messageV3 = CommandPB.CommandStatusResDTO.newBuilder();
            messageV3.setTime(DeviceUtils.getCurrentTime());
            messageV3.setAction(command_action);
            messageV3.setTid(DeviceUtils.getCurrentTime());
            messageV3.setErrCode(0);// 0代表正常
            // PackageNow carries the index read on entry, the same value used to choose the
            // branch.
            messageV3.setPackageNow(now);
            CommandPB.CommandStatusResDTO m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： AppStatusDataRes " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -23802, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (now < UserAPI.getPackageTotal(SaleClientApplication.getContext())) {
            CommandPB.CommandStatusResDTO.Builder messageV3 = CommandPB.CommandStatusResDTO.newBuilder();
            messageV3.setTime(DeviceUtils.getCurrentTime());
            messageV3.setAction(command_action);
            messageV3.setTid(DeviceUtils.getCurrentTime());
            messageV3.setErrCode(0);// 0代表正常
            messageV3.setPackageNow(now);
            CommandPB.CommandStatusResDTO m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： AppStatusDataRes " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -23802, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (now == UserAPI.getPackageTotal(SaleClientApplication.getContext())) {
            // Resetting the index to 0 and the total to -1 restores the starting state, so the
            // next call begins a fresh status exchange at the first branch.
            UserAPI.putPackageNowIndex(SaleClientApplication.getContext(), 0);
            UserAPI.putPackageTotal(SaleClientApplication.getContext(), -1);
            LogUtils.i(TAG, now + "状态数据 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n");

        }
    }

    /**
     * 【请求】 APP获取信息,TAG_AppInfoReq --> TAG_AppInfoRes
     * 发送APP获取信息
     *
     * @param ctx
     */
    public static void sendAppInfoReqData(ChannelHandlerContext ctx) {
        int now = UserAPI.getPackageNowIndex(SaleClientApplication.getContext());// 当前包数
        if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == -1) {
            // Clearing info_model on the first request drops any value kept from an earlier
            // exchange. Follow-up requests leave it alone.
            info_model = null;
            APPInfomationData.APPInfoDataResDTO.Builder messageV3 = APPInfomationData.APPInfoDataResDTO.newBuilder();
            messageV3.setTime(DeviceUtils.getCurrentTime());
            messageV3.setOffset(mOffset);
            // The YmdHms text comes from the shared formatter in the default time zone. It is
            // separate from the numeric Time and Offset fields set above.
            messageV3.setYmdHms(DeviceUtils.toByteString(mFormat.format(new Date(System.currentTimeMillis()))));
            messageV3.setErrCode(0);// 0代表正常
            messageV3.setPackageNow(now);
            APPInfomationData.APPInfoDataResDTO m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： AppInfoRes " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -23807, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                // The hex dump is taken before writeAndFlush, while the buffer is still readable
                // and not yet released by Netty.
                addLog(ByteBufUtil.hexDump(sendBuf), false);
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (now < UserAPI.getPackageTotal(SaleClientApplication.getContext())) {
            APPInfomationData.APPInfoDataResDTO.Builder messageV3 = APPInfomationData.APPInfoDataResDTO.newBuilder();
            messageV3.setTime(DeviceUtils.getCurrentTime());
            messageV3.setOffset(mOffset);
            messageV3.setYmdHms(DeviceUtils.toByteString(mFormat.format(new Date(System.currentTimeMillis()))));
            messageV3.setErrCode(0);// 0代表正常
            messageV3.setPackageNow(now);
            APPInfomationData.APPInfoDataResDTO m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： AppInfoRes " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -23807, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                addLog(ByteBufUtil.hexDump(sendBuf), false);
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (now == UserAPI.getPackageTotal(SaleClientApplication.getContext())) {
            // When the index equals the total, nothing is sent and the counters stay as they are,
            // so repeated calls keep logging completion until the stored counters change.
            addLog(now + "包 设备信息数据 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n", false);
            LogUtils.i(TAG, now + "包 设备信息数据 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n");
        }
    }

    /**
     * 【请求】 APP获取仪表实时数据,TAG_AppRealDataReq --> TAG_AppRealDataRes
     * 发送APP获取仪表实时数据
     *
     * @param ctx
     */
    public static void sendAppRealDataReqData(ChannelHandlerContext ctx) {
        int now = UserAPI.getPackageNowIndex(SaleClientApplication.getContext());// 当前包数
        if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == -1) {
            RealData.RealDataResDTO.Builder messageV3 = RealData.RealDataResDTO.newBuilder();
            // realData_model is cleared only on the first request of an exchange, not on follow-up
            // packages.
            realData_model = null;
            messageV3.setTime(DeviceUtils.getCurrentTime());
            messageV3.setOffset(mOffset);
            messageV3.setYmdHms(DeviceUtils.toByteString(mFormat.format(new Date(System.currentTimeMillis()))));
            messageV3.setErrCode(0);// 0代表正常
            messageV3.setPackageNow(now);
            RealData.RealDataResDTO m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： AppRealDataRes " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -23805, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                addLog(ByteBufUtil.hexDump(sendBuf), false);
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (now < UserAPI.getPackageTotal(SaleClientApplication.getContext())) {

            // A follow-up package request uses the same body as the first, keeps realData_model,
            // and carries the current index.
            RealData.RealDataResDTO.Builder messageV3 = RealData.RealDataResDTO.newBuilder();
            messageV3.setTime(DeviceUtils.getCurrentTime());
            messageV3.setOffset(mOffset);
            messageV3.setYmdHms(DeviceUtils.toByteString(mFormat.format(new Date(System.currentTimeMillis()))));
            messageV3.setErrCode(0);// 0代表正常
            messageV3.setPackageNow(now);
            RealData.RealDataResDTO m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： AppRealDataRes " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -23805, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                addLog(ByteBufUtil.hexDump(sendBuf), false);
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (now == UserAPI.getPackageTotal(SaleClientApplication.getContext())) {
            // When the index equals the total, nothing is sent and neither counter is reset.
            addLog(now + "包 实时数据 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n", false);
            LogUtils.i(TAG, now + "包 实时数据 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n");
        }
    }

    /**
     * 【请求】 APP获取仪表实时数据-新协议,TAG_AppRealDataReq_X --> TAG_AppRealDataRes_X
     * 发送APP获取仪表实时数据
     *
     * @param ctx
     */
    public static void sendAppRealDataReqData_X(ChannelHandlerContext ctx) {
        int now = UserAPI.getPackageNowIndex(SaleClientApplication.getContext());// 当前包数
        if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == -1) {
            RealDataNew.RealResDTO.Builder messageV3 = RealDataNew.RealResDTO.newBuilder();
            realData_model = null;
            // Clears realData_model and realData_model2 together, whereas sendAppRealDataReqData
            // clears only realData_model.
            realData_model2 = null;
            messageV3.setTime(DeviceUtils.getCurrentTime());
            // This message names its offset field Oft and its package index field Cp, instead of
            // Offset and PackageNow.
            messageV3.setOft(mOffset);
            messageV3.setYmdHms(DeviceUtils.toByteString(mFormat.format(new Date(System.currentTimeMillis()))));
            messageV3.setErrCode(0);// 0代表正常
            messageV3.setCp(now);
            RealDataNew.RealResDTO m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： AppRealDataRes " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -23791, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                addLog(ByteBufUtil.hexDump(sendBuf), false);
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (now < UserAPI.getPackageTotal(SaleClientApplication.getContext())) {

            // A follow-up request with the current index in Cp. Neither model is cleared on this
            // path.
            RealDataNew.RealResDTO.Builder messageV3 = RealDataNew.RealResDTO.newBuilder();
            messageV3.setTime(DeviceUtils.getCurrentTime());
            messageV3.setOft(mOffset);
            messageV3.setYmdHms(DeviceUtils.toByteString(mFormat.format(new Date(System.currentTimeMillis()))));
            messageV3.setErrCode(0);// 0代表正常
            messageV3.setCp(now);
            RealDataNew.RealResDTO m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： AppRealDataRes " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -23791, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                addLog(ByteBufUtil.hexDump(sendBuf), false);
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (now == UserAPI.getPackageTotal(SaleClientApplication.getContext())) {
            // When the index equals the total, this logs completion only and leaves the counters
            // unchanged.
            addLog(now + "包 实时数据_新协议 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n", false);
            LogUtils.i(TAG, now + "包 实时数据_新协议 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n");
        }
    }

    /**
     * 【请求】 APP获取事件和告警信息,TAG_AppAlarmDataReq --> TAG_AppAlarmDataRes
     * 发送APP获取事件和告警信息
     */
    public static void sendAppAlarmDataReqData(ChannelHandlerContext ctx) {
        // A one-package exchange like get-config. Only a total of -1 sends, and a total of 1 is
        // moved to 2 so that no later call sends or logs.
        if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == -1) {
            AlarmData.WInfoResDTO.Builder messageV3 = AlarmData.WInfoResDTO.newBuilder();
            // Clears the alarm model before the request is built.
            alarmData_model = null;
            messageV3.setTime(DeviceUtils.getCurrentTime());
            messageV3.setOffset(mOffset);
            messageV3.setYmdHms(DeviceUtils.toByteString(mFormat.format(new Date(System.currentTimeMillis()))));
            messageV3.setErrCode(0);// 0代表正常
            Date date = new Date(System.currentTimeMillis());
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
            AlarmData.WInfoResDTO m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： AppAlarmDataRes " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -23804, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == 1) {
            // Moving the total to 2 makes every later call match neither branch.
            UserAPI.putPackageTotal(SaleClientApplication.getContext(), 2);
            closeCtx2Temp(ctx);// 关闭管道
            LogUtils.i(TAG, "1包 设备事件数据 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n");

        }
    }

    /**
     * 发送 APP 控制命令 TAG_AppConfigCommandReq --> TAG_AppConfigCommandRes
     *
     * @param ctx
     */
    public static void sendAPPConfigCommandReqData(ChannelHandlerContext ctx) {
        // Sends only when the total is -1, and even then a cf_repeat above 1 stops the send. With
        // a total of 1, the total is moved to 2 and nothing is sent.
        if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == -1) {
            CommandPB.CommandResDTO.Builder messageV3 = CommandPB.CommandResDTO.newBuilder();
            Log.d("yyy", "发送 = " + cf_repeat);
            /**
             * 控制命令发送的最大次数
             */
            if (cf_repeat > 1) return;
            messageV3.setTime(DeviceUtils.getCurrentTime());
            // 指令关键字
            messageV3.setAction(command_action);
            // 控制数据
            messageV3.setData(DeviceUtils.toByteString(command_data));
            // 时间戳
            messageV3.setTid(DeviceUtils.getCurrentTime());
            // Kinds 1 and 0 behave the same here: they set the kind and add command_mi_sn only
            // when it is positive. Kind 2 adds a storage target. Any other kind sets neither the
            // kind nor a target.
            if (command_dev_kind == 1) {
                messageV3.setDevKind(command_dev_kind);
                // 需要填充微逆SN
                try {
                    if (command_mi_sn > 0) {
                        messageV3.addMiToSn(command_mi_sn);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (command_dev_kind == 2) {
                messageV3.setDevKind(command_dev_kind);
                // The storage target here is the fixed string 0, whereas
                // sendAPPConfigCommandReqData_ES reads the serial from UserAPI.
                messageV3.addEsToSn(DeviceUtils.toByteString("0"));
            } else if (command_dev_kind == 0) {
                messageV3.setDevKind(command_dev_kind);
                try {
                    if (command_mi_sn > 0) {
                        messageV3.addMiToSn(command_mi_sn);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only action 0x10 carries the power setting and the serial list. For every other
            // action those fields stay at their protobuf defaults.
            if (command_action == 0x10) {
                // 逆变器设定功率
                messageV3.setSystemTotalA(command_system_total_a);
                // 逆变器序列号列表
                messageV3.addAllMiSnItemA(command_mi_sn_item_a);
            }
            // A control command always travels as one package, numbered 0, independent of the
            // stored counters.
            messageV3.setPackageNub(1);// 指令下发的总包数
            messageV3.setPackageNow(0);// 当前包号0就行
            CommandPB.CommandResDTO m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： TAG_AppConfigCommandRes " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -23803, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            /**
             * 控制命令发送的最大次数
             */
            if (cf_repeat == 1) ++cf_repeat;
        } else if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == 1) {
            // Moving the total from 1 to 2 ends the exchange. cf_repeat is not changed on this
            // path.
            UserAPI.putPackageTotal(SaleClientApplication.getContext(), 2);
            LogUtils.i(TAG, "1包 控制命令数据数据 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n");
        }
    }

    /**
     * APP->发送心跳
     *
     * @param ctx
     */
    public static void sendAppHBReqData(ChannelHandlerContext ctx) {
        // The heartbeat ignores the package counters and sends a frame on every call, stamped with
        // the current time, offset and formatted date.
        APPHeartbeatPB.HBResDTO.Builder messageV3 = APPHeartbeatPB.HBResDTO.newBuilder();
        messageV3.setTime(DeviceUtils.getCurrentTime());
        messageV3.setOffset(mOffset);
        messageV3.setYmdHms(DeviceUtils.toByteString(mFormat.format(new Date(System.currentTimeMillis()))));
        APPHeartbeatPB.HBResDTO m = null;
        m = messageV3.build();
        LogUtils.i(TAG, "【发送】： AppHBRes " + getCtxInfo(ctx) + getCtxInfo(ctx));
        // Unlike the other requests, the message dump runs only when ClientConstants.DEBUG_LD_LOG
        // is set.
        if (ClientConstants.DEBUG_LD_LOG) DeviceUtils.linePbObj(m);
        // 数据转换
        ByteBuf sendBuf = Unpooled.buffer();
        byte[] dataBytes = dataPacket((short) -23806, m.toByteArray());
        sendBuf.writeBytes(dataBytes);
        try {
            ctx.writeAndFlush(sendBuf);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * TCP-CTX信息
     *
     * @param ctx
     * @return
     */
    private static String getCtxInfo(ChannelHandlerContext ctx) {
        // Returns three parts, each introduced by " === ": the handler name, the context's
        // toString, and whether the handler has been removed from its pipeline. Example: a live
        // context named h yields " === h === <toString> === false".
        String str = "";

        str += " === " + ctx.name();
        str += " === " + ctx.toString();
        str += " === " + ctx.isRemoved();

        return str;
    }

    /**
     * 【APP】设备配置信息获取,TAG_AppDevConfigFetchReq --> TAG_AppDevConfigFetchRes 发送APP设备配置信息
     */
    public static void sendAPPDevConfigFetchReqData(ChannelHandlerContext ctx) {
        /**
         * 包计数
         */
        int now = UserAPI.getPackageNowIndex(SaleClientApplication.getContext());// 当前包数
        // Uses the same three-way counter logic as the info request. The first branch also wipes
        // the stored fetch result and the four shared assembly arrays before sending.
        if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == -1) {

            // Overwrites the stored fetch result with an empty string before a new fetch starts.
            UserAPI.putPBDevConfigFetchEs(SaleClientApplication.getContext(), "");
            /**
             * 清空拼接数据
             */
            devConfig_result_data_bytes = null;// 最终数据
            devConfig_result_cfg_data_bytes = null;// 最终数据
            devConfig_put_data_bytes = null;// 最终数据
            devConfig_put_cfg_data_bytes = null;// 最终数据

            DevConfig.DevConfigFetchResDTO.Builder messageV3 = DevConfig.DevConfigFetchResDTO.newBuilder();
            messageV3.setTime(DeviceUtils.getCurrentTime());
            messageV3.setTid(DeviceUtils.getCurrentTime());
            // The serials come from devConfig_dtuSn and devConfig_devSn, which start as empty
            // strings and are sent as they are.
            messageV3.setDtuSn(DeviceUtils.toByteString(devConfig_dtuSn));
            messageV3.setDevSn(DeviceUtils.toByteString(devConfig_devSn));
            messageV3.setPackageNow(now);
            DevConfig.DevConfigFetchResDTO m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： TAG_AppDevConfigFetchRes " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -23801, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (now < UserAPI.getPackageTotal(SaleClientApplication.getContext())) {
            // A follow-up fetch request carries the same serials and the current index, and leaves
            // the stored result and arrays untouched.
            DevConfig.DevConfigFetchResDTO.Builder messageV3 = DevConfig.DevConfigFetchResDTO.newBuilder();
            messageV3.setTime(DeviceUtils.getCurrentTime());
            messageV3.setTid(DeviceUtils.getCurrentTime());
            messageV3.setDtuSn(DeviceUtils.toByteString(devConfig_dtuSn));
            messageV3.setDevSn(DeviceUtils.toByteString(devConfig_devSn));
            messageV3.setPackageNow(now);
            DevConfig.DevConfigFetchResDTO m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： TAG_AppDevConfigFetchRes " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -23801, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (now == UserAPI.getPackageTotal(SaleClientApplication.getContext())) {
            // When the index equals the total, nothing is sent and neither counter is reset.
            closeCtx2Temp(ctx);// 关闭管道

            LogUtils.i(TAG, now + "包 DevConfigFetch 数据 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n");

        }
    }

    /**
     * 【APP】设备配置信息设置，APP->单片机
     */
    public static List<DevConfig.DevConfigPutResDTO.Builder> messageV3List;

    /**
     * Sends the prepared put message at position now in messageV3List, one message per call. The
     * list must hold at least as many builders as the stored total, or get(now) throws. With a
     * total of -1, a non-negative index never passes the check and nothing is sent.
     */
    public static void sendAPPDevConfigPutReqData(ChannelHandlerContext ctx) {
        /**
         * 包计数
         */
        int now = UserAPI.getPackageNowIndex(SaleClientApplication.getContext());// 当前包数
        if (now < UserAPI.getPackageTotal(SaleClientApplication.getContext())) {
            DevConfig.DevConfigPutResDTO m = null;
            // build() leaves the builder usable, so resending the same index produces the same
            // message again.
            m = messageV3List.get(now).build();
            LogUtils.i(TAG, "【发送】： TAG_AppDevConfigPutRes " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -23800, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * 【储能】APP->发送心跳
     *
     * @param ctx
     */
    public static void sendAppHBReqData_ES(ChannelHandlerContext ctx) {
        // Uses the same heartbeat body as sendAppHBReqData, framed with the storage heartbeat
        // keyword. It also ignores the package counters.
        APPHeartbeatPB.HBResDTO.Builder messageV3 = APPHeartbeatPB.HBResDTO.newBuilder();
        messageV3.setTime(DeviceUtils.getCurrentTime());
        messageV3.setOffset(mOffset);
        messageV3.setYmdHms(DeviceUtils.toByteString(mFormat.format(new Date(System.currentTimeMillis()))));
        APPHeartbeatPB.HBResDTO m = null;
        m = messageV3.build();
        LogUtils.i(TAG, "【发送】： AppHBRes_ES " + getCtxInfo(ctx));
        if (ClientConstants.DEBUG_LD_LOG) DeviceUtils.linePbObj(m);
        // 数据转换
        ByteBuf sendBuf = Unpooled.buffer();
        byte[] dataBytes = dataPacket((short) -31999, m.toByteArray());
        sendBuf.writeBytes(dataBytes);
        try {
            ctx.writeAndFlush(sendBuf);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 【储能】APP获取设备注册信息
     *
     * @param ctx
     */
    public static void sendAppInfoReqData_ES(ChannelHandlerContext ctx) {
        // Only two states apply. A total of -1 blanks the stored storage info and sends the single
        // register request. When the index equals the total, this only logs. An index below the
        // total sends nothing.
        int now = UserAPI.getPackageNowIndex(SaleClientApplication.getContext());// 当前包数
        if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == -1) {
            // The stored storage info string is set to empty before the request goes out.
            UserAPI.putPBInfoEs(SaleClientApplication.getContext(), "");
            StorageRegisterPB.RegisterResDTO.Builder messageV3 = StorageRegisterPB.RegisterResDTO.newBuilder();
            messageV3.setTime(DeviceUtils.getCurrentTime());
            messageV3.setOffset(mOffset);
            messageV3.setYmdHms(DeviceUtils.toByteString(mFormat.format(new Date(System.currentTimeMillis()))));
            StorageRegisterPB.RegisterResDTO m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： AppInfoRes_ES " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -31998, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (now == UserAPI.getPackageTotal(SaleClientApplication.getContext())) {
            closeCtx2Temp(ctx);// 关闭管道
            LogUtils.i(TAG, now + "包 设备信息数据 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n");
        }
    }

    /**
     * 【储能】APP获取实时数据
     *
     * @param ctx
     */
    public static void sendAppRealDataReqData_ES(ChannelHandlerContext ctx) {
        UserAPI.getPackageNowIndex(SaleClientApplication.getContext());
        // Real-time storage data is fetched in one request. A total of -1 clears realData_model_es
        // and sends, a total of 1 only logs, and other totals do nothing.
        if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == -1) {
            realData_model_es = null;
            StorageData.StorageDataRes.Builder messageV3 = StorageData.StorageDataRes.newBuilder();
            messageV3.setTime(DeviceUtils.getCurrentTime());
            messageV3.setOffset(mOffset);
            messageV3.setYmdHms(DeviceUtils.toByteString(mFormat.format(new Date(System.currentTimeMillis()))));
            StorageData.StorageDataRes m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： AppRealDataRes_ES " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -31997, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (1 == UserAPI.getPackageTotal(SaleClientApplication.getContext())) {
            closeCtx2Temp(ctx);// 关闭管道
            LogUtils.i(TAG, "1包 实时数据 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n");
        }
    }

    /**
     * 【储能】发送 APP 控制命令
     *
     * @param ctx
     */
    public static void sendAPPConfigCommandReqData_ES(ChannelHandlerContext ctx) {
        // Mirrors sendAPPConfigCommandReqData without the cf_repeat gate, so every call made while
        // the total is -1 sends a command.
        if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == -1) {
            CommandPB.CommandResDTO.Builder messageV3 = CommandPB.CommandResDTO.newBuilder();
            messageV3.setTime(DeviceUtils.getCurrentTime());
            // 指令关键字
            messageV3.setAction(command_action);
            // 控制数据
            messageV3.setData(DeviceUtils.toByteString(command_data));
            // 时间戳
            messageV3.setTid(DeviceUtils.getCurrentTime());
            // Kind 1 adds command_mi_sn with no positive check, kind 2 adds the serial returned by
            // UserAPI.getLdMiSnShow, and kind 0 sets only the kind.
            if (command_dev_kind == 1) {
                messageV3.setDevKind(command_dev_kind);
                try {
                    messageV3.addMiToSn(command_mi_sn);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (command_dev_kind == 2) {
                messageV3.setDevKind(command_dev_kind);
                messageV3.addEsToSn(DeviceUtils.toByteString(UserAPI.getLdMiSnShow(SaleClientApplication.getContext())));
            } else if (command_dev_kind == 0) {
                messageV3.setDevKind(command_dev_kind);
            }
            // Same rule as the non-storage sender: the power value and serial list are attached
            // only for action 0x10.
            if (command_action == 0x10) {
                // 逆变器设定功率
                messageV3.setSystemTotalA(command_system_total_a);
                // 逆变器序列号列表
                messageV3.addAllMiSnItemA(command_mi_sn_item_a);
            }
            messageV3.setPackageNub(1);// 指令下发的总包数
            messageV3.setPackageNow(0);// 当前包号0就行
            CommandPB.CommandResDTO m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： TAG_AppConfigCommandRes_ES " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -31995, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == 1) {
            // Moving the total from 1 to 2 means later calls neither send nor log.
            UserAPI.putPackageTotal(SaleClientApplication.getContext(), 2);
            LogUtils.i(TAG, "1包 控制命令数据数据 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n");
        }
    }

    /**
     * 【储能】APP获取状态数据
     *
     * @param ctx
     */
    public static void sendAppStatusDataReqData_ES(ChannelHandlerContext ctx) {
        // Uses the same three branches as sendAppStatusDataReqData. On completion, however, the
        // counters are not reset, so an index equal to the total only logs.
        int now = UserAPI.getPackageNowIndex(SaleClientApplication.getContext());// 当前包数
        if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == -1) {
            CommandPB.CommandStatusResDTO.Builder messageV3 = CommandPB.CommandStatusResDTO.newBuilder();
            messageV3.setTime(DeviceUtils.getCurrentTime());
            messageV3.setAction(command_action);
            messageV3.setTid(DeviceUtils.getCurrentTime());
            messageV3.setErrCode(0);// 0代表正常
            messageV3.setPackageNow(now);
            CommandPB.CommandStatusResDTO m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： TAG_AppStatusDataRes_ES " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -31994, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (now < UserAPI.getPackageTotal(SaleClientApplication.getContext())) {
            CommandPB.CommandStatusResDTO.Builder messageV3 = CommandPB.CommandStatusResDTO.newBuilder();
            messageV3.setTime(DeviceUtils.getCurrentTime());
            messageV3.setAction(command_action);
            messageV3.setTid(DeviceUtils.getCurrentTime());
            messageV3.setErrCode(0);// 0代表正常
            messageV3.setPackageNow(now);
            CommandPB.CommandStatusResDTO m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： TAG_AppStatusDataRes_ES " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -31994, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (now == UserAPI.getPackageTotal(SaleClientApplication.getContext())) {
            LogUtils.i(TAG, now + "状态数据 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n");
        }
    }

    /**
     * 【储能】APP获取设备配置信息
     *
     * @param ctx
     */
    public static void sendAppGetConfigReqData_ES(ChannelHandlerContext ctx) {
        // Identical to sendAppGetConfigReqData apart from the storage keyword and the log text,
        // including the move of the total from 1 to 2.
        if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == -1) {
            GetConfig.GetConfigRes.Builder messageV3 = GetConfig.GetConfigRes.newBuilder();
            messageV3.setTime(DeviceUtils.getCurrentTime());
            messageV3.setOffset(mOffset);
            GetConfig.GetConfigRes m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： AppGetConfigRes_ES " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -9464, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == 1) {
            UserAPI.putPackageTotal(SaleClientApplication.getContext(), 2);
            closeCtx2Temp(ctx);// 关闭管道
            LogUtils.i(TAG, "1包 获取配置信息数据 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n");
        }
    }

    /**
     * 【储能】APP设置设备配置信息
     *
     * @param ctx
     */
    public static void sendAppSetConfigReqData_ES(ChannelHandlerContext ctx) {
        // Builds the same set-config message as sendAppSetConfigReqData without dtu_sn, inv_type,
        // or the AP SSID and password. Every other field follows the same NULL_VALUE and NONE
        // rules.
        if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == -1) {
            SetConfig.SetConfigRes.Builder messageV3 = SetConfig.SetConfigRes.newBuilder();
            messageV3.setTime(DeviceUtils.getCurrentTime());
            messageV3.setOffset(mOffset);
            if (Lock_Password != NULL_VALUE) messageV3.setLockPassword(Lock_Password);
            if (Lock_Time != NULL_VALUE) messageV3.setLockTime(Lock_Time);
            if (LimitPower_MyPower != NULL_VALUE) messageV3.setLimitPowerMypower(LimitPower_MyPower);
            if (ZeroExport_433_Addr != NULL_VALUE) messageV3.setZeroExport433Addr(ZeroExport_433_Addr);
            if (!StringUtilsDawn.isEmptyOrNull(meter_kind)) {
                messageV3.setMeterKind(DeviceUtils.toByteString(meter_kind));
            } else {
                messageV3.setMeterKind(DeviceUtils.toByteString("NONE"));
            }
            if (!StringUtilsDawn.isEmptyOrNull(meter_interface)) {
                messageV3.setMeterInterface(DeviceUtils.toByteString(meter_interface));
            } else {
                messageV3.setMeterInterface(DeviceUtils.toByteString("NONE"));
            }
            if (ZeroExport_enable != NULL_VALUE) messageV3.setZeroExportEnable(ZeroExport_enable);
            if (netmode_select != NULL_VALUE) messageV3.setNetmodeSelect(netmode_select);
            if (!StringUtilsDawn.isEmptyOrNull(APN_set)) {
                messageV3.setApnSet(DeviceUtils.toByteString(APN_set));
            } else {
                messageV3.setApnSet(DeviceUtils.toByteString("NONE"));
            }
            if (!StringUtilsDawn.isEmptyOrNull(apn_name)) {
                messageV3.setApnName(DeviceUtils.toByteString(apn_name));
            } else {
                messageV3.setApnName(DeviceUtils.toByteString("NONE"));
            }
            if (!StringUtilsDawn.isEmptyOrNull(apn_passward)) {
                messageV3.setApnPassward(DeviceUtils.toByteString(apn_passward));
            } else {
                messageV3.setApnPassward(DeviceUtils.toByteString("NONE"));
            }
            if (channel_select != NULL_VALUE) messageV3.setChannelSelect(channel_select);
            if (Server_SendTimePeriod != NULL_VALUE) messageV3.setServerSendTime(Server_SendTimePeriod);
            if (!StringUtilsDawn.isEmptyOrNull(WIFI_SSID)) {
                messageV3.setWifiSsid(DeviceUtils.toByteString(WIFI_SSID));
            } else {
                messageV3.setWifiSsid(DeviceUtils.toByteString("NONE"));
            }
            if (!StringUtilsDawn.isEmptyOrNull(WIFI_Passward)) {
                messageV3.setWifiPassward(DeviceUtils.toByteString(WIFI_Passward));
            } else {
                messageV3.setWifiPassward(DeviceUtils.toByteString("NONE"));
            }
            if (!StringUtilsDawn.isEmptyOrNull(ServerDomainName)) {
                messageV3.setServerDomainName(DeviceUtils.toByteString(ServerDomainName));
            } else {
                messageV3.setServerDomainName(DeviceUtils.toByteString("NONE"));
            }
            if (ServerPort != NULL_VALUE) messageV3.setServerport(ServerPort);
            if (access_model != NULL_VALUE) messageV3.setAccessModel(access_model);
            if (mac_0 != NULL_VALUE) messageV3.setMac0(mac_0);
            if (mac_1 != NULL_VALUE) messageV3.setMac1(mac_1);
            if (mac_2 != NULL_VALUE) messageV3.setMac2(mac_2);
            if (mac_3 != NULL_VALUE) messageV3.setMac3(mac_3);
            if (dhcp_switch != NULL_VALUE) messageV3.setDhcpSwitch(dhcp_switch);
            if (ip_addr_0 != NULL_VALUE) messageV3.setIpAddr0(ip_addr_0);
            if (ip_addr_1 != NULL_VALUE) messageV3.setIpAddr1(ip_addr_1);
            if (ip_addr_2 != NULL_VALUE) messageV3.setIpAddr2(ip_addr_2);
            if (ip_addr_3 != NULL_VALUE) messageV3.setIpAddr3(ip_addr_3);
            if (subnet_mask_0 != NULL_VALUE) messageV3.setSubnetMask0(subnet_mask_0);
            if (subnet_mask_1 != NULL_VALUE) messageV3.setSubnetMask1(subnet_mask_1);
            if (subnet_mask_2 != NULL_VALUE) messageV3.setSubnetMask2(subnet_mask_2);
            if (subnet_mask_3 != NULL_VALUE) messageV3.setSubnetMask3(subnet_mask_3);
            if (default_gateway_0 != NULL_VALUE) messageV3.setDefaultGateway0(default_gateway_0);
            if (default_gateway_1 != NULL_VALUE) messageV3.setDefaultGateway1(default_gateway_1);
            if (default_gateway_2 != NULL_VALUE) messageV3.setDefaultGateway2(default_gateway_2);
            if (default_gateway_3 != NULL_VALUE) messageV3.setDefaultGateway3(default_gateway_3);
            if (sub1g_work_channel != NULL_VALUE) messageV3.setSub1GWorkChannel(sub1g_work_channel);
            if (sub1g_sweep_switch != NULL_VALUE) messageV3.setSub1GSweepSwitch(sub1g_sweep_switch);
            if (cable_dns_0 != NULL_VALUE) messageV3.setCableDns0(cable_dns_0);
            if (cable_dns_1 != NULL_VALUE) messageV3.setCableDns1(cable_dns_1);
            if (cable_dns_2 != NULL_VALUE) messageV3.setCableDns2(cable_dns_2);
            if (cable_dns_3 != NULL_VALUE) messageV3.setCableDns3(cable_dns_3);
            // mac_4 and mac_5 are set last here. Generated protobuf code serializes fields by
            // field number, so this order does not change the bytes.
            if (mac_4 != NULL_VALUE) messageV3.setMac4(mac_4);
            if (mac_5 != NULL_VALUE) messageV3.setMac5(mac_5);
            SetConfig.SetConfigRes m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： AppSetConfigRes_ES " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -9465, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == 1) {
            // Moving the total from 1 to 2 ends the exchange after one send.
            UserAPI.putPackageTotal(SaleClientApplication.getContext(), 2);
            closeCtx2Temp(ctx);// 关闭管道
            LogUtils.i(TAG, "1包 设置配置信息数据 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n");
        }
    }

    /**
     * 【储能】设备配置信息获取
     */
    public static void sendAPPDevConfigFetchReqData_ES(ChannelHandlerContext ctx) {
        /**
         * 包计数
         */
        int now = UserAPI.getPackageNowIndex(SaleClientApplication.getContext());// 当前包数
        // Follows the same flow as sendAPPDevConfigFetchReqData, including the reset of the shared
        // assembly arrays, but uses the storage fetch keyword.
        if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == -1) {

            UserAPI.putPBDevConfigFetchEs(SaleClientApplication.getContext(), "");
            /**
             * 清空拼接数据
             */
            devConfig_result_data_bytes = null;// 最终数据
            devConfig_result_cfg_data_bytes = null;// 最终数据
            devConfig_put_data_bytes = null;// 最终数据
            devConfig_put_cfg_data_bytes = null;// 最终数据

            DevConfig.DevConfigFetchResDTO.Builder messageV3 = DevConfig.DevConfigFetchResDTO.newBuilder();
            messageV3.setTime(DeviceUtils.getCurrentTime());
            messageV3.setTid(DeviceUtils.getCurrentTime());
            messageV3.setDtuSn(DeviceUtils.toByteString(devConfig_dtuSn));
            messageV3.setDevSn(DeviceUtils.toByteString(devConfig_devSn));
            messageV3.setPackageNow(now);
            DevConfig.DevConfigFetchResDTO m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： TAG_AppDevConfigFetchRes_ES " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -31993, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (now < UserAPI.getPackageTotal(SaleClientApplication.getContext())) {
            DevConfig.DevConfigFetchResDTO.Builder messageV3 = DevConfig.DevConfigFetchResDTO.newBuilder();
            messageV3.setTime(DeviceUtils.getCurrentTime());
            messageV3.setTid(DeviceUtils.getCurrentTime());
            messageV3.setDtuSn(DeviceUtils.toByteString(devConfig_dtuSn));
            messageV3.setDevSn(DeviceUtils.toByteString(devConfig_devSn));
            messageV3.setPackageNow(now);
            DevConfig.DevConfigFetchResDTO m = null;
            m = messageV3.build();
            LogUtils.i(TAG, "【发送】： TAG_AppDevConfigFetchRes_ES " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -31993, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (now == UserAPI.getPackageTotal(SaleClientApplication.getContext())) {
            // When the index equals the total, nothing is sent and the counters are left as they
            // are.
            closeCtx2Temp(ctx);// 关闭管道
            LogUtils.i(TAG, now + "包 DevConfigFetch 数据 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n");
        }
    }

    /**
     * 【储能】设备配置信息设置，APP->单片机
     */
    public static void sendAPPDevConfigPutReqData_ES(ChannelHandlerContext ctx) {
        /**
         * 包计数
         */
        int now = UserAPI.getPackageNowIndex(SaleClientApplication.getContext());// 当前包数
        // Reads the same messageV3List as sendAPPDevConfigPutReqData, so whichever builders other
        // code last put there are what this storage variant sends.
        if (now < UserAPI.getPackageTotal(SaleClientApplication.getContext())) {
            DevConfig.DevConfigPutResDTO m = null;
            m = messageV3List.get(now).build();
            LogUtils.i(TAG, "【发送】： TAG_AppDevConfigPutRes_ES " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -31992, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 【APP】固件升级-开始
     *
     * @param ctx
     */
    public static String mLocalFilePath = "";// 选好的本地文件路径

    /**
     * Streams the file at mLocalFilePath. It writes a header built by hand, then the raw file
     * bytes in reads of up to 2048 bytes, each written and flushed as its own buffer. The package
     * counters are not consulted.
     */
    public static void sendFirmware(ChannelHandlerContext ctx) {
        // In dataPacket's layout, msgType fills the keyword slot and Cmd fills the sequence slot.
        int msgType = 0;
        int Cmd = 1;
        ByteBuf pb = Unpooled.buffer();
        File file = new File(mLocalFilePath);
        pb.writeBytes("HM".getBytes());
        pb.writeShort(msgType);
        pb.writeShort(Cmd);
        // The checksum slot is written as 0 here, not as a CRC16 of the body.
        pb.writeShort(0);
        // The length field counts the whole file plus DeviceUtils.HEADER_LENGTH, so it describes
        // the full stream rather than any one chunk. Example: a 1000-byte file gives 1000 +
        // HEADER_LENGTH.
        pb.writeShort((int) file.length() + DeviceUtils.HEADER_LENGTH);

        int len = 0;
        // Each read fills at most 2048 bytes, and a short final read sends only the bytes actually
        // read, because writeBytes copies b from 0 to len.
        byte[] b = new byte[2048];
        java.io.FileInputStream fis = null;
        try {
            fis = new java.io.FileInputStream(file);
            // write does not flush, so the header is queued and goes out with the first chunk's
            // writeAndFlush. A file that cannot be opened queues no header.
            ctx.write(pb);
            // The loop stops when read returns -1 at end of file.
            while ((len = fis.read(b)) > 0) {
                // Each chunk needs a fresh buffer, because b is overwritten by the next read and
                // Netty releases each buffer it writes.
                pb = Unpooled.buffer();
                pb.writeBytes(b, 0, len);
                try {
                    ctx.writeAndFlush(pb);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            fis.close();
        } catch (java.io.FileNotFoundException e2) {
            e2.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 创建数据包
     *
     * @param Cmd 数据关键字
     * @param Arg 数据内容
     * @return
     */
    public static byte[] dataPacket(short Cmd, byte[] Arg) {
        // Writes in big-endian order, as Unpooled heap buffers do. The layout is HM (2 bytes),
        // keyword (2), sequence (2, always 1), CRC16 of the body (2), length (2), then the body.
        // The header written here is 10 bytes, while the length field adds
        // DeviceUtils.HEADER_LENGTH to the body size. Example: a 20-byte body gives a 30-byte
        // array whose length field reads 20 + HEADER_LENGTH.
        ByteBuf pb = Unpooled.buffer();
        // H and M are ASCII, so getBytes yields exactly two bytes under the UTF-8 default charset
        // used on Android.
        pb.writeBytes("HM".getBytes());
        // writeShort keeps the low 16 bits, so the negative short keywords that callers pass go
        // out as their two's-complement bytes.
        pb.writeShort(Cmd);                                        //cmd
        pb.writeShort(1);                                        //序号
        // The checksum covers only the body bytes, not any of the header fields.
        pb.writeShort(CRC16Util.crc16(Arg));                    //crc
        pb.writeShort(Arg.length + DeviceUtils.HEADER_LENGTH);                            //pb.length
        pb.writeBytes(Arg);                                    //data

        // getBytes copies without moving the reader index, so the hex dump below still shows the
        // whole packet.
        byte[] packet = new byte[pb.readableBytes()];
        pb.getBytes(pb.readerIndex(), packet);
        LogUtils.i(TAG, ByteBufUtil.hexDump(pb) + "\n▲▲▲▲▲\n■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■\n\n");

        // The buffer is released once its bytes have been copied out, and the returned array stays
        // independent of that released buffer.
        pb.release();

        return packet;
    }

    /**
     * Sends a single auto-search request when the total is -1. When the total is 1 it only logs,
     * without moving the total to 2, so repeated calls keep logging.
     */
    public static void automaticSearch(ChannelHandlerContext ctx) {
        if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == -1) {
            AutoSearch.AutoSearchRes.Builder messageS = AutoSearch.AutoSearchRes.newBuilder();
            Log.d("yyy", "自动搜索--发送请求");
            messageS.setTime(DeviceUtils.getCurrentTime());
            messageS.setOffset(mOffset);
            AutoSearch.AutoSearchRes m = null;
            m = messageS.build();
            LogUtils.i(TAG, "【发送】： automaticSearch " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -23789, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == 1) {
            LogUtils.i(TAG, "1包 获取配置信息数据 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n");

        }
    }

    /**
     * checkingData sends nothing while this is non-null and appGPSTValList holds at least one
     * entry.
     */
    public static GPSTData.GPSTReqDTO appGPSTReqDTO;
    public static List<GPSTData.GPSTValMO> appGPSTValList;

    /**
     * Requests self-check data package by package. It sends while the total is -1 or the index is
     * below the total, and logs completion once the index reaches or passes the total.
     */
    public static void checkingData(ChannelHandlerContext ctx) {
        /**
         * 包计数
         */
        int now = UserAPI.getPackageNowIndex(SaleClientApplication.getContext());// 当前包数

        if (UserAPI.getPackageTotal(SaleClientApplication.getContext()) == -1
                || now < UserAPI.getPackageTotal(SaleClientApplication.getContext())) {
            // Returns without sending when a response and at least one value are already held. The
            // list size is checked only when appGPSTReqDTO is non-null.
            if (appGPSTReqDTO != null && appGPSTValList.size() > 0) return;

            GPSTData.GPSTResDTO.Builder builder = GPSTData.GPSTResDTO.newBuilder();
            builder.setTime(DeviceUtils.getCurrentTime());
            builder.setOffset(mOffset);
            // PackageNow carries the index read on entry. On the first request this is whatever
            // index UserAPI holds at that moment.
            builder.setPackageNow(now);
            builder.setYmdHms(DeviceUtils.toByteString(mFormat.format(new Date(System.currentTimeMillis()))));
            GPSTData.GPSTResDTO m = null;
            m = builder.build();
            LogUtils.i(TAG, "【发送】： checkingData " + getCtxInfo(ctx));
            DeviceUtils.linePbObj(m);
            // 数据转换
            ByteBuf sendBuf = Unpooled.buffer();
            byte[] dataBytes = dataPacket((short) -23790, m.toByteArray());
            sendBuf.writeBytes(dataBytes);
            try {
                ctx.writeAndFlush(sendBuf);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (now >= UserAPI.getPackageTotal(SaleClientApplication.getContext())) {
            // Example: a total of 2 with an index of 2 lands here. A total of -1 never does,
            // because the first branch takes it.
            addLog(now + "包 自检数据 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n", false);
            LogUtils.i(TAG, now + "包 自检数据 已获取完毕 ■■■■■■■■■■■■■■■■■■■■\n");
        }
    }

}
