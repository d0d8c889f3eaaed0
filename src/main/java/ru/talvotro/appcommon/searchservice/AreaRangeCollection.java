/*
 * Pairs a list of integer areas with the property type they apply to, as a serializable object in
 * the service namespace.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

@Serialize(namespace = "https://services.listings.example/Mobile/v13")
public class AreaRangeCollection {
    public AreaRangeCollection() {
    }
    public AreaRangeCollection(ArrayList<Integer> Areas
            , SearchPropertyType PropertyType) {
                this.Areas = Areas;
                this.PropertyType = PropertyType;
    }
    /**
     * Each area is written as an "int" element in the arrays namespace, like the ID lists in the
     * favourite request.
     */
    @Serialize(
            order = 0,
            nullStyle = NullStyle.NIL,
            itemName = "int",
            itemNamespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays",
            itemType = Integer.class
    )
    public ArrayList<Integer> Areas;
    /**
     * Defaults to Apartment, so the no-argument constructor never leaves the type null; the
     * two-argument constructor can still set it to null.
     */
    @Serialize(order = 1)
    public SearchPropertyType PropertyType = SearchPropertyType.Apartment;
    /**
     * Equal when it is the same object, or when both are AreaRangeCollection with equal Areas and
     * then equal PropertyType, checked in that order through EqualsUtil.
     */
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
        } else {
            if (!(object instanceof AreaRangeCollection)) {
                result = false;
            } else {
                if ((AreaRangeCollection.class.getSuperclass() != Object.class) && (!super.equals(object))) {
                    result = false;
                } else {
                    AreaRangeCollection other = (AreaRangeCollection)object;
                    if (!EqualsUtil.areEqual(this.Areas, other.Areas)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.PropertyType, other.PropertyType)) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }
}
