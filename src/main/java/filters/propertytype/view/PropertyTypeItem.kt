/*
 * Row model for the property-type chips; a null propertyType leaves them unbound and unclaimed.
 */
package filters.propertytype.view

import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.filters.all_filters.redesign.adapter.property_type.PropertyTypeState

class PropertyTypeItem(
    override val id: Long,
    val propertyType: PropertyType?,
    val state: PropertyTypeState
) : p1.c.c.c.a
