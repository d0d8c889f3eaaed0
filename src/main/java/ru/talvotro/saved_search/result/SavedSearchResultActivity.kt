/*
 * Shows the results of a saved search either as a paged list or as pins on a map with a bottom
 * sheet, and switches between them by sliding the list container up or down. onCreate builds the
 * dependency graph by hand from Dagger provider helpers and assigns every injected field. It then
 * wires the adapters, the map view and the view-model streams to handler classes, which call back
 * into renderState and renderPagedItems. Search data comes from the intent, either as a parcelable
 * SavedSearch or as an id the view model fetches. viewModel.largePageEnabled records the current
 * mode, and onStart reads it to reopen that mode.
 */
package ru.talvotro.saved_search.result

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrozo.konveyor.ItemBinder
import com.fenrozo.konveyor.adapter.AdapterPresenter
import com.fenrozo.konveyor.adapter.SimpleAdapterPresenter
import com.fenrozo.konveyor.adapter.SimpleRecyclerAdapter
import com.fenrozo.konveyor.blueprint.ItemBlueprint
import com.google.android.material.snackbar.Snackbar
import app.AppNavigator
import p1.c.a.a0.v0.DismissConsumer
import com.yandex.mapkit.MapKitFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.SetFactory
import dagger.internal.SingleCheck
import javax.inject.Inject
import javax.inject.Named
import app.ui.res.onLocationPermissionResult
import app.inject.di.componentDependencies
import app.ui.res.hide
import app.ui.res.show
import app.ads.adfox.banner.AdfoxBannerDelegate
import app.ads.adfox.banner.AdfoxBannerPresenter
import app.ads.adfox.banner.AdfoxBannerPresenterImpl
import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.notification.AnalyticParams
import ru.talvotro.api.entity.userItem.SavedSearch
import app.res.LoadingErrorView
import ru.talvotro.design.R as design_R
import app.ui.decoration.ListDividerDecoration
import app.ui.decoration.ListDividerSkipFirstDecoration
import app.search.card.SearchAdvertItem
import app.di.station2.SearchCardModule
import app.di.station2.StationSessionFactory as SearchCardModule_ProvideAdvertBlueprintFactory
import app.di.station2.StationCombinerFactory as SearchCardModule_ProvideAdvertPresenterFactory
import app.di.station2.StationRepositoryFactory as SearchCardModule_ProvideCompactAdvertBlueprintFactory
import app.di.station2.StationServiceFactory as SearchCardModule_ProvideCompactAdvertPresenterFactory
import app.di.station2.StationHolderFactory as SearchCardModule_ProvideFavoritesClicksFactory
import app.di.station2.StationModuleFactory as SearchCardModule_ProvideOpenAdvertClicksFactory
import app.data.sync.module.PlaceholderModule
import app.data.sync.module.SyncModuleFactory as PlaceholderModule_ProvideBlueprintFactory
import app.data.sync.module.SyncModuleInstanceFactory as PlaceholderModule_ProvidePresenterFactory
import ru.talvotro.design.snackbar.SnackbarFactory
import ru.talvotro.design.snackbar.SnackbarFactoryImpl
import ru.talvotro.design.widgets.BottomSheet
import ru.talvotro.design.widgets.SafeLinearLayoutManager
import app.favorites.FavoritesBridge
import app.map.pinicons.ItemLocationMapper
import app.map.pinicons.ItemPinIconProvider
import app.cluster.port.Clusterer
import app.cluster.port.ClusterManager
import app.cluster.port.PinConverter
import app.navigation.Routable
import app.paging.AppendingAdapter as PagingAdapter
import ru.talvotro.saved_search.R
import app.savedsearch.main.SavedSearchInteractor
import app.savedsearch.main.toArrayList
import ru.talvotro.geo.converters.toPoint
import ru.talvotro.saved_search.result.di.SavedSearchResultDependencies
import app.feature.module.ComponentProviderA as SavedSearchResultDependencies_GetAccountStateProvider
import app.feature.module.ComponentProviderC as SavedSearchResultDependencies_GetAnalytics
import app.feature.module.ApiProvider as SavedSearchResultDependencies_GetApi
import app.feature.module.ComponentProviderH as SavedSearchResultDependencies_GetAuthRouter
import app.feature.module.ComponentProviderJ as SavedSearchResultDependencies_GetViewedEvents
import app.feature.module.ErrorConverterProvider2 as SavedSearchResultDependencies_GetErrorFormatter
import app.feature.module.ComponentProviderE2 as SavedSearchResultDependencies_GetCrashReporter
import app.feature.module.ComponentProviderF2 as SavedSearchResultDependencies_GetFeatures
import app.feature.module.ComponentProviderK as SavedSearchResultDependencies_GetViewedAdverts
import app.feature.module.ComponentProviderG as SavedSearchResultDependencies_GetSchedulersFactory
import app.feature.module.ContextProvider as SavedSearchResultModule_ProvideAdLoaderFactory
import app.feature.module.ItemBinderProviderM as SavedSearchResultModule_ProvideAdapterPresenterFactory
import app.feature.module.ItemBinderProviderO as SavedSearchResultModule_ProvideBottomSheetAdapterPresenterFactory
import app.search.viewmodel.BluePrintsFactory as SavedSearchResultModule_ProvideItemBinderFactory
import app.feature.module.ViewModelFactoryProvider as SavedSearchResultModule_ProvideViewModelFactory
import app.feature.module.ScreenFactoryProviderS as SavedSearchResultViewModelFactory_Factory
import app.search.SearchPresenterFactory as SearchInteractorImpl_Factory
import app.search.SearchParams
import app.search.SearchContract
import app.search.SearchListener
import app.account.AuthRetrier
import app.ui.res.Schedulers
import ru.talvotro.api.TalvotroApi
import app.search.SearchRepositoryFactory as SearchRepositoryImpl_Factory
import app.search.MapSearchFactory as SearchResultsConverterImpl_Factory
import ru.talvotro.yandex_map_talvotro.widget.ExtendedYandexMap
import unnamed.DisplayItemObserver
import app.savedsearch.result.handlers.*
import javax.inject.Provider

