/*
 * Converts search-service contract objects into the v12 models: Listing to Listing3 and
 * Development to Development2, with shared private helpers for metro, location, photos, detail
 * items, price analysis, contacts and similar results. A missing nested contract gives a null
 * field, while a missing collection mostly gives an empty list; contacts and similar listings stay
 * null instead. Service enums are mapped by constant name, so each pair of enums must share names.
 * The converter holds no state.
 */
package ru.talvotro.appcommon.logic.models;

import java.util.ArrayList;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.helpers.StringUtils;
import ru.talvotro.appcommon.infrastructure.EnumDescriptionManager;
import ru.talvotro.appcommon.logic.Listing2;
import ru.talvotro.appcommon.logic.models.v12.Address;
import ru.talvotro.appcommon.logic.models.v12.AreaFeedbackItem;
import ru.talvotro.appcommon.logic.models.v12.AreaFeedbackSummary;
import ru.talvotro.appcommon.logic.models.v12.AreaPrice;
import ru.talvotro.appcommon.logic.models.v12.AreaRatingsFeedbackType;
import ru.talvotro.appcommon.logic.models.v12.AreaType;
import ru.talvotro.appcommon.logic.models.v12.Contact;
import ru.talvotro.appcommon.logic.models.v12.Development2;
import ru.talvotro.appcommon.logic.models.v12.DevelopmentSection;
import ru.talvotro.appcommon.logic.models.v12.FeatureItem;
import ru.talvotro.appcommon.logic.models.v12.IdealAreaInfo;
import ru.talvotro.appcommon.logic.models.v12.ImageGalleryType;
import ru.talvotro.appcommon.logic.models.v12.Listing3;
import ru.talvotro.appcommon.logic.models.v12.ListingLocation;
import ru.talvotro.appcommon.logic.models.v12.ListingType;
import ru.talvotro.appcommon.logic.models.v12.MetroLine;
import ru.talvotro.appcommon.logic.models.v12.MetroStation;
import ru.talvotro.appcommon.logic.models.v12.PhotoInfo;
import ru.talvotro.appcommon.logic.models.v12.PriceData;
import ru.talvotro.appcommon.logic.models.v12.PropertyGroup;
import ru.talvotro.appcommon.logic.models.v12.PropertyItem;
import ru.talvotro.appcommon.logic.models.v12.PropertyType;
import ru.talvotro.appcommon.logic.models.v12.ResultType;
import ru.talvotro.appcommon.logic.models.v12.SimilarListings;
import ru.talvotro.appcommon.logic.models.v12.VelnoLiaItem;
import ru.talvotro.appcommon.searchservice.AreaRatingsFeedback;
import ru.talvotro.appcommon.searchservice.AreaRatingsFeedbackItem;
import ru.talvotro.appcommon.searchservice.AgentContact;
import ru.talvotro.appcommon.searchservice.Development;
import ru.talvotro.appcommon.searchservice.DevelopmentImageGallery;
import ru.talvotro.appcommon.searchservice.DevelopmentProjectParticipant;
import ru.talvotro.appcommon.searchservice.GeoLatLong;
import ru.talvotro.appcommon.searchservice.Listing;
import ru.talvotro.appcommon.searchservice.ListingDetails;
import ru.talvotro.appcommon.searchservice.ListingDetailsGroup;
import ru.talvotro.appcommon.searchservice.ListingImage;
import ru.talvotro.appcommon.searchservice.Metro;
import ru.talvotro.appcommon.searchservice.PriceAnalysisData;
import ru.talvotro.appcommon.searchservice.PriceAnalysisDataPoint;
import ru.talvotro.appcommon.searchservice.SimilarResult;
import ru.talvotro.appcommon.searchservice.SimilarResults;
import ru.talvotro.appcommon.searchservice.VelnoLiaModel;
import ru.talvotro.appcommon.searchservice.VelnoLiaScore;

/**
 * Turns the search service's data contracts into the models the screens and the offline store use.
 */
public class ModelMapper {
    /**
     * Shared instance; Converter has no fields, so callers can all use this one.
     */
    public static final Converter converter = new Converter();

    public static class Converter {

