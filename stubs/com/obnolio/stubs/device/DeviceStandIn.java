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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
    private static DeviceState STATE;

    /**
     * Starts listening on 127.0.0.1 (0 = any free port) with fresh device state and returns the
     * bound port. The DTU is 10F8A0001234 with software 10203 (shown as V1.2.3).
     */
    public static synchronized int start(int port) {
        return start(port, "10F8A0001234", 10203);
    }

    /**
     * As start(port), playing the DTU with the given serial and software version (the dtuSw its
     * info reports), e.g. start(0, "414300001234", 263) for an inner DTU that upgrades through the
     * cloud.
     */
    public static synchronized int start(int port, String dtuSn, int dtuSw) {
        try {
            stop();
            STATE = new DeviceState(dtuSn, dtuSw);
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
                    // Modbus-TCP: MBAP length counts the bytes after the 6-byte header; one under
                    // 2 (no unit and function) is no request.
                    byte[] rest = new byte[h.getShort(4) & 0xFFFF];
                    in.readFully(rest);
                    if (rest.length >= 2) {
                        write(out, STATE.modbus(head, rest));
                    }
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
                // The gateway block: its serial (8 bytes), then the address of the device meant.
                int addr = hasGwBlock ? ByteBuffer.wrap(rest).getShort(8) & 0xFFFF : 0;
                Message reply;
                try {
                    reply = STATE.answer(tag, body, hasGwBlock, addr);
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
     * Copies the same-named plain fields of one message into a builder, zeros included: proto3
     * leaves zeros off the wire, so an absent field is a zero the app sent. The server port is
     * the exception: 0 is no port, so a message that leaves it off keeps the stored one.
     */
    static <B extends Message.Builder> B copy(MessageOrBuilder from, B to) {
        for (Descriptors.FieldDescriptor f : from.getDescriptorForType().getFields()) {
            Descriptors.FieldDescriptor target = to.getDescriptorForType().findFieldByName(f.getName());
            if (target != null && target.getJavaType() == f.getJavaType() && !target.isRepeated() && !f.isRepeated()
                    && target.getJavaType() != Descriptors.FieldDescriptor.JavaType.MESSAGE
                    && (from.hasField(f) || !f.getName().equals("serverport"))) {
                to.setField(target, from.getField(f));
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
        final String dtuSn;
        final int dtuSw;
        final long gwSn = 0x1021ABCD5678L;
        final List<Long> miSns = new ArrayList<>(Arrays.asList(0x116180000001L, 0x116180000002L, 0x116180000003L));
        /** The DTU's meters and the CT each was set to (action 11). */
        final List<Long> meterSns = new ArrayList<>(Arrays.asList(0x1A2B3C4DL));
        final Map<Long, Integer> meterCts = new HashMap<>();
        /** The last networking list (action 17): inverters, then each meter as its serial and 01. */
        final List<Long> fnl = new ArrayList<>();
        final long[] esSns = {0x131000000011L, 0x131000000012L};
        /**
         * Each storage inverter's working state (EInverterStatus: 1 standby, 3 on grid) and when its
         * grid-protection test started (ms, 0: never).
         */
        final int[] esSts = {3, 3};
        final long[] ipsStart = new long[esSns.length];
        String esMeterGrid = "10C112340002";
        String esMeterPv = "";
        final long[] rsdSns = {0x3A0000000001L, 0x3A0000000002L, 0x3A0000000003L, 0x3A0000000004L};
        int tick;
        int rsdState = 10;
        /** The units the logger's search (memory 3252) has found so far, -1 while none runs. */
        int rsdFound = -1;
        /** The units of the saved strings the logger has set up (memory 0x1454), -1 while none runs. */
        int rsdBuilt = -1;
        GetConfig.GetConfigReq.Builder dtuConfig;
        GWGetConfig.GWGetConfigReq.Builder gwConfig = GWGetConfig.GWGetConfigReq.newBuilder()
                .setServerDomainName(ByteString.copyFromUtf8("server.example")).setServerport(10081)
                .setServerSendTime(5).setNetmodeSelect(1).setAccessModel(1).setWifiRssi(60).setDhcpSwitch(1)
                .setWifiSsid(ByteString.copyFromUtf8("home")).setWifiPassward(ByteString.copyFromUtf8("secret"))
                .setDtuApSsid(ByteString.copyFromUtf8("GW-1021ABCD5678")).setDtuApPass(ByteString.copyFromUtf8("12345678"));
        byte[] devConfigData = {1, 0, 0x10, 0x27, 0, 0};
        byte[] devConfigCfg = {0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0, 1};
        /**
         * Device configuration blocks by serial and type ("sn:type"). The gateway's own (type 7)
         * is laid out as the cloud's gateway rule says: export limit at 0 (1 byte), Wi-Fi name at
         * 2 (32), Wi-Fi password at 34 (64), AP password at 98 (16), texts zero-padded.
         */
        final Map<String, ByteString> blockConfig = new HashMap<>();
        final Map<Integer, ByteString> memory = new HashMap<>();
        /** Modbus holding registers as written, by start address (0x0DA7: the fixed upgrade URL). */
        final Map<Integer, ByteString> registers = new HashMap<>();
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
        /** The inverter real data is for (action 34), 0 for all (action 33). */
        long realDataSn;
        /** The inverter alarms are for (action 51), 0 for all (action 50). */
        long warnSn;
        /** The grid-protection test results of the last run (action 38), by inverter. */
        final Map<Long, GPSTData.GPSTValMO> selfTests = new HashMap<>();
        /** RS485 (action 36): mode 0 reflux, 1 remote control at the address. */
        int dtu485Mode;
        int dtu485Addr;
        /** The firmware package last fetched (action 25). */
        String firmwareName;
        long firmwareSize;

        DeviceState(String dtuSn, int dtuSw) {
            this.dtuSn = dtuSn;
            this.dtuSw = dtuSw;
            dtuConfig = GetConfig.GetConfigReq.newBuilder()
                    .setServerDomainName(ByteString.copyFromUtf8("server.example")).setServerport(10081)
                    .setServerSendTime(5).setNetmodeSelect(1).setAccessModel(1).setWifiRssi(70).setChannelSelect(3)
                    .setWifiSsid(ByteString.copyFromUtf8("home")).setWifiPassward(ByteString.copyFromUtf8("secret"))
                    .setSub1GWorkChannel(12).setDhcpSwitch(1)
                    .setDtuApSsid(ByteString.copyFromUtf8("DTU-" + dtuSn)).setDtuApPass(ByteString.copyFromUtf8("12345678"));
            SMLPENetwork.StringInfoMo.Builder string = SMLPENetwork.StringInfoMo.newBuilder()
                    .setStrN(1).setStrName(ByteString.copyFromUtf8("String 1"));
            for (int i = 0; i < rsdSns.length; i++) {
                string.addSmlpe(SMLPENetwork.SMLPEInfoMo.newBuilder().setSn(rsdSns[i]).setPosN(i + 1));
            }
            strings.add(string.build());
            byte[] gwBlock = new byte[114];
            gwBlock[0] = 1;
            gwConfig.getWifiSsid().copyTo(gwBlock, 2);
            gwConfig.getWifiPassward().copyTo(gwBlock, 34);
            gwConfig.getDtuApPass().copyTo(gwBlock, 98);
            blockConfig.put(gwSn + ":7", ByteString.copyFrom(gwBlock));
        }

        synchronized Message answer(int tag, byte[] body, boolean gw, int addr) throws IOException {
            tick++;
            switch (tag) {
                case 0xA301:
                case 0x8302:
                    return info(gw);
                case 0xA302:
                case 0x8301:
                    return APPHeartbeatPB.HBReqDTO.newBuilder().setTime(now()).setDtuSn(utf8(dtuSn)).build();
                case 0xA303:
                    return realData();
                case 0x8303:
                    return storageData();
                case 0xA304:
                    return warns(warnSn);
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
                    return histPower(AppGetHistPower.AppGetHistPowerRes.parseFrom(body).getCp());
                case 0xA316: {
                    AppGetHistED.AppGetHistEDReq.Builder ed = AppGetHistED.AppGetHistEDReq.newBuilder().setTime(now()).setAp(1);
                    for (int day = 0; day < 30; day++) {
                        ed.addEnerg(AppGetHistED.APPEnergyInfoMO.newBuilder().setDate(now() - day * 86400).setEd(day == 0 ? dayEnergy() : 4000 + day * 37 % 900));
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
                    String data = cmd.getData().toStringUtf8();
                    if (cmd.getAction() == 0x200C) {
                        // "GenConfigure=Gen" / "=PV" / "=No": 2 generator, 1 PV, 0 none.
                        genMode = data.endsWith("=Gen") ? 2 : data.endsWith("=PV") ? 1 : 0;
                    } else if (cmd.getAction() == 0x200A) {
                        // Meter positions: "Grid(sn)" and, when there is one, "PV(sn)".
                        Matcher m = Pattern.compile("Grid\\((.*?)\\)(PV\\((.*?)\\))?").matcher(data);
                        if (m.find()) {
                            esMeterGrid = m.group(1);
                            esMeterPv = m.group(3) == null ? "" : m.group(3);
                        }
                    }
                    for (long sn : cmdSns) {
                        int k = esIndex(sn);
                        if (k < 0) {
                            continue;
                        }
                        switch (cmd.getAction()) {
                            case 0x2001: // on
                            case 0x2003: // restart: it runs again
                                esSts[k] = 3;
                                break;
                            case 0x2002: // off: standby
                                esSts[k] = 1;
                                break;
                            case 0x2004: // defaults: its stored configuration goes
                                blockConfig.keySet().removeIf(key -> key.startsWith(esSns[k] + ":"));
                                break;
                            case 0x200E: // the grid-protection test starts
                                ipsStart[k] = System.currentTimeMillis();
                                break;
                            default:
                                break;
                        }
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
                    int mod = netMod(true);
                    return GWNetInfo.GWNetInfoReq.newBuilder().setSn(gwSn).setTime(now()).setNetMod(mod).setNetState(1)
                            .setNetTime(now() - 60).setNetSetMod(mod).setNetSetState(serverReached(mod)).setCsq(20).setApSetState(1).build();
                }
                case 0xDBFB: {
                    GWMemRW.MemReadReqDTO.Builder read = GWMemRW.MemReadReqDTO.newBuilder().setTime(now());
                    if (rsdFound >= 0) {
                        // The search finds one more unit at each read; when all are found it ends
                        // in 0x5a with the count.
                        int units = 0;
                        for (SMLPENetwork.StringInfoMo s : strings) {
                            units += s.getSmlpeCount();
                        }
                        rsdFound = Math.min(units, rsdFound + 1);
                        memory.put(2227, ByteString.copyFrom(new byte[]{(byte) (rsdFound == units ? 0x5a : 2), 0}));
                        memory.put(2228, ByteString.copyFrom(new byte[]{(byte) rsdFound, 0}));
                        if (rsdFound == units) {
                            rsdFound = -1;
                        }
                    }
                    if (rsdBuilt >= 0) {
                        // Setting up the saved strings: one more unit at each read, a string done
                        // with its last unit (0x10B1 units, 0x10B0 strings); 0x10AE is 0x5a at the end.
                        int units = 0;
                        int done = 0;
                        rsdBuilt++;
                        for (SMLPENetwork.StringInfoMo s : strings) {
                            units += s.getSmlpeCount();
                            done += units <= rsdBuilt ? 1 : 0;
                        }
                        rsdBuilt = Math.min(units, rsdBuilt);
                        memory.put(0x10AE, ByteString.copyFrom(new byte[]{(byte) (rsdBuilt == units ? 0x5a : 2), 0}));
                        memory.put(0x10B1, ByteString.copyFrom(new byte[]{(byte) rsdBuilt, 0}));
                        memory.put(0x10B0, ByteString.copyFrom(new byte[]{(byte) done, 0}));
                        if (rsdBuilt == units) {
                            rsdBuilt = -1;
                        }
                    }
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
                            if (b.getSAddr() == 3252 && b.getData().byteAt(0) == 1) {
                                // The command to search for the logger's units.
                                rsdFound = 0;
                            } else if (b.getSAddr() == 0x1454 && b.getData().byteAt(0) == 1) {
                                // The command to set up the strings saved last.
                                rsdBuilt = 0;
                            }
                        }
                    }
                    return GWMemRW.MemWriteReqDTO.newBuilder().setTime(now()).setErrCode(err).build();
                }
                case 0xDBFE: {
                    CommDevCfg.CommDevCfgFetchResDTO fetch = CommDevCfg.CommDevCfgFetchResDTO.parseFrom(body);
                    ByteString data = blockConfig.getOrDefault(fetch.getSn() + ":" + fetch.getType(),
                            fetch.getType() == 1 ? ByteString.copyFrom(new byte[]{1, 0, 0, 0}) : ByteString.EMPTY);
                    return CommDevCfg.CommDevCfgFetchReqDTO.newBuilder().setTime(now()).setTid(fetch.getTid()).setSn(fetch.getSn())
                            .setType(fetch.getType()).setRid(1).setAp(1).setData(data).setCrc(CRC16Util.crc16_int(data.toByteArray())).build();
                }
                case 0xDBFF: {
                    CommDevCfg.CommDevCfgPutResDTO put = CommDevCfg.CommDevCfgPutResDTO.parseFrom(body);
                    boolean ok = CRC16Util.crc16_int(put.getData().toByteArray()) == put.getCrc();
                    if (ok) {
                        // The block keeps its size: the written bytes replace it from its start,
                        // zeros past their end (some screens write only up to their last field).
                        String key = put.getSn() + ":" + put.getType();
                        int size = blockConfig.getOrDefault(key, ByteString.EMPTY).size();
                        blockConfig.put(key, ByteString.copyFrom(Arrays.copyOf(put.getData().toByteArray(), Math.max(size, put.getData().size()))));
                    }
                    return CommDevCfg.CommDevCfgPutReqDTO.newBuilder().setTime(now()).setTid(put.getTid()).setSn(put.getSn())
                            .setCp(put.getCp()).setStatus(ok ? 0 : 1).build();
                }
                case 0xC302:
                    return esRegister();
                case 0xC303:
                    return esData(Math.max(0, Math.min(esSns.length, addr) - 1));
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

        /**
         * Register writes (function 0x10) are kept by start address and acknowledged with the byte
         * count at offset 10.
         */
        synchronized byte[] modbus(byte[] head, byte[] rest) {
            byte count = rest.length > 6 ? rest[6] : 0;
            if (rest.length > 7 && rest[1] == 0x10) {
                registers.put(((rest[2] & 0xFF) << 8) | (rest[3] & 0xFF), ByteString.copyFrom(rest, 7, rest.length - 7));
            }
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
            String data = cmd.getData().toStringUtf8().trim();
            int err = 0;
            switch (cmd.getAction()) {
                case 8:
                    powerLimit = utf8(data);
                    break;
                case 16:
                    // The micro-inverter list the app saves.
                    if (cmd.getMiSnItemACount() > 0) {
                        miSns.clear();
                        miSns.addAll(cmd.getMiSnItemAList());
                    }
                    break;
                case 17:
                    fnl.clear();
                    fnl.addAll(cmd.getMiSnItemAList());
                    break;
                case 9:
                    // The networking list takes effect: what is not an inverter is a meter.
                    if (!fnl.isEmpty()) {
                        meterSns.clear();
                        for (long sn : fnl) {
                            if (!miSns.contains(sn)) {
                                meterSns.add(sn >>> 8);
                            }
                        }
                    }
                    break;
                case 11:
                    // "sn:ct,sn:ct", serials in hex.
                    for (String pair : data.split(",")) {
                        String[] f = pair.split(":");
                        if (f.length == 2) {
                            meterCts.put(Long.parseLong(f[0].trim(), 16), Integer.parseInt(f[1].trim()));
                        }
                    }
                    break;
                case 33:
                    realDataSn = 0;
                    break;
                case 34:
                    realDataSn = cmd.getMiToSnCount() > 0 ? cmd.getMiToSn(0) : 0;
                    break;
                case 50:
                    warnSn = 0;
                    break;
                case 51:
                    warnSn = cmd.getMiToSnCount() > 0 ? cmd.getMiToSn(0) : 0;
                    break;
                case 36: {
                    // "0" reflux, or "1,addr" remote control.
                    String[] f = data.split(",");
                    dtu485Mode = Integer.parseInt(f[0]);
                    if (f.length > 1) {
                        dtu485Addr = Integer.parseInt(f[1]);
                    }
                    break;
                }
                case 38:
                    selfTests.clear();
                    for (int i = 0; i < miSns.size(); i++) {
                        selfTests.put(miSns.get(i), runSelfTest(i));
                    }
                    break;
                case 25:
                    err = fetchFirmware(data) ? 0 : 1;
                    break;
                default:
                    break;
            }
            return CommandPB.CommandReqDTO.newBuilder().setTime(now()).setAction(cmd.getAction()).setTid(cmd.getTid())
                    .setErrCode(err).setDtuSn(utf8(dtuSn)).build();
        }

        /** Action 25: "url-of-folder,name" of a package on the phone's file server, fetched whole. */
        boolean fetchFirmware(String data) {
            String[] f = data.split(",");
            if (f.length != 2) {
                return false;
            }
            try {
                URLConnection c = new URL(f[0] + f[1]).openConnection();
                c.setConnectTimeout(3000);
                c.setReadTimeout(3000);
                long size = 0;
                try (InputStream in = c.getInputStream()) {
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        size += n;
                    }
                }
                firmwareName = f[1];
                firmwareSize = size;
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        /**
         * One inverter's grid-protection test: each stage's setting (dflt) and the trip value and
         * time measured against its grid readings (rslt). Stages: over/under voltage 1 and 2
         * (0.1 V), over/under frequency 1 and 2 (0.01 Hz).
         */
        GPSTData.GPSTValMO runSelfTest(int i) {
            int[] limits = {2530, 2645, 1955, 920, 5150, 5200, 4750, 4700};
            int[] times = {30, 20, 150, 20, 10, 10, 40, 10};
            GPSTData.STValMO[] v = new GPSTData.STValMO[limits.length];
            for (int st = 0; st < limits.length; st++) {
                int grid = st < 4 ? 2300 + i : 5000;
                v[st] = GPSTData.STValMO.newBuilder().setDfltVal(limits[st]).setDfltTim(times[st])
                        .setRsltVal(limits[st] + (wave(grid, 6, st) - grid) - 3).setRsltTim(times[st] - 1 - (i + st) % 3).build();
            }
            return GPSTData.GPSTValMO.newBuilder().setPvSn(miSns.get(i)).setSt(2).setHv1Stval(v[0]).setHv2Stval(v[1])
                    .setLv1Stval(v[2]).setLv2Stval(v[3]).setHf1Stval(v[4]).setHf2Stval(v[5]).setLf1Stval(v[6]).setLf2Stval(v[7]).build();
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

        /**
         * The networking way stored, as the reports give it: 0 GPRS, 1 Wi-Fi, 2 cable. The gateway
         * stores 1 Wi-Fi, 2 GPRS, 3 cable.
         */
        int netMod(boolean gw) {
            int mode = gwConfig.getNetmodeSelect();
            return !gw ? dtuConfig.getNetmodeSelect() : mode == 3 ? 2 : mode == 2 ? 0 : mode;
        }

        Message info(boolean gw) {
            APPInfomationData.APPInfoDataReqDTO.Builder info = APPInfomationData.APPInfoDataReqDTO.newBuilder()
                    .setTime(now()).setDtuSn(utf8(dtuSn)).setChannel(3).setPackageNub(1).setPackageNow(0)
                    .setDeviceNub(miSns.size() + meterSns.size()).setPvNub(miSns.size())
                    .setMAPPDtuInfo(APPInfomationData.APPDtuInfoMO.newBuilder().setDeviceKind(1).setDtuSw(dtuSw).setDtuHw(10001)
                            .setDtuRfSw(10100).setDtuRfHw(10000).setSignalStrength(wave(60, 30, 0)).setAccessModel(netMod(gw))
                            .setDtu485Mode(dtu485Mode).setDtu485Addr(dtu485Addr)
                            .setCommunicationTime(now() - 30).setWifiVsn(utf8("V1.0.4")))
                    .addMAppFeature(APPInfomationData.APPFeatureMO.newBuilder().setKey(8).setValue(powerLimit));
            for (long sn : meterSns) {
                info.addMAPPMeterInfo(APPInfomationData.APPMeterInfoMO.newBuilder().setDeviceKind(3).setMeterSn(sn).setMeterModel(1)
                        .setMeterCt(meterCts.getOrDefault(sn, 100)));
            }
            for (long sn : miSns) {
                info.addMAPPpvInfo(APPInfomationData.APPPvInfoMO.newBuilder().setDeviceKind(2).setPvSn(sn)
                        .setPvSw(20105).setPvHw(20001).setPvRfSw(10100).setPvRfHw(10000).setPvGpf(1));
            }
            return info.build();
        }

        /** A port's power now (0.1 W) and its energy today (Wh). */
        int portPower(int i, int port) {
            return wave(1500, 800, i + port);
        }

        int portEnergy(int i, int port) {
            return 700 + 100 * i + 50 * port;
        }

        /** An inverter's output (0.1 W): its two ports less its losses. */
        int output(int i) {
            return (portPower(i, 1) + portPower(i, 2)) * 97 / 100;
        }

        /** What the DTU's inverters give now (0.1 W) and gave today (Wh). */
        int sitePower() {
            int p = 0;
            for (int i = 0; i < miSns.size(); i++) {
                p += output(i);
            }
            return p;
        }

        int dayEnergy() {
            int e = 0;
            for (int i = 0; i < miSns.size(); i++) {
                e += portEnergy(i, 1) + portEnergy(i, 2);
            }
            return e;
        }

        /** Whether real data is for the inverter at i: all, or the one action 34 named. */
        boolean reported(int i) {
            return realDataSn == 0 || realDataSn == miSns.get(i);
        }

        Message realData() {
            RealData.RealDataReqDTO.Builder data = RealData.RealDataReqDTO.newBuilder().setTime(now()).setDtuSn(utf8(dtuSn)).setPackageNub(1);
            for (int i = 0; i < miSns.size(); i++) {
                for (int port = 1; port <= 2 && reported(i); port++) {
                    int p = portPower(i, port);
                    data.addMpvDatas(RealData.PvDataMO.newBuilder().setDeviceKind(2).setPvSn(miSns.get(i)).setPvPort(port)
                            .setPvVol(wave(330, 40, i)).setPvCur(p * 10 / 33).setPvPower(p).setPvEnergy(portEnergy(i, port)).setPvEnergyTotal(100000 + tick)
                            .setGridVol(2300 + i).setGridFreq(5000).setGridP(output(i)).setGridPf(1000).setPvTemp(350 + i)
                            .setPvLinkStatus(100).setPvTime(now()));
                }
            }
            // Meters read in 0.01 kW and 0.01 kWh; a fault value other than 0 is a meter online.
            for (long sn : meterSns) {
                data.addMMeterData(RealData.MeterDataMO.newBuilder().setDeviceKind(3).setMeterSn(sn).setMeterPTotal(sitePower() / 100)
                        .setMeterPTta(sitePower() / 100).setMeterEpTotal(5000 + tick).setMeterEpTta(5000 + tick).setMeterFactor(980).setMeterFault(1));
            }
            return data.build();
        }

        Message realDataNew(int cp) {
            RealDataNew.RealReqDTO.Builder data = RealDataNew.RealReqDTO.newBuilder().setTime(now()).setDtuSn(utf8(dtuSn)).setAp(1).setCp(cp);
            for (int i = 0; i < miSns.size(); i++) {
                if (!reported(i)) {
                    continue;
                }
                long sn = miSns.get(i);
                if (i < miSns.size() - 1) {
                    data.addSgsDatas(RealDataNew.SGSMO.newBuilder().setSn(sn).setV(2300 + i).setFreq(5000).setP(output(i)).setTemp(350 + i).setLink(100));
                } else {
                    data.addTgsDatas(RealDataNew.TGSMO.newBuilder().setSn(sn).setVA(2300).setVB(2310).setVC(2290).setFreq(5000).setP(output(i)).setTemp(360).setLink(100));
                }
                for (int pi = 1; pi <= 2; pi++) {
                    data.addPvDatas(RealDataNew.PvMO.newBuilder().setSn(sn).setPi(pi).setV(wave(330, 40, pi)).setI(45).setP(portPower(i, pi))
                            .setEt(100000 + tick).setEd(portEnergy(i, pi)));
                }
            }
            // In the app's scales: 0.01 kW, 0.01 V, 0.01 A, 0.01 kWh, 0.001 of power factor.
            for (long sn : meterSns) {
                int w = sitePower() / 10;
                data.addMeterDatas(RealDataNew.MeterMO.newBuilder().setSn(sn).setFault(1).setPTt(w / 10).setPTta(w / 10)
                        .setUA(23000).setIA(w * 100 / 230).setEpTt(5000 + tick).setEpTta(5000 + tick).setPfTt(980).setPfA(980));
            }
            return data.build();
        }

        /**
         * Alarms the DTU holds: one per micro-inverter, the first with two occurrences; those of
         * the inverter sn, or all for 0.
         */
        WarnData.WarnReqDTO warns(long sn) {
            // warnDevice 1: alarms follow (15: none).
            WarnData.WarnReqDTO.Builder w = WarnData.WarnReqDTO.newBuilder().setTime(now()).setDtuSn(utf8(dtuSn)).setPackageNub(1).setWarnDevice(1);
            for (int i = 0; i < miSns.size(); i++) {
                if (sn != 0 && sn != miSns.get(i)) {
                    continue;
                }
                w.addWarns(WarnData.WarnMO.newBuilder().setPvSn(miSns.get(i)).setCode(121 + i).setNum(i == 0 ? 2 : 1)
                        .setSTime(now() - 3600 * (i + 1)).setETime(now() - 1800 * (i + 1)).setWData1(2300 + i).setWData2(5000));
            }
            return w.build();
        }

        /** The results of the last grid-protection run; st 1 while it still runs, 2 passed. */
        Message selfTest() {
            GPSTData.GPSTReqDTO.Builder st = GPSTData.GPSTReqDTO.newBuilder().setTime(now()).setDtuSn(utf8(dtuSn)).setPackageNub(1);
            for (long sn : miSns) {
                GPSTData.GPSTValMO result = selfTests.get(sn);
                if (result != null) {
                    st.addMGPSTInfo(cmdAction == 38 && cmdProgress < 100 ? result.toBuilder().setSt(1) : result.toBuilder());
                }
            }
            return st.build();
        }

        Message histPower(int cp) {
            AppGetHistPower.AppGetHistPowerReq.Builder h = AppGetHistPower.AppGetHistPowerReq.newBuilder().setTime(now()).setCp(cp)
                    .setAp(1).setStepTime(300).setAbsTimeStart(now() - now() % 86400).setEt(100000 + tick).setEd(dayEnergy())
                    .setRP(sitePower()).setWarnNum(warns(0).getWarnsCount());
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

        /**
         * The storage inverter a gateway command names: by its serial, or by the digits of its hex
         * serial read as a decimal number (the form some screens send); -1 if none.
         */
        int esIndex(long sn) {
            for (int k = 0; k < esSns.length; k++) {
                if (esSns[k] == sn || Long.toHexString(esSns[k]).equalsIgnoreCase(Long.toString(sn))) {
                    return k;
                }
            }
            return -1;
        }

        Message esRegister() {
            ESRegPB.ESRegReqDTO.Builder r = ESRegPB.ESRegReqDTO.newBuilder().setTime(now()).setAp(1).setGenMode(genMode)
                    .setMeter(ESRegPB.RegMeterMO.newBuilder().setSn(utf8(esMeterGrid)).setSnPv(utf8(esMeterPv)));
            for (int i = 0; i < esSns.length; i++) {
                r.addInv(ESRegPB.RegInvMO.newBuilder().setSn(esSns[i]).setType(1).setAddr(i + 1).setModelName(utf8("ES-5K"))
                        .setHwVer(utf8("H1.0")).setSwMVer(utf8("M1.2")).setSwSVer(utf8("S1.1")).setSwSysVer(utf8("V1.3"))
                        .setPvNum(2).setBmsType(1).setBmsProt(1).setBmsCap(100).setBmsSn(utf8("BAT" + i)).setBmsHwVer(utf8("H1")).setBmsSwVer(utf8("S1")));
            }
            return r.build();
        }

        /** The data of the storage inverter at k (its address less one). */
        Message esData(int k) {
            boolean on = esSts[k] != 1;
            ESDataPB.ESDataReqDTO.Builder d = ESDataPB.ESDataReqDTO.newBuilder().setTime(now()).setSn(esSns[k])
                    .setInv(ESDataPB.DInvMO.newBuilder().setParam(ESDataPB.InvParamMO.newBuilder().setSts(esSts[k]).setRole(1).setF(5000)
                            .setVbat(512).setIbat(on ? wave(100, 50, k) : 0).setPbat(on ? wave(2000, 1000, k) : 0).setTinv(350))
                            .addPhase(ESDataPB.InvPhaseMO.newBuilder().setPh(1).setV(2300).setI(on ? wave(80, 40, k + 1) : 0).setP(on ? wave(1800, 600, k + 1) : 0)))
                    .setGrid(ESDataPB.DGridMO.newBuilder().setParam(ESDataPB.GridParamMO.newBuilder().setSts(1).setF(5000).setPf(97))
                            .addPhase(ESDataPB.GridPhaseMO.newBuilder().setPh(1).setV(2300).setP(wave(300, 300, k + 2)).setEf(100 + tick).setEc(200)))
                    .setLoad(ESDataPB.DLoadMO.newBuilder().setParam(ESDataPB.LoadParamMO.newBuilder().setSts(1).setF(5000))
                            .addPhase(ESDataPB.LoadPhaseMO.newBuilder().setPh(1).setV(2300).setP(wave(900, 400, k + 3)).setEc(300)))
                    .setGen(ESDataPB.DGenMO.newBuilder().setParam(ESDataPB.GenParamMO.newBuilder().setSts(0)))
                    .setPvi(ESDataPB.DGenMO.newBuilder().setParam(ESDataPB.GenParamMO.newBuilder().setSts(1).setF(5000))
                            .addPhase(ESDataPB.GenPhaseMO.newBuilder().setPh(1).setV(2300).setP(wave(1200, 400, k + 6))))
                    .setBms(ESDataPB.DBmsMO.newBuilder().setType(1).setSts(1).setV(512).setI(wave(100, 50, k + 4)).setP(wave(2000, 1000, k + 4))
                            .setSoc(wave(60, 30, k + 5)).setSoh(98).setEchg(1200).setEdchg(900))
                    .setIps(ips(k));
            for (int i = 1; i <= 2; i++) {
                d.addPvs(ESDataPB.DPvMO.newBuilder().setSi(i).setV(wave(360, 40, k + i)).setI(80).setP(on ? wave(1400, 600, k + i) : 0).setE(500 + tick));
            }
            return d.build();
        }

        /**
         * The grid-protection test (0x200E) of the inverter at k: a step each 40 ms up to 9, done
         * well within the 2 s after its start at which the report screen reads it; then each
         * stage's setting, protection point, measured trip, hold time and measured time (fields
         * 2 + 5 * stage on; 0.1 V, 0.01 Hz, ms). The advanced configuration (block type 2, laid out
         * as the cloud's rule says: over-voltage at 0 in 0.1 V, over-frequency at 2 in 0.01 Hz)
         * sets the stages whose defaults that rule shows: the second over-voltage, the first
         * over-frequency.
         */
        ESDataPB.IPSMO ips(int k) {
            ESDataPB.IPSMO.Builder ips = ESDataPB.IPSMO.newBuilder();
            if (ipsStart[k] == 0) {
                return ips.build();
            }
            int step = (int) Math.min(9, 1 + (System.currentTimeMillis() - ipsStart[k]) / 40);
            ips.setIPSStep(step);
            int[] limits = {2530, 2645, 1955, 920, 5150, 5200, 4750, 4700};
            ByteString cfg = blockConfig.getOrDefault(esSns[k] + ":2", ByteString.EMPTY);
            if (cfg.size() >= 4) {
                limits[1] = (cfg.byteAt(0) & 0xFF) | (cfg.byteAt(1) & 0xFF) << 8;
                limits[4] = (cfg.byteAt(2) & 0xFF) | (cfg.byteAt(3) & 0xFF) << 8;
            }
            int[] times = {3000, 200, 1500, 200, 100, 100, 100, 100};
            for (int st = 0; st < limits.length && step == 9; st++) {
                int grid = st < 4 ? 2300 : 5000;
                int[] v = {limits[st], limits[st], limits[st] + (wave(grid, 6, st + k) - grid) - 3, times[st], times[st] + 10 + (st + k) % 7};
                for (int j = 0; j < v.length; j++) {
                    ips.setField(ESDataPB.IPSMO.getDescriptor().findFieldByNumber(2 + st * 5 + j), v[j]);
                }
            }
            return ips.build();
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
            int i = 0;
            for (SMLPENetwork.StringInfoMo s : strings) {
                for (SMLPENetwork.SMLPEInfoMo unit : s.getSmlpeList()) {
                    data.addSmlpes(SMLPERTData.SMLPEMO.newBuilder().setSn(unit.getSn()).setSts(1)
                            .addPv(SMLPERTData.SMLPEPvMO.newBuilder().setV(380).setI(90).setP(wave(3400, 600, i++))));
                }
            }
            return data.build();
        }
    }
}
