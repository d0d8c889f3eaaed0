/*
 * Three exclusive options: no data, demolition houses only, or hide them.
 */
package ru.talvotro.filters.adapter.choice_item.demolition_house

enum class DemolitionHouse {
    NO_DATA,
    ONLY_DEMOLITION,
    NOT_SHOW_DEMOLITION_HOUSE
}
