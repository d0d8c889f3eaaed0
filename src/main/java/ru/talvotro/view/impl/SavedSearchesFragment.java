/*
 * Lists the user's saved searches with pull-to-refresh and an empty state. The constructor starts
 * a sync. While the fragment is started it is registered on EventBus. Each SavedSearchSyncedEvent,
 * whether posted by the save dialog or raised by a swipe, turns the spinner on and calls the
 * presenter's notifyItemChanged. showSavedSearches fills or updates the adapter, switches between
 * the list and the empty state, and stops the spinner.
 */
package ru.talvotro.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.events.SavedSearchSyncedEvent;
import ru.talvotro.appcommon.infrastructure.adapters.SavedSearchesAdapter;
import ru.talvotro.appcommon.logic.models.SavedSearch;
import ru.talvotro.appcommon.service.SavedSearchSyncService;
import ru.talvotro.di.AppComponent;
import ru.talvotro.di.SavedSearchesComponentBuilder;
import ru.talvotro.di.SavedSearchesModule;
import ru.talvotro.presenter.SavedSearchesPresenter;
import ru.talvotro.presenter.loader.PresenterHolder;
import ru.talvotro.view.SavedSearchesView;

public final class SavedSearchesFragment extends BaseFragment<SavedSearchesPresenter, SavedSearchesView> implements SavedSearchesView {
    @Inject
    PresenterHolder<SavedSearchesPresenter> presenterHolder;
    @BindView(AppResources.ResIds.saved_searches_RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(AppResources.ResIds.saved_searches_no_searches_text)
    TextView mnoSavedSearchesText;
    @BindView(AppResources.ResIds.saved_searches_image)
    ImageView mImage;
    @BindView(AppResources.ResIds.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set in onResume and removed in onPause, so swipes are handled only while the fragment is
     * resumed.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The adapter may not be installed yet by showSavedSearches. Any list is
            // emptied, then the sync event handler reloads it.
            SavedSearchesAdapter adapter = (SavedSearchesAdapter) mRecyclerView.getAdapter();
            if (adapter != null) {
                adapter.updateSearches(new ArrayList<SavedSearch>());
            }
            // Calls the handler directly instead of posting the event, so the reload reaches only
            // this fragment.
            savedSearchUpdatedEvent(new SavedSearchSyncedEvent());
        }
    };
    private static String TAG = SavedSearchesFragment.class.getSimpleName();

    /**
     * The fragment has no context during construction, so the sync uses the application's context.
     * This runs every time the fragment is instantiated, including when the framework recreates
     * it.
     */
    public SavedSearchesFragment() {
        SavedSearchSyncService.startSync(App.getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(AppResources.LayoutIds.fragment_saved_searches, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefreshLayout.setColorSchemeResources(AppResources.ResColors.accent_colour);
    }

    @Override
    public void onStart() {
        Log.d(TAG, "onStart: ");
        super.onStart();
        // Registered between onStart and onStop only, so sync events arrive only while the
        // fragment is visible. The spinner stays on until a list is shown.
        EventBus.getDefault().register(this);
        mSwipeRefreshLayout.setRefreshing(true);

    }

    @Override
    public void onStop() {
        Log.d(TAG, "onStop: ");
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void injectDependencies(@NonNull AppComponent appComponent) {
        SavedSearchesComponentBuilder.builder()
                .appComponent(appComponent)
                .savedSearchesModule(new SavedSearchesModule())
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        mSwipeRefreshLayout.setOnRefreshListener(null);
        // The spinner is stopped along with removing the listener, so a paused fragment shows no
        // refresh in progress.
        mSwipeRefreshLayout.setRefreshing(false);

    }

    @Override
    protected
    @NonNull
    PresenterHolder<SavedSearchesPresenter> getPresenter() {
        return presenterHolder;
    }

    @Override
    public void setupRecyclerView() {
        // A vertical, non-reversed list. The spinner keeps running until the first
        // showSavedSearches call.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showSavedSearches(List<SavedSearch> savedSearches) {
        // A null list is treated as empty and leads to the empty state.
        if (savedSearches == null) {
            savedSearches = new ArrayList<>();
        }
        // The first call installs the adapter. Later calls reuse it through updateSearches, which
        // keeps the refresh listener's cast valid.
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(new SavedSearchesAdapter(savedSearches));
        } else {
            SavedSearchesAdapter adapter = (SavedSearchesAdapter) mRecyclerView.getAdapter();
            adapter.updateSearches(savedSearches);
        }
        // Jumps back to the top so a refreshed list starts at its first item.
        mRecyclerView.scrollToPosition(0);
        showEmptyState(savedSearches.isEmpty());
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * true shows the image and text and hides the swipe layout. false does the reverse.
     */
    private void showEmptyState(boolean show) {
        if (show) {
            mImage.setVisibility(View.VISIBLE);
            mnoSavedSearchesText.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mImage.setVisibility(View.GONE);
            mnoSavedSearchesText.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void savedSearchUpdatedEvent(SavedSearchSyncedEvent event) {
        mSwipeRefreshLayout.setRefreshing(true);
        Log.d(TAG, "savedSearchUpdatedEvent:  notifyItemChanged");
        if (presenter != null) {
            presenter.notifyItemChanged();
        }
    }
}
