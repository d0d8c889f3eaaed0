/*
 * Wires the all-filters screen by hand. Each row module is created once, and the streams it
 * provides are kept as public properties. The row blueprints, the view-model factory and the
 * selection dialogs are then built on top of those streams. Stream instances handed to the row
 * presenters in blueprints are the same ones FiltersActivity observes, so each presenter and its
 * observer must keep sharing one object. inject is the entry point: it builds the item binder from
 * blueprints, the view model through viewModelFactory and both dialogs from the single
 * SelectionModule, then writes them into the activity's fields.
 */
package ru.talvotro.filters.all_filters.di

import android.content.res.Resources
import app.AppNavigator
import app.calnenia.CalneNiaDelegate
import app.calnenia.CalneNiaItem
import app.choice.ChoicePresenterImpl
import app.choice.choiceview.ChoiceViewDelegate
import app.choice.clicks.ChoiceClicksModule
import app.choice.commercialtype.additional.CommercialTypeAdditionalModule
import app.choice.commercialtype.di.CommercialTypeModule
import app.choice.developmentpropertytype.di.DevelopmentPropertyTypeModule
import app.choice.generic.GenericChoiceBinder
import app.choice.generic.GenericChoiceItem
import app.choice.material.di.MaterialChoiceModule
import app.choice.metro.di.MetroDistanceChoiceModule
import app.choice.plot.di.PlotTypeChoiceModule
import app.choice.stage.di.ProjectStageChoiceModule
import app.choice.choiceview.ChoiceViewItem
import app.commission.view.CommissionDelegate
import app.commission.view.CommissionPresenterImpl
import app.data.module.SelectionModule
import app.data.repo.RepoFactory
import app.data.repo.SpacePresenterImpl
import app.data.store.module.DividerModule
import app.di.AppIntentFactory
import app.di.providers2.ApiClientProvider
import app.di.providers2.DismissableDialogFactory
import app.di.providers2.FilterViewModelProvider
import app.di.providers2.ResourcesProvider
import app.di.providers2.RouterProvider
import app.di.providers2.ScopeProvider
import app.di.providers2.SearchFilterFactory
import app.di.providers2.SearchViewModelFactory
import app.di.providers2.SessionProvider
import app.di.providers2.SettingsProvider
import app.factories.ResourceDescriptorFactory
import app.factories.ResourceIndexFactory
import app.factories.ResourceListFactory
import app.factories.ResourceNodeHelperFactory
import app.factories.ResourcePlotFactory
import app.factories.ResourceQueueFactory
import app.factories.ResourceSettingsFactory
import app.factories.ResourceUnitFactory
import app.factories.ResourceUnitHelperFactory
import app.factories.ResourceView1Factory
import app.factories.ResourceYieldFactory
import app.factories.ResourceYieldHelperFactory
import app.factories.ScreenTexts
import app.filter.itemtype.factory.CategoryModule
import app.filter.storage.ServiceFactory
import app.filters.di.NumericRangePresenterImpl
import app.filters.di.common.FloorChangesModule
import app.filters.di.costarea.provider.NumericRangeModule
import app.filters.di.flags.FloorPresenterModule
import app.filters.di.lease.QuaveRelModule
import app.filters.di.rent.CostModule
import app.filters.di.sale.FloorsInHouseModule
import app.filters.di.search.CommonSquareModule
import app.filters.factory.DemolitionHouseMapperFactory
import app.filters.factory.FilterQueryFactoryImplFactory
import app.filters.factory.ItemTypeMapperFactory
import app.filters.factory.PropertyTypeMapperFactory
import app.filters.factory.ResourcesAndAppFactory
import app.filters.factory.RoomsMapperFactory
import app.filters.factory.SaleTypeMapperImpl
import app.filters.factory.SessionFactory
import app.filters.flags.provider.ShowOnlyModule
import app.filters.location.alt.provider.RemoveWordModule
import app.filters.location.provider.AddWordModule
import app.filters.objecttype.factory.ObjectTypeModule
import app.filters.propertytype.factory.PropertyTypeModule
import app.filters.rentalrate.factory.RoomsTypeFactory
import app.filters.rooms.provider.RoomsTypeModule
import app.filters.type.provider.StandardButtonModule
import app.filters.ui.FilterViewModel
import app.filters.ui.ScreenModelFactory
import app.item.views.LocationTextProviderImpl
import app.leasetime.LeaseTimeDelegate
import app.leasetime.LeaseTimeItem
import app.model.di.LocationModule
import app.numericrange2.NumericRange2Item
import app.quaverel.QuaveRelItem
import app.rentalrate.map.RentTypeDelegate
import app.rentalrate.map.RentTypePresenterImpl
import app.selection.dialog.SelectionController
import app.selection.dialog.SelectionDialog
import com.google.gson.Gson
import i.a.d.e.numericrange.buildingyear.BuildingYearDelegate
import i.a.d.e.numericrange.buildingyear.BuildingYearItem
import i.a.d.e.numericrange.citydistance.CityDistanceDelegate
import i.a.d.e.numericrange.citydistance.CityDistanceItem
import javax.inject.Provider
import p1.c.a.a0.v0.a
import published.choice.PublishedChoice
import published.choice.PublishedChoiceDelegate
import rent.choice.RentChoice
import rent.choice.RentChoiceDelegate
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.filters.all_filters.FiltersActivity
import sorting.choice.SortingChoice
import sorting.choice.SortingChoiceDelegate

