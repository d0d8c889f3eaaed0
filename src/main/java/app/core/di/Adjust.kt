package app.core.di

/**
 * The app-events client (Adjust), which AnalyticsInitializer starts; the core library hands it on
 * as p1.c.a.j.a.
 */
interface Adjust : p1.c.a.j.a {
    fun init()
}