class SavedSearchResultActivity : AppCompatActivity() {

    /**
     * The view that slides: showMap shifts it down by the list height and showList returns it to
     * zero. It also hosts the loading/error view and anchors every snackbar.
     */
    internal lateinit var container: FrameLayout
    internal lateinit var recyclerView: RecyclerView
    private lateinit var recyclerViewBottomSheet: RecyclerView
    private lateinit var mapListSwitcher: ImageView
    internal lateinit var extendedYandexMap: ExtendedYandexMap
    private lateinit var toolbar: Toolbar
    internal lateinit var bottomSheet: BottomSheet

    /**
     * Shown only for EmptyState and hidden again for ContentState.
     */
    internal lateinit var noData: ScrollView

    private lateinit var adapter: SimpleRecyclerAdapter

    /**
     * Shares itemBinder with the main adapter but has its own presenter, so the bottom-sheet list
     * never receives the main list's data sources.
     */
    internal lateinit var adapterBottomSheet: SimpleRecyclerAdapter
    /**
     * Assigned by hand in onCreate from bottomSheetAdapterPresenterProvider, like every other
     * annotated field here.
     */
    @field:[Inject Named("bottom_sheet_adapter_presenter")]
    internal lateinit var adapterPresenterBottomSheet: AdapterPresenter

    internal lateinit var viewSwitcher: LoadingErrorView
    internal lateinit var overlay: View

    /**
     * Replaced wholesale by loadSavedSearch with the SavedSearch's filters.
     */
    var searchFilter: SearchItemsFilter = SearchItemsFilter()
    /**
     * Falls back to Order.DEFAULT when the "order" extra is missing or is not an Order.
     */
    internal var order: Order? = null
    internal var savedSearchId: Int? = null

    internal var snackbar: Snackbar? = null

