/*
 * A header that pages through a favourites source. The previous and next buttons change the
 * source's current page and schedule a load, delayed by 500 ms so a burst of taps yields one load.
 * The view listens to the source's loading and loaded events to toggle the loading state, and
 * rewrites the title through the formatter once data arrives. It also shows two kinds of warning
 * and a saved-search legend. setDataProvider must be called before paging does anything, and its
 * listeners are removed on detach.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Timer;
import java.util.TimerTask;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.infrastructure.ChangeListener;
import ru.talvotro.appcommon.infrastructure.providers.FavouritesSource;
import ru.talvotro.appcommon.logic.DefaultListFormatter;
import ru.talvotro.appcommon.logic.FavouritesList;
import ru.talvotro.appcommon.logic.ListFormatter;

public class PageableHeaderView extends HeaderView {

    private ImageButton previousButton;
    private ImageButton nextButton;

    private FavouritesSource dataProvider;
    /**
     * Receives the source's data cast to FavouritesList in refreshTitle.
     */
    private ListFormatter formatter = new DefaultListFormatter();

    private ChangeListener loadedListener;
    private ChangeListener loadingListener;
    /**
     * Once a warning is shown, later non-empty warnings are ignored until hideWarning resets this.
     */
    private boolean warningShown2;
    private TextView warningLabel;
    private TextView agencyWarningLabel;
    /**
     * The most recent pending load timer, or null once its load has run; it is read and written
     * only on the UI thread.
     */
    private Timer pageTimer;

    @BindView(AppResources.ResIds.saved_search_legend)
    View mSavedSearchLegend;

    public PageableHeaderView(Context context) {
        this(context, null);
    }

    public PageableHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        previousButton = (ImageButton) findViewById(AppResources.ResIds.previous_button);
        previousButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goToPreviousPage();
            }
        });

        nextButton = (ImageButton) findViewById(AppResources.ResIds.next_button);
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNextPage();
            }
        });

        // The listeners are created once so the same instances can be removed in unsubscribe.
        loadedListener = new ChangeListener() {
            @Override
            public void onChanged(Object sender) {
                PageableHeaderView.this.onDataLoaded();
            }
        };
        loadingListener = new ChangeListener() {
            @Override
            public void onChanged(Object sender) {
                PageableHeaderView.this.onLoadStarted();
            }
        };

        warningLabel = (TextView) findViewById(AppResources.ResIds.warning_label);
        warningLabel.setVisibility(View.GONE);

        agencyWarningLabel = (TextView) findViewById(AppResources.ResIds.warning_label_agency_search);
        agencyWarningLabel.setVisibility(View.GONE);

        // ButterKnife fills mSavedSearchLegend after the manual lookups above.
        ButterKnife.bind(this);
    }

    private void goToPreviousPage() {
        if (dataProvider != null) {
            final int currentPage = dataProvider.getCurrentPage();

            // Pages start at 1. On page 3 of 3, next does nothing; previous moves to 2 and both
            // buttons become visible.
            if (currentPage > 1) {
                this.setLoading(true);
                dataProvider.setCurrentPage(currentPage - 1);
                this.updateButtons();
                scheduleLoad();
            }
        }
    }

    private void goToNextPage() {
        if (dataProvider != null) {
            final int currentPage = dataProvider.getCurrentPage();

            if (currentPage < dataProvider.getPageCount()) {
                // Loading is shown before the page changes, so the delay before the load runs
                // already shows progress.
                this.setLoading(true);
                dataProvider.setCurrentPage(currentPage + 1);
                this.updateButtons();
                scheduleLoad();
            }
        }
    }

    // откладываем загрузку, чтобы быстрые переключения страниц вызывали одну загрузку
    private void scheduleLoad() {
        // A cancelled Timer cannot schedule again, so each call creates a new one and cancels the
        // one it replaces.
        if (pageTimer != null) {
            pageTimer.cancel();
        }

        final Timer timer = new Timer();
        pageTimer = timer;
        pageTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread; post moves the load onto the UI
                // thread.
                PageableHeaderView.this.post(new Runnable() {
                    @Override
                    public void run() {
                        // A task that fired and posted just before a newer tap can no longer be
                        // cancelled, so the identity check drops it and only the latest timer
                        // loads.
                        if (pageTimer != timer) {
                            return;
                        }
                        // dataProvider is read when this runs, not when the load was scheduled.
                        dataProvider.load();
                        pageTimer = null;
                    }
                });
            }
        }, 500);
    }

    private void onDataLoaded() {
        setLoading(false);
        refreshTitle();
    }

    private void refreshTitle() {
        if (dataProvider != null) {
            updateButtons();
            setText(formatter.format((FavouritesList) dataProvider.getData()));
        }
    }

    private void updateButtons() {
        // INVISIBLE keeps the buttons' space so the title does not shift. Page 1 hides previous,
        // and next shows only while the current page is below the page count.
        previousButton.setVisibility(dataProvider.getCurrentPage() == 1 ? View.INVISIBLE : View.VISIBLE);
        nextButton.setVisibility(dataProvider.getCurrentPage() < dataProvider.getPageCount() ? View.VISIBLE : View.INVISIBLE);
    }

    private void onLoadStarted() {
        setLoading(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unsubscribing stops a source that outlives the view from calling back into it.
        unsubscribe();
        super.onDetachedFromWindow();
    }

    public void setDataProvider(FavouritesSource dataProvider) {
        // The old source is released before the new one is stored, so it stops notifying this
        // view; refreshTitle then shows the new source's data at once.
        unsubscribe();
        this.dataProvider = dataProvider;
        subscribe();
        refreshTitle();
    }

    private void unsubscribe() {
        if (dataProvider != null) {
            dataProvider.getLoadingEvent().removeListener(loadingListener);
            dataProvider.getLoadedEvent().removeListener(loadedListener);
        }
    }

    private void subscribe() {
        if (dataProvider != null) {
            dataProvider.getLoadedEvent().addListener(loadedListener);
            dataProvider.getLoadingEvent().addListener(loadingListener);
        }
    }

    public void showWarning2(String warning) {
        // A null or empty warning hides the label.
        if (warning == null || warning.isEmpty()) {
            hideWarning();
        } else if (!warningShown2) {
            warningShown2 = true;
            warningLabel.setText(warning);
            warningLabel.setVisibility(View.VISIBLE);
        }
    }

    public void hideWarning() {
        if (warningShown2) {
            warningShown2 = false;
            warningLabel.setVisibility(View.GONE);
        }
    }

    public void showAgencyWarning(String warning) {
        // Unlike showWarning2, each non-empty call replaces the text, and an empty one hides the
        // label.
        if (warning != null && !warning.isEmpty()) {
            agencyWarningLabel.setText(warning);
            agencyWarningLabel.setVisibility(View.VISIBLE);
        }
        else {
            agencyWarningLabel.setVisibility(View.GONE);
        }
    }

    public void showSavedSearchLegend() {
        mSavedSearchLegend.setVisibility(VISIBLE);
    }
}
