/*
 * Acts as a state that supports none of the CatalogState methods: each one throws
 * IllegalStateException. Its single working method, createState, maps the filter to a concrete
 * state. The mapping reads itemType first, then propertyType, then rentalRate for rents, or
 * objectType and region for apartment sales. Every state it builds gets this instance's filter and
 * owner.
 */
package app.filters.switchmap

import p1.c.c.c.FilterItem
import app.filter.state.rent.ApartmentRentDailyState
import app.filter.state.rent.ApartmentRentLongState
import app.filter.state.rent.CommercialRentState
import app.filters.switchmap.HouseRentDailyState as DailyRentState
import app.filter.state.rent.HouseRentLongState
import app.filter.state.rent.RoomRentDailyState
import app.filter.state.rent.RoomRentLongState
import app.filter.state.ApartmentSaleAllMskState
import app.filter.state.ApartmentSaleAllNotMskState
import app.filter.state.ApartmentSaleDevelopmentMskState
import app.filter.state.ApartmentSaleDevelopmentNotMskState
import app.filter.state.CommercialSaleState
import app.filter.state.HouseSaleState
import app.filter.state.PlotSaleState
import app.filter.state.RoomSaleState
import app.selection.dialog.SelectableItem
import app.filters.ui.FiltersState
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.object_type.ObjectType
import common.ui.utils.CollectionUtils

class InitialCatalogState(
    override var filter: FiltersState,
    private val stateOwner: CatalogStateOwner
) : CatalogState {
    override fun start() {
        throw java.lang.IllegalStateException("Not supported in Initial state")
    }

    override fun getParams(): List<FilterItem> {
            throw java.lang.IllegalStateException("Not supported in Initial state")
        }

    override fun getRentOptions(): List<SelectableItem> {
            throw java.lang.IllegalStateException("Not supported in Initial state")
        }

    override fun getUnusedOptions(): List<SelectableItem> {
            throw java.lang.IllegalStateException("Not supported in Initial state")
        }

    override fun getMaterialOptions(): List<SelectableItem> {
            throw java.lang.IllegalStateException("Not supported in Initial state")
        }

    override fun resume() {
        throw java.lang.IllegalStateException("Not supported in Initial state")
    }

    override fun getSortingOptions(): List<SelectableItem> {
            throw java.lang.IllegalStateException("Not supported in Initial state")
        }

    override fun toString(): String {
        return "InitialState"
    }

    /**
     * Builds the state but does not call setState, so installing the result is up to the caller.
     * An itemType outside DEVELOPMENT, RENT and SALE, null included, throws IllegalStateException.
     * Constructing DevelopmentCatalogState rewrites filter in its init.
     */
    fun createState(): CatalogState {
        val itemType: ItemType? = filter.itemType
        return when (itemType) {
            ItemType.DEVELOPMENT -> DevelopmentCatalogState(filter, stateOwner)
            // For rents, APARTMENT, HOUSE and ROOM pick the long state only when rentalRate is
            // MONTH; any other rate, null included, picks the daily one. COMMERCIAL has a single
            // state. Every other property type, null included, falls back to
            // ApartmentRentLongState.
            ItemType.RENT -> when (filter.propertyType) {
                PropertyType.APARTMENT -> if (filter.rentalRate === RentalRate.MONTH) ApartmentRentLongState(
                    filter,
                    stateOwner
                ) else ApartmentRentDailyState(filter, stateOwner)

                PropertyType.COMMERCIAL -> CommercialRentState(filter, stateOwner)
                // DailyRentState is the import alias of HouseRentDailyState from this package.
                PropertyType.HOUSE -> if (filter.rentalRate === RentalRate.MONTH) HouseRentLongState(
                    filter,
                    stateOwner
                ) else DailyRentState(filter, stateOwner)

                PropertyType.ROOM -> if (filter.rentalRate === RentalRate.MONTH) RoomRentLongState(
                    filter,
                    stateOwner
                ) else RoomRentDailyState(filter, stateOwner)

                else -> ApartmentRentLongState(filter, stateOwner)
            }

            // For sales, each property type maps to one state, and APARTMENT is refined further by
            // createApartmentSaleState. Any other or null propertyType yields
            // ApartmentSaleDevelopmentNotMskState without checking the region.
            ItemType.SALE -> {
                when (filter.propertyType) {
                    PropertyType.APARTMENT -> createApartmentSaleState()
                    PropertyType.COMMERCIAL -> CommercialSaleState(filter, stateOwner)
                    PropertyType.HOUSE -> HouseSaleState(filter, stateOwner)
                    PropertyType.PLOT -> PlotSaleState(filter, stateOwner)
                    PropertyType.ROOM -> RoomSaleState(filter, stateOwner)
                    else -> ApartmentSaleDevelopmentNotMskState(filter, stateOwner)
                }
            }

            else -> throw IllegalStateException("Incorrect state")
        }
    }

    /**
     * Only ObjectType.DEVELOPMENT returns early with a development state; SECONDARY, ALL and null
     * fall through to the all-apartments states. Both outcomes split on
     * CollectionUtils.isMoscowRegion(filter.region): true picks the Msk class, false the NotMsk
     * one. Example: a null objectType with a region for which isMoscowRegion is false gives
     * ApartmentSaleAllNotMskState.
     */
    private fun createApartmentSaleState(): CatalogState {
        when (filter.objectType) {
            ObjectType.SECONDARY -> {
            }
            ObjectType.DEVELOPMENT -> return if (CollectionUtils.isMoscowRegion(filter.region))
                ApartmentSaleDevelopmentMskState(
                    filter, stateOwner
                )
            else ApartmentSaleDevelopmentNotMskState(filter, stateOwner)

            ObjectType.ALL -> {
            }
            null -> {
            }
        }
        return if (CollectionUtils.isMoscowRegion(filter.region))
            ApartmentSaleAllMskState(
                filter, stateOwner
            ) else ApartmentSaleAllNotMskState(filter, stateOwner)
    }

}
