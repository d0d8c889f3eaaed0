/*
 * Carries the location filters of a search: lists of admin district, city, district, metro and
 * road ids plus one optional region id. Each list serializes its items as elements named int in
 * the Arrays namespace given on the field. equals and hashCode use the same six fields, so objects
 * that compare equal also hash alike.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;
import java.util.Objects;

@Serialize(namespace = "https://services.realty.example/Mobile/v13")
@SuppressWarnings("unused")
public class RegionCriteria
{
    @Serialize(order = 0, itemName = "int", itemNamespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays", itemType = Integer.class, nullStyle = NullStyle.NIL)
    public ArrayList<Integer> AdminDistrictIds;

    @Serialize(order = 1, itemName = "int", itemNamespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays", itemType = Integer.class, nullStyle = NullStyle.NIL)
    public ArrayList<Integer> CityIds;

    @Serialize(order = 2, itemName = "int", itemNamespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays", itemType = Integer.class, nullStyle = NullStyle.NIL)
    public ArrayList<Integer> DistrictIds;

    @Serialize(order = 3, itemName = "int", itemNamespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays", itemType = Integer.class, nullStyle = NullStyle.NIL)
    public ArrayList<Integer> MetroIds;

    /**
     * RegionId is a boxed Integer, so the criteria can leave it unset as null.
     */
    @Serialize(order = 4, nullStyle = NullStyle.NIL)
    public Integer RegionId;

    @Serialize(order = 5, itemName = "int", itemNamespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays", itemType = Integer.class, nullStyle = NullStyle.NIL)
    public ArrayList<Integer> RoadIds;

    public RegionCriteria()
    {
    }

    /**
     * The list references are stored as given without copying, so later changes to a caller's list
     * show up here and in hashCode.
     */
    public RegionCriteria(ArrayList<Integer> adminDistrictIds, ArrayList<Integer> cityIds, ArrayList<Integer> districtIds, ArrayList<Integer> metroIds, Integer regionId, ArrayList<Integer> roadIds)
    {
        AdminDistrictIds = adminDistrictIds;
        CityIds = cityIds;
        DistrictIds = districtIds;
        MetroIds = metroIds;
        RegionId = regionId;
        RoadIds = roadIds;
    }

    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof RegionCriteria)) return false;

        // The superclass is Object, so this check is false and super.equals is skipped.
        if (RegionCriteria.class.getSuperclass() != Object.class && !super.equals(o)) return false;

        RegionCriteria other = (RegionCriteria) o;

        if (!EqualsUtil.areEqual(AdminDistrictIds, other.AdminDistrictIds)) return false;
        if (!EqualsUtil.areEqual(CityIds, other.CityIds)) return false;
        if (!EqualsUtil.areEqual(DistrictIds, other.DistrictIds)) return false;
        if (!EqualsUtil.areEqual(MetroIds, other.MetroIds)) return false;
        if (!EqualsUtil.areEqual(RegionId, other.RegionId)) return false;
        if (!EqualsUtil.areEqual(RoadIds, other.RoadIds)) return false;

        return true;
    }

    public int hashCode()
    {
        // Objects.hash combines the six fields in this order and counts a null field as 0.
        // List.hashCode depends on element order, so CityIds [1, 2] and [2, 1] give different list
        // hashes.
        return Objects.hash(AdminDistrictIds, CityIds, DistrictIds, MetroIds, RegionId, RoadIds);
    }
}
