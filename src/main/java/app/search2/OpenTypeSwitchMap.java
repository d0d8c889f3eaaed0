/*
 * Maps each OpenType ordinal to a switch case number: MAP to 1, LIST to 2, and every other
 * constant to the array default of 0.
 */
package app.search2;

import ru.talvotro.navigation.links.OpenType;

public final class OpenTypeSwitchMap {
    public static final int[] $SwitchMap$ru$talvotro$navigation$links$OpenType = new int[OpenType.values().length];

    static {
        $SwitchMap$ru$talvotro$navigation$links$OpenType[OpenType.MAP.ordinal()] = 1;
        $SwitchMap$ru$talvotro$navigation$links$OpenType[OpenType.LIST.ordinal()] = 2;
    }
}
