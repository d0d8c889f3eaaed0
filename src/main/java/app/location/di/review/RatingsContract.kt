/*
 * Declares the three row builders for the rating screen. Each takes rating entities plus optional
 * category, sorting and search filters and returns display rows. A null searchString, the default
 * for buildAreaItems, means no name filtering.
 */
package app.location.di.review

import ru.talvotro.api.entity.location.AreaRatings
import ru.talvotro.api.entity.location.DistrictRanking
import ru.talvotro.api.entity.location.FederalRatings
import ru.talvotro.reviews.single_rating.model.Category
import ru.talvotro.reviews.single_rating.model.Sorting

/**
 * The rows of the rating screen, as RatingViewModel asks for them. AreaRatingsPresenter implements it.
 */
interface RatingsContract {
    fun buildAreaItems(areaRatings: AreaRatings, category: Category?, sorting: Sorting?, searchString: String? = null): List<p1.c.c.c.a>

    fun buildFederalItems(federalRatings: FederalRatings, category: Category?, sorting: Sorting?, searchString: String?): List<p1.c.c.c.a>

    fun buildDistrictItems(districtRankings: List<DistrictRanking>): List<p1.c.c.c.a>
}
