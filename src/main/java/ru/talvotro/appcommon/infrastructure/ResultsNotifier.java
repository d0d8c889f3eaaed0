/*
 * Listeners register once in a shared list and are called in turn with the changed id and its
 * result type. A listing view is first recorded with ViewedListingManager and then announced,
 * while a development view is only announced.
 */
package ru.talvotro.appcommon.infrastructure;

import java.util.ArrayList;

import ru.talvotro.appcommon.logic.models.v12.ResultType;

/**
 * Tells the result tiles when a listing or development changes state (is viewed), so that its map
 * pin is drawn again.
 */
public class ResultsNotifier {

    public interface ListingChangeListener {
        void onListingStateChanged(int listingId, ResultType listingType);
    }

    private static ResultsNotifier instance;

    private final ArrayList<ListingChangeListener> listeners = new ArrayList<>();

    public static ResultsNotifier getInstance() {
        if (instance == null) {
            instance = new ResultsNotifier();
        }
        return instance;
    }

    /**
     * Adding the same listener twice keeps one entry, so it is called once per change.
     */
    public void addListener(ListingChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ListingChangeListener listener) {
        listeners.remove(listener);
    }

    public void notifyListingViewed(int listingId) {
        ViewedListingManager.getInstance().addViewedListing(listingId);
        notifyChanged(listingId, ResultType.Listing);
    }

    public void notifyDevelopmentViewed(int developmentId) {
        notifyChanged(developmentId, ResultType.Development);
    }

    private void notifyChanged(int id, ResultType type) {
        // Iterating over a copy lets a listener add or remove listeners while it is being
        // notified, without a ConcurrentModificationException.
        for (ListingChangeListener listener : new ArrayList<>(listeners)) {
            listener.onListingStateChanged(id, type);
        }
    }
}
