/*
 * Holds two ordinal-indexed tables: RoomsType options get case numbers 1 to 6 and RoomsState
 * values get 1 to 4, so switches over either enum can branch on an int. The static initializer
 * fills both once, in order.
 */
package app.filters.rooms;

import ru.talvotro.filters.adapter.rooms_type.RoomsState;
import ru.talvotro.filters.adapter.rooms_type.RoomsType;

public final class RoomsSwitchMap {
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsType = new int[RoomsType.values().length];
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsState;

    static {
        // These are the same numbers as the RoomsType table in RoomsItemSwitchMap.
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsType[RoomsType.ONE_ROOM.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsType[RoomsType.TWO_ROOM.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsType[RoomsType.THREE_ROOM.ordinal()] = 3;
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsType[RoomsType.FOUR_ROOM.ordinal()] = 4;
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsType[RoomsType.STUDIO.ordinal()] = 5;
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsType[RoomsType.FREE_PLAN.ordinal()] = 6;
        // The RoomsState table is only allocated here, so this step must come before the four
        // stores after it; any constant not listed stays 0.
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsState = new int[RoomsState.values().length];
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsState[RoomsState.ALL.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsState[RoomsState.ROOMS_WITH_STUDIO.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsState[RoomsState.ROOMS_WITH_FREE_PLAN.ordinal()] = 3;
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsState[RoomsState.ROOMS_ONLY.ordinal()] = 4;
    }
}
