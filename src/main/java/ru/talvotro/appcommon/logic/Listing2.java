/*
 * Serializable tile model for one result, adding display text, images, location and favourite
 * state to the id and type from SearchResult.
 */
package ru.talvotro.appcommon.logic;

import com.cybebex.xml.Serialize;

import ru.talvotro.appcommon.infrastructure.ViewedListingManager;
import ru.talvotro.appcommon.logic.models.v12.Address;
import ru.talvotro.appcommon.logic.models.v12.ListingLocation;
import ru.talvotro.appcommon.logic.models.v12.MetroStation;

/**
 * A listing or development as a result tile shows it.
 */
@Serialize(namespace = "v12")
public class Listing2 extends SearchResult {
    @Serialize
    public String title;

    @Serialize
    public String price;

    @Serialize
    public String thumbnailUrl;

    @Serialize
    public String imageUrl;

    @Serialize
    public Address area;

    @Serialize
    public MetroStation metroStations;

    @Serialize
    public ListingLocation location;

    @Serialize
    public String areaSize;

    @Serialize
    public String floor;

    @Serialize
    public Integer rentalCommission;

    @Serialize
    public String additionalInfo;

    @Serialize
    public int additionalInfoCount;

    @Serialize
    public Boolean promoted;

    /**
     * Set by FavouritesProvider.toggleFavourite from FavouritesManager's answer.
     */
    @Serialize
    public boolean favourite;

    /**
     * Empty text rather than null when no area is set.
     */
    public String getAreaName() {
        return area != null ? area.name : "";
    }

    /**
     * Asks ViewedListingManager on every call; the viewed state is neither stored in nor
     * serialized with the tile.
     */
    public boolean isViewed() {
        return ViewedListingManager.getInstance().isViewedListing(id);
    }
}
