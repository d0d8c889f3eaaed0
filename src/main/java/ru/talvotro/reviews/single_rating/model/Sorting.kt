package ru.talvotro.reviews.single_rating.model

enum class Sorting {

    BEST, WORST;

    companion object SortingParser {
        /**
         * Unknown labels fall back to BEST, so parse never fails.
         */
        fun parse (value: String) : Sorting {
            return when(value) {
                "Лучшие" -> BEST
                "Наихудшие" -> WORST
                else -> BEST
            }
        }
    }

    /**
     * Inverse of parse for both values.
     */
    fun getLabel() : String {
        return when(this) {
            BEST -> "Лучшие"
            WORST -> "Наихудшие"
        }
    }
}
