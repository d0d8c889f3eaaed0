/*
 * Six int arrays, each translating a ConstructionStage into a small case number:
 * UNDER_CONSTRUCTION to 1, UNDER_CONSTRUCTION_AND_COMPLETED to 2 and COMPLETED to 3. Each array is
 * indexed by ordinal() and sized to ConstructionStage.values().length, so any other constant reads
 * 0, the default int. All six receive identical contents once, during class initialization.
 * Because the ordinals are read at that point, reordering the enum's constants keeps every mapping
 * correct.
 */
package app.map.pinicons;

import ru.talvotro.api.entity.item.ConstructionStage;

// Ordinal lookup tables used by switches over ConstructionStage.
public final class ConstructionStageSwitchMap {
    /**
     * Only this array is allocated in its declaration. The other five are allocated inside the
     * static block, each just before its entries are written.
     */
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage = new int[ConstructionStage.values().length];
    /**
     * These are blank finals. Each must be assigned exactly once in the static block, or the class
     * does not compile.
     */
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$;
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$$;
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$$$;
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$$$$;
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$$$$$;

    static {
        // Example: if the enum were declared COMPLETED, UNDER_CONSTRUCTION,
        // UNDER_CONSTRUCTION_AND_COMPLETED, this array would end as [3, 1, 2].
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage[ConstructionStage.UNDER_CONSTRUCTION.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage[ConstructionStage.UNDER_CONSTRUCTION_AND_COMPLETED.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage[ConstructionStage.COMPLETED.ordinal()] = 3;
        // Each later array repeats the same three writes. A stage added to the enum reads 0 in
        // every table until it gets entries here.
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$ = new int[ConstructionStage.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$[ConstructionStage.UNDER_CONSTRUCTION.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$[ConstructionStage.UNDER_CONSTRUCTION_AND_COMPLETED.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$[ConstructionStage.COMPLETED.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$$ = new int[ConstructionStage.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$$[ConstructionStage.UNDER_CONSTRUCTION.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$$[ConstructionStage.UNDER_CONSTRUCTION_AND_COMPLETED.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$$[ConstructionStage.COMPLETED.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$$$ = new int[ConstructionStage.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$$$[ConstructionStage.UNDER_CONSTRUCTION.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$$$[ConstructionStage.UNDER_CONSTRUCTION_AND_COMPLETED.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$$$[ConstructionStage.COMPLETED.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$$$$ = new int[ConstructionStage.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$$$$[ConstructionStage.UNDER_CONSTRUCTION.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$$$$[ConstructionStage.UNDER_CONSTRUCTION_AND_COMPLETED.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$$$$[ConstructionStage.COMPLETED.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$$$$$ = new int[ConstructionStage.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$$$$$[ConstructionStage.UNDER_CONSTRUCTION.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$$$$$[ConstructionStage.UNDER_CONSTRUCTION_AND_COMPLETED.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage$$$$$[ConstructionStage.COMPLETED.ordinal()] = 3;
    }
}
