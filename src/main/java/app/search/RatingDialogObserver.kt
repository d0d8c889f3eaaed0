/*
 * Reacts to search mode changes by showing a dialog for located modes and removing it for the
 * default mode. The dialog is kept on the fragment, so a later located mode shows the existing one
 * again instead of building another. Only the default mode clears it, which lets the next located
 * mode build a dialog that matches its subtype. A null mode matches no branch and does nothing.
 */
package app.search

import androidx.lifecycle.Observer
import app.common.ids.CommonStringIds
import app.res.StringRes
import ru.talvotro.search.SearchFragment

internal class RatingDialogObserver(private val fragment: SearchFragment) : Observer<SearchMode> {
    override fun onChanged(mode: SearchMode?) {
        when (mode) {
            is SearchMode.LocatedMode -> {
                val dialog = fragment.dialog
                if (null == dialog) {
                    // The inner when covers all four located subtypes, and its result becomes the
                    // stored dialog. Map and radius modes show a rating dialog whose callbacks
                    // report later, never or the chosen rating. Map mode passes null for the third
                    // label and the no-op UnitLambda for never. List and area modes show a confirm
                    // dialog, and cancelling it calls showNoResults.
                    fragment.dialog = when (mode) {
                        is SearchMode.LocatedMode.MapMode -> fragment.dialogCreator.showRatingDialog(
                                fragment.getString(CommonStringIds.rating_dialog_title),
                                fragment.getString(CommonStringIds.rating_dialog_reming_later),
                                null,
                                { fragment.viewModel.onRateLater() },
                                UnitLambda,
                                { fragment.viewModel.onRated(it) }
                        )
                        is SearchMode.LocatedMode.ListMode -> fragment.dialogCreator.showConfirmDialog(
                                fragment.getString(R.string.unauthorized_text),
                                fragment.getString(R.string.authorize),
                                fragment.getString(StringRes.cancel),
                                { fragment.openLogin() },
                                { fragment.viewModel.showNoResults() })
                        is SearchMode.LocatedMode.AreaMode -> fragment.dialogCreator.showConfirmDialog(
                                fragment.getString(R.string.selection_will_cancel_location_filter),
                                fragment.getString(StringRes.ok),
                                fragment.getString(StringRes.cancel),
                                { fragment.viewModel.showLocationPicker() },
                                { fragment.viewModel.showNoResults() })
                        is SearchMode.LocatedMode.RadiusMode -> fragment.dialogCreator.showRatingDialog(
                                fragment.getString(CommonStringIds.rating_dialog_title),
                                fragment.getString(CommonStringIds.rating_dialog_later),
                                fragment.getString(CommonStringIds.rating_dialog_without_remind),
                                { fragment.viewModel.onRateLater() },
                                { fragment.viewModel.onRateNever() },
                                { fragment.viewModel.onRated(it) }
                        )
                    }
                } else dialog.show()
            }
            is SearchMode.DefaultMode -> {
                // Dismissing the dialog and then nulling the reference makes the next located mode
                // create a fresh dialog.
                fragment.dialog?.dismiss()
                fragment.dialog = null
            }
        }
    }
}
