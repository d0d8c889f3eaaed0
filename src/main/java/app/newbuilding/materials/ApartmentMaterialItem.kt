/*
 * List item with an id and the materials to mark; a null set makes the presenter skip both chips
 * a() calls.
 */
package app.newbuilding.materials

import ru.talvotro.api.entity.item.HouseMaterial

class ApartmentMaterialItem(
        override val id: Long,
        val materials: Set<HouseMaterial>?
) : p1.c.c.c.a
