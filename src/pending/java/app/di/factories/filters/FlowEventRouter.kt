/*
 * Sends a flow item's class to the view model method that shows that item's values. Classes other
 * than the three listed are ignored, and so is null, because the `when` has no else branch.
 */
package app.di.factories.filters

import androidx.lifecycle.Observer
import app.di.factories.filters.items.action.demolition.DemolitionItem
import app.di.factories.filters.items.action.publicationtime.PublicationTimeItem
import app.di.factories.filters.items.action.rentfrom.RentFromItem
import kotlin.reflect.KClass

class FlowEventRouter(private val fragment: SearchFiltersFragment): Observer<KClass<*>> {
    override fun onChanged(item: KClass<*>?) {
        // The match uses KClass equality, so only the exact class matches and subclasses fall
        // through.
        when(item) {
            PublicationTimeItem::class -> fragment.viewModel.showPublicationTimeValues()
            DemolitionItem::class -> fragment.viewModel.showDemolition()
            RentFromItem::class -> fragment.viewModel.showRentFromValues()
        }
    }
}
