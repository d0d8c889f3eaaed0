/*
 * Shows search results either as a scrolling list or as map pins, with a bottom sheet that lists
 * the adverts behind tapped pins and a drawn area that limits the search. onActivityCreated wires
 * everything by hand: it builds the providers, assigns the injected fields, creates both adapters,
 * sets up the list, sheet and map, and subscribes to the view model's streams, so those fields can
 * be used only after it has run. Buttons, scrolling, map drawing, pin taps and item clicks go to
 * SearchViewModel. Its loading state, list updates and item updates come back through observers
 * into renderLoading, renderSearchState and renderBottomSheet. Screens opened for a result report
 * back through onActivityResult, keyed by the request codes in the companion object, and the map's
 * lifecycle follows onStart and onStop.
 */
package ru.talvotro.search

import app.ui.res.onLocationPermissionResult
import app.ui.res.requestLocationPermissionIfNeeded
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentCallbacks2
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrozo.android.Features
import com.fenrozo.android.util.lifecycle.LiveEvent
import com.fenrozo.konveyor.ItemBinder
import com.fenrozo.konveyor.adapter.AdapterPresenter
import com.fenrozo.konveyor.adapter.SimpleRecyclerAdapter
import com.fenrozo.konveyor.blueprint.ItemBlueprint
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.yandex.mapkit.MapKitFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.SetFactory
import dagger.internal.SingleCheck
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import app.ads.adfox.banner.AdfoxBannerDelegate
import app.ads.adfox.banner.AdfoxBannerPresenter
import app.ads.adfox.banner.AdfoxBannerPresenterImpl
import app.cluster.port.ClusterManager
import app.cluster.port.Clusterer
import app.cluster.port.PinConverter
import app.data.sync.module.PlaceholderModule
import app.data.sync.module.SyncModuleFactory
import app.data.sync.module.SyncModuleInstanceFactory
import app.di.station2.SearchCardModule
import app.di.station2.StationCombinerFactory
import app.di.station2.StationHolderFactory
import app.di.station2.StationModuleFactory
import app.di.station2.StationRepositoryFactory
import app.di.station2.StationServiceFactory
import app.di.station2.StationSessionFactory
import app.factories.ResourceView1Factory
import app.factories.ScreenTextProvider
import app.factories.ScreenTextProviderImpl
import app.filter.storage.ServiceFactory
import app.filters.factory.CustomFactory
import app.filters.factory.DemolitionHouseMapperFactory
import app.filters.factory.ItemTypeMapperFactory
import app.filters.factory.PropertyTypeMapperFactory
import app.filters.factory.ResourcesAndAppFactory
import app.filters.factory.RoomsMapperFactory
import app.filters.factory.SessionFactory
import app.filters.ui.ScreenModelFactory
import app.inject.di.componentDependencies
import app.map.pinicons.ItemLocationMapper
import app.map.pinicons.ItemPinIconProvider
import app.navigation.Routable
import app.navigation.link.AdvertLink
import app.navigation.link.SearchLink
import app.paging.AppendingAdapter as PagingAdapter
import app.res.LoadingErrorView as ViewSwitcher
import app.savedsearch.main.gone
import app.savedsearch.main.visible
import app.search.MapSearchFactory
import app.search.RatingDialogObserver
import app.search.SearchActionObserver
import app.search.SearchDialogObserver
import app.search.SearchPresenterFactory
import app.search.SearchRepositoryFactory
import app.search.SearchViewModel
import app.search.SnackbarObserver
import app.search.card.SearchAdvertItem
import app.search.viewmodel.ApiProvider
import app.search.viewmodel.AnalyticsProvider
import app.search.viewmodel.BluePrintsFactory
import app.search.viewmodel.ConfigProvider
import app.search.viewmodel.DismissDialogFactory
import app.search.viewmodel.ErrorConverterProvider
import app.search.viewmodel.FavoritesBridgeProvider
import app.search.viewmodel.FiltersProvider
import app.search.viewmodel.ItemBinderFactory
import app.search.viewmodel.ListItemBinderFactory
import app.search.viewmodel.LoggerProvider
import app.search.viewmodel.MapProvider
import app.search.viewmodel.NavigationProvider
import app.search.viewmodel.NavigatorProvider
import app.search.viewmodel.PreferencesProvider
import app.search.viewmodel.ResourcesProvider
import app.search.viewmodel.RouterProvider
import app.search.viewmodel.SchedulersProvider
import app.search.viewmodel.SearchDependencies
import app.search.viewmodel.SearchScreenFactory
import app.search.viewmodel.SettingsProvider
import app.search.viewmodel.StorageProvider
import app.search.viewmodel.ToolbarFactory
import app.search.viewmodel.ViewModelFactory
import app.selection.dialog.SelectableItem
import app.ui.DialogCreator
import app.ui.selection.SelectDialogFragment
import app.utils.toPx
import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.design.R as design_R
import ru.talvotro.design.items.ItemsDivider
import ru.talvotro.design.widgets.BottomSheet
import ru.talvotro.design.widgets.SafeLinearLayoutManager
import ru.talvotro.design.widgets.SearchRoundedButton
import ru.talvotro.design.widgets.TopMenuToggler
import ru.talvotro.geo.converters.toLocation
import ru.talvotro.geo.converters.toPoint
import ru.talvotro.navigation.links.OpenType
import ru.talvotro.yandex_map_talvotro.widget.ExtendedYandexMap

