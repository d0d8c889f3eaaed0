/*
 * Runs the search screen. onCreate reuses or adds the results fragment and the filters drawer
 * fragment and takes the listings provider from the headless search fragment. Between onResume and
 * onPause the activity listens for new result sets and pushes each one into the results fragment.
 * Changed filters, or an intent that starts a new or saved search, invalidate the provider's
 * results, and the next fetch loads them again. The saved-search name from the intent decides
 * whether the name label and close button or the save button are shown.
 */
package ru.talvotro.appcommon.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.talvotro.appcommon.AppResources.LayoutIds;
import ru.talvotro.appcommon.AppResources.ResIds;
import ru.talvotro.appcommon.AppResources.ResStrings;
import ru.talvotro.appcommon.fragments.FiltersFragment;
import ru.talvotro.appcommon.fragments.ListingSetFragment;
import ru.talvotro.appcommon.fragments.SearchHeadlessFragment;
import ru.talvotro.appcommon.infrastructure.IListener;
import ru.talvotro.appcommon.infrastructure.providers.IPageableListingSetProvider;
import ru.talvotro.appcommon.infrastructure.providers.SearchCriteriaProvider;
import ru.talvotro.appcommon.logic.Listing2;
import ru.talvotro.appcommon.logic.LocalListingSummary;
import ru.talvotro.appcommon.logic.models.v12.ResultType;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.views.ToolTip;
import ru.talvotro.view.impl.SaveSearchDialogFragment;

/**
 * The search screen: the listings that match the current criteria, the filters in the right
 * drawer, and a button that saves the search. Opened from a saved search it shows the search's
 * name with a button that closes it.
 */
public class PhoneActivity extends DrawerActivity {

    /**
     * Boolean extra; when it is true on a delivered intent, onNewIntent drops the current results.
     */
    static final String EXTRA_NEW_SEARCH = "PhoneActivity.newSearch";
    /**
     * Its presence, not only its value, also makes onNewIntent drop the current results.
     */
    public static final String EXTRA_SAVED_SEARCH_NAME = "PhoneActivity.savedSearchName";
    /**
     * Tag used to find the results fragment again after the activity is recreated, so a second
     * copy is not added.
     */
    private static final String RESULTS_TAG = "PhoneActivity.results";

    Button mSaveSearchButton;
    ImageButton mSavedSearchCloseButton;
    TextView mSavedSearchNameLabel;
    ToolTip mSavedSearchTip;

    private ListingSetFragment listingSetFragment;
    private IPageableListingSetProvider listingsProvider;

