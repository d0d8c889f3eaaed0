package app.inject.core.cache

/** Builds the clickstream info from the build and the device id. */
typealias ClickStreamInfoFactory = CacheFactory