/**
 * The view fields are bound in onCreateView and the injected fields are assigned in
 * onActivityCreated. onStart reads viewModel and container, so it depends on the lifecycle running
 * both of those first.
 */
internal class SearchFragment : Fragment() {

    internal var snackbar: Snackbar? = null

    private lateinit var viewSwitcher: ViewSwitcher

    private lateinit var adapter: SimpleRecyclerAdapter
    private lateinit var adapterBottomSheet: SimpleRecyclerAdapter

    /**
     * This class never assigns it; onDestroyView only dismisses it and clears it.
     */
    private var bottomSheetDialog: BottomSheetDialogFragment? = null
    /**
     * The AUTH result dismisses it if it is set.
     */
    internal var dialog: Dialog? = null

    internal var selectDialog: SelectDialogFragment? = null

    /**
     * It is registered with the activity in onStart and removed in onStop, so the map hears
     * low-memory and trim events only while the fragment is started. Every trim level is handled
     * the same way, and configuration changes are ignored.
     */
    private val memoryCallbacks = object : ComponentCallbacks2 {
        override fun onConfigurationChanged(newConfig: Configuration) {}
        override fun onLowMemory() = extendedYandexMap.handleMemoryWarning()
        override fun onTrimMemory(level: Int) = extendedYandexMap.handleMemoryWarning()
    }

    /**
     * Read from the arguments on each onActivityCreated. Its key is not removed, so the list or
     * map choice and the search URL are applied again whenever the view is rebuilt.
     */
    private var searchScreenLink: SearchLink? = null

    private var advertScreenLink: AdvertLink? = null

    /**
     * Builds the intents for the advert, filters and login screens. It is taken from the
     * dependencies in onActivityCreated.
     */
    @Inject
    internal lateinit var activityIntentFactory: Routable

    @Inject
    lateinit var viewModel: SearchViewModel

    @Inject
    internal lateinit var dialogCreator: DialogCreator

    /**
     * Handed to the map in onActivityCreated, together with pinConverter.
     */
    @Inject
    internal lateinit var clusterer: Clusterer<ItemSummary>

    @Inject
    internal lateinit var pinConverter: PinConverter<ItemSummary>

    @Inject
    internal lateinit var talvotroFeatures: Features

    /**
     * This is the same instance that the advert item presenter provider receives. Each value it
     * emits is passed to onFavoriteToggled.
     */
    @Inject
    @field:Named("favorites_clicks")
    internal lateinit var favoritesClicks: LiveEvent<SearchAdvertItem>

    /**
     * Shared with the advert item presenters in the same way. Each value it emits is passed to
     * onItemClicked.
     */
    @Inject
    @field:Named("open_advert_clicks")
    internal lateinit var advertOpenClicks: LiveEvent<SearchAdvertItem>

    /**
     * Backs the main list adapter. renderLoading and renderSearchState replace its data source.
     */
    @Inject
    @field:Named("base_adapter_presenter")
    internal lateinit var adapterPresenter: AdapterPresenter

    /**
     * Backs the bottom-sheet adapter. renderBottomSheet refills it.
     */
    @Inject
    @field:Named("bottom_sheet_adapter_presenter")
    internal lateinit var adapterPresenterBottomSheet: AdapterPresenter

    /**
     * The dialog creator factory receives this same instance. Any value posted to it collapses the
     * bottom sheet.
     */
    @Inject
    @field:Named("dismiss_consumer")
    internal lateinit var dismissConsumer: LiveEvent<Unit>

    /**
     * A single binder shared by both adapters.
     */
    @Inject
    internal lateinit var itemBinder: ItemBinder

    private lateinit var recyclerView: RecyclerView
    private lateinit var container: FrameLayout
    private lateinit var noData: ScrollView

    internal lateinit var extendedYandexMap: ExtendedYandexMap

    internal lateinit var appBarLayout: AppBarLayout
    private lateinit var filtersButton: SearchRoundedButton
    private lateinit var selectAreaButton: SearchRoundedButton
    private lateinit var topMenuToggler: TopMenuToggler
    private lateinit var sortButton: ImageButton
    internal lateinit var containerLayout: CoordinatorLayout
    private lateinit var bottomSheet: BottomSheet
    private lateinit var overlay: View
    private lateinit var saveSearch: SearchRoundedButton

    private lateinit var bottomButtonsLayout: LinearLayout

