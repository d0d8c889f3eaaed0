/*
 * Pairs an item id with a result type. It is not a data class, so two instances are equal only if
 * identical.
 */
package app.keys

import ru.talvotro.api.entity.item.ResultType

class ItemResultKey(
    val itemId: Long,
    val resultType: ResultType,
)
