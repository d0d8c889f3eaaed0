/*
 * Events handled by DialogStateObserver: sorting, category and continue dialogs, and dismissal of
 * the current dialog.
 */
package app.location.di2

sealed class SingleRatingEvent {

    class DismissEvent : SingleRatingEvent()

    sealed class DialogEvent : SingleRatingEvent() {

        class SortingDialogEvent : DialogEvent()

        class CategoryDialogEvent : DialogEvent()

        class ContinueDialogEvent(val dialogData: DialogData): DialogEvent()
    }
}
