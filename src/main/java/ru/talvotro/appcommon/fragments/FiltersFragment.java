/*
 * A list fragment for editing listing search criteria. It builds one drawer item per filter, each
 * wrapping a provider bound to a single ListingSearchCriteria object, and shows only the items
 * relevant to the property type and to the Basic or Advanced state. Tapping a row slides a
 * FilterOptionsView up over the list to edit that provider; Done, back or the panel's own close
 * slides it down and reloads the list. The criteria object is either the SearchCriteriaProvider
 * singleton's current search or one built from a SavedSearch, and every switch between them
 * rebuilds all items. saveFilters publishes and notifies only when a hash of the criteria differs
 * from the hash kept since the last save, which also survives recreation through the instance
 * state.
 */
package ru.talvotro.appcommon.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

import ru.talvotro.appcommon.Constants;
import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.activities.DrawerActivity;
import ru.talvotro.appcommon.filters.FilterButtonDrawerItem;
import ru.talvotro.appcommon.filters.FilterDrawerItem;
import ru.talvotro.appcommon.filters.FilterSearchDrawerItem;
import ru.talvotro.appcommon.filters.FilterSwitchDrawerItem;
import ru.talvotro.appcommon.filters.FilterTextDrawerItem;
import ru.talvotro.appcommon.helpers.ViewUtils;
import ru.talvotro.appcommon.infrastructure.IListener;
import ru.talvotro.appcommon.infrastructure.SearchManager;
import ru.talvotro.appcommon.infrastructure.adapters.FiltersAdapter;
import ru.talvotro.appcommon.infrastructure.providers.AreaSetProvider;
import ru.talvotro.appcommon.infrastructure.providers.SearchCriteriaProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.ApartmentMaterialFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.ApartmentSaleTypeFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.AreaFromFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.AreaToFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.CommercialDescriptionFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.DistanceToCityFromFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.DistanceToCityToFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.FloorRelativeFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.HouseDescriptionFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.HouseMaterialFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.IFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.IsMappedFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.IsPrivateSellerFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.KeywordSearchFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.ListingTypeFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.NumberOfFloorsFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.PlotDescriptionFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.PriceFromFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.PriceToFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.PropertyTypeFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.RentalRateFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.RoomsFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.ShowMoreLessFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.SizeTypeFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.SortOrderFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.WithPhotosFilterProvider;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.logic.models.SavedSearch;
import ru.talvotro.appcommon.persistence.SavedSearchDatabase;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.OrderType;
import ru.talvotro.appcommon.searchservice.ListingType;
import ru.talvotro.appcommon.searchservice.RentalRate;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;
import ru.talvotro.appcommon.views.filters.FilterAreasView;
import ru.talvotro.appcommon.views.filters.FilterOptionsView;

/**
 * Serves as the click listener for both the search and clear buttons, which onClick tells apart by
 * view id.
 */
public class FiltersFragment extends ListFragment implements View.OnClickListener {
    /**
     * Milliseconds, as ViewPropertyAnimator.setDuration takes them; used for both the slide up and
     * the slide down.
     */
    private static final int ANIMATION_DURATION = 400;
    /**
     * Bundle key under which mCurrentHash is written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String CURRENT_HASH_KEY = "current_hash";

    private FilterOptionsView mFilterOptionsView;
    /**
     * True between openFilterOptionsView() and closeFilterOptionsView(); decides whether a row tap
     * opens or closes the panel and whether back is consumed.
     */
    private boolean mOptionsViewOpen;
    /**
     * Holds only the rows currently shown, refilled by adjustFilterVisibility; mItems keeps the
     * full set.
     */
    private FiltersAdapter mAdapter;
    /**
     * Every filter item in display order, rebuilt by createFilterItems against the current
     * mListingSearchCriteria.
     */
    private ArrayList<FilterDrawerItem> mItems;
    private View mRootView;
    /**
     * Basic from onCreate onward; only items whose relevant filter states contain this value are
     * shown.
     */
    private FilterState mCurrentFilterState;
    /**
     * The more and fewer buttons are not in mItems; adjustFilterVisibility appends one of them as
     * the last row.
     */
    private FilterButtonDrawerItem mShowMore;
    private FilterButtonDrawerItem mShowFewer;
    /**
     * Kept in a field so updateFilterCaptions can change its caption by property type, as with the
     * two area items and the sold-by item.
     */
    private FilterTextDrawerItem mRoomsFilterItem;
    /**
     * Built once in onCreate; only the dialog it creates is used afterwards, by promptToClear.
     */
    private AlertDialog.Builder mAlertDialogBuilder;
    private AlertDialog mAlertDialog;
    /**
     * The object all providers read and write; swapped by onCreateView, clearFilters,
     * listingTypeChanged, setSavedSearch and clearSavedSearch, each followed by a rebuild of the
     * items.
     */
    private ListingSearchCriteria mListingSearchCriteria;
    private FilterTextDrawerItem mAreaFromFilterItem;
    private FilterTextDrawerItem mAreaToFilterItem;
    private FilterTextDrawerItem mListingSoldByItem;
    private FilterAreasView mSelectedArea;
    private MenuItem mSearchMenuItem;
    private MenuItem mDoneMenuItem;
    /**
     * Remembers the requested visibility so onCreateOptionsMenu can apply it when the menu is
     * created after the request.
     */
    private boolean mSearchMenuItemVisibility;

