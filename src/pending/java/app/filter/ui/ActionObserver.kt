/*
 * Observes a class token and, for three listed item classes, calls one view-model action on the
 * fragment: reloading location strings, or opening sale or rent search results.
 */
package app.filter.ui

import app.redesign.choice.ChoiceItem
import app.redesign.demolition.house.DemolitionHouseItem
import app.redesign.choice.legacy.LegacyChoiceItem
import androidx.lifecycle.Observer
import kotlin.reflect.KClass

class ActionObserver<T>(val fragment: ChangeSavedSearchFiltersFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // A null or unlisted class falls through the when and does nothing.
        val viewModel = t as KClass<*>?
        when(viewModel) {
            DemolitionHouseItem::class -> fragment.viewModel.reloadLocationStrings()
            ChoiceItem::class -> fragment.viewModel.openSaleSearchResults()
            LegacyChoiceItem::class -> fragment.viewModel.openRentSearchResults()
        }
    }
}
