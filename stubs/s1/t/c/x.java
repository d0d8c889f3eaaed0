// Stand-in for Kotlin's kotlin.jvm.internal.Reflection under its obfuscated name: hands on to it.
package s1.t.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class x {
    private x() {
    }

    /** Reflection.getOrCreateKotlinClass */
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