/**
 * The all-filters screen's graph, written by hand in the way the generated factories join: the
 * view model from the given providers, the row blueprints from their modules, and the streams the
 * rows report on, which the activity observes.
 */
class FiltersComponent(
    private val dependencies: FiltersDependencies,
    private val activity: androidx.appcompat.app.AppCompatActivity,
    private val filter: SearchItemsFilter?,
    private val order: Order?
) {
    /**
     * Each get() call makes a fresh lookup of Resources through the dependencies; the
     * resource-backed factories below take this provider or its value.
     */
    private val resources = Provider { ResourcesProvider(dependencies).get() as Resources }

    /**
     * The from and to range streams are shared by every numeric-range row: the range() presenters
     * and the cost-area, cost, square, QuaveRel, floors-in-house and floor presenters all take
     * this same pair.
     */
    private val floorChanges = FloorChangesModule()
    val fromRangeChanges = floorChanges.provideFromNumericRangeInputChanges()
    val toRangeChanges = floorChanges.provideToNumericRangeInputChanges()
    /**
     * One click stream serves every choice row, both through choice() and through the choice
     * modules inside blueprints.
     */
    val choiceClicks = ChoiceClicksModule().provideChoiceClicks()

    /**
     * Modules are kept as fields when blueprints needs them again after their clicks stream is
     * created here, so the presenter and the activity receive the same stream instance.
     */
    private val costAreaModule = NumericRangeModule()
    val costAreaClicks = costAreaModule.provideCostAreaClicks()
    private val roomsTypeModule = RoomsTypeModule()
    val roomsTypeClicks = roomsTypeModule.provideRoomsTypeClicks()
    private val objectTypeModule = ObjectTypeModule()
    val objectTypeClicks = objectTypeModule.createItemTypeClicks()
    private val categoryModule = CategoryModule()
    val categoryClicks = categoryModule.createClicks()
    private val propertyTypeModule = PropertyTypeModule()
    val propertyTypeClicks = propertyTypeModule.createClicks()
    private val locationModule = LocationModule()
    val locationClicks = locationModule.provideLocationClicks()
    private val buttonModule = StandardButtonModule()
    /**
     * clearClicks comes from the standard button module, whose row is the last entry in
     * blueprints.
     */
    val clearClicks = buttonModule.provideClicks()
    private val rentRateFactory = RoomsTypeFactory()
    val rentalRateClicks = rentRateFactory.createClicks()
    /**
     * rentTypeClicks has no module of its own; it goes to RentTypePresenterImpl in blueprints and
     * is observed by the activity.
     */
    val rentTypeClicks = a<ru.talvotro.api.entity.item.RentalRate>()
    private val showOnlyModule = ShowOnlyModule()
    /**
     * The three show-only streams feed one presenter, in the order noDeposit, facing, photos, and
     * the activity observes each of them separately.
     */
    val photosChanges = showOnlyModule.providePhotosChanges()
    val facingChanges = showOnlyModule.provideFacingChanges()
    val noDepositChanges = showOnlyModule.provideNoDepositChanges()
    private val floorModule = FloorPresenterModule()
    /**
     * notLastFloorChanges goes to the floor presenter together with the shared from and to
     * streams.
     */
    val notLastFloorChanges = floorModule.provideNotLastFloorClicks()
    /**
     * commissionChanges (a nullable Int) and noCommissionChanges (a Boolean) both feed the single
     * CommissionPresenterImpl.
     */
    val commissionChanges = a<Int?>()
    val noCommissionChanges = a<Boolean>()
    private val addWordModule = AddWordModule()
    val addWordChanges = addWordModule.provideTextInputChanges()
    private val removeWordModule = RemoveWordModule()
    val removeWordChanges = removeWordModule.provideTextInputChanges()
    /**
     * additionalButtonClicks is passed to the commercial-type binder in blueprints; the activity
     * does not observe it.
     */
    private val demolitionModule = CommercialTypeAdditionalModule()
    val additionalButtonClicks = demolitionModule.provideAdditionalButtonClicks()

    /**
     * One SelectionModule backs both dialog kinds. selectionChanges feeds the shared selection
     * presenter and the radio-button dialog. The dismiss, single and multi streams are observed by
     * the activity and also passed into the dialogs in inject.
     */
    private val selectionModule = SelectionModule()
    private val selectionChanges = selectionModule.provideSelectionChanges()
    private val selectionPresenter = selectionModule.provideSelectionPresenter(selectionChanges)
    val dialogDismisses = selectionModule.provideDismissConsumer()
    val singleSelections = selectionModule.provideSelectionConsumer()
    val multiSelections = selectionModule.provideSelectionResultConsumer()

    /**
     * Builds a presenter for a numeric-range row on the shared from and to streams, tagged with
     * the row's item class.
     */
    private fun range(type: kotlin.reflect.KClass<*>) = NumericRangePresenterImpl(fromRangeChanges, toRangeChanges, type)

    /**
     * Builds a presenter for a choice row on the shared click stream, tagged with the row's item
     * class.
     */
    private fun choice(type: kotlin.reflect.KClass<*>) = ChoicePresenterImpl(choiceClicks, type)

    /** The row kinds the states build, one blueprint each. */
    fun blueprints(): List<Any> = listOf(
        DividerModule().let { it.provideDelegate(it.providePresenter()) },
        RepoFactory { SpacePresenterImpl() }.get(),
        categoryModule.createDelegate(categoryModule.createPresenter(categoryClicks)),
        PublishedChoiceDelegate(choice(PublishedChoice::class)),
        RentChoiceDelegate(choice(RentChoice::class)),
        SortingChoiceDelegate(choice(SortingChoice::class)),
        GenericChoiceBinder(choice(GenericChoiceItem::class)),
        ChoiceViewDelegate(choice(ChoiceViewItem::class)),
        MaterialChoiceModule().let { it.createMaterialBinder(it.provideMaterialPresenter(choiceClicks)) },
        MetroDistanceChoiceModule().let { it.createMetroDistanceBinder(it.provideMetroDistancePresenter(choiceClicks)) },
        PlotTypeChoiceModule().let { it.createPlotTypeBinder(it.providePlotTypePresenter(choiceClicks)) },
        ProjectStageChoiceModule().let { it.createProjectStageBinder(it.provideProjectStagePresenter(choiceClicks)) },
        DevelopmentPropertyTypeModule().let { it.provideDevelopmentPropertyTypeDelegate(it.provideDevelopmentPropertyTypePresenter(choiceClicks)) },
        CommercialTypeModule().let { it.provideCommercialTypeDelegate(it.provideCommercialTypePresenter(choiceClicks)) },
        demolitionModule.provideCommercialTypeAdditionalDelegate(demolitionModule.provideCommercialTypeBinder(choiceClicks, additionalButtonClicks)),
        locationModule.provideLocationDelegate(locationModule.provideLocationPresenter(locationClicks)),
        propertyTypeModule.createDelegate(propertyTypeModule.createPresenter(propertyTypeClicks)),
        objectTypeModule.createDelegate(objectTypeModule.createPresenter(objectTypeClicks)),
        roomsTypeModule.createDelegate(roomsTypeModule.createPresenter(roomsTypeClicks)),
        rentRateFactory.createAdapter(rentRateFactory.createPresenter(rentalRateClicks)),
        RentTypeDelegate(RentTypePresenterImpl(rentTypeClicks)),
        costAreaModule.provideDelegate(costAreaModule.providePresenter(fromRangeChanges, toRangeChanges, costAreaClicks)),
        CostModule().let { it.costAdapterDelegate(it.costPresenter(fromRangeChanges, toRangeChanges)) },
        CommonSquareModule().let { it.adapterDelegate(it.commonSquarePresenter(fromRangeChanges, toRangeChanges)) },
        QuaveRelModule().let { it.provideQuaveRelDelegate(it.provideQuaveRelPresenter(fromRangeChanges, toRangeChanges)) },
        FloorsInHouseModule().let { it.provideFloorsInHouseDelegate(it.provideFloorsInHousePresenter(fromRangeChanges, toRangeChanges)) },
        CalneNiaDelegate(range(CalneNiaItem::class)),
        LeaseTimeDelegate(range(LeaseTimeItem::class)),
        app.numericrange2.NumericRangeDelegate(range(NumericRange2Item::class)),
        app.numeric.range.NumericRangeDelegate(range(app.numeric.range.NumericRangeItem::class)),
        CityDistanceDelegate(range(CityDistanceItem::class)),
        BuildingYearDelegate(range(BuildingYearItem::class)),
        floorModule.provideDelegate(floorModule.providePresenter(fromRangeChanges, toRangeChanges, notLastFloorChanges)),
        showOnlyModule.createDelegate(showOnlyModule.createPresenter(noDepositChanges, facingChanges, photosChanges)),
        CommissionDelegate(CommissionPresenterImpl(commissionChanges, noCommissionChanges)),
        addWordModule.provideDelegate(addWordModule.providePresenter(addWordChanges)),
        removeWordModule.provideDelegate(removeWordModule.providePresenter(removeWordChanges)),
        buttonModule.provideDelegate(buttonModule.providePresenter(clearClicks))
    )

    /**
     * Builds a new factory on each call; every argument is a lambda or provider, so no dependency
     * is created until the factory requests it.
     */
    private fun viewModelFactory(): SearchViewModelFactory {
        // This single provider is used twice: as the factory's first argument and inside the
        // converter by SessionFactory.
        val features = Provider { ApiClientProvider(dependencies).get() as AppNavigator }
        val appPreferences = Provider { ScopeProvider(dependencies).get() as app.preferences.AppPreferences }
        // The converter is built from seven mapper providers; only the suggested-area helper needs
        // preferences and resources, and only the rental-rate mapper needs features.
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
        // filter and order are the nullable values read from the activity's intent, passed as
        // lambdas; most other arguments wrap the resources provider.
        return SearchFilterFactory(
            features,
            { SettingsProvider(dependencies).get() as com.platform.android.analytics.AnalyticsTracker },
            {
                // Each invocation builds a new storage from two lookups on the dependencies.
                ServiceFactory(
                    { SessionProvider(dependencies).get() as p1.c.a.a0.x0.a },
                    { RouterProvider(dependencies).get() as Gson }
                ).get() as app.filter.storage.SearchFilterStorage
            },
            { filter },
            { order },
            { ScreenTexts(resources.get()) },
            { LocationTextProviderImpl(resources.get()) },
            { ResourceUnitFactory().get() as app.factories.CategoryOptions },
            { ResourceNodeHelperFactory(resources).get() as app.factories.ConstructionStageProvider },
            { ResourcePlotFactory(resources).get() as app.factories.DevelopmentPropertyProvider },
            { ResourceDescriptorFactory(resources).get() as app.factories.MetroDistanceProvider },
            { ResourceYieldFactory(resources).get() as app.factories.MaterialLabels },
            { ResourceView1Factory(resources).get() as app.factories.ChoiceMarker },
            { ResourceYieldHelperFactory(resources).get() as app.factories.SoldByTypeOptions },
            { ResourceSettingsFactory(resources).get() as app.item.views.CommercialTypeProvider },
            { ResourceQueueFactory(resources).get() as app.factories.ChoiceSource },
            { ResourceIndexFactory(resources).get() as app.item.views.PlotTypeProvider },
            { ResourceListFactory(resources).get() as app.factories.DemolitionHouseProvider },
            { ResourceUnitHelperFactory(resources).get() as app.factories.PublicationTimeOptions },
            converter,
            { FilterQueryFactoryImplFactory().get() as app.filters.factory.FilterQueryFactory }
        ).get() as SearchViewModelFactory
    }

    /**
     * filter and order were fixed in the constructor. This writes every injected field of the
     * activity and calls blueprints once, so each row presenter is built once per inject.
     */
    fun inject(activity: FiltersActivity) {
        // The same binder instance is stored on the activity and passed twice to build the adapter
        // presenter; onCreate then joins the two into the RecyclerView adapter.
        val itemBinder = p1.c.c.a(blueprints(), p1.c.c.e.b.a(), null)
        activity.itemBinder = itemBinder
        activity.adapterPresenter = p1.c.c.b.d(itemBinder, itemBinder)
        // viewModelFactory() runs inside the lambda, so it is built only when
        // FilterViewModelProvider asks for it.
        activity.viewModel = FilterViewModelProvider({ viewModelFactory() }, { activity }).get() as FilterViewModel
        activity.activityIntentFactory = dependencies.activityIntentFactory() as AppIntentFactory
        // The single-choice dialog uses the radio-button blueprint on the shared selection
        // presenter, plus the single-selection, dismiss and selection-change streams; the
        // multi-choice one below uses the check-box blueprint and no selection-change stream.
        activity.singleSelectDialogFactory = selectionModule.provideRadioButtonPresenter(
            selectionModule.provideRadioButtonBlueprint(selectionPresenter), singleSelections, dialogDismisses, selectionChanges
        )
        activity.multiSelectDialogFactory = selectionModule.provideCheckBoxPresenter(
            selectionModule.provideCheckBoxBlueprint(selectionPresenter), multiSelections, dialogDismisses
        )
        // Receives the same dismiss stream that the activity observes and that both selection
        // dialogs are given.
        activity.dialogFactory = DismissableDialogFactory({ activity }, { dialogDismisses }).get() as app.ui.DialogFactory
    }
}
