package app.navigation

import android.content.Intent
import app.navigation.link.AdvertLink
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.userItem.AlertSchedule

/**
 * The intents to the app's screens that the screens ask for; AppIntentFactory builds them.
 */
interface Routable {
    fun createAdvertIntent(advertScreenLink: AdvertLink): Intent

    fun createFiltersIntent(filter: SearchItemsFilter, order: Order?): Intent

    fun createLoginIntent(intent: Intent): Intent

    fun createSavedSearchSettingsIntent(
        savedSearchId: Int?,
        savedSearchName: String?,
        isSavedSearchSubscribed: Boolean?,
        savedSearchAlertSchedule: AlertSchedule?,
        savedSearchFilter: SearchItemsFilter?
    ): Intent

    fun createFilterTypeIntent(longValue: Long, filterType: String): Intent?

    fun createRatingFeedbackIntent(rating: Int): Intent
}
