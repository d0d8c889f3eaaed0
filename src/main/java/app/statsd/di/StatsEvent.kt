package app.statsd.di

/** A StatsD counter event, under the name the toggle startup reports it by. */
typealias StatsEvent = app.analytics.statsd.StatsEvent.Count
