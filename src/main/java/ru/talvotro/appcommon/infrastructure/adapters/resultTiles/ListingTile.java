/*
 * Wraps one Listing2 so the results adapter draws it with the listing view type.
 */
package ru.talvotro.appcommon.infrastructure.adapters.resultTiles;

import ru.talvotro.appcommon.logic.Listing2;

/** A listing or development of the results. */
public class ListingTile extends ResultTile {
    final Listing2 listing;

    public ListingTile(Listing2 listing) {
        this.listing = listing;
    }

    @Override
    int getViewType() {
        return LISTING;
    }
}
