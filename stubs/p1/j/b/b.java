// Stand-in for RxRelay 2's PublishRelay under its obfuscated name: hands on to one.
package p1.j.b;

import com.jakewharton.rxrelay2.PublishRelay;

public final class b<T> extends c<T> {
    public b() {
        super(PublishRelay.<T>create());
    }
}
