/*
 * Turns the view model's item actions into activity starts. A login requirement opens the default
 * intent; a selected item opens the filter-type intent built from its publishedAt id and advert
 * type name.
 */
package app.favorites

import androidx.lifecycle.Observer
import app.favorites.FavoritesViewModel.ItemAction

class NavigationObserver(private val fragment: FavoritesFragment) : Observer<ItemAction> {

    override fun onChanged(e: ItemAction?) {
        with(fragment) {
            // A null action starts nothing.
            when (e) {
                is ItemAction.LoginRequired -> activityIntentFactory.createDefaultIntent()
                    .let { intent -> startActivity(intent) }
                is ItemAction.ItemSelected -> startActivity(
                    activityIntentFactory.createFilterTypeIntent(
                        e.searchItem.publishedAt,
                        e.searchItem.advertType.toString()
                    )
                )
            }
        }
    }

}
