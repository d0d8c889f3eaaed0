/*
 * Hosts a child ListingSetMapFragment that draws listings on a map, and decides which message,
 * subtitle, agency notice and drawn-region outline that child shows. The child is found by tag or
 * created in onCreateView. onResume hands it the data provider and registers listeners on
 * AreaProviders, AppState, the provider and the child's region-visibility, draw-button and nearby
 * sources, which onPause detaches. The draw button toggles drawing in the child's listings source,
 * and drawn results come back through onResultsLoaded to be stored as the drawn region. Draw state
 * and region visibility are republished through two BooleanSubjects, and save-search notifications
 * arrive over EventBus between onStart and onStop.
 */
package ru.talvotro.appcommon.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.events.SaveSearchResultEvent;
import ru.talvotro.appcommon.helpers.CardAnimator;
import ru.talvotro.appcommon.helpers.DeviceUtils;
import ru.talvotro.appcommon.helpers.StringUtils;
import ru.talvotro.appcommon.infrastructure.AppState;
import ru.talvotro.appcommon.infrastructure.BooleanSubject;
import ru.talvotro.appcommon.infrastructure.ChangeListener;
import ru.talvotro.appcommon.infrastructure.DeviceInfo;
import ru.talvotro.appcommon.infrastructure.Listenable;
import ru.talvotro.appcommon.infrastructure.ToolTipPreferences;
import ru.talvotro.appcommon.infrastructure.providers.AreaProviders;
import ru.talvotro.appcommon.infrastructure.providers.FavouritesSource;
import ru.talvotro.appcommon.logic.AgencyFilter;
import ru.talvotro.appcommon.logic.Listing;
import ru.talvotro.appcommon.logic.models.v12.Listing2;
import ru.talvotro.appcommon.searchservice.ListingType;
import ru.talvotro.appcommon.views.DrawSearchButton;
import ru.talvotro.appcommon.views.ToolTip;

public class PageableListingMapFragment extends Fragment implements ListingsSource.ListingsListener, ChangeListener {

    private ListingSetMapFragment listingSetFragment;
    private ToolTip toolTip;
    private DrawSearchButton drawSearchButton;
    private Listing2 selectedPoint;
    /**
     * Cached so that a value set before the view exists is applied to the child in onCreateView.
     * It also gates the agency message.
     */
    private boolean filterActive;
    private boolean searchEnabled = true;

    /**
     * The value is the child's drawn-region visibility. With search enabled, drawing or having no
     * filter defers to updateMapMessage. Otherwise an out-of-view drawn region takes precedence
     * over the metro warning, which takes precedence over an empty message. The visibility is
     * published to filterObservable even when search is disabled.
     */
    private ChangeListener regionVisibleListener = new ChangeListener() {
        @Override
        public void onChanged(Object booleanVisible) {
            boolean visible = (boolean) booleanVisible;
            if (searchEnabled) {
                if (isDrawingActive() || !hasActiveFilter()) {
                    updateMapMessage();
                } else if (AreaProviders.getInstance().hasDrawnRegion() && !visible) {
                    listingSetFragment.setMessage(getString(AppResources.ResStrings.drawn_region_out_of_view));
                } else if (AppState.getInstance().shouldShowMetroDistanceWarning()) {
                    listingSetFragment.setActionMessage(
                            getString(AppResources.ResStrings.default_distance_to_metro_warning),
                            metroWarningListener);
                } else {
                    listingSetFragment.setMessage("");
                }
            }
            filterObservable.setValue(visible);
        }
    };

    /**
     * Any AreaProviders change re-arms the metro warning, then refreshes the message and redraws
     * or clears the region outline.
     */
    private ChangeListener refreshListener = new ChangeListener() {
        @Override
        public void onChanged(Object o) {
            AppState.getInstance().resetMetroDistanceWarning();
            updateMapMessage();
            showListingsOnMap();
        }
    };

