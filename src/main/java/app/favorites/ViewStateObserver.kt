package app.favorites

import androidx.lifecycle.Observer
import app.favorites.FavoritesViewModel.ViewEvent

class ViewStateObserver(private val fragment: FavoritesFragment) : Observer<ViewEvent> {

    override fun onChanged(event: ViewEvent?) {
        with(fragment) {
            // A null event matches no branch and is ignored. MitaBex placemarks are added
            // with the flag false.
            when (event) {
                null -> Unit
                is ViewEvent.ItemSeen -> recyclerView.adapter?.notifyItemChanged(event.position)
                is ViewEvent.MitaBex -> extendedYandexMap.updatePins(event.adverts, false)
            }
        }
    }

}
