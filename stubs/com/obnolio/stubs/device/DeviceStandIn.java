package com.obnolio.stubs.device;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.obnolio.proto.bean.deprecated.logger.CmdSMLPE;
import com.obnolio.proto.bean.deprecated.logger.DevConfigSMLPE;
import com.obnolio.proto.bean.deprecated.logger.HeartbeatSMLPE;
import com.obnolio.proto.bean.ld.es.ESDataPB;
import com.obnolio.proto.bean.ld.es.ESRegPB;
import com.obnolio.proto.bean.ld.es.StorageData;
import com.obnolio.proto.bean.ld.gw.CommCmd;
import com.obnolio.proto.bean.ld.gw.CommDevCfg;
import com.obnolio.proto.bean.ld.gw.GWGetConfig;
import com.obnolio.proto.bean.ld.gw.GWHeartbeat;
import com.obnolio.proto.bean.ld.gw.GWInfo;
import com.obnolio.proto.bean.ld.gw.GWMemRW;
import com.obnolio.proto.bean.ld.gw.GWNetInfo;
import com.obnolio.proto.bean.ld.gw.GWSetConfig;
import com.obnolio.proto.bean.ld.power.APPHeartbeatPB;
import com.obnolio.proto.bean.ld.power.APPInfomationData;
import com.obnolio.proto.bean.ld.power.AppGetHistED;
import com.obnolio.proto.bean.ld.power.AppGetHistPower;
import com.obnolio.proto.bean.ld.power.AutoSearch;
import com.obnolio.proto.bean.ld.power.CommandPB;
import com.obnolio.proto.bean.ld.power.DevConfig;
import com.obnolio.proto.bean.ld.power.GPSTData;
import com.obnolio.proto.bean.ld.power.GetConfig;
import com.obnolio.proto.bean.ld.power.NetworkInfo;
import com.obnolio.proto.bean.ld.power.RealData;
import com.obnolio.proto.bean.ld.power.RealDataNew;
import com.obnolio.proto.bean.ld.power.SetConfig;
import com.obnolio.proto.bean.ld.power.WarnData;
import com.obnolio.proto.bean.ld.rsd.SMLPEInfo;
import com.obnolio.proto.bean.ld.rsd.SMLPENetwork;
import com.obnolio.proto.bean.ld.rsd.SMLPERTData;
import com.obnolio.proto.bean.ld.rsd.SMLPEState;
import com.obnolio.proto.utils.CRC16Util;
import com.obnolio.proto.utils.DeviceUtils;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the device the app talks to over the phone's Wi-Fi (10.10.100.254:10081): a
 * micro-inverter DTU, a storage gateway with its inverters and a rapid-shutdown (RSD) logger
 * with its strings. It listens on loopback, reads the frames DeviceUtils.dataPacket builds,
 * drops frames whose CRC16 does not match, and answers each request tag with the reply message
 * (tag - 0x100) built from its own state. It also answers the Modbus-TCP register writes the
 * firmware screens send on the same port. Point the app at it with -Dobnolio.device=host:port.
 */
public class DeviceStandIn {
    private static ServerSocket server;
    /** The open links; stop() closes them as a device switched off would. */
    private static final List<Socket> LINKS = new ArrayList<>();
    private static DeviceState STATE = new DeviceState();

    /**
     * Starts listening on 127.0.0.1 (0 = any free port) with fresh device state and returns the
     * bound port.
     */
    public static synchronized int start(int port) {
        try {
            stop();
            STATE = new DeviceState();
            server = new ServerSocket(port, 10, InetAddress.getLoopbackAddress());
            ServerSocket s = server;
            Thread t = new Thread(() -> {
                while (!s.isClosed()) {
                    try {
                        Socket socket = s.accept();
                        synchronized (LINKS) {
                            LINKS.add(socket);
                        }
                        Thread c = new Thread(() -> serve(socket), "device-stand-in-conn");
                        c.setDaemon(true);
                        c.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "device-stand-in");
            t.setDaemon(true);
            t.start();
            return s.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
            }
            server = null;
        }
        synchronized (LINKS) {
            for (Socket link : LINKS) {
                try {
                    link.close();
                } catch (IOException ignored) {
                }
            }
            LINKS.clear();
        }
    }

    private static void serve(Socket socket) {
        boolean gwMode = false;
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                byte[] head = new byte[6];
                in.readFully(head);
                ByteBuffer h = ByteBuffer.wrap(head);
                if (head[0] != 'H' || head[1] != 'M') {
                    // Modbus-TCP: MBAP length counts the bytes after the 6-byte header.
                    byte[] rest = new byte[h.getShort(4) & 0xFFFF];
                    in.readFully(rest);
                    write(out, STATE.modbus(head, rest));
                    continue;
                }
                byte[] more = new byte[4];
                in.readFully(more);
                ByteBuffer m = ByteBuffer.wrap(more);
                int crc = m.getShort(0) & 0xFFFF;
                byte[] rest = new byte[Math.max(0, (m.getShort(2) & 0xFFFF) - DeviceUtils.HEADER_LENGTH)];
                in.readFully(rest);
                int tag = h.getShort(2) & 0xFFFF;
                byte[] body;
                boolean hasGwBlock;
                if (CRC16Util.crc16_int(rest) == crc) {
                    body = rest;
                    hasGwBlock = false;
                } else if (rest.length >= DeviceUtils.GW_BLOCK_LENGTH
                        && CRC16Util.crc16_int(body = Arrays.copyOfRange(rest, DeviceUtils.GW_BLOCK_LENGTH, rest.length)) == crc) {
                    hasGwBlock = true;
                } else {
                    continue;
                }
                gwMode |= hasGwBlock;
                Message reply;
                try {
                    reply = STATE.answer(tag, body, hasGwBlock);
                } catch (IOException e) {
                    continue;
                }
                if (reply != null) {
                    write(out, DeviceUtils.dataPacket((short) (tag - 0x100), reply.toByteArray(), gwMode, STATE.gwSn, 0));
                }
            }
        } catch (IOException ignored) {
            // the app closed the link
        }
    }

