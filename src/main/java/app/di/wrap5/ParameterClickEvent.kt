/*
 * Payload sent on a value click: ParameterItem's itemType and extraValue.
 */
package app.di.wrap5

import ru.talvotro.api.entity.item.ItemType

class ParameterClickEvent(
    val itemType: ItemType,
    val index: Int)
