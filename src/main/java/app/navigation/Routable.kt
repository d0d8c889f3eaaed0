package app.navigation

import android.content.Intent
import app.navigation.link.AdvertLink
import app.navigation.link.SearchLink
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.userItem.AlertSchedule

/**
 * The screens' intents (AppIntentFactory); these are the ones that LocationIntents' searchIntent and
 * saveSearchIntent hand on to.
 */
interface Routable {
    fun createSearchIntent(
        searchFilters: SearchItemsFilter,
        order: Order?,
        searchScreenLink: SearchLink?,
        advertScreenLink: AdvertLink?
    ): Intent

    fun createSavedSearchSettingsIntent(
        savedSearchId: Int?,
        savedSearchName: String?,
        isSavedSearchSubscribed: Boolean?,
        savedSearchAlertSchedule: AlertSchedule?,
        savedSearchFilter: SearchItemsFilter?
    ): Intent
}
