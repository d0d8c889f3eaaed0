// Stand-in for Kotlin's kotlin.text.StringsKt under its obfuscated name: hands on to it.
package s1.y;

import kotlin.text.StringsKt;

public final class m {
    private m() {
    }

    /** toIntOrNull */
    public static Integer b(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
