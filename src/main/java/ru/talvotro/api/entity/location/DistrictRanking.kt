package ru.talvotro.api.entity.location

/** @suppress */
data class DistrictRanking(
    val cleanness: Int,
    val costOfLiving: Int,
    val ecology: Int,
    val id: Int,
    val kidsInfrastructure: Int,
    val name: String,
    val neighbors: Int,
    val publicService: Int,
    val ratingUrl: String,
    val safety: Int,
    val shops: Int,
    val sportAndHobby: Int,
    val total: Int,
    val transport: Int
)