    /**
     * Starts true and is reset to true in onDestroyView. The first time setMapVisible finds the
     * map without a proper position, it clears this flag and reapplies the area filter. After
     * that, showing the map only notifies the map of the selected area.
     */
    private var mapGotProperPosition = true

    /**
     * DEFAULT offers area selection, DRAWING offers cancel and hides the bottom buttons, and
     * AREA_SELECTED offers clearing and shows the cancel mark.
     */
    enum class SelectAreaButtonState {
        DEFAULT,
        DRAWING,
        AREA_SELECTED
    }

    private var selectAreaButtonVisible = true

    /**
     * setSelectAreaState keeps this in step with the button.
     */
    private var selectAreaState = SelectAreaButtonState.DEFAULT

    /**
     * Restores the mode the view model remembers each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
        // Throws if the fragment is not attached.
        activity!!.registerComponentCallbacks(memoryCallbacks)
        if (viewModel.isMapVisible()) {
            // Posted so the container has been laid out first. setMapVisible uses the container's
            // height as the distance to slide it down, and that height is 0 before layout.
            container.post { setMapVisible(animate = false) }
        } else {
            showList()
        }
    }

    override fun onStop() {
        super.onStop()
        MapKitFactory.getInstance().onStop()
        activity!!.unregisterComponentCallbacks(memoryCallbacks)
    }

    /**
     * Collapses the sheet and resets the position flag, so a rebuilt view starts with the map
     * treated as unpositioned again.
     */
    override fun onDestroyView() {
        bottomSheet.collapse()
        mapGotProperPosition = true
        // dismissAllowingStateLoss does not throw when this runs after the state has already been
        // saved.
        bottomSheetDialog?.dismissAllowingStateLoss()
        bottomSheetDialog = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapKit is initialized here, before onStart calls getInstance and before the map view is
        // inflated in onCreateView.
        MapKitFactory.initialize(activity!!)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the current filter is saved. onActivityCreated restores it and falls back to the
        // view model's filter when the key is missing.
        outState.putParcelable(FILTER, viewModel.getFilter())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated unattached; the fragment manager adds the returned view to the container
        // itself.
        val view = inflater.inflate(R.layout.search_fragment, container, /* attachToRoot= */ false)

        recyclerView = view.findViewById(R.id.recyclerView)
        this.container = view.findViewById(R.id.container)
        noData = view.findViewById(R.id.noData)
        extendedYandexMap = view.findViewById(R.id.extendedYandexMap)
        appBarLayout = view.findViewById(R.id.appBarLayout)
        filtersButton = view.findViewById(R.id.filtersButton)
        selectAreaButton = view.findViewById(R.id.selectArea)
        topMenuToggler = view.findViewById(R.id.topMenuToggler)
        sortButton = view.findViewById(R.id.sortButton)
        containerLayout = view.findViewById(R.id.containerLayout)
        bottomSheet = view.findViewById(R.id.bottomSheet)
        overlay = view.findViewById(R.id.overlay)
        saveSearch = view.findViewById(R.id.saveSearch)
        bottomButtonsLayout = view.findViewById(R.id.bottomButtonsLayout)

        return view
    }

    /**
     * resultCode is never read. Each branch decides only from the request code and, where it
     * checks, whether data is present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // also is not a safe call here, so reload runs even when dialog is null.
            AUTH -> dialog?.dismiss().also { viewModel.reload() }

            MAP_SCREEN -> {
                if (data == null) return

                // Replaces the activity's intent with the returned data, so later reads of the
                // intent see the returned extras.
                activity!!.intent = data

                // Marks the map as unpositioned. renderSearchState then pushes pins even while the
                // list is showing.
                extendedYandexMap.mapGotProperPosition = false

                // An empty Bundle stands in when the result has no extras, so the key check below
                // is simply false.
                val extras = data.extras ?: Bundle(0)

                if (extras.containsKey("search_item_filter")) {
                    val filter = extras.getParcelable<SearchItemsFilter>("search_item_filter") as SearchItemsFilter
                    viewModel.setFilter(filter)

                    // An empty or missing polygon in the returned filter means no area is
                    // selected. In that case the map's area, the button state and the drawn map
                    // objects are all reset.
                    if (viewModel.getFilter().geographicPolygon.isNullOrEmpty()) {
                        extendedYandexMap.selectedArea.clear()
                        setSelectAreaState(SelectAreaButtonState.DEFAULT)
                        extendedYandexMap.clearMapObjects()
                    } else {
                        setSelectAreaState(SelectAreaButtonState.AREA_SELECTED)
                    }
                }

                // Runs whether or not a filter came back. It recentres the map when the map is
                // shown, copies the map's current area into the filter and reloads from the first
                // page.
                notifySelectedAreaFilter()
            }

            // Only reloads from the first page; no data is read.
            FILTERS -> viewModel.loadInitialPage()

            SELECT_ITEM -> {
                if (data == null) return

                // The cast yields null when the extra is missing or of another type. The order is
                // then left unchanged, but showNoResults still runs.
                val item = data.getSerializableExtra("selected_item") as? SelectableItem
                item?.let { viewModel.onSortChanged(it) }

                viewModel.showNoResults()
            }

            else -> Unit
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forwards the result to onLocationPermissionResult with a callback that asks the map for
        // the current location.
        onLocationPermissionResult(activity!!, requestCode = requestCode,
                permissions = permissions,
                grantResults = grantResults,
                onGranted = {
            extendedYandexMap.requestCurrentLocation()
        })
    }

    /**
     * Entry point for the loading-state stream. The Loading branch calls the overload that takes
     * the progress data, not this method again. Error hides the no-data view and shows the
     * switcher's error.
     */
    private fun renderLoading(loading: LoadingState<SearchViewModel.SearchLoadState>) {
        when (loading) {
            is LoadingState.Loading -> renderLoading(loading.progressData)
            is LoadingState.Loaded -> renderSearchState(loading.data)
            is LoadingState.Error -> {
                noData.gone()
                viewSwitcher.showError()
            }
        }
    }

