// Stand-in for the JSON-RPC library's client (obfuscated name): sends one request and parses the reply's result.
package p1.c.a.s.a;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

public interface b<T> {
    <R> Single<R> a(e request, Function1<? super T, ? extends R> responseParser);
}
