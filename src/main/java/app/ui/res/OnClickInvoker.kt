package app.ui.res

import android.view.View

/**
 * A class which converts a no-arg function into an OnClickListener, which is run when the
 * view is clicked.
 * The clicked view is not passed on to the function.
 */
internal class OnClickInvoker(
    private val action: () -> Unit,
    text: String,
    dismissAction: () -> Unit,
    first: Int,
    second: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // view may be null; it is ignored, so action sees no difference.
        action()
    }

}
