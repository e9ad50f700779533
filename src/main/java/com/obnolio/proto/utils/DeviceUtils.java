package com.obnolio.proto.utils;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.obnolio.bean.PBInfoModel;
import com.obnolio.proto.bean.ld.gw.GWGetConfig;
import com.obnolio.proto.bean.ld.gw.GWSetConfig;
import com.obnolio.proto.bean.ld.power.APPInfomationData;
import com.obnolio.proto.bean.ld.power.GetConfig;
import com.obnolio.proto.bean.ld.power.SetConfig;
import com.obnolio.utils.LogUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * Frames and helpers of the device link.
 * <p>
 * Frame: "HM" + tag 2 bytes + sequence 2 bytes (always 1) + CRC16 of the protobuf body 2 bytes
 * + total length 2 bytes (the 10 header bytes, the gateway block and the body), all big-endian,
 * then in gateway mode a 14-byte gateway block (gateway serial 8 bytes, device address 2 bytes,
 * 4 reserved zero bytes), then the protobuf body. A reply carries the request tag minus 0x100.
 */
public class DeviceUtils {
    private static final String TAG = "DeviceUtils";
    public static final int HEADER_LENGTH = 10;
    public static final int GW_BLOCK_LENGTH = 14;

    public static byte[] dataPacket(short tag, byte[] body) {
        return dataPacket(tag, body, false, null, 0);
    }

    public static byte[] dataPacket(short tag, byte[] body, boolean isGw, Long gwSn) {
        return dataPacket(tag, body, isGw, gwSn, 0);
    }

    public static byte[] dataPacket(short tag, byte[] body, boolean isGw, Long gwSn, int addr) {
        ByteBuffer frame = ByteBuffer.allocate(HEADER_LENGTH + (isGw ? GW_BLOCK_LENGTH : 0) + body.length);
        frame.put((byte) 'H').put((byte) 'M').putShort(tag).putShort((short) 1)
                .putShort(CRC16Util.crc16(body)).putShort((short) frame.capacity());
        if (isGw) {
            frame.putLong(gwSn == null ? 0L : gwSn).putShort((short) addr).putInt(0);
        }
        frame.put(body);
        return frame.array();
    }

    /**
     * The host of the device, or the host:port of the System property obnolio.device when it is
     * set.
     */
    public static String deviceHost(String host) {
        String device = System.getProperty("obnolio.device");
        return device == null || device.isEmpty() ? host : device.substring(0, device.lastIndexOf(':'));
    }

    public static int devicePort(int port) {
        String device = System.getProperty("obnolio.device");
        return device == null || device.isEmpty() ? port : Integer.parseInt(device.substring(device.lastIndexOf(':') + 1));
    }

    /**
     * Seconds since 1970, the time field of every request.
     */
    public static int getCurrentTime() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    public static String getCurrentTimeYmdHms() {
        return ClientConstants.SIMPLE_DATE_FORMAT.format(new Date());
    }

    public static ByteString toByteString(String text) {
        return ByteString.copyFromUtf8(text == null ? "" : text);
    }

    /**
     * Text of a bytes field; charset names the encoding ("ISO_8859_1"), empty for UTF-8.
     */
    public static String bytesToString(ByteString bytes, String charset) {
        if (bytes == null) {
            return "";
        }
        Charset cs = charset == null || charset.isEmpty() ? StandardCharsets.UTF_8 : Charset.forName(charset.replace('_', '-'));
        return bytes.toString(cs);
    }

    /**
     * The bytes cut to maxLength when limit is set; null becomes empty.
     */
    public static ByteString getNotNullByteString(ByteString bytes, boolean limit, int maxLength) {
        if (bytes == null) {
            return ByteString.EMPTY;
        }
        return limit && bytes.size() > maxLength ? bytes.substring(0, maxLength) : bytes;
    }

