/*
 * Starting filter state whose only job is to pick the concrete state that matches a filter that is
 * already filled in. All of its FilterState members throw, so the owner must call nextState before
 * it uses items, rentTypeItems or updateState. nextState branches first on item type and then on
 * property type. Inside those branches it checks rental rate, object type or region. Every state
 * it returns gets the same filter and owner instances, so whatever that state does to the filter
 * changes the caller's filter too.
 */
package app.di.switchmaps

import app.filters.ui.FiltersState
import filter.state.rent.ApartmentRentDailyState
import filter.state.rent.ApartmentRentLongState
import filter.state.rent.CommercialRentState
import filter.state.rent.HouseRentDailyState
import filter.state.rent.HouseRentLongState
import filter.state.rent.RoomRentDailyState
import filter.state.rent.RoomRentLongState
import filter.state.sale.ApartmentSaleAllMskState
import filter.state.sale.ApartmentSaleAllNotMskState
import filter.state.sale.ApartmentSaleDevelopmentMskState
import filter.state.sale.ApartmentSaleDevelopmentNotMskState
import filter.state.sale.CommercialSaleState
import filter.state.sale.HouseSaleState
import filter.state.sale.PlotSaleState
import filter.state.sale.RoomSaleMskState
import p1.c.c.c.FilterItem
import app.selection.dialog.SelectableItem
import common.ui.utils.CollectionUtils
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.object_type.ObjectType

class InitialState(
    override val filter: FiltersState,
    private val stateOwner: StateOwner
) : FilterState {

    /**
     * Throws on every call, since updates are handled by the state that nextState returns.
     */
    override fun updateState() {
        throw IllegalStateException("Not supported in Initial state")
    }

    override val items: List<FilterItem>
        get() = throw IllegalStateException("Not supported in Initial state")

    override val rentTypeItems: List<SelectableItem>
        get() = throw IllegalStateException("Not supported in Initial state")

    /**
     * Builds a new state object on each call, and its constructor may rewrite the shared filter;
     * for example, ApartmentRentDailyState forces rentalRate to DAY and clears fields that belong
     * to other modes in its init.
     */
    fun nextState(): FilterState {
        // Any item type other than RENT, SALE or DEVELOPMENT reaches the else branch, and error
        // throws IllegalStateException there.
        return when (filter.itemType) {
            ItemType.RENT -> {
                when (filter.propertyType) {
                    PropertyType.APARTMENT -> {
                        // Only DAY selects the daily state; MONTH or a null rate gives the
                        // long-term state, so APARTMENT with rentalRate null yields
                        // ApartmentRentLongState.
                        if (filter.rentalRate == RentalRate.DAY) {
                            ApartmentRentDailyState(filter, stateOwner)
                        } else {
                            ApartmentRentLongState(filter, stateOwner)
                        }
                    }
                    PropertyType.ROOM -> {
                        if (filter.rentalRate == RentalRate.DAY) {
                            RoomRentDailyState(filter, stateOwner)
                        } else {
                            RoomRentLongState(filter, stateOwner)
                        }
                    }
                    PropertyType.HOUSE -> {
                        if (filter.rentalRate == RentalRate.DAY) {
                            HouseRentDailyState(filter, stateOwner)
                        } else {
                            HouseRentLongState(filter, stateOwner)
                        }
                    }
                    // Commercial rent has one state whatever the rental rate; any other property
                    // type, PLOT for example, falls back to long-term apartment rent.
                    PropertyType.COMMERCIAL -> CommercialRentState(filter, stateOwner)
                    else -> ApartmentRentLongState(filter, stateOwner)
                }
            }
            ItemType.SALE -> {
                when (filter.propertyType) {
                    PropertyType.APARTMENT -> {
                        when (filter.objectType) {
                            ObjectType.DEVELOPMENT -> {
                                // isMoscow on the filter's region chooses the Msk variant; any
                                // other region gets the NotMsk variant.
                                if (CollectionUtils.isMoscow(filter.region)) {
                                    ApartmentSaleDevelopmentMskState(filter, stateOwner)
                                } else {
                                    ApartmentSaleDevelopmentNotMskState(filter, stateOwner)
                                }
                            }
                            // A null object type is grouped with SECONDARY and ALL, so an
                            // apartment sale with no object type opens one of the All states.
                            ObjectType.SECONDARY, ObjectType.ALL, null -> {
                                if (CollectionUtils.isMoscow(filter.region)) {
                                    ApartmentSaleAllMskState(filter, stateOwner)
                                } else {
                                    ApartmentSaleAllNotMskState(filter, stateOwner)
                                }
                            }
                        }
                    }
                    // Rooms for sale always map to RoomSaleMskState; this branch does no region
                    // check.
                    PropertyType.ROOM -> RoomSaleMskState(filter, stateOwner)
                    PropertyType.HOUSE -> HouseSaleState(filter, stateOwner)
                    PropertyType.COMMERCIAL -> CommercialSaleState(filter, stateOwner)
                    // Property types not listed here fall back to
                    // ApartmentSaleDevelopmentNotMskState, whereas inside the apartment branch a
                    // missing object type leads to the All states.
                    PropertyType.PLOT -> PlotSaleState(filter, stateOwner)
                    else -> ApartmentSaleDevelopmentNotMskState(filter, stateOwner)
                }
            }
            // The development catalog ignores property type entirely.
            ItemType.DEVELOPMENT -> DevelopmentCatalogState(filter, stateOwner)
            else -> error("Incorrect state")
        }
    }

    /**
     * Returns a fixed name and not the filter contents.
     */
    override fun toString(): String = "InitialState"
}
