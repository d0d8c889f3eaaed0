/*
 * Carries one listing row of a search result. It holds an id, a result type, display strings for
 * price, title and details, a thumbnail address and a map location, plus optional region, city,
 * district, metro and road ids. It also holds four flags, floor data, an optional parent
 * development, a commission and a republish date. Its 22 fields serialize in order 0 to 21, and
 * equals compares all of them in that same order.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.Date;

@Serialize(namespace = "https://services.listings.example/Mobile/v13")
public class ListingSummary {
    public ListingSummary() {}

    /**
     * Takes all 22 values in serialization order and assigns them without copying, so the Date and
     * GeoLatLong arguments remain the same objects the caller holds.
     */
    public ListingSummary(int Id, ResultType ResultType, String Price, String ThumbnailUrl, String Title, String Details, GeoLatLong Location, Integer RegionId, Integer CityId, Integer DistrictId, Integer MetroId, Integer RoadId, boolean IsFavourite, boolean IsReported, boolean IsVerifiedProAgency, boolean ShowLowQualityIndicator, String FloorArea, String Floor, Integer DevelopmentParentId, String DevelopmentParentName, Integer CommissionPercentage, Date RepublishDate) {
        this.Id = Id;
        // The ResultType parameter goes into ResultType_2, and a null argument replaces the
        // Listing default.
        this.ResultType_2 = ResultType;
        this.Price = Price;
        this.ThumbnailUrl = ThumbnailUrl;
        this.Title = Title;
        this.Details = Details;
        this.Location = Location;
        this.RegionId = RegionId;
        this.CityId = CityId;
        this.DistrictId = DistrictId;
        this.MetroId = MetroId;
        this.RoadId = RoadId;
        this.IsFavourite = IsFavourite;
        this.IsReported = IsReported;
        this.IsVerifiedProAgency = IsVerifiedProAgency;
        this.ShowLowQualityIndicator = ShowLowQualityIndicator;
        this.FloorArea = FloorArea;
        this.Floor = Floor;
        this.DevelopmentParentId = DevelopmentParentId;
        this.DevelopmentParentName = DevelopmentParentName;
        this.CommissionPercentage = CommissionPercentage;
        this.RepublishDate = RepublishDate;
    }

    @Override
    public boolean equals(Object other) 
    {
        if (this == other)
        {
            return true;
        }
        
        if (!(other instanceof ListingSummary))
        {
            return false;
        }
        
        Class<?> type = ListingSummary.class;
        // The superclass is Object, so super.equals is never called here.
        if (type.getSuperclass() != java.lang.Object.class && !super.equals(other))
        {
            return false;
        }
        
        ListingSummary that = (ListingSummary) other;
        
        // Id and the four boolean flags are primitives autoboxed into EqualsUtil.areEqual; the
        // comparisons run in field order and return false at the first difference.
        if (!EqualsUtil.areEqual(this.Id, that.Id)) { return false; }
        if (!EqualsUtil.areEqual(this.ResultType_2, that.ResultType_2)) { return false; }
        if (!EqualsUtil.areEqual(this.Price, that.Price)) { return false; }
        if (!EqualsUtil.areEqual(this.ThumbnailUrl, that.ThumbnailUrl)) { return false; }
        if (!EqualsUtil.areEqual(this.Title, that.Title)) { return false; }
        if (!EqualsUtil.areEqual(this.Details, that.Details)) { return false; }
        if (!EqualsUtil.areEqual(this.Location, that.Location)) { return false; }
        if (!EqualsUtil.areEqual(this.RegionId, that.RegionId)) { return false; }
        if (!EqualsUtil.areEqual(this.CityId, that.CityId)) { return false; }
        if (!EqualsUtil.areEqual(this.DistrictId, that.DistrictId)) { return false; }
        if (!EqualsUtil.areEqual(this.MetroId, that.MetroId)) { return false; }
        if (!EqualsUtil.areEqual(this.RoadId, that.RoadId)) { return false; }
        if (!EqualsUtil.areEqual(this.IsFavourite, that.IsFavourite)) { return false; }
        if (!EqualsUtil.areEqual(this.IsReported, that.IsReported)) { return false; }
        if (!EqualsUtil.areEqual(this.IsVerifiedProAgency, that.IsVerifiedProAgency)) { return false; }
        if (!EqualsUtil.areEqual(this.ShowLowQualityIndicator, that.ShowLowQualityIndicator)) { return false; }
        if (!EqualsUtil.areEqual(this.FloorArea, that.FloorArea)) { return false; }
        if (!EqualsUtil.areEqual(this.Floor, that.Floor)) { return false; }
        if (!EqualsUtil.areEqual(this.DevelopmentParentId, that.DevelopmentParentId)) { return false; }
        if (!EqualsUtil.areEqual(this.DevelopmentParentName, that.DevelopmentParentName)) { return false; }
        if (!EqualsUtil.areEqual(this.CommissionPercentage, that.CommissionPercentage)) { return false; }
        if (!EqualsUtil.areEqual(this.RepublishDate, that.RepublishDate)) { return false; }
        
        return true;
    }

    @Serialize(order = 0)
    public int Id;

    /**
     * Starts as ResultType.Listing only when the no-argument constructor is used; the full
     * constructor always overwrites it with its argument.
     */
    @Serialize(order = 1)
    public ResultType ResultType_2 = ResultType.Listing;

    /**
     * Price is held as a String, so this class does no numeric parsing or formatting of it.
     */
    @Serialize(order = 2, nullStyle = NullStyle.NIL)
    public String Price;

    @Serialize(order = 3, nullStyle = NullStyle.NIL)
    public String ThumbnailUrl;

    @Serialize(order = 4, nullStyle = NullStyle.NIL)
    public String Title;

    @Serialize(order = 5, nullStyle = NullStyle.NIL)
    public String Details;

    @Serialize(order = 6, nullStyle = NullStyle.NIL)
    public GeoLatLong Location;

    /**
     * These ids are boxed Integers, so each may be null, unlike Id, which is a primitive int that
     * defaults to 0.
     */
    @Serialize(order = 7, nullStyle = NullStyle.NIL)
    public Integer RegionId;

    @Serialize(order = 8, nullStyle = NullStyle.NIL)
    public Integer CityId;

    @Serialize(order = 9, nullStyle = NullStyle.NIL)
    public Integer DistrictId;

    @Serialize(order = 10, nullStyle = NullStyle.NIL)
    public Integer MetroId;

    @Serialize(order = 11, nullStyle = NullStyle.NIL)
    public Integer RoadId;

    /**
     * The four flags are primitive booleans: they default to false and carry no null style, since
     * they can never be null.
     */
    @Serialize(order = 12)
    public boolean IsFavourite;

    @Serialize(order = 13)
    public boolean IsReported;

    @Serialize(order = 14)
    public boolean IsVerifiedProAgency;

    @Serialize(order = 15)
    public boolean ShowLowQualityIndicator;

    /**
     * FloorArea and Floor are Strings, so any units or formatting arrive inside the value as
     * supplied.
     */
    @Serialize(order = 16, nullStyle = NullStyle.NIL)
    public String FloorArea;

    @Serialize(order = 17, nullStyle = NullStyle.NIL)
    public String Floor;

    /**
     * DevelopmentParentId and DevelopmentParentName are independent fields; nothing here keeps
     * them set or cleared together.
     */
    @Serialize(order = 18, nullStyle = NullStyle.NIL)
    public Integer DevelopmentParentId;

    @Serialize(order = 19, nullStyle = NullStyle.NIL)
    public String DevelopmentParentName;

    @Serialize(order = 20, nullStyle = NullStyle.NIL)
    public Integer CommissionPercentage;

    /**
     * RepublishDate is a mutable Date stored by reference, so changing the caller's Date after
     * construction changes this field too.
     */
    @Serialize(order = 21)
    public Date RepublishDate;
}
