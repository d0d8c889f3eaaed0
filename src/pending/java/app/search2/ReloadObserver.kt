package app.search2

import ru.talvotro.search_old.SearchActivity

class ReloadObserver<T>(private val activity: SearchActivity) : n1.m.p<Unit> {
    override fun a(value: Unit?) {
        // Rebuilds params from the activity's current filter and order, so changes made since the
        // last search are included.
        activity.viewModel.applySearchData(SearchParams(activity.filter, activity.order))
    }
}
