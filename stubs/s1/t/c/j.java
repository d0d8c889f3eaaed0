// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under its obfuscated name: hands on to it.
package s1.t.c;

import kotlin.jvm.internal.Intrinsics;

public class j {
    /** Intrinsics.checkNotNullExpressionValue */
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullParameter */
    public static void d(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
