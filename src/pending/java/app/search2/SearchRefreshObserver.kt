/*
 * Each refresh signal asks the view model to open the search filters.
 */
package app.search2

import ru.talvotro.search_old.SearchActivity

class SearchRefreshObserver<T>(private val activity: SearchActivity) : androidx.lifecycle.Observer<Unit> {
    override fun onChanged(value: Unit?) {
        activity.viewModel.openSearchFilters()
    }
}
