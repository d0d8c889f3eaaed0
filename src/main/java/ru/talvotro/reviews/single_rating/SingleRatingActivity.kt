/*
 * Shows a ratings list for one area, chosen by extras in the launching intent. onCreate wires the
 * whole dependency graph by hand: a view model over a repository, a RecyclerView adapter whose
 * item binder is built from a set of blueprints, and a group of click and event sources that are
 * cached singletons. Because those sources are cached, the instance handed to a list-item
 * presenter is the same one stored in this activity's fields, so a tap inside a list row reaches
 * the observers subscribed at the end of onCreate. loadRatings reads the intent extras and passes
 * them to the view model; the companion methods let code outside the class reach the private view
 * switcher and loadRatings.
 */
package ru.talvotro.reviews.single_rating

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.SetFactory
import dagger.internal.SingleCheck
import javax.inject.Inject
import javax.inject.Named

import app.inject.di.componentDependencies
import app.ui.res.show

import ru.talvotro.api.entity.location.AreaType
import ru.talvotro.api.entity.location.DistrictRanking
import ru.talvotro.api.error.TypedError
import app.di.wrap2.AdapterFactory as SolvoLixBlueprintFactory
import app.di.wrap2.AdapterStateFactory as SolvoLixPresenterFactory
import ru.talvotro.reviews.single_rating.di.ClickFactory as SolvoLixFooterDisclaimerClickFactory
import ru.talvotro.reviews.single_rating.di.ClickFactory as OpenMoreSolvoLixClickFactory
import ru.talvotro.reviews.single_rating.di.ClickFactory as WriteLocalReviewClickFactory
import app.data.repo.RepoFactory as SpacingBlueprintFactory
import app.data.repo.RepoSingletonFactory as SpacingPresenterFactory
import mobile.app.advert.detail.feature.profile.ResultWrapperFactory as TitleBlueprintFactory
import mobile.app.advert.detail.feature.profile.EmptyProviderFactory as TitlePresenterFactory
import app.res.LoadingErrorView as ViewSwitcher
import app.ui.DialogCreator
import mobile.app.advert.detail.feature.chat.ResultWrapperFactory as EmptyBlueprintFactory
import mobile.app.advert.detail.feature.chat.EmptyProviderFactory as EmptyPresenterFactory
import app.di2.AppComponent
import ru.talvotro.reviews.R
import app.location.di.review.ReviewPresenterFactory as RatingConverterFactory
import app.location.di.provision.ReviewViewProvider as ActivityResourcesFactory
import app.location.di.provision.ActivityDialogProvider as DialogCreatorFactory
import ru.talvotro.contact_us.di.DismissConsumerFactory
import app.location.di.provision.ApiProvider as RepositoryDependencyGetter
import app.location.di.provision.SchedulersProvider as SharedDependencyGetter
import ru.talvotro.reviews.single_rating.di.SingleRatingDependencies
import app.location.di.provision.ViewModelFactoryProvider as SingleRatingViewModelFactoryProvider
import app.location.di.provision.ViewModelProvider as SingleRatingViewModelProvider
import app.location.di.provision.TypedErrorConverterProvider as ViewModelDependencyGetter
import app.location.di.district.ranking.RankingFactory as AreaBlueprintFactory
import app.location.di.district.ranking.DistrictRankingFactory as AreaPresenterFactory
import ru.talvotro.reviews.single_rating.di.RankingClickFactory as AreaItemClickFactory
import app.location.di.district.state.StateFactory as DisclaimerBlueprintFactory
import app.location.di.district.state.StateWithTextFactory as DisclaimerPresenterFactory
import ru.talvotro.reviews.single_rating.di.ClickFactory as AnotherCityDisclaimerClickFactory
import ru.talvotro.reviews.single_rating.di.TextClickFactory as RatingStarsDisclaimerClickFactory
import app.location.di.district.text.TextFactory as FilterBlueprintFactory
import app.location.di.district.text.TextStateFactory as FilterPresenterFactory
import ru.talvotro.reviews.single_rating.di.ClickFactory as OpenCategoryDialogFactory
import ru.talvotro.reviews.single_rating.di.ClickFactory as OpenSortingDialogFactory
import ru.talvotro.reviews.single_rating.di.TextClickFactory as SearchInputFactory
import app.location.di.district.info.InfoFactory as SummaryBlueprintFactory
import app.location.di.district.info.InfoProvider as SummaryPresenterFactory
import app.location.di2.RatingViewModel as SingleRatingViewModel
import app.location.di2.PresenterFactory as RatingRepositoryFactory
import app.location.di2.ReloadObserver as RetryObserver
import app.location.di2.BackClickListener as NavigationClickListener
import app.location.di2.ListObserver as ItemsObserver
import app.location.di2.DialogStateObserver as DialogObserver
import app.location.di2.DistrictRankingObserver as AreaClickObserver
import app.location.di2.TitleObserver as ErrorObserver
import app.location.di2.RatingLoadedObserver as DismissObserver