    public static byte[] addBytes(byte[] first, byte[] second) {
        byte[] all = new byte[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }

    /**
     * A version number as text: 10203 gives "V1.2.3" (major, two-digit minor, two-digit patch).
     */
    private static String version(int v) {
        return "V" + (v / 10000) + "." + (v / 100 % 100) + "." + (v % 100);
    }

    /**
     * DTU version by kind: "S" software, "H" hardware, "SRF"/"HRF" the radio module's.
     */
    public static String getDtuSwAndHw(String kind, PBInfoModel.MDtuInfoBean info) {
        if (info == null) {
            return "";
        }
        return dtuVersion(kind, info.dtuSw, info.dtuHw, info.dtuRfSw, info.dtuRfHw);
    }

    public static String getDtuSwAndHw(String kind, APPInfomationData.APPDtuInfoMO info) {
        if (info == null) {
            return "";
        }
        return dtuVersion(kind, info.getDtuSw(), info.getDtuHw(), info.getDtuRfSw(), info.getDtuRfHw());
    }

    private static String dtuVersion(String kind, int sw, int hw, int rfSw, int rfHw) {
        switch (kind) {
            case "S":
                return version(sw);
            case "H":
                return version(hw);
            case "SRF":
                return version(rfSw);
            default:
                return version(rfHw);
        }
    }

    public static String getPvSw(APPInfomationData.APPPvInfoMO info) {
        return version(info.getPvSw());
    }

    public static String getPvSw(PBInfoModel.MpvInfoBean info) {
        return version(info.pvSw);
    }

    public static String getPvSw(int sw) {
        return version(sw);
    }

    public static String getPvHw(APPInfomationData.APPPvInfoMO info) {
        return version(info.getPvHw());
    }

    public static String getPvHw(PBInfoModel.MpvInfoBean info) {
        return version(info.pvHw);
    }

    public static String getPvHw(int hw) {
        return version(hw);
    }

    /**
     * Storage inverters whose serial starts with "13" are three-phase; all others single-phase.
     */
    public static boolean isSinglePhase(String sn) {
        return sn == null || !sn.startsWith("13");
    }

    /**
     * Signal levels 0..4 for the icons. gprs: CSQ 0..31 (99 unknown); wifi, ethernet and
     * micro-inverter link: percent.
     */
    public static int signalNum2Level_gprs(int csq) {
        if (csq <= 0 || csq == 99) {
            return 0;
        }
        return csq < 10 ? 1 : csq < 15 ? 2 : csq < 20 ? 3 : 4;
    }

    public static int signalNum2Level_wifi(int percent) {
        return percentLevel(percent);
    }

    public static int signalNum2Level_ethernet(int percent) {
        return percentLevel(percent);
    }

    public static int signalNum2Level_mi(int percent) {
        return percentLevel(percent);
    }

    private static int percentLevel(int percent) {
        if (percent <= 0) {
            return 0;
        }
        return percent < 25 ? 1 : percent < 50 ? 2 : percent < 75 ? 3 : 4;
    }

    /**
     * A set-config request that carries every value of the config the device sent.
     */
    public static SetConfig.SetConfigRes.Builder configParamGet2Set(GetConfig.GetConfigReq req) {
        return copyFields(req, SetConfig.SetConfigRes.newBuilder());
    }

    public static GWSetConfig.GWSetConfigRes.Builder configParamGet2SetGW(GWGetConfig.GWGetConfigReq req) {
        return copyFields(req, GWSetConfig.GWSetConfigRes.newBuilder());
    }

    private static <B extends Message.Builder> B copyFields(MessageOrBuilder from, B to) {
        if (from == null) {
            return to;
        }
        for (Descriptors.FieldDescriptor target : to.getDescriptorForType().getFields()) {
            Descriptors.FieldDescriptor source = from.getDescriptorForType().findFieldByName(target.getName());
            if (source != null && source.getJavaType() == target.getJavaType() && source.isRepeated() == target.isRepeated()
                    && source.getJavaType() != Descriptors.FieldDescriptor.JavaType.MESSAGE) {
                to.setField(target, from.getField(source));
            }
        }
        return to;
    }

    public static void printSeparator() {
        LogUtils.i(TAG, "========================================");
    }

    public static void printStart(String title) {
        printSeparator();
        LogUtils.i(TAG, title);
    }

    /**
     * Logs a message in one line.
     */
    public static void linePbObj(MessageOrBuilder message) {
        if (message != null) {
            LogUtils.i(TAG, message.getClass().getSimpleName() + " " + com.google.protobuf.TextFormat.shortDebugString(message));
        }
    }
}
