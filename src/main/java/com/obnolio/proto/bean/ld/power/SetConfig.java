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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class SetConfig {
    static private Descriptors.FileDescriptor descriptor;
    static final private Descriptors.Descriptor internal_static_SetConfigRes_descriptor;
    static final private GeneratedMessageV3.FieldAccessorTable internal_static_SetConfigRes_fieldAccessorTable;
    static final private Descriptors.Descriptor internal_static_SetConfigReq_descriptor;
    static final private GeneratedMessageV3.FieldAccessorTable internal_static_SetConfigReq_fieldAccessorTable;

    static {
        String[] descriptorData = {
                "\n\u000fSetConfig.proto\"\u00ba\b\n\fSetConfigRes\u0012\u000e\n\u0006o" +
                        "ffset\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004time\u0018\u0002 \u0001(\r\u0012\u0015\n" +
                        "\rlock_password\u0018\u0003 \u0001(\u0005\u0012\u0011\n\tlock_time\u0018\u0004" +
                        " \u0001(\u0005\u0012\u001b\n\u0013limit_power_mypower\u0018\u0005 \u0001(\u0005\u0012\u001c\n" +
                        "\u0014zero_export_433_addr\u0018\u0006 \u0001(\u0005\u0012\u001a\n\u0012zero_expo" +
                        "rt_enable\u0018\u0007 \u0001(\u0005\u0012\u0016\n\u000enetmode_select\u0018\b" +
                        " \u0001(\u0005\u0012\u0016\n\u000echannel_select\u0018\t \u0001(\u0005\u0012\u0018\n\u0010serve" +
                        "r_send_time\u0018\n \u0001(\u0005\u0012\u0012\n\nserverport\u0018\u000b " +
                        "\u0001(\u0005\u0012\u000f\n\u0007apn_set\u0018\f \u0001(\f\u0012\u0012\n\nmeter_kind\u0018\r" +
                        " \u0001(\f\u0012\u0017\n\u000fmeter_interface\u0018\u000e \u0001(\f\u0012\u0011\n" +
                        "\twifi_ssid\u0018\u000f \u0001(\f\u0012\u0015\n\rwifi_passward\u0018\u0010" +
                        " \u0001(\f\u0012\u001a\n\u0012server_domain_name\u0018\u0011 \u0001(\f\u0012\u0010\n" +
                        "\binv_type\u0018\u0012 \u0001(\u0005\u0012\u000e\n\u0006dtu_sn\u0018\u0013" +
                        " \u0001(\f\u0012\u0014\n\faccess_model\u0018\u0014 \u0001(\u0005\u0012\r\n\u0005mac_0" +
                        "\u0018\u0015 \u0001(\u0005\u0012\r\n\u0005mac_1\u0018\u0016 \u0001(\u0005\u0012\r\n\u0005mac_2\u0018\u0017" +
                        " \u0001(\u0005\u0012\r\n\u0005mac_3\u0018\u0018 \u0001(\u0005\u0012\u0013\n\u000bdhcp_sw" +
                        "itch\u0018\u0019 \u0001(\u0005\u0012\u0011\n\tip_addr_0\u0018\u001a \u0001(" +
                        "\u0005\u0012\u0011\n\tip_addr_1\u0018\u001b \u0001(\u0005\u0012\u0011\n\tip_addr_2\u0018\u001c" +
                        " \u0001(\u0005\u0012\u0011\n\tip_addr_3\u0018\u001d \u0001(\u0005\u0012\u0015\n\rsubnet_m" +
                        "ask_0\u0018\u001e \u0001(\u0005\u0012\u0015\n\rsubnet_mask_1\u0018\u001f \u0001(\u0005\u0012\u0015\n\rsubne" +
                        "t_mask_2\u0018  \u0001(\u0005\u0012\u0015\n\rsubnet_mask_3\u0018! \u0001(" +
                        "\u0005\u0012\u0019\n\u0011default_gateway_0\u0018\" \u0001(\u0005\u0012\u0019\n\u0011default_g" +
                        "ateway_1\u0018# \u0001(\u0005\u0012\u0019\n\u0011default_gateway_2\u0018" +
                        "$ \u0001(\u0005\u0012\u0019\n\u0011default_gateway_3\u0018% \u0001(\u0005\u0012\u0010\n\bapn_name\u0018" +
                        "& \u0001(\f\u0012\u0014\n\fapn_passward\u0018' \u0001(\f\u0012\u001a\n\u0012sub1g" +
                        "_sweep_switch\u0018( \u0001(\u0005\u0012\u001a\n\u0012sub1g_work_channel" +
                        "\u0018) \u0001(\u0005\u0012\u0013\n\u000bcable_dns_0\u0018* \u0001(\u0005\u0012\u0013\n\u000bcable_dns_1" +
                        "\u0018+ \u0001(\u0005\u0012\u0013\n\u000bcable_dns_2\u0018, \u0001(\u0005\u0012\u0013\n\u000bcable_dn" +
                        "s_3\u0018- \u0001(\u0005\u0012\r\n\u0005mac_4\u0018. \u0001(\u0005\u0012\r\n\u0005mac_5\u0018/" +
                        " \u0001(\u0005\u0012\u0013\n\u000bdtu_ap_ssid\u00180 \u0001(\f\u0012\u0013\n\u000bdtu_ap_pass\u00181 \u0001" +
                        "(\f\u0012\u0010\n\bapp_page\u00182 \u0001(\u0005\">\n\fSetConfigReq\u0012\u000e\n" +
                        "\u0006offset\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004time\u0018\u0002 \u0001" +
                        "(\r\u0012\u0010\n\berr_code\u0018\u0003 \u0001(\u0005b\u0006proto3",
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public @Nullable ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
        }, assigner);
        internal_static_SetConfigRes_descriptor = getDescriptor().getMessageTypes().get(0);
        String[] internal_static_SetConfigRes_descriptor_fields = {
                "Offset", "Time", "LockPassword", "LockTime", "LimitPowerMypower", "ZeroExport433Addr", "ZeroExportEnable", "NetmodeSelect", "ChannelSelect",
                "ServerSendTime", "Serverport", "ApnSet", "MeterKind", "MeterInterface", "WifiSsid", "WifiPassward",
                "ServerDomainName", "InvType", "DtuSn", "AccessModel", "Mac0", "Mac1", "Mac2", "Mac3",
                "DhcpSwitch", "IpAddr0", "IpAddr1", "IpAddr2", "IpAddr3", "SubnetMask0", "SubnetMask1", "SubnetMask2",
                "SubnetMask3", "DefaultGateway0", "DefaultGateway1", "DefaultGateway2", "DefaultGateway3", "ApnName", "ApnPassward", "Sub1GSweepSwitch",
                "Sub1GWorkChannel", "CableDns0", "CableDns1", "CableDns2", "CableDns3", "Mac4", "Mac5", "DtuApSsid",
                "DtuApPass", "AppPage",
        };
        internal_static_SetConfigRes_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_SetConfigRes_descriptor, internal_static_SetConfigRes_descriptor_fields);
        internal_static_SetConfigReq_descriptor = getDescriptor().getMessageTypes().get(1);
        String[] internal_static_SetConfigReq_descriptor_fields = {
                "Offset", "Time", "ErrCode",
        };
        internal_static_SetConfigReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_SetConfigReq_descriptor, internal_static_SetConfigReq_descriptor_fields);
    }

    private SetConfig() {
    }

    public static void registerAllExtensions(@NotNull ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static @NotNull Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static public void registerAllExtensions(@NotNull ExtensionRegistryLite registry) {
    }

    static public final class SetConfigReq extends GeneratedMessageV3 implements SetConfigReqOrBuilder {
        static public final int OFFSET_FIELD_NUMBER = 1;
        static public final int TIME_FIELD_NUMBER = 2;
        static public final int ERR_CODE_FIELD_NUMBER = 3;
        static private final long serialVersionUID = 0L;
        static private final @NotNull SetConfigReq DEFAULT_INSTANCE = new SetConfigReq();
        static private final @NotNull Parser<SetConfigReq> PARSER = new AbstractParser<>() {
            @Override
            public @NotNull SetConfigReq parsePartialFrom(@NotNull CodedInputStream input, @NotNull ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SetConfigReq(input, extensionRegistry);
            }
        };
        private int offset_;
        private int time_;
        private int errCode_;
        private byte memoizedIsInitialized = -1;

        private SetConfigReq(@NotNull Builder builder) {
            super(builder);
        }

        private SetConfigReq() {
            offset_ = 0;
            time_ = 0;
            errCode_ = 0;
        }

        @Override
        public @NotNull UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private SetConfigReq(@NotNull CodedInputStream stream, @NotNull ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean flag = false;
            while (!flag) {
                try {
                    try {
                        int tag = stream.readTag();
                        switch (tag) {
                            case 0:
                                flag = true;
                                break;
                            case 8:
                                offset_ = stream.readInt32();
                                break;
                            case 16:
                                time_ = stream.readUInt32();
                                break;
                            case 24:
                                errCode_ = stream.readInt32();
                                break;
                            default:
                                if (!stream.skipField(tag)) {
                                    flag = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            makeExtensionsImmutable();
        }

        static public final @NotNull Descriptors.Descriptor getDescriptor() {
            return internal_static_SetConfigReq_descriptor;
        }

        static public @NotNull SetConfigReq.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        static public @NotNull SetConfigReq.Builder newBuilder(@NotNull SetConfigReq instance) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(instance);
        }

        static public @NotNull SetConfigReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static public @NotNull Parser<SetConfigReq> parser() {
            return PARSER;
        }

        static public @NotNull SetConfigReq parseFrom(@Nullable ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        static public @NotNull SetConfigReq parseFrom(@Nullable ByteString data, @NotNull ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        static public @NotNull SetConfigReq parseFrom(@Nullable byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        static public @NotNull SetConfigReq parseFrom(@Nullable byte[] data, @NotNull ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        static public @NotNull SetConfigReq parseFrom(@Nullable InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        static public @NotNull SetConfigReq parseFrom(@Nullable InputStream input, @NotNull ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        static public @Nullable SetConfigReq parseDelimitedFrom(@Nullable InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        static public @Nullable SetConfigReq parseDelimitedFrom(@Nullable InputStream input, @NotNull ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        static public @NotNull SetConfigReq parseFrom(@Nullable CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        static public @NotNull SetConfigReq parseFrom(@Nullable CodedInputStream input, @NotNull ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public int getOffset() {
            return offset_;
        }

        @Override
        public int getTime() {
            return time_;
        }

        @Override
        public int getErrCode() {
            return errCode_;
        }

        @Override
        public final boolean isInitialized() {
            byte tmp = memoizedIsInitialized;
            if (tmp == 1) {
                return true;
            } else if (tmp == 0) {
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(@NotNull CodedOutputStream output) throws IOException {
            if (offset_ != 0) {
                output.writeInt32(1, offset_);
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
                if (errCode_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, errCode_);
                }
                memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof SetConfigReq)) {
                return super.equals(obj);
            } else {
                var other = (SetConfigReq) obj;
                boolean flag = true;
                flag = flag && (getOffset() == other.getOffset());
                flag = flag && (getTime() == other.getTime());
                flag = flag && (getErrCode() == other.getErrCode());
                return flag;
            }
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 779 + getDescriptorForType().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + getOffset();
                hash = 37 * hash + 2;
                hash = 53 * hash + getTime();
                hash = 37 * hash + 3;
                hash = 53 * hash + getErrCode();
                hash = 29 * hash + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public @NotNull SetConfigReq.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public @NotNull SetConfigReq.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected @NotNull SetConfigReq.Builder newBuilderForType(@NotNull BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public @NotNull SetConfigReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public @NotNull Parser<SetConfigReq> getParserForType() {
            return PARSER;
        }

        @Override
        protected @NotNull GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_SetConfigReq_fieldAccessorTable.ensureFieldAccessorsInitialized(SetConfigReq.class, Builder.class);
        }

        static public final class Builder extends GeneratedMessageV3.Builder<SetConfigReq.Builder> implements SetConfigReqOrBuilder {
            private int offset_;
            private int time_;
            private int errCode_;

            static public final @NotNull Descriptors.Descriptor getDescriptor() {
                return internal_static_SetConfigReq_descriptor;
            }

            protected final @NotNull GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_SetConfigReq_fieldAccessorTable.ensureFieldAccessorsInitialized(SetConfigReq.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(@NotNull BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean flag = SetConfigReq.alwaysUseFieldBuilders;
            }

            @Override
            public @NotNull SetConfigReq.Builder clear() {
                super.clear();
                offset_ = 0;
                time_ = 0;
                errCode_ = 0;
                return this;
            }

            @Override
            public @NotNull Descriptors.Descriptor getDescriptorForType() {
                return internal_static_SetConfigReq_descriptor;
            }

            @Override
            public @NotNull SetConfigReq getDefaultInstanceForType() {
                return SetConfigReq.getDefaultInstance();
            }

            @Override
            public @NotNull SetConfigReq build() {
                SetConfigReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public @NotNull SetConfigReq buildPartial() {
                SetConfigReq result = new SetConfigReq(this);
                result.offset_ = offset_;
                result.time_ = time_;
                result.errCode_ = errCode_;
                this.onBuilt();
                return result;
            }

            @Override
            public @NotNull SetConfigReq.Builder clone() {
                return super.clone();
            }

            @Override
            public @NotNull SetConfigReq.Builder setField(@NotNull Descriptors.FieldDescriptor field, @NotNull Object value) {
                return super.setField(field, value);
            }

            @Override
            public @NotNull SetConfigReq.Builder clearField(@NotNull Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public @NotNull SetConfigReq.Builder clearOneof(@NotNull Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public @NotNull SetConfigReq.Builder setRepeatedField(@NotNull Descriptors.FieldDescriptor field, int index, @NotNull Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public @NotNull SetConfigReq.Builder addRepeatedField(@NotNull Descriptors.FieldDescriptor field, @NotNull Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public @NotNull SetConfigReq.Builder mergeFrom(@NotNull Message other) {
                if (other instanceof SetConfigReq instance) {
                    return this.mergeFrom(instance);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public @NotNull SetConfigReq.Builder mergeFrom(@NotNull SetConfigReq other) {
                if (other == SetConfigReq.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getOffset() != 0) {
                        this.setOffset(other.getOffset());
                    }
                    if (other.getTime() != 0) {
                        this.setTime(other.getTime());
                    }
                    if (other.getErrCode() != 0) {
                        this.setErrCode(other.getErrCode());
                    }
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public @NotNull SetConfigReq.Builder mergeFrom(@NotNull CodedInputStream input, @NotNull ExtensionRegistryLite extensionRegistry) throws IOException {
                SetConfigReq result = null;
                try {
                    result = SetConfigReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was parsed before the failure
                    result = (SetConfigReq) e.getUnfinishedMessage();
                    if (result != null) {
                        this.mergeFrom(result);
                    }
                    throw e.unwrapIOException();
                }
                if (result != null) {
                    this.mergeFrom(result);
                }
                return this;
            }

            @Override
            public int getOffset() {
                return offset_;
            }

            public @NotNull SetConfigReq.Builder setOffset(int value) {
                offset_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigReq.Builder clearOffset() {
                offset_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getTime() {
                return time_;
            }

            public @NotNull SetConfigReq.Builder setTime(int value) {
                time_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigReq.Builder clearTime() {
                time_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getErrCode() {
                return errCode_;
            }

            public @NotNull SetConfigReq.Builder setErrCode(int value) {
                errCode_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigReq.Builder clearErrCode() {
                errCode_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public final @NotNull SetConfigReq.Builder setUnknownFields(@NotNull UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final @NotNull SetConfigReq.Builder mergeUnknownFields(@NotNull UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface SetConfigReqOrBuilder extends MessageOrBuilder {
        int getOffset();

        int getTime();

        int getErrCode();
    }

    static public final class SetConfigRes extends GeneratedMessageV3 implements SetConfigResOrBuilder {
        static public final int OFFSET_FIELD_NUMBER = 1;
        static public final int TIME_FIELD_NUMBER = 2;
        static public final int LOCK_PASSWORD_FIELD_NUMBER = 3;
        static public final int LOCK_TIME_FIELD_NUMBER = 4;
        static public final int LIMIT_POWER_MYPOWER_FIELD_NUMBER = 5;
        static public final int ZERO_EXPORT_433_ADDR_FIELD_NUMBER = 6;
        static public final int ZERO_EXPORT_ENABLE_FIELD_NUMBER = 7;
        static public final int NETMODE_SELECT_FIELD_NUMBER = 8;
        static public final int CHANNEL_SELECT_FIELD_NUMBER = 9;
        static public final int SERVER_SEND_TIME_FIELD_NUMBER = 10;
        static public final int SERVERPORT_FIELD_NUMBER = 11;
        static public final int APN_SET_FIELD_NUMBER = 12;
        static public final int METER_KIND_FIELD_NUMBER = 13;
        static public final int METER_INTERFACE_FIELD_NUMBER = 14;
        static public final int WIFI_SSID_FIELD_NUMBER = 15;
        static public final int WIFI_PASSWARD_FIELD_NUMBER = 16;
        static public final int SERVER_DOMAIN_NAME_FIELD_NUMBER = 17;
        static public final int INV_TYPE_FIELD_NUMBER = 18;
        static public final int DTU_SN_FIELD_NUMBER = 19;
        static public final int ACCESS_MODEL_FIELD_NUMBER = 20;
        static public final int MAC_0_FIELD_NUMBER = 21;
        static public final int MAC_1_FIELD_NUMBER = 22;
        static public final int MAC_2_FIELD_NUMBER = 23;
        static public final int MAC_3_FIELD_NUMBER = 24;
        static public final int DHCP_SWITCH_FIELD_NUMBER = 25;
        static public final int IP_ADDR_0_FIELD_NUMBER = 26;
        static public final int IP_ADDR_1_FIELD_NUMBER = 27;
        static public final int IP_ADDR_2_FIELD_NUMBER = 28;
        static public final int IP_ADDR_3_FIELD_NUMBER = 29;
        static public final int SUBNET_MASK_0_FIELD_NUMBER = 30;
        static public final int SUBNET_MASK_1_FIELD_NUMBER = 31;
        static public final int SUBNET_MASK_2_FIELD_NUMBER = 32;
        static public final int SUBNET_MASK_3_FIELD_NUMBER = 33;
        static public final int DEFAULT_GATEWAY_0_FIELD_NUMBER = 34;
        static public final int DEFAULT_GATEWAY_1_FIELD_NUMBER = 35;
        static public final int DEFAULT_GATEWAY_2_FIELD_NUMBER = 36;
        static public final int DEFAULT_GATEWAY_3_FIELD_NUMBER = 37;
        static public final int APN_NAME_FIELD_NUMBER = 38;
        static public final int APN_PASSWARD_FIELD_NUMBER = 39;
        static public final int SUB1G_SWEEP_SWITCH_FIELD_NUMBER = 40;
        static public final int SUB1G_WORK_CHANNEL_FIELD_NUMBER = 41;
        static public final int CABLE_DNS_0_FIELD_NUMBER = 42;
        static public final int CABLE_DNS_1_FIELD_NUMBER = 43;
        static public final int CABLE_DNS_2_FIELD_NUMBER = 44;
        static public final int CABLE_DNS_3_FIELD_NUMBER = 45;
        static public final int MAC_4_FIELD_NUMBER = 46;
        static public final int MAC_5_FIELD_NUMBER = 47;
        static public final int DTU_AP_SSID_FIELD_NUMBER = 48;
        static public final int DTU_AP_PASS_FIELD_NUMBER = 49;
        static public final int APP_PAGE_FIELD_NUMBER = 50;
        static private final long serialVersionUID = 0L;
        static private final @NotNull SetConfigRes DEFAULT_INSTANCE = new SetConfigRes();
        static private final @NotNull Parser<SetConfigRes> PARSER = new AbstractParser<>() {
            @Override
            public @NotNull SetConfigRes parsePartialFrom(@NotNull CodedInputStream input, @NotNull ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SetConfigRes(input, extensionRegistry);
            }
        };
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
        private int serverport_;
        @SuppressWarnings("NotNullFieldNotInitialized")
        private @NotNull ByteString apnSet_;
        @SuppressWarnings("NotNullFieldNotInitialized")
        private @NotNull ByteString meterKind_;
        @SuppressWarnings("NotNullFieldNotInitialized")
        private @NotNull ByteString meterInterface_;
        @SuppressWarnings("NotNullFieldNotInitialized")
        private @NotNull ByteString wifiSsid_;
        @SuppressWarnings("NotNullFieldNotInitialized")
        private @NotNull ByteString wifiPassward_;
        @SuppressWarnings("NotNullFieldNotInitialized")
        private @NotNull ByteString serverDomainName_;
        private int invType_;
        @SuppressWarnings("NotNullFieldNotInitialized")
        private @NotNull ByteString dtuSn_;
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
        @SuppressWarnings("NotNullFieldNotInitialized")
        private @NotNull ByteString apnName_;
        @SuppressWarnings("NotNullFieldNotInitialized")
        private @NotNull ByteString apnPassward_;
        private int sub1GSweepSwitch_;
        private int sub1GWorkChannel_;
        private int cableDns0_;
        private int cableDns1_;
        private int cableDns2_;
        private int cableDns3_;
        private int mac4_;
        private int mac5_;
        @SuppressWarnings("NotNullFieldNotInitialized")
        private @NotNull ByteString dtuApSsid_;
        @SuppressWarnings("NotNullFieldNotInitialized")
        private @NotNull ByteString dtuApPass_;
        private int appPage_;
        private byte memoizedIsInitialized = -1;

        private SetConfigRes(@NotNull Builder builder) {
            super(builder);
        }

        private SetConfigRes() {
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
            apnName_ = ByteString.EMPTY;
            apnPassward_ = ByteString.EMPTY;
            sub1GSweepSwitch_ = 0;
            sub1GWorkChannel_ = 0;
            cableDns0_ = 0;
            cableDns1_ = 0;
            cableDns2_ = 0;
            cableDns3_ = 0;
            mac4_ = 0;
            mac5_ = 0;
            dtuApSsid_ = ByteString.EMPTY;
            dtuApPass_ = ByteString.EMPTY;
            appPage_ = 0;
        }

        @Override
        public @NotNull UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private SetConfigRes(@NotNull CodedInputStream stream, @NotNull ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean flag = false;
            while (!flag) {
                try {
                    try {
                        int tag = stream.readTag();
                        switch (tag) {
                            case 0:
                                flag = true;
                                break;
                            case 8:
                                offset_ = stream.readInt32();
                                break;
                            case 16:
                                time_ = stream.readUInt32();
                                break;
                            case 24:
                                lockPassword_ = stream.readInt32();
                                break;
                            case 32:
                                lockTime_ = stream.readInt32();
                                break;
                            case 40:
                                limitPowerMypower_ = stream.readInt32();
                                break;
                            case 48:
                                zeroExport433Addr_ = stream.readInt32();
                                break;
                            case 56:
                                zeroExportEnable_ = stream.readInt32();
                                break;
                            case 64:
                                netmodeSelect_ = stream.readInt32();
                                break;
                            case 72:
                                channelSelect_ = stream.readInt32();
                                break;
                            case 80:
                                serverSendTime_ = stream.readInt32();
                                break;
                            case 88:
                                serverport_ = stream.readInt32();
                                break;
                            case 98:
                                apnSet_ = stream.readBytes();
                                break;
                            case 106:
                                meterKind_ = stream.readBytes();
                                break;
                            case 114:
                                meterInterface_ = stream.readBytes();
                                break;
                            case 122:
                                wifiSsid_ = stream.readBytes();
                                break;
                            case 130:
                                wifiPassward_ = stream.readBytes();
                                break;
                            case 138:
                                serverDomainName_ = stream.readBytes();
                                break;
                            case 144:
                                invType_ = stream.readInt32();
                                break;
                            case 154:
                                dtuSn_ = stream.readBytes();
                                break;
                            case 160:
                                accessModel_ = stream.readInt32();
                                break;
                            case 168:
                                mac0_ = stream.readInt32();
                                break;
                            case 176:
                                mac1_ = stream.readInt32();
                                break;
                            case 184:
                                mac2_ = stream.readInt32();
                                break;
                            case 192:
                                mac3_ = stream.readInt32();
                                break;
                            case 200:
                                dhcpSwitch_ = stream.readInt32();
                                break;
                            case 208:
                                ipAddr0_ = stream.readInt32();
                                break;
                            case 216:
                                ipAddr1_ = stream.readInt32();
                                break;
                            case 224:
                                ipAddr2_ = stream.readInt32();
                                break;
                            case 232:
                                ipAddr3_ = stream.readInt32();
                                break;
                            case 240:
                                subnetMask0_ = stream.readInt32();
                                break;
                            case 248:
                                subnetMask1_ = stream.readInt32();
                                break;
                            case 256:
                                subnetMask2_ = stream.readInt32();
                                break;
                            case 264:
                                subnetMask3_ = stream.readInt32();
                                break;
                            case 272:
                                defaultGateway0_ = stream.readInt32();
                                break;
                            case 280:
                                defaultGateway1_ = stream.readInt32();
                                break;
                            case 288:
                                defaultGateway2_ = stream.readInt32();
                                break;
                            case 296:
                                defaultGateway3_ = stream.readInt32();
                                break;
                            case 306:
                                apnName_ = stream.readBytes();
                                break;
                            case 314:
                                apnPassward_ = stream.readBytes();
                                break;
                            case 320:
                                sub1GSweepSwitch_ = stream.readInt32();
                                break;
                            case 328:
                                sub1GWorkChannel_ = stream.readInt32();
                                break;
                            case 336:
                                cableDns0_ = stream.readInt32();
                                break;
                            case 344:
                                cableDns1_ = stream.readInt32();
                                break;
                            case 352:
                                cableDns2_ = stream.readInt32();
                                break;
                            case 360:
                                cableDns3_ = stream.readInt32();
                                break;
                            case 368:
                                mac4_ = stream.readInt32();
                                break;
                            case 376:
                                mac5_ = stream.readInt32();
                                break;
                            case 386:
                                dtuApSsid_ = stream.readBytes();
                                break;
                            case 394:
                                dtuApPass_ = stream.readBytes();
                                break;
                            case 400:
                                appPage_ = stream.readInt32();
                                break;
                            default:
                                if (!stream.skipField(tag)) {
                                    flag = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            makeExtensionsImmutable();
        }

        static public final @NotNull Descriptors.Descriptor getDescriptor() {
            return internal_static_SetConfigRes_descriptor;
        }

        static public @NotNull SetConfigRes.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        static public @NotNull SetConfigRes.Builder newBuilder(@NotNull SetConfigRes instance) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(instance);
        }

        static public @NotNull SetConfigRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static public @NotNull Parser<SetConfigRes> parser() {
            return PARSER;
        }

        static public @NotNull SetConfigRes parseFrom(@Nullable ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        static public @NotNull SetConfigRes parseFrom(@Nullable ByteString data, @NotNull ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        static public @NotNull SetConfigRes parseFrom(@Nullable byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        static public @NotNull SetConfigRes parseFrom(@Nullable byte[] data, @NotNull ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        static public @NotNull SetConfigRes parseFrom(@Nullable InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        static public @NotNull SetConfigRes parseFrom(@Nullable InputStream input, @NotNull ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        static public @Nullable SetConfigRes parseDelimitedFrom(@Nullable InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        static public @Nullable SetConfigRes parseDelimitedFrom(@Nullable InputStream input, @NotNull ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        static public @NotNull SetConfigRes parseFrom(@Nullable CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        static public @NotNull SetConfigRes parseFrom(@Nullable CodedInputStream input, @NotNull ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public int getOffset() {
            return offset_;
        }

        @Override
        public int getTime() {
            return time_;
        }

        @Override
        public int getLockPassword() {
            return lockPassword_;
        }

        @Override
        public int getLockTime() {
            return lockTime_;
        }

        @Override
        public int getLimitPowerMypower() {
            return limitPowerMypower_;
        }

        @Override
        public int getZeroExport433Addr() {
            return zeroExport433Addr_;
        }

        @Override
        public int getZeroExportEnable() {
            return zeroExportEnable_;
        }

        @Override
        public int getNetmodeSelect() {
            return netmodeSelect_;
        }

        @Override
        public int getChannelSelect() {
            return channelSelect_;
        }

        @Override
        public int getServerSendTime() {
            return serverSendTime_;
        }

        @Override
        public int getServerport() {
            return serverport_;
        }

        @Override
        public @NotNull ByteString getApnSet() {
            return apnSet_;
        }

        @Override
        public @NotNull ByteString getMeterKind() {
            return meterKind_;
        }

        @Override
        public @NotNull ByteString getMeterInterface() {
            return meterInterface_;
        }

        @Override
        public @NotNull ByteString getWifiSsid() {
            return wifiSsid_;
        }

        @Override
        public @NotNull ByteString getWifiPassward() {
            return wifiPassward_;
        }

        @Override
        public @NotNull ByteString getServerDomainName() {
            return serverDomainName_;
        }

        @Override
        public int getInvType() {
            return invType_;
        }

        @Override
        public @NotNull ByteString getDtuSn() {
            return dtuSn_;
        }

        @Override
        public int getAccessModel() {
            return accessModel_;
        }

        @Override
        public int getMac0() {
            return mac0_;
        }

        @Override
        public int getMac1() {
            return mac1_;
        }

        @Override
        public int getMac2() {
            return mac2_;
        }

        @Override
        public int getMac3() {
            return mac3_;
        }

        @Override
        public int getDhcpSwitch() {
            return dhcpSwitch_;
        }

        @Override
        public int getIpAddr0() {
            return ipAddr0_;
        }

        @Override
        public int getIpAddr1() {
            return ipAddr1_;
        }

        @Override
        public int getIpAddr2() {
            return ipAddr2_;
        }

        @Override
        public int getIpAddr3() {
            return ipAddr3_;
        }

        @Override
        public int getSubnetMask0() {
            return subnetMask0_;
        }

        @Override
        public int getSubnetMask1() {
            return subnetMask1_;
        }

        @Override
        public int getSubnetMask2() {
            return subnetMask2_;
        }

        @Override
        public int getSubnetMask3() {
            return subnetMask3_;
        }

        @Override
        public int getDefaultGateway0() {
            return defaultGateway0_;
        }

        @Override
        public int getDefaultGateway1() {
            return defaultGateway1_;
        }

        @Override
        public int getDefaultGateway2() {
            return defaultGateway2_;
        }

        @Override
        public int getDefaultGateway3() {
            return defaultGateway3_;
        }

        @Override
        public @NotNull ByteString getApnName() {
            return apnName_;
        }

        @Override
        public @NotNull ByteString getApnPassward() {
            return apnPassward_;
        }

        @Override
        public int getSub1GSweepSwitch() {
            return sub1GSweepSwitch_;
        }

        @Override
        public int getSub1GWorkChannel() {
            return sub1GWorkChannel_;
        }

        @Override
        public int getCableDns0() {
            return cableDns0_;
        }

        @Override
        public int getCableDns1() {
            return cableDns1_;
        }

        @Override
        public int getCableDns2() {
            return cableDns2_;
        }

        @Override
        public int getCableDns3() {
            return cableDns3_;
        }

        @Override
        public int getMac4() {
            return mac4_;
        }

        @Override
        public int getMac5() {
            return mac5_;
        }

        @Override
        public @NotNull ByteString getDtuApSsid() {
            return dtuApSsid_;
        }

        @Override
        public @NotNull ByteString getDtuApPass() {
            return dtuApPass_;
        }

        @Override
        public int getAppPage() {
            return appPage_;
        }

        @Override
        public final boolean isInitialized() {
            byte tmp = memoizedIsInitialized;
            if (tmp == 1) {
                return true;
            } else if (tmp == 0) {
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(@NotNull CodedOutputStream output) throws IOException {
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
            if (serverport_ != 0) {
                output.writeInt32(11, serverport_);
            }
            if (!apnSet_.isEmpty()) {
                output.writeBytes(12, apnSet_);
            }
            if (!meterKind_.isEmpty()) {
                output.writeBytes(13, meterKind_);
            }
            if (!meterInterface_.isEmpty()) {
                output.writeBytes(14, meterInterface_);
            }
            if (!wifiSsid_.isEmpty()) {
                output.writeBytes(15, wifiSsid_);
            }
            if (!wifiPassward_.isEmpty()) {
                output.writeBytes(16, wifiPassward_);
            }
            if (!serverDomainName_.isEmpty()) {
                output.writeBytes(17, serverDomainName_);
            }
            if (invType_ != 0) {
                output.writeInt32(18, invType_);
            }
            if (!dtuSn_.isEmpty()) {
                output.writeBytes(19, dtuSn_);
            }
            if (accessModel_ != 0) {
                output.writeInt32(20, accessModel_);
            }
            if (mac0_ != 0) {
                output.writeInt32(21, mac0_);
            }
            if (mac1_ != 0) {
                output.writeInt32(22, mac1_);
            }
            if (mac2_ != 0) {
                output.writeInt32(23, mac2_);
            }
            if (mac3_ != 0) {
                output.writeInt32(24, mac3_);
            }
            if (dhcpSwitch_ != 0) {
                output.writeInt32(25, dhcpSwitch_);
            }
            if (ipAddr0_ != 0) {
                output.writeInt32(26, ipAddr0_);
            }
            if (ipAddr1_ != 0) {
                output.writeInt32(27, ipAddr1_);
            }
            if (ipAddr2_ != 0) {
                output.writeInt32(28, ipAddr2_);
            }
            if (ipAddr3_ != 0) {
                output.writeInt32(29, ipAddr3_);
            }
            if (subnetMask0_ != 0) {
                output.writeInt32(30, subnetMask0_);
            }
            if (subnetMask1_ != 0) {
                output.writeInt32(31, subnetMask1_);
            }
            if (subnetMask2_ != 0) {
                output.writeInt32(32, subnetMask2_);
            }
            if (subnetMask3_ != 0) {
                output.writeInt32(33, subnetMask3_);
            }
            if (defaultGateway0_ != 0) {
                output.writeInt32(34, defaultGateway0_);
            }
            if (defaultGateway1_ != 0) {
                output.writeInt32(35, defaultGateway1_);
            }
            if (defaultGateway2_ != 0) {
                output.writeInt32(36, defaultGateway2_);
            }
            if (defaultGateway3_ != 0) {
                output.writeInt32(37, defaultGateway3_);
            }
            if (!apnName_.isEmpty()) {
                output.writeBytes(38, apnName_);
            }
            if (!apnPassward_.isEmpty()) {
                output.writeBytes(39, apnPassward_);
            }
            if (sub1GSweepSwitch_ != 0) {
                output.writeInt32(40, sub1GSweepSwitch_);
            }
            if (sub1GWorkChannel_ != 0) {
                output.writeInt32(41, sub1GWorkChannel_);
            }
            if (cableDns0_ != 0) {
                output.writeInt32(42, cableDns0_);
            }
            if (cableDns1_ != 0) {
                output.writeInt32(43, cableDns1_);
            }
            if (cableDns2_ != 0) {
                output.writeInt32(44, cableDns2_);
            }
            if (cableDns3_ != 0) {
                output.writeInt32(45, cableDns3_);
            }
            if (mac4_ != 0) {
                output.writeInt32(46, mac4_);
            }
            if (mac5_ != 0) {
                output.writeInt32(47, mac5_);
            }
            if (!dtuApSsid_.isEmpty()) {
                output.writeBytes(48, dtuApSsid_);
            }
            if (!dtuApPass_.isEmpty()) {
                output.writeBytes(49, dtuApPass_);
            }
            if (appPage_ != 0) {
                output.writeInt32(50, appPage_);
            }
        }

        @Override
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
                if (serverport_ != 0) {
                    size += CodedOutputStream.computeInt32Size(11, serverport_);
                }
                if (!apnSet_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(12, apnSet_);
                }
                if (!meterKind_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(13, meterKind_);
                }
                if (!meterInterface_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(14, meterInterface_);
                }
                if (!wifiSsid_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(15, wifiSsid_);
                }
                if (!wifiPassward_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(16, wifiPassward_);
                }
                if (!serverDomainName_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(17, serverDomainName_);
                }
                if (invType_ != 0) {
                    size += CodedOutputStream.computeInt32Size(18, invType_);
                }
                if (!dtuSn_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(19, dtuSn_);
                }
                if (accessModel_ != 0) {
                    size += CodedOutputStream.computeInt32Size(20, accessModel_);
                }
                if (mac0_ != 0) {
                    size += CodedOutputStream.computeInt32Size(21, mac0_);
                }
                if (mac1_ != 0) {
                    size += CodedOutputStream.computeInt32Size(22, mac1_);
                }
                if (mac2_ != 0) {
                    size += CodedOutputStream.computeInt32Size(23, mac2_);
                }
                if (mac3_ != 0) {
                    size += CodedOutputStream.computeInt32Size(24, mac3_);
                }
                if (dhcpSwitch_ != 0) {
                    size += CodedOutputStream.computeInt32Size(25, dhcpSwitch_);
                }
                if (ipAddr0_ != 0) {
                    size += CodedOutputStream.computeInt32Size(26, ipAddr0_);
                }
                if (ipAddr1_ != 0) {
                    size += CodedOutputStream.computeInt32Size(27, ipAddr1_);
                }
                if (ipAddr2_ != 0) {
                    size += CodedOutputStream.computeInt32Size(28, ipAddr2_);
                }
                if (ipAddr3_ != 0) {
                    size += CodedOutputStream.computeInt32Size(29, ipAddr3_);
                }
                if (subnetMask0_ != 0) {
                    size += CodedOutputStream.computeInt32Size(30, subnetMask0_);
                }
                if (subnetMask1_ != 0) {
                    size += CodedOutputStream.computeInt32Size(31, subnetMask1_);
                }
                if (subnetMask2_ != 0) {
                    size += CodedOutputStream.computeInt32Size(32, subnetMask2_);
                }
                if (subnetMask3_ != 0) {
                    size += CodedOutputStream.computeInt32Size(33, subnetMask3_);
                }
                if (defaultGateway0_ != 0) {
                    size += CodedOutputStream.computeInt32Size(34, defaultGateway0_);
                }
                if (defaultGateway1_ != 0) {
                    size += CodedOutputStream.computeInt32Size(35, defaultGateway1_);
                }
                if (defaultGateway2_ != 0) {
                    size += CodedOutputStream.computeInt32Size(36, defaultGateway2_);
                }
                if (defaultGateway3_ != 0) {
                    size += CodedOutputStream.computeInt32Size(37, defaultGateway3_);
                }
                if (!apnName_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(38, apnName_);
                }
                if (!apnPassward_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(39, apnPassward_);
                }
                if (sub1GSweepSwitch_ != 0) {
                    size += CodedOutputStream.computeInt32Size(40, sub1GSweepSwitch_);
                }
                if (sub1GWorkChannel_ != 0) {
                    size += CodedOutputStream.computeInt32Size(41, sub1GWorkChannel_);
                }
                if (cableDns0_ != 0) {
                    size += CodedOutputStream.computeInt32Size(42, cableDns0_);
                }
                if (cableDns1_ != 0) {
                    size += CodedOutputStream.computeInt32Size(43, cableDns1_);
                }
                if (cableDns2_ != 0) {
                    size += CodedOutputStream.computeInt32Size(44, cableDns2_);
                }
                if (cableDns3_ != 0) {
                    size += CodedOutputStream.computeInt32Size(45, cableDns3_);
                }
                if (mac4_ != 0) {
                    size += CodedOutputStream.computeInt32Size(46, mac4_);
                }
                if (mac5_ != 0) {
                    size += CodedOutputStream.computeInt32Size(47, mac5_);
                }
                if (!dtuApSsid_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(48, dtuApSsid_);
                }
                if (!dtuApPass_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(49, dtuApPass_);
                }
                if (appPage_ != 0) {
                    size += CodedOutputStream.computeInt32Size(50, appPage_);
                }
                memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof SetConfigRes)) {
                return super.equals(obj);
            } else {
                var other = (SetConfigRes) obj;
                boolean flag = true;
                flag = flag && (getOffset() == other.getOffset());
                flag = flag && (getTime() == other.getTime());
                flag = flag && (getLockPassword() == other.getLockPassword());
                flag = flag && (getLockTime() == other.getLockTime());
                flag = flag && (getLimitPowerMypower() == other.getLimitPowerMypower());
                flag = flag && (getZeroExport433Addr() == other.getZeroExport433Addr());
                flag = flag && (getZeroExportEnable() == other.getZeroExportEnable());
                flag = flag && (getNetmodeSelect() == other.getNetmodeSelect());
                flag = flag && (getChannelSelect() == other.getChannelSelect());
                flag = flag && (getServerSendTime() == other.getServerSendTime());
                flag = flag && (getServerport() == other.getServerport());
                flag = flag && getApnSet().equals(other.getApnSet());
                flag = flag && getMeterKind().equals(other.getMeterKind());
                flag = flag && getMeterInterface().equals(other.getMeterInterface());
                flag = flag && getWifiSsid().equals(other.getWifiSsid());
                flag = flag && getWifiPassward().equals(other.getWifiPassward());
                flag = flag && getServerDomainName().equals(other.getServerDomainName());
                flag = flag && (getInvType() == other.getInvType());
                flag = flag && getDtuSn().equals(other.getDtuSn());
                flag = flag && (getAccessModel() == other.getAccessModel());
                flag = flag && (getMac0() == other.getMac0());
                flag = flag && (getMac1() == other.getMac1());
                flag = flag && (getMac2() == other.getMac2());
                flag = flag && (getMac3() == other.getMac3());
                flag = flag && (getDhcpSwitch() == other.getDhcpSwitch());
                flag = flag && (getIpAddr0() == other.getIpAddr0());
                flag = flag && (getIpAddr1() == other.getIpAddr1());
                flag = flag && (getIpAddr2() == other.getIpAddr2());
                flag = flag && (getIpAddr3() == other.getIpAddr3());
                flag = flag && (getSubnetMask0() == other.getSubnetMask0());
                flag = flag && (getSubnetMask1() == other.getSubnetMask1());
                flag = flag && (getSubnetMask2() == other.getSubnetMask2());
                flag = flag && (getSubnetMask3() == other.getSubnetMask3());
                flag = flag && (getDefaultGateway0() == other.getDefaultGateway0());
                flag = flag && (getDefaultGateway1() == other.getDefaultGateway1());
                flag = flag && (getDefaultGateway2() == other.getDefaultGateway2());
                flag = flag && (getDefaultGateway3() == other.getDefaultGateway3());
                flag = flag && getApnName().equals(other.getApnName());
                flag = flag && getApnPassward().equals(other.getApnPassward());
                flag = flag && (getSub1GSweepSwitch() == other.getSub1GSweepSwitch());
                flag = flag && (getSub1GWorkChannel() == other.getSub1GWorkChannel());
                flag = flag && (getCableDns0() == other.getCableDns0());
                flag = flag && (getCableDns1() == other.getCableDns1());
                flag = flag && (getCableDns2() == other.getCableDns2());
                flag = flag && (getCableDns3() == other.getCableDns3());
                flag = flag && (getMac4() == other.getMac4());
                flag = flag && (getMac5() == other.getMac5());
                flag = flag && getDtuApSsid().equals(other.getDtuApSsid());
                flag = flag && getDtuApPass().equals(other.getDtuApPass());
                flag = flag && (getAppPage() == other.getAppPage());
                return flag;
            }
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 779 + getDescriptorForType().hashCode();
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
                hash = 53 * hash + getServerport();
                hash = 37 * hash + 12;
                hash = 53 * hash + getApnSet().hashCode();
                hash = 37 * hash + 13;
                hash = 53 * hash + getMeterKind().hashCode();
                hash = 37 * hash + 14;
                hash = 53 * hash + getMeterInterface().hashCode();
                hash = 37 * hash + 15;
                hash = 53 * hash + getWifiSsid().hashCode();
                hash = 37 * hash + 16;
                hash = 53 * hash + getWifiPassward().hashCode();
                hash = 37 * hash + 17;
                hash = 53 * hash + getServerDomainName().hashCode();
                hash = 37 * hash + 18;
                hash = 53 * hash + getInvType();
                hash = 37 * hash + 19;
                hash = 53 * hash + getDtuSn().hashCode();
                hash = 37 * hash + 20;
                hash = 53 * hash + getAccessModel();
                hash = 37 * hash + 21;
                hash = 53 * hash + getMac0();
                hash = 37 * hash + 22;
                hash = 53 * hash + getMac1();
                hash = 37 * hash + 23;
                hash = 53 * hash + getMac2();
                hash = 37 * hash + 24;
                hash = 53 * hash + getMac3();
                hash = 37 * hash + 25;
                hash = 53 * hash + getDhcpSwitch();
                hash = 37 * hash + 26;
                hash = 53 * hash + getIpAddr0();
                hash = 37 * hash + 27;
                hash = 53 * hash + getIpAddr1();
                hash = 37 * hash + 28;
                hash = 53 * hash + getIpAddr2();
                hash = 37 * hash + 29;
                hash = 53 * hash + getIpAddr3();
                hash = 37 * hash + 30;
                hash = 53 * hash + getSubnetMask0();
                hash = 37 * hash + 31;
                hash = 53 * hash + getSubnetMask1();
                hash = 37 * hash + 32;
                hash = 53 * hash + getSubnetMask2();
                hash = 37 * hash + 33;
                hash = 53 * hash + getSubnetMask3();
                hash = 37 * hash + 34;
                hash = 53 * hash + getDefaultGateway0();
                hash = 37 * hash + 35;
                hash = 53 * hash + getDefaultGateway1();
                hash = 37 * hash + 36;
                hash = 53 * hash + getDefaultGateway2();
                hash = 37 * hash + 37;
                hash = 53 * hash + getDefaultGateway3();
                hash = 37 * hash + 38;
                hash = 53 * hash + getApnName().hashCode();
                hash = 37 * hash + 39;
                hash = 53 * hash + getApnPassward().hashCode();
                hash = 37 * hash + 40;
                hash = 53 * hash + getSub1GSweepSwitch();
                hash = 37 * hash + 41;
                hash = 53 * hash + getSub1GWorkChannel();
                hash = 37 * hash + 42;
                hash = 53 * hash + getCableDns0();
                hash = 37 * hash + 43;
                hash = 53 * hash + getCableDns1();
                hash = 37 * hash + 44;
                hash = 53 * hash + getCableDns2();
                hash = 37 * hash + 45;
                hash = 53 * hash + getCableDns3();
                hash = 37 * hash + 46;
                hash = 53 * hash + getMac4();
                hash = 37 * hash + 47;
                hash = 53 * hash + getMac5();
                hash = 37 * hash + 48;
                hash = 53 * hash + getDtuApSsid().hashCode();
                hash = 37 * hash + 49;
                hash = 53 * hash + getDtuApPass().hashCode();
                hash = 37 * hash + 50;
                hash = 53 * hash + getAppPage();
                hash = 29 * hash + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public @NotNull SetConfigRes.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public @NotNull SetConfigRes.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected @NotNull SetConfigRes.Builder newBuilderForType(@NotNull BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public @NotNull SetConfigRes getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public @NotNull Parser<SetConfigRes> getParserForType() {
            return PARSER;
        }

        @Override
        protected @NotNull GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_SetConfigRes_fieldAccessorTable.ensureFieldAccessorsInitialized(SetConfigRes.class, Builder.class);
        }

        static public final class Builder extends GeneratedMessageV3.Builder<SetConfigRes.Builder> implements SetConfigResOrBuilder {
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
            private int serverport_;
            @NotNull
            private ByteString apnSet_ = ByteString.EMPTY;
            @NotNull
            private ByteString meterKind_ = ByteString.EMPTY;
            @NotNull
            private ByteString meterInterface_ = ByteString.EMPTY;
            @NotNull
            private ByteString wifiSsid_ = ByteString.EMPTY;
            @NotNull
            private ByteString wifiPassward_ = ByteString.EMPTY;
            @NotNull
            private ByteString serverDomainName_ = ByteString.EMPTY;
            private int invType_;
            @NotNull
            private ByteString dtuSn_ = ByteString.EMPTY;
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
            @NotNull
            private ByteString apnName_ = ByteString.EMPTY;
            @NotNull
            private ByteString apnPassward_ = ByteString.EMPTY;
            private int sub1GSweepSwitch_;
            private int sub1GWorkChannel_;
            private int cableDns0_;
            private int cableDns1_;
            private int cableDns2_;
            private int cableDns3_;
            private int mac4_;
            private int mac5_;
            @NotNull
            private ByteString dtuApSsid_ = ByteString.EMPTY;
            @NotNull
            private ByteString dtuApPass_ = ByteString.EMPTY;
            private int appPage_;

            static public final @NotNull Descriptors.Descriptor getDescriptor() {
                return internal_static_SetConfigRes_descriptor;
            }

            protected final @NotNull GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_SetConfigRes_fieldAccessorTable.ensureFieldAccessorsInitialized(SetConfigRes.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(@NotNull BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean flag = SetConfigRes.alwaysUseFieldBuilders;
            }

            @Override
            public @NotNull SetConfigRes.Builder clear() {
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
                apnName_ = ByteString.EMPTY;
                apnPassward_ = ByteString.EMPTY;
                sub1GSweepSwitch_ = 0;
                sub1GWorkChannel_ = 0;
                cableDns0_ = 0;
                cableDns1_ = 0;
                cableDns2_ = 0;
                cableDns3_ = 0;
                mac4_ = 0;
                mac5_ = 0;
                dtuApSsid_ = ByteString.EMPTY;
                dtuApPass_ = ByteString.EMPTY;
                appPage_ = 0;
                return this;
            }

            @Override
            public @NotNull Descriptors.Descriptor getDescriptorForType() {
                return internal_static_SetConfigRes_descriptor;
            }

            @Override
            public @NotNull SetConfigRes getDefaultInstanceForType() {
                return SetConfigRes.getDefaultInstance();
            }

            @Override
            public @NotNull SetConfigRes build() {
                SetConfigRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public @NotNull SetConfigRes buildPartial() {
                SetConfigRes result = new SetConfigRes(this);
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
                result.apnName_ = apnName_;
                result.apnPassward_ = apnPassward_;
                result.sub1GSweepSwitch_ = sub1GSweepSwitch_;
                result.sub1GWorkChannel_ = sub1GWorkChannel_;
                result.cableDns0_ = cableDns0_;
                result.cableDns1_ = cableDns1_;
                result.cableDns2_ = cableDns2_;
                result.cableDns3_ = cableDns3_;
                result.mac4_ = mac4_;
                result.mac5_ = mac5_;
                result.dtuApSsid_ = dtuApSsid_;
                result.dtuApPass_ = dtuApPass_;
                result.appPage_ = appPage_;
                this.onBuilt();
                return result;
            }

            @Override
            public @NotNull SetConfigRes.Builder clone() {
                return super.clone();
            }

            @Override
            public @NotNull SetConfigRes.Builder setField(@NotNull Descriptors.FieldDescriptor field, @NotNull Object value) {
                return super.setField(field, value);
            }

            @Override
            public @NotNull SetConfigRes.Builder clearField(@NotNull Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public @NotNull SetConfigRes.Builder clearOneof(@NotNull Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public @NotNull SetConfigRes.Builder setRepeatedField(@NotNull Descriptors.FieldDescriptor field, int index, @NotNull Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public @NotNull SetConfigRes.Builder addRepeatedField(@NotNull Descriptors.FieldDescriptor field, @NotNull Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public @NotNull SetConfigRes.Builder mergeFrom(@NotNull Message other) {
                if (other instanceof SetConfigRes instance) {
                    return this.mergeFrom(instance);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public @NotNull SetConfigRes.Builder mergeFrom(@NotNull SetConfigRes other) {
                if (other == SetConfigRes.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getOffset() != 0) {
                        this.setOffset(other.getOffset());
                    }
                    if (other.getTime() != 0) {
                        this.setTime(other.getTime());
                    }
                    if (other.getLockPassword() != 0) {
                        this.setLockPassword(other.getLockPassword());
                    }
                    if (other.getLockTime() != 0) {
                        this.setLockTime(other.getLockTime());
                    }
                    if (other.getLimitPowerMypower() != 0) {
                        this.setLimitPowerMypower(other.getLimitPowerMypower());
                    }
                    if (other.getZeroExport433Addr() != 0) {
                        this.setZeroExport433Addr(other.getZeroExport433Addr());
                    }
                    if (other.getZeroExportEnable() != 0) {
                        this.setZeroExportEnable(other.getZeroExportEnable());
                    }
                    if (other.getNetmodeSelect() != 0) {
                        this.setNetmodeSelect(other.getNetmodeSelect());
                    }
                    if (other.getChannelSelect() != 0) {
                        this.setChannelSelect(other.getChannelSelect());
                    }
                    if (other.getServerSendTime() != 0) {
                        this.setServerSendTime(other.getServerSendTime());
                    }
                    if (other.getServerport() != 0) {
                        this.setServerport(other.getServerport());
                    }
                    if (other.getApnSet() != ByteString.EMPTY) {
                        this.setApnSet(other.getApnSet());
                    }
                    if (other.getMeterKind() != ByteString.EMPTY) {
                        this.setMeterKind(other.getMeterKind());
                    }
                    if (other.getMeterInterface() != ByteString.EMPTY) {
                        this.setMeterInterface(other.getMeterInterface());
                    }
                    if (other.getWifiSsid() != ByteString.EMPTY) {
                        this.setWifiSsid(other.getWifiSsid());
                    }
                    if (other.getWifiPassward() != ByteString.EMPTY) {
                        this.setWifiPassward(other.getWifiPassward());
                    }
                    if (other.getServerDomainName() != ByteString.EMPTY) {
                        this.setServerDomainName(other.getServerDomainName());
                    }
                    if (other.getInvType() != 0) {
                        this.setInvType(other.getInvType());
                    }
                    if (other.getDtuSn() != ByteString.EMPTY) {
                        this.setDtuSn(other.getDtuSn());
                    }
                    if (other.getAccessModel() != 0) {
                        this.setAccessModel(other.getAccessModel());
                    }
                    if (other.getMac0() != 0) {
                        this.setMac0(other.getMac0());
                    }
                    if (other.getMac1() != 0) {
                        this.setMac1(other.getMac1());
                    }
                    if (other.getMac2() != 0) {
                        this.setMac2(other.getMac2());
                    }
                    if (other.getMac3() != 0) {
                        this.setMac3(other.getMac3());
                    }
                    if (other.getDhcpSwitch() != 0) {
                        this.setDhcpSwitch(other.getDhcpSwitch());
                    }
                    if (other.getIpAddr0() != 0) {
                        this.setIpAddr0(other.getIpAddr0());
                    }
                    if (other.getIpAddr1() != 0) {
                        this.setIpAddr1(other.getIpAddr1());
                    }
                    if (other.getIpAddr2() != 0) {
                        this.setIpAddr2(other.getIpAddr2());
                    }
                    if (other.getIpAddr3() != 0) {
                        this.setIpAddr3(other.getIpAddr3());
                    }
                    if (other.getSubnetMask0() != 0) {
                        this.setSubnetMask0(other.getSubnetMask0());
                    }
                    if (other.getSubnetMask1() != 0) {
                        this.setSubnetMask1(other.getSubnetMask1());
                    }
                    if (other.getSubnetMask2() != 0) {
                        this.setSubnetMask2(other.getSubnetMask2());
                    }
                    if (other.getSubnetMask3() != 0) {
                        this.setSubnetMask3(other.getSubnetMask3());
                    }
                    if (other.getDefaultGateway0() != 0) {
                        this.setDefaultGateway0(other.getDefaultGateway0());
                    }
                    if (other.getDefaultGateway1() != 0) {
                        this.setDefaultGateway1(other.getDefaultGateway1());
                    }
                    if (other.getDefaultGateway2() != 0) {
                        this.setDefaultGateway2(other.getDefaultGateway2());
                    }
                    if (other.getDefaultGateway3() != 0) {
                        this.setDefaultGateway3(other.getDefaultGateway3());
                    }
                    if (other.getApnName() != ByteString.EMPTY) {
                        this.setApnName(other.getApnName());
                    }
                    if (other.getApnPassward() != ByteString.EMPTY) {
                        this.setApnPassward(other.getApnPassward());
                    }
                    if (other.getSub1GSweepSwitch() != 0) {
                        this.setSub1GSweepSwitch(other.getSub1GSweepSwitch());
                    }
                    if (other.getSub1GWorkChannel() != 0) {
                        this.setSub1GWorkChannel(other.getSub1GWorkChannel());
                    }
                    if (other.getCableDns0() != 0) {
                        this.setCableDns0(other.getCableDns0());
                    }
                    if (other.getCableDns1() != 0) {
                        this.setCableDns1(other.getCableDns1());
                    }
                    if (other.getCableDns2() != 0) {
                        this.setCableDns2(other.getCableDns2());
                    }
                    if (other.getCableDns3() != 0) {
                        this.setCableDns3(other.getCableDns3());
                    }
                    if (other.getMac4() != 0) {
                        this.setMac4(other.getMac4());
                    }
                    if (other.getMac5() != 0) {
                        this.setMac5(other.getMac5());
                    }
                    if (other.getDtuApSsid() != ByteString.EMPTY) {
                        this.setDtuApSsid(other.getDtuApSsid());
                    }
                    if (other.getDtuApPass() != ByteString.EMPTY) {
                        this.setDtuApPass(other.getDtuApPass());
                    }
                    if (other.getAppPage() != 0) {
                        this.setAppPage(other.getAppPage());
                    }
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public @NotNull SetConfigRes.Builder mergeFrom(@NotNull CodedInputStream input, @NotNull ExtensionRegistryLite extensionRegistry) throws IOException {
                SetConfigRes result = null;
                try {
                    result = SetConfigRes.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was parsed before the failure
                    result = (SetConfigRes) e.getUnfinishedMessage();
                    if (result != null) {
                        this.mergeFrom(result);
                    }
                    throw e.unwrapIOException();
                }
                if (result != null) {
                    this.mergeFrom(result);
                }
                return this;
            }

            @Override
            public int getOffset() {
                return offset_;
            }

            public @NotNull SetConfigRes.Builder setOffset(int value) {
                offset_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearOffset() {
                offset_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getTime() {
                return time_;
            }

            public @NotNull SetConfigRes.Builder setTime(int value) {
                time_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearTime() {
                time_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getLockPassword() {
                return lockPassword_;
            }

            public @NotNull SetConfigRes.Builder setLockPassword(int value) {
                lockPassword_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearLockPassword() {
                lockPassword_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getLockTime() {
                return lockTime_;
            }

            public @NotNull SetConfigRes.Builder setLockTime(int value) {
                lockTime_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearLockTime() {
                lockTime_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getLimitPowerMypower() {
                return limitPowerMypower_;
            }

            public @NotNull SetConfigRes.Builder setLimitPowerMypower(int value) {
                limitPowerMypower_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearLimitPowerMypower() {
                limitPowerMypower_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getZeroExport433Addr() {
                return zeroExport433Addr_;
            }

            public @NotNull SetConfigRes.Builder setZeroExport433Addr(int value) {
                zeroExport433Addr_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearZeroExport433Addr() {
                zeroExport433Addr_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getZeroExportEnable() {
                return zeroExportEnable_;
            }

            public @NotNull SetConfigRes.Builder setZeroExportEnable(int value) {
                zeroExportEnable_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearZeroExportEnable() {
                zeroExportEnable_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getNetmodeSelect() {
                return netmodeSelect_;
            }

            public @NotNull SetConfigRes.Builder setNetmodeSelect(int value) {
                netmodeSelect_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearNetmodeSelect() {
                netmodeSelect_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getChannelSelect() {
                return channelSelect_;
            }

            public @NotNull SetConfigRes.Builder setChannelSelect(int value) {
                channelSelect_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearChannelSelect() {
                channelSelect_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getServerSendTime() {
                return serverSendTime_;
            }

            public @NotNull SetConfigRes.Builder setServerSendTime(int value) {
                serverSendTime_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearServerSendTime() {
                serverSendTime_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getServerport() {
                return serverport_;
            }

            public @NotNull SetConfigRes.Builder setServerport(int value) {
                serverport_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearServerport() {
                serverport_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public @NotNull ByteString getApnSet() {
                return apnSet_;
            }

            public @NotNull SetConfigRes.Builder setApnSet(@NotNull ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                apnSet_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearApnSet() {
                apnSet_ = getDefaultInstance().getApnSet();
                this.onChanged();
                return this;
            }

            @Override
            public @NotNull ByteString getMeterKind() {
                return meterKind_;
            }

            public @NotNull SetConfigRes.Builder setMeterKind(@NotNull ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                meterKind_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearMeterKind() {
                meterKind_ = getDefaultInstance().getMeterKind();
                this.onChanged();
                return this;
            }

            @Override
            public @NotNull ByteString getMeterInterface() {
                return meterInterface_;
            }

            public @NotNull SetConfigRes.Builder setMeterInterface(@NotNull ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                meterInterface_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearMeterInterface() {
                meterInterface_ = getDefaultInstance().getMeterInterface();
                this.onChanged();
                return this;
            }

            @Override
            public @NotNull ByteString getWifiSsid() {
                return wifiSsid_;
            }

            public @NotNull SetConfigRes.Builder setWifiSsid(@NotNull ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                wifiSsid_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearWifiSsid() {
                wifiSsid_ = getDefaultInstance().getWifiSsid();
                this.onChanged();
                return this;
            }

            @Override
            public @NotNull ByteString getWifiPassward() {
                return wifiPassward_;
            }

            public @NotNull SetConfigRes.Builder setWifiPassward(@NotNull ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                wifiPassward_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearWifiPassward() {
                wifiPassward_ = getDefaultInstance().getWifiPassward();
                this.onChanged();
                return this;
            }

            @Override
            public @NotNull ByteString getServerDomainName() {
                return serverDomainName_;
            }

            public @NotNull SetConfigRes.Builder setServerDomainName(@NotNull ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                serverDomainName_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearServerDomainName() {
                serverDomainName_ = getDefaultInstance().getServerDomainName();
                this.onChanged();
                return this;
            }

            @Override
            public int getInvType() {
                return invType_;
            }

            public @NotNull SetConfigRes.Builder setInvType(int value) {
                invType_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearInvType() {
                invType_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public @NotNull ByteString getDtuSn() {
                return dtuSn_;
            }

            public @NotNull SetConfigRes.Builder setDtuSn(@NotNull ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                dtuSn_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearDtuSn() {
                dtuSn_ = getDefaultInstance().getDtuSn();
                this.onChanged();
                return this;
            }

            @Override
            public int getAccessModel() {
                return accessModel_;
            }

            public @NotNull SetConfigRes.Builder setAccessModel(int value) {
                accessModel_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearAccessModel() {
                accessModel_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getMac0() {
                return mac0_;
            }

            public @NotNull SetConfigRes.Builder setMac0(int value) {
                mac0_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearMac0() {
                mac0_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getMac1() {
                return mac1_;
            }

            public @NotNull SetConfigRes.Builder setMac1(int value) {
                mac1_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearMac1() {
                mac1_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getMac2() {
                return mac2_;
            }

            public @NotNull SetConfigRes.Builder setMac2(int value) {
                mac2_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearMac2() {
                mac2_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getMac3() {
                return mac3_;
            }

            public @NotNull SetConfigRes.Builder setMac3(int value) {
                mac3_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearMac3() {
                mac3_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getDhcpSwitch() {
                return dhcpSwitch_;
            }

            public @NotNull SetConfigRes.Builder setDhcpSwitch(int value) {
                dhcpSwitch_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearDhcpSwitch() {
                dhcpSwitch_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getIpAddr0() {
                return ipAddr0_;
            }

            public @NotNull SetConfigRes.Builder setIpAddr0(int value) {
                ipAddr0_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearIpAddr0() {
                ipAddr0_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getIpAddr1() {
                return ipAddr1_;
            }

            public @NotNull SetConfigRes.Builder setIpAddr1(int value) {
                ipAddr1_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearIpAddr1() {
                ipAddr1_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getIpAddr2() {
                return ipAddr2_;
            }

            public @NotNull SetConfigRes.Builder setIpAddr2(int value) {
                ipAddr2_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearIpAddr2() {
                ipAddr2_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getIpAddr3() {
                return ipAddr3_;
            }

            public @NotNull SetConfigRes.Builder setIpAddr3(int value) {
                ipAddr3_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearIpAddr3() {
                ipAddr3_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getSubnetMask0() {
                return subnetMask0_;
            }

            public @NotNull SetConfigRes.Builder setSubnetMask0(int value) {
                subnetMask0_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearSubnetMask0() {
                subnetMask0_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getSubnetMask1() {
                return subnetMask1_;
            }

            public @NotNull SetConfigRes.Builder setSubnetMask1(int value) {
                subnetMask1_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearSubnetMask1() {
                subnetMask1_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getSubnetMask2() {
                return subnetMask2_;
            }

            public @NotNull SetConfigRes.Builder setSubnetMask2(int value) {
                subnetMask2_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearSubnetMask2() {
                subnetMask2_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getSubnetMask3() {
                return subnetMask3_;
            }

            public @NotNull SetConfigRes.Builder setSubnetMask3(int value) {
                subnetMask3_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearSubnetMask3() {
                subnetMask3_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getDefaultGateway0() {
                return defaultGateway0_;
            }

            public @NotNull SetConfigRes.Builder setDefaultGateway0(int value) {
                defaultGateway0_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearDefaultGateway0() {
                defaultGateway0_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getDefaultGateway1() {
                return defaultGateway1_;
            }

            public @NotNull SetConfigRes.Builder setDefaultGateway1(int value) {
                defaultGateway1_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearDefaultGateway1() {
                defaultGateway1_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getDefaultGateway2() {
                return defaultGateway2_;
            }

            public @NotNull SetConfigRes.Builder setDefaultGateway2(int value) {
                defaultGateway2_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearDefaultGateway2() {
                defaultGateway2_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getDefaultGateway3() {
                return defaultGateway3_;
            }

            public @NotNull SetConfigRes.Builder setDefaultGateway3(int value) {
                defaultGateway3_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearDefaultGateway3() {
                defaultGateway3_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public @NotNull ByteString getApnName() {
                return apnName_;
            }

            public @NotNull SetConfigRes.Builder setApnName(@NotNull ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                apnName_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearApnName() {
                apnName_ = getDefaultInstance().getApnName();
                this.onChanged();
                return this;
            }

            @Override
            public @NotNull ByteString getApnPassward() {
                return apnPassward_;
            }

            public @NotNull SetConfigRes.Builder setApnPassward(@NotNull ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                apnPassward_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearApnPassward() {
                apnPassward_ = getDefaultInstance().getApnPassward();
                this.onChanged();
                return this;
            }

            @Override
            public int getSub1GSweepSwitch() {
                return sub1GSweepSwitch_;
            }

            public @NotNull SetConfigRes.Builder setSub1GSweepSwitch(int value) {
                sub1GSweepSwitch_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearSub1GSweepSwitch() {
                sub1GSweepSwitch_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getSub1GWorkChannel() {
                return sub1GWorkChannel_;
            }

            public @NotNull SetConfigRes.Builder setSub1GWorkChannel(int value) {
                sub1GWorkChannel_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearSub1GWorkChannel() {
                sub1GWorkChannel_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getCableDns0() {
                return cableDns0_;
            }

            public @NotNull SetConfigRes.Builder setCableDns0(int value) {
                cableDns0_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearCableDns0() {
                cableDns0_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getCableDns1() {
                return cableDns1_;
            }

            public @NotNull SetConfigRes.Builder setCableDns1(int value) {
                cableDns1_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearCableDns1() {
                cableDns1_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getCableDns2() {
                return cableDns2_;
            }

            public @NotNull SetConfigRes.Builder setCableDns2(int value) {
                cableDns2_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearCableDns2() {
                cableDns2_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getCableDns3() {
                return cableDns3_;
            }

            public @NotNull SetConfigRes.Builder setCableDns3(int value) {
                cableDns3_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearCableDns3() {
                cableDns3_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getMac4() {
                return mac4_;
            }

            public @NotNull SetConfigRes.Builder setMac4(int value) {
                mac4_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearMac4() {
                mac4_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getMac5() {
                return mac5_;
            }

            public @NotNull SetConfigRes.Builder setMac5(int value) {
                mac5_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearMac5() {
                mac5_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public @NotNull ByteString getDtuApSsid() {
                return dtuApSsid_;
            }

            public @NotNull SetConfigRes.Builder setDtuApSsid(@NotNull ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                dtuApSsid_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearDtuApSsid() {
                dtuApSsid_ = getDefaultInstance().getDtuApSsid();
                this.onChanged();
                return this;
            }

            @Override
            public @NotNull ByteString getDtuApPass() {
                return dtuApPass_;
            }

            public @NotNull SetConfigRes.Builder setDtuApPass(@NotNull ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                dtuApPass_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearDtuApPass() {
                dtuApPass_ = getDefaultInstance().getDtuApPass();
                this.onChanged();
                return this;
            }

            @Override
            public int getAppPage() {
                return appPage_;
            }

            public @NotNull SetConfigRes.Builder setAppPage(int value) {
                appPage_ = value;
                this.onChanged();
                return this;
            }

            public @NotNull SetConfigRes.Builder clearAppPage() {
                appPage_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public final @NotNull SetConfigRes.Builder setUnknownFields(@NotNull UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final @NotNull SetConfigRes.Builder mergeUnknownFields(@NotNull UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface SetConfigResOrBuilder extends MessageOrBuilder {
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

        ByteString getApnName();

        ByteString getApnPassward();

        int getSub1GSweepSwitch();

        int getSub1GWorkChannel();

        int getCableDns0();

        int getCableDns1();

        int getCableDns2();

        int getCableDns3();

        int getMac4();

        int getMac5();

        ByteString getDtuApSsid();

        ByteString getDtuApPass();

        int getAppPage();
    }
}
