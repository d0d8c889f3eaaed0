/*
 * Chip for one construction stage; a() returns chipTitle, and a(other) matches another chip only
 * by equal stageType.
 */
package construction.stage

import ru.talvotro.api.entity.item.ConstructionStage

class ConstructionStageChip(
    private val chipTitle: String,
    val stageType: ConstructionStage
) : p1.c.a.u.a.j.a {
    override fun a(): String = chipTitle
    override fun a(other: Any): Boolean = other is ConstructionStageChip && stageType == other.stageType
    override fun b(): Int? = null
}
