/*
 * Passes focus changes to the input's optional callback, dropping the view argument.
 */
package app.input.listener

import android.view.View
import ru.talvotro.design.widgets.input.BaseInputView

class FocusChangeListener(private val view: BaseInputView) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        view.focusChangeListener?.invoke(hasFocus)
    }
}
