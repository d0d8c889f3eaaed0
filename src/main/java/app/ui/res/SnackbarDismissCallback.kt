package app.ui.res

import com.google.android.material.snackbar.Snackbar

/**
 * A delegating snackbar callback type that invokes some ()->Unit function when the snackbar
 * is fully dismissed.
 */
internal class SnackbarDismissCallback(
    clickAction: () -> Unit,
    text: String,
    private val action: () -> Unit,
    first: Int,
    second: Int
) : Snackbar.Callback() {

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        // Fires for every dismissal event, whether swiped, timed out or replaced; event is not
        // checked.
        action()
    }

}
