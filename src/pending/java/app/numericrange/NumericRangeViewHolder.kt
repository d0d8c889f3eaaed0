/*
 * Holds one range row's GroupInput, limiting both fields to digits, moving from left to right on
 * the IME Next action and closing the keyboard when the right field loses focus. Text listeners
 * are set and cleared through its two setters. recycleCallback, set by the presenter at bind, runs
 * on p().
 */
package app.numericrange

import android.content.Context
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import app.filters.ids.ViewIds
import p1.c.c.b.b
import ru.talvotro.design.widgets.group_input.GroupInput

class NumericRangeViewHolder(val view: View) : b(view), NumericRangeItemView {

    val groupInput = view.findViewById<GroupInput>(ViewIds.numeric_range)
    /**
     * Set on each bind; ViewResetAction clears it, so a second p() does nothing.
     */
    var recycleCallback: (() -> Unit)? = null

    init {
        // Digits only, with no sign, so typed values are never negative.
        groupInput.setLeftKeyListener(DigitsKeyListener.getInstance(ALLOWED_SYMBOLS))
        groupInput.setRightKeyListener(DigitsKeyListener.getInstance(ALLOWED_SYMBOLS))
        groupInput.setLeftInputNextFocusRightId(groupInput.rightEditTextId)
        groupInput.setLeftImeOptions(EditorInfo.IME_ACTION_NEXT)
        groupInput.setRightImeOptions(EditorInfo.IME_ACTION_DONE)

        groupInput.setLeftEditorActionListener(EditorActionListener(EditorInfo.IME_ACTION_NEXT, this))
        groupInput.setRightEditorActionListener(EditorActionListener(EditorInfo.IME_ACTION_DONE, this))

        // When the right field loses focus, this hides the keyboard for this window and clears
        // focus from the group.
        groupInput.setRightFocusChangeListener { hasFocus ->
            if (!hasFocus) {
                val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

                groupInput.clearFocus()
            }
        }

    }

    fun setLeftTextChangeListener(l: ((String) -> Unit)?) = groupInput.setOnLeftTextChangeListener(l)
    fun setRightTextChangeListener(l: ((String) -> Unit)?) = groupInput.setOnRightTextChangeListener(l)

    override fun p() {
        recycleCallback?.invoke()
    }

    // Reacts only to the IME action configured for its input field.
    class EditorActionListener(val action: Int, private val holder: NumericRangeViewHolder) : (Int, KeyEvent?) -> Unit {
        /**
         * Example: the left field's listener (NEXT) receiving DONE returns Unit and leaves the
         * field untouched.
         */
        override fun invoke(actionId: Int, keyEvent: KeyEvent?) = when (action) {
            EditorInfo.IME_ACTION_NEXT -> if (actionId == EditorInfo.IME_ACTION_NEXT) holder.groupInput.clearLeft() else Unit
            EditorInfo.IME_ACTION_DONE -> if (actionId == EditorInfo.IME_ACTION_DONE) holder.groupInput.clearRight() else Unit
            else -> Unit
        }
    }

    companion object {
        private const val ALLOWED_SYMBOLS = "0123456789"
    }

}
