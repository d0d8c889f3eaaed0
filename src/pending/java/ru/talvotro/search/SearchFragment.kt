package ru.talvotro.search

import android.app.Dialog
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
import ru.talvotro.ads.native_ads.item.di.AdItemBlueprintFactory
import ru.talvotro.ads.native_ads.item.di.AdItemPresenterFactory
import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.data.converters.AreaConverterFactory
import ru.talvotro.data.converters.BuildingConverterFactory
import ru.talvotro.data.converters.FloorConverterFactory
import ru.talvotro.data.converters.LocationConverterFactory
import ru.talvotro.data.converters.PriceConverterFactory
import ru.talvotro.data.converters.PublicationDateConverterFactory
import ru.talvotro.data.converters.RoomsConverterFactory
import app.selection.dialog.SelectableItem
import ru.talvotro.data.repositories.FilterSerializerFactory
import ru.talvotro.data.repositories.search.SavedSearchesRepositoryFactory
import ru.talvotro.data.repositories.search.SearchResultsRepositoryFactory
import ru.talvotro.design.R as design_R
import ru.talvotro.design.ViewSwitcher
import ru.talvotro.design.blocks.promo.di.PromoItemBlueprintFactory
import ru.talvotro.design.blocks.promo.di.PromoItemModule
import ru.talvotro.design.blocks.promo.di.PromoItemPresenterFactory
import ru.talvotro.design.dialogs.AdvertSearchPresenter
import ru.talvotro.design.dialogs.AdvertSearchPresenterFactory
import app.ui.DialogCreator
import ru.talvotro.design.items.ItemsDivider
import ru.talvotro.design.items.advert.ItemId
import ru.talvotro.design.items.advert.di.AdvertItemBlueprintFactory
import ru.talvotro.design.items.advert.di.AdvertItemPresenterFactory
import ru.talvotro.design.items.advert.di.AdvertItemsModule
import ru.talvotro.design.items.advert.di.AdvertOpenClicksFactory
import ru.talvotro.design.items.advert.di.CompactAdvertBlueprintFactory
import ru.talvotro.design.items.advert.di.CompactAdvertPresenterFactory
import ru.talvotro.design.items.advert.di.FavoritesClicksFactory
import ru.talvotro.design.widgets.BottomSheet
import ru.talvotro.design.widgets.SafeLinearLayoutManager
import ru.talvotro.design.widgets.SearchRoundedButton
import ru.talvotro.design.widgets.TopMenuToggler
import ru.talvotro.favorites.FavoritesInteractorFactory
import ru.talvotro.favorites.FavoritesRepositoryFactory
import ru.talvotro.geo.converters.toLocation
import ru.talvotro.geo.converters.toPoint
import ru.talvotro.location.di.LocationProviderFactory
import app.cluster.port.Clusterer
import ru.talvotro.map.cluster.core.DefaultClusterer
import app.cluster.port.PinConverter
import ru.talvotro.navigation.ActivityIntentFactory
import ru.talvotro.navigation.FragmentsFactory
import ru.talvotro.navigation.links.AdvertScreenLink
import ru.talvotro.navigation.links.OpenType
import ru.talvotro.navigation.links.SearchScreenLink
import ru.talvotro.paging.PagingAdapter
import ru.talvotro.pins.converters.ItemClusterConverter
import ru.talvotro.pins.converters.ItemPinConverter
import ru.talvotro.search.di.AdapterPresenterFactory
import ru.talvotro.search.di.AnalyticsGetter
import ru.talvotro.search.di.AuthRepositoryGetter
import ru.talvotro.search.di.BottomSheetAdapterPresenterFactory
import ru.talvotro.search.di.ConnectivityGetter
import ru.talvotro.search.di.ContextGetter
import ru.talvotro.search.di.DeepLinkParserGetter
import ru.talvotro.search.di.DialogCreatorFactory
import ru.talvotro.search.di.DismissConsumerFactory
import ru.talvotro.search.di.ErrorHandlerGetter
import ru.talvotro.search.di.FavoritesRepositoryGetter
import app.search.viewmodel.ItemBinderFactory
import ru.talvotro.search.di.LocationApiGetter
import ru.talvotro.search.di.MapStateFactory
import ru.talvotro.search.di.NotificationsGetter
import ru.talvotro.search.di.PreferencesGetter
import ru.talvotro.search.di.ResourcesGetter
import ru.talvotro.search.di.RouterFactory
import ru.talvotro.search.di.SavedSearchesRepositoryGetter
import ru.talvotro.search.di.SchedulersGetter
import ru.talvotro.search.di.SearchApiGetter
import app.search.viewmodel.SearchDependencies
import ru.talvotro.search.di.SearchViewModelFactoryProvider
import ru.talvotro.search.di.SearchViewModelProvider
import ru.talvotro.search.di.UserRepositoryGetter
import app.inject.di.componentDependencies
import app.savedsearch.main.gone
import ru.talvotro.utils.requestPermissionResult
import ru.talvotro.utils.toDp
import app.savedsearch.main.visible
import ru.talvotro.yandex_map_talvotro.widget.ExtendedYandexMap

