package app.search

import androidx.lifecycle.Observer
import app.common.ids.CommonStringIds
import app.res.StringRes
import ru.talvotro.search.SearchFragment

/**
 * Maps search mode changes onto a single rating or confirm dialog held by the fragment.
 */
class RatingDialogObserver(private val fragment: SearchFragment) : Observer<SearchMode> {
    override fun onChanged(mode: SearchMode?) {
        when (mode) {
            is SearchMode.LocatedMode -> {
                val dialog = fragment.activeDialog
                // Only one dialog is kept; while one exists, later located modes just show it
                // again, whatever the mode.
                if (null == dialog) {
                    // Mode picks the dialog: MapMode and RadiusMode build rating dialogs, MapMode
                    // with no third label and a no-op second action; ListMode and AreaMode build
                    // confirm dialogs.
                    fragment.activeDialog = when (mode) {
                        is SearchMode.LocatedMode.MapMode -> fragment.dialogFactory.showRatingDialog(
                                fragment.getString(CommonStringIds.rating_dialog_title),
                                fragment.getString(CommonStringIds.rating_dialog_reming_later),
                                null,
                                { fragment.viewModel.openRatingFromDialog() },
                                UnitLambda,
                                { fragment.viewModel.dismissRatingDialog() }
                        )
                        is SearchMode.LocatedMode.ListMode -> fragment.dialogFactory.showConfirmDialog(
                                fragment.getString(R.string.unauthorized_text),
                                fragment.getString(R.string.authorize),
                                fragment.getString(StringRes.cancel),
                                { fragment.openMarket() },
                                { fragment.openFilter() })
                        is SearchMode.LocatedMode.AreaMode -> fragment.dialogFactory.showConfirmDialog(
                                fragment.getString(R.string.selection_will_cancel_location_filter),
                                fragment.getString(StringRes.ok),
                                fragment.getString(StringRes.cancel),
                                { fragment.viewModel.openFilter() },
                                { fragment.viewModel.initFilter(fragment.arguments?.getParcelable(SearchFragment.ARG_FILTER)) })
                        is SearchMode.LocatedMode.RadiusMode -> fragment.dialogFactory.showRatingDialog(
                                fragment.getString(CommonStringIds.rating_dialog_title),
                                fragment.getString(CommonStringIds.rating_dialog_later),
                                fragment.getString(CommonStringIds.rating_dialog_without_remind),
                                { fragment.viewModel.openRatingFromDialog() },
                                { fragment.viewModel.disableRating() },
                                { fragment.viewModel.dismissRatingDialog() }
                        )
                    }
                } else dialog.show()
            }
            is SearchMode.DefaultMode -> {
                // Dismissing and clearing lets the next located mode build a new dialog for that
                // mode.
                fragment.activeDialog?.dismiss()
                fragment.activeDialog = null
            }
        }
    }
}
