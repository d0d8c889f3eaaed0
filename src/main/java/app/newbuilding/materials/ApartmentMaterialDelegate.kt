/*
 * Ties material rows together: the holder factory inflates redesign_apartment_material_type into
 * an ApartmentMaterialViewHolder, b() returns the injected presenter, and a(item) accepts only
 * ApartmentMaterialItem instances.
 */
package app.newbuilding.materials

import app.realty.filters.R

class ApartmentMaterialDelegate(
        private val presenter: ApartmentMaterialPresenter
) : p1.c.c.c.b<ApartmentMaterialView, ApartmentMaterialItem> {

    private val titleRes = R.layout.redesign_apartment_material_type

    private val holderFactory = p1.c.c.c.f.a(
            titleRes
    ) { _, view -> ApartmentMaterialViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<ApartmentMaterialViewHolder> = holderFactory

    override fun b(): p1.c.c.c.c<ApartmentMaterialView, ApartmentMaterialItem> = presenter

    override fun a(item: p1.c.c.c.a): Boolean = item is ApartmentMaterialItem
}
