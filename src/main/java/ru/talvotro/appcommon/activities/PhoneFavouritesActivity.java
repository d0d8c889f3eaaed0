/*
 * Shows the user's favourites in two tabs, a map and a list, both fed from the shared favourites
 * source held by FavouritesHolder. The pager adapter creates and configures the two fragments;
 * after recreation the fragment manager restores them instead, so onStart configures those
 * restored instances the same way. While resumed, the activity listens to the favourites source
 * and to connectivity events and asks the provider to refresh. The source observer toggles a "no
 * results" placeholder and rebuilds the options menu, which offers a confirmed clear-all only
 * while at least one favourite exists. The list's RefreshListener callbacks open a listing or
 * switch to the map tab.
 */
package ru.talvotro.appcommon.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.FixedViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.events.FavouritesChangedEvent;
import ru.talvotro.appcommon.fragments.ListingSetMapFragment;
import ru.talvotro.appcommon.fragments.PageableListingSetFragment;
import ru.talvotro.appcommon.helpers.CardAnimator;
import ru.talvotro.appcommon.infrastructure.AppEventSource;
import ru.talvotro.appcommon.infrastructure.ChangeListener;
import ru.talvotro.appcommon.infrastructure.providers.FavouritesHolder;
import ru.talvotro.appcommon.infrastructure.providers.FavouritesSource;
import ru.talvotro.appcommon.logic.DisplayedPage;
import ru.talvotro.appcommon.logic.FavouritesList;
import ru.talvotro.appcommon.logic.Listing2;

