package ru.talvotro.appcommon.activities.favourites;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.activities.SplitViewActivity;
import ru.talvotro.appcommon.fragments.ListingDetailsFragment;
import ru.talvotro.appcommon.fragments.ListingSetFragment;
import ru.talvotro.appcommon.fragments.ListingSetMapFragment;
import ru.talvotro.appcommon.fragments.PageableListingSetFragment;
import ru.talvotro.appcommon.helpers.FragmentUtils;
import ru.talvotro.appcommon.helpers.ViewUtils;
import ru.talvotro.appcommon.infrastructure.IListener;
import ru.talvotro.appcommon.infrastructure.providers.IPageableListingSetProvider;
import ru.talvotro.appcommon.infrastructure.providers.favourites.FavouritesManager;
import ru.talvotro.appcommon.logic.LocalListingSummary;
import ru.talvotro.appcommon.logic.PagedListingResult;
import ru.talvotro.appcommon.views.ListingResult;
import ru.talvotro.appcommon.views.ToolbarCloseButton;

/**
 * This activity displays the users favourite listings
 * It is a Split View because it displays a listing set and a map for all the listings
 * Tapping a listing opens its details in a sliding container on the right.
 */
public class TabletFavouritesActivity extends SplitViewActivity implements IListener, ListingSetFragment.IItemClickedListener {
    private PageableListingSetFragment mPageableListingSetFragment;
    private ListingSetMapFragment mListingSetMapFragment;
    private ListingDetailsFragment mListingDetailsFragment;
    private ToolbarCloseButton mCloseListingButton;
    private View mNoResultsView;


    /**
     * Bundle key recording whether the details pane was open when state was saved.
     */
    private final String DETAILS_FRAGMENT_OPEN = "isDetailsFragmentOpen";

    /**
     * Cleared and rebuilt on each call so repeated invalidations never duplicate the clear item.
     * The item is shown only while favourites exist.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //override method to create the menu items
        //we need this to reset the menu options
        menu.clear();

        //create the clear favourites action menu item
        final IPageableListingSetProvider provider = FavouritesManager.getFavouriteManager().getProvider();
        if (provider != null && ((PagedListingResult) provider.getData()).totalCount > 0) {
            MenuItem clearFavouritesMenuItem = menu.add(getString(R.string.clear_favourites));
            Drawable icon = Helpers.loadMenuIcon(this, R.drawable.clear);
            clearFavouritesMenuItem.setIcon(icon);
            clearFavouritesMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    confirmationDialog(provider);
                    return true;
                }
            });
        }


        return true;
    }

    /**
     * The provider is copied to a final local for capture by the listener. Favourites are cleared
     * before the provider's results are invalidated.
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
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        AlertDialog alert = confirmationDialog.create();
        alert.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //override the on create method to perform custom operations
        super.onCreate(savedInstanceState);
        //pan the window instead of resizing it when the keyboard is shown
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        //Check if the Activity has been recreated after destruction
        mPageableListingSetFragment = (PageableListingSetFragment) FragmentUtils.findFragmentById(getSupportFragmentManager(), R.id.left_container);
        if (mPageableListingSetFragment == null) {
            mPageableListingSetFragment = new PageableListingSetFragment();
            mPageableListingSetFragment.setTitle(getResources().getString(R.string.favourites));

            getSupportFragmentManager().beginTransaction().add(R.id.left_container, mPageableListingSetFragment).commit();
        }

        mListingSetMapFragment = (ListingSetMapFragment) FragmentUtils.findFragmentById(getSupportFragmentManager(), R.id.right_container);
        if (mListingSetMapFragment == null) {
            mListingSetMapFragment = new ListingSetMapFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.right_container, mListingSetMapFragment).commit();
        }

        //initialise the listing details fragment so we can add listings to it
        mListingDetailsFragment = (ListingDetailsFragment) FragmentUtils.findFragmentById(getSupportFragmentManager(), R.id.right_sliding_container);
        if (mListingDetailsFragment == null) {
            mListingDetailsFragment = new ListingDetailsFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.right_sliding_container, mListingDetailsFragment).commit();
        }

        //Instantiate the popup close listing button
        mCloseListingButton = new ToolbarCloseButton(this);
        // Offsets the close button by the list fragment's width.
        mCloseListingButton.setOffset(getResources().getDimensionPixelSize(R.dimen.list_fragment_width));

        mNoResultsView = getLayoutInflater().inflate(R.layout.favourites_no_results, null);
        ImageView image = (ImageView) mNoResultsView.findViewById(R.id.star_large);
        ViewUtils.tintDrawable(image.getDrawable(), getResources().getColor(R.color.accent_colour));

        // Applied to both new and restored list fragments, since a restored one skips the branch
        // above.
        mPageableListingSetFragment.setTitle(getResources().getString(R.string.favourites));

        //check if we should reopen the details pane based on if it was closed.
        if (savedInstanceState != null)
            if (savedInstanceState.getBoolean(DETAILS_FRAGMENT_OPEN))
                showListingDetailsFragment(true);
    }

    //Close the details fragment instead of navigating the activity if it is open
    @Override
    public void onBackPressed() {
        if(isDrawerOpen()) {
            //if the drawer is open allow the activity to handle the back press; if not and the container is visible hide it
            super.onBackPressed();
        } else {
            if (mRightContainerVisible) {
                showListingDetailsFragment(false);
            } else {
                super.onBackPressed();
            }
        }
    }

    //this is where the title is set
    @Override
    protected String getActionBarTitle() {
        return getString(R.string.favourites);
    }

    @Override
    protected void onPause() {
        //override method to perform custom operations
        super.onPause();

        removeListeners();
        mCloseListingButton.onActivityPaused();
    }

    @Override
    protected void onResume() {
        // Listeners and providers are set before the fetch so its update reaches mUpdatedListener
        // and the fragments.
        super.onResume();

        addListeners();

        mCloseListingButton.onActivityResumed();

        setProviders();

        //refresh the results
        FavouritesManager.getFavouriteManager().getProvider().fetchListingsPage();

        // show only the map fragment by default and hide the list fragment
        showLeftContainer(false);
    }

    /**
     * Fragment click listeners are reassigned on every resume, which covers fragments restored
     * after recreation.
     */
    private void addListeners() {
        ListingResult.getMapPinListenable().addListener(this);
        FavouritesManager.getFavouriteManager().getProvider().getSetUpdatedListenable().addListener(mUpdatedListener);

        mPageableListingSetFragment.setItemClickedListener(this);
        mListingSetMapFragment.setCalloutClickedListener(this);
    }

