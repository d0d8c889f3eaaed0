package ru.talvotro.reviews.single_rating.model

enum class Sorting {

    BEST, WORST;

    companion object SortingParser {
        /**
         * Unknown labels fall back to BEST, so fromLabel never fails.
         */
        fun fromLabel(value: String) : Sorting {
            return when(value) {
                "Лучшие" -> BEST
                "Наихудшие" -> WORST
                else -> BEST
            }
        }
    }

    /**
     * Inverse of fromLabel for both values.
     */
    val label: String get() {
        return when(this) {
            BEST -> "Лучшие"
            WORST -> "Наихудшие"
        }
    }
}
