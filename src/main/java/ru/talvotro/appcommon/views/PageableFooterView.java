/*
 * A footer bar with previous and next buttons and a "results x–y of z" label for a paged listing
 * provider. A button click changes the provider's page number and button visibility at once, but
 * the fetch is debounced. Each click restarts a 500 ms timer, and only the newest task calls
 * fetchListingsPage, on the UI thread. When the provider signals that its set has updated, the
 * label is recomputed. setPageInfo does nothing until the view has inflated and a provider is set,
 * so inflation and setDataProvider may come in either order.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.infrastructure.IListener;
import ru.talvotro.appcommon.infrastructure.providers.IPageableListingSetProvider;
import ru.talvotro.appcommon.logic.PagedListingResult;

public class PageableFooterView extends LinearLayout {
    private boolean mHasInflated;
    private ImageButton mPreviousButton;
    private ImageButton mNextButton;
    private TextView mPageInfo;
    private Timer mPageFetcherTimer;
    private IPageableListingSetProvider mDataProvider;

    public PageableFooterView(Context context) {
        super(context);
    }

    public PageableFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        // The inflated layout must contain children with these three ids, or the casts and
        // listener calls fail here.
        mPreviousButton = (ImageButton) findViewById(R.id.previous_button);
        mPreviousButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handlePreviousClicked();
            }
        });

        mNextButton = (ImageButton) findViewById(R.id.next_button);
        mNextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handleNextClicked();
            }
        });

        mPageInfo = (TextView) findViewById(R.id.results_text);
        // Set before setPageInfo so that call can draw the label if a provider was attached before
        // inflation.
        mHasInflated = true;

        setPageInfo();
    }

    private void handlePreviousClicked() {
        if (mDataProvider == null) {
            return;
        }

        // Refreshes the buttons even when no page change follows, for example when already on page
        // 1.
        checkButtonVisibility();

        int currentPageNumber = mDataProvider.getPageNumber();
        // Page numbers start at 1, so page 1 has no previous page and nothing is fetched.
        if (currentPageNumber > 1) {
            mDataProvider.setPageNumber(currentPageNumber - 1);
            checkButtonVisibility();
            schedulePageFetch();
        }
    }

    private void handleNextClicked() {
        if (mDataProvider == null) {
            return;
        }

        int currentPageNumber = mDataProvider.getPageNumber();
        int totalPages = mDataProvider.getTotalPages();
        // On the last page, for example page 3 of 3, the click changes nothing.
        if (currentPageNumber < totalPages) {
            mDataProvider.setPageNumber(currentPageNumber + 1);
            checkButtonVisibility();
            schedulePageFetch();
        }
    }

    private void schedulePageFetch() {
        // Cancelling stops the old timer's task if it has not fired yet. A task that already fired
        // is stopped by the identity check below.
        if (mPageFetcherTimer != null) {
            mPageFetcherTimer.cancel();
        }

        final Timer timer = new Timer();
        mPageFetcherTimer = timer;
        mPageFetcherTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                // The TimerTask runs on the timer's own background thread, so post moves the fetch
                // onto the view's UI thread.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // If a newer click replaced the timer after this task was posted, this
                        // stale run quits. Rapid clicks therefore cause one fetch, for the final
                        // page.
                        if (mPageFetcherTimer != timer) {
                            return;
                        }
                        mDataProvider.fetchListingsPage();
                        mPageFetcherTimer = null;
                    }
                });
            }
        }, 500);
    }

    /**
     * Subscribed to the provider's will-update event. Its handler below currently does nothing.
     */
    private IListener mSetWillUpdateListener = new IListener() {
        @Override
        public void notifyChanged(Object data) {
            handleSetWillUpdate();
        }
    };

    private void handleSetWillUpdate() {
    }

    private IListener mSetUpdatedListener = new IListener() {
        @Override
        public void notifyChanged(Object data) {
            handleSetUpdated();
        }
    };

    private void handleSetUpdated() {
        setPageInfo();
    }

    public void setPageInfo() {
        if (mDataProvider == null || !mHasInflated) {
            return;
        }

        checkButtonVisibility();

        int currentPage = mDataProvider.getPageNumber();
        int itemsPerPage = mDataProvider.getPageSize();
        // Requires getData to return a PagedListingResult with a non-null totalCount.
        int totalEntries = ((PagedListingResult) mDataProvider.getData()).totalCount.intValue();

        setPageInfo(currentPage, itemsPerPage, totalEntries);
    }

    private void setPageInfo(int currentPage, int itemsPerPage, int totalEntries) {
        if (totalEntries == 0) {
            mPageInfo.setText(getResources().getString(R.string.no_results));
            return;
        }

        String str = getResources().getString(R.string.header_view_results_text);
        // The first shown index is (page−1)·size+1, written as page·size−(size−1). The last is
        // capped at the total. For example, page 3, size 20, total 45 gives 41 to 45 of 45.
        mPageInfo.setText(String.format(str, currentPage * itemsPerPage - (itemsPerPage - 1),
                Math.min(currentPage * itemsPerPage, totalEntries), totalEntries));
    }

    public void setDataProvider(IPageableListingSetProvider provider) {
        // Detaches from the old provider first, so it stops calling this view once it is replaced.
        removeListeners();
        mDataProvider = provider;
        addListeners();
        setPageInfo();
    }

    private void removeListeners() {
        if (mDataProvider != null) {
            mDataProvider.getSetWillUpdateListenable().removeListener(mSetWillUpdateListener);
            mDataProvider.getSetUpdatedListenable().removeListener(mSetUpdatedListener);
        }
    }

    private void addListeners() {
        if (mDataProvider != null) {
            mDataProvider.getSetUpdatedListenable().addListener(mSetUpdatedListener);
            mDataProvider.getSetWillUpdateListenable().addListener(mSetWillUpdateListener);
        }
    }

    private void checkButtonVisibility() {
        // Previous is hidden on page 1, and next is hidden once the page reaches the total.
        // INVISIBLE keeps each button's space, so the label does not shift.
        mPreviousButton.setVisibility(mDataProvider.getPageNumber() == 1 ? View.INVISIBLE : View.VISIBLE);
        mNextButton.setVisibility(mDataProvider.getPageNumber() < mDataProvider.getTotalPages() ? View.VISIBLE : View.INVISIBLE);
    }
}
