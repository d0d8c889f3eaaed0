/*
 * Declares the settings an app configuration must supply: a URL for each listing, feature
 * switches, branding resources, service credentials, tracking, and the map's starting centre, zoom
 * and sort order.
 */
package ru.talvotro.android;

import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.LatLng;

import ru.talvotro.appcommon.searchservice.Listing;
import ru.talvotro.appcommon.searchservice.OrderType;

public interface AppConfig {

    /**
     * Builds a URL string for the given listing; the interface itself fixes no format.
     */
    String getListingUrl(Listing listing);


    boolean isWhiteLabel();

    boolean isLoginEnabled();

    boolean supportsFavourites();

    boolean supportsAboutButton();

    boolean supportsListingShare();

    boolean supportsStreetView();

    boolean supportsPushNotifications();

    String getPushServiceSenderId();

    boolean supportsSocialLogins();

    int getCustomAgencyLogo();

    Drawable getCustomBackground();

    String getServiceUsername();

    String getServicePassword();

    String getTrackingCode();

    boolean trackingEnabled();

    /*
     * MAP OPTIONS
	 */
    LatLng getInitialMapCenter();

    /**
     * Used together with getInitialMapCenter to place the map camera when the map first opens.
     */
    float getInitialMapZoom();

    OrderType getDefaultSortOrder();
}
