package ru.talvotro.filters.adapter.numeric_range.cost_area

/**
 * @prop
 * SOTKA - ведем расчеты в сотках<br/>
 * SQUARE_METER - ведем расчеты в м2
 */
enum class CostArea {
    /**
     * Unlike CostAreaType, this enum also has a plain ALL constant before the units.
     */
    ALL, SQUARE_METER, SOTKA
}