    /**
     * Only the Loading variant is drawn. If it carries a data source, the list shows those items
     * before loading finishes, and the filters button shows the count. Null or any other progress
     * data only hides the status.
     */
    private fun renderLoading(progressData: SearchViewModel.SearchLoadState?) {
        viewSwitcher.hideStatus()

        if (progressData is SearchViewModel.SearchLoadState.Loading) {
            progressData.dataSource?.let { items ->
                recyclerView.recycledViewPool.clear()
                adapterPresenter.onDataSourceChanged(items)
                adapter.notifyDataSetChanged()
            }

            // The count is shown as text; for example, 42 becomes "42".
            filtersButton.count = progressData.count.toString()
        }
    }

    /**
     * Loaded in map mode updates pins only once the map has a user location and leaves the list
     * untouched. Loaded in list mode refills the list, and also the pins while the map is
     * unpositioned. Empty shows the no-data view and clears every pin. Null does nothing.
     */
    private fun renderSearchState(data: SearchViewModel.SearchLoadState?) {
        when (data) {
            is SearchViewModel.SearchLoadState.Loaded -> {
                viewSwitcher.hideStatus()

                noData.gone()
                recyclerView.visible()

                if (viewModel.isMapVisible()) {
                    if (extendedYandexMap.hasUserLocation) {
                        extendedYandexMap.updatePins(data.items, viewModel.enabled)
                    }
                } else {
                    if (!extendedYandexMap.mapGotProperPosition) {
                        extendedYandexMap.updatePins(data.items, viewModel.enabled)
                    }

                    // Same reset as in the loading path before the data source is swapped.
                    recyclerView.recycledViewPool.clear()
                    adapterPresenter.onDataSourceChanged(data.dataSource)
                    adapter.notifyDataSetChanged()
                }
                filtersButton.count = data.count.toString()
            }
            is SearchViewModel.SearchLoadState.Empty -> {
                viewSwitcher.hideStatus()
                noData.visible()
                recyclerView.gone()
                // An empty list with enabled false removes every pin from the map.
                extendedYandexMap.updatePins(ArrayList(), false)
            }
        }
    }

