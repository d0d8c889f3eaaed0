/*
 * Binds a material chips row. It loads the holder's eight chips, then passes the chips whose
 * material is in the item's set. It sends every selection callback to consumer.b and arms the
 * holder's p() to unhook the listener.
 */
package app.newbuilding.materials

import ru.talvotro.api.entity.item.HouseMaterial

class ApartmentMaterialPresenterImpl(
        private val consumer: p1.c.a.a0.v0.a<HouseMaterial>
) : ApartmentMaterialPresenter {

    override fun a(view: ApartmentMaterialView, item: ApartmentMaterialItem, position: Int) {
        val holder = view as ApartmentMaterialViewHolder

        val types = item.materials

        holder.chips.setData(holder.materials)
        // For example, the set {BRICK, LOG} passes the brick and log chips in the holder's list
        // order. An empty set still runs both calls, with an empty list, while null runs neither.
        if (types != null) {
            holder.chips.a()
            holder.chips.a(holder.materials.filter { types.contains(it.materialType) })
        }

        holder.bindSelectionListener {
            consumer.b(it)
        }

        // Once run, drops both callbacks from the holder
        holder.setClickAction {
            holder.bindSelectionListener(null)
            holder.setClickAction(null)
        }
    }
}
