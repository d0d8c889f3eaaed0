package ru.talvotro.appcommon.logic;

import com.cybebex.xml.Serialize;

import java.util.ArrayList;

/**
 * One page of the user's favourites as the result tiles show them, with the number of favourites
 * on all pages.
 */
@Serialize(namespace = "v12")
public class FavouritesList {
    @Serialize
    public ArrayList<Listing2> listings = new ArrayList<>();

    @Serialize
    public Integer totalCount = 0;

    public ArrayList<Listing2> getListings() {
        return listings;
    }

    /** The favourites on this page. */
    public Integer getCount() {
        return listings.size();
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}
