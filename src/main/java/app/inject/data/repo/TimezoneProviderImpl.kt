/*
 * Reports the id of the JVM's default time zone, reading the default again on each call rather
 * than storing it.
 */
package app.inject.data.repo

import java.util.TimeZone
import javax.inject.Inject

class TimezoneProviderImpl @Inject constructor() : TimezoneProvider {
     override fun getTimezoneId(): String? {
        val result: TimeZone? = java.util.TimeZone.getDefault()
        return result?.id
    }
}
