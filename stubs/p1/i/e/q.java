// Stand-in for protobuf-lite's MessageLiteOrBuilder under its obfuscated name p1.i.e.q: the real interface.
package p1.i.e;

public interface q extends com.google.protobuf.MessageLiteOrBuilder {
}
