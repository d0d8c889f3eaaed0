/*
 * Answers the AppConfig questions for this build with fixed values, except for three strings that
 * are read through the held Context. The feature switches are constants. Login, favourites,
 * sharing, the about button and street view are on. Push notifications, social logins, tracking
 * and white-labelling are off.
 */
package ru.talvotro.android;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.LatLng;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.searchservice.Listing;
import ru.talvotro.appcommon.searchservice.OrderType;

/**
 * The build's options, read from the legacy settings resources (legacy_strings.xml).
 */
public class TalvotroAppConfig implements AppConfig {

    /**
     * Used only for string lookups, and each lookup resolves against the context's current
     * configuration.
     */
    private final Context context;

    public TalvotroAppConfig(Context context) {
        this.context = context;
    }

    @Override
    public String getListingUrl(Listing listing) {
        return listing.ListingUrl;
    }

    @Override
    public boolean isWhiteLabel() {
        return false;
    }

    @Override
    public boolean isLoginEnabled() {
        return true;
    }

    @Override
    public boolean supportsFavourites() {
        return true;
    }

    @Override
    public boolean supportsAboutButton() {
        return true;
    }

    @Override
    public boolean supportsListingShare() {
        return true;
    }

    @Override
    public boolean supportsStreetView() {
        return true;
    }

    @Override
    public boolean supportsPushNotifications() {
        return false;
    }

    @Override
    public String getPushServiceSenderId() {
        // Null, which agrees with supportsPushNotifications returning false.
        return null;
    }

    @Override
    public boolean supportsSocialLogins() {
        return false;
    }

    @Override
    public int getCustomAgencyLogo() {
        // 0 is never a valid resource id, so there is no logo resource to load.
        return 0;
    }

    @Override
    public Drawable getCustomBackground() {
        return null;
    }

    @Override
    public String getServiceUsername() {
        // Read from resources on every call, as are the password and tracking code below; nothing
        // is cached.
        return context.getString(R.string.service_username);
    }

    @Override
    public String getServicePassword() {
        return context.getString(R.string.service_password);
    }

    @Override
    public String getTrackingCode() {
        return context.getString(R.string.tracking_code);
    }

    @Override
    public boolean trackingEnabled() {
        return false;
    }

    @Override
    public LatLng getInitialMapCenter() {
        // A new LatLng is built on each call, with latitude first and longitude second, in
        // degrees.
        return new LatLng(55.7558, 37.6173);
    }

    @Override
    public float getInitialMapZoom() {
        // Each zoom step doubles the map scale, so 11 would show half the width that 10 shows.
        return 10f;
    }

    @Override
    public OrderType getDefaultSortOrder() {
        return OrderType.Default;
    }
}
