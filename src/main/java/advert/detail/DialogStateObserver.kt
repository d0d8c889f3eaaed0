/*
 * Keeps the activity's single dialog field in step with the dialog states the view model emits. A
 * message state or call prompt state builds a dialog through the activity's dialogFactory and
 * stores it, but only when the field is null. Otherwise the stored dialog is shown again. A
 * dismiss state closes the dialog and clears the field, so the next state can build a new one.
 */
package advert.detail

import advert.detail.DialogState.CallPromptState
import advert.detail.DialogState.CallPromptState.CallPromptWithMessage
import advert.detail.DialogState.DismissDialogState
import advert.detail.DialogState.MessageDialogState
import advert.detail.DialogState.MessageDialogState.AlertDialogState
import advert.detail.DialogState.MessageDialogState.ContinueDialogState
import androidx.lifecycle.Observer
import app.res.StringRes
import di.resources.StringIds
import ru.talvotro.advert.advert.AdvertActivity
import unnamed.AdvertDismissAction
import unnamed.CallDialogAction

/**
 * Creates, shows again or dismisses the advert dialog for a dialog state.
 */
internal class DialogStateObserver(private val activity: AdvertActivity) : Observer<DialogState?> {

    override fun onChanged(state: DialogState?) {
        // A null state changes nothing.
        state?.let {
            when (it) {
                is MessageDialogState -> {
                    val dialog = activity.dialog
                    if (dialog == null) {
                        // A continue state gets an info dialog with a continue label. An alert
                        // state gets a titled dialog with title, message and an OK label. Each
                        // passes its own AdvertDismissAction code.
                        activity.dialog = when (it) {
                            is ContinueDialogState -> activity.dialogFactory.showInfoDialog(
                                    it.content?.message,
                                    activity.getString(StringRes.continue_string), AdvertDismissAction(0, activity)
                            )
                            is AlertDialogState -> activity.dialogFactory.showTitledDialog(
                                    it.content?.title,
                                    it.content?.message,
                                    activity.getString(StringRes.ok),
                                    null,
                                    AdvertDismissAction(1, activity),
                                    null
                            )
                        }
                    } else {
                        // The existing dialog is shown again as it is, so the content of the new
                        // state is not applied to it.
                        dialog.show()
                    }
                }
                is CallPromptState -> {
                    val dialog = activity.dialog
                    if (dialog == null) {
                        // A call prompt gets a confirm dialog with call and cancel labels, each
                        // wired to a CallDialogAction.
                        activity.dialog = when (it) {
                            is CallPromptWithMessage -> activity.dialogFactory.showConfirmDialog(
                                    it.content2?.message,
                                    activity.getString(StringIds.call),
                                    activity.getString(StringRes.cancel),
                                    CallDialogAction(0, activity),
                                    CallDialogAction(1, activity)
                            )
                        }
                    } else {
                        dialog.show()
                    }
                }
                is DismissDialogState -> {
                    activity.dialog?.dismiss()
                    // Clearing the field after the dismiss makes the next message or prompt state
                    // build a new dialog instead of showing the closed one again.
                    activity.dialog = null
                }
            }
        }
    }
}
