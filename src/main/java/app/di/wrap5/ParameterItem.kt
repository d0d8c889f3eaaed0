/*
 * Trailing fields default to null, which means no disclaimer action and no value click listener.
 */
package app.di.wrap5

import ru.talvotro.api.entity.item.ItemType

class ParameterItem(
    override val id: Long,
    val name: String?,
    val text: CharSequence?,
    val disclaimer: String? = null,
    val itemType: ItemType? = null,
    val extraValue: Int? = null
) : p1.c.c.c.a
