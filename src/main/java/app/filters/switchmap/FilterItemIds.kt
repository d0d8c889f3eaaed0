package app.filters.switchmap

/**
 * Row ids of the filter lists' items under the names some states import one by one; each is the
 * [StateIds] value of the same row.
 */
object FilterItemIds {
    const val ADD_WORD_ID = StateIds.ADD_WORD
    const val BUTTON_ID = StateIds.buttonItemId
    const val CATEGORY_ID = StateIds.CATEGORY
    const val COST_ID = StateIds.COST
    const val DEVELOPMENT_PROPERTY_TYPE_ID = 22L
    const val DIVIDER_ID = StateIds.DIVIDER
    const val LEASE_TIME_ID = 51L
    const val LOCATION_ID = StateIds.LOCATION
    const val MATERIAL_ID = StateIds.MATERIAL
    const val METRO_DISTANCE_ID = StateIds.METRO_DISTANCE
    const val NUMERIC_RANGE_ID = 60L
    const val PROJECT_STAGE_ID = 68L
    const val REMOVE_WORD_ID = StateIds.REMOVE_WORD
    const val ROOMS_ID = StateIds.ROOMS
    const val SHOW_ONLY_ID = StateIds.SHOW_ONLY
    const val SORTING_ID = StateIds.SORTING
    const val SPACING_ID = 97L
}
