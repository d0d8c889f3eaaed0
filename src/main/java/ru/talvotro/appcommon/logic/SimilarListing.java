/*
 * Wraps a Listing2 tile for the similar listings section.
 */
package ru.talvotro.appcommon.logic;

import java.util.List;

/**
 * One result shown under "similar listings" on a detail screen.
 */
public class SimilarListing {
    public final Listing2 listing;

    public SimilarListing(Listing2 listing) {
        this.listing = listing;
    }

    public static SimilarListing[] fromList(List<Listing2> listings) {
        // The array keeps the list's length and order, one wrapper per entry.
        SimilarListing[] result = new SimilarListing[listings.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new SimilarListing(listings.get(i));
        }
        return result;
    }
}
