/*
 * Maps an area type to its localized group title from string resources, and is the
 * GroupValueProvider that the grouping converter casts back to this class.
 */
package app.location.di.legacy

import android.content.res.Resources
import app.feature.search.R
import javax.inject.Inject
import ru.talvotro.api.entity.location.AreaType

class AreaTypeTitles
@Inject constructor(private val resources: Resources) : GroupValueProvider {
    // Each listed type reads its own string resource; null or any type not listed returns an empty
    // string rather than throwing.
    fun titleFor(type: AreaType?): String {
        return when (type) {
            AreaType.CITY -> resources.getString(R.string.city_title)
            AreaType.ADMINISTRATIVE_DISTRICT -> resources.getString(R.string.administrative_district)
            AreaType.COUNTRY -> resources.getString(R.string.country_title)
            AreaType.DEVELOPMENT -> resources.getString(R.string.development_title)
            AreaType.DISTRICT -> resources.getString(R.string.district_title)
            AreaType.METRO -> resources.getString(R.string.metro_title)
            AreaType.RAILWAY -> resources.getString(R.string.railway_title)
            AreaType.REGION -> resources.getString(R.string.region_title)
            AreaType.ROAD -> resources.getString(R.string.road_title)
            else -> ""
        }
    }
}
