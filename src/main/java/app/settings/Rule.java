/*
 * Holds one protobuf lite message with two int32 fields and two string-to-string maps, and
 * converts it to and from the protobuf wire format. writeTo and getSerializedSize walk the same
 * fields in the same order with the same skip rules, so the size reported matches the bytes
 * written. The runtime reaches construction, freezing, merging, parsing and parser lookup through
 * dynamicMethod, and Settings reads and writes this type as its repeated field 4. New instances
 * share frozen empty maps, and both the builder and the parser copy a map before the first write
 * into it.
 */
package app.settings;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;

public final class Rule extends GeneratedMessageLite<Rule, Rule.Builder> implements RuleOrBuilder {
  public int bitField;
  /**
   * Map field 4; it starts as the shared empty map, so any write must replace it with a mutable
   * copy first.
   */
  public MapFieldLite<String, String> labels_ = MapFieldLite.emptyMapField();
  /**
   * Map field 5, under the same copy-before-write rule as labels_.
   */
  public MapFieldLite<String, String> attributes_ = MapFieldLite.emptyMapField();

  /**
   * Field 1; zero is the default and is left out of the encoding.
   */
  public int priority_;

  /**
   * Field 2; like priority_, it is left out when zero.
   */
  public int count_;

  /**
   * Writes fields in ascending number order and skips ints equal to zero. Each map entry goes out
   * as its own length-delimited entry message under the map's field number, in the map's iteration
   * order, and an empty map writes nothing.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (priority_ != 0) {
      output.writeInt32(1, priority_);
    }
    if (count_ != 0) {
      output.writeInt32(2, count_);
    }
    for (java.util.Map.Entry<String, String> entry
         : labels_.entrySet()) {
      LabelsDefaults.metadata.serializeTo(output, 4,
               entry.getKey(), entry.getValue());
    }
    for (java.util.Map.Entry<String, String> entry
         : attributes_.entrySet()) {
      AttributesDefaults.metadata.serializeTo(output, 5,
               entry.getKey(), entry.getValue());
    }
  }

  /**
   * Returns the cached size unless it is -1, so the fields must not change after the first call.
   * Example: with only priority_ set to 1 the size is one tag byte plus one value byte, 2 in all;
   * with priority_ -1 it is 1 plus 10, since negative int32 values are written as ten-byte
   * varints.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (priority_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, priority_);
    }
    if (count_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, count_);
    }
    for (java.util.Map.Entry<String, String> entry
         : labels_.entrySet()) {
      size += LabelsDefaults.metadata.computeMessageSize(4,
               entry.getKey(), entry.getValue());
    }
    for (java.util.Map.Entry<String, String> entry
         : attributes_.entrySet()) {
      size += AttributesDefaults.metadata.computeMessageSize(5,
               entry.getKey(), entry.getValue());
    }
    // Cached so that a Settings message writing this one as an item, which needs its length before
    // its bytes, does not sum the fields again.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Edits a private copy of the message: the constructor points it at the frozen default instance,
   * and copyOnWrite swaps in a fresh instance before the first change.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Rule, Builder> implements
      RuleOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  /**
   * Rejects a null key or value before copying anything, so a failed call leaves the builder
   * unchanged; putting a key that is already present replaces its value.
   */
  public Builder putAttributes(
      String key,
      String value) {
    if (key == null) { throw new NullPointerException(); }
if (value == null) {
  throw new NullPointerException();
}
copyOnWrite();
Rule message = instance;
MapFieldLite attributes = message.attributes_;
// attributes_ starts as the shared empty map and MAKE_IMMUTABLE makes it immutable, so the map is replaced
// before the put instead of being changed in place.
if (!attributes.isMutable()) {
  message.attributes_ = attributes.mutableCopy();
}
message.attributes_.put(key, value);
    return this;
  }

  }
  /**
   * Single dispatch point through which the lite runtime asks this type to create, freeze, compare
   * or merge, parse, and hand out its default instance or parser; a method not listed ends in
   * UnsupportedOperationException.
   */
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Rule();
      }
      // A non-null result means initialized; no field is required, so the answer is always yes.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Freezes both maps in place; the int fields need no freezing.
      case MAKE_IMMUTABLE: {
        labels_.makeImmutable();
        attributes_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Shared by merging and equality checks, each field passing a nonzero test as its presence
      // flag. Under merge a nonzero value in other replaces this one and zero leaves it: with
      // priority_ 5 here, other's 0 keeps 5 and other's 7 gives 7.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Rule other = (Rule) arg1;
        priority_ = visitor.visitInt(priority_ != 0,
            priority_, other.priority_ != 0, other.priority_);
        count_ = visitor.visitInt(count_ != 0,
            count_, other.count_ != 0, other.count_);
        // Under merge, other's entries are put over this map, so a key present in both ends with
        // other's value.
        labels_ = visitor.visitMap(
           labels_, other.labels_);
        attributes_ = visitor.visitMap(
           attributes_, other.attributes_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField |= other.bitField;
        }
        return this;
      }
      // Reads tags until the end of input or an end-group tag, merging into this instance instead
      // of clearing it: an int seen twice keeps its last value, and a map key seen twice keeps its
      // last entry.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Each tag is the field number shifted left by three, plus the wire type.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags, including 26, go to input.skipField, and the loop stops when it returns
                // false.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Field 1 shifted left by three with varint type 0 gives 8.
              case 8: {

                priority_ = input.readInt32();
                break;
              }
              // Field 2 with varint type 0 gives 16.
              case 16: {

                count_ = input.readInt32();
                break;
              }
              // Field 4 with length-delimited type 2 gives 34; each occurrence carries one entry,
              // parsed into a mutable copy if the map is still shared or frozen.
              case 34: {
                if (!labels_.isMutable()) {
                  labels_ = labels_.mutableCopy();
                }
                LabelsDefaults.metadata.parseInto(
                    labels_, input, extensionRegistry);
                break;
              }
              // Field 5 with type 2 gives 42.
              case 42: {
                if (!attributes_.isMutable()) {
                  attributes_ = attributes_.mutableCopy();
                }
                AttributesDefaults.metadata.parseInto(
                    attributes_, input, extensionRegistry);
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so a parse error leaves as an
            // unchecked one that carries the partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O failures are turned into the same protobuf exception type first, so
            // callers see a single kind of failure.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // After merging, falls through to return the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Builds the parser once with double-checked locking; PARSER being volatile lets other
      // threads see a fully built parser.
      case GET_PARSER: {
        if (PARSER == null) {
          synchronized (Rule.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * The frozen empty message that builders start from and the parser uses as its template.
   */
  public static final Rule DEFAULT_INSTANCE;
  static {
    Rule defaultInstance = new Rule();
    DEFAULT_INSTANCE = defaultInstance;
    // Assigned before freezing; makeImmutable runs the MAKE_IMMUTABLE case on it.
    defaultInstance.makeImmutable();
  }

  public static volatile Parser<Rule> PARSER;

  /**
   * Entry codec for a string-to-string map, where each entry is a small message with the key as
   * field 1 and the value as field 2; the nested class builds it only on first use.
   */
  public static final class AttributesDefaults {
    public static final MapEntryLite<String, String> metadata;

    static {
      WireFormat.FieldType type = WireFormat.FieldType.STRING;
      metadata = MapEntryLite.newDefaultInstance(type, "", type, "");
    }
  }

  /**
   * Same codec as AttributesDefaults, used for labels_.
   */
  public static final class LabelsDefaults {
    public static final MapEntryLite<String, String> metadata;

    static {
      WireFormat.FieldType type = WireFormat.FieldType.STRING;
      metadata = MapEntryLite.newDefaultInstance(type, "", type, "");
    }
  }
}
