/*
 * Defines two protocol buffer message types and the file descriptor both use for reflection.
 * AppGetHistPowerRes holds four scalar fields. AppGetHistPowerReq holds thirteen scalar fields and
 * a repeated int32 list. Each message is immutable once made: callers either fill its nested
 * Builder and call build, or parse bytes through the shared PARSER, whose stream constructor reads
 * the input tag by tag. Writing emits only non-zero scalars and a non-empty list, and sizes are
 * cached after the first computation. Unknown tags on the wire are skipped rather than kept. The
 * static block at the end assigns the descriptors that getDescriptor and the field accessor tables
 * read.
 */
package com.obnolio.proto.bean.ld.power;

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

/**
 * Holds both message types and the file-level descriptor; the private constructor below means it
 * is only used through its static members.
 */
public final class AppGetHistPower {
  private AppGetHistPower() {}
  /**
   * No extensions are declared here, so registering adds nothing to the given registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the lite overload; without it this call would resolve to itself and recurse
    // forever.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by the message and its Builder, so code that only reads fields can
   * accept either one.
   */
  public interface AppGetHistPowerResOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>int32 cp = 1;</code>
     */
    int getCp();

    /**
     * <code>int32 oft = 2;</code>
     */
    int getOft();

    /**
     * <code>uint32 time = 3;</code>
     */
    int getTime();

