// Stand-in for RxJava 2's io.reactivex.functions.Consumer under its obfuscated name: a = accept.
package r1.a.y;

import io.reactivex.functions.Consumer;

public interface f<T> extends Consumer<T> {
    void a(T t) throws Exception;

    @Override
    default void accept(T t) throws Exception {
        a(t);
    }
}
