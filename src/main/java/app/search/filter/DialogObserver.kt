/*
 * Keeps at most one dialog in fragment.dialog and drives it from DialogEvent values. Hide
 * dismisses the dialog and forgets it. A DialogState either builds and stores the matching dialog
 * or, if one is already held, shows that one again. Each built dialog routes its buttons back into
 * the fragment's view model. A null event is ignored.
 */
package app.search.filter

import androidx.lifecycle.Observer
import app.realty.filters.R as core_R
import app.client.filters.R
import app.ui.DialogCreator

class DialogObserver(private val fragment: MainFiltersFragment) : Observer<DialogEvent?> {
    override fun onChanged(event: DialogEvent?) {
        when (event) {
            is DialogEvent.Hide -> {
                fragment.dialog?.dismiss()
                fragment.dialog = null
            }
            is DialogEvent.DialogState -> {
                // When a dialog already exists, the new event's type and content are not used and
                // the held dialog is re-shown, so a Hide must come first to switch dialogs.
                if (fragment.dialog == null) {
                    // The when is exhaustive over the sealed DialogState, so adding a subtype
                    // needs a branch here. The plain rating prompt has no third label and its
                    // decline action is the no-op EmptyAction; the feedback prompt adds a third
                    // label and reports decline through onRateDeclined.
                    fragment.dialog = when (event) {
                        is DialogEvent.DialogState.RatingPrompt -> (fragment.dialogFactory as DialogCreator).showRatingDialog(
                            fragment.getString(core_R.string.rating_dialog_title),
                            fragment.getString(core_R.string.rating_dialog_reming_later),
                            null,
                            { fragment.viewModel.onRateCancelled() },
                            EmptyAction,
                            { fragment.viewModel.onRatingSelected(it) })
                        is DialogEvent.DialogState.FarewellDialog -> (fragment.dialogFactory as DialogCreator).showFarewellDialog(
                            fragment.requireContext(),
                            fragment.getString(R.string.farewell_dialog_title),
                            fragment.getString(R.string.farewell_dialog_subtitle),
                            fragment.getString(R.string.farewell_dialog_primary_button),
                            { fragment.viewModel.resetScreen() }
                        )

                        is DialogEvent.DialogState.SelectDialog -> {
                            // context!! throws if the fragment is detached; the value stored in
                            // fragment.dialog is whatever this show call returns.
                            fragment.selectionRenderer.show(
                                fragment.context!!,
                                event.items,
                                event.dialogData
                            )
                        }
                        is DialogEvent.DialogState.MultiSelectDialog -> {
                            fragment.selectionPresenter.show(
                                fragment.context!!,
                                event.items,
                                event.dialogData,
                                type = event.type
                            )
                        }
                        is DialogEvent.DialogState.RatingFeedbackPrompt -> (fragment.dialogFactory as DialogCreator).showRatingDialog(
                            fragment.getString(core_R.string.rating_dialog_title),
                            fragment.getString(core_R.string.rating_dialog_later),
                            fragment.getString(core_R.string.rating_dialog_without_remind),
                            { fragment.viewModel.onRateCancelled() },
                            { fragment.viewModel.onRateDeclined() },
                            { fragment.viewModel.onRatingSelected(it) })
                    }
                } else {
                    fragment.dialog?.show()
                }
            }
        }
    }
}
