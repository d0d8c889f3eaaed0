/*
 * Activity that shows one listing's details by hosting a ListingDetailsFragment built from the
 * listing number in its intent. The static start method creates that intent and launches the
 * activity.
 */
package ru.talvotro.appcommon.activities.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.activities.BaseActivity;
import ru.talvotro.appcommon.fragments.ListingDetailsFragment;

public class Listing extends BaseActivity
{
    public static void start(Context context, Integer listingNumber)
    {
        Intent intent = new Intent(context, Listing.class);
        intent.putExtra(LISTING_ID_KEY, listingNumber);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listing);

        // After a configuration change the fragment manager restores the tagged fragment, so a new
        // one is added only when none is found.
        if (getSupportFragmentManager().findFragmentByTag(LISTING_DETAILS_TAG) == null)
        {
            // A missing extra yields -1, which is handed to the fragment unchanged.
            Integer listingNumber = getIntent().getIntExtra(LISTING_ID_KEY, -1);
            ListingDetailsFragment f = ListingDetailsFragment.newInstance(listingNumber);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.listing_details_container, f, LISTING_DETAILS_TAG)
                    .commit();
        }
    }

    private static final String LISTING_ID_KEY = "ListingId";
    private static final String LISTING_DETAILS_TAG = "listing_details_fragment";
}
