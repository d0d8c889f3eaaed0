/*
 * Binds a rooms item to its holder. The rooms state decides which of the holder's chips go to
 * chipsView, the item's room types decide which chips are selected, and chip events send the room
 * type to consumer.b. As in the rent presenter, a stored action removes the chip listener and
 * itself.
 */
package app.rooms.type.ui

import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType

class RoomsTypePresenterImpl(private val consumer: p1.c.a.a0.v0.a<RoomsType>): RoomsTypePresenter {
    override fun a(view: RoomsTypeView, item: RoomsTypeItem, position: Int) {
        val roomsTypeHolder = view as RoomsTypeViewHolder
        val roomsTypes = item.roomsTypes
        val roomsState = item.roomsState
        // Any state not handled below leaves this list empty, so chipsView gets no chips.
        var chips: List<RoomsTypeChip> = mutableListOf()

        // With the holder's six chips, ROOMS_WITH_STUDIO drops FREE_PLAN and keeps five;
        // ROOMS_ONLY drops STUDIO and FREE_PLAN and keeps ONE_ROOM through FOUR_ROOM.
        when (roomsState) {
            RoomsState.ALL -> {
                chips = roomsTypeHolder.chips
            }
            RoomsState.ROOMS_WITH_STUDIO -> {
                chips = roomsTypeHolder.chips.filterNot { it.roomType == RoomsType.FREE_PLAN }.toList()
            }
            RoomsState.ROOMS_WITH_FREE_PLAN -> {
                chips = roomsTypeHolder.chips.filterNot { it.roomType == RoomsType.STUDIO }.toList()
            }
            RoomsState.ROOMS_ONLY -> {
                chips = roomsTypeHolder.chips.filterNot { it.roomType == RoomsType.STUDIO || it.roomType == RoomsType.FREE_PLAN }.toList()
            }
            else -> {
            }
        }

        roomsTypeHolder.chipsView.data = chips
        // A null set leaves the current selection untouched; a non-empty set clears it and then
        // selects the chips whose roomType is in the set.
        roomsTypes?.let {
            roomsTypeHolder.chipsView.clearSelection()
            // An empty set clears the selection and selects nothing.
            roomsTypeHolder.chipsView.selectItems(roomsTypeHolder.chips.filter { roomsTypes.contains(it.roomType) })
        }
        // Each bind installs a new listener object that replaces the previous one.
        roomsTypeHolder.setChipSelectListener { roomsType -> consumer.b(roomsType) }
        // p() on the holder runs this action once and then clears it; after that, chip events
        // reach no listener until the next bind.
        roomsTypeHolder.setClickAction {
            roomsTypeHolder.setChipSelectListener(null)
            roomsTypeHolder.setClickAction(null)
        }
    }
}
