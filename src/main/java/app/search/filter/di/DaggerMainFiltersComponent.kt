/*
 * Builds one object graph per main filters screen. The builder takes the dependencies and the
 * activity, and the constructor creates each click and change stream once. inject gives the
 * fragment the same stream instances that the row presenters in blueprints report to, so a row's
 * click reaches the fragment. The view model comes from a provider cached with DoubleCheck, so
 * every inject on one graph gets the same instance. The fragment's other fields are made new on
 * each inject.
 */
package app.search.filter.di

import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import app.choice.ChoicePresenterImpl
import app.choice.choiceview.ChoiceViewDelegate
import app.choice.choiceview.ChoiceViewItem
import app.choice.clicks.ChoiceClicksModule
import app.choice.commercialtype.di.CommercialTypeModule
import app.choice.plot.di.PlotTypeChoiceModule
import app.data.module.SelectionModule
import app.data.repo.RepoFactory
import app.data.repo.SpacePresenterImpl
import app.di2.AppComponent2
import app.feature.filter.di.FilterPresenterFactory
import app.feature.filter.di.SearchViewModelFactory
import app.feature.filter.di.ViewModelProviderFactory
import app.filter.image.di.FilterImageModule
import app.filters.di.common.FloorChangesModule
import app.filters.di.costarea.provider.NumericRangeModule
import app.filters.di.rent.CostModule
import app.filters.factory.DemolitionHouseMapperFactory
import app.filters.factory.FilterQueryFactoryImplFactory
import app.filters.factory.ItemTypeMapperFactory
import app.filters.factory.PropertyTypeMapperFactory
import app.filters.factory.ResourcesAndAppFactory
import app.filters.factory.RoomsMapperFactory
import app.filters.factory.SaleTypeMapperImpl
import app.filters.factory.SessionFactory
import app.filters.propertytype.factory.PropertyTypeModule
import app.filters.rooms.provider.RoomsTypeModule
import app.filters.ui.ScreenModelFactory
import app.item.views.CommercialTypeProviderImpl
import app.item.views.HouseTypeProviderImpl
import app.item.views.LocationTextProviderImpl
import app.item.views.PlotTypeProviderImpl
import app.item.views.RentTypeProviderImpl
import app.item.views.ResourceProviderImpl
import app.itemtype.di.ItemTypeModule
import app.model.di.LocationModule
import app.search.SearchRepositoryImpl
import app.search.filter.MainFiltersFragment
import app.search.filter.SearchFilterViewModel
import app.ui.DialogFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import javax.inject.Provider
import p1.c.a.a0.v0.a
import published.choice.PublishedChoice
import published.choice.PublishedChoiceDelegate
import ru.talvotro.api.entity.item.RentalRate

/**
 * The main filters screen's graph, written by hand in the form Dagger generates: the view model from
 * the first commit's factories over the app component, the row blueprints from their modules, and
 * the streams the rows report on, which the fragment observes.
 */
class DaggerMainFiltersComponent private constructor(builder: Builder) {

    /**
     * The dependencies are cast to AppComponent2, whose getters the providers call. build has
     * checked both builder fields, so the !! on the next line holds.
     */
    private val dependencies = builder.mainFiltersDependencies as AppComponent2
    private val activity = builder.activity!!
    /**
     * Asks the dependencies for resources again on every get.
     */
    private val resources = Provider<Resources> { dependencies.getResources() }

    /**
     * The from and to range streams are shared by the cost row, the cost-area row and the
     * fragment.
     */
    private val floorChanges = FloorChangesModule()
    private val fromRangeChanges = floorChanges.provideFromNumericRangeInputChanges()
    private val toRangeChanges = floorChanges.provideToNumericRangeInputChanges()
    /**
     * One stream serves the published, choice-view, commercial-type and plot-type rows, and the
     * fragment's onSelectableViewClicked.
     */
    private val choiceClicks = ChoiceClicksModule().provideChoiceClicks()
    /**
     * Each module is kept as a field so the presenter and delegate made in blueprints come from
     * the same module as the clicks handed to the fragment.
     */
    private val itemTypeModule = ItemTypeModule()
    private val itemTypeClicks = itemTypeModule.createItemTypeClicks()
    private val locationModule = LocationModule()
    private val locationClicks = locationModule.provideLocationClicks()
    private val propertyTypeModule = PropertyTypeModule()
    private val propertyTypeClicks = propertyTypeModule.createClicks()
    private val roomsTypeModule = RoomsTypeModule()
    private val roomsTypeClicks = roomsTypeModule.provideRoomsTypeClicks()
    private val costAreaModule = NumericRangeModule()
    private val costAreaClicks = costAreaModule.provideCostAreaClicks()
    /**
     * Made directly rather than by a module. It goes only to the fragment; no row presenter in
     * blueprints takes it.
     */
    private val rentTypeClicks = a<RentalRate>()

