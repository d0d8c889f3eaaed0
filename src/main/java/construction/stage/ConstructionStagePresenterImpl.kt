/*
 * Binds a ConstructionStageItem to its ConstructionStageViewHolder. It marks the chip whose stage
 * matches the item, passes each chip event's stage to the consumer through b(), and stores a retry
 * action.
 */
package construction.stage

import ru.talvotro.api.entity.item.ConstructionStage

class ConstructionStagePresenterImpl(private val consumer: p1.c.a.a0.v0.a<ConstructionStage>) : ConstructionStagePresenter {
    override fun a(view: ConstructionStageView, item: ConstructionStageItem, position: Int) {
        // Null or any other stage gives an empty set, so the filtered list is empty; COMPLETED
        // keeps only the completed chip.
        val chipsStage = when (item.stageType) {
            ConstructionStage.UNDER_CONSTRUCTION -> setOf(ConstructionStage.UNDER_CONSTRUCTION)
            ConstructionStage.COMPLETED -> setOf(ConstructionStage.COMPLETED)
            else -> emptySet()
        }

        with(view as ConstructionStageViewHolder) {
            chips.setData(stageChips)

            if(chipsStage != null) {
                chips.a()
                chips.a(stageChips.filter { chip -> chipsStage.contains(chip.stageType) })
            }

            setStageSelectListener { consumer.b(it) }
            // The holder's p() runs this action, which removes the stage listener and then the
            // action itself.
            setRetryAction {
                setStageSelectListener(null)
                setRetryAction(null)
            }
        }
    }
}
