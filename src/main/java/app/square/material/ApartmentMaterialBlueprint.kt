/*
 * Pairs the material filter row with its layout and presenter. viewType wraps each view for
 * layoutId in a ChipsMaterialViewHolder, b() returns the injected presenter, and a(item) is true
 * only for a MaterialFilterItem.
 */
package app.square.material

import app.filters.ids.LayoutIds

class ApartmentMaterialBlueprint(
        private val presenter: MaterialPresenter
) : p1.c.c.c.b<MaterialView, MaterialFilterItem> {

    val layoutId: Int = LayoutIds.redesign_apartment_material_type
    private val viewType: p1.c.c.c.f.a<ChipsMaterialViewHolder> = p1.c.c.c.f.a<ChipsMaterialViewHolder>(
            layoutId
    ) { _, view -> ChipsMaterialViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<ChipsMaterialViewHolder> = viewType

    override fun b(): p1.c.c.c.c<MaterialView, MaterialFilterItem> = presenter

    override fun a(item: p1.c.c.c.a): Boolean {
        return item is MaterialFilterItem
    }
}
