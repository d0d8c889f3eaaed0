/*
 * Maps the constants of many search and listing enums to Android string resource ids, so a screen
 * can show a localized label for an enum value. initialise walks values() of each enum type, asks
 * the matching private Map method for the id and stores it in one static HashMap keyed by the
 * constant itself. getDescription reads from that map and builds it first if it is still empty.
 * Each Map method is a switch that returns one R.string id per constant and throws
 * UnsupportedOperationException for a constant it has no case for.
 */
package ru.talvotro.appcommon.infrastructure;

import java.util.HashMap;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.AreaType;
import ru.talvotro.appcommon.searchservice.ApartmentMaterial;
import ru.talvotro.appcommon.searchservice.ApartmentSaleType;
import ru.talvotro.appcommon.searchservice.CommercialDescription;
import ru.talvotro.appcommon.searchservice.FloorRelative;
import ru.talvotro.appcommon.searchservice.HouseDescription;
import ru.talvotro.appcommon.searchservice.HouseMaterial;
import ru.talvotro.appcommon.searchservice.ListingOffenceType;
import ru.talvotro.appcommon.searchservice.ListingSoldByType;
import ru.talvotro.appcommon.searchservice.ListingType;
import ru.talvotro.appcommon.searchservice.NumberOfFloors;
import ru.talvotro.appcommon.searchservice.OrderType;
import ru.talvotro.appcommon.searchservice.PlotDescription;
import ru.talvotro.appcommon.searchservice.RentalRate;
import ru.talvotro.appcommon.searchservice.Rooms;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;
import ru.talvotro.appcommon.searchservice.SizeType;

/**
 * Has only static members, so the whole process shares one table and there is no instance state.
 */
public class EnumDescriptionManager {
    /**
     * Becomes true only after every enum loop in initialise has finished. getDescription does not
     * read it; it checks the map size instead.
     */
    private static boolean mInitialized = false;
    /**
     * Keys are constants from many enum types. An enum constant is equal only to itself, so
     * HouseMaterial.Brick and ApartmentMaterial.Brick are separate entries even though their names
     * match. Values are R.string ids.
     */
    private static HashMap<Enum, Integer> sEnumDescriptions = new HashMap<>();

    /**
     * Tells callers whether a full build has completed. It stays false if a mapper threw partway
     * through initialise.
     */
    public static boolean getIsInitialized() {
        return mInitialized;
    }

