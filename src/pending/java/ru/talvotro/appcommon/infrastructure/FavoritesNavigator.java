package ru.talvotro.appcommon.infrastructure;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import ru.talvotro.appcommon.activities.PhoneFavouritesActivity;
import ru.talvotro.appcommon.activities.TabletFavouritesActivity;
import ru.talvotro.appcommon.helpers.DeviceUtils;
import ru.talvotro.appcommon.logic.models.SavedSearch;
import ru.talvotro.view.impl.SaveSearchDialogFragment;

/**
 * Opens the favourites screen that fits the device, and the settings dialog of a saved search.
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

    public static void showSavedSearchSettings(FragmentManager fragmentManager, SavedSearch savedSearch) {
        SaveSearchDialogFragment dialog = new SaveSearchDialogFragment();
        dialog.setSavedSearch(savedSearch);
        dialog.show(fragmentManager, SAVED_SEARCH_SETTINGS_TAG);
    }
}
