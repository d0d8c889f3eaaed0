/*
 * Holds one city record: an id, a name with its genitive, prepositional and Latin variants, a
 * location, the owning region id and a metro flag. Its fields are public and serialized in order 0
 * to 7, and equals compares all eight, stopping at the first mismatch.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class City 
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

    @Serialize(order = 5, nullStyle = NullStyle.NIL)
    public GeoLatLong Location;

    /**
     * Primitive fields such as RegionId carry no null style because they cannot be null. An unset
     * one reads 0.
     */
    @Serialize(order = 6)
    public int RegionId;

    @Serialize(order = 7)
    public boolean HasMetros;
    
    public City()
    {
    }
    
    /**
     * Assigns every field in declaration order. Reference arguments are stored as given, so later
     * changes to the passed location object show through this city.
     */
    public City(int id, String name, String genitiveName, String prepositionalName, String latinName, GeoLatLong location, int regionId, boolean hasMetros)
    {
        this.Id = id;
        this.Name = name;
        this.GenitiveName = genitiveName;
        this.PrepositionalName = prepositionalName;
        this.LatinName = latinName;
        this.Location = location;
        this.RegionId = regionId;
        this.HasMetros = hasMetros;
    }

    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof City)) return false;
        // City extends Object, so super.equals is skipped and only the field checks below decide
        // the result.
        if (City.class.getSuperclass() != Object.class && !super.equals(o)) return false;

        City city = (City) o;

        if (!EqualsUtil.areEqual(Id, city.Id)) return false;
        if (!EqualsUtil.areEqual(Name, city.Name)) return false;
        if (!EqualsUtil.areEqual(GenitiveName, city.GenitiveName)) return false;
        if (!EqualsUtil.areEqual(PrepositionalName, city.PrepositionalName)) return false;
        if (!EqualsUtil.areEqual(LatinName, city.LatinName)) return false;
        if (!EqualsUtil.areEqual(Location, city.Location)) return false;
        if (!EqualsUtil.areEqual(RegionId, city.RegionId)) return false;
        if (!EqualsUtil.areEqual(HasMetros, city.HasMetros)) return false;

        return true;
    }
}
