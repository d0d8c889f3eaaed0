/*
 * Sends Google Analytics event hits and screen-view hits through one Tracker that is created on
 * first use. The nested classes hold string constants for the categories, actions, labels and
 * screen names. Every trackEvent overload passes into the four-argument form, which prints the hit
 * to standard output and then sends it. log and trackFilters both use that path. The first
 * tracking call builds the Tracker from App's context and config, so App must be ready before any
 * method here runs.
 */
package ru.talvotro.appcommon.infrastructure;

import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;

/*
 * @Summary - Wrapper class for analytics tracking with Google Analytics
 */
public class Analytics {
    // Events, categories, screens names
    public static class Events {
        /**
         * These are the action names passed to trackEvent. The string value is what gets reported,
         * so renaming a constant changes nothing, but editing its value changes the reported
         * action.
         */
        public static final String RateApplication = "RateApplication";
        public static final String ShareApplication = "ShareApplication";
        public static final String SendFeedback = "SendFeedback";
        public static final String ShareListing = "ShareListing";
        /**
         * The action reported for this constant is "AddToContacts", not the constant's name.
         */
        public static final String AddAgentToContacts = "AddToContacts";
        public static final String PhoneAgent = "PhoneAgent";
        public static final String MessageAgent = "MessageAgent";
        public static final String ClickMapPin = "ClickMapPin";
        public static final String ClickMapPinCallout = "ClickMapPinCallout";
        public static final String DrawOnMap = "DrawOnMap";
        public static final String AddAreaToSelection = "AddAreaToSelection";
        public static final String NavigateToAreaOnMap = "NavigateToAreaOnMap";
        public static final String RemoveAreaFromSelection = "RemoveAreaFromSelection";
        public static final String ClearAreas = "ClearAreas";
        public static final String ClearFavourites = "ClearFavourites";

        /**
         * trackFilters sends the Set* actions under Categories.Filters, one for each criteria
         * field that is set. It never sends ChangeSellerType, ChangeSearchType or ClearFilters.
         */
        public static class Filters {
            public static final String ChangeSellerType = "ChangeSellerType";
            public static final String ChangeSearchType = "ChangeSearchType";
            public static final String ClearFilters = "ClearFilters";

            public static final String SetPropertyType = "SetPropertyType";
            public static final String SetPriceFrom = "SetPriceFrom";
            public static final String SetPriceTo = "SetPriceTo";
            public static final String SetRooms = "SetRooms";
            public static final String SetRentalRate = "SetRentalRate";
            public static final String SetHouseMaterial = "SetHouseMaterial";
            public static final String SetApartmentMaterial = "SetApartmentMaterial";
            public static final String SetHouseDescription = "SetHouseDescription";
            public static final String SetCommercialDescription = "SetCommercialDescription";
            public static final String SetPlotDescription = "SetPlotDescription";
            public static final String SetFloorRelative = "SetFloorRelative";
            public static final String SetNumberOfFloors = "SetNumberOfFloors";
            public static final String SetAreaSizeType = "SetAreaSizeType";
            public static final String SetAreaFrom = "SetAreaFrom";
            public static final String SetAreaTo = "SetAreaTo";
            public static final String SetDistanceToCityFrom = "SetDistanceToCityFrom";
            public static final String SetDistanceToCityTo = "SetDistanceToCityTo";
            public static final String SetWithPhotos = "SetWithPhotos";
            public static final String SetMapped = "SetMapped";
            public static final String SetApartmentSaleType = "SetApartmentSaleType";

            /**
             * trackFilters takes the label for this action from the outer criteria's Order, not
             * from SearchCriteria.
             */
            public static final String SetSortOrder = "SetSortOrder";
        }
        /**
         * InstallationId is a member of Events itself, not of Events.Filters.
         */
        public static final String InstallationId = "InstallationId";
    }

    /**
     * These are label values for reporting the outcome of an action.
     */
    public static class Labels {
        public static final String Success = "Success";
        public static final String Failure = "Failure";
    }

