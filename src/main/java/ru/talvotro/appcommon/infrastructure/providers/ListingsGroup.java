/*
 * Gathers listing summaries shown at one map point. The group's location is the first summary
 * location that is not null. The viewed state is cached, and the favourite check stops at the
 * first favourite summary.
 */
package ru.talvotro.appcommon.infrastructure.providers;

import java.util.ArrayList;

import ru.talvotro.appcommon.infrastructure.ViewedListingManager;
import ru.talvotro.appcommon.infrastructure.providers.favourites.FavouritesManager;
import ru.talvotro.appcommon.logic.LocalListingSummary;
import ru.talvotro.appcommon.searchservice.GeoLatLong;

public class ListingsGroup
{
    /**
     * Once true it stays true, and isAlreadyViewed stops rechecking the summaries.
     */
    private boolean mIsViewed = false;
    public ArrayList<LocalListingSummary> listingSummaries = new ArrayList<>();

    public ListingsGroup(LocalListingSummary summary)
    {
        listingSummaries.add(summary);
    }

    public GeoLatLong getLocation()
    {
        for(LocalListingSummary listingSummary : listingSummaries)
        {
            if (listingSummary.Location != null)
            {
                return listingSummary.Location;
            }
        }

        return null;
    }

    public boolean isAlreadyViewed() {
        // Rechecks on every call until all summaries are viewed. With three summaries where the
        // second is unviewed, the flag is reset to false at the second and the loop breaks.
        if (!mIsViewed) {
            mIsViewed = true;
            for (LocalListingSummary summary : listingSummaries) {
                if (!summary.isAlreadyViewed()) {
                    mIsViewed = false;
                    break;
                }
            }
        }

        return mIsViewed;
    }

    public void setAsViewed() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (LocalListingSummary summary : listingSummaries) {
            ids.add(summary.ListingId);
        }

        // Records every summary's listing ID as viewed, then sets the cache so later checks skip
        // the loop.
        ViewedListingManager.getInstance().addViewedListings(ids);
        mIsViewed = true;
    }

    public boolean favouritedListingExists()
    {
        for (LocalListingSummary summary : listingSummaries) {
            // Returns true at the first summary that FavouritesManager reports as a favourite; an
            // empty group returns false.
            if (FavouritesManager.getFavouriteManager().isFavourite(summary)) {
                return true;
            }
        }
        return false;
    }
}
