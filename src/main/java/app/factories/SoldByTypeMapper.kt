/*
 * Offers who-sells choices (all, agent or agency, private person) for a dialog and renders a
 * chosen list as text. The "all" choice carries a null value and is checked only when the filter's
 * list is null.
 */
package app.factories

import android.content.res.Resources
import app.filters.ids.StringIds
import app.selection.dialog.SelectableItem
import app.selection.dialog.SelectableItem.RentFromItem as SoldByTypeItem
import app.filters.ui.FiltersState
import app.utils.joinToString
import javax.inject.Inject
import ru.talvotro.api.entity.item.ItemSoldByType

class SoldByTypeMapper @Inject constructor(
	val resources: Resources,
) : SoldByTypeOptions {

	/**
	 * Ids rise by three per build and are never reset.
	 */
	var idCounter : Long = 0

	fun nextId(): Long = idCounter++

	override fun buildItems(filter: FiltersState) : List<SelectableItem> {
		return listOf(
			SoldByTypeItem(
				nextId(),
				StringIds.multi_select_all,
				filter.itemsSoldBy == null,
				null
			),
			SoldByTypeItem(
				nextId(),
				StringIds.rent_from_agent_agency,
				filter.itemsSoldBy?.contains(ItemSoldByType.AGENT_AGENCY) == true,
				ItemSoldByType.AGENT_AGENCY
			),
			SoldByTypeItem(
				nextId(),
				StringIds.rent_from_private_person,
				filter.itemsSoldBy?.contains(ItemSoldByType.PRIVATE_PERSON) == true,
				ItemSoldByType.PRIVATE_PERSON
			),
		)
	}

	/**
	 * A null list renders as the multi_select_all label, while an empty list still goes through
	 * joinToString. Values other than the two listed also map to that label.
	 */
	override fun describeSoldByTypes(types: List<ItemSoldByType>?): String {
		return types?.map {
			when(it) {
				ItemSoldByType.AGENT_AGENCY ->
					resources.getString(StringIds.rent_from_agent_agency)
				ItemSoldByType.PRIVATE_PERSON ->
					resources.getString(StringIds.rent_from_private_person)
				else ->
					resources.getString(StringIds.multi_select_all)
			}
		}?.joinToString(resources)
			?: resources.getString(StringIds.multi_select_all)
	}
}
