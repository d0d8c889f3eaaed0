/*
 * Gathers stateless helpers for the location screens. They build explicit intents that pack
 * arguments as extras under fixed string keys, wrap SharedPreferences reads and writes, and
 * delegate in one line to Routable and RatingsContract. Nothing is stored between calls, so the
 * functions can be called in any order. The location intent also serves as result data, since
 * FinishWithResultObserver passes it to setResult with the chosen areas.
 */
package app.location.di

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import app.navigation.Routable
import app.navigation.link.AdvertLink
import app.navigation.link.SearchLink
import app.network.headers.HeaderProvider
import app.location.di.review.RatingsContract
import app.device.model.ImageReference
import app.device.model.Size as ImageSize
import okhttp3.Headers
import ru.talvotro.api.entity.item.ImageSizeUrl
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.location.AreaRatings
import ru.talvotro.api.entity.location.AreaType
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.SuggestedArea
import ru.talvotro.api.entity.userItem.AlertSchedule
import ru.talvotro.api.entity.userItem.SavedSearch
import ru.talvotro.filters.location.LocationActivity
import ru.talvotro.filters.region.RegionActivity
import ru.talvotro.reviews.single_rating.SingleRatingActivity
import ru.talvotro.reviews.single_rating.model.Category
import ru.talvotro.reviews.single_rating.model.Sorting
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity

object LocationIntents {

    /**
     * All four ids default to null, so callers pass only the ones that apply; the receiving screen
     * has to read these same key strings.
     */
    fun singleRatingIntent(context: Context, areaId: Int? = null, areaType: AreaType? = null, cityId: Int? = null, districtId: Int? = null): Intent =
        Intent(context, SingleRatingActivity::class.java)
            .putExtra("area_id", areaId)
            .putExtra("area_type", areaType)
            .putExtra("city_id", cityId)
            .putExtra("district_id", districtId)

    /**
     * The null default means an absent key yields null rather than a placeholder.
     */
    fun getString(preferences: SharedPreferences, key: String): String? = preferences.getString(key, null)

    /**
     * Keys each URL by width and height; if two entries share a size, toMap keeps the later URL.
     */
    fun toImage(sizes: List<ImageSizeUrl>) = ImageReference(sizes.map { ImageSize(it.size.width, it.size.height) to it.url }.toMap())

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * nothing reports a failed write.
     */
    fun putString(preferences: SharedPreferences, key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()


    fun convert(converter: RatingsContract, area: AreaRatings, singleCategory: Category? = null, sorting: Sorting? = null, query: String? = null) = converter.buildAreaItems(area, singleCategory, sorting, query)


    fun searchIntent(routable: Routable, filter: SearchItemsFilter, order: Order? = null, searchLink: SearchLink? = null, advertLink: AdvertLink? = null) = routable.createSearchIntent(filter, order, searchLink, advertLink)


    // Only enabled providers that have a value end up in the map
    fun generateNewHeaders(headers: Headers, providers: Set<HeaderProvider>) = providers
        .mapNotNull { when {
            !it.isEnabled -> null
            // Example: providers A (enabled, value x), B (disabled) and C (enabled, null value)
            // give a map with only A to x; if two providers share a key, the later one's value
            // wins.
            it.value != null -> it.key to (it.value ?: "")
            else -> null
        } }
        .toMap()

    /**
     * Forwards every argument unchanged to Routable, so the defaults only let callers omit fields.
     */
    fun saveSearchIntent(
        routable: Routable,
        savedSearchId: Int? = null,
        name: String? = null,
        isEnabled: Boolean? = null,
        alertSchedule: AlertSchedule? = null,
        filter: SearchItemsFilter? = null
    ) = routable.createSavedSearchSettingsIntent(savedSearchId, name, isEnabled, alertSchedule, filter)


    fun regionIntent(context: Context, region: FilterArea): Intent =
        Intent(context, RegionActivity::class.java).putExtra("key_region", region)

    /**
     * The areas travel as a Parcelable list, which is why callers wrap their set in an ArrayList
     * first.
     */
    fun locationIntent(context: Context, areas: ArrayList<SuggestedArea>, cityId : Int? = null, regionId: Int? = null, includeDevelopments: Boolean? = null): Intent {
        return Intent(context, LocationActivity::class.java)
            .putParcelableArrayListExtra("key_locations", areas)
            .putExtra("key_city_id", cityId)
            .putExtra("key_region_id", regionId)
            .putExtra("key_include_developments", includeDevelopments)
    }

    fun savedSearchIntent(context: Context, savedSearch: SavedSearch): Intent {
        val intent = Intent(context, ChangeSavedSearchFiltersActivity::class.java)
        intent.putExtra("saved_search", savedSearch)
        return intent
    }
}
