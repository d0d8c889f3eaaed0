/*
 * Turns fixed strings into Long ids for filter list rows by hashing them, and exposes the same
 * values under other names so other states can use their own names for the same row ids.
 */
package app.filters.state

internal object FilterKeys {

    /**
     * String.hashCode returns an Int, so toLong keeps its sign, and the same string always gives
     * the same key.
     */
    val emptyIdKey = "empty_id".hashCode().toLong()
    val filtersImageKey = "filters_image".hashCode().toLong()
    val itemTypeKey = "item_type".hashCode().toLong()
    val regionKey = "region".hashCode().toLong()
    val locationKey = "location".hashCode().toLong()
    val propertyTypeKey = "property_type".hashCode().toLong()
    val roomsTypeKey = "rooms_type".hashCode().toLong()
    val costItemKey = "cost_item".hashCode().toLong()
    val rentTypeItemKey = "rent_type_item".hashCode().toLong()
    val houseTypeItemKey = "house_type_item".hashCode().toLong()
    val plotTypeItemKey = "plot_type_item".hashCode().toLong()
    val commercialTypeItemKey = "commercial_type_item".hashCode().toLong()
    val commercialRentTypeItemKey = "commercial_rent_type_item".hashCode().toLong()

    // The same keys under the names the catalog states use.
    val REGION = regionKey
    /**
     * REGION and REGION_CHOICE_FIELD hold one value, and so do RENT_TYPE and RENTAL_RATE, so rows
     * built with either name share an id.
     */
    val REGION_CHOICE_FIELD = regionKey
    val RENT_TYPE = rentTypeItemKey
    val RENTAL_RATE = rentTypeItemKey
    val COMMERCIAL_TYPE = commercialTypeItemKey
    /**
     * HEATING_TYPE is the plot-type key, not a separate hash.
     */
    val HEATING_TYPE = plotTypeItemKey
}

// The same keys under the top-level names the house, plot and development states use.
internal val FILTERS_IMAGE_KEY = FilterKeys.filtersImageKey
internal val ITEM_TYPE_KEY = FilterKeys.itemTypeKey
internal val REGION_KEY = FilterKeys.regionKey
internal val LOCATION_KEY = FilterKeys.locationKey
internal val PROPERTY_TYPE_KEY = FilterKeys.propertyTypeKey
internal val ROOMS_TYPE_KEY = FilterKeys.roomsTypeKey
internal val HOUSE_TYPE_ITEM_KEY = FilterKeys.houseTypeItemKey
internal val PLOT_TYPE_ITEM_KEY = FilterKeys.plotTypeItemKey
internal val COST_ITEM_KEY = FilterKeys.costItemKey
/**
 * SPACE_ITEM_KEY reuses emptyIdKey, the key the room states give their SpaceItem.
 */
internal val SPACE_ITEM_KEY = FilterKeys.emptyIdKey
