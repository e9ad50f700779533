/*
 * Six protocol buffer message types live here, named CommDevCfg*DTO, along with the file
 * descriptor that describes them. Each type pairs an immutable message class with a mutable
 * Builder. The message class parses itself tag by tag from a CodedInputStream and writes back only
 * its non-zero fields. The Builder collects values through setters or merges, then copies them
 * into a new message in buildPartial. The outer class's static block parses the embedded
 * descriptor once and gives each nested type its Descriptor and FieldAccessorTable, which the
 * reflective methods such as setField rely on. Unknown fields are dropped during parsing and
 * ignored by the Builder, so a parse-and-rewrite round trip keeps only the declared fields.
 */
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

/**
 * Holder class for the nested message types and the shared descriptor state. Its static fields are
 * filled in by the static block at the end of the class. Any nested type that reads its descriptor
 * or accessor table therefore forces this class to initialize first.
 */
public final class CommDevCfg {

  /**
   * The private constructor blocks instantiation, because every member here is static or a nested
   * type.
   */
  private CommDevCfg() {
  }
  /**
   * Registers nothing and leaves the registry unchanged, because none of the six message types
   * declares extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * The full ExtensionRegistry extends the lite one, so this overload upcasts and delegates. As a
   * result it also adds nothing.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The explicit cast picks the lite overload above rather than calling this method again, which
    // would recurse without end.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by CommDevCfgPutResDTO and its Builder. Code can accept either a
   * finished message or a builder still being filled. The getter order here does not follow field
   * numbers: time is field 1 even though it is listed last.
   */
  public interface CommDevCfgPutResDTOOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>int64 tid = 2;</code>
     */
    long getTid();

    /**
     * <code>int32 rid = 3;</code>
     */
    int getRid();

    /**
     * <code>bytes data = 4;</code>
     */
    com.google.protobuf.ByteString getData();

    /**
     * <code>int32 crc = 5;</code>
     */
    int getCrc();

    /**
     * <code>int64 sn = 6;</code>
     */
    long getSn();

    /**
     * <code>int32 ap = 7;</code>
     */
    int getAp();

    /**
     * <code>int32 cp = 8;</code>
     */
    int getCp();

    /**
     * <code>int32 type = 9;</code>
     */
    int getType();

