/*
 * Shows the user's favourites on a tablet as a split screen: a pageable list in the left
 * container, a map in the right container and a details panel in the right sliding container. The
 * list and map both read the one favourites source from FavouritesHolder. onResume attaches that
 * source and refreshes it, and onPause detaches it along with the refresh, change and connectivity
 * listeners. Choosing a listing either passes it to the map and closes details, or toggles the
 * details panel. favouritesListener reacts to each change of the source by toggling an empty-state
 * view, rebuilding the options menu and closing details whose item is no longer a favourite.
 * Whether details were open survives recreation through the saved state bundle.
 */
package ru.talvotro.appcommon.activities;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.events.FavouritesChangedEvent;
import ru.talvotro.appcommon.fragments.ListingDetailsFragment;
import ru.talvotro.appcommon.fragments.ListingSetMapFragment;
import ru.talvotro.appcommon.fragments.PageableListingSetFragment;
import ru.talvotro.appcommon.helpers.ContactActions;
import ru.talvotro.appcommon.helpers.FragmentUtils;
import ru.talvotro.appcommon.infrastructure.AppEventSource;
import ru.talvotro.appcommon.infrastructure.ChangeListener;
import ru.talvotro.appcommon.infrastructure.providers.FavouritesHolder;
import ru.talvotro.appcommon.infrastructure.providers.FavouritesSource;
import ru.talvotro.appcommon.logic.FavouritesList;
import ru.talvotro.appcommon.logic.Listing2;
import ru.talvotro.appcommon.logic.models.v12.Development2;
import ru.talvotro.appcommon.logic.models.v12.Listing3;
import ru.talvotro.appcommon.logic.models.v12.ListingType;
import ru.talvotro.appcommon.views.ToolbarCloseButton;

public class TabletFavouritesActivity extends SplitViewActivity implements ListingDetailsFragment.ListingTypeListener,
                                                                           PageableListingSetFragment.RefreshListener,
                                                                           ChangeListener,
                                                                           AppEventSource.ConnectivityListener,
                                                                           AppEventSource.ConnectivityStateListener
{

//region Private fields

    private PageableListingSetFragment listingSetFragment;
    private ListingSetMapFragment mapFragment;
    private ListingDetailsFragment detailsFragment;

    /**
     * Toolbar close button, offset in onCreate by the list fragment width in pixels. It is shown
     * when details open and hidden when they close.
     */
    private ToolbarCloseButton listLayout;
    /**
     * Empty-state view inflated without a parent. favouritesListener attaches it to rootContainer
     * only while there are no favourites.
     */
    private View noResultsView;

//endregion

//region Ctor

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // On recreation the fragment manager restores fragments into their containers, so each
        // fragment is looked up first and only created and added when absent. Adding them
        // unconditionally would stack a second copy in the same container.
        this.listingSetFragment = (PageableListingSetFragment) FragmentUtils.findFragment(getSupportFragmentManager(), AppResources.ResIds.left_container);

        if (this.listingSetFragment == null)
        {
            this.listingSetFragment = new PageableListingSetFragment();
            getSupportFragmentManager().beginTransaction().add(AppResources.ResIds.left_container, this.listingSetFragment).commit();
        }

        this.listingSetFragment.setHeaderText(getResources().getString(AppResources.ResStrings.favourites));
        this.listingSetFragment.setDistanceWarningEnabled(false);

        this.mapFragment = (ListingSetMapFragment) FragmentUtils.findFragment(getSupportFragmentManager(), AppResources.ResIds.right_container);

        if (this.mapFragment == null)
        {
            this.mapFragment = new ListingSetMapFragment();
            getSupportFragmentManager().beginTransaction().add(AppResources.ResIds.right_container, this.mapFragment).commit();
        }

        this.detailsFragment = (ListingDetailsFragment) FragmentUtils.findFragment(getSupportFragmentManager(), AppResources.ResIds.right_sliding_container);

        if (this.detailsFragment == null)
        {
            this.detailsFragment = new ListingDetailsFragment();
            getSupportFragmentManager().beginTransaction().add(AppResources.ResIds.right_sliding_container, this.detailsFragment).commit();
        }

        this.detailsFragment.setListingTypeListener(this);

        this.listLayout = new ToolbarCloseButton(this);
        this.listLayout.setOffset(getResources().getDimensionPixelSize(AppResources.ResDimens.list_fragment_width));

        this.noResultsView = getLayoutInflater().inflate(AppResources.LayoutIds.favourites_no_results, null);

        if (savedInstanceState != null)
        {
            // Reads the flag that onSaveInstanceState writes, so both must use the same key. A
            // missing key gives false, so the panel starts closed.
            this.setDetailsOpen(savedInstanceState.getBoolean("TabletFavouritesActivity.detailsFragmentOpen", false));
        }
    }

    @Override
    public void onAgencySearch(ListingType type)
    {
        // An agency search started from details always leaves favourites for the main tablet
        // screen. The listing type argument is ignored.
        TabletActivity.start(App.getInstance(), true);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        this.listLayout.onActivityResumed();

        // Each listener registered here is removed again in onPause, so favourites, refresh and
        // connectivity callbacks only arrive while the activity is in the foreground.
        this.listingSetFragment.setRefreshListener(this);

        FavouritesHolder.FavouritesProvider.getInstance().getSource().getObservable().addListener(this.favouritesListener);

        AppEventSource.getInstance().addConnectivityListener((AppEventSource.ConnectivityListener) this);
        AppEventSource.getInstance().addConnectivityStateListener((AppEventSource.ConnectivityStateListener) this);

        // Map and list are given the same source before refresh() is called on its provider, so
        // whatever the refresh produces reaches both alike.
        this.mapFragment.setDataProvider(FavouritesHolder.FavouritesProvider.getInstance().getSource());
        this.listingSetFragment.setDataProvider(FavouritesHolder.FavouritesProvider.getInstance().getSource());
        FavouritesHolder.FavouritesProvider.getInstance().refresh();

        this.openLeftPanel(false);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        this.listLayout.onActivityPaused();

        // Cleared so that refresh callbacks stop reaching a paused activity. onResume sets it
        // again.
        this.listingSetFragment.setRefreshListener((PageableListingSetFragment.RefreshListener) null);

        // Must be the same favouritesListener instance that onResume added, so that removal
        // matches it.
        FavouritesHolder.FavouritesProvider.getInstance().getSource().getObservable().removeListener(this.favouritesListener);

        AppEventSource.getInstance().removeConnectivityListener((AppEventSource.ConnectivityListener) this);
        AppEventSource.getInstance().removeConnectivityStateListener((AppEventSource.ConnectivityStateListener) this);
    }

    @Override
    protected String getScreenTitle()
    {
        return this.getString(AppResources.ResStrings.favourites);
    }

    @Override
    protected int getCheckedItemPosition()
    {
        return 5;
    }

