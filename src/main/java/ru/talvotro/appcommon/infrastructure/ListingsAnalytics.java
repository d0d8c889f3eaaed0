/*
 * Sends the opening and closing of a listing's details as Searching events, each under a fixed
 * action name.
 */
package ru.talvotro.appcommon.infrastructure;

/**
 * Events of the listing detail screen.
 */
public final class ListingsAnalytics {

    private ListingsAnalytics() {
    }

    public static void trackListingOpened() {
        Analytics.trackEvent(Analytics.Categories.Searching, "ListingOpened");
    }

    public static void trackListingClosed() {
        Analytics.trackEvent(Analytics.Categories.Searching, "ListingClosed");
    }
}
