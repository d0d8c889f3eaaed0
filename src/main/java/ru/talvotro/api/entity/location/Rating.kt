package ru.talvotro.api.entity.location

/** @suppress */
data class Rating(
    val areaId: Int,
    val areaType: AreaType,
    val generalScore: Score?,
    val generalScoreTooltip: String?,
    val scores: List<Score>?,
    val subtitle: String?,
    val title: String
)
