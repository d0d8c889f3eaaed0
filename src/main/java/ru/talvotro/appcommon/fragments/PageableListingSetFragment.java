/*
 * Shows a swipe-refreshable, paged list of listing tiles under a header, fed by a FavouritesSource
 * whose results are cast to FavouritesList. The owner sets the data provider, header text and
 * flags, and the views pick them up in onViewCreated. onResume attaches listeners to the provider,
 * AreaProviders and AppState, and onPause removes them again. A provider change rebinds the tiles
 * and recomputes the header's map hint and agency message, while area or AppState changes
 * re-evaluate the metro-distance warning. Only the header text and the ads flag survive recreation
 * through the saved-state bundle.
 */
package ru.talvotro.appcommon.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.infrastructure.AppEventSource;
import ru.talvotro.appcommon.infrastructure.AppState;
import ru.talvotro.appcommon.infrastructure.ChangeListener;
import ru.talvotro.appcommon.infrastructure.DeviceInfo;
import ru.talvotro.appcommon.infrastructure.providers.AreaProviders;
import ru.talvotro.appcommon.infrastructure.providers.FavouritesSource;
import ru.talvotro.appcommon.infrastructure.providers.ads.AdsManager;
import ru.talvotro.appcommon.infrastructure.providers.ads.AdsRefresher;
import ru.talvotro.appcommon.logic.AgencyFilter;
import ru.talvotro.appcommon.logic.FavouritesList;
import ru.talvotro.appcommon.logic.Listing2;
import ru.talvotro.appcommon.searchservice.ListingType;
import ru.talvotro.appcommon.views.PageableHeaderView;
import ru.talvotro.appcommon.views.ResultTilesView;

public class PageableListingSetFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener, ResultTilesView.ResultTileClickListener {

    private ResultTilesView resultTiles;
    private RefreshListener refreshListener;
    private SwipeRefreshLayout refreshLayout;
    private FavouritesSource dataProvider;
    private PageableHeaderView headerView;
    private String headerText;
    /**
     * Gates both the metro-distance warning and the map hint in updateMapHint; it defaults to on.
     */
    private boolean distanceWarningEnabled = true;
    private boolean filterMessageEnabled = false;
    private boolean adsEnabled = false;

    /**
     * Runs on any AreaProviders change. The dismissed metro warning is reset first, so a new area
     * selection can show it again, and then the header is redrawn.
     */
    private ChangeListener filterListener = new ChangeListener() {
        @Override
        public void onChanged(Object regionMapped) {
            AppState.getInstance().resetMetroDistanceWarning();
            updateHeaderWarning();
        }
    };

    /**
     * Passed as the action of the header's metro warning. When invoked, it records the dismissal
     * in AppState so shouldShowMetroDistanceWarning stops asking for the warning, then hides it
     * through updateHeaderWarning.
     */
    private ChangeListener metroWarningListener = new ChangeListener() {
        @Override
        public void onChanged(Object value) {
            AppState.getInstance().setMetroDistanceWarningDismissed(true);
            updateHeaderWarning();
        }
    };

    private ChangeListener updateListener = new ChangeListener() {
        @Override
        public void onChanged(Object value) {
            updateHeaderWarning();
        }
    };

