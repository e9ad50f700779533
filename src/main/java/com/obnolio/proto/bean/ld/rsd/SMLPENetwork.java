/*
 * Encodes and decodes four protobuf message types that nest inside each other. SMLPENetworkReqDTO
 * holds four scalars. SMLPENetworkResDTO holds five scalars plus a list of StringInfoMo, and each
 * StringInfoMo holds a byte name, an int and a list of SMLPEInfoMo. Each message is parsed by its
 * PARSER through a private stream constructor that reads tags until end of input, and is written
 * by writeTo in ascending field order with zero and empty values left out. Built messages are
 * immutable; each Builder keeps mutable working copies and uses bit flags to mark which lists it
 * owns before handing them to a built message. The static block at the end builds the file
 * descriptor and the per-type accessor tables that getDescriptor and the reflective builder calls
 * read, so the outer class must be initialised before those calls work.
 */
package com.obnolio.proto.bean.ld.rsd;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Container only: the private constructor keeps it from being instantiated, and everything useful
 * is a static nested type or the static descriptor state set up at the bottom.
 */
public final class SMLPENetwork {
    private SMLPENetwork() {
    }

    /**
     * The cast picks the ExtensionRegistryLite overload; without it the call would resolve to this
     * same method and recurse forever.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty, so calling it leaves the registry exactly as it was.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by StringInfoMo and StringInfoMo.Builder, so code that only reads can
     * take either one; the OrBuilder list getters expose SMLPEInfoMo entries whether they are
     * finished messages or live nested builders.
     */
    public interface StringInfoMoOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>bytes str_name = 1;</code>
         */
        ByteString getStrName();

        /**
         * <code>int32 str_n = 2;</code>
         */
        int getStrN();

        /**
         * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
         */
        java.util.List<SMLPEInfoMo>
        getSmlpeList();

        /**
         * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
         */
        SMLPEInfoMo getSmlpe(int index);

        /**
         * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
         */
        int getSmlpeCount();

        /**
         * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
         */
        java.util.List<? extends SMLPEInfoMoOrBuilder>
        getSmlpeOrBuilderList();

