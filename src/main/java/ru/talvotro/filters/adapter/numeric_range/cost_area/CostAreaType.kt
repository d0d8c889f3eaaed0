package ru.talvotro.filters.adapter.numeric_range.cost_area

/**
 * @prop
 * ALL_WITH_SOTKA - цена за сотку по дефолту <br/>
 * ALL_WITH_SQUARE_METER - цена за метр2 по дефолту
 */
enum class CostAreaType {
    /**
     * Both constants mean ALL; they differ only in the default unit.
     */
    ALL_WITH_SQUARE_METER, ALL_WITH_SOTKA,
}
