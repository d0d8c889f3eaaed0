/*
 * Reacts to SingleRatingEvent values by building, reshowing or dismissing the one dialog kept in
 * activity.dialog. Category and sorting events build a select dialog from the enum labels, with
 * the view model's current value preselected and a listener that writes the choice back. A
 * continue event builds an info dialog titled from its DialogData. Once activity.dialog is set,
 * any later dialog event calls show() on that same dialog instead of building a new one, and only
 * a DismissEvent clears the field.
 */
package app.location.di2

import androidx.lifecycle.Observer
import app.ui.DialogFactory
import ru.talvotro.design.R as design_R
import app.reviews.R
import ru.talvotro.reviews.single_rating.SingleRatingActivity
import ru.talvotro.reviews.single_rating.model.Category
import ru.talvotro.reviews.single_rating.model.Sorting

internal class DialogStateObserver<T>(private val activity: SingleRatingActivity) : Observer<T> {

    override fun onChanged(event: T) {
        // Branches are tested in order; a value matching none of them is ignored.
        if (event is SingleRatingEvent.DialogEvent.CategoryDialogEvent) {
            activity.dialog.run {
                if (this == null) {
                    // dialogCreator is cast to DialogFactory to reach showSelectDialog; a
                    // dialogCreator of another type makes this cast throw ClassCastException.
                    activity.dialog = (activity.dialogCreator as DialogFactory).showSelectDialog(
                        titleString = activity.getString(R.string.category),
                        items = Category.values().map { it.label },
                        primaryButtonText = activity.getString(R.string.save),
                        secondaryButtonText = activity.getString(design_R.string.cancel),
                        currentItem = activity.viewModel.category.label,
                        selectedItemConsumer = CategorySelectListener(activity)
                    )
                } else {
                    show()
                }
            }
        } else if (event is SingleRatingEvent.DialogEvent.SortingDialogEvent) {
            activity.dialog.run {
                if (this == null) {
                    activity.dialog = (activity.dialogCreator as DialogFactory).showSelectDialog(
                        titleString = activity.getString(R.string.sorting),
                        items = Sorting.values().map { it.label },
                        primaryButtonText = activity.getString(R.string.save),
                        secondaryButtonText = activity.getString(design_R.string.cancel),
                        currentItem = activity.viewModel.sorting.label,
                        selectedItemConsumer = SortingSelectAction(activity)
                    )
                } else {
                    show()
                }
            }
        } else if (event is SingleRatingEvent.DismissEvent) {
            // Clearing the field after dismissing lets the next dialog event build a fresh dialog
            // instead of reshowing this one.
            activity.dialog?.dismiss()
            activity.dialog = null
        } else if (event is SingleRatingEvent.DialogEvent.ContinueDialogEvent) {
            activity.dialog.run {
                if (this == null) {
                    // The info dialog's ok button runs DismissDialogAction.
                    activity.dialog = activity.dialogCreator.showInfoDialog(
                        titleString = event.dialogData.title,
                        okButtonText = activity.getString(design_R.string.continue_string),
                        okButtonListener = DismissDialogAction(activity),
                    )
                } else {
                    show()
                }
            }
        }
    }
}
