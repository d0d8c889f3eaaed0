package ru.talvotro.filters.all_filters.redesign.adapter.property_type

/**
 * Действие в фильтрации поля "Участок" для домов/дач/... - показывать все или только без участков
 */

enum class PropertyTypeState {
    /**
     * WITHOUT_PLOT narrows the results, and ALL is the unfiltered choice.
     */
    ALL, WITHOUT_PLOT
}