//endregion

    @Override
    public void onChanged(Object changedObj)
    {
        // Expects a Listing2; any other object makes the cast throw ClassCastException.
        Listing2 listing = (Listing2) changedObj;
        this.showListing(listing);
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        // After an animation ends, the details fragment is reset only if the right panel is now
        // closed. This way its contents are not cleared while they are still on screen.
        if (!this.rightPanelOpen)
        {
            this.detailsFragment.resetState();
        }
    }

//region Event handler

    @Override
    public void onBackPressed()
    {
        // Open drawers take the back press before the details panel does.
        if (this.isAnyDrawerOpen())
        {
            super.onBackPressed();
            return;
        }
        else
        {
            if (this.rightPanelOpen)
            {
                // With details open, a listing pending in ContactActions is reopened instead of
                // the panel closing. openListingDetails toggles on a matching id: if the pending
                // listing has the id already shown, say 42, the open panel closes; any other id
                // replaces the shown details and keeps the panel open.
                Listing2 callbackListing = ContactActions.getPendingListing();

                if (callbackListing != null)
                {
                    this.openListingDetails(callbackListing);
                    return;
                }
            }
        }

        // Without a drawer or a pending listing, back closes an open details panel. It goes to the
        // base class only when the panel is already closed.
        if (this.rightPanelOpen)
        {
            this.setDetailsOpen(false);
        }
        else
        {
            super.onBackPressed();
        }
    }

//endregion

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The menu is rebuilt from scratch whenever favouritesListener calls
        // invalidateOptionsMenu. The clear item therefore appears only while the favourites count
        // is above zero.
        menu.clear();

        // Captured as final for the click listener. getData() is cast to FavouritesList to read
        // the count, and a null source adds no item.
        final FavouritesSource favourites = FavouritesHolder.FavouritesProvider.getInstance().getSource();

        if (favourites != null && ((FavouritesList) favourites.getData()).getCount().intValue() > 0)
        {
            MenuItem groupMenuItem = menu.add(this.getString(AppResources.ResStrings.clear_favourites));

            groupMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
            {
                @Override
                public boolean onMenuItemClick(MenuItem item)
                {
                    // A tap only opens a confirmation dialog; nothing is cleared until the user
                    // confirms.
                    TabletFavouritesActivity.this.confirmClearFavourites(favourites);
                    return true;
                }
            });
        }

        return true;
    }

    @Override
    public void onMapRequested(Listing2 listing)
    {
        this.showListing(listing);
    }

    @Override
    public void openListing(Listing2 listing)
    {
        this.openListingDetails(listing);
    }

    @Override
    public void refreshAccountMenu()
    {
        // Refreshing the account menu here just refreshes the favourites provider.
        FavouritesHolder.FavouritesProvider.getInstance().refresh();
    }

//region Instance save/restore

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Read back in onCreate under the same key to reopen details after recreation.
        outState.putBoolean("TabletFavouritesActivity.detailsFragmentOpen", this.rightPanelOpen);
    }

