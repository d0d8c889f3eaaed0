/*
 * Carries one area's ranking as a serializable object in the service namespace: an ID, a name, a
 * total and ten category scores, all ints except the name. Fields are serialized in the order 0 to
 * 12 given on each one, and equals compares them in that same order.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.listings.example/Mobile/v13")
public class AreaRankingsItem {
    public AreaRankingsItem() {
    }
    /**
     * Takes the thirteen values in field order and assigns each unchanged; the no-argument
     * constructor leaves every int at 0 and Name null.
     */
    public AreaRankingsItem(int Id
            , String Name
            , int Total
            , int Safety
            , int Cleanness
            , int Ecology
            , int Transport
            , int Shops
            , int SportAndHobby
            , int KidsInfrastructure
            , int Neighbours
            , int PublicService
            , int CostOfLiving) {
                this.Id = Id;
                this.Name = Name;
                this.Total = Total;
                this.Safety = Safety;
                this.Cleanness = Cleanness;
                this.Ecology = Ecology;
                this.Transport = Transport;
                this.Shops = Shops;
                this.SportAndHobby = SportAndHobby;
                this.KidsInfrastructure = KidsInfrastructure;
                this.Neighbours = Neighbours;
                this.PublicService = PublicService;
                this.CostOfLiving = CostOfLiving;
    }
    /**
     * The int fields carry no null style because a primitive always has a value.
     */
    @Serialize(order = 0)
    public int Id;
    /**
     * Name is the only reference field here, so it is the only one that can be null.
     */
    @Serialize(
            order = 1,
            nullStyle = NullStyle.NIL
    )
    public String Name;
    @Serialize(order = 2)
    public int Total;
    @Serialize(order = 3)
    public int Safety;
    @Serialize(order = 4)
    public int Cleanness;
    @Serialize(order = 5)
    public int Ecology;
    @Serialize(order = 6)
    public int Transport;
    @Serialize(order = 7)
    public int Shops;
    @Serialize(order = 8)
    public int SportAndHobby;
    @Serialize(order = 9)
    public int KidsInfrastructure;
    @Serialize(order = 10)
    public int Neighbours;
    @Serialize(order = 11)
    public int PublicService;
    @Serialize(order = 12)
    public int CostOfLiving;
    /**
     * Returns true for the same object and false for anything that isn't an AreaRankingsItem.
     * Otherwise it walks the thirteen fields from Id to CostOfLiving, boxing the ints for
     * EqualsUtil, and stops at the first unequal pair. Two items that differ only in Shops, 4
     * against 5, fail at the eighth check.
     */
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
        } else {
            if (!(object instanceof AreaRankingsItem)) {
                result = false;
            } else {
                // The superclass is Object, so this branch is never taken and the result rests
                // only on the field comparison.
                if ((AreaRankingsItem.class.getSuperclass() != Object.class) && (!super.equals(object))) {
                    result = false;
                } else {
                    AreaRankingsItem other = (AreaRankingsItem)object;
                    if (!EqualsUtil.areEqual(this.Id, other.Id)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.Name, other.Name)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.Total, other.Total)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.Safety, other.Safety)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.Cleanness, other.Cleanness)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.Ecology, other.Ecology)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.Transport, other.Transport)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.Shops, other.Shops)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.SportAndHobby, other.SportAndHobby)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.KidsInfrastructure, other.KidsInfrastructure)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.Neighbours, other.Neighbours)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.PublicService, other.PublicService)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.CostOfLiving, other.CostOfLiving)) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }
}
