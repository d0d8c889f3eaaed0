/*
 * Shows the user's favourite listings on a phone in two swipeable tabs, a map and a list, both fed
 * by the one favourites provider from FavouritesManager. onCreate builds the pager, the tab strip
 * and a detached empty-state view; onResume rewires any fragments the fragment manager restored,
 * subscribes the listeners and asks the provider to fetch a page, and onPause unsubscribes them.
 * Each provider update shows or removes the empty-state view and rebuilds the menu, whose clear
 * item exists only while the favourites total is above zero. A tapped map pin switches to the map
 * tab and selects that listing, while a list item click opens the listing's own screen.
 */
package ru.talvotro.appcommon.activities.favourites;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.astuetz.PagerSlidingTabStrip;

import java.util.List;

import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.activities.DrawerActivity;
import ru.talvotro.appcommon.activities.search.Listing;
import ru.talvotro.appcommon.fragments.ListingSetFragment;
import ru.talvotro.appcommon.fragments.ListingSetMapFragment;
import ru.talvotro.appcommon.fragments.PageableListingSetFragment;
import ru.talvotro.appcommon.helpers.ViewUtils;
import ru.talvotro.appcommon.infrastructure.IListener;
import ru.talvotro.appcommon.infrastructure.providers.IPageableListingSetProvider;
import ru.talvotro.appcommon.infrastructure.providers.favourites.FavouritesManager;
import ru.talvotro.appcommon.logic.DisplayedPage;
import ru.talvotro.appcommon.logic.LocalListingSummary;
import ru.talvotro.appcommon.logic.PagedListingResult;
import ru.talvotro.appcommon.views.ListingResult;

/**
 * This activity shows the user's favourite listings in a map tab and a list tab.
 */
public class PhoneFavouritesActivity extends DrawerActivity implements IListener, ListingSetFragment.IItemClickedListener {
    /**
     * Bundle key under which mCurrentPage is written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String SELECTED_PAGE_KEY = "selectedPage";

    private ViewPager mPager;
    private TabAdapter mAdapter;

    private View mNoResultsView;

    private PageableListingSetFragment mPageableListingSetFragment;
    private ListingSetMapFragment mListingSetMapFragment;
    /**
     * Tab index carried across recreation through the saved state bundle, 0 (the map tab) on a
     * fresh start.
     */
    private int mCurrentPage = 0;