    /**
     * Registered only between onResume and onPause, so both fields it reads have already been set
     * in onCreate.
     */
    private final IListener setUpdatedListener = new IListener() {
        @Override
        public void notifyChanged(Object data) {
            listingSetFragment.setListingSet(listingsProvider);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_phone);
        ButterKnife.bind(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager still holds the old fragment, so it is looked up
        // before a new one is made.
        listingSetFragment = (ListingSetFragment) fragmentManager.findFragmentByTag(RESULTS_TAG);
        if (listingSetFragment == null) {
            listingSetFragment = new ListingSetFragment();
            fragmentManager.beginTransaction().add(ResIds.phone_results, listingSetFragment, RESULTS_TAG).commit();
        }
        // Set on every create, reused fragment included, so a click reaches this activity and not
        // a destroyed one.
        listingSetFragment.setItemClickedListener(new ListingSetFragment.IItemClickedListener() {
            @Override
            public void onItemClicked(LocalListingSummary listing) {
                openListing(listing);
            }
        });
        // The drawer fragment is found by its container id, not by a tag; only a missing one is
        // created and given the filters title.
        FiltersFragment filtersFragment = (FiltersFragment) fragmentManager.findFragmentById(ResIds.right_drawer);
        if (filtersFragment == null) {
            filtersFragment = new FiltersFragment();
            setRightDrawerFragment(filtersFragment, getString(ResStrings.filters));
        }
        filtersFragment.setOnSaveClickedListener(new FiltersFragment.ISaveClickedListener() {
            @Override
            public void onFiltersChanged(ListingSearchCriteria listingSearchCriteria) {
                // Reads listingsProvider only when called, so assigning the provider a few lines
                // later is enough.
                listingsProvider.invalidateResults();
            }
        });
        listingsProvider = SearchHeadlessFragment.instance(fragmentManager).getListingsProvider();
        // A null extra hides the name label and close button and shows the save button.
        showSavedSearchName(getIntent().getStringExtra(EXTRA_SAVED_SEARCH_NAME));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls, such as closeSavedSearch, see this intent's extras
        // and not the first one's.
        setIntent(intent);
        showSavedSearchName(intent.getStringExtra(EXTRA_SAVED_SEARCH_NAME));
        // Example: start(context, true) reaches a running instance through REORDER_TO_FRONT; the
        // flag is true, the results are invalidated, and onResume then fetches a page again.
        if (intent.getBooleanExtra(EXTRA_NEW_SEARCH, false) || intent.hasExtra(EXTRA_SAVED_SEARCH_NAME)) {
            listingsProvider.invalidateResults();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Updates that arrive while the screen is paused are not delivered; the fetch below runs
        // on every resume instead.
        listingsProvider.getSetUpdatedListenable().addListener(setUpdatedListener);
        listingsProvider.fetchListingsPage();
    }

    @Override
    protected void onPause() {
        // Removed before super.onPause so the provider stops calling into a screen that is no
        // longer in front.
        listingsProvider.getSetUpdatedListenable().removeListener(setUpdatedListener);
        super.onPause();
    }

    @Override
    public boolean allowsRightDrawer() {
        return true;
    }

    /**
     * A tapped result opens its details screen, as the favourites screens open theirs.
     */
    void openListing(LocalListingSummary summary) {
        // Only the id and a Listing result type are filled in from the summary before the details
        // screen is started.
        Listing2 listing = new Listing2();
        listing.id = summary.ListingId;
        listing.resultType = ResultType.Listing;
        ListingActivity.start2(this, listing, false);
    }

    void saveSearchClick() {
        SaveSearchDialogFragment dialog = new SaveSearchDialogFragment();
        // The dialog gets the criteria as they are at the moment of the tap.
        dialog.setCriteria(SearchCriteriaProvider.getInstance().getCurrentListingSearchCriteria());
        dialog.show(getSupportFragmentManager(), "PhoneActivity.saveSearch");
    }

    void closeSavedSearch() {
        // Removing the extra means that onCreate, which reads it from getIntent, no longer shows
        // the name.
        getIntent().removeExtra(EXTRA_SAVED_SEARCH_NAME);
        showSavedSearchName(null);
    }

    private void showSavedSearchName(String name) {
        // Only null hides the name; an empty string still counts as shown.
        boolean shown = name != null;
        mSavedSearchNameLabel.setText(name);
        mSavedSearchNameLabel.setVisibility(shown ? View.VISIBLE : View.GONE);
        mSavedSearchCloseButton.setVisibility(shown ? View.VISIBLE : View.GONE);
        mSaveSearchButton.setVisibility(shown ? View.GONE : View.VISIBLE);
    }

    public static void start(Context context) {
        // Opens the screen without dropping the current results.
        start(context, false);
    }

    /**
     * newSearch: the criteria changed since the screen last showed results, so they are fetched again.
     */
    public static void start(Context context, boolean newSearch) {
        context.startActivity(intent(context, PhoneActivity.class).putExtra(EXTRA_NEW_SEARCH, newSearch));
    }

    /**
     * Takes the screen class so that TabletActivity can build the same intent for itself.
     */
    static Intent intent(Context context, Class<? extends PhoneActivity> screen) {
        Intent intent = new Intent(context, screen);
        // Brings an existing instance forward, which then receives onNewIntent, rather than
        // stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (!(context instanceof android.app.Activity)) {
            // Android requires a new task when an activity is started from a context that is not
            // an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