internal class SearchFragment : Fragment() {

    private var snackbar: Snackbar? = null

    private lateinit var viewSwitcher: ViewSwitcher

    private lateinit var adapter: SimpleRecyclerAdapter
    private lateinit var adapterBottomSheet: SimpleRecyclerAdapter

    private var bottomSheetDialog: BottomSheetDialogFragment? = null
    private var dialog: Dialog? = null

    private val memoryCallbacks = object : ComponentCallbacks2 {
        override fun onConfigurationChanged(newConfig: Configuration) {}
        override fun onLowMemory() = extendedYandexMap.handleMemoryWarning()
        override fun onTrimMemory(level: Int) = extendedYandexMap.handleMemoryWarning()
    }

    private var searchScreenLink: SearchScreenLink? = null

    private var advertScreenLink: AdvertScreenLink? = null

    @Inject
    internal lateinit var activityIntentFactory: ActivityIntentFactory

    @Inject
    internal lateinit var fragmentsFactory: FragmentsFactory

    @Inject
    internal lateinit var viewModel: SearchViewModel

    @Inject
    internal lateinit var dialogCreator: DialogCreator

    @Inject
    internal lateinit var advertSearchPresenter: AdvertSearchPresenter

    @Inject
    internal lateinit var clusterer: Clusterer<ItemSummary>

    @Inject
    internal lateinit var pinConverter: PinConverter<ItemSummary>

    @Inject
    internal lateinit var talvotroFeatures: Features

    @Inject
    @field:Named("favorites_clicks")
    internal lateinit var favoritesClicks: LiveEvent<ItemId>

    @Inject
    @field:Named("open_advert_clicks")
    internal lateinit var advertOpenClicks: LiveEvent<ItemId>

    @Inject
    @field:Named("base_adapter_presenter")
    internal lateinit var adapterPresenter: AdapterPresenter

    @Inject
    @field:Named("bottom_sheet_adapter_presenter")
    internal lateinit var adapterPresenterBottomSheet: AdapterPresenter

    @Inject
    @field:Named("dismiss_consumer")
    internal lateinit var dismissConsumer: LiveEvent<Unit>

    @Inject
    internal lateinit var itemBinder: ItemBinder

    private lateinit var recyclerView: RecyclerView
    private lateinit var container: FrameLayout
    private lateinit var noData: ScrollView

    private lateinit var extendedYandexMap: ExtendedYandexMap

    private lateinit var appBarLayout: AppBarLayout
    private lateinit var filtersButton: SearchRoundedButton
    private lateinit var selectAreaButton: SearchRoundedButton
    private lateinit var topMenuToggler: TopMenuToggler
    private lateinit var sortButton: ImageButton
    private lateinit var containerLayout: CoordinatorLayout
    private lateinit var bottomSheet: BottomSheet
    private lateinit var overlay: View
    private lateinit var saveSearch: SearchRoundedButton

