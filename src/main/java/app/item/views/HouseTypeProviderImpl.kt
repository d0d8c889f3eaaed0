/*
 * Offers the four house types as selectable items and renders a chosen list of them as text.
 * createItems checks the filter state's houseDescriptions for each value. getSelectedText maps
 * each value to the same string id before formatting, so the names in the dialog match the names
 * in the summary.
 */
package app.item.views

import android.content.res.Resources
import app.filters.ids.StringIds
import app.selection.dialog.SelectableItem
import app.filters.ui.FiltersState
import common.ui.utils.CollectionUtils
import ru.talvotro.api.entity.item.HouseDescription
import javax.inject.Inject

class HouseTypeProviderImpl @Inject constructor(
    private val resources: Resources
) : HouseTypeProvider {

    /**
     * Counter on the instance, never reset. Each createItems call uses four ids, so the first call
     * yields 0 to 3 and the next yields 4 to 7.
     */
    private var idSequence: Long = 0

    fun nextId(): Long = idSequence++

    override fun createItems(mainFilter: FiltersState): List<SelectableItem> {
        // HOME carries the house_type_house label. A null houseDescriptions leaves all four items
        // unselected, because null == true is false.
        return listOf(
            SelectableItem.HouseTypeItem(
                id = nextId(),
                title = StringIds.house_type_cottage,
                isSelected = mainFilter.houseDescriptions?.contains(HouseDescription.COTTAGE) == true,
                houseDescription = HouseDescription.COTTAGE
            ),

            SelectableItem.HouseTypeItem(
                id = nextId(),
                title = StringIds.house_type_dacha,
                isSelected = mainFilter.houseDescriptions?.contains(HouseDescription.DACHA) == true,
                houseDescription = HouseDescription.DACHA
            ),

            SelectableItem.HouseTypeItem(
                id = nextId(),
                title = StringIds.house_type_house,
                isSelected = mainFilter.houseDescriptions?.contains(HouseDescription.HOME) == true,
                houseDescription = HouseDescription.HOME
            ),

            SelectableItem.HouseTypeItem(
                id = nextId(),
                title = StringIds.house_type_townhouse,
                isSelected = mainFilter.houseDescriptions?.contains(HouseDescription.TOWNHOUSE) == true,
                houseDescription = HouseDescription.TOWNHOUSE
            )
        )
    }

    /**
     * Returns null for a null list. Otherwise labels keep the input order before
     * CollectionUtils.formatSelectedNames joins them.
     */
    override fun getSelectedText(houseDescriptions: List<HouseDescription>?): String? {
        return houseDescriptions
            ?.map {
                // An exhaustive when with no else branch: a new HouseDescription value will not
                // compile until it has a label here.
                when (it) {
                    HouseDescription.COTTAGE -> resources.getString(StringIds.house_type_cottage)
                    HouseDescription.TOWNHOUSE -> resources.getString(StringIds.house_type_townhouse)
                    HouseDescription.DACHA -> resources.getString(StringIds.house_type_dacha)
                    HouseDescription.HOME -> resources.getString(StringIds.house_type_house)
                }
            }
            ?.let { CollectionUtils.formatSelectedNames(it, resources) }
    }
}
