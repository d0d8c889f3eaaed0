/*
 * Lets the user edit a set of SuggestedArea values. onCreate reads a city, a region, a
 * developments flag and preselected areas from the intent, builds the dependency graph by hand,
 * and then wires the views to LocationViewModel. Button and toolbar actions call the view model.
 * Its state, its events and the area clicks come back through observers that receive the activity.
 * The RecyclerView switches between a two-column grid with the buttons shown and a one-column list
 * with them hidden.
 */
package ru.talvotro.filters.location

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.SetFactory
import dagger.internal.SingleCheck
import javax.inject.Inject
import javax.inject.Named
import app.ui.res.clearItemDecorations
import ru.talvotro.core.extensions.dpToPx
import app.inject.di.componentDependencies
import ru.talvotro.api.entity.location.SuggestedArea
import app.res.LoadingErrorView
import ru.talvotro.design.TextInputLayout
import ui.decoration.GridSpacingDecoration
import ui.decoration.LinearSpacingDecoration
import ru.talvotro.filters.R
import app.location.di.*
import app.location.di.search.suggest.SearchInteractorFactory as SuggestionPresenterFactory
import app.location.di.component.ApiProvider
import app.filters.factory.ItemContextFactory
import app.location.di.component.AppPreferencesProvider
import app.location.di.component.AppSettingsProvider
import app.location.di.component.ErrorConverterProvider
import app.location.di.component.LocationDependencies
import app.location.di.component.LocationViewModelFactory2
import app.location.di.component.LocationViewModelProvider
import app.location.di.component.ResourcesProvider
import app.location.di.search.presenter.ScreenPresenterFactory as EmptyBlueprintFactory
import app.location.di.search.presenter.ScreenRouterFactory as EmptyPresenterFactory
import app.location.di.select.suggest.SelectionRepositoryFactory as SelectedAreaBlueprintFactory
import app.location.di.select.suggest.SelectionSourceFactory as SelectedAreaClicksFactory
import app.location.di.select.suggest.module.LocationSuggestionsModule as SelectedAreaModule
import app.location.di.select.suggest.SelectionInteractorFactory as SelectedAreaPresenterFactory
import app.location.di.search.suggest.SearchRepositoryFactory as SuggestionBlueprintFactory
import app.location.di.search.suggest.SearchSourceFactory as SuggestionClicksFactory
import app.location.di.search.suggest.SuggestionFactory as SuggestionModule

class LocationActivity : AppCompatActivity(){

    @Inject
    lateinit var viewModel: LocationViewModel
    @Inject
    lateinit var itemBinder: p1.c.c.a
    @Inject
    lateinit var adapterPresenter: p1.c.c.b.a
    /**
     * The two click sources share one type. Only their qualifier names and their source modules,
     * suggestionModule and selectedAreaModule, tell them apart.
     */
    @Inject
    @Named("SUGGESTION_CLICKS")
    lateinit var suggestionClicks: p1.c.a.a0.v0.a<SuggestedArea>
    @Inject
    @Named("REMOVE_SUGGESTION_CLICKS")
    lateinit var removeSuggestionClicks: p1.c.a.a0.v0.a<SuggestedArea>

    /**
     * Each view is looked up on first access, which must come after setContentView, because lazy
     * keeps whatever the first lookup returned.
     */
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    val locationInput by lazy { findViewById<TextInputLayout>(R.id.locationText) }
    private val buttonsContainer by lazy { findViewById<LinearLayout>(R.id.buttonsContainer) }
    private val clearButton by lazy { findViewById<AppCompatButton>(R.id.clearButton) }
    private val saveButton by lazy { findViewById<AppCompatButton>(R.id.saveButton) }