    /**
     * <code>uint32 get_day = 4;</code>
     */
    int getGetDay();
  }
  /**
   * Protobuf type {@code AppGetHistPowerRes}
   */
  public  static final class AppGetHistPowerRes extends
      GeneratedMessageV3 implements
      AppGetHistPowerResOrBuilder {
  /**
   * Fixed at zero so Java serialization does not depend on a hash computed from the class shape.
   */
  private static final long serialVersionUID = 0L;
    // Use AppGetHistPowerRes.newBuilder() to construct.
    private AppGetHistPowerRes(GeneratedMessageV3.Builder<?> builder) {
      // Field values are not taken from the builder here; buildPartial assigns them right after
      // this constructor returns.
      super(builder);
    }
    /**
     * Sets every field to zero, the proto3 default; used for DEFAULT_INSTANCE and as the starting
     * state for parsing.
     */
    private AppGetHistPowerRes() {
      cp_ = 0;
      oft_ = 0;
      time_ = 0;
      getDay_ = 0;
    }

    /**
     * Always reports an empty set, because parsing skips unknown tags and the Builder discards
     * unknown-field sets, so nothing unknown is ever retained.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Parses from a stream by starting at all-zero defaults and overwriting each field whose tag
     * appears; if a field occurs twice on the wire, the last value wins.
     */
    private AppGetHistPowerRes(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Chains to the no-arg constructor first so any field absent from the input stays zero.
      this();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input or at a pushed limit, which ends the loop; every
          // other tag is (field number << 3) | wire type.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are skipped and dropped; skipField returns false on an end-group
              // tag, which also stops parsing.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (varint), since 1 << 3 | 0 = 8; the cases below
            // follow the same rule: 16, 24 and 32 are fields 2, 3 and 4.
            case 8: {

              // readInt32 accepts the ten-byte sign-extended varint, so negative values
              // round-trip.
              cp_ = input.readInt32();
              break;
            }
            case 16: {

              oft_ = input.readInt32();
              break;
            }
            case 24: {

              // readUInt32 returns the raw 32 bits in a Java int, so a wire value of 4294967295
              // comes back as -1.
              time_ = input.readUInt32();
              break;
            }
            case 32: {

              getDay_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception so a caller such as
        // Builder.mergeFrom can still keep the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other stream failures are wrapped, so this constructor only ever throws
        // InvalidProtocolBufferException, always carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so the message is finalised before it escapes either
        // way.
        makeExtensionsImmutable();
      }
    }
    /**
     * Reads the descriptor assigned by the outer class's static block, so calling this forces that
     * block to run first.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return AppGetHistPower.internal_static_AppGetHistPowerRes_descriptor;
    }

    /**
     * Binds the reflective accessors for this class and its Builder on first use; later calls find
     * them already set up.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AppGetHistPower.internal_static_AppGetHistPowerRes_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AppGetHistPowerRes.class, Builder.class);
    }

    /**
     * Field numbers are reused by hashCode and must match the numbers passed to the writer in
     * writeTo.
     */
    public static final int CP_FIELD_NUMBER = 1;
    /**
     * Assigned only by the constructors and by Builder.buildPartial, so the value is fixed once a
     * message is handed out.
     */
    private int cp_;
    /**
     * <code>int32 cp = 1;</code>
     */
    public int getCp() {
      return cp_;
    }

    public static final int OFT_FIELD_NUMBER = 2;
    private int oft_;
    /**
     * <code>int32 oft = 2;</code>
     */
    public int getOft() {
      return oft_;
    }

    public static final int TIME_FIELD_NUMBER = 3;
    /**
     * Holds an unsigned 32-bit value in a signed int; widen with Integer.toUnsignedLong before
     * comparing when values may exceed 2147483647.
     */
    private int time_;
    /**
     * <code>uint32 time = 3;</code>
     */
    public int getTime() {
      return time_;
    }

    public static final int GET_DAY_FIELD_NUMBER = 4;
    private int getDay_;
    /**
     * <code>uint32 get_day = 4;</code>
     */
    public int getGetDay() {
      return getDay_;
    }

    /**
     * Cached answer: -1 means not yet checked, 1 means true, 0 means false; with no required
     * fields the check below only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in field-number order and skips any equal to zero, the proto3 default, so a
     * field set to 0 produces no bytes and an all-zero message writes nothing at all.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (cp_ != 0) {
        output.writeInt32(1, cp_);
      }
      if (oft_ != 0) {
        output.writeInt32(2, oft_);
      }
      if (time_ != 0) {
        output.writeUInt32(3, time_);
      }
      if (getDay_ != 0) {
        output.writeUInt32(4, getDay_);
      }
    }

    /**
     * Sums tag and value sizes for the non-zero fields and caches the total in memoizedSize.
     * Example: cp = 1 alone costs 1 tag byte + 1 varint byte = 2, while cp = -1 costs 1 + 10 = 11
     * because negative int32 values are sign-extended to ten-byte varints.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (cp_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(1, cp_);
      }
      if (oft_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(2, oft_);
      }
      if (time_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(3, time_);
      }
      if (getDay_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(4, getDay_);
      }
      // Caching is sound because the fields cannot change after the message is built.
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the four values one by one; an object of another type falls back to the superclass
     * comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof AppGetHistPowerRes)) {
        return super.equals(obj);
      }
      AppGetHistPowerRes other = (AppGetHistPowerRes) obj;

      boolean result = true;
      result = result && (getCp()
          == other.getCp());
      result = result && (getOft()
          == other.getOft());
      result = result && (getTime()
          == other.getTime());
      result = result && (getGetDay()
          == other.getGetDay());
      return result;
    }

    /**
     * Mixes the descriptor and each field number and value with fixed multipliers and caches the
     * result in memoizedHashCode, where 0 means not yet computed; equal messages hash alike
     * because the same fields feed equals.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + CP_FIELD_NUMBER;
      hash = (53 * hash) + getCp();
      hash = (37 * hash) + OFT_FIELD_NUMBER;
      hash = (53 * hash) + getOft();
      hash = (37 * hash) + TIME_FIELD_NUMBER;
      hash = (53 * hash) + getTime();
      hash = (37 * hash) + GET_DAY_FIELD_NUMBER;
      hash = (53 * hash) + getGetDay();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER, which fails with
     * InvalidProtocolBufferException on malformed bytes.
     */
    public static AppGetHistPowerRes parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AppGetHistPowerRes parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AppGetHistPowerRes parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AppGetHistPowerRes parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads read to the end of input and report stream failures as a plain IOException
     * instead of wrapping them.
     */
    public static AppGetHistPowerRes parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static AppGetHistPowerRes parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; returns null when the stream is already at its end.
     */
    public static AppGetHistPowerRes parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static AppGetHistPowerRes parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static AppGetHistPowerRes parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static AppGetHistPowerRes parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // The default instance turns into an empty Builder through toBuilder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AppGetHistPowerRes prototype) {
      // Copies only the prototype's non-zero fields; on an empty builder the outcome equals the
      // prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped for it.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message sits inside a parent builder, so that edits here are reported to the
     * parent.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code AppGetHistPowerRes}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        AppGetHistPowerResOrBuilder {
      /**
       * Builder-side descriptor, identical to the message's own.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return AppGetHistPower.internal_static_AppGetHistPowerRes_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return AppGetHistPower.internal_static_AppGetHistPowerRes_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                AppGetHistPowerRes.class, Builder.class);
      }

      // Construct using AppGetHistPower.AppGetHistPowerRes.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (AppGetHistPowerRes.alwaysUseFieldBuilders) {
        }
      }
      /**
       * The superclass clears its own state first; then each field returns to zero, and the
       * builder is returned for chaining.
       */
      public Builder clear() {
        super.clear();
        cp_ = 0;

        oft_ = 0;

        time_ = 0;

        getDay_ = 0;

        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return AppGetHistPower.internal_static_AppGetHistPowerRes_descriptor;
      }

      public AppGetHistPowerRes getDefaultInstanceForType() {
        return AppGetHistPowerRes.getDefaultInstance();
      }

      /**
       * isInitialized always returns true for this type, so in practice build never throws and
       * behaves like buildPartial.
       */
      public AppGetHistPowerRes build() {
        AppGetHistPowerRes result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the four ints by value into a new message, so later setter calls on this builder do
       * not affect messages already built.
       */
      public AppGetHistPowerRes buildPartial() {
        AppGetHistPowerRes result = new AppGetHistPowerRes(this);
        result.cp_ = cp_;
        result.oft_ = oft_;
        result.time_ = time_;
        result.getDay_ = getDay_;
        // Tells the builder base class that a message has been produced from it.
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }
      /**
       * The reflective setters defer to the superclass, which finds the right accessor through the
       * field accessor table; the casts only narrow the return type for chaining.
       */
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * A message of the same type takes the typed path below; any other message is merged
       * reflectively by the superclass.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof AppGetHistPowerRes) {
          return mergeFrom((AppGetHistPowerRes)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only non-zero fields, so a merge can overwrite a value but never reset one to 0.
       * Example: builder cp = 5 merged with other cp = 0 keeps 5, while other cp = 7 gives 7.
       */
      public Builder mergeFrom(AppGetHistPowerRes other) {
        // The default instance has only zeros, so merging it would change nothing.
        if (other == AppGetHistPowerRes.getDefaultInstance()) return this;
        if (other.getCp() != 0) {
          setCp(other.getCp());
        }
        if (other.getOft() != 0) {
          setOft(other.getOft());
        }
        if (other.getTime() != 0) {
          setTime(other.getTime());
        }
        if (other.getGetDay() != 0) {
          setGetDay(other.getGetDay());
        }
        onChanged();
        return this;
      }

      /**
       * No field is required, so a builder is complete in every state.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message and merges it in. If parsing fails, the finally block still merges
       * the fields read before the error and then rethrows, so the builder may keep partial data.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        AppGetHistPowerRes parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // unwrapIOException rethrows the underlying stream error when there is one, instead of
          // the parse exception.
          parsedMessage = (AppGetHistPowerRes) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Mutable copy of field 1, edited through the setter and clearer below and copied out by
       * buildPartial.
       */
      private int cp_ ;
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

        cp_ = value;
        // onChanged marks the builder dirty and notifies any parent builder; the remaining setters
        // and clearers follow the same pattern.
        onChanged();
        return this;
      }
      /**
       * <code>int32 cp = 1;</code>
       */
      public Builder clearCp() {

        // Clearing to 0 is the same as never setting the field, so the next build writes nothing
        // for it.
        cp_ = 0;
        onChanged();
        return this;
      }

      private int oft_ ;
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

      private int time_ ;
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

      private int getDay_ ;
      /**
       * <code>uint32 get_day = 4;</code>
       */
      public int getGetDay() {
        return getDay_;
      }
      /**
       * <code>uint32 get_day = 4;</code>
       */
      public Builder setGetDay(int value) {

        getDay_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 get_day = 4;</code>
       */
      public Builder clearGetDay() {

        getDay_ = 0;
        onChanged();
        return this;
      }
      /**
       * Ignores the given set and keeps nothing, matching getUnknownFields, so unknown fields
       * never reach a built message.
       */
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    /**
     * Shared all-zero instance; toBuilder and mergeFrom compare against it by identity to skip
     * needless copying.
     */
    private static final AppGetHistPowerRes DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AppGetHistPowerRes();
    }

    public static AppGetHistPowerRes getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Holds no state, so one instance serves every parse; each call constructs a fresh message
     * from the stream.
     */
    private static final Parser<AppGetHistPowerRes>
        PARSER = new AbstractParser<AppGetHistPowerRes>() {
      public AppGetHistPowerRes parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AppGetHistPowerRes(input, extensionRegistry);
      }
    };

    public static Parser<AppGetHistPowerRes> parser() {
      return PARSER;
    }

    @Override
    public Parser<AppGetHistPowerRes> getParserForType() {
      return PARSER;
    }

    public AppGetHistPowerRes getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by AppGetHistPowerReq and its Builder, including list accessors for the
   * repeated field.
   */
  public interface AppGetHistPowerReqOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>int64 sn = 1;</code>
     */
    long getSn();

    /**
     * <code>int32 ap = 2;</code>
     */
    int getAp();

    /**
     * <code>int32 cp = 3;</code>
     */
    int getCp();

    /**
     * <code>int32 oft = 4;</code>
     */
    int getOft();

    /**
     * <code>uint32 time = 5;</code>
     */
    int getTime();

    /**
     * <code>uint32 time_st = 6;</code>
     */
    int getTimeSt();

    /**
     * <code>uint32 l_time_start = 7;</code>
     */
    int getLTimeStart();

    /**
     * <code>uint32 abs_time_start = 8;</code>
     */
    int getAbsTimeStart();

    /**
     * <code>uint32 step_time = 9;</code>
     */
    int getStepTime();

    /**
     * <code>uint32 r_p = 10;</code>
     */
    int getRP();

    /**
     * <code>uint32 et = 11;</code>
     */
    int getEt();

    /**
     * <code>uint32 ed = 12;</code>
     */
    int getEd();

    /**
     * <code>repeated int32 p = 13;</code>
     */
    java.util.List<Integer> getPList();
    /**
     * <code>repeated int32 p = 13;</code>
     */
    int getPCount();
    /**
     * <code>repeated int32 p = 13;</code>
     */
    int getP(int index);

    /**
     * <code>uint32 warn_num = 14;</code>
     */
    int getWarnNum();
  }
  /**
   * Protobuf type {@code AppGetHistPowerReq}
   */
  public  static final class AppGetHistPowerReq extends
      GeneratedMessageV3 implements
      AppGetHistPowerReqOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use AppGetHistPowerReq.newBuilder() to construct.
    private AppGetHistPowerReq(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Scalars start at zero and the list starts as the shared immutable empty list.
     */
    private AppGetHistPowerReq() {
      sn_ = 0L;
      ap_ = 0;
      cp_ = 0;
      oft_ = 0;
      time_ = 0;
      timeSt_ = 0;
      lTimeStart_ = 0;
      absTimeStart_ = 0;
      stepTime_ = 0;
      rP_ = 0;
      et_ = 0;
      ed_ = 0;
      // Parsing replaces this empty list with a new ArrayList only when the first element actually
      // arrives.
      p_ = java.util.Collections.emptyList();
      warnNum_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Stream constructor for the larger message; same tag loop as above, with extra handling for
     * the repeated field.
     */
    private AppGetHistPowerReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Local flag: bit 0x00001000 set means p_ already points at an ArrayList created by this
      // parse, which may be appended to.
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
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              // Field 1 is int64 here, so readInt64 keeps all 64 bits.
              sn_ = input.readInt64();
              break;
            }
            case 16: {

              ap_ = input.readInt32();
              break;
            }
            case 24: {

              cp_ = input.readInt32();
              break;
            }
            case 32: {

              oft_ = input.readInt32();
              break;
            }
            case 40: {

              // Tags 40 to 96 are fields 5 to 12 as varints (5 << 3 = 40 up to 12 << 3 = 96); all
              // are read as unsigned 32-bit values into ints.
              time_ = input.readUInt32();
              break;
            }
            case 48: {

              timeSt_ = input.readUInt32();
              break;
            }
            case 56: {

              lTimeStart_ = input.readUInt32();
              break;
            }
            case 64: {

              absTimeStart_ = input.readUInt32();
              break;
            }
            case 72: {

              stepTime_ = input.readUInt32();
              break;
            }
            case 80: {

              rP_ = input.readUInt32();
              break;
            }
            case 88: {

              et_ = input.readUInt32();
              break;
            }
            case 96: {

              ed_ = input.readUInt32();
              break;
            }
            // Tag 104 is field 13 unpacked (13 << 3 | 0): each element carries its own tag and is
            // appended in arrival order.
            case 104: {
              if (!((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
                p_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00001000;
              }
              p_.add(input.readInt32());
              break;
            }
            // Tag 106 is field 13 packed (13 << 3 | 2): a byte length followed by back-to-back
            // varints. Both forms are accepted, may be mixed, and append to the same list.
            case 106: {
              int length = input.readRawVarint32();
              // The limit confines reads to the packed block so the loop below stops at its end;
              // popLimit then restores the outer limit.
              int limit = input.pushLimit(length);
              // A zero-length block creates no list, so an empty packed field leaves p_ as the
              // shared empty list.
              if (!((mutable_bitField0_ & 0x00001000) == 0x00001000) && input.getBytesUntilLimit() > 0) {
                p_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00001000;
              }
              while (input.getBytesUntilLimit() > 0) {
                p_.add(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            case 112: {

              warnNum_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Wraps the list read-only whenever one was created, even on failure, so the partial
        // message carried by an exception cannot be altered through p_.
        if (((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
          p_ = java.util.Collections.unmodifiableList(p_);
        }
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return AppGetHistPower.internal_static_AppGetHistPowerReq_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AppGetHistPower.internal_static_AppGetHistPowerReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AppGetHistPowerReq.class, Builder.class);
    }

    private int bitField0_;
    public static final int SN_FIELD_NUMBER = 1;
    /**
     * Field 1 is 64-bit, unlike the message's other scalars.
     */
    private long sn_;
    /**
     * <code>int64 sn = 1;</code>
     */
    public long getSn() {
      return sn_;
    }

    public static final int AP_FIELD_NUMBER = 2;
    private int ap_;
    /**
     * <code>int32 ap = 2;</code>
     */
    public int getAp() {
      return ap_;
    }

    public static final int CP_FIELD_NUMBER = 3;
    private int cp_;
    /**
     * <code>int32 cp = 3;</code>
     */
    public int getCp() {
      return cp_;
    }

    public static final int OFT_FIELD_NUMBER = 4;
    private int oft_;
    /**
     * <code>int32 oft = 4;</code>
     */
    public int getOft() {
      return oft_;
    }

    public static final int TIME_FIELD_NUMBER = 5;
    private int time_;
    /**
     * <code>uint32 time = 5;</code>
     */
    public int getTime() {
      return time_;
    }

    public static final int TIME_ST_FIELD_NUMBER = 6;
    private int timeSt_;
    /**
     * <code>uint32 time_st = 6;</code>
     */
    public int getTimeSt() {
      return timeSt_;
    }

    public static final int L_TIME_START_FIELD_NUMBER = 7;
    private int lTimeStart_;
    /**
     * <code>uint32 l_time_start = 7;</code>
     */
    public int getLTimeStart() {
      return lTimeStart_;
    }

    public static final int ABS_TIME_START_FIELD_NUMBER = 8;
    private int absTimeStart_;
    /**
     * <code>uint32 abs_time_start = 8;</code>
     */
    public int getAbsTimeStart() {
      return absTimeStart_;
    }

    public static final int STEP_TIME_FIELD_NUMBER = 9;
    private int stepTime_;
    /**
     * <code>uint32 step_time = 9;</code>
     */
    public int getStepTime() {
      return stepTime_;
    }

    public static final int R_P_FIELD_NUMBER = 10;
    private int rP_;
    /**
     * <code>uint32 r_p = 10;</code>
     */
    public int getRP() {
      return rP_;
    }

    public static final int ET_FIELD_NUMBER = 11;
    private int et_;
    /**
     * <code>uint32 et = 11;</code>
     */
    public int getEt() {
      return et_;
    }

    public static final int ED_FIELD_NUMBER = 12;
    private int ed_;
    /**
     * <code>uint32 ed = 12;</code>
     */
    public int getEd() {
      return ed_;
    }

    public static final int P_FIELD_NUMBER = 13;
    /**
     * Either the shared empty list or an unmodifiable wrapper once construction ends, so getPList
     * can return it directly.
     */
    private java.util.List<Integer> p_;
    /**
     * <code>repeated int32 p = 13;</code>
     */
    public java.util.List<Integer>
        getPList() {
      return p_;
    }
    /**
     * <code>repeated int32 p = 13;</code>
     */
    public int getPCount() {
      return p_.size();
    }
    /**
     * <code>repeated int32 p = 13;</code>
     */
    public int getP(int index) {
      // Unboxes the stored Integer; an index outside 0 to getPCount() - 1 throws
      // IndexOutOfBoundsException.
      return p_.get(index);
    }
    /**
     * Byte length of the packed list's values, set by getSerializedSize and read by writeTo for
     * the length prefix; -1 until sizes are computed.
     */
    private int pMemoizedSerializedSize = -1;

    public static final int WARN_NUM_FIELD_NUMBER = 14;
    private int warnNum_;
    /**
     * <code>uint32 warn_num = 14;</code>
     */
    public int getWarnNum() {
      return warnNum_;
    }

    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called for its side effect: it fills pMemoizedSerializedSize, which the packed length
      // prefix below needs; without it the first write would emit -1 as the length.
      getSerializedSize();
      if (sn_ != 0L) {
        output.writeInt64(1, sn_);
      }
      if (ap_ != 0) {
        output.writeInt32(2, ap_);
      }
      if (cp_ != 0) {
        output.writeInt32(3, cp_);
      }
      if (oft_ != 0) {
        output.writeInt32(4, oft_);
      }
      if (time_ != 0) {
        output.writeUInt32(5, time_);
      }
      if (timeSt_ != 0) {
        output.writeUInt32(6, timeSt_);
      }
      if (lTimeStart_ != 0) {
        output.writeUInt32(7, lTimeStart_);
      }
      if (absTimeStart_ != 0) {
        output.writeUInt32(8, absTimeStart_);
      }
      if (stepTime_ != 0) {
        output.writeUInt32(9, stepTime_);
      }
      if (rP_ != 0) {
        output.writeUInt32(10, rP_);
      }
      if (et_ != 0) {
        output.writeUInt32(11, et_);
      }
      if (ed_ != 0) {
        output.writeUInt32(12, ed_);
      }
      // The list is always written packed: tag 106 once, then the byte length, then each value
      // without a tag; an empty list writes nothing, and the loop below then runs zero times.
      if (getPList().size() > 0) {
        output.writeUInt32NoTag(106);
        output.writeUInt32NoTag(pMemoizedSerializedSize);
      }
      for (int i = 0; i < p_.size(); i++) {
        output.writeInt32NoTag(p_.get(i));
      }
      if (warnNum_ != 0) {
        output.writeUInt32(14, warnNum_);
      }
    }

    /**
     * Same zero-skipping sum as the smaller message, plus the packed list's tag, length prefix and
     * data.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (sn_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, sn_);
      }
      if (ap_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(2, ap_);
      }
      if (cp_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, cp_);
      }
      if (oft_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(4, oft_);
      }
      if (time_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(5, time_);
      }
      if (timeSt_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(6, timeSt_);
      }
      if (lTimeStart_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(7, lTimeStart_);
      }
      if (absTimeStart_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(8, absTimeStart_);
      }
      if (stepTime_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(9, stepTime_);
      }
      if (rP_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(10, rP_);
      }
      if (et_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(11, et_);
      }
      if (ed_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(12, ed_);
      }
      {
        // Example: p = [1, 300, -1] gives value sizes 1 + 2 + 10 = 13, so the field costs 13 + 1
        // tag byte + 1 length byte = 15.
        int dataSize = 0;
        for (int i = 0; i < p_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt32SizeNoTag(p_.get(i));
        }
        size += dataSize;
        if (!getPList().isEmpty()) {
          // One byte for tag 106, which is below 128 and so fits in a single varint byte.
          size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        // Stored even for an empty list (as 0); writeTo reads it only when the list is non-empty.
        pMemoizedSerializedSize = dataSize;
      }
      if (warnNum_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(14, warnNum_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * The list compares element by element in order, so [1, 2] and [2, 1] are unequal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof AppGetHistPowerReq)) {
        return super.equals(obj);
      }
      AppGetHistPowerReq other = (AppGetHistPowerReq) obj;

      boolean result = true;
      result = result && (getSn()
          == other.getSn());
      result = result && (getAp()
          == other.getAp());
      result = result && (getCp()
          == other.getCp());
      result = result && (getOft()
          == other.getOft());
      result = result && (getTime()
          == other.getTime());
      result = result && (getTimeSt()
          == other.getTimeSt());
      result = result && (getLTimeStart()
          == other.getLTimeStart());
      result = result && (getAbsTimeStart()
          == other.getAbsTimeStart());
      result = result && (getStepTime()
          == other.getStepTime());
      result = result && (getRP()
          == other.getRP());
      result = result && (getEt()
          == other.getEt());
      result = result && (getEd()
          == other.getEd());
      result = result && getPList()
          .equals(other.getPList());
      result = result && (getWarnNum()
          == other.getWarnNum());
      return result;
    }

    /**
     * sn is folded to an int with Internal.hashLong, and the list contributes only when non-empty,
     * just as writeTo omits an empty list.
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
      hash = (37 * hash) + AP_FIELD_NUMBER;
      hash = (53 * hash) + getAp();
      hash = (37 * hash) + CP_FIELD_NUMBER;
      hash = (53 * hash) + getCp();
      hash = (37 * hash) + OFT_FIELD_NUMBER;
      hash = (53 * hash) + getOft();
      hash = (37 * hash) + TIME_FIELD_NUMBER;
      hash = (53 * hash) + getTime();
      hash = (37 * hash) + TIME_ST_FIELD_NUMBER;
      hash = (53 * hash) + getTimeSt();
      hash = (37 * hash) + L_TIME_START_FIELD_NUMBER;
      hash = (53 * hash) + getLTimeStart();
      hash = (37 * hash) + ABS_TIME_START_FIELD_NUMBER;
      hash = (53 * hash) + getAbsTimeStart();
      hash = (37 * hash) + STEP_TIME_FIELD_NUMBER;
      hash = (53 * hash) + getStepTime();
      hash = (37 * hash) + R_P_FIELD_NUMBER;
      hash = (53 * hash) + getRP();
      hash = (37 * hash) + ET_FIELD_NUMBER;
      hash = (53 * hash) + getEt();
      hash = (37 * hash) + ED_FIELD_NUMBER;
      hash = (53 * hash) + getEd();
      if (getPCount() > 0) {
        hash = (37 * hash) + P_FIELD_NUMBER;
        hash = (53 * hash) + getPList().hashCode();
      }
      hash = (37 * hash) + WARN_NUM_FIELD_NUMBER;
      hash = (53 * hash) + getWarnNum();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * These overloads behave like those of AppGetHistPowerRes, delegating to this type's PARSER.
     */
    public static AppGetHistPowerReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AppGetHistPowerReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AppGetHistPowerReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AppGetHistPowerReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AppGetHistPowerReq parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static AppGetHistPowerReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static AppGetHistPowerReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static AppGetHistPowerReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static AppGetHistPowerReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static AppGetHistPowerReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merge rules of mergeFrom apply, so the list is appended onto an empty list and ends up
     * shared with the prototype.
     */
    public static Builder newBuilder(AppGetHistPowerReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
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
     * Protobuf type {@code AppGetHistPowerReq}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        AppGetHistPowerReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return AppGetHistPower.internal_static_AppGetHistPowerReq_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return AppGetHistPower.internal_static_AppGetHistPowerReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                AppGetHistPowerReq.class, Builder.class);
      }

      // Construct using AppGetHistPower.AppGetHistPowerReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (AppGetHistPowerReq.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every scalar to zero and the list to the shared empty list.
       */
      public Builder clear() {
        super.clear();
        sn_ = 0L;

        ap_ = 0;

        cp_ = 0;

        oft_ = 0;

        time_ = 0;

        timeSt_ = 0;

        lTimeStart_ = 0;

        absTimeStart_ = 0;

        stepTime_ = 0;

        rP_ = 0;

        et_ = 0;

        ed_ = 0;

        p_ = java.util.Collections.emptyList();
        // Clearing the ownership bit makes the next list edit copy rather than write into the
        // shared empty list.
        bitField0_ = (bitField0_ & ~0x00001000);
        warnNum_ = 0;

        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return AppGetHistPower.internal_static_AppGetHistPowerReq_descriptor;
      }

      public AppGetHistPowerReq getDefaultInstanceForType() {
        return AppGetHistPowerReq.getDefaultInstance();
      }

      public AppGetHistPowerReq build() {
        AppGetHistPowerReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the scalars by value, then hands the list over to the new message.
       */
      public AppGetHistPowerReq buildPartial() {
        AppGetHistPowerReq result = new AppGetHistPowerReq(this);
        int to_bitField0_ = 0;
        result.sn_ = sn_;
        result.ap_ = ap_;
        result.cp_ = cp_;
        result.oft_ = oft_;
        result.time_ = time_;
        result.timeSt_ = timeSt_;
        result.lTimeStart_ = lTimeStart_;
        result.absTimeStart_ = absTimeStart_;
        result.stepTime_ = stepTime_;
        result.rP_ = rP_;
        result.et_ = et_;
        result.ed_ = ed_;
        // The list is wrapped read-only and the ownership bit cleared, so the message and this
        // builder can share one list; the builder's next edit copies it first through
        // ensurePIsMutable.
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
          p_ = java.util.Collections.unmodifiableList(p_);
          bitField0_ = (bitField0_ & ~0x00001000);
        }
        result.p_ = p_;
        result.warnNum_ = warnNum_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      public Builder mergeFrom(Message other) {
        if (other instanceof AppGetHistPowerReq) {
          return mergeFrom((AppGetHistPowerReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars follow the non-zero rule, so a zero in other never overwrites; the list is
       * appended to, never replaced.
       */
      public Builder mergeFrom(AppGetHistPowerReq other) {
        if (other == AppGetHistPowerReq.getDefaultInstance()) return this;
        if (other.getSn() != 0L) {
          setSn(other.getSn());
        }
        if (other.getAp() != 0) {
          setAp(other.getAp());
        }
        if (other.getCp() != 0) {
          setCp(other.getCp());
        }
        if (other.getOft() != 0) {
          setOft(other.getOft());
        }
        if (other.getTime() != 0) {
          setTime(other.getTime());
        }
        if (other.getTimeSt() != 0) {
          setTimeSt(other.getTimeSt());
        }
        if (other.getLTimeStart() != 0) {
          setLTimeStart(other.getLTimeStart());
        }
        if (other.getAbsTimeStart() != 0) {
          setAbsTimeStart(other.getAbsTimeStart());
        }
        if (other.getStepTime() != 0) {
          setStepTime(other.getStepTime());
        }
        if (other.getRP() != 0) {
          setRP(other.getRP());
        }
        if (other.getEt() != 0) {
          setEt(other.getEt());
        }
        if (other.getEd() != 0) {
          setEd(other.getEd());
        }
        if (!other.p_.isEmpty()) {
          // An empty list here simply adopts other's immutable list and marks it not owned,
          // avoiding a copy. Example: [] merged with [4, 5] shares that list, while [1] merged
          // with [4, 5] copies first and becomes [1, 4, 5].
          if (p_.isEmpty()) {
            p_ = other.p_;
            bitField0_ = (bitField0_ & ~0x00001000);
          } else {
            ensurePIsMutable();
            p_.addAll(other.p_);
          }
          onChanged();
        }
        if (other.getWarnNum() != 0) {
          setWarnNum(other.getWarnNum());
        }
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * On a parse failure the partial message is still merged before the exception is rethrown,
       * as in the smaller message's Builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        AppGetHistPowerReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AppGetHistPowerReq) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Only bit 0x00001000 is used: set while p_ is a private ArrayList this builder may change
       * in place.
       */
      private int bitField0_;

      /**
       * Builder copies of the scalars; each setter stores its value and calls onChanged, and each
       * clearer restores zero.
       */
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

      private int ap_ ;
      /**
       * <code>int32 ap = 2;</code>
       */
      public int getAp() {
        return ap_;
      }
      /**
       * <code>int32 ap = 2;</code>
       */
      public Builder setAp(int value) {

        ap_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 ap = 2;</code>
       */
      public Builder clearAp() {

        ap_ = 0;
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

      private int oft_ ;
      /**
       * <code>int32 oft = 4;</code>
       */
      public int getOft() {
        return oft_;
      }
      /**
       * <code>int32 oft = 4;</code>
       */
      public Builder setOft(int value) {

        oft_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 oft = 4;</code>
       */
      public Builder clearOft() {

        oft_ = 0;
        onChanged();
        return this;
      }

      private int time_ ;
      /**
       * <code>uint32 time = 5;</code>
       */
      public int getTime() {
        return time_;
      }
      /**
       * <code>uint32 time = 5;</code>
       */
      public Builder setTime(int value) {

        time_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 time = 5;</code>
       */
      public Builder clearTime() {

        time_ = 0;
        onChanged();
        return this;
      }

      private int timeSt_ ;
      /**
       * <code>uint32 time_st = 6;</code>
       */
      public int getTimeSt() {
        return timeSt_;
      }
      /**
       * <code>uint32 time_st = 6;</code>
       */
      public Builder setTimeSt(int value) {

        timeSt_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 time_st = 6;</code>
       */
      public Builder clearTimeSt() {

        timeSt_ = 0;
        onChanged();
        return this;
      }

      private int lTimeStart_ ;
      /**
       * <code>uint32 l_time_start = 7;</code>
       */
      public int getLTimeStart() {
        return lTimeStart_;
      }
      /**
       * <code>uint32 l_time_start = 7;</code>
       */
      public Builder setLTimeStart(int value) {

        lTimeStart_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 l_time_start = 7;</code>
       */
      public Builder clearLTimeStart() {

        lTimeStart_ = 0;
        onChanged();
        return this;
      }

      private int absTimeStart_ ;
      /**
       * <code>uint32 abs_time_start = 8;</code>
       */
      public int getAbsTimeStart() {
        return absTimeStart_;
      }
      /**
       * <code>uint32 abs_time_start = 8;</code>
       */
      public Builder setAbsTimeStart(int value) {

        absTimeStart_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 abs_time_start = 8;</code>
       */
      public Builder clearAbsTimeStart() {

        absTimeStart_ = 0;
        onChanged();
        return this;
      }

      private int stepTime_ ;
      /**
       * <code>uint32 step_time = 9;</code>
       */
      public int getStepTime() {
        return stepTime_;
      }
      /**
       * <code>uint32 step_time = 9;</code>
       */
      public Builder setStepTime(int value) {

        stepTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 step_time = 9;</code>
       */
      public Builder clearStepTime() {

        stepTime_ = 0;
        onChanged();
        return this;
      }

      private int rP_ ;
      /**
       * <code>uint32 r_p = 10;</code>
       */
      public int getRP() {
        return rP_;
      }
      /**
       * <code>uint32 r_p = 10;</code>
       */
      public Builder setRP(int value) {

        rP_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 r_p = 10;</code>
       */
      public Builder clearRP() {

        rP_ = 0;
        onChanged();
        return this;
      }

      private int et_ ;
      /**
       * <code>uint32 et = 11;</code>
       */
      public int getEt() {
        return et_;
      }
      /**
       * <code>uint32 et = 11;</code>
       */
      public Builder setEt(int value) {

        et_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 et = 11;</code>
       */
      public Builder clearEt() {

        et_ = 0;
        onChanged();
        return this;
      }

      private int ed_ ;
      /**
       * <code>uint32 ed = 12;</code>
       */
      public int getEd() {
        return ed_;
      }
      /**
       * <code>uint32 ed = 12;</code>
       */
      public Builder setEd(int value) {

        ed_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 ed = 12;</code>
       */
      public Builder clearEd() {

        ed_ = 0;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list; every mutator calls ensurePIsMutable before
       * touching it.
       */
      private java.util.List<Integer> p_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write: the first edit after construction, clear, clearP, buildPartial or adopting
       * another list copies p_ into a new ArrayList, and later edits reuse that copy.
       */
      private void ensurePIsMutable() {
        if (!((bitField0_ & 0x00001000) == 0x00001000)) {
          p_ = new java.util.ArrayList<Integer>(p_);
          bitField0_ |= 0x00001000;
         }
      }
      /**
       * <code>repeated int32 p = 13;</code>
       */
      public java.util.List<Integer>
          getPList() {
        // Returns a read-only view, so changes must go through setP, addP or addAllP; the view
        // shows later edits made through those methods.
        return java.util.Collections.unmodifiableList(p_);
      }
      /**
       * <code>repeated int32 p = 13;</code>
       */
      public int getPCount() {
        return p_.size();
      }
      /**
       * <code>repeated int32 p = 13;</code>
       */
      public int getP(int index) {
        return p_.get(index);
      }
      /**
       * <code>repeated int32 p = 13;</code>
       */
      public Builder setP(
          int index, int value) {
        // Only replaces an existing element; the index must be below getPCount() or ArrayList.set
        // throws.
        ensurePIsMutable();
        p_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 p = 13;</code>
       */
      public Builder addP(int value) {
        // Appends at the end, after any elements already merged or added.
        ensurePIsMutable();
        p_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 p = 13;</code>
       */
      public Builder addAllP(
          Iterable<? extends Integer> values) {
        // Appends every value in iteration order using the library's bulk-add helper.
        ensurePIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, p_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 p = 13;</code>
       */
      public Builder clearP() {
        // Replaces the list instead of emptying it, since a message built earlier may share the
        // old list and its read-only wrapper.
        p_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00001000);
        onChanged();
        return this;
      }

      private int warnNum_ ;
      /**
       * <code>uint32 warn_num = 14;</code>
       */
      public int getWarnNum() {
        return warnNum_;
      }
      /**
       * <code>uint32 warn_num = 14;</code>
       */
      public Builder setWarnNum(int value) {

        warnNum_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 warn_num = 14;</code>
       */
      public Builder clearWarnNum() {

        warnNum_ = 0;
        onChanged();
        return this;
      }
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    /**
     * Shared all-zero request instance, with the empty list, used for identity shortcuts in
     * toBuilder and mergeFrom.
     */
    private static final AppGetHistPowerReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AppGetHistPowerReq();
    }

    public static AppGetHistPowerReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<AppGetHistPowerReq>
        PARSER = new AbstractParser<AppGetHistPowerReq>() {
      public AppGetHistPowerReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AppGetHistPowerReq(input, extensionRegistry);
      }
    };

    public static Parser<AppGetHistPowerReq> parser() {
      return PARSER;
    }

    @Override
    public Parser<AppGetHistPowerReq> getParserForType() {
      return PARSER;
    }

    public AppGetHistPowerReq getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Per-message descriptors and accessor tables, assigned once by the static block below and read
   * by each message's getDescriptor and internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor
    internal_static_AppGetHistPowerRes_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_AppGetHistPowerRes_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_AppGetHistPowerReq_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_AppGetHistPowerReq_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback rather than directly in the
   * static block.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema split across string literals and read by the library; it must agree with
    // the field numbers and types that the parsing and writing code above uses.
    String[] descriptorData = {
      "\n\025AppGetHistPower.proto\"L\n\022AppGetHistPow" +
      "erRes\022\n\n\002cp\030\001 \001(\005\022\013\n\003oft\030\002 \001(\005\022\014\n\004time\030" +
      "\003 \001(\r\022\017\n\007get_day\030\004 \001(\r\"\347\001\n\022AppGetHistPo" +
      "werReq\022\n\n\002sn\030\001 \001(\003\022\n\n\002ap\030\002 \001(\005\022\n\n\002cp\030\003 \001(" +
      "\005\022\013\n\003oft\030\004 \001(\005\022\014\n\004time\030\005 \001(\r\022\017\n\007time_st\030" +
      "\006 \001(\r\022\024\n\014l_time_start\030\007 \001(\r\022\026\n\016abs_time" +
      "_start\030\010 \001(\r\022\021\n\tstep_time\030\t \001(\r\022\013\n\003r_p\030\n" +
      " \001(\r\022\n\n\002et\030\013 \001(\r\022\n\n\002ed\030\014 \001(\r\022\t\n\001p\030\r \003(\005\022" +
      "\020\n\010warn_num\030\016 \001(\rb\006proto3"
    };
    // Stores the built file descriptor once the library has assembled it.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          // Called back by the library with the built root; returning null means no extension
          // registry has to be filled.
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor with no dependencies; the assigner stores it in descriptor before
    // the lookups below run.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types are looked up by position, so get(0) must stay the Res descriptor and get(1)
    // the Req descriptor.
    internal_static_AppGetHistPowerRes_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Camel-case field names that the library uses to find accessor methods such as getCp and
    // setCp; their order must match the field order in the descriptor.
    internal_static_AppGetHistPowerRes_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_AppGetHistPowerRes_descriptor,
        new String[] { "Cp", "Oft", "Time", "GetDay", });
    internal_static_AppGetHistPowerReq_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Fourteen names, one per request field, in field-number order; "P" resolves to the list
    // accessors such as getPList and getPCount.
    internal_static_AppGetHistPowerReq_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_AppGetHistPowerReq_descriptor,
        new String[] { "Sn", "Ap", "Cp", "Oft", "Time", "TimeSt", "LTimeStart", "AbsTimeStart", "StepTime", "RP", "Et", "Ed", "P", "WarnNum", });
  }

}
