package ru.talvotro.appcommon.infrastructure.analytics;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Map;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.infrastructure.Adjust;
import ru.talvotro.appcommon.infrastructure.Analytics;

/**
 * The legacy screens' tracking calls: Google Analytics events and campaigns, and Adjust events by
 * their token.
 */
public class AnalyticsTracker {

    private static Tracker tracker;

    public static void trackEvent(String category, String action, String label, int value) {
        Analytics.trackEvent(category, action, label, value);
    }

    public static void trackEvent(String adjustEventToken) {
        Adjust.trackEvent(adjustEventToken);
    }

    /**
     * A screen-view hit that carries the campaign's source, name and medium.
     */
    public static void trackCampaign(String source, String campaign, String medium) {
        Map<String, String> hit = new HitBuilders.ScreenViewBuilder().build();
        hit.put("&cs", source);
        hit.put("&cn", campaign);
        hit.put("&cm", medium);
        tracker().send(hit);
    }

    private static synchronized Tracker tracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(App.getContext()).newTracker(App.getConfig().getTrackingCode());
        }
        return tracker;
    }
}
