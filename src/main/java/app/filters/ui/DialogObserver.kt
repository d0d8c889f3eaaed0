/*
 * Shows and dismisses the filter screen's single dialog in response to DialogState values, keeping
 * the current one in activity.dialog. A request builds a dialog only when none is stored. Single
 * and multi-select requests go to their factories with options and texts, and a text request
 * becomes an info dialog. A dismiss closes the stored dialog. Null and other values are ignored.
 */
package app.filters.ui

import androidx.lifecycle.Observer
import ru.talvotro.filters.all_filters.FiltersActivity

class DialogObserver<T> (private val activity: FiltersActivity): Observer<Any?> {
    override fun onChanged(o: Any?) {
        (o as DialogState?)?.also { passedState ->
            if (passedState is DialogState.DialogRequest) {
                if (activity.dialog == null) {
                    val created = when (passedState) {
                        is DialogState.DialogRequest.SingleSelectRequest -> {
                            // we send options and header title
                            activity.singleSelectDialogFactory.show(
                                activity, passedState.options, passedState.selection
                            )
                        }

                        is DialogState.DialogRequest.MultiSelectRequest -> {
                            activity.multiSelectDialogFactory.show(
                                activity,
                                passedState.options,
                                passedState.selection,
                                passedState.optionType
                            )
                        }

                        is DialogState.DialogRequest.TextRequest -> {
                            // With no texts the title is null and the button label falls back to
                            // an empty string.
                            activity.dialogFactory.showInfoDialog(
                                passedState.selection?.title,
                                passedState.selection?.primaryButtonTitle
                                    ?: "",
                                DismissDialogAction(activity)
                            )
                        }
                    }
                    activity.dialog = created
                } else {
                    // While a dialog is stored, a new request only re-shows it, and the new
                    // request's options and texts are dropped.
                    activity.dialog?.show()
                }
            } else if (passedState is DialogState.DialogDismiss) {
                activity.dialog?.dismiss()
                // Clearing the reference lets the next request build a new dialog instead of
                // re-showing the dismissed one.
                activity.dialog = null
            }
        }
    }
}
