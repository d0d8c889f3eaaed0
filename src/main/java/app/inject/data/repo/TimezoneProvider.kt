package app.inject.data.repo

/**
 * The device's time zone id sent in each request's meta block.
 */
interface TimezoneProvider {
    fun getTimezoneId(): String?
}
