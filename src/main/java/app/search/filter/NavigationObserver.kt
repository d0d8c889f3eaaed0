/*
 * Maps the class of a tapped filter item to the view model call that shows its choices, such as
 * house types or the selected region.
 */
package app.search.filter

import androidx.lifecycle.Observer
import app.choice.commercialtype.ChoiceDelegateItem as CommercialTypeFilterDelegateItem
import app.choice.choiceview.ChoiceViewItem as HouseTypeFilterDelegateItem
import app.choice.plot.PlotTypeChoiceItem
import published.choice.PublishedChoice
import kotlin.reflect.KClass

class NavigationObserver(private val fragment: MainFiltersFragment) : Observer<KClass<*>?> {
    override fun onChanged(itemClass: KClass<*>?) {
        // Matching is by exact KClass equality, so subclasses, other classes and null fall through
        // and do nothing.
        when (itemClass) {
            HouseTypeFilterDelegateItem::class -> fragment.viewModel.showHouseTypes()
            CommercialTypeFilterDelegateItem::class -> fragment.viewModel.showCommercialTypes()
            PlotTypeChoiceItem::class -> fragment.viewModel.showPlotTypes()
            PublishedChoice::class -> fragment.viewModel.showSelectedRegion()
        }
    }
}
