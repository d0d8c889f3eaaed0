/*
 * Holds a titled text input row. It calls inputView.a() on the IME done action and hides the
 * keyboard when the input loses focus, and it has setters through which the delegate attaches a
 * text listener and a retry action that p() runs.
 */
package ui.input.text

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.filters.R
import ru.talvotro.design.widgets.input.InputView

class TextInputViewHolder(val view: View) : p1.c.c.b.b(view), TextInputView {

    val inputView: InputView = view.findViewById(R.id.text_input)

    val titleView: TextView = view.findViewById(R.id.title)

    private var retryAction: (() -> Unit)? = null

    init {
        // Only IME_ACTION_DONE is handled; any other action does nothing here.
        inputView.setEditorActionListener { actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                inputView.a()
            }
        }

        // Hide the keyboard once the input loses focus
        inputView.setFocusChangeListener {
            if(!it) {
                val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

                // Focus is cleared after the keyboard is hidden, so the input is no longer
                // focused.
                inputView.clearFocus()
            }
        }
    }

    fun setRetryAction(v: (() -> Unit)?) {
        this.retryAction = v
    }

    /**
     * Null is passed straight through to the InputView.
     */
    fun setTextChangeListener(l: ((String) -> Unit)?) {
        inputView.setOnTextChangeListener(l)
    }

    override fun p() {
        retryAction?.invoke()
    }
}