    /**
     * These selection streams link the radio-button and check-box presenters made in inject with
     * the fragment's result and dismiss consumers.
     */
    private val selectionModule = SelectionModule()
    private val selectionChanges = selectionModule.provideSelectionChanges()
    /**
     * The item presenter reports to selectionChanges, which the radio-button presenter also takes.
     */
    private val selectionItemPresenter = selectionModule.provideSelectionPresenter(selectionChanges)
    /**
     * One dismiss consumer is shared by both selection presenters and the DialogFactory.
     */
    private val dismissConsumer = selectionModule.provideDismissConsumer()
    private val selectionResults = selectionModule.provideSelectionConsumer()
    private val multiSelectionResults = selectionModule.provideSelectionResultConsumer()

    private val viewModelProvider: Provider<SearchFilterViewModel>

    /**
     * Only providers are set up here. The lambdas ask the dependencies for objects only when a
     * provider is got.
     */
    init {
        val features = Provider { dependencies.features() }
        val appPreferences = Provider { dependencies.appPreferences() }
        // Each get builds a new mapper from seven new part mappers; the rental-rate part is built
        // over the app navigator.
        val converter = Provider {
            ScreenModelFactory(
                { PropertyTypeMapperFactory().get() as app.filters.factory.PropertyTypeMapper },
                { RoomsMapperFactory().get() as app.filters.factory.RoomsMapper },
                { ResourcesAndAppFactory(appPreferences, resources).get() as app.filters.factory.SuggestedAreaHelper },
                { ItemTypeMapperFactory().get() as app.filters.factory.ItemTypeMapper },
                { SaleTypeMapperImpl() },
                { DemolitionHouseMapperFactory().get() as app.filters.factory.DemolitionHouseMapper },
                { SessionFactory { features.get() }.get() as app.filters.factory.RentalRateMapper }
            ).get() as app.filters.ui.SearchFilterMapper
        }
        // The resource-based text providers read resources again on each get and build a new
        // provider each time.
        val factoryProvider = FilterPresenterFactory(
            features,
            appPreferences,
            Provider { dependencies.analytics() },
            Provider { LocationTextProviderImpl(resources.get()) },
            converter,
            Provider { ResourceProviderImpl(resources.get()) },
            Provider { RentTypeProviderImpl() },
            Provider { HouseTypeProviderImpl(resources.get()) },
            Provider { PlotTypeProviderImpl(resources.get()) },
            Provider { CommercialTypeProviderImpl(resources.get()) },
            Provider { FilterQueryFactoryImplFactory().get() as app.filters.factory.FilterQueryFactory }
        )
        // DoubleCheck keeps the first view model made, so later injects from this graph reuse it.
        // The factory is given the activity.
        viewModelProvider = DoubleCheck.provider(
            ViewModelProviderFactory({ factoryProvider.get() as SearchViewModelFactory }, { activity })
        ) as Provider<SearchFilterViewModel>
    }

    /**
     * Each choice presenter reports to the shared choiceClicks and is given the row item class it
     * is made for.
     */
    private fun choice(type: kotlin.reflect.KClass<*>) = ChoicePresenterImpl(choiceClicks, type)

