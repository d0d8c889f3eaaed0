/*
 * Builds the apartment material row parts: createClicks makes the consumer, createPresenter wraps
 * it in MaterialBinder, and createDelegate wraps that presenter in ApartmentMaterialBlueprint.
 */
package rooms.type.factory

import app.square.material.ApartmentMaterialBlueprint
import app.square.material.MaterialBinder
import app.square.material.MaterialPresenter
import ru.talvotro.api.entity.item.ApartmentMaterial

class ApartmentMaterialFactory {

    fun createDelegate(presenter: MaterialPresenter): p1.c.c.c.b<*, *> = ApartmentMaterialBlueprint(presenter)

    fun createPresenter(materialTypeClicks: p1.c.a.a0.v0.a<ApartmentMaterial>): MaterialPresenter = MaterialBinder(materialTypeClicks)

    fun createClicks(): p1.c.a.a0.v0.a<ApartmentMaterial> = p1.c.a.a0.v0.a()
}
