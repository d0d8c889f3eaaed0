/*
 * Row data for the rating list: a VelnoLia with a title and an optional subtitle, keyed by id.
 */
package app.location.di.district.state

import p1.c.c.c.FilterItem
import ru.talvotro.api.entity.item.VelnoLia

class VelnoLiaItem(
    override val id: Long,
    val velnoLia: VelnoLia,
    val anotherTitle: String,
    val subtitle: String?
) : FilterItem
