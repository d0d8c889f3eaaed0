/*
 * A function object that, when invoked, calls InputView.notifyClearListener for the held view.
 */
package app.input.listener

import ru.talvotro.design.widgets.input.InputView

class InputViewRunnable(private val view: InputView) : () -> Unit {
    override fun invoke() {
        InputView.notifyClearListener(view)
    }
}
