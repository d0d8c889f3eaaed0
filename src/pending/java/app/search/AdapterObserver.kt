/*
 * Routes item updates from the view model. An index change is passed to the list adapter if one is
 * set. An advert update redraws the map pins using the view model's enabled flag.
 */
package app.search

import androidx.lifecycle.Observer
import ru.talvotro.search.SearchFragment

class AdapterObserver<T>(private val fragment: SearchFragment) : Observer<SearchViewModel.ItemsUpdate?> {
    override fun onChanged(t: SearchViewModel.ItemsUpdate?) {
        when (t) {
            is SearchViewModel.ItemsUpdate.ItemIndexChanged -> fragment.recyclerView.adapter?.c(t.index)
            is SearchViewModel.ItemsUpdate.AdvertsUpdated -> fragment.mapView.updatePins(t.items, fragment.viewModel.isEnabled)
        }
    }
}
