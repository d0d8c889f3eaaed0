/*
 * Ignores its Unit payload and asks the view model to show no results on every emission.
 */
package app.search

import androidx.lifecycle.Observer
import ru.talvotro.search.SearchFragment

internal class SearchResultObserver<T>(private val fragment: SearchFragment) : Observer<Unit?> {
    override fun onChanged(t: Unit?) {
        fragment.viewModel.showNoResults()
    }
}
