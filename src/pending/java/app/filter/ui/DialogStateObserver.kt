/*
 * Opens and closes the selection bottom sheet and the confirm dialog that the fragment holds, in
 * response to dialog events. On a Shown event, a stored sheet is shown again; if none is stored, a
 * single or multiple selection sheet is built from the event's areas and stored. The confirm
 * dialog is then reused or built in the same way. A Dismissed event clears both fields, so the
 * next Shown event builds new views.
 */
package app.filter.ui

import app.di.factories.filters.DialogEvent
import app.savedsearch.main.ViewUtils
import app.selection.dialog2.MultipleSelectDialogFragment
import app.ui.selection.SelectDialogFragment
import app.ui.DialogCreator
import app.res.StringRes
import app.filters.ids.StringIds
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.CancelAreaDialogAction

class DialogStateObserver<T>(val fragment: ChangeSavedSearchFiltersFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as DialogEvent?)?.let {
            // A null event, or one that is neither Shown nor Dismissed, does nothing.
            if (it is DialogEvent.Shown) {
                fragment.bottomSheet?.apply {
                    // A sheet that is already stored is shown again under the same tag, and no new
                    // one is built.
                    show(fragment.fragmentManager, "dialog_fragment")
                } ?: run {
                    val view: BottomSheetDialogFragment?
                    if (it is DialogEvent.Shown.ShownAreas) {
                        // The list conversion is asserted non-null, so a null result throws here.
                        view = SelectDialogFragment.newInstance(ViewUtils.toArrayList(it.areas)!!, it.area?.title)
                        view.setTargetFragment(fragment, -1)
                    } else if (it is DialogEvent.Shown.ShownForClass) {
                        // Only this branch sets selectionClass; the single selection branch leaves
                        // it unchanged.
                        fragment.viewModel.selectionClass = it.targetClass
                        view = MultipleSelectDialogFragment.newInstance(ViewUtils.toArrayList(it.areas)!!, it.area?.title)
                        view.setTargetFragment(fragment, -1)
                    } else {
                        // Other Shown subtypes get no sheet, and null is stored, so the next Shown
                        // event tries to build one again.
                        view = null
                    }
                    fragment.bottomSheet = view
                    view?.apply {
                        show(fragment.fragmentManager, "dialog_fragment")
                    }
                }
                // This step runs on every Shown event, including those that just opened a sheet. A
                // stored dialog is shown again; otherwise a dialog is built only for ShownSingle,
                // and whatever showConfirmDialog returns is kept.
                fragment.confirmDialog?.show() ?: run {
                    fragment.confirmDialog = if (it is DialogEvent.Shown.ShownSingle) {
                        (fragment.dialogFactory as DialogCreator).showConfirmDialog(
                            fragment.getString(StringIds.cancel_selected_area),
                            fragment.getString(StringRes.ok),
                            fragment.getString(StringRes.cancel),
                            CancelAreaDialogAction(0, fragment),
                            CancelAreaDialogAction(1, fragment)
                        )
                    } else {
                        // For any other Shown subtype, null is stored, so no dialog exists until a
                        // ShownSingle event arrives.
                        null
                    }
                }
            } else if (it is DialogEvent.Dismissed) {
                // The stored sheet's f is called with false before the reference is dropped. Both
                // fields are then set to null so that later Shown events build new views.
                fragment.bottomSheet?.f(false)
                fragment.bottomSheet = null
                fragment.confirmDialog?.dismiss()
                fragment.confirmDialog = null
            }
        }
    }
}
