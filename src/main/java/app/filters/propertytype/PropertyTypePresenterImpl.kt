/*
 * Fills one property-type row. It picks the label string for the item's PropertyType, then sets
 * the row's click to pass that type to the consumer. It also stores a callback on the holder that
 * removes both the click action and itself when the holder's p() runs.
 */
package app.filters.propertytype

import app.filters.ids.StringIds
import p1.c.a.a0.v0.a
import ru.talvotro.api.entity.item.PropertyType

internal class PropertyTypePresenterImpl(
        private val consumer: a<PropertyType>): PropertyTypePresenter {

    override fun a(view: PropertyTypeView, item: PropertyTypeItem, position: Int) {
        val propertyType = item.propertyType
        // The cast assumes every view passed here is a PropertyTypeViewHolder; any other
        // PropertyTypeView throws ClassCastException.
        view as PropertyTypeViewHolder
        // A null or unmatched type skips setText, so the label keeps whatever text an earlier
        // binding left on the holder.
        when (propertyType) {
            PropertyType.APARTMENT -> view.selectableView.setText(StringIds.apartment_property_type)
            PropertyType.ROOM -> view.selectableView.setText(StringIds.room_property_type)
            PropertyType.HOUSE -> view.selectableView.setText(StringIds.house_property_type)
            PropertyType.PLOT -> view.selectableView.setText(StringIds.plot_property_type)
            PropertyType.COMMERCIAL -> view.selectableView.setText(StringIds.commercial_property_type)
            PropertyType.DEVELOPMENT -> view.selectableView.setText(StringIds.development_property_type)
            else -> {}
        }
        // The lambda captures the local propertyType, so a click reports the type bound at that
        // moment; a null type makes the click do nothing.
        view.bindClick { if (propertyType != null) consumer.b(propertyType) }
        // clears both callbacks once the holder is unbound
        view.setOnClick {
            view.bindClick(null)
            view.setOnClick(null)
        }
    }
}
