/*
 * Ignores its payload and asks the view model to reload on every emission.
 */
package app.search

import androidx.lifecycle.Observer
import ru.talvotro.search.SearchFragment

internal class SearchStateObserver<T>(private val fragment: SearchFragment) : Observer<Unit?> {
    override fun onChanged(t: Unit?) {
        fragment.viewModel.reload()
    }
}
