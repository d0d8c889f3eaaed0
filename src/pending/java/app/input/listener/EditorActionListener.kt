/*
 * Forwards editor actions to the input's optional callback and returns false. The action is then
 * not consumed, so the default handling still runs.
 */
package app.input.listener

import android.view.KeyEvent
import android.widget.TextView
import ru.talvotro.design.widgets.input.BaseInputView

class EditorActionListener(private val view: BaseInputView) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        view.editorActionListener?.invoke(actionId, event)

        return false
    }
}
