/*
 * Turns a class reference emitted by the filter list into a call on the activity's view model that
 * opens the matching picker or starts region selection. The value is cast to KClass<*>?, so a
 * non-null value of another type throws ClassCastException. Null and any class not listed fall
 * through the when and do nothing. Matching uses KClass equality, so only the exact class matches
 * and a subclass of a listed class triggers nothing.
 */
package app.filters.ui

import app.choice.choiceview.ChoiceViewItem
import app.choice.commercialtype.ChoiceDelegateItem
import app.choice.commercialtype.view.CommercialTypeItem
import app.choice.developmentpropertytype.DevelopmentPropertyTypeItem
import app.choice.generic.GenericChoiceItem
import app.choice.material.MaterialChoiceItem
import app.choice.metro.MetroDistanceChoiceItem
import app.choice.plot.PlotTypeChoiceItem
import published.choice.PublishedChoice
import rent.choice.RentChoice
import sorting.choice.SortingChoice
import app.choice.stage.ProjectStageChoiceItem
import androidx.lifecycle.Observer
import ru.talvotro.filters.all_filters.FiltersActivity
import kotlin.reflect.KClass

class ItemEventObserver<T> (private val activity: FiltersActivity): Observer<Any?> {
    override fun onChanged(o: Any?) {
        when(o as KClass<*>?) {
            MaterialChoiceItem::class -> {
                activity.viewModel.showMaterialFilter()
            }

            ProjectStageChoiceItem::class -> {
                activity.viewModel.showProjectStageFilter()
            }

            MetroDistanceChoiceItem::class -> {
                activity.viewModel.showMetroDistanceFilter()
            }

            // SortingChoice leads to the rooms-type filter in this mapping.
            SortingChoice::class -> {
                activity.viewModel.showRoomsTypeFilter()
            }

            DevelopmentPropertyTypeItem::class -> {
                activity.viewModel.showDevelopmentPropertyTypeFilter()
            }

            RentChoice::class -> {
                activity.viewModel.showRentFromFilter()
            }

            ChoiceViewItem::class -> {
                activity.viewModel.showHouseTypeFilter()
            }

            ChoiceDelegateItem::class -> {
                activity.viewModel.showCommercialTypeFilter()
            }

            PlotTypeChoiceItem::class -> {
                activity.viewModel.showPlotTypeFilter()
            }

            // CommercialTypeItem leads to the demolition-house filter, while the commercial-type
            // filter is reached through ChoiceDelegateItem above.
            CommercialTypeItem::class -> {
                activity.viewModel.showDemolitionHouseFilter()
            }

            GenericChoiceItem::class -> {
                activity.viewModel.showPublicationTimeFilter()
            }

            // PublishedChoice is the only branch that calls emitRegionSelection rather than a show
            // method.
            PublishedChoice::class -> {
                activity.viewModel.emitRegionSelection()
            }
        }
    }

}
