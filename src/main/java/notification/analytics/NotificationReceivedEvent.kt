/*
 * Analytics event for a received notification, built from two fixed strings.
 */
package notification.analytics

import app.di.core.AnalyticsEvent
import app.di.core.SimpleAnalyticsEvent

class NotificationReceivedEvent : AnalyticsEvent by SimpleAnalyticsEvent("Application", "NotificationReceived")
