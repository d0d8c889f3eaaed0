package app.filter.ui

import app.redesign.choice.ChoiceItem
import app.redesign.demolition.house.DemolitionHouseItem
import app.redesign.choice.legacy.LegacyChoiceItem
import n1.m.p
import kotlin.reflect.KClass

class ActionObserver<T>(val fragment: ChangeSavedSearchFiltersFragment) : p<T> {
    override fun a(t: T) {
        // A null or unlisted class falls through the when and does nothing.
        val viewModel = t as KClass<*>?
        when(viewModel) {
            DemolitionHouseItem::class -> fragment.viewModel.reloadLocationStrings()
            ChoiceItem::class -> fragment.viewModel.openSaleSearchResults()
            LegacyChoiceItem::class -> fragment.viewModel.openRentSearchResults()
        }
    }
}
