/*
 * Extends UrlParseResult with a single serialized int, the listing id, and folds that id into
 * equality.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.listings.example/Mobile/v13")
public class ListingUrlParseResult extends UrlParseResult {
    public ListingUrlParseResult() {}

    public ListingUrlParseResult(int ListingId){
        this.ListingId = ListingId;
    }

    @Override
    public boolean equals(Object other) 
    {
        if (this == other)
        {
            return true;
        }
        
        if (!(other instanceof ListingUrlParseResult))
        {
            return false;
        }
        
        Class<?> type = ListingUrlParseResult.class;
        // The superclass is UrlParseResult, not Object, so its equals must return true before
        // ListingId is compared.
        if (type.getSuperclass() != java.lang.Object.class && !super.equals(other))
        {
            return false;
        }
        
        ListingUrlParseResult that = (ListingUrlParseResult) other;
        
        if (!EqualsUtil.areEqual(this.ListingId, that.ListingId)) { return false; }
        
        return true;
    }

    /**
     * A primitive int, so an unset id reads as 0 rather than null.
     */
    @Serialize(order = 0)
    public int ListingId;
}
