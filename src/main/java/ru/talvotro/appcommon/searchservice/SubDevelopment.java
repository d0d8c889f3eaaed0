/*
 * Holds nine fields for one sub-development entry, most of them strings: material, plan list,
 * development id, finishing type, name, price, completion date, stage and rooms. It is filled
 * field by field or through the nine-argument constructor. equals compares the fields in declared
 * order and stops at the first difference.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v2")
public class SubDevelopment {

    @Serialize(nullStyle = NullStyle.NIL, order = 0)
    public String BuildingMaterial;

    /**
     * BuildingPlans is a list of strings declared with item name string in the arrays namespace,
     * and the constructor keeps the caller's list reference without copying it.
     */
    @Serialize(itemName = "string", itemNamespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays",
            itemType = String.class, nullStyle = NullStyle.NIL, order = 1)
    public ArrayList<String> BuildingPlans;

    /**
     * DevelopmentId is the only primitive field, so it is the only one without a nil style; it
     * defaults to 0.
     */
    @Serialize(order = 2)
    public int DevelopmentId;

    @Serialize(nullStyle = NullStyle.NIL, order = 3)
    public String FinishingType;

    @Serialize(nullStyle = NullStyle.NIL, order = 4)
    public String Name;

    @Serialize(nullStyle = NullStyle.NIL, order = 5)
    public String Price;

    /**
     * ProjectCompletionDate is a String here, unlike the Date fields of DevelopmentSummary, so
     * values are compared as text and not parsed.
     */
    @Serialize(nullStyle = NullStyle.NIL, order = 6)
    public String ProjectCompletionDate;

    @Serialize(nullStyle = NullStyle.NIL, order = 7)
    public String ProjectStage;

    /**
     * Rooms is text here, while DevelopmentPlan keeps its room count as an int.
     */
    @Serialize(nullStyle = NullStyle.NIL, order = 8)
    public String Rooms;

    /**
     * Leaves DevelopmentId at 0 and every other field null.
     */
    public SubDevelopment() {
    }

    public SubDevelopment(final String BuildingMaterial,
                          final ArrayList<String> BuildingPlans,
                          final int DevelopmentId,
                          final String FinishingType,
                          final String Name,
                          final String Price,
                          final String ProjectCompletionDate,
                          final String ProjectStage,
                          final String Rooms) {
        this.BuildingMaterial = BuildingMaterial;
        this.BuildingPlans = BuildingPlans;
        this.DevelopmentId = DevelopmentId;
        this.FinishingType = FinishingType;
        this.Name = Name;
        this.Price = Price;
        this.ProjectCompletionDate = ProjectCompletionDate;
        this.ProjectStage = ProjectStage;
        this.Rooms = Rooms;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SubDevelopment)) {
            return false;
        }
        // The superclass is Object, so this never returns false, and equality depends only on the
        // nine field checks.
        if (SubDevelopment.class.getSuperclass() != Object.class && !super.equals(object)) {
            return false;
        }
        final SubDevelopment that = (SubDevelopment) object;
        if (!EqualsUtil.areEqual(BuildingMaterial, that.BuildingMaterial)) {
            return false;
        }
        if (!EqualsUtil.areEqual(BuildingPlans, that.BuildingPlans)) {
            return false;
        }
        if (!EqualsUtil.areEqual(DevelopmentId, that.DevelopmentId)) {
            return false;
        }
        if (!EqualsUtil.areEqual(FinishingType, that.FinishingType)) {
            return false;
        }
        if (!EqualsUtil.areEqual(Name, that.Name)) {
            return false;
        }
        if (!EqualsUtil.areEqual(Price, that.Price)) {
            return false;
        }
        if (!EqualsUtil.areEqual(ProjectCompletionDate, that.ProjectCompletionDate)) {
            return false;
        }
        if (!EqualsUtil.areEqual(ProjectStage, that.ProjectStage)) {
            return false;
        }
        if (!EqualsUtil.areEqual(Rooms, that.Rooms)) {
            return false;
        }
        return true;
    }
}