    /**
     * Records the state and sets the button's text and cancel mark. Drawing hides the bottom
     * buttons, and both other states bring them back.
     */
    internal fun setSelectAreaState(state: SelectAreaButtonState) {
        selectAreaState = state
        when (state) {
            SelectAreaButtonState.DEFAULT -> {
                selectAreaButton.showCancel = (false)
                selectAreaButton.text = getString(design_R.string.select_location)
                showBottomButtons()
            }
            SelectAreaButtonState.DRAWING -> {
                selectAreaButton.showCancel = (false)
                selectAreaButton.text = getString(design_R.string.cancel)
                hideBottomButtons()
            }
            SelectAreaButtonState.AREA_SELECTED -> {
                selectAreaButton.showCancel = (true)
                selectAreaButton.text = getString(design_R.string.clear_location)
                showBottomButtons()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Builds the search dependency graph and fills the injected fields.
        val dependencies = componentDependencies(requireContext())[SearchDependencies::class.java] as SearchDependencies
        // Needs resources, so the fragment must already be attached.
        val itemsModule = SearchCardModule(resources)
        val activity = activity!!
        val containerLayout = containerLayout
        // checkBuilderRequirement throws when any of these inputs is null.
        Preconditions.checkBuilderRequirement(dependencies, SearchDependencies::class.java)
        Preconditions.checkBuilderRequirement(itemsModule, SearchCardModule::class.java)
        Preconditions.checkBuilderRequirement(activity, FragmentActivity::class.java)
        Preconditions.checkBuilderRequirement(containerLayout, View::class.java)
        // Used only for the promo item presenter and blueprint below.
        val promoModule = PlaceholderModule()
        // SingleCheck and DoubleCheck keep one instance per provider. Here that means the click
        // events handed to the item presenters are the same objects assigned and observed below.
        val advertOpenClicksProvider = SingleCheck.provider(StationModuleFactory(itemsModule))
        val favoritesClicksProvider = SingleCheck.provider(StationHolderFactory(itemsModule))
        val advertItemPresenterProvider = SingleCheck.provider(
            StationCombinerFactory(itemsModule, advertOpenClicksProvider.typed(), favoritesClicksProvider.typed())
        )
        val advertItemBlueprintProvider = SingleCheck.provider(StationSessionFactory(itemsModule, advertItemPresenterProvider.typed()))
        val compactAdvertPresenterProvider = SingleCheck.provider(StationServiceFactory(itemsModule))
        val compactAdvertBlueprintProvider = SingleCheck.provider(
            StationRepositoryFactory(itemsModule, compactAdvertPresenterProvider.typed())
        )
        val promoItemPresenterProvider = SingleCheck.provider(SyncModuleInstanceFactory(promoModule))
        val promoItemBlueprintProvider = SingleCheck.provider(SyncModuleFactory(promoModule, promoItemPresenterProvider.typed()))
        // Inline providers: one banner presenter, and one delegate built around it.
        val adItemPresenterProvider = SingleCheck.provider(Provider<AdfoxBannerPresenter> { AdfoxBannerPresenterImpl() })
        val adItemBlueprintProvider = SingleCheck.provider(Provider<ItemBlueprint<*, *>> { AdfoxBannerDelegate(adItemPresenterProvider.get()) })
        // Collects the four blueprint providers (4 single providers, 0 collection providers) into
        // one set. That set defines every item type either adapter can bind.
        val blueprints = SetFactory.builder<ItemBlueprint<*, *>>(4, 0)
            .addProvider(advertItemBlueprintProvider.typed())
            .addProvider(compactAdvertBlueprintProvider.typed())
            .addProvider(promoItemBlueprintProvider.typed())
            .addProvider(adItemBlueprintProvider)
            .build()
        // DoubleCheck keeps one binder, so both adapter presenters and the itemBinder field get
        // the same object.
        val itemBinderProvider = DoubleCheck.provider(BluePrintsFactory(blueprints)).typed<p1.c.c.a>()
        // Each of these wraps dependencies. The locals exist only so that one wrapper can feed
        // several factories below.
        val schedulers = MapProvider(dependencies)
        val accountInteractor = ConfigProvider(dependencies)
        val features = SchedulersProvider(dependencies)
        val resourcesGetter = ResourcesProvider(dependencies)
        val mitaBexRepository = NavigationProvider(dependencies)
        // One search presenter instance, built on the search repository over the API provider and
        // the same shared wrappers.
        val searchInteractorProvider = DoubleCheck.provider(SearchPresenterFactory(
            schedulers.typed(), accountInteractor.typed(), PreferencesProvider(dependencies).typed(), mitaBexRepository.typed(),
            SearchRepositoryFactory(ApiProvider(dependencies).typed(), schedulers.typed()).typed()
        ))
        val preferences = FiltersProvider(dependencies)
        val appPreferences = StorageProvider(dependencies)
        val filterMapperProvider = ScreenModelFactory(
            PropertyTypeMapperFactory().typed(), RoomsMapperFactory().typed(),
            ResourcesAndAppFactory(appPreferences.typed(), resourcesGetter.typed()).typed(), ItemTypeMapperFactory().typed(),
            CustomFactory().typed(), DemolitionHouseMapperFactory().typed(), SessionFactory(features.typed()).typed()
        )
        // The activity is wrapped as a fixed-instance provider for the toolbar, view model and
        // dialog factories.
        val activityInstance = InstanceFactory.create(activity)
        val viewModelFactoryProvider = SearchScreenFactory(
            RouterProvider(dependencies).typed(), preferences.typed(), schedulers.typed(), accountInteractor.typed(),
            SettingsProvider(dependencies).typed(), appPreferences.typed(),
            ServiceFactory(preferences.typed(), LoggerProvider(dependencies).typed()).typed(),
            Provider<ScreenTextProvider> { ScreenTextProviderImpl(resources) }, features.typed(),
            MapSearchFactory(accountInteractor.typed(), features.typed()).typed(), searchInteractorProvider.typed(),
            ResourceView1Factory(resourcesGetter.typed()).typed(), filterMapperProvider.typed(), FavoritesBridgeProvider(dependencies),
            mitaBexRepository.typed(), NavigatorProvider(dependencies).typed(), ErrorConverterProvider(dependencies).typed(),
            ToolbarFactory(activityInstance).typed(), AnalyticsProvider(dependencies).typed()
        )
        val viewModelProvider = DoubleCheck.provider(ViewModelFactory(viewModelFactoryProvider.typed(), activityInstance))
        // The dialog creator and the dismissConsumer field receive this one LiveEvent, so anything
        // the dialog side posts to it reaches the observer that collapses the sheet.
        val dismissConsumerProvider = DoubleCheck.provider(Provider { LiveEvent<Unit>() })
        val dialogCreatorProvider = DoubleCheck.provider(DismissDialogFactory(activityInstance, dismissConsumerProvider))
        val adapterPresenterProvider = DoubleCheck.provider(ItemBinderFactory(itemBinderProvider))
        val bottomSheetAdapterPresenterProvider = DoubleCheck.provider(ListItemBinderFactory(itemBinderProvider))
        itemBinder = itemBinderProvider.get()
        activityIntentFactory = Preconditions.checkNotNull(
            dependencies.activityIntentFactory(),
            "Cannot return null from a non-@Nullable component method"
        )
        // Creates the search presenter now; the returned value is discarded.
        searchInteractorProvider.get()
        viewModel = viewModelProvider.get() as SearchViewModel
        dialogCreator = dialogCreatorProvider.get() as DialogCreator
        // Only the non-null check matters here; the context is not kept.
        Preconditions.checkNotNull(
            dependencies.getContext(),
            "Cannot return null from a non-@Nullable component method"
        )
        // Built directly rather than through a provider, so every onActivityCreated makes new
        // instances.
        clusterer = ClusterManager(ItemPinIconProvider(), ItemLocationMapper())
        pinConverter = ItemPinIconProvider()
        talvotroFeatures = Preconditions.checkNotNull(
            dependencies.features(),
            "Cannot return null from a non-@Nullable component method"
        )
        favoritesClicks = favoritesClicksProvider.get() as LiveEvent<SearchAdvertItem>
        advertOpenClicks = advertOpenClicksProvider.get() as LiveEvent<SearchAdvertItem>
        adapterPresenter = adapterPresenterProvider.get() as AdapterPresenter
        adapterPresenterBottomSheet = bottomSheetAdapterPresenterProvider.get() as AdapterPresenter
        dismissConsumer = dismissConsumerProvider.get()

        // Switches between data, loading and error inside container. Its retry action reloads from
        // the first page.
        viewSwitcher = ViewSwitcher(container, R.id.dataContainer)
        viewSwitcher.retryAction.observe(viewLifecycleOwner, Observer { viewModel.loadInitialPage() })

        adapter = SimpleRecyclerAdapter(adapterPresenter, itemBinder)
        adapterBottomSheet = SimpleRecyclerAdapter(adapterPresenterBottomSheet, itemBinder)

        // Posted so the reset to translation 0 runs after layout.
        appBarLayout.post { showBottomButtons() }

        sortButton.setOnClickListener { viewModel.showEmptyFilters() }
        topMenuToggler.setMapClickListener { setMapVisible(true) }
        topMenuToggler.setListClicklistener { showList() }

        filtersButton.setOnClickListener { showFilters() }

        // Derives the button from the map's own state. A selected area and drawing in progress
        // both show clear_location with the cancel mark, unlike setSelectAreaState, which shows
        // cancel text while drawing.
        val hasSelectedArea = !extendedYandexMap.selectedArea.isEmpty()
        val showCancel = if (hasSelectedArea) true else extendedYandexMap.drawingEnabled
        selectAreaButton.showCancel = (showCancel)

        if (showCancel) {
            selectAreaButton.text = getString(design_R.string.clear_location)
        } else {
            selectAreaButton.text = getString(design_R.string.select_location)
        }

        selectAreaButton.setOnClickListener { viewModel.onLocationsClicked() }
        saveSearch.setOnClickListener { viewModel.reload() }

        with(recyclerView) {
            // No animator, so the frequent full and single-row refreshes redraw without animation.
            itemAnimator = null
            addItemDecoration(ItemsDivider(activity))
            layoutManager = LinearLayoutManager(activity)
            // The recycler gets a paging wrapper around the plain adapter and the view model. The
            // notifyItemChanged calls made for itemUpdates go through recyclerView.adapter, which
            // is this wrapper.
            val pagingAdapter = PagingAdapter(this@SearchFragment.adapter, viewModel)
            pagingAdapter.paginator.loadingRange = 10
            adapter = pagingAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Scrolling down (dy > 0) slides the bottom buttons 120 dp down, and scrolling
                    // up brings them back. dy 0 leaves them where they are.
                    if (dy > 0) {
                        hideBottomButtons()
                    } else if (dy < 0) {
                        showBottomButtons()
                    }
                }
            })
            // A null outline provider leaves the view with no outline, so it casts no elevation
            // shadow.
            outlineProvider = null
        }

