/*
 * Opens and closes the filter dialogs of SearchFiltersFragment in response to DialogEvent values.
 * The built dialogs are cached in `fragment.childFragment` and `fragment.dialog`, so a repeated
 * Shown event re-shows them instead of building new ones. Dismissed closes both and clears both
 * fields, so the next Shown builds fresh dialogs. ShownAreas and ShownForClass fill the child
 * fragment slot, and ShownSingle fills the confirm dialog slot.
 */
package app.di.factories.filters

import androidx.lifecycle.Observer
import app.design.R as DesignR
import app.selection.dialog.SelectableItem
import app.selection.dialog2.MultipleSelectDialogFragment
import app.ui.selection.SelectDialogFragment
import app.di.R
import app.savedsearch.main.ViewUtils

class DialogObserver(private val fragment: SearchFiltersFragment) : Observer<DialogEvent?> {
    override fun onChanged(event: DialogEvent?) {
        event?.let {
            when (event) {
                is DialogEvent.Shown -> {
                    // Builds a dialog only when none is cached; for ShownSingle the `when` yields
                    // null and the slot stays empty.
                    if (fragment.childFragment == null) {
                        fragment.childFragment = when (event) {
                            is DialogEvent.Shown.ShownAreas -> {
                                // The `!!` throws NullPointerException if toArrayList returns
                                // null.
                                val areasList = ViewUtils.toArrayList<SelectableItem>(event.areas)!!
                                val t = SelectDialogFragment.newInstance(areasList, event.area?.primaryButtonTitle)
                                // The filters fragment is set as the target, with request code -1.
                                t.setTargetFragment(fragment, -1)
                                t
                            }
                            is DialogEvent.Shown.ShownForClass -> {
                                // The view model is told the target class before the
                                // multiple-select dialog is built.
                                fragment.viewModel.selectArea(event.targetClass)
                                val areasList = ViewUtils.toArrayList<SelectableItem>(event.areas)!!
                                (MultipleSelectDialogFragment.newInstance(areasList, event.area?.primaryButtonTitle))
                                        .also { it.setTargetFragment(fragment, -1) }
                            }
                            else -> null
                        }
                    }
                    // The check is true only when a fragment is cached and not yet added. A null
                    // slot gives null, which is not false, so the show is skipped.
                    if (fragment.childFragment?.isAdded == false) {
                        // The `!!` throws if the fragment is no longer attached to a fragment
                        // manager.
                        fragment.childFragment?.show(fragment.fragmentManager!!, "dialog_fragment")
                    }

                    // The confirm dialog is only ever built for ShownSingle. When one already
                    // exists, any Shown event re-shows it.
                    if (fragment.dialog == null) {
                        fragment.dialog = when (event) {
                            is DialogEvent.Shown.ShownSingle -> {
                                // After the three strings, the two lambdas are passed in order:
                                // the first clears the selected areas and the second applies the
                                // filter.
                                fragment.dialogFactory.showConfirmDialog(
                                        fragment.getString(R.string.cancel_selected_area),
                                        fragment.getString(DesignR.string.ok),
                                        fragment.getString(DesignR.string.cancel),
                                        {
                                            fragment.viewModel.onAreasUnselected()
                                        },
                                        {
                                            fragment.viewModel.applyFilter()
                                        })
                            }
                            else -> null
                        }
                    } else {
                        fragment.dialog?.show()
                    }
                }
                is DialogEvent.Dismissed -> {
                    // Both slots are dismissed and then nulled, so that the checks above build new
                    // dialogs next time.
                    fragment.childFragment?.dismiss()
                    fragment.childFragment = null
                    fragment.dialog?.dismiss()
                    fragment.dialog = null
                }
            }
        }
    }
}
