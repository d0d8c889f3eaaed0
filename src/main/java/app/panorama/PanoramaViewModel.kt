/*
 * Holds the panorama dialog state as LiveData that PanoramaDialogObserver renders: showMessage
 * emits a continue-type message and hide emits a dismiss. Both assign value directly, so they must
 * be called on the main thread.
 */
package app.panorama

import advert.detail.DialogMessage
import advert.detail.DialogState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PanoramaViewModel : ViewModel() {

    val state = MutableLiveData<DialogState>()

    fun showMessage(text: CharSequence) {
        state.value = DialogState.MessageDialogState.ContinueDialogState(
            content = DialogMessage(
                message = text
            )
        )
    }

    fun hide() {
        state.value = DialogState.DismissDialogState()
    }

}
