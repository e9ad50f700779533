package com.obnolio.proto.bean.ld.gw;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class GWSetConfig {
  private GWSetConfig() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  public interface GWSetConfigResOrBuilder extends
      // @@protoc_insertion_point(interface_extends:GWSetConfigRes)
      MessageOrBuilder {

    /**
     * <code>int64 sn = 1;</code>
     * @return The sn.
     */
    long getSn();

    /**
     * <code>int32 oft = 2;</code>
     * @return The oft.
     */
    int getOft();

    /**
     * <code>uint32 time = 3;</code>
     * @return The time.
     */
    int getTime();

    /**
     * <code>int32 netmode_select = 4;</code>
     * @return The netmodeSelect.
     */
    int getNetmodeSelect();

    /**
     * <code>int32 server_send_time = 5;</code>
     * @return The serverSendTime.
     */
    int getServerSendTime();

    /**
     * <code>int32 serverport = 6;</code>
     * @return The serverport.
     */
    int getServerport();

    /**
     * <code>bytes apn_set = 7;</code>
     * @return The apnSet.
     */
    ByteString getApnSet();

    /**
     * <code>bytes wifi_ssid = 8;</code>
     * @return The wifiSsid.
     */
    ByteString getWifiSsid();

    /**
     * <code>bytes wifi_passward = 9;</code>
     * @return The wifiPassward.
     */
    ByteString getWifiPassward();

    /**
     * <code>bytes server_domain_name = 10;</code>
     * @return The serverDomainName.
     */
    ByteString getServerDomainName();

    /**
     * <code>int32 access_model = 11;</code>
     * @return The accessModel.
     */
    int getAccessModel();

    /**
     * <code>int32 mac_0 = 12;</code>
     * @return The mac0.
     */
    int getMac0();

    /**
     * <code>int32 mac_1 = 13;</code>
     * @return The mac1.
     */
    int getMac1();

    /**
     * <code>int32 mac_2 = 14;</code>
     * @return The mac2.
     */
    int getMac2();

    /**
     * <code>int32 mac_3 = 15;</code>
     * @return The mac3.
     */
    int getMac3();

    /**
     * <code>int32 mac_4 = 16;</code>
     * @return The mac4.
     */
    int getMac4();

    /**
     * <code>int32 mac_5 = 17;</code>
     * @return The mac5.
     */
    int getMac5();

    /**
     * <code>int32 dhcp_switch = 18;</code>
     * @return The dhcpSwitch.
     */
    int getDhcpSwitch();

    /**
     * <code>int32 ip_addr_0 = 19;</code>
     * @return The ipAddr0.
     */
    int getIpAddr0();

    /**
     * <code>int32 ip_addr_1 = 20;</code>
     * @return The ipAddr1.
     */
    int getIpAddr1();

    /**
     * <code>int32 ip_addr_2 = 21;</code>
     * @return The ipAddr2.
     */
    int getIpAddr2();

    /**
     * <code>int32 ip_addr_3 = 22;</code>
     * @return The ipAddr3.
     */
    int getIpAddr3();

    /**
     * <code>int32 subnet_mask_0 = 23;</code>
     * @return The subnetMask0.
     */
    int getSubnetMask0();

    /**
     * <code>int32 subnet_mask_1 = 24;</code>
     * @return The subnetMask1.
     */
    int getSubnetMask1();

    /**
     * <code>int32 subnet_mask_2 = 25;</code>
     * @return The subnetMask2.
     */
    int getSubnetMask2();

    /**
     * <code>int32 subnet_mask_3 = 26;</code>
     * @return The subnetMask3.
     */
    int getSubnetMask3();

    /**
     * <code>int32 default_gateway_0 = 27;</code>
     * @return The defaultGateway0.
     */
    int getDefaultGateway0();

    /**
     * <code>int32 default_gateway_1 = 28;</code>
     * @return The defaultGateway1.
     */
    int getDefaultGateway1();

    /**
     * <code>int32 default_gateway_2 = 29;</code>
     * @return The defaultGateway2.
     */
    int getDefaultGateway2();

    /**
     * <code>int32 default_gateway_3 = 30;</code>
     * @return The defaultGateway3.
     */
    int getDefaultGateway3();

    /**
     * <code>bytes apn_name = 31;</code>
     * @return The apnName.
     */
    ByteString getApnName();

    /**
     * <code>bytes apn_passward = 32;</code>
     * @return The apnPassward.
     */
    ByteString getApnPassward();

    /**
     * <code>int32 cable_dns_0 = 33;</code>
     * @return The cableDns0.
     */
    int getCableDns0();

    /**
     * <code>int32 cable_dns_1 = 34;</code>
     * @return The cableDns1.
     */
    int getCableDns1();

    /**
     * <code>int32 cable_dns_2 = 35;</code>
     * @return The cableDns2.
     */
    int getCableDns2();

    /**
     * <code>int32 cable_dns_3 = 36;</code>
     * @return The cableDns3.
     */
    int getCableDns3();

    /**
     * <code>bytes dtu_ap_ssid = 37;</code>
     * @return The dtuApSsid.
     */
    ByteString getDtuApSsid();

    /**
     * <code>bytes dtu_ap_pass = 38;</code>
     * @return The dtuApPass.
     */
    ByteString getDtuApPass();
  }
/**
 * Protobuf type {@code GWSetConfigRes}
 */
public static final class GWSetConfigRes extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:GWSetConfigRes)
    GWSetConfigResOrBuilder {
private static final long serialVersionUID = 0L;
  // Use GWSetConfigRes.newBuilder() to construct.
  private GWSetConfigRes(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private GWSetConfigRes() {
    sn_ = 0L;
    oft_ = 0;
    time_ = 0;
    netmodeSelect_ = 0;
    serverSendTime_ = 0;
    serverport_ = 0;
    apnSet_ = com.google.protobuf.ByteString.EMPTY;
    wifiSsid_ = com.google.protobuf.ByteString.EMPTY;
    wifiPassward_ = com.google.protobuf.ByteString.EMPTY;
    serverDomainName_ = com.google.protobuf.ByteString.EMPTY;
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
    apnName_ = com.google.protobuf.ByteString.EMPTY;
    apnPassward_ = com.google.protobuf.ByteString.EMPTY;
    cableDns0_ = 0;
    cableDns1_ = 0;
    cableDns2_ = 0;
    cableDns3_ = 0;
    dtuApSsid_ = com.google.protobuf.ByteString.EMPTY;
    dtuApPass_ = com.google.protobuf.ByteString.EMPTY;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  private GWSetConfigRes(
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
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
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
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return GWSetConfig.internal_static_GWSetConfigRes_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return GWSetConfig.internal_static_GWSetConfigRes_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GWSetConfigRes.class, GWSetConfigRes.Builder.class);
  }

  public static final int SN_FIELD_NUMBER = 1;
  private long sn_;
  /**
   * <code>int64 sn = 1;</code>
   * @return The sn.
   */
@Override
  public long getSn() {
    return sn_;
  }

  public static final int OFT_FIELD_NUMBER = 2;
  private int oft_;
  /**
   * <code>int32 oft = 2;</code>
   * @return The oft.
   */
@Override
  public int getOft() {
    return oft_;
  }

  public static final int TIME_FIELD_NUMBER = 3;
  private int time_;
  /**
   * <code>uint32 time = 3;</code>
   * @return The time.
   */
@Override
  public int getTime() {
    return time_;
  }

  public static final int NETMODE_SELECT_FIELD_NUMBER = 4;
  private int netmodeSelect_;
  /**
   * <code>int32 netmode_select = 4;</code>
   * @return The netmodeSelect.
   */
@Override
  public int getNetmodeSelect() {
    return netmodeSelect_;
  }

  public static final int SERVER_SEND_TIME_FIELD_NUMBER = 5;
  private int serverSendTime_;
  /**
   * <code>int32 server_send_time = 5;</code>
   * @return The serverSendTime.
   */
@Override
  public int getServerSendTime() {
    return serverSendTime_;
  }

  public static final int SERVERPORT_FIELD_NUMBER = 6;
  private int serverport_;
  /**
   * <code>int32 serverport = 6;</code>
   * @return The serverport.
   */
@Override
  public int getServerport() {
    return serverport_;
  }

  public static final int APN_SET_FIELD_NUMBER = 7;
  private com.google.protobuf.ByteString apnSet_;
  /**
   * <code>bytes apn_set = 7;</code>
   * @return The apnSet.
   */
@Override
  public com.google.protobuf.ByteString getApnSet() {
    return apnSet_;
  }

  public static final int WIFI_SSID_FIELD_NUMBER = 8;
  private com.google.protobuf.ByteString wifiSsid_;
  /**
   * <code>bytes wifi_ssid = 8;</code>
   * @return The wifiSsid.
   */
@Override
  public com.google.protobuf.ByteString getWifiSsid() {
    return wifiSsid_;
  }

  public static final int WIFI_PASSWARD_FIELD_NUMBER = 9;
  private com.google.protobuf.ByteString wifiPassward_;
  /**
   * <code>bytes wifi_passward = 9;</code>
   * @return The wifiPassward.
   */
@Override
  public com.google.protobuf.ByteString getWifiPassward() {
    return wifiPassward_;
  }

  public static final int SERVER_DOMAIN_NAME_FIELD_NUMBER = 10;
  private com.google.protobuf.ByteString serverDomainName_;
  /**
   * <code>bytes server_domain_name = 10;</code>
   * @return The serverDomainName.
   */
@Override
  public com.google.protobuf.ByteString getServerDomainName() {
    return serverDomainName_;
  }

  public static final int ACCESS_MODEL_FIELD_NUMBER = 11;
  private int accessModel_;
  /**
   * <code>int32 access_model = 11;</code>
   * @return The accessModel.
   */
@Override
  public int getAccessModel() {
    return accessModel_;
  }

  public static final int MAC_0_FIELD_NUMBER = 12;
  private int mac0_;
  /**
   * <code>int32 mac_0 = 12;</code>
   * @return The mac0.
   */
@Override
  public int getMac0() {
    return mac0_;
  }

  public static final int MAC_1_FIELD_NUMBER = 13;
  private int mac1_;
  /**
   * <code>int32 mac_1 = 13;</code>
   * @return The mac1.
   */
@Override
  public int getMac1() {
    return mac1_;
  }

  public static final int MAC_2_FIELD_NUMBER = 14;
  private int mac2_;
  /**
   * <code>int32 mac_2 = 14;</code>
   * @return The mac2.
   */
@Override
  public int getMac2() {
    return mac2_;
  }

  public static final int MAC_3_FIELD_NUMBER = 15;
  private int mac3_;
  /**
   * <code>int32 mac_3 = 15;</code>
   * @return The mac3.
   */
@Override
  public int getMac3() {
    return mac3_;
  }

  public static final int MAC_4_FIELD_NUMBER = 16;
  private int mac4_;
  /**
   * <code>int32 mac_4 = 16;</code>
   * @return The mac4.
   */
@Override
  public int getMac4() {
    return mac4_;
  }

  public static final int MAC_5_FIELD_NUMBER = 17;
  private int mac5_;
  /**
   * <code>int32 mac_5 = 17;</code>
   * @return The mac5.
   */
@Override
  public int getMac5() {
    return mac5_;
  }

  public static final int DHCP_SWITCH_FIELD_NUMBER = 18;
  private int dhcpSwitch_;
  /**
   * <code>int32 dhcp_switch = 18;</code>
   * @return The dhcpSwitch.
   */
@Override
  public int getDhcpSwitch() {
    return dhcpSwitch_;
  }

  public static final int IP_ADDR_0_FIELD_NUMBER = 19;
  private int ipAddr0_;
  /**
   * <code>int32 ip_addr_0 = 19;</code>
   * @return The ipAddr0.
   */
@Override
  public int getIpAddr0() {
    return ipAddr0_;
  }

  public static final int IP_ADDR_1_FIELD_NUMBER = 20;
  private int ipAddr1_;
  /**
   * <code>int32 ip_addr_1 = 20;</code>
   * @return The ipAddr1.
   */
@Override
  public int getIpAddr1() {
    return ipAddr1_;
  }

  public static final int IP_ADDR_2_FIELD_NUMBER = 21;
  private int ipAddr2_;
  /**
   * <code>int32 ip_addr_2 = 21;</code>
   * @return The ipAddr2.
   */
@Override
  public int getIpAddr2() {
    return ipAddr2_;
  }

  public static final int IP_ADDR_3_FIELD_NUMBER = 22;
  private int ipAddr3_;
  /**
   * <code>int32 ip_addr_3 = 22;</code>
   * @return The ipAddr3.
   */
@Override
  public int getIpAddr3() {
    return ipAddr3_;
  }

  public static final int SUBNET_MASK_0_FIELD_NUMBER = 23;
  private int subnetMask0_;
  /**
   * <code>int32 subnet_mask_0 = 23;</code>
   * @return The subnetMask0.
   */
@Override
  public int getSubnetMask0() {
    return subnetMask0_;
  }

  public static final int SUBNET_MASK_1_FIELD_NUMBER = 24;
  private int subnetMask1_;
  /**
   * <code>int32 subnet_mask_1 = 24;</code>
   * @return The subnetMask1.
   */
@Override
  public int getSubnetMask1() {
    return subnetMask1_;
  }

  public static final int SUBNET_MASK_2_FIELD_NUMBER = 25;
  private int subnetMask2_;
  /**
   * <code>int32 subnet_mask_2 = 25;</code>
   * @return The subnetMask2.
   */
@Override
  public int getSubnetMask2() {
    return subnetMask2_;
  }

  public static final int SUBNET_MASK_3_FIELD_NUMBER = 26;
  private int subnetMask3_;
  /**
   * <code>int32 subnet_mask_3 = 26;</code>
   * @return The subnetMask3.
   */
@Override
  public int getSubnetMask3() {
    return subnetMask3_;
  }

  public static final int DEFAULT_GATEWAY_0_FIELD_NUMBER = 27;
  private int defaultGateway0_;
  /**
   * <code>int32 default_gateway_0 = 27;</code>
   * @return The defaultGateway0.
   */
@Override
  public int getDefaultGateway0() {
    return defaultGateway0_;
  }

  public static final int DEFAULT_GATEWAY_1_FIELD_NUMBER = 28;
  private int defaultGateway1_;
  /**
   * <code>int32 default_gateway_1 = 28;</code>
   * @return The defaultGateway1.
   */
@Override
  public int getDefaultGateway1() {
    return defaultGateway1_;
  }

  public static final int DEFAULT_GATEWAY_2_FIELD_NUMBER = 29;
  private int defaultGateway2_;
  /**
   * <code>int32 default_gateway_2 = 29;</code>
   * @return The defaultGateway2.
   */
@Override
  public int getDefaultGateway2() {
    return defaultGateway2_;
  }

  public static final int DEFAULT_GATEWAY_3_FIELD_NUMBER = 30;
  private int defaultGateway3_;
  /**
   * <code>int32 default_gateway_3 = 30;</code>
   * @return The defaultGateway3.
   */
@Override
  public int getDefaultGateway3() {
    return defaultGateway3_;
  }

  public static final int APN_NAME_FIELD_NUMBER = 31;
  private com.google.protobuf.ByteString apnName_;
  /**
   * <code>bytes apn_name = 31;</code>
   * @return The apnName.
   */
@Override
  public com.google.protobuf.ByteString getApnName() {
    return apnName_;
  }

  public static final int APN_PASSWARD_FIELD_NUMBER = 32;
  private com.google.protobuf.ByteString apnPassward_;
  /**
   * <code>bytes apn_passward = 32;</code>
   * @return The apnPassward.
   */
@Override
  public com.google.protobuf.ByteString getApnPassward() {
    return apnPassward_;
  }

  public static final int CABLE_DNS_0_FIELD_NUMBER = 33;
  private int cableDns0_;
  /**
   * <code>int32 cable_dns_0 = 33;</code>
   * @return The cableDns0.
   */
@Override
  public int getCableDns0() {
    return cableDns0_;
  }

  public static final int CABLE_DNS_1_FIELD_NUMBER = 34;
  private int cableDns1_;
  /**
   * <code>int32 cable_dns_1 = 34;</code>
   * @return The cableDns1.
   */
@Override
  public int getCableDns1() {
    return cableDns1_;
  }

  public static final int CABLE_DNS_2_FIELD_NUMBER = 35;
  private int cableDns2_;
  /**
   * <code>int32 cable_dns_2 = 35;</code>
   * @return The cableDns2.
   */
@Override
  public int getCableDns2() {
    return cableDns2_;
  }

  public static final int CABLE_DNS_3_FIELD_NUMBER = 36;
  private int cableDns3_;
  /**
   * <code>int32 cable_dns_3 = 36;</code>
   * @return The cableDns3.
   */
@Override
  public int getCableDns3() {
    return cableDns3_;
  }

  public static final int DTU_AP_SSID_FIELD_NUMBER = 37;
  private com.google.protobuf.ByteString dtuApSsid_;
  /**
   * <code>bytes dtu_ap_ssid = 37;</code>
   * @return The dtuApSsid.
   */
@Override
  public com.google.protobuf.ByteString getDtuApSsid() {
    return dtuApSsid_;
  }

  public static final int DTU_AP_PASS_FIELD_NUMBER = 38;
  private com.google.protobuf.ByteString dtuApPass_;
  /**
   * <code>bytes dtu_ap_pass = 38;</code>
   * @return The dtuApPass.
   */
@Override
  public com.google.protobuf.ByteString getDtuApPass() {
    return dtuApPass_;
  }

  private byte memoizedIsInitialized = -1;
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
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof GWSetConfigRes)) {
      return super.equals(obj);
    }
    GWSetConfigRes other = (GWSetConfigRes) obj;

    if (getSn()
        != other.getSn()) return false;
    if (getOft()
        != other.getOft()) return false;
    if (getTime()
        != other.getTime()) return false;
    if (getNetmodeSelect()
        != other.getNetmodeSelect()) return false;
    if (getServerSendTime()
        != other.getServerSendTime()) return false;
    if (getServerport()
        != other.getServerport()) return false;
    if (!getApnSet()
        .equals(other.getApnSet())) return false;
    if (!getWifiSsid()
        .equals(other.getWifiSsid())) return false;
    if (!getWifiPassward()
        .equals(other.getWifiPassward())) return false;
    if (!getServerDomainName()
        .equals(other.getServerDomainName())) return false;
    if (getAccessModel()
        != other.getAccessModel()) return false;
    if (getMac0()
        != other.getMac0()) return false;
    if (getMac1()
        != other.getMac1()) return false;
    if (getMac2()
        != other.getMac2()) return false;
    if (getMac3()
        != other.getMac3()) return false;
    if (getMac4()
        != other.getMac4()) return false;
    if (getMac5()
        != other.getMac5()) return false;
    if (getDhcpSwitch()
        != other.getDhcpSwitch()) return false;
    if (getIpAddr0()
        != other.getIpAddr0()) return false;
    if (getIpAddr1()
        != other.getIpAddr1()) return false;
    if (getIpAddr2()
        != other.getIpAddr2()) return false;
    if (getIpAddr3()
        != other.getIpAddr3()) return false;
    if (getSubnetMask0()
        != other.getSubnetMask0()) return false;
    if (getSubnetMask1()
        != other.getSubnetMask1()) return false;
    if (getSubnetMask2()
        != other.getSubnetMask2()) return false;
    if (getSubnetMask3()
        != other.getSubnetMask3()) return false;
    if (getDefaultGateway0()
        != other.getDefaultGateway0()) return false;
    if (getDefaultGateway1()
        != other.getDefaultGateway1()) return false;
    if (getDefaultGateway2()
        != other.getDefaultGateway2()) return false;
    if (getDefaultGateway3()
        != other.getDefaultGateway3()) return false;
    if (!getApnName()
        .equals(other.getApnName())) return false;
    if (!getApnPassward()
        .equals(other.getApnPassward())) return false;
    if (getCableDns0()
        != other.getCableDns0()) return false;
    if (getCableDns1()
        != other.getCableDns1()) return false;
    if (getCableDns2()
        != other.getCableDns2()) return false;
    if (getCableDns3()
        != other.getCableDns3()) return false;
    if (!getDtuApSsid()
        .equals(other.getDtuApSsid())) return false;
    if (!getDtuApPass()
        .equals(other.getDtuApPass())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 779;
    hash = (37 * hash) + getDescriptorForType().hashCode();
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
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static GWSetConfigRes parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GWSetConfigRes parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GWSetConfigRes parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GWSetConfigRes parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GWSetConfigRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GWSetConfigRes parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static GWSetConfigRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static GWSetConfigRes parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static GWSetConfigRes parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GWSetConfigRes parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GWSetConfigRes prototype) {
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
  /**
   * Protobuf type {@code GWSetConfigRes}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:GWSetConfigRes)
      GWSetConfigResOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return GWSetConfig.internal_static_GWSetConfigRes_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GWSetConfig.internal_static_GWSetConfigRes_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GWSetConfigRes.class, GWSetConfigRes.Builder.class);
    }

    // Construct using GWSetConfigRes.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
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

      apnSet_ = com.google.protobuf.ByteString.EMPTY;

      wifiSsid_ = com.google.protobuf.ByteString.EMPTY;

      wifiPassward_ = com.google.protobuf.ByteString.EMPTY;

      serverDomainName_ = com.google.protobuf.ByteString.EMPTY;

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

      apnName_ = com.google.protobuf.ByteString.EMPTY;

      apnPassward_ = com.google.protobuf.ByteString.EMPTY;

      cableDns0_ = 0;

      cableDns1_ = 0;

      cableDns2_ = 0;

      cableDns3_ = 0;

      dtuApSsid_ = com.google.protobuf.ByteString.EMPTY;

      dtuApPass_ = com.google.protobuf.ByteString.EMPTY;

      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return GWSetConfig.internal_static_GWSetConfigRes_descriptor;
    }

    @Override
    public GWSetConfigRes getDefaultInstanceForType() {
      return GWSetConfigRes.getDefaultInstance();
    }

    @Override
    public GWSetConfigRes build() {
      GWSetConfigRes result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GWSetConfigRes buildPartial() {
      GWSetConfigRes result = new GWSetConfigRes(this);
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
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof GWSetConfigRes) {
        return mergeFrom((GWSetConfigRes)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(GWSetConfigRes other) {
      if (other == GWSetConfigRes.getDefaultInstance()) return this;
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
      if (other.getApnSet() != com.google.protobuf.ByteString.EMPTY) {
        setApnSet(other.getApnSet());
      }
      if (other.getWifiSsid() != com.google.protobuf.ByteString.EMPTY) {
        setWifiSsid(other.getWifiSsid());
      }
      if (other.getWifiPassward() != com.google.protobuf.ByteString.EMPTY) {
        setWifiPassward(other.getWifiPassward());
      }
      if (other.getServerDomainName() != com.google.protobuf.ByteString.EMPTY) {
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
      if (other.getApnName() != com.google.protobuf.ByteString.EMPTY) {
        setApnName(other.getApnName());
      }
      if (other.getApnPassward() != com.google.protobuf.ByteString.EMPTY) {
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
      if (other.getDtuApSsid() != com.google.protobuf.ByteString.EMPTY) {
        setDtuApSsid(other.getDtuApSsid());
      }
      if (other.getDtuApPass() != com.google.protobuf.ByteString.EMPTY) {
        setDtuApPass(other.getDtuApPass());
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
      GWSetConfigRes parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (GWSetConfigRes) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private long sn_ ;
    /**
     * <code>int64 sn = 1;</code>
     * @return The sn.
     */
    @Override
    public long getSn() {
      return sn_;
    }
    /**
     * <code>int64 sn = 1;</code>
     * @param value The sn to set.
     * @return This builder for chaining.
     */
    public Builder setSn(long value) {
      
      sn_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 sn = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSn() {
      
      sn_ = 0L;
      onChanged();
      return this;
    }

    private int oft_ ;
    /**
     * <code>int32 oft = 2;</code>
     * @return The oft.
     */
    @Override
    public int getOft() {
      return oft_;
    }
    /**
     * <code>int32 oft = 2;</code>
     * @param value The oft to set.
     * @return This builder for chaining.
     */
    public Builder setOft(int value) {
      
      oft_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 oft = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearOft() {
      
      oft_ = 0;
      onChanged();
      return this;
    }

    private int time_ ;
    /**
     * <code>uint32 time = 3;</code>
     * @return The time.
     */
    @Override
    public int getTime() {
      return time_;
    }
    /**
     * <code>uint32 time = 3;</code>
     * @param value The time to set.
     * @return This builder for chaining.
     */
    public Builder setTime(int value) {
      
      time_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 time = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearTime() {
      
      time_ = 0;
      onChanged();
      return this;
    }

    private int netmodeSelect_ ;
    /**
     * <code>int32 netmode_select = 4;</code>
     * @return The netmodeSelect.
     */
    @Override
    public int getNetmodeSelect() {
      return netmodeSelect_;
    }
    /**
     * <code>int32 netmode_select = 4;</code>
     * @param value The netmodeSelect to set.
     * @return This builder for chaining.
     */
    public Builder setNetmodeSelect(int value) {
      
      netmodeSelect_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 netmode_select = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearNetmodeSelect() {
      
      netmodeSelect_ = 0;
      onChanged();
      return this;
    }

    private int serverSendTime_ ;
    /**
     * <code>int32 server_send_time = 5;</code>
     * @return The serverSendTime.
     */
    @Override
    public int getServerSendTime() {
      return serverSendTime_;
    }
    /**
     * <code>int32 server_send_time = 5;</code>
     * @param value The serverSendTime to set.
     * @return This builder for chaining.
     */
    public Builder setServerSendTime(int value) {
      
      serverSendTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 server_send_time = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearServerSendTime() {
      
      serverSendTime_ = 0;
      onChanged();
      return this;
    }

    private int serverport_ ;
    /**
     * <code>int32 serverport = 6;</code>
     * @return The serverport.
     */
    @Override
    public int getServerport() {
      return serverport_;
    }
    /**
     * <code>int32 serverport = 6;</code>
     * @param value The serverport to set.
     * @return This builder for chaining.
     */
    public Builder setServerport(int value) {
      
      serverport_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 serverport = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearServerport() {
      
      serverport_ = 0;
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString apnSet_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes apn_set = 7;</code>
     * @return The apnSet.
     */
    @Override
    public com.google.protobuf.ByteString getApnSet() {
      return apnSet_;
    }
    /**
     * <code>bytes apn_set = 7;</code>
     * @param value The apnSet to set.
     * @return This builder for chaining.
     */
    public Builder setApnSet(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      apnSet_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes apn_set = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearApnSet() {
      
      apnSet_ = getDefaultInstance().getApnSet();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString wifiSsid_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes wifi_ssid = 8;</code>
     * @return The wifiSsid.
     */
    @Override
    public com.google.protobuf.ByteString getWifiSsid() {
      return wifiSsid_;
    }
    /**
     * <code>bytes wifi_ssid = 8;</code>
     * @param value The wifiSsid to set.
     * @return This builder for chaining.
     */
    public Builder setWifiSsid(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      wifiSsid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes wifi_ssid = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearWifiSsid() {
      
      wifiSsid_ = getDefaultInstance().getWifiSsid();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString wifiPassward_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes wifi_passward = 9;</code>
     * @return The wifiPassward.
     */
    @Override
    public com.google.protobuf.ByteString getWifiPassward() {
      return wifiPassward_;
    }
    /**
     * <code>bytes wifi_passward = 9;</code>
     * @param value The wifiPassward to set.
     * @return This builder for chaining.
     */
    public Builder setWifiPassward(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      wifiPassward_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes wifi_passward = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearWifiPassward() {
      
      wifiPassward_ = getDefaultInstance().getWifiPassward();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString serverDomainName_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes server_domain_name = 10;</code>
     * @return The serverDomainName.
     */
    @Override
    public com.google.protobuf.ByteString getServerDomainName() {
      return serverDomainName_;
    }
    /**
     * <code>bytes server_domain_name = 10;</code>
     * @param value The serverDomainName to set.
     * @return This builder for chaining.
     */
    public Builder setServerDomainName(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      serverDomainName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes server_domain_name = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearServerDomainName() {
      
      serverDomainName_ = getDefaultInstance().getServerDomainName();
      onChanged();
      return this;
    }

    private int accessModel_ ;
    /**
     * <code>int32 access_model = 11;</code>
     * @return The accessModel.
     */
    @Override
    public int getAccessModel() {
      return accessModel_;
    }
    /**
     * <code>int32 access_model = 11;</code>
     * @param value The accessModel to set.
     * @return This builder for chaining.
     */
    public Builder setAccessModel(int value) {
      
      accessModel_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 access_model = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccessModel() {
      
      accessModel_ = 0;
      onChanged();
      return this;
    }

    private int mac0_ ;
    /**
     * <code>int32 mac_0 = 12;</code>
     * @return The mac0.
     */
    @Override
    public int getMac0() {
      return mac0_;
    }
    /**
     * <code>int32 mac_0 = 12;</code>
     * @param value The mac0 to set.
     * @return This builder for chaining.
     */
    public Builder setMac0(int value) {
      
      mac0_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 mac_0 = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearMac0() {
      
      mac0_ = 0;
      onChanged();
      return this;
    }

    private int mac1_ ;
    /**
     * <code>int32 mac_1 = 13;</code>
     * @return The mac1.
     */
    @Override
    public int getMac1() {
      return mac1_;
    }
    /**
     * <code>int32 mac_1 = 13;</code>
     * @param value The mac1 to set.
     * @return This builder for chaining.
     */
    public Builder setMac1(int value) {
      
      mac1_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 mac_1 = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearMac1() {
      
      mac1_ = 0;
      onChanged();
      return this;
    }

    private int mac2_ ;
    /**
     * <code>int32 mac_2 = 14;</code>
     * @return The mac2.
     */
    @Override
    public int getMac2() {
      return mac2_;
    }
    /**
     * <code>int32 mac_2 = 14;</code>
     * @param value The mac2 to set.
     * @return This builder for chaining.
     */
    public Builder setMac2(int value) {
      
      mac2_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 mac_2 = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearMac2() {
      
      mac2_ = 0;
      onChanged();
      return this;
    }

    private int mac3_ ;
    /**
     * <code>int32 mac_3 = 15;</code>
     * @return The mac3.
     */
    @Override
    public int getMac3() {
      return mac3_;
    }
    /**
     * <code>int32 mac_3 = 15;</code>
     * @param value The mac3 to set.
     * @return This builder for chaining.
     */
    public Builder setMac3(int value) {
      
      mac3_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 mac_3 = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearMac3() {
      
      mac3_ = 0;
      onChanged();
      return this;
    }

    private int mac4_ ;
    /**
     * <code>int32 mac_4 = 16;</code>
     * @return The mac4.
     */
    @Override
    public int getMac4() {
      return mac4_;
    }
    /**
     * <code>int32 mac_4 = 16;</code>
     * @param value The mac4 to set.
     * @return This builder for chaining.
     */
    public Builder setMac4(int value) {
      
      mac4_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 mac_4 = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearMac4() {
      
      mac4_ = 0;
      onChanged();
      return this;
    }

    private int mac5_ ;
    /**
     * <code>int32 mac_5 = 17;</code>
     * @return The mac5.
     */
    @Override
    public int getMac5() {
      return mac5_;
    }
    /**
     * <code>int32 mac_5 = 17;</code>
     * @param value The mac5 to set.
     * @return This builder for chaining.
     */
    public Builder setMac5(int value) {
      
      mac5_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 mac_5 = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearMac5() {
      
      mac5_ = 0;
      onChanged();
      return this;
    }

    private int dhcpSwitch_ ;
    /**
     * <code>int32 dhcp_switch = 18;</code>
     * @return The dhcpSwitch.
     */
    @Override
    public int getDhcpSwitch() {
      return dhcpSwitch_;
    }
    /**
     * <code>int32 dhcp_switch = 18;</code>
     * @param value The dhcpSwitch to set.
     * @return This builder for chaining.
     */
    public Builder setDhcpSwitch(int value) {
      
      dhcpSwitch_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 dhcp_switch = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearDhcpSwitch() {
      
      dhcpSwitch_ = 0;
      onChanged();
      return this;
    }

    private int ipAddr0_ ;
    /**
     * <code>int32 ip_addr_0 = 19;</code>
     * @return The ipAddr0.
     */
    @Override
    public int getIpAddr0() {
      return ipAddr0_;
    }
    /**
     * <code>int32 ip_addr_0 = 19;</code>
     * @param value The ipAddr0 to set.
     * @return This builder for chaining.
     */
    public Builder setIpAddr0(int value) {
      
      ipAddr0_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 ip_addr_0 = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearIpAddr0() {
      
      ipAddr0_ = 0;
      onChanged();
      return this;
    }

    private int ipAddr1_ ;
    /**
     * <code>int32 ip_addr_1 = 20;</code>
     * @return The ipAddr1.
     */
    @Override
    public int getIpAddr1() {
      return ipAddr1_;
    }
    /**
     * <code>int32 ip_addr_1 = 20;</code>
     * @param value The ipAddr1 to set.
     * @return This builder for chaining.
     */
    public Builder setIpAddr1(int value) {
      
      ipAddr1_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 ip_addr_1 = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearIpAddr1() {
      
      ipAddr1_ = 0;
      onChanged();
      return this;
    }

    private int ipAddr2_ ;
    /**
     * <code>int32 ip_addr_2 = 21;</code>
     * @return The ipAddr2.
     */
    @Override
    public int getIpAddr2() {
      return ipAddr2_;
    }
    /**
     * <code>int32 ip_addr_2 = 21;</code>
     * @param value The ipAddr2 to set.
     * @return This builder for chaining.
     */
    public Builder setIpAddr2(int value) {
      
      ipAddr2_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 ip_addr_2 = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearIpAddr2() {
      
      ipAddr2_ = 0;
      onChanged();
      return this;
    }

    private int ipAddr3_ ;
    /**
     * <code>int32 ip_addr_3 = 22;</code>
     * @return The ipAddr3.
     */
    @Override
    public int getIpAddr3() {
      return ipAddr3_;
    }
    /**
     * <code>int32 ip_addr_3 = 22;</code>
     * @param value The ipAddr3 to set.
     * @return This builder for chaining.
     */
    public Builder setIpAddr3(int value) {
      
      ipAddr3_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 ip_addr_3 = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearIpAddr3() {
      
      ipAddr3_ = 0;
      onChanged();
      return this;
    }

    private int subnetMask0_ ;
    /**
     * <code>int32 subnet_mask_0 = 23;</code>
     * @return The subnetMask0.
     */
    @Override
    public int getSubnetMask0() {
      return subnetMask0_;
    }
    /**
     * <code>int32 subnet_mask_0 = 23;</code>
     * @param value The subnetMask0 to set.
     * @return This builder for chaining.
     */
    public Builder setSubnetMask0(int value) {
      
      subnetMask0_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 subnet_mask_0 = 23;</code>
     * @return This builder for chaining.
     */
    public Builder clearSubnetMask0() {
      
      subnetMask0_ = 0;
      onChanged();
      return this;
    }

    private int subnetMask1_ ;
    /**
     * <code>int32 subnet_mask_1 = 24;</code>
     * @return The subnetMask1.
     */
    @Override
    public int getSubnetMask1() {
      return subnetMask1_;
    }
    /**
     * <code>int32 subnet_mask_1 = 24;</code>
     * @param value The subnetMask1 to set.
     * @return This builder for chaining.
     */
    public Builder setSubnetMask1(int value) {
      
      subnetMask1_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 subnet_mask_1 = 24;</code>
     * @return This builder for chaining.
     */
    public Builder clearSubnetMask1() {
      
      subnetMask1_ = 0;
      onChanged();
      return this;
    }

    private int subnetMask2_ ;
    /**
     * <code>int32 subnet_mask_2 = 25;</code>
     * @return The subnetMask2.
     */
    @Override
    public int getSubnetMask2() {
      return subnetMask2_;
    }
    /**
     * <code>int32 subnet_mask_2 = 25;</code>
     * @param value The subnetMask2 to set.
     * @return This builder for chaining.
     */
    public Builder setSubnetMask2(int value) {
      
      subnetMask2_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 subnet_mask_2 = 25;</code>
     * @return This builder for chaining.
     */
    public Builder clearSubnetMask2() {
      
      subnetMask2_ = 0;
      onChanged();
      return this;
    }

    private int subnetMask3_ ;
    /**
     * <code>int32 subnet_mask_3 = 26;</code>
     * @return The subnetMask3.
     */
    @Override
    public int getSubnetMask3() {
      return subnetMask3_;
    }
    /**
     * <code>int32 subnet_mask_3 = 26;</code>
     * @param value The subnetMask3 to set.
     * @return This builder for chaining.
     */
    public Builder setSubnetMask3(int value) {
      
      subnetMask3_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 subnet_mask_3 = 26;</code>
     * @return This builder for chaining.
     */
    public Builder clearSubnetMask3() {
      
      subnetMask3_ = 0;
      onChanged();
      return this;
    }

    private int defaultGateway0_ ;
    /**
     * <code>int32 default_gateway_0 = 27;</code>
     * @return The defaultGateway0.
     */
    @Override
    public int getDefaultGateway0() {
      return defaultGateway0_;
    }
    /**
     * <code>int32 default_gateway_0 = 27;</code>
     * @param value The defaultGateway0 to set.
     * @return This builder for chaining.
     */
    public Builder setDefaultGateway0(int value) {
      
      defaultGateway0_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 default_gateway_0 = 27;</code>
     * @return This builder for chaining.
     */
    public Builder clearDefaultGateway0() {
      
      defaultGateway0_ = 0;
      onChanged();
      return this;
    }

    private int defaultGateway1_ ;
    /**
     * <code>int32 default_gateway_1 = 28;</code>
     * @return The defaultGateway1.
     */
    @Override
    public int getDefaultGateway1() {
      return defaultGateway1_;
    }
    /**
     * <code>int32 default_gateway_1 = 28;</code>
     * @param value The defaultGateway1 to set.
     * @return This builder for chaining.
     */
    public Builder setDefaultGateway1(int value) {
      
      defaultGateway1_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 default_gateway_1 = 28;</code>
     * @return This builder for chaining.
     */
    public Builder clearDefaultGateway1() {
      
      defaultGateway1_ = 0;
      onChanged();
      return this;
    }

    private int defaultGateway2_ ;
    /**
     * <code>int32 default_gateway_2 = 29;</code>
     * @return The defaultGateway2.
     */
    @Override
    public int getDefaultGateway2() {
      return defaultGateway2_;
    }
    /**
     * <code>int32 default_gateway_2 = 29;</code>
     * @param value The defaultGateway2 to set.
     * @return This builder for chaining.
     */
    public Builder setDefaultGateway2(int value) {
      
      defaultGateway2_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 default_gateway_2 = 29;</code>
     * @return This builder for chaining.
     */
    public Builder clearDefaultGateway2() {
      
      defaultGateway2_ = 0;
      onChanged();
      return this;
    }

    private int defaultGateway3_ ;
    /**
     * <code>int32 default_gateway_3 = 30;</code>
     * @return The defaultGateway3.
     */
    @Override
    public int getDefaultGateway3() {
      return defaultGateway3_;
    }
    /**
     * <code>int32 default_gateway_3 = 30;</code>
     * @param value The defaultGateway3 to set.
     * @return This builder for chaining.
     */
    public Builder setDefaultGateway3(int value) {
      
      defaultGateway3_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 default_gateway_3 = 30;</code>
     * @return This builder for chaining.
     */
    public Builder clearDefaultGateway3() {
      
      defaultGateway3_ = 0;
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString apnName_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes apn_name = 31;</code>
     * @return The apnName.
     */
    @Override
    public com.google.protobuf.ByteString getApnName() {
      return apnName_;
    }
    /**
     * <code>bytes apn_name = 31;</code>
     * @param value The apnName to set.
     * @return This builder for chaining.
     */
    public Builder setApnName(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      apnName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes apn_name = 31;</code>
     * @return This builder for chaining.
     */
    public Builder clearApnName() {
      
      apnName_ = getDefaultInstance().getApnName();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString apnPassward_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes apn_passward = 32;</code>
     * @return The apnPassward.
     */
    @Override
    public com.google.protobuf.ByteString getApnPassward() {
      return apnPassward_;
    }
    /**
     * <code>bytes apn_passward = 32;</code>
     * @param value The apnPassward to set.
     * @return This builder for chaining.
     */
    public Builder setApnPassward(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      apnPassward_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes apn_passward = 32;</code>
     * @return This builder for chaining.
     */
    public Builder clearApnPassward() {
      
      apnPassward_ = getDefaultInstance().getApnPassward();
      onChanged();
      return this;
    }

    private int cableDns0_ ;
    /**
     * <code>int32 cable_dns_0 = 33;</code>
     * @return The cableDns0.
     */
    @Override
    public int getCableDns0() {
      return cableDns0_;
    }
    /**
     * <code>int32 cable_dns_0 = 33;</code>
     * @param value The cableDns0 to set.
     * @return This builder for chaining.
     */
    public Builder setCableDns0(int value) {
      
      cableDns0_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 cable_dns_0 = 33;</code>
     * @return This builder for chaining.
     */
    public Builder clearCableDns0() {
      
      cableDns0_ = 0;
      onChanged();
      return this;
    }

    private int cableDns1_ ;
    /**
     * <code>int32 cable_dns_1 = 34;</code>
     * @return The cableDns1.
     */
    @Override
    public int getCableDns1() {
      return cableDns1_;
    }
    /**
     * <code>int32 cable_dns_1 = 34;</code>
     * @param value The cableDns1 to set.
     * @return This builder for chaining.
     */
    public Builder setCableDns1(int value) {
      
      cableDns1_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 cable_dns_1 = 34;</code>
     * @return This builder for chaining.
     */
    public Builder clearCableDns1() {
      
      cableDns1_ = 0;
      onChanged();
      return this;
    }

    private int cableDns2_ ;
    /**
     * <code>int32 cable_dns_2 = 35;</code>
     * @return The cableDns2.
     */
    @Override
    public int getCableDns2() {
      return cableDns2_;
    }
    /**
     * <code>int32 cable_dns_2 = 35;</code>
     * @param value The cableDns2 to set.
     * @return This builder for chaining.
     */
    public Builder setCableDns2(int value) {
      
      cableDns2_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 cable_dns_2 = 35;</code>
     * @return This builder for chaining.
     */
    public Builder clearCableDns2() {
      
      cableDns2_ = 0;
      onChanged();
      return this;
    }

    private int cableDns3_ ;
    /**
     * <code>int32 cable_dns_3 = 36;</code>
     * @return The cableDns3.
     */
    @Override
    public int getCableDns3() {
      return cableDns3_;
    }
    /**
     * <code>int32 cable_dns_3 = 36;</code>
     * @param value The cableDns3 to set.
     * @return This builder for chaining.
     */
    public Builder setCableDns3(int value) {
      
      cableDns3_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 cable_dns_3 = 36;</code>
     * @return This builder for chaining.
     */
    public Builder clearCableDns3() {
      
      cableDns3_ = 0;
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString dtuApSsid_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes dtu_ap_ssid = 37;</code>
     * @return The dtuApSsid.
     */
    @Override
    public com.google.protobuf.ByteString getDtuApSsid() {
      return dtuApSsid_;
    }
    /**
     * <code>bytes dtu_ap_ssid = 37;</code>
     * @param value The dtuApSsid to set.
     * @return This builder for chaining.
     */
    public Builder setDtuApSsid(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      dtuApSsid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes dtu_ap_ssid = 37;</code>
     * @return This builder for chaining.
     */
    public Builder clearDtuApSsid() {
      
      dtuApSsid_ = getDefaultInstance().getDtuApSsid();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString dtuApPass_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes dtu_ap_pass = 38;</code>
     * @return The dtuApPass.
     */
    @Override
    public com.google.protobuf.ByteString getDtuApPass() {
      return dtuApPass_;
    }
    /**
     * <code>bytes dtu_ap_pass = 38;</code>
     * @param value The dtuApPass to set.
     * @return This builder for chaining.
     */
    public Builder setDtuApPass(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      dtuApPass_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes dtu_ap_pass = 38;</code>
     * @return This builder for chaining.
     */
    public Builder clearDtuApPass() {
      
      dtuApPass_ = getDefaultInstance().getDtuApPass();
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


    // @@protoc_insertion_point(builder_scope:GWSetConfigRes)
  }

  // @@protoc_insertion_point(class_scope:GWSetConfigRes)
  private static final GWSetConfigRes DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GWSetConfigRes();
  }

  public static GWSetConfigRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<GWSetConfigRes>
      PARSER = new com.google.protobuf.AbstractParser<GWSetConfigRes>() {
    @Override
    public GWSetConfigRes parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new GWSetConfigRes(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<GWSetConfigRes> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<GWSetConfigRes> getParserForType() {
    return PARSER;
  }

  @Override
  public GWSetConfigRes getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

  public interface GWSetConfigReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:GWSetConfigReq)
      MessageOrBuilder {

    /**
     * <code>int32 oft = 1;</code>
     * @return The oft.
     */
    int getOft();

    /**
     * <code>uint32 time = 2;</code>
     * @return The time.
     */
    int getTime();

    /**
     * <code>int32 err_code = 3;</code>
     * @return The errCode.
     */
    int getErrCode();
  }
  /**
   * Protobuf type {@code GWSetConfigReq}
   */
  public  static final class GWSetConfigReq extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:GWSetConfigReq)
      GWSetConfigReqOrBuilder {
private static final long serialVersionUID = 0L;
    // Use GWSetConfigReq.newBuilder() to construct.
    private GWSetConfigReq(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private GWSetConfigReq() {
      oft_ = 0;
      time_ = 0;
      errCode_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    private GWSetConfigReq(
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
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              oft_ = input.readInt32();
              break;
            }
            case 16: {

              time_ = input.readUInt32();
              break;
            }
            case 24: {

              errCode_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return GWSetConfig.internal_static_GWSetConfigReq_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GWSetConfig.internal_static_GWSetConfigReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GWSetConfigReq.class, GWSetConfigReq.Builder.class);
    }

    public static final int OFT_FIELD_NUMBER = 1;
    private int oft_;
    /**
     * <code>int32 oft = 1;</code>
     * @return The oft.
     */
    @Override
    public int getOft() {
      return oft_;
    }

    public static final int TIME_FIELD_NUMBER = 2;
    private int time_;
    /**
     * <code>uint32 time = 2;</code>
     * @return The time.
     */
    @Override
    public int getTime() {
      return time_;
    }

    public static final int ERR_CODE_FIELD_NUMBER = 3;
    private int errCode_;
    /**
     * <code>int32 err_code = 3;</code>
     * @return The errCode.
     */
    @Override
    public int getErrCode() {
      return errCode_;
    }

    private byte memoizedIsInitialized = -1;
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
      if (errCode_ != 0) {
        output.writeInt32(3, errCode_);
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
      if (errCode_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, errCode_);
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof GWSetConfigReq)) {
        return super.equals(obj);
      }
      GWSetConfigReq other = (GWSetConfigReq) obj;

      if (getOft()
          != other.getOft()) return false;
      if (getTime()
          != other.getTime()) return false;
      if (getErrCode()
          != other.getErrCode()) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      hash = (37 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + OFT_FIELD_NUMBER;
      hash = (53 * hash) + getOft();
      hash = (37 * hash) + TIME_FIELD_NUMBER;
      hash = (53 * hash) + getTime();
      hash = (37 * hash) + ERR_CODE_FIELD_NUMBER;
      hash = (53 * hash) + getErrCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static GWSetConfigReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GWSetConfigReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GWSetConfigReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GWSetConfigReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GWSetConfigReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GWSetConfigReq parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static GWSetConfigReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static GWSetConfigReq parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static GWSetConfigReq parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GWSetConfigReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GWSetConfigReq prototype) {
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
    /**
     * Protobuf type {@code GWSetConfigReq}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:GWSetConfigReq)
        GWSetConfigReqOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return GWSetConfig.internal_static_GWSetConfigReq_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GWSetConfig.internal_static_GWSetConfigReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GWSetConfigReq.class, GWSetConfigReq.Builder.class);
      }

      // Construct using GWSetConfigReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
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

        errCode_ = 0;

        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return GWSetConfig.internal_static_GWSetConfigReq_descriptor;
      }

      @Override
      public GWSetConfigReq getDefaultInstanceForType() {
        return GWSetConfigReq.getDefaultInstance();
      }

      @Override
      public GWSetConfigReq build() {
        GWSetConfigReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public GWSetConfigReq buildPartial() {
        GWSetConfigReq result = new GWSetConfigReq(this);
        result.oft_ = oft_;
        result.time_ = time_;
        result.errCode_ = errCode_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof GWSetConfigReq) {
          return mergeFrom((GWSetConfigReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(GWSetConfigReq other) {
        if (other == GWSetConfigReq.getDefaultInstance()) return this;
        if (other.getOft() != 0) {
          setOft(other.getOft());
        }
        if (other.getTime() != 0) {
          setTime(other.getTime());
        }
        if (other.getErrCode() != 0) {
          setErrCode(other.getErrCode());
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
        GWSetConfigReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GWSetConfigReq) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int oft_ ;
      /**
       * <code>int32 oft = 1;</code>
       * @return The oft.
       */
      @Override
      public int getOft() {
        return oft_;
      }
      /**
       * <code>int32 oft = 1;</code>
       * @param value The oft to set.
       * @return This builder for chaining.
       */
      public Builder setOft(int value) {
        
        oft_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 oft = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearOft() {
        
        oft_ = 0;
        onChanged();
        return this;
      }

      private int time_ ;
      /**
       * <code>uint32 time = 2;</code>
       * @return The time.
       */
      @Override
      public int getTime() {
        return time_;
      }
      /**
       * <code>uint32 time = 2;</code>
       * @param value The time to set.
       * @return This builder for chaining.
       */
      public Builder setTime(int value) {
        
        time_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 time = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTime() {
        
        time_ = 0;
        onChanged();
        return this;
      }

      private int errCode_ ;
      /**
       * <code>int32 err_code = 3;</code>
       * @return The errCode.
       */
      @Override
      public int getErrCode() {
        return errCode_;
      }
      /**
       * <code>int32 err_code = 3;</code>
       * @param value The errCode to set.
       * @return This builder for chaining.
       */
      public Builder setErrCode(int value) {
        
        errCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 err_code = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearErrCode() {
        
        errCode_ = 0;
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


      // @@protoc_insertion_point(builder_scope:GWSetConfigReq)
    }

    // @@protoc_insertion_point(class_scope:GWSetConfigReq)
    private static final GWSetConfigReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GWSetConfigReq();
    }

    public static GWSetConfigReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<GWSetConfigReq>
        PARSER = new com.google.protobuf.AbstractParser<GWSetConfigReq>() {
      @Override
      public GWSetConfigReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
          return new GWSetConfigReq(input, extensionRegistry);
      }
    };

    public static com.google.protobuf.Parser<GWSetConfigReq> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<GWSetConfigReq> getParserForType() {
      return PARSER;
    }

    @Override
    public GWSetConfigReq getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_GWSetConfigRes_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_GWSetConfigRes_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_GWSetConfigReq_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_GWSetConfigReq_fieldAccessorTable;
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData_GWSetConfig = {
      "\n\u0011GWSetConfig.proto\"\u0093\u0006\n\u000eGWSetConfigRes\u0012\n\n\u0002sn\u0018\u0001 \u0001(\u0003\u0012\u000b\n\u0003oft\u0018\u0002 \u0001(\u0005\u0012\f\n\u0004time\u0018\u0003 \u0001(\r\u0012\u0016\n\u000enetmode_select\u0018\u0004 \u0001(\u0005\u0012\u0018\n\u0010server_send_time\u0018\u0005 \u0001(\u0005\u0012\u0012\n\nserverport\u0018\u0006 \u0001(\u0005\u0012\u000f\n\u0007apn_set\u0018\u0007 \u0001(\f\u0012\u0011\n\twifi_ssid\u0018\b \u0001(\f\u0012\u0015\n\rwifi_passward\u0018\t \u0001(\f\u0012\u001a\n\u0012server_domain_name\u0018\n \u0001(\f\u0012\u0014\n\faccess_model\u0018\u000b \u0001(\u0005\u0012\r\n\u0005mac_0\u0018\f \u0001(\u0005\u0012\r\n\u0005mac_1\u0018\r \u0001(\u0005\u0012\r\n\u0005mac_2\u0018\u000e \u0001(\u0005\u0012\r\n\u0005mac_3\u0018\u000f \u0001(\u0005\u0012\r\n\u0005mac_4\u0018\u0010 \u0001(\u0005\u0012\r\n\u0005mac_5\u0018\u0011 \u0001(\u0005\u0012\u0013\n\u000bdhcp_switch\u0018\u0012 \u0001(\u0005\u0012\u0011\n\tip_addr_0\u0018\u0013 \u0001(\u0005\u0012\u0011\n\tip_addr_1\u0018",
      "\u0014 \u0001(\u0005\u0012\u0011\n\tip_addr_2\u0018\u0015 \u0001(\u0005\u0012\u0011\n\tip_addr_3\u0018\u0016 \u0001(\u0005\u0012\u0015\n\rsubnet_mask_0\u0018\u0017 \u0001(\u0005\u0012\u0015\n\rsubnet_mask_1\u0018\u0018 \u0001(\u0005\u0012\u0015\n\rsubnet_mask_2\u0018\u0019 \u0001(\u0005\u0012\u0015\n\rsubnet_mask_3\u0018\u001a \u0001(\u0005\u0012\u0019\n\u0011default_gateway_0\u0018\u001b \u0001(\u0005\u0012\u0019\n\u0011default_gateway_1\u0018\u001c \u0001(\u0005\u0012\u0019\n\u0011default_gateway_2\u0018\u001d \u0001(\u0005\u0012\u0019\n\u0011default_gateway_3\u0018\u001e \u0001(\u0005\u0012\u0010\n\bapn_name\u0018\u001f \u0001(\f\u0012\u0014\n\fapn_passward\u0018  \u0001(\f\u0012\u0013\n\u000bcable_dns_0\u0018! \u0001(\u0005\u0012\u0013\n\u000bcable_dns_1\u0018\" \u0001(\u0005\u0012\u0013\n\u000bcable_dns_2\u0018# \u0001(\u0005\u0012\u0013\n\u000bcable_dns_3\u0018$ \u0001(\u0005\u0012\u0013\n\u000bdtu_ap_ssid\u0018% \u0001(\f\u0012\u0013\n\u000bdtu_ap_p",
      "ass\u0018& \u0001(\f\"=\n\u000eGWSetConfigReq\u0012\u000b\n\u0003oft\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004time\u0018\u0002 \u0001(\r\u0012\u0010\n\berr_code\u0018\u0003 \u0001(\u0005b\u0006proto3" };
    // Stores the built file descriptor once protobuf has assembled it.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            GWSetConfig.descriptor = root;
            return null;
          }
        };
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData_GWSetConfig,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    internal_static_GWSetConfigRes_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_GWSetConfigRes_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_GWSetConfigRes_descriptor,
        new String[] { "Sn", "Oft", "Time", "NetmodeSelect", "ServerSendTime", "Serverport", "ApnSet", "WifiSsid", "WifiPassward", "ServerDomainName", "AccessModel", "Mac0", "Mac1", "Mac2", "Mac3", "Mac4","Mac5", "DhcpSwitch", "IpAddr0", "IpAddr1", "IpAddr2", "IpAddr3","SubnetMask0", "SubnetMask1", "SubnetMask2", "SubnetMask3", "DefaultGateway0", "DefaultGateway1","DefaultGateway2", "DefaultGateway3","ApnName", "ApnPassward", "CableDns0", "CableDns1", "CableDns2", "CableDns3","DtuApSsid", "DtuApPass" });
    internal_static_GWSetConfigReq_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_GWSetConfigReq_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_GWSetConfigReq_descriptor,
        new String[] { "Oft", "Time", "ErrCode" });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
