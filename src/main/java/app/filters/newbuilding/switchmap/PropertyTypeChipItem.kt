/*
 * Chip model for one new-building property type, pairing the shown title with the enum it stands
 * for.
 */
package app.filters.newbuilding.switchmap

import ru.talvotro.filters.all_filters.NewBuildingPropertyType

class PropertyTypeChipItem(val chipTitle: String, val type: NewBuildingPropertyType) : p1.c.a.u.a.j.a {

    override fun a(): String = chipTitle

    override fun b(): Int? = null

    /**
     * Matches by type only; the titles are ignored.
     */
    override fun a(other: Any): Boolean {
        return other is PropertyTypeChipItem && type == other.type
    }

}
