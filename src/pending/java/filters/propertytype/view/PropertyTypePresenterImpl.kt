/*
 * Binds the property-type row. When the item has a type, it fills the chips according to state,
 * marks the chip that matches, and installs a listener that forwards only non-null picks to
 * consumer.
 */
package filters.propertytype.view

import p1.c.a.a0.v0.a
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.filters.all_filters.redesign.adapter.property_type.PropertyTypeState

class PropertyTypePresenterImpl(
    private val consumer: a<PropertyType>
) : PropertyTypePresenter {

    override fun a(view: PropertyTypeView, item: PropertyTypeItem, position: Int) = with(view as PropertyTypeViewHolder) {
        val propertyType = item.propertyType
        val state = item.state
        if (propertyType != null) {
            val chips = when (state) {
                PropertyTypeState.ALL -> types
                PropertyTypeState.WITHOUT_PLOT -> types.filter { it.propertyType != PropertyType.PLOT }
                else -> emptyList()
            }
            chipsView.setData(chips)
            chipsView.clearSelection()
            // The match is looked up in the full types list, not in the filtered chips.
            chipsView.selectItems(types.filter { propertyType == it.propertyType })
        }

        setSelectionListener {
            if (it != null) {
                consumer.b(it)
            }
        }

        // Run by the holder's p(), this drops the listener and then itself.
        setRetryAction {
            setSelectionListener(null)
            setRetryAction(null)
        }
    }
}
