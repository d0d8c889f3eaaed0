/*
 * Turns house descriptions into display text and into checkable dialog choices. joinHouseTypeNames
 * maps each value in the list to its string resource and joins the labels with the app's
 * joinToString helper. buildItems offers four fixed choices, each checked when the filter's list
 * contains it.
 */
package app.factories

import android.content.res.Resources
import app.filters.ids.StringIds
import app.selection.dialog.SelectableItem.HouseTypeItem
import app.selection.dialog.SelectableItem
import app.filters.ui.FiltersState
import app.utils.joinToString
import ru.talvotro.api.entity.item.HouseDescription
import javax.inject.Inject

class HouseTypeMapper @Inject constructor(
	val resources: Resources,
) : ChoiceSource {

	var idCounter : Long = 0

	/**
	 * Ids keep rising across buildItems calls, four per call: 0 to 3, then 4 to 7.
	 */
	fun nextId(): Long = idCounter++

	override fun joinHouseTypeNames(houseTypes: List<HouseDescription>?): String? {
		// A null list yields null rather than text. The labels follow the input's order, not the
		// dialog's order.
		return houseTypes?.map {
			when (it) {
				HouseDescription.HOME -> resources.getString(StringIds.house_type_house)
				HouseDescription.COTTAGE -> resources.getString(StringIds.house_type_cottage)
				HouseDescription.DACHA -> resources.getString(StringIds.house_type_dacha)
				HouseDescription.TOWNHOUSE -> resources.getString(StringIds.house_type_townhouse)
			}
		}?.joinToString(resources)
	}

	override fun buildItems(filter: FiltersState) : List<SelectableItem> {
		// A null houseDescriptions list makes every contains check null, so `== true` leaves all
		// four choices unchecked.
		return listOf(
			HouseTypeItem(
				nextId(),
				StringIds.house_type_cottage,
				filter.houseDescriptions?.contains(HouseDescription.COTTAGE) == true,
				HouseDescription.COTTAGE
			),
			HouseTypeItem(
				nextId(),
				StringIds.house_type_dacha,
				filter.houseDescriptions?.contains(HouseDescription.DACHA) == true,
				HouseDescription.DACHA
			),
			HouseTypeItem(
				nextId(),
				StringIds.house_type_house,
				filter.houseDescriptions?.contains(HouseDescription.HOME) == true,
				HouseDescription.HOME
			),
			HouseTypeItem(
				nextId(),
				StringIds.house_type_townhouse,
				filter.houseDescriptions?.contains(HouseDescription.TOWNHOUSE) == true,
				HouseDescription.TOWNHOUSE
			),
		)
	}
}