        /**
         * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
         */
        SMLPEInfoMoOrBuilder getSmlpeOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code StringInfoMo}
     */
    public static final class StringInfoMo extends
            GeneratedMessageV3 implements
            StringInfoMoOrBuilder {
        /**
         * Field numbers used by hashCode; each wire tag in the parse constructor is a field number
         * shifted left three bits plus a wire type, e.g. field 3 with length-delimited wire type 2
         * gives 3 << 3 | 2 = 26.
         */
        public static final int SMLPE_FIELD_NUMBER = 3;
        public static final int STR_NAME_FIELD_NUMBER = 1;
        public static final int STR_N_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * One shared empty instance from the no-arg constructor; getDefaultInstance returns this
         * same object each time, and toBuilder and mergeFrom recognise it by identity to skip
         * needless copying.
         */
        private static final StringInfoMo DEFAULT_INSTANCE = new StringInfoMo();
        /**
         * Every static parseFrom and parseDelimitedFrom ends up here; parsePartialFrom just runs
         * the stream constructor, and the base AbstractParser supplies the ByteString, byte-array
         * and InputStream entry points around it.
         */
        private static final Parser<StringInfoMo>
            PARSER = new AbstractParser<StringInfoMo>() {
            @Override
            public StringInfoMo parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                return new StringInfoMo(input, extensionRegistry);
            }
        };
        /**
         * Field values of a finished message; they are set only by the constructors and by
         * Builder.buildPartial, which writes them straight into the new instance.
         */
        private ByteString strName_;
        private int strN_;
        /**
         * Read-only in a finished message: the shared empty list, a list the parse constructor or
         * buildPartial wrapped unmodifiable, or the immutable list a field builder produced.
         */
        private List<SMLPEInfoMo> smlpe_;
        private int bitField0_;
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        // Use StringInfoMo.newBuilder() to construct.
        private StringInfoMo(GeneratedMessageV3.Builder<?> builder) {
            // Builder path: the base constructor takes the builder's parent wiring, and
            // buildPartial assigns the field values right after this returns.
            super(builder);
        }

        /**
         * Defaults are empty bytes, zero and an empty list; the parse constructor calls this
         * first, so any field missing from the input keeps these values.
         */
        private StringInfoMo() {
            strName_ = ByteString.EMPTY;
            strN_ = 0;
            smlpe_ = Collections.emptyList();
        }

        /**
         * Always answers with the empty set, so nothing beyond the three declared fields is
         * reported after parsing.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Parses one message. Each loop turn reads one tag and dispatches on it; tag 0 means the
         * input is exhausted. Fields may come in any order, and a repeated scalar tag overwrites
         * the earlier value, so two tag-16 entries carrying 4 then 9 leave strN_ at 9.
         */
        private StringInfoMo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Local flag word: bit 0x4 records that smlpe_ was swapped for a fresh ArrayList
            // during this parse, so later entries append rather than replace, and the finally
            // block knows whether to wrap it.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2: a length prefix followed by the raw
                    // bytes of str_name.
                    case 10: {
                        strName_ =  input.readBytes();
                        break;
                    }
                    // Tag 16 is field 2 with wire type 0, a varint holding the int32.
                    case 16: {
                        strN_ =  input.readInt32();
                        break;
                    }
                    // Tag 26 is field 3 with wire type 2: one embedded SMLPEInfoMo per occurrence,
                    // so three such entries yield a three-element list in input order.
                    case 26: {
                        // The constructor starts from the shared immutable empty list, which
                        // cannot take additions, so only the first entry swaps in an ArrayList.
                        if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                            smlpe_ = new ArrayList<SMLPEInfoMo>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        // readMessage reads the length prefix, limits the stream to that many
                        // bytes and parses the nested message with SMLPEInfoMo's own parser.
                        smlpe_.add(input.readMessage(SMLPEInfoMo.parser(), extensionRegistry));
                        break;
                    }
                    // Any other tag, including a known field number sent with an unexpected wire
                    // type, is consumed by skipField; it returns false for an end-group tag, which
                    // also stops the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can still merge whatever
                // was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped so callers see one exception type, again carrying
                // the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partially parsed message exposes
                // a read-only list.
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    smlpe_ = Collections.unmodifiableList(smlpe_);
                }
                // Freezes base-class extension state; after this the message holds nothing
                // mutable.
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reads the descriptor the outer static block assigned; touching the outer class's
            // static field forces that block to have run first.
            return SMLPENetwork.internal_static_StringInfoMo_descriptor;
        }

        public static StringInfoMo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * StringInfoMo's own parser, also used by SMLPENetworkResDTO's parse loop to read each
         * entry of its string list.
         */
        public static Parser<StringInfoMo> parser() {
            return PARSER;
        }

        public static StringInfoMo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // ByteString and byte-array forms throw InvalidProtocolBufferException on malformed
            // data; the base parser also checks isInitialized on the result, which holds for this
            // type.
            return PARSER.parseFrom(data);
        }

        public static StringInfoMo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StringInfoMo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StringInfoMo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StringInfoMo parseFrom(InputStream input)
                throws IOException {
            // Stream forms go through parseWithIOException, which unwraps the protobuf exception
            // so plain stream failures surface as IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static StringInfoMo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static StringInfoMo parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length first and then parses exactly that many bytes, so several
            // messages can be read back to back from one stream; the base helper returns null when
            // the stream is already at its end.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static StringInfoMo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static StringInfoMo parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads until the CodedInputStream's current limit or its end, so the caller controls
            // how much input one message consumes.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static StringInfoMo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // toBuilder on the default instance yields a fresh empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(StringInfoMo prototype) {
            // Merges the prototype into an empty builder; since every non-zero scalar and every
            // list entry is copied, the builder ends up with the prototype's field values.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Used when this message sits inside another builder; the parent is told about edits so it
         * can drop its own cached state.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Accessor table held by the outer class, bound lazily to this class and its Builder;
            // reflective calls such as getField and setField go through it.
            return SMLPENetwork.internal_static_StringInfoMo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StringInfoMo.class, Builder.class);
        }

        /**
         * <code>bytes str_name = 1;</code>
         */
        @Override
        public ByteString getStrName() {
            return strName_;
        }

        /**
         * <code>int32 str_n = 2;</code>
         */
        @Override
        public int getStrN() {
            return strN_;
        }

        /**
         * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
         */
        @Override
        public java.util.List<SMLPEInfoMo> getSmlpeList() {
            // Returns the stored list itself; it is read-only, so callers cannot alter the message
            // through it.
            return smlpe_;
        }

        /**
         * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
         */
        @Override
        public java.util.List<? extends SMLPEInfoMoOrBuilder>
        getSmlpeOrBuilderList() {
            // Same list as getSmlpeList; each element is a finished SMLPEInfoMo, which also serves
            // as its own OrBuilder.
            return smlpe_;
        }

        /**
         * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
         */
        @Override
        public int getSmlpeCount() {
            // Zero for a message parsed without any tag-26 entries or built with none added.
            return smlpe_.size();
        }

        /**
         * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
         */
        @Override
        public SMLPEInfoMo getSmlpe(int index) {
            // Throws IndexOutOfBoundsException for an index below 0 or at or above
            // getSmlpeCount().
            return smlpe_.get(index);
        }

        /**
         * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
         */
        @Override
        public SMLPEInfoMoOrBuilder getSmlpeOrBuilder(
                int index) {
            return smlpe_.get(index);
        }

        /**
         * The cache starts at -1 and the shown code stores only 1 in it, so the first call sets it
         * and every call returns true; build relies on this.
         */
        @Override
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

        /**
         * Writes fields in ascending number order and leaves out defaults, so a message with an
         * empty name, zero count and no entries writes no bytes at all. Each SMLPEInfoMo goes out
         * as tag 26, a length taken from that entry's getSerializedSize, then its body.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!strName_.isEmpty()) {
                output.writeBytes(1, strName_);
            }
            if (strN_ != 0) {
                output.writeInt32(2, strN_);
            }
            for (int i = 0; i < smlpe_.size(); i++) {
                output.writeMessage(3, smlpe_.get(i));
            }
        }

        /**
         * Must match writeTo byte for byte, since enclosing messages write this value as their
         * length prefix. Example: a 3-byte name costs 1 tag + 1 length + 3 = 5 and strN_ = 5 costs
         * 1 tag + 1 varint = 2, so with no entries the size is 7. A negative strN_ costs 11,
         * because negative int32 values are sign-extended to a 10-byte varint.
         */
        @Override
        public int getSerializedSize() {
            // memoizedSize holds -1 until the first computation; the message never changes, so the
            // stored result stays valid.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!strName_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(1, strName_);
            }
            if (strN_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, strN_);
            }
            for (int i = 0; i < smlpe_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, smlpe_.get(i));
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Compares field by field; an argument of another type goes to the base-class comparison.
         * Lists compare element-wise with SMLPEInfoMo.equals, so order matters and [a, b] differs
         * from [b, a].
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StringInfoMo)) {
                return super.equals(obj);
            }
            StringInfoMo other = (StringInfoMo) obj;

            boolean result = true;
            result = result && getStrName()
                    .equals(other.getStrName());
            result = result && (getStrN()
                    == other.getStrN());
            result = result && getSmlpeList()
                    .equals(other.getSmlpeList());
            return result;
        }

        /**
         * Mixes the descriptor hash, then each field's number and value, with fixed multipliers in
         * field order. The list contributes only when non-empty, so two messages with empty lists
         * hash alike, matching equals.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + STR_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getStrName().hashCode();
            hash = (37 * hash) + STR_N_FIELD_NUMBER;
            hash = (53 * hash) + getStrN();
            if (getSmlpeCount() > 0) {
                hash = (37 * hash) + SMLPE_FIELD_NUMBER;
                hash = (53 * hash) + getSmlpeList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The default instance gets an empty Builder directly, skipping a merge that would
            // copy nothing; any other message is copied in with mergeFrom.
            return this == DEFAULT_INSTANCE
                   ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Parser<StringInfoMo> getParserForType() {
            return PARSER;
        }

        @Override
        public StringInfoMo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code StringInfoMo}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                StringInfoMoOrBuilder {
            /**
             * Working copies of the fields; buildPartial copies them into a new message, so later
             * edits to this builder do not reach messages already built.
             */
            private ByteString strName_ = ByteString.EMPTY;
            private int strN_;
            /**
             * Either the shared empty list, a read-only list borrowed from a merged message, or an
             * ArrayList this builder owns; bit 0x4 of bitField0_ is set only in the owned case. It
             * becomes null once smlpeBuilder_ takes over the contents.
             */
            private List<SMLPEInfoMo> smlpe_ =
                    Collections.emptyList();
            private int bitField0_;
            /**
             * Null until a nested builder view is requested; once created it owns the entries, and
             * every smlpe accessor routes through it instead of smlpe_.
             */
            private RepeatedFieldBuilderV3<
                    SMLPEInfoMo, SMLPEInfoMo.Builder, SMLPEInfoMoOrBuilder> smlpeBuilder_;

            private Builder() {
                // Both constructors end here so the optional eager field-builder setup applies to
                // top-level and nested builders alike.
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return SMLPENetwork.internal_static_StringInfoMo_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SMLPENetwork.internal_static_StringInfoMo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                StringInfoMo.class, Builder.class);
            }

            /**
             * Creates the field builder up front only when the base class's alwaysUseFieldBuilders
             * switch is on; otherwise the cheaper plain list stays in use until a builder view is
             * asked for.
             */
            private void maybeForceBuilderInitialization() {
                if (StringInfoMo.alwaysUseFieldBuilders) {
                    getSmlpeFieldBuilder();
                }
            }

            /**
             * Resets every field to its default. In list mode it drops the list and the owned bit
             * so the next add starts a fresh ArrayList; in field-builder mode it empties the field
             * builder and keeps it.
             */
            @Override
            public Builder clear() {
                super.clear();
                strName_ = ByteString.EMPTY;

                strN_ = 0;

                if (smlpeBuilder_ == null) {
                    smlpe_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    smlpeBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SMLPENetwork.internal_static_StringInfoMo_descriptor;
            }

            @Override
            public StringInfoMo getDefaultInstanceForType() {
                return StringInfoMo.getDefaultInstance();
            }

            /**
             * isInitialized is true for this type, so the exception branch is not reached and
             * build returns the buildPartial result.
             */
            @Override
            public StringInfoMo build() {
                StringInfoMo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Assembles the message without checks. An owned mutable list is wrapped read-only and
             * the owned bit cleared before it is shared, so the next add on this builder copies
             * into a new ArrayList instead of altering the message just built.
             */
            @Override
            public StringInfoMo buildPartial() {
                StringInfoMo result = new StringInfoMo(this);
                result.strName_ = strName_;
                result.strN_ = strN_;
                if (smlpeBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        smlpe_ = Collections.unmodifiableList(smlpe_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.smlpe_ = smlpe_;
                } else {
                    result.smlpe_ = smlpeBuilder_.build();
                }
                // The finished message carries no builder bookkeeping.
                result.bitField0_ = 0;
                // Marks the builder clean, so the next edit reports to any parent builder again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * The reflective setters and clearers all defer to the base class, which finds the
             * matching accessor through the field accessor table.
             */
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
                    int index,
                    Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A StringInfoMo takes the typed merge below; any other Message goes through the base
             * reflective merge, which matches fields by descriptor.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StringInfoMo) {
                    return mergeFrom((StringInfoMo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars are copied only when the source holds a non-default value, so merging strN =
             * 0 into a builder with strN = 5 keeps 5, while strN = 7 gives 7; list entries are
             * appended after the existing ones. A source that is the default instance itself is
             * skipped outright.
             */
            public Builder mergeFrom(StringInfoMo other) {
                if (other == StringInfoMo.getDefaultInstance()) {
                    return this;
                }
                if (other.getStrName() != ByteString.EMPTY) {
                    setStrName(other.getStrName());
                }
                if (other.getStrN() != 0) {
                    setStrN(other.getStrN());
                }
                // List mode: the builder still works on smlpe_ directly.
                if (smlpeBuilder_ == null) {
                    if (!other.smlpe_.isEmpty()) {
                        // With nothing of its own to keep, the builder borrows the source's
                        // read-only list instead of copying it, and clears the owned bit so the
                        // next edit copies it first.
                        if (smlpe_.isEmpty()) {
                            smlpe_ = other.smlpe_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            // Otherwise the entries are copied into an owned list and appended,
                            // e.g. [a] merged with [b, c] gives [a, b, c].
                            ensureSmlpeIsMutable();
                            smlpe_.addAll(other.smlpe_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.smlpe_.isEmpty()) {
                        // An empty field builder is disposed and the source list borrowed, the
                        // same shortcut as list mode; a new field builder is created again only
                        // under alwaysUseFieldBuilders.
                        if (smlpeBuilder_.isEmpty()) {
                            smlpeBuilder_.dispose();
                            smlpeBuilder_ = null;
                            smlpe_ = other.smlpe_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            smlpeBuilder_ =
                                    StringInfoMo.alwaysUseFieldBuilders
                                            ? getSmlpeFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends the source entries as messages.
                            smlpeBuilder_.addAllMessages(other.smlpe_);
                        }
                    }
                }
                onChanged();
                return this;
            }

            /**
             * No field is required, so a builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete message from the stream and then merges it, so stream fields
             * overwrite or extend this builder's values. On a parse error the partial message
             * carried by the exception is still merged in the finally block before the error
             * propagates, so the builder keeps whatever was read.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StringInfoMo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StringInfoMo) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure came
                    // from the stream itself, otherwise the protobuf exception.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>bytes str_name = 1;</code>
             */
            @Override
            public ByteString getStrName() {
                return strName_;
            }

            /**
             * <code>bytes str_name = 1;</code>
             */
            public Builder setStrName(ByteString value) {
                // Null is rejected; clearStrName is the way back to empty bytes.
                if (value == null) {
                    throw new NullPointerException();
                }

                strName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes str_name = 1;</code>
             */
            public Builder clearStrName() {

                // Restores the default instance's value, the empty ByteString.
                strName_ = StringInfoMo.getDefaultInstance().getStrName();
                onChanged();
                return this;
            }

            /**
             * <code>int32 str_n = 2;</code>
             */
            @Override
            public int getStrN() {
                return strN_;
            }

            /**
             * <code>int32 str_n = 2;</code>
             */
            public Builder setStrN(int value) {

                // Any int is accepted; zero makes the field absent on the wire.
                strN_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 str_n = 2;</code>
             */
            public Builder clearStrN() {

                strN_ = 0;
                onChanged();
                return this;
            }

            /**
             * Copy on write: when the builder does not own its list (the empty default, one
             * borrowed in a merge, or one already handed to a built message), it copies it into a
             * new ArrayList and marks it owned. Each list-mode edit calls this first, so shared
             * lists are never changed.
             */
            private void ensureSmlpeIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    smlpe_ = new ArrayList<SMLPEInfoMo>(smlpe_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
             */
            @Override
            public java.util.List<SMLPEInfoMo> getSmlpeList() {
                // List mode returns a read-only view, so entries change only through the add, set
                // and remove methods.
                if (smlpeBuilder_ == null) {
                    return Collections.unmodifiableList(smlpe_);
                } else {
                    return smlpeBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
             */
            @Override
            public int getSmlpeCount() {
                // Both modes report the same count; the field builder keeps its own entries once
                // created.
                if (smlpeBuilder_ == null) {
                    return smlpe_.size();
                } else {
                    return smlpeBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
             */
            @Override
            public SMLPEInfoMo getSmlpe(int index) {
                if (smlpeBuilder_ == null) {
                    return smlpe_.get(index);
                } else {
                    return smlpeBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
             */
            public Builder setSmlpe(
                    int index,
                    SMLPEInfoMo value) {
                // Replaces the entry at index, which must lie in 0..count-1 or the list throws
                // IndexOutOfBoundsException; null is rejected here in list mode.
                if (smlpeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSmlpeIsMutable();
                    smlpe_.set(index, value);
                    onChanged();
                } else {
                    smlpeBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
             */
            public Builder setSmlpe(
                    int index,
                    SMLPEInfoMo.Builder builderForValue) {
                // Stores builderForValue.build(), a snapshot; later edits to builderForValue do
                // not change the stored entry.
                if (smlpeBuilder_ == null) {
                    ensureSmlpeIsMutable();
                    smlpe_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    smlpeBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
             */
            public Builder addSmlpe(SMLPEInfoMo value) {
                // Appends at the end; null is rejected in list mode before any copy of the list is
                // made.
                if (smlpeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSmlpeIsMutable();
                    smlpe_.add(value);
                    onChanged();
                } else {
                    smlpeBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
             */
            public Builder addSmlpe(
                    int index,
                    SMLPEInfoMo value) {
                // index may equal the current count to append; 0 puts the entry first and shifts
                // the others up by one.
                if (smlpeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSmlpeIsMutable();
                    smlpe_.add(index, value);
                    onChanged();
                } else {
                    smlpeBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
             */
            public Builder addSmlpe(
                    SMLPEInfoMo.Builder builderForValue) {
                if (smlpeBuilder_ == null) {
                    ensureSmlpeIsMutable();
                    smlpe_.add(builderForValue.build());
                    onChanged();
                } else {
                    smlpeBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
             */
            public Builder addSmlpe(
                    int index,
                    SMLPEInfoMo.Builder builderForValue) {
                if (smlpeBuilder_ == null) {
                    ensureSmlpeIsMutable();
                    smlpe_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    smlpeBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
             */
            public Builder addAllSmlpe(
                    Iterable<? extends SMLPEInfoMo> values) {
                // Adds the values in iteration order after the existing entries, first making sure
                // the list is owned.
                if (smlpeBuilder_ == null) {
                    ensureSmlpeIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, smlpe_);
                    onChanged();
                } else {
                    smlpeBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
             */
            public Builder clearSmlpe() {
                // Drops the list and the owned bit in list mode rather than clearing in place,
                // since the current list may be shared with a built message.
                if (smlpeBuilder_ == null) {
                    smlpe_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    smlpeBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
             */
            public Builder removeSmlpe(int index) {
                // Throws IndexOutOfBoundsException for an index outside 0..count-1; later entries
                // shift down by one.
                if (smlpeBuilder_ == null) {
                    ensureSmlpeIsMutable();
                    smlpe_.remove(index);
                    onChanged();
                } else {
                    smlpeBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
             */
            public SMLPEInfoMo.Builder getSmlpeBuilder(
                    int index) {
                // Switches this builder to field-builder mode if needed and returns a live builder
                // for the entry; edits to it appear in the next build without any call to
                // setSmlpe.
                return getSmlpeFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
             */
            @Override
            public SMLPEInfoMoOrBuilder getSmlpeOrBuilder(
                    int index) {
                // In field-builder mode this may be a live nested builder rather than a finished
                // message, so it reflects edits not yet built.
                if (smlpeBuilder_ == null) {
                    return smlpe_.get(index);
                } else {
                    return smlpeBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
             */
            @Override
            public java.util.List<? extends SMLPEInfoMoOrBuilder>
            getSmlpeOrBuilderList() {
                // Field-builder mode returns its own view, which includes live nested builders;
                // list mode returns a read-only view of smlpe_.
                if (smlpeBuilder_ != null) {
                    return smlpeBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(smlpe_);
                }
            }

            /**
             * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
             */
            public SMLPEInfoMo.Builder addSmlpeBuilder() {
                // Appends a new entry starting from SMLPEInfoMo's default instance and returns its
                // live builder for filling in place.
                return getSmlpeFieldBuilder().addBuilder(
                        SMLPEInfoMo.getDefaultInstance());
            }

            /**
             * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
             */
            public SMLPEInfoMo.Builder addSmlpeBuilder(
                    int index) {
                // Inserts the new entry at index, shifting later ones, and returns its live
                // builder.
                return getSmlpeFieldBuilder().addBuilder(
                        index, SMLPEInfoMo.getDefaultInstance());
            }

            /**
             * <code>repeated .SMLPEInfoMo smlpe = 3;</code>
             */
            public java.util.List<SMLPEInfoMo.Builder>
            getSmlpeBuilderList() {
                // Forces field-builder mode and returns builders for every entry, in list order.
                return getSmlpeFieldBuilder().getBuilderList();
            }

            /**
             * Hands the current list and its owned flag to a new RepeatedFieldBuilderV3, so that
             * builder knows whether it may change the list in place or must copy first, and passes
             * the clean state so nested edits reach the parent. Then smlpe_ is nulled so the data
             * never lives in two places; the field builder stays for this builder's life unless
             * mergeFrom disposes an empty one.
             */
            private RepeatedFieldBuilderV3<
                    SMLPEInfoMo, SMLPEInfoMo.Builder, SMLPEInfoMoOrBuilder>
            getSmlpeFieldBuilder() {
                if (smlpeBuilder_ == null) {
                    smlpeBuilder_ = new RepeatedFieldBuilderV3<
                            SMLPEInfoMo, SMLPEInfoMo.Builder, SMLPEInfoMoOrBuilder>(
                            smlpe_,
                            ((bitField0_ & 0x00000004)
                                    == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    smlpe_ = null;
                }
                return smlpeBuilder_;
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

    /**
     * Read view over the two numeric fields, implemented by SMLPEInfoMo and its Builder.
     */
    public interface SMLPEInfoMoOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>int64 sn = 1;</code>
         */
        long getSn();

        /**
         * <code>int32 pos_n = 2;</code>
         */
        int getPosN();
    }

    /**
     * Protobuf type {@code SMLPEInfoMo}
     */
    public static final class SMLPEInfoMo extends
            GeneratedMessageV3 implements
            SMLPEInfoMoOrBuilder {
        /**
         * Field numbers; sn (1) arrives as tag 8 and pos_n (2) as tag 16, both varints.
         */
        public static final int POS_N_FIELD_NUMBER = 2;
        public static final int SN_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance with both fields zero; it serialises to zero bytes.
         */
        private static final SMLPEInfoMo DEFAULT_INSTANCE = new SMLPEInfoMo();
        /**
         * Parser used by the static parse methods and by StringInfoMo's parse loop for each smlpe
         * entry.
         */
        private static final Parser<SMLPEInfoMo>
            PARSER = new AbstractParser<SMLPEInfoMo>() {
            @Override
            public SMLPEInfoMo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SMLPEInfoMo(input, extensionRegistry);
            }
        };
        /**
         * sn_ holds a 64-bit value, posN_ a 32-bit one; both stay zero unless set or parsed.
         */
        private long sn_;
        private int posN_;
        private byte memoizedIsInitialized = -1;

        // Use SMLPEInfoMo.newBuilder() to construct.
        private SMLPEInfoMo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Zero defaults, which the parse constructor relies on for fields that never appear.
         */
        private SMLPEInfoMo() {
            sn_ = 0L;
            posN_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads until tag 0. With no list field there is no mutable-list flag, and the finally
         * block only freezes extension state. Example: bytes 08 2A 10 03 give sn_ = 42 and posN_ =
         * 3.
         */
        private SMLPEInfoMo(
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
                    // Tag 8 is field 1 as a varint; readInt64 reads up to 10 bytes, and negative
                    // values take all 10.
                    case 8: {
                        sn_ =  input.readInt64();
                        break;
                    }
                    // Tag 16 is field 2 as a varint read as int32.
                    case 16: {
                        posN_ =  input.readInt32();
                        break;
                    }
                    // Unmatched tags are skipped by skipField; an end-group tag makes it return
                    // false and stops the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message rides on the exception so a builder merge can keep
                // what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Outer-class descriptor for this type, assigned by the static block.
            return SMLPENetwork.internal_static_SMLPEInfoMo_descriptor;
        }

        public static SMLPEInfoMo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SMLPEInfoMo> parser() {
            // Returned to StringInfoMo's parse constructor, which reads each embedded entry with
            // it.
            return PARSER;
        }

        public static SMLPEInfoMo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Static entry points mirror StringInfoMo's: byte sources throw
            // InvalidProtocolBufferException, streams throw IOException.
            return PARSER.parseFrom(data);
        }

        public static SMLPEInfoMo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SMLPEInfoMo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SMLPEInfoMo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SMLPEInfoMo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SMLPEInfoMo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SMLPEInfoMo parseDelimitedFrom(InputStream input)
                throws IOException {
            // Length-prefixed read, for streams carrying several SMLPEInfoMo values back to back.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SMLPEInfoMo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SMLPEInfoMo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SMLPEInfoMo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Empty Builder, since toBuilder short-cuts on the default instance.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SMLPEInfoMo prototype) {
            // Copies the prototype's non-zero fields onto an empty builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // Called when this type sits inside a parent builder, such as a StringInfoMo.Builder
            // in field-builder mode.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SMLPENetwork.internal_static_SMLPEInfoMo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SMLPEInfoMo.class, Builder.class);
        }

        /**
         * <code>int64 sn = 1;</code>
         */
        @Override
        public long getSn() {
            return sn_;
        }

        /**
         * <code>int32 pos_n = 2;</code>
         */
        @Override
        public int getPosN() {
            return posN_;
        }

        /**
         * Only 1 is ever stored in the cache, so this always returns true.
         */
        @Override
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

        /**
         * Both fields are skipped at zero, so the default instance writes nothing and, inside a
         * StringInfoMo, appears as tag 26 followed by a zero length.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (sn_ != 0L) {
                output.writeInt64(1, sn_);
            }
            if (posN_ != 0) {
                output.writeInt32(2, posN_);
            }
        }

        /**
         * Example: sn_ = 42 and posN_ = 3 give (1 tag + 1) + (1 tag + 1) = 4 bytes; sn_ = 300
         * needs a two-byte varint, giving 5.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (sn_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, sn_);
            }
            if (posN_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, posN_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Plain numeric comparison of both fields; another type goes to the base comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SMLPEInfoMo)) {
                return super.equals(obj);
            }
            SMLPEInfoMo other = (SMLPEInfoMo) obj;

            boolean result = true;
            result = result && (
                    getSn()
                            == other.getSn());
            result = result && (getPosN()
                    == other.getPosN());
            return result;
        }

        /**
         * Internal.hashLong folds the 64-bit sn into an int by XOR-ing its upper and lower halves
         * before it is mixed in.
         */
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
            hash = (37 * hash) + POS_N_FIELD_NUMBER;
            hash = (53 * hash) + getPosN();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The default instance yields an empty Builder; other messages are copied in by merge.
            return this == DEFAULT_INSTANCE
                   ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Parser<SMLPEInfoMo> getParserForType() {
            return PARSER;
        }

        @Override
        public SMLPEInfoMo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code SMLPEInfoMo}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SMLPEInfoMoOrBuilder {
            /**
             * Plain scalar working copies; this builder has no list and no field builders.
             */
            private long sn_;
            private int posN_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return SMLPENetwork.internal_static_SMLPEInfoMo_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SMLPENetwork.internal_static_SMLPEInfoMo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SMLPEInfoMo.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (SMLPEInfoMo.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets both fields to zero after the base class clears its own state.
             */
            @Override
            public Builder clear() {
                super.clear();
                sn_ = 0L;

                posN_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SMLPENetwork.internal_static_SMLPEInfoMo_descriptor;
            }

            @Override
            public SMLPEInfoMo getDefaultInstanceForType() {
                return SMLPEInfoMo.getDefaultInstance();
            }

            /**
             * Checks initialization, which always holds for this type, then returns the
             * buildPartial result.
             */
            @Override
            public SMLPEInfoMo build() {
                SMLPEInfoMo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies both scalars; there is nothing to freeze or share.
             */
            @Override
            public SMLPEInfoMo buildPartial() {
                SMLPEInfoMo result = new SMLPEInfoMo(this);
                result.sn_ = sn_;
                result.posN_ = posN_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective access defers to the base class through the field accessor table.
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
                    int index,
                    Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SMLPEInfoMo) {
                    return mergeFrom((SMLPEInfoMo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Non-zero source values overwrite, zero values keep this builder's own, e.g. merging
             * sn = 0, posN = 4 into sn = 9, posN = 1 gives sn = 9, posN = 4.
             */
            public Builder mergeFrom(SMLPEInfoMo other) {
                if (other == getDefaultInstance()) {
                    return this;
                }
                if (other.getSn() != 0L) {
                    setSn(other.getSn());
                }
                if (other.getPosN() != 0) {
                    setPosN(other.getPosN());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a full SMLPEInfoMo, then merges it; on failure the partial message is merged
             * before the error propagates.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SMLPEInfoMo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SMLPEInfoMo) e.getUnfinishedMessage();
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
            @Override
            public long getSn() {
                return sn_;
            }

            /**
             * <code>int64 sn = 1;</code>
             */
            public Builder setSn(long value) {

                // Any long is accepted; zero means absent on the wire.
                sn_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 sn = 1;</code>
             */
            public Builder clearSn() {

                // Zero is also the value an absent field takes after parsing.
                sn_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int32 pos_n = 2;</code>
             */
            @Override
            public int getPosN() {
                return posN_;
            }

            /**
             * <code>int32 pos_n = 2;</code>
             */
            public Builder setPosN(int value) {

                // Any int is accepted, negatives included, at a wire cost of 10 varint bytes each.
                posN_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 pos_n = 2;</code>
             */
            public Builder clearPosN() {

                posN_ = 0;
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

    /**
     * Read view over the response fields, implemented by SMLPENetworkResDTO and its Builder; the
     * string list exposes StringInfoMo entries or their live builders.
     */
    public interface SMLPENetworkResDTOOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>int32 oft = 1;</code>
         */
        int getOft();

        /**
         * <code>uint32 time = 2;</code>
         */
        int getTime();

        /**
         * <code>int64 sn = 3;</code>
         */
        long getSn();

        /**
         * <code>int32 ap = 4;</code>
         */
        int getAp();

        /**
         * <code>int32 cp = 5;</code>
         */
        int getCp();

        /**
         * <code>repeated .StringInfoMo string = 6;</code>
         */
        java.util.List<StringInfoMo>
        getStringList();

        /**
         * <code>repeated .StringInfoMo string = 6;</code>
         */
        StringInfoMo getString(int index);

        /**
         * <code>repeated .StringInfoMo string = 6;</code>
         */
        int getStringCount();

        /**
         * <code>repeated .StringInfoMo string = 6;</code>
         */
        java.util.List<? extends StringInfoMoOrBuilder>
        getStringOrBuilderList();

        /**
         * <code>repeated .StringInfoMo string = 6;</code>
         */
        StringInfoMoOrBuilder getStringOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code SMLPENetworkResDTO}
     */
    public static final class SMLPENetworkResDTO extends
            GeneratedMessageV3 implements
            SMLPENetworkResDTOOrBuilder {
        /**
         * Field numbers oft = 1 through string = 6; cp is 5 here but 4 in SMLPENetworkReqDTO, so
         * its tag is 40 here and 32 there, and the two messages do not share that field on the
         * wire.
         */
        public static final int AP_FIELD_NUMBER = 4;
        public static final int CP_FIELD_NUMBER = 5;
        public static final int OFT_FIELD_NUMBER = 1;
        public static final int SN_FIELD_NUMBER = 3;
        public static final int STRING_FIELD_NUMBER = 6;
        public static final int TIME_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty response; all five scalars zero and the list empty.
         */
        private static final SMLPENetworkResDTO DEFAULT_INSTANCE = new SMLPENetworkResDTO();
        /**
         * Parser behind the static parse methods; each call runs the stream constructor once.
         */
        private static final Parser<SMLPENetworkResDTO>
            PARSER = new AbstractParser<SMLPENetworkResDTO>() {
            @Override
            public SMLPENetworkResDTO parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                return new SMLPENetworkResDTO(input, extensionRegistry);
            }
        };
        /**
         * Field values of a finished response, set only by constructors and Builder.buildPartial.
         */
        private int oft_;
        /**
         * Holds an unsigned 32-bit value in a Java int: values above 2147483647 read back
         * negative, e.g. 4294967295 reads as -1 through getTime, yet it round-trips unchanged on
         * the wire.
         */
        private int time_;
        private long sn_;
        private int ap_;
        private int cp_;
        /**
         * Read-only once the message is finished, in the same way as StringInfoMo's smlpe list.
         */
        private List<StringInfoMo> string_;
        private int bitField0_;
        private byte memoizedIsInitialized = -1;

        // Use SMLPENetworkResDTO.newBuilder() to construct.
        private SMLPENetworkResDTO(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Defaults that any field absent from the input keeps.
         */
        private SMLPENetworkResDTO() {
            oft_ = 0;
            time_ = 0;
            sn_ = 0L;
            ap_ = 0;
            cp_ = 0;
            string_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Parses one response, reading tags until 0; later occurrences of a scalar tag overwrite
         * earlier ones, and each tag-50 entry appends a StringInfoMo.
         */
        private SMLPENetworkResDTO(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bit 0x20 records that string_ was swapped for an owned ArrayList during this parse.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 as a varint.
                    case 8: {
                        oft_ =  input.readInt32();
                        break;
                    }
                    // Tag 16 is field 2; readUInt32 keeps all 32 bits, so large values land as
                    // negative ints.
                    case 16: {
                        time_ =  input.readUInt32();
                        break;
                    }
                    // Tag 24 is field 3, a 64-bit varint.
                    case 24: {
                        sn_ =  input.readInt64();
                        break;
                    }
                    // Tag 32 is field 4.
                    case 32: {
                        ap_ =  input.readInt32();
                        break;
                    }
                    // Tag 40 is field 5.
                    case 40: {
                        cp_ =  input.readInt32();
                        break;
                    }
                    // Tag 50 is field 6, length-delimited: each occurrence parses one
                    // StringInfoMo, which may carry its own smlpe list; nesting depth is bounded
                    // by the stream's recursion limit.
                    case 50: {
                        // Only the first entry swaps out the shared immutable empty list.
                        if ((mutable_bitField0_ & 0x00000020)
                                != 0x00000020) {
                            string_ = new ArrayList<StringInfoMo>();
                            mutable_bitField0_ |= 0x00000020;
                        }
                        string_.add(
                                input.readMessage(StringInfoMo.parser(), extensionRegistry));
                        break;
                    }
                    // Unrecognised tags are skipped; an end-group tag stops the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Partial message attached for builder merges, as in the other types.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Wraps the list read-only whether parsing finished or failed.
                if ((mutable_bitField0_ & 0x00000020) == 0x00000020) {
                    string_ = Collections.unmodifiableList(string_);
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Assigned by the outer static block; the response is the third type in its list.
            return SMLPENetwork.internal_static_SMLPENetworkResDTO_descriptor;
        }

        public static SMLPENetworkResDTO getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SMLPENetworkResDTO> parser() {
            // The response's own parser, for callers that parse through a Parser reference.
            return PARSER;
        }

        public static SMLPENetworkResDTO parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Byte-source forms throw InvalidProtocolBufferException on malformed input.
            return PARSER.parseFrom(data);
        }

        public static SMLPENetworkResDTO parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SMLPENetworkResDTO parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SMLPENetworkResDTO parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SMLPENetworkResDTO parseFrom(InputStream input)
                throws IOException {
            // Stream forms throw IOException, unwrapped from the protobuf exception.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SMLPENetworkResDTO parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SMLPENetworkResDTO parseDelimitedFrom(InputStream input)
                throws IOException {
            // Length-prefixed form; returns null when the stream is already at its end.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SMLPENetworkResDTO parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SMLPENetworkResDTO parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SMLPENetworkResDTO parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Empty Builder via the default-instance shortcut in toBuilder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SMLPENetworkResDTO prototype) {
            // Merges the prototype into an empty builder, copying every non-zero scalar and all
            // list entries.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SMLPENetwork.internal_static_SMLPENetworkResDTO_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SMLPENetworkResDTO.class, Builder.class);
        }

        /**
         * <code>int32 oft = 1;</code>
         */
        @Override
        public int getOft() {
            return oft_;
        }

        /**
         * <code>uint32 time = 2;</code>
         */
        @Override
        public int getTime() {
            return time_;
        }

        /**
         * <code>int64 sn = 3;</code>
         */
        @Override
        public long getSn() {
            return sn_;
        }

        /**
         * <code>int32 ap = 4;</code>
         */
        @Override
        public int getAp() {
            return ap_;
        }

        /**
         * <code>int32 cp = 5;</code>
         */
        @Override
        public int getCp() {
            return cp_;
        }

        /**
         * <code>repeated .StringInfoMo string = 6;</code>
         */
        @Override
        public java.util.List<StringInfoMo> getStringList() {
            // The stored read-only list, returned without copying.
            return string_;
        }

        /**
         * <code>repeated .StringInfoMo string = 6;</code>
         */
        @Override
        public java.util.List<? extends StringInfoMoOrBuilder>
        getStringOrBuilderList() {
            return string_;
        }

        /**
         * <code>repeated .StringInfoMo string = 6;</code>
         */
        @Override
        public int getStringCount() {
            return string_.size();
        }

        /**
         * <code>repeated .StringInfoMo string = 6;</code>
         */
        @Override
        public StringInfoMo getString(int index) {
            // Throws IndexOutOfBoundsException outside 0..getStringCount()-1.
            return string_.get(index);
        }

        /**
         * <code>repeated .StringInfoMo string = 6;</code>
         */
        @Override
        public StringInfoMoOrBuilder getStringOrBuilder(
                int index) {
            return string_.get(index);
        }

        /**
         * Only 1 is ever cached, so the result is true.
         */
        @Override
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

        /**
         * Writes fields 1 to 5 when non-zero, then each StringInfoMo as tag 50, its length and its
         * body; each body size comes from that entry's memoized getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (oft_ != 0) {
                output.writeInt32(1, oft_);
            }
            if (time_ != 0) {
                output.writeUInt32(2, time_);
            }
            if (sn_ != 0L) {
                output.writeInt64(3, sn_);
            }
            if (ap_ != 0) {
                output.writeInt32(4, ap_);
            }
            if (cp_ != 0) {
                output.writeInt32(5, cp_);
            }
            for (int i = 0; i < string_.size(); i++) {
                output.writeMessage(6, string_.get(i));
            }
        }

        /**
         * Example: oft_ = 1 and time_ = 100 with the rest zero and no entries gives (1 + 1) + (1 +
         * 1) = 4. time_ = -1 (unsigned 4294967295) costs 1 tag + 5 varint bytes = 6, whereas oft_
         * = -1 as int32 costs 1 + 10 = 11.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (oft_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, oft_);
            }
            if (time_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(2, time_);
            }
            if (sn_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, sn_);
            }
            if (ap_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, ap_);
            }
            if (cp_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, cp_);
            }
            // Each entry adds its tag, its length varint and its own size, so a StringInfoMo of
            // size 7 adds 1 + 1 + 7 = 9.
            for (int i = 0; i < string_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(6, string_.get(i));
            }
            memoizedSize = size;
            return size;
        }

        /**
         * time compares as raw ints, so the result is the same whether the value is read as signed
         * or unsigned; the list compares entry by entry in order.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SMLPENetworkResDTO)) {
                return super.equals(obj);
            }
            SMLPENetworkResDTO other = (SMLPENetworkResDTO) obj;

            boolean result = true;
            result = result && (getOft()
                    == other.getOft());
            result = result && (getTime()
                    == other.getTime());
            result = result && (getSn()
                    == other.getSn());
            result = result && (getAp()
                    == other.getAp());
            result = result && (getCp()
                    == other.getCp());
            result = result && getStringList()
                    .equals(other.getStringList());
            return result;
        }

        /**
         * Each scalar is mixed in by field number and value; the list only when non-empty,
         * matching equals for empty lists.
         */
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
            hash = (37 * hash) + SN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getSn());
            hash = (37 * hash) + AP_FIELD_NUMBER;
            hash = (53 * hash) + getAp();
            hash = (37 * hash) + CP_FIELD_NUMBER;
            hash = (53 * hash) + getCp();
            if (getStringCount() > 0) {
                hash = (37 * hash) + STRING_FIELD_NUMBER;
                hash = (53 * hash) + getStringList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Default instance gets an empty Builder; any other response is merged into a new one.
            return this == DEFAULT_INSTANCE
                   ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Parser<SMLPENetworkResDTO> getParserForType() {
            return PARSER;
        }

        @Override
        public SMLPENetworkResDTO getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code SMLPENetworkResDTO}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SMLPENetworkResDTOOrBuilder {
            /**
             * Builder working copies; buildPartial copies them out, so later builder edits leave
             * built responses untouched.
             */
            private int oft_;
            private int time_;
            private long sn_;
            private int ap_;
            private int cp_;
            /**
             * Shared empty list, a borrowed read-only list, or an owned ArrayList; bit 0x20 of
             * bitField0_ is set only when owned, and the field is null once stringBuilder_ holds
             * the entries.
             */
            private List<StringInfoMo> string_ =
                    Collections.emptyList();
            private int bitField0_;
            /**
             * Null until a nested builder view is requested; afterwards every string accessor goes
             * through it.
             */
            private RepeatedFieldBuilderV3<
                    StringInfoMo, StringInfoMo.Builder, StringInfoMoOrBuilder> stringBuilder_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return SMLPENetwork.internal_static_SMLPENetworkResDTO_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SMLPENetwork.internal_static_SMLPENetworkResDTO_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SMLPENetworkResDTO.class, Builder.class);
            }

            /**
             * Creates the field builder up front only under the base class's
             * alwaysUseFieldBuilders switch.
             */
            private void maybeForceBuilderInitialization() {
                if (SMLPENetworkResDTO.alwaysUseFieldBuilders) {
                    getStringFieldBuilder();
                }
            }

            /**
             * Resets the five scalars to zero; the list is dropped in list mode or emptied in
             * field-builder mode.
             */
            @Override
            public Builder clear() {
                super.clear();
                oft_ = 0;

                time_ = 0;

                sn_ = 0L;

                ap_ = 0;

                cp_ = 0;

                if (stringBuilder_ == null) {
                    string_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                } else {
                    stringBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SMLPENetwork.internal_static_SMLPENetworkResDTO_descriptor;
            }

            @Override
            public SMLPENetworkResDTO getDefaultInstanceForType() {
                return SMLPENetworkResDTO.getDefaultInstance();
            }

            /**
             * Initialization always holds for this type, so this returns the buildPartial result.
             */
            @Override
            public SMLPENetworkResDTO build() {
                SMLPENetworkResDTO result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the scalars, then freezes and shares an owned list, clearing bit 0x20 so the
             * next edit on this builder copies into a new ArrayList instead of touching the built
             * response.
             */
            @Override
            public SMLPENetworkResDTO buildPartial() {
                SMLPENetworkResDTO result = new SMLPENetworkResDTO(this);
                result.oft_ = oft_;
                result.time_ = time_;
                result.sn_ = sn_;
                result.ap_ = ap_;
                result.cp_ = cp_;
                if (stringBuilder_ == null) {
                    if (((bitField0_ & 0x00000020) == 0x00000020)) {
                        string_ = Collections.unmodifiableList(string_);
                        bitField0_ = (bitField0_ & ~0x00000020);
                    }
                    result.string_ = string_;
                } else {
                    // In field-builder mode the field builder produces the list, building any live
                    // nested StringInfoMo builders into messages.
                    result.string_ = stringBuilder_.build();
                }
                result.bitField0_ = 0;
                // Marks the builder clean, so the next edit notifies any parent again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setters defer to the base class through the accessor table.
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
                    int index,
                    Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Same-type sources take the typed merge; others use the base reflective merge.
                if (other instanceof SMLPENetworkResDTO) {
                    return mergeFrom((SMLPENetworkResDTO) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Non-zero scalars overwrite, zeros keep the current value, and list entries append.
             * Example: merging oft = 0, cp = 3, string = [x] into oft = 2, cp = 1, string = [y]
             * gives oft = 2, cp = 3, string = [y, x].
             */
            public Builder mergeFrom(SMLPENetworkResDTO other) {
                if (other == getDefaultInstance()) {
                    return this;
                }
                if (other.getOft() != 0) {
                    setOft(other.getOft());
                }
                if (other.getTime() != 0) {
                    setTime(other.getTime());
                }
                if (other.getSn() != 0L) {
                    setSn(other.getSn());
                }
                if (other.getAp() != 0) {
                    setAp(other.getAp());
                }
                if (other.getCp() != 0) {
                    setCp(other.getCp());
                }
                if (stringBuilder_ == null) {
                    if (!other.string_.isEmpty()) {
                        // An empty list here lets the source's read-only list be borrowed rather
                        // than copied, with the owned bit cleared.
                        if (string_.isEmpty()) {
                            string_ = other.string_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                        } else {
                            // Otherwise owned copy first, then append.
                            ensureStringIsMutable();
                            string_.addAll(other.string_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.string_.isEmpty()) {
                        // An empty field builder is disposed and the source list borrowed; a new
                        // one is made only under alwaysUseFieldBuilders.
                        if (stringBuilder_.isEmpty()) {
                            stringBuilder_.dispose();
                            stringBuilder_ = null;
                            string_ = other.string_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                            stringBuilder_ =
                                    SMLPENetworkResDTO.alwaysUseFieldBuilders
                                            ? getStringFieldBuilder() : null;
                        } else {
                            // Non-empty field builder appends the source entries as messages.
                            stringBuilder_.addAllMessages(other.string_);
                        }
                    }
                }
                onChanged();
                return this;
            }

            /**
             * No required fields, so a builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a full response, then merges it; on failure the partial result is merged in
             * the finally block before the error propagates.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SMLPENetworkResDTO parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SMLPENetworkResDTO) e.getUnfinishedMessage();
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
            @Override
            public int getOft() {
                return oft_;
            }

            /**
             * <code>int32 oft = 1;</code>
             */
            public Builder setOft(int value) {

                // Any int; zero means absent on the wire.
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
            @Override
            public int getTime() {
                return time_;
            }

            /**
             * <code>uint32 time = 2;</code>
             */
            public Builder setTime(int value) {

                // Takes the raw 32 bits; an unsigned value above Integer.MAX_VALUE is passed in
                // its int form, e.g. (int) 3000000000L.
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
             * <code>int64 sn = 3;</code>
             */
            @Override
            public long getSn() {
                return sn_;
            }

            /**
             * <code>int64 sn = 3;</code>
             */
            public Builder setSn(long value) {

                // Any long; zero means absent on the wire.
                sn_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 sn = 3;</code>
             */
            public Builder clearSn() {

                sn_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int32 ap = 4;</code>
             */
            @Override
            public int getAp() {
                return ap_;
            }

            /**
             * <code>int32 ap = 4;</code>
             */
            public Builder setAp(int value) {

                // Any int; zero means absent.
                ap_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 ap = 4;</code>
             */
            public Builder clearAp() {

                ap_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 cp = 5;</code>
             */
            @Override
            public int getCp() {
                return cp_;
            }

            /**
             * <code>int32 cp = 5;</code>
             */
            public Builder setCp(int value) {

                // Any int; zero means absent, and on the wire this is field 5, tag 40.
                cp_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 cp = 5;</code>
             */
            public Builder clearCp() {

                cp_ = 0;
                onChanged();
                return this;
            }

            /**
             * Copy on write for the string list: a list not owned by the builder is copied into a
             * new ArrayList and bit 0x20 set; every list-mode edit calls this first.
             */
            private void ensureStringIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    string_ = new ArrayList<StringInfoMo>(string_);
                    bitField0_ |= 0x00000020;
                }
            }

            /**
             * <code>repeated .StringInfoMo string = 6;</code>
             */
            @Override
            public java.util.List<StringInfoMo> getStringList() {
                // Read-only view in list mode; edits go through add, set and remove.
                if (stringBuilder_ == null) {
                    return Collections.unmodifiableList(string_);
                } else {
                    return stringBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .StringInfoMo string = 6;</code>
             */
            @Override
            public int getStringCount() {
                if (stringBuilder_ == null) {
                    return string_.size();
                } else {
                    return stringBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .StringInfoMo string = 6;</code>
             */
            @Override
            public StringInfoMo getString(int index) {
                if (stringBuilder_ == null) {
                    return string_.get(index);
                } else {
                    return stringBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .StringInfoMo string = 6;</code>
             */
            public Builder setString(
                    int index,
                    StringInfoMo value) {
                // Replaces the entry at index, which must lie in 0..count-1; null is rejected in
                // list mode.
                if (stringBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStringIsMutable();
                    string_.set(index, value);
                    onChanged();
                } else {
                    stringBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .StringInfoMo string = 6;</code>
             */
            public Builder setString(
                    int index,
                    StringInfoMo.Builder builderForValue) {
                // Stores a snapshot built from builderForValue; later edits to that builder are
                // not seen.
                if (stringBuilder_ == null) {
                    ensureStringIsMutable();
                    string_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    stringBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .StringInfoMo string = 6;</code>
             */
            public Builder addString(StringInfoMo value) {
                // Appends at the end; null is rejected before the list is copied.
                if (stringBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStringIsMutable();
                    string_.add(value);
                    onChanged();
                } else {
                    stringBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .StringInfoMo string = 6;</code>
             */
            public Builder addString(
                    int index,
                    StringInfoMo value) {
                // index may equal the count to append, or 0 to insert first.
                if (stringBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStringIsMutable();
                    string_.add(index, value);
                    onChanged();
                } else {
                    stringBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .StringInfoMo string = 6;</code>
             */
            public Builder addString(
                    StringInfoMo.Builder builderForValue) {
                if (stringBuilder_ == null) {
                    ensureStringIsMutable();
                    string_.add(builderForValue.build());
                    onChanged();
                } else {
                    stringBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .StringInfoMo string = 6;</code>
             */
            public Builder addString(
                    int index,
                    StringInfoMo.Builder builderForValue) {
                if (stringBuilder_ == null) {
                    ensureStringIsMutable();
                    string_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    stringBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .StringInfoMo string = 6;</code>
             */
            public Builder addAllString(
                    Iterable<? extends StringInfoMo> values) {
                // Appends the values in iteration order after existing entries, once the list is
                // owned.
                if (stringBuilder_ == null) {
                    ensureStringIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, string_);
                    onChanged();
                } else {
                    stringBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .StringInfoMo string = 6;</code>
             */
            public Builder clearString() {
                // Drops rather than clears the list in list mode, since it may be shared with a
                // built response.
                if (stringBuilder_ == null) {
                    string_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                    onChanged();
                } else {
                    stringBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .StringInfoMo string = 6;</code>
             */
            public Builder removeString(int index) {
                // Out-of-range indexes throw IndexOutOfBoundsException; later entries shift down.
                if (stringBuilder_ == null) {
                    ensureStringIsMutable();
                    string_.remove(index);
                    onChanged();
                } else {
                    stringBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .StringInfoMo string = 6;</code>
             */
            public StringInfoMo.Builder getStringBuilder(
                    int index) {
                // Forces field-builder mode and returns a live builder for the entry; its edits
                // appear in the next build.
                return getStringFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .StringInfoMo string = 6;</code>
             */
            @Override
            public StringInfoMoOrBuilder getStringOrBuilder(
                    int index) {
                // May return a live nested builder in field-builder mode.
                if (stringBuilder_ == null) {
                    return string_.get(index);
                } else {
                    return stringBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .StringInfoMo string = 6;</code>
             */
            @Override
            public java.util.List<? extends StringInfoMoOrBuilder>
            getStringOrBuilderList() {
                if (stringBuilder_ != null) {
                    return stringBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(string_);
                }
            }

            /**
             * <code>repeated .StringInfoMo string = 6;</code>
             */
            public StringInfoMo.Builder addStringBuilder() {
                // Appends an entry starting from StringInfoMo's default instance and returns its
                // live builder, whose own smlpe list can then be filled in place.
                return getStringFieldBuilder().addBuilder(
                        StringInfoMo.getDefaultInstance());
            }

            /**
             * <code>repeated .StringInfoMo string = 6;</code>
             */
            public StringInfoMo.Builder addStringBuilder(
                    int index) {
                return getStringFieldBuilder().addBuilder(
                        index, StringInfoMo.getDefaultInstance());
            }

            /**
             * <code>repeated .StringInfoMo string = 6;</code>
             */
            public java.util.List<StringInfoMo.Builder>
            getStringBuilderList() {
                // Forces field-builder mode and returns all entry builders in list order.
                return getStringFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    StringInfoMo, StringInfoMo.Builder, StringInfoMoOrBuilder>
            getStringFieldBuilder() {
                // Hands the list and its owned flag to a new RepeatedFieldBuilderV3 together with
                // the clean state, then nulls string_ so the entries live in one place only.
                if (stringBuilder_ == null) {
                    stringBuilder_ = new RepeatedFieldBuilderV3<
                            StringInfoMo, StringInfoMo.Builder, StringInfoMoOrBuilder>(
                            string_,
                            ((bitField0_ & 0x00000020)
                                    == 0x00000020),
                            getParentForChildren(),
                            isClean());
                    string_ = null;
                }
                return stringBuilder_;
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

    /**
     * Read view over the four request fields; unlike the response it has no list.
     */
    public interface SMLPENetworkReqDTOOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>int32 oft = 1;</code>
         */
        int getOft();

        /**
         * <code>uint32 time = 2;</code>
         */
        int getTime();

        /**
         * <code>int64 sn = 3;</code>
         */
        long getSn();

        /**
         * <code>int32 cp = 4;</code>
         */
        int getCp();
    }

    /**
     * Protobuf type {@code SMLPENetworkReqDTO}
     */
    public static final class SMLPENetworkReqDTO extends
            GeneratedMessageV3 implements
            SMLPENetworkReqDTOOrBuilder {
        /**
         * Field numbers; cp is 4 here, so it travels as tag 32, the tag that carries ap in the
         * response.
         */
        public static final int CP_FIELD_NUMBER = 4;
        public static final int OFT_FIELD_NUMBER = 1;
        public static final int SN_FIELD_NUMBER = 3;
        public static final int TIME_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty request, all four fields zero.
         */
        private static final SMLPENetworkReqDTO DEFAULT_INSTANCE = new SMLPENetworkReqDTO();
        /**
         * Parser behind the static parse methods; each call runs the stream constructor.
         */
        private static final Parser<SMLPENetworkReqDTO>
            PARSER = new AbstractParser<SMLPENetworkReqDTO>() {
            @Override
            public SMLPENetworkReqDTO parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                return new SMLPENetworkReqDTO(input, extensionRegistry);
            }
        };
        /**
         * Values of a finished request; time_ holds an unsigned 32-bit value in a signed int, as
         * in the response.
         */
        private int oft_;
        private int time_;
        private long sn_;
        private int cp_;
        private byte memoizedIsInitialized = -1;

        // Use SMLPENetworkReqDTO.newBuilder() to construct.
        private SMLPENetworkReqDTO(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Zero defaults kept by fields absent from the input.
         */
        private SMLPENetworkReqDTO() {
            oft_ = 0;
            time_ = 0;
            sn_ = 0L;
            cp_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Example: bytes 08 01 10 64 20 07 give oft_ = 1, time_ = 100, cp_ = 7 with sn_ left at 0.
         * A tag-40 entry, which is cp in the response, is no field here and is skipped.
         */
        private SMLPENetworkReqDTO(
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
                    // Tag 8 is field 1 as a varint.
                    case 8: {
                        oft_ =  input.readInt32();
                        break;
                    }
                    // Tag 16 is field 2; all 32 bits are kept, so large unsigned values come out
                    // negative.
                    case 16: {
                        time_ =  input.readUInt32();
                        break;
                    }
                    // Tag 24 is field 3, a 64-bit varint.
                    case 24: {
                        sn_ =  input.readInt64();
                        break;
                    }
                    // Tag 32 is field 4.
                    case 32: {
                        cp_ =  input.readInt32();
                        break;
                    }
                    // Other tags are skipped; an end-group tag stops the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Partial message attached for builder merges.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Assigned by the outer static block; the request is the fourth type in its list.
            return SMLPENetwork.internal_static_SMLPENetworkReqDTO_descriptor;
        }

        public static SMLPENetworkReqDTO getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SMLPENetworkReqDTO> parser() {
            return PARSER;
        }

        public static SMLPENetworkReqDTO parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Byte-source forms throw InvalidProtocolBufferException on malformed input.
            return PARSER.parseFrom(data);
        }

        public static SMLPENetworkReqDTO parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SMLPENetworkReqDTO parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SMLPENetworkReqDTO parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SMLPENetworkReqDTO parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SMLPENetworkReqDTO parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SMLPENetworkReqDTO parseDelimitedFrom(InputStream input)
                throws IOException {
            // Length-prefixed form, for several requests sent back to back on one stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SMLPENetworkReqDTO parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SMLPENetworkReqDTO parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SMLPENetworkReqDTO parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Empty Builder via the default-instance shortcut.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SMLPENetworkReqDTO prototype) {
            // Copies the prototype's non-zero fields onto an empty builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SMLPENetwork.internal_static_SMLPENetworkReqDTO_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SMLPENetworkReqDTO.class, Builder.class);
        }

        /**
         * <code>int32 oft = 1;</code>
         */
        @Override
        public int getOft() {
            return oft_;
        }

        /**
         * <code>uint32 time = 2;</code>
         */
        @Override
        public int getTime() {
            return time_;
        }

        /**
         * <code>int64 sn = 3;</code>
         */
        @Override
        public long getSn() {
            return sn_;
        }

        /**
         * <code>int32 cp = 4;</code>
         */
        @Override
        public int getCp() {
            return cp_;
        }

        /**
         * Only 1 is ever cached, so this returns true.
         */
        @Override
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

        /**
         * Writes the four fields in number order, each only when non-zero; an all-zero request
         * writes no bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (oft_ != 0) {
                output.writeInt32(1, oft_);
            }
            if (time_ != 0) {
                output.writeUInt32(2, time_);
            }
            if (sn_ != 0L) {
                output.writeInt64(3, sn_);
            }
            if (cp_ != 0) {
                output.writeInt32(4, cp_);
            }
        }

        /**
         * Example: oft_ = 1, time_ = 100, cp_ = 7 gives three fields of 1 tag + 1 varint byte
         * each, 6 in all; sn_ = -1 would add 1 + 10 = 11.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (oft_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, oft_);
            }
            if (time_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(2, time_);
            }
            if (sn_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, sn_);
            }
            if (cp_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, cp_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Compares the four scalars; time as raw ints.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SMLPENetworkReqDTO)) {
                return super.equals(obj);
            }
            SMLPENetworkReqDTO other = (SMLPENetworkReqDTO) obj;

            boolean result = true;
            result = result && (getOft()
                    == other.getOft());
            result = result && (getTime()
                    == other.getTime());
            result = result && (getSn()
                    == other.getSn());
            result = result && (getCp()
                    == other.getCp());
            return result;
        }

        /**
         * Mixes each field number and value in order; sn is folded to an int by Internal.hashLong.
         */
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
            hash = (37 * hash) + SN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getSn());
            hash = (37 * hash) + CP_FIELD_NUMBER;
            hash = (53 * hash) + getCp();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Default instance gets an empty Builder; any other request is merged into a new one.
            return this == DEFAULT_INSTANCE
                   ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Parser<SMLPENetworkReqDTO> getParserForType() {
            return PARSER;
        }

        @Override
        public SMLPENetworkReqDTO getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code SMLPENetworkReqDTO}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SMLPENetworkReqDTOOrBuilder {
            /**
             * Scalar working copies only, copied out by buildPartial.
             */
            private int oft_;
            private int time_;
            private long sn_;
            private int cp_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return SMLPENetwork.internal_static_SMLPENetworkReqDTO_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SMLPENetwork.internal_static_SMLPENetworkReqDTO_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SMLPENetworkReqDTO.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (SMLPENetworkReqDTO.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets all four fields to zero after the base class clears its own state.
             */
            @Override
            public Builder clear() {
                super.clear();
                oft_ = 0;

                time_ = 0;

                sn_ = 0L;

                cp_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SMLPENetwork.internal_static_SMLPENetworkReqDTO_descriptor;
            }

            @Override
            public SMLPENetworkReqDTO getDefaultInstanceForType() {
                return SMLPENetworkReqDTO.getDefaultInstance();
            }

            /**
             * Initialization always holds here, so this returns the buildPartial result.
             */
            @Override
            public SMLPENetworkReqDTO build() {
                SMLPENetworkReqDTO result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the four scalars; nothing needs freezing.
             */
            @Override
            public SMLPENetworkReqDTO buildPartial() {
                SMLPENetworkReqDTO result = new SMLPENetworkReqDTO(this);
                result.oft_ = oft_;
                result.time_ = time_;
                result.sn_ = sn_;
                result.cp_ = cp_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setters defer to the base class through the accessor table.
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
                    int index,
                    Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Same-type sources take the typed merge; others the base reflective merge.
                if (other instanceof SMLPENetworkReqDTO) {
                    return mergeFrom((SMLPENetworkReqDTO) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Non-zero source values overwrite and zeros keep this builder's own, e.g. merging
             * time = 0, cp = 2 into time = 5, cp = 9 gives time = 5, cp = 2.
             */
            public Builder mergeFrom(SMLPENetworkReqDTO other) {
                if (other == getDefaultInstance()) {
                    return this;
                }
                if (other.getOft() != 0) {
                    setOft(other.getOft());
                }
                if (other.getTime() != 0) {
                    setTime(other.getTime());
                }
                if (other.getSn() != 0L) {
                    setSn(other.getSn());
                }
                if (other.getCp() != 0) {
                    setCp(other.getCp());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a full request, then merges it; on failure the partial message is merged
             * before the error propagates.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SMLPENetworkReqDTO parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SMLPENetworkReqDTO) e.getUnfinishedMessage();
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
            @Override
            public int getOft() {
                return oft_;
            }

            /**
             * <code>int32 oft = 1;</code>
             */
            public Builder setOft(int value) {

                // Any int; zero means absent on the wire.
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
            @Override
            public int getTime() {
                return time_;
            }

            /**
             * <code>uint32 time = 2;</code>
             */
            public Builder setTime(int value) {

                // Takes the raw 32 bits; pass unsigned values above Integer.MAX_VALUE in their int
                // form, e.g. (int) 3000000000L.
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
             * <code>int64 sn = 3;</code>
             */
            @Override
            public long getSn() {
                return sn_;
            }

            /**
             * <code>int64 sn = 3;</code>
             */
            public Builder setSn(long value) {

                // Any long; zero means absent.
                sn_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 sn = 3;</code>
             */
            public Builder clearSn() {

                sn_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int32 cp = 4;</code>
             */
            @Override
            public int getCp() {
                return cp_;
            }

            /**
             * <code>int32 cp = 4;</code>
             */
            public Builder setCp(int value) {

                // Any int; zero means absent, and on the wire this is field 4, tag 32.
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

    /**
     * Per-type descriptors and accessor tables, filled once by the static block below; the nested
     * classes read them in getDescriptor and internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor
        internal_static_SMLPEInfoMo_descriptor;
    private static final
        GeneratedMessageV3.FieldAccessorTable internal_static_SMLPEInfoMo_fieldAccessorTable;
    private static final Descriptors.Descriptor
        internal_static_StringInfoMo_descriptor;
    private static final
        GeneratedMessageV3.FieldAccessorTable internal_static_StringInfoMo_fieldAccessorTable;
    private static final Descriptors.Descriptor
        internal_static_SMLPENetworkResDTO_descriptor;
    private static final
        GeneratedMessageV3.FieldAccessorTable internal_static_SMLPENetworkResDTO_fieldAccessorTable;
    private static final Descriptors.Descriptor
        internal_static_SMLPENetworkReqDTO_descriptor;
    private static final
        GeneratedMessageV3.FieldAccessorTable internal_static_SMLPENetworkReqDTO_fieldAccessorTable;
    /**
     * Not final because the assigner callback stores it rather than an initialiser; it is set
     * before internalBuildGeneratedFileFrom returns.
     */
    private static Descriptors.FileDescriptor
        descriptor;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        // Null until the static block has run; any static access to this class runs that block
        // first.
        return descriptor;
    }

    static {
        // Serialized file descriptor handed to internalBuildGeneratedFileFrom; it must stay
        // consistent with the field numbers and wire types that the parse loops and writeTo
        // methods above use.
        String[] descriptorData = {
                "\n" +
                        "\022SMLPENetwork.proto\"(\n" +
                        "\013SMLPEInfoMo\022\n" +
                        "\n" +
                        "\002sn\030\001 \001(\003\022\r\n" +
                        "\005pos_n\030\002 \001(\005\"L\n" +
                        "\014StringInfoMo\022\020\n" +
                        "\010str_name\030\001 \001(\f\022\r\n" +
                        "\005str_n\030\002 \001(\005\022\033\n" +
                        "\005smlpe\030\003 \003(\0132\f.SMLPEInfoMo\"r\n" +
                        "\022SMLPENetworkResDTO\022\013\n" +
                        "\003oft\030\001 \001(\005\022\f\n" +
                        "\004time\030\002 \001(\r\022\n\n" +
                        "\002sn\030\003 \001(\003\022\n\n" +
                        "\002ap\030\004 \001(\005\022\n\n" +
                        "\002cp\030\005 \001(\005\022\035\n" +
                        "\006string\030\006 \003(\0132\r.StringInfoMo\"G\n" +
                        "\022SMLPENetworkReqDTO\022\013\n" +
                        "\003oft\030\001 \001(\005\022\f\n" +
                        "\004time\030\002 \001(\r\022\n\n" +
                        "\002sn\030\003 \001(\003\022\n\n" +
                        "\002cp\030\004 \001(\005b\006proto3"
        };
        // Callback that receives the built file descriptor and keeps it in descriptor.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry
                    assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // Returning null means no extension registry is supplied for this file.
                        return null;
                    }
                };
        // Builds the file descriptor from the data with an empty dependency array, then invokes
        // the assigner.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                }, assigner);
        // Message types are looked up by position in declared order: 0 SMLPEInfoMo, 1
        // StringInfoMo, 2 the response, 3 the request; reordering the types would require changing
        // these indexes.
        internal_static_SMLPEInfoMo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Camel-case field names in field order; the table derives accessor method names from
        // them, so Sn maps to getSn and setSn, resolved when ensureFieldAccessorsInitialized first
        // runs.
        internal_static_SMLPEInfoMo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_SMLPEInfoMo_descriptor,
                new String[]{"Sn", "PosN",});
        internal_static_StringInfoMo_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // StrName, StrN and Smlpe map to getStrName, getStrN and the smlpe list accessors of
        // StringInfoMo and its Builder.
        internal_static_StringInfoMo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_StringInfoMo_descriptor,
                new String[]{"StrName", "StrN", "Smlpe",});
        internal_static_SMLPENetworkResDTO_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // String here names the repeated field string, leading to getStringList, addString and
        // similar, not to java.lang.String.
        internal_static_SMLPENetworkResDTO_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_SMLPENetworkResDTO_descriptor,
                new String[]{"Oft", "Time", "Sn", "Ap", "Cp", "String",});
        internal_static_SMLPENetworkReqDTO_descriptor =
                getDescriptor().getMessageTypes().get(3);
        // Four names in field order, matching the request's four accessors.
        internal_static_SMLPENetworkReqDTO_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_SMLPENetworkReqDTO_descriptor,
                new String[]{"Oft", "Time", "Sn", "Cp",});
    }
}
