package ru.talvotro.appcommon.infrastructure;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import ru.talvotro.appcommon.activities.PhoneActivity;
import ru.talvotro.appcommon.activities.PhoneFavouritesActivity;
import ru.talvotro.appcommon.activities.TabletActivity;
import ru.talvotro.appcommon.activities.TabletFavouritesActivity;
import ru.talvotro.appcommon.helpers.DeviceUtils;
import ru.talvotro.appcommon.infrastructure.providers.SearchCriteriaProvider;
import ru.talvotro.appcommon.logic.SearchType;
import ru.talvotro.appcommon.logic.models.SavedSearch;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.ListingType;
import ru.talvotro.appcommon.searchservice.OrderType;
import ru.talvotro.view.impl.SaveSearchDialogFragment;

/**
 * Opens the favourites screen that fits the device, a saved search's results, and the settings
 * dialog of a saved search.
 */
public final class FavoritesNavigator {

    private static final String SAVED_SEARCH_SETTINGS_TAG = "FavoritesNavigator.savedSearchSettings";

    private FavoritesNavigator() {
    }

    public static void open(Activity activity) {
        if (DeviceUtils.isTablet(activity)) {
            TabletFavouritesActivity.launch(activity);
        } else {
            PhoneFavouritesActivity.start(activity);
        }
    }

    /**
     * Makes the saved search's criteria the current search and shows its results.
     */
    public static void openSavedSearch(SavedSearch savedSearch, Activity activity) {
        // The criteria are stored under the current listing type, so the search's type is made current first;
        // its areas become the selected ones, which the current criteria take their region from.
        SearchCriteriaProvider.getInstance().setCurrentSearchType(
                savedSearch.criteria.ListingType == ListingType.Rent ? SearchType.Rental : SearchType.Sale);
        SearchCriteriaProvider.getInstance().setCurrentListingSearchCriteria(
                new ListingSearchCriteria(savedSearch.criteria, savedSearch.regionCriteria, OrderType.Newest));
        SearchCriteriaProvider.getInstance().setSelectedAreas(savedSearch.regionCriteria, savedSearch.criteria.GeographicPolygon);
        Intent intent = new Intent(activity, DeviceUtils.isTablet(activity) ? TabletActivity.class : PhoneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent.putExtra(PhoneActivity.EXTRA_SAVED_SEARCH_NAME, savedSearch.name));
    }

    public static void showSavedSearchSettings(FragmentManager fragmentManager, SavedSearch savedSearch) {
        SaveSearchDialogFragment dialog = new SaveSearchDialogFragment();
        dialog.setSavedSearch(savedSearch);
        dialog.show(fragmentManager, SAVED_SEARCH_SETTINGS_TAG);
    }
}
