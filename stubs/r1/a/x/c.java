// Kotlin's lazy under the obfuscated name r1.a.x.c (not an RxJava class). It stays: it is raw, so a
// Kotlin property of a View subclass can delegate to a lookup typed () -> View?, which the real lazy
// does not allow.
package r1.a.x;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class c {
    private c() {
    }

    /** lazy(initializer) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Lazy<T> b(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
