/*
 * Holds one listing's details as public fields, each marked for XML serialization in the v12
 * namespace. It nests the shared v12 types for the address, location, photos, property cards,
 * price comparison, contacts, similar results, area rating and reviews. The listingType value maps
 * to a search type through ListingTypeMapper.
 */
package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

import java.util.ArrayList;

/**
 * A listing as the detail screen shows it and the device keeps it for reading offline.
 */
@Serialize(namespace = "v12")
public class Listing3 {
    @Serialize
    public int id;

    @Serialize
    public int listingId;

    @Serialize
    public ListingType listingType;

    @Serialize
    public String listingTypeName;

    @Serialize
    public PropertyType propertyType;

    @Serialize
    public String title;

    @Serialize
    public String displayPrice;

    /**
     * Boxed, so unlike id it may be null; the price as text sits in displayPrice and
     * listingPriceText.
     */
    @Serialize
    public Integer listingPrice;

    @Serialize
    public String listingPriceText;

    @Serialize
    public String description;

    @Serialize
    public String streetAddress;

    @Serialize
    public ArrayList<Address> addresses;

    @Serialize
    public Address city;

    @Serialize
    public Address district;

    /**
     * The metro as a plain name, while metroStations holds the station with its line colours.
     */
    @Serialize
    public Address metro;

    @Serialize
    public MetroStation metroStations;

    @Serialize
    public String distanceFromMetro;

    @Serialize
    public ListingLocation location;

    @Serialize
    public String imageUrl;

    @Serialize
    public ArrayList<PhotoInfo> photos;

    /**
     * Details come in named groups, whereas buildingDetails is one flat list of rows.
     */
    @Serialize
    public ArrayList<PropertyGroup> propertyDetails;

    @Serialize
    public ArrayList<PropertyItem> buildingDetails;

    @Serialize
    public PriceData priceData;

    /**
     * Boxed and so nullable, unlike agencyId, which is a plain int that defaults to 0.
     */
    @Serialize
    public Integer developmentId;

    @Serialize
    public String developerName;

    @Serialize
    public int agencyId;

    @Serialize
    public String agencyName;

    @Serialize
    public String agencyLogoUrl;

    @Serialize
    public String agencyRegisteredFor;

    @Serialize
    public String agencyActiveListingCount;

    @Serialize
    public boolean isPrivatePerson;

    @Serialize
    public boolean isVerifiedProfessional;

    @Serialize
    public boolean hasListingsForSale;

    @Serialize
    public String listingsForSaleText;

    @Serialize
    public boolean hasListingsToRent;

    @Serialize
    public String listingsToRentText;

    @Serialize
    public ArrayList<Contact> contacts;

    @Serialize
    public boolean hideContact;

    @Serialize
    public SimilarListings similarListings;

    @Serialize
    public String shareUrl;

    @Serialize
    public boolean lowQuality;

    @Serialize
    public boolean isReported;

    @Serialize
    public boolean favourite;

    @Serialize
    public IdealAreaInfo idealArea;

    @Serialize
    public AreaFeedbackSummary reviews;
}
