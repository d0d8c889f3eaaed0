/*
 * Holds an item id, a result type, whether there is a phone, and a nullable number. As a plain
 * class, instances compare by reference.
 */
package app.keys

import ru.talvotro.api.entity.item.ResultType

class ItemResultDetailsKey(
    val itemId: Long,
    val resultType: ResultType,
    val hasPhone: Boolean,
    val phoneNumber: String?,
)
