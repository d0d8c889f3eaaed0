package ru.talvotro.filters.all_filters.redesign.adapter.numeric_range.cost_area

/**
 * @prop
 * ALL_WITH_SOTKA - цена за сотку по дефолту <br/>
 * ALL_WITH_SQUARE_METER - цена за метр2 по дефолту
 */
enum class CostAreaType {
    /**
     * It has the same constants as CostAreaType in the filters adapter package.
     */
    ALL_WITH_SQUARE_METER, ALL_WITH_SOTKA,
}