    private lateinit var bottomButtonsLayout: LinearLayout

    private var mapGotProperPosition = true

    enum class SelectAreaButtonState {
        DEFAULT,
        DRAWING,
        AREA_SELECTED
    }

    private var selectAreaButtonVisible = true

    private var selectAreaState = SelectAreaButtonState.DEFAULT

    override fun onStart() {
        super.onStart()
        // MapKit start and stop calls are paired with this fragment's onStart and onStop.
        MapKitFactory.getInstance().onStart()
        // Registered here and removed in onStop, so memory warnings reach the map only while the
        // fragment is started.
        activity!!.registerComponentCallbacks(memoryCallbacks)
        if (viewModel.isMapVisible()) {
            // Posted so that setMapVisible reads container.height after layout; before layout the
            // height is zero and the container would not move.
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

    override fun onDestroyView() {
        viewModel.onViewDestroyed()
        bottomSheet.collapse()
        // Reset so that the next view's first map reveal checks the map position again.
        mapGotProperPosition = true
        // Allows state loss because the view can be torn down after the state has been saved.
        bottomSheetDialog?.dismissAllowingStateLoss()
        bottomSheetDialog = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onCreateView inflates the map widget.
        MapKitFactory.initialize(activity!!)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the filter is saved; onActivityCreated reads it back under the same key.
        outState.putParcelable(FILTER, viewModel.getFilter())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // also runs whatever dismiss returns, so reload happens even when no dialog is set.
            AUTH -> dialog?.dismiss().also { viewModel.reload() }

            MAP_SCREEN -> {
                if (data == null) return

                // The result replaces the activity's intent, so later reads of that intent see the
                // map screen's data.
                activity!!.intent = data

                viewModel.setLoading(true)

                // Marks the map as not positioned so it repositions for the incoming filter.
                extendedYandexMap.mapGotProperPosition = false

                // An empty bundle fails the containsKey check, leaving the current filter
                // unchanged.
                val extras = data.extras ?: Bundle(0)

                if (extras.containsKey("search_item_filter")) {
                    val filter = extras.getParcelable<SearchItemsFilter>("search_item_filter") as SearchItemsFilter
                    viewModel.setFilter(filter)

                    // A null or empty polygon clears the drawn area and map objects and resets the
                    // button; otherwise the button shows the selected state.
                    if (viewModel.getFilter().geographicPolygon.isNullOrEmpty()) {
                        extendedYandexMap.selectedArea.clear()
                        setSelectAreaState(SelectAreaButtonState.DEFAULT)
                        extendedYandexMap.clearMapObjects()
                    } else {
                        setSelectAreaState(SelectAreaButtonState.AREA_SELECTED)
                    }
                }

                // Runs even without a filter extra, pushing the map's current selected area into
                // the filter.
                notifySelectedAreaFilter()
            }

            FILTERS -> viewModel.onSortChanged()

            SELECT_ITEM -> {
                if (data == null) return

                // A missing or wrongly typed extra yields null and is skipped; select-area mode is
                // still entered.
                val item = data.getSerializableExtra("selected_item") as? SelectableItem
                item?.let { viewModel.setSelectedItem(it) }

                viewModel.setSelectAreaMode()
            }

            else -> Unit
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        activity!!.requestPermissionResult(requestCode = requestCode,
                permissions = permissions,
                grantResults = grantResults,
                onPermissionGranted = {
            extendedYandexMap.checkIfPermissionGranted()
        })
    }

    private fun renderLoading(loading: LoadingState.Loading<SearchViewModel.SearchState>) {
        val progressData = loading.progressData

        viewSwitcher.hideStatus()

        if (progressData is SearchViewModel.SearchState.Progress) {
            progressData.items?.let { items ->
                recyclerView.recycledViewPool.clear()
                adapterPresenter.onDataSourceChanged(items)
                adapter.notifyDataSetChanged()
            }

            filtersButton.setCount(progressData.filtersCount.toString())
        }
    }

    private fun renderSearchState(data: SearchViewModel.SearchState) {
        when (data) {
            is SearchViewModel.SearchState.Results -> {
                viewSwitcher.hideStatus()

                noData.gone()
                recyclerView.visible()

                // On the map, pins are updated only once the user location is known. On the list,
                // pins are refreshed only while the map lacks a proper position, and the list rows
                // are always rebuilt.
                if (viewModel.isMapVisible()) {
                    if (extendedYandexMap.hasUserLocation()) {
                        extendedYandexMap.updatePins(data.summaries, viewModel.isEnabled())
                    }
                } else {
                    if (!extendedYandexMap.hasProperPosition()) {
                        extendedYandexMap.updatePins(data.summaries, viewModel.isEnabled())
                    }

                    recyclerView.recycledViewPool.clear()
                    adapterPresenter.onDataSourceChanged(data.items)
                    adapter.notifyDataSetChanged()
                }
                filtersButton.setCount(data.filtersCount.toString())
            }
            is SearchViewModel.SearchState.NoResults -> {
                viewSwitcher.hideStatus()
                noData.visible()
                recyclerView.gone()
                // No results clears all pins and ends loading here, since no Results state
                // follows.
                extendedYandexMap.updatePins(ArrayList(), false)
                viewModel.setLoading(false)
            }
        }
    }

    /**
     * Keeps selectAreaState and the button in step. Drawing hides the bottom buttons; the other
     * two states show them.
     */
    private fun setSelectAreaState(state: SelectAreaButtonState) {
        selectAreaState = state
        when (state) {
            SelectAreaButtonState.DEFAULT -> {
                selectAreaButton.setShowCancel(false)
                selectAreaButton.setText(getString(design_R.string.select_location))
                showBottomButtons()
            }
            SelectAreaButtonState.DRAWING -> {
                selectAreaButton.setShowCancel(false)
                selectAreaButton.setText(getString(design_R.string.cancel))
                hideBottomButtons()
            }
            SelectAreaButtonState.AREA_SELECTED -> {
                selectAreaButton.setShowCancel(true)
                selectAreaButton.setText(getString(design_R.string.clear_location))
                showBottomButtons()
            }
        }
    }

    /**
     * Builds the search graph by hand and fills the injected fields. It runs after onCreateView,
     * so containerLayout is already bound when passed in at 419 and 500.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Builds the search dependency graph and fills the injected fields.
        val dependencies = componentDependencies(requireContext())[SearchDependencies::class.java] as SearchDependencies
        val itemsModule = AdvertItemsModule(resources)
        val activity = activity!!
        val containerLayout = containerLayout
        Preconditions.checkBuilderRequirement(dependencies, SearchDependencies::class.java)
        Preconditions.checkBuilderRequirement(itemsModule, AdvertItemsModule::class.java)
        Preconditions.checkBuilderRequirement(activity, FragmentActivity::class.java)
        Preconditions.checkBuilderRequirement(containerLayout, View::class.java)
        val promoModule = PromoItemModule()
        // SingleCheck and DoubleCheck keep one instance per provider. Here that means the click
        // events handed to the item presenters are the same objects assigned at 527 and 528 and
        // observed at 618 and 619.
        val advertOpenClicksProvider = SingleCheck.provider(AdvertOpenClicksFactory(itemsModule))
        val favoritesClicksProvider = SingleCheck.provider(FavoritesClicksFactory(itemsModule))
        val advertItemPresenterProvider = SingleCheck.provider(
            AdvertItemPresenterFactory(itemsModule, advertOpenClicksProvider, favoritesClicksProvider)
        )
        val advertItemBlueprintProvider = SingleCheck.provider(AdvertItemBlueprintFactory(itemsModule, advertItemPresenterProvider))
        val compactAdvertPresenterProvider = SingleCheck.provider(CompactAdvertPresenterFactory(itemsModule))
        val compactAdvertBlueprintProvider = SingleCheck.provider(
            CompactAdvertBlueprintFactory(itemsModule, compactAdvertPresenterProvider)
        )
        val promoItemPresenterProvider = SingleCheck.provider(PromoItemPresenterFactory(promoModule))
        val promoItemBlueprintProvider = SingleCheck.provider(PromoItemBlueprintFactory(promoModule, promoItemPresenterProvider))
        val adItemPresenterProvider = SingleCheck.provider(AdItemPresenterFactory.create())
        val adItemBlueprintProvider = SingleCheck.provider(AdItemBlueprintFactory(adItemPresenterProvider))
        // Four individual blueprint providers and no collection providers.
        val blueprints = SetFactory.builder<ItemBlueprint<*, *>>(4, 0)
            .addProvider(advertItemBlueprintProvider)
            .addProvider(compactAdvertBlueprintProvider)
            .addProvider(promoItemBlueprintProvider)
            .addProvider(adItemBlueprintProvider)
            .build()
        val itemBinderProvider = DoubleCheck.provider(ItemBinderFactory(blueprints))
        val searchApi = SearchApiGetter(dependencies)
        val locationApi = LocationApiGetter(dependencies)
        val searchInteractorProvider = DoubleCheck.provider(SearchInteractorFactory(searchApi, locationApi))
        val analytics = AnalyticsGetter(dependencies)
        val preferences = PreferencesGetter(dependencies)
        val authRepository = AuthRepositoryGetter(dependencies)
        val schedulers = SchedulersGetter(dependencies)
        val resourcesGetter = ResourcesGetter(dependencies)
        val connectivity = ConnectivityGetter(dependencies)
        val locationProvider = SingleCheck.provider(LocationProviderFactory(preferences, connectivity))
        val contextGetter = ContextGetter(dependencies)
        val mapStateProvider = DoubleCheck.provider(MapStateFactory.create())
        val searchResultsRepositoryProvider = DoubleCheck.provider(
            SearchResultsRepositoryFactory(contextGetter, mapStateProvider)
        )
        val userRepository = UserRepositoryGetter(dependencies)
        val errorHandler = ErrorHandlerGetter(dependencies)
        val favoritesRepository = FavoritesRepositoryGetter(dependencies)
        val subscriptionsProvider = DoubleCheck.provider(SubscriptionsInteractorFactory(favoritesRepository, authRepository))
        val saveSearchProvider = DoubleCheck.provider(
            SaveSearchInteractorFactory(authRepository, searchApi, userRepository, errorHandler, subscriptionsProvider)
        )
        val savedSearchesProvider = DoubleCheck.provider(SavedSearchesRepositoryFactory(contextGetter))
        val filterSerializerProvider = DoubleCheck.provider(
            FilterSerializerFactory.create(
                SingleCheck.provider(RoomsConverterFactory.create()),
                SingleCheck.provider(PriceConverterFactory.create()),
                SingleCheck.provider(AreaConverterFactory(resourcesGetter, contextGetter)),
                SingleCheck.provider(FloorConverterFactory.create()),
                SingleCheck.provider(BuildingConverterFactory.create()),
                SingleCheck.provider(PublicationDateConverterFactory.create()),
                SingleCheck.provider(LocationConverterFactory(locationApi))
            )
        )
        val favoritesInteractorProvider = DoubleCheck.provider(
            FavoritesInteractorFactory.create(
                analytics, authRepository, searchApi, schedulers, userRepository, errorHandler,
                DoubleCheck.provider(FavoritesRepositoryFactory(favoritesRepository, authRepository))
            )
        )
        val notifications = NotificationsGetter(dependencies)
        val savedSearchesRepository = SavedSearchesRepositoryGetter(dependencies)
        val activityInstance = InstanceFactory.create(activity)
        val routerProvider = DoubleCheck.provider(RouterFactory(activityInstance))
        val deepLinkParser = DeepLinkParserGetter(dependencies)
        val viewModelFactoryProvider = SearchViewModelFactoryProvider(
            analytics, preferences, authRepository, searchApi, schedulers, resourcesGetter, locationProvider,
            searchResultsRepositoryProvider, locationApi, searchInteractorProvider, saveSearchProvider,
            savedSearchesProvider, filterSerializerProvider, favoritesInteractorProvider, errorHandler,
            notifications, savedSearchesRepository, routerProvider, deepLinkParser
        )
        val viewModelProvider = DoubleCheck.provider(SearchViewModelProvider(viewModelFactoryProvider, activityInstance))
        val dismissConsumerProvider = DoubleCheck.provider(DismissConsumerFactory.create())
        val dialogCreatorProvider = DoubleCheck.provider(DialogCreatorFactory(activityInstance, dismissConsumerProvider))
        val containerLayoutInstance = InstanceFactory.create<View>(containerLayout)
        val advertSearchPresenterProvider = DoubleCheck.provider(AdvertSearchPresenterFactory(containerLayoutInstance))
        val adapterPresenterProvider = DoubleCheck.provider(AdapterPresenterFactory(itemBinderProvider))
        val bottomSheetAdapterPresenterProvider = DoubleCheck.provider(BottomSheetAdapterPresenterFactory(itemBinderProvider))
        itemBinder = itemBinderProvider.get()
        activityIntentFactory = Preconditions.checkNotNull(
            dependencies.activityIntentFactory(),
            "Cannot return null from a non-@Nullable component method"
        )
        fragmentsFactory = Preconditions.checkNotNull(
            dependencies.fragmentsFactory(),
            "Cannot return null from a non-@Nullable component method"
        )
        searchInteractorProvider.get()
        viewModel = viewModelProvider.get()
        dialogCreator = dialogCreatorProvider.get()
        advertSearchPresenter = advertSearchPresenterProvider.get()
        Preconditions.checkNotNull(
            dependencies.getContext(),
            "Cannot return null from a non-@Nullable component method"
        )
        clusterer = DefaultClusterer(ItemPinConverter(), ItemClusterConverter())
        pinConverter = ItemPinConverter()
        talvotroFeatures = Preconditions.checkNotNull(
            dependencies.features(),
            "Cannot return null from a non-@Nullable component method"
        )
        favoritesClicks = favoritesClicksProvider.get()
        advertOpenClicks = advertOpenClicksProvider.get()
        adapterPresenter = adapterPresenterProvider.get()
        adapterPresenterBottomSheet = bottomSheetAdapterPresenterProvider.get()
        dismissConsumer = dismissConsumerProvider.get()

        viewSwitcher = ViewSwitcher(container, R.id.dataContainer)
        viewSwitcher.retryClicks.observe(this, Observer { viewModel.reload() })

        adapter = SimpleRecyclerAdapter(adapterPresenter, itemBinder)
        adapterBottomSheet = SimpleRecyclerAdapter(adapterPresenterBottomSheet, itemBinder)

        appBarLayout.post { showBottomButtons() }

        sortButton.setOnClickListener { viewModel.onSortClick() }
        topMenuToggler.setMapClickListener { setMapVisible(true) }
        topMenuToggler.setListClicklistener { showList() }

        filtersButton.setOnClickListener { showFilters() }

        // The cancel look is shown when an area already exists or drawing is on; otherwise the
        // button offers to select a location.
        val hasSelectedArea = !extendedYandexMap.selectedArea.isEmpty()
        val showCancel = if (hasSelectedArea) true else extendedYandexMap.isDrawingEnabled()
        selectAreaButton.setShowCancel(showCancel)

        if (showCancel) {
            selectAreaButton.setText(getString(design_R.string.clear_location))
        } else {
            selectAreaButton.setText(getString(design_R.string.select_location))
        }

        selectAreaButton.setOnClickListener { viewModel.onSelectAreaClick() }
        saveSearch.setOnClickListener { viewModel.saveSearch() }

        with(recyclerView) {
            // Without an item animator, the full notifyDataSetChanged swaps apply without change
            // animations.
            itemAnimator = null
            addItemDecoration(ItemsDivider(activity))
            layoutManager = LinearLayoutManager(activity)
            // The paging wrapper, not the plain adapter, is attached, so the paginator sees binds;
            // its prefetch distance is 10.
            val pagingAdapter = PagingAdapter(this@SearchFragment.adapter, viewModel)
            pagingAdapter.paginator.setPrefetchDistance(10)
            adapter = pagingAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Scrolling down hides the bottom buttons and scrolling up shows them; dy of
                    // zero leaves them as they are.
                    if (dy > 0) {
                        hideBottomButtons()
                    } else if (dy < 0) {
                        showBottomButtons()
                    }
                }
            })
            outlineProvider = null
        }

        with(bottomSheet.recyclerViewBottomSheet) {
            itemAnimator = null
            addItemDecoration(ItemsDivider(activity))
            layoutManager = SafeLinearLayoutManager(activity)
            // Stable ids are switched on before the adapter is attached, because RecyclerView
            // rejects a change to stable ids once the adapter has registered observers.
            this@SearchFragment.adapterBottomSheet.setHasStableIds(true)
            adapter = this@SearchFragment.adapterBottomSheet
        }
        // The bottom sheet list starts hidden.
        bottomSheet.recyclerViewBottomSheet.gone()

        with(extendedYandexMap) {
            // Feature flags, clusterer and pin converter are assigned ahead of setupMap(), so they
            // are in place during setup.
            improvedDrawingEnabled = talvotroFeatures.improvedMapDrawing()
            cachingEnabled = talvotroFeatures.mapCaching()

            clusterer = this@SearchFragment.clusterer
            pinConverter = this@SearchFragment.pinConverter

            setupMap()

            checkIfPermissionGrantedCallback = {
                checkIfPermissionGranted()
            }

            startDrawingCallback = {
                viewModel.startDrawing()
            }

            selectedAreaCallback = {
                notifySelectedAreaFilter()
            }

            pinClickCallback = { pin ->
                viewModel.onPinClick(pin)
            }
        }

        bottomSheet.init()
        // The overlay's alpha tracks the sheet's slide offset.
        bottomSheet.setOnSlideCallback { slideOffset -> overlay.alpha = slideOffset }

        // These observers use the fragment as lifecycle owner, so events stop after it is
        // destroyed.
        dismissConsumer.observe(this, Observer { bottomSheet.collapse() })
        advertOpenClicks.observe(this, Observer { itemId -> viewModel.openAdvert(itemId) })
        favoritesClicks.observe(this, Observer { itemId -> viewModel.toggleFavorite(itemId) })

        // A restored filter replaces the current one; if none was saved, the current filter is set
        // again.
        if (savedInstanceState != null) {
            val filter = savedInstanceState.getParcelable<SearchItemsFilter>(FILTER) ?: viewModel.getFilter()

            viewModel.setFilter(filter)
        }

        viewModel.getListUpdates().observe(this, Observer { renderSearchState(it) })
        viewModel.getViewEvents().observe(this, Observer { setSelectAreaState(it) })
        viewModel.getNavigation().observe(this, Observer { link ->
            startActivity(activityIntentFactory.createAdvertIntent(link))
        })
        viewModel.getBottomSheetUpdates().observe(this, Observer { adapterBottomSheet.notifyDataSetChanged() })
        viewModel.getLoadingState().observe(this, Observer { renderLoading(it) })
        viewModel.getResultCommands().observe(this, Observer { openMarket() })
        viewModel.getActions().observe(this, Observer { showFilters() })

        // With a search link, auto-show is turned off and the link decides list or map and which
        // search URL to open.
        if (arguments?.containsKey("search_screen_link") == true) {
            searchScreenLink = arguments?.getParcelable<SearchScreenLink>("search_screen_link") as? SearchScreenLink
            searchScreenLink?.let { link ->
                viewModel.setAutoShow(false)

                when (link.openType) {
                    OpenType.LIST -> showList()
                    // The argument is the animate flag, so this opens the map without animation;
                    // it does not hide the map.
                    OpenType.MAP -> setMapVisible(false)
                    else -> Unit
                }

                link.searchUrl?.let { url -> viewModel.openSearchUrl(url) }
            }
        }

        // An advert link opens the advert screen each time this method runs while the argument is
        // present.
        if (arguments?.containsKey("advert_screen_link") == true) {
            advertScreenLink = arguments?.getParcelable<AdvertScreenLink>("advert_screen_link") as? AdvertScreenLink
            advertScreenLink?.let { link ->
                val intent = activityIntentFactory.createAdvertIntent(link)
                startActivity(intent)
            }
        }

        viewModel.onViewCreated()
        viewModel.onResume()
    }

    private fun showFilters() {
        val filtersFragment = fragmentsFactory.createFilters(viewModel.getFilter())
        // This fragment is set as the target of the filters fragment.
        filtersFragment.setTargetFragment(this, 0)
        filtersFragment.show(fragmentManager, "filters_fragment")
    }

    private fun openMarket() {
        val intent = Intent(Intent.ACTION_VIEW)
        val packageName = activity?.application?.applicationContext?.packageName
        // Builds a market URI for this application's own package name.
        intent.data = Uri.parse("market://details?id=$packageName")
        startActivity(intent)
    }

    private fun notifySelectedAreaFilter() {
        if (viewModel.isMapVisible()) {
            // Moves the map to the first filter location; with no locations the argument is null.
            extendedYandexMap.moveTo(viewModel.getFilter().locations?.firstOrNull()?.location?.toPoint())
        }

        // When enabled, the window bound is cleared so the polygon defines the search area.
        if (viewModel.isEnabled()) {
            viewModel.getFilter().geographicWindow = null
        }

        val filter = viewModel.getFilter()
        // The polygon always mirrors the map's selected area; an empty area gives an empty list.
        filter.geographicPolygon = extendedYandexMap.selectedArea.map { point -> point.toLocation() }

        viewModel.applyFilter()
    }

    private fun hideBottomButtons() {
        // Slides the buttons down by 120 dp-converted units; showBottomButtons returns them to 0.
        val buttonHeight = context!!.toDp(120)
        bottomButtonsLayout.animate().translationY(buttonHeight)
    }

    private fun showBottomButtons() {
        val buttonHeight = 0f
        bottomButtonsLayout.animate().translationY(buttonHeight)
    }

    private fun showList() {
        // In list mode the select-area button is lifted by 120 dp-converted units, while the list
        // container returns to 0.
        val diff = context!!.toDp(-120)
        selectAreaButton.animate().translationY(diff)
        topMenuToggler.showList()
        sortButton.visible()
        viewModel.setMapVisible(false)
        container.animate().translationY(0f)
    }

    /**
     * Shows the map by sliding the list container down by its own height. If the container already
     * sits part-way, it is left there. For example, with a height of 1500 and translationY 600 it
     * stays at 600, but at 0 or at 1500 it goes to 1500.
     */
    private fun setMapVisible(animate: Boolean) {
        selectAreaButton.animate().translationY(0f)
        topMenuToggler.showMap()
        viewModel.setMapVisible(true)
        sortButton.gone()

        val currentY = container.translationY
        val visibleY = container.height.toFloat()

        // A currentY of zero or of the full height falls through to the else branch, which places
        // the container at the full height.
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

        // mapGotProperPosition starts true and is reset to true in onDestroyView. The first map
        // reveal on a map without a proper position sets it to false and applies the area filter
        // once. Later reveals only re-notify the selected area.
        if (mapGotProperPosition) {
            if (extendedYandexMap.hasProperPosition()) {
                extendedYandexMap.notifySelectedArea()
            } else {
                mapGotProperPosition = false
                notifySelectedAreaFilter()
            }
        } else {
            extendedYandexMap.notifySelectedArea()
        }
    }

    private companion object {
        /**
         * Bundle key for the saved filter.
         */
        const val FILTER = "filter"

        /**
         * Request codes matched in onActivityResult.
         */
        const val AUTH = 1
        const val FILTERS = 6
        const val MAP_SCREEN = 0
        const val SELECT_ITEM = 4
    }
}
