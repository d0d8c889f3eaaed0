/*
 * Row data made of an id and the saved materials. When the set is null, MaterialBinder leaves the
 * chip selection alone.
 */
package app.square.material

import ru.talvotro.api.entity.item.ApartmentMaterial

class MaterialFilterItem(
        override val id: Long,
        val materials: Set<ApartmentMaterial>?
) : p1.c.c.c.a {

}