    @Inject
    lateinit var itemBinder: ItemBinder
    @Inject
    lateinit var activityIntentFactory: Routable
    @Inject
    lateinit var viewModel: SearchResultsViewModel
    @Inject
    lateinit var snackbarFactory: SnackbarFactory
    @Inject
    lateinit var clusterer: Clusterer<ItemSummary>
    @Inject
    lateinit var pinConverter: PinConverter<ItemSummary>
    @Inject
    lateinit var talvotroFeatures: AppNavigator
    @field:[Inject Named("open_advert_clicks")]
    lateinit var advertOpenClicks: DismissConsumer<SearchAdvertItem>
    @field:[Inject Named("favorites_clicks")]
    lateinit var favoritesClicks: DismissConsumer<SearchAdvertItem>
    @field:[Inject Named("base_adapter_presenter")]
    lateinit var adapterPresenter: AdapterPresenter

    /**
     * Lets the first showMap reset the view model's geographic window and reload. Later calls
     * instead ask the map to re-report its selected area.
     */
    private var isFirstLaunch = true

    /**
     * Sets largePageEnabled before loading so the load and renderState see map mode. isFirstLaunch
     * is tested before it is cleared, so the first call skips notifySelectedArea. Example: on the
     * first call, notify is skipped, the window is cleared, firstPage becomes true and the search
     * loads. On a second call with firstPage true, notifySelectedArea runs and no reload happens.
     */
    internal fun showMap() {
        viewModel.largePageEnabled = true
        if (viewModel.firstPage && !isFirstLaunch) {
            extendedYandexMap.notifySelectedArea()
        }
        // recyclerView.height is read at call time and is zero before layout, which is why onStart
        // posts showMap instead of calling it directly.
        container.animate().translationY(recyclerView.height.toFloat())
        mapListSwitcher.setImageResource(design_R.drawable.icon_list_white)
        if (isFirstLaunch) {
            viewModel.searchFilter?.geographicWindow = null
            viewModel.firstPage = true
            isFirstLaunch = false
            loadSavedSearch(intent.extras)
        }
    }

    /**
     * Clears the displayed items before reloading so map results are not mixed into the list.
     * Unless the mapBoundsInList feature is on, the map's geographic window is dropped first.
     */
    fun showList() {
        mapListSwitcher.setImageResource(design_R.drawable.icon_map)
        viewModel.largePageEnabled = false
        viewModel.clearDisplayItems()
        if (!talvotroFeatures.mapBoundsInList.invoke()) {
            searchFilter.geographicWindow = null
        }
        loadSavedSearch(intent.extras)
        container.animate().translationY(0F)
    }

