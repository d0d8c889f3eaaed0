// Stand-in for the Cybebex library's EqualsUtil: null-safe equality for the data-contract classes' equals.
package com.cybebex.utilities;

public final class EqualsUtil {
    private EqualsUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
