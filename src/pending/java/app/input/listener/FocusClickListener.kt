/*
 * On click, makes the edit text focusable in touch mode, requests focus for it, then performs a
 * click on it.
 */
package app.input.listener

import android.view.View
import ru.talvotro.design.widgets.input.BaseInputView

class FocusClickListener(private val view: BaseInputView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.editText.setFocusableInTouchMode(true)
        view.editText.requestFocus()
        view.editText.performClick()
    }
}