    /**
     * menu.clear() makes every rebuild start empty, so the invalidateOptionsMenu call in
     * mDataUpdatedListener never leaves a second clear item behind.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //override method to create the menu items
        menu.clear();

        final IPageableListingSetProvider provider = FavouritesManager.getFavouriteManager().getProvider();
        // With a null provider or zero favourites no item is added and the menu stays empty; the
        // cast assumes the provider's data is a PagedListingResult.
        if (provider != null && ((PagedListingResult) provider.getData()).totalCount > 0) {
            MenuItem clearFavouritesMenuItem = menu.add(getString(R.string.clear_favourites));
            Drawable icon = Helpers.loadMenuIcon(this, R.drawable.clear);
            clearFavouritesMenuItem.setIcon(icon);
            clearFavouritesMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // The provider used here is the one captured when the menu was last built.
                    confirmationDialog(provider);
                    return true;
                }
            });
        }

        return true;
    }

    /**
     * Yes clears every favourite through the manager and then tells the given provider to
     * invalidate its results; cancel only closes the dialog.
     */
    public void confirmationDialog(IPageableListingSetProvider provider) {
        final IPageableListingSetProvider dialogProvider = provider;
        AlertDialog.Builder confirmationDialog = new AlertDialog.Builder(this);
        confirmationDialog.setTitle(getString(R.string.favourite_confirmation_title));
        confirmationDialog.setMessage(getString(R.string.favourite_confirmation_message));
        confirmationDialog.setPositiveButton(getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        FavouritesManager.getFavouriteManager().clearFavourites();
                        dialogProvider.invalidateResults();
                    }
                });

        confirmationDialog.setNegativeButton(getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    // Left empty on purpose, since dismissing the dialog is the whole effect of
                    // cancel.
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        AlertDialog alert = confirmationDialog.create();
        alert.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_main);

        // Get the ViewPager and set its PagerAdapter so that it can display items
        mPager = (ViewPager) findViewById(R.id.pager);
        // TabAdapter is an inner class, so the fragments it creates are stored straight into this
        // activity's fields.
        mAdapter = new TabAdapter(getSupportFragmentManager());
        mPager.setAdapter(mAdapter);

        ActionBar bar = getSupportActionBar();
        bar.setDisplayShowCustomEnabled(true);
        bar.setCustomView(R.layout.actionbar_tabs);

        // The tab strip lives inside the action bar's custom view, so setCustomView must run first
        // or getCustomView would have nothing to search.
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) bar.getCustomView().findViewById(R.id.tabs);
        tabs.setViewPager(mPager);

        // Inflated without a parent; it is attached to the content view only when the favourites
        // total drops to zero.
        mNoResultsView = getLayoutInflater().inflate(R.layout.favourites_no_results, null);
        ImageView image = (ImageView) mNoResultsView.findViewById(R.id.star_large);
        ViewUtils.tintDrawable(image.getDrawable(), getResources().getColor(R.color.accent_colour));

        // Force the overflow menu to load
        ViewUtils.setForceOverflowMenu(this);
        // restore the index of the page that was selected when the activity was destroyed
        if (savedInstanceState != null)
            mCurrentPage = savedInstanceState.getInt(SELECTED_PAGE_KEY);
    }

    @Override
    protected String getActionBarTitle() {
        return getString(R.string.favourites);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with addListeners in onResume, so a paused activity gets no pin taps or data
        // updates and a resume never registers the same listener twice.
        removeListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();

        //when the fragment manager restores the fragments we need to reattach the fragments to this
        //activity to allow communication between them
        reattachFragments();

        addListeners();

        // Fetching after addListeners means any update this fetch triggers reaches
        // mDataUpdatedListener.
        FavouritesManager.getFavouriteManager().getProvider().fetchListingsPage();
    }

    //once the fragment manager has restored fragments they need to be reattached to this class by
    //grabbing them from the fragment manager after looping through all existing fragments and
    //reattaching the required fragments to the page adapter
    private void reattachFragments() {
        // getFragments can return null when nothing has been added yet, which the null and size
        // checks cover on a first start; if two fragments of one type exist, the last one in the
        // list wins.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof PageableListingSetFragment) {
                    mPageableListingSetFragment = (PageableListingSetFragment) fragment;
                    // Restored fragments are not built through getItem, so their title, provider
                    // and click listener must be set again here or they would stay unwired.
                    mAdapter.reattachListFragment(mPageableListingSetFragment);
                } else if (fragment instanceof ListingSetMapFragment) {
                    mListingSetMapFragment = (ListingSetMapFragment) fragment;
                    mAdapter.reattachMapFragment(mListingSetMapFragment);
                }
            }
        }
    }

    private void addListeners() {
        // This activity itself receives pin taps through notifyChanged.
        ListingResult.getMapPinListenable().addListener(this);
        FavouritesManager.getFavouriteManager().getProvider().getSetUpdatedListenable().addListener(mDataUpdatedListener);
    }

    private void removeListeners() {
        ListingResult.getMapPinListenable().removeListener(this);
        FavouritesManager.getFavouriteManager().getProvider().getSetUpdatedListenable().removeListener(mDataUpdatedListener);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PhoneFavouritesActivity.class);
        // bring an existing instance to the front instead of creating a new one
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Request code 0; the shown code never reads a result from this launch.
        activity.startActivityForResult(intent, 0);
    }

    //we listen for changes in the favourites list so if the listing set is empty it can display a nice message
    private IListener mDataUpdatedListener = new IListener() {
        @Override
        public void notifyChanged(Object object) {
            ViewGroup contentView = (ViewGroup) findViewById(R.id.activity_phone_content);

            // Zero favourites adds the empty-state view over the whole content; the getParent
            // check keeps repeated updates from adding it again, since a view with a parent cannot
            // be added twice.
            if (((PagedListingResult) FavouritesManager.getFavouriteManager().getProvider().getData()).totalCount == 0) {
                if (mNoResultsView.getParent() == null) {
                    contentView.addView(mNoResultsView,
                            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                }
            } else
                contentView.removeView(mNoResultsView);

            // Rebuilds the menu so the clear item matches the new total.
            invalidateOptionsMenu();
        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before the super call so the value is in the bundle the framework keeps.
        outState.putInt(SELECTED_PAGE_KEY, mCurrentPage);
        super.onSaveInstanceState(outState);
    }

    public class TabAdapter extends FragmentPagerAdapter {
        /**
         * The order fixes the tab positions: 0 is the map and 1 is the list, matching getItem.
         */
        private final String[] TITLES = {getString(R.string.map), getString(R.string.list)};

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public Fragment getItem(int position) {
            // The pager calls this only for a position that has no fragment yet; for example,
            // position 0 gives the map and 1 the list.
            return position == 0 ? createMapFragment() : createListFragment();
        }

        public void reattachListFragment(PageableListingSetFragment fragment) {
            fragment.setTitle(getString(R.string.favourites));
            fragment.setDataProvider(FavouritesManager.getFavouriteManager().getProvider());
            fragment.setItemClickedListener(PhoneFavouritesActivity.this);
        }

        public void reattachMapFragment(ListingSetMapFragment fragment) {
            fragment.setTitle(getString(R.string.favourites));
            fragment.setHeaderVisibility(true);
            fragment.setProvider(FavouritesManager.getFavouriteManager().getProvider());
            fragment.setCalloutClickedListener(PhoneFavouritesActivity.this);
        }

        private Fragment createListFragment() {
            // Kept in the activity field as well as returned.
            mPageableListingSetFragment = new PageableListingSetFragment();

            reattachListFragment(mPageableListingSetFragment);

            return mPageableListingSetFragment;
        }

        private Fragment createMapFragment() {
            mListingSetMapFragment = new ListingSetMapFragment();
            reattachMapFragment(mListingSetMapFragment);

            return mListingSetMapFragment;
        }
    }

    @Override
    public void notifyChanged(Object object) {
        // The cast assumes the map pin listenable always sends a LocalListingSummary.
        handleListingResultMapPinTapped((LocalListingSummary) object);
    }

    private void handleListingResultMapPinTapped(LocalListingSummary listingSummary) {
        // Moves to the map tab before selecting, so the selection shows on the visible page.
        mPager.setCurrentItem(DisplayedPage.Map.getIndex());
        mListingSetMapFragment.selectListing(listingSummary);
    }

    @Override
    public void onItemClicked(LocalListingSummary listingSummary) {
        // Only the listing's id goes to the listing screen.
        Listing.start(this, listingSummary.ListingId);
    }
}
