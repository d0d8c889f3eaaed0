/*
 * Bundles search criteria, region criteria and a sort order into one serializable request object,
 * compared field by field for equality.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.listings.example/Mobile/v13")
public class ListingSearchCriteria {
    public ListingSearchCriteria() {}

    public ListingSearchCriteria(SearchCriteria SearchCriteria, RegionCriteria RegionCriteria, OrderType Order) {
        this.SearchCriteria = SearchCriteria;
        this.RegionCriteria = RegionCriteria;
        this.Order = Order;
    }

    @Override
    public boolean equals(Object other) 
    {
        if (this == other)
        {
            return true;
        }
        
        if (!(other instanceof ListingSearchCriteria))
        {
            return false;
        }
        
        Class<?> type = ListingSearchCriteria.class;
        // The superclass is Object, so this condition is false and only the three fields below
        // decide equality.
        if (type.getSuperclass() != java.lang.Object.class && !super.equals(other))
        {
            return false;
        }
        
        ListingSearchCriteria that = (ListingSearchCriteria) other;
        
        if (!EqualsUtil.areEqual(this.SearchCriteria, that.SearchCriteria)) { return false; }
        if (!EqualsUtil.areEqual(this.RegionCriteria, that.RegionCriteria)) { return false; }
        if (!EqualsUtil.areEqual(this.Order, that.Order)) { return false; }
        
        return true;
    }

    /**
     * Each of the three fields may be left null, and all three carry the NIL null style; the order
     * values 0 to 2 follow declaration order.
     */
    @Serialize(order = 0, nullStyle = NullStyle.NIL)
    public SearchCriteria SearchCriteria;

    @Serialize(order = 1, nullStyle = NullStyle.NIL)
    public RegionCriteria RegionCriteria;

    @Serialize(order = 2, nullStyle = NullStyle.NIL)
    public OrderType Order;
}
