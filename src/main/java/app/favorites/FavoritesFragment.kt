/*
 * Shows the user's favorite items as a list laid over a Yandex map, with a bottom sheet holding a
 * second list. onCreate builds the screen's object graph by hand from FavoritesDependencies and
 * the host activity, then fills every @Inject field, so it must finish before onActivityCreated
 * reads them. onCreateView binds the views; onActivityCreated wires the adapters, map, click
 * streams and LiveData observers, and only then asks the view model for the first load.
 * showLoading, showState and showError turn loading states into view changes. The filtered or
 * unfiltered mode lives in viewModel.isFiltering: expandMap and collapseMap set it, and onResume
 * reads it to restore the matching layout.
 */
package app.favorites

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cluster.port.ClusterManager
import app.cluster.port.Clusterer
import app.cluster.port.PinConverter
import app.di.providers4.ItemBinderFactory as AdapterPresenterFactory
import app.di.providers4.ImageLoaderProvider
import app.ui.resources.ResourcesFactory
import app.di.providers4.ItemBinderHolderFactory as BottomSheetAdapterPresenterFactory
import app.di.providers4.CacheProvider
import app.di.providers4.CoreServiceProvider
import app.di.providers4.DismissingActivityFactory as DialogCreatorFactory
import app.favorites.di.DismissConsumerFactory
import app.di.providers4.DispatcherProvider
import app.di.providers4.ErrorConverterProvider
import app.di.providers4.ExecutorProvider
import app.favorites.di.FavoritesDependencies
import app.di.providers4.AppStateFactory as FavoritesViewModelFactory
import app.di.providers4.ViewModelFactory as FavoritesViewModelProvider
import app.di.providers4.BluePrintsFactory as ItemBinderFactory
import app.di.providers4.NavigatorProvider
import app.di.providers4.ResourcesProvider
import app.di.providers4.SchedulerProvider
import app.map.pinicons.ItemLocationMapper
import app.map.pinicons.ItemPinIconProvider
import app.navigation.Routable
import app.res.DrawableRes
import app.res.IdRes
import app.res.LoadingErrorView
import app.res.StringRes
import app.ui.DialogCreator
import app.ui.decoration.ListDividerDecoration
import app.ui.decoration.ListDividerSkipFirstDecoration
import app.search.card.SearchAdvertItem
import app.di.station2.StationHolderFactory as FavoritesClicksFactory
import app.di.station2.StationModuleFactory as OpenAdvertClicksFactory
import app.di.station2.StationSessionFactory as SearchAdvertBlueprintFactory
import app.di.station2.StationCombinerFactory as SearchAdvertPresenterFactory
import app.di.station2.StationRepositoryFactory as SearchCardBlueprintFactory
import app.di.station2.SearchCardModule
import app.di.station2.StationServiceFactory as SearchCardPresenterFactory
import app.data.sync.module.SyncModuleFactory as PlaceholderBlueprintFactory
import app.data.sync.module.PlaceholderModule
import app.data.sync.module.SyncModuleInstanceFactory as PlaceholderPresenterFactory
import com.google.android.material.appbar.AppBarLayout
import com.yandex.mapkit.MapKitFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.SetFactory
import dagger.internal.SingleCheck
import javax.inject.Inject
import javax.inject.Named
import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.design.widgets.BottomSheet
import ru.talvotro.design.widgets.SafeLinearLayoutManager
import ru.talvotro.yandex_map_talvotro.widget.ExtendedYandexMap
import app.inject.di.componentDependencies
import app.ui.res.hide
import app.ui.res.show

class FavoritesFragment : Fragment() {

    /**
     * Set in onCreate from the item binder provider, and shared by both adapters built in
     * onActivityCreated.
     */
    @Inject
    lateinit var itemBinder: p1.c.c.a

    /**
     * Comes from dependencies.activityIntentFactory() and builds the intent started when an advert
     * click arrives.
     */
    @Inject
    lateinit var activityIntentFactory: Routable

    /**
     * Taken once in onCreate from a DoubleCheck provider that also receives the host activity; its
     * isFiltering flag carries the map or list mode across resumes.
     */
    @Inject
    lateinit var viewModel: FavoritesViewModel

    /**
     * Built from the activity and the same dismiss consumer provider that fills dismissConsumer,
     * so both share one cached instance.
     */
    @Inject
    lateinit var presenter: DialogCreator

    /**
     * A ClusterManager made in onCreate; it must be handed to the map before setupMap runs in
     * onActivityCreated.
     */
    @Inject
    lateinit var clusterer: Clusterer<ItemSummary>

