/*
 * Base screen for a pageable set of listings, where subclasses supply the data provider through
 * getDataProvider. On create and on every resume, the provider is given to the list fragment and
 * the set-update listeners are registered with it; they are removed again on pause. A clicked item
 * is shown in the details fragment if the layout has one, and otherwise opens the Listing
 * activity. After a set update, a present details pane makes the list select its first item.
 */
package ru.talvotro.appcommon.activities.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.activities.DrawerActivity;
import ru.talvotro.appcommon.fragments.ListingDetailsFragment;
import ru.talvotro.appcommon.fragments.ListingSetFragment;
import ru.talvotro.appcommon.fragments.PageableListingSetFragment;
import ru.talvotro.appcommon.infrastructure.IListener;
import ru.talvotro.appcommon.infrastructure.providers.IPageableListingSetProvider;
import ru.talvotro.appcommon.logic.LocalListingSummary;

public abstract class ListingResultsActivity extends DrawerActivity
{
    protected PageableListingSetFragment mPageableListingSetFragment;
    /**
     * Created once in onCreate and kept, so the same instances registered with the provider can
     * later be removed in onPause.
     */
    private IListener mSetUpdatedListener;
    private IListener mSetWillUpdateListener;

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);
        mPageableListingSetFragment = (PageableListingSetFragment)getSupportFragmentManager()
                .findFragmentById(R.id.fragment_pageable_listing_set);
        mPageableListingSetFragment.setItemClickedListener(new ItemClickedListener());

        mSetUpdatedListener = new IListener()
        {
            @Override
            public void notifyChanged(Object object)
            {
                handleSetUpdated();
            }
        };
        mSetWillUpdateListener = new IListener()
        {
            @Override
            public void notifyChanged(Object object)
            {
                handleSetWillUpdate();
            }
        };

        // Must come after the listeners are built, because it registers them with the provider.
        setDataProvider();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Hides the action items while the drawer is open.
        return !isDrawerOpen() && super.onCreateOptionsMenu(menu);
    }

    /**
     * Empty handler, so will-update notifications currently have no effect.
     */
    private void handleSetWillUpdate() {}

    private void handleSetUpdated()
    {
        // Acts only in a layout with a details pane, where selecting the first item fills the pane
        // once new results arrive.
        ListingDetailsFragment listingDetailsFragment = (ListingDetailsFragment)getSupportFragmentManager()
                .findFragmentById(R.id.fragment_listing_details);
        if (listingDetailsFragment != null)
        {
            mPageableListingSetFragment.selectFirstItem();
        }
    }

    @Override protected void onResume()
    {
        super.onResume();
        setDataProvider();
    }

    @Override protected void onPause()
    {
        // Removed before super.onPause, undoing the registration made in setDataProvider.
        removeListeners();
        super.onPause();
    }

    private void setDataProvider()
    {
        IPageableListingSetProvider listingsProvider = getDataProvider();
        addListeners();
        // Compared by identity, so the fragment is handed a provider only when it is a different
        // object from the one it already holds.
        if (mPageableListingSetFragment.getDataProvider() != listingsProvider)
        {
            mPageableListingSetFragment.setDataProvider(listingsProvider);
        }
    }

    private void addListeners()
    {
        IPageableListingSetProvider listingsProvider = getDataProvider();
        listingsProvider.getSetWillUpdateListenable().addListener(mSetWillUpdateListener);
        listingsProvider.getSetUpdatedListenable().addListener(mSetUpdatedListener);
    }

    private void removeListeners()
    {
        // The provider is fetched again here, so listeners are removed from whatever
        // getDataProvider returns at pause time.
        IPageableListingSetProvider listingsProvider = getDataProvider();
        listingsProvider.getSetWillUpdateListenable().removeListener(mSetWillUpdateListener);
        listingsProvider.getSetUpdatedListenable().removeListener(mSetUpdatedListener);
    }

    @Override protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // An intent delivered to an existing instance marks the provider's results as invalid.
        getDataProvider().invalidateResults();
    }

    protected void refreshResults()
    {
        mPageableListingSetFragment.refresh();
    }

    protected void clearResults()
    {
        // Clears the list and, where a details pane exists, the listing shown in it.
        mPageableListingSetFragment.clear();
        ListingDetailsFragment detailsFragment = (ListingDetailsFragment)getSupportFragmentManager()
                .findFragmentById(R.id.fragment_listing_details);
        if (detailsFragment != null)
        {
            detailsFragment.clearListing();
        }
    }

    class ItemClickedListener implements ListingSetFragment.IItemClickedListener
    {
        @Override
        public void onItemClicked(LocalListingSummary listing)
        {
            loadListing(listing);
        }
    }

    private void loadListing(LocalListingSummary listingSummary)
    {
        ListingDetailsFragment listingDetailsFragment = (ListingDetailsFragment)getSupportFragmentManager()
                .findFragmentById(R.id.fragment_listing_details);
        // Two-pane layouts update in place, and single-pane layouts launch Listing with the
        // summary's id. A null summary still reaches setListing in two-pane mode but launches
        // nothing in single-pane mode.
        if (listingDetailsFragment != null)
        {
            listingDetailsFragment.setListing(listingSummary);
        }
        else if (listingSummary != null)
        {
            Listing.start(this, listingSummary.ListingId);
        }
    }

    public abstract IPageableListingSetProvider getDataProvider();
}
