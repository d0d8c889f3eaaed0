/*
 * Pairs the property-type presenter with an adapter that inflates LayoutIds.property_type into a
 * PropertyTypeViewHolder for each row.
 */
package app.filters.propertytype

import app.filters.ids.LayoutIds
import p1.c.c.c.a
import p1.c.c.c.b

internal class PropertyTypeDelegate(private val presenter: PropertyTypePresenter) : b<PropertyTypeView, PropertyTypeItem> {

    private val layoutId = LayoutIds.property_type
    private val adapter = p1.c.c.c.f.a<PropertyTypeViewHolder>(layoutId) { _, view -> PropertyTypeViewHolder(view) }

    override fun a() = adapter

    override fun b() = presenter

    /**
     * Rows with a null propertyType are rejected here, so the presenter normally sees non-null
     * types.
     */
    override fun a(item: a): Boolean = item is PropertyTypeItem && item.propertyType != null

}
