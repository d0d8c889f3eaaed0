/*
 * Tracks one dialog in activity.dialog. A request builds the matching dialog only when none is
 * held, and a dismiss event closes and clears it. Null values match no branch and do nothing.
 */
package app.filters.adapter

import androidx.lifecycle.Observer
import app.filters.ui.DialogState
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity

/**
 * Открывает диалоги для всех типов компонентов
 */
class DialogObserver<T : DialogState?>(
    val activity: ChangeSavedSearchFiltersActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        when (value) {
            is DialogState.DialogRequest -> {
                val dialog = activity.dialog
                // While a dialog is held, any new request just re-shows it, so the new options and
                // selection are not applied.
                if (dialog == null) {
                    // This when yields a value and has no else, so a new DialogRequest subtype
                    // needs its own branch here.
                    activity.dialog = when (value) {
                        is DialogState.DialogRequest.SingleSelectRequest -> {
                            activity.singleSelectDialogFactory.show(activity, value.options, value.selection)
                        }

                        is DialogState.DialogRequest.MultiSelectRequest -> {
                            activity.multiSelectDialogFactory.show(activity, value.options, value.selection, value.optionType)
                        }

                        is DialogState.DialogRequest.TextRequest -> {
                            activity.dialogFactory.showInfoDialog(
                                value.selection?.getSubtitle(),
                                value.selection?.primaryButtonTitle ?: "",
                                DismissDialogAction(activity)
                            )
                        }
                    }
                } else dialog.show()
            }

            is DialogState.DialogDismiss -> {
                activity.dialog?.dismiss()
                // Cleared so that the next request builds a fresh dialog.
                activity.dialog = null
            }
        }
    }
}
