/*
 * Pairs a label with an optional numeric score and its formatted text.
 */
package ru.talvotro.api.entity.location

data class Score(

    val label: String?,

    val score: Int?,

    val scoreFormatted: String?
)