    /** The row kinds the main filter states build, one blueprint each. */
    private fun blueprints(): List<Any> = listOf(
        FilterImageModule().let { it.provideDelegate(it.providePresenter()) },
        itemTypeModule.createItemTypeDelegate(itemTypeModule.createItemTypePresenter(itemTypeClicks)),
        PublishedChoiceDelegate(choice(PublishedChoice::class)),
        locationModule.provideLocationDelegate(locationModule.provideLocationPresenter(locationClicks)),
        propertyTypeModule.createDelegate(propertyTypeModule.createPresenter(propertyTypeClicks)),
        roomsTypeModule.createDelegate(roomsTypeModule.createPresenter(roomsTypeClicks)),
        ChoiceViewDelegate(choice(ChoiceViewItem::class)),
        CommercialTypeModule().let { it.provideCommercialTypeDelegate(it.provideCommercialTypePresenter(choiceClicks)) },
        PlotTypeChoiceModule().let { it.createPlotTypeBinder(it.providePlotTypePresenter(choiceClicks)) },
        CostModule().let { it.costAdapterDelegate(it.costPresenter(fromRangeChanges, toRangeChanges)) },
        costAreaModule.provideDelegate(costAreaModule.providePresenter(fromRangeChanges, toRangeChanges, costAreaClicks)),
        RepoFactory { SpacePresenterImpl() }.get()
    )

    /**
     * Every call builds a new binder, list presenter, repository, selection presenters and dialog
     * factory, while the streams and the view model belong to the graph.
     */
    fun inject(fragment: MainFiltersFragment) {
        // blueprints is called again here, so each inject gets new presenters that still report to
        // the graph's shared streams.
        val itemBinder = p1.c.c.a(blueprints(), p1.c.c.e.b.a(), null)
        fragment.itemBinder = itemBinder
        // The same binder is passed for both arguments.
        fragment.adapterPresenter = p1.c.c.b.d(itemBinder, itemBinder)
        fragment.viewModel = viewModelProvider.get()
        fragment.activityIntentFactory = dependencies.activityIntentFactory()
        // A new repository on each inject, over the app's API client and schedulers.
        fragment.searchRepository = SearchRepositoryImpl(dependencies.getTalvotroApi(), dependencies.getSchedulers())
        fragment.itemTypeClicks = itemTypeClicks
        fragment.locationClicks = locationClicks
        fragment.propertyTypeClicks = propertyTypeClicks
        fragment.roomsTypeClicks = roomsTypeClicks
        fragment.rentTypeClicks = rentTypeClicks
        fragment.costAreaClicks = costAreaClicks
        fragment.selectionResultConsumer = selectionResults
        fragment.multiSelectionResultConsumer = multiSelectionResults
        fragment.dismissConsumer = dismissConsumer
        fragment.onSelectableViewClicked = choiceClicks
        fragment.fromRangeValueChanges = fromRangeChanges
        fragment.toRangeValueChanges = toRangeChanges
        // The radio-button presenter also takes selectionChanges; the check-box presenter does
        // not.
        fragment.selectionRenderer = selectionModule.provideRadioButtonPresenter(
            selectionModule.provideRadioButtonBlueprint(selectionItemPresenter), selectionResults, dismissConsumer, selectionChanges
        )
        fragment.selectionPresenter = selectionModule.provideCheckBoxPresenter(
            selectionModule.provideCheckBoxBlueprint(selectionItemPresenter), multiSelectionResults, dismissConsumer
        )
        // The dialog factory reports dismissals into the same consumer that both selection
        // presenters take.
        fragment.dialogFactory = DialogFactory(activity, dismissConsumer)
    }

    class Builder internal constructor() {
        internal var mainFiltersDependencies: MainFiltersDependencies? = null
        internal var activity: FragmentActivity? = null

        fun mainFiltersDependencies(mainFiltersDependencies: MainFiltersDependencies) = apply {
            // checkNotNull rejects a null argument at the call, and build then rejects a builder
            // whose setter was never called.
            this.mainFiltersDependencies = Preconditions.checkNotNull(mainFiltersDependencies)
        }

        fun activity(activity: FragmentActivity) = apply { this.activity = Preconditions.checkNotNull(activity) }

        /**
         * Throws if either the dependencies or the activity was never set; each build gives a new
         * graph with its own streams.
         */
        fun build(): DaggerMainFiltersComponent {
            Preconditions.checkBuilderRequirement(mainFiltersDependencies, MainFiltersDependencies::class.java)
            Preconditions.checkBuilderRequirement(activity, FragmentActivity::class.java)
            return DaggerMainFiltersComponent(this)
        }
    }

    companion object {
        /**
         * JvmStatic lets Java code call builder() on the class itself.
         */
        @JvmStatic
        fun builder() = Builder()
    }
}