import kotlin.Unit
import unnamed.SingleRatingConsumer
import unnamed.SingleRatingTextObserver
import ru.talvotro.common.R as CommonR
import ru.talvotro.design.R as DesignR

class SingleRatingActivity : androidx.appcompat.app.AppCompatActivity() {

    companion object {

        @JvmStatic
        fun getDialog(activity: SingleRatingActivity): Dialog? {
            return activity.dialog
        }

        @JvmStatic
        fun getViewSwitcher(activity: SingleRatingActivity): ViewSwitcher {
            // viewSwitcher is lateinit and assigned late in onCreate, so calling this earlier
            // throws UninitializedPropertyAccessException.
            return activity.viewSwitcher
        }

        @JvmStatic
        fun showError(activity: SingleRatingActivity, error: TypedError) {
            // The empty-state view is shown first, whatever the error; only the message then
            // differs.
            activity.noDataView.show()
            // NoNetworkConnection gets the dedicated no-network text and icon; any other
            // TypedError falls back to the switcher's default error.
            if (error is TypedError.NoNetworkConnection) {
                activity.viewSwitcher.showError(DesignR.string.no_network_error, errorIcon = DesignR.drawable.icon_no_internet)
            } else {
                activity.viewSwitcher.showError()
            }
        }

        @JvmStatic
        fun reload(activity: SingleRatingActivity) {
            // Rereads the intent extras, so a retry repeats the same request rather than a new
            // one.
            activity.loadRatings()
        }
    }

    @Inject
    lateinit var viewModel: SingleRatingViewModel
    @Inject
    lateinit var itemBinder: p1.c.c.a
    @Inject
    lateinit var adapterPresenter: p1.c.c.b.a
    @Inject
    lateinit var dialogCreator: DialogCreator

    @Inject
    @Named("rating_stars_disclaimer_click")
    lateinit var solvoLixDisclaimerClick: p1.c.a.a0.v0.a<String>
    @Inject
    @Named("area_item_click")
    lateinit var velnoLiaClick: p1.c.a.a0.v0.a<DistrictRanking>
    @Inject
    @Named("search_input")
    lateinit var searchInputEvent: p1.c.a.a0.v0.a<String>
    @Inject
    @Named("dismiss_consumer")
    lateinit var dismissConsumer: p1.c.a.a0.v0.a<Unit>
    @Inject
    @Named("open_category_dialog")
    lateinit var openCategoryEvent: p1.c.a.a0.v0.a<Unit>
    @Inject
    @Named("open_sorting_dialog")
    lateinit var openSortingEvent: p1.c.a.a0.v0.a<Unit>
    @Inject
    @Named("another_city_disclaimer_click")
    lateinit var anotherAction: p1.c.a.a0.v0.a<Unit>
    @Inject
    @Named("open_more_local_reviews")
    lateinit var openMoreSolvoLixClick: p1.c.a.a0.v0.a<Unit>
    @Inject
    @Named("local_reviews_footer_disclaimer_click")
    lateinit var solvoLixFooterDisclaimerClick: p1.c.a.a0.v0.a<Unit>
    @Inject
    @Named("write_local_review_click")
    lateinit var writeLocalReviewAction: p1.c.a.a0.v0.a<Unit>

