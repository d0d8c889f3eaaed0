/*
 * Adapter item for the material row; a null set skips preselection, while an empty set selects
 * nothing.
 */
package app.main.filters.ui.all.items.construction

import ru.talvotro.api.entity.item.ConstructionMaterial

class MaterialTypeItem(val itemId: Long, val materialTypes: Set<ConstructionMaterial>?) : p1.c.c.c.a {
    override val id: Long
        get() = itemId
}
