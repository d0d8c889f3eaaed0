/*
 * Each reload signal re-applies the activity's current filter and order to the view model.
 */
package app.search2

import ru.talvotro.search_old.SearchActivity

class ReloadObserver<T>(private val activity: SearchActivity) : androidx.lifecycle.Observer<Unit> {
    override fun onChanged(value: Unit?) {
        activity.viewModel.applySearchData(SearchParams(activity.filter, activity.order))
    }
}