    /**
     * Registered on the data provider's change source, so every result change rebinds the tiles
     * from scratch.
     */
    private ChangeListener dataUpdateListener = new ChangeListener() {
        @Override
        public void onChanged(Object o) {
            refreshContent();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(AppResources.LayoutIds.fragment_pageable_listing_set, container, false);
        // The bundle is null on first creation, so values set through setHeaderText and
        // setAdsEnabled2 before attachment are kept. On recreation the saved values replace them
        // before onViewCreated applies them.
        if (savedInstanceState != null) {
            headerText = savedInstanceState.getString("PageableListingSetFragment.headerText");
            adsEnabled = savedInstanceState.getBoolean("PageableListingSetFragment.adsEnabled");
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(AppResources.ResIds.pageable_listing_set_refresh);
        refreshLayout.setColorSchemeResources(AppResources.ResColors.accent_colour);

        headerView = (PageableHeaderView) view.findViewById(AppResources.ResIds.results_header);
        headerView.setTitle(headerText);

        resultTiles = (ResultTilesView) view.findViewById(AppResources.ResIds.fragment_pageable_listing_set_container);
        resultTiles.setAdsEnabled(adsEnabled);
        resultTiles.setHighlightSelected(true);
        // A provider set before the view existed is bound here, because setDataProvider only binds
        // tiles once resultTiles is non-null.
        if (dataProvider != null) {
            resultTiles.setListingResults((FavouritesList) dataProvider.getResults());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        headerView.setDataProvider(dataProvider);
        dataProvider.getChangeSource().addListener(dataUpdateListener);
        AreaProviders.getInstance().getChangeSource().addListener(filterListener);
        AppState.getInstance().getChangeSource().addListener(updateListener);
        refreshLayout.setOnRefreshListener(this);
        resultTiles.setResultTileClickedListener(this);
        // The three header updates run after the listeners are attached, so the header reflects
        // state that changed while the fragment was paused.
        updateMapHint();
        updateFilterMessage();
        updateHeaderWarning();
    }

    @Override
    public void onPause() {
        super.onPause();
        dataProvider.getChangeSource().removeListener(dataUpdateListener);
        AppState.getInstance().getChangeSource().removeListener(updateListener);
        AreaProviders.getInstance().getChangeSource().removeListener(filterListener);
        refreshLayout.setOnRefreshListener(null);
        resultTiles.setResultTileClickedListener(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("PageableListingSetFragment.headerText", headerText);
        outState.putBoolean("PageableListingSetFragment.adsEnabled", adsEnabled);
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(false);
        if (refreshListener != null) { refreshListener.refreshAccountMenu(); }
    }

    @Override
    public void onTileClicked(Listing2 listing) {
        AppEventSource.getInstance().selectListing(listing);
    }

    public void refreshTiles() {
        if (resultTiles != null) {
            resultTiles.refresh();
        }
    }

    public void setAdsEnabled2(boolean enabled) {
        adsEnabled = enabled;
        if (resultTiles != null) {
            resultTiles.setAdsEnabled(adsEnabled);
        }
    }

    /**
     * Moves the data-change listener from the old provider to the new one, so only the current
     * provider drives refreshContent. Null detaches without binding anything, though the header
     * still receives the null.
     */
    public void setDataProvider(FavouritesSource dataProvider) {
        if (this.dataProvider != null) {
            this.dataProvider.getChangeSource().removeListener(dataUpdateListener);
        }
        this.dataProvider = dataProvider;
        if (this.dataProvider != null) {
            this.dataProvider.getChangeSource().addListener(dataUpdateListener);
            if (resultTiles != null) {
                resultTiles.setListingResults((FavouritesList) dataProvider.getResults());
            }
        }
        if (headerView != null) {
            headerView.setDataProvider(dataProvider);
        }
    }

    /**
     * Shows the metro warning with its dismiss action only when the warning is enabled here and
     * AppState asks for it. Otherwise an empty string is passed to clear the warning line.
     */
    public void updateHeaderWarning() {
        if (headerView != null) {
            if (distanceWarningEnabled && AppState.getInstance().shouldShowMetroDistanceWarning()) {
                headerView.showInfoMessage(
                        getString(AppResources.ResStrings.default_distance_to_metro_warning),
                        metroWarningListener, null);
            } else {
                headerView.showWarning("");
            }
        }
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
        if (headerView != null) {
            headerView.setTitle(this.headerText);
        }
    }

    public void setDistanceWarningEnabled(boolean distanceWarningEnabled) {
        this.distanceWarningEnabled = distanceWarningEnabled;
    }

    public void setFilterMessageEnabled(boolean enabled) {
        this.filterMessageEnabled = enabled;
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    private void refreshContent() {
        // The ad manager and refresher singletons are reset only when ads are on, so their state
        // is cleared for the new result set.
        if (adsEnabled) {
            AdsManager.getInstance().reset();
            AdsRefresher.getInstance().reset();
        }

        if (resultTiles != null) {
            resultTiles.setListingResults((FavouritesList) dataProvider.getResults());
            // Scrolls back to the top because the tile list now holds a different result set.
            resultTiles.scrollToTop();
        }
        updateMapHint();
        updateFilterMessage();
    }

    public void refreshTilesIfNonEmpty() {
        // Only scrolls to the top, and only when the provider reports a non-zero total count; the
        // tiles are not rebound here.
        if (((FavouritesList) dataProvider.getResults()).getTotalCount().intValue() != 0) {
            resultTiles.scrollToTop();
        }
    }

    private void updateMapHint() {
        // getString needs an attached fragment, so updates that arrive while detached are dropped.
        if (!isAdded()) {
            return;
        }
        // The hint appears only when results span more than one page: a page count of 3 shows the
        // refine-search text, and 1 clears it. Turning the distance warning off also suppresses
        // the hint.
        Boolean hint = dataProvider.getPageCount() > 1;
        if (!distanceWarningEnabled) {
            hint = false;
        }
        headerView.showWarning2(hint ? getString(AppResources.ResStrings.refine_search_to_see_properties_on_map) : "");
    }

    private void updateFilterMessage() {
        if (headerView != null) {
            String message = null;
            // The message stays null unless the flag is on and an agency filter exists. The
            // listing type then picks the sale or rent wording, each formatted with the agency
            // name, and a null is passed on otherwise.
            if (filterMessageEnabled && AreaProviders.getInstance().hasAgencyFilter()) {
                AgencyFilter agencyFilter = AreaProviders.getInstance().getAgencyFilter();
                message = DeviceInfo.getListingType() == ListingType.Sale
                        ? getString(AppResources.ResStrings.AgencySearchSaleFilterMessage, agencyFilter.getName())
                        : getString(AppResources.ResStrings.AgencySearchRentFilterMessage, agencyFilter.getName());
            }
            headerView.showAgencyWarning(message);
        }
    }

    public interface RefreshListener {
        void refreshAccountMenu();
    }
}
