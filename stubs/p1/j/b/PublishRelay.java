// Stand-in for RxRelay 2's PublishRelay under the half-obfuscated name p1.j.b.PublishRelay: create = a new b.
package p1.j.b;

public final class PublishRelay {
    private PublishRelay() {
    }

    public static <T> b<T> create() {
        return new b<>();
    }
}
