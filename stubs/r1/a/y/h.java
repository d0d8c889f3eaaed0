// Stand-in for RxJava 2's io.reactivex.functions.Function under its obfuscated name: a = apply.
package r1.a.y;

import io.reactivex.functions.Function;

public interface h<T, R> extends Function<T, R> {
    R a(T t) throws Exception;

    @Override
    default R apply(T t) throws Exception {
        return a(t);
    }
}
