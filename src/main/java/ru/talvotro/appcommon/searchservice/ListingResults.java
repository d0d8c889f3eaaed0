/*
 * Holds the six lists that a listing search returns (cities, districts, listing summaries, metros,
 * regions and roads) as public fields annotated for XML serialization, each list item written
 * under its own element name. Equality compares the six lists one by one. The class-level
 * annotation lists ListingResultsPage among its known types, which lets a paged result be
 * serialized where this type is expected.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

@Serialize(namespace = "https://services.listings.example/Mobile/v13", knownTypes = {ListingResultsPage.class})
public class ListingResults {
    public ListingResults() {}

    // Stores the given lists by plain assignment with no copying, so the caller's later changes to
    // a list show through these fields; any argument may be null.
    public ListingResults(ArrayList<City> Cities, ArrayList<District> Districts, ArrayList<ListingSummary> Listings, ArrayList<Metro> Metros, ArrayList<Region> Regions, ArrayList<Road> Roads) {
        this.Cities = Cities;
        this.Districts = Districts;
        this.Listings = Listings;
        this.Metros = Metros;
        this.Regions = Regions;
        this.Roads = Roads;
    }

    @Override
    public boolean equals(Object other) 
    {
        if (this == other)
        {
            return true;
        }
        
        if (!(other instanceof ListingResults))
        {
            return false;
        }
        
        // The superclass here is Object, so the super.equals check is skipped; a subclass running
        // the same block reaches this method, and so compares these lists as well.
        Class<?> type = ListingResults.class;
        if (type.getSuperclass() != java.lang.Object.class && !super.equals(other))
        {
            return false;
        }
        
        ListingResults that = (ListingResults) other;
        
        // Lists are compared in declaration order and the first mismatch returns false; whether
        // two null lists count as equal is left to EqualsUtil.areEqual.
        if (!EqualsUtil.areEqual(this.Cities, that.Cities)) { return false; }
        if (!EqualsUtil.areEqual(this.Districts, that.Districts)) { return false; }
        if (!EqualsUtil.areEqual(this.Listings, that.Listings)) { return false; }
        if (!EqualsUtil.areEqual(this.Metros, that.Metros)) { return false; }
        if (!EqualsUtil.areEqual(this.Regions, that.Regions)) { return false; }
        if (!EqualsUtil.areEqual(this.Roads, that.Roads)) { return false; }
        
        return true;
    }

    // The order values 0 to 5 fix where each list sits relative to the others when serialized;
    // renumbering them changes the layout.
    @Serialize(order = 0, itemName = "City", itemNamespace = "https://services.listings.example/Mobile/v13", nullStyle = NullStyle.NIL, itemType = City.class)
    public ArrayList<City> Cities;

    @Serialize(order = 1, itemName = "District", itemNamespace = "https://services.listings.example/Mobile/v13", nullStyle = NullStyle.NIL, itemType = District.class)
    public ArrayList<District> Districts;

    @Serialize(order = 2, itemName = "ListingSummary", itemNamespace = "https://services.listings.example/Mobile/v13", nullStyle = NullStyle.NIL, itemType = ListingSummary.class)
    public ArrayList<ListingSummary> Listings;

    @Serialize(order = 3, itemName = "Metro", itemNamespace = "https://services.listings.example/Mobile/v13", nullStyle = NullStyle.NIL, itemType = Metro.class)
    public ArrayList<Metro> Metros;

    @Serialize(order = 4, itemName = "Region", itemNamespace = "https://services.listings.example/Mobile/v13", nullStyle = NullStyle.NIL, itemType = Region.class)
    public ArrayList<Region> Regions;

    @Serialize(order = 5, itemName = "Road", itemNamespace = "https://services.listings.example/Mobile/v13", nullStyle = NullStyle.NIL, itemType = Road.class)
    public ArrayList<Road> Roads;
}
