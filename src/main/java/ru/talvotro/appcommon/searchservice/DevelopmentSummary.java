/*
 * Carries the summary of one development: dates, address text, location ids, developer and
 * development names, image count, flags, floor and room lists, and price strings. Code fills it
 * either through the no-argument constructor and direct field writes, or through the 23-argument
 * constructor, whose parameters follow the declared field order. equals checks all 23 fields one
 * after another and stops at the first mismatch. hashCode mixes the same 23 values, so a field
 * added to one method must also be added to the other.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v2")
public class DevelopmentSummary {

    /**
     * The order values run from 0 here to 22 at RoadId, one per field in declaration order.
     */
    @Serialize(nullStyle = NullStyle.NIL, order = 0)
    public Date ActualCompletionDate;

    @Serialize(nullStyle = NullStyle.NIL, order = 1)
    public String Address;

    /**
     * Ids that may be absent use Integer rather than int so they can hold null, while CountryId
     * and DevelopmentId are plain int and default to 0.
     */
    @Serialize(nullStyle = NullStyle.NIL, order = 2)
    public Integer CityId;

    @Serialize(order = 3)
    public int CountryId;

    @Serialize(nullStyle = NullStyle.NIL, order = 4)
    public String Description;

    @Serialize(nullStyle = NullStyle.NIL, order = 5)
    public String DeveloperName;

    @Serialize(order = 6)
    public int DevelopmentId;

    @Serialize(nullStyle = NullStyle.NIL, order = 7)
    public String DevelopmentName;

    @Serialize(nullStyle = NullStyle.NIL, order = 8)
    public Integer DistrictId;

    /**
     * Geocoded is a Boolean and may be null, whereas the four flags from IsFavourite to IsStudio
     * are primitives that default to false.
     */
    @Serialize(nullStyle = NullStyle.NIL, order = 9)
    public Boolean Geocoded;

    @Serialize(order = 10)
    public int ImageCount;

    @Serialize(order = 11)
    public boolean IsFavourite;

    @Serialize(order = 12)
    public boolean IsFreePlan;

    @Serialize(order = 13)
    public boolean IsPriceAvailable;

    @Serialize(order = 14)
    public boolean IsStudio;

    @Serialize(nullStyle = NullStyle.NIL, order = 15)
    public Integer MetroId;

    /**
     * Within this class the simple name NumberOfFloors means this field, not the package enum of
     * the same name, because a variable obscures a type with the same name. Use the qualified enum
     * name here if the enum is needed.
     */
    @Serialize(itemName = "int", itemNamespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays",
            itemType = Integer.class, nullStyle = NullStyle.NIL, order = 16)
    public ArrayList<Integer> NumberOfFloors;

    /**
     * Uses the same list mapping as NumberOfFloors: Integer items under the item name int.
     */
    @Serialize(itemName = "int", itemNamespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays",
            itemType = Integer.class, nullStyle = NullStyle.NIL, order = 17)
    public ArrayList<Integer> NumberOfRooms;

    /**
     * Price and PricePerMeterSquared are strings, not numbers, so they are compared as text.
     */
    @Serialize(nullStyle = NullStyle.NIL, order = 18)
    public String Price;

    @Serialize(nullStyle = NullStyle.NIL, order = 19)
    public String PricePerMeterSquared;

    @Serialize(nullStyle = NullStyle.NIL, order = 20)
    public Date ProjectedCompletionDate;

    @Serialize(nullStyle = NullStyle.NIL, order = 21)
    public Integer RegionId;

    @Serialize(nullStyle = NullStyle.NIL, order = 22)
    public Integer RoadId;

    /**
     * Leaves every reference field null, the ints at 0 and the booleans false.
     */
    public DevelopmentSummary() {
    }

    public DevelopmentSummary(final Date ActualCompletionDate,
                              final String Address,
                              final Integer CityId,
                              final int CountryId,
                              final String Description,
                              final String DeveloperName,
                              final int DevelopmentId,
                              final String DevelopmentName,
                              final Integer DistrictId,
                              final Boolean Geocoded,
                              final int ImageCount,
                              final boolean IsFavourite,
                              final boolean IsFreePlan,
                              final boolean IsPriceAvailable,
                              final boolean IsStudio,
                              final Integer MetroId,
                              final ArrayList<Integer> NumberOfFloors,
                              final ArrayList<Integer> NumberOfRooms,
                              final String Price,
                              final String PricePerMeterSquared,
                              final Date ProjectedCompletionDate,
                              final Integer RegionId,
                              final Integer RoadId) {
        // Each argument is stored as given, so the two lists and the dates are shared with the
        // caller, not copied.
        this.ActualCompletionDate = ActualCompletionDate;
        this.Address = Address;
        this.CityId = CityId;
        this.CountryId = CountryId;
        this.Description = Description;
        this.DeveloperName = DeveloperName;
        this.DevelopmentId = DevelopmentId;
        this.DevelopmentName = DevelopmentName;
        this.DistrictId = DistrictId;
        this.Geocoded = Geocoded;
        this.ImageCount = ImageCount;
        this.IsFavourite = IsFavourite;
        this.IsFreePlan = IsFreePlan;
        this.IsPriceAvailable = IsPriceAvailable;
        this.IsStudio = IsStudio;
        this.MetroId = MetroId;
        this.NumberOfFloors = NumberOfFloors;
        this.NumberOfRooms = NumberOfRooms;
        this.Price = Price;
        this.PricePerMeterSquared = PricePerMeterSquared;
        this.ProjectedCompletionDate = ProjectedCompletionDate;
        this.RegionId = RegionId;
        this.RoadId = RoadId;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DevelopmentSummary)) {
            return false;
        }
        // Never true: the direct superclass is Object, so only the field checks below decide.
        if (DevelopmentSummary.class.getSuperclass() != Object.class && !super.equals(object)) {
            return false;
        }
        final DevelopmentSummary that = (DevelopmentSummary) object;
        // Checks run in declaration order and return at the first difference, so two objects that
        // differ only in RoadId pass all 22 earlier checks first.
        if (!EqualsUtil.areEqual(ActualCompletionDate, that.ActualCompletionDate)) {
            return false;
        }
        if (!EqualsUtil.areEqual(Address, that.Address)) {
            return false;
        }
        if (!EqualsUtil.areEqual(CityId, that.CityId)) {
            return false;
        }
        if (!EqualsUtil.areEqual(CountryId, that.CountryId)) {
            return false;
        }
        if (!EqualsUtil.areEqual(Description, that.Description)) {
            return false;
        }
        if (!EqualsUtil.areEqual(DeveloperName, that.DeveloperName)) {
            return false;
        }
        if (!EqualsUtil.areEqual(DevelopmentId, that.DevelopmentId)) {
            return false;
        }
        if (!EqualsUtil.areEqual(DevelopmentName, that.DevelopmentName)) {
            return false;
        }
        if (!EqualsUtil.areEqual(DistrictId, that.DistrictId)) {
            return false;
        }
        if (!EqualsUtil.areEqual(Geocoded, that.Geocoded)) {
            return false;
        }
        if (!EqualsUtil.areEqual(ImageCount, that.ImageCount)) {
            return false;
        }
        if (!EqualsUtil.areEqual(IsFavourite, that.IsFavourite)) {
            return false;
        }
        if (!EqualsUtil.areEqual(IsFreePlan, that.IsFreePlan)) {
            return false;
        }
        if (!EqualsUtil.areEqual(IsPriceAvailable, that.IsPriceAvailable)) {
            return false;
        }
        if (!EqualsUtil.areEqual(IsStudio, that.IsStudio)) {
            return false;
        }
        if (!EqualsUtil.areEqual(MetroId, that.MetroId)) {
            return false;
        }
        if (!EqualsUtil.areEqual(NumberOfFloors, that.NumberOfFloors)) {
            return false;
        }
        if (!EqualsUtil.areEqual(NumberOfRooms, that.NumberOfRooms)) {
            return false;
        }
        if (!EqualsUtil.areEqual(Price, that.Price)) {
            return false;
        }
        if (!EqualsUtil.areEqual(PricePerMeterSquared, that.PricePerMeterSquared)) {
            return false;
        }
        if (!EqualsUtil.areEqual(ProjectedCompletionDate, that.ProjectedCompletionDate)) {
            return false;
        }
        if (!EqualsUtil.areEqual(RegionId, that.RegionId)) {
            return false;
        }
        if (!EqualsUtil.areEqual(RoadId, that.RoadId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode boxes the int and boolean fields and folds the 23 values as 31 * result
        // + element hash, starting from 1, with null counting as 0. For example, folding just
        // [null, 5] gives 31 * (31 * 1 + 0) + 5 = 966. Boolean true hashes to 1231 and false to
        // 1237, and each list adds its order-sensitive ArrayList hash, so reordering the floors
        // changes the result.
        return Arrays.hashCode(new Object[]{ActualCompletionDate, Address, CityId, CountryId, Description,
                DeveloperName, DevelopmentId, DevelopmentName, DistrictId, Geocoded, ImageCount, IsFavourite,
                IsFreePlan, IsPriceAvailable, IsStudio, MetroId, NumberOfFloors, NumberOfRooms, Price,
                PricePerMeterSquared, ProjectedCompletionDate, RegionId, RoadId});
    }
}
