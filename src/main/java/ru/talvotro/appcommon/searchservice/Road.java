/*
 * Holds a road's id, name, Latin name and the id of the city it belongs to, serialized in that
 * order; equals compares all four fields.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.realty.example/Mobile/v13")
@SuppressWarnings("unused")
public class Road
{
    @Serialize(order = 0)
    public int Id;

    @Serialize(order = 1, nullStyle = NullStyle.NIL)
    public String Name;

    @Serialize(order = 2, nullStyle = NullStyle.NIL)
    public String LatinName;

    /**
     * CityId is a primitive int, so a road with no city set serializes 0 rather than nil.
     */
    @Serialize(order = 3)
    public int CityId;

    public Road()
    {
    }

    public Road(int id, String name, String latinName, int cityId)
    {
        Id = id;
        Name = name;
        LatinName = latinName;
        CityId = cityId;
    }

    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof Road)) return false;

        // Road's superclass is Object, so super.equals is never reached here.
        if (Road.class.getSuperclass() != Object.class && !super.equals(o)) return false;

        Road other = (Road) o;

        if (!EqualsUtil.areEqual(Id, other.Id)) return false;
        if (!EqualsUtil.areEqual(Name, other.Name)) return false;
        if (!EqualsUtil.areEqual(LatinName, other.LatinName)) return false;
        if (!EqualsUtil.areEqual(CityId, other.CityId)) return false;

        return true;
    }
}