        public Listing3 toListing(Listing listing) {
            Listing3 result = new Listing3();
            // id and listingId both take ListingId.
            result.id = listing.ListingId;
            result.listingId = listing.ListingId;
            if (listing.ListingType_2 != null) {
                // valueOf by name throws IllegalArgumentException if the service sends a constant
                // that ListingType lacks.
                result.listingType = ListingType.valueOf(listing.ListingType_2.name());
                // The description resource for the service type is resolved to text through
                // App.getStringResource.
                result.listingTypeName = App.getStringResource(EnumDescriptionManager.getDescription(listing.ListingType_2));
            }
            if (listing.PropertyType_2 != null) {
                result.propertyType = PropertyType.valueOf(listing.PropertyType_2.name());
            }
            result.title = listing.Title;
            // The same Price text goes to displayPrice and listingPriceText, while listingPrice
            // takes PricePerMeterSquaredCalculated rather than Price.
            result.displayPrice = listing.Price;
            result.listingPriceText = listing.Price;
            result.listingPrice = listing.PricePerMeterSquaredCalculated;
            result.description = listing.Description;
            result.streetAddress = listing.Address;
            // City, district and metro each become an Address holding only the name, or null when
            // absent.
            result.city = listing.City != null ? new Address(listing.City.Name) : null;
            result.district = listing.District != null ? new Address(listing.District.Name) : null;
            result.metro = listing.Metro != null ? new Address(listing.Metro.Name) : null;
            result.addresses = new ArrayList<>();
            // addresses holds only the city, and holds a null entry when City is absent.
            result.addresses.add(result.city);
            result.metroStations = toMetroStation(listing.Metro);
            result.distanceFromMetro = listing.DistanceFromMetroString;
            result.location = toLocation(listing.Location);
            result.photos = toPhotos(listing.Photos);
            // The first photo's thumbnail, or null when there are no photos.
            result.imageUrl = listing.Photos != null && !listing.Photos.isEmpty() ? listing.Photos.get(0).ThumbnailUrl : null;
            result.propertyDetails = new ArrayList<>();
            // One PropertyGroup per service group, in service order; no groups leave an empty
            // list.
            if (listing.DetailGroups != null) {
                for (ListingDetailsGroup group : listing.DetailGroups) {
                    PropertyGroup propertyGroup = new PropertyGroup();
                    propertyGroup.name = group.Heading;
                    propertyGroup.details = toItems(group.Details);
                    result.propertyDetails.add(propertyGroup);
                }
            }
            result.buildingDetails = toItems(listing.BuildingDetails);
            // Without price analysis priceData stays null; with it, each of city, district and
            // metro may still be null on its own.
            if (listing.ListingPriceAnalysis != null) {
                result.priceData = new PriceData();
                result.priceData.city = toAreaPrice(listing.ListingPriceAnalysis.CityPriceAnalysis);
                result.priceData.district = toAreaPrice(listing.ListingPriceAnalysis.DistrictPriceAnalysis);
                result.priceData.metro = toAreaPrice(listing.ListingPriceAnalysis.MetroPriceAnalysis);
            }
            result.developmentId = listing.DevelopmentId;
            result.developerName = listing.DevelopmentName;
            result.agencyId = listing.AgencyId;
            result.agencyName = listing.AgencyName;
            result.agencyLogoUrl = listing.AgencyLogoUrl;
            result.agencyRegisteredFor = listing.RegisteredFor;
            result.agencyActiveListingCount = listing.ActiveListingCountLast90Days;
            result.isPrivatePerson = listing.IsPrivateListing;
            result.isVerifiedProfessional = listing.IsVerifiedProAgency;
            result.hasListingsForSale = listing.HasSales;
            result.listingsForSaleText = listing.ActiveListingCountSale;
            result.hasListingsToRent = listing.HasRentals;
            result.listingsToRentText = listing.ActiveListingCountRent;
            // Without agents the listing has no contact list at all (the contact section reads a
            // present list's first entry).
            if (listing.Agents != null && !listing.Agents.isEmpty()) {
                result.contacts = new ArrayList<>();
                for (AgentContact agent : listing.Agents) {
                    // The mobile number is preferred and the landline used only when it is null,
                    // e.g. mobile null and telephone set gives the telephone.
                    result.contacts.add(toContact(agent.AgentName, agent.AgentEmail,
                            agent.AgentMobileNumber != null ? agent.AgentMobileNumber : agent.AgentTelephone));
                }
            }
            // Null when the service sent no similar results.
            result.similarListings = toSimilarListings(listing.SimilarResults);
            result.shareUrl = listing.ListingUrl;
            result.lowQuality = listing.ShowLowQualityIndicator;
            result.isReported = listing.IsReported;
            result.favourite = listing.IsFavourite;
            // The overload of convert is chosen by the argument's static type.
            result.idealArea = convert(listing.VelnoLia);
            result.reviews = convert(listing.AreaFeedback);
            return result;
        }

