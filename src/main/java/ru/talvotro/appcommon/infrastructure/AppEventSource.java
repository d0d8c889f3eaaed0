package ru.talvotro.appcommon.infrastructure;

import java.util.ArrayList;

import ru.talvotro.appcommon.logic.Listing2;

/**
 * Hands the taps on result tiles to the screen that shows them: a tile's location asks for the
 * map, a tile itself opens the listing.
 */
public class AppEventSource {

    /** Told when a result asks to be shown on the map. */
    public interface ConnectivityListener {
        void onMapRequested(Listing2 listing);
    }

    /** Told when a result is opened. */
    public interface ConnectivityStateListener {
        void openListing(Listing2 listing);
    }

    private static AppEventSource instance;

    private final ArrayList<ConnectivityListener> mapListeners = new ArrayList<>();
    private final ArrayList<ConnectivityStateListener> openListeners = new ArrayList<>();

    public static AppEventSource getInstance() {
        if (instance == null) {
            instance = new AppEventSource();
        }
        return instance;
    }

    public void addConnectivityListener(ConnectivityListener listener) {
        if (!mapListeners.contains(listener)) {
            mapListeners.add(listener);
        }
    }

    public void removeConnectivityListener(ConnectivityListener listener) {
        mapListeners.remove(listener);
    }

    public void addConnectivityStateListener(ConnectivityStateListener listener) {
        if (!openListeners.contains(listener)) {
            openListeners.add(listener);
        }
    }

    public void removeConnectivityStateListener(ConnectivityStateListener listener) {
        openListeners.remove(listener);
    }

    public void notifyLocationClicked(Listing2 listing) {
        for (ConnectivityListener listener : new ArrayList<>(mapListeners)) {
            listener.onMapRequested(listing);
        }
    }

    public void notifyListingClicked(Listing2 listing) {
        for (ConnectivityStateListener listener : new ArrayList<>(openListeners)) {
            listener.openListing(listing);
        }
    }

    public void selectListing(Listing2 listing) {
        notifyListingClicked(listing);
    }
}
