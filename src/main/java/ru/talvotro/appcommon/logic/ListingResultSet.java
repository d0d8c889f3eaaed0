/*
 * Caches fetched listing pages by page number together with the server's total listing count.
 * Callers can check whether a page is already present before fetching it again.
 */
package ru.talvotro.appcommon.logic;

import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.HashMap;

public class ListingResultSet
{

    @Serialize(order = 1, nullStyle = NullStyle.NIL)
    private HashMap<Integer, PagedListingResult> mResults = new HashMap<Integer, PagedListingResult>();

    @Serialize(order = 2, nullStyle = NullStyle.NIL)
    private int mTotalCount;

    public boolean contains(Integer integer)
    {
        return mResults.containsKey(integer);
    }

    public PagedListingResult getPagedResult(Integer page)
    {
        return mResults.get(page);
    }

    public void addPage(Integer page, PagedListingResult results)
    {
        // Adding a page under an existing number replaces it. The stored total is always taken
        // from the most recently added page.
        mResults.put(page, results);
        // totalCount is an Integer, so a page whose count is null makes this unboxing throw
        // NullPointerException.
        mTotalCount = results.totalCount;
    }

    public int getTotalListingCount()
    {
        return mTotalCount;
    }

}
