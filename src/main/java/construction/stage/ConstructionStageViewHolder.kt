/*
 * Holds the chip group for a construction stage row, set to single selection, with two chips
 * titled from string resources: under construction, then completed. The presenter fills the group
 * from stageChips, installs a stage listener with setStageSelectListener and stores a retry action
 * that p() runs.
 */
package construction.stage

import android.view.View
import app.filters.R
import com.fenrozo.android.lib.design.chips.Chips
import com.fenrozo.android.lib.design.chips.SelectStrategy
import ru.talvotro.api.entity.item.ConstructionStage

class ConstructionStageViewHolder(view: View) : p1.c.c.b.b(view), ConstructionStageView {

    val chips: Chips = view.findViewById(R.id.chips)

    val stageChips: List<ConstructionStageChip>

    private var retryAction: (() -> Unit)? = null

    init {
        chips.setSelectStrategy(SelectStrategy.SINGLE)
        stageChips = listOf(
            ConstructionStageChip(
                view.context.getString(R.string.project_stage_under_construction),
                ConstructionStage.UNDER_CONSTRUCTION
            ),
            ConstructionStageChip(
                view.context.getString(R.string.project_stage_completed),
                ConstructionStage.COMPLETED
            )
        )
    }

    fun setRetryAction(u: (() -> Unit)?) {
        retryAction = u
    }

    /**
     * Each call wraps l in a new ChipsSelectionListener; with null, the new listener ignores every
     * chip event.
     */
    fun setStageSelectListener(l: ((ConstructionStage) -> Unit)?) {
        chips.setChipsSelectedListener(ChipsSelectionListener(l))
    }

    override fun p() {
        retryAction?.invoke()
    }

    /**
     * Both callbacks pass the chip's stage to the listener, and chips of any other type are
     * ignored.
     */
    class ChipsSelectionListener(private val listener: ((ConstructionStage) -> Unit)?) : Chips.d {
        override fun a(chip: p1.c.a.u.a.j.a) {
            if (chip is ConstructionStageChip) {
                listener?.invoke(chip.stageType)
            }
        }

        override fun b(chip: p1.c.a.u.a.j.a) {
            if (chip is ConstructionStageChip) {
                listener?.invoke(chip.stageType)
            }
        }
    }
}
