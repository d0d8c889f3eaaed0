// Stand-in for the maker's app-events client type (obfuscated p1.c.a.j.a): AnalyticsInitializer starts it as Adjust.
package p1.c.a.j

interface a {
    /** Starts the client (AnalyticsInitializer calls it at start). */
    fun init()
}
