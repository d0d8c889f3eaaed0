/*
 * Adapter entry for the property-type row. It accepts only PropertyTypeItem, inflates
 * redesign_development_property_type into a PropertyTypeViewHolder, and hands binding to the
 * injected PropertyTypeDelegate.
 */
package app.filters.newbuilding.switchmap

import app.main.filters.R

class PropertyTypePresenter(val presenter: PropertyTypeDelegate) : p1.c.c.c.b<PropertyTypeView, PropertyTypeItem> {

    private val layoutId: Int = R.layout.redesign_development_property_type
    /**
     * Built once per presenter; its factory ignores its first argument and makes a holder from the
     * inflated view.
     */
    val adapterDelegate: p1.c.c.c.f.a<PropertyTypeViewHolder> = p1.c.c.c.f.a(layoutId,
            { _, view -> PropertyTypeViewHolder(view)}
    )

    override fun a(): p1.c.c.c.f.a<PropertyTypeViewHolder> = adapterDelegate

    override fun b(): p1.c.c.c.c<PropertyTypeView, PropertyTypeItem> = presenter

    override fun a(item: p1.c.c.c.a) = item is PropertyTypeItem
}
