package app.inject.di.statsd

/** The statsd endpoint's configuration, from the app component. */
typealias StatsdConfigProvider = app.di.holders.ComponentConfigProvider