    /**
     * Returns without any change when the bundle is null or lacks a "saved_search" parcelable.
     * Otherwise it records the filter, id and order, then hands all three to the view model as one
     * SearchParams. List mode calls it on every onStart.
     */
    fun loadSavedSearch(bundle: Bundle?) {
        val savedSearch = bundle?.getParcelable<SavedSearch>("saved_search") ?: return
        searchFilter = savedSearch.filters
        savedSearchId = savedSearch.id
        order = bundle.getSerializable("order") as? Order
                ?: Order.DEFAULT
        viewModel.applySearchData(SearchParams(savedSearch.filters, order, savedSearch.id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so the map library is initialised before the map view is
        // inflated from the layout.
        MapKitFactory.initialize(this)


        setContentView(R.layout.saved_search_result_activity)
        container = findViewById(R.id.container)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerViewBottomSheet = findViewById(design_R.id.recyclerViewBottomSheet)
        mapListSwitcher = findViewById(R.id.mapListSwitcher)
        extendedYandexMap = findViewById(R.id.extendedYandexMap)
        toolbar = findViewById(R.id.toolbar)
        bottomSheet = findViewById(R.id.bottomSheet)
        noData = findViewById(R.id.noData)
        overlay = findViewById(R.id.overlay)
        // Wraps the data container inside container. Its retryAction is observed below to refresh
        // the results.
        viewSwitcher = LoadingErrorView(container, R.id.dataContainer)

        // Builds the screen's dependency graph by hand and fills the injected fields.
        val dependencies = componentDependencies(this).get(SavedSearchResultDependencies::class.java) as SavedSearchResultDependencies
        // Built from resources; its factories produce the advert cards and the click streams.
        val searchCardModule = SearchCardModule(resources)
        val containerView = container
        // Dagger's checkBuilderRequirement throws IllegalStateException for a null argument, so a
        // missing module or view fails here rather than later.
        Preconditions.checkBuilderRequirement(dependencies, SavedSearchResultDependencies::class.java)
        Preconditions.checkBuilderRequirement(searchCardModule, SearchCardModule::class.java)
        Preconditions.checkBuilderRequirement(this, AppCompatActivity::class.java)
        Preconditions.checkBuilderRequirement(containerView, View::class.java)
        val placeholderModule = PlaceholderModule()
        // SingleCheck caches the first instance. The same two providers feed the advert presenter
        // and are read again into advertOpenClicks and favoritesClicks. Because of this, the
        // streams the activity observes are the ones the cards post to.
        val openAdvertClicksProvider = SingleCheck.provider(SearchCardModule_ProvideOpenAdvertClicksFactory(searchCardModule).of<DismissConsumer<SearchAdvertItem>>())
        val favoritesClicksProvider = SingleCheck.provider(SearchCardModule_ProvideFavoritesClicksFactory(searchCardModule).of<DismissConsumer<SearchAdvertItem>>())
        val advertPresenterProvider = SingleCheck.provider(
                SearchCardModule_ProvideAdvertPresenterFactory(searchCardModule, openAdvertClicksProvider, favoritesClicksProvider).of<Any>()
        )
        val advertBlueprintProvider = SingleCheck.provider(
                SearchCardModule_ProvideAdvertBlueprintFactory(searchCardModule, advertPresenterProvider.of()).of<ItemBlueprint<*, *>>()
        )
        val compactAdvertPresenterProvider = SingleCheck.provider(SearchCardModule_ProvideCompactAdvertPresenterFactory(searchCardModule).of<Any>())
        val compactAdvertBlueprintProvider = SingleCheck.provider(
                SearchCardModule_ProvideCompactAdvertBlueprintFactory(searchCardModule, compactAdvertPresenterProvider.of()).of<ItemBlueprint<*, *>>()
        )
        val placeholderPresenterProvider = SingleCheck.provider(PlaceholderModule_ProvidePresenterFactory(placeholderModule).of<Any>())
        val placeholderBlueprintProvider = SingleCheck.provider(
                PlaceholderModule_ProvideBlueprintFactory(placeholderModule, placeholderPresenterProvider.of()).of<ItemBlueprint<*, *>>()
        )
        val bannerPresenterProvider = SingleCheck.provider(Provider<AdfoxBannerPresenter> { AdfoxBannerPresenterImpl() })
        val bannerBlueprintProvider = SingleCheck.provider(Provider<ItemBlueprint<*, *>> { AdfoxBannerDelegate(bannerPresenterProvider.get()) })
        // The 4 counts the single providers added below, and the 0 counts collection providers.
        // The resulting set of four blueprints is everything the item binder can render.
        val blueprints = SetFactory.builder<ItemBlueprint<*, *>>(4, 0)
                .addProvider(advertBlueprintProvider)
                .addProvider(compactAdvertBlueprintProvider)
                .addProvider(placeholderBlueprintProvider)
                .addProvider(bannerBlueprintProvider)
                .build()
        // DoubleCheck keeps a single binder. Both adapter-presenter providers and both adapters
        // receive this same instance.
        val itemBinderProvider = DoubleCheck.provider(SavedSearchResultModule_ProvideItemBinderFactory(blueprints.of()).of<p1.c.c.a>())
        val accountStateProvider = SavedSearchResultDependencies_GetAccountStateProvider(dependencies)
        val schedulersFactory = SavedSearchResultDependencies_GetSchedulersFactory(dependencies)
        val analytics = SavedSearchResultDependencies_GetAnalytics(dependencies)
        val featuresProvider = SavedSearchResultDependencies_GetFeatures(dependencies)
        val searchResultsConverterProvider = DoubleCheck.provider(SearchResultsConverterImpl_Factory(accountStateProvider.of(), featuresProvider.of()).of<SearchListener>())
        // Casts the dependencies to AppComponent2 when first read, so those dependencies must also
        // implement it.
        val favoritesStorage = Provider<FavoritesBridge> { (dependencies as app.di2.AppComponent2).favoritesBridge() }
        val errorFormatter = SavedSearchResultDependencies_GetErrorFormatter(dependencies)
        val api = SavedSearchResultDependencies_GetApi(dependencies)
        // The repository is memoized and then passed as a provider into the search interactor.
        val searchRepositoryProvider = DoubleCheck.provider(SearchRepositoryImpl_Factory(api.of(), schedulersFactory.of()).of<Any>())
        val searchInteractorProvider = DoubleCheck.provider(
                SearchInteractorImpl_Factory(schedulersFactory.of(), accountStateProvider.of(), SavedSearchResultDependencies_GetAuthRouter(dependencies).of(),
                        SavedSearchResultDependencies_GetViewedAdverts(dependencies).of(), searchRepositoryProvider.of()).of<SearchContract>()
        )
        // Each get() on api, schedulers and the auth router is cast to the type
        // SavedSearchInteractor takes. DoubleCheck builds it only once.
        val savedSearchInteractorProvider = DoubleCheck.provider(Provider {
                SavedSearchInteractor(api.get() as TalvotroApi, schedulersFactory.get() as Schedulers, SavedSearchResultDependencies_GetAuthRouter(dependencies).get() as AuthRetrier)
        })
        // Wraps this activity as a provider so factories can take it like any other dependency.
        val activityInstance = InstanceFactory.create<AppCompatActivity>(this)
        // Receives providers rather than instances, so each dependency is resolved only when the
        // view model is created.
        val viewModelFactory = SavedSearchResultViewModelFactory_Factory(
                analytics.of(),
                schedulersFactory.of(),
                searchResultsConverterProvider,
                searchInteractorProvider,
                savedSearchInteractorProvider,
                favoritesStorage,
                errorFormatter.of(),
                SavedSearchResultDependencies_GetViewedAdverts(dependencies).of(),
                SavedSearchResultDependencies_GetViewedEvents(dependencies).of(),
                SavedSearchResultModule_ProvideAdLoaderFactory(activityInstance).of(),
                featuresProvider.of(),
                SavedSearchResultDependencies_GetCrashReporter(dependencies).of()
        )
        val viewModelProvider = DoubleCheck.provider(SavedSearchResultModule_ProvideViewModelFactory(viewModelFactory.of(), activityInstance).of<SearchResultsViewModel>())
        // Anchors every snackbar on the container view.
        val snackbarFactoryProvider = DoubleCheck.provider(Provider<SnackbarFactory> { SnackbarFactoryImpl(containerView) })
        val adapterPresenterProvider = DoubleCheck.provider(SavedSearchResultModule_ProvideAdapterPresenterFactory(itemBinderProvider).of<AdapterPresenter>())
        val bottomSheetAdapterPresenterProvider = DoubleCheck.provider(
                SavedSearchResultModule_ProvideBottomSheetAdapterPresenterFactory(itemBinderProvider).of<AdapterPresenter>()
        )
        // Fields are assigned before any adapter or listener is created below, because those read
        // itemBinder, adapterPresenter and viewModel.
        itemBinder = itemBinderProvider.get()
        val intentFactory = dependencies.activityIntentFactory()
        Preconditions.checkNotNull(intentFactory, "Cannot return null from a non-@Nullable component method")
        activityIntentFactory = intentFactory
        viewModel = viewModelProvider.get()
        snackbarFactory = snackbarFactoryProvider.get()
        // Built directly rather than through the graph. The clusterer and pinConverter each get a
        // separate ItemPinIconProvider.
        clusterer = ClusterManager(ItemPinIconProvider(), ItemLocationMapper())
        pinConverter = ItemPinIconProvider()
        val features = dependencies.features()
        Preconditions.checkNotNull(features, "Cannot return null from a non-@Nullable component method")
        talvotroFeatures = features
        advertOpenClicks = openAdvertClicksProvider.get()
        favoritesClicks = favoritesClicksProvider.get()
        adapterPresenter = adapterPresenterProvider.get()
        adapterPresenterBottomSheet = bottomSheetAdapterPresenterProvider.get()


        // renderState and renderPagedItems feed only adapterPresenter, so only this adapter is
        // refreshed by them.
        adapter = SimpleRecyclerAdapter(adapterPresenter, itemBinder)
        adapterBottomSheet = SimpleRecyclerAdapter(adapterPresenterBottomSheet, itemBinder)
        mapListSwitcher.setOnClickListener(SearchButtonClickListener(this))
        // Null when the extra is missing. That null then reaches both BackClickListener and the
        // toolbar title.
        val title = intent.getParcelableExtra<SavedSearch>("saved_search")?.description
        toolbar.setNavigationOnClickListener(BackClickListener(this, title))
        toolbar.title = title
        recyclerView.addItemDecoration(ListDividerDecoration(this))
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The paging adapter wraps the list adapter and reports paging through the view model.
        val pagingAdapter = PagingAdapter(adapter, viewModel)
        pagingAdapter.paginator.loadingRange = 10
        recyclerView.adapter = pagingAdapter

        recyclerViewBottomSheet.addItemDecoration(ListDividerSkipFirstDecoration(this))
        recyclerViewBottomSheet.layoutManager = SafeLinearLayoutManager(this)
        // apply runs before the assignment. RecyclerView rejects changing stable ids once an
        // adapter has registered observers, so the order matters.
        recyclerViewBottomSheet.adapter = adapterBottomSheet.apply { setHasStableIds(true) }
        // The bottom-sheet list stays hidden until a handler shows it.
        recyclerViewBottomSheet.hide()

        // Caching follows a feature flag. The clusterer and pin converter are set before setupMap,
        // and the callbacks after it.
        extendedYandexMap.cachingEnabled = talvotroFeatures.mapCachingEnabled.invoke()
        extendedYandexMap.clusterer = clusterer
        extendedYandexMap.pinConverter = pinConverter
        extendedYandexMap.setupMap()
        extendedYandexMap.checkIfPermissionGrantedCallback = CheckLocationPermissionRef(this)
        extendedYandexMap.disableClusteringIfEmpty()
        // Map events come back into this activity through handler classes that hold a reference to
        // it.
        extendedYandexMap.selectedAreaCallback = VisibleRegionPointsListener(this)
        extendedYandexMap.pinClickCallback = (
                ItemSummariesListener(this)
        )
        bottomSheet.init()
        bottomSheet.setOnSlideCallback(ToolbarAlphaListener(this))
        // Both click streams and all view-model streams are observed with this activity as
        // lifecycle owner.
        advertOpenClicks.observe(this, DisplayItemObserver(0, this))
        favoritesClicks.observe(this, DisplayItemObserver(1, this))
        viewSwitcher.retryAction.observe(this, ResultsRefreshObserver(this))
        viewModel.loadingState.observe(this, LoadingStateObserver(this))
        viewModel.uiCommands.observe(this, SnackbarObserver(this))
        viewModel.navigationEvents.observe(this, NavigationObserver(this))
        viewModel.advertUpdates.observe(this, SearchResultsObserver(this))
        viewModel.listUpdates.observe(this, SearchStateObserver(this))
        // Null when the activity was not opened with a "push_action" AnalyticParams, and
        // trackAnalytics then receives null.
        val analyticParams = intent?.extras?.get("push_action") as? AnalyticParams
        viewModel.trackAnalytics(analyticParams)
        // Skips loading when the view model already reports a saved search as applied.
        if (!viewModel.isSavedSearchApplied) {

            // An id extra takes precedence over the parcelable. Example: saved_search_id = 5 leads
            // to viewModel.loadSavedSearch(5). A non-Int value casts to null and falls back to the
            // parcelable path.
            val id = intent.extras?.get("saved_search_id") as? Int
            if (id == null) {
                loadSavedSearch(intent.extras)
            } else {
                viewModel.loadSavedSearch(id)
            }
        }
    }

    /**
     * Clears the view model's items and collapses the sheet before the platform teardown in super.
     */
    override fun onDestroy() {
        viewModel.clearDisplayItems()
        bottomSheet.collapse()
        super.onDestroy()
    }

    /**
     * The callback that requests the current location is passed to onLocationPermissionResult,
     * which decides whether to invoke it.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onLocationPermissionResult(this, requestCode, permissions, grantResults) {
            extendedYandexMap.requestCurrentLocation()
        }
    }

    /**
     * setResult runs before super, which finishes the activity, so the caller gets RESULT_OK with
     * the launching intent.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }

    /**
     * The map library is started after super. Map mode is posted so it runs after layout, while
     * list mode runs at once. Either way the saved search is reloaded from extras in list mode,
     * but in map mode only on the first launch.
     */
    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
        if (viewModel.largePageEnabled) {
            container.post {
                showMap()
            }
        } else {
            showList()
        }
    }

    /**
     * Stops the map library after super, mirroring onStart.
     */
    override fun onStop() {
        super.onStop()
        MapKitFactory.getInstance().onStop()
    }

    /**
     * A null state or any other subtype changes nothing. Both adapterPresenter branches cast to
     * SimpleAdapterPresenter, so the graph must provide that type.
     */
    internal fun renderState(actionState: SearchResultsViewModel.SearchResultsState?) {
        when (actionState) {
            is SearchResultsViewModel.SearchResultsState.ContentState -> {
                viewSwitcher.hideStatus()
                noData.hide()
                recyclerView.show()
                // In map mode the selected area is replaced and redrawn only after the camera has
                // finished moving, but pins update either way. firstPage goes with the pins.
                if (viewModel.largePageEnabled) {
                    if (extendedYandexMap.cameraStateFinished) {
                        actionState.filters?.geographicPolygon?.apply {
                            extendedYandexMap.selectedArea = (
                                    this.map { it.toPoint() }.toArrayList()!!
                            )
                        }
                        extendedYandexMap.drawSelectedArea()
                    }
                    extendedYandexMap.updatePins(actionState.adverts, viewModel.firstPage)
                } else {

                    (adapterPresenter as SimpleAdapterPresenter).onDataSourceChanged(actionState.dataSource)
                    // A full notify is needed because the whole data source was replaced.
                    adapter.notifyDataSetChanged()
                }
            }
            is SearchResultsViewModel.SearchResultsState.EmptyState -> {
                viewSwitcher.hideStatus()
                noData.show()
                recyclerView.hide()
                // Clears the pins with an empty list. Resetting firstPage to false means the next
                // showMap will not call notifySelectedArea.
                extendedYandexMap.updatePins(ArrayList(), false)
                viewModel.firstPage = false
            }
        }
    }

    /**
     * Only a PlaceholderState with a non-null data source refreshes the list. Any non-null state
     * hides the status view, and a null state changes nothing. Unlike renderState, it ignores the
     * map mode.
     */
    internal fun renderPagedItems(pagingState: SearchResultsViewModel.SearchResultsState?) {
        if (pagingState != null) {
            viewSwitcher.hideStatus()
            if (pagingState is SearchResultsViewModel.SearchResultsState.PlaceholderState) {
                val dataSource = pagingState.dataSource
                if (dataSource != null) {
                    (adapterPresenter as SimpleAdapterPresenter).onDataSourceChanged(dataSource)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

}

/** The graph's factories are raw Java types: each is read as the provider of what it makes. */
@Suppress("UNCHECKED_CAST")
private fun <T> Provider<*>.of(): Provider<T> = this as Provider<T>
