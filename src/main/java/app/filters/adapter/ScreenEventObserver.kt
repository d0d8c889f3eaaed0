/*
 * Opens a selection step in the view model for the choice item class that emitted the event. Each
 * listed KClass maps to one show method. Matching is exact equality on the class, so a subclass of
 * a listed item, an unlisted class or a null value runs nothing. Branches are checked in order and
 * the first match wins.
 */
package app.filters.adapter

import androidx.lifecycle.Observer
import app.choice.commercialtype.ChoiceDelegateItem
import app.choice.choiceview.ChoiceViewItem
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
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity
import kotlin.reflect.KClass

class ScreenEventObserver<T : KClass<*>?>(
    val activity: ChangeSavedSearchFiltersActivity
) : Observer<T> {
    override fun onChanged(clazz: T) {
        // To route a new choice item, add its KClass as a branch. Without one, its events are
        // dropped silently.
        when (clazz) {
            MaterialChoiceItem::class -> {
                activity.viewModel.showMaterial()
            }

            ProjectStageChoiceItem::class -> {
                activity.viewModel.showProjectStage()
            }

            MetroDistanceChoiceItem::class -> {
                activity.viewModel.showMetroDistance()
            }

            SortingChoice::class -> {
                activity.viewModel.showResultsCount()
            }

            DevelopmentPropertyTypeItem::class -> {
                activity.viewModel.showDevelopmentPropertyType()
            }

            RentChoice::class -> {
                activity.viewModel.showRentFrom()
            }

            ChoiceViewItem::class -> {
                activity.viewModel.showHouseType()
            }

            // ChoiceDelegateItem and CommercialTypeItem come from the same commercialtype package,
            // but they are separate classes with separate branches.
            ChoiceDelegateItem::class -> {
                activity.viewModel.showCommercialType()
            }

            PlotTypeChoiceItem::class -> {
                activity.viewModel.showPlotType()
            }

            CommercialTypeItem::class -> {
                activity.viewModel.showDemolitionHouseValues()
            }

            GenericChoiceItem::class -> {
                activity.viewModel.showPublicationTime()
            }

            PublishedChoice::class -> {
                activity.viewModel.showRegionSelection()
            }
        }
    }
}