    /**
     * Rebuilds the whole table. The order of the loops has no effect on the result, because no two
     * enum types can share a key. The one ordering rule is that mInitialized is set last, after
     * every put has succeeded. If any Map method throws for an unmapped constant, the exception
     * leaves this method and the flag is not set.
     */
    public static void initialise() {
        // Clearing first means a repeat call starts from an empty table instead of layering onto
        // the old one.
        sEnumDescriptions.clear();

        // Iterating values() means every constant of each type must have a case in its mapper. A
        // constant added to an enum without one makes its loop throw during initialise.
        for (HouseMaterial houseMaterial : HouseMaterial.values()) {
            sEnumDescriptions.put(houseMaterial, MapHouseMaterial(houseMaterial));
        }

        for (ApartmentMaterial apartmentMaterial : ApartmentMaterial.values()) {
            sEnumDescriptions.put(apartmentMaterial, MapApartmentMaterial(apartmentMaterial));
        }

        for (PlotDescription plotDescription : PlotDescription.values()) {
            sEnumDescriptions.put(plotDescription, MapPlotDescription(plotDescription));
        }

        for (CommercialDescription commercialDescription : CommercialDescription.values()) {
            sEnumDescriptions.put(commercialDescription, MapCommercialDescription(commercialDescription));
        }

        for (HouseDescription houseDescription : HouseDescription.values()) {
            sEnumDescriptions.put(houseDescription, MapHouseDescription(houseDescription));
        }

        for (FloorRelative floorRelative : FloorRelative.values()) {
            sEnumDescriptions.put(floorRelative, MapFloorRelative(floorRelative));
        }

        for (NumberOfFloors numberOfFloors : NumberOfFloors.values()) {
            sEnumDescriptions.put(numberOfFloors, MapNumberOfFloors(numberOfFloors));
        }

        for (SizeType sizeType : SizeType.values()) {
            sEnumDescriptions.put(sizeType, MapSizeType(sizeType));
        }

        for (SearchPropertyType searchPropertyType : SearchPropertyType.values()) {
            sEnumDescriptions.put(searchPropertyType, MapSearchPropertyType(searchPropertyType));
        }

        for (RentalRate rentalRate : RentalRate.values()) {
            sEnumDescriptions.put(rentalRate, MapRentalRate(rentalRate));
        }

        for (Rooms rooms : Rooms.values()) {
            sEnumDescriptions.put(rooms, MapRooms(rooms));
        }

        for (OrderType orderType : OrderType.values()) {
            sEnumDescriptions.put(orderType, MapOrderType(orderType));
        }

        // AreaType comes from the logic package rather than searchservice, but it goes into the
        // same table as the others.
        for (AreaType areaType : AreaType.values()) {
            sEnumDescriptions.put(areaType, MapAreaType(areaType));
        }

        for (ListingType listingType : ListingType.values()) {
            sEnumDescriptions.put(listingType, MapListingType(listingType));
        }

        for (ApartmentSaleType apartmentSaleType : ApartmentSaleType.values()) {
            sEnumDescriptions.put(apartmentSaleType, MapApartmentSaleType(apartmentSaleType));
        }

        for (ListingOffenceType offenceType : ListingOffenceType.values()) {
            sEnumDescriptions.put(offenceType, MapListingOffenceType(offenceType));
        }

        for (ListingSoldByType sellerType : ListingSoldByType.values()) {
            sEnumDescriptions.put(sellerType, MapSellerType(sellerType));
        }

        mInitialized = true;
    }

    /**
     * Returns the R.string id for any constant of a type loaded by initialise. Example:
     * getDescription(ListingType.Rent) returns R.string.ToRent. A constant of an enum type that
     * initialise never loads finds no entry and throws RuntimeException.
     */
    public static <EnumType extends Enum<EnumType>> Integer getDescription(EnumType key) {
        // Builds the table lazily: the first lookup on an empty table fills it, so callers need
        // not call initialise themselves.
        if (sEnumDescriptions.size() == 0) {
            initialise();
        }

        Integer d = sEnumDescriptions.get(key);

        // Null here means the key's enum type is not one of the types loaded above. A null key
        // also ends up here, and building the message then fails when toString is called on it.
        if (d == null) {
            throw new RuntimeException("No description found for key: " + key.toString());
        }

        return d;
    }

    /**
     * Every mapper below follows the same pattern. There is one case per constant returning its
     * R.string id, and the default branch throws with the type and constant name. Example:
     * SearchPropertyType.Room gives R.string.PropertyTypeRoom, and Development gives
     * R.string.PropertyTypeDevelopment.
     */
    private static int MapSearchPropertyType(SearchPropertyType value) {
        switch (value) {
            case Apartment:
                return R.string.PropertyTypeApartment;
            case Commercial:
                return R.string.PropertyTypeCommercial;
            case House:
                return R.string.PropertyTypeHouse;
            case Plot:
                return R.string.PropertyTypePlot;
            case Room:
                return R.string.PropertyTypeRoom;
            case Development:
                return R.string.PropertyTypeDevelopment;
            default:
                throw new UnsupportedOperationException("SearchPropertyType." + value.toString() + " not mapped.");
        }
    }

