package ru.talvotro.appcommon.infrastructure.analytics;

/**
 * Campaign values the app reports with AnalyticsTracker.trackCampaign.
 */
public class Utm {
    public enum UtmSource {
        onesignal
    }

    public enum UtmMedium {
        notification
    }

    public enum UtmCampaign {
        unspecified
    }
}
