/*
 * Row data: a nullable set of house descriptions to show as selected.
 */
package app.housetype.chips

import ru.talvotro.api.entity.item.HouseDescription

class HouseTypeItem(
    private val itemId: Long,
    val descriptions: Set<HouseDescription>?
) : p1.c.c.c.a {

    override val id get() = itemId
}
