/*
 * Holds the title view and text input of one row. Text-change listeners go straight to the
 * TextInputLayout, while the one stored callback runs only from onUnbind.
 */
package app.ui.textinput

import android.view.View
import android.widget.TextView
import app.R
import p1.c.c.b.BaseViewHolder as BaseHolder
import ru.talvotro.design.TextInputLayout

class TextInputViewHolder(val view: View) : BaseHolder(view), TextInputView {

    val titleView: TextView = view.findViewById(R.id.title)
    val textInputLayout: TextInputLayout = view.findViewById(R.id.text_input)

    private var clickListener: (() -> Unit)? = null

    /**
     * Stores the callback without attaching it to any view, so it never reacts to taps.
     */
    fun setClickListener(listener: (() -> Unit)?) {
        clickListener = listener
    }

    /**
     * Passing null detaches the current text listener from the layout.
     */
    fun setTextChangeListener(listener: ((String) -> Unit)?) {
        textInputLayout.setTextInputChangeListener(listener)
    }

    override fun onUnbind() {
        clickListener?.invoke()
    }

}