    private ChangeListener nearbyListener = new ChangeListener() {

        // Starts false, so a first value of false changes nothing and a first value of true
        // activates the button.
        private boolean active;

        @Override
        public void onChanged(Object o) {
            updateActive((boolean)o);
        }

        // Switches the draw button only when the state actually changes
        private void updateActive(boolean nearby) {
            if (active != nearby) {
                active = nearby;
                if (active) {
                    drawSearchButton.activate();
                } else {
                    drawSearchButton.deactivate();
                }
            }
        }

    };


    private DrawSearchButton.OnToggleListener drawClickListener = new DrawSearchButton.OnToggleListener() {
        @Override
        public void onToggled(boolean enabled) {
            // Hiding the tip also records it as shown, so the draw tip does not return after the
            // first toggle.
            hideToolTip();
            if (enabled) {
                listingSetFragment.getListingsSource().startDrawing();
            } else {
                listingSetFragment.getListingsSource().stopDrawing();
                // After drawing stops, the stored drawn region is outlined again, or cleared when
                // none applies.
                showListingsOnMap();
            }
            // Draw state is published before the message is recomputed from the child's drawing
            // flag.
            drawObservable.setValue(enabled);
            updateMapMessage();
        }
    };

    private ChangeListener drawButtonVisibilityListener = new ChangeListener() {
        @Override
        public void onChanged(Object value) {
            // Null values are ignored; true animates the button in and false animates it out.
            if (value != null) {
                if ((Boolean)value) {
                    CardAnimator.show(drawSearchButton);
                } else {
                    CardAnimator.hide(drawSearchButton);
                }
            }
        }
    };

    private ChangeListener notificationListener = new ChangeListener() {
        @Override
        public void onChanged(Object value) {
            updateMapMessage();
        }
    };

    private ChangeListener metroWarningListener = new ChangeListener() {
        @Override
        public void onChanged(Object value) {
            AppState.getInstance().setMetroDistanceWarningDismissed(true);
            updateMapMessage();
        }
    };

    private FavouritesSource dataProvider;

    /**
     * Carries the child's region-visibility values and is exposed through getFilterObservable.
     */
    private BooleanSubject filterObservable = new BooleanSubject();

    /**
     * Carries the draw toggle state and is exposed through getDrawObservable.
     */
    private BooleanSubject drawObservable = new BooleanSubject();

    public Listenable getDrawObservable() { return drawObservable; }

    public Listenable getFilterObservable() {
        return filterObservable;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(AppResources.LayoutIds.fragment_mapsearch, container, false);

        drawSearchButton = (DrawSearchButton) view.findViewById(AppResources.ResIds.draw_search);
        toolTip = (ToolTip) view.findViewById(AppResources.ResIds.toolTip);

        FragmentManager fm = getChildFragmentManager();
        // After recreation the child manager already holds the fragment under its tag, so a new
        // one is created, titled and added only on first creation. The add transaction is
        // committed asynchronously.
        listingSetFragment = (ListingSetMapFragment) fm.findFragmentByTag(ListingSetMapFragment.TAG);
        if (listingSetFragment == null) {
            listingSetFragment = new ListingSetMapFragment();
            listingSetFragment.setTitle(getString(AppResources.ResStrings.results_title));
            fm.beginTransaction()
                    .add(AppResources.ResIds.map_listing_set, listingSetFragment, ListingSetMapFragment.TAG)
                    .commit();
        }
        // Applies any point stored by setMapPoint before the child existed, at zoom 15, and then
        // the cached filter flag.
        setMapPoint(selectedPoint, 15f);
        listingSetFragment.setFilterActive(filterActive);

        // The draw tip is shown until hideToolTip has recorded it once in ToolTipPreferences.
        if (!ToolTipPreferences.isDrawSearchTipShown()) {
            toolTip.showTip(true);
        } else {
            hideToolTip();
        }

        return view;
    }

    public void hideToolTip() {
        if (toolTip != null) { toolTip.hideTip(); }
        ToolTipPreferences.setDrawSearchTipShown(true);
    }

    /**
     * This fragment itself is the provider's change listener. Swapping providers moves the
     * registration, so only the current provider triggers onChanged.
     */
    public void setDataProvider(FavouritesSource dataProvider) {
        if (this.dataProvider != null) {
            this.dataProvider.getChangeSource().removeListener(this);
        }

        this.dataProvider = dataProvider;

        if (this.dataProvider != null) {
            this.dataProvider.getChangeSource().addListener(this);
        }
    }

