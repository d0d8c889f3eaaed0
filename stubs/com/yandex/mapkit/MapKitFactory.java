// Stand-in for Yandex MapKit's MapKitFactory: keeps the API key and one MapKit instance; renders nothing.
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
    private static String apiKey;
    private static MapKit instance;

    private MapKitFactory() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new MapKit();
        }
    }

    /** Like MapKit, answers only after initialize. */
    public static synchronized MapKit getInstance() {
        if (instance == null) {
            throw new UnsupportedOperationException("MapKitFactory is not initialized");
        }
        return instance;
    }
}