    /**
     * A separate ItemPinIconProvider instance, not the one held inside clusterer.
     */
    @Inject
    lateinit var pinConverter: PinConverter<ItemSummary>

    /**
     * Read once in onActivityCreated to set whether the map caches.
     */
    @Inject
    lateinit var features: p1.c.a.f

    @[Inject Named("dismiss_dialog_consumer")]
    lateinit var dismissConsumer: p1.c.a.a0.v0.a<Unit>

    /**
     * Same SingleCheck provider that is passed into the advert presenter factory, so this field
     * and that presenter resolve to one instance.
     */
    @[Inject Named("open_advert_clicks")]
    lateinit var advertClicks: p1.c.a.a0.v0.a<SearchAdvertItem>

    @[Inject Named("favorites_clicks")]
    lateinit var favoritesClicks: p1.c.a.a0.v0.a<SearchAdvertItem>

    /**
     * This presenter and the bottom sheet one are built from the same item binder provider, one
     * for each list.
     */
    @[Inject Named("base_adapter_presenter")]
    lateinit var adapterPresenter: p1.c.c.b.a

    @[Inject Named("bottom_sheet_adapter_presenter")]
    lateinit var adapterPresenterBottomSheet: p1.c.c.b.a

    /**
     * The main list; in filtered mode it is slid down by its own height so the map shows.
     */
    lateinit var recyclerView: RecyclerView
    private lateinit var container: LinearLayout
    private lateinit var removeAllFavorites: ImageView
    private lateinit var mapListSwitcher: ImageView
    lateinit var extendedYandexMap: ExtendedYandexMap
    lateinit var recyclerViewBottomSheet: RecyclerView
    private lateinit var noData: ScrollView

    /**
     * Created in onActivityCreated, after injection, from adapterPresenter and itemBinder.
     */
    lateinit var adapter: p1.c.c.b.f
    lateinit var adapterBottomSheet: p1.c.c.b.f

    lateinit var bottomSheet: BottomSheet

    lateinit var overlay: View
    lateinit var toolbar: View
    private lateinit var viewSwitcher: LoadingErrorView

    // Only the first set of points moves the map camera
    private var firstMapLoad = true

    var dialog: Dialog? = null

