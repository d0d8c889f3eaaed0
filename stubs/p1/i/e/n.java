// Stand-in for protobuf-lite's MapEntryLite under its obfuscated name p1.i.e.n: a map field's entry metadata,
// handing on to the real MapEntryLite to write, size and parse the entries.
package p1.i.e;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class n<K, V> {
  private final MapEntryLite<K, V> entry;

  public n(WireFormat.FieldType keyType, K defaultKey, WireFormat.FieldType valueType, V defaultValue) {
    entry = MapEntryLite.newDefaultInstance(keyType, defaultKey, valueType, defaultValue);
  }

  public void a(CodedOutputStream output, int fieldNumber, K key, V value) throws IOException {
    entry.serializeTo(output, fieldNumber, key, value);
  }

  public int a(int fieldNumber, K key, V value) {
    return entry.computeMessageSize(fieldNumber, key, value);
  }

  public void a(MapFieldLite<K, V> map, CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    entry.parseInto(map, input, extensionRegistry);
  }
}
