/*
 * Builds the project-stage options and their labels from the ConstructionStage values. The
 * filter's stage is marked selected, or UNDER_CONSTRUCTION_AND_COMPLETED when the filter has none.
 */
package app.factories

import android.content.res.Resources
import app.filters.ids.StringIds
import app.filters.ui.FiltersState
import app.selection.dialog.SelectableItem
import javax.inject.Inject
import ru.talvotro.api.entity.item.ConstructionStage

/**
 * Project stages of new buildings; nothing chosen reads as "under construction and completed".
 */
class ConstructionStageChoices @Inject constructor(private val resources: Resources) : ConstructionStageProvider {

    /**
     * Never reset, so ids keep rising across calls: the three stages take 0–2 on the first call
     * and 3–5 on the next.
     */
    private var idCounter: Long = 0

    override fun createItems(filter: FiltersState): List<SelectableItem> =
        ConstructionStage.values().map {
            val selected = (filter.constructionStage ?: ConstructionStage.UNDER_CONSTRUCTION_AND_COMPLETED) == it
            SelectableItem.ProjectStageItem(idCounter++, titleOf(it), selected, it)
        }

    /**
     * A null stage yields null, while the combined stage still gets its "all" text.
     */
    override fun getLabel(value: ConstructionStage?): String? = value?.let { resources.getString(titleOf(it)) }

    /**
     * The when must cover every stage, so a new constant fails to compile until it gets a title.
     */
    private fun titleOf(value: ConstructionStage): Int = when (value) {
        ConstructionStage.UNDER_CONSTRUCTION -> StringIds.project_stage_under_construction
        ConstructionStage.COMPLETED -> StringIds.project_stage_completed
        ConstructionStage.UNDER_CONSTRUCTION_AND_COMPLETED -> StringIds.project_stage_all
    }
}
