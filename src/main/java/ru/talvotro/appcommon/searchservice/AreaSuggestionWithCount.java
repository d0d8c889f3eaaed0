/*
 * Extends an area suggestion with a count, inheriting every base field and its serialization
 * settings.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.Serialize;

@Serialize(knownTypes = {NearbyArea.class}, namespace = "https://services.talvotro.ru/Mobile/v13")
public class AreaSuggestionWithCount extends AreaSuggestion 
{
    @Serialize(order = 0)
    public int Count;
    
    public AreaSuggestionWithCount()
    {
    }
    
    // Sets only Count. The inherited fields stay at their defaults, with SuggestionType at Region
    // and the references null.
    public AreaSuggestionWithCount(int count)
    {
        this.Count = count;
    }

    public boolean equals(Object o) 
    {
        if (this == o) return true;
        if (!(o instanceof AreaSuggestionWithCount)) return false;
        // The superclass is AreaSuggestion, so its field-by-field comparison runs first. Count is
        // compared only when every base field matches.
        if (AreaSuggestionWithCount.class.getSuperclass() != Object.class && !super.equals(o)) return false;

        AreaSuggestionWithCount that = (AreaSuggestionWithCount) o;

        if (!EqualsUtil.areEqual(Count, that.Count)) return false;

        return true;
    }
}
