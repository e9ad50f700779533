/*
 * Defines five protobuf message types, each with a parser, a serializer and a mutable Builder.
 * GWInfoMO, DevInfoMO and FMO are flat records of ints and byte strings. GWInfoReqDTO adds four
 * scalar fields to three repeated lists of those records, and GWInfoResDTO holds three ints. Bytes
 * are decoded by each type's PARSER, whose stream constructor reads tag by tag into fresh fields,
 * and encoded by writeTo, which skips zero and empty values while getSerializedSize caches the
 * matching length. Builders produce finished messages through buildPartial, and GWInfoReqDTO's
 * builder shares its lists with built messages, copying them before the next change. A static
 * initializer builds the file descriptor and reflection tables that all five types read, and
 * unknown fields are skipped while parsing rather than kept.
 */
package com.obnolio.proto.bean.ld.gw;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the five nested message types and the descriptor state they share. Each nested type
 * reads its descriptor and field accessor table from the private static fields that the static
 * initializer at the end of this class fills in, so that initializer runs before any descriptor or
 * reflective access succeeds.
 */
public final class GWInfo {
    /**
     * Empty private constructor: every member is static or a nested type, so no instance of the
     * holder is ever needed.
     */
    private GWInfo() {
    }

    /**
     * Registers nothing, because none of the message types in this class declare extensions; the
     * registry passed in is left unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast is what selects the ExtensionRegistryLite overload. Calling with the full
        // ExtensionRegistry type would resolve back to this same method and recurse until the
        // stack overflows.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        // Returns the file descriptor stored by the static initializer's assigner callback. Java
        // runs that initializer before any static member of GWInfo is used, so callers see the
        // built descriptor rather than null.
        return descriptor;
    }

    /**
     * Read-only view implemented by both GWInfoMO and its Builder, so code that only reads the
     * nine fields can accept either a finished message or one still being assembled.
     */
    public interface GWInfoMOOrBuilder extends
            // @@protoc_insertion_point(interface_extends:GWInfoMO)
            MessageOrBuilder {

        /**
         * <code>int32 mod = 1;</code>
         */
        int getMod();

        /**
         * <code>int32 sw = 2;</code>
         */
        int getSw();

        /**
         * <code>int32 hw = 3;</code>
         */
        int getHw();

        /**
         * <code>int32 c_mod = 4;</code>
         */
        int getCMod();

        /**
         * <code>bytes wifi_v = 5;</code>
         */
        ByteString getWifiV();

        /**
         * <code>bytes gprs_v = 6;</code>
         */
        ByteString getGprsV();

        /**
         * <code>bytes gprs_imei = 7;</code>
         */
        ByteString getGprsImei();

        /**
         * <code>bytes ka_nub = 8;</code>
         */
        ByteString getKaNub();

        /**
         * <code>int32 rid = 9;</code>
         */
        int getRid();
    }

