// Stand-in for RxRelay 2's SerializedRelay under its obfuscated name: hands on to the relay's serialized form.
package p1.j.b;

public final class e<T> extends c<T> {
    public e(c<T> actual) {
        super(actual.toSerialized());
    }
}
