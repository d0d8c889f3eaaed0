package ru.talvotro.api.entity.location

/** @suppress */
data class FederalRatings(
    val cityRankings: List<DistrictRanking>
)
