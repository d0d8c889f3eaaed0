/*
 * Gives each listed PublicationTimeRange constant a switch case number, set once by the static
 * block when the class loads.
 */
package app.factories;

import ru.talvotro.api.entity.item.PublicationTimeRange;

/**
 * Switch table for {@link PublicationTimeRange}: maps each constant's ordinal to its case index.
 */
public final class PublicationTimeRangeSwitchMap {

    /**
     * Numbers run 1 to 8 from ALL_DAYS down to THREE_HOURS; the array is as long as values(), and
     * an unlisted constant reads 0 and matches no case.
     */
    public static final int[] publicationTimeRangeMap = new int[PublicationTimeRange.values().length];

    static {
        publicationTimeRangeMap[PublicationTimeRange.ALL_DAYS.ordinal()] = 1;
        publicationTimeRangeMap[PublicationTimeRange.TWO_WEEK.ordinal()] = 2;
        publicationTimeRangeMap[PublicationTimeRange.ONE_WEEK.ordinal()] = 3;
        publicationTimeRangeMap[PublicationTimeRange.TWO_DAYS.ordinal()] = 4;
        publicationTimeRangeMap[PublicationTimeRange.ONE_DAY.ordinal()] = 5;
        publicationTimeRangeMap[PublicationTimeRange.TWELVE_HOURS.ordinal()] = 6;
        publicationTimeRangeMap[PublicationTimeRange.EIGHT_HOURS.ordinal()] = 7;
        publicationTimeRangeMap[PublicationTimeRange.THREE_HOURS.ordinal()] = 8;
    }

}
