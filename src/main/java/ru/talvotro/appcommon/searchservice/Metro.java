/*
 * Describes one metro entry by id, name, Latin name, location, owning city id and a list of metro
 * lines. The fields serialize in order 0 to 5, with each line written as a MetroLine item, and
 * equality compares all six fields in that order.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

@Serialize(namespace = "https://services.listings.example/Mobile/v13")
public class Metro {
    public Metro() {}

    /**
     * Keeps the MetroLines list by reference, so the caller's later edits to that list show here.
     */
    public Metro(int Id, String Name, String LatinName, GeoLatLong Location, int CityId, ArrayList<MetroLine> MetroLines) {
        this.Id = Id;
        this.Name = Name;
        this.LatinName = LatinName;
        this.Location = Location;
        this.CityId = CityId;
        this.MetroLines = MetroLines;
    }

    @Override
    public boolean equals(Object other) 
    {
        if (this == other)
        {
            return true;
        }
        
        if (!(other instanceof Metro))
        {
            return false;
        }
        
        Class<?> type = Metro.class;
        // The superclass is Object, so this check is skipped and only the fields below decide
        // equality.
        if (type.getSuperclass() != java.lang.Object.class && !super.equals(other))
        {
            return false;
        }
        
        Metro that = (Metro) other;
        
        if (!EqualsUtil.areEqual(this.Id, that.Id)) { return false; }
        if (!EqualsUtil.areEqual(this.Name, that.Name)) { return false; }
        if (!EqualsUtil.areEqual(this.LatinName, that.LatinName)) { return false; }
        if (!EqualsUtil.areEqual(this.Location, that.Location)) { return false; }
        if (!EqualsUtil.areEqual(this.CityId, that.CityId)) { return false; }
        if (!EqualsUtil.areEqual(this.MetroLines, that.MetroLines)) { return false; }
        
        return true;
    }

    @Serialize(order = 0)
    public int Id;

    @Serialize(order = 1, nullStyle = NullStyle.NIL)
    public String Name;

    @Serialize(order = 2, nullStyle = NullStyle.NIL)
    public String LatinName;

    @Serialize(order = 3, nullStyle = NullStyle.NIL)
    public GeoLatLong Location;

    /**
     * CityId is a primitive int, so it can never be null and defaults to 0 when unset.
     */
    @Serialize(order = 4)
    public int CityId;

    /**
     * A null MetroLines list uses the NIL null style; a non-null list writes one MetroLine element
     * per entry.
     */
    @Serialize(order = 5, itemName = "MetroLine", itemNamespace = "https://services.listings.example/Mobile/v13", nullStyle = NullStyle.NIL, itemType = MetroLine.class)
    public ArrayList<MetroLine> MetroLines;
}