        public Development2 toDevelopment(Development development) {
            Development2 result = new Development2();
            result.id = development.DevelopmentId;
            result.title = development.DevelopmentName;
            result.displayPrice = development.Price;
            result.description = development.Description;
            result.streetAddress = development.Address;
            result.city = development.City != null ? new Address(development.City.Name) : null;
            result.district = development.District != null ? new Address(development.District.Name) : null;
            // Here metro receives the MetroStation from toMetroStation, whereas toListing gives
            // metro an Address and puts the station in metroStations.
            result.metro = toMetroStation(development.Metro);
            result.distanceFromMetro = development.DistanceFromMetroString;
            result.location = toLocation(development.GeographicLocation);
            result.sections = new ArrayList<>();
            if (development.Galleries != null) {
                for (DevelopmentImageGallery gallery : development.Galleries) {
                    DevelopmentSection section = new DevelopmentSection();
                    section.name = gallery.Name;
                    // A gallery without a type gets a null galleryType.
                    section.galleryType = gallery.ImageGalleryType_2 != null
                            ? ImageGalleryType.valueOf(gallery.ImageGalleryType_2.name()) : null;
                    section.photos = toPhotos(gallery.Images);
                    result.sections.add(section);
                }
            }
            // The tile image is the first photo of the first section only: sections [A with photos
            // p0, p1; B] give p0's smallUrl, but an A without photos leaves imageUrl unset even
            // when B has some.
            if (!result.sections.isEmpty() && result.sections.get(0).photos != null && !result.sections.get(0).photos.isEmpty()) {
                result.imageUrl = result.sections.get(0).photos.get(0).smallUrl;
            }
            result.propertyDetails = toItems(development.ProjectDetails);
            // The flats summary is copied as it comes.
            result.propertyValues = development.FlatsSummary;
            result.features = new ArrayList<>();
            if (development.ProjectParticipants != null) {
                for (DevelopmentProjectParticipant participant : development.ProjectParticipants) {
                    FeatureItem feature = new FeatureItem();
                    // The participant's Type becomes the feature name and its Name the value.
                    feature.name = participant.Type;
                    feature.value = participant.Name;
                    result.features.add(feature);
                }
            }
            result.developerName = development.DeveloperName;
            result.logoUrl = development.DeveloperLogoUrl;
            // False for a null or empty logo URL.
            result.hasLogo = !StringUtils.isNullOrEmpty(development.DeveloperLogoUrl);
            // Falls back to the developer's name when no contact name is sent.
            result.sellerName = development.ContactName != null ? development.ContactName : development.DeveloperName;
            // A contact is built only when HasContact is set, and never carries an email.
            result.contact = development.HasContact ? toContact(development.ContactName, null, development.ContactNumber) : null;
            result.portalUrl = development.PortalUrl;
            result.similarListings = toSimilarListings(development.SimilarResults);
            result.favourite = development.IsFavourite;
            result.idealArea = convert(development.VelnoLia);
            result.reviews = convert(development.AreaFeedback);
            return result;
        }

        /**
         * The station carries only its lines' colours, not a name; a null MetroLines gives an
         * empty line list.
         */
        private static MetroStation toMetroStation(Metro metro) {
            if (metro == null) {
                return null;
            }
            MetroStation station = new MetroStation();
            station.lines = new ArrayList<>();
            if (metro.MetroLines != null) {
                for (ru.talvotro.appcommon.searchservice.MetroLine line : metro.MetroLines) {
                    MetroLine metroLine = new MetroLine();
                    metroLine.color = line.Color;
                    station.lines.add(metroLine);
                }
            }
            return station;
        }

        private static ListingLocation toLocation(GeoLatLong location) {
            // Null when the service sent no coordinates.
            return location != null ? new ListingLocation(location.Latitude, location.Longitude) : null;
        }

        private static ArrayList<PhotoInfo> toPhotos(ArrayList<ListingImage> images) {
            ArrayList<PhotoInfo> photos = new ArrayList<>();
            if (images != null) {
                for (int i = 0; i < images.size(); i++) {
                    ListingImage image = images.get(i);
                    // The photo id is its index as text ("0", "1", …), so ids are positions within
                    // this list and repeat across galleries.
                    photos.add(new PhotoInfo(String.valueOf(i), image.ImageUrl, image.ThumbnailUrl,
                            image.MidSizeImageUrl, image.OriginalUrl, image.IsBuildingImage));
                }
            }
            return photos;
        }

        private static ArrayList<PropertyItem> toItems(ArrayList<ListingDetails> details) {
            ArrayList<PropertyItem> items = new ArrayList<>();
            if (details != null) {
                for (ListingDetails detail : details) {
                    // One item per detail with name, value and tooltip, in service order.
                    items.add(new PropertyItem(detail.Name, detail.Value, detail.ToolTipText));
                }
            }
            return items;
        }

