package app.navigation.link;

import ru.talvotro.navigation.links.OpenType;

// Maps each OpenType ordinal to the case index used when switching on it.
public final class OpenTypeSwitchMap {
    /**
     * The array is sized to every OpenType. MAP gives 1 and LIST gives 2; any other ordinal stays
     * 0 and matches no case.
     */
    public static final int[] $SwitchMap$ru$talvotro$navigation$links$OpenType = new int[OpenType.values().length];

    static {
        $SwitchMap$ru$talvotro$navigation$links$OpenType[OpenType.MAP.ordinal()] = 1;
        $SwitchMap$ru$talvotro$navigation$links$OpenType[OpenType.LIST.ordinal()] = 2;
    }
}
