/*
 * Wraps an AreaFeedback entity and exposes the caller-supplied itemId as its id.
 */
package app.location.di.district.info

import ru.talvotro.api.entity.item.AreaFeedback

class AreaFeedbackItem(
    private val itemId: Long,
    val areaFeedback: AreaFeedback
): p1.c.c.c.a {

    override val id: Long get() = itemId

}
