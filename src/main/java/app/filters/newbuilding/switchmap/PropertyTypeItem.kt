/*
 * Adapter item for the property-type row; a null type leaves every chip unselected.
 */
package app.filters.newbuilding.switchmap

import ru.talvotro.filters.all_filters.NewBuildingPropertyType

class PropertyTypeItem(val itemId: Long, val type: NewBuildingPropertyType?) : p1.c.c.c.a {
    override val id: Long
        get() = itemId
}