    private void showListingsOnMap() {
        AreaProviders providers = AreaProviders.getInstance();
        // An agency filter takes precedence over a drawn region, so the outline is cleared
        // whenever an agency filter is set.
        if (providers.hasDrawnRegion() && !providers.hasAgencyFilter()) {
            ArrayList<LatLng> latLngList = toLatLngList(providers.getDrawnRegion());
            listingSetFragment.showDrawnRegion(latLngList);
        } else {
            listingSetFragment.clearDrawnRegion();
        }
    }

    @Override
    public void onChanged(Object value) {
        updateSubtitle();
        updateFilterMessage();
    }

    public void updateSubtitle() {
        if (!isAdded()) { return; }
        if (listingSetFragment != null && searchEnabled) {
            // When results span more than one page, for example 2, the child shows the
            // refine-search hint. One page, or search disabled, sets an empty subtitle.
            String title = dataProvider.getPageCount() > 1 ? getString(AppResources.ResStrings.refine_search_to_see_properties_on_map) : "";
            listingSetFragment.setSubtitle(title);
        } else if (listingSetFragment != null) {
            listingSetFragment.setSubtitle("");
        }
    }

    private void updateFilterMessage() {
        if (listingSetFragment != null) {
            String message = null;
            // Uses filterActive rather than a separate message flag. Null is passed on when the
            // filter is inactive or there is no agency filter.
            if (filterActive && AreaProviders.getInstance().hasAgencyFilter()) {
                AgencyFilter agencyFilter = AreaProviders.getInstance().getAgencyFilter();
                message = DeviceInfo.getListingType() == ListingType.Sale
                        ? getString(AppResources.ResStrings.AgencySearchSaleFilterMessage, agencyFilter.getName())
                        : getString(AppResources.ResStrings.AgencySearchRentFilterMessage, agencyFilter.getName());
            }
            listingSetFragment.setAgencyMessage(message);
        }
    }

    @Override
    public void onResultsLoaded(ArrayList<Listing2> results) {
        listingSetFragment.setMessage("");
        drawSearchButton.reset();
        AreaProviders.getInstance().setDrawnRegion(results);
    }

    public void setMapPoint(Listing2 point, float zoom) {
        // The point is kept only while no child exists. Once the child has moved to it,
        // selectedPoint is cleared so onCreateView does not move there again.
        selectedPoint = point;
        if (listingSetFragment != null) {
            listingSetFragment.moveTo(point, zoom);
            selectedPoint = null;
        }
    }

    public void showMarker(Listing point){
        listingSetFragment.showListing(point);
    }

    public void setMapListings(List<Listing2> listings) {
        listingSetFragment.getListingsSource().setListings(listings);
    }

