/*
 * Builds a lookup table from each RoomsState constant to an int from 1 to 4, so a switch over
 * rooms filter states can branch on plain numbers.
 */
package app.rooms.type.ui;

import ru.talvotro.filters.adapter.rooms_type.RoomsState;

public final class RoomsStateSwitchMap {
    // Maps RoomsState ordinals to switch case labels
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsState = new int[RoomsState.values().length];

    static {
        // The array is sized from RoomsState.values(), so every constant has a slot. Any constant
        // not assigned below stays 0, which matches no case label from 1 to 4.
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsState[RoomsState.ALL.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsState[RoomsState.ROOMS_WITH_STUDIO.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsState[RoomsState.ROOMS_WITH_FREE_PLAN.ordinal()] = 3;
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsState[RoomsState.ROOMS_ONLY.ordinal()] = 4;
    }
}
