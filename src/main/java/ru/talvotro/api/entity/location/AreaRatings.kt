/*
 * Groups area rating data; only districtRankings is var, so it can be replaced after construction.
 */
package ru.talvotro.api.entity.location

import ru.talvotro.api.entity.item.AreaFeedback
import ru.talvotro.api.entity.item.VelnoLia

data class AreaRatings(
        var districtRankings: List<DistrictRanking>?,
        val feedback: AreaFeedback?,
        val parentCityId: Int,
        val rankedPosition: String?,
        val rating: VelnoLia
)