        private static AreaPrice toAreaPrice(PriceAnalysisData data) {
            // Null when the service sent no analysis for this area.
            if (data == null) {
                return null;
            }
            AreaPrice price = new AreaPrice();
            price.apartmentPrice = data.LastTwoMonthAveragePerApartment;
            price.sizePrice = data.LastTwoMonthAveragePerM2;
            price.percent = data.PercentageComparedToListingPrice;
            price.monthlySizePrices = new ArrayList<>();
            if (data.GraphDataPoints != null) {
                for (PriceAnalysisDataPoint point : data.GraphDataPoints) {
                    // Only the per-square-metre average of each graph point is kept, in the order
                    // received; no points give an empty list.
                    price.monthlySizePrices.add(point.AveragePricePerM2);
                }
            }
            return price;
        }

        private static Contact toContact(String name, String email, String phone) {
            Contact contact = new Contact();
            contact.name = name;
            contact.email = email;
            contact.phone = phone;
            return contact;
        }

        private static SimilarListings toSimilarListings(SimilarResults similarResults) {
            if (similarResults == null) {
                return null;
            }
            SimilarListings result = new SimilarListings();
            result.heading = similarResults.Heading;
            result.listings = new ArrayList<>();
            if (similarResults.Results != null) {
                for (SimilarResult similar : similarResults.Results) {
                    Listing2 listing = new Listing2();
                    listing.id = similar.Id;
                    // Every similar result is marked as a listing, with only the fields a tile
                    // needs filled in.
                    listing.resultType = ResultType.Listing;
                    listing.title = similar.Title;
                    listing.price = similar.Price;
                    listing.thumbnailUrl = similar.ThumbnailUrl;
                    // The one thumbnail URL serves as both the thumbnail and the image.
                    listing.imageUrl = similar.ThumbnailUrl;
                    // The tile's area shows the closest metro station's name, or nothing when
                    // there is none.
                    listing.area = similar.ClosestMetro != null ? new Address(similar.ClosestMetro.Name) : null;
                    listing.location = toLocation(similar.Location);
                    listing.additionalInfo = similar.AdditionalDetails;
                    result.listings.add(listing);
                }
            }
            return result;
        }

        /**
         * An area's rating for the area pages and the listing details; null when the service sent none.
         */
        public static IdealAreaInfo convert(VelnoLiaModel model) {
            if (model == null) {
                return null;
            }
            IdealAreaInfo result = new IdealAreaInfo();
            result.id = model.AreaId;
            // Mapped by constant name; a null area type stays null.
            result.type = model.AreaType != null ? AreaType.valueOf(model.AreaType.name()) : null;
            result.title = model.Title;
            result.subtitle = model.Subtitle;
            // Null when the service sent no general score.
            result.totalRating = toRatingItem(model.GeneralScore);
            result.hint = model.GeneralScoreToolTip;
            result.ratings = new ArrayList<>();
            if (model.Scores != null) {
                for (VelnoLiaScore score : model.Scores) {
                    result.ratings.add(toRatingItem(score));
                }
            }
            result.url = model.SurveyUrl;
            return result;
        }

        /**
         * The residents' reviews of an area; null when the service sent none.
         */
        public static AreaFeedbackSummary convert(AreaRatingsFeedback feedback) {
            if (feedback == null) {
                return null;
            }
            AreaFeedbackSummary result = new AreaFeedbackSummary();
            result.totalCount = feedback.TotalCount;
            result.positiveCount = feedback.TotalPositiveCount;
            result.negativeCount = feedback.TotalNegativeCount;
            result.items = new ArrayList<>();
            if (feedback.Reviews != null) {
                for (AreaRatingsFeedbackItem review : feedback.Reviews) {
                    AreaFeedbackItem item = new AreaFeedbackItem();
                    // Mapped by constant name; a review without a type keeps a null type.
                    item.type = review.FeedbackType != null ? AreaRatingsFeedbackType.valueOf(review.FeedbackType.name()) : null;
                    item.text = review.Feedback;
                    result.items.add(item);
                }
            }
            return result;
        }

        private static VelnoLiaItem toRatingItem(VelnoLiaScore score) {
            if (score == null) {
                return null;
            }
            VelnoLiaItem result = new VelnoLiaItem();
            result.label = score.Label;
            // label and description both take the score's Label.
            result.description = score.Label;
            result.score = score.Score;
            result.scoreText = score.ScoreFormatted;
            return result;
        }
    }
}