    private static void write(OutputStream out, byte[] frame) throws IOException {
        out.write(frame);
        out.flush();
        try {
            // The app takes each read as one whole frame; a pause keeps replies apart.
            Thread.sleep(30);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Copies the same-named plain fields of one message into a builder.
     */
    static <B extends Message.Builder> B copy(MessageOrBuilder from, B to) {
        for (Map.Entry<Descriptors.FieldDescriptor, Object> f : from.getAllFields().entrySet()) {
            Descriptors.FieldDescriptor target = to.getDescriptorForType().findFieldByName(f.getKey().getName());
            if (target != null && target.getJavaType() == f.getKey().getJavaType() && !target.isRepeated()
                    && target.getJavaType() != Descriptors.FieldDescriptor.JavaType.MESSAGE) {
                to.setField(target, f.getValue());
            }
        }
        return to;
    }

    /**
     * What the devices hold: a DTU with micro-inverters and a meter, a gateway with storage
     * inverters, an RSD logger with its shutdown units, their configs, alarms and running
     * commands. Readings move with each request.
     */
    static class DeviceState {
        final String dtuSn = "10F8A0001234";
        final long gwSn = 0x1021ABCD5678L;
        final long[] miSns = {0x116180000001L, 0x116180000002L, 0x116180000003L};
        final long meterSn = 0x1A2B3C4DL;
        final long[] esSns = {0x131000000011L, 0x131000000012L};
        final long[] rsdSns = {0x3A0000000001L, 0x3A0000000002L, 0x3A0000000003L, 0x3A0000000004L};
        int tick;
        int rsdState = 10;
        GetConfig.GetConfigReq.Builder dtuConfig = GetConfig.GetConfigReq.newBuilder()
                .setServerDomainName(ByteString.copyFromUtf8("server.example")).setServerport(10081)
                .setServerSendTime(5).setNetmodeSelect(1).setAccessModel(1).setWifiRssi(70).setChannelSelect(3)
                .setWifiSsid(ByteString.copyFromUtf8("home")).setWifiPassward(ByteString.copyFromUtf8("secret"))
                .setSub1GWorkChannel(12).setDhcpSwitch(1)
                .setDtuApSsid(ByteString.copyFromUtf8("DTU-10F8A0001234")).setDtuApPass(ByteString.copyFromUtf8("12345678"));
        GWGetConfig.GWGetConfigReq.Builder gwConfig = GWGetConfig.GWGetConfigReq.newBuilder()
                .setServerDomainName(ByteString.copyFromUtf8("server.example")).setServerport(10081)
                .setServerSendTime(5).setNetmodeSelect(1).setAccessModel(1).setWifiRssi(60).setDhcpSwitch(1)
                .setWifiSsid(ByteString.copyFromUtf8("home")).setWifiPassward(ByteString.copyFromUtf8("secret"))
                .setDtuApSsid(ByteString.copyFromUtf8("GW-1021ABCD5678")).setDtuApPass(ByteString.copyFromUtf8("12345678"));
        byte[] devConfigData = {1, 0, 0x10, 0x27, 0, 0};
        byte[] devConfigCfg = {0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0, 1};
        final Map<Integer, ByteString> blockConfig = new HashMap<>();
        final Map<Integer, ByteString> memory = new HashMap<>();
        final List<SMLPENetwork.StringInfoMo> strings = new ArrayList<>();
        /** The command in progress: action, tid and percent done. */
        int cmdAction;
        long cmdTid;
        int cmdProgress = 100;
        /** The devices the gateway command names, and the status polls since it started. */
        final List<Long> cmdSns = new ArrayList<>();
        int cmdPolls;
        int genMode = 1;
        /** The power limit (action 8) as the info feature 8 reports it: "A:" tenths of a percent. */
        ByteString powerLimit = utf8("A:1000,B:0,C:0");

        DeviceState() {
            SMLPENetwork.StringInfoMo.Builder string = SMLPENetwork.StringInfoMo.newBuilder()
                    .setStrN(1).setStrName(ByteString.copyFromUtf8("String 1"));
            for (int i = 0; i < rsdSns.length; i++) {
                string.addSmlpe(SMLPENetwork.SMLPEInfoMo.newBuilder().setSn(rsdSns[i]).setPosN(i + 1));
            }
            strings.add(string.build());
            blockConfig.put(1, ByteString.copyFrom(new byte[]{1, 0, 0, 0}));
        }

        synchronized Message answer(int tag, byte[] body, boolean gw) throws IOException {
            tick++;
            switch (tag) {
                case 0xA301:
                case 0x8302:
                    return info();
                case 0xA302:
                case 0x8301:
                    return APPHeartbeatPB.HBReqDTO.newBuilder().setTime(now()).setDtuSn(utf8(dtuSn)).build();
                case 0xA303:
                    return realData();
                case 0x8303:
                    return storageData();
                case 0xA304:
                    return warns();
                case 0xA305:
                case 0x8305:
                    return command(CommandPB.CommandResDTO.parseFrom(body));
                case 0xA306:
                case 0x8306:
                    return commandStatus();
                case 0xA307:
                case 0x8307:
                    return DevConfig.DevConfigFetchReqDTO.newBuilder().setTime(now()).setPackageNub(1).setRuleId(1)
                            .setDtuSn(utf8(dtuSn)).setData(ByteString.copyFrom(devConfigData)).setCrc(CRC16Util.crc16_int(devConfigData))
                            .setCfgData(ByteString.copyFrom(devConfigCfg)).setCfgCrc(CRC16Util.crc16_int(devConfigCfg)).build();
                case 0xA308:
                case 0x8308: {
                    DevConfig.DevConfigPutResDTO put = DevConfig.DevConfigPutResDTO.parseFrom(body);
                    boolean ok = CRC16Util.crc16_int(put.getData().toByteArray()) == put.getCrc();
                    if (ok) {
                        devConfigData = put.getData().toByteArray();
                        devConfigCfg = put.getCfgData().toByteArray();
                    }
                    return DevConfig.DevConfigPutReqDTO.newBuilder().setTime(now()).setPackageNow(put.getPackageNow()).setStatus(ok ? 0 : 1).build();
                }
                case 0xA309:
                    return dtuConfig.setTime(now()).setDtuSn(utf8(dtuSn)).build();
                case 0xA310:
                    copy(SetConfig.SetConfigRes.parseFrom(body), dtuConfig);
                    return SetConfig.SetConfigReq.newBuilder().setTime(now()).build();
                case 0xDB07:
                    if (!gw) {
                        copy(SetConfig.SetConfigRes.parseFrom(body), dtuConfig);
                        return SetConfig.SetConfigReq.newBuilder().setTime(now()).build();
                    }
                    copy(GWSetConfig.GWSetConfigRes.parseFrom(body), gwConfig);
                    return GWSetConfig.GWSetConfigReq.newBuilder().setTime(now()).build();
                case 0xDB08:
                    return gw ? gwConfig.setTime(now()).setSn(gwSn).build() : dtuConfig.setTime(now()).setDtuSn(utf8(dtuSn)).build();
                case 0xA311:
                    return realDataNew(RealDataNew.RealResDTO.parseFrom(body).getCp());
                case 0xA312:
                    return selfTest();
                case 0xA313: {
                    AutoSearch.AutoSearchReq.Builder found = AutoSearch.AutoSearchReq.newBuilder().setTime(now());
                    for (long sn : miSns) {
                        found.addMiSn(sn);
                    }
                    return found.build();
                }
                case 0xA314:
                    return NetworkInfo.NetworkInfoReq.newBuilder().setTime(now()).setNetWorkMod(dtuConfig.getNetmodeSelect()).setNetWorkState(1)
                            .setNetWorkTime(now() - 60).setNetSetMod(dtuConfig.getNetmodeSelect()).setNetSetState(serverReached(dtuConfig.getNetmodeSelect()))
                            .setNetSetTime(now() - 600).setCsq(20).setApSetState(1).build();
                case 0xA315:
                    return histPower();
                case 0xA316: {
                    AppGetHistED.AppGetHistEDReq.Builder ed = AppGetHistED.AppGetHistEDReq.newBuilder().setTime(now()).setAp(1);
                    for (int day = 0; day < 30; day++) {
                        ed.addEnerg(AppGetHistED.APPEnergyInfoMO.newBuilder().setDate(now() - day * 86400).setEd(4000 + day * 37 % 900));
                    }
                    return ed.build();
                }
                case 0xDB01:
                    return gwInfo();
                case 0xDB02:
                    return GWHeartbeat.GWHBReqDTO.newBuilder().setSn(gwSn).setTime(now()).setCsq(20).build();
                case 0xDB03: {
                    CommCmd.CommCmdResDTO cmd = CommCmd.CommCmdResDTO.parseFrom(body);
                    startCommand(cmd.getAction(), cmd.getTid());
                    cmdSns.clear();
                    cmdSns.addAll(cmd.getSnCount() > 0 ? cmd.getSnList() : Arrays.asList(esSns[0], esSns[1]));
                    if (cmd.getAction() == 0x200C) {
                        // "GenConfigure=Gen" / "=PV" / "=No": 2 generator, 1 PV, 0 none.
                        String mode = cmd.getData().toStringUtf8();
                        genMode = mode.endsWith("=Gen") ? 2 : mode.endsWith("=PV") ? 1 : 0;
                    }
                    return CommCmd.CommCmdReqDTO.newBuilder().setTime(now()).setTid(cmd.getTid()).setAction(cmd.getAction()).build();
                }
                case 0xDB04: {
                    CommCmd.CommCmdStatusReqDTO.Builder st = CommCmd.CommCmdStatusReqDTO.newBuilder().setTime(now())
                            .setTid(cmdTid).setAction(cmdAction);
                    advance();
                    if (cmdAction == 0x200B) {
                        // Self-check: the step running (1..6) as the progress, 0 once all have passed.
                        st.setSts(1).addMrpgs(CommCmd.RpgsMO.newBuilder().setSn(esSns[0]).setPrate(++cmdPolls <= 6 ? cmdPolls : 0));
                    } else if (cmdProgress < 100) {
                        st.setSts(1).addMrpgs(CommCmd.RpgsMO.newBuilder().setSn(esSns[0]).setPrate(cmdProgress));
                    } else {
                        // Done (sts 3): each device the command named succeeded (result code 1).
                        st.setSts(3);
                        for (long sn : cmdSns) {
                            st.addSnsSucs(sn).addMerr(CommCmd.ErrMO.newBuilder().setSn(sn).setEcode(1));
                        }
                    }
                    return st.build();
                }
                case 0xDB06: {
                    // The gateway's modes are 1 Wi-Fi, 2 GPRS, 3 cable; the reports use 0 GPRS, 1 Wi-Fi, 2 cable.
                    int mod = gwConfig.getNetmodeSelect() == 3 ? 2 : gwConfig.getNetmodeSelect() == 2 ? 0 : gwConfig.getNetmodeSelect();
                    return GWNetInfo.GWNetInfoReq.newBuilder().setSn(gwSn).setTime(now()).setNetMod(mod).setNetState(1)
                            .setNetTime(now() - 60).setNetSetMod(mod).setNetSetState(serverReached(mod)).setCsq(20).setApSetState(1).build();
                }
                case 0xDBFB: {
                    GWMemRW.MemReadReqDTO.Builder read = GWMemRW.MemReadReqDTO.newBuilder().setTime(now());
                    for (GWMemRW.MemBlockDescMO d : GWMemRW.MemReadResDTO.parseFrom(body).getBlocksDescList()) {
                        ByteString data = memory.getOrDefault(d.getSAddr(), ByteString.copyFrom(new byte[d.getLen()]));
                        read.addBlocks(GWMemRW.MemBlockDataMO.newBuilder().setSAddr(d.getSAddr()).setLen(data.size())
                                .setData(data).setCrc(CRC16Util.crc16_int(data.toByteArray())));
                    }
                    return read.build();
                }
                case 0xDBFC: {
                    int err = 0;
                    for (GWMemRW.MemBlockDataMO b : GWMemRW.MemWriteResDTO.parseFrom(body).getBlocksList()) {
                        if (CRC16Util.crc16_int(b.getData().toByteArray()) != b.getCrc()) {
                            err = 1;
                        } else {
                            memory.put(b.getSAddr(), b.getData());
                        }
                    }
                    return GWMemRW.MemWriteReqDTO.newBuilder().setTime(now()).setErrCode(err).build();
                }
                case 0xDBFE: {
                    CommDevCfg.CommDevCfgFetchResDTO fetch = CommDevCfg.CommDevCfgFetchResDTO.parseFrom(body);
                    ByteString data = blockConfig.getOrDefault(fetch.getType(), ByteString.EMPTY);
                    return CommDevCfg.CommDevCfgFetchReqDTO.newBuilder().setTime(now()).setTid(fetch.getTid()).setSn(fetch.getSn())
                            .setType(fetch.getType()).setRid(1).setAp(1).setData(data).setCrc(CRC16Util.crc16_int(data.toByteArray())).build();
                }
                case 0xDBFF: {
                    CommDevCfg.CommDevCfgPutResDTO put = CommDevCfg.CommDevCfgPutResDTO.parseFrom(body);
                    boolean ok = CRC16Util.crc16_int(put.getData().toByteArray()) == put.getCrc();
                    if (ok) {
                        blockConfig.put(put.getType(), put.getData());
                    }
                    return CommDevCfg.CommDevCfgPutReqDTO.newBuilder().setTime(now()).setTid(put.getTid()).setSn(put.getSn())
                            .setCp(put.getCp()).setStatus(ok ? 0 : 1).build();
                }
                case 0xC302:
                    return esRegister();
                case 0xC303:
                    return esData();
                case 0xF102:
                    return rsdInfo(SMLPEInfo.InfoResDTO.parseFrom(body).getCp());
                case 0xF103:
                    return rsdData(SMLPERTData.DTLResDTO.parseFrom(body).getCp());
                case 0xF104:
                    return SMLPEState.DTLStateReqDTO.newBuilder().setTime(now()).setState(rsdState).build();
                case 0xF105: {
                    SMLPENetwork.SMLPENetworkResDTO net = SMLPENetwork.SMLPENetworkResDTO.parseFrom(body);
                    if (net.getCp() == 0) {
                        strings.clear();
                    }
                    strings.addAll(net.getStringList());
                    rsdState = net.getCp() + 1 >= net.getAp() ? 10 : 1;
                    return SMLPENetwork.SMLPENetworkReqDTO.newBuilder().setTime(now()).setSn(gwSn).setCp(net.getCp()).build();
                }
                case 0x3101:
                    return HeartbeatSMLPE.HbSmlpeReqDTO.newBuilder().setTime(now()).setGwSn(gwSn).setLogSn(rsdSns[0]).build();
                case 0x3102:
                    return DevConfigSMLPE.ReadHRegReqDTO.newBuilder().setTime(now()).addCfgPara(DevConfigSMLPE.ConfigParaMO.newBuilder()
                            .addInvCfg(DevConfigSMLPE.InvConfigMO.newBuilder().setInvBd(9600))).build();
                case 0x3103:
                    return DevConfigSMLPE.WriteHRegReqDTO.newBuilder().setTime(now()).build();
                case 0x3108:
                    return CmdSMLPE.CmdSmlpeReqDTO.newBuilder().setTime(now()).setAction(CmdSMLPE.CmdSmlpeResDTO.parseFrom(body).getAction()).build();
                default:
                    return null;
            }
        }

        /** Register writes (function 0x10) are acknowledged with the byte count at offset 10. */
        byte[] modbus(byte[] head, byte[] rest) {
            byte count = rest.length > 6 ? rest[6] : 0;
            return new byte[]{head[0], head[1], head[2], head[3], 0, 5, rest[0], rest[1], rest[2], rest[3], count};
        }

        int now() {
            return (int) (System.currentTimeMillis() / 1000);
        }

        static ByteString utf8(String s) {
            return ByteString.copyFromUtf8(s);
        }

        /** A value that moves with each request: base plus up to spread. */
        int wave(int base, int spread, int i) {
            return base + (tick * 7 + i * 13) % (spread + 1);
        }

        /** Network setup state "server reached" for a mode: 0 GPRS, 1 Wi-Fi, 2 cable. */
        int serverReached(int mod) {
            return mod == 0 ? 0x08 : mod == 1 ? 0x12 : 0x1C;
        }

        void startCommand(int action, long tid) {
            cmdAction = action;
            cmdTid = tid;
            cmdProgress = 0;
            cmdPolls = 0;
        }

        void advance() {
            cmdProgress = Math.min(100, cmdProgress + 50);
        }

        Message command(CommandPB.CommandResDTO cmd) {
            startCommand(cmd.getAction(), cmd.getTid());
            if (cmd.getAction() == 8) {
                powerLimit = utf8(cmd.getData().toStringUtf8().trim());
            }
            // Action 16 stores the micro-inverter list the app sends.
            if (cmd.getAction() == 16 && cmd.getMiSnItemACount() > 0) {
                long[] sns = new long[cmd.getMiSnItemACount()];
                for (int i = 0; i < sns.length; i++) {
                    sns[i] = cmd.getMiSnItemA(i);
                }
                System.arraycopy(sns, 0, miSns, 0, Math.min(sns.length, miSns.length));
            }
            return CommandPB.CommandReqDTO.newBuilder().setTime(now()).setAction(cmd.getAction()).setTid(cmd.getTid())
                    .setDtuSn(utf8(dtuSn)).build();
        }

        Message commandStatus() {
            advance();
            CommandPB.CommandStatusReqDTO.Builder st = CommandPB.CommandStatusReqDTO.newBuilder().setTime(now())
                    .setAction(cmdAction).setTid(cmdTid).setPackageNub(1).setDtuSn(utf8(dtuSn));
            for (long sn : miSns) {
                if (cmdProgress < 100) {
                    st.addMiMOperatingStatus(CommandPB.MIOperatingStatusMO.newBuilder().setMiSn(sn).setProgressRate(cmdProgress));
                } else {
                    st.addMiSnsSucs(sn);
                }
            }
            return st.build();
        }

        Message info() {
            APPInfomationData.APPInfoDataReqDTO.Builder info = APPInfomationData.APPInfoDataReqDTO.newBuilder()
                    .setTime(now()).setDtuSn(utf8(dtuSn)).setChannel(3).setPackageNub(1).setPackageNow(0)
                    .setDeviceNub(miSns.length + 1).setPvNub(miSns.length)
                    .setMAPPDtuInfo(APPInfomationData.APPDtuInfoMO.newBuilder().setDeviceKind(1).setDtuSw(10203).setDtuHw(10001)
                            .setDtuRfSw(10100).setDtuRfHw(10000).setSignalStrength(wave(60, 30, 0)).setAccessModel(1)
                            .setCommunicationTime(now() - 30).setWifiVsn(utf8("V1.0.4")))
                    .addMAPPMeterInfo(APPInfomationData.APPMeterInfoMO.newBuilder().setDeviceKind(3).setMeterSn(meterSn).setMeterModel(1).setMeterCt(100))
                    .addMAppFeature(APPInfomationData.APPFeatureMO.newBuilder().setKey(8).setValue(powerLimit));
            for (long sn : miSns) {
                info.addMAPPpvInfo(APPInfomationData.APPPvInfoMO.newBuilder().setDeviceKind(2).setPvSn(sn)
                        .setPvSw(20105).setPvHw(20001).setPvRfSw(10100).setPvRfHw(10000).setPvGpf(1));
            }
            return info.build();
        }

        Message realData() {
            RealData.RealDataReqDTO.Builder data = RealData.RealDataReqDTO.newBuilder().setTime(now()).setDtuSn(utf8(dtuSn)).setPackageNub(1);
            for (int i = 0; i < miSns.length; i++) {
                for (int port = 1; port <= 2; port++) {
                    int p = wave(1500, 800, i + port);
                    data.addMpvDatas(RealData.PvDataMO.newBuilder().setDeviceKind(2).setPvSn(miSns[i]).setPvPort(port)
                            .setPvVol(wave(330, 40, i)).setPvCur(p * 10 / 33).setPvPower(p).setPvEnergy(tick * 3 + i).setPvEnergyTotal(100000 + tick)
                            .setGridVol(2300 + i).setGridFreq(5000).setGridP(p - 30).setGridPf(1000).setPvTemp(350 + i)
                            .setPvLinkStatus(100).setPvTime(now()));
                }
            }
            data.addMMeterData(RealData.MeterDataMO.newBuilder().setDeviceKind(3).setMeterSn(meterSn)
                    .setMeterPTotal(wave(120, 50, 0)).setMeterPTta(wave(40, 20, 1)).setMeterEpTotal(5000 + tick).setMeterFactor(98));
            return data.build();
        }

        Message realDataNew(int cp) {
            RealDataNew.RealReqDTO.Builder data = RealDataNew.RealReqDTO.newBuilder().setTime(now()).setDtuSn(utf8(dtuSn)).setAp(1).setCp(cp);
            for (int i = 0; i < miSns.length; i++) {
                int p = wave(3000, 1500, i);
                if (i < miSns.length - 1) {
                    data.addSgsDatas(RealDataNew.SGSMO.newBuilder().setSn(miSns[i]).setV(2300 + i).setFreq(5000).setP(p).setTemp(350 + i).setLink(100));
                } else {
                    data.addTgsDatas(RealDataNew.TGSMO.newBuilder().setSn(miSns[i]).setVA(2300).setVB(2310).setVC(2290).setFreq(5000).setP(p).setTemp(360).setLink(100));
                }
                for (int pi = 1; pi <= 2; pi++) {
                    data.addPvDatas(RealDataNew.PvMO.newBuilder().setSn(miSns[i]).setPi(pi).setV(wave(330, 40, pi)).setI(45).setP(p / 2).setEt(100000 + tick).setEd(tick * 3));
                }
            }
            data.addMeterDatas(RealDataNew.MeterMO.newBuilder().setSn(meterSn).setPTt(wave(120, 50, 0)).setUA(2300).setIA(52));
            return data.build();
        }

        /** Alarms the DTU holds: one per micro-inverter, the first with two occurrences. */
        Message warns() {
            // warnDevice 1: alarms follow (15: none).
            WarnData.WarnReqDTO.Builder w = WarnData.WarnReqDTO.newBuilder().setTime(now()).setDtuSn(utf8(dtuSn)).setPackageNub(1).setWarnDevice(1);
            for (int i = 0; i < miSns.length; i++) {
                w.addWarns(WarnData.WarnMO.newBuilder().setPvSn(miSns[i]).setCode(121 + i).setNum(i == 0 ? 2 : 1)
                        .setSTime(now() - 3600 * (i + 1)).setETime(now() - 1800 * (i + 1)).setWData1(2300 + i).setWData2(5000));
            }
            return w.build();
        }

        Message selfTest() {
            GPSTData.GPSTReqDTO.Builder st = GPSTData.GPSTReqDTO.newBuilder().setTime(now()).setDtuSn(utf8(dtuSn)).setPackageNub(1);
            for (long sn : miSns) {
                GPSTData.STValMO.Builder v = GPSTData.STValMO.newBuilder().setDfltVal(2645).setDfltTim(200).setRsltVal(2641).setRsltTim(180);
                st.addMGPSTInfo(GPSTData.GPSTValMO.newBuilder().setPvSn(sn).setSt(1).setHv1Stval(v).setHv2Stval(v)
                        .setLv1Stval(v).setLv2Stval(v).setHf1Stval(v).setHf2Stval(v).setLf1Stval(v).setLf2Stval(v));
            }
            return st.build();
        }

        Message histPower() {
            AppGetHistPower.AppGetHistPowerReq.Builder h = AppGetHistPower.AppGetHistPowerReq.newBuilder().setTime(now())
                    .setAp(1).setStepTime(300).setAbsTimeStart(now() - now() % 86400).setEt(100000 + tick).setEd(4200);
            for (int i = 0; i < 96; i++) {
                h.addP(i < 24 || i > 76 ? 0 : wave(1500, 1500, i));
            }
            return h.build();
        }

        Message gwInfo() {
            GWInfo.GWInfoReqDTO.Builder g = GWInfo.GWInfoReqDTO.newBuilder().setSn(gwSn).setTime(now()).setAp(1)
                    .addMgwinfo(GWInfo.GWInfoMO.newBuilder().setMod(1).setSw(10203).setHw(10001).setCMod(1).setWifiV(utf8("V1.0.4")));
            for (int i = 0; i < esSns.length; i++) {
                g.addMdevinfo(GWInfo.DevInfoMO.newBuilder().setSn(esSns[i]).setType(1).setAddr(i + 1));
            }
            g.addMdevinfo(GWInfo.DevInfoMO.newBuilder().setSn(rsdSns[0]).setType(6).setAddr(10));
            return g.build();
        }

        Message esRegister() {
            ESRegPB.ESRegReqDTO.Builder r = ESRegPB.ESRegReqDTO.newBuilder().setTime(now()).setAp(1).setGenMode(genMode)
                    .setMeter(ESRegPB.RegMeterMO.newBuilder().setSn(utf8("1A2B3C4D")));
            for (int i = 0; i < esSns.length; i++) {
                r.addInv(ESRegPB.RegInvMO.newBuilder().setSn(esSns[i]).setType(1).setAddr(i + 1).setModelName(utf8("ES-5K"))
                        .setHwVer(utf8("H1.0")).setSwMVer(utf8("M1.2")).setSwSVer(utf8("S1.1")).setSwSysVer(utf8("V1.3"))
                        .setPvNum(2).setBmsType(1).setBmsProt(1).setBmsCap(100).setBmsSn(utf8("BAT" + i)).setBmsHwVer(utf8("H1")).setBmsSwVer(utf8("S1")));
            }
            return r.build();
        }

        Message esData() {
            ESDataPB.ESDataReqDTO.Builder d = ESDataPB.ESDataReqDTO.newBuilder().setTime(now()).setSn(esSns[0])
                    .setInv(ESDataPB.DInvMO.newBuilder().setParam(ESDataPB.InvParamMO.newBuilder().setSts(2).setRole(1).setF(5000)
                            .setVbat(512).setIbat(wave(100, 50, 0)).setPbat(wave(2000, 1000, 0)).setTinv(350))
                            .addPhase(ESDataPB.InvPhaseMO.newBuilder().setPh(1).setV(2300).setI(wave(80, 40, 1)).setP(wave(1800, 600, 1))))
                    .setGrid(ESDataPB.DGridMO.newBuilder().setParam(ESDataPB.GridParamMO.newBuilder().setSts(1).setF(5000))
                            .addPhase(ESDataPB.GridPhaseMO.newBuilder().setPh(1).setV(2300).setP(wave(300, 300, 2)).setEf(100 + tick).setEc(200)))
                    .setLoad(ESDataPB.DLoadMO.newBuilder().setParam(ESDataPB.LoadParamMO.newBuilder().setSts(1).setF(5000))
                            .addPhase(ESDataPB.LoadPhaseMO.newBuilder().setPh(1).setV(2300).setP(wave(900, 400, 3)).setEc(300)))
                    .setGen(ESDataPB.DGenMO.newBuilder().setParam(ESDataPB.GenParamMO.newBuilder().setSts(0)))
                    .setPvi(ESDataPB.DGenMO.newBuilder().setParam(ESDataPB.GenParamMO.newBuilder().setSts(1).setF(5000))
                            .addPhase(ESDataPB.GenPhaseMO.newBuilder().setPh(1).setV(2300).setP(wave(1200, 400, 6))))
                    .setBms(ESDataPB.DBmsMO.newBuilder().setType(1).setSts(1).setV(512).setI(wave(100, 50, 4)).setP(wave(2000, 1000, 4))
                            .setSoc(wave(60, 30, 5)).setSoh(98).setEchg(1200).setEdchg(900))
                    .setIps(ESDataPB.IPSMO.newBuilder().setIPSStep(0));
            for (int i = 1; i <= 2; i++) {
                d.addPvs(ESDataPB.DPvMO.newBuilder().setSi(i).setV(wave(360, 40, i)).setI(80).setP(wave(1400, 600, i)).setE(500 + tick));
            }
            return d.build();
        }

        Message storageData() {
            StorageData.StorageDataReqDTO.Builder d = StorageData.StorageDataReqDTO.newBuilder().setTime(now()).setDtuSn(utf8(dtuSn))
                    .setInv(StorageData.StorageInvDataMO.newBuilder().setWorkStatus(2).setVA(2300).setIA(wave(80, 40, 0)).setPA(wave(1800, 600, 0)).setFA(5000))
                    .setInvBat(StorageData.StorageInvBatMO.newBuilder().setBat1SOC(wave(60, 30, 1)).setBat1V(512).setBat1P(wave(2000, 1000, 1)))
                    .setLoad(StorageData.StorageLoadMO.newBuilder().setVA(2300).setPA(wave(900, 400, 2)))
                    .setGrid(StorageData.StorageGridMO.newBuilder().setSmConnectStatus(1).setVA(2300).setPA(wave(300, 300, 3)))
                    .addBmss(StorageData.StorageBmsDataMO.newBuilder().setSn(utf8("BAT0")).setStatus(1).setBatV(512).setBatP(wave(2000, 1000, 4)));
            for (int i = 1; i <= 2; i++) {
                d.addPvs(StorageData.StoragePvMO.newBuilder().setV(wave(360, 40, i)).setI(80).setP(wave(1400, 600, i)).setETotal(500 + tick));
            }
            return d.build();
        }

        /** One page per string; the loggers and inverters come with the first. */
        Message rsdInfo(int cp) {
            SMLPEInfo.InfoReqDTO.Builder info = SMLPEInfo.InfoReqDTO.newBuilder().setTime(now()).setAp(strings.size()).setCp(cp);
            if (cp == 0) {
                info.addDtl(SMLPEInfo.DTLInfoMO.newBuilder().setSn(gwSn).setSw(10203))
                        .addInv(SMLPEInfo.InvertInfoMO.newBuilder().setSn(esSns[0]).setMpptN(2));
            }
            if (cp < strings.size()) {
                SMLPENetwork.StringInfoMo s = strings.get(cp);
                for (SMLPENetwork.SMLPEInfoMo unit : s.getSmlpeList()) {
                    info.addSmlpe(SMLPEInfo.SMLPEInfoMO.newBuilder().setSn(unit.getSn()).setStrN(s.getStrN()).setPosN(unit.getPosN())
                            .setMpptN(1).setStrName(s.getStrName()));
                }
            }
            return info.build();
        }

        Message rsdData(int cp) {
            SMLPERTData.DTLReqDTO.Builder data = SMLPERTData.DTLReqDTO.newBuilder().setTime(now()).setAp(1).setCp(cp)
                    .addInvs(SMLPERTData.DTLInvMO.newBuilder().setSn(esSns[0]).setP(wave(3000, 1000, 0)));
            for (int i = 0; i < rsdSns.length; i++) {
                data.addSmlpes(SMLPERTData.SMLPEMO.newBuilder().setSn(rsdSns[i]).setSts(1)
                        .addPv(SMLPERTData.SMLPEPvMO.newBuilder().setV(380).setI(90).setP(wave(3400, 600, i))));
            }
            return data.build();
        }
    }
}