    /**
     * Only inflates the layout and binds view fields. Nothing is configured here because the
     * injected fields the setup needs are used in onActivityCreated. attachToRoot is false because
     * the fragment manager attaches the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(LayoutIds.favorites_fragment, container, false)
        recyclerView = view.findViewById(ViewIds.recyclerView)
        this.container = view.findViewById(ViewIds.container)
        mapListSwitcher = view.findViewById(ViewIds.mapListSwitcher)
        removeAllFavorites = view.findViewById(ViewIds.removeAllFavorites)
        extendedYandexMap = view.findViewById(ViewIds.extendedYandexMap)
        bottomSheet = view.findViewById(ViewIds.bottomSheet)
        recyclerViewBottomSheet = view.findViewById(IdRes.recyclerViewBottomSheet)
        noData = view.findViewById(ViewIds.noData)
        val appBarLayout: AppBarLayout = view.findViewById(ViewIds.appBarLayout)
        overlay = view.findViewById(ViewIds.overlay)
        toolbar = view.findViewById(ViewIds.toolbar)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.findViewById<TextView>(ViewIds.toolbarTitle)?.setText(StringIds.favorites_title)
        adapter = p1.c.c.b.f(adapterPresenter, itemBinder)
        adapterBottomSheet = p1.c.c.b.f(adapterPresenterBottomSheet, itemBinder)
        // The toolbar controls stay hidden until showState receives a non-empty result.
        setControlsVisible(false)
        // Removing the animator stops RecyclerView from animating every change after the
        // notifyDataSetChanged calls below.
        recyclerView.itemAnimator = null

        recyclerView.addItemDecoration(ListDividerDecoration(context!!))
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        recyclerViewBottomSheet.addItemDecoration(ListDividerSkipFirstDecoration(context!!))
        recyclerViewBottomSheet.layoutManager = SafeLinearLayoutManager(context!!)
        // Must run before the adapter is attached, because RecyclerView rejects a stable-id change
        // once the adapter has registered observers.
        adapterBottomSheet.setHasStableIds(true)
        recyclerViewBottomSheet.adapter = adapterBottomSheet
        // The bottom sheet list starts hidden.
        recyclerViewBottomSheet.hide()

        bottomSheet.init()
        bottomSheet.setOnSlideCallback(ScrollAlphaListener(this))

        // The map properties, including the clusterer and pin converter, are set before setupMap
        // so the map sees them when it is set up.
        extendedYandexMap.cachingEnabled = features.g().invoke()
        extendedYandexMap.clusterer = clusterer
        extendedYandexMap.pinConverter = pinConverter
        extendedYandexMap.setupMap()
        extendedYandexMap.disableClusteringIfEmpty()
        extendedYandexMap.autoZoomClusteringEnabled = true
        extendedYandexMap.checkIfPermissionGrantedCallback = CheckLocationPermissionFunction(this)
        extendedYandexMap.pinClickCallback = ItemSummariesListener(this)
        mapListSwitcher.setOnClickListener(FavoriteClickListener(this))

        viewSwitcher = LoadingErrorView(
            containerView = container,
            containerId = ViewIds.dataContainer
        )

        // Each advert click starts a new activity whose intent is built from the item's
        // publishedAt and its advertType as a string. The handler is tied to viewLifecycleOwner,
        // so it stops with the view.
        advertClicks.a(viewLifecycleOwner) {
            requireActivity().startActivity(activityIntentFactory.createFilterTypeIntent(it.publishedAt, it.advertType.toString()))
        }
        // A click on an item's favorite control removes that item through the view model.
        favoritesClicks.a(viewLifecycleOwner) {
            viewModel.removeFavorite(it)
        }

        // The remove-all button removes nothing directly; it only calls the view model.
        removeAllFavorites.setOnClickListener { viewModel.showErrorDialog() }

        // Retry reloads (a guest is sent to log in instead) and also resets to the unfiltered view, clearing search items and moving
        // the list back to offset 0.
        viewSwitcher.retryAction.observe(viewLifecycleOwner) {
            viewModel.retry()
            // expandMap runs after retry, so the reload always comes back to the unfiltered list
            // at translation 0.
            expandMap()
        }

        viewModel.loadingState.observe(viewLifecycleOwner,LoadingStateObserver(this))
        dismissConsumer.a(viewLifecycleOwner, FavoritesRefreshObserver(this))
        viewModel.dialogEvents.observe(viewLifecycleOwner, DialogStateObserver(this))
        viewModel.itemActions.observe(viewLifecycleOwner, NavigationObserver(this))
        viewModel.viewEvents.observe(viewLifecycleOwner,ViewStateObserver(this))
        viewModel.listEvents.observe(viewLifecycleOwner, BottomSheetStateObserver(this))

        // Requested last, so that every observer is already attached when the first state arrives.
        viewModel.loadFavorites()
    }

    /**
     * Shows or hides the map/list switcher and the remove-all button together.
     */
    fun setControlsVisible(visible: Boolean) {
        if (visible) {
            mapListSwitcher.show()
            removeAllFavorites.show()
        } else {
            mapListSwitcher.hide()
            removeAllFavorites.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one.
        viewModel.checkAuthAndLoad()
        if (viewModel.isFiltering) {
            // The post delays the work until after layout, when recyclerView.height is real;
            // before layout it would be 0 and the list would not move. This repeats the body of
            // collapseMap.
            recyclerView.post {
                mapListSwitcher.setImageResource(app.res.DrawableRes.icon_list_white)
                viewModel.isFiltering = true
                recyclerView.animate().translationY(recyclerView.height.toFloat())
            }
        } else {
            // The unfiltered branch also clears the search items on each resume.
            expandMap()
        }
    }

    override fun onStart() {
        super.onStart()
        // MapKit's start and stop follow the fragment's onStart and onStop, so the map is active
        // only while the fragment is started.
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        super.onStop()
        MapKitFactory.getInstance().onStop()
    }

    /**
     * Unfiltered mode: the switcher shows the map icon, search items are cleared and the list
     * slides back to translation 0.
     */
    fun expandMap() {
        mapListSwitcher.setImageResource(app.res.DrawableRes.icon_map)
        viewModel.isFiltering = false
        viewModel.clearSearchItems()
        recyclerView.animate().translationY(0f)
    }

    /** Filtered mode: the list slides away below the map and the switcher offers the list. */
    fun collapseMap() {
        mapListSwitcher.setImageResource(app.res.DrawableRes.icon_list_white)
        viewModel.isFiltering = true
        // Example: a list 600 px high is animated to translationY 600, which moves it fully below
        // its laid-out position.
        recyclerView.animate().translationY(recyclerView.height.toFloat())
    }

    /**
     * True only when fine location permission is granted at call time; coarse permission alone
     * gives false.
     */
    fun checkLocationPermission() = androidx.core.content.ContextCompat.checkSelfPermission(
        requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION
    ) == android.content.pm.PackageManager.PERMISSION_GRANTED

    override fun onDestroyView() {
        // Search items are cleared and the bottom sheet collapsed while the views still exist,
        // before super tears them down.
        viewModel.clearSearchItems()
        bottomSheet.collapse()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // MapKit is initialized here, before onCreateView inflates the layout that holds the map
        // view.
        MapKitFactory.initialize(activity!!)
        // The dependencies come from the host activity and are cast to FavoritesDependencies;
        // another type would throw ClassCastException.
        val dependencies = componentDependencies(requireActivity()).get(FavoritesDependencies::class.java) as FavoritesDependencies
        val searchCardModule = SearchCardModule(resources)
        val fragmentActivity = activity!!

        // The object graph of this screen is built by hand and its members are injected directly
        Preconditions.checkBuilderRequirement(dependencies, FavoritesDependencies::class.java)
        // checkBuilderRequirement throws if any of the three inputs is null, before any provider
        // is built.
        Preconditions.checkBuilderRequirement(fragmentActivity, FragmentActivity::class.java)
        Preconditions.checkBuilderRequirement(searchCardModule, SearchCardModule::class.java)
        val placeholderModule = PlaceholderModule()
        // SingleCheck and DoubleCheck both cache the first instance they create; DoubleCheck also
        // locks so that concurrent callers get that same instance.
        val advertClicksProvider = SingleCheck.provider(OpenAdvertClicksFactory(searchCardModule))
        val favoritesClicksProvider = SingleCheck.provider(FavoritesClicksFactory(searchCardModule))
        val advertPresenterProvider = SingleCheck.provider(
            SearchAdvertPresenterFactory(searchCardModule, advertClicksProvider.of(), favoritesClicksProvider.of())
        )
        val advertBlueprintProvider = SingleCheck.provider(SearchAdvertBlueprintFactory(searchCardModule, advertPresenterProvider.of()))
        val cardPresenterProvider = SingleCheck.provider(SearchCardPresenterFactory(searchCardModule))
        val cardBlueprintProvider = SingleCheck.provider(SearchCardBlueprintFactory(searchCardModule, cardPresenterProvider.of()))
        val placeholderPresenterProvider = SingleCheck.provider(PlaceholderPresenterFactory(placeholderModule))
        val placeholderBlueprintProvider = SingleCheck.provider(
            PlaceholderBlueprintFactory(placeholderModule, placeholderPresenterProvider.of())
        )
        // The arguments 3 and 0 size the builder for three single-item providers and no collection
        // providers, which are the three added next.
        val blueprintsBuilder = SetFactory.builder<p1.c.c.c.b<*, *>>(3, 0)
        blueprintsBuilder.addProvider(advertBlueprintProvider.of())
        blueprintsBuilder.addProvider(cardBlueprintProvider.of())
        blueprintsBuilder.addProvider(placeholderBlueprintProvider.of())
        val blueprints = blueprintsBuilder.build()
        val itemBinderProvider = DoubleCheck.provider(ItemBinderFactory(blueprints))
        val stateProvider = DoubleCheck.provider(RouterFactory.InstanceHolder.instance)
        // Not cached: each get() calls dependencies.favoritesBridge() again.
        val interactorProvider = javax.inject.Provider { dependencies.favoritesBridge() }
        val schedulerProvider = SchedulerProvider(dependencies)
        val coreServiceProvider = CoreServiceProvider(dependencies)
        val analyticsProvider = ImageLoaderProvider(dependencies)
        val cacheProvider = CacheProvider(dependencies)
        val executorProvider = ExecutorProvider(dependencies)
        val errorConverterProvider = ErrorConverterProvider(dependencies)
        val dispatcherProvider = DispatcherProvider(dependencies)
        // ResourcesProvider is resolved right away and its result is wrapped in ResourcesFactory.
        val resourcesProvider = ResourcesFactory(ResourcesProvider(dependencies).of())
        val navigatorProvider = NavigatorProvider(dependencies)
        val viewModelFactory = FavoritesViewModelFactory(
            resourcesProvider.of(),
            navigatorProvider.of(),
            analyticsProvider.of(),
            schedulerProvider.of(),
            interactorProvider,
            coreServiceProvider.of(),
            stateProvider.of(),
            executorProvider.of(),
            dispatcherProvider.of(),
            errorConverterProvider.of(),
            cacheProvider.of()
        )
        val activityFactory = InstanceFactory.create(fragmentActivity)
        // The view model provider takes the activity instance along with the view model factory.
        val viewModelProvider = DoubleCheck.provider(FavoritesViewModelProvider(viewModelFactory.of(), activityFactory))
        val dismissConsumerProvider = DoubleCheck.provider(DismissConsumerFactory.InstanceHolder.INSTANCE)
        val dialogCreatorProvider = DoubleCheck.provider(DialogCreatorFactory(activityFactory, dismissConsumerProvider))
        val adapterPresenterProvider = DoubleCheck.provider(AdapterPresenterFactory(itemBinderProvider.of()))
        val bottomSheetAdapterPresenterProvider = DoubleCheck.provider(BottomSheetAdapterPresenterFactory(itemBinderProvider.of()))

        // Each injected field is filled from here on; every get() on a cached provider returns the
        // instance later calls see too.
        itemBinder = itemBinderProvider.get() as p1.c.c.a
        val intentFactory = dependencies.activityIntentFactory()
        // Throws NullPointerException with this message if the dependencies return null.
        Preconditions.checkNotNull(intentFactory, "Cannot return null from a non-@Nullable component method")
        activityIntentFactory = intentFactory
        stateProvider.get()
        viewModel = viewModelProvider.get() as FavoritesViewModel
        presenter = dialogCreatorProvider.get() as DialogCreator
        val pinIconProvider = ItemPinIconProvider()
        val locationMapper = ItemLocationMapper()
        clusterer = ClusterManager(pinIconProvider, locationMapper)
        pinConverter = ItemPinIconProvider()
        val appFeatures = dependencies.features()
        Preconditions.checkNotNull(appFeatures, "Cannot return null from a non-@Nullable component method")
        features = appFeatures
        dismissConsumer = dismissConsumerProvider.get()
        // Both click fields read the same cached providers that fed the advert presenter factory
        // above.
        advertClicks = advertClicksProvider.of<p1.c.a.a0.v0.a<SearchAdvertItem>>().get()
        favoritesClicks = favoritesClicksProvider.of<p1.c.a.a0.v0.a<SearchAdvertItem>>().get()
        adapterPresenter = adapterPresenterProvider.get() as p1.c.c.b.a
        adapterPresenterBottomSheet = bottomSheetAdapterPresenterProvider.get() as p1.c.c.b.a

        // Called once per onCreate, after viewModel is assigned.
        viewModel.trackScreenShown()
    }

    /**
     * Status and the no-data view are hidden for every loading state. Refreshing shows the
     * progress view. Loading with a data source pushes it into the list presenter and redraws, so
     * rows stay visible while loading. Loading with a null source leaves the list unchanged.
     */
    fun showLoading(loading: LoadingState.Loading<FavoritesViewModel.ListState>) {
        val progressData = loading.progressData
        viewSwitcher.hideStatus()
        noData.hide()
        if (progressData is FavoritesViewModel.ListState.Refreshing) {
            viewSwitcher.showProgress()
        } else if (progressData is FavoritesViewModel.ListState.Loading) {
            val dataSource = progressData.dataSource
            if (dataSource != null) {
                (adapterPresenter as p1.c.c.b.d).a(dataSource)
                adapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Controls are shown first, and the Empty branch hides them again. Content refreshes the list
     * and the map pins; Empty hides both and shows the no-data view. Any other state changes only
     * the controls.
     */
    fun showState(state: FavoritesViewModel.ListState) {
        setControlsVisible(true)
        if (state is FavoritesViewModel.ListState.Content) {
            viewSwitcher.hideStatus()
            noData.hide()
            extendedYandexMap.show()
            recyclerView.show()
            (adapterPresenter as p1.c.c.b.d).a(state.dataSource)
            adapter.notifyDataSetChanged()
            recyclerView.requestLayout()
            // Only the first Content passes true, the case the map camera follows; every later
            // update passes false.
            extendedYandexMap.updatePins(state.items, firstMapLoad)
            firstMapLoad = false
        } else if (state is FavoritesViewModel.ListState.Empty) {
            setControlsVisible(false)
            viewSwitcher.hideStatus()
            noData.show()
            extendedYandexMap.hide()
            recyclerView.hide()
        }
    }

    /**
     * Controls are hidden for every error. NotAuthenticatedError gets the not-authorized text, the
     * login button label and the gray favorites icon; any other error, null included, gets the
     * view's default error.
     */
    fun showError(error: Any?) {
        setControlsVisible(false)
        if (error is TypedError.NotAuthenticatedError) {
            viewSwitcher.showError(StringIds.favorites_not_authorized, StringRes.login, DrawableRes.icon_favorites_gray_48)
        } else {
            viewSwitcher.showError()
        }
    }

}

/** The graph's factories are raw Java types: each is read as the provider of what it makes. */
@Suppress("UNCHECKED_CAST")
private fun <T> javax.inject.Provider<*>.of(): javax.inject.Provider<T> = this as javax.inject.Provider<T>
