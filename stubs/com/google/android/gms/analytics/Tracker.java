// Stand-in for Google Analytics' Tracker: each hit gets the tracker's id, app name and screen name, is kept in memory (the
// last 100) and logged; nothing is sent.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private static final int KEPT = 100;
    private final String trackingId;
    private final List<Map<String, String>> hits = new ArrayList<>();
    private String screenName;
    private String appName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /** No advertising id is read here. */
    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("&tid", trackingId);
        if (appName != null) {
            hit.put("&an", appName);
        }
        if (screenName != null) {
            hit.put("&cd", screenName);
        }
        synchronized (hits) {
            if (hits.size() == KEPT) {
                hits.remove(0);
            }
            hits.add(hit);
        }
        Log.i("GoogleAnalytics", hit.toString());
    }
}