    private void removeListeners() {
        ListingResult.getMapPinListenable().removeListener(this);
        FavouritesManager.getFavouriteManager().getProvider().getSetUpdatedListenable().removeListener(mUpdatedListener);
    }

    private void setProviders() {
        mListingSetMapFragment.setProvider(FavouritesManager.getFavouriteManager().getProvider());
        mPageableListingSetFragment.setDataProvider(FavouritesManager.getFavouriteManager().getProvider());
    }

    //Populate the listing details fragment with the selected listing and close/open the right sliding container as required
    private void openListing(LocalListingSummary listingSummary) {
        // If we're already looking at this listing,
        // and if the listings fragment is visible, close it
        // Otherwise open it
        if (mListingDetailsFragment.getCurrentListingNumber() == listingSummary.ListingId) {
            if (mRightContainerVisible) {
                showListingDetailsFragment(false);
            } else {
                showListingDetailsFragment(true);
            }
        } else {
            mListingDetailsFragment.setListing(listingSummary);
            showListingDetailsFragment(true);
        }
    }

    /**
     * Hiding also clears the list selection and the close button. The details content itself is
     * cleared only in onAnimationEnd.
     */
    private void showListingDetailsFragment(boolean show) {
        if (show) {
            showRightSlidingContainer();
            mCloseListingButton.show();
        } else {
            hideRightSlidingContainer();
            //clear the list selection if the details fragment is closed
            mPageableListingSetFragment.clearSelection();
            //hides the close listing button
            mCloseListingButton.hide();
        }
    }

    /**
     * Clearing after the slide animation ends keeps the details visible while the container moves
     * away. The check skips clearing when the animation that just finished was an open.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (!mRightContainerVisible)
            mListingDetailsFragment.clearListing();
    }

    /**
     * Starts for result with request code 0.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TabletFavouritesActivity.class);
        // bring an existing instance to the front instead of creating a new one
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, 0);
    }

    //selects the listing on the map when its pin is tapped
    private void handleListingResultMapPinTapped(LocalListingSummary listing) {
        mListingSetMapFragment.selectListing(listing);
    }

    //called when a map pin is tapped in a listing result
    @Override
    public void notifyChanged(Object object) {
        handleListingResultMapPinTapped((LocalListingSummary) object);
    }

    //shows the no results view when the favourites list is empty and closes the details pane when its listing is no longer a favourite
    private IListener mUpdatedListener = new IListener() {
        @Override
        public void notifyChanged(Object object) {
            if (((PagedListingResult) FavouritesManager.getFavouriteManager().getProvider().getData()).totalCount == 0) {
                // Only added when parentless, since adding a view that already has a parent throws
                // IllegalStateException.
                if (mNoResultsView.getParent() == null) {
                    mRootContainer.addView(mNoResultsView);
                }
            } else {
                mRootContainer.removeView(mNoResultsView);
            }

            invalidateOptionsMenu();

            //If the details pane is open, check if its listing is still a favourite, and if not close the pane.
            if (mRightContainerVisible &&
                    (mListingDetailsFragment.getCurrentListing() == null || !FavouritesManager.getFavouriteManager().isFavourite(mListingDetailsFragment.getCurrentListing())))
                showListingDetailsFragment(false);
        }
    };

    /**
     * Saves whether the right container is visible so onCreate can reopen the details pane.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(DETAILS_FRAGMENT_OPEN, mRightContainerVisible);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onItemClicked(LocalListingSummary listingSummary) {
        openListing(listingSummary);
    }
}
