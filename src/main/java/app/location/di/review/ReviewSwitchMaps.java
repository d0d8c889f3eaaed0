/*
 * Both static int tables are filled once, when the class initializes, and are only read
 * afterwards.
 */
package app.location.di.review;

import ru.talvotro.api.entity.location.AreaType;
import ru.talvotro.reviews.single_rating.model.Category;

// Maps AreaType and Category ordinals to the case indices of enum switches.
public final class ReviewSwitchMaps {
    /**
     * Sized to AreaType.values().length so every ordinal indexes in range. Only CITY is set, to 1,
     * so every other AreaType reads 0.
     */
    public static final int[] $SwitchMap$ru$talvotro$api$entity$location$AreaType = new int[AreaType.values().length];
    public static final int[] $SwitchMap$ru$talvotro$reviews$single_rating$model$Category;

    static {
        $SwitchMap$ru$talvotro$api$entity$location$AreaType[AreaType.CITY.ordinal()] = 1;
        // Allocated inside the static block, before the eleven stores below. The listed categories
        // get 1 through 11 in the order written, so ECO gives 2 and COST gives 11, and any
        // Category not listed reads 0.
        $SwitchMap$ru$talvotro$reviews$single_rating$model$Category = new int[Category.values().length];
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
