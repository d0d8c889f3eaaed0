/*
 * On click, empties the input's text, then calls its clear callback if one is set.
 */
package app.input.listener

import android.view.View
import ru.talvotro.design.widgets.input.BaseInputView

class ClearTextListener(private val view: BaseInputView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.editText.setText("")
        view.onClearListener?.invoke()
    }
}