    public void setFilterActive(boolean filterActive) {
        this.filterActive = filterActive;
        if (listingSetFragment != null) {
            listingSetFragment.setFilterActive(this.filterActive);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The child gets the provider before listeners are registered. The updates afterwards
        // bring the outline, subtitle and messages in line with state that changed while the
        // fragment was paused.
        listingSetFragment.setDataProvider(dataProvider);
        registerListeners();
        showListingsOnMap();
        updateSubtitle();
        updateFilterMessage();
        updateMapMessage();
    }

    private void registerListeners() {
        AreaProviders.getInstance().getChangeSource().addListener(refreshListener);
        dataProvider.getChangeSource().addListener(this);
        listingSetFragment.getRegionVisibility().addListener(regionVisibleListener);
        listingSetFragment.getDrawButtonVisibility().addListener(drawButtonVisibilityListener);
        listingSetFragment.getListingsSource().setListingsListener(this);
        listingSetFragment.getListingsSource().setEnabled(true);
        // The nearby-state listener is attached only on tablets. unregisterListeners makes the
        // same check, so the add and remove stay paired.
        if (DeviceUtils.isTablet(getContext())) {
            listingSetFragment.getListingsSource().getNearbyState().addListener(nearbyListener);
        }
        drawSearchButton.setClickListener(drawClickListener);
        AppState.getInstance().getChangeSource().addListener(notificationListener);
    }

    private void unregisterListeners() {
        AreaProviders.getInstance().getChangeSource().removeListener(refreshListener);
        dataProvider.getChangeSource().removeListener(this);
        listingSetFragment.getRegionVisibility().removeListener(regionVisibleListener);
        listingSetFragment.getDrawButtonVisibility().removeListener(drawButtonVisibilityListener);
        // The listings source is disabled before its listener is cleared, the reverse of the
        // registration order.
        listingSetFragment.getListingsSource().setEnabled(false);
        listingSetFragment.getListingsSource().setListingsListener(null);
        if (DeviceUtils.isTablet(getContext())) {
            listingSetFragment.getListingsSource().getNearbyState().removeListener(nearbyListener);
        }
        AppState.getInstance().getChangeSource().removeListener(notificationListener);
    }

    public boolean hasListings() {
        return listingSetFragment != null && listingSetFragment.hasListings();
    }

    /**
     * Precedence runs: the drawing message first, then the metro warning with its dismiss action,
     * then the start-search prompt when no filter is active, then the out-of-view notice for a
     * drawn region without an agency filter. Otherwise, or when search is disabled, an empty
     * message with no action is set.
     */
    public void updateMapMessage() {
        if (!isAdded()) { return; }
        String message = "";
        ChangeListener action = null;
        if (searchEnabled) {
            if (isDrawingActive()) {
                message = getString(AppResources.ResStrings.draw_search_message);
            } else if (AppState.getInstance().shouldShowMetroDistanceWarning()) {
                message = getString(AppResources.ResStrings.default_distance_to_metro_warning);
                action = metroWarningListener;
            } else if (!hasActiveFilter()) {
                message = getString(AppResources.ResStrings.map_start_search_text);
            } else if (AreaProviders.getInstance().hasDrawnRegion() && !isRegionMapped() && !AreaProviders.getInstance().hasAgencyFilter()) {
                message = getString(AppResources.ResStrings.drawn_region_out_of_view);
            }
        }
        listingSetFragment.setActionMessage(message, action);
    }

    public boolean isDrawingActive() {
        return listingSetFragment != null && listingSetFragment.isDrawing();
    }

    public void triggerDrawSearch() {
        // Passes a null view to the button's onClick, as if the user had tapped it.
        drawSearchButton.onClick(null);
    }

    public boolean hasActiveFilter() {
        AreaProviders providers = AreaProviders.getInstance();
        // Any one of an agency filter, a drawn region or selected areas counts as an active
        // filter.
        return providers.hasAgencyFilter() || providers.hasDrawnRegion() || providers.hasSelectedAreas();
    }

    public boolean isRegionMapped() {
        // True only when a drawn region exists and the child reports it as visible on the map.
        return listingSetFragment != null && AreaProviders.getInstance().hasDrawnRegion() && listingSetFragment.isDrawnRegionVisible();
    }

    private ArrayList<LatLng> toLatLngList(List<Listing2> listings) {
        ArrayList<LatLng> latLngs = new ArrayList<>();
        // Each listing contributes one vertex, in order; an empty list gives an empty outline.
        for (Listing2 listing : listings) {
            latLngs.add(new LatLng(listing.latitude, listing.longitude));
        }
        return latLngs;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to the child map fragment after the default handling.
        listingSetFragment.onActivityResult(requestCode, resultCode, data);
    }

    public void setDrawButtonMode(boolean draw) {
        if (drawSearchButton != null) {
            if (draw) {
                drawSearchButton.activate();
            } else {
                drawSearchButton.deactivate();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so save-search events are delivered between onStart and
        // onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showNotification(SaveSearchResultEvent event) {
        if (!StringUtils.isNullOrEmpty(event.message)) {
            listingSetFragment.showNotification(event.message, notificationListener, null);
        }
    }

    public void setSearchEnabled(boolean isEnabled) {
        // Takes effect on the next subtitle or message update; nothing is refreshed here.
        this.searchEnabled = isEnabled;
    }

}
