/*
 * Binds a MaterialFilterItem to its chips row. It refills the chips and marks the saved materials,
 * then forwards each chip callback's material to consumer.b until the reset listener detaches both
 * listeners.
 */
package app.square.material

import ru.talvotro.api.entity.item.ApartmentMaterial

class MaterialBinder(
        private val consumer: p1.c.a.a0.v0.a<ApartmentMaterial>
) : MaterialPresenter {

    override fun a(view: MaterialView, item: MaterialFilterItem, position: Int) {
        val materials = item.materials
        val holder = view as ChipsMaterialViewHolder
        holder.chips.setData(holder.materials)

        // A null set skips this step. For example, {BRICK, WOOD} passes the BRICK and WOOD chip
        // items, and an empty set passes an empty list.
        if (materials != null) {
            holder.chips.a()
            holder.chips.a(holder.materials.filter { it.materialType in materials })
        }

        holder.setMaterialSelectedListener { roomsType ->
            consumer.b(roomsType)
        }

        holder.setOnResetListener {
            holder.setMaterialSelectedListener(null)
            holder.setOnResetListener(null)
        }
    }
}