    /**
     * <code>uint32 time = 1;</code>
     */
    int getTime();
  }
  /**
   * Protobuf type {@code CommDevCfgPutResDTO}
   */
  public  static final class CommDevCfgPutResDTO extends
      GeneratedMessageV3 implements
      CommDevCfgPutResDTOOrBuilder {
  /**
   * Immutable message with nine fields numbered 1 to 9. Instances come only from the parsing
   * constructor, from Builder.buildPartial, or from the shared DEFAULT_INSTANCE. Once one of those
   * hands an instance out, its fields are never reassigned.
   */
  private static final long serialVersionUID = 0L;
    // Use CommDevCfgPutResDTO.newBuilder() to construct.
    private CommDevCfgPutResDTO(GeneratedMessageV3.Builder<?> builder) {
      // Used only by buildPartial. The field values are left at Java defaults here, and
      // buildPartial assigns every one of them right after this constructor returns.
      super(builder);
    }

    /**
     * Sets the defaults: numeric fields get zero and data_ gets ByteString.EMPTY, so data_ is
     * never null. DEFAULT_INSTANCE and the parsing constructor both start from this state.
     */
    private CommDevCfgPutResDTO() {
      time_ = 0;
      tid_ = 0L;
      rid_ = 0;
      data_ = com.google.protobuf.ByteString.EMPTY;
      crc_ = 0;
      sn_ = 0L;
      ap_ = 0;
      cp_ = 0;
      type_ = 0;
    }

    // Unknown fields are skipped while parsing and never kept.
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Decodes one message from input. It reads tags until end of input and stores each field it
     * recognises. If a field number appears twice, the later value overwrites the earlier one. For
     * example, the bytes 08 05 08 07 leave time_ at 7.
     */
    private CommDevCfgPutResDTO(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs the no-arg constructor first, so any field whose tag never appears keeps its default
      // and data_ stays non-null.
      this();
      try {
        boolean done = false;
        while (!done) {
          // The tag encodes (field number << 3) | wire type. readTag returns 0 once the input is
          // exhausted.
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 means end of input, not a field, so parsing stops with whatever has been
            // read so far.
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 with wire type 0 (varint). It is read as unsigned 32-bit into a
            // signed int, so a sent value of 3000000000 is stored as -1294967296.
            case 8: {

              time_ = input.readUInt32();
              break;
            }
            // Tag 16 is field 2 as a varint, decoded as a signed 64-bit value.
            case 16: {

              tid_ = input.readInt64();
              break;
            }
            // Tag 24 is field 3 as a varint. A negative int32 arrives as a ten-byte sign-extended
            // varint, and readInt32 truncates it back to 32 bits.
            case 24: {

              rid_ = input.readInt32();
              break;
            }
            // Tag 34 is 4 << 3 | 2: field 4 with length-delimited wire type. readBytes reads a
            // varint length and then exactly that many bytes. If field 4 arrives with varint wire
            // type, the tag is 32, which falls to the default branch and is skipped.
            case 34: {

              data_ = input.readBytes();
              break;
            }
            // Tag 40 is field 5 as a varint int32.
            case 40: {

              crc_ = input.readInt32();
              break;
            }
            // Tag 48 is field 6 as a varint int64.
            case 48: {

              sn_ = input.readInt64();
              break;
            }
            // Tag 56 is field 7 as a varint int32.
            case 56: {

              ap_ = input.readInt32();
              break;
            }
            // Tag 64 is field 8 as a varint int32.
            case 64: {

              cp_ = input.readInt32();
              break;
            }
            // Tag 72 is 9 << 3 | 0: field 9 as a varint int32.
            case 72: {

              type_ = input.readInt32();
              break;
            }
            // Any other tag, including a known field number sent with an unexpected wire type, is
            // skipped and its value discarded. skipField returns false only for an end-group tag,
            // and that ends the loop.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields decoded so far to the exception. Builder.mergeFrom(CodedInputStream)
        // recovers them from it and merges them before rethrowing.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures, such as a read error on the underlying stream, are wrapped so that
        // callers see only InvalidProtocolBufferException. The wrapper carries the same partial
        // message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on every exit path, including failures, before the partial message leaves through
        // an exception.
        makeExtensionsImmutable();
      }
    }
    /**
     * Reading this static descriptor forces CommDevCfg's static block to run if it has not
     * already. The descriptor is taken from index 2 of the file's message types.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return CommDevCfg.internal_static_CommDevCfgPutResDTO_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the accessor names to this class's and Builder's methods on the first reflective
      // use. Later calls return the already bound table.
      return CommDevCfg.internal_static_CommDevCfgPutResDTO_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CommDevCfgPutResDTO.class, Builder.class);
    }

    /**
     * Field numbers must match the tags used in parsing and writing. Field 1 with varint wire type
     * gives tag 1 << 3 = 8.
     */
    public static final int TIME_FIELD_NUMBER = 1;
    /**
     * Holds the raw 32 bits of an unsigned value, so values above 2147483647 read back negative
     * through getTime.
     */
    private int time_;
    /**
     * <code>uint32 time = 1;</code>
     */
    public int getTime() {
      return time_;
    }

    public static final int TID_FIELD_NUMBER = 2;
    private long tid_;
    /**
     * <code>int64 tid = 2;</code>
     */
    public long getTid() {
      return tid_;
    }

    public static final int RID_FIELD_NUMBER = 3;
    private int rid_;
    /**
     * <code>int32 rid = 3;</code>
     */
    public int getRid() {
      return rid_;
    }

    public static final int DATA_FIELD_NUMBER = 4;
    /**
     * Never null. The constructors set ByteString.EMPTY, and the Builder's setData rejects null.
     */
    private com.google.protobuf.ByteString data_;
    /**
     * <code>bytes data = 4;</code>
     */
    public com.google.protobuf.ByteString getData() {
      return data_;
    }

    public static final int CRC_FIELD_NUMBER = 5;
    private int crc_;
    /**
     * <code>int32 crc = 5;</code>
     */
    public int getCrc() {
      return crc_;
    }

    public static final int SN_FIELD_NUMBER = 6;
    private long sn_;
    /**
     * <code>int64 sn = 6;</code>
     */
    public long getSn() {
      return sn_;
    }

    public static final int AP_FIELD_NUMBER = 7;
    private int ap_;
    /**
     * <code>int32 ap = 7;</code>
     */
    public int getAp() {
      return ap_;
    }

    public static final int CP_FIELD_NUMBER = 8;
    private int cp_;
    /**
     * <code>int32 cp = 8;</code>
     */
    public int getCp() {
      return cp_;
    }

    public static final int TYPE_FIELD_NUMBER = 9;
    private int type_;
    /**
     * <code>int32 type = 9;</code>
     */
    public int getType() {
      return type_;
    }

    /**
     * Three-state cache: -1 means not yet computed, 0 means false, 1 means true. No field is
     * required, so once computed it can only be 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // Cached answers return straight away without rechecking any field.
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // With no required fields there is nothing to check, so the first call stores 1 and reports
      // true.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each field whose value differs from its default, in field-number order 1 to 9. A zero
     * field produces no bytes, so a reader cannot tell a field set to 0 from one never set.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (time_ != 0) {
        // writeUInt32 treats the int as unsigned. A time_ of -1 is written as 4294967295, taking
        // five varint bytes after the tag.
        output.writeUInt32(1, time_);
      }
      if (tid_ != 0L) {
        output.writeInt64(2, tid_);
      }
      if (rid_ != 0) {
        // writeInt32 sign-extends a negative value to 64 bits. A rid_ of -1 therefore costs ten
        // varint bytes plus one tag byte.
        output.writeInt32(3, rid_);
      }
      // An empty data_ is left out entirely, matching the default that the parser restores when
      // tag 34 is absent.
      if (!data_.isEmpty()) {
        // Writes tag 34, a varint length, then the bytes. For three bytes of data that is 1 + 1 +
        // 3 = 5 bytes.
        output.writeBytes(4, data_);
      }
      if (crc_ != 0) {
        output.writeInt32(5, crc_);
      }
      if (sn_ != 0L) {
        output.writeInt64(6, sn_);
      }
      if (ap_ != 0) {
        output.writeInt32(7, ap_);
      }
      if (cp_ != 0) {
        output.writeInt32(8, cp_);
      }
      if (type_ != 0) {
        output.writeInt32(9, type_);
      }
    }

    /**
     * Computes the encoded size under exactly the conditions writeTo uses. Any change to one must
     * be mirrored in the other, or the length prefix and the actual bytes will disagree.
     */
    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call. Caching is valid because the fields never change
      // after construction.
      int size = memoizedSize;
      if (size != -1) return size;

      // Example: time_ = 1 and rid_ = -1, all else zero. That gives 1 tag + 1 value byte, plus 1
      // tag + 10 value bytes, for 13 in total.
      size = 0;
      if (time_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(1, time_);
      }
      if (tid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, tid_);
      }
      if (rid_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, rid_);
      }
      if (!data_.isEmpty()) {
        size += CodedOutputStream
          .computeBytesSize(4, data_);
      }
      if (crc_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, crc_);
      }
      if (sn_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(6, sn_);
      }
      if (ap_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(7, ap_);
      }
      if (cp_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(8, cp_);
      }
      if (type_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(9, type_);
      }
      // The cached result is returned by every later call without recomputing.
      memoizedSize = size;
      return size;
    }

    /**
     * Two messages of this type are equal when all nine field values match. data_ is compared by
     * content through ByteString.equals, not by reference.
     */
    @Override
    public boolean equals(final Object obj) {
      // The identity check avoids comparing fields when both sides are the same object.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CommDevCfgPutResDTO)) {
        // Objects of any other class are handed to the base class's comparison rather than
        // rejected outright.
        return super.equals(obj);
      }
      CommDevCfgPutResDTO other = (CommDevCfgPutResDTO) obj;

      // Each step ANDs one field comparison into result. Once a field differs, the remaining
      // getters are still called but cannot turn result back to true.
      boolean result = true;
      result = result && (getTime()
          == other.getTime());
      result = result && (getTid()
          == other.getTid());
      result = result && (getRid()
          == other.getRid());
      result = result && getData()
          .equals(other.getData());
      result = result && (getCrc()
          == other.getCrc());
      result = result && (getSn()
          == other.getSn());
      result = result && (getAp()
          == other.getAp());
      result = result && (getCp()
          == other.getCp());
      result = result && (getType()
          == other.getType());
      return result;
    }

    /**
     * The hash is memoized in memoizedHashCode with 0 as the "not computed" marker. A hash that
     * happens to come out exactly 0 is recomputed on each call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Seeds with 41, then the type's descriptor hash, so two different message types with equal
      // field values still hash differently.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      // Each field contributes its number with multiplier 37 and its value with multiplier 53. The
      // same value in a different field therefore shifts the hash differently.
      hash = (37 * hash) + TIME_FIELD_NUMBER;
      hash = (53 * hash) + getTime();
      hash = (37 * hash) + TID_FIELD_NUMBER;
      // Internal.hashLong folds the 64-bit value into an int by XOR-ing its upper and lower
      // halves.
      hash = (53 * hash) + Internal.hashLong(
          getTid());
      hash = (37 * hash) + RID_FIELD_NUMBER;
      hash = (53 * hash) + getRid();
      hash = (37 * hash) + DATA_FIELD_NUMBER;
      hash = (53 * hash) + getData().hashCode();
      hash = (37 * hash) + CRC_FIELD_NUMBER;
      hash = (53 * hash) + getCrc();
      hash = (37 * hash) + SN_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getSn());
      hash = (37 * hash) + AP_FIELD_NUMBER;
      hash = (53 * hash) + getAp();
      hash = (37 * hash) + CP_FIELD_NUMBER;
      hash = (53 * hash) + getCp();
      hash = (37 * hash) + TYPE_FIELD_NUMBER;
      hash = (53 * hash) + getType();
      // Mixes in the inherited unknownFields as the last step.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER. The ByteString and byte[] forms report
     * malformed input as InvalidProtocolBufferException.
     */
    public static CommDevCfgPutResDTO parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommDevCfgPutResDTO parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommDevCfgPutResDTO parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommDevCfgPutResDTO parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message. Use parseDelimitedFrom when several messages
     * share one stream.
     */
    public static CommDevCfgPutResDTO parseFrom(java.io.InputStream input)
        throws IOException {
      // parseWithIOException unwraps the parser's exception back to a plain IOException when the
      // failure came from the stream itself.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommDevCfgPutResDTO parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message. This lets
     * messages sit back to back on one stream. It returns null if the stream ends before a prefix.
     */
    public static CommDevCfgPutResDTO parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CommDevCfgPutResDTO parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The CodedInputStream overloads keep reading from the caller's stream position and leave it
     * after the last consumed tag.
     */
    public static CommDevCfgPutResDTO parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommDevCfgPutResDTO parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Returns a fresh, empty builder, the same as newBuilder().
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder() takes the identity shortcut in toBuilder and returns a new
     * Builder without any merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges the prototype. Because the builder begins at all
     * zeros, skipping the prototype's zero fields still yields an exact copy.
     */
    public static Builder newBuilder(CommDevCfgPutResDTO prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * For the default instance a bare Builder already matches, so the merge is skipped. Any other
     * instance has its non-zero fields copied in.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builds a child builder linked to parent, so that this builder's onChanged calls notify the
     * parent of edits.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code CommDevCfgPutResDTO}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        CommDevCfgPutResDTOOrBuilder {
      /**
       * Same descriptor as the message class's getDescriptor. It is taken from the outer class's
       * static state.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CommDevCfg.internal_static_CommDevCfgPutResDTO_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Uses the same accessor table as the message class, bound to both classes, so reflective
        // setField calls on the builder reach the setters below.
        return CommDevCfg.internal_static_CommDevCfgPutResDTO_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CommDevCfgPutResDTO.class, Builder.class);
      }

      // Construct using CommDevCfg.CommDevCfgPutResDTO.newBuilder()
      private Builder() {
        // Called only through newBuilder and toBuilder. All fields start at their declared
        // defaults.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // The parent passed to super is what onChanged reports edits to.
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets the base builder state and then each field to the same defaults as the message's
       * no-arg constructor. Afterwards buildPartial produces an instance equal to
       * DEFAULT_INSTANCE.
       */
      @Override
      public Builder clear() {
        super.clear();
        time_ = 0;

        tid_ = 0L;

        rid_ = 0;

        // Restores the shared empty ByteString rather than null, so writeTo's isEmpty check keeps
        // working on the built message.
        data_ = com.google.protobuf.ByteString.EMPTY;

        crc_ = 0;

        sn_ = 0L;

        ap_ = 0;

        cp_ = 0;

        type_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CommDevCfg.internal_static_CommDevCfgPutResDTO_descriptor;
      }

      @Override
      public CommDevCfgPutResDTO getDefaultInstanceForType() {
        // Returns the shared default message, the one that clearData reads its default from.
        return CommDevCfgPutResDTO.getDefaultInstance();
      }

      /**
       * Builds the message and checks it. Because isInitialized always returns true for this type,
       * the exception branch is never taken and build behaves like buildPartial.
       */
      @Override
      public CommDevCfgPutResDTO build() {
        CommDevCfgPutResDTO result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates a new message and copies each builder field into it. The builder stays usable
       * afterwards, and later edits do not reach the already built message.
       */
      @Override
      public CommDevCfgPutResDTO buildPartial() {
        CommDevCfgPutResDTO result = new CommDevCfgPutResDTO(this);
        result.time_ = time_;
        result.tid_ = tid_;
        result.rid_ = rid_;
        // Shares the ByteString reference. ByteString content is immutable, so the builder and the
        // message cannot affect each other through it.
        result.data_ = data_;
        result.crc_ = crc_;
        result.sn_ = sn_;
        result.ap_ = ap_;
        result.cp_ = cp_;
        result.type_ = type_;
        // Tells the base builder that a message has been built from the current state.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // Returns an independent builder holding the same field values. The cast narrows the base
        // return type.
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        // The reflective setters and clearers route through the field accessor table to the typed
        // methods below. The casts only narrow the return type so calls can keep chaining.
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
        // This type declares no oneof, so the base implementation finds no oneof of this type to
        // clear.
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        // This type declares no repeated field, so repeated-field calls with one of its fields
        // fail in the base implementation.
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * A message of this exact type takes the field-wise merge below. Any other Message goes to
       * the base class's descriptor-driven merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof CommDevCfgPutResDTO) {
          return mergeFrom((CommDevCfgPutResDTO)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only the fields of other that are non-zero or non-empty, each replacing this
       * builder's value. Zero fields leave the current value, so a merge cannot reset a field to
       * 0. For example, a builder with rid 5 keeps 5 when merged with rid 0, but takes 7 when
       * merged with rid 7.
       */
      public Builder mergeFrom(CommDevCfgPutResDTO other) {
        // Merging the default instance changes nothing, so it returns early without calling
        // onChanged.
        if (other == CommDevCfgPutResDTO.getDefaultInstance()) return this;
        if (other.getTime() != 0) {
          setTime(other.getTime());
        }
        if (other.getTid() != 0L) {
          setTid(other.getTid());
        }
        if (other.getRid() != 0) {
          setRid(other.getRid());
        }
        // Compares by reference against the shared EMPTY instance. Data that is the shared empty
        // value is not copied.
        if (other.getData() != com.google.protobuf.ByteString.EMPTY) {
          setData(other.getData());
        }
        if (other.getCrc() != 0) {
          setCrc(other.getCrc());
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
        if (other.getType() != 0) {
          setType(other.getType());
        }
        // A single onChanged at the end. The setters above have already notified once per copied
        // field.
        onChanged();
        return this;
      }

      /**
       * No field is required, so a builder can be built in any state.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message from input into a temporary instance, then merges its non-zero
       * fields into this builder. The order matters: parse first, then merge.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        CommDevCfgPutResDTO parsedMessage = null;
        try {
          // parsePartialFrom skips the initialization check, which would always pass here anyway.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On failure, recovers the fields decoded before the error, as attached by the parsing
          // constructor.
          parsedMessage = (CommDevCfgPutResDTO) e.getUnfinishedMessage();
          // Rethrows the underlying IOException if the parse error wrapped one, otherwise the
          // parse error itself. The finally block below still runs first.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            // Runs after a failure too, so the builder may keep part of a malformed input even
            // though the caller receives an exception.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder copy of field 1. Like the message field, it holds unsigned 32-bit values as a
       * signed int.
       */
      private int time_ ;
      /**
       * <code>uint32 time = 1;</code>
       */
      public int getTime() {
        return time_;
      }
      /**
       * <code>uint32 time = 1;</code>
       */
      public Builder setTime(int value) {

        time_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 time = 1;</code>
       */
      public Builder clearTime() {

        time_ = 0;
        onChanged();
        return this;
      }

      private long tid_ ;
      /**
       * <code>int64 tid = 2;</code>
       */
      public long getTid() {
        return tid_;
      }
      /**
       * <code>int64 tid = 2;</code>
       */
      public Builder setTid(long value) {

        tid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 tid = 2;</code>
       */
      public Builder clearTid() {

        tid_ = 0L;
        onChanged();
        return this;
      }

      private int rid_ ;
      /**
       * <code>int32 rid = 3;</code>
       */
      public int getRid() {
        return rid_;
      }
      /**
       * <code>int32 rid = 3;</code>
       */
      public Builder setRid(int value) {

        rid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 rid = 3;</code>
       */
      public Builder clearRid() {

        rid_ = 0;
        onChanged();
        return this;
      }

      private com.google.protobuf.ByteString data_ = com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>bytes data = 4;</code>
       */
      public com.google.protobuf.ByteString getData() {
        return data_;
      }
      /**
       * <code>bytes data = 4;</code>
       */
      public Builder setData(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }

        data_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bytes data = 4;</code>
       */
      public Builder clearData() {

        data_ = getDefaultInstance().getData();
        onChanged();
        return this;
      }

      private int crc_ ;
      /**
       * <code>int32 crc = 5;</code>
       */
      public int getCrc() {
        return crc_;
      }
      /**
       * <code>int32 crc = 5;</code>
       */
      public Builder setCrc(int value) {

        crc_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 crc = 5;</code>
       */
      public Builder clearCrc() {

        crc_ = 0;
        onChanged();
        return this;
      }

      private long sn_ ;
      /**
       * <code>int64 sn = 6;</code>
       */
      public long getSn() {
        return sn_;
      }
      /**
       * <code>int64 sn = 6;</code>
       */
      public Builder setSn(long value) {

        sn_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 sn = 6;</code>
       */
      public Builder clearSn() {

        sn_ = 0L;
        onChanged();
        return this;
      }

      private int ap_ ;
      /**
       * <code>int32 ap = 7;</code>
       */
      public int getAp() {
        return ap_;
      }
      /**
       * <code>int32 ap = 7;</code>
       */
      public Builder setAp(int value) {

        ap_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 ap = 7;</code>
       */
      public Builder clearAp() {

        ap_ = 0;
        onChanged();
        return this;
      }

      private int cp_ ;
      /**
       * <code>int32 cp = 8;</code>
       */
      public int getCp() {
        return cp_;
      }
      /**
       * <code>int32 cp = 8;</code>
       */
      public Builder setCp(int value) {

        cp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 cp = 8;</code>
       */
      public Builder clearCp() {

        cp_ = 0;
        onChanged();
        return this;
      }

      private int type_ ;
      /**
       * <code>int32 type = 9;</code>
       */
      public int getType() {
        return type_;
      }
      /**
       * <code>int32 type = 9;</code>
       */
      public Builder setType(int value) {

        type_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 type = 9;</code>
       */
      public Builder clearType() {

        type_ = 0;
        onChanged();
        return this;
      }
      /**
       * Ignores the argument and keeps nothing. Unknown fields from reflective or cross-type
       * merges are therefore dropped, in line with the message's empty getUnknownFields.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Discards the incoming set for the same reason, so merging another message's unknowns adds
       * nothing here.
       */
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    /**
     * The single all-defaults instance. toBuilder recognizes it by identity, and the typed
     * mergeFrom uses it for its early return.
     */
    private static final CommDevCfgPutResDTO DEFAULT_INSTANCE;
    static {
      // Created once when the class initializes, using the no-arg constructor, so every field
      // holds its default.
      DEFAULT_INSTANCE = new CommDevCfgPutResDTO();
    }

    public static CommDevCfgPutResDTO getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The parser shared by every parseFrom overload and by the Builder's stream merge.
     * parsePartialFrom just runs the tag-by-tag constructor.
     */
    private static final Parser<CommDevCfgPutResDTO>
        PARSER = new AbstractParser<CommDevCfgPutResDTO>() {
      @Override
      public CommDevCfgPutResDTO parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CommDevCfgPutResDTO(input, extensionRegistry);
      }
    };

    /**
     * Static access to the same shared parser that getParserForType returns.
     */
    public static Parser<CommDevCfgPutResDTO> parser() {
      return PARSER;
    }

    @Override
    public Parser<CommDevCfgPutResDTO> getParserForType() {
      return PARSER;
    }

    @Override
    public CommDevCfgPutResDTO getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by CommDevCfgFetchReqDTO and its Builder. Its field names and numbers
   * are the same as CommDevCfgPutResDTO's.
   */
  public interface CommDevCfgFetchReqDTOOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>int64 tid = 2;</code>
     */
    long getTid();

    /**
     * <code>int32 rid = 3;</code>
     */
    int getRid();

    /**
     * <code>bytes data = 4;</code>
     */
    com.google.protobuf.ByteString getData();

    /**
     * <code>int32 crc = 5;</code>
     */
    int getCrc();

    /**
     * <code>int64 sn = 6;</code>
     */
    long getSn();

    /**
     * <code>int32 ap = 7;</code>
     */
    int getAp();

    /**
     * <code>int32 cp = 8;</code>
     */
    int getCp();

    /**
     * <code>int32 type = 9;</code>
     */
    int getType();

    /**
     * <code>uint32 time = 1;</code>
     */
    int getTime();
  }
  /**
   * Protobuf type {@code CommDevCfgFetchReqDTO}
   */
  public  static final class CommDevCfgFetchReqDTO extends
      GeneratedMessageV3 implements
      CommDevCfgFetchReqDTOOrBuilder {
  /**
   * Immutable message with the same nine fields and field numbers as CommDevCfgPutResDTO. Nothing
   * in the encoded bytes names the type, so bytes written by either type parse into the other
   * field for field without error.
   */
  private static final long serialVersionUID = 0L;
    // Use CommDevCfgFetchReqDTO.newBuilder() to construct.
    private CommDevCfgFetchReqDTO(GeneratedMessageV3.Builder<?> builder) {
      // Used only by buildPartial, which assigns all nine fields right after this call returns.
      super(builder);
    }

    /**
     * Sets zero for numbers and ByteString.EMPTY for data. The parsing constructor starts from
     * here, and so does DEFAULT_INSTANCE.
     */
    private CommDevCfgFetchReqDTO() {
      time_ = 0;
      tid_ = 0L;
      rid_ = 0;
      data_ = com.google.protobuf.ByteString.EMPTY;
      crc_ = 0;
      sn_ = 0L;
      ap_ = 0;
      cp_ = 0;
      type_ = 0;
    }

    // Unknown fields are skipped while parsing and never kept.
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Loops over tags until readTag returns 0 or an end-group tag ends skipping. If a field number
     * repeats, its last value wins.
     */
    private CommDevCfgFetchReqDTO(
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
            // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type: time as uint32, tid
            // as int64, rid as int32.
            case 8: {

              time_ = input.readUInt32();
              break;
            }
            case 16: {

              tid_ = input.readInt64();
              break;
            }
            case 24: {

              rid_ = input.readInt32();
              break;
            }
            // Tag 34 is 4 << 3 | 2, the length-delimited data field. An empty value (34 00) still
            // ends up as an empty ByteString.
            case 34: {

              data_ = input.readBytes();
              break;
            }
            // Tags 40 through 72 step by 8 because each is the next field number shifted left by 3
            // with wire type 0: 40 is field 5, 72 is field 9.
            case 40: {

              crc_ = input.readInt32();
              break;
            }
            case 48: {

              sn_ = input.readInt64();
              break;
            }
            case 56: {

              ap_ = input.readInt32();
              break;
            }
            case 64: {

              cp_ = input.readInt32();
              break;
            }
            case 72: {

              type_ = input.readInt32();
              break;
            }
            // Unknown tags and known fields with the wrong wire type are discarded here. They are
            // not stored anywhere, so they are lost when the message is written again.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message rides on the exception so that Builder.mergeFrom can keep what was
        // read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Stream failures become InvalidProtocolBufferException with the same partial payload
        // attached.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Index 1 in the file descriptor's message list is assigned to this type in the outer static
      // block.
      return CommDevCfg.internal_static_CommDevCfgFetchReqDTO_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CommDevCfg.internal_static_CommDevCfgFetchReqDTO_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CommDevCfgFetchReqDTO.class, Builder.class);
    }

    /**
     * These constants must stay consistent with the switch cases: for field N with varint wire
     * type, the tag is N * 8.
     */
    public static final int TIME_FIELD_NUMBER = 1;
    /**
     * Stores the uint32 bits unchanged. Read it with Integer.toUnsignedLong when the full unsigned
     * range matters.
     */
    private int time_;
    /**
     * <code>uint32 time = 1;</code>
     */
    public int getTime() {
      return time_;
    }

    public static final int TID_FIELD_NUMBER = 2;
    private long tid_;
    /**
     * <code>int64 tid = 2;</code>
     */
    public long getTid() {
      return tid_;
    }

    public static final int RID_FIELD_NUMBER = 3;
    private int rid_;
    /**
     * <code>int32 rid = 3;</code>
     */
    public int getRid() {
      return rid_;
    }

    public static final int DATA_FIELD_NUMBER = 4;
    private com.google.protobuf.ByteString data_;
    /**
     * <code>bytes data = 4;</code>
     */
    public com.google.protobuf.ByteString getData() {
      return data_;
    }

    public static final int CRC_FIELD_NUMBER = 5;
    private int crc_;
    /**
     * <code>int32 crc = 5;</code>
     */
    public int getCrc() {
      return crc_;
    }

    public static final int SN_FIELD_NUMBER = 6;
    private long sn_;
    /**
     * <code>int64 sn = 6;</code>
     */
    public long getSn() {
      return sn_;
    }

    public static final int AP_FIELD_NUMBER = 7;
    private int ap_;
    /**
     * <code>int32 ap = 7;</code>
     */
    public int getAp() {
      return ap_;
    }

    public static final int CP_FIELD_NUMBER = 8;
    private int cp_;
    /**
     * <code>int32 cp = 8;</code>
     */
    public int getCp() {
      return cp_;
    }

    public static final int TYPE_FIELD_NUMBER = 9;
    private int type_;
    /**
     * <code>int32 type = 9;</code>
     */
    public int getType() {
      return type_;
    }

    /**
     * Cache for isInitialized: -1 means not computed, 1 means true. With no required fields, 0 is
     * never stored.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Emits fields in number order and skips the zero ones. An all-default message encodes to zero
     * bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (time_ != 0) {
        output.writeUInt32(1, time_);
      }
      if (tid_ != 0L) {
        output.writeInt64(2, tid_);
      }
      if (rid_ != 0) {
        output.writeInt32(3, rid_);
      }
      // An empty data field is omitted, so an empty byte string and an absent one look the same on
      // the wire.
      if (!data_.isEmpty()) {
        output.writeBytes(4, data_);
      }
      if (crc_ != 0) {
        output.writeInt32(5, crc_);
      }
      if (sn_ != 0L) {
        output.writeInt64(6, sn_);
      }
      if (ap_ != 0) {
        output.writeInt32(7, ap_);
      }
      if (cp_ != 0) {
        output.writeInt32(8, cp_);
      }
      if (type_ != 0) {
        output.writeInt32(9, type_);
      }
    }

    /**
     * Must follow the same skip rules as writeTo. The result is cached in memoizedSize after the
     * first call.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Example: tid = 300 and data of 2 bytes. tid costs 1 tag + 2 varint bytes = 3, and data
      // costs 1 + 1 + 2 = 4, giving 7 in total.
      if (time_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(1, time_);
      }
      if (tid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, tid_);
      }
      if (rid_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, rid_);
      }
      if (!data_.isEmpty()) {
        size += CodedOutputStream
          .computeBytesSize(4, data_);
      }
      if (crc_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, crc_);
      }
      if (sn_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(6, sn_);
      }
      if (ap_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(7, ap_);
      }
      if (cp_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(8, cp_);
      }
      if (type_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(9, type_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Equal when every field matches, with data compared by byte content. Any other class goes to
     * the base comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CommDevCfgFetchReqDTO)) {
        return super.equals(obj);
      }
      CommDevCfgFetchReqDTO other = (CommDevCfgFetchReqDTO) obj;

      boolean result = true;
      result = result && (getTime()
          == other.getTime());
      result = result && (getTid()
          == other.getTid());
      result = result && (getRid()
          == other.getRid());
      result = result && getData()
          .equals(other.getData());
      result = result && (getCrc()
          == other.getCrc());
      result = result && (getSn()
          == other.getSn());
      result = result && (getAp()
          == other.getAp());
      result = result && (getCp()
          == other.getCp());
      result = result && (getType()
          == other.getType());
      return result;
    }

    /**
     * Memoized on the first call. A computed hash of 0 is not cached and is recomputed on every
     * call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // The descriptor hash separates this type from CommDevCfgPutResDTO, even though the two have
      // identical fields and equal values.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + TIME_FIELD_NUMBER;
      hash = (53 * hash) + getTime();
      hash = (37 * hash) + TID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getTid());
      hash = (37 * hash) + RID_FIELD_NUMBER;
      hash = (53 * hash) + getRid();
      hash = (37 * hash) + DATA_FIELD_NUMBER;
      hash = (53 * hash) + getData().hashCode();
      hash = (37 * hash) + CRC_FIELD_NUMBER;
      hash = (53 * hash) + getCrc();
      hash = (37 * hash) + SN_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getSn());
      hash = (37 * hash) + AP_FIELD_NUMBER;
      hash = (53 * hash) + getAp();
      hash = (37 * hash) + CP_FIELD_NUMBER;
      hash = (53 * hash) + getCp();
      hash = (37 * hash) + TYPE_FIELD_NUMBER;
      hash = (53 * hash) + getType();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The parseFrom overloads all funnel into the same PARSER and differ only in input form and
     * exception type.
     */
    public static CommDevCfgFetchReqDTO parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommDevCfgFetchReqDTO parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommDevCfgFetchReqDTO parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommDevCfgFetchReqDTO parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommDevCfgFetchReqDTO parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommDevCfgFetchReqDTO parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a length prefix, then that many bytes. It returns null if the stream ends cleanly
     * before a prefix.
     */
    public static CommDevCfgFetchReqDTO parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CommDevCfgFetchReqDTO parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CommDevCfgFetchReqDTO parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommDevCfgFetchReqDTO parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Fresh builder with all fields at their defaults, obtained through the DEFAULT_INSTANCE
     * shortcut in toBuilder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CommDevCfgFetchReqDTO prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Skips the merge for the default instance. For any other instance, merging into an empty
      // builder copies all non-zero fields, which gives an exact copy.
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
     * Protobuf type {@code CommDevCfgFetchReqDTO}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        CommDevCfgFetchReqDTOOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CommDevCfg.internal_static_CommDevCfgFetchReqDTO_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CommDevCfg.internal_static_CommDevCfgFetchReqDTO_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CommDevCfgFetchReqDTO.class, Builder.class);
      }

      // Construct using CommDevCfg.CommDevCfgFetchReqDTO.newBuilder()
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
        // Resets base builder state, then every field, matching the defaults of the message's
        // no-arg constructor.
        super.clear();
        time_ = 0;

        tid_ = 0L;

        rid_ = 0;

        data_ = com.google.protobuf.ByteString.EMPTY;

        crc_ = 0;

        sn_ = 0L;

        ap_ = 0;

        cp_ = 0;

        type_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CommDevCfg.internal_static_CommDevCfgFetchReqDTO_descriptor;
      }

      @Override
      public CommDevCfgFetchReqDTO getDefaultInstanceForType() {
        return CommDevCfgFetchReqDTO.getDefaultInstance();
      }

      /**
       * isInitialized always returns true here, so this never throws and returns the same as
       * buildPartial.
       */
      @Override
      public CommDevCfgFetchReqDTO build() {
        CommDevCfgFetchReqDTO result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public CommDevCfgFetchReqDTO buildPartial() {
        // Copies field values into a new message. Later builder edits leave that message
        // untouched.
        CommDevCfgFetchReqDTO result = new CommDevCfgFetchReqDTO(this);
        result.time_ = time_;
        result.tid_ = tid_;
        result.rid_ = rid_;
        result.data_ = data_;
        result.crc_ = crc_;
        result.sn_ = sn_;
        result.ap_ = ap_;
        result.cp_ = cp_;
        result.type_ = type_;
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
      /**
       * Only an exact CommDevCfgFetchReqDTO takes the typed merge. Other message classes,
       * including the identically shaped CommDevCfgPutResDTO, take the base descriptor-driven
       * path.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof CommDevCfgFetchReqDTO) {
          return mergeFrom((CommDevCfgFetchReqDTO)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites builder fields with other's non-default values only. A zero or empty field in
       * other never clears anything already set here.
       */
      public Builder mergeFrom(CommDevCfgFetchReqDTO other) {
        // The default instance has nothing non-zero, so the merge returns early and onChanged is
        // not called.
        if (other == CommDevCfgFetchReqDTO.getDefaultInstance()) return this;
        if (other.getTime() != 0) {
          setTime(other.getTime());
        }
        if (other.getTid() != 0L) {
          setTid(other.getTid());
        }
        if (other.getRid() != 0) {
          setRid(other.getRid());
        }
        // Identity test against the shared EMPTY constant, not a content check.
        if (other.getData() != com.google.protobuf.ByteString.EMPTY) {
          setData(other.getData());
        }
        if (other.getCrc() != 0) {
          setCrc(other.getCrc());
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
        if (other.getType() != 0) {
          setType(other.getType());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a complete message, then merges it. If parsing fails partway, the fields read so
       * far are still merged in before the exception reaches the caller.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        CommDevCfgFetchReqDTO parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The partial message attached by the parsing constructor. It holds every field decoded
          // before the error.
          parsedMessage = (CommDevCfgFetchReqDTO) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int time_ ;
      /**
       * <code>uint32 time = 1;</code>
       */
      public int getTime() {
        return time_;
      }
      /**
       * <code>uint32 time = 1;</code>
       */
      public Builder setTime(int value) {

        time_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 time = 1;</code>
       */
      public Builder clearTime() {

        time_ = 0;
        onChanged();
        return this;
      }

      private long tid_ ;
      /**
       * <code>int64 tid = 2;</code>
       */
      public long getTid() {
        return tid_;
      }
      /**
       * <code>int64 tid = 2;</code>
       */
      public Builder setTid(long value) {

        tid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 tid = 2;</code>
       */
      public Builder clearTid() {

        tid_ = 0L;
        onChanged();
        return this;
      }

      private int rid_ ;
      /**
       * <code>int32 rid = 3;</code>
       */
      public int getRid() {
        return rid_;
      }
      /**
       * <code>int32 rid = 3;</code>
       */
      public Builder setRid(int value) {

        rid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 rid = 3;</code>
       */
      public Builder clearRid() {

        rid_ = 0;
        onChanged();
        return this;
      }

      private com.google.protobuf.ByteString data_ = com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>bytes data = 4;</code>
       */
      public com.google.protobuf.ByteString getData() {
        return data_;
      }
      /**
       * <code>bytes data = 4;</code>
       */
      public Builder setData(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }

        data_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bytes data = 4;</code>
       */
      public Builder clearData() {

        data_ = getDefaultInstance().getData();
        onChanged();
        return this;
      }

      private int crc_ ;
      /**
       * <code>int32 crc = 5;</code>
       */
      public int getCrc() {
        return crc_;
      }
      /**
       * <code>int32 crc = 5;</code>
       */
      public Builder setCrc(int value) {

        crc_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 crc = 5;</code>
       */
      public Builder clearCrc() {

        crc_ = 0;
        onChanged();
        return this;
      }

      private long sn_ ;
      /**
       * <code>int64 sn = 6;</code>
       */
      public long getSn() {
        return sn_;
      }
      /**
       * <code>int64 sn = 6;</code>
       */
      public Builder setSn(long value) {

        sn_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 sn = 6;</code>
       */
      public Builder clearSn() {

        sn_ = 0L;
        onChanged();
        return this;
      }

      private int ap_ ;
      /**
       * <code>int32 ap = 7;</code>
       */
      public int getAp() {
        return ap_;
      }
      /**
       * <code>int32 ap = 7;</code>
       */
      public Builder setAp(int value) {

        ap_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 ap = 7;</code>
       */
      public Builder clearAp() {

        ap_ = 0;
        onChanged();
        return this;
      }

      private int cp_ ;
      /**
       * <code>int32 cp = 8;</code>
       */
      public int getCp() {
        return cp_;
      }
      /**
       * <code>int32 cp = 8;</code>
       */
      public Builder setCp(int value) {

        cp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 cp = 8;</code>
       */
      public Builder clearCp() {

        cp_ = 0;
        onChanged();
        return this;
      }

      private int type_ ;
      /**
       * <code>int32 type = 9;</code>
       */
      public int getType() {
        return type_;
      }
      /**
       * <code>int32 type = 9;</code>
       */
      public Builder setType(int value) {

        type_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 type = 9;</code>
       */
      public Builder clearType() {

        type_ = 0;
        onChanged();
        return this;
      }
      /**
       * Unknown fields passed in are dropped, so this builder never carries fields it does not
       * declare.
       */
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

    /**
     * Shared all-defaults instance. The typed merge's early return and toBuilder's shortcut both
     * compare against it by identity.
     */
    private static final CommDevCfgFetchReqDTO DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommDevCfgFetchReqDTO();
    }

    public static CommDevCfgFetchReqDTO getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The single parser instance for this type. parsePartialFrom runs the tag loop constructor.
     */
    private static final Parser<CommDevCfgFetchReqDTO>
        PARSER = new AbstractParser<CommDevCfgFetchReqDTO>() {
      @Override
      public CommDevCfgFetchReqDTO parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CommDevCfgFetchReqDTO(input, extensionRegistry);
      }
    };

    public static Parser<CommDevCfgFetchReqDTO> parser() {
      return PARSER;
    }

    @Override
    public Parser<CommDevCfgFetchReqDTO> getParserForType() {
      return PARSER;
    }

    @Override
    public CommDevCfgFetchReqDTO getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by CommDevCfgFetchResDTO and its Builder. The field numbers differ from
   * the nine-field types: sn is 3, cp is 4 and type is 5.
   */
  public interface CommDevCfgFetchResDTOOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>uint32 time = 1;</code>
     */
    int getTime();

    /**
     * <code>int64 tid = 2;</code>
     */
    long getTid();

    /**
     * <code>int64 sn = 3;</code>
     */
    long getSn();

    /**
     * <code>int32 cp = 4;</code>
     */
    int getCp();

    /**
     * <code>int32 type = 5;</code>
     */
    int getType();
  }
  /**
   * Protobuf type {@code CommDevCfgFetchResDTO}
   */
  public  static final class CommDevCfgFetchResDTO extends
      GeneratedMessageV3 implements
      CommDevCfgFetchResDTOOrBuilder {
  /**
   * Immutable message with five fields numbered 1 to 5. Because the numbering differs, bytes from
   * one of the nine-field types parse here without error into different fields. For example, rid's
   * tag 24 lands in sn.
   */
  private static final long serialVersionUID = 0L;
    // Use CommDevCfgFetchResDTO.newBuilder() to construct.
    private CommDevCfgFetchResDTO(GeneratedMessageV3.Builder<?> builder) {
      // Called by buildPartial, which then assigns all five fields.
      super(builder);
    }

    /**
     * Every field starts at zero. This type has no bytes field, so there is no empty-string
     * default.
     */
    private CommDevCfgFetchResDTO() {
      time_ = 0;
      tid_ = 0L;
      sn_ = 0L;
      cp_ = 0;
      type_ = 0;
    }

    // Unknown fields are skipped while parsing and never kept.
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until end of input. Any tag other than 8, 16, 24, 32 or 40 is skipped and
     * dropped.
     */
    private CommDevCfgFetchResDTO(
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
            // Tag 8 is field 1 varint, read as unsigned into a signed int.
            case 8: {

              time_ = input.readUInt32();
              break;
            }
            // Tag 16 is field 2, a signed 64-bit varint.
            case 16: {

              tid_ = input.readInt64();
              break;
            }
            // Tag 24 is 3 << 3: field 3 here is sn, a 64-bit read. In the nine-field types, tag 24
            // is the 32-bit rid instead.
            case 24: {

              sn_ = input.readInt64();
              break;
            }
            // Tag 32 is field 4 (cp) as a varint int32. In the nine-field types, field 4 is
            // length-delimited data with tag 34, so that data is skipped here.
            case 32: {

              cp_ = input.readInt32();
              break;
            }
            // Tag 40 is field 5 (type). In the nine-field types, tag 40 carries crc, so cross-type
            // parsing would put crc's value into type.
            case 40: {

              type_ = input.readInt32();
              break;
            }
            // skipField returns false only on an end-group tag, which stops the loop. Other
            // unknown tags are consumed and discarded.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Exposes the fields already parsed through the exception's unfinished message.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Wraps stream-level IOExceptions so callers see one exception type, with the partial
        // message attached.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Index 0 of the file's message types is assigned to this class by the outer static block.
      return CommDevCfg.internal_static_CommDevCfgFetchResDTO_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CommDevCfg.internal_static_CommDevCfgFetchResDTO_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CommDevCfgFetchResDTO.class, Builder.class);
    }

    public static final int TIME_FIELD_NUMBER = 1;
    private int time_;
    /**
     * <code>uint32 time = 1;</code>
     */
    public int getTime() {
      return time_;
    }

    public static final int TID_FIELD_NUMBER = 2;
    private long tid_;
    /**
     * <code>int64 tid = 2;</code>
     */
    public long getTid() {
      return tid_;
    }

    /**
     * SN_FIELD_NUMBER is 3 here but 6 in the nine-field types and 1 in CommDevCfgReportResDTO.
     * Code that moves values between types must go through the getters, not copy raw field
     * numbers.
     */
    public static final int SN_FIELD_NUMBER = 3;
    private long sn_;
    /**
     * <code>int64 sn = 3;</code>
     */
    public long getSn() {
      return sn_;
    }

    public static final int CP_FIELD_NUMBER = 4;
    private int cp_;
    /**
     * <code>int32 cp = 4;</code>
     */
    public int getCp() {
      return cp_;
    }

    public static final int TYPE_FIELD_NUMBER = 5;
    private int type_;
    /**
     * <code>int32 type = 5;</code>
     */
    public int getType() {
      return type_;
    }

    /**
     * -1 until first asked, then 1. No required fields means this type is always initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the non-zero fields in number order 1 to 5. A message whose fields are all zero
     * encodes as zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (time_ != 0) {
        output.writeUInt32(1, time_);
      }
      if (tid_ != 0L) {
        output.writeInt64(2, tid_);
      }
      if (sn_ != 0L) {
        // writeInt64 takes up to ten varint bytes: an sn of 1 costs 1 tag + 1 byte, while a
        // negative sn costs 1 + 10.
        output.writeInt64(3, sn_);
      }
      if (cp_ != 0) {
        output.writeInt32(4, cp_);
      }
      if (type_ != 0) {
        output.writeInt32(5, type_);
      }
    }

    /**
     * Mirrors writeTo field for field, and the result is cached in memoizedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Example: time = 1000 and type = 2. time costs 1 + 2 bytes and type costs 1 + 1 bytes, for
      // 5 in total.
      if (time_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(1, time_);
      }
      if (tid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, tid_);
      }
      if (sn_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(3, sn_);
      }
      if (cp_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(4, cp_);
      }
      if (type_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, type_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Field-by-field equality over the five fields. Objects of other classes go to the base
     * comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CommDevCfgFetchResDTO)) {
        return super.equals(obj);
      }
      CommDevCfgFetchResDTO other = (CommDevCfgFetchResDTO) obj;

      boolean result = true;
      result = result && (getTime()
          == other.getTime());
      result = result && (getTid()
          == other.getTid());
      result = result && (getSn()
          == other.getSn());
      result = result && (getCp()
          == other.getCp());
      result = result && (getType()
          == other.getType());
      return result;
    }

    /**
     * Memoized hash, with 0 standing for "not yet computed". tid and sn are folded with
     * Internal.hashLong before being mixed in.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + TIME_FIELD_NUMBER;
      hash = (53 * hash) + getTime();
      hash = (37 * hash) + TID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getTid());
      hash = (37 * hash) + SN_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getSn());
      hash = (37 * hash) + CP_FIELD_NUMBER;
      hash = (53 * hash) + getCp();
      hash = (37 * hash) + TYPE_FIELD_NUMBER;
      hash = (53 * hash) + getType();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * All parse entry points use the shared PARSER. The stream-based ones surface I/O failures as
     * plain IOException.
     */
    public static CommDevCfgFetchResDTO parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommDevCfgFetchResDTO parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommDevCfgFetchResDTO parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommDevCfgFetchResDTO parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommDevCfgFetchResDTO parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommDevCfgFetchResDTO parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The length-prefixed form lets multiple messages share one stream. It returns null at a clean
     * end of stream.
     */
    public static CommDevCfgFetchResDTO parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CommDevCfgFetchResDTO parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CommDevCfgFetchResDTO parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommDevCfgFetchResDTO parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Returns a new empty builder. toBuilder recognizes DEFAULT_INSTANCE and skips the merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-zero fields into an empty builder, which amounts to a full copy.
     */
    public static Builder newBuilder(CommDevCfgFetchResDTO prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // A non-default instance is copied through the typed merge, so its zero fields stay zero in
      // the new builder.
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
     * Protobuf type {@code CommDevCfgFetchResDTO}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        CommDevCfgFetchResDTOOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CommDevCfg.internal_static_CommDevCfgFetchResDTO_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CommDevCfg.internal_static_CommDevCfgFetchResDTO_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CommDevCfgFetchResDTO.class, Builder.class);
      }

      // Construct using CommDevCfg.CommDevCfgFetchResDTO.newBuilder()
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
        time_ = 0;

        tid_ = 0L;

        sn_ = 0L;

        cp_ = 0;

        type_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CommDevCfg.internal_static_CommDevCfgFetchResDTO_descriptor;
      }

      @Override
      public CommDevCfgFetchResDTO getDefaultInstanceForType() {
        return CommDevCfgFetchResDTO.getDefaultInstance();
      }

      /**
       * Never throws, because isInitialized always returns true for this type.
       */
      @Override
      public CommDevCfgFetchResDTO build() {
        CommDevCfgFetchResDTO result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public CommDevCfgFetchResDTO buildPartial() {
        CommDevCfgFetchResDTO result = new CommDevCfgFetchResDTO(this);
        result.time_ = time_;
        result.tid_ = tid_;
        result.sn_ = sn_;
        result.cp_ = cp_;
        result.type_ = type_;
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
      /**
       * The typed merge applies only to exact CommDevCfgFetchResDTO instances. Other messages go
       * through the base merge, which relies on descriptors.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof CommDevCfgFetchResDTO) {
          return mergeFrom((CommDevCfgFetchResDTO)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Non-zero fields from other overwrite this builder's values, and zero fields are ignored. A
       * builder with cp = 3 merged with cp = 0 keeps 3.
       */
      public Builder mergeFrom(CommDevCfgFetchResDTO other) {
        if (other == CommDevCfgFetchResDTO.getDefaultInstance()) return this;
        if (other.getTime() != 0) {
          setTime(other.getTime());
        }
        if (other.getTid() != 0L) {
          setTid(other.getTid());
        }
        if (other.getSn() != 0L) {
          setSn(other.getSn());
        }
        if (other.getCp() != 0) {
          setCp(other.getCp());
        }
        if (other.getType() != 0) {
          setType(other.getType());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses into a temporary message, then merges it. On failure, the partial result is merged
       * before the exception is rethrown.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        CommDevCfgFetchResDTO parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the fields decoded before the failure from the exception.
          parsedMessage = (CommDevCfgFetchResDTO) e.getUnfinishedMessage();
          // Gives the caller the original IOException when the parse error was wrapping one.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int time_ ;
      /**
       * <code>uint32 time = 1;</code>
       */
      public int getTime() {
        return time_;
      }
      /**
       * <code>uint32 time = 1;</code>
       */
      public Builder setTime(int value) {

        // Stores the value as given. The uint32 encoding applies only when the built message is
        // written.
        time_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 time = 1;</code>
       */
      public Builder clearTime() {

        time_ = 0;
        onChanged();
        return this;
      }

      private long tid_ ;
      /**
       * <code>int64 tid = 2;</code>
       */
      public long getTid() {
        return tid_;
      }
      /**
       * <code>int64 tid = 2;</code>
       */
      public Builder setTid(long value) {

        tid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 tid = 2;</code>
       */
      public Builder clearTid() {

        tid_ = 0L;
        onChanged();
        return this;
      }

      private long sn_ ;
      /**
       * <code>int64 sn = 3;</code>
       */
      public long getSn() {
        return sn_;
      }
      /**
       * <code>int64 sn = 3;</code>
       */
      public Builder setSn(long value) {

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

      private int cp_ ;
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

      private int type_ ;
      /**
       * <code>int32 type = 5;</code>
       */
      public int getType() {
        return type_;
      }
      /**
       * <code>int32 type = 5;</code>
       */
      public Builder setType(int value) {

        type_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 type = 5;</code>
       */
      public Builder clearType() {

        type_ = 0;
        onChanged();
        return this;
      }
      /**
       * The argument is discarded, since this builder holds no unknown fields.
       */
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

    /**
     * Shared default with all five fields at zero, created when the class initializes.
     */
    private static final CommDevCfgFetchResDTO DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommDevCfgFetchResDTO();
    }

    public static CommDevCfgFetchResDTO getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser used by every parse method of this type and by the Builder's stream merge.
     */
    private static final Parser<CommDevCfgFetchResDTO>
        PARSER = new AbstractParser<CommDevCfgFetchResDTO>() {
      @Override
      public CommDevCfgFetchResDTO parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CommDevCfgFetchResDTO(input, extensionRegistry);
      }
    };

    public static Parser<CommDevCfgFetchResDTO> parser() {
      return PARSER;
    }

    @Override
    public Parser<CommDevCfgFetchResDTO> getParserForType() {
      return PARSER;
    }

    @Override
    public CommDevCfgFetchResDTO getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by CommDevCfgPutReqDTO and its Builder. status is field 4 and cp is
   * field 5.
   */
  public interface CommDevCfgPutReqDTOOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>uint32 time = 1;</code>
     */
    int getTime();

    /**
     * <code>int64 tid = 2;</code>
     */
    long getTid();

    /**
     * <code>int64 sn = 3;</code>
     */
    long getSn();

    /**
     * <code>int32 status = 4;</code>
     */
    int getStatus();

    /**
     * <code>int32 cp = 5;</code>
     */
    int getCp();
  }
  /**
   * Protobuf type {@code CommDevCfgPutReqDTO}
   */
  public  static final class CommDevCfgPutReqDTO extends
      GeneratedMessageV3 implements
      CommDevCfgPutReqDTOOrBuilder {
  /**
   * Immutable five-field message. It shares tag numbers 8, 16 and 24 with CommDevCfgFetchResDTO,
   * but tag 32 here is status and tag 40 is cp.
   */
  private static final long serialVersionUID = 0L;
    // Use CommDevCfgPutReqDTO.newBuilder() to construct.
    private CommDevCfgPutReqDTO(GeneratedMessageV3.Builder<?> builder) {
      // Only buildPartial calls this, and it fills all five fields afterwards.
      super(builder);
    }

    /**
     * Every field starts at zero, so an absent field reads back as 0.
     */
    private CommDevCfgPutReqDTO() {
      time_ = 0;
      tid_ = 0L;
      sn_ = 0L;
      status_ = 0;
      cp_ = 0;
    }

    // Unknown fields are skipped while parsing and never kept.
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Parses by tag until input ends. When a field number repeats, the last occurrence wins.
     */
    private CommDevCfgPutReqDTO(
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
            // Tag 8 is time (field 1), read as unsigned 32-bit into an int.
            case 8: {

              time_ = input.readUInt32();
              break;
            }
            // Tag 16 is tid (field 2), a 64-bit signed varint.
            case 16: {

              tid_ = input.readInt64();
              break;
            }
            // Tag 24 is sn (field 3), decoded as a 64-bit signed varint.
            case 24: {

              sn_ = input.readInt64();
              break;
            }
            // Tag 32 is field 4, status. Bytes from CommDevCfgFetchResDTO would put its cp here,
            // since that type also uses tag 32.
            case 32: {

              status_ = input.readInt32();
              break;
            }
            // Tag 40 is field 5, cp. The same tag is type in CommDevCfgFetchResDTO and crc in the
            // nine-field types.
            case 40: {

              cp_ = input.readInt32();
              break;
            }
            // Tags not handled above are consumed and dropped. An end-group tag stops the loop.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields parsed so far so they survive the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // I/O failures from the stream are wrapped into the protocol exception type.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Index 3 of the file's message list is assigned to this class in the outer static block.
      return CommDevCfg.internal_static_CommDevCfgPutReqDTO_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CommDevCfg.internal_static_CommDevCfgPutReqDTO_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CommDevCfgPutReqDTO.class, Builder.class);
    }

    public static final int TIME_FIELD_NUMBER = 1;
    private int time_;
    /**
     * <code>uint32 time = 1;</code>
     */
    public int getTime() {
      return time_;
    }

    public static final int TID_FIELD_NUMBER = 2;
    private long tid_;
    /**
     * <code>int64 tid = 2;</code>
     */
    public long getTid() {
      return tid_;
    }

    public static final int SN_FIELD_NUMBER = 3;
    private long sn_;
    /**
     * <code>int64 sn = 3;</code>
     */
    public long getSn() {
      return sn_;
    }

    /**
     * status is field 4. A status of 0 is never written, so a receiver cannot tell 0 from absent.
     */
    public static final int STATUS_FIELD_NUMBER = 4;
    private int status_;
    /**
     * <code>int32 status = 4;</code>
     */
    public int getStatus() {
      return status_;
    }

    public static final int CP_FIELD_NUMBER = 5;
    private int cp_;
    /**
     * <code>int32 cp = 5;</code>
     */
    public int getCp() {
      return cp_;
    }

    /**
     * -1 before the first call and 1 after it. No field is required.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes non-zero fields from field 1 to field 5.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (time_ != 0) {
        output.writeUInt32(1, time_);
      }
      if (tid_ != 0L) {
        output.writeInt64(2, tid_);
      }
      if (sn_ != 0L) {
        output.writeInt64(3, sn_);
      }
      if (status_ != 0) {
        // A negative status is sign-extended and takes ten varint bytes after its one-byte tag.
        output.writeInt32(4, status_);
      }
      if (cp_ != 0) {
        output.writeInt32(5, cp_);
      }
    }

    /**
     * Keep these conditions identical to writeTo. The result is cached in memoizedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Example: status = -1 alone gives 1 tag byte + 10 value bytes, so 11 in total.
      if (time_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(1, time_);
      }
      if (tid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, tid_);
      }
      if (sn_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(3, sn_);
      }
      if (status_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(4, status_);
      }
      if (cp_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, cp_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares all five fields of the same class. Any other object is handed to the base
     * comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CommDevCfgPutReqDTO)) {
        return super.equals(obj);
      }
      CommDevCfgPutReqDTO other = (CommDevCfgPutReqDTO) obj;

      boolean result = true;
      result = result && (getTime()
          == other.getTime());
      result = result && (getTid()
          == other.getTid());
      result = result && (getSn()
          == other.getSn());
      result = result && (getStatus()
          == other.getStatus());
      result = result && (getCp()
          == other.getCp());
      return result;
    }

    /**
     * Mixes the descriptor and each field number and value into a hash memoized in
     * memoizedHashCode. A result of 0 is recomputed each time.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + TIME_FIELD_NUMBER;
      hash = (53 * hash) + getTime();
      hash = (37 * hash) + TID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getTid());
      hash = (37 * hash) + SN_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getSn());
      hash = (37 * hash) + STATUS_FIELD_NUMBER;
      hash = (53 * hash) + getStatus();
      hash = (37 * hash) + CP_FIELD_NUMBER;
      hash = (53 * hash) + getCp();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The parseFrom overloads delegate to PARSER and differ only in input source and declared
     * exception.
     */
    public static CommDevCfgPutReqDTO parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommDevCfgPutReqDTO parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommDevCfgPutReqDTO parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommDevCfgPutReqDTO parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommDevCfgPutReqDTO parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommDevCfgPutReqDTO parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Length-prefixed read. It returns null when the stream ends before a prefix.
     */
    public static CommDevCfgPutReqDTO parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CommDevCfgPutReqDTO parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CommDevCfgPutReqDTO parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommDevCfgPutReqDTO parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The empty builder comes from DEFAULT_INSTANCE via toBuilder's identity shortcut.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype into an empty builder, giving an equal copy.
     */
    public static Builder newBuilder(CommDevCfgPutReqDTO prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // A non-default instance is copied through the typed merge, which copies its non-zero
      // fields.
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
     * Protobuf type {@code CommDevCfgPutReqDTO}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        CommDevCfgPutReqDTOOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CommDevCfg.internal_static_CommDevCfgPutReqDTO_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CommDevCfg.internal_static_CommDevCfgPutReqDTO_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CommDevCfgPutReqDTO.class, Builder.class);
      }

      // Construct using CommDevCfg.CommDevCfgPutReqDTO.newBuilder()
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
        time_ = 0;

        tid_ = 0L;

        sn_ = 0L;

        status_ = 0;

        cp_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CommDevCfg.internal_static_CommDevCfgPutReqDTO_descriptor;
      }

      @Override
      public CommDevCfgPutReqDTO getDefaultInstanceForType() {
        return CommDevCfgPutReqDTO.getDefaultInstance();
      }

      /**
       * isInitialized is always true here, so no exception is raised.
       */
      @Override
      public CommDevCfgPutReqDTO build() {
        CommDevCfgPutReqDTO result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public CommDevCfgPutReqDTO buildPartial() {
        CommDevCfgPutReqDTO result = new CommDevCfgPutReqDTO(this);
        result.time_ = time_;
        result.tid_ = tid_;
        result.sn_ = sn_;
        result.status_ = status_;
        result.cp_ = cp_;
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
      /**
       * The typed merge handles only CommDevCfgPutReqDTO. Other types use the base
       * descriptor-driven merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof CommDevCfgPutReqDTO) {
          return mergeFrom((CommDevCfgPutReqDTO)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Non-zero fields replace builder values, and zero fields leave them alone. A merge
       * therefore cannot clear status.
       */
      public Builder mergeFrom(CommDevCfgPutReqDTO other) {
        if (other == CommDevCfgPutReqDTO.getDefaultInstance()) return this;
        if (other.getTime() != 0) {
          setTime(other.getTime());
        }
        if (other.getTid() != 0L) {
          setTid(other.getTid());
        }
        if (other.getSn() != 0L) {
          setSn(other.getSn());
        }
        if (other.getStatus() != 0) {
          setStatus(other.getStatus());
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
       * Parses, then merges. On a parse error, the fields decoded before it are still merged into
       * this builder.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        CommDevCfgPutReqDTO parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Picks up the partially decoded message attached by the parsing constructor.
          parsedMessage = (CommDevCfgPutReqDTO) e.getUnfinishedMessage();
          // Unwraps to the underlying IOException if there was one, after finally has merged the
          // partial result.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int time_ ;
      /**
       * <code>uint32 time = 1;</code>
       */
      public int getTime() {
        return time_;
      }
      /**
       * <code>uint32 time = 1;</code>
       */
      public Builder setTime(int value) {

        time_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 time = 1;</code>
       */
      public Builder clearTime() {

        time_ = 0;
        onChanged();
        return this;
      }

      private long tid_ ;
      /**
       * <code>int64 tid = 2;</code>
       */
      public long getTid() {
        return tid_;
      }
      /**
       * <code>int64 tid = 2;</code>
       */
      public Builder setTid(long value) {

        tid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 tid = 2;</code>
       */
      public Builder clearTid() {

        tid_ = 0L;
        onChanged();
        return this;
      }

      private long sn_ ;
      /**
       * <code>int64 sn = 3;</code>
       */
      public long getSn() {
        return sn_;
      }
      /**
       * <code>int64 sn = 3;</code>
       */
      public Builder setSn(long value) {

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

      private int status_ ;
      /**
       * <code>int32 status = 4;</code>
       */
      public int getStatus() {
        return status_;
      }
      /**
       * <code>int32 status = 4;</code>
       */
      public Builder setStatus(int value) {

        status_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 status = 4;</code>
       */
      public Builder clearStatus() {

        status_ = 0;
        onChanged();
        return this;
      }

      private int cp_ ;
      /**
       * <code>int32 cp = 5;</code>
       */
      public int getCp() {
        return cp_;
      }
      /**
       * <code>int32 cp = 5;</code>
       */
      public Builder setCp(int value) {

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
       * Drops any unknown fields passed in. The builder keeps only the five declared fields.
       */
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

    /**
     * The all-zero default, compared by identity in toBuilder and in the typed merge.
     */
    private static final CommDevCfgPutReqDTO DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommDevCfgPutReqDTO();
    }

    public static CommDevCfgPutReqDTO getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The single parser for this type, used by all parse paths.
     */
    private static final Parser<CommDevCfgPutReqDTO>
        PARSER = new AbstractParser<CommDevCfgPutReqDTO>() {
      @Override
      public CommDevCfgPutReqDTO parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CommDevCfgPutReqDTO(input, extensionRegistry);
      }
    };

    public static Parser<CommDevCfgPutReqDTO> parser() {
      return PARSER;
    }

    @Override
    public Parser<CommDevCfgPutReqDTO> getParserForType() {
      return PARSER;
    }

    @Override
    public CommDevCfgPutReqDTO getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by CommDevCfgReportReqDTO and its Builder. It has the same nine fields
   * and numbers as CommDevCfgPutResDTO and CommDevCfgFetchReqDTO.
   */
  public interface CommDevCfgReportReqDTOOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>int64 tid = 2;</code>
     */
    long getTid();

    /**
     * <code>int32 rid = 3;</code>
     */
    int getRid();

    /**
     * <code>bytes data = 4;</code>
     */
    com.google.protobuf.ByteString getData();

    /**
     * <code>int32 crc = 5;</code>
     */
    int getCrc();

    /**
     * <code>int64 sn = 6;</code>
     */
    long getSn();

    /**
     * <code>int32 ap = 7;</code>
     */
    int getAp();

    /**
     * <code>int32 cp = 8;</code>
     */
    int getCp();

    /**
     * <code>int32 type = 9;</code>
     */
    int getType();

    /**
     * <code>uint32 time = 1;</code>
     */
    int getTime();
  }
  /**
   * Protobuf type {@code CommDevCfgReportReqDTO}
   */
  public  static final class CommDevCfgReportReqDTO extends
      GeneratedMessageV3 implements
      CommDevCfgReportReqDTOOrBuilder {
  /**
   * Immutable nine-field message. Its wire layout matches CommDevCfgPutResDTO and
   * CommDevCfgFetchReqDTO exactly, so the encoded bytes alone cannot say which of the three was
   * written.
   */
  private static final long serialVersionUID = 0L;
    // Use CommDevCfgReportReqDTO.newBuilder() to construct.
    private CommDevCfgReportReqDTO(GeneratedMessageV3.Builder<?> builder) {
      // Used by buildPartial, which assigns each of the nine fields after construction.
      super(builder);
    }

    /**
     * Zeros for every number and the shared empty ByteString for data. The parsing constructor and
     * DEFAULT_INSTANCE both begin from here.
     */
    private CommDevCfgReportReqDTO() {
      time_ = 0;
      tid_ = 0L;
      rid_ = 0;
      data_ = com.google.protobuf.ByteString.EMPTY;
      crc_ = 0;
      sn_ = 0L;
      ap_ = 0;
      cp_ = 0;
      type_ = 0;
    }

    // Unknown fields are skipped while parsing and never kept.
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Tag-by-tag decoder. Each recognized tag overwrites its field, so the last occurrence in the
     * input wins.
     */
    private CommDevCfgReportReqDTO(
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
            // Tags 8, 16 and 24 carry fields 1, 2 and 3 as varints: time unsigned 32-bit, tid
            // 64-bit, rid 32-bit.
            case 8: {

              time_ = input.readUInt32();
              break;
            }
            case 16: {

              tid_ = input.readInt64();
              break;
            }
            case 24: {

              rid_ = input.readInt32();
              break;
            }
            // Tag 34 is the length-delimited data field. A length larger than the remaining input
            // makes readBytes throw, which lands in the catch below.
            case 34: {

              data_ = input.readBytes();
              break;
            }
            // Tags 40, 48, 56, 64 and 72 are fields 5 to 9 with wire type 0. Each tag is the field
            // number times 8.
            case 40: {

              crc_ = input.readInt32();
              break;
            }
            case 48: {

              sn_ = input.readInt64();
              break;
            }
            case 56: {

              ap_ = input.readInt32();
              break;
            }
            case 64: {

              cp_ = input.readInt32();
              break;
            }
            case 72: {

              type_ = input.readInt32();
              break;
            }
            // Other tags are skipped without being kept. An end-group tag stops the loop.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields read before the error to the exception.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Wraps any other IOException in the protocol exception, with the partial message
        // attached.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Index 4 of the file descriptor's message list is assigned to this class.
      return CommDevCfg.internal_static_CommDevCfgReportReqDTO_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CommDevCfg.internal_static_CommDevCfgReportReqDTO_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CommDevCfgReportReqDTO.class, Builder.class);
    }

    public static final int TIME_FIELD_NUMBER = 1;
    private int time_;
    /**
     * <code>uint32 time = 1;</code>
     */
    public int getTime() {
      return time_;
    }

    public static final int TID_FIELD_NUMBER = 2;
    private long tid_;
    /**
     * <code>int64 tid = 2;</code>
     */
    public long getTid() {
      return tid_;
    }

    public static final int RID_FIELD_NUMBER = 3;
    private int rid_;
    /**
     * <code>int32 rid = 3;</code>
     */
    public int getRid() {
      return rid_;
    }

    /**
     * DATA_FIELD_NUMBER 4 with length-delimited wire type 2 gives tag 34, the value the parser
     * matches.
     */
    public static final int DATA_FIELD_NUMBER = 4;
    private com.google.protobuf.ByteString data_;
    /**
     * <code>bytes data = 4;</code>
     */
    public com.google.protobuf.ByteString getData() {
      return data_;
    }

    public static final int CRC_FIELD_NUMBER = 5;
    private int crc_;
    /**
     * <code>int32 crc = 5;</code>
     */
    public int getCrc() {
      return crc_;
    }

    public static final int SN_FIELD_NUMBER = 6;
    private long sn_;
    /**
     * <code>int64 sn = 6;</code>
     */
    public long getSn() {
      return sn_;
    }

    public static final int AP_FIELD_NUMBER = 7;
    private int ap_;
    /**
     * <code>int32 ap = 7;</code>
     */
    public int getAp() {
      return ap_;
    }

    public static final int CP_FIELD_NUMBER = 8;
    private int cp_;
    /**
     * <code>int32 cp = 8;</code>
     */
    public int getCp() {
      return cp_;
    }

    public static final int TYPE_FIELD_NUMBER = 9;
    private int type_;
    /**
     * <code>int32 type = 9;</code>
     */
    public int getType() {
      return type_;
    }

    /**
     * Memo for isInitialized: -1 until computed, then 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields 1 to 9 in order, skipping zeros and empty data.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (time_ != 0) {
        output.writeUInt32(1, time_);
      }
      if (tid_ != 0L) {
        output.writeInt64(2, tid_);
      }
      if (rid_ != 0) {
        output.writeInt32(3, rid_);
      }
      if (!data_.isEmpty()) {
        // Writes the tag, a varint length and the bytes. For 200 bytes the length varint takes 2
        // bytes, so the field totals 203.
        output.writeBytes(4, data_);
      }
      if (crc_ != 0) {
        output.writeInt32(5, crc_);
      }
      if (sn_ != 0L) {
        output.writeInt64(6, sn_);
      }
      if (ap_ != 0) {
        output.writeInt32(7, ap_);
      }
      if (cp_ != 0) {
        output.writeInt32(8, cp_);
      }
      if (type_ != 0) {
        output.writeInt32(9, type_);
      }
    }

    /**
     * Size under the same rules as writeTo, cached after the first computation.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (time_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(1, time_);
      }
      if (tid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, tid_);
      }
      if (rid_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, rid_);
      }
      // computeBytesSize includes the tag and the length prefix: for 200 bytes it returns 1 + 2 +
      // 200 = 203.
      if (!data_.isEmpty()) {
        size += CodedOutputStream
          .computeBytesSize(4, data_);
      }
      if (crc_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, crc_);
      }
      if (sn_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(6, sn_);
      }
      if (ap_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(7, ap_);
      }
      if (cp_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(8, cp_);
      }
      if (type_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(9, type_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * All nine fields must match, with data compared by content. Other classes get the base
     * comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CommDevCfgReportReqDTO)) {
        return super.equals(obj);
      }
      CommDevCfgReportReqDTO other = (CommDevCfgReportReqDTO) obj;

      boolean result = true;
      result = result && (getTime()
          == other.getTime());
      result = result && (getTid()
          == other.getTid());
      result = result && (getRid()
          == other.getRid());
      result = result && getData()
          .equals(other.getData());
      result = result && (getCrc()
          == other.getCrc());
      result = result && (getSn()
          == other.getSn());
      result = result && (getAp()
          == other.getAp());
      result = result && (getCp()
          == other.getCp());
      result = result && (getType()
          == other.getType());
      return result;
    }

    /**
     * Memoized hash that mixes in the descriptor and each field. If it computes to 0 it is
     * recomputed on every call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + TIME_FIELD_NUMBER;
      hash = (53 * hash) + getTime();
      hash = (37 * hash) + TID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getTid());
      hash = (37 * hash) + RID_FIELD_NUMBER;
      hash = (53 * hash) + getRid();
      hash = (37 * hash) + DATA_FIELD_NUMBER;
      hash = (53 * hash) + getData().hashCode();
      hash = (37 * hash) + CRC_FIELD_NUMBER;
      hash = (53 * hash) + getCrc();
      hash = (37 * hash) + SN_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getSn());
      hash = (37 * hash) + AP_FIELD_NUMBER;
      hash = (53 * hash) + getAp();
      hash = (37 * hash) + CP_FIELD_NUMBER;
      hash = (53 * hash) + getCp();
      hash = (37 * hash) + TYPE_FIELD_NUMBER;
      hash = (53 * hash) + getType();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parse overloads that all delegate to PARSER.
     */
    public static CommDevCfgReportReqDTO parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommDevCfgReportReqDTO parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommDevCfgReportReqDTO parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommDevCfgReportReqDTO parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommDevCfgReportReqDTO parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommDevCfgReportReqDTO parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Length-prefixed read for streams carrying several messages. It returns null at a clean end.
     */
    public static CommDevCfgReportReqDTO parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CommDevCfgReportReqDTO parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CommDevCfgReportReqDTO parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommDevCfgReportReqDTO parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Fresh builder via DEFAULT_INSTANCE.toBuilder(), with no merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CommDevCfgReportReqDTO prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance maps to an empty builder. Any other instance is merged field by
      // field.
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
     * Protobuf type {@code CommDevCfgReportReqDTO}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        CommDevCfgReportReqDTOOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CommDevCfg.internal_static_CommDevCfgReportReqDTO_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CommDevCfg.internal_static_CommDevCfgReportReqDTO_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CommDevCfgReportReqDTO.class, Builder.class);
      }

      // Construct using CommDevCfg.CommDevCfgReportReqDTO.newBuilder()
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
        time_ = 0;

        tid_ = 0L;

        rid_ = 0;

        data_ = com.google.protobuf.ByteString.EMPTY;

        crc_ = 0;

        sn_ = 0L;

        ap_ = 0;

        cp_ = 0;

        type_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CommDevCfg.internal_static_CommDevCfgReportReqDTO_descriptor;
      }

      @Override
      public CommDevCfgReportReqDTO getDefaultInstanceForType() {
        return CommDevCfgReportReqDTO.getDefaultInstance();
      }

      /**
       * build never throws here, since isInitialized always returns true.
       */
      @Override
      public CommDevCfgReportReqDTO build() {
        CommDevCfgReportReqDTO result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public CommDevCfgReportReqDTO buildPartial() {
        CommDevCfgReportReqDTO result = new CommDevCfgReportReqDTO(this);
        result.time_ = time_;
        result.tid_ = tid_;
        result.rid_ = rid_;
        result.data_ = data_;
        result.crc_ = crc_;
        result.sn_ = sn_;
        result.ap_ = ap_;
        result.cp_ = cp_;
        result.type_ = type_;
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
      /**
       * The typed merge applies only to exact CommDevCfgReportReqDTO instances. The identically
       * shaped types go through the base merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof CommDevCfgReportReqDTO) {
          return mergeFrom((CommDevCfgReportReqDTO)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies non-default fields only. An empty data in other leaves the builder's data
       * unchanged.
       */
      public Builder mergeFrom(CommDevCfgReportReqDTO other) {
        // Merging the default instance is a no-op and returns before onChanged.
        if (other == CommDevCfgReportReqDTO.getDefaultInstance()) return this;
        if (other.getTime() != 0) {
          setTime(other.getTime());
        }
        if (other.getTid() != 0L) {
          setTid(other.getTid());
        }
        if (other.getRid() != 0) {
          setRid(other.getRid());
        }
        // Reference comparison against the shared empty ByteString.
        if (other.getData() != com.google.protobuf.ByteString.EMPTY) {
          setData(other.getData());
        }
        if (other.getCrc() != 0) {
          setCrc(other.getCrc());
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
        if (other.getType() != 0) {
          setType(other.getType());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message and merges it. A failed parse still contributes its partial fields
       * before the exception is thrown.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        CommDevCfgReportReqDTO parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The unfinished message set by the parsing constructor's catch blocks.
          parsedMessage = (CommDevCfgReportReqDTO) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int time_ ;
      /**
       * <code>uint32 time = 1;</code>
       */
      public int getTime() {
        return time_;
      }
      /**
       * <code>uint32 time = 1;</code>
       */
      public Builder setTime(int value) {

        time_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 time = 1;</code>
       */
      public Builder clearTime() {

        time_ = 0;
        onChanged();
        return this;
      }

      private long tid_ ;
      /**
       * <code>int64 tid = 2;</code>
       */
      public long getTid() {
        return tid_;
      }
      /**
       * <code>int64 tid = 2;</code>
       */
      public Builder setTid(long value) {

        tid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 tid = 2;</code>
       */
      public Builder clearTid() {

        tid_ = 0L;
        onChanged();
        return this;
      }

      private int rid_ ;
      /**
       * <code>int32 rid = 3;</code>
       */
      public int getRid() {
        return rid_;
      }
      /**
       * <code>int32 rid = 3;</code>
       */
      public Builder setRid(int value) {

        rid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 rid = 3;</code>
       */
      public Builder clearRid() {

        rid_ = 0;
        onChanged();
        return this;
      }

      private com.google.protobuf.ByteString data_ = com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>bytes data = 4;</code>
       */
      public com.google.protobuf.ByteString getData() {
        return data_;
      }
      /**
       * <code>bytes data = 4;</code>
       */
      public Builder setData(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }

        data_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bytes data = 4;</code>
       */
      public Builder clearData() {

        data_ = getDefaultInstance().getData();
        onChanged();
        return this;
      }

      private int crc_ ;
      /**
       * <code>int32 crc = 5;</code>
       */
      public int getCrc() {
        return crc_;
      }
      /**
       * <code>int32 crc = 5;</code>
       */
      public Builder setCrc(int value) {

        crc_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 crc = 5;</code>
       */
      public Builder clearCrc() {

        crc_ = 0;
        onChanged();
        return this;
      }

      private long sn_ ;
      /**
       * <code>int64 sn = 6;</code>
       */
      public long getSn() {
        return sn_;
      }
      /**
       * <code>int64 sn = 6;</code>
       */
      public Builder setSn(long value) {

        sn_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 sn = 6;</code>
       */
      public Builder clearSn() {

        sn_ = 0L;
        onChanged();
        return this;
      }

      private int ap_ ;
      /**
       * <code>int32 ap = 7;</code>
       */
      public int getAp() {
        return ap_;
      }
      /**
       * <code>int32 ap = 7;</code>
       */
      public Builder setAp(int value) {

        ap_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 ap = 7;</code>
       */
      public Builder clearAp() {

        ap_ = 0;
        onChanged();
        return this;
      }

      private int cp_ ;
      /**
       * <code>int32 cp = 8;</code>
       */
      public int getCp() {
        return cp_;
      }
      /**
       * <code>int32 cp = 8;</code>
       */
      public Builder setCp(int value) {

        cp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 cp = 8;</code>
       */
      public Builder clearCp() {

        cp_ = 0;
        onChanged();
        return this;
      }

      private int type_ ;
      /**
       * <code>int32 type = 9;</code>
       */
      public int getType() {
        return type_;
      }
      /**
       * <code>int32 type = 9;</code>
       */
      public Builder setType(int value) {

        type_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 type = 9;</code>
       */
      public Builder clearType() {

        type_ = 0;
        onChanged();
        return this;
      }
      /**
       * Ignores unknown fields passed in. Nothing outside the nine declared fields is kept.
       */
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

    /**
     * Shared default instance with all nine fields at their defaults.
     */
    private static final CommDevCfgReportReqDTO DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommDevCfgReportReqDTO();
    }

    public static CommDevCfgReportReqDTO getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser instance used by every parse entry point of this type.
     */
    private static final Parser<CommDevCfgReportReqDTO>
        PARSER = new AbstractParser<CommDevCfgReportReqDTO>() {
      @Override
      public CommDevCfgReportReqDTO parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CommDevCfgReportReqDTO(input, extensionRegistry);
      }
    };

    public static Parser<CommDevCfgReportReqDTO> parser() {
      return PARSER;
    }

    @Override
    public Parser<CommDevCfgReportReqDTO> getParserForType() {
      return PARSER;
    }

    @Override
    public CommDevCfgReportReqDTO getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by CommDevCfgReportResDTO and its Builder. The numbering differs from
   * the other types here: sn is field 1 and time is field 4.
   */
  public interface CommDevCfgReportResDTOOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>int64 sn = 1;</code>
     */
    long getSn();

    /**
     * <code>int64 tid = 2;</code>
     */
    long getTid();

    /**
     * <code>int32 cp = 3;</code>
     */
    int getCp();

    /**
     * <code>uint32 time = 4;</code>
     */
    int getTime();
  }
  /**
   * Protobuf type {@code CommDevCfgReportResDTO}
   */
  public  static final class CommDevCfgReportResDTO extends
      GeneratedMessageV3 implements
      CommDevCfgReportResDTOOrBuilder {
  /**
   * Immutable four-field message. Tag 8 here carries sn as a 64-bit value, while in every other
   * type in this file tag 8 is the uint32 time.
   */
  private static final long serialVersionUID = 0L;
    // Use CommDevCfgReportResDTO.newBuilder() to construct.
    private CommDevCfgReportResDTO(GeneratedMessageV3.Builder<?> builder) {
      // Called only from buildPartial, which then sets the four fields.
      super(builder);
    }

    /**
     * Every field starts at zero. The assignment order follows field numbers, with sn first.
     */
    private CommDevCfgReportResDTO() {
      sn_ = 0L;
      tid_ = 0L;
      cp_ = 0;
      time_ = 0;
    }

    // Unknown fields are skipped while parsing and never kept.
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Tag loop for four fields. Any tag other than 8, 16, 24 or 32 is skipped and lost.
     */
    private CommDevCfgReportResDTO(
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
            // Tag 8 is field 1, sn, read as a signed 64-bit varint. Bytes from another type here
            // would put its time into sn.
            case 8: {

              sn_ = input.readInt64();
              break;
            }
            // Tag 16 is field 2, tid, as it is in every type in this file.
            case 16: {

              tid_ = input.readInt64();
              break;
            }
            // Tag 24 is field 3, cp, read as int32.
            case 24: {

              cp_ = input.readInt32();
              break;
            }
            // Tag 32 is field 4, time, read as unsigned 32-bit into an int.
            case 32: {

              time_ = input.readUInt32();
              break;
            }
            // Other tags are discarded. An end-group tag ends parsing.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Carries the fields parsed so far on the exception.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Wraps stream failures with the partial message attached.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Index 5, the last entry in the file's message list, is assigned to this class.
      return CommDevCfg.internal_static_CommDevCfgReportResDTO_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CommDevCfg.internal_static_CommDevCfgReportResDTO_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CommDevCfgReportResDTO.class, Builder.class);
    }

    /**
     * Field constants ordered 1 to 4 as sn, tid, cp, time. writeTo and the parser follow this
     * order, not the order used in the other types.
     */
    public static final int SN_FIELD_NUMBER = 1;
    private long sn_;
    /**
     * <code>int64 sn = 1;</code>
     */
    public long getSn() {
      return sn_;
    }

    public static final int TID_FIELD_NUMBER = 2;
    private long tid_;
    /**
     * <code>int64 tid = 2;</code>
     */
    public long getTid() {
      return tid_;
    }

    public static final int CP_FIELD_NUMBER = 3;
    private int cp_;
    /**
     * <code>int32 cp = 3;</code>
     */
    public int getCp() {
      return cp_;
    }

    public static final int TIME_FIELD_NUMBER = 4;
    private int time_;
    /**
     * <code>uint32 time = 4;</code>
     */
    public int getTime() {
      return time_;
    }

    /**
     * -1 until first checked, then 1. No field is required.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes sn, tid, cp and time in field-number order, skipping zeros.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (sn_ != 0L) {
        output.writeInt64(1, sn_);
      }
      if (tid_ != 0L) {
        output.writeInt64(2, tid_);
      }
      if (cp_ != 0) {
        output.writeInt32(3, cp_);
      }
      if (time_ != 0) {
        // time is written last here, with tag 32, as unsigned. For example, -1 goes out as
        // 4294967295 in five bytes.
        output.writeUInt32(4, time_);
      }
    }

    /**
     * Same skip rules as writeTo, cached in memoizedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Example: sn = 1 and time = 1 gives 1 + 1 for sn plus 1 + 1 for time, so 4 bytes.
      if (sn_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, sn_);
      }
      if (tid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, tid_);
      }
      if (cp_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, cp_);
      }
      if (time_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(4, time_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the four fields, and delegates to the base comparison for objects of other classes.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CommDevCfgReportResDTO)) {
        return super.equals(obj);
      }
      CommDevCfgReportResDTO other = (CommDevCfgReportResDTO) obj;

      boolean result = true;
      result = result && (getSn()
          == other.getSn());
      result = result && (getTid()
          == other.getTid());
      result = result && (getCp()
          == other.getCp());
      result = result && (getTime()
          == other.getTime());
      return result;
    }

    /**
     * Memoized hash. The seed and multipliers match the other types, but the field order here is
     * sn, tid, cp, time.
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
      hash = (37 * hash) + TID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getTid());
      hash = (37 * hash) + CP_FIELD_NUMBER;
      hash = (53 * hash) + getCp();
      hash = (37 * hash) + TIME_FIELD_NUMBER;
      hash = (53 * hash) + getTime();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parse overloads that delegate to the shared PARSER.
     */
    public static CommDevCfgReportResDTO parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommDevCfgReportResDTO parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommDevCfgReportResDTO parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommDevCfgReportResDTO parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommDevCfgReportResDTO parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommDevCfgReportResDTO parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Length-delimited read. It returns null at a clean end of stream.
     */
    public static CommDevCfgReportResDTO parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CommDevCfgReportResDTO parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CommDevCfgReportResDTO parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommDevCfgReportResDTO parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Empty builder, obtained through toBuilder's default-instance shortcut.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CommDevCfgReportResDTO prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // A non-default instance is copied into a new builder through the typed merge.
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
     * Protobuf type {@code CommDevCfgReportResDTO}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        CommDevCfgReportResDTOOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CommDevCfg.internal_static_CommDevCfgReportResDTO_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CommDevCfg.internal_static_CommDevCfgReportResDTO_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CommDevCfgReportResDTO.class, Builder.class);
      }

      // Construct using CommDevCfg.CommDevCfgReportResDTO.newBuilder()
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

        tid_ = 0L;

        cp_ = 0;

        time_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CommDevCfg.internal_static_CommDevCfgReportResDTO_descriptor;
      }

      @Override
      public CommDevCfgReportResDTO getDefaultInstanceForType() {
        return CommDevCfgReportResDTO.getDefaultInstance();
      }

      /**
       * isInitialized always returns true here, so build never throws.
       */
      @Override
      public CommDevCfgReportResDTO build() {
        CommDevCfgReportResDTO result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public CommDevCfgReportResDTO buildPartial() {
        CommDevCfgReportResDTO result = new CommDevCfgReportResDTO(this);
        result.sn_ = sn_;
        result.tid_ = tid_;
        result.cp_ = cp_;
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
      /**
       * The typed merge is used only for exact CommDevCfgReportResDTO instances. Others go to the
       * base merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof CommDevCfgReportResDTO) {
          return mergeFrom((CommDevCfgReportResDTO)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Non-zero fields of other overwrite the builder's values, and zeros are ignored.
       */
      public Builder mergeFrom(CommDevCfgReportResDTO other) {
        if (other == CommDevCfgReportResDTO.getDefaultInstance()) return this;
        if (other.getSn() != 0L) {
          setSn(other.getSn());
        }
        if (other.getTid() != 0L) {
          setTid(other.getTid());
        }
        if (other.getCp() != 0) {
          setCp(other.getCp());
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

      /**
       * Parse, then merge. A failure still merges the partial fields before rethrowing.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        CommDevCfgReportResDTO parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partial message from the exception.
          parsedMessage = (CommDevCfgReportResDTO) e.getUnfinishedMessage();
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

      private long tid_ ;
      /**
       * <code>int64 tid = 2;</code>
       */
      public long getTid() {
        return tid_;
      }
      /**
       * <code>int64 tid = 2;</code>
       */
      public Builder setTid(long value) {

        tid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 tid = 2;</code>
       */
      public Builder clearTid() {

        tid_ = 0L;
        onChanged();
        return this;
      }

      private int cp_ ;
      /**
       * <code>int32 cp = 3;</code>
       */
      public int getCp() {
        return cp_;
      }
      /**
       * <code>int32 cp = 3;</code>
       */
      public Builder setCp(int value) {

        cp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 cp = 3;</code>
       */
      public Builder clearCp() {

        cp_ = 0;
        onChanged();
        return this;
      }

      private int time_ ;
      /**
       * <code>uint32 time = 4;</code>
       */
      public int getTime() {
        return time_;
      }
      /**
       * <code>uint32 time = 4;</code>
       */
      public Builder setTime(int value) {

        time_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 time = 4;</code>
       */
      public Builder clearTime() {

        time_ = 0;
        onChanged();
        return this;
      }
      /**
       * Unknown fields are dropped rather than stored.
       */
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

    /**
     * All-zero default instance, created at class initialization.
     */
    private static final CommDevCfgReportResDTO DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommDevCfgReportResDTO();
    }

    public static CommDevCfgReportResDTO getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The one parser for this type.
     */
    private static final Parser<CommDevCfgReportResDTO>
        PARSER = new AbstractParser<CommDevCfgReportResDTO>() {
      @Override
      public CommDevCfgReportResDTO parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CommDevCfgReportResDTO(input, extensionRegistry);
      }
    };

    public static Parser<CommDevCfgReportResDTO> parser() {
      return PARSER;
    }

    @Override
    public Parser<CommDevCfgReportResDTO> getParserForType() {
      return PARSER;
    }

    @Override
    public CommDevCfgReportResDTO getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptor and accessor table per message type, assigned once in the static block below. The
   * nested classes read them through CommDevCfg, so the first such access initializes this class.
   */
  private static final Descriptors.Descriptor
    internal_static_CommDevCfgFetchResDTO_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_CommDevCfgFetchResDTO_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_CommDevCfgFetchReqDTO_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_CommDevCfgFetchReqDTO_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_CommDevCfgPutResDTO_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_CommDevCfgPutResDTO_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_CommDevCfgPutReqDTO_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_CommDevCfgPutReqDTO_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_CommDevCfgReportReqDTO_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_CommDevCfgReportReqDTO_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_CommDevCfgReportResDTO_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_CommDevCfgReportResDTO_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static block. It is non-null once this class has
   * initialized.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Left non-final because the assigner callback, not a plain assignment, stores it during
   * internalBuildGeneratedFileFrom.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor split into string literals joined with +. Each char stands for
    // one byte. Field names, numbers and types declared in this data must match the hand-coded
    // tags and accessors above, or reflection and the wire code will disagree.
    String[] descriptorData = {
      "\n\020CommDevCfg.proto\"X\n\025CommDevCfgFetchRes" +
      "DTO\022\014\n\004time\030\001 \001(\r\022\013\n\003tid\030\002 \001(\003\022\n\n\002sn\030\003 " +
      "\001(\003\022\n\n\002cp\030\004 \001(\005\022\014\n\004type\030\005 \001(\005\"\214\001\n\025CommDe" +
      "vCfgFetchReqDTO\022\014\n\004time\030\001 \001(\r\022\013\n\003tid\030\002 " +
      "\001(\003\022\013\n\003rid\030\003 \001(\005\022\014\n\004data\030\004 \001(\014\022\013\n\003crc\030\005 " +
      "\001(\005\022\n\n\002sn\030\006 \001(\003\022\n\n\002ap\030\007 \001(\005\022\n\n\002cp\030\010 \001(\005\022\014" +
      "\n\004type\030\t \001(\005\"\212\001\n\023CommDevCfgPutResDTO\022\014\n\004" +
      "time\030\001 \001(\r\022\013\n\003tid\030\002 \001(\003\022\013\n\003rid\030\003 \001(\005\022\014\n\004" +
      "data\030\004 \001(\014\022\013\n\003crc\030\005 \001(\005\022\n\n\002sn\030\006 \001(\003\022\n\n\002a" +
      "p\030\007 \001(\005\022\n\n\002cp\030\010 \001(\005\022\014\n\004type\030\t \001(\005\"X\n\023Comm" +
      "DevCfgPutReqDTO\022\014\n\004time\030\001 \001(\r\022\013\n\003tid\030\002 \001" +
      "(\003\022\n\n\002sn\030\003 \001(\003\022\016\n\006status\030\004 \001(\005\022\n\n\002cp\030\005 \001" +
      "(\005\"\215\001\n\026CommDevCfgReportReqDTO\022\014\n\004time\030\001 " +
      "\001(\r\022\013\n\003tid\030\002 \001(\003\022\013\n\003rid\030\003 \001(\005\022\014\n\004data\030\004 \001" +
      "(\014\022\013\n\003crc\030\005 \001(\005\022\n\n\002sn\030\006 \001(\003\022\n\n\002ap\030\007 \001(\005\022\n\n\002" +
      "cp\030\010 \001(\005\022\014\n\004type\030\t \001(\005\"K\n\026CommDevCfgRepo" +
      "rtResDTO\022\n\n\002sn\030\001 \001(\003\022\013\n\003tid\030\002 \001(\003\022\n\n\002cp\030" +
      "\003 \001(\005\022\014\n\004time\030\004 \001(\rb\006proto3"
    };
    // Callback that internalBuildGeneratedFileFrom invokes with the built FileDescriptor. It
    // stores the descriptor in the static field.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            // Returning null tells the builder that no extension registry is needed for this file.
            return null;
          }
        };
    // Builds and links the file descriptor with no dependency files, as the empty array shows. If
    // the data fails to parse, the exception escapes this static block and class initialization
    // fails.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message indices must follow the order of messages inside the descriptor data: 0 for
    // FetchRes, 1 for FetchReq, 2 for PutRes, 3 for PutReq, 4 for ReportReq and 5 for ReportRes.
    // That order differs from the order of the nested classes above.
    internal_static_CommDevCfgFetchResDTO_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are the camel-case field names the accessor table uses to find methods
    // reflectively. "Time" resolves to getTime, setTime and clearTime. They must be listed in the
    // descriptor's field order.
    internal_static_CommDevCfgFetchResDTO_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_CommDevCfgFetchResDTO_descriptor,
        new String[] { "Time", "Tid", "Sn", "Cp", "Type", });
    internal_static_CommDevCfgFetchReqDTO_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Nine names, because this type has nine fields. A missing or misspelled name breaks
    // reflective access to that field when the table is first used.
    internal_static_CommDevCfgFetchReqDTO_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_CommDevCfgFetchReqDTO_descriptor,
        new String[] { "Time", "Tid", "Rid", "Data", "Crc", "Sn", "Ap", "Cp", "Type", });
    internal_static_CommDevCfgPutResDTO_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_CommDevCfgPutResDTO_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_CommDevCfgPutResDTO_descriptor,
        new String[] { "Time", "Tid", "Rid", "Data", "Crc", "Sn", "Ap", "Cp", "Type", });
    internal_static_CommDevCfgPutReqDTO_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // The list includes "Status", which matches getStatus and setStatus on CommDevCfgPutReqDTO and
    // its Builder.
    internal_static_CommDevCfgPutReqDTO_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_CommDevCfgPutReqDTO_descriptor,
        new String[] { "Time", "Tid", "Sn", "Status", "Cp", });
    internal_static_CommDevCfgReportReqDTO_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_CommDevCfgReportReqDTO_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_CommDevCfgReportReqDTO_descriptor,
        new String[] { "Time", "Tid", "Rid", "Data", "Crc", "Sn", "Ap", "Cp", "Type", });
    internal_static_CommDevCfgReportResDTO_descriptor =
      getDescriptor().getMessageTypes().get(5);
    // The order "Sn", "Tid", "Cp", "Time" follows this type's field numbers 1 to 4, not the
    // time-first order used by the other five types.
    internal_static_CommDevCfgReportResDTO_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_CommDevCfgReportResDTO_descriptor,
        new String[] { "Sn", "Tid", "Cp", "Time", });
  }

}
