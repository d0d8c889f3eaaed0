/*
 * Holds the index of a clicked pager page and the image list that ImagePagerAdapter fills in
 * before it forwards the click.
 */
package ru.talvotro.appcommon.activities.search;

import java.util.ArrayList;

public class ClickedPageReturnable
{
    public ArrayList<String> images;
    public int currentPageId;

    public ClickedPageReturnable(int currentPage)
    {
        currentPageId = currentPage;
    }
}
