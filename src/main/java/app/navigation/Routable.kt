/*
 * Declares the factory methods that build an Intent for each app screen: launcher, login,
 * registration, search, filters, saved searches, areas, adverts, static pages, rating feedback and
 * the fullscreen map. Most return a non-null Intent. The filter-type and area-type variants may
 * return null.
 */
package app.navigation

import android.content.Intent
import app.navigation.link.AdvertLink
import app.navigation.link.SearchLink
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.location.AreaType
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.Location
import ru.talvotro.api.entity.userItem.AlertSchedule
import ru.talvotro.api.entity.userItem.SavedSearch

/**
 * The intents that open the app's screens (AppIntentFactory makes them). A member waits in a
 * comment block until its screen is in the build, like its body in AppIntentFactory.
 */
interface Routable {
    fun createLauncherIntent(): Intent

    fun createDefaultIntent(): Intent

    /**
     * The result is nullable, so callers must handle the case where no screen is produced for the
     * given value and filter type.
     */
    fun createFilterTypeIntent(longValue: Long, filterType: String): Intent?

    fun createAreaTypeIntent(id: Int, areaType: AreaType): Intent?

    fun createCustomTabsIntent(): Intent

    fun createLoginIntent(intent: Intent): Intent

    fun createStartRegistrationIntent(intent: Intent): Intent

    /**
     * Both link parameters are nullable, so a caller without a search or advert link passes null.
     */
    fun createSearchIntent(
        searchFilters: SearchItemsFilter,
        order: Order?,
        searchScreenLink: SearchLink?,
        advertScreenLink: AdvertLink?
    ): Intent

    fun createAreaIntent(areaId: Int, areaType: AreaType): Intent

    fun createSavedSearchResultIntent(savedSearch: SavedSearch, order: Order?): Intent

    fun createFiltersIntent(filter: SearchItemsFilter, order: Order?): Intent

    fun createChangeSavedSearchFiltersIntent(savedSearch: SavedSearch): Intent

    fun createFilterAreaIntent(filterArea: FilterArea): Intent

    /**
     * All five parameters are nullable, yet the method must still return a non-null Intent.
     */
    fun createSavedSearchSettingsIntent(
        savedSearchId: Int?,
        savedSearchName: String?,
        isSavedSearchSubscribed: Boolean?,
        savedSearchAlertSchedule: AlertSchedule?,
        savedSearchFilter: SearchItemsFilter?
    ): Intent

    /**
     * Accepts the AdvertLink that DeepLinkRouter builds from advert web URLs.
     */
    fun createAdvertIntent(advertScreenLink: AdvertLink): Intent

    fun createStaticPageIntent(pageId: Int, title: String?): Intent

    fun createRatingFeedbackIntent(rating: Int): Intent

    fun createMapFullscreenIntent(location: Location): Intent
}