    /**
     * These are the category names, passed as the first argument of trackEvent.
     */
    public static class Categories {
        public static final String Application = "Application";
        public static final String Searching = "Searching";
        public static final String MapInteraction = "MapInteraction";
        public static final String Filters = "Filters";
        public static final String Favourites = "Favourites";
        public static final String Social = "Social";
        public static final String Leads = "Leads";
    }

    /**
     * These are the screen names passed to trackScreen.
     */
    public static class Screens {
        public static final String SignIn = "SignIn";
        public static final String Register = "Register";
        public static final String ResetPassword = "ResetPassword";
        public static final String SearchResults = "SearchResults";
        public static final String ListingDetails = "ListingDetails";
        public static final String ImageViewer = "ImageViewer";
        public static final String AreasSearch = "AreasSearch";
        public static final String FavouriteResults = "FavouriteResults";
        public static final String Feedback = "Feedback";
    }

    /**
     * The shorter overloads fill in these defaults. For example, trackEvent(Categories.Social,
     * Events.ShareListing) sends label null and value 0.
     */
    private static final String DEFAULT_EVENT_LABEL = null;
    private static final int DEFAULT_EVENT_VALUE = 0;

    /**
     * getInstance sets this on its first call and returns the same object on every later call, so
     * all hits go through one Tracker.
     */
    private static Analytics instance;

    private static Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    private GoogleAnalytics mGaInstance;
    private Tracker tracker;

    /**
     * This runs on the first tracking call. It gets the GoogleAnalytics singleton for the app
     * context, creates a tracker for the configured tracking code, sets the app name from a string
     * resource and turns on advertising-id collection.
     */
    private Analytics() {
        mGaInstance = GoogleAnalytics.getInstance(App.getContext());
        tracker = mGaInstance.newTracker(App.getConfig().getTrackingCode());
        tracker.setAppName(App.str(R.string.app_display_name));
        tracker.enableAdvertisingIdCollection(true);
    }

    /**
     * This overload passes the label through and uses the default value 0.
     */
    public static void trackEvent(String category, String action, String label) {
        trackEvent(category, action, label, DEFAULT_EVENT_VALUE);
    }

    /**
     * This overload sends a numeric value with the default null label.
     */
    public static void trackEvent(String category, String action, int value) {
        trackEvent(category, action, DEFAULT_EVENT_LABEL, value);
    }

    /**
     * This overload sends only a category and an action, with both defaults.
     */
    public static void trackEvent(String category, String action) {
        trackEvent(category, action, DEFAULT_EVENT_LABEL, DEFAULT_EVENT_VALUE);
    }

    /**
     * All trackEvent overloads end here. It prints the category, action and label to standard
     * output, then sends one event hit built from all four fields on the shared tracker.
     */
    public static void trackEvent(String category, String action, String label, int value) {
        System.out.println("ANALYTICS LOGGING EVENT --- Category : " + category + " Action : " + action + " Label : " + label);
        getInstance().tracker.send(new HitBuilders.EventBuilder()
            .setCategory(category)
            .setAction(action)
            .setLabel(label)
            .setValue(value)
            .build());
    }

    /**
     * An application event with the given name as its action.
     */
    public static void log(String event) {
        // Sends the event under the Application category. For example, log(Events.SendFeedback)
        // sends category "Application" with action "SendFeedback".
        trackEvent(Categories.Application, event);
    }