    /**
     * Each lazy view lookup runs on first access and is then cached, so none may be touched before
     * setContentView in onCreate.
     */
    private val toolbarView: Toolbar by lazy { findViewById<Toolbar>(CommonR.id.toolbar) }
    val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(CommonR.id.recyclerView) }
    private val containerView: LinearLayout by lazy { findViewById<LinearLayout>(CommonR.id.container) }
    val noDataView: ScrollView by lazy { findViewById<ScrollView>(CommonR.id.noData) }

    /**
     * Wraps containerView and the dataContainer child; created after the adapter setup and before
     * retryAction is subscribed.
     */
    private lateinit var viewSwitcher: ViewSwitcher
    /**
     * Holds the dialog currently shown, or null when there is none.
     */
    var dialog: Dialog? = null

    /**
     * Filled by loadRatings from the intent; areaType can be read from outside but only written
     * here.
     */
    private var areaId: Int? = null
    var areaType: AreaType? = null
        private set

    var items: ArrayList<p1.c.c.c.a>? = null

    /**
     * setContentView must come first because every lazy view lookup below depends on the inflated
     * layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_rating)

        // The component must offer SingleRatingDependencies, and that object must also implement
        // AppComponent because analytics is read through that cast further down.
        val dependencies = componentDependencies(this).get(SingleRatingDependencies::class.java) as SingleRatingDependencies

        // Component graph wired by hand.
        Preconditions.checkBuilderRequirement(dependencies, SingleRatingDependencies::class.java)
        // Both checks only ensure a non-null value before it feeds the factories.
        Preconditions.checkBuilderRequirement(this, androidx.appcompat.app.AppCompatActivity::class.java)
        val sharedDependencyGetter = SharedDependencyGetter(dependencies)
        val repositoryDependencyGetter = RepositoryDependencyGetter(dependencies)
        // DoubleCheck providers create an object once and return it on every later get();
        // SingleCheck providers also cache, without the locking.
        val repositoryProvider = DoubleCheck.provider(RatingRepositoryFactory(repositoryDependencyGetter, sharedDependencyGetter))
        val viewModelDependencyGetter = ViewModelDependencyGetter(dependencies)
        // Wraps this activity so the factories that need an activity all receive this same
        // instance.
        val activityInstance = InstanceFactory.create<androidx.appcompat.app.AppCompatActivity>(this)
        val resourcesProvider = DoubleCheck.provider(ActivityResourcesFactory(activityInstance))
        val converterProvider = DoubleCheck.provider(RatingConverterFactory(resourcesProvider))
        val viewModelFactoryProvider = DoubleCheck.provider(
                SingleRatingViewModelFactoryProvider(sharedDependencyGetter, repositoryProvider, viewModelDependencyGetter, converterProvider)
        )
        // The view model comes from its factory together with this activity, so its lifetime is
        // bound to the activity.
        val viewModelProvider = DoubleCheck.provider(SingleRatingViewModelProvider(viewModelFactoryProvider, activityInstance))
        val defaultBlueprintsProvider = SingleCheck.provider(p1.c.a.t.c.a.a)
        val titlePresenterProvider = DoubleCheck.provider(TitlePresenterFactory.Holder.INSTANCE)
        val titleBlueprintProvider = DoubleCheck.provider(TitleBlueprintFactory(titlePresenterProvider))
        // These click sources are cached; the object given to the disclaimer presenter here is the
        // one later stored in solvoLixDisclaimerClick and anotherAction, so taps in that list row
        // reach this activity's subscriptions.
        val ratingStarsClickProvider = SingleCheck.provider(RatingStarsDisclaimerClickFactory.InstanceHolder.INSTANCE)
        val anotherCityClickProvider = SingleCheck.provider(AnotherCityDisclaimerClickFactory.InstanceHolder.INSTANCE)
        val disclaimerPresenterProvider = DoubleCheck.provider(DisclaimerPresenterFactory(ratingStarsClickProvider, anotherCityClickProvider))
        val disclaimerBlueprintProvider = DoubleCheck.provider(DisclaimerBlueprintFactory(disclaimerPresenterProvider))
        val spacingPresenterProvider = DoubleCheck.provider(SpacingPresenterFactory.Holder.INSTANCE)
        val spacingBlueprintProvider = DoubleCheck.provider(SpacingBlueprintFactory(spacingPresenterProvider))
        val summaryPresenterProvider = DoubleCheck.provider(SummaryPresenterFactory.InstanceHolder.INSTANCE)
        val summaryBlueprintProvider = DoubleCheck.provider(SummaryBlueprintFactory(summaryPresenterProvider))
        // Same sharing rule for the local-review footer, write and open-more clicks, which end up
        // in the three Unit fields assigned below.
        val footerDisclaimerClickProvider = SingleCheck.provider(SolvoLixFooterDisclaimerClickFactory.InstanceHolder.INSTANCE)
        val writeLocalReviewClickProvider = SingleCheck.provider(WriteLocalReviewClickFactory.InstanceHolder.INSTANCE)
        val openMoreSolvoLixProvider = SingleCheck.provider(OpenMoreSolvoLixClickFactory.InstanceHolder.INSTANCE)
        val solvoLixPresenterProvider = DoubleCheck.provider(
                SolvoLixPresenterFactory(footerDisclaimerClickProvider, writeLocalReviewClickProvider, openMoreSolvoLixProvider)
        )
        val solvoLixBlueprintProvider = DoubleCheck.provider(SolvoLixBlueprintFactory(solvoLixPresenterProvider))
        val emptyPresenterProvider = SingleCheck.provider(EmptyPresenterFactory.Holder.INSTANCE)
        val emptyBlueprintProvider = SingleCheck.provider(EmptyBlueprintFactory(emptyPresenterProvider))
        // The filter row's text input and its two dialog triggers are shared the same way with
        // searchInputEvent, openCategoryEvent and openSortingEvent.
        val searchInputProvider = SingleCheck.provider(SearchInputFactory.InstanceHolder.INSTANCE)
        val openCategoryProvider = SingleCheck.provider(OpenCategoryDialogFactory.InstanceHolder.INSTANCE)
        val openSortingProvider = SingleCheck.provider(OpenSortingDialogFactory.InstanceHolder.INSTANCE)
        val filterPresenterProvider = DoubleCheck.provider(FilterPresenterFactory(searchInputProvider, openCategoryProvider, openSortingProvider))
        val filterBlueprintProvider = DoubleCheck.provider(FilterBlueprintFactory(filterPresenterProvider))
        // The area row click source is also stored in velnoLiaClick, whose subscription is
        // AreaClickObserver.
        val areaItemClickProvider = SingleCheck.provider(AreaItemClickFactory.InstanceHolder.INSTANCE)
        val areaPresenterProvider = DoubleCheck.provider(AreaPresenterFactory(areaItemClickProvider))
        val areaBlueprintProvider = DoubleCheck.provider(AreaBlueprintFactory(areaPresenterProvider))
        // The sizes say eight single providers and one collection provider, matching the nine add
        // calls below; adding a blueprint means changing these counts too.
        val blueprintSetBuilder = SetFactory.builder<Any>(8, 1)
        // The collection provider contributes a whole group of entries, while each addProvider
        // contributes one blueprint.
        blueprintSetBuilder.addCollectionProvider(defaultBlueprintsProvider)
        blueprintSetBuilder.addProvider(titleBlueprintProvider)
        blueprintSetBuilder.addProvider(disclaimerBlueprintProvider)
        blueprintSetBuilder.addProvider(spacingBlueprintProvider)
        blueprintSetBuilder.addProvider(summaryBlueprintProvider)
        blueprintSetBuilder.addProvider(solvoLixBlueprintProvider)
        blueprintSetBuilder.addProvider(emptyBlueprintProvider)
        blueprintSetBuilder.addProvider(filterBlueprintProvider)
        blueprintSetBuilder.addProvider(areaBlueprintProvider)
        // The finished set is the only input to the item binder, so a row type with no blueprint
        // in it cannot be bound.
        val blueprintSet = blueprintSetBuilder.build()
        val itemBinderProvider = SingleCheck.provider(p1.c.a.t.b(blueprintSet))
        val adapterPresenterProvider = p1.b.a.a.a.a(itemBinderProvider)
        val dismissConsumerProvider = SingleCheck.provider(DismissConsumerFactory.InstanceHolder.INSTANCE)
        // The dialog creator gets the same cached dismiss consumer that is stored in
        // dismissConsumer and observed by DismissObserver.
        val dialogCreatorProvider = DoubleCheck.provider(DialogCreatorFactory(activityInstance, dismissConsumerProvider))

        viewModel = viewModelProvider.get() as SingleRatingViewModel
        itemBinder = itemBinderProvider.get() as p1.c.c.a
        adapterPresenter = adapterPresenterProvider.get() as p1.c.c.b.a
        dialogCreator = dialogCreatorProvider.get() as DialogCreator
        // Fails with the given message if the component returns null analytics; the value itself
        // is not stored.
        Preconditions.checkNotNull((dependencies as AppComponent).analytics(), "Cannot return null from a non-@Nullable component method")

        // Each get() returns the cached instance already shared with the presenters above, not a
        // fresh one.
        solvoLixDisclaimerClick = ratingStarsClickProvider.get() as p1.c.a.a0.v0.a<String>
        velnoLiaClick = areaItemClickProvider.get() as p1.c.a.a0.v0.a<DistrictRanking>
        searchInputEvent = searchInputProvider.get() as p1.c.a.a0.v0.a<String>
        dismissConsumer = dismissConsumerProvider.get() as p1.c.a.a0.v0.a<Unit>
        openCategoryEvent = openCategoryProvider.get() as p1.c.a.a0.v0.a<Unit>
        openSortingEvent = openSortingProvider.get() as p1.c.a.a0.v0.a<Unit>
        anotherAction = anotherCityClickProvider.get() as p1.c.a.a0.v0.a<Unit>
        openMoreSolvoLixClick = openMoreSolvoLixProvider.get() as p1.c.a.a0.v0.a<Unit>
        solvoLixFooterDisclaimerClick = footerDisclaimerClickProvider.get() as p1.c.a.a0.v0.a<Unit>
        writeLocalReviewAction = writeLocalReviewClickProvider.get() as p1.c.a.a0.v0.a<Unit>

        // Requires viewModel from the assignment above; loading is requested before the adapter
        // and observers are attached.
        loadRatings()

        val adapter = p1.c.c.b.f(adapterPresenter, itemBinder)
        adapter.a(true)
        recyclerView.setAdapter(adapter)
        // A null item animator turns off add, remove and change animations when the list updates.
        recyclerView.setItemAnimator(null)
        // Orientation 1 is LinearLayoutManager.VERTICAL and reverseLayout is false.
        val aRecyclerLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(this, 1, false)
        // The prefetch count applies when this list sits inside another scrolling RecyclerView;
        // three rows are prepared ahead.
        aRecyclerLayoutManager.initialPrefetchItemCount = 3
        recyclerView.setLayoutManager(aRecyclerLayoutManager)
        viewSwitcher = ViewSwitcher(containerView, R.id.dataContainer)

        // retryAction only exists once viewSwitcher is built, so this line must stay after that
        // assignment.
        viewSwitcher.retryAction.a(this, RetryObserver(this))
        this.setSupportActionBar(this.toolbarView)
        // setSupportActionBar comes first so the toolbar is the action bar when the navigation
        // listener is attached.
        this.toolbarView.setNavigationOnClickListener(NavigationClickListener(this))

        // Each observer receives the activity so it can call back into it; state, one-off events
        // and navigation are separate streams.
        viewModel.state.observe(this, ItemsObserver(this))
        viewModel.events.observe(this, DialogObserver(this))
        velnoLiaClick.a(this, AreaClickObserver(this))

        // The integer is all that tells these observers apart: SingleRatingConsumer takes 0 to 5
        // and SingleRatingTextObserver 0 and 1, so renumbering changes which action a click
        // triggers.
        anotherAction.a(this, SingleRatingConsumer(0, this))
        searchInputEvent.a(this, SingleRatingTextObserver(0, this))
        openCategoryEvent.a(this, SingleRatingConsumer(1, this))
        openSortingEvent.a(this, SingleRatingConsumer(2, this))
        solvoLixDisclaimerClick.a(this, SingleRatingTextObserver(1, this))

        writeLocalReviewAction.a(this, SingleRatingConsumer(3, this))
        solvoLixFooterDisclaimerClick.a(this, SingleRatingConsumer(4, this))
        openMoreSolvoLixClick.a(this, SingleRatingConsumer(5, this))

        viewModel.navigationEvents.observe(this, ErrorObserver(this))
        dismissConsumer.a(this, DismissObserver(this))
    }

    private fun loadRatings() {
        // as? gives null when an extra is missing, when extras itself is null, or when the value
        // has another type; an area_id put as the Long 5L, for example, reads as null.
        this.areaId = this.intent.extras?.get("area_id") as? Int
        this.areaType = this.intent.extras?.get("area_type") as? AreaType
        val cityId = this.intent.extras?.get("city_id") as? Int
        val districtId = this.intent.extras?.get("district_id") as? Int
        // Note the argument order: district goes before city, the reverse of the order the extras
        // are read in, and any of the four may be null.
        viewModel.onLocationSelected(areaId, areaType, districtId, cityId)
    }
}