        with(bottomSheet.recyclerViewBottomSheet) {
            itemAnimator = null
            addItemDecoration(ItemsDivider(activity))
            layoutManager = SafeLinearLayoutManager(activity)
            // Set before the adapter is attached, because RecyclerView refuses to change stable
            // ids once the adapter has registered observers.
            this@SearchFragment.adapterBottomSheet.setHasStableIds(true)
            adapter = this@SearchFragment.adapterBottomSheet
        }
        // Stays hidden until the first ItemsLoaded update shows it.
        bottomSheet.recyclerViewBottomSheet.gone()

        with(extendedYandexMap) {
            // Each feature getter returns something invocable, and the flag is the result of
            // invoking it.
            improvedDrawingEnabled = talvotroFeatures.improvedMapDrawing()()
            cachingEnabled = talvotroFeatures.mapCaching()()

            clusterer = this@SearchFragment.clusterer
            pinConverter = this@SearchFragment.pinConverter

            setupMap()

            checkIfPermissionGrantedCallback = {
                requestLocationPermissionIfNeeded(activity)
            }

            startDrawingCallback = {
                viewModel.trackNewSearch()
            }

            // Any finished area selection, whatever its arguments, rebuilds the filter polygon and
            // reloads.
            selectedAreaCallback = { _, _ ->
                notifySelectedAreaFilter()
            }

            pinClickCallback = { pin ->
                viewModel.onItemsLoaded(pin)
            }
        }

