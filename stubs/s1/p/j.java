// Stand-in for Kotlin's kotlin.collections.CollectionsKt under its obfuscated name: hands on to it.
package s1.p;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class j {
    private j() {
    }

    /** firstOrNull(list) */
    public static <T> T a(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** toList(iterable) */
    public static <T> List<T> h(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
