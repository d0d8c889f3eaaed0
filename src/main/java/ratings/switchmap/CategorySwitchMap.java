/*
 * Holds a table from Category ordinal to a 1-based case number, filled once when the class
 * initialises, for use by switch statements over Category. The array is sized to the enum's full
 * length, so any constant not assigned below keeps 0 and matches none of the numbered cases.
 */
package ratings.switchmap;

import ru.talvotro.reviews.single_rating.model.Category;

// Maps Category ordinals to the case indices used by switch statements.
public final class CategorySwitchMap {
    /**
     * Indexing by ordinal() at class initialisation keeps the table right even if Category's
     * constants are reordered.
     */
    public static final int[] $SwitchMap$ru$talvotro$reviews$single_rating$model$Category = new int[Category.values().length];

    static {
        // For example, COMMON maps to 1 and COST to 11, whatever their ordinals are. A switch
        // reads the entry and jumps to that case.
        $SwitchMap$ru$talvotro$reviews$single_rating$model$Category[Category.COMMON.ordinal()] = 1;
        $SwitchMap$ru$talvotro$reviews$single_rating$model$Category[Category.ECO.ordinal()] = 2;
        $SwitchMap$ru$talvotro$reviews$single_rating$model$Category[Category.CLEANNESS.ordinal()] = 3;
        $SwitchMap$ru$talvotro$reviews$single_rating$model$Category[Category.HOME_SERVICE.ordinal()] = 4;
        $SwitchMap$ru$talvotro$reviews$single_rating$model$Category[Category.NEIGHBOURS.ordinal()] = 5;
        $SwitchMap$ru$talvotro$reviews$single_rating$model$Category[Category.KIDS.ordinal()] = 6;
        $SwitchMap$ru$talvotro$reviews$single_rating$model$Category[Category.SPORT.ordinal()] = 7;
        $SwitchMap$ru$talvotro$reviews$single_rating$model$Category[Category.SHOPS.ordinal()] = 8;
        $SwitchMap$ru$talvotro$reviews$single_rating$model$Category[Category.TRANSPORT.ordinal()] = 9;
        $SwitchMap$ru$talvotro$reviews$single_rating$model$Category[Category.SAFETY.ordinal()] = 10;
        $SwitchMap$ru$talvotro$reviews$single_rating$model$Category[Category.COST.ordinal()] = 11;
    }
}
