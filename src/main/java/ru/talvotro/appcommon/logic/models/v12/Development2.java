/*
 * Holds one development's details as public fields, each marked for XML serialization in the v12
 * namespace. Most nested types are the ones Listing3 uses, but photos come grouped into named
 * DevelopmentSection galleries instead of one list.
 */
package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

import java.util.ArrayList;

/**
 * A development (a new-build project) as the detail screen shows it and the device keeps it.
 */
@Serialize(namespace = "v12")
public class Development2 {
    @Serialize
    public int id;

    @Serialize
    public String title;

    @Serialize
    public String displayPrice;

    @Serialize
    public String description;

    @Serialize
    public String streetAddress;

    @Serialize
    public Address city;

    @Serialize
    public Address district;

    /**
     * A MetroStation carries only its line colours, so unlike Listing3 there is no separate metro
     * name field here.
     */
    @Serialize
    public MetroStation metro;

    @Serialize
    public String distanceFromMetro;

    @Serialize
    public ListingLocation location;

    @Serialize
    public String imageUrl;

    @Serialize
    public ArrayList<DevelopmentSection> sections;

    /**
     * One flat list of key-value rows, not named groups as in Listing3.
     */
    @Serialize
    public ArrayList<PropertyItem> propertyDetails;

    @Serialize
    public ArrayList<String> propertyValues;

    @Serialize
    public ArrayList<FeatureItem> features;

    @Serialize
    public String developerName;

    @Serialize
    public boolean hasLogo;

    @Serialize
    public String logoUrl;

    @Serialize
    public String sellerName;

    @Serialize
    public Contact contact;

    @Serialize
    public String portalUrl;

    @Serialize
    public String portalUrlHtml;

    @Serialize
    public SimilarListings similarListings;

    @Serialize
    public boolean favourite;

    @Serialize
    public IdealAreaInfo idealArea;

    @Serialize
    public AreaFeedbackSummary reviews;
}