    /**
     * saveFilters calls this without a null check, so it has to be set before a changed search is
     * saved.
     */
    private ISaveClickedListener mSaveClickedListener;
    /** The saved search whose criteria the filters edit, or null while they edit the current search. */
    private SavedSearch mSavedSearch;
    /**
     * Hash of the criteria as last saved; stays 0 on first creation until generateHashCode or a
     * save sets it.
     */
    private int mCurrentHash;

    /**
     * Registered only while resumed; writes the region criteria for the selected areas into
     * whichever criteria object is being edited.
     */
    private IListener mAreaChangedListener = new IListener() {
        @Override
        public void notifyChanged(Object o) {
            mListingSearchCriteria.RegionCriteria = SearchCriteriaProvider.getInstance().getRegionCriteriaFromSelectedAreas();
        }
    };
    /**
     * Also registered only while resumed; hands listing type changes to listingTypeChanged, which
     * rebuilds the items.
     */
    private IListener mListingTypeChangedListener = new IListener() {
        @Override
        public void notifyChanged(Object o) {
            listingTypeChanged();
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filters_fragment, menu);
        mSearchMenuItem = menu.findItem(R.id.action_filters_search);
        mDoneMenuItem = menu.findItem(R.id.action_filters_done);
        // Applies a visibility set through setSearchMenuItemVisibility before the menu existed.
        setSearchMenuItemVisibility(mSearchMenuItemVisibility);
        if (mSearchMenuItem != null) {
            mSearchMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    performSearch();
                    return true;
                }
            });
        }
        if (mDoneMenuItem != null) {
            mDoneMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    closeFilterOptionsView();
                    return true;
                }
            });
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        mCurrentFilterState = FilterState.Basic;
        // Runs here because the builder needs getActivity(), which is attached by onCreate.
        createAlertDialog();
        if (savedInstanceState != null) {
            mCurrentHash = savedInstanceState.getInt(CURRENT_HASH_KEY);
        }
    }

    /**
     * The Yes button runs clearFilters; Cancel has no listener, so it only dismisses the dialog.
     */
    private void createAlertDialog() {
        mAlertDialogBuilder = new AlertDialog.Builder(getActivity());
        mAlertDialogBuilder.setTitle(getActivity().getString(R.string.clear_filters_prompt_title));
        mAlertDialogBuilder.setMessage(getActivity().getString(R.string.clear_filters_prompt_message));
        mAlertDialogBuilder.setPositiveButton(getActivity().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                clearFilters();
            }
        });
        mAlertDialogBuilder.setNegativeButton(getActivity().getResources().getString(R.string.cancel), null);
        mAlertDialog = mAlertDialogBuilder.create();
    }

    @Override
    public void onPause() {
        // Listeners come off here and back on in onResume, so a paused fragment gets no area or
        // listing type events and each resume adds exactly one registration.
        super.onPause();
        AreaSetProvider.getInstance().getAreaChangedListenable().removeListener(mAreaChangedListener);
        SearchCriteriaProvider.ListingTypeChanged.removeListener(mListingTypeChangedListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        AreaSetProvider.getInstance().getAreaChangedListenable().addListener(mAreaChangedListener);
        SearchCriteriaProvider.ListingTypeChanged.addListener(mListingTypeChangedListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_filters, container, false);
        mFilterOptionsView = (FilterOptionsView) mRootView.findViewById(R.id.filterOptionsView);
        mSelectedArea = (FilterAreasView) mRootView.findViewById(R.id.area_select);
        mFilterOptionsView.setVisibility(View.INVISIBLE);
        mFilterOptionsView.setOnCloseFilterOptionsListener(new OnCloseFilterOptionsListener());
        Button searchButton = (Button) mRootView.findViewById(R.id.searchButton);
        searchButton.setOnClickListener(this);
        Button clearButton = (Button) mRootView.findViewById(R.id.clear_button);
        clearButton.setOnClickListener(this);
        // A saved search set before the view existed has already placed its criteria, so only
        // without one is the current search taken.
        if (mSavedSearch == null) {
            mListingSearchCriteria = SearchCriteriaProvider.getInstance().getCurrentListingSearchCriteria();
        }
        // The area picker is kept on phones only; elsewhere it is removed from layout with GONE.
        if (!ViewUtils.isPhone(getActivity())) {
            mSelectedArea.setVisibility(View.GONE);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createFilterItems();
        reloadFilters();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        FilterDrawerItem filterDrawerItem = ((FiltersAdapter) getListAdapter()).getItem(position);
        openFilterOptionsView(filterDrawerItem.getProvider());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.searchButton) {
            performSearch();
        } else if (v.getId() == R.id.clear_button) {
            promptToClear();
        }
    }


    /**
     * Routes the panel's own close request through closeFilterOptionsView, so it also restores the
     * menu items and reloads the list like Done.
     */
    private class OnCloseFilterOptionsListener implements FilterOptionsView.ICloseFilterOptionsListener {
        @Override
        public void onCloseFilterOptions() {
            closeFilterOptionsView();
        }
    }

    /**
     * Performs the search when button is clicked
     */
    private void performSearch() {
        saveFilters();
        ((DrawerActivity) getActivity()).closeRightDrawer();
    }


    /**
     * Receives the edited criteria object itself once saveFilters finds it changed.
     */
    public interface ISaveClickedListener {
        void onFiltersChanged(ListingSearchCriteria listingSearchCriteria);
    }


    public void setOnSaveClickedListener(ISaveClickedListener saveClickedListener) {
        mSaveClickedListener = saveClickedListener;
    }




    /**
     * Stores the criteria and notifies the listener if they changed since the last save
     */
    public void saveFilters() {
        for (FilterDrawerItem filterDrawerItem : mItems) {
            filterDrawerItem.getProvider().clearIrrelevantCriteria();
        }
        int newHash = SearchManager.buildHashCode(mListingSearchCriteria);
        // Example: a second search tap with no edits gives the same hash, so nothing is stored and
        // the listener is not called again.
        if (mCurrentHash != newHash) {
            if (Constants.Debug.ENABLED) {
                Toast.makeText(getActivity(), "Saved", Toast.LENGTH_SHORT).show();
            }
            SearchCriteriaProvider.getInstance().setCurrentListingSearchCriteria(mListingSearchCriteria);
            mSaveClickedListener.onFiltersChanged(mListingSearchCriteria);
            // Becomes the baseline for the next comparison, and the value written to the instance
            // state.
            mCurrentHash = newHash;
        }
    }


    /**
     * Changes visibility of the search ActionBar item
     *
     * @param visible Visible or not
     */
    public void setSearchMenuItemVisibility(boolean visible) {
        mSearchMenuItemVisibility = visible;
        // the menu may not be created yet; the value is applied in onCreateOptionsMenu
        if (mSearchMenuItem != null) {
            mSearchMenuItem.setVisible(visible);
        }
    }

    /**
     * Resets the baseline from SearchManager.buildHashCode() with no argument; the next
     * saveFilters compares against it.
     */
    public void generateHashCode() {
        mCurrentHash = SearchManager.buildHashCode();
    }

    /**
     * The add order is the display order. The adapter gets a copy of the list, so whatever it does
     * to its rows leaves mItems intact, and each call replaces the adapter.
     */
    private void createFilterItems() {
        mItems = new ArrayList<>();
        // The two buttons run showMore or showFewer instead of opening the options panel through
        // their own providers.
        mShowMore = new FilterButtonDrawerItem(new ShowMoreLessFilterProvider(R.string.more_filters), new Runnable() {
            @Override
            public void run() {
                FiltersFragment.this.showMore();
            }
        });
        mShowFewer = new FilterButtonDrawerItem(new ShowMoreLessFilterProvider(R.string.fewer_filters), new Runnable() {
            @Override
            public void run() {
                FiltersFragment.this.showFewer();
            }
        });
        // These four are built ahead of the others so the fields exist for captions; they still
        // take their places in the add sequence below.
        mAreaFromFilterItem = new FilterTextDrawerItem(new AreaFromFilterProvider(mListingSearchCriteria));
        mAreaToFilterItem = new FilterTextDrawerItem(new AreaToFilterProvider(mListingSearchCriteria));
        mRoomsFilterItem = new FilterTextDrawerItem(new RoomsFilterProvider(mListingSearchCriteria));
        mListingSoldByItem = new FilterTextDrawerItem(new IsPrivateSellerFilterProvider(mListingSearchCriteria));
        mItems.add(new FilterTextDrawerItem(new ListingTypeFilterProvider(mListingSearchCriteria)));
        mItems.add(new FilterTextDrawerItem(new PropertyTypeFilterProvider(mListingSearchCriteria)));
        mItems.add(new FilterTextDrawerItem(new CommercialDescriptionFilterProvider(mListingSearchCriteria)));
        mItems.add(new FilterTextDrawerItem(new RentalRateFilterProvider(mListingSearchCriteria)));
        mItems.add(new FilterTextDrawerItem(new PriceFromFilterProvider(mListingSearchCriteria)));
        mItems.add(new FilterTextDrawerItem(new PriceToFilterProvider(mListingSearchCriteria)));
        mItems.add(mRoomsFilterItem);
        mItems.add(new FilterTextDrawerItem(new SizeTypeFilterProvider(mListingSearchCriteria)));
        mItems.add(mAreaFromFilterItem);
        mItems.add(mAreaToFilterItem);
        mItems.add(new FilterTextDrawerItem(new DistanceToCityFromFilterProvider(mListingSearchCriteria)));
        mItems.add(new FilterTextDrawerItem(new DistanceToCityToFilterProvider(mListingSearchCriteria)));
        mItems.add(new FilterTextDrawerItem(new HouseDescriptionFilterProvider(mListingSearchCriteria)));
        mItems.add(new FilterTextDrawerItem(new PlotDescriptionFilterProvider(mListingSearchCriteria)));
        mItems.add(new FilterTextDrawerItem(new HouseMaterialFilterProvider(mListingSearchCriteria)));
        mItems.add(new FilterTextDrawerItem(new ApartmentSaleTypeFilterProvider(mListingSearchCriteria)));
        mItems.add(new FilterTextDrawerItem(new FloorRelativeFilterProvider(mListingSearchCriteria)));
        mItems.add(new FilterSearchDrawerItem(new KeywordSearchFilterProvider(mListingSearchCriteria)));
        mItems.add(new FilterTextDrawerItem(new NumberOfFloorsFilterProvider(mListingSearchCriteria)));
        mItems.add(new FilterTextDrawerItem(new ApartmentMaterialFilterProvider(mListingSearchCriteria)));
        mItems.add(mListingSoldByItem);
        mItems.add(new FilterTextDrawerItem(new SortOrderFilterProvider(mListingSearchCriteria)));
        mItems.add(new FilterSwitchDrawerItem(new WithPhotosFilterProvider(mListingSearchCriteria)));
        mItems.add(new FilterSwitchDrawerItem(new IsMappedFilterProvider(mListingSearchCriteria)));
        mAdapter = new FiltersAdapter(getActivity(), R.layout.view_filter_text_item, new ArrayList<FilterDrawerItem>(mItems));
        setListAdapter(mAdapter);
    }

    /**
     * With the panel closed, a row tap opens it on that provider; with it open, the provider is
     * set and then the panel closes.
     */
    private void openFilterOptionsView(IFilterProvider filterProvider) {
        mFilterOptionsView.setProvider(filterProvider);
        if (!mOptionsViewOpen) {
            openFilterOptionsView();
        } else {
            closeFilterOptionsView();
        }
    }

    private void openFilterOptionsView() {
        // Places the panel one root-height below its resting spot, then animates it up to 0 with a
        // decelerate factor of 2.
        mFilterOptionsView.setTranslationY(mRootView.getHeight());
        mFilterOptionsView.animate()
            .translationY(0)
            .setDuration(ANIMATION_DURATION)
            .setInterpolator(new DecelerateInterpolator(2))
            .start();
        mFilterOptionsView.setVisibility(View.VISIBLE);
        mOptionsViewOpen = true;
        // Relies on onCreateOptionsMenu having found both items; Done replaces Search while the
        // panel is open.
        mSearchMenuItem.setVisible(false);
        mDoneMenuItem.setVisible(true);
    }

    /**
     * Call is used when tap on Done button on options view
     */
    public void closeFilterOptionsView() {
        mFilterOptionsView.animate()
            .translationY(mRootView.getHeight())
            .setDuration(ANIMATION_DURATION)
            .setInterpolator(new DecelerateInterpolator(2))
            .start();
        mOptionsViewOpen = false;
        mSearchMenuItem.setVisible(true);
        mDoneMenuItem.setVisible(false);
        reloadFilters();
    }

    /**
     * Items without a provider are skipped.
     */
    private void refreshProviders() {
        for (FilterDrawerItem filterDrawerItem : mItems) {
            if (filterDrawerItem.getProvider() != null) {
                filterDrawerItem.getProvider().refresh();
            }
        }
    }

    /**
     * Scrolls to the last row, where the fewer-filters button now sits.
     */
    private void showMore() {
        mCurrentFilterState = FilterState.Advanced;
        reloadFilters();
        scrollToBottom();
    }

    /**
     * Package-private, unlike showMore; returns to Basic and scrolls back to the first row.
     */
    void showFewer() {
        mCurrentFilterState = FilterState.Basic;
        reloadFilters();
        scrollToTop();
    }

    /**
     * Visibility and captions are settled and providers refreshed before notifyDataSetChanged, so
     * the list redraws once with all changes.
     */
    private void reloadFilters() {
        adjustFilterVisibility();
        updateFilterCaptions();
        refreshProviders();
        mAdapter.notifyDataSetChanged();
    }

    private void promptToClear() {
        mAlertDialog.show();
    }

    private void clearFilters() {
        // Clearing gives a new criteria object, so the items are rebuilt to bind providers to it.
        // A saved search being edited gets the defaults under its own listing type and area, and
        // the current search stays as it is.
        if (mSavedSearch != null) {
            ListingSearchCriteria cleared = SearchCriteriaProvider.getInstance().createNewListingSearchCriteria();
            cleared.SearchCriteria.ListingType = mListingSearchCriteria.SearchCriteria.ListingType;
            // Example: a Rent search is cleared with a monthly rental rate, a Sale search with
            // none.
            cleared.SearchCriteria.RentalRate = cleared.SearchCriteria.ListingType == ListingType.Rent ? RentalRate.Month : null;
            cleared.SearchCriteria.GeographicPolygon = mListingSearchCriteria.SearchCriteria.GeographicPolygon;
            cleared.RegionCriteria = mListingSearchCriteria.RegionCriteria;
            mListingSearchCriteria = cleared;
        } else {
            // The current search is reset in the singleton and its criteria object fetched again
            // afterwards.
            SearchCriteriaProvider.getInstance().clearCurrentSearchCriteria();
            mListingSearchCriteria = SearchCriteriaProvider.getInstance().getCurrentListingSearchCriteria();
        }
        createFilterItems();
        reloadFilters();
    }

    private void listingTypeChanged() {
        // The providers are bound to the old criteria object, so a listing type change rebuilds
        // every item against the criteria being edited.
        if (mSavedSearch == null) {
            // A saved search being edited keeps its own criteria object, which is rebuilt against
            // as it stands.
            mListingSearchCriteria = SearchCriteriaProvider.getInstance().getCurrentListingSearchCriteria();
        }
        createFilterItems();
        reloadFilters();
    }

    void scrollToBottom() {
        // Targets the last adapter row, the more or fewer button when a property type is set.
        getListView().smoothScrollToPosition(mAdapter.getCount() - 1);
    }

    void scrollToTop() {
        getListView().smoothScrollToPosition(0);
    }

    /**
     * A row is shown when its provider is relevant and lists the current state. Example: an item
     * relevant only to Advanced is left out in Basic. With no property type, no more or fewer
     * button is added.
     */
    private void adjustFilterVisibility() {
        mAdapter.clear();
        for (FilterDrawerItem filterDrawerItem : mItems) {
            if (filterDrawerItem.getProvider().getIsRelevant()
                && Arrays.asList(filterDrawerItem.getProvider().getRelevantFilterStates()).contains(mCurrentFilterState)) {
                mAdapter.add(filterDrawerItem);
            }
        }
        if (mListingSearchCriteria.SearchCriteria.PropertyType != null) {
            mAdapter.add(mCurrentFilterState == FilterState.Basic ? mShowMore : mShowFewer);
        }
    }

    private void updateFilterCaptions() {
        // Apartment, Room and House get living-area captions, Plot and Commercial their own; any
        // other property type, null included, leaves the area captions as they were.
        if (mListingSearchCriteria.SearchCriteria.PropertyType == SearchPropertyType.Apartment
            || mListingSearchCriteria.SearchCriteria.PropertyType == SearchPropertyType.Room
            || mListingSearchCriteria.SearchCriteria.PropertyType == SearchPropertyType.House) {
            mAreaFromFilterItem.getProvider().setCaption(getString(R.string.filter_area_from));
            mAreaToFilterItem.getProvider().setCaption(getString(R.string.filter_area_to));
            // Only Apartment and Room change the rooms caption; House keeps whatever it had.
            if (mListingSearchCriteria.SearchCriteria.PropertyType == SearchPropertyType.Apartment) {
                mRoomsFilterItem.getProvider().setCaption(getString(R.string.filter_rooms));
            } else if (mListingSearchCriteria.SearchCriteria.PropertyType == SearchPropertyType.Room) {
                mRoomsFilterItem.getProvider().setCaption(getString(R.string.filter_rooms_in_apartment));
            }
        } else if (mListingSearchCriteria.SearchCriteria.PropertyType == SearchPropertyType.Plot) {
            mAreaFromFilterItem.getProvider().setCaption(getString(R.string.filter_area_from_plot));
            mAreaToFilterItem.getProvider().setCaption(getString(R.string.filter_area_to_plot));
        } else if (mListingSearchCriteria.SearchCriteria.PropertyType == SearchPropertyType.Commercial) {
            mAreaFromFilterItem.getProvider().setCaption(getString(R.string.filter_size_from));
            mAreaToFilterItem.getProvider().setCaption(getString(R.string.filter_size_to));
        }
        // The sold-by caption follows the listing type: Rent gets the rental wording, anything
        // else the sale wording.
        mListingSoldByItem.getProvider().setCaption(mListingSearchCriteria.SearchCriteria.ListingType == ListingType.Rent ?
            getString(R.string.filter_private_sellers_rental)
            : getString(R.string.filter_private_sellers_sale));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keeps the baseline hash, so a recreated fragment still skips saves of an unchanged
        // search.
        outState.putInt(CURRENT_HASH_KEY, mCurrentHash);
        super.onSaveInstanceState(outState);
    }

    /**
     * Edits the criteria of a saved search in place of the current search's.
     */
    public void setSavedSearch(SavedSearch savedSearch) {
        // Builds a criteria object from the saved search's criteria and regions with the Newest
        // order; rebindFilters applies it at once when the list exists, else onViewCreated uses
        // it.
        mSavedSearch = savedSearch;
        mListingSearchCriteria = new ListingSearchCriteria(savedSearch.criteria, savedSearch.regionCriteria, OrderType.Newest);
        rebindFilters();
    }

    public boolean hasSavedSearch() {
        return mSavedSearch != null;
    }

    /**
     * Back to editing the current search's criteria.
     */
    public void clearSavedSearch() {
        // Switches the editor back to the singleton's current criteria and rebuilds the items
        // against them.
        mSavedSearch = null;
        mListingSearchCriteria = SearchCriteriaProvider.getInstance().getCurrentListingSearchCriteria();
        rebindFilters();
    }

    private void rebindFilters() {
        // A null adapter means the view is not built yet; onViewCreated will then build the items
        // with the chosen criteria.
        if (mAdapter != null) {
            createFilterItems();
            reloadFilters();
        }
    }

    /**
     * Stores the edited criteria: into the saved search being edited (the sync service sends it on),
     * else as the current search.
     */
    public void applyFilters() {
        if (mSavedSearch == null) {
            saveFilters();
            return;
        }
        // Unlike saveFilters, no hash is compared: the saved search is written back on every call,
        // and the current search and mCurrentHash are left untouched.
        for (FilterDrawerItem filterDrawerItem : mItems) {
            filterDrawerItem.getProvider().clearIrrelevantCriteria();
        }
        mSavedSearch.criteria = mListingSearchCriteria.SearchCriteria;
        mSavedSearch.regionCriteria = mListingSearchCriteria.RegionCriteria;
        SavedSearchDatabase.getInstance().save(mSavedSearch);
    }

    /**
     * Back closes the options panel when it is open; true when it did.
     */
    public boolean handleBackPressed() {
        if (mOptionsViewOpen) {
            closeFilterOptionsView();
            return true;
        }
        return false;
    }
}
