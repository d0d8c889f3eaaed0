/*
 * Holds one area suggestion as a data object whose public fields the serialization annotations map
 * in order 0 to 6, with equality over every field. Instances are filled either field by field
 * after the no-argument constructor or all at once through the full constructor.
 * AreaSuggestionWithCount extends this class and adds a count.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

/**
 * The known-type list names AreaSuggestionWithCount, which is the subclass of this type shown in
 * this package.
 */
@Serialize(
        knownTypes = {AreaSuggestionWithCount.class},
        namespace = "https://services.talvotro.ru/Mobile/v13")
public class AreaSuggestion 
{
    @Serialize(order = 0)
    public int Id;

    @Serialize(order = 1, nullStyle = NullStyle.NIL)
    public String Name;

    // Defaults to Region, so an instance from the no-argument constructor always has a type. The
    // full constructor replaces it with whatever is passed, null included.
    @Serialize(order = 2)
    public AreaSuggestionType SuggestionType = AreaSuggestionType.Region;

    @Serialize(order = 3, nullStyle = NullStyle.NIL)
    public GeoLatLong Location;

    @Serialize(order = 4, nullStyle = NullStyle.NIL)
    public String ParentName;

    @Serialize(order = 5, itemName = "string", itemNamespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays", itemType = String.class, nullStyle = NullStyle.NIL)
    public ArrayList<String> Colors;

    @Serialize(order = 6)
    public boolean HasMetros;
    
    public AreaSuggestion()
    {
    }
    
    public AreaSuggestion(int id, String name, AreaSuggestionType suggestionType, GeoLatLong location, String parentName, ArrayList<String> colors, boolean hasMetros)
    {
        this.Id = id;
        this.Name = name;
        this.SuggestionType = suggestionType;
        this.Location = location;
        this.ParentName = parentName;
        this.Colors = colors;
        this.HasMetros = hasMetros;
    }

    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof AreaSuggestion)) return false;
        // AreaSuggestion extends Object, so this condition is false and Object.equals is never
        // consulted. Equality rests only on the field checks below.
        if (AreaSuggestion.class.getSuperclass() != Object.class && !super.equals(o)) return false;

        AreaSuggestion that = (AreaSuggestion) o;

        if (!EqualsUtil.areEqual(Id, that.Id)) return false;
        if (!EqualsUtil.areEqual(Name, that.Name)) return false;
        if (!EqualsUtil.areEqual(SuggestionType, that.SuggestionType)) return false;
        if (!EqualsUtil.areEqual(Location, that.Location)) return false;
        if (!EqualsUtil.areEqual(ParentName, that.ParentName)) return false;
        if (!EqualsUtil.areEqual(Colors, that.Colors)) return false;
        if (!EqualsUtil.areEqual(HasMetros, that.HasMetros)) return false;

        return true;
    }
}
