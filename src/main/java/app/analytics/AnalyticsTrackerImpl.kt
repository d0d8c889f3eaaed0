package app.analytics

/** The app's analytics: every event to each of the trackers (the maker's fan-out). */
typealias AnalyticsTrackerImpl = p1.c.a.i.c
