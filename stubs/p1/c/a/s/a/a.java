// Stand-in for the JSON-RPC library's result deserializer (obfuscated name): turns a reply's result into the declared type.
package p1.c.a.s.a;

import java.lang.reflect.Type;

public interface a<T> {
    Object a(Type type, T data);
}
