/*
 * Adds paging figures to the search result lists: page number, page size, start position, total
 * listing count and total page count. All five are plain ints serialized in order 0 to 4.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.listings.example/Mobile/v13")
public class ListingResultsPage extends ListingResults {
    public ListingResultsPage() {}

    /**
     * Only the paging figures are set; the inherited lists stay null until they are assigned
     * directly.
     */
    public ListingResultsPage(int Page, int PageSize, int Start, int TotalListings, int TotalPages) {
        this.Page = Page;
        this.PageSize = PageSize;
        this.Start = Start;
        this.TotalListings = TotalListings;
        this.TotalPages = TotalPages;
    }

    @Override
    public boolean equals(Object other) 
    {
        if (this == other)
        {
            return true;
        }
        
        if (!(other instanceof ListingResultsPage))
        {
            return false;
        }
        
        Class<?> type = ListingResultsPage.class;
        // The superclass is ListingResults, so this call runs its equals, and two pages match only
        // when their six lists match too.
        if (type.getSuperclass() != java.lang.Object.class && !super.equals(other))
        {
            return false;
        }
        
        ListingResultsPage that = (ListingResultsPage) other;
        
        // Each int is autoboxed for EqualsUtil.areEqual; the checks stop at the first field that
        // differs.
        if (!EqualsUtil.areEqual(this.Page, that.Page)) { return false; }
        if (!EqualsUtil.areEqual(this.PageSize, that.PageSize)) { return false; }
        if (!EqualsUtil.areEqual(this.Start, that.Start)) { return false; }
        if (!EqualsUtil.areEqual(this.TotalListings, that.TotalListings)) { return false; }
        if (!EqualsUtil.areEqual(this.TotalPages, that.TotalPages)) { return false; }
        
        return true;
    }

    @Serialize(order = 0)
    public int Page;

    @Serialize(order = 1)
    public int PageSize;

    @Serialize(order = 2)
    public int Start;

    @Serialize(order = 3)
    public int TotalListings;

    @Serialize(order = 4)
    public int TotalPages;
}
