/*
 * Serializable state that holds either a full listing or just its number. Each constructor sets
 * one field and leaves the other null, which the serializer writes as nil, listing first and
 * number second.
 */
package ru.talvotro.appcommon.activities.search;

import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize
public class ListingState
{
    @Serialize(order = 0, nullStyle = NullStyle.NIL)
    public ru.talvotro.appcommon.searchservice.Listing listing;

    @Serialize(order = 1, nullStyle = NullStyle.NIL)
    public Integer listingNumber;

    public ListingState() { }

    public ListingState(Integer listingNumber)
    {
        this.listingNumber = listingNumber;
    }

    public ListingState(ru.talvotro.appcommon.searchservice.Listing listing)
    {
        this.listing = listing;
    }
}
