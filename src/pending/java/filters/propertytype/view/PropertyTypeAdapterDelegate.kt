/*
 * Adapter delegate for the property-type row: it builds PropertyTypeViewHolder through one shared
 * layout factory and hands binding to the injected presenter.
 */
package filters.propertytype.view

import app.filters.ids.LayoutIds

class PropertyTypeAdapterDelegate(private val presenter: PropertyTypePresenter) : p1.c.c.c.b<PropertyTypeView, PropertyTypeItem> {
    private val layoutRes = LayoutIds.redesign_property_type_view
    private val viewHolderFactory: p1.c.c.c.f.a<PropertyTypeViewHolder> =
        p1.c.c.c.f.a(layoutRes) { _, view -> PropertyTypeViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<PropertyTypeViewHolder> = viewHolderFactory
    override fun b(): PropertyTypePresenter = presenter

    /**
     * Items whose propertyType is null are not claimed, so this row never binds them.
     */
    override fun a(item: p1.c.c.c.a): Boolean {
        return item is PropertyTypeItem && item.propertyType != null
    }
}
