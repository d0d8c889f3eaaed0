/*
 * Shows an area's reviews in a dialog and pages them in from the data service. showReviews packs
 * the area type, id and the three counts into the arguments and shows the dialog on the foreground
 * activity. onCreateDialog builds the title and list and asks for page 1. Whenever the list is
 * scrolled to its last row, loadNextPage requests the next page unless a request is running or the
 * last page is loaded. Its callback appends the reviews and advances loadedPage and totalPages.
 */
package ru.talvotro.appcommon.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.infrastructure.DataService;
import ru.talvotro.appcommon.infrastructure.ResponseCallback;
import ru.talvotro.appcommon.logic.models.v12.AreaType;
import ru.talvotro.appcommon.searchservice.AreaRatingsFeedback;
import ru.talvotro.appcommon.searchservice.AreaRatingsFeedbackItem;
import ru.talvotro.appcommon.searchservice.AreaRatingsFeedbackType;

/**
 * All residents' reviews of an area, in a dialog over the current screen: the counts in the title,
 * then the reviews, a page at a time as the list reaches its end.
 */
public class AreaReviewsFragment extends DialogFragment implements AbsListView.OnScrollListener {

    private static final String TAG = "AreaReviewsFragment";
    private static final String AREA_TYPE = "AreaReviewsFragment.areaType";
    private static final String AREA_ID = "AreaReviewsFragment.areaId";
    private static final String COUNTS = "AreaReviewsFragment.counts";

    /**
     * Backs the adapter directly, so appended reviews appear after notifyDataSetChanged without
     * building a new list.
     */
    private final ArrayList<AreaRatingsFeedbackItem> reviews = new ArrayList<>();
    private ArrayAdapter<AreaRatingsFeedbackItem> adapter;
    /**
     * The last page received, 0 before any, so the first request asks for page 1.
     */
    private int loadedPage;
    /**
     * Starts at 1 so the first request passes the check in loadNextPage; each response replaces it
     * with the service's page count.
     */
    private int totalPages = 1;
    /**
     * Set while a request is in flight, so repeated scroll callbacks do not ask for the same page
     * twice.
     */
    private boolean loading;

    /**
     * Shows the dialog over the foreground activity; without one there is nothing to show it on.
     */
    public void showReviews(AreaType areaType, int areaId, int totalCount, int positiveCount, int negativeCount) {
        Activity activity = App.getCurrentActivity();
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        Bundle arguments = new Bundle();
        // The area type is stored by enum name and read back in loadNextPage with valueOf of the
        // search-service AreaType, so both enums need the same constant names.
        arguments.putString(AREA_TYPE, areaType.name());
        arguments.putInt(AREA_ID, areaId);
        arguments.putIntArray(COUNTS, new int[]{totalCount, positiveCount, negativeCount});
        setArguments(arguments);
        show(((FragmentActivity) activity).getSupportFragmentManager(), TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int[] counts = getArguments().getIntArray(COUNTS);
        // counts holds total, positive and negative in that order; with {12, 9, 3} the title is
        // the formatted "all" string for 12 followed by "   + 9   − 3".
        String title = String.format(App.getResString(AppResources.ResStrings.ideal_area_tabs_all), counts[0])
                + "   + " + counts[1] + "   − " + counts[2];
        adapter = new ArrayAdapter<AreaRatingsFeedbackItem>(getActivity(), android.R.layout.simple_list_item_1, reviews) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                AreaRatingsFeedbackItem review = getItem(position);
                boolean positive = review.FeedbackType == AreaRatingsFeedbackType.Positive;
                Drawable icon = ContextCompat.getDrawable(getContext(),
                        positive ? AppResources.ResDrawables.ic_plus_circle : AppResources.ResDrawables.ic_minus_circle).mutate();
                icon.setColorFilter(ContextCompat.getColor(getContext(),
                        positive ? AppResources.ResColors.green : AppResources.ResColors.rating_grey), PorterDuff.Mode.SRC_ATOP);
                row.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                row.setCompoundDrawablePadding(15);
                row.setText(review.Feedback);
                return row;
            }
        };
        ListView list = new ListView(getActivity());
        list.setId(android.R.id.list);
        list.setAdapter(adapter);
        list.setOnScrollListener(this);
        loadNextPage();
        return new AlertDialog.Builder(getActivity()).setTitle(title).setView(list).create();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True when the last row is visible, and also when the list is empty (0 + 0 >= 0), so a
        // page can be requested before any row exists.
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            loadNextPage();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    private void loadNextPage() {
        if (loading || loadedPage >= totalPages) {
            return;
        }
        loading = true;
        ru.talvotro.appcommon.searchservice.AreaType areaType =
                ru.talvotro.appcommon.searchservice.AreaType.valueOf(getArguments().getString(AREA_TYPE));
        DataService.getInstance().getAreaFeedback(areaType, getArguments().getInt(AREA_ID), loadedPage + 1, null,
                new ResponseCallback<AreaRatingsFeedback>() {
                    @Override
                    public void onResponse(AreaRatingsFeedback page) {
                        // A failed page stops the loading; the list keeps what it has.
                        if (page == null) {
                            // Setting totalPages to loadedPage makes the check in loadNextPage
                            // return early on every later scroll.
                            totalPages = loadedPage;
                        } else {
                            // The page number comes from the response, so the next request asks
                            // for the page after the one actually returned.
                            loadedPage = page.Page;
                            totalPages = page.TotalPages;
                            if (page.Reviews != null) {
                                reviews.addAll(page.Reviews);
                            }
                            adapter.notifyDataSetChanged();
                        }
                        loading = false;
                    }
                });
    }
}
