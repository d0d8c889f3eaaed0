/*
 * Binds a PropertyTypeItem onto its PropertyTypeViewHolder. The item's type decides which chips
 * start selected, and each chip tap is passed to the injected p1.c.a.a0.v0.a through consumer.b.
 */
package app.filters.newbuilding.switchmap

import ru.talvotro.filters.all_filters.NewBuildingPropertyType

class PropertyTypeBinder(private val consumer: p1.c.a.a0.v0.a<NewBuildingPropertyType>) : PropertyTypeDelegate {
    override fun a(view: PropertyTypeView, item: PropertyTypeItem, position: Int) {
        (view as PropertyTypeViewHolder).apply {
            // ALL selects both chips
            val propertyTypes = when (item.type) {
                NewBuildingPropertyType.ALL -> setOf(NewBuildingPropertyType.ONLY_APARTMENTS, NewBuildingPropertyType.NO_APARTMENTS)
                NewBuildingPropertyType.ONLY_APARTMENTS -> setOf(NewBuildingPropertyType.ONLY_APARTMENTS)
                NewBuildingPropertyType.NO_APARTMENTS -> setOf(NewBuildingPropertyType.NO_APARTMENTS)
                else -> emptySet()
            }
            chips.setData(items)
            // Unlike MaterialTypeBinder, this call runs on every bind, even when propertyTypes is
            // empty.
            chips.a()
            if (propertyTypes.isNotEmpty()) {
                // Example: ONLY_APARTMENTS keeps only the item whose type is ONLY_APARTMENTS, so
                // one of the two chips is passed to chips.a.
                val selectedItems = items.filter { propertyTypes.contains(it.type) }
                chips.a(selectedItems)
            }
            // Each bind wraps this lambda in a new PropertyTypeChipsListener, so the consumer gets
            // the type on both select and deselect.
            setOnPropertyTypeSelected { type -> consumer.b(type) }
            // Detaches the chip listener and clears itself
            retryAction = {
                setOnPropertyTypeSelected(null)
                retryAction = null
            }
        }

    }
}
