/*
 * Holds a protobuf lite message with an int32, two string-to-string maps and a repeated list of
 * Rule messages, and converts it to and from the wire format. writeTo and getSerializedSize cover
 * fields 1 to 4 in the same order and with the same skip rules, delegating each item to Rule's own
 * size and write logic. Parsing runs through dynamicMethod and reads each item with Rule's parser.
 * The maps and list begin as shared frozen empties and are copied before any write, by the builder
 * and the parser alike.
 */
package app.settings;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.List;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class Settings extends GeneratedMessageLite<Settings, Settings.Builder> implements SettingsOrBuilder {
  public int bitField;
  /**
   * Map field 2 here, while Rule keeps its labels_ map as field 4, so the two messages number
   * their maps differently.
   */
  public MapFieldLite<String, String> labels_ = MapFieldLite.emptyMapField();
  /**
   * Map field 3.
   */
  public MapFieldLite<String, String> attributes_ = MapFieldLite.emptyMapField();
  /**
   * Field 4; starts as the shared empty list, which the parser replaces with a mutable copy before
   * adding.
   */
  public Internal.ProtobufList<Rule> items_ = emptyProtobufList();

  /**
   * Field 1; omitted from the encoding when zero.
   */
  public int priority_;

  /**
   * Same pattern as Rule.writeTo with its own field numbers; each item is written as tag 34, its
   * length as a varint, then its bytes, so each Rule is asked for its serialized size.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (priority_ != 0) {
      output.writeInt32(1, priority_);
    }
    for (java.util.Map.Entry<String, String> entry
         : labels_.entrySet()) {
      LabelsDefaults.metadata.serializeTo(output, 2,
               entry.getKey(), entry.getValue());
    }
    for (java.util.Map.Entry<String, String> entry
         : attributes_.entrySet()) {
      AttributesDefaults.metadata.serializeTo(output, 3,
               entry.getKey(), entry.getValue());
    }
    for (int i = 0; i < items_.size(); i++) {
      output.writeMessage(4, items_.get(i));
    }
  }

  /**
   * Cached like Rule's: -1 means not yet computed, and a cached value goes stale if a field
   * changes afterward.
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
    for (java.util.Map.Entry<String, String> entry
         : labels_.entrySet()) {
      size += LabelsDefaults.metadata.computeMessageSize(2,
               entry.getKey(), entry.getValue());
    }
    for (java.util.Map.Entry<String, String> entry
         : attributes_.entrySet()) {
      size += AttributesDefaults.metadata.computeMessageSize(3,
               entry.getKey(), entry.getValue());
    }
    // Each item adds its tag, its length prefix and its body. Example: a Rule holding only
    // priority_ 1 has a 2-byte body, so it adds 1 tag byte, 1 length byte and 2, giving 4.
    for (int i = 0; i < items_.size(); i++) {
      MessageLite item = items_.get(i);
      size += CodedOutputStream.computeTagSize(4)
        + CodedOutputStream.computeMessageSizeNoTag(item);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Same copy-on-write scheme as Rule.Builder, with puts for both maps.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Settings, Builder> implements
      SettingsOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  /**
   * Null key or value throws before copyOnWrite, leaving the builder untouched; an existing key
   * gets its value replaced.
   */
  public Builder putLabels(
      String key,
      String value) {
    if (key == null) { throw new NullPointerException(); }
if (value == null) {
  throw new NullPointerException();
}
copyOnWrite();
Settings message = instance;
MapFieldLite labels = message.labels_;
// labels_ starts as the shared empty map and MAKE_IMMUTABLE makes it immutable, so the map is replaced
// before the put instead of being changed where other messages can see it.
if (!labels.isMutable()) {
  message.labels_ = labels.mutableCopy();
}
message.labels_.put(key, value);
    return this;
  }

  /**
   * Same checks and copy steps as putLabels, applied to attributes_.
   */
  public Builder putAttributes(
      String key,
      String value) {
    if (key == null) { throw new NullPointerException(); }
if (value == null) {
  throw new NullPointerException();
}
copyOnWrite();
Settings message = instance;
MapFieldLite attributes = message.attributes_;
// The shared empty map or a frozen one cannot take a put, so it is replaced by a mutable copy
// first.
if (!attributes.isMutable()) {
  message.attributes_ = attributes.mutableCopy();
}
message.attributes_.put(key, value);
    return this;
  }

  }
  /**
   * Dispatch point like Rule's, with items_ added to freezing, visiting and parsing.
   */
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Settings();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Freezes both maps and the list, so later writes must copy them first.
      case MAKE_IMMUTABLE: {
        labels_.makeImmutable();
        attributes_.makeImmutable();
        items_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Settings other = (Settings) arg1;
        priority_ = visitor.visitInt(priority_ != 0,
            priority_, other.priority_ != 0, other.priority_);
        labels_ = visitor.visitMap(
           labels_, other.labels_);
        attributes_ = visitor.visitMap(
           attributes_, other.attributes_);
        // Under merge, other's items are appended after this list's items.
        items_= visitor.visitList(
            items_, other.items_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField |= other.bitField;
        }
        return this;
      }
      // Unlike Rule, tag 26 is read here as attributes; any other unknown field is skipped, and
      // each item read goes to the end of items_, so items keep their order on the wire.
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
                // Unknown tags go to input.skipField, and the loop stops when it returns false. It also
                // stops on tag 0 at the end of input.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                priority_ = input.readInt32();
                break;
              }
              // Field 2 with length-delimited type 2 gives 18.
              case 18: {
                if (!labels_.isMutable()) {
                  labels_ = labels_.mutableCopy();
                }
                LabelsDefaults.metadata.parseInto(
                    labels_, input, extensionRegistry);
                break;
              }
              // Field 3 with type 2 gives 26.
              case 26: {
                if (!attributes_.isMutable()) {
                  attributes_ = attributes_.mutableCopy();
                }
                AttributesDefaults.metadata.parseInto(
                    attributes_, input, extensionRegistry);
                break;
              }
              // Field 4 with type 2 gives 34; each occurrence is one length-delimited Rule.
              case 34: {
                if (!items_.isModifiable()) {
                  // Swap the immutable list for a larger mutable copy.
                  List list = items_;
                  // Doubles the capacity: a list of 3 items gets room for 6, and an empty list
                  // gets room for 10.
                  int size = list.size();
                  items_ =
                      ((Internal.ProtobufList<Rule>) list).mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
                }
                // readMessage reads the length prefix and lets Rule's parser consume only that
                // many bytes.
                items_.add(
                    input.readMessage(Rule.DEFAULT_INSTANCE.getParserForType(), extensionRegistry));
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped as in Rule, with this partly parsed message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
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
      case GET_PARSER: {
        // Lazy, double-checked creation; the volatile PARSER makes the new parser visible to other
        // threads.
        if (PARSER == null) {
          synchronized (Settings.class) {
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
   * Frozen empty message used as the builder's start and the parser's template.
   */
  public static final Settings DEFAULT_INSTANCE;
  static {
    Settings defaultInstance = new Settings();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static volatile Parser<Settings> PARSER;

  /**
   * String-to-string entry codec, key as field 1 and value as field 2, built on first use.
   */
  public static final class AttributesDefaults {
    public static final MapEntryLite<String, String> metadata;

    static {
      WireFormat.FieldType type = WireFormat.FieldType.STRING;
      metadata = MapEntryLite.newDefaultInstance(type, "", type, "");
    }
  }

  /**
   * Same codec, used for labels_.
   */
  public static final class LabelsDefaults {
    public static final MapEntryLite<String, String> metadata;

    static {
      WireFormat.FieldType type = WireFormat.FieldType.STRING;
      metadata = MapEntryLite.newDefaultInstance(type, "", type, "");
    }
  }
}