    lateinit var viewSwitcher: LoadingErrorView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.location_activity)

        // getInt and getBoolean return 0 and false for a missing key, so cityId is null only when
        // the intent has no extras at all. For example, extras holding only key_region_id give a
        // cityId of 0.
        val cityId = intent.extras?.getInt("key_city_id")
        val regionId = intent.extras?.getInt("key_region_id")
        val includeDevelopments = intent.extras?.getBoolean("key_include_developments")?: false

        val locationDependencies = componentDependencies(this).get(LocationDependencies::class.java) as LocationDependencies
        // Copying into a LinkedHashSet drops duplicate areas and keeps them in first-seen order.
        // Without the extra the result is an empty set, never null.
        val widgetAreas = intent.getParcelableArrayListExtra<SuggestedArea>("key_locations")?.toSet()?.let { LinkedHashSet(it) } ?: setOf()
        val initFilter = SearchFilter(cityId, regionId, includeDevelopments)

        // Builds the screen's dependency graph and injects the fields above
        Preconditions.checkBuilderRequirement(locationDependencies, LocationDependencies::class.java)
        // Each checkBuilderRequirement call throws IllegalStateException on a null value, so the
        // build stops before any provider is created.
        Preconditions.checkBuilderRequirement(widgetAreas, Set::class.java)
        Preconditions.checkBuilderRequirement(this, AppCompatActivity::class.java)
        Preconditions.checkBuilderRequirement(initFilter, SearchFilter::class.java)
        // Each module is created once and passed to its presenter, blueprint and clicks factories,
        // so all three share the same module instance.
        val suggestionModule = SuggestionModule()
        val selectedAreaModule = SelectedAreaModule()
        val appPreferencesProvider = AppPreferencesProvider(locationDependencies)
        val filterFactory = InstanceFactory.create(initFilter)
        val errorConverterProvider = ErrorConverterProvider(locationDependencies)
        val appSettingsProvider = AppSettingsProvider(locationDependencies)
        val apiProvider = ApiProvider(locationDependencies)
        // DoubleCheck caches the first object its factory returns, under a lock, so every consumer
        // in this graph shares one instance.
        val searchRepositoryProvider = DoubleCheck.provider(ApiServiceFactory(apiProvider, appPreferencesProvider))
        val resourcesProvider = ResourcesProvider(locationDependencies)
        val searchSourceProvider = DoubleCheck.provider(ResourcesHelperFactory(resourcesProvider))
        val searchInteractorProvider = DoubleCheck.provider(ItemContextFactory(searchSourceProvider))
        // InstanceFactory wraps a ready value and rejects null. widgetAreas is never null because
        // it falls back to an empty set.
        val selectedFactory = InstanceFactory.create<Set<SuggestedArea>>(widgetAreas)
        val viewModelFactory = LocationViewModelFactory2(
                appSettingsProvider,
                filterFactory,
                appPreferencesProvider,
                searchRepositoryProvider,
                searchInteractorProvider,
                selectedFactory,
                errorConverterProvider
        )
        val activityFactory = InstanceFactory.create<AppCompatActivity>(this)
        val viewModelProvider = DoubleCheck.provider(LocationViewModelProvider(viewModelFactory, activityFactory))
        // SingleCheck also caches its first result, but without locking.
        val emptyPresenterProvider = SingleCheck.provider(EmptyPresenterFactory.InstanceHolder.instance)
        val emptyBlueprintProvider = SingleCheck.provider(EmptyBlueprintFactory(emptyPresenterProvider))
        val suggestionPresenterProvider = DoubleCheck.provider(SuggestionPresenterFactory(suggestionModule))
        val suggestionBlueprintProvider = DoubleCheck.provider(SuggestionBlueprintFactory(suggestionModule, suggestionPresenterProvider))
        val selectedAreaPresenterProvider = DoubleCheck.provider(SelectedAreaPresenterFactory(selectedAreaModule))
        val selectedAreaBlueprintProvider = DoubleCheck.provider(SelectedAreaBlueprintFactory(selectedAreaModule, selectedAreaPresenterProvider))
        val defaultBlueprintsProvider = SingleCheck.provider(p1.c.a.t.c.a.a)
        // The builder is sized for three single providers and one collection provider, which
        // matches the calls below. The built set holds each single provider's object plus every
        // element of the collection.
        val blueprints = SetFactory.builder<Any>(3, 1)
                .addProvider(emptyBlueprintProvider)
                .addProvider(suggestionBlueprintProvider)
                .addProvider(selectedAreaBlueprintProvider)
                .addCollectionProvider(defaultBlueprintsProvider)
                .build()
        val itemBinderProvider = SingleCheck.provider(p1.c.a.t.b(blueprints))
        val adapterPresenterProvider = p1.b.a.a.a.a(itemBinderProvider)
        val suggestionClicksProvider = DoubleCheck.provider(SuggestionClicksFactory(suggestionModule))
        val removeSuggestionClicksProvider = DoubleCheck.provider(SelectedAreaClicksFactory(selectedAreaModule))
        // Each get() creates its object at this point. A cast that does not match throws
        // ClassCastException.
        viewModel = viewModelProvider.get() as LocationViewModel
        itemBinder = itemBinderProvider.get() as p1.c.c.a
        adapterPresenter = adapterPresenterProvider.get() as p1.c.c.b.a
        // These come from the same module instances that suggestionBlueprintProvider and
        // selectedAreaBlueprintProvider use.
        suggestionClicks = suggestionClicksProvider.get() as p1.c.a.a0.v0.a<SuggestedArea>
        removeSuggestionClicks = removeSuggestionClicksProvider.get() as p1.c.a.a0.v0.a<SuggestedArea>

        // The adapter is built from adapterPresenter and itemBinder, so it can only be set after
        // both are assigned above.
        recyclerView.adapter = p1.c.c.b.f(adapterPresenter, itemBinder)
        setSupportActionBar(toolbar)

        // Toolbar navigation and the save button both call emitResult. The input's right button
        // calls clearSelection, while clearButton calls clearAllAreas.
        toolbar.setNavigationOnClickListener { viewModel.emitResult() }
        locationInput.setOnRightButtonClick { viewModel.clearSelection() }

        viewSwitcher = LoadingErrorView(findViewById(R.id.container), R.id.dataContainer)
        refreshGrid()
        locationInput.editText.setHint(R.string.location_default_value)
        locationInput.editText.addTextChangedListener(SearchTextWatcher(this))

        clearButton.setOnClickListener { viewModel.clearAllAreas() }
        saveButton.setOnClickListener { viewModel.emitResult() }

        // Subscriptions are registered last, once every field and view above is ready, and each
        // observer is handed the activity.
        viewModel.getEvents().observe(this, FinishWithResultObserver(this))
        viewModel.getState().observe(this, LocationStateObserver(this))
        suggestionClicks.a(this, AddAreaObserver(this))
        removeSuggestionClicks.a(this, RemoveAreaObserver(this))
        viewSwitcher.retryAction.observe(this, QueryTextObserver(this))
    }

    /**
     * Public way back to grid mode, paired with setupSuggestionList; it only delegates to
     * setupGrid.
     */
    fun refreshGrid() {
        setupGrid()
    }

    fun setupSuggestionList() {
        buttonsContainer.isVisible = false
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        // Decorations are cleared before one is added in both modes, because RecyclerView keeps
        // every decoration it is given. Without this, repeated mode switches would stack spacing.
        clearItemDecorations(recyclerView)
        recyclerView.addItemDecoration(LinearSpacingDecoration())
    }

    private fun setupGrid() {
        buttonsContainer.isVisible = true
        // The decoration below is given the same span count of 2, so change both together.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2, RecyclerView.VERTICAL, false)
        clearItemDecorations(recyclerView)
        recyclerView.addItemDecoration(
                GridSpacingDecoration(
                        spanCount = 2, left = dpToPx(16), right = dpToPx(16), top = dpToPx(16), bottom = dpToPx(16)
                )
        )
    }
}
