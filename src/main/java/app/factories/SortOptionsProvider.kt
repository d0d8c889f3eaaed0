/*
 * Builds the sort choices for a selection dialog from the current filter state, and maps sort
 * orders back to display titles. getSortOptions branches first on item type, then on property
 * type, and then on rental rate for rentals or on object type for sale apartments. Each branch
 * returns a fixed sequence of SortItem entries, and an entry starts selected only when its order
 * equals the filter's current order. Every entry takes its id from next(), which draws on one
 * counter that all the list builders share, so ids keep rising across calls for the life of the
 * instance. After building a list, getSortOptions selects the entry with a null order if nothing
 * else matched.
 */
package app.factories

import android.content.res.Resources
import app.filters.ids.StringIds
import app.selection.dialog.SelectableItem
import app.selection.dialog.SelectableItem.SortItem
import app.filters.ui.FiltersState
import javax.inject.Inject
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.object_type.ObjectType

/**
 * Takes Android Resources through injection, but only getOrderTitle uses it to resolve text. The
 * list builders pass raw StringIds values into SortItem instead of resolved strings. It implements
 * getOrderTitle and getSortOptions from ChoiceMarker and adds public builders that can also be
 * called directly.
 */
class SortOptionsProvider @Inject
constructor(private val resources: Resources) : ChoiceMarker {

    // Source of SortItem ids. It starts at 0 and is read and advanced only through next(). Because
    // it lives on the instance, a list's ids depend on how many entries were built before it. For
    // example, a first getSortOptions call for a DEVELOPMENT filter uses ids 0 to 6, and the next
    // call starts at 7.
    private var counter: Long = 0

    // Resolves each listed order to a localized string through resources.getString. A null order,
    // Order.DEFAULT, and any other constant not listed fall to the else branch and give null, so
    // callers must handle a missing title. Because the else branch exists, a new Order constant
    // compiles without a title and silently yields null until a case is added here.
    override fun getOrderTitle(order: Order?): String? {
        return when (order) {
            // Uses the same string id as the NEWEST entry that every list in this class carries as
            // its second item.
            Order.NEWEST -> resources.getString(StringIds.sorting_newest)
            Order.PRICE_LOW -> resources.getString(StringIds.sorting_price_high)
            Order.PRICE_HIGH -> resources.getString(StringIds.sorting_price_low)
            Order.PRICE_PER_SQUARE_METER_LOW -> resources.getString(StringIds.price_per_square_meter_high)
            Order.PRICE_PER_SQUARE_METER_HIGH -> resources.getString(StringIds.price_per_square_meter_low)
            Order.FLOOR_AREA_LOW -> resources.getString(StringIds.floor_area_high)
            Order.FLOOR_AREA_HIGH -> resources.getString(StringIds.floor_area_low)
            // The AREA, PRICE_PER_CELL and RENT_GROSS_AREA cases use the same string ids as their
            // entries in the list builders. A label change for these orders must be made here and
            // in those lists.
            Order.AREA_LOW -> resources.getString(StringIds.area_low)
            Order.AREA_HIGH -> resources.getString(StringIds.area_high)
            Order.PRICE_PER_CELL_LOW -> resources.getString(StringIds.price_per_cell_low)
            Order.PRICE_PER_CELL_HIGH -> resources.getString(StringIds.price_per_cell_high)
            Order.PRICE_PER_DAY_LOW -> resources.getString(StringIds.price_per_day_high)
            Order.PRICE_PER_DAY_HIGH -> resources.getString(StringIds.price_per_day_low)
            // COMMERCIAL_RENT titles use the commercial_rent ids, while the RENT COMMERCIAL list
            // labels the same orders with the commercial_rent_price ids. Editing one set of
            // strings leaves the other unchanged.
            Order.COMMERCIAL_RENT_LOW -> resources.getString(StringIds.commercial_rent_high)
            Order.COMMERCIAL_RENT_HIGH -> resources.getString(StringIds.commercial_rent_low)
            Order.PRICE_PER_MONTH_LOW -> resources.getString(StringIds.sorting_price_per_month_high)
            Order.PRICE_PER_MONTH_HIGH -> resources.getString(StringIds.sorting_price_per_month_low)
            Order.RENT_GROSS_AREA_LOW -> resources.getString(StringIds.rent_gross_area_low)
            Order.RENT_GROSS_AREA_HIGH -> resources.getString(StringIds.rent_gross_area_high)
            // PROJECTED_COMPLETION_DATE is offered only by the DEVELOPMENT list in getSortOptions.
            Order.PROJECTED_COMPLETION_DATE -> resources.getString(StringIds.project_completion_date)
            else -> null
        }
    }

    // Eight entries: none, newest, floor area both ways, price per day both ways, and gross area
    // both ways. getSortOptions uses it for RENT HOUSE whenever the rental rate is not MONTH,
    // including a null rate. The first entry is selected when filter.order is null or DEFAULT.
    // Called directly, the result does not get the sortFirst fallback. If filter.order is
    // PRICE_LOW, for example, no entry comes back selected.
    fun dailyRentOptions(filter: FiltersState): List<SelectableItem> {
        // listOf evaluates its arguments left to right, so next() hands ids out in list order. The
        // first entry always gets the lowest id of the batch.
        return listOf(
            SortItem(next(), StringIds.selectable_item_no_data, filter.order == null || Order.DEFAULT == filter.order, null),
            SortItem(next(), StringIds.sorting_newest, Order.NEWEST == filter.order, Order.NEWEST),
            SortItem(
                next(), StringIds.floor_area_high,
                Order.FLOOR_AREA_LOW == filter.order,
                Order.FLOOR_AREA_LOW
            ),
            SortItem(
                next(), StringIds.floor_area_low,
                Order.FLOOR_AREA_HIGH == filter.order,
                Order.FLOOR_AREA_HIGH
            ),
            SortItem(
                next(), StringIds.price_per_day_high,
                Order.PRICE_PER_DAY_LOW == filter.order,
                Order.PRICE_PER_DAY_LOW
            ),
            SortItem(
                next(), StringIds.price_per_day_low,
                Order.PRICE_PER_DAY_HIGH == filter.order,
                Order.PRICE_PER_DAY_HIGH
            ),
            SortItem(
                next(), StringIds.rent_gross_area_low,
                Order.RENT_GROSS_AREA_LOW == filter.order,
                Order.RENT_GROSS_AREA_LOW
            ),
            SortItem(
                next(), StringIds.rent_gross_area_high,
                Order.RENT_GROSS_AREA_HIGH == filter.order,
                Order.RENT_GROSS_AREA_HIGH
            )
        )
    }

    // Matches dailyRentOptions entry for entry, except that the two price entries sort by price
    // per month instead of per day. getSortOptions uses it for RENT HOUSE when the rental rate is
    // MONTH.
    fun monthlyRentOptions(filter: FiltersState): List<SelectableItem> {
        // The first entry carries a null order. sortFirst relies on that entry when nothing else
        // matched.
        return listOf(
            SortItem(next(), StringIds.selectable_item_no_data, filter.order == null || Order.DEFAULT == filter.order, null),
            SortItem(next(), StringIds.sorting_newest, Order.NEWEST == filter.order, Order.NEWEST),
            SortItem(
                next(), StringIds.floor_area_high,
                Order.FLOOR_AREA_LOW == filter.order,
                Order.FLOOR_AREA_LOW
            ),
            SortItem(
                next(), StringIds.floor_area_low,
                Order.FLOOR_AREA_HIGH == filter.order,
                Order.FLOOR_AREA_HIGH
            ),
            SortItem(
                next(), StringIds.price_per_month_low,
                Order.PRICE_PER_MONTH_LOW == filter.order,
                Order.PRICE_PER_MONTH_LOW
            ),
            SortItem(
                next(), StringIds.price_per_month_high,
                Order.PRICE_PER_MONTH_HIGH == filter.order,
                Order.PRICE_PER_MONTH_HIGH
            ),
            SortItem(
                next(), StringIds.rent_gross_area_low,
                Order.RENT_GROSS_AREA_LOW == filter.order,
                Order.RENT_GROSS_AREA_LOW
            ),
            SortItem(
                next(), StringIds.rent_gross_area_high,
                Order.RENT_GROSS_AREA_HIGH == filter.order,
                Order.RENT_GROSS_AREA_HIGH
            )
        )
    }

    // Six entries: the monthly list without the gross-area pair. It uses the same string ids and
    // orders, in the same sequence, as defaultOptions, yet the two are maintained separately.
    // getSortOptions uses it for RENT ROOM when the rental rate is MONTH.
    fun compactMonthlyOptions(filter: FiltersState): List<SelectableItem> {
        return listOf(
            SortItem(next(), StringIds.selectable_item_no_data, filter.order == null || Order.DEFAULT == filter.order, null),
            SortItem(next(), StringIds.sorting_newest, Order.NEWEST == filter.order, Order.NEWEST),
            SortItem(
                next(), StringIds.floor_area_high,
                Order.FLOOR_AREA_LOW == filter.order,
                Order.FLOOR_AREA_LOW
            ),
            SortItem(
                next(), StringIds.floor_area_low,
                Order.FLOOR_AREA_HIGH == filter.order,
                Order.FLOOR_AREA_HIGH
            ),
            SortItem(
                next(), StringIds.price_per_month_low,
                Order.PRICE_PER_MONTH_LOW == filter.order,
                Order.PRICE_PER_MONTH_LOW
            ),
            SortItem(
                next(), StringIds.price_per_month_high,
                Order.PRICE_PER_MONTH_HIGH == filter.order,
                Order.PRICE_PER_MONTH_HIGH
            )
        )
    }

    // Resolves the list in a nested when and hands whatever list a branch produced to sortFirst.
    // Each call consumes fresh ids from the shared counter even when the filter has not changed,
    // so two calls with equal filters give items with different ids.
    override fun getSortOptions(filter: FiltersState): List<SelectableItem> {
        // Selects the default option when nothing is selected
        fun List<SelectableItem>.sortFirst() = apply {
            // apply returns the receiver, so the caller gets the same list object, with items
            // changed in place, not a copy.
            val selectedItems = this.filter { it.isSelected }
            // Runs only when no entry matched filter.order. Take a RENT COMMERCIAL filter whose
            // order is PRICE_PER_CELL_LOW: that list offers no such entry, every isSelected is
            // false, and the loop below selects the null-order entry.
            if (selectedItems.isEmpty()) {
                forEach {
                    // The type check is needed because the list is typed as SelectableItem and
                    // only SortItem exposes order. No list here holds a DEFAULT entry, so in
                    // practice only the first, null-order entry matches.
                    if ((it is SortItem) && (Order.DEFAULT == it.order || it.order == null)) {
                        // Sets the flag on the item object itself, which is the same instance the
                        // caller receives.
                        it.isSelected = true
                    }
                }
            }
        }
        // A null item type, or any type other than RENT, SALE and DEVELOPMENT, falls to
        // defaultOptions.
        return when (filter.itemType) {
            // Rental lists depend on property type. For APARTMENT, ROOM and HOUSE they also depend
            // on whether the rental rate is MONTH; any other rate, or null, takes the non-monthly
            // path.
            ItemType.RENT ->
                when (filter.propertyType) {
                    // A monthly apartment rental gets defaultOptions. Any other rate gets the
                    // six-entry per-day list built inline below, which has no gross-area pair.
                    PropertyType.APARTMENT ->
                        if (filter.rentalRate == RentalRate.MONTH) {
                            defaultOptions(filter)
                        } else {
                            // This inline list matches the ROOM non-monthly list entry for entry,
                            // and it is dailyRentOptions without the last two entries.
                            listOf(
                                SortItem(next(), StringIds.selectable_item_no_data, filter.order == null || Order.DEFAULT == filter.order, null),
                                SortItem(next(), StringIds.sorting_newest, Order.NEWEST == filter.order, Order.NEWEST),
                                SortItem(
                                    next(), StringIds.floor_area_high,
                                    Order.FLOOR_AREA_LOW == filter.order,
                                    Order.FLOOR_AREA_LOW
                                ),
                                SortItem(
                                    next(), StringIds.floor_area_low,
                                    Order.FLOOR_AREA_HIGH == filter.order,
                                    Order.FLOOR_AREA_HIGH
                                ),
                                SortItem(
                                    next(), StringIds.price_per_day_high,
                                    Order.PRICE_PER_DAY_LOW == filter.order,
                                    Order.PRICE_PER_DAY_LOW
                                ),
                                SortItem(
                                    next(), StringIds.price_per_day_low,
                                    Order.PRICE_PER_DAY_HIGH == filter.order,
                                    Order.PRICE_PER_DAY_HIGH
                                )
                            )
                        }
                    // A monthly room rental gets compactMonthlyOptions. Otherwise it gets the same
                    // six per-day entries as the apartment branch.
                    PropertyType.ROOM ->
                        if (filter.rentalRate == RentalRate.MONTH) {
                            compactMonthlyOptions(filter)
                        } else {
                            listOf(
                                SortItem(next(), StringIds.selectable_item_no_data, filter.order == null || Order.DEFAULT == filter.order, null),
                                SortItem(next(), StringIds.sorting_newest, Order.NEWEST == filter.order, Order.NEWEST),
                                SortItem(
                                    next(), StringIds.floor_area_high,
                                    Order.FLOOR_AREA_LOW == filter.order,
                                    Order.FLOOR_AREA_LOW
                                ),
                                SortItem(
                                    next(), StringIds.floor_area_low,
                                    Order.FLOOR_AREA_HIGH == filter.order,
                                    Order.FLOOR_AREA_HIGH
                                ),
                                SortItem(
                                    next(), StringIds.price_per_day_high,
                                    Order.PRICE_PER_DAY_LOW == filter.order,
                                    Order.PRICE_PER_DAY_LOW
                                ),
                                SortItem(
                                    next(), StringIds.price_per_day_low,
                                    Order.PRICE_PER_DAY_HIGH == filter.order,
                                    Order.PRICE_PER_DAY_HIGH
                                )
                            )
                        }
                    // A house rental is the only rental case with the RENT_GROSS_AREA entries,
                    // through the two eight-entry builders.
                    PropertyType.HOUSE ->
                        if (filter.rentalRate == RentalRate.MONTH) {
                            monthlyRentOptions(filter)
                        } else {
                            dailyRentOptions(filter)
                        }
                    // The commercial rental list ignores the rental rate. Its price pair uses the
                    // COMMERCIAL_RENT orders with the commercial_rent_price string ids.
                    PropertyType.COMMERCIAL ->
                        listOf(
                            SortItem(next(), StringIds.selectable_item_no_data, filter.order == null || Order.DEFAULT == filter.order, null),
                            SortItem(next(), StringIds.sorting_newest, Order.NEWEST == filter.order, Order.NEWEST),
                            SortItem(
                                next(), StringIds.floor_area_high,
                                Order.FLOOR_AREA_LOW == filter.order,
                                Order.FLOOR_AREA_LOW
                            ),
                            SortItem(
                                next(), StringIds.floor_area_low,
                                Order.FLOOR_AREA_HIGH == filter.order,
                                Order.FLOOR_AREA_HIGH
                            ),
                            SortItem(
                                next(), StringIds.commercial_rent_price_low,
                                Order.COMMERCIAL_RENT_LOW == filter.order,
                                Order.COMMERCIAL_RENT_LOW
                            ),
                            SortItem(
                                next(), StringIds.commercial_rent_price_high,
                                Order.COMMERCIAL_RENT_HIGH == filter.order,
                                Order.COMMERCIAL_RENT_HIGH
                            )
                        )
                    else ->
                        defaultOptions(filter)
                }
            // Sale lists branch on property type. Any property type other than APARTMENT, ROOM,
            // HOUSE, PLOT and COMMERCIAL, including null, gets defaultOptions.
            ItemType.SALE -> {
                when (filter.propertyType) {
                    PropertyType.APARTMENT -> {
                        // Both arms below build the same eight entries. A null object type, or any
                        // other value, therefore gives the same result as DEVELOPMENT, SECONDARY
                        // or ALL.
                        when (filter.objectType) {
                            // Order matters: none, newest, total price both ways, price per square
                            // meter both ways, then floor area both ways.
                            ObjectType.DEVELOPMENT, ObjectType.SECONDARY, ObjectType.ALL -> {
                                listOf(
                                    SortItem(next(), StringIds.selectable_item_no_data, filter.order == null || Order.DEFAULT == filter.order, null),
                                    SortItem(next(), StringIds.sorting_newest, Order.NEWEST == filter.order, Order.NEWEST),
                                    SortItem(next(), StringIds.sorting_price_high, Order.PRICE_LOW == filter.order, Order.PRICE_LOW),
                                    SortItem(next(), StringIds.sorting_price_low, Order.PRICE_HIGH == filter.order, Order.PRICE_HIGH),
                                    SortItem(
                                        next(), StringIds.price_per_square_meter_high,
                                        Order.PRICE_PER_SQUARE_METER_LOW == filter.order,
                                        Order.PRICE_PER_SQUARE_METER_LOW
                                    ),
                                    SortItem(
                                        next(), StringIds.price_per_square_meter_low,
                                        Order.PRICE_PER_SQUARE_METER_HIGH == filter.order,
                                        Order.PRICE_PER_SQUARE_METER_HIGH
                                    ),
                                    SortItem(
                                        next(), StringIds.floor_area_high,
                                        Order.FLOOR_AREA_LOW == filter.order,
                                        Order.FLOOR_AREA_LOW
                                    ),
                                    SortItem(
                                        next(), StringIds.floor_area_low,
                                        Order.FLOOR_AREA_HIGH == filter.order,
                                        Order.FLOOR_AREA_HIGH
                                    )
                                )
                            }
                            else ->
                                listOf(
                                    SortItem(next(), StringIds.selectable_item_no_data, filter.order == null || Order.DEFAULT == filter.order, null),
                                    SortItem(next(), StringIds.sorting_newest, Order.NEWEST == filter.order, Order.NEWEST),
                                    SortItem(next(), StringIds.sorting_price_high, Order.PRICE_LOW == filter.order, Order.PRICE_LOW),
                                    SortItem(next(), StringIds.sorting_price_low, Order.PRICE_HIGH == filter.order, Order.PRICE_HIGH),
                                    SortItem(
                                        next(), StringIds.price_per_square_meter_high,
                                        Order.PRICE_PER_SQUARE_METER_LOW == filter.order,
                                        Order.PRICE_PER_SQUARE_METER_LOW
                                    ),
                                    SortItem(
                                        next(), StringIds.price_per_square_meter_low,
                                        Order.PRICE_PER_SQUARE_METER_HIGH == filter.order,
                                        Order.PRICE_PER_SQUARE_METER_HIGH
                                    ),
                                    SortItem(
                                        next(), StringIds.floor_area_high,
                                        Order.FLOOR_AREA_LOW == filter.order,
                                        Order.FLOOR_AREA_LOW
                                    ),
                                    SortItem(
                                        next(), StringIds.floor_area_low,
                                        Order.FLOOR_AREA_HIGH == filter.order,
                                        Order.FLOOR_AREA_HIGH
                                    )
                                )
                        }
                    }
                    // A sale room reuses exactly the apartment sale entries.
                    PropertyType.ROOM -> {
                        listOf(
                            SortItem(next(), StringIds.selectable_item_no_data, filter.order == null || Order.DEFAULT == filter.order, null),
                            SortItem(next(), StringIds.sorting_newest, Order.NEWEST == filter.order, Order.NEWEST),
                            SortItem(next(), StringIds.sorting_price_high, Order.PRICE_LOW == filter.order, Order.PRICE_LOW),
                            SortItem(next(), StringIds.sorting_price_low, Order.PRICE_HIGH == filter.order, Order.PRICE_HIGH),
                            SortItem(
                                next(), StringIds.price_per_square_meter_high,
                                Order.PRICE_PER_SQUARE_METER_LOW == filter.order,
                                Order.PRICE_PER_SQUARE_METER_LOW
                            ),
                            SortItem(
                                next(), StringIds.price_per_square_meter_low,
                                Order.PRICE_PER_SQUARE_METER_HIGH == filter.order,
                                Order.PRICE_PER_SQUARE_METER_HIGH
                            ),
                            SortItem(
                                next(), StringIds.floor_area_high,
                                Order.FLOOR_AREA_LOW == filter.order,
                                Order.FLOOR_AREA_LOW
                            ),
                            SortItem(
                                next(), StringIds.floor_area_low,
                                Order.FLOOR_AREA_HIGH == filter.order,
                                Order.FLOOR_AREA_HIGH
                            )
                        )
                    }
                    // A sale house has ten entries. It inserts the AREA_LOW and AREA_HIGH pair
                    // between the price-per-square-meter and floor-area pairs, so it is the only
                    // list with AREA orders.
                    PropertyType.HOUSE -> {
                        listOf(
                            SortItem(next(), StringIds.selectable_item_no_data, filter.order == null || Order.DEFAULT == filter.order, null),
                            SortItem(next(), StringIds.sorting_newest, Order.NEWEST == filter.order, Order.NEWEST),
                            SortItem(next(), StringIds.sorting_price_high, Order.PRICE_LOW == filter.order, Order.PRICE_LOW),
                            SortItem(next(), StringIds.sorting_price_low, Order.PRICE_HIGH == filter.order, Order.PRICE_HIGH),
                            SortItem(
                                next(), StringIds.price_per_square_meter_high,
                                Order.PRICE_PER_SQUARE_METER_LOW == filter.order,
                                Order.PRICE_PER_SQUARE_METER_LOW
                            ),
                            SortItem(
                                next(), StringIds.price_per_square_meter_low,
                                Order.PRICE_PER_SQUARE_METER_HIGH == filter.order,
                                Order.PRICE_PER_SQUARE_METER_HIGH
                            ),
                            SortItem(
                                next(), StringIds.area_low,
                                Order.AREA_LOW == filter.order,
                                Order.AREA_LOW
                            ),
                            SortItem(
                                next(), StringIds.area_high,
                                Order.AREA_HIGH == filter.order,
                                Order.AREA_HIGH
                            ),
                            SortItem(
                                next(), StringIds.floor_area_high,
                                Order.FLOOR_AREA_LOW == filter.order,
                                Order.FLOOR_AREA_LOW
                            ),
                            SortItem(
                                next(), StringIds.floor_area_low,
                                Order.FLOOR_AREA_HIGH == filter.order,
                                Order.FLOOR_AREA_HIGH
                            )
                        )
                    }
                    // A sale plot has six entries. After total price come the PRICE_PER_CELL
                    // orders, with no area or floor-area entries.
                    PropertyType.PLOT -> {
                        listOf(
                            SortItem(next(), StringIds.selectable_item_no_data, filter.order == null || Order.DEFAULT == filter.order, null),
                            SortItem(next(), StringIds.sorting_newest, Order.NEWEST == filter.order, Order.NEWEST),
                            SortItem(next(), StringIds.sorting_price_high, Order.PRICE_LOW == filter.order, Order.PRICE_LOW),
                            SortItem(next(), StringIds.sorting_price_low, Order.PRICE_HIGH == filter.order, Order.PRICE_HIGH),
                            SortItem(
                                next(), StringIds.price_per_cell_low,
                                Order.PRICE_PER_CELL_LOW == filter.order,
                                Order.PRICE_PER_CELL_LOW
                            ),
                            SortItem(
                                next(), StringIds.price_per_cell_high,
                                Order.PRICE_PER_CELL_HIGH == filter.order,
                                Order.PRICE_PER_CELL_HIGH
                            )
                        )
                    }
                    // A sale commercial property has the same orders as the apartment sale list.
                    // Its floor-area entries, however, are labelled with the rent_floor_area
                    // string ids, so changes to those strings show up here.
                    PropertyType.COMMERCIAL -> {
                        listOf(
                            SortItem(next(), StringIds.selectable_item_no_data, filter.order == null || Order.DEFAULT == filter.order, null),
                            SortItem(next(), StringIds.sorting_newest, Order.NEWEST == filter.order, Order.NEWEST),
                            SortItem(next(), StringIds.sorting_price_high, Order.PRICE_LOW == filter.order, Order.PRICE_LOW),
                            SortItem(next(), StringIds.sorting_price_low, Order.PRICE_HIGH == filter.order, Order.PRICE_HIGH),
                            SortItem(
                                next(), StringIds.price_per_square_meter_high,
                                Order.PRICE_PER_SQUARE_METER_LOW == filter.order,
                                Order.PRICE_PER_SQUARE_METER_LOW
                            ),
                            SortItem(
                                next(), StringIds.price_per_square_meter_low,
                                Order.PRICE_PER_SQUARE_METER_HIGH == filter.order,
                                Order.PRICE_PER_SQUARE_METER_HIGH
                            ),
                            SortItem(
                                next(), StringIds.rent_floor_area_high,
                                Order.FLOOR_AREA_LOW == filter.order,
                                Order.FLOOR_AREA_LOW
                            ),
                            SortItem(
                                next(), StringIds.rent_floor_area_low,
                                Order.FLOOR_AREA_HIGH == filter.order,
                                Order.FLOOR_AREA_HIGH
                            )
                        )
                    }
                    else ->
                        defaultOptions(filter)
                }
            }
            // A development ignores property type and object type. It offers seven entries ending
            // with PROJECTED_COMPLETION_DATE, and no area entries.
            ItemType.DEVELOPMENT -> {
                listOf(
                    SortItem(next(), StringIds.selectable_item_no_data, filter.order == null || Order.DEFAULT == filter.order, null),
                    SortItem(next(), StringIds.sorting_newest, Order.NEWEST == filter.order, Order.NEWEST),
                    SortItem(next(), StringIds.sorting_price_high, Order.PRICE_LOW == filter.order, Order.PRICE_LOW),
                    SortItem(next(), StringIds.sorting_price_low, Order.PRICE_HIGH == filter.order, Order.PRICE_HIGH),
                    SortItem(
                        next(), StringIds.price_per_square_meter_high,
                        Order.PRICE_PER_SQUARE_METER_LOW == filter.order,
                        Order.PRICE_PER_SQUARE_METER_LOW
                    ),
                    SortItem(
                        next(), StringIds.price_per_square_meter_low,
                        Order.PRICE_PER_SQUARE_METER_HIGH == filter.order,
                        Order.PRICE_PER_SQUARE_METER_HIGH
                    ),
                    SortItem(
                        next(), StringIds.project_completion_date,
                        Order.PROJECTED_COMPLETION_DATE == filter.order,
                        Order.PROJECTED_COMPLETION_DATE
                    )
                )
            }
            else ->
                defaultOptions(filter)
        }.sortFirst()
    }

    // The fallback list for unknown item or property types and for monthly apartment rentals. Like
    // the other public builders, when called directly it returns the raw selection flags without
    // the sortFirst fallback.
    fun defaultOptions(filter: FiltersState) =
        listOf(
            SortItem(next(), StringIds.selectable_item_no_data, filter.order == null || Order.DEFAULT == filter.order, null),
            SortItem(next(), StringIds.sorting_newest, Order.NEWEST == filter.order, Order.NEWEST),
            SortItem(
                next(), StringIds.floor_area_high,
                Order.FLOOR_AREA_LOW == filter.order,
                Order.FLOOR_AREA_LOW
            ),
            SortItem(
                next(), StringIds.floor_area_low,
                Order.FLOOR_AREA_HIGH == filter.order,
                Order.FLOOR_AREA_HIGH
            ),
            SortItem(
                next(), StringIds.price_per_month_low,
                Order.PRICE_PER_MONTH_LOW == filter.order,
                Order.PRICE_PER_MONTH_LOW
            ),
            SortItem(
                next(), StringIds.price_per_month_high,
                Order.PRICE_PER_MONTH_HIGH == filter.order,
                Order.PRICE_PER_MONTH_HIGH
            )
        )

    // Hands out item ids one at a time. Every SortItem built anywhere in this class takes exactly
    // one value.
    fun next(): Long {
        // The post-increment returns the current value before advancing it. The first call returns
        // 0, the second 1, and so on. A SALE HOUSE list alone advances the counter by 10.
        return counter++
    }
}
