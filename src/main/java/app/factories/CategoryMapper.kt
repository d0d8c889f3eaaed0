/*
 * Builds the sale, rent and development choices for a selection dialog, checking the one equal to
 * the filter's item type. At most one is checked, and none is checked if the filter's type matches
 * no choice.
 */
package app.factories

import app.selection.dialog.SelectableItem.ItemTypeItem as CategoryItem
import app.filters.ids.StringIds
import app.selection.dialog.SelectableItem
import app.filters.ui.FiltersState
import javax.inject.Inject
import ru.talvotro.filters.adapter.item_type.ItemType

class CategoryMapper @Inject constructor() : CategoryOptions {
	var idCounter : Long = 0

	/**
	 * Post-increment, so the first call gives 0. The counter is never reset, so a second build
	 * numbers its choices 3 to 5.
	 */
	fun nextId(): Long = idCounter++

	override fun buildItems(filter: FiltersState) : List<SelectableItem> {
		return listOf(
			CategoryItem(
				nextId(),
				StringIds.category_sell,
				filter.itemType == ItemType.SALE,
				ItemType.SALE
			),
			CategoryItem(
				nextId(),
				StringIds.category_rent,
				filter.itemType == ItemType.RENT,
				ItemType.RENT
			),
			CategoryItem(
				nextId(),
				StringIds.category_development,
				filter.itemType == ItemType.DEVELOPMENT,
				ItemType.DEVELOPMENT
			),
		)
	}
}
