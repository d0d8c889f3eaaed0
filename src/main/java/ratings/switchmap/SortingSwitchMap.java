package ratings.switchmap;

import ru.talvotro.reviews.single_rating.model.Sorting;

// Maps Sorting ordinals to the case indices used by switch statements.
public final class SortingSwitchMap {
    /**
     * Slots for constants other than BEST and WORST stay 0, which matches no case index.
     */
    public static final int[] $SwitchMap$ru$talvotro$reviews$single_rating$model$Sorting = new int[Sorting.values().length];

    static {
        $SwitchMap$ru$talvotro$reviews$single_rating$model$Sorting[Sorting.BEST.ordinal()] = 1;
        $SwitchMap$ru$talvotro$reviews$single_rating$model$Sorting[Sorting.WORST.ordinal()] = 2;
    }
}