    /**
     * Has eight cases. Each id is the constant name with the HouseMaterial prefix, for example Log
     * gives R.string.HouseMaterialLog.
     */
    private static int MapHouseMaterial(HouseMaterial value) {
        switch (value) {
            case Brick:
                return R.string.HouseMaterialBrick;
            case ExperimentalMaterials:
                return R.string.HouseMaterialExperimentalMaterials;
            case FWPanel:
                return R.string.HouseMaterialFWPanel;
            case Log:
                return R.string.HouseMaterialLog;
            case Metal:
                return R.string.HouseMaterialMetal;
            case Penobloki:
                return R.string.HouseMaterialPenobloki;
            case SandwichPanels:
                return R.string.HouseMaterialSandwichPanels;
            case Timber:
                return R.string.HouseMaterialTimber;
            default:
                throw new UnsupportedOperationException("HouseMaterial." + value.toString() + " not mapped.");
        }
    }

    /**
     * Shares the constant name Brick with HouseMaterial, yet maps to its own id,
     * R.string.ApartmentMaterialBrick, because the two constants are different keys.
     */
    private static int MapApartmentMaterial(ApartmentMaterial value) {
        switch (value) {
            case Brick:
                return R.string.ApartmentMaterialBrick;
            case Modular:
                return R.string.ApartmentMaterialModular;
            case Monolithic:
                return R.string.ApartmentMaterialMonolithic;
            case Panel:
                return R.string.ApartmentMaterialPanel;
            case Wood:
                return R.string.ApartmentMaterialWood;
            default:
                throw new UnsupportedOperationException("ApartmentMaterial." + value.toString() + " not mapped.");
        }
    }

    /**
     * Has four house kinds, each with its own HouseDescription-prefixed id.
     */
    private static int MapHouseDescription(HouseDescription value) {
        switch (value) {
            case Cottage:
                return R.string.HouseDescriptionCottage;
            case Dacha:
                return R.string.HouseDescriptionDacha;
            case Home:
                return R.string.HouseDescriptionHome;
            case Townhouse:
                return R.string.HouseDescriptionTownhouse;
            default:
                throw new UnsupportedOperationException("HouseDescription." + value.toString() + " not mapped.");
        }
    }

    /**
     * Has three plot categories, each with its own PlotDescription-prefixed id.
     */
    private static int MapPlotDescription(PlotDescription value) {
        switch (value) {
            case Agricultural:
                return R.string.PlotDescriptionAgricultural;
            case Promnaznacheniya:
                return R.string.PlotDescriptionPromnaznacheniya;
            case Settlements:
                return R.string.PlotDescriptionSettlements;
            default:
                throw new UnsupportedOperationException("PlotDescription." + value.toString() + " not mapped.");
        }
    }

    /**
     * Has six commercial kinds, for example Warehouse gives
     * R.string.CommercialDescriptionWarehouse.
     */
    private static int MapCommercialDescription(CommercialDescription value) {
        switch (value) {
            case CommercialPremises:
                return R.string.CommercialDescriptionCommercialPremises;
            case Hotel:
                return R.string.CommercialDescriptionHotel;
            case Office:
                return R.string.CommercialDescriptionOffice;
            case Production:
                return R.string.CommercialDescriptionProduction;
            case Shop:
                return R.string.CommercialDescriptionShop;
            case Warehouse:
                return R.string.CommercialDescriptionWarehouse;
            default:
                throw new UnsupportedOperationException("CommercialDescription." + value.toString() + " not mapped.");
        }
    }

    /**
     * Has three floor-position options. NotTheFirstOrLast has its own label; it is not built from
     * the other two.
     */
    private static int MapFloorRelative(FloorRelative value) {
        switch (value) {
            case NotTheFirst:
                return R.string.FloorRelativeNotTheFirst;
            case NotTheFirstOrLast:
                return R.string.FloorRelativeNotTheFirstOrLast;
            case NotTheLast:
                return R.string.FloorRelativeNotTheLast;
            default:
                throw new UnsupportedOperationException("FloorRelative." + value.toString() + " not mapped.");
        }
    }

