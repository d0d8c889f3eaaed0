/*
 * Results screen whose listings come from the provider held by the search headless fragment,
 * looked up again on each getDataProvider call. The drawer indicator is turned off.
 */
package ru.talvotro.appcommon.activities.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ru.talvotro.appcommon.fragments.SearchHeadlessFragment;
import ru.talvotro.appcommon.infrastructure.providers.IPageableListingSetProvider;

public class SearchResultsActivity extends ListingResultsActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setDrawerIndicatorEnabled(false);
    }

    @Override
    public IPageableListingSetProvider getDataProvider()
    {
        return SearchHeadlessFragment.instance(getSupportFragmentManager()).getListingsProvider();
    }

    public static void start(Activity activity)
    {
        Intent intent = new Intent(activity, SearchResultsActivity.class);
        // Reorder-to-front brings an existing instance forward instead of stacking a new one, and
        // that instance then receives onNewIntent, which invalidates its results.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

    }
}
