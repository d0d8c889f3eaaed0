/*
 * One page of local listing summaries plus the server-side total count. It can be built empty,
 * from a list and a count, or through empty(), which sets the count to 0.
 */
package ru.talvotro.appcommon.logic;

import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

/**
 * A collection of listings, and the total count on the server
 */
@Serialize
public class PagedListingResult {

    @Serialize(order = 1, nullStyle = NullStyle.NIL)
    public Integer totalCount;

    @Serialize(order = 3, nullStyle = NullStyle.OMIT,
            itemName = "LocalListingSummary",
            itemType = LocalListingSummary.class)
    public ArrayList<LocalListingSummary> listings;

    /**
     * The listings list starts empty, but totalCount stays null here, unlike empty().
     */
    public PagedListingResult() {
        listings = new ArrayList<>();
    }
    public PagedListingResult(ArrayList<LocalListingSummary> listings, int totalCount) {
        this.listings = listings;
        this.totalCount = totalCount;
    }

    /**
     * An empty list with a total of 0, used where no results exist.
     */
    public static PagedListingResult empty() {
        return new PagedListingResult(new ArrayList<LocalListingSummary>(), 0);
    }
}
