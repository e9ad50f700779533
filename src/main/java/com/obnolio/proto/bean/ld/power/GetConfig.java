package com.obnolio.proto.bean.ld.power;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class GetConfig {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_GetConfigRes_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GetConfigRes_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_GetConfigReq_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GetConfigReq_fieldAccessorTable;

    static {
        // Serialized descriptor of GetConfig.proto
        String[] descriptorData = {"\n\u000fGetConfig.proto\",\n\fGetConfigRes\u0012\u000e\n\u0006offset\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004time\u0018\u0002 \u0001(\r\"\u00b6\n\n\fGetConfigReq\u0012\u000e\n\u0006offset\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004time\u0018\u0002 \u0001(\r\u0012\u0015\n\rlock_password\u0018\u0003 \u0001(\u0005\u0012\u0011\n\tlock_time\u0018\u0004 \u0001(\u0005\u0012\u001b\n\u0013limit_power_mypower\u0018\u0005 \u0001(\u0005\u0012\u001c\n\u0014zero_export_433_addr\u0018\u0006 \u0001(\u0005\u0012\u001a\n\u0012zero_export_enable\u0018\u0007 \u0001(\u0005\u0012\u0016\n\u000enetmode_select\u0018\b \u0001(\u0005\u0012\u0016\n\u000echannel_select\u0018\t \u0001(\u0005\u0012\u0018\n\u0010server_send_time\u0018\n \u0001(\u0005\u0012\u0011\n\twifi_rssi\u0018\u000b \u0001(\u0005\u0012\u0012\n\nserverport\u0018\f \u0001(\u0005\u0012\u000f\n\u0007apn_set\u0018\r \u0001(\f\u0012\u0012\n\nmeter_kind\u0018\u000e \u0001(\f\u0012\u0017\n\u000fmeter_i",
                "nterface\u0018\u000f \u0001(\f\u0012\u0011\n\twifi_ssid\u0018\u0010 \u0001(\f\u0012\u0015\n\rwifi_passward\u0018\u0011 \u0001(\f\u0012\u001a\n\u0012server_domain_name\u0018\u0012 \u0001(\f\u0012\u0010\n\binv_type\u0018\u0013 \u0001(\u0005\u0012\u000e\n\u0006dtu_sn\u0018\u0014 \u0001(\f\u0012\u0014\n\faccess_model\u0018\u0015 \u0001(\u0005\u0012\r\n\u0005mac_0\u0018\u0016 \u0001(\u0005\u0012\r\n\u0005mac_1\u0018\u0017 \u0001(\u0005\u0012\r\n\u0005mac_2\u0018\u0018 \u0001(\u0005\u0012\r\n\u0005mac_3\u0018\u0019 \u0001(\u0005\u0012\u0013\n\u000bdhcp_switch\u0018\u001a \u0001(\u0005\u0012\u0011\n\tip_addr_0\u0018\u001b \u0001(\u0005\u0012\u0011\n\tip_addr_1\u0018\u001c \u0001(\u0005\u0012\u0011\n\tip_addr_2\u0018\u001d \u0001(\u0005\u0012\u0011\n\tip_addr_3\u0018\u001e \u0001(\u0005\u0012\u0015\n\rsubnet_mask_0\u0018\u001f \u0001(\u0005\u0012\u0015\n\rsubnet_mask_1\u0018  \u0001(\u0005\u0012\u0015\n\rsubnet_mask_2\u0018! \u0001(\u0005\u0012\u0015\n\rsubnet_mask_3\u0018\" \u0001(\u0005\u0012\u0019\n\u0011default",
                "_gateway_0\u0018# \u0001(\u0005\u0012\u0019\n\u0011default_gateway_1\u0018$ \u0001(\u0005\u0012\u0019\n\u0011default_gateway_2\u0018% \u0001(\u0005\u0012\u0019\n\u0011default_gateway_3\u0018& \u0001(\u0005\u0012\u000e\n\u0006ka_nub\u0018' \u0001(\f\u0012\u0010\n\bapn_name\u0018( \u0001(\f\u0012\u0014\n\fapn_passward\u0018) \u0001(\f\u0012\u001a\n\u0012sub1g_sweep_switch\u0018* \u0001(\u0005\u0012\u001a\n\u0012sub1g_work_channel\u0018+ \u0001(\u0005\u0012\u0013\n\u000bcable_dns_0\u0018, \u0001(\u0005\u0012\u0013\n\u000bcable_dns_1\u0018- \u0001(\u0005\u0012\u0013\n\u000bcable_dns_2\u0018. \u0001(\u0005\u0012\u0013\n\u000bcable_dns_3\u0018/ \u0001(\u0005\u0012\u0016\n\u000ewifi_ip_addr_0\u00180 \u0001(\u0005\u0012\u0016\n\u000ewifi_ip_addr_1\u00181 \u0001(\u0005\u0012\u0016\n\u000ewifi_ip_addr_2\u00182 \u0001(\u0005\u0012\u0016\n\u000ewifi_ip_addr_3\u00183 \u0001(\u0005\u0012\r\n\u0005mac_4\u00184",
                " \u0001(\u0005\u0012\r\n\u0005mac_5\u00185 \u0001(\u0005\u0012\u0012\n\nwifi_mac_0\u00186 \u0001(\u0005\u0012\u0012\n\nwifi_mac_1\u00187 \u0001(\u0005\u0012\u0012\n\nwifi_mac_2\u00188 \u0001(\u0005\u0012\u0012\n\nwifi_mac_3\u00189 \u0001(\u0005\u0012\u0012\n\nwifi_mac_4\u0018: \u0001(\u0005\u0012\u0012\n\nwifi_mac_5\u0018; \u0001(\u0005\u0012\u0011\n\tgprs_imei\u0018< \u0001(\f\u0012\u0013\n\u000bdtu_ap_ssid\u0018= \u0001(\f\u0012\u0013\n\u000bdtu_ap_pass\u0018> \u0001(\fb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                GetConfig.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_GetConfigRes_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_GetConfigRes_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GetConfigRes_descriptor,
                new String[]{"Offset", "Time"});
        internal_static_GetConfigReq_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_GetConfigReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GetConfigReq_descriptor,
                new String[]{"Offset", "Time", "LockPassword", "LockTime", "LimitPowerMypower", "ZeroExport433Addr",
                        "ZeroExportEnable", "NetmodeSelect", "ChannelSelect", "ServerSendTime", "WifiRssi", "Serverport",
                        "ApnSet", "MeterKind", "MeterInterface", "WifiSsid", "WifiPassward", "ServerDomainName", "InvType",
                        "DtuSn", "AccessModel", "Mac0", "Mac1", "Mac2", "Mac3", "DhcpSwitch", "IpAddr0", "IpAddr1", "IpAddr2",
                        "IpAddr3", "SubnetMask0", "SubnetMask1", "SubnetMask2", "SubnetMask3", "DefaultGateway0",
                        "DefaultGateway1", "DefaultGateway2", "DefaultGateway3", "KaNub", "ApnName", "ApnPassward",
                        "Sub1GSweepSwitch", "Sub1GWorkChannel", "CableDns0", "CableDns1", "CableDns2", "CableDns3",
                        "WifiIpAddr0", "WifiIpAddr1", "WifiIpAddr2", "WifiIpAddr3", "Mac4", "Mac5", "WifiMac0", "WifiMac1",
                        "WifiMac2", "WifiMac3", "WifiMac4", "WifiMac5", "GprsImei", "DtuApSsid", "DtuApPass"});
    }

    private GetConfig() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface GetConfigReqOrBuilder extends MessageOrBuilder {
        int getOffset();

        int getTime();

        int getLockPassword();

        int getLockTime();

        int getLimitPowerMypower();

        int getZeroExport433Addr();

        int getZeroExportEnable();

        int getNetmodeSelect();

        int getChannelSelect();

        int getServerSendTime();

        int getWifiRssi();

        int getServerport();

        ByteString getApnSet();

        ByteString getMeterKind();

        ByteString getMeterInterface();

        ByteString getWifiSsid();

        ByteString getWifiPassward();

        ByteString getServerDomainName();

        int getInvType();

        ByteString getDtuSn();

        int getAccessModel();

        int getMac0();

        int getMac1();

        int getMac2();

        int getMac3();

        int getDhcpSwitch();

        int getIpAddr0();

        int getIpAddr1();

        int getIpAddr2();

        int getIpAddr3();

        int getSubnetMask0();

        int getSubnetMask1();

        int getSubnetMask2();

        int getSubnetMask3();

        int getDefaultGateway0();

        int getDefaultGateway1();

        int getDefaultGateway2();

        int getDefaultGateway3();

        ByteString getKaNub();

        ByteString getApnName();

        ByteString getApnPassward();

        int getSub1GSweepSwitch();

        int getSub1GWorkChannel();

        int getCableDns0();

        int getCableDns1();

        int getCableDns2();

        int getCableDns3();

        int getWifiIpAddr0();

        int getWifiIpAddr1();

        int getWifiIpAddr2();

        int getWifiIpAddr3();

        int getMac4();

        int getMac5();

        int getWifiMac0();

        int getWifiMac1();

        int getWifiMac2();

        int getWifiMac3();

        int getWifiMac4();

        int getWifiMac5();

        ByteString getGprsImei();

        ByteString getDtuApSsid();

        ByteString getDtuApPass();
    }

    public static final class GetConfigReq extends GeneratedMessageV3 implements GetConfigReqOrBuilder {
        private static final GetConfigReq DEFAULT_INSTANCE = new GetConfigReq();
        private static final Parser<GetConfigReq> PARSER = new AbstractParser<GetConfigReq>() {
            public GetConfigReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GetConfigReq(input, extensionRegistry);
            }
        };
        public static final int OFFSET_FIELD_NUMBER = 1;
        public static final int TIME_FIELD_NUMBER = 2;
        public static final int LOCK_PASSWORD_FIELD_NUMBER = 3;
        public static final int LOCK_TIME_FIELD_NUMBER = 4;
        public static final int LIMIT_POWER_MYPOWER_FIELD_NUMBER = 5;
        public static final int ZERO_EXPORT_433_ADDR_FIELD_NUMBER = 6;
        public static final int ZERO_EXPORT_ENABLE_FIELD_NUMBER = 7;
        public static final int NETMODE_SELECT_FIELD_NUMBER = 8;
        public static final int CHANNEL_SELECT_FIELD_NUMBER = 9;
        public static final int SERVER_SEND_TIME_FIELD_NUMBER = 10;
        public static final int WIFI_RSSI_FIELD_NUMBER = 11;
        public static final int SERVERPORT_FIELD_NUMBER = 12;
        public static final int APN_SET_FIELD_NUMBER = 13;
        public static final int METER_KIND_FIELD_NUMBER = 14;
        public static final int METER_INTERFACE_FIELD_NUMBER = 15;
        public static final int WIFI_SSID_FIELD_NUMBER = 16;
        public static final int WIFI_PASSWARD_FIELD_NUMBER = 17;
        public static final int SERVER_DOMAIN_NAME_FIELD_NUMBER = 18;
        public static final int INV_TYPE_FIELD_NUMBER = 19;
        public static final int DTU_SN_FIELD_NUMBER = 20;
        public static final int ACCESS_MODEL_FIELD_NUMBER = 21;
        public static final int MAC_0_FIELD_NUMBER = 22;
        public static final int MAC_1_FIELD_NUMBER = 23;
        public static final int MAC_2_FIELD_NUMBER = 24;
        public static final int MAC_3_FIELD_NUMBER = 25;
        public static final int DHCP_SWITCH_FIELD_NUMBER = 26;
        public static final int IP_ADDR_0_FIELD_NUMBER = 27;
        public static final int IP_ADDR_1_FIELD_NUMBER = 28;
        public static final int IP_ADDR_2_FIELD_NUMBER = 29;
        public static final int IP_ADDR_3_FIELD_NUMBER = 30;
        public static final int SUBNET_MASK_0_FIELD_NUMBER = 31;
        public static final int SUBNET_MASK_1_FIELD_NUMBER = 32;
        public static final int SUBNET_MASK_2_FIELD_NUMBER = 33;
        public static final int SUBNET_MASK_3_FIELD_NUMBER = 34;
        public static final int DEFAULT_GATEWAY_0_FIELD_NUMBER = 35;
        public static final int DEFAULT_GATEWAY_1_FIELD_NUMBER = 36;
        public static final int DEFAULT_GATEWAY_2_FIELD_NUMBER = 37;
        public static final int DEFAULT_GATEWAY_3_FIELD_NUMBER = 38;
        public static final int KA_NUB_FIELD_NUMBER = 39;
        public static final int APN_NAME_FIELD_NUMBER = 40;
        public static final int APN_PASSWARD_FIELD_NUMBER = 41;
        public static final int SUB1G_SWEEP_SWITCH_FIELD_NUMBER = 42;
        public static final int SUB1G_WORK_CHANNEL_FIELD_NUMBER = 43;
        public static final int CABLE_DNS_0_FIELD_NUMBER = 44;
        public static final int CABLE_DNS_1_FIELD_NUMBER = 45;
        public static final int CABLE_DNS_2_FIELD_NUMBER = 46;
        public static final int CABLE_DNS_3_FIELD_NUMBER = 47;
        public static final int WIFI_IP_ADDR_0_FIELD_NUMBER = 48;
        public static final int WIFI_IP_ADDR_1_FIELD_NUMBER = 49;
        public static final int WIFI_IP_ADDR_2_FIELD_NUMBER = 50;
        public static final int WIFI_IP_ADDR_3_FIELD_NUMBER = 51;
        public static final int MAC_4_FIELD_NUMBER = 52;
        public static final int MAC_5_FIELD_NUMBER = 53;
        public static final int WIFI_MAC_0_FIELD_NUMBER = 54;
        public static final int WIFI_MAC_1_FIELD_NUMBER = 55;
        public static final int WIFI_MAC_2_FIELD_NUMBER = 56;
        public static final int WIFI_MAC_3_FIELD_NUMBER = 57;
        public static final int WIFI_MAC_4_FIELD_NUMBER = 58;
        public static final int WIFI_MAC_5_FIELD_NUMBER = 59;
        public static final int GPRS_IMEI_FIELD_NUMBER = 60;
        public static final int DTU_AP_SSID_FIELD_NUMBER = 61;
        public static final int DTU_AP_PASS_FIELD_NUMBER = 62;
        private static final long serialVersionUID = 0;
        private int offset_;
        private int time_;
        private int lockPassword_;
        private int lockTime_;
        private int limitPowerMypower_;
        private int zeroExport433Addr_;
        private int zeroExportEnable_;
        private int netmodeSelect_;
        private int channelSelect_;
        private int serverSendTime_;
        private int wifiRssi_;
        private int serverport_;
        private ByteString apnSet_;
        private ByteString meterKind_;
        private ByteString meterInterface_;
        private ByteString wifiSsid_;
        private ByteString wifiPassward_;
        private ByteString serverDomainName_;
        private int invType_;
        private ByteString dtuSn_;
        private int accessModel_;
        private int mac0_;
        private int mac1_;
        private int mac2_;
        private int mac3_;
        private int dhcpSwitch_;
        private int ipAddr0_;
        private int ipAddr1_;
        private int ipAddr2_;
        private int ipAddr3_;
        private int subnetMask0_;
        private int subnetMask1_;
        private int subnetMask2_;
        private int subnetMask3_;
        private int defaultGateway0_;
        private int defaultGateway1_;
        private int defaultGateway2_;
        private int defaultGateway3_;
        private ByteString kaNub_;
        private ByteString apnName_;
        private ByteString apnPassward_;
        private int sub1GSweepSwitch_;
        private int sub1GWorkChannel_;
        private int cableDns0_;
        private int cableDns1_;
        private int cableDns2_;
        private int cableDns3_;
        private int wifiIpAddr0_;
        private int wifiIpAddr1_;
        private int wifiIpAddr2_;
        private int wifiIpAddr3_;
        private int mac4_;
        private int mac5_;
        private int wifiMac0_;
        private int wifiMac1_;
        private int wifiMac2_;
        private int wifiMac3_;
        private int wifiMac4_;
        private int wifiMac5_;
        private ByteString gprsImei_;
        private ByteString dtuApSsid_;
        private ByteString dtuApPass_;
        private byte memoizedIsInitialized = -1;

        private GetConfigReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GetConfigReq() {
            apnSet_ = ByteString.EMPTY;
            meterKind_ = ByteString.EMPTY;
            meterInterface_ = ByteString.EMPTY;
            wifiSsid_ = ByteString.EMPTY;
            wifiPassward_ = ByteString.EMPTY;
            serverDomainName_ = ByteString.EMPTY;
            dtuSn_ = ByteString.EMPTY;
            kaNub_ = ByteString.EMPTY;
            apnName_ = ByteString.EMPTY;
            apnPassward_ = ByteString.EMPTY;
            gprsImei_ = ByteString.EMPTY;
            dtuApSsid_ = ByteString.EMPTY;
            dtuApPass_ = ByteString.EMPTY;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private GetConfigReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            offset_ = input.readInt32();
                            break;
                        case 16:
                            time_ = input.readUInt32();
                            break;
                        case 24:
                            lockPassword_ = input.readInt32();
                            break;
                        case 32:
                            lockTime_ = input.readInt32();
                            break;
                        case 40:
                            limitPowerMypower_ = input.readInt32();
                            break;
                        case 48:
                            zeroExport433Addr_ = input.readInt32();
                            break;
                        case 56:
                            zeroExportEnable_ = input.readInt32();
                            break;
                        case 64:
                            netmodeSelect_ = input.readInt32();
                            break;
                        case 72:
                            channelSelect_ = input.readInt32();
                            break;
                        case 80:
                            serverSendTime_ = input.readInt32();
                            break;
                        case 88:
                            wifiRssi_ = input.readInt32();
                            break;
                        case 96:
                            serverport_ = input.readInt32();
                            break;
                        case 106:
                            apnSet_ = input.readBytes();
                            break;
                        case 114:
                            meterKind_ = input.readBytes();
                            break;
                        case 122:
                            meterInterface_ = input.readBytes();
                            break;
                        case 130:
                            wifiSsid_ = input.readBytes();
                            break;
                        case 138:
                            wifiPassward_ = input.readBytes();
                            break;
                        case 146:
                            serverDomainName_ = input.readBytes();
                            break;
                        case 152:
                            invType_ = input.readInt32();
                            break;
                        case 162:
                            dtuSn_ = input.readBytes();
                            break;
                        case 168:
                            accessModel_ = input.readInt32();
                            break;
                        case 176:
                            mac0_ = input.readInt32();
                            break;
                        case 184:
                            mac1_ = input.readInt32();
                            break;
                        case 192:
                            mac2_ = input.readInt32();
                            break;
                        case 200:
                            mac3_ = input.readInt32();
                            break;
                        case 208:
                            dhcpSwitch_ = input.readInt32();
                            break;
                        case 216:
                            ipAddr0_ = input.readInt32();
                            break;
                        case 224:
                            ipAddr1_ = input.readInt32();
                            break;
                        case 232:
                            ipAddr2_ = input.readInt32();
                            break;
                        case 240:
                            ipAddr3_ = input.readInt32();
                            break;
                        case 248:
                            subnetMask0_ = input.readInt32();
                            break;
                        case 256:
                            subnetMask1_ = input.readInt32();
                            break;
                        case 264:
                            subnetMask2_ = input.readInt32();
                            break;
                        case 272:
                            subnetMask3_ = input.readInt32();
                            break;
                        case 280:
                            defaultGateway0_ = input.readInt32();
                            break;
                        case 288:
                            defaultGateway1_ = input.readInt32();
                            break;
                        case 296:
                            defaultGateway2_ = input.readInt32();
                            break;
                        case 304:
                            defaultGateway3_ = input.readInt32();
                            break;
                        case 314:
                            kaNub_ = input.readBytes();
                            break;
                        case 322:
                            apnName_ = input.readBytes();
                            break;
                        case 330:
                            apnPassward_ = input.readBytes();
                            break;
                        case 336:
                            sub1GSweepSwitch_ = input.readInt32();
                            break;
                        case 344:
                            sub1GWorkChannel_ = input.readInt32();
                            break;
                        case 352:
                            cableDns0_ = input.readInt32();
                            break;
                        case 360:
                            cableDns1_ = input.readInt32();
                            break;
                        case 368:
                            cableDns2_ = input.readInt32();
                            break;
                        case 376:
                            cableDns3_ = input.readInt32();
                            break;
                        case 384:
                            wifiIpAddr0_ = input.readInt32();
                            break;
                        case 392:
                            wifiIpAddr1_ = input.readInt32();
                            break;
                        case 400:
                            wifiIpAddr2_ = input.readInt32();
                            break;
                        case 408:
                            wifiIpAddr3_ = input.readInt32();
                            break;
                        case 416:
                            mac4_ = input.readInt32();
                            break;
                        case 424:
                            mac5_ = input.readInt32();
                            break;
                        case 432:
                            wifiMac0_ = input.readInt32();
                            break;
                        case 440:
                            wifiMac1_ = input.readInt32();
                            break;
                        case 448:
                            wifiMac2_ = input.readInt32();
                            break;
                        case 456:
                            wifiMac3_ = input.readInt32();
                            break;
                        case 464:
                            wifiMac4_ = input.readInt32();
                            break;
                        case 472:
                            wifiMac5_ = input.readInt32();
                            break;
                        case 482:
                            gprsImei_ = input.readBytes();
                            break;
                        case 490:
                            dtuApSsid_ = input.readBytes();
                            break;
                        case 498:
                            dtuApPass_ = input.readBytes();
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GetConfig.internal_static_GetConfigReq_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return GetConfig.internal_static_GetConfigReq_fieldAccessorTable.ensureFieldAccessorsInitialized(GetConfigReq.class, Builder.class);
        }

        public int getOffset() {
            return offset_;
        }

        public int getTime() {
            return time_;
        }

        public int getLockPassword() {
            return lockPassword_;
        }

        public int getLockTime() {
            return lockTime_;
        }

        public int getLimitPowerMypower() {
            return limitPowerMypower_;
        }

        public int getZeroExport433Addr() {
            return zeroExport433Addr_;
        }

        public int getZeroExportEnable() {
            return zeroExportEnable_;
        }

        public int getNetmodeSelect() {
            return netmodeSelect_;
        }

        public int getChannelSelect() {
            return channelSelect_;
        }

        public int getServerSendTime() {
            return serverSendTime_;
        }

        public int getWifiRssi() {
            return wifiRssi_;
        }

        public int getServerport() {
            return serverport_;
        }

        public ByteString getApnSet() {
            return apnSet_;
        }

        public ByteString getMeterKind() {
            return meterKind_;
        }

        public ByteString getMeterInterface() {
            return meterInterface_;
        }

        public ByteString getWifiSsid() {
            return wifiSsid_;
        }

        public ByteString getWifiPassward() {
            return wifiPassward_;
        }

        public ByteString getServerDomainName() {
            return serverDomainName_;
        }

        public int getInvType() {
            return invType_;
        }

        public ByteString getDtuSn() {
            return dtuSn_;
        }

        public int getAccessModel() {
            return accessModel_;
        }

        public int getMac0() {
            return mac0_;
        }

        public int getMac1() {
            return mac1_;
        }

        public int getMac2() {
            return mac2_;
        }

        public int getMac3() {
            return mac3_;
        }

        public int getDhcpSwitch() {
            return dhcpSwitch_;
        }

        public int getIpAddr0() {
            return ipAddr0_;
        }

        public int getIpAddr1() {
            return ipAddr1_;
        }

        public int getIpAddr2() {
            return ipAddr2_;
        }

        public int getIpAddr3() {
            return ipAddr3_;
        }

        public int getSubnetMask0() {
            return subnetMask0_;
        }

        public int getSubnetMask1() {
            return subnetMask1_;
        }

        public int getSubnetMask2() {
            return subnetMask2_;
        }

        public int getSubnetMask3() {
            return subnetMask3_;
        }

        public int getDefaultGateway0() {
            return defaultGateway0_;
        }

        public int getDefaultGateway1() {
            return defaultGateway1_;
        }

        public int getDefaultGateway2() {
            return defaultGateway2_;
        }

        public int getDefaultGateway3() {
            return defaultGateway3_;
        }

        public ByteString getKaNub() {
            return kaNub_;
        }

        public ByteString getApnName() {
            return apnName_;
        }

        public ByteString getApnPassward() {
            return apnPassward_;
        }

        public int getSub1GSweepSwitch() {
            return sub1GSweepSwitch_;
        }

        public int getSub1GWorkChannel() {
            return sub1GWorkChannel_;
        }

        public int getCableDns0() {
            return cableDns0_;
        }

        public int getCableDns1() {
            return cableDns1_;
        }

        public int getCableDns2() {
            return cableDns2_;
        }

        public int getCableDns3() {
            return cableDns3_;
        }

        public int getWifiIpAddr0() {
            return wifiIpAddr0_;
        }

        public int getWifiIpAddr1() {
            return wifiIpAddr1_;
        }

        public int getWifiIpAddr2() {
            return wifiIpAddr2_;
        }

        public int getWifiIpAddr3() {
            return wifiIpAddr3_;
        }

        public int getMac4() {
            return mac4_;
        }

        public int getMac5() {
            return mac5_;
        }

        public int getWifiMac0() {
            return wifiMac0_;
        }

        public int getWifiMac1() {
            return wifiMac1_;
        }

        public int getWifiMac2() {
            return wifiMac2_;
        }

        public int getWifiMac3() {
            return wifiMac3_;
        }

        public int getWifiMac4() {
            return wifiMac4_;
        }

        public int getWifiMac5() {
            return wifiMac5_;
        }

        public ByteString getGprsImei() {
            return gprsImei_;
        }

        public ByteString getDtuApSsid() {
            return dtuApSsid_;
        }

        public ByteString getDtuApPass() {
            return dtuApPass_;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (offset_ != 0) {
                output.writeInt32(1, offset_);
            }

            if (time_ != 0) {
                output.writeUInt32(2, time_);
            }

            if (lockPassword_ != 0) {
                output.writeInt32(3, lockPassword_);
            }

            if (lockTime_ != 0) {
                output.writeInt32(4, lockTime_);
            }

            if (limitPowerMypower_ != 0) {
                output.writeInt32(5, limitPowerMypower_);
            }

            if (zeroExport433Addr_ != 0) {
                output.writeInt32(6, zeroExport433Addr_);
            }

            if (zeroExportEnable_ != 0) {
                output.writeInt32(7, zeroExportEnable_);
            }

            if (netmodeSelect_ != 0) {
                output.writeInt32(8, netmodeSelect_);
            }

            if (channelSelect_ != 0) {
                output.writeInt32(9, channelSelect_);
            }

            if (serverSendTime_ != 0) {
                output.writeInt32(10, serverSendTime_);
            }

            if (wifiRssi_ != 0) {
                output.writeInt32(11, wifiRssi_);
            }

            if (serverport_ != 0) {
                output.writeInt32(12, serverport_);
            }

            if (!apnSet_.isEmpty()) {
                output.writeBytes(13, apnSet_);
            }

            if (!meterKind_.isEmpty()) {
                output.writeBytes(14, meterKind_);
            }

            if (!meterInterface_.isEmpty()) {
                output.writeBytes(15, meterInterface_);
            }

            if (!wifiSsid_.isEmpty()) {
                output.writeBytes(16, wifiSsid_);
            }

            if (!wifiPassward_.isEmpty()) {
                output.writeBytes(17, wifiPassward_);
            }

            if (!serverDomainName_.isEmpty()) {
                output.writeBytes(18, serverDomainName_);
            }

            if (invType_ != 0) {
                output.writeInt32(19, invType_);
            }

            if (!dtuSn_.isEmpty()) {
                output.writeBytes(20, dtuSn_);
            }

            if (accessModel_ != 0) {
                output.writeInt32(21, accessModel_);
            }

            if (mac0_ != 0) {
                output.writeInt32(22, mac0_);
            }

            if (mac1_ != 0) {
                output.writeInt32(23, mac1_);
            }

            if (mac2_ != 0) {
                output.writeInt32(24, mac2_);
            }

            if (mac3_ != 0) {
                output.writeInt32(25, mac3_);
            }

            if (dhcpSwitch_ != 0) {
                output.writeInt32(26, dhcpSwitch_);
            }

            if (ipAddr0_ != 0) {
                output.writeInt32(27, ipAddr0_);
            }

            if (ipAddr1_ != 0) {
                output.writeInt32(28, ipAddr1_);
            }

            if (ipAddr2_ != 0) {
                output.writeInt32(29, ipAddr2_);
            }

            if (ipAddr3_ != 0) {
                output.writeInt32(30, ipAddr3_);
            }

            if (subnetMask0_ != 0) {
                output.writeInt32(31, subnetMask0_);
            }

            if (subnetMask1_ != 0) {
                output.writeInt32(32, subnetMask1_);
            }

            if (subnetMask2_ != 0) {
                output.writeInt32(33, subnetMask2_);
            }

            if (subnetMask3_ != 0) {
                output.writeInt32(34, subnetMask3_);
            }

            if (defaultGateway0_ != 0) {
                output.writeInt32(35, defaultGateway0_);
            }

            if (defaultGateway1_ != 0) {
                output.writeInt32(36, defaultGateway1_);
            }

            if (defaultGateway2_ != 0) {
                output.writeInt32(37, defaultGateway2_);
            }

            if (defaultGateway3_ != 0) {
                output.writeInt32(38, defaultGateway3_);
            }

            if (!kaNub_.isEmpty()) {
                output.writeBytes(39, kaNub_);
            }

            if (!apnName_.isEmpty()) {
                output.writeBytes(40, apnName_);
            }

            if (!apnPassward_.isEmpty()) {
                output.writeBytes(41, apnPassward_);
            }

            if (sub1GSweepSwitch_ != 0) {
                output.writeInt32(42, sub1GSweepSwitch_);
            }

            if (sub1GWorkChannel_ != 0) {
                output.writeInt32(43, sub1GWorkChannel_);
            }

            if (cableDns0_ != 0) {
                output.writeInt32(44, cableDns0_);
            }

            if (cableDns1_ != 0) {
                output.writeInt32(45, cableDns1_);
            }

            if (cableDns2_ != 0) {
                output.writeInt32(46, cableDns2_);
            }

            if (cableDns3_ != 0) {
                output.writeInt32(47, cableDns3_);
            }

            if (wifiIpAddr0_ != 0) {
                output.writeInt32(48, wifiIpAddr0_);
            }

            if (wifiIpAddr1_ != 0) {
                output.writeInt32(49, wifiIpAddr1_);
            }

            if (wifiIpAddr2_ != 0) {
                output.writeInt32(50, wifiIpAddr2_);
            }

            if (wifiIpAddr3_ != 0) {
                output.writeInt32(51, wifiIpAddr3_);
            }

            if (mac4_ != 0) {
                output.writeInt32(52, mac4_);
            }

            if (mac5_ != 0) {
                output.writeInt32(53, mac5_);
            }

            if (wifiMac0_ != 0) {
                output.writeInt32(54, wifiMac0_);
            }

            if (wifiMac1_ != 0) {
                output.writeInt32(55, wifiMac1_);
            }

            if (wifiMac2_ != 0) {
                output.writeInt32(56, wifiMac2_);
            }

            if (wifiMac3_ != 0) {
                output.writeInt32(57, wifiMac3_);
            }

            if (wifiMac4_ != 0) {
                output.writeInt32(58, wifiMac4_);
            }

            if (wifiMac5_ != 0) {
                output.writeInt32(59, wifiMac5_);
            }

            if (!gprsImei_.isEmpty()) {
                output.writeBytes(60, gprsImei_);
            }

            if (!dtuApSsid_.isEmpty()) {
                output.writeBytes(61, dtuApSsid_);
            }

            if (!dtuApPass_.isEmpty()) {
                output.writeBytes(62, dtuApPass_);
            }

        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (offset_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, offset_);
                }

                if (time_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(2, time_);
                }

                if (lockPassword_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, lockPassword_);
                }

                if (lockTime_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, lockTime_);
                }

                if (limitPowerMypower_ != 0) {
                    size += CodedOutputStream.computeInt32Size(5, limitPowerMypower_);
                }

                if (zeroExport433Addr_ != 0) {
                    size += CodedOutputStream.computeInt32Size(6, zeroExport433Addr_);
                }

                if (zeroExportEnable_ != 0) {
                    size += CodedOutputStream.computeInt32Size(7, zeroExportEnable_);
                }

                if (netmodeSelect_ != 0) {
                    size += CodedOutputStream.computeInt32Size(8, netmodeSelect_);
                }

                if (channelSelect_ != 0) {
                    size += CodedOutputStream.computeInt32Size(9, channelSelect_);
                }

                if (serverSendTime_ != 0) {
                    size += CodedOutputStream.computeInt32Size(10, serverSendTime_);
                }

                if (wifiRssi_ != 0) {
                    size += CodedOutputStream.computeInt32Size(11, wifiRssi_);
                }

                if (serverport_ != 0) {
                    size += CodedOutputStream.computeInt32Size(12, serverport_);
                }

                if (!apnSet_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(13, apnSet_);
                }

                if (!meterKind_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(14, meterKind_);
                }

                if (!meterInterface_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(15, meterInterface_);
                }

                if (!wifiSsid_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(16, wifiSsid_);
                }

                if (!wifiPassward_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(17, wifiPassward_);
                }

                if (!serverDomainName_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(18, serverDomainName_);
                }

                if (invType_ != 0) {
                    size += CodedOutputStream.computeInt32Size(19, invType_);
                }

                if (!dtuSn_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(20, dtuSn_);
                }

                if (accessModel_ != 0) {
                    size += CodedOutputStream.computeInt32Size(21, accessModel_);
                }

                if (mac0_ != 0) {
                    size += CodedOutputStream.computeInt32Size(22, mac0_);
                }

                if (mac1_ != 0) {
                    size += CodedOutputStream.computeInt32Size(23, mac1_);
                }

                if (mac2_ != 0) {
                    size += CodedOutputStream.computeInt32Size(24, mac2_);
                }

                if (mac3_ != 0) {
                    size += CodedOutputStream.computeInt32Size(25, mac3_);
                }

                if (dhcpSwitch_ != 0) {
                    size += CodedOutputStream.computeInt32Size(26, dhcpSwitch_);
                }

                if (ipAddr0_ != 0) {
                    size += CodedOutputStream.computeInt32Size(27, ipAddr0_);
                }

                if (ipAddr1_ != 0) {
                    size += CodedOutputStream.computeInt32Size(28, ipAddr1_);
                }

                if (ipAddr2_ != 0) {
                    size += CodedOutputStream.computeInt32Size(29, ipAddr2_);
                }

                if (ipAddr3_ != 0) {
                    size += CodedOutputStream.computeInt32Size(30, ipAddr3_);
                }

                if (subnetMask0_ != 0) {
                    size += CodedOutputStream.computeInt32Size(31, subnetMask0_);
                }

                if (subnetMask1_ != 0) {
                    size += CodedOutputStream.computeInt32Size(32, subnetMask1_);
                }

                if (subnetMask2_ != 0) {
                    size += CodedOutputStream.computeInt32Size(33, subnetMask2_);
                }

                if (subnetMask3_ != 0) {
                    size += CodedOutputStream.computeInt32Size(34, subnetMask3_);
                }

                if (defaultGateway0_ != 0) {
                    size += CodedOutputStream.computeInt32Size(35, defaultGateway0_);
                }

                if (defaultGateway1_ != 0) {
                    size += CodedOutputStream.computeInt32Size(36, defaultGateway1_);
                }

                if (defaultGateway2_ != 0) {
                    size += CodedOutputStream.computeInt32Size(37, defaultGateway2_);
                }

                if (defaultGateway3_ != 0) {
                    size += CodedOutputStream.computeInt32Size(38, defaultGateway3_);
                }

                if (!kaNub_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(39, kaNub_);
                }

                if (!apnName_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(40, apnName_);
                }

                if (!apnPassward_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(41, apnPassward_);
                }

                if (sub1GSweepSwitch_ != 0) {
                    size += CodedOutputStream.computeInt32Size(42, sub1GSweepSwitch_);
                }

                if (sub1GWorkChannel_ != 0) {
                    size += CodedOutputStream.computeInt32Size(43, sub1GWorkChannel_);
                }

                if (cableDns0_ != 0) {
                    size += CodedOutputStream.computeInt32Size(44, cableDns0_);
                }

                if (cableDns1_ != 0) {
                    size += CodedOutputStream.computeInt32Size(45, cableDns1_);
                }

                if (cableDns2_ != 0) {
                    size += CodedOutputStream.computeInt32Size(46, cableDns2_);
                }

                if (cableDns3_ != 0) {
                    size += CodedOutputStream.computeInt32Size(47, cableDns3_);
                }

                if (wifiIpAddr0_ != 0) {
                    size += CodedOutputStream.computeInt32Size(48, wifiIpAddr0_);
                }

                if (wifiIpAddr1_ != 0) {
                    size += CodedOutputStream.computeInt32Size(49, wifiIpAddr1_);
                }

                if (wifiIpAddr2_ != 0) {
                    size += CodedOutputStream.computeInt32Size(50, wifiIpAddr2_);
                }

                if (wifiIpAddr3_ != 0) {
                    size += CodedOutputStream.computeInt32Size(51, wifiIpAddr3_);
                }

                if (mac4_ != 0) {
                    size += CodedOutputStream.computeInt32Size(52, mac4_);
                }

                if (mac5_ != 0) {
                    size += CodedOutputStream.computeInt32Size(53, mac5_);
                }

                if (wifiMac0_ != 0) {
                    size += CodedOutputStream.computeInt32Size(54, wifiMac0_);
                }

                if (wifiMac1_ != 0) {
                    size += CodedOutputStream.computeInt32Size(55, wifiMac1_);
                }

                if (wifiMac2_ != 0) {
                    size += CodedOutputStream.computeInt32Size(56, wifiMac2_);
                }

                if (wifiMac3_ != 0) {
                    size += CodedOutputStream.computeInt32Size(57, wifiMac3_);
                }

                if (wifiMac4_ != 0) {
                    size += CodedOutputStream.computeInt32Size(58, wifiMac4_);
                }

                if (wifiMac5_ != 0) {
                    size += CodedOutputStream.computeInt32Size(59, wifiMac5_);
                }

                if (!gprsImei_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(60, gprsImei_);
                }

                if (!dtuApSsid_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(61, dtuApSsid_);
                }

                if (!dtuApPass_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(62, dtuApPass_);
                }

                memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof GetConfigReq)) {
                return super.equals(obj);
            } else {
                GetConfigReq other = (GetConfigReq) obj;
                boolean result = true;
                result = result && getOffset() == other.getOffset();
                result = result && getTime() == other.getTime();
                result = result && getLockPassword() == other.getLockPassword();
                result = result && getLockTime() == other.getLockTime();
                result = result && getLimitPowerMypower() == other.getLimitPowerMypower();
                result = result && getZeroExport433Addr() == other.getZeroExport433Addr();
                result = result && getZeroExportEnable() == other.getZeroExportEnable();
                result = result && getNetmodeSelect() == other.getNetmodeSelect();
                result = result && getChannelSelect() == other.getChannelSelect();
                result = result && getServerSendTime() == other.getServerSendTime();
                result = result && getWifiRssi() == other.getWifiRssi();
                result = result && getServerport() == other.getServerport();
                result = result && getApnSet().equals(other.getApnSet());
                result = result && getMeterKind().equals(other.getMeterKind());
                result = result && getMeterInterface().equals(other.getMeterInterface());
                result = result && getWifiSsid().equals(other.getWifiSsid());
                result = result && getWifiPassward().equals(other.getWifiPassward());
                result = result && getServerDomainName().equals(other.getServerDomainName());
                result = result && getInvType() == other.getInvType();
                result = result && getDtuSn().equals(other.getDtuSn());
                result = result && getAccessModel() == other.getAccessModel();
                result = result && getMac0() == other.getMac0();
                result = result && getMac1() == other.getMac1();
                result = result && getMac2() == other.getMac2();
                result = result && getMac3() == other.getMac3();
                result = result && getDhcpSwitch() == other.getDhcpSwitch();
                result = result && getIpAddr0() == other.getIpAddr0();
                result = result && getIpAddr1() == other.getIpAddr1();
                result = result && getIpAddr2() == other.getIpAddr2();
                result = result && getIpAddr3() == other.getIpAddr3();
                result = result && getSubnetMask0() == other.getSubnetMask0();
                result = result && getSubnetMask1() == other.getSubnetMask1();
                result = result && getSubnetMask2() == other.getSubnetMask2();
                result = result && getSubnetMask3() == other.getSubnetMask3();
                result = result && getDefaultGateway0() == other.getDefaultGateway0();
                result = result && getDefaultGateway1() == other.getDefaultGateway1();
                result = result && getDefaultGateway2() == other.getDefaultGateway2();
                result = result && getDefaultGateway3() == other.getDefaultGateway3();
                result = result && getKaNub().equals(other.getKaNub());
                result = result && getApnName().equals(other.getApnName());
                result = result && getApnPassward().equals(other.getApnPassward());
                result = result && getSub1GSweepSwitch() == other.getSub1GSweepSwitch();
                result = result && getSub1GWorkChannel() == other.getSub1GWorkChannel();
                result = result && getCableDns0() == other.getCableDns0();
                result = result && getCableDns1() == other.getCableDns1();
                result = result && getCableDns2() == other.getCableDns2();
                result = result && getCableDns3() == other.getCableDns3();
                result = result && getWifiIpAddr0() == other.getWifiIpAddr0();
                result = result && getWifiIpAddr1() == other.getWifiIpAddr1();
                result = result && getWifiIpAddr2() == other.getWifiIpAddr2();
                result = result && getWifiIpAddr3() == other.getWifiIpAddr3();
                result = result && getMac4() == other.getMac4();
                result = result && getMac5() == other.getMac5();
                result = result && getWifiMac0() == other.getWifiMac0();
                result = result && getWifiMac1() == other.getWifiMac1();
                result = result && getWifiMac2() == other.getWifiMac2();
                result = result && getWifiMac3() == other.getWifiMac3();
                result = result && getWifiMac4() == other.getWifiMac4();
                result = result && getWifiMac5() == other.getWifiMac5();
                result = result && getGprsImei().equals(other.getGprsImei());
                result = result && getDtuApSsid().equals(other.getDtuApSsid());
                result = result && getDtuApPass().equals(other.getDtuApPass());
                return result;
            }
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptorForType().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + getOffset();
                hash = 37 * hash + 2;
                hash = 53 * hash + getTime();
                hash = 37 * hash + 3;
                hash = 53 * hash + getLockPassword();
                hash = 37 * hash + 4;
                hash = 53 * hash + getLockTime();
                hash = 37 * hash + 5;
                hash = 53 * hash + getLimitPowerMypower();
                hash = 37 * hash + 6;
                hash = 53 * hash + getZeroExport433Addr();
                hash = 37 * hash + 7;
                hash = 53 * hash + getZeroExportEnable();
                hash = 37 * hash + 8;
                hash = 53 * hash + getNetmodeSelect();
                hash = 37 * hash + 9;
                hash = 53 * hash + getChannelSelect();
                hash = 37 * hash + 10;
                hash = 53 * hash + getServerSendTime();
                hash = 37 * hash + 11;
                hash = 53 * hash + getWifiRssi();
                hash = 37 * hash + 12;
                hash = 53 * hash + getServerport();
                hash = 37 * hash + 13;
                hash = 53 * hash + getApnSet().hashCode();
                hash = 37 * hash + 14;
                hash = 53 * hash + getMeterKind().hashCode();
                hash = 37 * hash + 15;
                hash = 53 * hash + getMeterInterface().hashCode();
                hash = 37 * hash + 16;
                hash = 53 * hash + getWifiSsid().hashCode();
                hash = 37 * hash + 17;
                hash = 53 * hash + getWifiPassward().hashCode();
                hash = 37 * hash + 18;
                hash = 53 * hash + getServerDomainName().hashCode();
                hash = 37 * hash + 19;
                hash = 53 * hash + getInvType();
                hash = 37 * hash + 20;
                hash = 53 * hash + getDtuSn().hashCode();
                hash = 37 * hash + 21;
                hash = 53 * hash + getAccessModel();
                hash = 37 * hash + 22;
                hash = 53 * hash + getMac0();
                hash = 37 * hash + 23;
                hash = 53 * hash + getMac1();
                hash = 37 * hash + 24;
                hash = 53 * hash + getMac2();
                hash = 37 * hash + 25;
                hash = 53 * hash + getMac3();
                hash = 37 * hash + 26;
                hash = 53 * hash + getDhcpSwitch();
                hash = 37 * hash + 27;
                hash = 53 * hash + getIpAddr0();
                hash = 37 * hash + 28;
                hash = 53 * hash + getIpAddr1();
                hash = 37 * hash + 29;
                hash = 53 * hash + getIpAddr2();
                hash = 37 * hash + 30;
                hash = 53 * hash + getIpAddr3();
                hash = 37 * hash + 31;
                hash = 53 * hash + getSubnetMask0();
                hash = 37 * hash + 32;
                hash = 53 * hash + getSubnetMask1();
                hash = 37 * hash + 33;
                hash = 53 * hash + getSubnetMask2();
                hash = 37 * hash + 34;
                hash = 53 * hash + getSubnetMask3();
                hash = 37 * hash + 35;
                hash = 53 * hash + getDefaultGateway0();
                hash = 37 * hash + 36;
                hash = 53 * hash + getDefaultGateway1();
                hash = 37 * hash + 37;
                hash = 53 * hash + getDefaultGateway2();
                hash = 37 * hash + 38;
                hash = 53 * hash + getDefaultGateway3();
                hash = 37 * hash + 39;
                hash = 53 * hash + getKaNub().hashCode();
                hash = 37 * hash + 40;
                hash = 53 * hash + getApnName().hashCode();
                hash = 37 * hash + 41;
                hash = 53 * hash + getApnPassward().hashCode();
                hash = 37 * hash + 42;
                hash = 53 * hash + getSub1GSweepSwitch();
                hash = 37 * hash + 43;
                hash = 53 * hash + getSub1GWorkChannel();
                hash = 37 * hash + 44;
                hash = 53 * hash + getCableDns0();
                hash = 37 * hash + 45;
                hash = 53 * hash + getCableDns1();
                hash = 37 * hash + 46;
                hash = 53 * hash + getCableDns2();
                hash = 37 * hash + 47;
                hash = 53 * hash + getCableDns3();
                hash = 37 * hash + 48;
                hash = 53 * hash + getWifiIpAddr0();
                hash = 37 * hash + 49;
                hash = 53 * hash + getWifiIpAddr1();
                hash = 37 * hash + 50;
                hash = 53 * hash + getWifiIpAddr2();
                hash = 37 * hash + 51;
                hash = 53 * hash + getWifiIpAddr3();
                hash = 37 * hash + 52;
                hash = 53 * hash + getMac4();
                hash = 37 * hash + 53;
                hash = 53 * hash + getMac5();
                hash = 37 * hash + 54;
                hash = 53 * hash + getWifiMac0();
                hash = 37 * hash + 55;
                hash = 53 * hash + getWifiMac1();
                hash = 37 * hash + 56;
                hash = 53 * hash + getWifiMac2();
                hash = 37 * hash + 57;
                hash = 53 * hash + getWifiMac3();
                hash = 37 * hash + 58;
                hash = 53 * hash + getWifiMac4();
                hash = 37 * hash + 59;
                hash = 53 * hash + getWifiMac5();
                hash = 37 * hash + 60;
                hash = 53 * hash + getGprsImei().hashCode();
                hash = 37 * hash + 61;
                hash = 53 * hash + getDtuApSsid().hashCode();
                hash = 37 * hash + 62;
                hash = 53 * hash + getDtuApPass().hashCode();
                hash = 29 * hash + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
        }

        public static GetConfigReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetConfigReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetConfigReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetConfigReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetConfigReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetConfigReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetConfigReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetConfigReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetConfigReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetConfigReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public GetConfigReq.Builder newBuilderForType() {
            return newBuilder();
        }

        public static GetConfigReq.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GetConfigReq.Builder newBuilder(GetConfigReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public GetConfigReq.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new GetConfigReq.Builder() : (new GetConfigReq.Builder()).mergeFrom(this);
        }

        protected GetConfigReq.Builder newBuilderForType(BuilderParent parent) {
            GetConfigReq.Builder builder = new GetConfigReq.Builder(parent);
            return builder;
        }

        public static GetConfigReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetConfigReq> parser() {
            return PARSER;
        }

        public Parser<GetConfigReq> getParserForType() {
            return PARSER;
        }

        public GetConfigReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<GetConfigReq.Builder> implements GetConfigReqOrBuilder {
            private int offset_;
            private int time_;
            private int lockPassword_;
            private int lockTime_;
            private int limitPowerMypower_;
            private int zeroExport433Addr_;
            private int zeroExportEnable_;
            private int netmodeSelect_;
            private int channelSelect_;
            private int serverSendTime_;
            private int wifiRssi_;
            private int serverport_;
            private ByteString apnSet_;
            private ByteString meterKind_;
            private ByteString meterInterface_;
            private ByteString wifiSsid_;
            private ByteString wifiPassward_;
            private ByteString serverDomainName_;
            private int invType_;
            private ByteString dtuSn_;
            private int accessModel_;
            private int mac0_;
            private int mac1_;
            private int mac2_;
            private int mac3_;
            private int dhcpSwitch_;
            private int ipAddr0_;
            private int ipAddr1_;
            private int ipAddr2_;
            private int ipAddr3_;
            private int subnetMask0_;
            private int subnetMask1_;
            private int subnetMask2_;
            private int subnetMask3_;
            private int defaultGateway0_;
            private int defaultGateway1_;
            private int defaultGateway2_;
            private int defaultGateway3_;
            private ByteString kaNub_;
            private ByteString apnName_;
            private ByteString apnPassward_;
            private int sub1GSweepSwitch_;
            private int sub1GWorkChannel_;
            private int cableDns0_;
            private int cableDns1_;
            private int cableDns2_;
            private int cableDns3_;
            private int wifiIpAddr0_;
            private int wifiIpAddr1_;
            private int wifiIpAddr2_;
            private int wifiIpAddr3_;
            private int mac4_;
            private int mac5_;
            private int wifiMac0_;
            private int wifiMac1_;
            private int wifiMac2_;
            private int wifiMac3_;
            private int wifiMac4_;
            private int wifiMac5_;
            private ByteString gprsImei_;
            private ByteString dtuApSsid_;
            private ByteString dtuApPass_;

            public static final Descriptors.Descriptor getDescriptor() {
                return GetConfig.internal_static_GetConfigReq_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return GetConfig.internal_static_GetConfigReq_fieldAccessorTable.ensureFieldAccessorsInitialized(GetConfigReq.class, GetConfigReq.Builder.class);
            }

            private Builder() {
                apnSet_ = ByteString.EMPTY;
                meterKind_ = ByteString.EMPTY;
                meterInterface_ = ByteString.EMPTY;
                wifiSsid_ = ByteString.EMPTY;
                wifiPassward_ = ByteString.EMPTY;
                serverDomainName_ = ByteString.EMPTY;
                dtuSn_ = ByteString.EMPTY;
                kaNub_ = ByteString.EMPTY;
                apnName_ = ByteString.EMPTY;
                apnPassward_ = ByteString.EMPTY;
                gprsImei_ = ByteString.EMPTY;
                dtuApSsid_ = ByteString.EMPTY;
                dtuApPass_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                apnSet_ = ByteString.EMPTY;
                meterKind_ = ByteString.EMPTY;
                meterInterface_ = ByteString.EMPTY;
                wifiSsid_ = ByteString.EMPTY;
                wifiPassward_ = ByteString.EMPTY;
                serverDomainName_ = ByteString.EMPTY;
                dtuSn_ = ByteString.EMPTY;
                kaNub_ = ByteString.EMPTY;
                apnName_ = ByteString.EMPTY;
                apnPassward_ = ByteString.EMPTY;
                gprsImei_ = ByteString.EMPTY;
                dtuApSsid_ = ByteString.EMPTY;
                dtuApPass_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public GetConfigReq.Builder clear() {
                super.clear();
                offset_ = 0;
                time_ = 0;
                lockPassword_ = 0;
                lockTime_ = 0;
                limitPowerMypower_ = 0;
                zeroExport433Addr_ = 0;
                zeroExportEnable_ = 0;
                netmodeSelect_ = 0;
                channelSelect_ = 0;
                serverSendTime_ = 0;
                wifiRssi_ = 0;
                serverport_ = 0;
                apnSet_ = ByteString.EMPTY;
                meterKind_ = ByteString.EMPTY;
                meterInterface_ = ByteString.EMPTY;
                wifiSsid_ = ByteString.EMPTY;
                wifiPassward_ = ByteString.EMPTY;
                serverDomainName_ = ByteString.EMPTY;
                invType_ = 0;
                dtuSn_ = ByteString.EMPTY;
                accessModel_ = 0;
                mac0_ = 0;
                mac1_ = 0;
                mac2_ = 0;
                mac3_ = 0;
                dhcpSwitch_ = 0;
                ipAddr0_ = 0;
                ipAddr1_ = 0;
                ipAddr2_ = 0;
                ipAddr3_ = 0;
                subnetMask0_ = 0;
                subnetMask1_ = 0;
                subnetMask2_ = 0;
                subnetMask3_ = 0;
                defaultGateway0_ = 0;
                defaultGateway1_ = 0;
                defaultGateway2_ = 0;
                defaultGateway3_ = 0;
                kaNub_ = ByteString.EMPTY;
                apnName_ = ByteString.EMPTY;
                apnPassward_ = ByteString.EMPTY;
                sub1GSweepSwitch_ = 0;
                sub1GWorkChannel_ = 0;
                cableDns0_ = 0;
                cableDns1_ = 0;
                cableDns2_ = 0;
                cableDns3_ = 0;
                wifiIpAddr0_ = 0;
                wifiIpAddr1_ = 0;
                wifiIpAddr2_ = 0;
                wifiIpAddr3_ = 0;
                mac4_ = 0;
                mac5_ = 0;
                wifiMac0_ = 0;
                wifiMac1_ = 0;
                wifiMac2_ = 0;
                wifiMac3_ = 0;
                wifiMac4_ = 0;
                wifiMac5_ = 0;
                gprsImei_ = ByteString.EMPTY;
                dtuApSsid_ = ByteString.EMPTY;
                dtuApPass_ = ByteString.EMPTY;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GetConfig.internal_static_GetConfigReq_descriptor;
            }

            public GetConfigReq getDefaultInstanceForType() {
                return GetConfigReq.getDefaultInstance();
            }

            public GetConfigReq build() {
                GetConfigReq result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public GetConfigReq buildPartial() {
                GetConfigReq result = new GetConfigReq(this);
                result.offset_ = offset_;
                result.time_ = time_;
                result.lockPassword_ = lockPassword_;
                result.lockTime_ = lockTime_;
                result.limitPowerMypower_ = limitPowerMypower_;
                result.zeroExport433Addr_ = zeroExport433Addr_;
                result.zeroExportEnable_ = zeroExportEnable_;
                result.netmodeSelect_ = netmodeSelect_;
                result.channelSelect_ = channelSelect_;
                result.serverSendTime_ = serverSendTime_;
                result.wifiRssi_ = wifiRssi_;
                result.serverport_ = serverport_;
                result.apnSet_ = apnSet_;
                result.meterKind_ = meterKind_;
                result.meterInterface_ = meterInterface_;
                result.wifiSsid_ = wifiSsid_;
                result.wifiPassward_ = wifiPassward_;
                result.serverDomainName_ = serverDomainName_;
                result.invType_ = invType_;
                result.dtuSn_ = dtuSn_;
                result.accessModel_ = accessModel_;
                result.mac0_ = mac0_;
                result.mac1_ = mac1_;
                result.mac2_ = mac2_;
                result.mac3_ = mac3_;
                result.dhcpSwitch_ = dhcpSwitch_;
                result.ipAddr0_ = ipAddr0_;
                result.ipAddr1_ = ipAddr1_;
                result.ipAddr2_ = ipAddr2_;
                result.ipAddr3_ = ipAddr3_;
                result.subnetMask0_ = subnetMask0_;
                result.subnetMask1_ = subnetMask1_;
                result.subnetMask2_ = subnetMask2_;
                result.subnetMask3_ = subnetMask3_;
                result.defaultGateway0_ = defaultGateway0_;
                result.defaultGateway1_ = defaultGateway1_;
                result.defaultGateway2_ = defaultGateway2_;
                result.defaultGateway3_ = defaultGateway3_;
                result.kaNub_ = kaNub_;
                result.apnName_ = apnName_;
                result.apnPassward_ = apnPassward_;
                result.sub1GSweepSwitch_ = sub1GSweepSwitch_;
                result.sub1GWorkChannel_ = sub1GWorkChannel_;
                result.cableDns0_ = cableDns0_;
                result.cableDns1_ = cableDns1_;
                result.cableDns2_ = cableDns2_;
                result.cableDns3_ = cableDns3_;
                result.wifiIpAddr0_ = wifiIpAddr0_;
                result.wifiIpAddr1_ = wifiIpAddr1_;
                result.wifiIpAddr2_ = wifiIpAddr2_;
                result.wifiIpAddr3_ = wifiIpAddr3_;
                result.mac4_ = mac4_;
                result.mac5_ = mac5_;
                result.wifiMac0_ = wifiMac0_;
                result.wifiMac1_ = wifiMac1_;
                result.wifiMac2_ = wifiMac2_;
                result.wifiMac3_ = wifiMac3_;
                result.wifiMac4_ = wifiMac4_;
                result.wifiMac5_ = wifiMac5_;
                result.gprsImei_ = gprsImei_;
                result.dtuApSsid_ = dtuApSsid_;
                result.dtuApPass_ = dtuApPass_;
                this.onBuilt();
                return result;
            }

            public GetConfigReq.Builder clone() {
                return (GetConfigReq.Builder) super.clone();
            }

            public GetConfigReq.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (GetConfigReq.Builder) super.setField(field, value);
            }

            public GetConfigReq.Builder clearField(Descriptors.FieldDescriptor field) {
                return (GetConfigReq.Builder) super.clearField(field);
            }

            public GetConfigReq.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (GetConfigReq.Builder) super.clearOneof(oneof);
            }

            public GetConfigReq.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (GetConfigReq.Builder) super.setRepeatedField(field, index, value);
            }

            public GetConfigReq.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (GetConfigReq.Builder) super.addRepeatedField(field, value);
            }

            public GetConfigReq.Builder mergeFrom(Message other) {
                if (other instanceof GetConfigReq) {
                    return this.mergeFrom((GetConfigReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public GetConfigReq.Builder mergeFrom(GetConfigReq other) {
                if (other == GetConfigReq.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getOffset() != 0) {
                        setOffset(other.getOffset());
                    }

                    if (other.getTime() != 0) {
                        setTime(other.getTime());
                    }

                    if (other.getLockPassword() != 0) {
                        setLockPassword(other.getLockPassword());
                    }

                    if (other.getLockTime() != 0) {
                        setLockTime(other.getLockTime());
                    }

                    if (other.getLimitPowerMypower() != 0) {
                        setLimitPowerMypower(other.getLimitPowerMypower());
                    }

                    if (other.getZeroExport433Addr() != 0) {
                        setZeroExport433Addr(other.getZeroExport433Addr());
                    }

                    if (other.getZeroExportEnable() != 0) {
                        setZeroExportEnable(other.getZeroExportEnable());
                    }

                    if (other.getNetmodeSelect() != 0) {
                        setNetmodeSelect(other.getNetmodeSelect());
                    }

                    if (other.getChannelSelect() != 0) {
                        setChannelSelect(other.getChannelSelect());
                    }

                    if (other.getServerSendTime() != 0) {
                        setServerSendTime(other.getServerSendTime());
                    }

                    if (other.getWifiRssi() != 0) {
                        setWifiRssi(other.getWifiRssi());
                    }

                    if (other.getServerport() != 0) {
                        setServerport(other.getServerport());
                    }

                    if (other.getApnSet() != ByteString.EMPTY) {
                        setApnSet(other.getApnSet());
                    }

                    if (other.getMeterKind() != ByteString.EMPTY) {
                        setMeterKind(other.getMeterKind());
                    }

                    if (other.getMeterInterface() != ByteString.EMPTY) {
                        setMeterInterface(other.getMeterInterface());
                    }

                    if (other.getWifiSsid() != ByteString.EMPTY) {
                        setWifiSsid(other.getWifiSsid());
                    }

                    if (other.getWifiPassward() != ByteString.EMPTY) {
                        setWifiPassward(other.getWifiPassward());
                    }

                    if (other.getServerDomainName() != ByteString.EMPTY) {
                        setServerDomainName(other.getServerDomainName());
                    }

                    if (other.getInvType() != 0) {
                        setInvType(other.getInvType());
                    }

                    if (other.getDtuSn() != ByteString.EMPTY) {
                        setDtuSn(other.getDtuSn());
                    }

                    if (other.getAccessModel() != 0) {
                        setAccessModel(other.getAccessModel());
                    }

                    if (other.getMac0() != 0) {
                        setMac0(other.getMac0());
                    }

                    if (other.getMac1() != 0) {
                        setMac1(other.getMac1());
                    }

                    if (other.getMac2() != 0) {
                        setMac2(other.getMac2());
                    }

                    if (other.getMac3() != 0) {
                        setMac3(other.getMac3());
                    }

                    if (other.getDhcpSwitch() != 0) {
                        setDhcpSwitch(other.getDhcpSwitch());
                    }

                    if (other.getIpAddr0() != 0) {
                        setIpAddr0(other.getIpAddr0());
                    }

                    if (other.getIpAddr1() != 0) {
                        setIpAddr1(other.getIpAddr1());
                    }

                    if (other.getIpAddr2() != 0) {
                        setIpAddr2(other.getIpAddr2());
                    }

                    if (other.getIpAddr3() != 0) {
                        setIpAddr3(other.getIpAddr3());
                    }

                    if (other.getSubnetMask0() != 0) {
                        setSubnetMask0(other.getSubnetMask0());
                    }

                    if (other.getSubnetMask1() != 0) {
                        setSubnetMask1(other.getSubnetMask1());
                    }

                    if (other.getSubnetMask2() != 0) {
                        setSubnetMask2(other.getSubnetMask2());
                    }

                    if (other.getSubnetMask3() != 0) {
                        setSubnetMask3(other.getSubnetMask3());
                    }

                    if (other.getDefaultGateway0() != 0) {
                        setDefaultGateway0(other.getDefaultGateway0());
                    }

                    if (other.getDefaultGateway1() != 0) {
                        setDefaultGateway1(other.getDefaultGateway1());
                    }

                    if (other.getDefaultGateway2() != 0) {
                        setDefaultGateway2(other.getDefaultGateway2());
                    }

                    if (other.getDefaultGateway3() != 0) {
                        setDefaultGateway3(other.getDefaultGateway3());
                    }

                    if (other.getKaNub() != ByteString.EMPTY) {
                        setKaNub(other.getKaNub());
                    }

                    if (other.getApnName() != ByteString.EMPTY) {
                        setApnName(other.getApnName());
                    }

                    if (other.getApnPassward() != ByteString.EMPTY) {
                        setApnPassward(other.getApnPassward());
                    }

                    if (other.getSub1GSweepSwitch() != 0) {
                        setSub1GSweepSwitch(other.getSub1GSweepSwitch());
                    }

                    if (other.getSub1GWorkChannel() != 0) {
                        setSub1GWorkChannel(other.getSub1GWorkChannel());
                    }

                    if (other.getCableDns0() != 0) {
                        setCableDns0(other.getCableDns0());
                    }

                    if (other.getCableDns1() != 0) {
                        setCableDns1(other.getCableDns1());
                    }

                    if (other.getCableDns2() != 0) {
                        setCableDns2(other.getCableDns2());
                    }

                    if (other.getCableDns3() != 0) {
                        setCableDns3(other.getCableDns3());
                    }

                    if (other.getWifiIpAddr0() != 0) {
                        setWifiIpAddr0(other.getWifiIpAddr0());
                    }

                    if (other.getWifiIpAddr1() != 0) {
                        setWifiIpAddr1(other.getWifiIpAddr1());
                    }

                    if (other.getWifiIpAddr2() != 0) {
                        setWifiIpAddr2(other.getWifiIpAddr2());
                    }

                    if (other.getWifiIpAddr3() != 0) {
                        setWifiIpAddr3(other.getWifiIpAddr3());
                    }

                    if (other.getMac4() != 0) {
                        setMac4(other.getMac4());
                    }

                    if (other.getMac5() != 0) {
                        setMac5(other.getMac5());
                    }

                    if (other.getWifiMac0() != 0) {
                        setWifiMac0(other.getWifiMac0());
                    }

                    if (other.getWifiMac1() != 0) {
                        setWifiMac1(other.getWifiMac1());
                    }

                    if (other.getWifiMac2() != 0) {
                        setWifiMac2(other.getWifiMac2());
                    }

                    if (other.getWifiMac3() != 0) {
                        setWifiMac3(other.getWifiMac3());
                    }

                    if (other.getWifiMac4() != 0) {
                        setWifiMac4(other.getWifiMac4());
                    }

                    if (other.getWifiMac5() != 0) {
                        setWifiMac5(other.getWifiMac5());
                    }

                    if (other.getGprsImei() != ByteString.EMPTY) {
                        setGprsImei(other.getGprsImei());
                    }

                    if (other.getDtuApSsid() != ByteString.EMPTY) {
                        setDtuApSsid(other.getDtuApSsid());
                    }

                    if (other.getDtuApPass() != ByteString.EMPTY) {
                        setDtuApPass(other.getDtuApPass());
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public GetConfigReq.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetConfigReq parsedMessage = null;

                try {
                    parsedMessage = (GetConfigReq) GetConfigReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetConfigReq) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public final GetConfigReq.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final GetConfigReq.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public int getOffset() {
                return offset_;
            }

            public GetConfigReq.Builder setOffset(int value) {
                offset_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearOffset() {
                offset_ = 0;
                this.onChanged();
                return this;
            }

            public int getTime() {
                return time_;
            }

            public GetConfigReq.Builder setTime(int value) {
                time_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearTime() {
                time_ = 0;
                this.onChanged();
                return this;
            }

            public int getLockPassword() {
                return lockPassword_;
            }

            public GetConfigReq.Builder setLockPassword(int value) {
                lockPassword_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearLockPassword() {
                lockPassword_ = 0;
                this.onChanged();
                return this;
            }

            public int getLockTime() {
                return lockTime_;
            }

            public GetConfigReq.Builder setLockTime(int value) {
                lockTime_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearLockTime() {
                lockTime_ = 0;
                this.onChanged();
                return this;
            }

            public int getLimitPowerMypower() {
                return limitPowerMypower_;
            }

            public GetConfigReq.Builder setLimitPowerMypower(int value) {
                limitPowerMypower_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearLimitPowerMypower() {
                limitPowerMypower_ = 0;
                this.onChanged();
                return this;
            }

            public int getZeroExport433Addr() {
                return zeroExport433Addr_;
            }

            public GetConfigReq.Builder setZeroExport433Addr(int value) {
                zeroExport433Addr_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearZeroExport433Addr() {
                zeroExport433Addr_ = 0;
                this.onChanged();
                return this;
            }

            public int getZeroExportEnable() {
                return zeroExportEnable_;
            }

            public GetConfigReq.Builder setZeroExportEnable(int value) {
                zeroExportEnable_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearZeroExportEnable() {
                zeroExportEnable_ = 0;
                this.onChanged();
                return this;
            }

            public int getNetmodeSelect() {
                return netmodeSelect_;
            }

            public GetConfigReq.Builder setNetmodeSelect(int value) {
                netmodeSelect_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearNetmodeSelect() {
                netmodeSelect_ = 0;
                this.onChanged();
                return this;
            }

            public int getChannelSelect() {
                return channelSelect_;
            }

            public GetConfigReq.Builder setChannelSelect(int value) {
                channelSelect_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearChannelSelect() {
                channelSelect_ = 0;
                this.onChanged();
                return this;
            }

            public int getServerSendTime() {
                return serverSendTime_;
            }

            public GetConfigReq.Builder setServerSendTime(int value) {
                serverSendTime_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearServerSendTime() {
                serverSendTime_ = 0;
                this.onChanged();
                return this;
            }

            public int getWifiRssi() {
                return wifiRssi_;
            }

            public GetConfigReq.Builder setWifiRssi(int value) {
                wifiRssi_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearWifiRssi() {
                wifiRssi_ = 0;
                this.onChanged();
                return this;
            }

            public int getServerport() {
                return serverport_;
            }

            public GetConfigReq.Builder setServerport(int value) {
                serverport_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearServerport() {
                serverport_ = 0;
                this.onChanged();
                return this;
            }

            public ByteString getApnSet() {
                return apnSet_;
            }

            public GetConfigReq.Builder setApnSet(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    apnSet_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public GetConfigReq.Builder clearApnSet() {
                apnSet_ = GetConfigReq.getDefaultInstance().getApnSet();
                this.onChanged();
                return this;
            }

            public ByteString getMeterKind() {
                return meterKind_;
            }

            public GetConfigReq.Builder setMeterKind(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    meterKind_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public GetConfigReq.Builder clearMeterKind() {
                meterKind_ = GetConfigReq.getDefaultInstance().getMeterKind();
                this.onChanged();
                return this;
            }

            public ByteString getMeterInterface() {
                return meterInterface_;
            }

            public GetConfigReq.Builder setMeterInterface(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    meterInterface_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public GetConfigReq.Builder clearMeterInterface() {
                meterInterface_ = GetConfigReq.getDefaultInstance().getMeterInterface();
                this.onChanged();
                return this;
            }

            public ByteString getWifiSsid() {
                return wifiSsid_;
            }

            public GetConfigReq.Builder setWifiSsid(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    wifiSsid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public GetConfigReq.Builder clearWifiSsid() {
                wifiSsid_ = GetConfigReq.getDefaultInstance().getWifiSsid();
                this.onChanged();
                return this;
            }

            public ByteString getWifiPassward() {
                return wifiPassward_;
            }

            public GetConfigReq.Builder setWifiPassward(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    wifiPassward_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public GetConfigReq.Builder clearWifiPassward() {
                wifiPassward_ = GetConfigReq.getDefaultInstance().getWifiPassward();
                this.onChanged();
                return this;
            }

            public ByteString getServerDomainName() {
                return serverDomainName_;
            }

            public GetConfigReq.Builder setServerDomainName(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    serverDomainName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public GetConfigReq.Builder clearServerDomainName() {
                serverDomainName_ = GetConfigReq.getDefaultInstance().getServerDomainName();
                this.onChanged();
                return this;
            }

            public int getInvType() {
                return invType_;
            }

            public GetConfigReq.Builder setInvType(int value) {
                invType_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearInvType() {
                invType_ = 0;
                this.onChanged();
                return this;
            }

            public ByteString getDtuSn() {
                return dtuSn_;
            }

            public GetConfigReq.Builder setDtuSn(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    dtuSn_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public GetConfigReq.Builder clearDtuSn() {
                dtuSn_ = GetConfigReq.getDefaultInstance().getDtuSn();
                this.onChanged();
                return this;
            }

            public int getAccessModel() {
                return accessModel_;
            }

            public GetConfigReq.Builder setAccessModel(int value) {
                accessModel_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearAccessModel() {
                accessModel_ = 0;
                this.onChanged();
                return this;
            }

            public int getMac0() {
                return mac0_;
            }

            public GetConfigReq.Builder setMac0(int value) {
                mac0_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearMac0() {
                mac0_ = 0;
                this.onChanged();
                return this;
            }

            public int getMac1() {
                return mac1_;
            }

            public GetConfigReq.Builder setMac1(int value) {
                mac1_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearMac1() {
                mac1_ = 0;
                this.onChanged();
                return this;
            }

            public int getMac2() {
                return mac2_;
            }

            public GetConfigReq.Builder setMac2(int value) {
                mac2_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearMac2() {
                mac2_ = 0;
                this.onChanged();
                return this;
            }

            public int getMac3() {
                return mac3_;
            }

            public GetConfigReq.Builder setMac3(int value) {
                mac3_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearMac3() {
                mac3_ = 0;
                this.onChanged();
                return this;
            }

            public int getDhcpSwitch() {
                return dhcpSwitch_;
            }

            public GetConfigReq.Builder setDhcpSwitch(int value) {
                dhcpSwitch_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearDhcpSwitch() {
                dhcpSwitch_ = 0;
                this.onChanged();
                return this;
            }

            public int getIpAddr0() {
                return ipAddr0_;
            }

            public GetConfigReq.Builder setIpAddr0(int value) {
                ipAddr0_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearIpAddr0() {
                ipAddr0_ = 0;
                this.onChanged();
                return this;
            }

            public int getIpAddr1() {
                return ipAddr1_;
            }

            public GetConfigReq.Builder setIpAddr1(int value) {
                ipAddr1_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearIpAddr1() {
                ipAddr1_ = 0;
                this.onChanged();
                return this;
            }

            public int getIpAddr2() {
                return ipAddr2_;
            }

            public GetConfigReq.Builder setIpAddr2(int value) {
                ipAddr2_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearIpAddr2() {
                ipAddr2_ = 0;
                this.onChanged();
                return this;
            }

            public int getIpAddr3() {
                return ipAddr3_;
            }

            public GetConfigReq.Builder setIpAddr3(int value) {
                ipAddr3_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearIpAddr3() {
                ipAddr3_ = 0;
                this.onChanged();
                return this;
            }

            public int getSubnetMask0() {
                return subnetMask0_;
            }

            public GetConfigReq.Builder setSubnetMask0(int value) {
                subnetMask0_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearSubnetMask0() {
                subnetMask0_ = 0;
                this.onChanged();
                return this;
            }

            public int getSubnetMask1() {
                return subnetMask1_;
            }

            public GetConfigReq.Builder setSubnetMask1(int value) {
                subnetMask1_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearSubnetMask1() {
                subnetMask1_ = 0;
                this.onChanged();
                return this;
            }

            public int getSubnetMask2() {
                return subnetMask2_;
            }

            public GetConfigReq.Builder setSubnetMask2(int value) {
                subnetMask2_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearSubnetMask2() {
                subnetMask2_ = 0;
                this.onChanged();
                return this;
            }

            public int getSubnetMask3() {
                return subnetMask3_;
            }

            public GetConfigReq.Builder setSubnetMask3(int value) {
                subnetMask3_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearSubnetMask3() {
                subnetMask3_ = 0;
                this.onChanged();
                return this;
            }

            public int getDefaultGateway0() {
                return defaultGateway0_;
            }

            public GetConfigReq.Builder setDefaultGateway0(int value) {
                defaultGateway0_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearDefaultGateway0() {
                defaultGateway0_ = 0;
                this.onChanged();
                return this;
            }

            public int getDefaultGateway1() {
                return defaultGateway1_;
            }

            public GetConfigReq.Builder setDefaultGateway1(int value) {
                defaultGateway1_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearDefaultGateway1() {
                defaultGateway1_ = 0;
                this.onChanged();
                return this;
            }

            public int getDefaultGateway2() {
                return defaultGateway2_;
            }

            public GetConfigReq.Builder setDefaultGateway2(int value) {
                defaultGateway2_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearDefaultGateway2() {
                defaultGateway2_ = 0;
                this.onChanged();
                return this;
            }

            public int getDefaultGateway3() {
                return defaultGateway3_;
            }

            public GetConfigReq.Builder setDefaultGateway3(int value) {
                defaultGateway3_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearDefaultGateway3() {
                defaultGateway3_ = 0;
                this.onChanged();
                return this;
            }

            public ByteString getKaNub() {
                return kaNub_;
            }

            public GetConfigReq.Builder setKaNub(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    kaNub_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public GetConfigReq.Builder clearKaNub() {
                kaNub_ = GetConfigReq.getDefaultInstance().getKaNub();
                this.onChanged();
                return this;
            }

            public ByteString getApnName() {
                return apnName_;
            }

            public GetConfigReq.Builder setApnName(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    apnName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public GetConfigReq.Builder clearApnName() {
                apnName_ = GetConfigReq.getDefaultInstance().getApnName();
                this.onChanged();
                return this;
            }

            public ByteString getApnPassward() {
                return apnPassward_;
            }

            public GetConfigReq.Builder setApnPassward(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    apnPassward_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public GetConfigReq.Builder clearApnPassward() {
                apnPassward_ = GetConfigReq.getDefaultInstance().getApnPassward();
                this.onChanged();
                return this;
            }

            public int getSub1GSweepSwitch() {
                return sub1GSweepSwitch_;
            }

            public GetConfigReq.Builder setSub1GSweepSwitch(int value) {
                sub1GSweepSwitch_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearSub1GSweepSwitch() {
                sub1GSweepSwitch_ = 0;
                this.onChanged();
                return this;
            }

            public int getSub1GWorkChannel() {
                return sub1GWorkChannel_;
            }

            public GetConfigReq.Builder setSub1GWorkChannel(int value) {
                sub1GWorkChannel_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearSub1GWorkChannel() {
                sub1GWorkChannel_ = 0;
                this.onChanged();
                return this;
            }

            public int getCableDns0() {
                return cableDns0_;
            }

            public GetConfigReq.Builder setCableDns0(int value) {
                cableDns0_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearCableDns0() {
                cableDns0_ = 0;
                this.onChanged();
                return this;
            }

            public int getCableDns1() {
                return cableDns1_;
            }

            public GetConfigReq.Builder setCableDns1(int value) {
                cableDns1_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearCableDns1() {
                cableDns1_ = 0;
                this.onChanged();
                return this;
            }

            public int getCableDns2() {
                return cableDns2_;
            }

            public GetConfigReq.Builder setCableDns2(int value) {
                cableDns2_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearCableDns2() {
                cableDns2_ = 0;
                this.onChanged();
                return this;
            }

            public int getCableDns3() {
                return cableDns3_;
            }

            public GetConfigReq.Builder setCableDns3(int value) {
                cableDns3_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearCableDns3() {
                cableDns3_ = 0;
                this.onChanged();
                return this;
            }

            public int getWifiIpAddr0() {
                return wifiIpAddr0_;
            }

            public GetConfigReq.Builder setWifiIpAddr0(int value) {
                wifiIpAddr0_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearWifiIpAddr0() {
                wifiIpAddr0_ = 0;
                this.onChanged();
                return this;
            }

            public int getWifiIpAddr1() {
                return wifiIpAddr1_;
            }

            public GetConfigReq.Builder setWifiIpAddr1(int value) {
                wifiIpAddr1_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearWifiIpAddr1() {
                wifiIpAddr1_ = 0;
                this.onChanged();
                return this;
            }

            public int getWifiIpAddr2() {
                return wifiIpAddr2_;
            }

            public GetConfigReq.Builder setWifiIpAddr2(int value) {
                wifiIpAddr2_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearWifiIpAddr2() {
                wifiIpAddr2_ = 0;
                this.onChanged();
                return this;
            }

            public int getWifiIpAddr3() {
                return wifiIpAddr3_;
            }

            public GetConfigReq.Builder setWifiIpAddr3(int value) {
                wifiIpAddr3_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearWifiIpAddr3() {
                wifiIpAddr3_ = 0;
                this.onChanged();
                return this;
            }

            public int getMac4() {
                return mac4_;
            }

            public GetConfigReq.Builder setMac4(int value) {
                mac4_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearMac4() {
                mac4_ = 0;
                this.onChanged();
                return this;
            }

            public int getMac5() {
                return mac5_;
            }

            public GetConfigReq.Builder setMac5(int value) {
                mac5_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearMac5() {
                mac5_ = 0;
                this.onChanged();
                return this;
            }

            public int getWifiMac0() {
                return wifiMac0_;
            }

            public GetConfigReq.Builder setWifiMac0(int value) {
                wifiMac0_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearWifiMac0() {
                wifiMac0_ = 0;
                this.onChanged();
                return this;
            }

            public int getWifiMac1() {
                return wifiMac1_;
            }

            public GetConfigReq.Builder setWifiMac1(int value) {
                wifiMac1_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearWifiMac1() {
                wifiMac1_ = 0;
                this.onChanged();
                return this;
            }

            public int getWifiMac2() {
                return wifiMac2_;
            }

            public GetConfigReq.Builder setWifiMac2(int value) {
                wifiMac2_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearWifiMac2() {
                wifiMac2_ = 0;
                this.onChanged();
                return this;
            }

            public int getWifiMac3() {
                return wifiMac3_;
            }

            public GetConfigReq.Builder setWifiMac3(int value) {
                wifiMac3_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearWifiMac3() {
                wifiMac3_ = 0;
                this.onChanged();
                return this;
            }

            public int getWifiMac4() {
                return wifiMac4_;
            }

            public GetConfigReq.Builder setWifiMac4(int value) {
                wifiMac4_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearWifiMac4() {
                wifiMac4_ = 0;
                this.onChanged();
                return this;
            }

            public int getWifiMac5() {
                return wifiMac5_;
            }

            public GetConfigReq.Builder setWifiMac5(int value) {
                wifiMac5_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigReq.Builder clearWifiMac5() {
                wifiMac5_ = 0;
                this.onChanged();
                return this;
            }

            public ByteString getGprsImei() {
                return gprsImei_;
            }

            public GetConfigReq.Builder setGprsImei(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    gprsImei_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public GetConfigReq.Builder clearGprsImei() {
                gprsImei_ = GetConfigReq.getDefaultInstance().getGprsImei();
                this.onChanged();
                return this;
            }

            public ByteString getDtuApSsid() {
                return dtuApSsid_;
            }

            public GetConfigReq.Builder setDtuApSsid(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    dtuApSsid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public GetConfigReq.Builder clearDtuApSsid() {
                dtuApSsid_ = GetConfigReq.getDefaultInstance().getDtuApSsid();
                this.onChanged();
                return this;
            }

            public ByteString getDtuApPass() {
                return dtuApPass_;
            }

            public GetConfigReq.Builder setDtuApPass(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    dtuApPass_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public GetConfigReq.Builder clearDtuApPass() {
                dtuApPass_ = GetConfigReq.getDefaultInstance().getDtuApPass();
                this.onChanged();
                return this;
            }
        }
    }

    public interface GetConfigResOrBuilder extends MessageOrBuilder {
        int getOffset();

        int getTime();
    }

    public static final class GetConfigRes extends GeneratedMessageV3 implements GetConfigResOrBuilder {
        private static final GetConfigRes DEFAULT_INSTANCE = new GetConfigRes();
        private static final Parser<GetConfigRes> PARSER = new AbstractParser<GetConfigRes>() {
            public GetConfigRes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GetConfigRes(input, extensionRegistry);
            }
        };
        public static final int OFFSET_FIELD_NUMBER = 1;
        public static final int TIME_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private int offset_;
        private int time_;
        private byte memoizedIsInitialized = -1;

        private GetConfigRes(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GetConfigRes() {
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private GetConfigRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            offset_ = input.readInt32();
                            break;
                        case 16:
                            time_ = input.readUInt32();
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GetConfig.internal_static_GetConfigRes_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return GetConfig.internal_static_GetConfigRes_fieldAccessorTable.ensureFieldAccessorsInitialized(GetConfigRes.class, Builder.class);
        }

        public int getOffset() {
            return offset_;
        }

        public int getTime() {
            return time_;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (offset_ != 0) {
                output.writeInt32(1, offset_);
            }

            if (time_ != 0) {
                output.writeUInt32(2, time_);
            }

        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (offset_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, offset_);
                }

                if (time_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(2, time_);
                }

                memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof GetConfigRes)) {
                return super.equals(obj);
            } else {
                GetConfigRes other = (GetConfigRes) obj;
                boolean result = true;
                result = result && getOffset() == other.getOffset();
                result = result && getTime() == other.getTime();
                return result;
            }
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptorForType().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + getOffset();
                hash = 37 * hash + 2;
                hash = 53 * hash + getTime();
                hash = 29 * hash + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
        }

        public static GetConfigRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetConfigRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetConfigRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetConfigRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetConfigRes parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetConfigRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetConfigRes parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetConfigRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetConfigRes parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetConfigRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public GetConfigRes.Builder newBuilderForType() {
            return newBuilder();
        }

        public static GetConfigRes.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GetConfigRes.Builder newBuilder(GetConfigRes prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public GetConfigRes.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new GetConfigRes.Builder() : (new GetConfigRes.Builder()).mergeFrom(this);
        }

        protected GetConfigRes.Builder newBuilderForType(BuilderParent parent) {
            GetConfigRes.Builder builder = new GetConfigRes.Builder(parent);
            return builder;
        }

        public static GetConfigRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetConfigRes> parser() {
            return PARSER;
        }

        public Parser<GetConfigRes> getParserForType() {
            return PARSER;
        }

        public GetConfigRes getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<GetConfigRes.Builder> implements GetConfigResOrBuilder {
            private int offset_;
            private int time_;

            public static final Descriptors.Descriptor getDescriptor() {
                return GetConfig.internal_static_GetConfigRes_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return GetConfig.internal_static_GetConfigRes_fieldAccessorTable.ensureFieldAccessorsInitialized(GetConfigRes.class, GetConfigRes.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public GetConfigRes.Builder clear() {
                super.clear();
                offset_ = 0;
                time_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GetConfig.internal_static_GetConfigRes_descriptor;
            }

            public GetConfigRes getDefaultInstanceForType() {
                return GetConfigRes.getDefaultInstance();
            }

            public GetConfigRes build() {
                GetConfigRes result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public GetConfigRes buildPartial() {
                GetConfigRes result = new GetConfigRes(this);
                result.offset_ = offset_;
                result.time_ = time_;
                this.onBuilt();
                return result;
            }

            public GetConfigRes.Builder clone() {
                return (GetConfigRes.Builder) super.clone();
            }

            public GetConfigRes.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (GetConfigRes.Builder) super.setField(field, value);
            }

            public GetConfigRes.Builder clearField(Descriptors.FieldDescriptor field) {
                return (GetConfigRes.Builder) super.clearField(field);
            }

            public GetConfigRes.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (GetConfigRes.Builder) super.clearOneof(oneof);
            }

            public GetConfigRes.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (GetConfigRes.Builder) super.setRepeatedField(field, index, value);
            }

            public GetConfigRes.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (GetConfigRes.Builder) super.addRepeatedField(field, value);
            }

            public GetConfigRes.Builder mergeFrom(Message other) {
                if (other instanceof GetConfigRes) {
                    return this.mergeFrom((GetConfigRes) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public GetConfigRes.Builder mergeFrom(GetConfigRes other) {
                if (other == GetConfigRes.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getOffset() != 0) {
                        setOffset(other.getOffset());
                    }

                    if (other.getTime() != 0) {
                        setTime(other.getTime());
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public GetConfigRes.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetConfigRes parsedMessage = null;

                try {
                    parsedMessage = (GetConfigRes) GetConfigRes.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetConfigRes) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public final GetConfigRes.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final GetConfigRes.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public int getOffset() {
                return offset_;
            }

            public GetConfigRes.Builder setOffset(int value) {
                offset_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigRes.Builder clearOffset() {
                offset_ = 0;
                this.onChanged();
                return this;
            }

            public int getTime() {
                return time_;
            }

            public GetConfigRes.Builder setTime(int value) {
                time_ = value;
                this.onChanged();
                return this;
            }

            public GetConfigRes.Builder clearTime() {
                time_ = 0;
                this.onChanged();
                return this;
            }
        }
    }
}
