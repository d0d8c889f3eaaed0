/*
 * Applies a TextFormatter to each edit. onTextChanged computes a FormatResult from the change, and
 * afterTextChanged passes its text to the listener. It then writes that text into the Editable and
 * places the cursor.
 */
package app.input.mask

import android.text.Editable
import android.text.Selection
import app.ui.res.TextWatcherAdapter as d0
import kotlin.math.max
import kotlin.math.min

class MaskTextWatcher(private val formatter: TextFormatter, private val textChangeListener: (String) -> Unit) : d0() {

    private var isUpdating = false
    private var result: FormatResult? = null

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (isUpdating) {
            return
        }

        result = formatter.format(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable) {
        if (isUpdating) {
            return
        }

        result?.let {
            textChangeListener(it.value.toString())

            // replace fires these callbacks again, and the flag makes them return early so
            // formatting is not rerun on its own output.
            isUpdating = true
            s.replace(0, s.length, it.value)
            // The cursor is clamped to 0..length of the new text.
            Selection.setSelection(s, max(0, min(it.cursorPosition, s.length)))
            isUpdating = false
        }
    }
}
