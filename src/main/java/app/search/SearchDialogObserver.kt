/*
 * Shows a selection dialog for filled search content and dismisses it when the state returns to
 * idle. The dialog fragment is cached on the search fragment, so repeated content states show the
 * same instance again under the same tag.
 */
package app.search

import androidx.lifecycle.Observer
import app.savedsearch.main.toArrayList
import app.ui.selection.SelectDialogFragment
import ru.talvotro.search.SearchFragment

internal class SearchDialogObserver(private val fragment: SearchFragment) : Observer<SearchState> {
    override fun onChanged(state: SearchState?) {
        when (state) {
            is SearchState.Content -> {
                val dialog = fragment.selectDialog
                if (null == dialog) {
                    val filled = when (state) {
                        is SearchState.Content.Filled -> state
                    }
                    // Null items become an empty list. Setting the search fragment as target, with
                    // request code -1, gives the dialog a way to reach it.
                    fragment.selectDialog = SelectDialogFragment.newInstance(filled.items?.toArrayList()
                            ?: ArrayList(), filled.filter?.title)
                            .apply {
                                setTargetFragment(fragment, -1)
                            }
                    fragment.selectDialog?.show(fragment.parentFragmentManager, "dialog_fragment")
                } else dialog.show(fragment.parentFragmentManager, "dialog_fragment")
            }
            is SearchState.Idle -> {
                // Allowing state loss keeps dismissal from throwing if the fragment's state has
                // already been saved.
                fragment.selectDialog?.dismissAllowingStateLoss()
                fragment.selectDialog = null
            }
        }
    }
}
