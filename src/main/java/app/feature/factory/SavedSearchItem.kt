/*
 * Holds the row data for one saved search: id, title, optional advert count and notifications
 * flag.
 */
package app.feature.factory

class SavedSearchItem(
    override val id: Long, val title: String, val advertCount: Int?, private val isNotificationsDisabled: Boolean
) : p1.c.c.c.a {
    fun isNotificationsDisabled(): Boolean = isNotificationsDisabled
}
