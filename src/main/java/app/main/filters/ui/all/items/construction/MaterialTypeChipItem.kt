/*
 * Chip model for one construction material, pairing its display title with the material enum.
 */
package app.main.filters.ui.all.items.construction

import ru.talvotro.api.entity.item.ConstructionMaterial

class MaterialTypeChipItem(
    val chipTitle: String,
    val materialType: ConstructionMaterial) : p1.c.a.u.a.j.a {

    override fun a(): String = chipTitle

    override fun b(): Int? = null

    /**
     * Matches by material only, so titles never affect the result.
     */
    override fun a(other: Any): Boolean {
        return other is MaterialTypeChipItem && materialType == other.materialType
    }

}
