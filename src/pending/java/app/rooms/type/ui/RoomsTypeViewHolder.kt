/*
 * Finds the chips widget and builds this row's six room-type chips from string resources. It keeps
 * one optional action that p() runs and turns chip events into RoomsType callbacks for the
 * presenter.
 */
package app.rooms.type.ui

import android.view.View
import app.filters.ids.ViewIds
import app.res.StringRes
import com.fenrozo.android.lib.design.chips.Chips
import ru.talvotro.design.widgets.chips_diff_size.ChipsDiffSize
import ru.talvotro.filters.adapter.rooms_type.RoomsType

class RoomsTypeViewHolder(val view: View) : p1.c.c.b.b(view), RoomsTypeView {
    val chipsView: ChipsDiffSize = view.findViewById(ViewIds.roomsType)
    /**
     * The order is fixed: STUDIO, ONE_ROOM to FOUR_ROOM, then FREE_PLAN. The presenter filters
     * this list by state and matches selections against it.
     */
    val chips: MutableList<RoomsTypeChip> = mutableListOf(
            RoomsTypeChip(view.context.getString(StringRes.rooms_type_studio), RoomsType.STUDIO),
            RoomsTypeChip(view.context.getString(StringRes.rooms_type_one), RoomsType.ONE_ROOM),
            RoomsTypeChip(view.context.getString(StringRes.rooms_type_two), RoomsType.TWO_ROOM),
            RoomsTypeChip(view.context.getString(StringRes.rooms_type_three), RoomsType.THREE_ROOM),
            RoomsTypeChip(view.context.getString(StringRes.rooms_type_four), RoomsType.FOUR_ROOM),
            RoomsTypeChip(view.context.getString(StringRes.free_plan), RoomsType.FREE_PLAN))

    private var clickAction: (() -> Unit)? = null

    override fun p() {
        clickAction?.invoke()
    }

    fun setClickAction(action: (() -> Unit)?) {
        clickAction = action
    }

    /**
     * Passing null still installs an object whose callbacks do nothing, rather than removing it.
     */
    fun setChipSelectListener(listener: ((RoomsType) -> Unit)?) {
        chipsView.setChipsSelectedListener(object : Chips.d {
            // Chips of any other type are ignored.
            override fun a(chipItem: p1.c.a.u.a.j.a) {
                if (chipItem is RoomsTypeChip) {
                    listener?.invoke(chipItem.roomType)
                }
            }

            // This forwards exactly what a does, so the listener cannot tell which of the two
            // callbacks fired.
            override fun b(chipItem: p1.c.a.u.a.j.a) {
                if (chipItem is RoomsTypeChip) {
                    listener?.invoke(chipItem.roomType)
                }
            }
        })
    }
}
