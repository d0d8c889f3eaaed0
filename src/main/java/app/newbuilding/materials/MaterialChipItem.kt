/*
 * Chip entry that pairs a display title with a HouseMaterial; a() returns the title.
 */
package app.newbuilding.materials

import ru.talvotro.api.entity.item.HouseMaterial

class MaterialChipItem(
        private val chipTitle: String,
        val materialType: HouseMaterial
) : p1.c.a.u.a.j.a {

    override fun a(): String = chipTitle

    /**
     * Compares by material only, so items with different titles but the same material match.
     */
    override fun a(other: Any): Boolean =
            other is MaterialChipItem && materialType == other.materialType

    override fun b(): Int? = null
}
