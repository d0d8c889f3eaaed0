/*
 * A chip entry that pairs a title with a material. a() returns the title, a(other) matches an item
 * whose materialType is the same reference, and b() is always null.
 */
package app.square.material

import ru.talvotro.api.entity.item.ApartmentMaterial

class MaterialChipItem(
        private val chipTitle: String,
        val materialType: ApartmentMaterial
) : p1.c.a.u.a.j.a {

    override fun a(): String = chipTitle

    override fun a(other: Any): Boolean {
        return other is MaterialChipItem && this.materialType === other.materialType
    }

    override fun b(): Int? {
        return null
    }
}