public class PhoneFavouritesActivity extends DrawerActivity implements
        PageableListingSetFragment.RefreshListener,
        AppEventSource.ConnectivityListener,
        AppEventSource.ConnectivityStateListener {

    /**
     * Tab view pager adapter
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * Titles are resolved when the adapter is built; index 0 is the map and index 1 the list,
         * so getCount is 2.
         */
        private final String[] pageTitles = new String[] {
                getString(AppResources.ResStrings.map),
                getString(AppResources.ResStrings.list),
        };

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }

        @Override
        public int getCount() {
            return pageTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives the map fragment and every other position gives the list fragment.
            return position == 0 ? createMapFragment() : createListFragment();
        }

        /**
         * Holds all list configuration and stores the fragment in the activity's listFragment
         * field, so new and restored fragments end up identically set up.
         */
        void bindListFragment(PageableListingSetFragment fragment) {
            listFragment = fragment;
            listFragment.setHeaderText(getString(AppResources.ResStrings.favourites));
            listFragment.setDistanceWarningEnabled(false);
            listFragment.setAdsEnabled2(false);
            // Map and list read from the same FavouritesSource instance, so a change to it reaches
            // both tabs.
            listFragment.setDataProvider(FavouritesHolder.FavouritesProvider.getInstance().getSource());
            listFragment.setRefreshListener(PhoneFavouritesActivity.this);
        }

        /**
         * Map counterpart of bindListFragment; the map gets no refresh listener.
         */
        void bindMapFragment(ListingSetMapFragment fragment) {
            mapFragment = fragment;
            mapFragment.setHeaderText(getString(AppResources.ResStrings.favourites));
            mapFragment.setFavouritesMode(true);
            mapFragment.setDataProvider(FavouritesHolder.FavouritesProvider.getInstance().getSource());
        }

        private Fragment createListFragment() {
            PageableListingSetFragment fragment = new PageableListingSetFragment();
            bindListFragment(fragment);
            return fragment;
        }

        private Fragment createMapFragment() {
            ListingSetMapFragment fragment = new ListingSetMapFragment();
            bindMapFragment(fragment);
            return fragment;
        }
    }

    /**
     * Inflated once without a parent; the favourites observer adds it to or removes it from the
     * content container.
     */
    private View noResultsView;
    private PhoneFavouritesActivity.TabPagerAdapter pagerAdapter;
    private ListingSetMapFragment mapFragment;
    private PageableListingSetFragment listFragment;
    private FixedViewPager viewPager;

    /**
     * Restored from saved state in onCreate and written back in onSaveInstanceState under the key
     * selectedPage.
     */
    private int selectedPage = 0;

    /**
     * Create menu
     *
     * @param menu
     *
     * @return True if event has been handled
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is rebuilt on every invalidateOptionsMenu, so it is cleared first to avoid
        // stacking duplicate items.
        menu.clear();

        final FavouritesSource source = FavouritesHolder.FavouritesProvider.getInstance().getSource();

        // The clear item is added only when the source exists and its FavouritesList count is
        // above zero; with 0 favourites the menu stays empty.
        if (source != null && ((FavouritesList) source.getData()).getCount().intValue() > 0)
            menu.add(getString(AppResources.ResStrings.clear_favourites))
                    .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            showClearConfirmation(source);
                            return true;
                        }
                    });

        // Returning true still shows the menu, even when it has no items.
        return true;
    }

    /**
     * Show clear favourites confirmation dialog
     *
     * @param source
     */
    public void showClearConfirmation(final FavouritesSource source) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(AppResources.ResStrings.favourite_confirmation_title));
        builder.setMessage(getString(AppResources.ResStrings.favourite_confirmation_message));
        builder.setPositiveButton(getString(AppResources.ResStrings.yes), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clears the provider's store and then the source passed in from the menu.
                FavouritesHolder.FavouritesProvider.getInstance().clearAll();
                source.clear();
            }
        });

        // Cancel only dismisses the dialog and changes no data.
        builder.setNegativeButton(getString(AppResources.ResStrings.cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Create activity
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.LayoutIds.activity_phone_main);

        setActionBarCustomView(AppResources.LayoutIds.actionbar_tabs);

        // The adapter uses the support fragment manager, which is the same manager
        // bindExistingFragments scans for restored fragments.
        pagerAdapter = new PhoneFavouritesActivity.TabPagerAdapter(getSupportFragmentManager());
        viewPager = (FixedViewPager)findViewById(AppResources.ResIds.pager);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabsView = (TabLayout)getActionBarCustomView().findViewById(AppResources.ResIds.tabs);

        tabsView.setVisibility(View.VISIBLE);

        if (tabsView != null) {
            TabLayout.Tab tab;
            tab = tabsView.newTab();
            tab.setText(AppResources.ResStrings.toolbar_tab_map);
            tabsView.addTab(tab);

            tab = tabsView.newTab();
            tab.setText(AppResources.ResStrings.toolbar_tab_list);
            tabsView.addTab(tab);

            // Links the tab strip to the pager so tab selection and page swipes stay in step.
            tabsView.setupWithViewPager(viewPager);
        }

        // Inflated with a null root; layout params are supplied later when the observer adds it to
        // the container.
        noResultsView = getLayoutInflater().inflate(AppResources.LayoutIds.favourites_no_results, null);

        CardAnimator.setUp(this);

        // A fresh start keeps the default page 0.
        if (savedInstanceState != null)
            selectedPage = savedInstanceState.getInt("selectedPage");
    }

    /**
     * Call on activity start
     */
    @Override
    protected void onStart() {
        super.onStart();

        // After recreation the adapter reuses restored fragments rather than calling getItem, so
        // they are configured here; this also sets mapFragment and listFragment.
        bindExistingFragments();
    }

    /**
     * Activity is active (resumed)
     */
    @Override
    protected void onResume() {
        super.onResume();

        // The refresh listener is set only while resumed and removed in onPause, so callbacks
        // never reach a paused activity.
        if (listFragment != null)
            listFragment.setRefreshListener(this);

        // Listeners are registered before the refresh, so any change the refresh reports can reach
        // favouritesObserver.
        registerListeners();

        FavouritesHolder.FavouritesProvider.getInstance().refresh();
    }

    /**
     * Activity is paused
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (listFragment != null)
            listFragment.setRefreshListener(null);

        // Mirrors registerListeners, removing the same observer instance and the same activity
        // listeners.
        unregisterListeners();
    }

    /**
     * Get screen title
     *
     * @return Title
     */
    @Override
    protected String getScreenTitle() {
        return getString(AppResources.ResStrings.favourites);
    }

    /**
     * Get checked item position
     *
     * @return Item index
     */
    @Override
    protected int getCheckedItemPosition() {
        // Reports position 5 as the checked item.
        return 5;
    }

    private void bindExistingFragments() {
        // Both a null list and an empty list skip binding, as on a first start.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments)
                if (fragment instanceof PageableListingSetFragment)
                    pagerAdapter.bindListFragment((PageableListingSetFragment)fragment);
                else if (fragment instanceof ListingSetMapFragment)
                    pagerAdapter.bindMapFragment((ListingSetMapFragment)fragment);
        }
    }

    private void registerListeners() {
        // Must be given the same favouritesObserver instance that unregisterListeners later
        // removes.
        FavouritesHolder.FavouritesProvider.getInstance().getSource().getObservable().addListener(favouritesObserver);

        AppEventSource.getInstance().addConnectivityListener((AppEventSource.ConnectivityListener)this);
        AppEventSource.getInstance().addConnectivityStateListener((AppEventSource.ConnectivityStateListener)this);
    }

    private void unregisterListeners() {
        FavouritesHolder.FavouritesProvider.getInstance().getSource().getObservable().removeListener(favouritesObserver);

        AppEventSource.getInstance().removeConnectivityListener((AppEventSource.ConnectivityListener)this);
        AppEventSource.getInstance().removeConnectivityStateListener((AppEventSource.ConnectivityStateListener)this);
    }

    static public void start(Activity activity) {
        Intent intent = new Intent(activity, PhoneFavouritesActivity.class);

        // REORDER_TO_FRONT brings an existing instance forward instead of stacking a second one;
        // request code 0 is used for the result.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved before super so the value is in the bundle together with the framework state.
        outState.putInt("selectedPage", selectedPage);

        super.onSaveInstanceState(outState);
    }

    private void showOnMap(Listing2 listing) {
        // Switches to the map page first; mapFragment must already be bound by the adapter or
        // bindExistingFragments.
        viewPager.setCurrentItem(DisplayedPage.Map.getValue());
        mapFragment.showListing(listing);
    }

    @Override
    public void onMapRequested(Listing2 listing) {
        showOnMap(listing);
    }

    @Override
    public void openListing(Listing2 listing) {
        ListingActivity.start2(this, listing, false);
    }

    @Override
    public void refreshAccountMenu() {
        // Refreshes the favourites provider whenever the list fragment asks for an account-menu
        // refresh.
        FavouritesHolder.FavouritesProvider.getInstance().refresh();
    }

    private ChangeListener favouritesObserver = new ChangeListener() {

        @Override
        public void onChanged(Object data) {
            // The lookup may return null, and in that case only the menu is rebuilt.
            ViewGroup container = (ViewGroup)findViewById(AppResources.ResIds.activity_phone_content);

            // Show the empty placeholder only while there are no favourites
            if (container != null)
                if (!FavouritesHolder.FavouritesProvider.getInstance().hasFavourites()) {
                    // addView rejects a view that already has a parent, so repeated change
                    // notifications with no favourites add the placeholder only once.
                    if (noResultsView.getParent() == null)
                        container.addView(noResultsView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.
                                MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                } else
                    container.removeView(noResultsView);

            // Re-runs onCreateOptionsMenu so the clear item appears or disappears with the
            // favourites count.
            invalidateOptionsMenu();
        }
    };

    /**
     * EventBus delivers on the main thread, so the reload starts on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavouritesChanged(FavouritesChangedEvent event) {
        FavouritesHolder.FavouritesProvider.getInstance().getSource().reload();
    }
}
