/*
 * Chip for one HouseDescription, labelled chipTitle. a(other) matches another HouseTypeChip by an
 * equal houseDescription and ignores the title.
 */
package app.housetype.chips

import ru.talvotro.api.entity.item.HouseDescription

class HouseTypeChip(
    val chipTitle: String,
    val houseDescription: HouseDescription
) : p1.c.a.u.a.j.a {
    override fun a(): String = chipTitle
    override fun b(): Int? = null
    override fun a(other: Any): Boolean {
        return other is HouseTypeChip && houseDescription == other.houseDescription
    }
}
