/*
 * Holds a floor row's widgets: a GroupInput with left and right fields and a checkbox. Presenters
 * install listeners through it. onUnbind runs the single stored callback, which lets each bind
 * register its own cleanup. The text setters assign straight to the GroupInput. The checkbox
 * setter wraps its listener in CheckedClickListener, which reads the box's checked state when the
 * click is handled.
 */
package filters.floor.ui

import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.CheckBox
import app.filters.ids.ViewIds
import p1.c.c.b.BaseViewHolder
import ru.talvotro.design.widgets.group_input.GroupInput

class FloorViewHolder(view: View) : BaseViewHolder(view), FloorView {

    val numericRange: GroupInput = view.findViewById(ViewIds.numeric_range)
    val isNotLastFloorButton: CheckBox = view.findViewById(ViewIds.is_not_last_floor_button)

    /**
     * Only one callback is held; setting a new one replaces the previous one.
     */
    private var unbindCallback: (() -> Unit)? = null

    init {
        // Allows only the digits 0 to 9, so no sign or separator can be typed. Empty or
        // overflowing text can still reach toIntOrNull.
        numericRange.setLeftKeyListener(DigitsKeyListener.getInstance("0123456789"))
        numericRange.setRightKeyListener(DigitsKeyListener.getInstance("0123456789"))
    }

    fun setUnbindCallback(block: (() -> Unit)?) {
        unbindCallback = block
    }

    /**
     * Does nothing when no callback is set.
     */
    override fun onUnbind() {
        unbindCallback?.invoke()
    }

    fun setLeftTextListener(
        onLeftTextChangeListener: ((String) -> Unit)?
    ) {
        numericRange.onLeftTextChangeListener = onLeftTextChangeListener
    }

    fun setRightTextListener(
        onRightTextChangeListener: ((String) -> Unit)?
    ) {
        numericRange.onRightTextChangeListener = onRightTextChangeListener
    }

    fun setNotLastFloorListener(
        notLastFloorListener: ((Boolean) -> Unit)?
    ) {
        // Always installs a new wrapper, even for null; with null, clicks toggle the box silently.
        isNotLastFloorButton.setOnClickListener(CheckedClickListener(notLastFloorListener))
    }

    /**
     * Inner class, so it can read the holder's isNotLastFloorButton.
     */
    inner class CheckedClickListener(
        private val listener: ((Boolean) -> Unit)?
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            // Reports the state after the click, for example true when an unchecked box is tapped.
            listener?.invoke(isNotLastFloorButton.isChecked)
        }
    }
}
