/*
 * Describes a saved search: a description, an optional id, the last viewed and update dates, and
 * nested RegionCriteria and SearchCriteria objects that hold the filters. equals compares all six
 * fields, both dates included.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.Date;

@Serialize(namespace = "https://services.realty.example/Mobile/v13")
@SuppressWarnings("unused")
public class Search
{
    @Serialize(order = 0, nullStyle = NullStyle.NIL)
    public String Description;

    /**
     * Id is a boxed Integer and may be null, unlike the primitive ids in Region and Road.
     */
    @Serialize(order = 1, nullStyle = NullStyle.NIL)
    public Integer Id;

    @Serialize(order = 2, nullStyle = NullStyle.NIL)
    public Date LastViewedDate;

    @Serialize(order = 3, nullStyle = NullStyle.NIL)
    public RegionCriteria RegionCriteria;

    @Serialize(order = 4, nullStyle = NullStyle.NIL)
    public SearchCriteria SearchCriteria;

    /**
     * UpdateDate uses NullStyle.OMIT, unlike the NIL used by every other field here.
     */
    @Serialize(order = 5, nullStyle = NullStyle.OMIT)
    public Date UpdateDate;

    /**
     * The no-argument constructor leaves all six fields null.
     */
    public Search()
    {
    }

    public Search(String description, Integer id, Date lastViewedDate, RegionCriteria regionCriteria, SearchCriteria searchCriteria, Date updateDate)
    {
        Description = description;
        Id = id;
        LastViewedDate = lastViewedDate;
        RegionCriteria = regionCriteria;
        SearchCriteria = searchCriteria;
        UpdateDate = updateDate;
    }

    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof Search)) return false;

        // Search extends Object, so super.equals is skipped.
        if (Search.class.getSuperclass() != Object.class && !super.equals(o)) return false;

        Search other = (Search) o;

        if (!EqualsUtil.areEqual(Description, other.Description)) return false;
        if (!EqualsUtil.areEqual(Id, other.Id)) return false;
        if (!EqualsUtil.areEqual(LastViewedDate, other.LastViewedDate)) return false;
        if (!EqualsUtil.areEqual(RegionCriteria, other.RegionCriteria)) return false;
        if (!EqualsUtil.areEqual(SearchCriteria, other.SearchCriteria)) return false;
        if (!EqualsUtil.areEqual(UpdateDate, other.UpdateDate)) return false;

        return true;
    }
}
