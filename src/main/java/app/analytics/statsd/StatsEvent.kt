package app.analytics.statsd

/**
 * A StatsD metric that the app reports through its analytics; the statsd tracker stores it as a
 * record that StatsdTask sends.
 */
sealed class StatsEvent(val name: String) {

    /** Adds one to the counter [name]. */
    class Count(name: String) : StatsEvent(name)
}
