/*
 * Bundles a city's rating, feedback, district ranking list and ranked-position text into one
 * serialized model. Each field is a reference that may be null and carries the NIL style. equals
 * compares the four fields in declaration order and returns false at the first mismatch.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class CityRatingsModel 
{
    @Serialize(order = 0, nullStyle = NullStyle.NIL)
    public VelnoLiaModel Rating;

    @Serialize(order = 1, nullStyle = NullStyle.NIL)
    public AreaRatingsFeedback Feedback;

    /**
     * Items are named AreaRankingsItem in the service namespace. The constructor stores the
     * caller's list itself, not a copy.
     */
    @Serialize(order = 2, itemName = "AreaRankingsItem", itemNamespace = "https://services.talvotro.ru/Mobile/v13", itemType = AreaRankingsItem.class, nullStyle = NullStyle.NIL)
    public ArrayList<AreaRankingsItem> DistrictRankings;

    /**
     * Held as a string, so the position is passed through without any parsing.
     */
    @Serialize(order = 3, nullStyle = NullStyle.NIL)
    public String RankedPosition;
    
    public CityRatingsModel()
    {
    }
    
    public CityRatingsModel(VelnoLiaModel rating, AreaRatingsFeedback feedback, ArrayList<AreaRankingsItem> districtRankings, String rankedPosition)
    {
        this.Rating = rating;
        this.Feedback = feedback;
        this.DistrictRankings = districtRankings;
        this.RankedPosition = rankedPosition;
    }

    public boolean equals(Object o) 
    {
        if (this == o) return true;
        if (!(o instanceof CityRatingsModel)) return false;
        // There is no superclass beyond Object, so only the four fields below decide equality.
        if (CityRatingsModel.class.getSuperclass() != Object.class && !super.equals(o)) return false;

        CityRatingsModel that = (CityRatingsModel) o;

        if (!EqualsUtil.areEqual(Rating, that.Rating)) return false;
        if (!EqualsUtil.areEqual(Feedback, that.Feedback)) return false;
        if (!EqualsUtil.areEqual(DistrictRankings, that.DistrictRankings)) return false;
        if (!EqualsUtil.areEqual(RankedPosition, that.RankedPosition)) return false;

        return true;
    }
}
