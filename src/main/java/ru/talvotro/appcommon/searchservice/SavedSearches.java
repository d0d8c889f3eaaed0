/*
 * Wraps a list of Search objects so it serializes as one element whose items are named Search in
 * the service namespace; equals compares only that list.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

@Serialize(namespace = "https://services.realty.example/Mobile/v13")
@SuppressWarnings("unused")
public class SavedSearches
{
    @Serialize(order = 0, itemName = "Search", itemNamespace = "https://services.realty.example/Mobile/v13", itemType = Search.class, nullStyle = NullStyle.NIL)
    public ArrayList<Search> Searches;

    public SavedSearches()
    {
    }

    /**
     * The list is stored by reference, not copied, so later changes to it are visible through
     * Searches.
     */
    public SavedSearches(ArrayList<Search> searches)
    {
        Searches = searches;
    }

    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof SavedSearches)) return false;

        if (SavedSearches.class.getSuperclass() != Object.class && !super.equals(o)) return false;

        SavedSearches other = (SavedSearches) o;

        if (!EqualsUtil.areEqual(Searches, other.Searches)) return false;

        return true;
    }
}
