/*
 * Unpacks a pair of filter class and chosen items into setSelectedItems on the view model; a null
 * pair throws NullPointerException.
 */
package app.search.filter

import androidx.lifecycle.Observer
import app.selection.dialog.SelectableItem
import kotlin.reflect.KClass

class PairObserver(private val fragment: MainFiltersFragment) : Observer<Pair<KClass<*>, List<SelectableItem>>?> {
    override fun onChanged(pair: Pair<KClass<*>, List<SelectableItem>>?) {
        fragment.viewModel.setSelectedItems(pair!!.first, pair.second)
    }
}