    /**
     * Protobuf type {@code GWInfoMO}
     */
    public static final class GWInfoMO extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:GWInfoMO)
            GWInfoMOOrBuilder {
        /**
         * Protobuf field numbers for GWInfoMO. The parser's case labels come from them as (number
         * << 3) | wireType, so RID 9 with varint wire type 0 gives tag 72 and WIFI_V 5 with
         * length-delimited type 2 gives tag 42. hashCode also mixes these numbers in.
         */
        public static final int MOD_FIELD_NUMBER = 1;
        public static final int SW_FIELD_NUMBER = 2;
        public static final int HW_FIELD_NUMBER = 3;
        public static final int C_MOD_FIELD_NUMBER = 4;
        public static final int WIFI_V_FIELD_NUMBER = 5;
        public static final int GPRS_V_FIELD_NUMBER = 6;
        public static final int GPRS_IMEI_FIELD_NUMBER = 7;
        public static final int KA_NUB_FIELD_NUMBER = 8;
        public static final int RID_FIELD_NUMBER = 9;
        private static final long serialVersionUID = 0L;
        /**
         * Shared all-default instance built by the no-argument constructor. toBuilder and
         * Builder.mergeFrom recognise it by identity to skip copying, and getDefaultInstance
         * returns this same object to every caller.
         */
        private static final GWInfoMO DEFAULT_INSTANCE = new GWInfoMO();
        /**
         * One stateless parser shared by every static parseFrom overload and by GWInfoReqDTO when
         * it decodes nested mgwinfo elements; each call ends in parsePartialFrom, which builds a
         * fresh message from the stream.
         */
        private static final Parser<GWInfoMO>
                PARSER = new AbstractParser<GWInfoMO>() {
            @Override
            public GWInfoMO parsePartialFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // The stream constructor does the decoding. On a decode error it throws with the
                // partly filled message attached, which Builder.mergeFrom later retrieves.
                return new GWInfoMO(input, extensionRegistry);
            }
        };
        /**
         * Cache for isInitialized: -1 means not yet computed; the first call stores 1 and later
         * calls return the cached value.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Stored field values. Within this class they are assigned only by the constructors and by
         * Builder.buildPartial before it returns, so a message is not changed after it is handed
         * out.
         */
        private int mod_;
        private int sw_;
        private int hw_;
        private int cMod_;
        /**
         * Byte fields start as ByteString.EMPTY rather than null, so writeTo, equals and hashCode
         * call isEmpty, equals and hashCode on them without null checks.
         */
        private ByteString wifiV_;
        private ByteString gprsV_;
        private ByteString gprsImei_;
        private ByteString kaNub_;
        private int rid_;

        // Use GWInfoMO.newBuilder() to construct.
        private GWInfoMO(GeneratedMessageV3.Builder<?> builder) {
            // Used only by Builder.buildPartial, which fills in the field values right after this
            // call.
            super(builder);
        }

        /**
         * Sets every field to its proto3 default: zero for the ints and ByteString.EMPTY for the
         * bytes. DEFAULT_INSTANCE is built with it, and the stream constructor calls it first so
         * fields missing from the input keep these values.
         */
        private GWInfoMO() {
            mod_ = 0;
            sw_ = 0;
            hw_ = 0;
            cMod_ = 0;
            wifiV_ = ByteString.EMPTY;
            gprsV_ = ByteString.EMPTY;
            gprsImei_ = ByteString.EMPTY;
            kaNub_ = ByteString.EMPTY;
            rid_ = 0;
        }

        /**
         * Decodes one GWInfoMO by reading tag after tag until the input ends. A field that appears
         * more than once keeps the last value read, so input carrying field 1 twice, first 3 and
         * then 7, leaves mod_ at 7.
         */
        private GWInfoMO(CodedInputStream input,
                         ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input, or the current length-limited sub-message,
                    // is exhausted; the case 0 branch turns that into loop exit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Field numbers or wire types not listed below are skipped and discarded.
                        // skipField returns false when it meets an end-group tag, which also ends
                        // this message.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with varint wire type: (1 << 3) | 0. Tags 16, 24 and 32
                        // below follow the same rule for fields 2 to 4, and 72 does for field 9.
                        case 8: {

                            mod_ = input.readInt32();
                            break;
                        }
                        case 16: {

                            sw_ = input.readInt32();
                            break;
                        }
                        case 24: {

                            hw_ = input.readInt32();
                            break;
                        }
                        case 32: {

                            cMod_ = input.readInt32();
                            break;
                        }
                        // Tag 42 is field 5 with the length-delimited wire type: (5 << 3) | 2.
                        // readBytes consumes the length prefix and returns that many bytes; tags
                        // 50, 58 and 66 handle fields 6 to 8 the same way.
                        case 42: {

                            wifiV_ = input.readBytes();
                            break;
                        }
                        case 50: {

                            gprsV_ = input.readBytes();
                            break;
                        }
                        case 58: {

                            gprsImei_ = input.readBytes();
                            break;
                        }
                        case 66: {

                            kaNub_ = input.readBytes();
                            break;
                        }
                        case 72: {

                            rid_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message so a caller such as Builder.mergeFrom can
                // still merge the fields decoded before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped in InvalidProtocolBufferException, so the
                // constructor throws a single checked exception type, again carrying the partial
                // message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs after both success and failure, so the message is finalized before it is
                // returned or attached to an exception.
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor
        getDescriptor() {
            // Static descriptor lookup; reading the GWInfo field triggers GWInfo's static
            // initializer if it has not run yet.
            return GWInfo.internal_static_GWInfoMO_descriptor;
        }

        public static GWInfoMO parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one complete message from a ByteString, reporting malformed input as
            // InvalidProtocolBufferException. The overloads that follow differ only in input type
            // and in passing an extension registry through to the parser.
            return PARSER.parseFrom(data);
        }

        public static GWInfoMO parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GWInfoMO parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GWInfoMO parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GWInfoMO parseFrom(InputStream input)
                throws IOException {
            // Stream overloads go through parseWithIOException, which lets plain I/O errors from
            // the stream surface as IOException instead of a wrapped parse exception.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }


        /**
         * Exposes the shared parser; GWInfoReqDTO passes it to readMessage to decode each nested
         * GWInfoMO.
         */
        public static Parser<GWInfoMO> parser() {
            return PARSER;
        }

        public static GWInfoMO parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GWInfoMO parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes as one message, so
            // several messages can sit back to back on one stream; returns null when the stream is
            // already at its end.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static GWInfoMO parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GWInfoMO parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads from an existing CodedInputStream starting at its current position and
            // continuing to its end or current limit.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GWInfoMO parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GWInfoMO getDefaultInstance() {
            // Same object on every call; comparing against it with == tests for the untouched
            // default, as mergeFrom does.
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            // toBuilder on the default instance takes the branch that returns a blank Builder, so
            // no fields are copied.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GWInfoMO prototype) {
            // Starts from a blank builder and merges the prototype in; under the proto3 merge
            // rules only its non-default fields are copied, which still yields the prototype's
            // values because the rest are already defaults.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Creates a builder attached to a parent, so edits to it are reported back through
            // onChanged; the library uses this when the message is edited inside an enclosing
            // builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            // Returns an empty set: the parser skips unknown fields instead of storing them, so
            // there is nothing to report.
            return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
            // Builder on first use, using the property names listed in the static initializer.
            return GWInfo.internal_static_GWInfoMO_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GWInfoMO.class, GWInfoMO.Builder.class);
        }

        /**
         * <code>int32 mod = 1;</code>
         */
        public int getMod() {
            // Plain field read; a field absent from the input reads as 0, since proto3 does not
            // tell absent and zero apart.
            return mod_;
        }

        /**
         * <code>int32 sw = 2;</code>
         */
        public int getSw() {
            return sw_;
        }

        /**
         * <code>int32 hw = 3;</code>
         */
        public int getHw() {
            return hw_;
        }

        /**
         * <code>int32 c_mod = 4;</code>
         */
        public int getCMod() {
            return cMod_;
        }

        /**
         * <code>bytes wifi_v = 5;</code>
         */
        public ByteString getWifiV() {
            // Returns the stored ByteString itself; ByteString is immutable, so handing it out
            // does not let callers change the message.
            return wifiV_;
        }

        /**
         * <code>bytes gprs_v = 6;</code>
         */
        public ByteString getGprsV() {
            return gprsV_;
        }

        /**
         * <code>bytes gprs_imei = 7;</code>
         */
        public ByteString getGprsImei() {
            return gprsImei_;
        }

        /**
         * <code>bytes ka_nub = 8;</code>
         */
        public ByteString getKaNub() {
            return kaNub_;
        }

        /**
         * <code>int32 rid = 9;</code>
         */
        public int getRid() {
            return rid_;
        }

        @Override
        public final boolean isInitialized() {
            // No field carries a required check, so the first call records 1 and returns true and
            // later calls return the cached 1; the 0 branch is not reached by the code shown here.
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

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // proto3 omits default values: a zero int or empty bytes field produces no output, so
            // mod_ set to 0 looks on the wire exactly like mod_ never set. Fields are written in
            // ascending field-number order.
            if (mod_ != 0) {
                // writeInt32 sign-extends negative values, so mod_ = -1 takes 1 tag byte plus 10
                // varint bytes, while mod_ = 1 takes 2 bytes in total.
                output.writeInt32(1, mod_);
            }
            if (sw_ != 0) {
                output.writeInt32(2, sw_);
            }
            if (hw_ != 0) {
                output.writeInt32(3, hw_);
            }
            if (cMod_ != 0) {
                output.writeInt32(4, cMod_);
            }
            if (!wifiV_.isEmpty()) {
                // Writes tag 42, a varint length and then the raw bytes; the other bytes fields
                // follow the same layout with their own tags.
                output.writeBytes(5, wifiV_);
            }
            if (!gprsV_.isEmpty()) {
                output.writeBytes(6, gprsV_);
            }
            if (!gprsImei_.isEmpty()) {
                output.writeBytes(7, gprsImei_);
            }
            if (!kaNub_.isEmpty()) {
                output.writeBytes(8, kaNub_);
            }
            if (rid_ != 0) {
                output.writeInt32(9, rid_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize comes from the library base class; -1 means not yet computed. The cache
            // stays valid because a built message is not changed afterwards.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // The conditions below must mirror writeTo exactly, because callers size their buffers
            // from this value before writing.
            size = 0;
            if (mod_ != 0) {
                // Example: mod_ = 300 costs computeInt32Size(1, 300) = 1 tag byte + 2 varint bytes
                // = 3, and mod_ = 1 costs 2.
                size += CodedOutputStream
                        .computeInt32Size(1, mod_);
            }
            if (sw_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, sw_);
            }
            if (hw_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, hw_);
            }
            if (cMod_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, cMod_);
            }
            if (!wifiV_.isEmpty()) {
                // Example: a 3-byte wifiV_ costs 1 tag byte + 1 length byte + 3 data bytes = 5.
                size += CodedOutputStream
                        .computeBytesSize(5, wifiV_);
            }
            if (!gprsV_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(6, gprsV_);
            }
            if (!gprsImei_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(7, gprsImei_);
            }
            if (!kaNub_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(8, kaNub_);
            }
            if (rid_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(9, rid_);
            }
            // Stores the total so later calls, including the length prefix written by
            // writeDelimitedTo-style callers, skip the recomputation.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity shortcut first; a GWInfoMO is then compared field by field and any other
            // type is handed to the library's generic comparison.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GWInfoMO)) {
                return super.equals(obj);
            }
            GWInfoMO other = (GWInfoMO) obj;

            boolean result = true;
            // Every step is guarded by result &&, so comparison stops at the first differing
            // field; ints compare with == and ByteStrings by content through equals.
            result = result && (getMod()
                    == other.getMod());
            result = result && (getSw()
                    == other.getSw());
            result = result && (getHw()
                    == other.getHw());
            result = result && (getCMod()
                    == other.getCMod());
            result = result && getWifiV()
                    .equals(other.getWifiV());
            result = result && getGprsV()
                    .equals(other.getGprsV());
            result = result && getGprsImei()
                    .equals(other.getGprsImei());
            result = result && getKaNub()
                    .equals(other.getKaNub());
            result = result && (getRid()
                    == other.getRid());
            return result;
        }

        @Override
        public int hashCode() {
            // memoizedHashCode comes from the library base class; 0 means not yet computed, so a
            // hash that happens to be 0 is recomputed on each call but still comes out the same.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts at 41, mixes in the descriptor, then for each field folds in 37 times the
            // running hash plus the field number and 53 times that plus the value, so messages
            // that are equal under equals give equal hashes.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + MOD_FIELD_NUMBER;
            hash = (53 * hash) + getMod();
            hash = (37 * hash) + SW_FIELD_NUMBER;
            hash = (53 * hash) + getSw();
            hash = (37 * hash) + HW_FIELD_NUMBER;
            hash = (53 * hash) + getHw();
            hash = (37 * hash) + C_MOD_FIELD_NUMBER;
            hash = (53 * hash) + getCMod();
            hash = (37 * hash) + WIFI_V_FIELD_NUMBER;
            // ByteString.hashCode depends on content, matching the content comparison in equals.
            hash = (53 * hash) + getWifiV().hashCode();
            hash = (37 * hash) + GPRS_V_FIELD_NUMBER;
            hash = (53 * hash) + getGprsV().hashCode();
            hash = (37 * hash) + GPRS_IMEI_FIELD_NUMBER;
            hash = (53 * hash) + getGprsImei().hashCode();
            hash = (37 * hash) + KA_NUB_FIELD_NUMBER;
            hash = (53 * hash) + getKaNub().hashCode();
            hash = (37 * hash) + RID_FIELD_NUMBER;
            hash = (53 * hash) + getRid();
            // The inherited unknownFields hash is mixed in last with factor 29 before the result
            // is cached.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Parser<GWInfoMO> getParserForType() {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The default instance maps to a blank Builder without merging; any other message is
            // copied into a new Builder through mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public GWInfoMO getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code GWInfoMO}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:GWInfoMO)
                GWInfoMOOrBuilder {
            /**
             * The Builder keeps its own copies of the nine fields with the same defaults as the
             * message. buildPartial copies them into a new message, so later edits here do not
             * affect messages already built.
             */
            private int mod_;

            private int sw_;

            private int hw_;

            private int cMod_;

            /**
             * Bytes fields start as ByteString.EMPTY; together with the null checks in the setters
             * this keeps them non-null.
             */
            private ByteString wifiV_ = ByteString.EMPTY;

            private ByteString gprsV_ = ByteString.EMPTY;

            private ByteString gprsImei_ = ByteString.EMPTY;

            private ByteString kaNub_ = ByteString.EMPTY;

            private int rid_;

            // Construct using GWInfoMO.newBuilder()
            private Builder() {
                // Builder without a parent, used by toBuilder and newBuilder.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // The parent is kept by the library base class and is notified through onChanged
                // when this builder is edited.
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static Descriptors.Descriptor
            getDescriptor() {
                return GWInfo.internal_static_GWInfoMO_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GWInfo.internal_static_GWInfoMO_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GWInfoMO.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear resets the state kept by the library base class, then every field
                // returns to the defaults used by GWInfoMO's no-argument constructor.
                super.clear();
                mod_ = 0;

                sw_ = 0;

                hw_ = 0;

                cMod_ = 0;

                wifiV_ = ByteString.EMPTY;

                gprsV_ = ByteString.EMPTY;

                gprsImei_ = ByteString.EMPTY;

                kaNub_ = ByteString.EMPTY;

                rid_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return GWInfo.internal_static_GWInfoMO_descriptor;
            }

            @Override
            public GWInfoMO getDefaultInstanceForType() {
                return GWInfoMO.getDefaultInstance();
            }

            @Override
            public GWInfoMO build() {
                // buildPartial does the copying; the isInitialized check here cannot fail because
                // GWInfoMO has no required fields, so build and buildPartial return equal
                // messages.
                GWInfoMO result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GWInfoMO buildPartial() {
                // Creates the message through the builder constructor, then copies each field
                // across; ByteString values are shared rather than duplicated because they are
                // immutable.
                GWInfoMO result = new GWInfoMO(this);
                result.mod_ = mod_;
                result.sw_ = sw_;
                result.hw_ = hw_;
                result.cMod_ = cMod_;
                result.wifiV_ = wifiV_;
                result.gprsV_ = gprsV_;
                result.gprsImei_ = gprsImei_;
                result.kaNub_ = kaNub_;
                result.rid_ = rid_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // clone and the reflective setField, clearField, clearOneof and repeated-field
                // overrides below only delegate to the library and narrow the return type to this
                // Builder for chaining.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(final Message other) {
                // A GWInfoMO goes to the typed merge below; any other Message falls back to the
                // library's descriptor-driven merge.
                if (other instanceof GWInfoMO) {
                    return mergeFrom((GWInfoMO) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GWInfoMO other) {
                // Merging the default instance would change nothing, so it returns early without
                // calling onChanged.
                if (other == GWInfoMO.getDefaultInstance()) {
                    return this;
                }
                // proto3 merge rule: a scalar from other overwrites this builder's value only when
                // it is non-zero. Example: this mod 5 and other mod 0 keeps 5; other mod 9 sets 9.
                if (other.getMod() != 0) {
                    setMod(other.getMod());
                }
                if (other.getSw() != 0) {
                    setSw(other.getSw());
                }
                if (other.getHw() != 0) {
                    setHw(other.getHw());
                }
                if (other.getCMod() != 0) {
                    setCMod(other.getCMod());
                }
                if (other.getWifiV() != ByteString.EMPTY) {
                    setWifiV(other.getWifiV());
                }
                if (other.getGprsV() != ByteString.EMPTY) {
                    setGprsV(other.getGprsV());
                }
                if (other.getGprsImei() != ByteString.EMPTY) {
                    setGprsImei(other.getGprsImei());
                }
                if (other.getKaNub() != ByteString.EMPTY) {
                    setKaNub(other.getKaNub());
                }
                if (other.getRid() != 0) {
                    setRid(other.getRid());
                }
                // Reports a change whenever the default-instance shortcut was not taken, even if
                // no field ended up copied.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field has a required check, so a builder is ready to build at any point.
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GWInfoMO parsedMessage = null;
                try {
                    // Parses a whole message through the shared parser, then merges it into this
                    // builder with the proto3 rules of mergeFrom(GWInfoMO).
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a decoding error the partial message attached by the stream constructor
                    // is recovered, and the underlying IOException, if one was wrapped, is
                    // rethrown unwrapped.
                    parsedMessage = (GWInfoMO) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Runs in both outcomes, so fields decoded before a failure are still merged
                    // into this builder before the exception leaves.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>int32 mod = 1;</code>
             */
            public int getMod() {
                return mod_;
            }

            /**
             * <code>int32 mod = 1;</code>
             */
            public Builder setMod(int value) {

                // Any int is accepted, including negative values, which writeTo later encodes as
                // 10-byte varints.
                mod_ = value;
                // onChanged notifies the parent builder, if there is one, that this builder's
                // content changed; every setter and clearer below does the same.
                onChanged();
                return this;
            }

            /**
             * <code>int32 mod = 1;</code>
             */
            public Builder clearMod() {

                // Clearing sets the proto3 default 0, which writeTo then omits from the output.
                mod_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 sw = 2;</code>
             */
            public int getSw() {
                return sw_;
            }

            /**
             * <code>int32 sw = 2;</code>
             */
            public Builder setSw(int value) {

                // Same pattern as setMod: store the value, report the change, return this for
                // chaining.
                sw_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 sw = 2;</code>
             */
            public Builder clearSw() {

                sw_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 hw = 3;</code>
             */
            public int getHw() {
                return hw_;
            }

            /**
             * <code>int32 hw = 3;</code>
             */
            public Builder setHw(int value) {

                hw_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 hw = 3;</code>
             */
            public Builder clearHw() {

                hw_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 c_mod = 4;</code>
             */
            public int getCMod() {
                return cMod_;
            }

            /**
             * <code>int32 c_mod = 4;</code>
             */
            public Builder setCMod(int value) {

                // Stores the value as given; zero makes writeTo skip field 4 entirely.
                cMod_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 c_mod = 4;</code>
             */
            public Builder clearCMod() {

                cMod_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>bytes wifi_v = 5;</code>
             */
            public ByteString getWifiV() {
                return wifiV_;
            }

            /**
             * <code>bytes wifi_v = 5;</code>
             */
            public Builder setWifiV(ByteString value) {
                // Rejects null before changing anything, keeping the field non-null; an empty
                // ByteString is accepted and makes writeTo omit the field.
                if (value == null) {
                    throw new NullPointerException();
                }

                wifiV_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes wifi_v = 5;</code>
             */
            public Builder clearWifiV() {

                // Resets to the default instance's value, which the no-argument constructor set to
                // ByteString.EMPTY.
                wifiV_ = getDefaultInstance().getWifiV();
                onChanged();
                return this;
            }

            /**
             * <code>bytes gprs_v = 6;</code>
             */
            public ByteString getGprsV() {
                return gprsV_;
            }

            /**
             * <code>bytes gprs_v = 6;</code>
             */
            public Builder setGprsV(ByteString value) {
                // Same null rule as setWifiV: a NullPointerException leaves the builder unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }

                gprsV_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes gprs_v = 6;</code>
             */
            public Builder clearGprsV() {

                gprsV_ = getDefaultInstance().getGprsV();
                onChanged();
                return this;
            }

            /**
             * <code>bytes gprs_imei = 7;</code>
             */
            public ByteString getGprsImei() {
                return gprsImei_;
            }

            /**
             * <code>bytes gprs_imei = 7;</code>
             */
            public Builder setGprsImei(ByteString value) {
                // Null is rejected before assignment, so the previous gprsImei_ stays in place
                // when the call fails.
                if (value == null) {
                    throw new NullPointerException();
                }

                gprsImei_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes gprs_imei = 7;</code>
             */
            public Builder clearGprsImei() {

                gprsImei_ = getDefaultInstance().getGprsImei();
                onChanged();
                return this;
            }

            /**
             * <code>bytes ka_nub = 8;</code>
             */
            public ByteString getKaNub() {
                return kaNub_;
            }

            /**
             * <code>bytes ka_nub = 8;</code>
             */
            public Builder setKaNub(ByteString value) {
                // Null check first, then store and notify; the stored ByteString is shared, not
                // copied.
                if (value == null) {
                    throw new NullPointerException();
                }

                kaNub_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes ka_nub = 8;</code>
             */
            public Builder clearKaNub() {

                kaNub_ = getDefaultInstance().getKaNub();
                onChanged();
                return this;
            }

            /**
             * <code>int32 rid = 9;</code>
             */
            public int getRid() {
                return rid_;
            }

            /**
             * <code>int32 rid = 9;</code>
             */
            public Builder setRid(int value) {

                // Accepts any int; rid is field 9, so a non-zero value is written with tag 72.
                rid_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 rid = 9;</code>
             */
            public Builder clearRid() {

                rid_ = 0;
                onChanged();
                return this;
            }

            /**
             * Ignores the given set and returns this, so a builder keeps no unknown fields,
             * matching the message's empty getUnknownFields.
             */
            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Also a no-op: unknown fields from other messages are not merged in.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return this;
            }

        }
    }

    /**
     * Read view shared by DevInfoMO and its Builder over the three fields sn, type and addr.
     */
    public interface DevInfoMOOrBuilder extends
            // @@protoc_insertion_point(interface_extends:DevInfoMO)
            MessageOrBuilder {

        /**
         * <code>int64 sn = 1;</code>
         */
        long getSn();

        /**
         * <code>int32 type = 2;</code>
         */
        int getType();

        /**
         * <code>int32 addr = 3;</code>
         */
        int getAddr();
    }

    /**
     * Protobuf type {@code DevInfoMO}
     */
    public static final class DevInfoMO extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:DevInfoMO)
            DevInfoMOOrBuilder {
        /**
         * Field numbers 1 to 3; with varint wire type they produce tags 8, 16 and 24, which the
         * parser switches on.
         */
        public static final int SN_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int ADDR_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        /**
         * All-zero default instance returned by getDefaultInstance and compared by identity in
         * toBuilder and mergeFrom.
         */
        private static final DevInfoMO DEFAULT_INSTANCE = new DevInfoMO();
        /**
         * Shared parser; GWInfoReqDTO passes it through parser() to readMessage when decoding each
         * mdevinfo element.
         */
        private static final Parser<DevInfoMO>
                PARSER = new AbstractParser<DevInfoMO>() {
            @Override
            public DevInfoMO parsePartialFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Decoding is done by the stream constructor, which attaches partial results to
                // any exception it throws.
                return new DevInfoMO(input, extensionRegistry);
            }
        };
        /**
         * -1 until isInitialized runs once, then 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * sn_ is 64-bit while type_ and addr_ are 32-bit, matching int64 and int32 on the wire.
         */
        private long sn_;
        private int type_;
        private int addr_;

        // Use DevInfoMO.newBuilder() to construct.
        private DevInfoMO(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * proto3 defaults: all three fields start at zero, both for DEFAULT_INSTANCE and before
         * parsing.
         */
        private DevInfoMO() {
            sn_ = 0L;
            type_ = 0;
            addr_ = 0;
        }

        /**
         * Decodes one DevInfoMO tag by tag; repeated occurrences of a field leave the last value,
         * and unlisted tags are skipped.
         */
        private DevInfoMO(CodedInputStream input,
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
                            // Unknown tags are discarded; skipField returns false on an end-group
                            // tag, which ends the loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as varint; readInt64 keeps the full 64-bit value, so an
                        // sn above Integer.MAX_VALUE is preserved.
                        case 8: {

                            sn_ = input.readInt64();
                            break;
                        }
                        // Tag 16 is field 2: (2 << 3) | 0.
                        case 16: {

                            type_ = input.readInt32();
                            break;
                        }
                        // Tag 24 is field 3: (3 << 3) | 0.
                        case 24: {

                            addr_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly decoded message so Builder.mergeFrom can merge what was read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors become InvalidProtocolBufferException carrying the same partial
                // message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, finalizing the message before it leaves the
                // constructor.
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor
        getDescriptor() {
            // Reading this GWInfo field triggers GWInfo's static initializer if it has not run
            // yet.
            return GWInfo.internal_static_DevInfoMO_descriptor;
        }

        public static DevInfoMO parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one complete DevInfoMO from a ByteString; the byte[] and registry overloads
            // below differ only in input type.
            return PARSER.parseFrom(data);
        }

        public static DevInfoMO parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DevInfoMO parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DevInfoMO parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DevInfoMO parseFrom(InputStream input)
                throws IOException {
            // parseWithIOException lets stream I/O errors surface as IOException rather than
            // wrapped parse exceptions.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }


        public static Parser<DevInfoMO> parser() {
            return PARSER;
        }

        public static DevInfoMO parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DevInfoMO parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then that many bytes as one message; returns null
            // when the stream is already at its end.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static DevInfoMO parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DevInfoMO parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DevInfoMO parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DevInfoMO getDefaultInstance() {
            // Same shared instance on every call.
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            // Blank builder via the default instance's toBuilder shortcut.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DevInfoMO prototype) {
            // Blank builder plus a proto3 merge of the prototype's non-zero fields, which
            // reproduces its values.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder attached to a parent, used when this message is edited inside GWInfoReqDTO's
            // builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            // Empty, because the parser discards unknown fields.
            return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds reflective accessors for "Sn", "Type" and "Addr" on first use.
            return GWInfo.internal_static_DevInfoMO_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DevInfoMO.class, DevInfoMO.Builder.class);
        }

        /**
         * <code>int64 sn = 1;</code>
         */
        public long getSn() {
            // Returns sn_ as a long; 0 when the field was absent from the input.
            return sn_;
        }

        /**
         * <code>int32 type = 2;</code>
         */
        public int getType() {
            return type_;
        }

        /**
         * <code>int32 addr = 3;</code>
         */
        public int getAddr() {
            return addr_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // No required fields, so the first call caches 1 and returns true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes only non-zero fields. sn_ = -1 would take 1 tag byte plus 10 varint bytes,
            // while sn_ = 1 takes 2 bytes.
            if (sn_ != 0L) {
                output.writeInt64(1, sn_);
            }
            if (type_ != 0) {
                output.writeInt32(2, type_);
            }
            if (addr_ != 0) {
                output.writeInt32(3, addr_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // Conditions must mirror writeTo. Example: sn_ = 1, type_ = 2, addr_ = 0 gives 2 + 2 +
            // 0 = 4 bytes.
            size = 0;
            if (sn_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, sn_);
            }
            if (type_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, type_);
            }
            if (addr_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, addr_);
            }
            // Cached in the inherited memoizedSize; the message is not changed afterwards, so the
            // value stays correct.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity first; other types go to the library's generic comparison.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DevInfoMO)) {
                return super.equals(obj);
            }
            DevInfoMO other = (DevInfoMO) obj;

            boolean result = true;
            // The long sn values compare with ==, as do the two ints; && stops at the first
            // difference.
            result = result && (getSn()
                    == other.getSn());
            result = result && (getType()
                    == other.getType());
            result = result && (getAddr()
                    == other.getAddr());
            return result;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed; otherwise the cached hash is returned.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + SN_FIELD_NUMBER;
            // Internal.hashLong folds the 64-bit value to an int by XOR-ing its high and low
            // halves, so both halves of sn affect the hash.
            hash = (53 * hash) + Internal.hashLong(
                    getSn());
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getType();
            hash = (37 * hash) + ADDR_FIELD_NUMBER;
            hash = (53 * hash) + getAddr();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Parser<DevInfoMO> getParserForType() {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The default instance yields a blank Builder; any other message is merged into a new
            // one.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public DevInfoMO getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code DevInfoMO}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:DevInfoMO)
                DevInfoMOOrBuilder {
            /**
             * Builder copies of the three fields, defaulting to zero like the message.
             */
            private long sn_;

            private int type_;

            private int addr_;

            // Construct using DevInfoMO.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static Descriptors.Descriptor
            getDescriptor() {
                return GWInfo.internal_static_DevInfoMO_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GWInfo.internal_static_DevInfoMO_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                DevInfoMO.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear, then all three fields back to zero.
                super.clear();
                sn_ = 0L;

                type_ = 0;

                addr_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return GWInfo.internal_static_DevInfoMO_descriptor;
            }

            @Override
            public DevInfoMO getDefaultInstanceForType() {
                return DevInfoMO.getDefaultInstance();
            }

            @Override
            public DevInfoMO build() {
                // buildPartial, then an isInitialized check that cannot fail here because there
                // are no required fields.
                DevInfoMO result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DevInfoMO buildPartial() {
                // New message from the builder constructor, then the three values copied across;
                // later builder edits do not reach it.
                DevInfoMO result = new DevInfoMO(this);
                result.sn_ = sn_;
                result.type_ = type_;
                result.addr_ = addr_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // clone and the reflective overrides below delegate to the library and narrow the
                // return type for chaining.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(final Message other) {
                // Typed merge for DevInfoMO; any other Message takes the library's
                // descriptor-driven merge.
                if (other instanceof DevInfoMO) {
                    return mergeFrom((DevInfoMO) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DevInfoMO other) {
                // Merging the default instance changes nothing, so it returns without onChanged.
                if (other == DevInfoMO.getDefaultInstance()) {
                    return this;
                }
                // Non-zero values from other overwrite this builder's; zero means unset in proto3.
                // Example: this sn 12, other sn 0 keeps 12.
                if (other.getSn() != 0L) {
                    setSn(other.getSn());
                }
                if (other.getType() != 0) {
                    setType(other.getType());
                }
                if (other.getAddr() != 0) {
                    setAddr(other.getAddr());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DevInfoMO parsedMessage = null;
                try {
                    // Parses a whole message and merges it with the proto3 rules above.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On error the partial message is recovered and the underlying IOException
                    // rethrown.
                    parsedMessage = (DevInfoMO) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Merges whatever was decoded, even when an exception is on its way out.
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

                // Accepts any long, including negatives, which take 10 varint bytes when written.
                sn_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 sn = 1;</code>
             */
            public Builder clearSn() {

                // Resets to 0L, which writeTo then omits.
                sn_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int32 type = 2;</code>
             */
            public int getType() {
                return type_;
            }

            /**
             * <code>int32 type = 2;</code>
             */
            public Builder setType(int value) {

                // Stores type and reports the change to a parent builder, if any.
                type_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 type = 2;</code>
             */
            public Builder clearType() {

                type_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 addr = 3;</code>
             */
            public int getAddr() {
                return addr_;
            }

            /**
             * <code>int32 addr = 3;</code>
             */
            public Builder setAddr(int value) {

                // Stores addr; zero is accepted and simply not written.
                addr_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 addr = 3;</code>
             */
            public Builder clearAddr() {

                addr_ = 0;
                onChanged();
                return this;
            }

            /**
             * Ignores the given set: builders here keep no unknown fields.
             */
            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * No-op for the same reason; incoming unknown fields are dropped.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return this;
            }

        }
    }

    /**
     * Read view shared by FMO and its Builder over an int key and a bytes value.
     */
    public interface FMOOrBuilder extends
            // @@protoc_insertion_point(interface_extends:FMO)
            MessageOrBuilder {

        /**
         * <code>int32 key = 1;</code>
         */
        int getKey();

        /**
         * <code>bytes value = 2;</code>
         */
        ByteString getValue();
    }

    /**
     * Protobuf type {@code FMO}
     */
    public static final class FMO extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:FMO)
            FMOOrBuilder {
        /**
         * KEY 1 as varint gives tag 8; VALUE 2 as length-delimited gives tag 18 = (2 << 3) | 2.
         */
        public static final int KEY_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * All-default instance: key 0 and empty value.
         */
        private static final FMO DEFAULT_INSTANCE = new FMO();
        /**
         * Shared parser; GWInfoReqDTO passes it to readMessage for each mf element.
         */
        private static final Parser<FMO>
                PARSER = new AbstractParser<FMO>() {
            @Override
            public FMO parsePartialFrom(CodedInputStream input,
                                        ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Decoding happens in the stream constructor.
                return new FMO(input, extensionRegistry);
            }
        };
        /**
         * -1 until the first isInitialized call stores 1.
         */
        private byte memoizedIsInitialized = -1;
        private int key_;
        /**
         * value_ starts as ByteString.EMPTY and is replaced only by parsing or buildPartial.
         */
        private ByteString value_;

        // Use FMO.newBuilder() to construct.
        private FMO(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * proto3 defaults used by DEFAULT_INSTANCE and as the starting point for parsing.
         */
        private FMO() {
            key_ = 0;
            value_ = ByteString.EMPTY;
        }

        /**
         * Decodes one FMO tag by tag; a repeated key or value keeps the last occurrence and
         * unknown tags are skipped.
         */
        private FMO(CodedInputStream input,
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
                        // Tag 8: field 1, varint.
                        case 8: {

                            key_ = input.readInt32();
                            break;
                        }
                        // Tag 18: field 2, length-delimited; readBytes consumes the length prefix
                        // and the bytes.
                        case 18: {

                            value_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Partial message attached so Builder.mergeFrom can keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors become InvalidProtocolBufferException with the same partial
                // message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs whether decoding succeeded or failed.
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor
        getDescriptor() {
            // Reads GWInfo's static descriptor, initializing GWInfo if needed.
            return GWInfo.internal_static_FMO_descriptor;
        }

        public static FMO parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one complete FMO from a ByteString; the overloads below differ only in input
            // type and registry.
            return PARSER.parseFrom(data);
        }

        public static FMO parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FMO parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FMO parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FMO parseFrom(InputStream input)
                throws IOException {
            // parseWithIOException keeps stream I/O errors as IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }


        public static Parser<FMO> parser() {
            return PARSER;
        }

        public static FMO parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FMO parseDelimitedFrom(InputStream input)
                throws IOException {
            // Length-prefixed read; returns null at a clean end of stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static FMO parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static FMO parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static FMO parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FMO getDefaultInstance() {
            // Shared default instance.
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            // Blank builder via toBuilder's default-instance branch.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FMO prototype) {
            // Blank builder merged with the prototype's non-default fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Parent-attached builder, used when FMO is edited inside GWInfoReqDTO's builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            // Empty set, since the parser discards unknown fields.
            return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds reflective accessors for "Key" and "Value" on first use.
            return GWInfo.internal_static_FMO_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FMO.class, FMO.Builder.class);
        }

        /**
         * <code>int32 key = 1;</code>
         */
        public int getKey() {
            // 0 when key was absent from the input.
            return key_;
        }

        /**
         * <code>bytes value = 2;</code>
         */
        public ByteString getValue() {
            // Returns the immutable ByteString itself; callers cannot change the message through
            // it.
            return value_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // No required fields, so the first call caches 1.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Zero key and empty value are omitted, so the default FMO serializes to zero bytes.
            if (key_ != 0) {
                output.writeInt32(1, key_);
            }
            if (!value_.isEmpty()) {
                output.writeBytes(2, value_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Example: key 7 with a 2-byte value costs (1 tag + 1 varint) + (1 tag + 1 length + 2
            // data) = 6 bytes.
            if (key_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, key_);
            }
            if (!value_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(2, value_);
            }
            // Cached total, valid because the message is not changed after it is built.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity shortcut; other types go to the library comparison.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FMO)) {
                return super.equals(obj);
            }
            FMO other = (FMO) obj;

            boolean result = true;
            // Key by ==, value by content; && stops at the first difference.
            result = result && (getKey()
                    == other.getKey());
            result = result && getValue()
                    .equals(other.getValue());
            return result;
        }

        @Override
        public int hashCode() {
            // Cached hash unless still 0.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Same mixing scheme as the other messages: 41 seed, descriptor, then number and value
            // per field, and unknownFields last.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + KEY_FIELD_NUMBER;
            hash = (53 * hash) + getKey();
            hash = (37 * hash) + VALUE_FIELD_NUMBER;
            hash = (53 * hash) + getValue().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Parser<FMO> getParserForType() {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Default instance gives a blank Builder; others are merged into a new one.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public FMO getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code FMO}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:FMO)
                FMOOrBuilder {
            /**
             * Builder copies with message defaults: key 0 and ByteString.EMPTY.
             */
            private int key_;

            private ByteString value_ = ByteString.EMPTY;

            // Construct using FMO.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static Descriptors.Descriptor
            getDescriptor() {
                return GWInfo.internal_static_FMO_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GWInfo.internal_static_FMO_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                FMO.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear, then key back to 0 and value back to ByteString.EMPTY.
                super.clear();
                key_ = 0;

                value_ = ByteString.EMPTY;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return GWInfo.internal_static_FMO_descriptor;
            }

            @Override
            public FMO getDefaultInstanceForType() {
                return FMO.getDefaultInstance();
            }

            @Override
            public FMO build() {
                // buildPartial plus an isInitialized check that cannot fail here.
                FMO result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public FMO buildPartial() {
                // Copies key and the shared immutable value into a new message.
                FMO result = new FMO(this);
                result.key_ = key_;
                result.value_ = value_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // clone and the reflective overrides below only delegate to the library with a
                // narrowed return type.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(final Message other) {
                // Typed merge for FMO; other Message types use the library's reflective merge.
                if (other instanceof FMO) {
                    return mergeFrom((FMO) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(FMO other) {
                // Nothing to merge from the default instance, so return early.
                if (other == FMO.getDefaultInstance()) {
                    return this;
                }
                // A non-zero key from other replaces this builder's key; zero leaves it.
                if (other.getKey() != 0) {
                    setKey(other.getKey());
                }
                if (other.getValue() != ByteString.EMPTY) {
                    setValue(other.getValue());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a whole FMO and merges it; partial results are merged even if decoding
                // fails.
                FMO parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial message attached by the stream constructor, then
                    // rethrows the underlying IOException.
                    parsedMessage = (FMO) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>int32 key = 1;</code>
             */
            public int getKey() {
                return key_;
            }

            /**
             * <code>int32 key = 1;</code>
             */
            public Builder setKey(int value) {

                // Any int is accepted as the key, including negatives.
                key_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 key = 1;</code>
             */
            public Builder clearKey() {

                key_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>bytes value = 2;</code>
             */
            public ByteString getValue() {
                return value_;
            }

            /**
             * <code>bytes value = 2;</code>
             */
            public Builder setValue(ByteString value) {
                // Null is rejected before assignment; an empty ByteString is allowed and then not
                // written.
                if (value == null) {
                    throw new NullPointerException();
                }

                value_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes value = 2;</code>
             */
            public Builder clearValue() {

                // Back to ByteString.EMPTY via the default instance.
                value_ = getDefaultInstance().getValue();
                onChanged();
                return this;
            }

            /**
             * Ignores the set: no unknown fields are kept by builders here.
             */
            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * No-op; incoming unknown fields are dropped.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return this;
            }

        }
    }

    /**
     * Read view shared by GWInfoReqDTO and its Builder: four scalars plus three repeated message
     * lists, each list offered as messages, as OrBuilder views, by index and by count.
     */
    public interface GWInfoReqDTOOrBuilder extends
            // @@protoc_insertion_point(interface_extends:GWInfoReqDTO)
            MessageOrBuilder {

        /**
         * <code>int64 sn = 1;</code>
         */
        long getSn();

        /**
         * <code>uint32 time = 2;</code>
         */
        int getTime();

        /**
         * <code>int32 ap = 3;</code>
         */
        int getAp();

        /**
         * <code>int32 cp = 4;</code>
         */
        int getCp();

        /**
         * <code>repeated .GWInfoMO mgwinfo = 5;</code>
         */
        List<GWInfoMO>
        getMgwinfoList();

        /**
         * <code>repeated .GWInfoMO mgwinfo = 5;</code>
         */
        GWInfoMO getMgwinfo(int index);

        /**
         * <code>repeated .GWInfoMO mgwinfo = 5;</code>
         */
        int getMgwinfoCount();

        /**
         * <code>repeated .GWInfoMO mgwinfo = 5;</code>
         */
        List<? extends GWInfoMOOrBuilder>
        getMgwinfoOrBuilderList();

        /**
         * <code>repeated .GWInfoMO mgwinfo = 5;</code>
         */
        GWInfoMOOrBuilder getMgwinfoOrBuilder(
                int index);

        /**
         * <code>repeated .DevInfoMO mdevinfo = 6;</code>
         */
        List<DevInfoMO>
        getMdevinfoList();

        /**
         * <code>repeated .DevInfoMO mdevinfo = 6;</code>
         */
        DevInfoMO getMdevinfo(int index);

        /**
         * <code>repeated .DevInfoMO mdevinfo = 6;</code>
         */
        int getMdevinfoCount();

        /**
         * <code>repeated .DevInfoMO mdevinfo = 6;</code>
         */
        List<? extends DevInfoMOOrBuilder>
        getMdevinfoOrBuilderList();

        /**
         * <code>repeated .DevInfoMO mdevinfo = 6;</code>
         */
        DevInfoMOOrBuilder getMdevinfoOrBuilder(
                int index);

        /**
         * <code>repeated .FMO mf = 7;</code>
         */
        List<FMO>
        getMfList();

        /**
         * <code>repeated .FMO mf = 7;</code>
         */
        FMO getMf(int index);

        /**
         * <code>repeated .FMO mf = 7;</code>
         */
        int getMfCount();

        /**
         * <code>repeated .FMO mf = 7;</code>
         */
        List<? extends FMOOrBuilder>
        getMfOrBuilderList();

        /**
         * <code>repeated .FMO mf = 7;</code>
         */
        FMOOrBuilder getMfOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code GWInfoReqDTO}
     */
    public static final class GWInfoReqDTO extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:GWInfoReqDTO)
            GWInfoReqDTOOrBuilder {
        /**
         * Field numbers 1 to 7. The scalars 1 to 4 use varint tags 8, 16, 24 and 32; the lists 5
         * to 7 use length-delimited tags 42, 50 and 58.
         */
        public static final int SN_FIELD_NUMBER = 1;
        public static final int TIME_FIELD_NUMBER = 2;
        public static final int AP_FIELD_NUMBER = 3;
        public static final int CP_FIELD_NUMBER = 4;
        public static final int MGWINFO_FIELD_NUMBER = 5;
        public static final int MDEVINFO_FIELD_NUMBER = 6;
        public static final int MF_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0L;
        /**
         * Default instance with zero scalars and three empty lists.
         */
        private static final GWInfoReqDTO DEFAULT_INSTANCE = new GWInfoReqDTO();
        /**
         * Shared parser for whole GWInfoReqDTO messages; nested elements use their own types'
         * parsers.
         */
        private static final Parser<GWInfoReqDTO>
                PARSER = new AbstractParser<GWInfoReqDTO>() {
            @Override
            public GWInfoReqDTO parsePartialFrom(CodedInputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // The stream constructor decodes scalars directly and nested elements through
                // readMessage.
                return new GWInfoReqDTO(input, extensionRegistry);
            }
        };
        private int bitField0_;
        /**
         * -1 until the first isInitialized call stores 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Scalar values; time_ holds a uint32 in a signed int, so values of 2^31 and above read as
         * negative.
         */
        private long sn_;
        private int time_;
        private int ap_;
        private int cp_;
        /**
         * The three lists are not null after construction: the default constructor sets empty
         * lists, parsing wraps filled ones as unmodifiable, and buildPartial passes lists from the
         * builder.
         */
        private List<GWInfoMO> mgwinfo_;
        private List<DevInfoMO> mdevinfo_;
        private List<FMO> mf_;

        // Use GWInfoReqDTO.newBuilder() to construct.
        private GWInfoReqDTO(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Scalars at zero and all three lists at Collections.emptyList(), which is shared and
         * immutable, so the default instance needs no allocation.
         */
        private GWInfoReqDTO() {
            sn_ = 0L;
            time_ = 0;
            ap_ = 0;
            cp_ = 0;
            mgwinfo_ = Collections.emptyList();
            mdevinfo_ = Collections.emptyList();
            mf_ = Collections.emptyList();
        }

        /**
         * Decodes one GWInfoReqDTO. Scalars keep the last value seen, while list elements are
         * appended in wire order, so elements of one list may arrive interleaved with other
         * fields.
         */
        private GWInfoReqDTO(CodedInputStream input,
                             ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Local bits 0x10, 0x20 and 0x40 record which of mgwinfo_, mdevinfo_ and mf_ has been
            // replaced by a private ArrayList during this parse.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown tags are skipped and discarded; false from skipField on an
                            // end-group tag ends the loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            // Tag 8: field 1 read as a full 64-bit varint.
                            sn_ = input.readInt64();
                            break;
                        }
                        case 16: {

                            // Tag 16: field 2 as uint32. readUInt32 returns the 32 bits as an int,
                            // so wire value 4294967295 reads as -1; Integer.toUnsignedLong
                            // recovers the unsigned number.
                            time_ = input.readUInt32();
                            break;
                        }
                        case 24: {

                            // Tag 24: field 3, signed int32.
                            ap_ = input.readInt32();
                            break;
                        }
                        case 32: {

                            // Tag 32: field 4, signed int32.
                            cp_ = input.readInt32();
                            break;
                        }
                        case 42: {
                            // The list still holds the shared immutable empty list on its first
                            // element, so it is swapped for a new ArrayList and the bit set; later
                            // elements append to that ArrayList.
                            if (
                                    (mutable_bitField0_ & 0x00000010)
                                            != 0x00000010) {
                                mgwinfo_ = new ArrayList<GWInfoMO>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            // readMessage reads the element's length prefix, limits the stream to
                            // that length, and decodes one GWInfoMO with its parser before
                            // appending it.
                            mgwinfo_.add(
                                    input.readMessage(GWInfoMO.parser(), extensionRegistry));
                            break;
                        }
                        case 50: {
                            // Same first-element swap for mdevinfo_, tracked with bit 0x20.
                            if (
                                    (mutable_bitField0_ & 0x00000020)
                                            != 0x00000020) {
                                mdevinfo_ = new ArrayList<DevInfoMO>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            // Decodes one length-prefixed DevInfoMO and appends it in wire order.
                            mdevinfo_.add(
                                    input.readMessage(DevInfoMO.parser(), extensionRegistry));
                            break;
                        }
                        case 58: {
                            // Same first-element swap for mf_, tracked with bit 0x40.
                            if (
                                    (mutable_bitField0_ & 0x00000040)
                                            != 0x00000040) {
                                mf_ = new ArrayList<FMO>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            // Decodes one length-prefixed FMO and appends it in wire order.
                            mf_.add(
                                    input.readMessage(FMO.parser(), extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Partial message attached, including any elements already appended.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped, again carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure, so lists filled during this parse become
                // unmodifiable before the message, whole or partial, leaves the constructor.
                if ((mutable_bitField0_ & 0x00000010)
                        == 0x00000010) {
                    mgwinfo_ = Collections.unmodifiableList(mgwinfo_);
                }
                if ((mutable_bitField0_ & 0x00000020)
                        == 0x00000020) {
                    mdevinfo_ = Collections.unmodifiableList(mdevinfo_);
                }
                if ((mutable_bitField0_ & 0x00000040)
                        == 0x00000040) {
                    mf_ = Collections.unmodifiableList(mf_);
                }
                // Final step shared with the other messages, run after the lists are frozen.
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor
        getDescriptor() {
            // Reads GWInfo's static descriptor, initializing GWInfo if needed.
            return GWInfo.internal_static_GWInfoReqDTO_descriptor;
        }

        public static GWInfoReqDTO parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one complete GWInfoReqDTO, nested lists included; the overloads below differ
            // only in input type and registry.
            return PARSER.parseFrom(data);
        }

        public static GWInfoReqDTO parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GWInfoReqDTO parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GWInfoReqDTO parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GWInfoReqDTO parseFrom(InputStream input)
                throws IOException {
            // parseWithIOException keeps stream I/O errors as IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }


        public static Parser<GWInfoReqDTO> parser() {
            return PARSER;
        }

        public static GWInfoReqDTO parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GWInfoReqDTO parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then one message of that length; returns null at a
            // clean end of stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static GWInfoReqDTO parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GWInfoReqDTO parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GWInfoReqDTO parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GWInfoReqDTO getDefaultInstance() {
            // Shared default with empty lists.
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            // Blank builder via the default-instance branch of toBuilder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GWInfoReqDTO prototype) {
            // Blank builder merged with the prototype; its lists are adopted without copying
            // because the builder's own lists are empty.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder attached to a parent that is notified through onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            // Empty, since the parser discards unknown fields.
            return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds reflective accessors for the seven property names listed in the static
            // initializer.
            return GWInfo.internal_static_GWInfoReqDTO_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GWInfoReqDTO.class, GWInfoReqDTO.Builder.class);
        }

        /**
         * <code>int64 sn = 1;</code>
         */
        public long getSn() {
            // sn as stored; 0 when absent.
            return sn_;
        }

        /**
         * <code>uint32 time = 2;</code>
         */
        public int getTime() {
            // Raw 32 bits of the uint32 time; use Integer.toUnsignedLong for values that read as
            // negative.
            return time_;
        }

        /**
         * <code>int32 ap = 3;</code>
         */
        public int getAp() {
            // ap as stored; 0 when absent.
            return ap_;
        }

        /**
         * <code>int32 cp = 4;</code>
         */
        public int getCp() {
            // cp as stored; 0 when absent.
            return cp_;
        }

        /**
         * <code>repeated .GWInfoMO mgwinfo = 5;</code>
         */
        public List<GWInfoMO> getMgwinfoList() {
            // Returns the stored list itself rather than a copy.
            return mgwinfo_;
        }

        /**
         * <code>repeated .GWInfoMO mgwinfo = 5;</code>
         */
        public List<? extends GWInfoMOOrBuilder>
        getMgwinfoOrBuilderList() {
            // Same list object typed as OrBuilder views; GWInfoMO implements GWInfoMOOrBuilder, so
            // no conversion is needed.
            return mgwinfo_;
        }

        /**
         * <code>repeated .GWInfoMO mgwinfo = 5;</code>
         */
        public int getMgwinfoCount() {
            // Number of mgwinfo elements; 0 for the default list.
            return mgwinfo_.size();
        }

        /**
         * <code>repeated .GWInfoMO mgwinfo = 5;</code>
         */
        public GWInfoMO getMgwinfo(int index) {
            // Index-based read; an index outside 0 to count - 1 throws IndexOutOfBoundsException
            // from the list.
            return mgwinfo_.get(index);
        }

        /**
         * <code>repeated .GWInfoMO mgwinfo = 5;</code>
         */
        public GWInfoMOOrBuilder getMgwinfoOrBuilder(
                int index) {
            // Same element as getMgwinfo, typed as the read-only view.
            return mgwinfo_.get(index);
        }

        /**
         * <code>repeated .DevInfoMO mdevinfo = 6;</code>
         */
        public List<DevInfoMO> getMdevinfoList() {
            // Returns the stored mdevinfo list without copying.
            return mdevinfo_;
        }

        /**
         * <code>repeated .DevInfoMO mdevinfo = 6;</code>
         */
        public List<? extends DevInfoMOOrBuilder>
        getMdevinfoOrBuilderList() {
            // Same list typed as DevInfoMOOrBuilder views.
            return mdevinfo_;
        }

        /**
         * <code>repeated .DevInfoMO mdevinfo = 6;</code>
         */
        public int getMdevinfoCount() {
            // Number of mdevinfo elements.
            return mdevinfo_.size();
        }

        /**
         * <code>repeated .DevInfoMO mdevinfo = 6;</code>
         */
        public DevInfoMO getMdevinfo(int index) {
            // Index-based read; out-of-range indexes throw IndexOutOfBoundsException.
            return mdevinfo_.get(index);
        }

        /**
         * <code>repeated .DevInfoMO mdevinfo = 6;</code>
         */
        public DevInfoMOOrBuilder getMdevinfoOrBuilder(
                int index) {
            // Same element as getMdevinfo, typed as the read-only view.
            return mdevinfo_.get(index);
        }

        /**
         * <code>repeated .FMO mf = 7;</code>
         */
        public List<FMO> getMfList() {
            // Returns the stored mf list without copying.
            return mf_;
        }

        /**
         * <code>repeated .FMO mf = 7;</code>
         */
        public List<? extends FMOOrBuilder>
        getMfOrBuilderList() {
            // Same list typed as FMOOrBuilder views.
            return mf_;
        }

        /**
         * <code>repeated .FMO mf = 7;</code>
         */
        public int getMfCount() {
            // Number of mf elements.
            return mf_.size();
        }

        /**
         * <code>repeated .FMO mf = 7;</code>
         */
        public FMO getMf(int index) {
            // Index-based read; out-of-range indexes throw IndexOutOfBoundsException.
            return mf_.get(index);
        }

        /**
         * <code>repeated .FMO mf = 7;</code>
         */
        public FMOOrBuilder getMfOrBuilder(
                int index) {
            // Same element as getMf, typed as the read-only view.
            return mf_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // No required fields at this level or in the element types, so the first call caches 1
            // and returns true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Scalars first, zero values omitted, then each list element in list order; an empty
            // list writes nothing.
            if (sn_ != 0L) {
                output.writeInt64(1, sn_);
            }
            if (time_ != 0) {
                // writeUInt32 treats the int as unsigned, so time_ = -1 goes out as the 5-byte
                // varint for 4294967295.
                output.writeUInt32(2, time_);
            }
            if (ap_ != 0) {
                output.writeInt32(3, ap_);
            }
            if (cp_ != 0) {
                output.writeInt32(4, cp_);
            }
            // Each element is written as tag 42, its length and then its own fields; an element
            // with every field at default still costs 2 bytes, so list length survives a round
            // trip.
            for (int i = 0; i < mgwinfo_.size(); i++) {
                output.writeMessage(5, mgwinfo_.get(i));
            }
            for (int i = 0; i < mdevinfo_.size(); i++) {
                output.writeMessage(6, mdevinfo_.get(i));
            }
            for (int i = 0; i < mf_.size(); i++) {
                output.writeMessage(7, mf_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // Example: sn_ = 1 and one FMO with key 7 and a 2-byte value give 2 +
            // computeMessageSize(7, element) = 2 + (1 tag + 1 length + 6 body) = 10 bytes.
            size = 0;
            if (sn_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, sn_);
            }
            // computeUInt32Size counts negative ints as 5-byte varints, so time_ = -1 costs 1 + 5
            // = 6.
            if (time_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(2, time_);
            }
            if (ap_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, ap_);
            }
            if (cp_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, cp_);
            }
            // Each element costs its tag, its length varint and its own serialized size; the
            // element sizes are cached in the elements themselves.
            for (int i = 0; i < mgwinfo_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(5, mgwinfo_.get(i));
            }
            for (int i = 0; i < mdevinfo_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(6, mdevinfo_.get(i));
            }
            for (int i = 0; i < mf_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(7, mf_.get(i));
            }
            // Cached total; this message and its elements are not changed after building.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity shortcut; other types go to the library comparison.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GWInfoReqDTO)) {
                return super.equals(obj);
            }
            GWInfoReqDTO other = (GWInfoReqDTO) obj;

            boolean result = true;
            // Scalars compare by value.
            result = result && (getSn()
                    == other.getSn());
            result = result && (getTime()
                    == other.getTime());
            result = result && (getAp()
                    == other.getAp());
            result = result && (getCp()
                    == other.getCp());
            // List.equals compares size and then elements in order with each element's equals, so
            // the same elements in another order are not equal.
            result = result && getMgwinfoList()
                    .equals(other.getMgwinfoList());
            result = result && getMdevinfoList()
                    .equals(other.getMdevinfoList());
            result = result && getMfList()
                    .equals(other.getMfList());
            return result;
        }

        @Override
        public int hashCode() {
            // Cached hash unless still 0.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Scalars mix in unconditionally, sn folded through Internal.hashLong.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + SN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getSn());
            hash = (37 * hash) + TIME_FIELD_NUMBER;
            hash = (53 * hash) + getTime();
            hash = (37 * hash) + AP_FIELD_NUMBER;
            hash = (53 * hash) + getAp();
            hash = (37 * hash) + CP_FIELD_NUMBER;
            hash = (53 * hash) + getCp();
            // Lists contribute only when non-empty, so an empty list adds nothing beyond the
            // scalars.
            if (getMgwinfoCount() > 0) {
                hash = (37 * hash) + MGWINFO_FIELD_NUMBER;
                hash = (53 * hash) + getMgwinfoList().hashCode();
            }
            if (getMdevinfoCount() > 0) {
                hash = (37 * hash) + MDEVINFO_FIELD_NUMBER;
                hash = (53 * hash) + getMdevinfoList().hashCode();
            }
            if (getMfCount() > 0) {
                hash = (37 * hash) + MF_FIELD_NUMBER;
                hash = (53 * hash) + getMfList().hashCode();
            }
            // Inherited unknownFields mixed in last before caching.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Parser<GWInfoReqDTO> getParserForType() {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Default instance gives a blank Builder; otherwise mergeFrom adopts this message's
            // lists into the new builder without copying them.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public GWInfoReqDTO getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code GWInfoReqDTO}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:GWInfoReqDTO)
                GWInfoReqDTOOrBuilder {
            /**
             * Builder bits 0x10, 0x20 and 0x40 mean the matching list is this builder's own
             * ArrayList and may be changed in place. A clear bit means the list may be shared, for
             * example the empty default, another message's list or one handed to a built message,
             * so it is copied before any change.
             */
            private int bitField0_;

            private long sn_;

            private int time_;

            private int ap_;

            private int cp_;

            /**
             * Used while mgwinfoBuilder_ is null; getMgwinfoFieldBuilder hands it to the field
             * builder and sets it to null.
             */
            private List<GWInfoMO> mgwinfo_ =
                    Collections.emptyList();

            /**
             * Null until getMgwinfoFieldBuilder creates it; once it exists it owns the elements
             * and every mgwinfo accessor goes through it instead of mgwinfo_.
             */
            private RepeatedFieldBuilderV3<
                    GWInfoMO, GWInfoMO.Builder, GWInfoMOOrBuilder> mgwinfoBuilder_;

            /**
             * List mode storage for mdevinfo, null once mdevinfoBuilder_ exists.
             */
            private List<DevInfoMO> mdevinfo_ =
                    Collections.emptyList();

            /**
             * Field builder for mdevinfo, created on demand by getMdevinfoFieldBuilder.
             */
            private RepeatedFieldBuilderV3<
                    DevInfoMO, DevInfoMO.Builder, DevInfoMOOrBuilder> mdevinfoBuilder_;

            /**
             * List mode storage for mf, null once mfBuilder_ exists.
             */
            private List<FMO> mf_ =
                    Collections.emptyList();

            /**
             * Field builder for mf, created on demand by getMfFieldBuilder.
             */
            private RepeatedFieldBuilderV3<
                    FMO, FMO.Builder, FMOOrBuilder> mfBuilder_;

            // Construct using GWInfoReqDTO.newBuilder()
            private Builder() {
                // Builder without a parent, used by toBuilder and newBuilder.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                // Parent is notified through onChanged; field-builder setup follows as for the
                // standalone constructor.
                maybeForceBuilderInitialization();
            }

            public static Descriptors.Descriptor
            getDescriptor() {
                return GWInfo.internal_static_GWInfoReqDTO_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GWInfo.internal_static_GWInfoReqDTO_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GWInfoReqDTO.class, Builder.class);
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is set, all three lists switch to
             * field-builder mode at construction; otherwise they stay plain lists until a
             * builder-returning method is called.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getMgwinfoFieldBuilder();
                    getMdevinfoFieldBuilder();
                    getMfFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                // super.clear first, then scalars back to zero.
                super.clear();
                sn_ = 0L;

                time_ = 0;

                ap_ = 0;

                cp_ = 0;

                // In list mode the list returns to the shared empty list and its bit is cleared,
                // so the next add copies; in builder mode the field builder empties itself.
                if (mgwinfoBuilder_ == null) {
                    mgwinfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                } else {
                    mgwinfoBuilder_.clear();
                }
                if (mdevinfoBuilder_ == null) {
                    mdevinfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                } else {
                    mdevinfoBuilder_.clear();
                }
                if (mfBuilder_ == null) {
                    mf_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000040);
                } else {
                    mfBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return GWInfo.internal_static_GWInfoReqDTO_descriptor;
            }

            @Override
            public GWInfoReqDTO getDefaultInstanceForType() {
                return GWInfoReqDTO.getDefaultInstance();
            }

            @Override
            public GWInfoReqDTO build() {
                // buildPartial, then an isInitialized check that cannot fail here.
                GWInfoReqDTO result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GWInfoReqDTO buildPartial() {
                // Copies the four scalars, then hands each list to the result.
                GWInfoReqDTO result = new GWInfoReqDTO(this);
                result.sn_ = sn_;
                result.time_ = time_;
                result.ap_ = ap_;
                result.cp_ = cp_;
                if (mgwinfoBuilder_ == null) {
                    // A private ArrayList is wrapped read-only and its bit cleared, so the result
                    // and the builder now share it. Example: add two elements and build, then
                    // addMgwinfo copies those two into a new ArrayList before appending, leaving
                    // the built message with two.
                    if (
                            (bitField0_ & 0x00000010)
                                    == 0x00000010) {
                        mgwinfo_ = Collections.unmodifiableList(mgwinfo_);
                        bitField0_ = (bitField0_ & ~0x00000010);
                    }
                    result.mgwinfo_ = mgwinfo_;
                } else {
                    // In builder mode the field builder produces the element list from its current
                    // element builders.
                    result.mgwinfo_ = mgwinfoBuilder_.build();
                }
                if (mdevinfoBuilder_ == null) {
                    if (
                            (bitField0_ & 0x00000020)
                                    == 0x00000020) {
                        mdevinfo_ = Collections.unmodifiableList(mdevinfo_);
                        bitField0_ = (bitField0_ & ~0x00000020);
                    }
                    result.mdevinfo_ = mdevinfo_;
                } else {
                    result.mdevinfo_ = mdevinfoBuilder_.build();
                }
                if (mfBuilder_ == null) {
                    if (
                            (bitField0_ & 0x00000040)
                                    == 0x00000040) {
                        mf_ = Collections.unmodifiableList(mf_);
                        bitField0_ = (bitField0_ & ~0x00000040);
                    }
                    result.mf_ = mf_;
                } else {
                    result.mf_ = mfBuilder_.build();
                }
                // Resets the result's copy of bitField0_; the message does not track list
                // ownership.
                result.bitField0_ = 0;
                // Library hook run after each build.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // clone and the reflective overrides below delegate to the library and narrow the
                // return type for chaining.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(final Message other) {
                // Typed merge for GWInfoReqDTO; other Message types use the library's reflective
                // merge.
                if (other instanceof GWInfoReqDTO) {
                    return mergeFrom((GWInfoReqDTO) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GWInfoReqDTO other) {
                // Merging the default instance changes nothing, so it returns early.
                if (other == GWInfoReqDTO.getDefaultInstance()) {
                    return this;
                }
                // Scalars follow the proto3 rule: non-zero values from other overwrite, zeros
                // leave this builder's value.
                if (other.getSn() != 0L) {
                    setSn(other.getSn());
                }
                if (other.getTime() != 0) {
                    setTime(other.getTime());
                }
                if (other.getAp() != 0) {
                    setAp(other.getAp());
                }
                if (other.getCp() != 0) {
                    setCp(other.getCp());
                }
                if (mgwinfoBuilder_ == null) {
                    // Lists concatenate: this builder's elements stay first and other's follow.
                    // Example: this [a] merged with other [b, c] gives [a, b, c].
                    if (!other.mgwinfo_.isEmpty()) {
                        // With nothing here yet, other's list is adopted as is and the bit
                        // cleared, so the next edit copies it instead of changing other's list.
                        if (mgwinfo_.isEmpty()) {
                            mgwinfo_ = other.mgwinfo_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                        } else {
                            // Otherwise a private copy is made if needed and other's elements
                            // appended.
                            ensureMgwinfoIsMutable();
                            mgwinfo_.addAll(other.mgwinfo_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.mgwinfo_.isEmpty()) {
                        // An empty field builder is dropped and other's list adopted directly; a
                        // new field builder is created again only when alwaysUseFieldBuilders is
                        // set.
                        if (mgwinfoBuilder_.isEmpty()) {
                            mgwinfoBuilder_.dispose();
                            mgwinfoBuilder_ = null;
                            mgwinfo_ = other.mgwinfo_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                            mgwinfoBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getMgwinfoFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends other's elements as new entries.
                            mgwinfoBuilder_.addAllMessages(other.mgwinfo_);
                        }
                    }
                }
                // Same list merge for mdevinfo, with bit 0x20.
                if (mdevinfoBuilder_ == null) {
                    if (!other.mdevinfo_.isEmpty()) {
                        if (mdevinfo_.isEmpty()) {
                            mdevinfo_ = other.mdevinfo_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                        } else {
                            ensureMdevinfoIsMutable();
                            mdevinfo_.addAll(other.mdevinfo_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.mdevinfo_.isEmpty()) {
                        if (mdevinfoBuilder_.isEmpty()) {
                            mdevinfoBuilder_.dispose();
                            mdevinfoBuilder_ = null;
                            mdevinfo_ = other.mdevinfo_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                            mdevinfoBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getMdevinfoFieldBuilder() : null;
                        } else {
                            mdevinfoBuilder_.addAllMessages(other.mdevinfo_);
                        }
                    }
                }
                // Same list merge for mf, with bit 0x40.
                if (mfBuilder_ == null) {
                    if (!other.mf_.isEmpty()) {
                        if (mf_.isEmpty()) {
                            mf_ = other.mf_;
                            bitField0_ = (bitField0_ & ~0x00000040);
                        } else {
                            ensureMfIsMutable();
                            mf_.addAll(other.mf_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.mf_.isEmpty()) {
                        if (mfBuilder_.isEmpty()) {
                            mfBuilder_.dispose();
                            mfBuilder_ = null;
                            mf_ = other.mf_;
                            bitField0_ = (bitField0_ & ~0x00000040);
                            mfBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getMfFieldBuilder() : null;
                        } else {
                            mfBuilder_.addAllMessages(other.mf_);
                        }
                    }
                }
                // Reports the change once after all fields are merged.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GWInfoReqDTO parsedMessage = null;
                try {
                    // Parses a whole message and merges it with the list-concatenating rules
                    // above.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial message, which may already hold some list elements,
                    // then rethrows the underlying IOException.
                    parsedMessage = (GWInfoReqDTO) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Merges whatever was decoded, even when an exception is leaving.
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

                // Any long is accepted, including negatives.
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

                // Takes the uint32 as an int: an unsigned 3000000000L is passed as (int)
                // 3000000000L = -1294967296 and still goes out as 3000000000.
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
             * <code>int32 ap = 3;</code>
             */
            public int getAp() {
                return ap_;
            }

            /**
             * <code>int32 ap = 3;</code>
             */
            public Builder setAp(int value) {

                // Any int is accepted for ap; zero is not written.
                ap_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 ap = 3;</code>
             */
            public Builder clearAp() {

                ap_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 cp = 4;</code>
             */
            public int getCp() {
                return cp_;
            }

            /**
             * <code>int32 cp = 4;</code>
             */
            public Builder setCp(int value) {

                // Any int is accepted for cp; zero is not written.
                cp_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 cp = 4;</code>
             */
            public Builder clearCp() {

                cp_ = 0;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write step: when bit 0x10 is clear the list may be shared, so it is copied
             * into a new ArrayList and the bit set before any change.
             */
            private void ensureMgwinfoIsMutable() {
                if (!((bitField0_ & 0x00000010)
                        == 0x00000010)) {
                    mgwinfo_ = new ArrayList<GWInfoMO>(mgwinfo_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * <code>repeated .GWInfoMO mgwinfo = 5;</code>
             */
            public List<GWInfoMO> getMgwinfoList() {
                // Read-only view of the current backing list in list mode, not a copy; in builder
                // mode the field builder supplies the message list.
                if (mgwinfoBuilder_ == null) {
                    return Collections.unmodifiableList(mgwinfo_);
                } else {
                    return mgwinfoBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .GWInfoMO mgwinfo = 5;</code>
             */
            public int getMgwinfoCount() {
                // Count from whichever storage is active.
                if (mgwinfoBuilder_ == null) {
                    return mgwinfo_.size();
                } else {
                    return mgwinfoBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .GWInfoMO mgwinfo = 5;</code>
             */
            public GWInfoMO getMgwinfo(int index) {
                // Index read from the active storage; out-of-range indexes throw.
                if (mgwinfoBuilder_ == null) {
                    return mgwinfo_.get(index);
                } else {
                    return mgwinfoBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .GWInfoMO mgwinfo = 5;</code>
             */
            public Builder setMgwinfo(
                    int index, GWInfoMO value) {
                // In list mode null is rejected first, then the list is made private and the
                // element replaced; the index must already exist.
                if (mgwinfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMgwinfoIsMutable();
                    mgwinfo_.set(index, value);
                    onChanged();
                } else {
                    mgwinfoBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .GWInfoMO mgwinfo = 5;</code>
             */
            public Builder setMgwinfo(
                    int index, GWInfoMO.Builder builderForValue) {
                // The element builder is built immediately, so later edits to builderForValue do
                // not reach this list.
                if (mgwinfoBuilder_ == null) {
                    ensureMgwinfoIsMutable();
                    mgwinfo_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    mgwinfoBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .GWInfoMO mgwinfo = 5;</code>
             */
            public Builder addMgwinfo(GWInfoMO value) {
                // Appends after a null check in list mode, copying the list first if it is shared.
                if (mgwinfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMgwinfoIsMutable();
                    mgwinfo_.add(value);
                    onChanged();
                } else {
                    mgwinfoBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .GWInfoMO mgwinfo = 5;</code>
             */
            public Builder addMgwinfo(
                    int index, GWInfoMO value) {
                // Inserts at index and shifts later elements; index equal to the count appends.
                if (mgwinfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMgwinfoIsMutable();
                    mgwinfo_.add(index, value);
                    onChanged();
                } else {
                    mgwinfoBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .GWInfoMO mgwinfo = 5;</code>
             */
            public Builder addMgwinfo(
                    GWInfoMO.Builder builderForValue) {
                // Appends a snapshot built from builderForValue.
                if (mgwinfoBuilder_ == null) {
                    ensureMgwinfoIsMutable();
                    mgwinfo_.add(builderForValue.build());
                    onChanged();
                } else {
                    mgwinfoBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .GWInfoMO mgwinfo = 5;</code>
             */
            public Builder addMgwinfo(
                    int index, GWInfoMO.Builder builderForValue) {
                // Inserts a snapshot built from builderForValue at index.
                if (mgwinfoBuilder_ == null) {
                    ensureMgwinfoIsMutable();
                    mgwinfo_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    mgwinfoBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .GWInfoMO mgwinfo = 5;</code>
             */
            public Builder addAllMgwinfo(
                    Iterable<? extends GWInfoMO> values) {
                // Appends each element of values after making the list private; in builder mode
                // the field builder takes them.
                if (mgwinfoBuilder_ == null) {
                    ensureMgwinfoIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, mgwinfo_);
                    onChanged();
                } else {
                    mgwinfoBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .GWInfoMO mgwinfo = 5;</code>
             */
            public Builder clearMgwinfo() {
                // In list mode the list returns to the shared empty list with its bit cleared, so
                // the next add allocates a fresh ArrayList.
                if (mgwinfoBuilder_ == null) {
                    mgwinfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                    onChanged();
                } else {
                    mgwinfoBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .GWInfoMO mgwinfo = 5;</code>
             */
            public Builder removeMgwinfo(int index) {
                // Removes one element after making the list private; later elements shift down by
                // one.
                if (mgwinfoBuilder_ == null) {
                    ensureMgwinfoIsMutable();
                    mgwinfo_.remove(index);
                    onChanged();
                } else {
                    mgwinfoBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .GWInfoMO mgwinfo = 5;</code>
             */
            public GWInfoMO.Builder getMgwinfoBuilder(
                    int index) {
                // Switches to field-builder mode for good and returns a builder for the element at
                // index; edits through it update this list.
                return getMgwinfoFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .GWInfoMO mgwinfo = 5;</code>
             */
            public GWInfoMOOrBuilder getMgwinfoOrBuilder(
                    int index) {
                // Read view from the active storage.
                if (mgwinfoBuilder_ == null) {
                    return mgwinfo_.get(index);
                } else {
                    return mgwinfoBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .GWInfoMO mgwinfo = 5;</code>
             */
            public List<? extends GWInfoMOOrBuilder>
            getMgwinfoOrBuilderList() {
                // In builder mode the views may be live element builders; in list mode a read-only
                // view of the list.
                if (mgwinfoBuilder_ != null) {
                    return mgwinfoBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(mgwinfo_);
                }
            }

            /**
             * <code>repeated .GWInfoMO mgwinfo = 5;</code>
             */
            public GWInfoMO.Builder addMgwinfoBuilder() {
                // Switches to builder mode, appends an element that starts as the default
                // GWInfoMO, and returns its builder.
                return getMgwinfoFieldBuilder().addBuilder(
                        GWInfoMO.getDefaultInstance());
            }

            /**
             * <code>repeated .GWInfoMO mgwinfo = 5;</code>
             */
            public GWInfoMO.Builder addMgwinfoBuilder(
                    int index) {
                // Same as addMgwinfoBuilder but inserts at index.
                return getMgwinfoFieldBuilder().addBuilder(
                        index, GWInfoMO.getDefaultInstance());
            }

            /**
             * <code>repeated .GWInfoMO mgwinfo = 5;</code>
             */
            public List<GWInfoMO.Builder>
            getMgwinfoBuilderList() {
                // Switches to builder mode and returns the element builders, one per element.
                return getMgwinfoFieldBuilder().getBuilderList();
            }

            /**
             * One-way switch into builder mode: the current list and whether it is private (bit
             * 0x10) go to the new field builder, and mgwinfo_ is set to null, which is why each
             * accessor checks mgwinfoBuilder_ first.
             */
            private RepeatedFieldBuilderV3<
                    GWInfoMO, GWInfoMO.Builder, GWInfoMOOrBuilder>
            getMgwinfoFieldBuilder() {
                if (mgwinfoBuilder_ == null) {
                    mgwinfoBuilder_ = new RepeatedFieldBuilderV3<
                            GWInfoMO, GWInfoMO.Builder, GWInfoMOOrBuilder>(
                            mgwinfo_,
                            ((bitField0_ & 0x00000010)
                                    == 0x00000010),
                            getParentForChildren(),
                            isClean());
                    mgwinfo_ = null;
                }
                return mgwinfoBuilder_;
            }

            /**
             * Copy-on-write for mdevinfo, guarded by bit 0x20.
             */
            private void ensureMdevinfoIsMutable() {
                if (!((bitField0_ & 0x00000020)
                        == 0x00000020)) {
                    mdevinfo_ = new ArrayList<DevInfoMO>(mdevinfo_);
                    bitField0_ |= 0x00000020;
                }
            }

            /**
             * <code>repeated .DevInfoMO mdevinfo = 6;</code>
             */
            public List<DevInfoMO> getMdevinfoList() {
                // Read-only view in list mode, field builder's list in builder mode.
                if (mdevinfoBuilder_ == null) {
                    return Collections.unmodifiableList(mdevinfo_);
                } else {
                    return mdevinfoBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .DevInfoMO mdevinfo = 6;</code>
             */
            public int getMdevinfoCount() {
                // Count from the active storage.
                if (mdevinfoBuilder_ == null) {
                    return mdevinfo_.size();
                } else {
                    return mdevinfoBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .DevInfoMO mdevinfo = 6;</code>
             */
            public DevInfoMO getMdevinfo(int index) {
                // Index read from the active storage.
                if (mdevinfoBuilder_ == null) {
                    return mdevinfo_.get(index);
                } else {
                    return mdevinfoBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .DevInfoMO mdevinfo = 6;</code>
             */
            public Builder setMdevinfo(
                    int index, DevInfoMO value) {
                // Null is rejected in list mode, then the element at index is replaced after the
                // list is made private.
                if (mdevinfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMdevinfoIsMutable();
                    mdevinfo_.set(index, value);
                    onChanged();
                } else {
                    mdevinfoBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .DevInfoMO mdevinfo = 6;</code>
             */
            public Builder setMdevinfo(
                    int index, DevInfoMO.Builder builderForValue) {
                // Replaces the element with a snapshot built from builderForValue.
                if (mdevinfoBuilder_ == null) {
                    ensureMdevinfoIsMutable();
                    mdevinfo_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    mdevinfoBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DevInfoMO mdevinfo = 6;</code>
             */
            public Builder addMdevinfo(DevInfoMO value) {
                // Null check, then append after the list is made private.
                if (mdevinfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMdevinfoIsMutable();
                    mdevinfo_.add(value);
                    onChanged();
                } else {
                    mdevinfoBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .DevInfoMO mdevinfo = 6;</code>
             */
            public Builder addMdevinfo(
                    int index, DevInfoMO value) {
                // Null check, then insert at index, shifting later elements.
                if (mdevinfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMdevinfoIsMutable();
                    mdevinfo_.add(index, value);
                    onChanged();
                } else {
                    mdevinfoBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .DevInfoMO mdevinfo = 6;</code>
             */
            public Builder addMdevinfo(
                    DevInfoMO.Builder builderForValue) {
                // Appends a snapshot built from builderForValue.
                if (mdevinfoBuilder_ == null) {
                    ensureMdevinfoIsMutable();
                    mdevinfo_.add(builderForValue.build());
                    onChanged();
                } else {
                    mdevinfoBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DevInfoMO mdevinfo = 6;</code>
             */
            public Builder addMdevinfo(
                    int index, DevInfoMO.Builder builderForValue) {
                // Inserts a snapshot at index.
                if (mdevinfoBuilder_ == null) {
                    ensureMdevinfoIsMutable();
                    mdevinfo_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    mdevinfoBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DevInfoMO mdevinfo = 6;</code>
             */
            public Builder addAllMdevinfo(
                    Iterable<? extends DevInfoMO> values) {
                // Makes the list private, then appends every element of values.
                if (mdevinfoBuilder_ == null) {
                    ensureMdevinfoIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, mdevinfo_);
                    onChanged();
                } else {
                    mdevinfoBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .DevInfoMO mdevinfo = 6;</code>
             */
            public Builder clearMdevinfo() {
                // List mode returns to the shared empty list with bit 0x20 cleared.
                if (mdevinfoBuilder_ == null) {
                    mdevinfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                    onChanged();
                } else {
                    mdevinfoBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .DevInfoMO mdevinfo = 6;</code>
             */
            public Builder removeMdevinfo(int index) {
                // Makes the list private, then removes the element at index.
                if (mdevinfoBuilder_ == null) {
                    ensureMdevinfoIsMutable();
                    mdevinfo_.remove(index);
                    onChanged();
                } else {
                    mdevinfoBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .DevInfoMO mdevinfo = 6;</code>
             */
            public DevInfoMO.Builder getMdevinfoBuilder(
                    int index) {
                // Switches mdevinfo to builder mode and returns the element builder at index.
                return getMdevinfoFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .DevInfoMO mdevinfo = 6;</code>
             */
            public DevInfoMOOrBuilder getMdevinfoOrBuilder(
                    int index) {
                // Read view from the active storage.
                if (mdevinfoBuilder_ == null) {
                    return mdevinfo_.get(index);
                } else {
                    return mdevinfoBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .DevInfoMO mdevinfo = 6;</code>
             */
            public List<? extends DevInfoMOOrBuilder>
            getMdevinfoOrBuilderList() {
                // Builder mode gives element builders or messages; list mode a read-only list
                // view.
                if (mdevinfoBuilder_ != null) {
                    return mdevinfoBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(mdevinfo_);
                }
            }

            /**
             * <code>repeated .DevInfoMO mdevinfo = 6;</code>
             */
            public DevInfoMO.Builder addMdevinfoBuilder() {
                // Appends a default DevInfoMO in builder mode and returns its builder.
                return getMdevinfoFieldBuilder().addBuilder(
                        DevInfoMO.getDefaultInstance());
            }

            /**
             * <code>repeated .DevInfoMO mdevinfo = 6;</code>
             */
            public DevInfoMO.Builder addMdevinfoBuilder(
                    int index) {
                // Inserts a default DevInfoMO at index in builder mode and returns its builder.
                return getMdevinfoFieldBuilder().addBuilder(
                        index, DevInfoMO.getDefaultInstance());
            }

            /**
             * <code>repeated .DevInfoMO mdevinfo = 6;</code>
             */
            public List<DevInfoMO.Builder>
            getMdevinfoBuilderList() {
                // Element builders for mdevinfo, switching to builder mode first.
                return getMdevinfoFieldBuilder().getBuilderList();
            }

            /**
             * One-way switch for mdevinfo: the list and its bit 0x20 go to the field builder, and
             * mdevinfo_ becomes null.
             */
            private RepeatedFieldBuilderV3<
                    DevInfoMO, DevInfoMO.Builder, DevInfoMOOrBuilder>
            getMdevinfoFieldBuilder() {
                if (mdevinfoBuilder_ == null) {
                    mdevinfoBuilder_ = new RepeatedFieldBuilderV3<
                            DevInfoMO, DevInfoMO.Builder, DevInfoMOOrBuilder>(
                            mdevinfo_,
                            ((bitField0_ & 0x00000020)
                                    == 0x00000020),
                            getParentForChildren(),
                            isClean());
                    mdevinfo_ = null;
                }
                return mdevinfoBuilder_;
            }

            /**
             * Copy-on-write for mf, guarded by bit 0x40.
             */
            private void ensureMfIsMutable() {
                if (!((bitField0_ & 0x00000040)
                        == 0x00000040)) {
                    mf_ = new ArrayList<FMO>(mf_);
                    bitField0_ |= 0x00000040;
                }
            }

            /**
             * <code>repeated .FMO mf = 7;</code>
             */
            public List<FMO> getMfList() {
                // Read-only view in list mode, field builder's list in builder mode.
                if (mfBuilder_ == null) {
                    return Collections.unmodifiableList(mf_);
                } else {
                    return mfBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .FMO mf = 7;</code>
             */
            public int getMfCount() {
                // Count from the active storage.
                if (mfBuilder_ == null) {
                    return mf_.size();
                } else {
                    return mfBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .FMO mf = 7;</code>
             */
            public FMO getMf(int index) {
                // Index read from the active storage.
                if (mfBuilder_ == null) {
                    return mf_.get(index);
                } else {
                    return mfBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .FMO mf = 7;</code>
             */
            public Builder setMf(
                    int index, FMO value) {
                // Null is rejected in list mode, then the element at index is replaced after the
                // list is made private.
                if (mfBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMfIsMutable();
                    mf_.set(index, value);
                    onChanged();
                } else {
                    mfBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .FMO mf = 7;</code>
             */
            public Builder setMf(
                    int index, FMO.Builder builderForValue) {
                // Replaces the element with a snapshot built from builderForValue.
                if (mfBuilder_ == null) {
                    ensureMfIsMutable();
                    mf_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    mfBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .FMO mf = 7;</code>
             */
            public Builder addMf(FMO value) {
                // Null check, then append after the list is made private.
                if (mfBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMfIsMutable();
                    mf_.add(value);
                    onChanged();
                } else {
                    mfBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .FMO mf = 7;</code>
             */
            public Builder addMf(
                    int index, FMO value) {
                // Null check, then insert at index, shifting later elements.
                if (mfBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMfIsMutable();
                    mf_.add(index, value);
                    onChanged();
                } else {
                    mfBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .FMO mf = 7;</code>
             */
            public Builder addMf(
                    FMO.Builder builderForValue) {
                // Appends a snapshot built from builderForValue.
                if (mfBuilder_ == null) {
                    ensureMfIsMutable();
                    mf_.add(builderForValue.build());
                    onChanged();
                } else {
                    mfBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .FMO mf = 7;</code>
             */
            public Builder addMf(
                    int index, FMO.Builder builderForValue) {
                // Inserts a snapshot at index.
                if (mfBuilder_ == null) {
                    ensureMfIsMutable();
                    mf_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    mfBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .FMO mf = 7;</code>
             */
            public Builder addAllMf(
                    Iterable<? extends FMO> values) {
                // Makes the list private, then appends every element of values.
                if (mfBuilder_ == null) {
                    ensureMfIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, mf_);
                    onChanged();
                } else {
                    mfBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .FMO mf = 7;</code>
             */
            public Builder clearMf() {
                // List mode returns to the shared empty list with bit 0x40 cleared.
                if (mfBuilder_ == null) {
                    mf_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000040);
                    onChanged();
                } else {
                    mfBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .FMO mf = 7;</code>
             */
            public Builder removeMf(int index) {
                // Makes the list private, then removes the element at index.
                if (mfBuilder_ == null) {
                    ensureMfIsMutable();
                    mf_.remove(index);
                    onChanged();
                } else {
                    mfBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .FMO mf = 7;</code>
             */
            public FMO.Builder getMfBuilder(
                    int index) {
                // Switches mf to builder mode and returns the element builder at index.
                return getMfFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .FMO mf = 7;</code>
             */
            public FMOOrBuilder getMfOrBuilder(
                    int index) {
                // Read view from the active storage.
                if (mfBuilder_ == null) {
                    return mf_.get(index);
                } else {
                    return mfBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .FMO mf = 7;</code>
             */
            public List<? extends FMOOrBuilder>
            getMfOrBuilderList() {
                // Builder mode gives element builders or messages; list mode a read-only list
                // view.
                if (mfBuilder_ != null) {
                    return mfBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(mf_);
                }
            }

            /**
             * <code>repeated .FMO mf = 7;</code>
             */
            public FMO.Builder addMfBuilder() {
                // Appends a default FMO in builder mode and returns its builder.
                return getMfFieldBuilder().addBuilder(
                        FMO.getDefaultInstance());
            }

            /**
             * <code>repeated .FMO mf = 7;</code>
             */
            public FMO.Builder addMfBuilder(
                    int index) {
                // Inserts a default FMO at index in builder mode and returns its builder.
                return getMfFieldBuilder().addBuilder(
                        index, FMO.getDefaultInstance());
            }

            /**
             * <code>repeated .FMO mf = 7;</code>
             */
            public List<FMO.Builder>
            getMfBuilderList() {
                // Element builders for mf, switching to builder mode first.
                return getMfFieldBuilder().getBuilderList();
            }

            /**
             * One-way switch for mf: the list and its bit 0x40 go to the field builder, and mf_
             * becomes null.
             */
            private RepeatedFieldBuilderV3<
                    FMO, FMO.Builder, FMOOrBuilder>
            getMfFieldBuilder() {
                if (mfBuilder_ == null) {
                    mfBuilder_ = new RepeatedFieldBuilderV3<
                            FMO, FMO.Builder, FMOOrBuilder>(
                            mf_,
                            ((bitField0_ & 0x00000040)
                                    == 0x00000040),
                            getParentForChildren(),
                            isClean());
                    mf_ = null;
                }
                return mfBuilder_;
            }

            /**
             * Ignores the set; no unknown fields are kept.
             */
            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * No-op; incoming unknown fields are dropped.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return this;
            }

        }
    }

    /**
     * Read view shared by GWInfoResDTO and its Builder over cp, a uint32 time and oft.
     */
    public interface GWInfoResDTOOrBuilder extends
            // @@protoc_insertion_point(interface_extends:GWInfoResDTO)
            MessageOrBuilder {

        /**
         * <code>int32 cp = 1;</code>
         */
        int getCp();

        /**
         * <code>uint32 time = 2;</code>
         */
        int getTime();

        /**
         * <code>int32 oft = 3;</code>
         */
        int getOft();
    }

    /**
     * Protobuf type {@code GWInfoResDTO}
     */
    public static final class GWInfoResDTO extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:GWInfoResDTO)
            GWInfoResDTOOrBuilder {
        /**
         * Field numbers 1 to 3, all varint, giving tags 8, 16 and 24. The same names cp and time
         * appear in GWInfoReqDTO under other numbers, so the two types are not wire compatible.
         */
        public static final int CP_FIELD_NUMBER = 1;
        public static final int TIME_FIELD_NUMBER = 2;
        public static final int OFT_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        /**
         * All-zero default instance.
         */
        private static final GWInfoResDTO DEFAULT_INSTANCE = new GWInfoResDTO();
        /**
         * Shared parser for this type.
         */
        private static final Parser<GWInfoResDTO>
                PARSER = new AbstractParser<GWInfoResDTO>() {
            @Override
            public GWInfoResDTO parsePartialFrom(CodedInputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Decoding happens in the stream constructor.
                return new GWInfoResDTO(input, extensionRegistry);
            }
        };
        /**
         * -1 until the first isInitialized call stores 1.
         */
        private byte memoizedIsInitialized = -1;
        private int cp_;
        /**
         * Holds a uint32 in a signed int, so values of 2^31 and above read as negative.
         */
        private int time_;
        private int oft_;

        // Use GWInfoResDTO.newBuilder() to construct.
        private GWInfoResDTO(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * All three fields start at zero.
         */
        private GWInfoResDTO() {
            cp_ = 0;
            time_ = 0;
            oft_ = 0;
        }

        /**
         * Decodes one GWInfoResDTO tag by tag; repeated fields keep the last value and unknown
         * tags are skipped.
         */
        private GWInfoResDTO(CodedInputStream input,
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
                            // Unknown tags are skipped; an end-group tag ends the loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8: field 1, signed int32.
                        case 8: {

                            cp_ = input.readInt32();
                            break;
                        }
                        // Tag 16: field 2, uint32 read into an int.
                        case 16: {

                            time_ = input.readUInt32();
                            break;
                        }
                        // Tag 24: field 3, signed int32.
                        case 24: {

                            oft_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Partial message attached for Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped with the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs whether decoding succeeded or failed.
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor
        getDescriptor() {
            // Reads GWInfo's static descriptor, initializing GWInfo if needed.
            return GWInfo.internal_static_GWInfoResDTO_descriptor;
        }

        public static GWInfoResDTO parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one complete GWInfoResDTO from a ByteString; the overloads below differ only
            // in input type and registry.
            return PARSER.parseFrom(data);
        }

        public static GWInfoResDTO parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GWInfoResDTO parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GWInfoResDTO parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GWInfoResDTO parseFrom(InputStream input)
                throws IOException {
            // parseWithIOException keeps stream I/O errors as IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }


        public static Parser<GWInfoResDTO> parser() {
            return PARSER;
        }

        public static GWInfoResDTO parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GWInfoResDTO parseDelimitedFrom(InputStream input)
                throws IOException {
            // Length-prefixed read; returns null at a clean end of stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static GWInfoResDTO parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GWInfoResDTO parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GWInfoResDTO parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GWInfoResDTO getDefaultInstance() {
            // Shared default instance.
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            // Blank builder via the default-instance branch of toBuilder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GWInfoResDTO prototype) {
            // Blank builder merged with the prototype's non-zero fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder attached to a parent for change notification.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            // Empty, since the parser discards unknown fields.
            return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds reflective accessors for "Cp", "Time" and "Oft" on first use.
            return GWInfo.internal_static_GWInfoResDTO_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GWInfoResDTO.class, GWInfoResDTO.Builder.class);
        }

        /**
         * <code>int32 cp = 1;</code>
         */
        public int getCp() {
            // cp as stored; 0 when absent.
            return cp_;
        }

        /**
         * <code>uint32 time = 2;</code>
         */
        public int getTime() {
            // Raw 32 bits of the uint32; Integer.toUnsignedLong gives the unsigned value.
            return time_;
        }

        /**
         * <code>int32 oft = 3;</code>
         */
        public int getOft() {
            // oft as stored; 0 when absent.
            return oft_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // No required fields, so the first call caches 1.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Zero fields are omitted, so the default instance serializes to zero bytes.
            if (cp_ != 0) {
                output.writeInt32(1, cp_);
            }
            if (time_ != 0) {
                // Negative ints are written as the unsigned 32-bit value, 5 varint bytes at most.
                output.writeUInt32(2, time_);
            }
            if (oft_ != 0) {
                output.writeInt32(3, oft_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // Example: cp_ = 1, time_ = 200, oft_ = -1 gives 2 + (1 + 2) + (1 + 10) = 16 bytes.
            size = 0;
            if (cp_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, cp_);
            }
            if (time_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(2, time_);
            }
            if (oft_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, oft_);
            }
            // Cached total; the message is not changed after building.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity shortcut; other types go to the library comparison.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GWInfoResDTO)) {
                return super.equals(obj);
            }
            GWInfoResDTO other = (GWInfoResDTO) obj;

            boolean result = true;
            // All three ints compare with ==; && stops at the first difference.
            result = result && (getCp()
                    == other.getCp());
            result = result && (getTime()
                    == other.getTime());
            result = result && (getOft()
                    == other.getOft());
            return result;
        }

        @Override
        public int hashCode() {
            // Cached hash unless still 0.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Same mixing scheme as the other types: seed 41, descriptor, then number and value
            // per field.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + CP_FIELD_NUMBER;
            hash = (53 * hash) + getCp();
            hash = (37 * hash) + TIME_FIELD_NUMBER;
            hash = (53 * hash) + getTime();
            hash = (37 * hash) + OFT_FIELD_NUMBER;
            hash = (53 * hash) + getOft();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Parser<GWInfoResDTO> getParserForType() {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Default instance gives a blank Builder; others are merged into a new one.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public GWInfoResDTO getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code GWInfoResDTO}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:GWInfoResDTO)
                GWInfoResDTOOrBuilder {
            /**
             * Builder copies of the three ints, zero by default.
             */
            private int cp_;

            private int time_;

            private int oft_;

            // Construct using GWInfoResDTO.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static Descriptors.Descriptor
            getDescriptor() {
                return GWInfo.internal_static_GWInfoResDTO_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GWInfo.internal_static_GWInfoResDTO_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GWInfoResDTO.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear, then all three fields back to zero.
                super.clear();
                cp_ = 0;

                time_ = 0;

                oft_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return GWInfo.internal_static_GWInfoResDTO_descriptor;
            }

            @Override
            public GWInfoResDTO getDefaultInstanceForType() {
                return GWInfoResDTO.getDefaultInstance();
            }

            @Override
            public GWInfoResDTO build() {
                // buildPartial plus an isInitialized check that cannot fail here.
                GWInfoResDTO result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GWInfoResDTO buildPartial() {
                // Copies the three ints into a new message; later builder edits do not reach it.
                GWInfoResDTO result = new GWInfoResDTO(this);
                result.cp_ = cp_;
                result.time_ = time_;
                result.oft_ = oft_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // clone and the reflective overrides below delegate to the library and narrow the
                // return type.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(final Message other) {
                // Typed merge for GWInfoResDTO; other Message types use the reflective merge.
                if (other instanceof GWInfoResDTO) {
                    return mergeFrom((GWInfoResDTO) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GWInfoResDTO other) {
                // Nothing to merge from the default instance.
                if (other == GWInfoResDTO.getDefaultInstance()) {
                    return this;
                }
                // Non-zero values from other overwrite; zeros leave this builder's values.
                if (other.getCp() != 0) {
                    setCp(other.getCp());
                }
                if (other.getTime() != 0) {
                    setTime(other.getTime());
                }
                if (other.getOft() != 0) {
                    setOft(other.getOft());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a whole message and merges it; partial results are merged even when
                // decoding fails.
                GWInfoResDTO parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial message, then rethrows the underlying IOException.
                    parsedMessage = (GWInfoResDTO) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>int32 cp = 1;</code>
             */
            public int getCp() {
                return cp_;
            }

            /**
             * <code>int32 cp = 1;</code>
             */
            public Builder setCp(int value) {

                // Any int is accepted for cp.
                cp_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 cp = 1;</code>
             */
            public Builder clearCp() {

                cp_ = 0;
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

                // Pass an unsigned value through (int); writeTo restores its unsigned encoding.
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
             * <code>int32 oft = 3;</code>
             */
            public int getOft() {
                return oft_;
            }

            /**
             * <code>int32 oft = 3;</code>
             */
            public Builder setOft(int value) {

                // Any int is accepted; negative oft values cost 10 varint bytes when written.
                oft_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 oft = 3;</code>
             */
            public Builder clearOft() {

                oft_ = 0;
                onChanged();
                return this;
            }

            /**
             * Ignores the set; no unknown fields are kept.
             */
            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * No-op; incoming unknown fields are dropped.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return this;
            }

        }
    }

    /**
     * Descriptor and accessor table pairs, one per message type, assigned once in the static
     * initializer and then read by the nested types' getDescriptor and
     * internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor
            internal_static_GWInfoMO_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_GWInfoMO_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_DevInfoMO_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_DevInfoMO_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_FMO_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_FMO_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_GWInfoReqDTO_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_GWInfoReqDTO_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_GWInfoResDTO_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_GWInfoResDTO_fieldAccessorTable;
    /**
     * Not final because it is assigned inside the assigner callback rather than directly in the
     * initializer.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized file descriptor held as string pieces joined with +; its message order and
        // fields must match the indexes and property name arrays used below.
        String[] descriptorData = {
                "\n\014GWInfo.proto\"\216\001\n\010GWInfoMO\022\013\n\003mod\030\001 \001(" +
                        "\005\022\n\n\002sw\030\002 \001(\005\022\n\n\002hw\030\003 \001(\005\022\r\n\005c_mod\030\004 \001(\005" +
                        "\022\016\n\006wifi_v\030\005 \001(\014\022\016\n\006gprs_v\030\006 \001(\014\022\021\n\tgprs_i" +
                        "mei\030\007 \001(\014\022\016\n\006ka_nub\030\010 \001(\014\022\013\n\003rid\030\t \001(\005\"3\n" +
                        "\tDevInfoMO\022\n\n\002sn\030\001 \001(\003\022\014\n\004type\030\002 \001(\005\022\014\n\004a" +
                        "ddr\030\003 \001(\005\"!\n\003FMO\022\013\n\003key\030\001 \001(\005\022\r\n\005value\030\002" +
                        " \001(\014\"\214\001\n\014GWInfoReqDTO\022\n\n\002sn\030\001 \001(\003\022\014\n\004time" +
                        "\030\002 \001(\r\022\n\n\002ap\030\003 \001(\005\022\n\n\002cp\030\004 \001(\005\022\032\n\007mgwinfo" +
                        "\030\005 \003(\0132\t.GWInfoMO\022\034\n\010mdevinfo\030\006 \003(\0132\n.De" +
                        "vInfoMO\022\020\n\002mf\030\007 \003(\0132\004.FMO\"5\n\014GWInfoResDT" +
                        "O\022\n\n\002cp\030\001 \001(\005\022\014\n\004time\030\002 \001(\r\022\013\n\003oft\030\003 \001(\005b" +
                        "\006proto3"
        };
        // Callback that receives the built root descriptor and stores it in descriptor; returning
        // null supplies no extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the FileDescriptor from the serialized data with an empty dependency array, then
        // calls the assigner, so getDescriptor works from the next statement on.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Index 0 is taken as GWInfoMO; the indexes 0 to 4 below follow the order of message types
        // in the descriptor data.
        internal_static_GWInfoMO_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Reflection table mapping each property name to its accessors, for example "CMod" to
        // getCMod and setCMod; the nine names follow field numbers 1 to 9.
        internal_static_GWInfoMO_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_GWInfoMO_descriptor,
                new String[]{"Mod", "Sw", "Hw", "CMod", "WifiV", "GprsV", "GprsImei", "KaNub", "Rid",});
        // Index 1 is taken as DevInfoMO.
        internal_static_DevInfoMO_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Property names for DevInfoMO's three fields in field-number order.
        internal_static_DevInfoMO_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_DevInfoMO_descriptor,
                new String[]{"Sn", "Type", "Addr",});
        // Index 2 is taken as FMO.
        internal_static_FMO_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Property names "Key" and "Value" for FMO's two fields.
        internal_static_FMO_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_FMO_descriptor,
                new String[]{"Key", "Value",});
        // Index 3 is taken as GWInfoReqDTO.
        internal_static_GWInfoReqDTO_descriptor =
                getDescriptor().getMessageTypes().get(3);
        // Property names for the four scalars and three lists; the list names resolve to the
        // list-style accessors such as getMgwinfoList and addMgwinfo.
        internal_static_GWInfoReqDTO_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_GWInfoReqDTO_descriptor,
                new String[]{"Sn", "Time", "Ap", "Cp", "Mgwinfo", "Mdevinfo", "Mf",});
        // Index 4 is taken as GWInfoResDTO.
        internal_static_GWInfoResDTO_descriptor =
                getDescriptor().getMessageTypes().get(4);
        // Property names for GWInfoResDTO's three fields in field-number order.
        internal_static_GWInfoResDTO_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_GWInfoResDTO_descriptor,
                new String[]{"Cp", "Time", "Oft",});
    }
}
