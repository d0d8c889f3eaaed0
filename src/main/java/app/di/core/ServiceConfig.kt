package app.di.core

/**
 * The ad-events client (Google Analytics), which AnalyticsInitializer starts; the core library
 * hands it on as p1.c.a.k.a.
 */
interface ServiceConfig : p1.c.a.k.a {
    fun init()
}
