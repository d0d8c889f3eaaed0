/*
 * Adapter entry for the material row. It accepts only MaterialTypeItem, inflates
 * redesign_apartment_material_type into a MaterialTypeViewHolder, and hands binding to the
 * injected MaterialTypeDelegate.
 */
package app.main.filters.ui.all.items.construction

import app.main.filters.R

class MaterialTypePresenter(val presenter: MaterialTypeDelegate) : p1.c.c.c.b<MaterialTypeView, MaterialTypeItem> {

    private val layoutId: Int = R.layout.redesign_apartment_material_type
    /**
     * Built once per presenter; its factory ignores its first argument and makes a holder from the
     * inflated view.
     */
    val adapterDelegate: p1.c.c.c.f.a<MaterialTypeViewHolder> = p1.c.c.c.f.a(layoutId,
            { _, view -> MaterialTypeViewHolder(view) }
    )

    override fun a(): p1.c.c.c.f.a<MaterialTypeViewHolder> = adapterDelegate

    override fun b(): p1.c.c.c.c<MaterialTypeView, MaterialTypeItem> = presenter

    override fun a(item: p1.c.c.c.a) = item is MaterialTypeItem
}
