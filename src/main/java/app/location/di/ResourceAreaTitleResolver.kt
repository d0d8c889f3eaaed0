/*
 * Turns an area type into its localized title by reading a string resource from the injected
 * Resources.
 */
package app.location.di

import android.content.res.Resources
import app.filters.ids.StringIds
import javax.inject.Inject
import ru.talvotro.api.entity.location.AreaType

class ResourceAreaTitleResolver @Inject constructor(private val resources: Resources): AreaTitleResolver {
    /**
     * Each of the nine listed types maps to one string id; null and any type not listed fall
     * through to the else branch without touching resources.
     */
    fun titleFor(type: AreaType?): String =
        when(type) {
            AreaType.CITY -> resources.getString(StringIds.city_title)
            AreaType.ADMINISTRATIVE_DISTRICT -> resources.getString(StringIds.administrative_district)
            AreaType.COUNTRY -> resources.getString(StringIds.country_title)
            AreaType.DEVELOPMENT -> resources.getString(StringIds.development_title)
            AreaType.DISTRICT -> resources.getString(StringIds.district_title)
            AreaType.METRO -> resources.getString(StringIds.metro_title)
            AreaType.RAILWAY -> resources.getString(StringIds.railway_title)
            AreaType.REGION -> resources.getString(StringIds.region_title)
            AreaType.ROAD -> resources.getString(StringIds.road_title)
            else -> ""
        }
}
