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

public final class GWNetInfo {

    private static Descriptors.FileDescriptor descriptor;

    private static final Descriptors.Descriptor internal_static_GWNetInfoReq_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GWNetInfoReq_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_GWNetInfoRes_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GWNetInfoRes_fieldAccessorTable;

    private GWNetInfo() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions( (ExtensionRegistryLite) registry);
    }

    public interface GWNetInfoReqOrBuilder extends MessageOrBuilder {

        /**
         * <code>int64 sn = 1;</code>
         */
        long getSn();

        /**
         * <code>uint32 time = 2;</code>
         */
        int getTime();

        /**
         * <code>int32 net_set_mod = 3;</code>
         */
        int getNetSetMod();

        /**
         * <code>int32 net_set_time = 4;</code>
         */
        int getNetSetTime();

        /**
         * <code>int32 net_set_state = 5;</code>
         */
        int getNetSetState();

        /**
         * <code>int32 net_mod = 6;</code>
         */
        int getNetMod();

        /**
         * <code>int32 net_time = 7;</code>
         */
        int getNetTime();

        /**
         * <code>int32 csq = 8;</code>
         */
        int getCsq();

        /**
         * <code>int32 net_state = 9;</code>
         */
        int getNetState();

        /**
         * <code>int32 ap_set_state = 10;</code>
         */
        int getApSetState();
    }

    /**
     * Protobuf type {@code GWNetInfoReq}
     */
    public static final class GWNetInfoReq extends GeneratedMessageV3 implements GWNetInfoReqOrBuilder {

        private static final long serialVersionUID = 0L;

        public static final int SN_FIELD_NUMBER = 1;
        private long sn_;
        public static final int TIME_FIELD_NUMBER = 2;
        private int time_;
        public static final int NET_SET_MOD_FIELD_NUMBER = 3;
        private int netSetMod_;
        public static final int NET_SET_TIME_FIELD_NUMBER = 4;
        private int netSetTime_;
        public static final int NET_SET_STATE_FIELD_NUMBER = 5;
        private int netSetState_;
        public static final int NET_MOD_FIELD_NUMBER = 6;
        private int netMod_;
        public static final int NET_TIME_FIELD_NUMBER = 7;
        private int netTime_;
        public static final int CSQ_FIELD_NUMBER = 8;
        private int csq_;
        public static final int NET_STATE_FIELD_NUMBER = 9;
        private int netState_;
        public static final int AP_SET_STATE_FIELD_NUMBER = 10;
        private int apSetState_;
        private byte memoizedIsInitialized = -1;

        private GWNetInfoReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GWNetInfoReq() {
            sn_ = 0L;
            time_ = 0;
            netSetMod_ = 0;
            netSetTime_ = 0;
            netSetState_ = 0;
            netMod_ = 0;
            netTime_ = 0;
            csq_ = 0;
            netState_ = 0;
            apSetState_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private GWNetInfoReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            sn_ = input.readInt64();
                            break;
                        case 16:
                            time_ = input.readUInt32();
                            break;
                        case 24:
                            netSetMod_ = input.readInt32();
                            break;
                        case 32:
                            netSetTime_ = input.readInt32();
                            break;
                        case 40:
                            netSetState_ = input.readInt32();
                            break;
                        case 48:
                            netMod_ = input.readInt32();
                            break;
                        case 56:
                            netTime_ = input.readInt32();
                            break;
                        case 64:
                            csq_ = input.readInt32();
                            break;
                        case 72:
                            netState_ = input.readInt32();
                            break;
                        case 80:
                            apSetState_ = input.readInt32();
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
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor getDescriptor() {
            return internal_static_GWNetInfoReq_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_GWNetInfoReq_fieldAccessorTable.ensureFieldAccessorsInitialized(GWNetInfoReq.class, GWNetInfoReq.Builder.class);
        }

        /**
         * <code>int64 sn = 1;</code>
         */
        public long getSn() {
            return sn_;
        }

        /**
         * <code>uint32 time = 2;</code>
         */
        public int getTime() {
            return time_;
        }

        /**
         * <code>int32 net_set_mod = 3;</code>
         */
        public int getNetSetMod() {
            return netSetMod_;
        }

        /**
         * <code>int32 net_set_time = 4;</code>
         */
        public int getNetSetTime() {
            return netSetTime_;
        }

        /**
         * <code>int32 net_set_state = 5;</code>
         */
        public int getNetSetState() {
            return netSetState_;
        }

        /**
         * <code>int32 net_mod = 6;</code>
         */
        public int getNetMod() {
            return netMod_;
        }

        /**
         * <code>int32 net_time = 7;</code>
         */
        public int getNetTime() {
            return netTime_;
        }

        /**
         * <code>int32 csq = 8;</code>
         */
        public int getCsq() {
            return csq_;
        }

        /**
         * <code>int32 net_state = 9;</code>
         */
        public int getNetState() {
            return netState_;
        }

        /**
         * <code>int32 ap_set_state = 10;</code>
         */
        public int getApSetState() {
            return apSetState_;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (sn_ != 0L) {
                output.writeInt64(1, sn_);
            }
            if (time_ != 0) {
                output.writeUInt32(2, time_);
            }
            if (netSetMod_ != 0) {
                output.writeInt32(3, netSetMod_);
            }
            if (netSetTime_ != 0) {
                output.writeInt32(4, netSetTime_);
            }
            if (netSetState_ != 0) {
                output.writeInt32(5, netSetState_);
            }
            if (netMod_ != 0) {
                output.writeInt32(6, netMod_);
            }
            if (netTime_ != 0) {
                output.writeInt32(7, netTime_);
            }
            if (csq_ != 0) {
                output.writeInt32(8, csq_);
            }
            if (netState_ != 0) {
                output.writeInt32(9, netState_);
            }
            if (apSetState_ != 0) {
                output.writeInt32(10, apSetState_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (sn_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, sn_);
            }
            if (time_ != 0) {
                size += CodedOutputStream.computeUInt32Size(2, time_);
            }
            if (netSetMod_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, netSetMod_);
            }
            if (netSetTime_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, netSetTime_);
            }
            if (netSetState_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, netSetState_);
            }
            if (netMod_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, netMod_);
            }
            if (netTime_ != 0) {
                size += CodedOutputStream.computeInt32Size(7, netTime_);
            }
            if (csq_ != 0) {
                size += CodedOutputStream.computeInt32Size(8, csq_);
            }
            if (netState_ != 0) {
                size += CodedOutputStream.computeInt32Size(9, netState_);
            }
            if (apSetState_ != 0) {
                size += CodedOutputStream.computeInt32Size(10, apSetState_);
            }
            memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GWNetInfoReq)) {
                return super.equals(obj);
            }
            GWNetInfoReq other = (GWNetInfoReq) obj;
            boolean result = true;
            result = result && (getSn() == other.getSn());
            result = result && getTime() == other.getTime();
            result = result && getNetSetMod() == other.getNetSetMod();
            result = result && getNetSetTime() == other.getNetSetTime();
            result = result && getNetSetState() == other.getNetSetState();
            result = result && getNetMod() == other.getNetMod();
            result = result && getNetTime() == other.getNetTime();
            result = result && getCsq() == other.getCsq();
            result = result && getNetState() == other.getNetState();
            result = result && getApSetState() == other.getApSetState();
            return result;
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779;
            hash = hash + getDescriptorForType().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashLong(getSn());
            hash = 37 * hash + 2;
            hash = 53 * hash + getTime();
            hash = 37 * hash + 3;
            hash = 53 * hash + getNetSetMod();
            hash = 37 * hash + 4;
            hash = 53 * hash + getNetSetTime();
            hash = 37 * hash + 5;
            hash = 53 * hash + getNetSetState();
            hash = 37 * hash + 6;
            hash = 53 * hash + getNetMod();
            hash = 37 * hash + 7;
            hash = 53 * hash + getNetTime();
            hash = 37 * hash + 8;
            hash = 53 * hash + getCsq();
            hash = 37 * hash + 9;
            hash = 53 * hash + getNetState();
            hash = 37 * hash + 10;
            hash = 53 * hash + getApSetState();
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static GWNetInfoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GWNetInfoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GWNetInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GWNetInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GWNetInfoReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GWNetInfoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GWNetInfoReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GWNetInfoReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GWNetInfoReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GWNetInfoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GWNetInfoReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }

        public static GWNetInfoReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GWNetInfoReq> parser() {
            return PARSER;
        }

        public Parser<GWNetInfoReq> getParserForType() {
            return PARSER;
        }

        public GWNetInfoReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final GWNetInfoReq DEFAULT_INSTANCE = new GWNetInfoReq();

        private static final Parser<GWNetInfoReq> PARSER = new AbstractParser<GWNetInfoReq>() {
            public GWNetInfoReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GWNetInfoReq(input, extensionRegistry);
            }
        };

        /**
         * Protobuf type {@code GWNetInfoReq}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GWNetInfoReqOrBuilder {

            private long sn_;
            private int time_;
            private int netSetMod_;
            private int netSetTime_;
            private int netSetState_;
            private int netMod_;
            private int netTime_;
            private int csq_;
            private int netState_;
            private int apSetState_;

            public static Descriptors.Descriptor getDescriptor() {
                return internal_static_GWNetInfoReq_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_GWNetInfoReq_fieldAccessorTable.ensureFieldAccessorsInitialized(GWNetInfoReq.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GWNetInfoReq.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                sn_ = 0L;
                time_ = 0;
                netSetMod_ = 0;
                netSetTime_ = 0;
                netSetState_ = 0;
                netMod_ = 0;
                netTime_ = 0;
                csq_ = 0;
                netState_ = 0;
                apSetState_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_GWNetInfoReq_descriptor;
            }

            public GWNetInfoReq getDefaultInstanceForType() {
                return GWNetInfoReq.getDefaultInstance();
            }

            public GWNetInfoReq build() {
                GWNetInfoReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GWNetInfoReq buildPartial() {
                GWNetInfoReq result = new GWNetInfoReq(this);
                result.sn_ = sn_;
                result.time_ = time_;
                result.netSetMod_ = netSetMod_;
                result.netSetTime_ = netSetTime_;
                result.netSetState_ = netSetState_;
                result.netMod_ = netMod_;
                result.netTime_ = netTime_;
                result.csq_ = csq_;
                result.netState_ = netState_;
                result.apSetState_ = apSetState_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }
            
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }
            
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            
            public Builder setRepeatedField(Descriptors.FieldDescriptor field,
                                            int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }
            
            public Builder mergeFrom(Message other) {
                if (other instanceof GWNetInfoReq) {
                    return mergeFrom((GWNetInfoReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GWNetInfoReq other) {
                if (other == GWNetInfoReq.getDefaultInstance()) {
                    return this;
                }
                if (other.getSn() != 0L) {
                    setSn(other.getSn());
                }
                if (other.getTime() != 0) {
                    setTime(other.getTime());
                }
                if (other.getNetSetMod() != 0) {
                    setNetSetMod(other.getNetSetMod());
                }
                if (other.getNetSetTime() != 0) {
                    setNetSetTime(other.getNetSetTime());
                }
                if (other.getNetSetState() != 0) {
                    setNetSetState(other.getNetSetState());
                }
                if (other.getNetMod() != 0) {
                    setNetMod(other.getNetMod());
                }
                if (other.getNetTime() != 0) {
                    setNetTime(other.getNetTime());
                }
                if (other.getCsq() != 0) {
                    setCsq(other.getCsq());
                }
                if (other.getNetState() != 0) {
                    setNetState(other.getNetState());
                }
                if (other.getApSetState() != 0) {
                    setApSetState(other.getApSetState());
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GWNetInfoReq parsedMessage = null;
                try {
                    parsedMessage = GWNetInfoReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GWNetInfoReq) e.getUnfinishedMessage();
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

            /**
             * <code>int32 net_set_mod = 3;</code>
             */
            public int getNetSetMod() {
                return netSetMod_;
            }

            /**
             * <code>int32 net_set_mod = 3;</code>
             */
            public Builder setNetSetMod(int value) {
                netSetMod_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 net_set_mod = 3;</code>
             */
            public Builder clearNetSetMod() {
                netSetMod_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 net_set_time = 4;</code>
             */
            public int getNetSetTime() {
                return netSetTime_;
            }

            /**
             * <code>int32 net_set_time = 4;</code>
             */
            public Builder setNetSetTime(int value) {
                netSetTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 net_set_time = 4;</code>
             */
            public Builder clearNetSetTime() {
                netSetTime_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 net_set_state = 5;</code>
             */
            public int getNetSetState() {
                return netSetState_;
            }

            /**
             * <code>int32 net_set_state = 5;</code>
             */
            public Builder setNetSetState(int value) {
                netSetState_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 net_set_state = 5;</code>
             */
            public Builder clearNetSetState() {
                netSetState_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 net_mod = 6;</code>
             */
            public int getNetMod() {
                return netMod_;
            }

            /**
             * <code>int32 net_mod = 6;</code>
             */
            public Builder setNetMod(int value) {
                netMod_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 net_mod = 6;</code>
             */
            public Builder clearNetMod() {
                netMod_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 net_time = 7;</code>
             */
            public int getNetTime() {
                return netTime_;
            }

            /**
             * <code>int32 net_time = 7;</code>
             */
            public Builder setNetTime(int value) {
                netTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 net_time = 7;</code>
             */
            public Builder clearNetTime() {
                netTime_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 csq = 8;</code>
             */
            public int getCsq() {
                return csq_;
            }

            /**
             * <code>int32 csq = 8;</code>
             */
            public Builder setCsq(int value) {
                csq_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 csq = 8;</code>
             */
            public Builder clearCsq() {
                csq_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 net_state = 9;</code>
             */
            public int getNetState() {
                return netState_;
            }

            /**
             * <code>int32 net_state = 9;</code>
             */
            public Builder setNetState(int value) {
                netState_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 net_state = 9;</code>
             */
            public Builder clearNetState() {
                netState_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 ap_set_state = 10;</code>
             */
            public int getApSetState() {
                return apSetState_;
            }

            /**
             * <code>int32 ap_set_state = 10;</code>
             */
            public Builder setApSetState(int value) {
                apSetState_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 ap_set_state = 10;</code>
             */
            public Builder clearApSetState() {
                apSetState_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

        }

    }

    public interface GWNetInfoResOrBuilder extends MessageOrBuilder {

        /**
         * <code>int32 offset = 1;</code>
         */
        int getOffset();

        /**
         * <code>uint32 time = 2;</code>
         */
        int getTime();
    }

    /**
     * Protobuf type {@code GWNetInfoRes}
     */
    public static final class GWNetInfoRes extends GeneratedMessageV3 implements GWNetInfoResOrBuilder {

        private static final long serialVersionUID = 0L;

        public static final int OFFSET_FIELD_NUMBER = 1;
        private int offset_;
        public static final int TIME_FIELD_NUMBER = 2;
        private int time_;
        private byte memoizedIsInitialized = -1;

        private GWNetInfoRes(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GWNetInfoRes() {
            offset_ = 0;
            time_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private GWNetInfoRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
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
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor getDescriptor() {
            return internal_static_GWNetInfoRes_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_GWNetInfoRes_fieldAccessorTable.ensureFieldAccessorsInitialized(GWNetInfoRes.class, GWNetInfoRes.Builder.class);
        }

        /**
         * <code>int32 offset = 1;</code>
         */
        public int getOffset() {
            return offset_;
        }

        /**
         * <code>uint32 time = 2;</code>
         */
        public int getTime() {
            return time_;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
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
            }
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

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GWNetInfoRes)) {
                return super.equals(obj);
            }
            GWNetInfoRes other = (GWNetInfoRes) obj;
            boolean result = true;
            result = result && getOffset() == other.getOffset();
            result = result && getTime() == other.getTime();
            return result;
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779;
            hash = hash + getDescriptorForType().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getOffset();
            hash = 37 * hash + 2;
            hash = 53 * hash + getTime();
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static GWNetInfoRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GWNetInfoRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GWNetInfoRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GWNetInfoRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GWNetInfoRes parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GWNetInfoRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GWNetInfoRes parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GWNetInfoRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GWNetInfoRes parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GWNetInfoRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GWNetInfoRes prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }

        public static GWNetInfoRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GWNetInfoRes> parser() {
            return PARSER;
        }

        public Parser<GWNetInfoRes> getParserForType() {
            return PARSER;
        }

        public GWNetInfoRes getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final GWNetInfoRes DEFAULT_INSTANCE = new GWNetInfoRes();

        private static final Parser<GWNetInfoRes> PARSER = new AbstractParser<GWNetInfoRes>() {
            public GWNetInfoRes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GWNetInfoRes(input, extensionRegistry);
            }
        };

        /**
         * Protobuf type {@code GWNetInfoRes}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GWNetInfoResOrBuilder {

            private int offset_;
            private int time_;

            public static Descriptors.Descriptor getDescriptor() {
                return internal_static_GWNetInfoRes_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_GWNetInfoRes_fieldAccessorTable.ensureFieldAccessorsInitialized(GWNetInfoRes.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GWNetInfoRes.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                offset_ = 0;
                time_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_GWNetInfoRes_descriptor;
            }

            public GWNetInfoRes getDefaultInstanceForType() {
                return GWNetInfoRes.getDefaultInstance();
            }

            public GWNetInfoRes build() {
                GWNetInfoRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GWNetInfoRes buildPartial() {
                GWNetInfoRes result = new GWNetInfoRes(this);
                result.offset_ = offset_;
                result.time_ = time_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }
            
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }
            
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            
            public Builder setRepeatedField(Descriptors.FieldDescriptor field,
                                            int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }
            
            public Builder mergeFrom(Message other) {
                if (other instanceof GWNetInfoRes) {
                    return mergeFrom((GWNetInfoRes) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GWNetInfoRes other) {
                if (other == GWNetInfoRes.getDefaultInstance()) {
                    return this;
                }
                if (other.getOffset() != 0) {
                    setOffset(other.getOffset());
                }
                if (other.getTime() != 0) {
                    setTime(other.getTime());
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GWNetInfoRes parsedMessage = null;
                try {
                    parsedMessage = GWNetInfoRes.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GWNetInfoRes) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>int32 offset = 1;</code>
             */
            public int getOffset() {
                return offset_;
            }

            /**
             * <code>int32 offset = 1;</code>
             */
            public Builder setOffset(int value) {
                offset_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 offset = 1;</code>
             */
            public Builder clearOffset() {
                offset_ = 0;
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

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

        }

    }

    private static final String[] descriptorData={"\n\u000fGWNetInfo.proto\"\u00C3\u0001\n\fGWNetInfoReq\u0012\n\n\u0002sn\u0018\u0001 \u0001(\u0003\u0012\f\n\u0004time\u0018\u0002 \u0001(\r\u0012\u0013\n\u000bnet_set_mod\u0018\u0003 \u0001(\u0005\u0012\u0014\n\fnet_set_time\u0018\u0004 \u0001(\u0005\u0012\u0015\n\rnet_set_state\u0018\u0005 \u0001(\u0005\u0012\u000F\n\u0007net_mod\u0018\u0006 \u0001(\u0005\u0012\u0010\n\bnet_time\u0018\u0007 \u0001(\u0005\u0012\u000B\n\u0003csq\u0018\b \u0001(\u0005\u0012\u0011\n\tnet_state\u0018\t \u0001(\u0005\u0012\u0014\n\fap_set_state\u0018\n \u0001(\u0005\",\n\fGWNetInfoRes\u0012\u000E\n\u0006offset\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004time\u0018\u0002 \u0001(\rb\u0006proto3"};

    static {
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
        }, assigner);
        internal_static_GWNetInfoReq_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_GWNetInfoReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GWNetInfoReq_descriptor, new String[]{"Sn", "Time", "NetSetMod", "NetSetTime", "NetSetState", "NetMod", "NetTime", "Csq", "NetState", "ApSetState"});
        internal_static_GWNetInfoRes_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_GWNetInfoRes_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GWNetInfoRes_descriptor, new String[]{"Offset", "Time"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

}
