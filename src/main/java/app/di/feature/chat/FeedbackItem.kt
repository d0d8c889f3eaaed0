/*
 * Wraps one Review for the feedback list and reports the supplied itemId as its FilterItem id.
 */
package app.di.feature.chat

import p1.c.c.c.FilterItem
import ru.talvotro.api.entity.item.Review

class FeedbackItem(
    private val itemId: Long,
    val review: Review
) : FilterItem {

    override val id: Long get() = itemId
}
