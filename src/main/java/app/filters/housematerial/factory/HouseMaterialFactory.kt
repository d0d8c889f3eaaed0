/*
 * Builds the house material row pieces in order: createClicks makes the click object,
 * createPresenter wraps it in ApartmentMaterialPresenterImpl, and createDelegate wraps that
 * presenter in ApartmentMaterialDelegate.
 */
package app.filters.housematerial.factory

import app.newbuilding.materials.ApartmentMaterialDelegate
import app.newbuilding.materials.ApartmentMaterialPresenter
import app.newbuilding.materials.ApartmentMaterialPresenterImpl
import ru.talvotro.api.entity.item.HouseMaterial

class HouseMaterialFactory {

    fun createDelegate(
        presenter: ApartmentMaterialPresenter
    ): p1.c.c.c.b<*, *> {
        return ApartmentMaterialDelegate(presenter)
    }

    fun createPresenter(
        materialTypeClicks: p1.c.a.a0.v0.a<HouseMaterial>
    ): ApartmentMaterialPresenter {
        return ApartmentMaterialPresenterImpl(materialTypeClicks)
    }

    fun createClicks(): p1.c.a.a0.v0.a<HouseMaterial> {
        return p1.c.a.a0.v0.a()
    }
}
