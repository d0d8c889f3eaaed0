/*
 * Hosts a listing details fragment declared in the layout and hands it the listing passed in the
 * intent. While resumed, the activity acts as the fragment's listing-type listener and opens the
 * phone screen on agency search. start2 bundles the listing under the same key that onCreate
 * reads.
 */
package ru.talvotro.appcommon.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.fragments.ListingDetailsFragment;
import ru.talvotro.appcommon.infrastructure.BundleManager;
import ru.talvotro.appcommon.logic.Listing2;
import ru.talvotro.appcommon.logic.models.v12.ListingType;

public class ListingActivity extends BaseActivity implements ListingDetailsFragment.ListingTypeListener {
    ListingDetailsFragment detailsFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutIds.activity_listing);

        // The fragment comes from the layout, so it exists once setContentView returns.
        detailsFragment = (ListingDetailsFragment) getSupportFragmentManager().findFragmentById(AppResources.ResIds.listing_details_container);

        // This key must match the one start2 writes with BundleManager.bundle.
        Listing2 listing = BundleManager.unBundle("ListingActivity.Listing", Listing2.class, getIntent().getExtras());

        detailsFragment.showSearchResult(listing);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The listener is set only between onResume and onPause.
        detailsFragment.setListingTypeListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        detailsFragment.setListingTypeListener(null);
    }

    @Override
    public void onAgencySearch(ListingType type) {
        // The listing type is not used; any agency search opens the phone screen.
        PhoneActivity.start(this, true);
    }

    public static void start2(Context context, Listing2 listing, boolean newTask) {
        Intent intent = new Intent(context, ListingActivity.class);
        Bundle bundle = new Bundle();
        BundleManager.bundle("ListingActivity.Listing", listing, Listing2.class, bundle);
        intent.putExtras(bundle);

        // FLAG_ACTIVITY_NEW_TASK lets callers start this from a context that is not an activity.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }
}
