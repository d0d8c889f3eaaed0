package app.search2

import ru.talvotro.search_old.SearchActivity

class SearchRefreshObserver<T>(private val activity: SearchActivity) : n1.m.p<Unit> {
    override fun a(value: Unit?) {
        // Any emitted value, including null, reopens the search filters.
        activity.viewModel.openSearchFilters()
    }
}