    /**
     * Each floor band is its own constant with its own id, for example TenToSixteen gives
     * R.string.NumberOfFloorsTenToSixteen. Adding a band to the enum needs a case here, or
     * initialise fails.
     */
    private static int MapNumberOfFloors(NumberOfFloors value) {
        switch (value) {
            case OneToThree:
                return R.string.NumberOfFloorsOneToThree;
            case FourToFive:
                return R.string.NumberOfFloorsFourToFive;
            case SixToNine:
                return R.string.NumberOfFloorsSixToNine;
            case TenToSixteen:
                return R.string.NumberOfFloorsTenToSixteen;
            case SeventeenToTwentyFive:
                return R.string.NumberOfFloorsSeventeenToTwentyFive;
            case TwentySixPlus:
                return R.string.NumberOfFloorsTwentySixPlus;
            default:
                throw new UnsupportedOperationException("NumberOfFloors." + value.toString() + " not mapped.");
        }
    }

    /**
     * SizeType.Total and RentalRate.Total stay separate in the table, giving
     * R.string.SizeTypeTotal and R.string.RentalRateTotal.
     */
    private static int MapSizeType(SizeType value) {
        switch (value) {
            case Floor:
                return R.string.SizeTypeFloor;
            case Kitchen:
                return R.string.SizeTypeKitchen;
            case Total:
                return R.string.SizeTypeTotal;
            default:
                throw new UnsupportedOperationException("SizeType." + value.toString() + " not mapped.");
        }
    }

    /**
     * The cases are not in numeric order. A switch matches by constant, so the order of the cases
     * has no effect on which id is returned.
     */
    private static int MapRooms(Rooms value) {
        switch (value) {
            case FourPlus:
                return R.string.RoomsFourPlus;
            case One:
                return R.string.RoomsOne;
            case Three:
                return R.string.RoomsThree;
            case Two:
                return R.string.RoomsTwo;
            case Studio:
                return R.string.RoomsStudio;
            case Freeplan:
                return R.string.RoomsFreeplan;
            default:
                throw new UnsupportedOperationException("Rooms." + value.toString() + " not mapped.");
        }
    }

    /**
     * Has seven rate units. Each id is the constant name with the RentalRate prefix.
     */
    private static int MapRentalRate(RentalRate value) {
        switch (value) {
            case Cell:
                return R.string.RentalRateCell;
            case Day:
                return R.string.RentalRateDay;
            case Month:
                return R.string.RentalRateMonth;
            case SquareMetre:
                return R.string.RentalRateSquareMetre;
            case SquareMetrePerYear:
                return R.string.RentalRateSquareMetrePerYear;
            case Week:
                return R.string.RentalRateWeek;
            case Total:
                return R.string.RentalRateTotal;
            default:
                throw new UnsupportedOperationException("RentalRate." + value.toString() + " not mapped.");
        }
    }

    /**
     * Is the largest mapper. Each Low and High pair of sort options maps to two separate ids, for
     * example PriceLow gives R.string.OrderTypePriceLow and PriceHigh gives
     * R.string.OrderTypePriceHigh.
     */
    private static int MapOrderType(OrderType value) {
        switch (value) {
            case Default:
                return R.string.OrderTypeDefault;
            case Newest:
                return R.string.OrderTypeNewest;
            case PriceHigh:
                return R.string.OrderTypePriceHigh;
            case PriceLow:
                return R.string.OrderTypePriceLow;
            case PricePerSquareMeterLow:
                return R.string.OrderTypePricePerSquareMeterLow;
            case PricePerSquareMeterHigh:
                return R.string.OrderTypePricePerSquareMeterHigh;
            case ProjectedCompletionDate:
                return R.string.OrderTypeProjectedCompletionDate;
            case FloorAreaHigh:
                return R.string.OrderTypeFloorAreaHigh;
            case FloorAreaLow:
                return R.string.OrderTypeFloorAreaLow;
            case AreaLow:
                return R.string.OrderTypeAreaLow;
            case AreaHigh:
                return R.string.OrderTypeAreaHigh;
            case PricePerCellLow:
                return R.string.OrderTypePricePerCellLow;
            case PricePerCellHigh:
                return R.string.OrderTypePricePerCellHigh;
            case CommercialRentPricePerSquareMeterPerYearLow:
                return R.string.OrderTypeCommercialRentPricePerSquareMeterPerYearLow;
            case CommercialRentPricePerSquareMeterPerYearHigh:
                return R.string.OrderTypeCommercialRentPricePerSquareMeterPerYearHigh;
            case PricePerMonthLow:
                return R.string.OrderTypePricePerMonthLow;
            case PricePerMonthHigh:
                return R.string.OrderTypePricePerMonthHigh;
            case RentFloorAreaLow:
                return R.string.OrderTypeRentFloorAreaLow;
            case RentFloorAreaHigh:
                return R.string.OrderTypeRentFloorAreaHigh;
            case PricePerDayLow:
                return R.string.OrderTypePricePerDayLow;
            case PricePerDayHigh:
                return R.string.OrderTypePricePerDayHigh;
            case RentGrossAreaLow:
                return R.string.OrderTypeRentGrossAreaLow;
            case RentGrossAreaHigh:
                return R.string.OrderTypeRentGrossAreaHigh;
            default:
                throw new UnsupportedOperationException("OrderType." + value.toString() + " not mapped.");
        }
    }