        bottomSheet.init()
        // The overlay's alpha follows the slide offset directly, so an offset of 0.5 gives half
        // opacity.
        bottomSheet.setOnSlideCallback { slideOffset -> overlay.alpha = slideOffset }

        // These observers use the view's lifecycle owner, so events stop after the view is
        // destroyed.
        dismissConsumer.observe(viewLifecycleOwner, Observer { bottomSheet.collapse() })
        advertOpenClicks.observe(viewLifecycleOwner, Observer { item -> viewModel.onItemClicked(item) })
        favoritesClicks.observe(viewLifecycleOwner, Observer { item -> viewModel.onFavoriteToggled(item) })

        if (savedInstanceState != null) {
            // A saved state without the key keeps the view model's current filter.
            val filter = savedInstanceState.getParcelable<SearchItemsFilter>(FILTER) ?: viewModel.getFilter()

            viewModel.setFilter(filter)
        } else {
            // A host that opens the results for a filter (the search activity) carries it, with its
            // order, in its intent; the results start over for it.
            activity.intent.getParcelableExtra<SearchItemsFilter>("search_item_filter")?.let { filter ->
                viewModel.setFilter(filter)
                (activity.intent.getSerializableExtra("order") as? Order)?.let(viewModel::setOrder)
                // Without the filter extra, nothing is loaded here.
                viewModel.loadInitialPage()
            }
        }

        // Each of these is tied to the view's lifecycle. The SearchActionObserver,
        // RatingDialogObserver, SnackbarObserver and SearchDialogObserver instances receive this
        // fragment.
        viewModel.getListUpdates().observe(viewLifecycleOwner, Observer { renderBottomSheet(it) })
        viewModel.getViewEvents().observe(viewLifecycleOwner, SearchActionObserver<Unit>(this))
        viewModel.getNavigation().observe(viewLifecycleOwner, RatingDialogObserver(this))
        // A changed index refreshes one row through the paging wrapper, and an adverts update only
        // redraws the pins.
        viewModel.itemUpdates.observe(viewLifecycleOwner, Observer { update ->
            when (update) {
                is SearchViewModel.ItemsUpdate.ItemIndexChanged -> recyclerView.adapter?.notifyItemChanged(update.index)
                is SearchViewModel.ItemsUpdate.AdvertsUpdated -> extendedYandexMap.updatePins(update.adverts, viewModel.enabled)
            }
        })
        viewModel.getLoadingState().observe(viewLifecycleOwner, Observer { renderLoading(it) })
        viewModel.getResultCommands().observe(viewLifecycleOwner, SnackbarObserver<Unit>(this))
        viewModel.getActions().observe(viewLifecycleOwner, SearchDialogObserver(this))

        if (arguments?.containsKey("search_screen_link") == true) {
            searchScreenLink = arguments?.getParcelable<SearchLink>("search_screen_link") as? SearchLink
            searchScreenLink?.let { link ->
                viewModel.setAutoShow(false)

                // Any other open type keeps the current mode.
                when (link.type) {
                    OpenType.LIST -> showList()
                    OpenType.MAP -> setMapVisible(false)
                    else -> Unit
                }

                // With no URL, only the mode and auto-show setting change.
                link.stringUrl?.let { url -> viewModel.openSearchUrl(url) }
            }
        }