//endregion

//region Event bus handlers

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavouritesChanged(FavouritesChangedEvent event)
    {
        // EventBus delivers this on the main thread, as the subscription mode requests. It reloads
        // the shared source that the list and map read from.
        FavouritesHolder.FavouritesProvider.getInstance().getSource().reload();
    }

//endregion

    public static void launch(Activity activity)
    {
        Intent intent = new Intent(activity, TabletFavouritesActivity.class);
        // REORDER_TO_FRONT brings an existing instance forward instead of starting another one.
        // The activity is started for a result with request code 0.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, 0);
    }

//region Private methods

    private ChangeListener favouritesListener = new ChangeListener()
    {
        @Override
        public void onChanged(Object changedObj)
        {
            // Runs on each change of the favourites source while the activity is resumed. The
            // no-results view is added only when it has no parent, because adding a view that
            // already has a parent throws IllegalStateException. removeView on a view that is not
            // a child does nothing.
            if (!FavouritesHolder.FavouritesProvider.getInstance().hasFavourites()) {
                if (noResultsView.getParent() == null) {
                    TabletFavouritesActivity.this.rootContainer.addView(noResultsView);
                }
            } else {
                TabletFavouritesActivity.this.rootContainer.removeView(noResultsView);
            }

            // Rebuilds the options menu so the clear item follows the new count.
            invalidateOptionsMenu();

            if (TabletFavouritesActivity.this.rightPanelOpen)
            {
                // An open details panel stays open only if its listing, or failing that its
                // development, is still a favourite. With neither set, inFavourites stays false
                // and the panel closes. setDetailsOpen(true) for an item that is still a favourite
                // also rebuilds the details menu and shows the close button again.
                boolean inFavourites = false;
                final Listing3 listing = TabletFavouritesActivity.this.detailsFragment.getListing();
                final Development2 development = TabletFavouritesActivity.this.detailsFragment.getDevelopment();

                if (listing != null)
                {
                    inFavourites = FavouritesHolder.FavouritesProvider.getInstance().contains(listing);
                }
                else if (development != null)
                {
                    inFavourites = FavouritesHolder.FavouritesProvider.getInstance().contains(development);
                }

                TabletFavouritesActivity.this.setDetailsOpen(inFavourites);
            }
        }
    };

    /**
     * Passes the listing to the map fragment and closes details, which also refreshes the list
     * tiles.
     */
    private void showListing(Listing2 listing)
    {
        this.mapFragment.showListing(listing);
        this.setDetailsOpen(false);
    }

    /**
     * Repeat selection toggles the panel. Picking the listing whose id the details already hold
     * closes an open panel, or reloads and opens a closed one. A different listing is loaded and
     * opened. Example: with 42 shown and open, selecting 42 closes the panel, while selecting 7
     * shows 7.
     */
    private void openListingDetails(Listing2 listing)
    {
        if (this.detailsFragment.getListingId().intValue() == listing.id)
        {
            if (this.rightPanelOpen)
            {
                this.setDetailsOpen(false);
            }
            else
            {
                this.detailsFragment.showSearchResult(listing);
                this.setDetailsOpen(true);
            }
        }
        else
        {
            this.detailsFragment.showSearchResult(listing);
            this.setDetailsOpen(true);
        }
    }

    /**
     * Applies the side effects of opening or closing details. Opening builds the details menu,
     * marks the fragment as in a listing view and shows the close button. Closing restores the
     * drawer, refreshes the list tiles, clears that mark and hides the button.
     */
    private void setDetailsOpen(boolean detailsOpen)
    {
        if (detailsOpen)
        {
            this.buildMenu();
            this.detailsFragment.setInListingActivity(true);
            this.listLayout.show();
        }
        else
        {
            this.setUpDrawer();
            this.listingSetFragment.refreshTiles();
            this.detailsFragment.setInListingActivity(false);
            this.listLayout.hide();
        }
    }

    /**
     * Yes clears favourites through the provider and then clears the source that the screen
     * displays. Cancel does nothing beyond the dialog's own dismissal.
     */
    public void confirmClearFavourites(final FavouritesSource favourites)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(AppResources.ResStrings.favourite_confirmation_title));
        builder.setMessage(this.getString(AppResources.ResStrings.favourite_confirmation_message));
        builder.setPositiveButton(this.getString(AppResources.ResStrings.yes),
                                  new DialogInterface.OnClickListener()
                                  {
                                      @Override
                                      public void onClick(DialogInterface dialog, int which)
                                      {
                                          FavouritesHolder.FavouritesProvider.getInstance().clearAll();
                                          favourites.clear();
                                      }
                                  });

        builder.setNegativeButton(this.getString(AppResources.ResStrings.cancel),
                                  new DialogInterface.OnClickListener()
                                  {
                                      @Override
                                      public void onClick(DialogInterface dialog, int which)
                                      {
                                      }
                                  });
        builder.create().show();
    }

//endregion
}
