/*
 * States the advert dialog can take: dismiss, a continue or alert message, or a call prompt.
 * DialogStateObserver maps each one to a dialog.
 */
package advert.detail

sealed class DialogState {

    class DismissDialogState : DialogState()

    sealed class MessageDialogState(open val content: DialogMessage?) : DialogState() {

        class AlertDialogState(override val content: DialogMessage?) : MessageDialogState(content)

        class ContinueDialogState(override val content: DialogMessage?) : MessageDialogState(content)
    }

    sealed class CallPromptState(val content: DialogMessage?) : DialogState() {

        /**
         * Passes its message up as content and also keeps it as content2.
         */
        class CallPromptWithMessage(val content2: DialogMessage?) : CallPromptState(content2)
    }
}
