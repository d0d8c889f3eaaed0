/*
 * Holds a row id and the chosen commercial types; a null set means bind skips restoring a
 * selection.
 */
package app.commercial.type

import ru.talvotro.api.entity.item.CommercialDescription

data class CommercialTypeFilterItem(private val itemId: Long,
                                    val selectedTypes: Set<CommercialDescription>?) : p1.c.c.c.a {

    override val id: Long get() = itemId
}
