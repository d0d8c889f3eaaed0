/*
 * Lists the rating categories and converts each one to and from its display label: fromLabel
 * parses a label and the label property produces it.
 */
package ru.talvotro.reviews.single_rating.model

enum class Category {

    COMMON, ECO, CLEANNESS, HOME_SERVICE, NEIGHBOURS,
    KIDS, SPORT, SHOPS, TRANSPORT, SAFETY, COST;


    companion object CategoryParser {
        fun fromLabel(value: String): Category {
            // Matching is exact, so any unlisted text, even one that differs only in case or
            // spacing, falls back to COMMON instead of failing.
            return when(value) {
                "Стоимость жизни" -> COST
                "Условия для детей" -> KIDS
                "Магазины" -> SHOPS
                "Экология" -> ECO
                "ЖКХ" -> HOME_SERVICE
                "Чистота" -> CLEANNESS
                "Общий рейтинг" -> COMMON
                "Спорт и отдых" -> SPORT
                "Транспорт" -> TRANSPORT
                "Соседи" -> NEIGHBOURS
                "Безопасность" -> SAFETY
                else -> COMMON
            }
        }
    }

    /**
     * Inverse of fromLabel: fromLabel(label) returns the same category for every value.
     */
    val label: String get() {
        // There is no else branch, so a new constant will not compile until it gets a label here,
        // and that label must also go into fromLabel or it will parse back as COMMON.
        return when(this) {
            COMMON -> "Общий рейтинг"
            ECO -> "Экология"
            CLEANNESS -> "Чистота"
            HOME_SERVICE -> "ЖКХ"
            NEIGHBOURS -> "Соседи"
            KIDS -> "Условия для детей"
            SPORT -> "Спорт и отдых"
            SHOPS -> "Магазины"
            TRANSPORT -> "Транспорт"
            SAFETY -> "Безопасность"
            COST -> "Стоимость жизни"
        }
    }
}
