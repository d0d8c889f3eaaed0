/*
 * Describes the nearest metro station: its id, its name, its distance as display text and the
 * colours of its lines. It is a serialized data object with public fields, a full constructor and
 * field-by-field equality.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class ClosestMetro 
{
    @Serialize(order = 0)
    public int Id;

    @Serialize(order = 1, nullStyle = NullStyle.NIL)
    public String Name;

    /**
     * The distance is a string, so this class parses no unit or numeric value from it.
     */
    @Serialize(order = 2, nullStyle = NullStyle.NIL)
    public String DistanceString;

    /**
     * Colours are serialized as string items under an arrays namespace, the same item layout that
     * AreaSuggestion.Colors uses.
     */
    @Serialize(order = 3, itemName = "string", itemNamespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays", itemType = String.class, nullStyle = NullStyle.NIL)
    public ArrayList<String> MetroLineColours;
    
    public ClosestMetro()
    {
    }
    
    public ClosestMetro(int id, String name, String distanceString, ArrayList<String> metroLineColours)
    {
        this.Id = id;
        this.Name = name;
        this.DistanceString = distanceString;
        this.MetroLineColours = metroLineColours;
    }

    public boolean equals(Object o) 
    {
        if (this == o) return true;
        if (!(o instanceof ClosestMetro)) return false;
        // Skipped, since the superclass is Object.
        if (ClosestMetro.class.getSuperclass() != Object.class && !super.equals(o)) return false;

        ClosestMetro that = (ClosestMetro) o;

        if (!EqualsUtil.areEqual(Id, that.Id)) return false;
        if (!EqualsUtil.areEqual(Name, that.Name)) return false;
        if (!EqualsUtil.areEqual(DistanceString, that.DistanceString)) return false;
        if (!EqualsUtil.areEqual(MetroLineColours, that.MetroLineColours)) return false;

        return true;
    }
}
