/*
 * Row model with an id and an optional construction stage.
 */
package construction.stage

import ru.talvotro.api.entity.item.ConstructionStage

class ConstructionStageItem(
    override val id: Long,
    val stageType: ConstructionStage?
) : p1.c.c.c.a
