/*
 * Carries a one-based current page and a page total, formatted either as a short "3/10" string or
 * through a localized format resource.
 */
package ru.talvotro.appcommon.activities.search;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.R;

public class ScrolledToPageReturnable
{
    public int currentPage;
    public int totalPages;

    public ScrolledToPageReturnable(int current, int total)
    {
        currentPage = current;
        totalPages = total;
    }

    public String toString()
    {
        return currentPage + "/" + totalPages;
    }
    
    public String toLongString()
    {
        // Current page is passed first and total second, in that argument order, to the resource's
        // format string.
        return String.format(
                App.str(R.string.image_pager_count_text), currentPage, totalPages);
    }
}
