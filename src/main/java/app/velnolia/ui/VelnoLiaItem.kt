package app.velnolia.ui

import ru.talvotro.api.entity.item.AreaFeedback
import ru.talvotro.api.entity.item.VelnoLia

/**
 * Fields inside velnoLia and areaFeedback may be null; binding checks each one.
 */
internal class VelnoLiaItem(
        override val id: Long,
        val velnoLia: VelnoLia,
        val areaFeedback: AreaFeedback
) : p1.c.c.c.a
