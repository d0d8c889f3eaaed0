/*
 * Routes item updates: a single changed index goes to the recycler adapter, and a refresh sends
 * the new adverts plus the view model's visibility flag to the map presenter.
 */
package app.search2

import app.search2.SearchResultsViewModel.ItemsUpdate
import ru.talvotro.search_old.SearchActivity

class ListStateObserver<T>(private val activity: SearchActivity) : androidx.lifecycle.Observer<ItemsUpdate> {
    override fun onChanged(value: ItemsUpdate?) {
        when (value) {
            is ItemsUpdate.ItemChanged -> activity.recyclerView.adapter?.c(value.index)
            is ItemsUpdate.ItemsRefreshed -> activity.mapPresenter.pinsUpdated(value.adverts, activity.viewModel.isVisible)
        }
    }
}
