/*
 * Opens a new single-rating screen for the DistrictRanking delivered through LiveData and chooses
 * which intent argument carries its id. When the view model has federal ratings and the area type
 * is DISTRICT, or when it has no federal ratings, the id goes in as districtId; with federal
 * ratings and any other area type it goes in as cityId. A null ranking starts the screen with both
 * ids null.
 */
package app.location.di2

import androidx.lifecycle.Observer
import app.location.di.LocationIntents
import ru.talvotro.api.entity.location.AreaType
import ru.talvotro.api.entity.location.DistrictRanking
import ru.talvotro.reviews.single_rating.SingleRatingActivity

internal class DistrictRankingObserver<T>(private val activity: SingleRatingActivity) : Observer<T> {

    override fun onChanged(ranking: T) {
        // Smart-casts ranking for the branches below; null passes, while a non-null value of
        // another type throws ClassCastException.
        ranking as DistrictRanking?
        if (activity.viewModel.federalRatings != null) {
            // Identity comparison against the enum constant.
            if (activity.areaType === AreaType.DISTRICT) {
                if (ranking != null) {
                    activity.startActivity(
                        LocationIntents.singleRatingIntent(
                            activity,
                            districtId = ranking.id,
                            cityId = null
                        )
                    )
                } else {
                    activity.startActivity(
                        LocationIntents.singleRatingIntent(
                            activity,
                            districtId = null,
                            cityId = null
                        )
                    )
                }
            } else {
                // Example: a ranking with id 7 gives cityId 7 and districtId null; a null ranking
                // gives both ids null.
                val cityId: Int? = ranking?.id
                activity.startActivity(LocationIntents.singleRatingIntent(activity, districtId = null, cityId = cityId))
            }
        } else {
            // On a city's or district's ratings, the ranking id is always sent as a district id.
            if (ranking != null) {
                activity.startActivity(
                    LocationIntents.singleRatingIntent(
                        activity,
                        districtId = ranking.id,
                        cityId = null
                    )
                )
            } else {
                activity.startActivity(
                    LocationIntents.singleRatingIntent(
                        activity,
                        districtId = null,
                        cityId = null
                    )
                )
            }
        }
    }
}
