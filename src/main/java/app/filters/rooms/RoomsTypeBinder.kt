/*
 * Draws one rooms-filter row from a RoomsItem and passes button clicks on as RoomsType values. On
 * each bind it first sets all six buttons to disabled and shows the four numbered buttons. Then
 * roomsState decides whether the studio and free-plan buttons show, and roomTypes decides which
 * buttons are turned back on. Each button's click listener calls consumer.b with its type. It also
 * stores a callback on the holder, which RoomsViewHolder.p() runs, to replace those listeners.
 */
package app.filters.rooms

import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType

class RoomsTypeBinder(private val consumer: p1.c.a.a0.v0.a<RoomsType>) : RoomsListPresenter {

    /**
     * The view must be a RoomsViewHolder, because the cast below throws for any other type.
     */
    override fun a(view: RoomsView, item: RoomsItem, position: Int) {
        val roomTypes = item.roomTypes
        val roomsState = item.roomsState
        val holder = view as RoomsViewHolder
        // Turning every button off first means a reused holder keeps nothing from the last item it
        // showed; only the types in roomTypes are turned back on below.
        holder.buttons.setOneRoomButtonEnabled(false)
        holder.buttons.setTwoRoomButtonEnabled(false)
        holder.buttons.setThreeRoomButtonEnabled(false)
        holder.buttons.setFourRoomButtonEnabled(false)
        holder.buttons.setStudioRoomButtonEnabled(false)
        holder.buttons.setFreePlanButtonEnabled(false)
        holder.buttons.setOneRoomButtonVisible(true)
        holder.buttons.setTwoRoomButtonVisible(true)
        holder.buttons.setThreeRoomButtonVisible(true)
        holder.buttons.setFourRoomButtonVisible(true)

        // For example, ROOMS_WITH_STUDIO shows the studio button and hides free plan. Any other
        // value goes to the empty else branch and leaves both as this holder last had them.
        when (roomsState) {
            RoomsState.ALL -> {
                holder.buttons.setStudioRoomButtonVisible(true)
                holder.buttons.setFreePlanButtonVisible(true)
            }
            RoomsState.ROOMS_WITH_STUDIO -> {
                holder.buttons.setStudioRoomButtonVisible(true)
                holder.buttons.setFreePlanButtonVisible(false)
            }
            RoomsState.ROOMS_WITH_FREE_PLAN -> {
                holder.buttons.setStudioRoomButtonVisible(false)
                holder.buttons.setFreePlanButtonVisible(true)
            }
            RoomsState.ROOMS_ONLY -> {
                holder.buttons.setStudioRoomButtonVisible(false)
                holder.buttons.setFreePlanButtonVisible(false)
            }
            else -> { }
        }

        // A null set leaves all six disabled. For {ONE_ROOM, STUDIO}, just those two are enabled,
        // and STUDIO is enabled even when roomsState hides that button.
        if (roomTypes != null) {
            for (type in roomTypes) {
                when (type) {
                    RoomsType.ONE_ROOM -> holder.buttons.setOneRoomButtonEnabled(true)
                    RoomsType.TWO_ROOM -> holder.buttons.setTwoRoomButtonEnabled(true)
                    RoomsType.THREE_ROOM -> holder.buttons.setThreeRoomButtonEnabled(true)
                    RoomsType.FOUR_ROOM -> holder.buttons.setFourRoomButtonEnabled(true)
                    RoomsType.STUDIO -> holder.buttons.setStudioRoomButtonEnabled(true)
                    RoomsType.FREE_PLAN -> holder.buttons.setFreePlanButtonEnabled(true)
                    else -> { }
                }
            }
        }

        // These listeners are set even on disabled buttons; each click sends its own fixed
        // RoomsType to consumer.b.
        holder.buttons.setOneRoomButtonClickListener { consumer.b(RoomsType.ONE_ROOM) }
        holder.buttons.setTwoRoomButtonClickListener { consumer.b(RoomsType.TWO_ROOM) }
        holder.buttons.setThreeRoomButtonClickListener { consumer.b(RoomsType.THREE_ROOM) }
        holder.buttons.setFourRoomButtonClickListener { consumer.b(RoomsType.FOUR_ROOM) }
        holder.buttons.setStudioRoomButtonClickListener { consumer.b(RoomsType.STUDIO) }
        holder.buttons.setFreePlanButtonClickListener { consumer.b(RoomsType.FREE_PLAN) }

        // On unbind, drop all click listeners and this callback itself
        holder.setCallback {
            // These wrappers run the null listener as a no-op. Clearing the callback last makes a
            // second p() call do nothing.
            holder.setOneRoomClickListener(null)
            holder.setTwoRoomClickListener(null)
            holder.setThreeRoomClickListener(null)
            holder.setFourRoomClickListener(null)
            holder.setStudioRoomClickListener(null)
            holder.setFreePlanClickListener(null)
            holder.setCallback(null)
        }

    }
}
