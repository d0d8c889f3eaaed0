/*
 * Holds a region's id, three name forms, Latin name, location and metro flag as public fields
 * marked for XML serialization with fixed order values; equals compares all seven fields in turn
 * and returns false on the first mismatch.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.realty.example/Mobile/v13")
@SuppressWarnings("unused")
public class Region
{
    @Serialize(order = 0)
    public int Id;

    @Serialize(order = 1, nullStyle = NullStyle.NIL)
    public String Name;

    @Serialize(order = 2, nullStyle = NullStyle.NIL)
    public String GenitiveName;

    @Serialize(order = 3, nullStyle = NullStyle.NIL)
    public String PrepositionalName;

    @Serialize(order = 4, nullStyle = NullStyle.NIL)
    public String LatinName;

    /**
     * Location nests a GeoLatLong object; it and the four strings use nullStyle NIL, while the int
     * and boolean fields carry none since they cannot be null.
     */
    @Serialize(order = 5, nullStyle = NullStyle.NIL)
    public GeoLatLong Location;

    @Serialize(order = 6)
    public boolean HasMetros;

    /**
     * Leaves all fields at their defaults: Id 0, the strings and Location null, HasMetros false.
     */
    public Region()
    {
    }

    public Region(int id, String name, String genitiveName, String prepositionalName, String latinName, GeoLatLong location, boolean hasMetros)
    {
        Id = id;
        Name = name;
        GenitiveName = genitiveName;
        PrepositionalName = prepositionalName;
        LatinName = latinName;
        Location = location;
        HasMetros = hasMetros;
    }

    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof Region)) return false;

        // Region extends Object directly, so this test is false and super.equals is never called.
        if (Region.class.getSuperclass() != Object.class && !super.equals(o)) return false;

        Region other = (Region) o;

        if (!EqualsUtil.areEqual(Id, other.Id)) return false;
        if (!EqualsUtil.areEqual(Name, other.Name)) return false;
        if (!EqualsUtil.areEqual(GenitiveName, other.GenitiveName)) return false;
        if (!EqualsUtil.areEqual(PrepositionalName, other.PrepositionalName)) return false;
        if (!EqualsUtil.areEqual(LatinName, other.LatinName)) return false;
        if (!EqualsUtil.areEqual(Location, other.Location)) return false;
        if (!EqualsUtil.areEqual(HasMetros, other.HasMetros)) return false;

        return true;
    }
}
