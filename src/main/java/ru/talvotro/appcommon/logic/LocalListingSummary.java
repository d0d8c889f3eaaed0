/*
 * Local, serializable copy of a listing summary, with one annotated field per property and
 * explicit ordering. fromListingSummary copies the fields that the service summary provides.
 * getPreferredAreaName and isAlreadyViewed delegate to ListingUtils and to the
 * ViewedListingManager singleton. Equality compares every field, while the hash uses only
 * ListingId, so equal objects always hash alike.
 */
package ru.talvotro.appcommon.logic;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import ru.talvotro.appcommon.helpers.ListingUtils;
import ru.talvotro.appcommon.infrastructure.ViewedListingManager;
import ru.talvotro.appcommon.searchservice.City;
import ru.talvotro.appcommon.searchservice.District;
import ru.talvotro.appcommon.searchservice.GeoLatLong;
import ru.talvotro.appcommon.searchservice.ListingSummary;
import ru.talvotro.appcommon.searchservice.ListingType;
import ru.talvotro.appcommon.searchservice.Metro;
import ru.talvotro.appcommon.searchservice.Road;

@Serialize
public class LocalListingSummary
{
    /**
     * ListingId also serves as the hash code and as the key for the viewed-listing lookup.
     */
    @Serialize(order = 0)
    public int ListingId;

    @Serialize(order = 1)
    public ListingType ListingType;

    @Serialize(order = 2, nullStyle = NullStyle.NIL)
    public String Price;

    @Serialize(order = 3, nullStyle = NullStyle.NIL)
    public String ThumbnailUrl;

    @Serialize(order = 4, nullStyle = NullStyle.NIL)
    public GeoLatLong Location;

    @Serialize(order = 5, nullStyle = NullStyle.NIL)
    public String AreaString;

    @Serialize(order = 6, nullStyle = NullStyle.NIL)
    public String DistanceFromMetroString;

    @Serialize(order = 7, nullStyle = NullStyle.NIL)
    public String Title;

    @Serialize(order = 8, nullStyle = NullStyle.NIL)
    public String Address;

    @Serialize(order = 9, nullStyle = NullStyle.NIL)
    public Metro Metro;

    @Serialize(order = 10, nullStyle = NullStyle.NIL)
    public City City;

    @Serialize(order = 11, nullStyle = NullStyle.NIL)
    public District District;

    @Serialize(order = 12, nullStyle = NullStyle.NIL)
    public Road Road;

    @Serialize(order = 13)
    public boolean HasRooms;

    @Serialize(order = 14, nullStyle = NullStyle.NIL)
    public String Rooms;

    @Serialize(order = 15)
    public boolean IsFavourite;

    @Serialize(order = 16)
    public boolean IsReported;

    /**
     * The service's summary has no listing type, metro distance or rooms: those, and Metro, City,
     * District and Road, stay unset. A null argument throws
     * NullPointerException.
     */
    public static LocalListingSummary fromListingSummary(ListingSummary result) {

        LocalListingSummary localResult = new LocalListingSummary();
        localResult.ListingId = result.Id;
        localResult.Price = result.Price;
        localResult.ThumbnailUrl = result.ThumbnailUrl;
        localResult.Location = result.Location;
        // The service's floor area and details fields are stored under the local names AreaString
        // and Address.
        localResult.AreaString = result.FloorArea;
        localResult.Title = result.Title;
        localResult.Address = result.Details;
        localResult.IsFavourite = result.IsFavourite;
        localResult.IsReported = result.IsReported;

        return localResult;
    }

    public String getPreferredAreaName() {
        return ListingUtils.getPreferredAreaName(this);
    }

    /**
     * The result comes from the shared viewed-listing registry, keyed by ListingId, so it can
     * change without this object changing.
     */
    public boolean isAlreadyViewed() {
        return ViewedListingManager.getInstance().isViewedListing(ListingId);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof LocalListingSummary)) {
            result = false;
        } else if (!(LocalListingSummary.class.getSuperclass() == Object.class || super.equals(obj))) {
            result = false;
        } else {
            LocalListingSummary other = (LocalListingSummary)obj;

            // Compares every field in declaration order and stops at the first mismatch;
            // EqualsUtil handles the null-capable fields.
            if (!EqualsUtil.areEqual(this.ListingId, other.ListingId)) result = false;
            else if (!EqualsUtil.areEqual(this.ListingType, other.ListingType)) result = false;
            else if (!EqualsUtil.areEqual(this.Price, other.Price)) result = false;
            else if (!EqualsUtil.areEqual(this.ThumbnailUrl, other.ThumbnailUrl)) result = false;
            else if (!EqualsUtil.areEqual(this.Location, other.Location)) result = false;
            else if (!EqualsUtil.areEqual(this.AreaString, other.AreaString)) result = false;
            else if (!EqualsUtil.areEqual(this.DistanceFromMetroString, other.DistanceFromMetroString)) result = false;
            else if (!EqualsUtil.areEqual(this.Title, other.Title)) result = false;
            else if (!EqualsUtil.areEqual(this.Address, other.Address)) result = false;
            else if (!EqualsUtil.areEqual(this.Metro, other.Metro)) result = false;
            else if (!EqualsUtil.areEqual(this.City, other.City)) result = false;
            else if (!EqualsUtil.areEqual(this.District, other.District)) result = false;
            else if (!EqualsUtil.areEqual(this.Road, other.Road)) result = false;
            else if (!EqualsUtil.areEqual(this.HasRooms, other.HasRooms)) result = false;
            else if (!EqualsUtil.areEqual(this.Rooms, other.Rooms)) result = false;
            else if (!EqualsUtil.areEqual(this.IsFavourite, other.IsFavourite)) result = false;
            else if (!EqualsUtil.areEqual(this.IsReported, other.IsReported)) result = false;
            else result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Summaries that are equal share a ListingId, so this stays consistent with equals.
        // Different summaries with the same id only collide.
        return ListingId;
    }
}
