/*
 * Offers the seven commercial property types as selectable items for a filter and turns a chosen
 * list of them back into display text. createItems marks an item selected when the filter state's
 * commercialDescriptions contains its value. getSelectedText resolves the same string ids, so the
 * labels in the list match the labels in the summary. Item ids come from a counter on the instance
 * that keeps rising across calls.
 */
package app.item.views

import android.content.res.Resources
import app.filters.ids.StringIds
import app.selection.dialog.SelectableItem
import app.filters.ui.FiltersState
import common.ui.utils.CollectionUtils
import ru.talvotro.api.entity.item.CommercialDescription
import javax.inject.Inject

/**
 * Resources is used only by getSelectedText; createItems passes string ids and leaves resolving
 * them to whoever shows the items.
 */
class CommercialTypeProviderImpl @Inject constructor(
    private val resources: Resources
) : CommercialTypeProvider {

    /**
     * Backing counter for nextId. It is never reset, so the first createItems call gets ids 0 to 6
     * and a second call on the same instance gets 7 to 13.
     */
    private var idSequence: Long = 0

    /**
     * Post-increment: returns the current value and then advances the counter, so the first id
     * handed out is 0.
     */
    fun nextId(): Long = idSequence++

    override fun createItems(mainFilter: FiltersState): List<SelectableItem> {
        // The order of this list is the order in which the items appear. When
        // commercialDescriptions is null, the safe call gives null, null == true is false, and
        // every item stays unselected. Adding a new type here also needs a matching branch in
        // getSelectedText.
        return listOf(
            SelectableItem.CommercialDescriptionItem(
                id = nextId(),
                title = StringIds.commercial_type_hotel,
                isSelected = mainFilter.commercialDescriptions?.contains(CommercialDescription.HOTEL) == true,
                commercialDescription = CommercialDescription.HOTEL
            ),

            SelectableItem.CommercialDescriptionItem(
                id = nextId(),
                title = StringIds.commercial_type_office,
                isSelected = mainFilter.commercialDescriptions?.contains(CommercialDescription.OFFICE) == true,
                commercialDescription = CommercialDescription.OFFICE
            ),

            SelectableItem.CommercialDescriptionItem(
                id = nextId(),
                title = StringIds.commercial_type_production,
                isSelected = mainFilter.commercialDescriptions?.contains(CommercialDescription.PRODUCTION) == true,
                commercialDescription = CommercialDescription.PRODUCTION
            ),

            SelectableItem.CommercialDescriptionItem(
                id = nextId(),
                title = StringIds.commercial_type_shop,
                isSelected = mainFilter.commercialDescriptions?.contains(CommercialDescription.SHOP) == true,
                commercialDescription = CommercialDescription.SHOP
            ),

            SelectableItem.CommercialDescriptionItem(
                id = nextId(),
                title = StringIds.commercial_type_warehouse,
                isSelected = mainFilter.commercialDescriptions?.contains(CommercialDescription.WAREHOUSE) == true,
                commercialDescription = CommercialDescription.WAREHOUSE
            ),

            SelectableItem.CommercialDescriptionItem(
                id = nextId(),
                title = StringIds.commercial_type_catering_facilities,
                isSelected = mainFilter.commercialDescriptions?.contains(CommercialDescription.CATERING_FACILITIES) == true,
                commercialDescription = CommercialDescription.CATERING_FACILITIES
            ),

            SelectableItem.CommercialDescriptionItem(
                id = nextId(),
                title = StringIds.commercial_type_other,
                isSelected = mainFilter.commercialDescriptions?.contains(CommercialDescription.COMMERCIAL_PREMISES) == true,
                commercialDescription = CommercialDescription.COMMERCIAL_PREMISES
            ),
        )
    }

    /**
     * Returns null when the input is null. Otherwise each value is mapped to its localized label
     * in input order, and CollectionUtils.formatSelectedNames turns that list of names into one
     * string.
     */
    override fun getSelectedText(commercialDescription: List<CommercialDescription>?): String? {
        return commercialDescription
            ?.map {
                // This when is used as an expression and has no else branch, so it must cover
                // every CollectionDescription value. Adding a value to the enum stops compilation
                // until it gets a label here.
                when (it) {
                    CommercialDescription.SHOP -> resources.getString(StringIds.commercial_type_shop)
                    CommercialDescription.HOTEL -> resources.getString(StringIds.commercial_type_hotel)
                    CommercialDescription.OFFICE -> resources.getString(StringIds.commercial_type_office)
                    CommercialDescription.PRODUCTION -> resources.getString(StringIds.commercial_type_production)
                    CommercialDescription.WAREHOUSE -> resources.getString(StringIds.commercial_type_warehouse)
                    // COMMERCIAL_PREMISES uses the commercial_type_other label, the same one its
                    // item carries in createItems, so the list and the summary read alike.
                    CommercialDescription.COMMERCIAL_PREMISES -> resources.getString(StringIds.commercial_type_other)
                    CommercialDescription.CATERING_FACILITIES -> resources.getString(StringIds.commercial_type_catering_facilities)
                }
            }
            ?.let { CollectionUtils.formatSelectedNames(it, resources) }
    }
}