        // An advert link opens the advert screen once, then is dropped.
        if (arguments?.containsKey("advert_screen_link") == true) {
            advertScreenLink = arguments?.getParcelable<AdvertLink>("advert_screen_link") as? AdvertLink
            arguments?.remove("advert_screen_link")
            advertScreenLink?.let { link ->
                val intent = activityIntentFactory.createAdvertIntent(link)
                startActivity(intent)
            }
        }

    }

    private fun showFilters() {
        // The filters screen returns its filter under request code MAP_SCREEN.
        startActivityForResult(activityIntentFactory.createFiltersIntent(viewModel.getFilter(), viewModel.getOrder()), MAP_SCREEN)
    }

    /** The map's pin list in the bottom sheet: filled when pins are tapped, collapsed when cleared. */
    private fun renderBottomSheet(update: SearchViewModel.ListUpdate?) {
        when (update) {
            is SearchViewModel.ListUpdate.ItemsLoaded -> {
                // Unlike the main list, the recycled pool is not cleared here. ItemChanged
                // refreshes one row of the sheet.
                adapterPresenterBottomSheet.onDataSourceChanged(update.dataSource)
                adapterBottomSheet.notifyDataSetChanged()
                bottomSheet.recyclerViewBottomSheet.visible()
                bottomSheet.expand()
            }
            is SearchViewModel.ListUpdate.ItemsCleared -> bottomSheet.collapse()
            is SearchViewModel.ListUpdate.ItemChanged -> adapterBottomSheet.notifyItemChanged(update.index)
        }
    }

    /** The login screen; its answer comes back under AUTH, which carries on with the search. */
    internal fun openLogin() {
        startActivityForResult(activityIntentFactory.createLoginIntent(Intent()), AUTH)
    }

    internal fun openMarket() {
        val intent = Intent(Intent.ACTION_VIEW)
        val packageName = activity?.application?.applicationContext?.packageName
        intent.data = Uri.parse("market://details?id=$packageName")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app can open the store page.
        }
    }

    /**
     * Recentres the map when it is shown, then rebuilds the filter's area and reloads from the
     * first page. For example, three drawn points become a three-location polygon, and an empty
     * selection gives an empty polygon.
     */
    private fun notifySelectedAreaFilter() {
        if (viewModel.isMapVisible()) {
            // moveCamera receives null when the filter has no locations.
            extendedYandexMap.moveCamera(viewModel.getFilter().locations?.firstOrNull()?.location?.toPoint())
        }

        // When the view model is enabled, the window is cleared before the polygon is set.
        if (viewModel.enabled) {
            viewModel.getFilter().geographicWindow = null
        }

        val filter = viewModel.getFilter()
        // The filter returned by getFilter is changed in place; it is not passed back through
        // setFilter.
        filter.geographicPolygon = extendedYandexMap.selectedArea.map { point -> point.toLocation() }

        viewModel.loadInitialPage()
    }

    private fun hideBottomButtons() {
        // 120 dp is converted to pixels and used as the downward slide distance.
        val buttonHeight = context!!.toPx(120).toFloat()
        bottomButtonsLayout.animate().translationY(buttonHeight)
    }

    private fun showBottomButtons() {
        val buttonHeight = 0f
        bottomButtonsLayout.animate().translationY(buttonHeight)
    }

    /**
     * Slides the select-area button 120 dp up and the list container back to translation 0. It
     * shows the sort button and records list mode in the view model.
     */
    private fun showList() {
        val diff = context!!.toPx(-120).toFloat()
        selectAreaButton.animate().translationY(diff)
        topMenuToggler.showList()
        sortButton.visible()
        viewModel.setMapVisible(false)
        container.animate().translationY(0f)
    }

    /**
     * Slides the container down by its own height to reveal the map. If the container already sits
     * partway, with translation above 0 but not its full height, it stays there. For example, with
     * a height of 1600, translation 0 moves to 1600, while translation 400 stays at 400.
     */
    private fun setMapVisible(animate: Boolean) {
        selectAreaButton.animate().translationY(0f)
        topMenuToggler.showMap()
        viewModel.setMapVisible(true)
        sortButton.gone()

        val currentY = container.translationY
        val visibleY = container.height.toFloat()

        if (currentY > 0 && currentY != visibleY) {
            if (animate) {
                container.animate().translationY(currentY)
            } else {
                container.y = currentY
            }
        } else {
            if (animate) {
                container.animate().translationY(visibleY)
            } else {
                container.y = visibleY
            }
        }

        showBottomButtons()

        // The area filter is reapplied only on the first show after the map is found unpositioned.
        // Every other case only tells the map to redraw its selected area.
        if (mapGotProperPosition) {
            if (extendedYandexMap.mapGotProperPosition) {
                extendedYandexMap.notifySelectedArea()
            } else {
                mapGotProperPosition = false
                notifySelectedAreaFilter()
            }
        } else {
            extendedYandexMap.notifySelectedArea()
        }
    }

    internal companion object {
        /** The hand-written factories are raw providers; this gives them the type their consumer takes. */
        @Suppress("UNCHECKED_CAST")
        private fun <T> Any.typed(): Provider<T> = this as Provider<T>

        /**
         * Bundle key for the filter saved in onSaveInstanceState.
         */
        const val FILTER = "filter"

        /**
         * Request codes for onActivityResult. AUTH and MAP_SCREEN are used for launches in this
         * class; FILTERS and SELECT_ITEM are only matched in onActivityResult.
         */
        const val AUTH = 1
        const val FILTERS = 6
        const val MAP_SCREEN = 0
        const val SELECT_ITEM = 4
    }
}
