/*
 * Offers the three land plot types as selectable items and turns a chosen list of them into
 * display text. createItems marks an item selected when the filter state's plotDescriptions
 * contains its value. getSelectedText maps each value to the same string id before formatting, so
 * the item titles and the summary agree.
 */
package app.item.views

import android.content.res.Resources
import app.filters.ids.StringIds
import app.selection.dialog.SelectableItem
import app.filters.ui.FiltersState
import common.ui.utils.CollectionUtils
import ru.talvotro.api.entity.item.PlotDescription
import javax.inject.Inject

class PlotTypeProviderImpl @Inject constructor(
        private val resources: Resources
) : PlotTypeProvider {

    /**
     * Id counter kept on the instance and never reset. Each createItems call uses three ids: 0 to
     * 2 on the first call, then 3 to 5.
     */
    private var idSequence: Long = 0

    fun nextId(): Long = idSequence++

    override fun createItems(mainFilter: FiltersState): List<SelectableItem> {
        // The display order is SETTLEMENTS, AGRICULTURAL, PROMNAZNACHENIYA. A null
        // plotDescriptions leaves every item unselected, because null == true is false.
        return listOf(
                SelectableItem.PlotTypeItem(
                        id = nextId(),
                        title = StringIds.plot_type_settlements,
                        isSelected = mainFilter.plotDescriptions?.contains(PlotDescription.SETTLEMENTS) == true,
                        plotDescription = PlotDescription.SETTLEMENTS
                ),

                SelectableItem.PlotTypeItem(
                        id = nextId(),
                        title = StringIds.plot_type_agricultural,
                        isSelected = mainFilter.plotDescriptions?.contains(PlotDescription.AGRICULTURAL) == true,
                        plotDescription = PlotDescription.AGRICULTURAL
                ),

                SelectableItem.PlotTypeItem(
                        id = nextId(),
                        title = StringIds.plot_type_prom,
                        isSelected = mainFilter.plotDescriptions?.contains(PlotDescription.PROMNAZNACHENIYA) == true,
                        plotDescription = PlotDescription.PROMNAZNACHENIYA
                )
        )
    }

    /**
     * Returns null for a null input. Otherwise labels follow the input order; for example, a list
     * holding AGRICULTURAL and then SETTLEMENTS yields those two labels in that order for
     * formatSelectedNames.
     */
    override fun getSelectedText(plotDescriptions: List<PlotDescription>?): String? {
        return plotDescriptions
                ?.map {
                    // This when is exhaustive and has no else branch, so a new PlotDescription
                    // value fails to compile until it gets a label here. createItems would also
                    // need a matching item.
                    when (it) {
                        PlotDescription.AGRICULTURAL -> resources.getString(StringIds.plot_type_agricultural)
                        PlotDescription.PROMNAZNACHENIYA -> resources.getString(StringIds.plot_type_prom)
                        PlotDescription.SETTLEMENTS -> resources.getString(StringIds.plot_type_settlements)
                    }
                }
                ?.let { CollectionUtils.formatSelectedNames(it, resources) }
    }
}
