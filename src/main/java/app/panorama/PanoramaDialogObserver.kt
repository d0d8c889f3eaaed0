/*
 * Drives the activity's single dialog from the view model's dialog states. A dismiss state closes
 * and forgets the dialog. A message state opens one through the presenter unless one already
 * exists. The activity's dialog field is the shared state that lets later emissions find the
 * current dialog.
 */
package app.panorama

import advert.detail.DialogState
import androidx.lifecycle.Observer
import app.R
import ru.talvotro.advert.panorama.PanoramaActivity
import unnamed.PanoramaFinishAction

internal class PanoramaDialogObserver(
    private val activity: PanoramaActivity

) : Observer<DialogState> {

    override fun onChanged(state: DialogState?) {
        when (state) {
            is DialogState.DismissDialogState -> {
                activity.dialog?.dismiss()
                // Cleared so that the next message state builds a new dialog instead of showing
                // this one again.
                activity.dialog = null
            }
            is DialogState.MessageDialogState -> {
                if (activity.dialog == null) {
                    activity.dialog = when (state) {
                        is DialogState.MessageDialogState.ContinueDialogState -> activity.presenter.showInfoDialog(
                            state.content?.message,
                            activity.getString(R.string.close),
                            PanoramaFinishAction(1, activity)
                        )
                        is DialogState.MessageDialogState.AlertDialogState -> activity.presenter.showInfoDialog(
                            state.content?.message,
                            activity.getString(R.string.close),
                            PanoramaFinishAction(0, activity)
                        )
                    }
                } else {
                    // When a dialog already exists, the new state's message is not applied; the
                    // existing dialog is simply shown again.
                    activity.dialog?.show()
                }
            }
        }
    }

}
