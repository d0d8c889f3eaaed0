/*
 * Translates two room-count enums into shared case numbers through ordinal-indexed tables. The
 * filter RoomsType and the api Rooms both use 1 to 4 for the room counts, 5 for studio and 6 for
 * free plan. Both tables are filled once, when the class loads.
 */
package app.filters.factory;

import ru.talvotro.api.entity.item.Rooms;
import ru.talvotro.filters.adapter.rooms_type.RoomsType;

public final class RoomsItemSwitchMap {
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsType = new int[RoomsType.values().length];
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$Rooms;

    static {
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsType[RoomsType.ONE_ROOM.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsType[RoomsType.TWO_ROOM.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsType[RoomsType.THREE_ROOM.ordinal()] = 3;
        // FOUR_ROOM here and FOUR_PLUS below share case 4; this is the one place where the two
        // enums' names differ.
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsType[RoomsType.FOUR_ROOM.ordinal()] = 4;
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsType[RoomsType.STUDIO.ordinal()] = 5;
        $SwitchMap$ru$talvotro$filters$adapter$rooms_type$RoomsType[RoomsType.FREE_PLAN.ordinal()] = 6;
        // Allocated before its six entries are stored; any other Rooms constant stays 0.
        $SwitchMap$ru$talvotro$api$entity$item$Rooms = new int[Rooms.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$Rooms[Rooms.ONE.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$Rooms[Rooms.TWO.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$Rooms[Rooms.THREE.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$Rooms[Rooms.FOUR_PLUS.ordinal()] = 4;
        $SwitchMap$ru$talvotro$api$entity$item$Rooms[Rooms.STUDIO.ordinal()] = 5;
        $SwitchMap$ru$talvotro$api$entity$item$Rooms[Rooms.FREE_PLAN.ordinal()] = 6;
    }
}