    public static void trackScreen(String screenName) {
        System.out.println("ANALYTICS LOGGING SCREEN --- ScreenName : " + screenName);
        // The screen name is set on the tracker before the screen-view hit is built, because the
        // hit itself carries no name. The name stays on the tracker for its later hits.
        getInstance().tracker.setScreenName(screenName);
        getInstance().tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Sends one Filters event for each criteria field that is not null, in the order the checks
     * below appear, with the field's toString as the label and value 0. listingSearchCriteria and
     * its SearchCriteria must not be null.
     */
    public static void trackFilters(ListingSearchCriteria listingSearchCriteria) {
        if(listingSearchCriteria.SearchCriteria.PropertyType != null) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetPropertyType, listingSearchCriteria.SearchCriteria.PropertyType.toString());
        }
        if(listingSearchCriteria.SearchCriteria.PriceFrom != null) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetPriceFrom, listingSearchCriteria.SearchCriteria.PriceFrom.toString());
        }
        if(listingSearchCriteria.SearchCriteria.PriceTo != null) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetPriceTo, listingSearchCriteria.SearchCriteria.PriceTo.toString());
        }
        // Lists are sent only when they are non-null and non-empty, joined with commas. For
        // example, Rooms [1, 2] gives the label "1,2".
        if(listingSearchCriteria.SearchCriteria.Rooms != null && !listingSearchCriteria.SearchCriteria.Rooms.isEmpty()) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetRooms, TextUtils.join(",", listingSearchCriteria.SearchCriteria.Rooms));
        }
        if(listingSearchCriteria.SearchCriteria.RentalRate != null) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetRentalRate, listingSearchCriteria.SearchCriteria.RentalRate.toString());
        }
        if(listingSearchCriteria.SearchCriteria.HouseMaterial != null) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetHouseMaterial, listingSearchCriteria.SearchCriteria.HouseMaterial.toString());
        }
        if(listingSearchCriteria.SearchCriteria.ApartmentMaterial != null) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetApartmentMaterial, listingSearchCriteria.SearchCriteria.ApartmentMaterial.toString());
        }
        if(listingSearchCriteria.SearchCriteria.HouseDescriptions != null && !listingSearchCriteria.SearchCriteria.HouseDescriptions.isEmpty()) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetHouseDescription, TextUtils.join(",", listingSearchCriteria.SearchCriteria.HouseDescriptions));
        }
        if(listingSearchCriteria.SearchCriteria.CommercialDescription != null) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetCommercialDescription, listingSearchCriteria.SearchCriteria.CommercialDescription.toString());
        }
        if(listingSearchCriteria.SearchCriteria.PlotDescription != null) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetPlotDescription, listingSearchCriteria.SearchCriteria.PlotDescription.toString());
        }
        if(listingSearchCriteria.SearchCriteria.FloorRelative != null) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetFloorRelative, listingSearchCriteria.SearchCriteria.FloorRelative.toString());
        }
        if(listingSearchCriteria.SearchCriteria.NumberOfFloors != null && !listingSearchCriteria.SearchCriteria.NumberOfFloors.isEmpty()) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetNumberOfFloors, TextUtils.join(",", listingSearchCriteria.SearchCriteria.NumberOfFloors));
        }
        // AreaSizeType is reported only when the property type is House. For other property types
        // it is skipped even when set.
        if(listingSearchCriteria.SearchCriteria.AreaSizeType != null && listingSearchCriteria.SearchCriteria.PropertyType == SearchPropertyType.House) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetAreaSizeType, listingSearchCriteria.SearchCriteria.AreaSizeType.toString());
        }
        if(listingSearchCriteria.SearchCriteria.AreaFrom != null) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetAreaFrom, listingSearchCriteria.SearchCriteria.AreaFrom.toString());
        }
        if(listingSearchCriteria.SearchCriteria.AreaTo != null) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetAreaTo, listingSearchCriteria.SearchCriteria.AreaTo.toString());
        }
        if(listingSearchCriteria.SearchCriteria.DistanceToCityFrom != null) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetDistanceToCityFrom, listingSearchCriteria.SearchCriteria.DistanceToCityFrom.toString());
        }
        if(listingSearchCriteria.SearchCriteria.DistanceToCityTo != null) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetDistanceToCityTo, listingSearchCriteria.SearchCriteria.DistanceToCityTo.toString());
        }
        if(listingSearchCriteria.SearchCriteria.WithPhotos != null) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetWithPhotos, listingSearchCriteria.SearchCriteria.WithPhotos.toString());
        }
        if(listingSearchCriteria.SearchCriteria.Mapped != null) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetMapped, listingSearchCriteria.SearchCriteria.Mapped.toString());
        }
        if(listingSearchCriteria.SearchCriteria.ApartmentSaleType != null) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetApartmentSaleType, listingSearchCriteria.SearchCriteria.ApartmentSaleType.toString());
        }

        // Order is read from the outer criteria object, not from SearchCriteria.
        if(listingSearchCriteria.Order != null) {
            Analytics.trackEvent(Categories.Filters, Events.Filters.SetSortOrder, listingSearchCriteria.Order.toString());
        }
    }
}