    /**
     * Six constants map to AreaSuggestionType-prefixed ids, while AdminDistrict maps to
     * R.string.AreaTypeAdminDistrict, so the resource names here do not share one prefix.
     */
    private static int MapAreaType(AreaType value) {
        switch (value) {
            case City:
                return R.string.AreaSuggestionTypeCity;
            case Country:
                return R.string.AreaSuggestionTypeCountry;
            case District:
                return R.string.AreaSuggestionTypeDistrict;
            case Metro:
                return R.string.AreaSuggestionTypeMetro;
            case Region:
                return R.string.AreaSuggestionTypeRegion;
            case Road:
                return R.string.AreaSuggestionTypeRoad;
            case AdminDistrict:
                return R.string.AreaTypeAdminDistrict;
            default:
                throw new UnsupportedOperationException("AreaType." + value.toString() + " not mapped.");
        }
    }

    /**
     * Sale gives R.string.ForSale and Rent gives R.string.ToRent, so here the resource names do
     * not follow the constant names.
     */
    private static int MapListingType(ListingType value) {
        switch (value) {
            case Sale:
                return R.string.ForSale;
            case Rent:
                return R.string.ToRent;
            default:
                throw new UnsupportedOperationException("ListingType." + value.toString() + " not mapped.");
        }
    }

    /**
     * Has two constants, New and Resale, each with an ApartmentSaleType-prefixed id.
     */
    private static int MapApartmentSaleType(ApartmentSaleType value) {
        switch (value) {
            case New:
                return R.string.ApartmentSaleTypeNew;
            case Resale:
                return R.string.ApartmentSaleTypeResale;
            default:
                throw new UnsupportedOperationException("ApartmentSaleType." + value.toString() + " not mapped.");
        }
    }

    /**
     * These ids carry no type prefix, for example Other uses R.string.Other.
     */
    private static int MapListingOffenceType(ListingOffenceType value) {
        switch (value) {
            case DuplicateListing:
                return R.string.DuplicateListing;
            case FakeListing:
                return R.string.FakeListing;
            case InappropriateImage:
                return R.string.InappropriateImage;
            case IncorrectPrice:
                return R.string.IncorrectPrice;
            case IncorrectPropertyInfo:
                return R.string.IncorrectPropertyInfo;
            case Other:
                return R.string.Other;
            case PriceNotMarketRelated:
                return R.string.PriceNotMarketRelated;
            default:
                throw new UnsupportedOperationException("ListingOffenceType." + value.toString() + " not mapped.");
        }
    }

    /**
     * Is the one mapper whose name differs from its enum, ListingSoldByType. Its ids use
     * lower-case resource names such as R.string.private_person.
     */
    private static int MapSellerType(ListingSoldByType value) {
        switch (value) {
            case AgentAgency:
                return R.string.agency;
            case PrivatePerson:
                return R.string.private_person;
            default:
                throw new UnsupportedOperationException("ListinSoldByType." + value.toString() + " not mapped.");
        }
    }
}
