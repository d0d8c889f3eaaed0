/*
 * Describes a metro line by id, name and colour string, serializable in that order and equal to
 * another line only when all three fields match.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.listings.example/Mobile/v13")
public class MetroLine {
    public MetroLine() {}

    public MetroLine(int Id, String Name, String Color) {
        this.Id = Id;
        this.Name = Name;
        this.Color = Color;
    }

    @Override
    public boolean equals(Object other) 
    {
        if (this == other)
        {
            return true;
        }
        
        if (!(other instanceof MetroLine))
        {
            return false;
        }
        
        Class<?> type = MetroLine.class;
        // The superclass is Object, so super.equals is never reached here.
        if (type.getSuperclass() != java.lang.Object.class && !super.equals(other))
        {
            return false;
        }
        
        MetroLine that = (MetroLine) other;
        
        if (!EqualsUtil.areEqual(this.Id, that.Id)) { return false; }
        if (!EqualsUtil.areEqual(this.Name, that.Name)) { return false; }
        if (!EqualsUtil.areEqual(this.Color, that.Color)) { return false; }
        
        return true;
    }

    @Serialize(order = 0)
    public int Id;

    @Serialize(order = 1, nullStyle = NullStyle.NIL)
    public String Name;

    /**
     * Color is a plain String that is not parsed or validated here.
     */
    @Serialize(order = 2, nullStyle = NullStyle.NIL)
    public String Color;
}
