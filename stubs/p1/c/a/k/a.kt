// Stand-in for the maker's ad-events client type (obfuscated p1.c.a.k.a): AnalyticsInitializer starts it as the Google Analytics config.
package p1.c.a.k

interface a {
    /** Starts the client (AnalyticsInitializer calls it at start). */
    fun init()
}
