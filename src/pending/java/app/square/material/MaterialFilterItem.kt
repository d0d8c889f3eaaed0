package app.square.material

import ru.talvotro.api.entity.item.ApartmentMaterial

class MaterialFilterItem(
        private val id: Long,
        val materials: Set<ApartmentMaterial>?
) : p1.c.c.c.a {

    override fun getId(): Long = id
}
