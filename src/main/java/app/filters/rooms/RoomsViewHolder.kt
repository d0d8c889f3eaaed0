/*
 * Holds the buttons widget found at ViewIds.rooms_type and one optional callback. Each
 * set...ClickListener method puts a wrapper on the matching button, and the wrapper calls the
 * given listener only when it is not null. p() runs the stored callback. RoomsTypeBinder sets that
 * callback at bind time so that it replaces the button listeners.
 */
package app.filters.rooms

import android.view.View
import app.filters.ids.ViewIds
import ru.talvotro.design.widgets.RoomsTypeButtons

class RoomsViewHolder(view: View) : p1.c.c.b.b(view), RoomsView {
    val buttons: RoomsTypeButtons = view.findViewById(ViewIds.rooms_type) as RoomsTypeButtons
    /**
     * Stays null until setCallback is called, so p() does nothing before the first bind.
     */
    private var callback: (() -> Unit)? = null

    /**
     * Passing null does not remove the button's listener; it puts on a wrapper that does nothing
     * when clicked.
     */
    fun setFourRoomClickListener(listener: (() -> Unit)?) {
        buttons.setFourRoomButtonClickListener {
            listener?.invoke()
        }
    }

    fun setFreePlanClickListener(listener: (() -> Unit)?) {
        buttons.setFreePlanButtonClickListener {
            listener?.invoke()
        }
    }

    fun setOneRoomClickListener(listener: (() -> Unit)?) {
        buttons.setOneRoomButtonClickListener {
            listener?.invoke()
        }
    }

    fun setStudioRoomClickListener(listener: (() -> Unit)?) {
        buttons.setStudioRoomButtonClickListener {
            listener?.invoke()
        }
    }

    fun setThreeRoomClickListener(listener: (() -> Unit)?) {
        buttons.setThreeRoomButtonClickListener {
            listener?.invoke()
        }
    }

    fun setTwoRoomClickListener(listener: (() -> Unit)?) {
        buttons.setTwoRoomButtonClickListener {
            listener?.invoke()
        }
    }

    override fun p() {
        if (callback != null) {
            callback!!.invoke()
        }
    }

    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }
}
