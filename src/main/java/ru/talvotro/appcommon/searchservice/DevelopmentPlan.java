/*
 * Models one floor plan of a development: its name, images, price details, room count and size.
 * Instances are built either empty or with one full constructor call. equals compares the six
 * fields in order and treats the image list as a single value.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;
import java.util.Date;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v2")
public class DevelopmentPlan {

    @Serialize(nullStyle = NullStyle.NIL, order = 0)
    public String Name;

    /**
     * List entries are declared with item name ListingImage in the service namespace, and a null
     * list uses the NIL style.
     */
    @Serialize(itemName = "ListingImage", itemNamespace = "https://services.talvotro.ru/Mobile/v2",
            itemType = ListingImage.class, nullStyle = NullStyle.NIL, order = 1)
    public ArrayList<ListingImage> PlanImages;

    /**
     * Unlike the other reference fields, this Date has no nullStyle setting.
     */
    @Serialize(order = 2)
    public Date PriceLastUpdated;

    @Serialize(nullStyle = NullStyle.NIL, order = 3)
    public String PriceRange;

    @Serialize(order = 4)
    public int Rooms;

    @Serialize(nullStyle = NullStyle.NIL, order = 5)
    public String Size;

    public DevelopmentPlan() {
    }

    public DevelopmentPlan(final String Name,
                           final ArrayList<ListingImage> PlanImages,
                           final Date PriceLastUpdated,
                           final String PriceRange,
                           final int Rooms,
                           final String Size) {
        this.Name = Name;
        // The caller's list is stored as is, not copied, so later changes to it show through this
        // object and affect its equality.
        this.PlanImages = PlanImages;
        this.PriceLastUpdated = PriceLastUpdated;
        this.PriceRange = PriceRange;
        this.Rooms = Rooms;
        this.Size = Size;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DevelopmentPlan)) {
            return false;
        }
        // The superclass is Object, so this branch never fires.
        if (DevelopmentPlan.class.getSuperclass() != Object.class && !super.equals(object)) {
            return false;
        }
        final DevelopmentPlan that = (DevelopmentPlan) object;
        if (!EqualsUtil.areEqual(Name, that.Name)) {
            return false;
        }
        if (!EqualsUtil.areEqual(PlanImages, that.PlanImages)) {
            return false;
        }
        if (!EqualsUtil.areEqual(PriceLastUpdated, that.PriceLastUpdated)) {
            return false;
        }
        if (!EqualsUtil.areEqual(PriceRange, that.PriceRange)) {
            return false;
        }
        if (!EqualsUtil.areEqual(Rooms, that.Rooms)) {
            return false;
        }
        if (!EqualsUtil.areEqual(Size, that.Size)) {
            return false;
        }
        return true;
    }
}
