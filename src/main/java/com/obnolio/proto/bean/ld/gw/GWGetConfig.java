package com.obnolio.proto.bean.ld.gw;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class GWGetConfig {
    private static final Descriptors.Descriptor internal_static_GWGetConfigReq_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GWGetConfigReq_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_GWGetConfigRes_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GWGetConfigRes_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{"\n\u0011GWGetConfig.proto\"+\n\u000eGWGetConfigRes\u0012\u000b\n\u0003oft\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004time\u0018\u0002 \u0001(\r\"\u00a1\b\n\u000eGWGetConfigReq\u0012\n\n\u0002sn\u0018\u0001 \u0001(\u0003\u0012\u000b\n\u0003oft\u0018\u0002 \u0001(\u0005\u0012\f\n\u0004time\u0018\u0003 \u0001(\r\u0012\u0016\n\u000enetmode_select\u0018\u0004 \u0001(\u0005\u0012\u0018\n\u0010server_send_time\u0018\u0005 \u0001(\u0005\u0012\u0012\n\nserverport\u0018\u0006 \u0001(\u0005\u0012\u000f\n\u0007apn_set\u0018\u0007 \u0001(\f\u0012\u0011\n\twifi_ssid\u0018\b \u0001(\f\u0012\u0015\n\rwifi_passward\u0018\t \u0001(\f\u0012\u001a\n\u0012server_domain_name\u0018\n \u0001(\f\u0012\u0014\n\faccess_model\u0018\u000b \u0001(\u0005\u0012\r\n\u0005mac_0\u0018\f \u0001(\u0005\u0012\r\n\u0005mac_1\u0018\r \u0001(\u0005\u0012\r\n\u0005mac_2\u0018\u000e \u0001(\u0005\u0012\r\n\u0005mac_3\u0018\u000f \u0001(\u0005\u0012\r\n\u0005mac_4\u0018\u0010 \u0001(\u0005\u0012\r\n\u0005mac_5\u0018\u0011 \u0001(\u0005\u0012\u0013\n\u000bdhcp_", "switch\u0018\u0012 \u0001(\u0005\u0012\u0011\n\tip_addr_0\u0018\u0013 \u0001(\u0005\u0012\u0011\n\tip_addr_1\u0018\u0014 \u0001(\u0005\u0012\u0011\n\tip_addr_2\u0018\u0015 \u0001(\u0005\u0012\u0011\n\tip_addr_3\u0018\u0016 \u0001(\u0005\u0012\u0015\n\rsubnet_mask_0\u0018\u0017 \u0001(\u0005\u0012\u0015\n\rsubnet_mask_1\u0018\u0018 \u0001(\u0005\u0012\u0015\n\rsubnet_mask_2\u0018\u0019 \u0001(\u0005\u0012\u0015\n\rsubnet_mask_3\u0018\u001a \u0001(\u0005\u0012\u0019\n\u0011default_gateway_0\u0018\u001b \u0001(\u0005\u0012\u0019\n\u0011default_gateway_1\u0018\u001c \u0001(\u0005\u0012\u0019\n\u0011default_gateway_2\u0018\u001d \u0001(\u0005\u0012\u0019\n\u0011default_gateway_3\u0018\u001e \u0001(\u0005\u0012\u0010\n\bapn_name\u0018\u001f \u0001(\f\u0012\u0014\n\fapn_passward\u0018  \u0001(\f\u0012\u0013\n\u000bcable_dns_0\u0018! \u0001(\u0005\u0012\u0013\n\u000bcable_dns_1\u0018\" \u0001(\u0005\u0012\u0013\n\u000bcable_dns_2\u0018# \u0001(\u0005\u0012\u0013\n\u000bcable", "_dns_3\u0018$ \u0001(\u0005\u0012\u0013\n\u000bdtu_ap_ssid\u0018% \u0001(\f\u0012\u0013\n\u000bdtu_ap_pass\u0018& \u0001(\f\u0012\u0016\n\u000ewifi_ip_addr_0\u0018' \u0001(\u0005\u0012\u0016\n\u000ewifi_ip_addr_1\u0018( \u0001(\u0005\u0012\u0016\n\u000ewifi_ip_addr_2\u0018) \u0001(\u0005\u0012\u0016\n\u000ewifi_ip_addr_3\u0018* \u0001(\u0005\u0012\u0012\n\nwifi_mac_0\u0018+ \u0001(\u0005\u0012\u0012\n\nwifi_mac_1\u0018, \u0001(\u0005\u0012\u0012\n\nwifi_mac_2\u0018- \u0001(\u0005\u0012\u0012\n\nwifi_mac_3\u0018. \u0001(\u0005\u0012\u0012\n\nwifi_mac_4\u0018/ \u0001(\u0005\u0012\u0012\n\nwifi_mac_5\u00180 \u0001(\u0005\u0012\u0011\n\tgprs_imei\u00181 \u0001(\f\u0012\u0011\n\twifi_rssi\u00182 \u0001(\u0005\u0012\u000e\n\u0006ka_nub\u00183 \u0001(\fb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{}, assigner);
        internal_static_GWGetConfigRes_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_GWGetConfigRes_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GWGetConfigRes_descriptor, new String[]{"Oft", "Time"});
        internal_static_GWGetConfigReq_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_GWGetConfigReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GWGetConfigReq_descriptor, new String[]{"Sn", "Oft", "Time", "NetmodeSelect", "ServerSendTime", "Serverport", "ApnSet", "WifiSsid", "WifiPassward", "ServerDomainName", "AccessModel", "Mac0", "Mac1", "Mac2", "Mac3", "Mac4", "Mac5", "DhcpSwitch", "IpAddr0", "IpAddr1", "IpAddr2", "IpAddr3", "SubnetMask0", "SubnetMask1", "SubnetMask2", "SubnetMask3", "DefaultGateway0", "DefaultGateway1", "DefaultGateway2", "DefaultGateway3", "ApnName", "ApnPassward", "CableDns0", "CableDns1", "CableDns2", "CableDns3", "DtuApSsid", "DtuApPass", "WifiIpAddr0", "WifiIpAddr1", "WifiIpAddr2", "WifiIpAddr3", "WifiMac0", "WifiMac1", "WifiMac2", "WifiMac3", "WifiMac4", "WifiMac5", "GprsImei", "WifiRssi", "KaNub"});
    }

    private GWGetConfig() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface GWGetConfigReqOrBuilder extends MessageOrBuilder {
        long getSn();

        int getOft();

        int getTime();

        int getNetmodeSelect();

        int getServerSendTime();

        int getServerport();

        ByteString getApnSet();

        ByteString getWifiSsid();

        ByteString getWifiPassward();

        ByteString getServerDomainName();

        int getAccessModel();

        int getMac0();

        int getMac1();

        int getMac2();

        int getMac3();

        int getMac4();

        int getMac5();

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

        ByteString getApnName();

        ByteString getApnPassward();

        int getCableDns0();

        int getCableDns1();

        int getCableDns2();

        int getCableDns3();

        ByteString getDtuApSsid();

        ByteString getDtuApPass();

        int getWifiIpAddr0();

        int getWifiIpAddr1();

        int getWifiIpAddr2();

        int getWifiIpAddr3();

        int getWifiMac0();

        int getWifiMac1();

        int getWifiMac2();

        int getWifiMac3();

        int getWifiMac4();

        int getWifiMac5();

        ByteString getGprsImei();

        int getWifiRssi();

        ByteString getKaNub();
    }

    public static final class GWGetConfigReq extends GeneratedMessageV3 implements GWGetConfigReqOrBuilder {
        public static final int SN_FIELD_NUMBER = 1;
        public static final int OFT_FIELD_NUMBER = 2;
        public static final int TIME_FIELD_NUMBER = 3;
        public static final int NETMODE_SELECT_FIELD_NUMBER = 4;
        public static final int SERVER_SEND_TIME_FIELD_NUMBER = 5;
        public static final int SERVERPORT_FIELD_NUMBER = 6;
        public static final int APN_SET_FIELD_NUMBER = 7;
        public static final int WIFI_SSID_FIELD_NUMBER = 8;
        public static final int WIFI_PASSWARD_FIELD_NUMBER = 9;
        public static final int SERVER_DOMAIN_NAME_FIELD_NUMBER = 10;
        public static final int ACCESS_MODEL_FIELD_NUMBER = 11;
        public static final int MAC_0_FIELD_NUMBER = 12;
        public static final int MAC_1_FIELD_NUMBER = 13;
        public static final int MAC_2_FIELD_NUMBER = 14;
        public static final int MAC_3_FIELD_NUMBER = 15;
        public static final int MAC_4_FIELD_NUMBER = 16;
        public static final int MAC_5_FIELD_NUMBER = 17;
        public static final int DHCP_SWITCH_FIELD_NUMBER = 18;
        public static final int IP_ADDR_0_FIELD_NUMBER = 19;
        public static final int IP_ADDR_1_FIELD_NUMBER = 20;
        public static final int IP_ADDR_2_FIELD_NUMBER = 21;
        public static final int IP_ADDR_3_FIELD_NUMBER = 22;
        public static final int SUBNET_MASK_0_FIELD_NUMBER = 23;
        public static final int SUBNET_MASK_1_FIELD_NUMBER = 24;
        public static final int SUBNET_MASK_2_FIELD_NUMBER = 25;
        public static final int SUBNET_MASK_3_FIELD_NUMBER = 26;
        public static final int DEFAULT_GATEWAY_0_FIELD_NUMBER = 27;
        public static final int DEFAULT_GATEWAY_1_FIELD_NUMBER = 28;
        public static final int DEFAULT_GATEWAY_2_FIELD_NUMBER = 29;
        public static final int DEFAULT_GATEWAY_3_FIELD_NUMBER = 30;
        public static final int APN_NAME_FIELD_NUMBER = 31;
        public static final int APN_PASSWARD_FIELD_NUMBER = 32;
        public static final int CABLE_DNS_0_FIELD_NUMBER = 33;
        public static final int CABLE_DNS_1_FIELD_NUMBER = 34;
        public static final int CABLE_DNS_2_FIELD_NUMBER = 35;
        public static final int CABLE_DNS_3_FIELD_NUMBER = 36;
        public static final int DTU_AP_SSID_FIELD_NUMBER = 37;
        public static final int DTU_AP_PASS_FIELD_NUMBER = 38;
        public static final int WIFI_IP_ADDR_0_FIELD_NUMBER = 39;
        public static final int WIFI_IP_ADDR_1_FIELD_NUMBER = 40;
        public static final int WIFI_IP_ADDR_2_FIELD_NUMBER = 41;
        public static final int WIFI_IP_ADDR_3_FIELD_NUMBER = 42;
        public static final int WIFI_MAC_0_FIELD_NUMBER = 43;
        public static final int WIFI_MAC_1_FIELD_NUMBER = 44;
        public static final int WIFI_MAC_2_FIELD_NUMBER = 45;
        public static final int WIFI_MAC_3_FIELD_NUMBER = 46;
        public static final int WIFI_MAC_4_FIELD_NUMBER = 47;
        public static final int WIFI_MAC_5_FIELD_NUMBER = 48;
        public static final int GPRS_IMEI_FIELD_NUMBER = 49;
        public static final int WIFI_RSSI_FIELD_NUMBER = 50;
        public static final int KA_NUB_FIELD_NUMBER = 51;
        private static final long serialVersionUID = 0L;
        /**
         * <code>int64 sn = 1;</code>
         */
        private long sn_;
        /**
         * <code>int32 oft = 2;</code>
         */
        private int oft_;
        /**
         * <code>uint32 time = 3;</code>
         */
        private int time_;
        /**
         * <code>int32 netmode_select = 4;</code>
         */
        private int netmodeSelect_;
        /**
         * <code>int32 server_send_time = 5;</code>
         */
        private int serverSendTime_;
        /**
         * <code>int32 serverport = 6;</code>
         */
        private int serverport_;
        /**
         * <code>bytes apn_set = 7;</code>
         */
        private ByteString apnSet_;
        /**
         * <code>bytes wifi_ssid = 8;</code>
         */
        private ByteString wifiSsid_;
        /**
         * <code>bytes wifi_passward = 9;</code>
         */
        private ByteString wifiPassward_;
        /**
         * <code>bytes server_domain_name = 10;</code>
         */
        private ByteString serverDomainName_;
        /**
         * <code>int32 access_model = 11;</code>
         */
        private int accessModel_;
        /**
         * <code>int32 mac_0 = 12;</code>
         */
        private int mac0_;
        /**
         * <code>int32 mac_1 = 13;</code>
         */
        private int mac1_;
        /**
         * <code>int32 mac_2 = 14;</code>
         */
        private int mac2_;
        /**
         * <code>int32 mac_3 = 15;</code>
         */
        private int mac3_;
        /**
         * <code>int32 mac_4 = 16;</code>
         */
        private int mac4_;
        /**
         * <code>int32 mac_5 = 17;</code>
         */
        private int mac5_;
        /**
         * <code>int32 dhcp_switch = 18;</code>
         */
        private int dhcpSwitch_;
        /**
         * <code>int32 ip_addr_0 = 19;</code>
         */
        private int ipAddr0_;
        /**
         * <code>int32 ip_addr_1 = 20;</code>
         */
        private int ipAddr1_;
        /**
         * <code>int32 ip_addr_2 = 21;</code>
         */
        private int ipAddr2_;
        /**
         * <code>int32 ip_addr_3 = 22;</code>
         */
        private int ipAddr3_;
        /**
         * <code>int32 subnet_mask_0 = 23;</code>
         */
        private int subnetMask0_;
        /**
         * <code>int32 subnet_mask_1 = 24;</code>
         */
        private int subnetMask1_;
        /**
         * <code>int32 subnet_mask_2 = 25;</code>
         */
        private int subnetMask2_;
        /**
         * <code>int32 subnet_mask_3 = 26;</code>
         */
        private int subnetMask3_;
        /**
         * <code>int32 default_gateway_0 = 27;</code>
         */
        private int defaultGateway0_;
        /**
         * <code>int32 default_gateway_1 = 28;</code>
         */
        private int defaultGateway1_;
        /**
         * <code>int32 default_gateway_2 = 29;</code>
         */
        private int defaultGateway2_;
        /**
         * <code>int32 default_gateway_3 = 30;</code>
         */
        private int defaultGateway3_;
        /**
         * <code>bytes apn_name = 31;</code>
         */
        private ByteString apnName_;
        /**
         * <code>bytes apn_passward = 32;</code>
         */
        private ByteString apnPassward_;
        /**
         * <code>int32 cable_dns_0 = 33;</code>
         */
        private int cableDns0_;
        /**
         * <code>int32 cable_dns_1 = 34;</code>
         */
        private int cableDns1_;
        /**
         * <code>int32 cable_dns_2 = 35;</code>
         */
        private int cableDns2_;
        /**
         * <code>int32 cable_dns_3 = 36;</code>
         */
        private int cableDns3_;
        /**
         * <code>bytes dtu_ap_ssid = 37;</code>
         */
        private ByteString dtuApSsid_;
        /**
         * <code>bytes dtu_ap_pass = 38;</code>
         */
        private ByteString dtuApPass_;
        /**
         * <code>int32 wifi_ip_addr_0 = 39;</code>
         */
        private int wifiIpAddr0_;
        /**
         * <code>int32 wifi_ip_addr_1 = 40;</code>
         */
        private int wifiIpAddr1_;
        /**
         * <code>int32 wifi_ip_addr_2 = 41;</code>
         */
        private int wifiIpAddr2_;
        /**
         * <code>int32 wifi_ip_addr_3 = 42;</code>
         */
        private int wifiIpAddr3_;
        /**
         * <code>int32 wifi_mac_0 = 43;</code>
         */
        private int wifiMac0_;
        /**
         * <code>int32 wifi_mac_1 = 44;</code>
         */
        private int wifiMac1_;
        /**
         * <code>int32 wifi_mac_2 = 45;</code>
         */
        private int wifiMac2_;
        /**
         * <code>int32 wifi_mac_3 = 46;</code>
         */
        private int wifiMac3_;
        /**
         * <code>int32 wifi_mac_4 = 47;</code>
         */
        private int wifiMac4_;
        /**
         * <code>int32 wifi_mac_5 = 48;</code>
         */
        private int wifiMac5_;
        /**
         * <code>bytes gprs_imei = 49;</code>
         */
        private ByteString gprsImei_;
        /**
         * <code>int32 wifi_rssi = 50;</code>
         */
        private int wifiRssi_;
        /**
         * <code>bytes ka_nub = 51;</code>
         */
        private ByteString kaNub_;
        private byte memoizedIsInitialized = -1;
        private static final GWGetConfigReq DEFAULT_INSTANCE = new GWGetConfigReq();
        private static final Parser<GWGetConfigReq> PARSER =
                new AbstractParser<GWGetConfigReq>() {
                    @Override
                    public GWGetConfigReq parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GWGetConfigReq(input, extensionRegistry);
                    }
                };

        // Use GWGetConfigReq.newBuilder() to construct.
        private GWGetConfigReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GWGetConfigReq() {
            sn_ = 0L;
            oft_ = 0;
            time_ = 0;
            netmodeSelect_ = 0;
            serverSendTime_ = 0;
            serverport_ = 0;
            apnSet_ = ByteString.EMPTY;
            wifiSsid_ = ByteString.EMPTY;
            wifiPassward_ = ByteString.EMPTY;
            serverDomainName_ = ByteString.EMPTY;
            accessModel_ = 0;
            mac0_ = 0;
            mac1_ = 0;
            mac2_ = 0;
            mac3_ = 0;
            mac4_ = 0;
            mac5_ = 0;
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
            apnName_ = ByteString.EMPTY;
            apnPassward_ = ByteString.EMPTY;
            cableDns0_ = 0;
            cableDns1_ = 0;
            cableDns2_ = 0;
            cableDns3_ = 0;
            dtuApSsid_ = ByteString.EMPTY;
            dtuApPass_ = ByteString.EMPTY;
            wifiIpAddr0_ = 0;
            wifiIpAddr1_ = 0;
            wifiIpAddr2_ = 0;
            wifiIpAddr3_ = 0;
            wifiMac0_ = 0;
            wifiMac1_ = 0;
            wifiMac2_ = 0;
            wifiMac3_ = 0;
            wifiMac4_ = 0;
            wifiMac5_ = 0;
            gprsImei_ = ByteString.EMPTY;
            wifiRssi_ = 0;
            kaNub_ = ByteString.EMPTY;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private GWGetConfigReq(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {

                            sn_ = input.readInt64();
                            break;
                        }
                        case 16: {

                            oft_ = input.readInt32();
                            break;
                        }
                        case 24: {

                            time_ = input.readUInt32();
                            break;
                        }
                        case 32: {

                            netmodeSelect_ = input.readInt32();
                            break;
                        }
                        case 40: {

                            serverSendTime_ = input.readInt32();
                            break;
                        }
                        case 48: {

                            serverport_ = input.readInt32();
                            break;
                        }
                        case 58: {

                            apnSet_ = input.readBytes();
                            break;
                        }
                        case 66: {

                            wifiSsid_ = input.readBytes();
                            break;
                        }
                        case 74: {

                            wifiPassward_ = input.readBytes();
                            break;
                        }
                        case 82: {

                            serverDomainName_ = input.readBytes();
                            break;
                        }
                        case 88: {

                            accessModel_ = input.readInt32();
                            break;
                        }
                        case 96: {

                            mac0_ = input.readInt32();
                            break;
                        }
                        case 104: {

                            mac1_ = input.readInt32();
                            break;
                        }
                        case 112: {

                            mac2_ = input.readInt32();
                            break;
                        }
                        case 120: {

                            mac3_ = input.readInt32();
                            break;
                        }
                        case 128: {

                            mac4_ = input.readInt32();
                            break;
                        }
                        case 136: {

                            mac5_ = input.readInt32();
                            break;
                        }
                        case 144: {

                            dhcpSwitch_ = input.readInt32();
                            break;
                        }
                        case 152: {

                            ipAddr0_ = input.readInt32();
                            break;
                        }
                        case 160: {

                            ipAddr1_ = input.readInt32();
                            break;
                        }
                        case 168: {

                            ipAddr2_ = input.readInt32();
                            break;
                        }
                        case 176: {

                            ipAddr3_ = input.readInt32();
                            break;
                        }
                        case 184: {

                            subnetMask0_ = input.readInt32();
                            break;
                        }
                        case 192: {

                            subnetMask1_ = input.readInt32();
                            break;
                        }
                        case 200: {

                            subnetMask2_ = input.readInt32();
                            break;
                        }
                        case 208: {

                            subnetMask3_ = input.readInt32();
                            break;
                        }
                        case 216: {

                            defaultGateway0_ = input.readInt32();
                            break;
                        }
                        case 224: {

                            defaultGateway1_ = input.readInt32();
                            break;
                        }
                        case 232: {

                            defaultGateway2_ = input.readInt32();
                            break;
                        }
                        case 240: {

                            defaultGateway3_ = input.readInt32();
                            break;
                        }
                        case 250: {

                            apnName_ = input.readBytes();
                            break;
                        }
                        case 258: {

                            apnPassward_ = input.readBytes();
                            break;
                        }
                        case 264: {

                            cableDns0_ = input.readInt32();
                            break;
                        }
                        case 272: {

                            cableDns1_ = input.readInt32();
                            break;
                        }
                        case 280: {

                            cableDns2_ = input.readInt32();
                            break;
                        }
                        case 288: {

                            cableDns3_ = input.readInt32();
                            break;
                        }
                        case 298: {

                            dtuApSsid_ = input.readBytes();
                            break;
                        }
                        case 306: {

                            dtuApPass_ = input.readBytes();
                            break;
                        }
                        case 312: {

                            wifiIpAddr0_ = input.readInt32();
                            break;
                        }
                        case 320: {

                            wifiIpAddr1_ = input.readInt32();
                            break;
                        }
                        case 328: {

                            wifiIpAddr2_ = input.readInt32();
                            break;
                        }
                        case 336: {

                            wifiIpAddr3_ = input.readInt32();
                            break;
                        }
                        case 344: {

                            wifiMac0_ = input.readInt32();
                            break;
                        }
                        case 352: {

                            wifiMac1_ = input.readInt32();
                            break;
                        }
                        case 360: {

                            wifiMac2_ = input.readInt32();
                            break;
                        }
                        case 368: {

                            wifiMac3_ = input.readInt32();
                            break;
                        }
                        case 376: {

                            wifiMac4_ = input.readInt32();
                            break;
                        }
                        case 384: {

                            wifiMac5_ = input.readInt32();
                            break;
                        }
                        case 394: {

                            gprsImei_ = input.readBytes();
                            break;
                        }
                        case 400: {

                            wifiRssi_ = input.readInt32();
                            break;
                        }
                        case 410: {

                            kaNub_ = input.readBytes();
                            break;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return GWGetConfig.internal_static_GWGetConfigReq_descriptor;
        }

        public static GWGetConfigReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GWGetConfigReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GWGetConfigReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GWGetConfigReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GWGetConfigReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GWGetConfigReq parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GWGetConfigReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static GWGetConfigReq parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GWGetConfigReq parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GWGetConfigReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GWGetConfigReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GWGetConfigReq> parser() {
            return PARSER;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GWGetConfig.internal_static_GWGetConfigReq_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GWGetConfigReq.class, GWGetConfigReq.Builder.class);
        }

        /**
         * <code>int64 sn = 1;</code>
         */
        public long getSn() {
            return sn_;
        }

        /**
         * <code>int32 oft = 2;</code>
         */
        public int getOft() {
            return oft_;
        }

        /**
         * <code>uint32 time = 3;</code>
         */
        public int getTime() {
            return time_;
        }

        /**
         * <code>int32 netmode_select = 4;</code>
         */
        public int getNetmodeSelect() {
            return netmodeSelect_;
        }

        /**
         * <code>int32 server_send_time = 5;</code>
         */
        public int getServerSendTime() {
            return serverSendTime_;
        }

        /**
         * <code>int32 serverport = 6;</code>
         */
        public int getServerport() {
            return serverport_;
        }

        /**
         * <code>bytes apn_set = 7;</code>
         */
        public ByteString getApnSet() {
            return apnSet_;
        }

        /**
         * <code>bytes wifi_ssid = 8;</code>
         */
        public ByteString getWifiSsid() {
            return wifiSsid_;
        }

        /**
         * <code>bytes wifi_passward = 9;</code>
         */
        public ByteString getWifiPassward() {
            return wifiPassward_;
        }

        /**
         * <code>bytes server_domain_name = 10;</code>
         */
        public ByteString getServerDomainName() {
            return serverDomainName_;
        }

        /**
         * <code>int32 access_model = 11;</code>
         */
        public int getAccessModel() {
            return accessModel_;
        }

        /**
         * <code>int32 mac_0 = 12;</code>
         */
        public int getMac0() {
            return mac0_;
        }

        /**
         * <code>int32 mac_1 = 13;</code>
         */
        public int getMac1() {
            return mac1_;
        }

        /**
         * <code>int32 mac_2 = 14;</code>
         */
        public int getMac2() {
            return mac2_;
        }

        /**
         * <code>int32 mac_3 = 15;</code>
         */
        public int getMac3() {
            return mac3_;
        }

        /**
         * <code>int32 mac_4 = 16;</code>
         */
        public int getMac4() {
            return mac4_;
        }

        /**
         * <code>int32 mac_5 = 17;</code>
         */
        public int getMac5() {
            return mac5_;
        }

        /**
         * <code>int32 dhcp_switch = 18;</code>
         */
        public int getDhcpSwitch() {
            return dhcpSwitch_;
        }

        /**
         * <code>int32 ip_addr_0 = 19;</code>
         */
        public int getIpAddr0() {
            return ipAddr0_;
        }

        /**
         * <code>int32 ip_addr_1 = 20;</code>
         */
        public int getIpAddr1() {
            return ipAddr1_;
        }

        /**
         * <code>int32 ip_addr_2 = 21;</code>
         */
        public int getIpAddr2() {
            return ipAddr2_;
        }

        /**
         * <code>int32 ip_addr_3 = 22;</code>
         */
        public int getIpAddr3() {
            return ipAddr3_;
        }

        /**
         * <code>int32 subnet_mask_0 = 23;</code>
         */
        public int getSubnetMask0() {
            return subnetMask0_;
        }

        /**
         * <code>int32 subnet_mask_1 = 24;</code>
         */
        public int getSubnetMask1() {
            return subnetMask1_;
        }

        /**
         * <code>int32 subnet_mask_2 = 25;</code>
         */
        public int getSubnetMask2() {
            return subnetMask2_;
        }

        /**
         * <code>int32 subnet_mask_3 = 26;</code>
         */
        public int getSubnetMask3() {
            return subnetMask3_;
        }

        /**
         * <code>int32 default_gateway_0 = 27;</code>
         */
        public int getDefaultGateway0() {
            return defaultGateway0_;
        }

        /**
         * <code>int32 default_gateway_1 = 28;</code>
         */
        public int getDefaultGateway1() {
            return defaultGateway1_;
        }

        /**
         * <code>int32 default_gateway_2 = 29;</code>
         */
        public int getDefaultGateway2() {
            return defaultGateway2_;
        }

        /**
         * <code>int32 default_gateway_3 = 30;</code>
         */
        public int getDefaultGateway3() {
            return defaultGateway3_;
        }

        /**
         * <code>bytes apn_name = 31;</code>
         */
        public ByteString getApnName() {
            return apnName_;
        }

        /**
         * <code>bytes apn_passward = 32;</code>
         */
        public ByteString getApnPassward() {
            return apnPassward_;
        }

        /**
         * <code>int32 cable_dns_0 = 33;</code>
         */
        public int getCableDns0() {
            return cableDns0_;
        }

        /**
         * <code>int32 cable_dns_1 = 34;</code>
         */
        public int getCableDns1() {
            return cableDns1_;
        }

        /**
         * <code>int32 cable_dns_2 = 35;</code>
         */
        public int getCableDns2() {
            return cableDns2_;
        }

        /**
         * <code>int32 cable_dns_3 = 36;</code>
         */
        public int getCableDns3() {
            return cableDns3_;
        }

        /**
         * <code>bytes dtu_ap_ssid = 37;</code>
         */
        public ByteString getDtuApSsid() {
            return dtuApSsid_;
        }

        /**
         * <code>bytes dtu_ap_pass = 38;</code>
         */
        public ByteString getDtuApPass() {
            return dtuApPass_;
        }

        /**
         * <code>int32 wifi_ip_addr_0 = 39;</code>
         */
        public int getWifiIpAddr0() {
            return wifiIpAddr0_;
        }

        /**
         * <code>int32 wifi_ip_addr_1 = 40;</code>
         */
        public int getWifiIpAddr1() {
            return wifiIpAddr1_;
        }

        /**
         * <code>int32 wifi_ip_addr_2 = 41;</code>
         */
        public int getWifiIpAddr2() {
            return wifiIpAddr2_;
        }

        /**
         * <code>int32 wifi_ip_addr_3 = 42;</code>
         */
        public int getWifiIpAddr3() {
            return wifiIpAddr3_;
        }

        /**
         * <code>int32 wifi_mac_0 = 43;</code>
         */
        public int getWifiMac0() {
            return wifiMac0_;
        }

        /**
         * <code>int32 wifi_mac_1 = 44;</code>
         */
        public int getWifiMac1() {
            return wifiMac1_;
        }

        /**
         * <code>int32 wifi_mac_2 = 45;</code>
         */
        public int getWifiMac2() {
            return wifiMac2_;
        }

        /**
         * <code>int32 wifi_mac_3 = 46;</code>
         */
        public int getWifiMac3() {
            return wifiMac3_;
        }

        /**
         * <code>int32 wifi_mac_4 = 47;</code>
         */
        public int getWifiMac4() {
            return wifiMac4_;
        }

        /**
         * <code>int32 wifi_mac_5 = 48;</code>
         */
        public int getWifiMac5() {
            return wifiMac5_;
        }

        /**
         * <code>bytes gprs_imei = 49;</code>
         */
        public ByteString getGprsImei() {
            return gprsImei_;
        }

        /**
         * <code>int32 wifi_rssi = 50;</code>
         */
        public int getWifiRssi() {
            return wifiRssi_;
        }

        /**
         * <code>bytes ka_nub = 51;</code>
         */
        public ByteString getKaNub() {
            return kaNub_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (sn_ != 0L) {
                output.writeInt64(1, sn_);
            }
            if (oft_ != 0) {
                output.writeInt32(2, oft_);
            }
            if (time_ != 0) {
                output.writeUInt32(3, time_);
            }
            if (netmodeSelect_ != 0) {
                output.writeInt32(4, netmodeSelect_);
            }
            if (serverSendTime_ != 0) {
                output.writeInt32(5, serverSendTime_);
            }
            if (serverport_ != 0) {
                output.writeInt32(6, serverport_);
            }
            if (!apnSet_.isEmpty()) {
                output.writeBytes(7, apnSet_);
            }
            if (!wifiSsid_.isEmpty()) {
                output.writeBytes(8, wifiSsid_);
            }
            if (!wifiPassward_.isEmpty()) {
                output.writeBytes(9, wifiPassward_);
            }
            if (!serverDomainName_.isEmpty()) {
                output.writeBytes(10, serverDomainName_);
            }
            if (accessModel_ != 0) {
                output.writeInt32(11, accessModel_);
            }
            if (mac0_ != 0) {
                output.writeInt32(12, mac0_);
            }
            if (mac1_ != 0) {
                output.writeInt32(13, mac1_);
            }
            if (mac2_ != 0) {
                output.writeInt32(14, mac2_);
            }
            if (mac3_ != 0) {
                output.writeInt32(15, mac3_);
            }
            if (mac4_ != 0) {
                output.writeInt32(16, mac4_);
            }
            if (mac5_ != 0) {
                output.writeInt32(17, mac5_);
            }
            if (dhcpSwitch_ != 0) {
                output.writeInt32(18, dhcpSwitch_);
            }
            if (ipAddr0_ != 0) {
                output.writeInt32(19, ipAddr0_);
            }
            if (ipAddr1_ != 0) {
                output.writeInt32(20, ipAddr1_);
            }
            if (ipAddr2_ != 0) {
                output.writeInt32(21, ipAddr2_);
            }
            if (ipAddr3_ != 0) {
                output.writeInt32(22, ipAddr3_);
            }
            if (subnetMask0_ != 0) {
                output.writeInt32(23, subnetMask0_);
            }
            if (subnetMask1_ != 0) {
                output.writeInt32(24, subnetMask1_);
            }
            if (subnetMask2_ != 0) {
                output.writeInt32(25, subnetMask2_);
            }
            if (subnetMask3_ != 0) {
                output.writeInt32(26, subnetMask3_);
            }
            if (defaultGateway0_ != 0) {
                output.writeInt32(27, defaultGateway0_);
            }
            if (defaultGateway1_ != 0) {
                output.writeInt32(28, defaultGateway1_);
            }
            if (defaultGateway2_ != 0) {
                output.writeInt32(29, defaultGateway2_);
            }
            if (defaultGateway3_ != 0) {
                output.writeInt32(30, defaultGateway3_);
            }
            if (!apnName_.isEmpty()) {
                output.writeBytes(31, apnName_);
            }
            if (!apnPassward_.isEmpty()) {
                output.writeBytes(32, apnPassward_);
            }
            if (cableDns0_ != 0) {
                output.writeInt32(33, cableDns0_);
            }
            if (cableDns1_ != 0) {
                output.writeInt32(34, cableDns1_);
            }
            if (cableDns2_ != 0) {
                output.writeInt32(35, cableDns2_);
            }
            if (cableDns3_ != 0) {
                output.writeInt32(36, cableDns3_);
            }
            if (!dtuApSsid_.isEmpty()) {
                output.writeBytes(37, dtuApSsid_);
            }
            if (!dtuApPass_.isEmpty()) {
                output.writeBytes(38, dtuApPass_);
            }
            if (wifiIpAddr0_ != 0) {
                output.writeInt32(39, wifiIpAddr0_);
            }
            if (wifiIpAddr1_ != 0) {
                output.writeInt32(40, wifiIpAddr1_);
            }
            if (wifiIpAddr2_ != 0) {
                output.writeInt32(41, wifiIpAddr2_);
            }
            if (wifiIpAddr3_ != 0) {
                output.writeInt32(42, wifiIpAddr3_);
            }
            if (wifiMac0_ != 0) {
                output.writeInt32(43, wifiMac0_);
            }
            if (wifiMac1_ != 0) {
                output.writeInt32(44, wifiMac1_);
            }
            if (wifiMac2_ != 0) {
                output.writeInt32(45, wifiMac2_);
            }
            if (wifiMac3_ != 0) {
                output.writeInt32(46, wifiMac3_);
            }
            if (wifiMac4_ != 0) {
                output.writeInt32(47, wifiMac4_);
            }
            if (wifiMac5_ != 0) {
                output.writeInt32(48, wifiMac5_);
            }
            if (!gprsImei_.isEmpty()) {
                output.writeBytes(49, gprsImei_);
            }
            if (wifiRssi_ != 0) {
                output.writeInt32(50, wifiRssi_);
            }
            if (!kaNub_.isEmpty()) {
                output.writeBytes(51, kaNub_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (sn_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, sn_);
            }
            if (oft_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, oft_);
            }
            if (time_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(3, time_);
            }
            if (netmodeSelect_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, netmodeSelect_);
            }
            if (serverSendTime_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, serverSendTime_);
            }
            if (serverport_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, serverport_);
            }
            if (!apnSet_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(7, apnSet_);
            }
            if (!wifiSsid_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(8, wifiSsid_);
            }
            if (!wifiPassward_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(9, wifiPassward_);
            }
            if (!serverDomainName_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(10, serverDomainName_);
            }
            if (accessModel_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(11, accessModel_);
            }
            if (mac0_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(12, mac0_);
            }
            if (mac1_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(13, mac1_);
            }
            if (mac2_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(14, mac2_);
            }
            if (mac3_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(15, mac3_);
            }
            if (mac4_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(16, mac4_);
            }
            if (mac5_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(17, mac5_);
            }
            if (dhcpSwitch_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(18, dhcpSwitch_);
            }
            if (ipAddr0_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(19, ipAddr0_);
            }
            if (ipAddr1_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(20, ipAddr1_);
            }
            if (ipAddr2_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(21, ipAddr2_);
            }
            if (ipAddr3_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(22, ipAddr3_);
            }
            if (subnetMask0_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(23, subnetMask0_);
            }
            if (subnetMask1_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(24, subnetMask1_);
            }
            if (subnetMask2_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(25, subnetMask2_);
            }
            if (subnetMask3_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(26, subnetMask3_);
            }
            if (defaultGateway0_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(27, defaultGateway0_);
            }
            if (defaultGateway1_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(28, defaultGateway1_);
            }
            if (defaultGateway2_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(29, defaultGateway2_);
            }
            if (defaultGateway3_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(30, defaultGateway3_);
            }
            if (!apnName_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(31, apnName_);
            }
            if (!apnPassward_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(32, apnPassward_);
            }
            if (cableDns0_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(33, cableDns0_);
            }
            if (cableDns1_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(34, cableDns1_);
            }
            if (cableDns2_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(35, cableDns2_);
            }
            if (cableDns3_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(36, cableDns3_);
            }
            if (!dtuApSsid_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(37, dtuApSsid_);
            }
            if (!dtuApPass_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(38, dtuApPass_);
            }
            if (wifiIpAddr0_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(39, wifiIpAddr0_);
            }
            if (wifiIpAddr1_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(40, wifiIpAddr1_);
            }
            if (wifiIpAddr2_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(41, wifiIpAddr2_);
            }
            if (wifiIpAddr3_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(42, wifiIpAddr3_);
            }
            if (wifiMac0_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(43, wifiMac0_);
            }
            if (wifiMac1_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(44, wifiMac1_);
            }
            if (wifiMac2_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(45, wifiMac2_);
            }
            if (wifiMac3_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(46, wifiMac3_);
            }
            if (wifiMac4_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(47, wifiMac4_);
            }
            if (wifiMac5_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(48, wifiMac5_);
            }
            if (!gprsImei_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(49, gprsImei_);
            }
            if (wifiRssi_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(50, wifiRssi_);
            }
            if (!kaNub_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(51, kaNub_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GWGetConfigReq)) {
                return super.equals(obj);
            }
            GWGetConfigReq other = (GWGetConfigReq) obj;

            boolean result = true;
            result = result && (getSn()
                    == other.getSn());
            result = result && (getOft()
                    == other.getOft());
            result = result && (getTime()
                    == other.getTime());
            result = result && (getNetmodeSelect()
                    == other.getNetmodeSelect());
            result = result && (getServerSendTime()
                    == other.getServerSendTime());
            result = result && (getServerport()
                    == other.getServerport());
            result = result && getApnSet()
                    .equals(other.getApnSet());
            result = result && getWifiSsid()
                    .equals(other.getWifiSsid());
            result = result && getWifiPassward()
                    .equals(other.getWifiPassward());
            result = result && getServerDomainName()
                    .equals(other.getServerDomainName());
            result = result && (getAccessModel()
                    == other.getAccessModel());
            result = result && (getMac0()
                    == other.getMac0());
            result = result && (getMac1()
                    == other.getMac1());
            result = result && (getMac2()
                    == other.getMac2());
            result = result && (getMac3()
                    == other.getMac3());
            result = result && (getMac4()
                    == other.getMac4());
            result = result && (getMac5()
                    == other.getMac5());
            result = result && (getDhcpSwitch()
                    == other.getDhcpSwitch());
            result = result && (getIpAddr0()
                    == other.getIpAddr0());
            result = result && (getIpAddr1()
                    == other.getIpAddr1());
            result = result && (getIpAddr2()
                    == other.getIpAddr2());
            result = result && (getIpAddr3()
                    == other.getIpAddr3());
            result = result && (getSubnetMask0()
                    == other.getSubnetMask0());
            result = result && (getSubnetMask1()
                    == other.getSubnetMask1());
            result = result && (getSubnetMask2()
                    == other.getSubnetMask2());
            result = result && (getSubnetMask3()
                    == other.getSubnetMask3());
            result = result && (getDefaultGateway0()
                    == other.getDefaultGateway0());
            result = result && (getDefaultGateway1()
                    == other.getDefaultGateway1());
            result = result && (getDefaultGateway2()
                    == other.getDefaultGateway2());
            result = result && (getDefaultGateway3()
                    == other.getDefaultGateway3());
            result = result && getApnName()
                    .equals(other.getApnName());
            result = result && getApnPassward()
                    .equals(other.getApnPassward());
            result = result && (getCableDns0()
                    == other.getCableDns0());
            result = result && (getCableDns1()
                    == other.getCableDns1());
            result = result && (getCableDns2()
                    == other.getCableDns2());
            result = result && (getCableDns3()
                    == other.getCableDns3());
            result = result && getDtuApSsid()
                    .equals(other.getDtuApSsid());
            result = result && getDtuApPass()
                    .equals(other.getDtuApPass());
            result = result && (getWifiIpAddr0()
                    == other.getWifiIpAddr0());
            result = result && (getWifiIpAddr1()
                    == other.getWifiIpAddr1());
            result = result && (getWifiIpAddr2()
                    == other.getWifiIpAddr2());
            result = result && (getWifiIpAddr3()
                    == other.getWifiIpAddr3());
            result = result && (getWifiMac0()
                    == other.getWifiMac0());
            result = result && (getWifiMac1()
                    == other.getWifiMac1());
            result = result && (getWifiMac2()
                    == other.getWifiMac2());
            result = result && (getWifiMac3()
                    == other.getWifiMac3());
            result = result && (getWifiMac4()
                    == other.getWifiMac4());
            result = result && (getWifiMac5()
                    == other.getWifiMac5());
            result = result && getGprsImei()
                    .equals(other.getGprsImei());
            result = result && (getWifiRssi()
                    == other.getWifiRssi());
            result = result && getKaNub()
                    .equals(other.getKaNub());
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + SN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getSn());
            hash = (37 * hash) + OFT_FIELD_NUMBER;
            hash = (53 * hash) + getOft();
            hash = (37 * hash) + TIME_FIELD_NUMBER;
            hash = (53 * hash) + getTime();
            hash = (37 * hash) + NETMODE_SELECT_FIELD_NUMBER;
            hash = (53 * hash) + getNetmodeSelect();
            hash = (37 * hash) + SERVER_SEND_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getServerSendTime();
            hash = (37 * hash) + SERVERPORT_FIELD_NUMBER;
            hash = (53 * hash) + getServerport();
            hash = (37 * hash) + APN_SET_FIELD_NUMBER;
            hash = (53 * hash) + getApnSet().hashCode();
            hash = (37 * hash) + WIFI_SSID_FIELD_NUMBER;
            hash = (53 * hash) + getWifiSsid().hashCode();
            hash = (37 * hash) + WIFI_PASSWARD_FIELD_NUMBER;
            hash = (53 * hash) + getWifiPassward().hashCode();
            hash = (37 * hash) + SERVER_DOMAIN_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getServerDomainName().hashCode();
            hash = (37 * hash) + ACCESS_MODEL_FIELD_NUMBER;
            hash = (53 * hash) + getAccessModel();
            hash = (37 * hash) + MAC_0_FIELD_NUMBER;
            hash = (53 * hash) + getMac0();
            hash = (37 * hash) + MAC_1_FIELD_NUMBER;
            hash = (53 * hash) + getMac1();
            hash = (37 * hash) + MAC_2_FIELD_NUMBER;
            hash = (53 * hash) + getMac2();
            hash = (37 * hash) + MAC_3_FIELD_NUMBER;
            hash = (53 * hash) + getMac3();
            hash = (37 * hash) + MAC_4_FIELD_NUMBER;
            hash = (53 * hash) + getMac4();
            hash = (37 * hash) + MAC_5_FIELD_NUMBER;
            hash = (53 * hash) + getMac5();
            hash = (37 * hash) + DHCP_SWITCH_FIELD_NUMBER;
            hash = (53 * hash) + getDhcpSwitch();
            hash = (37 * hash) + IP_ADDR_0_FIELD_NUMBER;
            hash = (53 * hash) + getIpAddr0();
            hash = (37 * hash) + IP_ADDR_1_FIELD_NUMBER;
            hash = (53 * hash) + getIpAddr1();
            hash = (37 * hash) + IP_ADDR_2_FIELD_NUMBER;
            hash = (53 * hash) + getIpAddr2();
            hash = (37 * hash) + IP_ADDR_3_FIELD_NUMBER;
            hash = (53 * hash) + getIpAddr3();
            hash = (37 * hash) + SUBNET_MASK_0_FIELD_NUMBER;
            hash = (53 * hash) + getSubnetMask0();
            hash = (37 * hash) + SUBNET_MASK_1_FIELD_NUMBER;
            hash = (53 * hash) + getSubnetMask1();
            hash = (37 * hash) + SUBNET_MASK_2_FIELD_NUMBER;
            hash = (53 * hash) + getSubnetMask2();
            hash = (37 * hash) + SUBNET_MASK_3_FIELD_NUMBER;
            hash = (53 * hash) + getSubnetMask3();
            hash = (37 * hash) + DEFAULT_GATEWAY_0_FIELD_NUMBER;
            hash = (53 * hash) + getDefaultGateway0();
            hash = (37 * hash) + DEFAULT_GATEWAY_1_FIELD_NUMBER;
            hash = (53 * hash) + getDefaultGateway1();
            hash = (37 * hash) + DEFAULT_GATEWAY_2_FIELD_NUMBER;
            hash = (53 * hash) + getDefaultGateway2();
            hash = (37 * hash) + DEFAULT_GATEWAY_3_FIELD_NUMBER;
            hash = (53 * hash) + getDefaultGateway3();
            hash = (37 * hash) + APN_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getApnName().hashCode();
            hash = (37 * hash) + APN_PASSWARD_FIELD_NUMBER;
            hash = (53 * hash) + getApnPassward().hashCode();
            hash = (37 * hash) + CABLE_DNS_0_FIELD_NUMBER;
            hash = (53 * hash) + getCableDns0();
            hash = (37 * hash) + CABLE_DNS_1_FIELD_NUMBER;
            hash = (53 * hash) + getCableDns1();
            hash = (37 * hash) + CABLE_DNS_2_FIELD_NUMBER;
            hash = (53 * hash) + getCableDns2();
            hash = (37 * hash) + CABLE_DNS_3_FIELD_NUMBER;
            hash = (53 * hash) + getCableDns3();
            hash = (37 * hash) + DTU_AP_SSID_FIELD_NUMBER;
            hash = (53 * hash) + getDtuApSsid().hashCode();
            hash = (37 * hash) + DTU_AP_PASS_FIELD_NUMBER;
            hash = (53 * hash) + getDtuApPass().hashCode();
            hash = (37 * hash) + WIFI_IP_ADDR_0_FIELD_NUMBER;
            hash = (53 * hash) + getWifiIpAddr0();
            hash = (37 * hash) + WIFI_IP_ADDR_1_FIELD_NUMBER;
            hash = (53 * hash) + getWifiIpAddr1();
            hash = (37 * hash) + WIFI_IP_ADDR_2_FIELD_NUMBER;
            hash = (53 * hash) + getWifiIpAddr2();
            hash = (37 * hash) + WIFI_IP_ADDR_3_FIELD_NUMBER;
            hash = (53 * hash) + getWifiIpAddr3();
            hash = (37 * hash) + WIFI_MAC_0_FIELD_NUMBER;
            hash = (53 * hash) + getWifiMac0();
            hash = (37 * hash) + WIFI_MAC_1_FIELD_NUMBER;
            hash = (53 * hash) + getWifiMac1();
            hash = (37 * hash) + WIFI_MAC_2_FIELD_NUMBER;
            hash = (53 * hash) + getWifiMac2();
            hash = (37 * hash) + WIFI_MAC_3_FIELD_NUMBER;
            hash = (53 * hash) + getWifiMac3();
            hash = (37 * hash) + WIFI_MAC_4_FIELD_NUMBER;
            hash = (53 * hash) + getWifiMac4();
            hash = (37 * hash) + WIFI_MAC_5_FIELD_NUMBER;
            hash = (53 * hash) + getWifiMac5();
            hash = (37 * hash) + GPRS_IMEI_FIELD_NUMBER;
            hash = (53 * hash) + getGprsImei().hashCode();
            hash = (37 * hash) + WIFI_RSSI_FIELD_NUMBER;
            hash = (53 * hash) + getWifiRssi();
            hash = (37 * hash) + KA_NUB_FIELD_NUMBER;
            hash = (53 * hash) + getKaNub().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GWGetConfigReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<GWGetConfigReq> getParserForType() {
            return PARSER;
        }

        @Override
        public GWGetConfigReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code GWGetConfigReq}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:GWGetConfigReq)
                GWGetConfigReqOrBuilder {
            private long sn_;
            private int oft_;
            private int time_;
            private int netmodeSelect_;
            private int serverSendTime_;
            private int serverport_;
            private ByteString apnSet_ = ByteString.EMPTY;
            private ByteString wifiSsid_ = ByteString.EMPTY;
            private ByteString wifiPassward_ = ByteString.EMPTY;
            private ByteString serverDomainName_ = ByteString.EMPTY;
            private int accessModel_;
            private int mac0_;
            private int mac1_;
            private int mac2_;
            private int mac3_;
            private int mac4_;
            private int mac5_;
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
            private ByteString apnName_ = ByteString.EMPTY;
            private ByteString apnPassward_ = ByteString.EMPTY;
            private int cableDns0_;
            private int cableDns1_;
            private int cableDns2_;
            private int cableDns3_;
            private ByteString dtuApSsid_ = ByteString.EMPTY;
            private ByteString dtuApPass_ = ByteString.EMPTY;
            private int wifiIpAddr0_;
            private int wifiIpAddr1_;
            private int wifiIpAddr2_;
            private int wifiIpAddr3_;
            private int wifiMac0_;
            private int wifiMac1_;
            private int wifiMac2_;
            private int wifiMac3_;
            private int wifiMac4_;
            private int wifiMac5_;
            private ByteString gprsImei_ = ByteString.EMPTY;
            private int wifiRssi_;
            private ByteString kaNub_ = ByteString.EMPTY;

            // Construct using GWGetConfig.GWGetConfigReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return GWGetConfig.internal_static_GWGetConfigReq_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GWGetConfig.internal_static_GWGetConfigReq_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GWGetConfigReq.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                sn_ = 0L;

                oft_ = 0;

                time_ = 0;

                netmodeSelect_ = 0;

                serverSendTime_ = 0;

                serverport_ = 0;

                apnSet_ = ByteString.EMPTY;

                wifiSsid_ = ByteString.EMPTY;

                wifiPassward_ = ByteString.EMPTY;

                serverDomainName_ = ByteString.EMPTY;

                accessModel_ = 0;

                mac0_ = 0;

                mac1_ = 0;

                mac2_ = 0;

                mac3_ = 0;

                mac4_ = 0;

                mac5_ = 0;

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

                apnName_ = ByteString.EMPTY;

                apnPassward_ = ByteString.EMPTY;

                cableDns0_ = 0;

                cableDns1_ = 0;

                cableDns2_ = 0;

                cableDns3_ = 0;

                dtuApSsid_ = ByteString.EMPTY;

                dtuApPass_ = ByteString.EMPTY;

                wifiIpAddr0_ = 0;

                wifiIpAddr1_ = 0;

                wifiIpAddr2_ = 0;

                wifiIpAddr3_ = 0;

                wifiMac0_ = 0;

                wifiMac1_ = 0;

                wifiMac2_ = 0;

                wifiMac3_ = 0;

                wifiMac4_ = 0;

                wifiMac5_ = 0;

                gprsImei_ = ByteString.EMPTY;

                wifiRssi_ = 0;

                kaNub_ = ByteString.EMPTY;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return GWGetConfig.internal_static_GWGetConfigReq_descriptor;
            }

            @Override
            public GWGetConfigReq getDefaultInstanceForType() {
                return GWGetConfigReq.getDefaultInstance();
            }

            // @@protoc_insertion_point(builder_scope:GWGetConfigReq)

            @Override
            public GWGetConfigReq build() {
                GWGetConfigReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GWGetConfigReq buildPartial() {
                GWGetConfigReq result = new GWGetConfigReq(this);
                result.sn_ = sn_;
                result.oft_ = oft_;
                result.time_ = time_;
                result.netmodeSelect_ = netmodeSelect_;
                result.serverSendTime_ = serverSendTime_;
                result.serverport_ = serverport_;
                result.apnSet_ = apnSet_;
                result.wifiSsid_ = wifiSsid_;
                result.wifiPassward_ = wifiPassward_;
                result.serverDomainName_ = serverDomainName_;
                result.accessModel_ = accessModel_;
                result.mac0_ = mac0_;
                result.mac1_ = mac1_;
                result.mac2_ = mac2_;
                result.mac3_ = mac3_;
                result.mac4_ = mac4_;
                result.mac5_ = mac5_;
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
                result.apnName_ = apnName_;
                result.apnPassward_ = apnPassward_;
                result.cableDns0_ = cableDns0_;
                result.cableDns1_ = cableDns1_;
                result.cableDns2_ = cableDns2_;
                result.cableDns3_ = cableDns3_;
                result.dtuApSsid_ = dtuApSsid_;
                result.dtuApPass_ = dtuApPass_;
                result.wifiIpAddr0_ = wifiIpAddr0_;
                result.wifiIpAddr1_ = wifiIpAddr1_;
                result.wifiIpAddr2_ = wifiIpAddr2_;
                result.wifiIpAddr3_ = wifiIpAddr3_;
                result.wifiMac0_ = wifiMac0_;
                result.wifiMac1_ = wifiMac1_;
                result.wifiMac2_ = wifiMac2_;
                result.wifiMac3_ = wifiMac3_;
                result.wifiMac4_ = wifiMac4_;
                result.wifiMac5_ = wifiMac5_;
                result.gprsImei_ = gprsImei_;
                result.wifiRssi_ = wifiRssi_;
                result.kaNub_ = kaNub_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof GWGetConfigReq) {
                    return mergeFrom((GWGetConfigReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GWGetConfigReq other) {
                if (other == GWGetConfigReq.getDefaultInstance()) return this;
                if (other.getSn() != 0L) {
                    setSn(other.getSn());
                }
                if (other.getOft() != 0) {
                    setOft(other.getOft());
                }
                if (other.getTime() != 0) {
                    setTime(other.getTime());
                }
                if (other.getNetmodeSelect() != 0) {
                    setNetmodeSelect(other.getNetmodeSelect());
                }
                if (other.getServerSendTime() != 0) {
                    setServerSendTime(other.getServerSendTime());
                }
                if (other.getServerport() != 0) {
                    setServerport(other.getServerport());
                }
                if (other.getApnSet() != ByteString.EMPTY) {
                    setApnSet(other.getApnSet());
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
                if (other.getMac4() != 0) {
                    setMac4(other.getMac4());
                }
                if (other.getMac5() != 0) {
                    setMac5(other.getMac5());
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
                if (other.getApnName() != ByteString.EMPTY) {
                    setApnName(other.getApnName());
                }
                if (other.getApnPassward() != ByteString.EMPTY) {
                    setApnPassward(other.getApnPassward());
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
                if (other.getDtuApSsid() != ByteString.EMPTY) {
                    setDtuApSsid(other.getDtuApSsid());
                }
                if (other.getDtuApPass() != ByteString.EMPTY) {
                    setDtuApPass(other.getDtuApPass());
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
                if (other.getWifiRssi() != 0) {
                    setWifiRssi(other.getWifiRssi());
                }
                if (other.getKaNub() != ByteString.EMPTY) {
                    setKaNub(other.getKaNub());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                GWGetConfigReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GWGetConfigReq) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>int64 sn = 1;</code>
             */
            public long getSn() {
                return sn_;
            }

            /**
             * <code>int64 sn = 1;</code>
             */
            public Builder setSn(long value) {

                sn_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 sn = 1;</code>
             */
            public Builder clearSn() {

                sn_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int32 oft = 2;</code>
             */
            public int getOft() {
                return oft_;
            }

            /**
             * <code>int32 oft = 2;</code>
             */
            public Builder setOft(int value) {

                oft_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 oft = 2;</code>
             */
            public Builder clearOft() {

                oft_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>uint32 time = 3;</code>
             */
            public int getTime() {
                return time_;
            }

            /**
             * <code>uint32 time = 3;</code>
             */
            public Builder setTime(int value) {

                time_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>uint32 time = 3;</code>
             */
            public Builder clearTime() {

                time_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 netmode_select = 4;</code>
             */
            public int getNetmodeSelect() {
                return netmodeSelect_;
            }

            /**
             * <code>int32 netmode_select = 4;</code>
             */
            public Builder setNetmodeSelect(int value) {

                netmodeSelect_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 netmode_select = 4;</code>
             */
            public Builder clearNetmodeSelect() {

                netmodeSelect_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 server_send_time = 5;</code>
             */
            public int getServerSendTime() {
                return serverSendTime_;
            }

            /**
             * <code>int32 server_send_time = 5;</code>
             */
            public Builder setServerSendTime(int value) {

                serverSendTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 server_send_time = 5;</code>
             */
            public Builder clearServerSendTime() {

                serverSendTime_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 serverport = 6;</code>
             */
            public int getServerport() {
                return serverport_;
            }

            /**
             * <code>int32 serverport = 6;</code>
             */
            public Builder setServerport(int value) {

                serverport_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 serverport = 6;</code>
             */
            public Builder clearServerport() {

                serverport_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>bytes apn_set = 7;</code>
             */
            public ByteString getApnSet() {
                return apnSet_;
            }

            /**
             * <code>bytes apn_set = 7;</code>
             */
            public Builder setApnSet(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                apnSet_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes apn_set = 7;</code>
             */
            public Builder clearApnSet() {

                apnSet_ = getDefaultInstance().getApnSet();
                onChanged();
                return this;
            }

            /**
             * <code>bytes wifi_ssid = 8;</code>
             */
            public ByteString getWifiSsid() {
                return wifiSsid_;
            }

            /**
             * <code>bytes wifi_ssid = 8;</code>
             */
            public Builder setWifiSsid(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                wifiSsid_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes wifi_ssid = 8;</code>
             */
            public Builder clearWifiSsid() {

                wifiSsid_ = getDefaultInstance().getWifiSsid();
                onChanged();
                return this;
            }

            /**
             * <code>bytes wifi_passward = 9;</code>
             */
            public ByteString getWifiPassward() {
                return wifiPassward_;
            }

            /**
             * <code>bytes wifi_passward = 9;</code>
             */
            public Builder setWifiPassward(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                wifiPassward_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes wifi_passward = 9;</code>
             */
            public Builder clearWifiPassward() {

                wifiPassward_ = getDefaultInstance().getWifiPassward();
                onChanged();
                return this;
            }

            /**
             * <code>bytes server_domain_name = 10;</code>
             */
            public ByteString getServerDomainName() {
                return serverDomainName_;
            }

            /**
             * <code>bytes server_domain_name = 10;</code>
             */
            public Builder setServerDomainName(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                serverDomainName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes server_domain_name = 10;</code>
             */
            public Builder clearServerDomainName() {

                serverDomainName_ = getDefaultInstance().getServerDomainName();
                onChanged();
                return this;
            }

            /**
             * <code>int32 access_model = 11;</code>
             */
            public int getAccessModel() {
                return accessModel_;
            }

            /**
             * <code>int32 access_model = 11;</code>
             */
            public Builder setAccessModel(int value) {

                accessModel_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 access_model = 11;</code>
             */
            public Builder clearAccessModel() {

                accessModel_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 mac_0 = 12;</code>
             */
            public int getMac0() {
                return mac0_;
            }

            /**
             * <code>int32 mac_0 = 12;</code>
             */
            public Builder setMac0(int value) {

                mac0_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 mac_0 = 12;</code>
             */
            public Builder clearMac0() {

                mac0_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 mac_1 = 13;</code>
             */
            public int getMac1() {
                return mac1_;
            }

            /**
             * <code>int32 mac_1 = 13;</code>
             */
            public Builder setMac1(int value) {

                mac1_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 mac_1 = 13;</code>
             */
            public Builder clearMac1() {

                mac1_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 mac_2 = 14;</code>
             */
            public int getMac2() {
                return mac2_;
            }

            /**
             * <code>int32 mac_2 = 14;</code>
             */
            public Builder setMac2(int value) {

                mac2_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 mac_2 = 14;</code>
             */
            public Builder clearMac2() {

                mac2_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 mac_3 = 15;</code>
             */
            public int getMac3() {
                return mac3_;
            }

            /**
             * <code>int32 mac_3 = 15;</code>
             */
            public Builder setMac3(int value) {

                mac3_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 mac_3 = 15;</code>
             */
            public Builder clearMac3() {

                mac3_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 mac_4 = 16;</code>
             */
            public int getMac4() {
                return mac4_;
            }

            /**
             * <code>int32 mac_4 = 16;</code>
             */
            public Builder setMac4(int value) {

                mac4_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 mac_4 = 16;</code>
             */
            public Builder clearMac4() {

                mac4_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 mac_5 = 17;</code>
             */
            public int getMac5() {
                return mac5_;
            }

            /**
             * <code>int32 mac_5 = 17;</code>
             */
            public Builder setMac5(int value) {

                mac5_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 mac_5 = 17;</code>
             */
            public Builder clearMac5() {

                mac5_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 dhcp_switch = 18;</code>
             */
            public int getDhcpSwitch() {
                return dhcpSwitch_;
            }

            /**
             * <code>int32 dhcp_switch = 18;</code>
             */
            public Builder setDhcpSwitch(int value) {

                dhcpSwitch_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 dhcp_switch = 18;</code>
             */
            public Builder clearDhcpSwitch() {

                dhcpSwitch_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 ip_addr_0 = 19;</code>
             */
            public int getIpAddr0() {
                return ipAddr0_;
            }

            /**
             * <code>int32 ip_addr_0 = 19;</code>
             */
            public Builder setIpAddr0(int value) {

                ipAddr0_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 ip_addr_0 = 19;</code>
             */
            public Builder clearIpAddr0() {

                ipAddr0_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 ip_addr_1 = 20;</code>
             */
            public int getIpAddr1() {
                return ipAddr1_;
            }

            /**
             * <code>int32 ip_addr_1 = 20;</code>
             */
            public Builder setIpAddr1(int value) {

                ipAddr1_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 ip_addr_1 = 20;</code>
             */
            public Builder clearIpAddr1() {

                ipAddr1_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 ip_addr_2 = 21;</code>
             */
            public int getIpAddr2() {
                return ipAddr2_;
            }

            /**
             * <code>int32 ip_addr_2 = 21;</code>
             */
            public Builder setIpAddr2(int value) {

                ipAddr2_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 ip_addr_2 = 21;</code>
             */
            public Builder clearIpAddr2() {

                ipAddr2_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 ip_addr_3 = 22;</code>
             */
            public int getIpAddr3() {
                return ipAddr3_;
            }

            /**
             * <code>int32 ip_addr_3 = 22;</code>
             */
            public Builder setIpAddr3(int value) {

                ipAddr3_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 ip_addr_3 = 22;</code>
             */
            public Builder clearIpAddr3() {

                ipAddr3_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 subnet_mask_0 = 23;</code>
             */
            public int getSubnetMask0() {
                return subnetMask0_;
            }

            /**
             * <code>int32 subnet_mask_0 = 23;</code>
             */
            public Builder setSubnetMask0(int value) {

                subnetMask0_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 subnet_mask_0 = 23;</code>
             */
            public Builder clearSubnetMask0() {

                subnetMask0_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 subnet_mask_1 = 24;</code>
             */
            public int getSubnetMask1() {
                return subnetMask1_;
            }

            /**
             * <code>int32 subnet_mask_1 = 24;</code>
             */
            public Builder setSubnetMask1(int value) {

                subnetMask1_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 subnet_mask_1 = 24;</code>
             */
            public Builder clearSubnetMask1() {

                subnetMask1_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 subnet_mask_2 = 25;</code>
             */
            public int getSubnetMask2() {
                return subnetMask2_;
            }

            /**
             * <code>int32 subnet_mask_2 = 25;</code>
             */
            public Builder setSubnetMask2(int value) {

                subnetMask2_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 subnet_mask_2 = 25;</code>
             */
            public Builder clearSubnetMask2() {

                subnetMask2_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 subnet_mask_3 = 26;</code>
             */
            public int getSubnetMask3() {
                return subnetMask3_;
            }

            /**
             * <code>int32 subnet_mask_3 = 26;</code>
             */
            public Builder setSubnetMask3(int value) {

                subnetMask3_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 subnet_mask_3 = 26;</code>
             */
            public Builder clearSubnetMask3() {

                subnetMask3_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 default_gateway_0 = 27;</code>
             */
            public int getDefaultGateway0() {
                return defaultGateway0_;
            }

            /**
             * <code>int32 default_gateway_0 = 27;</code>
             */
            public Builder setDefaultGateway0(int value) {

                defaultGateway0_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 default_gateway_0 = 27;</code>
             */
            public Builder clearDefaultGateway0() {

                defaultGateway0_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 default_gateway_1 = 28;</code>
             */
            public int getDefaultGateway1() {
                return defaultGateway1_;
            }

            /**
             * <code>int32 default_gateway_1 = 28;</code>
             */
            public Builder setDefaultGateway1(int value) {

                defaultGateway1_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 default_gateway_1 = 28;</code>
             */
            public Builder clearDefaultGateway1() {

                defaultGateway1_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 default_gateway_2 = 29;</code>
             */
            public int getDefaultGateway2() {
                return defaultGateway2_;
            }

            /**
             * <code>int32 default_gateway_2 = 29;</code>
             */
            public Builder setDefaultGateway2(int value) {

                defaultGateway2_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 default_gateway_2 = 29;</code>
             */
            public Builder clearDefaultGateway2() {

                defaultGateway2_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 default_gateway_3 = 30;</code>
             */
            public int getDefaultGateway3() {
                return defaultGateway3_;
            }

            /**
             * <code>int32 default_gateway_3 = 30;</code>
             */
            public Builder setDefaultGateway3(int value) {

                defaultGateway3_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 default_gateway_3 = 30;</code>
             */
            public Builder clearDefaultGateway3() {

                defaultGateway3_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>bytes apn_name = 31;</code>
             */
            public ByteString getApnName() {
                return apnName_;
            }

            /**
             * <code>bytes apn_name = 31;</code>
             */
            public Builder setApnName(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                apnName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes apn_name = 31;</code>
             */
            public Builder clearApnName() {

                apnName_ = getDefaultInstance().getApnName();
                onChanged();
                return this;
            }

            /**
             * <code>bytes apn_passward = 32;</code>
             */
            public ByteString getApnPassward() {
                return apnPassward_;
            }

            /**
             * <code>bytes apn_passward = 32;</code>
             */
            public Builder setApnPassward(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                apnPassward_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes apn_passward = 32;</code>
             */
            public Builder clearApnPassward() {

                apnPassward_ = getDefaultInstance().getApnPassward();
                onChanged();
                return this;
            }

            /**
             * <code>int32 cable_dns_0 = 33;</code>
             */
            public int getCableDns0() {
                return cableDns0_;
            }

            /**
             * <code>int32 cable_dns_0 = 33;</code>
             */
            public Builder setCableDns0(int value) {

                cableDns0_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 cable_dns_0 = 33;</code>
             */
            public Builder clearCableDns0() {

                cableDns0_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 cable_dns_1 = 34;</code>
             */
            public int getCableDns1() {
                return cableDns1_;
            }

            /**
             * <code>int32 cable_dns_1 = 34;</code>
             */
            public Builder setCableDns1(int value) {

                cableDns1_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 cable_dns_1 = 34;</code>
             */
            public Builder clearCableDns1() {

                cableDns1_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 cable_dns_2 = 35;</code>
             */
            public int getCableDns2() {
                return cableDns2_;
            }

            /**
             * <code>int32 cable_dns_2 = 35;</code>
             */
            public Builder setCableDns2(int value) {

                cableDns2_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 cable_dns_2 = 35;</code>
             */
            public Builder clearCableDns2() {

                cableDns2_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 cable_dns_3 = 36;</code>
             */
            public int getCableDns3() {
                return cableDns3_;
            }

            /**
             * <code>int32 cable_dns_3 = 36;</code>
             */
            public Builder setCableDns3(int value) {

                cableDns3_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 cable_dns_3 = 36;</code>
             */
            public Builder clearCableDns3() {

                cableDns3_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>bytes dtu_ap_ssid = 37;</code>
             */
            public ByteString getDtuApSsid() {
                return dtuApSsid_;
            }

            /**
             * <code>bytes dtu_ap_ssid = 37;</code>
             */
            public Builder setDtuApSsid(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                dtuApSsid_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes dtu_ap_ssid = 37;</code>
             */
            public Builder clearDtuApSsid() {

                dtuApSsid_ = getDefaultInstance().getDtuApSsid();
                onChanged();
                return this;
            }

            /**
             * <code>bytes dtu_ap_pass = 38;</code>
             */
            public ByteString getDtuApPass() {
                return dtuApPass_;
            }

            /**
             * <code>bytes dtu_ap_pass = 38;</code>
             */
            public Builder setDtuApPass(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                dtuApPass_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes dtu_ap_pass = 38;</code>
             */
            public Builder clearDtuApPass() {

                dtuApPass_ = getDefaultInstance().getDtuApPass();
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_ip_addr_0 = 39;</code>
             */
            public int getWifiIpAddr0() {
                return wifiIpAddr0_;
            }

            /**
             * <code>int32 wifi_ip_addr_0 = 39;</code>
             */
            public Builder setWifiIpAddr0(int value) {

                wifiIpAddr0_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_ip_addr_0 = 39;</code>
             */
            public Builder clearWifiIpAddr0() {

                wifiIpAddr0_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_ip_addr_1 = 40;</code>
             */
            public int getWifiIpAddr1() {
                return wifiIpAddr1_;
            }

            /**
             * <code>int32 wifi_ip_addr_1 = 40;</code>
             */
            public Builder setWifiIpAddr1(int value) {

                wifiIpAddr1_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_ip_addr_1 = 40;</code>
             */
            public Builder clearWifiIpAddr1() {

                wifiIpAddr1_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_ip_addr_2 = 41;</code>
             */
            public int getWifiIpAddr2() {
                return wifiIpAddr2_;
            }

            /**
             * <code>int32 wifi_ip_addr_2 = 41;</code>
             */
            public Builder setWifiIpAddr2(int value) {

                wifiIpAddr2_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_ip_addr_2 = 41;</code>
             */
            public Builder clearWifiIpAddr2() {

                wifiIpAddr2_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_ip_addr_3 = 42;</code>
             */
            public int getWifiIpAddr3() {
                return wifiIpAddr3_;
            }

            /**
             * <code>int32 wifi_ip_addr_3 = 42;</code>
             */
            public Builder setWifiIpAddr3(int value) {

                wifiIpAddr3_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_ip_addr_3 = 42;</code>
             */
            public Builder clearWifiIpAddr3() {

                wifiIpAddr3_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_mac_0 = 43;</code>
             */
            public int getWifiMac0() {
                return wifiMac0_;
            }

            /**
             * <code>int32 wifi_mac_0 = 43;</code>
             */
            public Builder setWifiMac0(int value) {

                wifiMac0_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_mac_0 = 43;</code>
             */
            public Builder clearWifiMac0() {

                wifiMac0_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_mac_1 = 44;</code>
             */
            public int getWifiMac1() {
                return wifiMac1_;
            }

            /**
             * <code>int32 wifi_mac_1 = 44;</code>
             */
            public Builder setWifiMac1(int value) {

                wifiMac1_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_mac_1 = 44;</code>
             */
            public Builder clearWifiMac1() {

                wifiMac1_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_mac_2 = 45;</code>
             */
            public int getWifiMac2() {
                return wifiMac2_;
            }

            /**
             * <code>int32 wifi_mac_2 = 45;</code>
             */
            public Builder setWifiMac2(int value) {

                wifiMac2_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_mac_2 = 45;</code>
             */
            public Builder clearWifiMac2() {

                wifiMac2_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_mac_3 = 46;</code>
             */
            public int getWifiMac3() {
                return wifiMac3_;
            }

            /**
             * <code>int32 wifi_mac_3 = 46;</code>
             */
            public Builder setWifiMac3(int value) {

                wifiMac3_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_mac_3 = 46;</code>
             */
            public Builder clearWifiMac3() {

                wifiMac3_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_mac_4 = 47;</code>
             */
            public int getWifiMac4() {
                return wifiMac4_;
            }

            /**
             * <code>int32 wifi_mac_4 = 47;</code>
             */
            public Builder setWifiMac4(int value) {

                wifiMac4_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_mac_4 = 47;</code>
             */
            public Builder clearWifiMac4() {

                wifiMac4_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_mac_5 = 48;</code>
             */
            public int getWifiMac5() {
                return wifiMac5_;
            }

            /**
             * <code>int32 wifi_mac_5 = 48;</code>
             */
            public Builder setWifiMac5(int value) {

                wifiMac5_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_mac_5 = 48;</code>
             */
            public Builder clearWifiMac5() {

                wifiMac5_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>bytes gprs_imei = 49;</code>
             */
            public ByteString getGprsImei() {
                return gprsImei_;
            }

            /**
             * <code>bytes gprs_imei = 49;</code>
             */
            public Builder setGprsImei(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                gprsImei_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes gprs_imei = 49;</code>
             */
            public Builder clearGprsImei() {

                gprsImei_ = getDefaultInstance().getGprsImei();
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_rssi = 50;</code>
             */
            public int getWifiRssi() {
                return wifiRssi_;
            }

            /**
             * <code>int32 wifi_rssi = 50;</code>
             */
            public Builder setWifiRssi(int value) {

                wifiRssi_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 wifi_rssi = 50;</code>
             */
            public Builder clearWifiRssi() {

                wifiRssi_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>bytes ka_nub = 51;</code>
             */
            public ByteString getKaNub() {
                return kaNub_;
            }

            /**
             * <code>bytes ka_nub = 51;</code>
             */
            public Builder setKaNub(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                kaNub_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes ka_nub = 51;</code>
             */
            public Builder clearKaNub() {

                kaNub_ = getDefaultInstance().getKaNub();
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface GWGetConfigResOrBuilder extends
            // @@protoc_insertion_point(interface_extends:GWGetConfigRes)
            MessageOrBuilder {

        /**
         * <code>int32 oft = 1;</code>
         */
        int getOft();

        /**
         * <code>uint32 time = 2;</code>
         */
        int getTime();
    }

    /**
     * Protobuf type {@code GWGetConfigRes}
     */
    public static final class GWGetConfigRes extends GeneratedMessageV3 implements GWGetConfigResOrBuilder {
        public static final int OFT_FIELD_NUMBER = 1;
        public static final int TIME_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * <code>int32 oft = 1;</code>
         */
        private int oft_;
        /**
         * <code>uint32 time = 2;</code>
         */
        private int time_;
        private byte memoizedIsInitialized = -1;
        private static final GWGetConfigRes DEFAULT_INSTANCE = new GWGetConfigRes();
        private static final Parser<GWGetConfigRes> PARSER =
                new AbstractParser<GWGetConfigRes>() {
                    @Override
                    public GWGetConfigRes parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GWGetConfigRes(input, extensionRegistry);
                    }
                };

        // Use GWGetConfigRes.newBuilder() to construct.
        private GWGetConfigRes(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GWGetConfigRes() {
            oft_ = 0;
            time_ = 0;
        }

        private GWGetConfigRes(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {

                            oft_ = input.readInt32();
                            break;
                        }
                        case 16: {

                            time_ = input.readUInt32();
                            break;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return GWGetConfig.internal_static_GWGetConfigRes_descriptor;
        }

        public static GWGetConfigRes parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GWGetConfigRes parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GWGetConfigRes parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GWGetConfigRes parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GWGetConfigRes parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GWGetConfigRes parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GWGetConfigRes parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static GWGetConfigRes parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GWGetConfigRes parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GWGetConfigRes parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GWGetConfigRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GWGetConfigRes> parser() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GWGetConfig.internal_static_GWGetConfigRes_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GWGetConfigRes.class, Builder.class);
        }

        /**
         * <code>int32 oft = 1;</code>
         */
        public int getOft() {
            return oft_;
        }

        /**
         * <code>uint32 time = 2;</code>
         */
        public int getTime() {
            return time_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (oft_ != 0) {
                output.writeInt32(1, oft_);
            }
            if (time_ != 0) {
                output.writeUInt32(2, time_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (oft_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, oft_);
            }
            if (time_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(2, time_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GWGetConfigRes)) {
                return super.equals(obj);
            }
            GWGetConfigRes other = (GWGetConfigRes) obj;

            boolean result = true;
            result = result && (getOft()
                    == other.getOft());
            result = result && (getTime()
                    == other.getTime());
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + OFT_FIELD_NUMBER;
            hash = (53 * hash) + getOft();
            hash = (37 * hash) + TIME_FIELD_NUMBER;
            hash = (53 * hash) + getTime();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GWGetConfigRes prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<GWGetConfigRes> getParserForType() {
            return PARSER;
        }

        @Override
        public GWGetConfigRes getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code GWGetConfigRes}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:GWGetConfigRes)
                GWGetConfigResOrBuilder {
            private int oft_;
            private int time_;

            // Construct using GWGetConfig.GWGetConfigRes.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return GWGetConfig.internal_static_GWGetConfigRes_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GWGetConfig.internal_static_GWGetConfigRes_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GWGetConfigRes.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                oft_ = 0;

                time_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return GWGetConfig.internal_static_GWGetConfigRes_descriptor;
            }

            @Override
            public GWGetConfigRes getDefaultInstanceForType() {
                return GWGetConfigRes.getDefaultInstance();
            }

            // @@protoc_insertion_point(builder_scope:GWGetConfigRes)

            @Override
            public GWGetConfigRes build() {
                GWGetConfigRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GWGetConfigRes buildPartial() {
                GWGetConfigRes result = new GWGetConfigRes(this);
                result.oft_ = oft_;
                result.time_ = time_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof GWGetConfigRes) {
                    return mergeFrom((GWGetConfigRes) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GWGetConfigRes other) {
                if (other == GWGetConfigRes.getDefaultInstance()) return this;
                if (other.getOft() != 0) {
                    setOft(other.getOft());
                }
                if (other.getTime() != 0) {
                    setTime(other.getTime());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                GWGetConfigRes parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GWGetConfigRes) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>int32 oft = 1;</code>
             */
            public int getOft() {
                return oft_;
            }

            /**
             * <code>int32 oft = 1;</code>
             */
            public Builder setOft(int value) {

                oft_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 oft = 1;</code>
             */
            public Builder clearOft() {

                oft_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>uint32 time = 2;</code>
             */
            public int getTime() {
                return time_;
            }

            /**
             * <code>uint32 time = 2;</code>
             */
            public Builder setTime(int value) {

                time_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>uint32 time = 2;</code>
             */
            public Builder clearTime() {

                time_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }
}
