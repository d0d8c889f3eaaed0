/*
 * Subclass of ListingProviderManager that adds only a TAG string constant.
 */
package ru.talvotro.appcommon.fragments;

public class FavouritesProviderManager extends ListingProviderManager {

    public static final String TAG = "FavouritesProviderManagerFragment";

}
