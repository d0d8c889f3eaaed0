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
import dagger.internal.SetFactory
import dagger.internal.SingleCheck
import javax.inject.Inject
import javax.inject.Named
import n1.h.m.u
import ru.talvotro.api.entity.location.SuggestedArea
import app.res.LoadingErrorView
import ru.talvotro.design.TextInputLayout
import ui.decoration.GridSpacingDecoration
import ui.decoration.LinearSpacingDecoration
import ru.talvotro.filters.R
import app.location.di.search.suggest.SearchInteractorFactory
import ru.talvotro.filters.location.di.ApiProvider
import app.location.di.component.AppPreferencesProvider
import app.location.di.component.AppSettingsProvider
import app.location.di.component.ErrorConverterProvider
import app.location.di.component.LocationDependencies
import ru.talvotro.filters.location.di.LocationViewModelFactory
import app.location.di.component.LocationViewModelProvider
import app.location.di.component.ResourcesProvider
import ru.talvotro.filters.location.items.empty.di.EmptyBlueprintFactory
import ru.talvotro.filters.location.items.empty.di.presenter.EmptyPresenterFactory
import ru.talvotro.filters.location.items.selected.di.SelectedAreaBlueprintFactory
import ru.talvotro.filters.location.items.selected.di.SelectedAreaClicksFactory
import ru.talvotro.filters.location.items.selected.di.SelectedAreaModule
import ru.talvotro.filters.location.items.selected.di.SelectedAreaPresenterFactory
import ru.talvotro.filters.location.items.suggestion.di.SuggestionBlueprintFactory
import ru.talvotro.filters.location.items.suggestion.di.SuggestionClicksFactory
import ru.talvotro.filters.location.items.suggestion.di.SuggestionModule
import ru.talvotro.filters.location.items.suggestion.di.SuggestionPresenterFactory

class LocationActivity : AppCompatActivity(){

    /**
     * These fields are assigned by hand in onCreate. That happens before any listener or observer
     * uses them.
     */
    @Inject
    lateinit var viewModel: LocationViewModel
    @Inject
    lateinit var itemBinder: p1.c.c.a
    @Inject
    lateinit var adapterPresenter: p1.c.c.b.a
    @Inject
    @Named("SUGGESTION_CLICKS")
    lateinit var suggestionClicks: p1.c.a.a0.v0.a<SuggestedArea>
    @Inject
    @Named("REMOVE_SUGGESTION_CLICKS")
    lateinit var removeSuggestionClicks: p1.c.a.a0.v0.a<SuggestedArea>

    /**
     * Each view is looked up on first access, so access must come after setContentView.
     */
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private val locationText by lazy { findViewById<TextInputLayout>(R.id.locationText) }
    private val buttonsContainer by lazy { findViewById<LinearLayout>(R.id.buttonsContainer) }
    private val clearButton by lazy { findViewById<AppCompatButton>(R.id.clearButton) }
    private val saveButton by lazy { findViewById<AppCompatButton>(R.id.saveButton) }

    private lateinit var viewSwitcher: LoadingErrorView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.location_activity)

        // This is null when there are no extras. Bundle.getInt gives 0 when only the key is
        // missing.
        val cityId = intent.extras?.getInt("key_city_id")
        val regionId = intent.extras?.getInt("key_region_id")
        // Missing extras or a missing key both give false.
        val includeDevelopments = intent.extras?.getBoolean("key_include_developments")?: false

        val locationDependencies = u.c.b(this).get(LocationDependencies::class.java) as LocationDependencies
        // Duplicates are dropped while the incoming order is kept. A missing extra gives an empty
        // set.
        val widgetAreas = intent.getParcelableArrayListExtra<SuggestedArea>("key_locations")?.toSet()?.let { LinkedHashSet(it) } ?: setOf()
        val initFilter = SearchFilter(cityId, regionId, includeDevelopments)

        // Builds the screen's dependency graph and injects the fields above
        p1.i.a.c.f.l.r.b.a(locationDependencies, LocationDependencies::class.java)
        p1.i.a.c.f.l.r.b.a(widgetAreas, Set::class.java)
        p1.i.a.c.f.l.r.b.a(this, AppCompatActivity::class.java)
        p1.i.a.c.f.l.r.b.a(initFilter, SearchFilter::class.java)
        val suggestionModule = SuggestionModule()
        val selectedAreaModule = SelectedAreaModule()
        val appPreferencesProvider = AppPreferencesProvider(locationDependencies)
        // InstanceFactory hands back this same filter object on every get.
        val filterFactory = InstanceFactory.create(initFilter)
        val errorConverterProvider = ErrorConverterProvider(locationDependencies)
        val appSettingsProvider = AppSettingsProvider(locationDependencies)
        // DoubleCheck memoizes, so the repository is created once for this graph.
        val searchRepositoryProvider = DoubleCheck.provider(SearchRepositoryFactory(appSettingsProvider, errorConverterProvider))
        val apiProvider = ApiProvider(locationDependencies)
        val searchSourceProvider = DoubleCheck.provider(SearchSourceFactory(apiProvider))
        val searchInteractorProvider = DoubleCheck.provider(SearchInteractorFactory(searchSourceProvider))
        val selectedFactory = InstanceFactory.create(widgetAreas)
        val resourcesProvider = ResourcesProvider(locationDependencies)
        val viewModelFactory = LocationViewModelFactory(
                appPreferencesProvider,
                filterFactory,
                errorConverterProvider,
                searchRepositoryProvider,
                searchInteractorProvider,
                selectedFactory,
                resourcesProvider
        )
        val activityFactory = InstanceFactory.create(this)
        val viewModelProvider = DoubleCheck.provider(LocationViewModelProvider(viewModelFactory, activityFactory))
        // SingleCheck also memoizes, but without locking, so it may create an instance more than
        // once under contention.
        val emptyPresenterProvider = SingleCheck.provider(EmptyPresenterFactory.INSTANCE)
        val emptyBlueprintProvider = SingleCheck.provider(EmptyBlueprintFactory(emptyPresenterProvider))
        val suggestionPresenterProvider = DoubleCheck.provider(SuggestionPresenterFactory(suggestionModule))
        val suggestionBlueprintProvider = DoubleCheck.provider(SuggestionBlueprintFactory(suggestionModule, suggestionPresenterProvider))
        val selectedAreaPresenterProvider = DoubleCheck.provider(SelectedAreaPresenterFactory(selectedAreaModule))
        val selectedAreaBlueprintProvider = DoubleCheck.provider(SelectedAreaBlueprintFactory(selectedAreaModule, selectedAreaPresenterProvider))
        val defaultBlueprintsProvider = SingleCheck.provider(p1.c.a.t.c.a.a)
        // The sizes 3 and 1 match the three addProvider calls and the one addCollectionProvider
        // call below. Change them together.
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
        // All five fields are assigned here, before the adapter, the listeners and the observers
        // below read them.
        viewModel = viewModelProvider.get() as LocationViewModel
        itemBinder = itemBinderProvider.get() as p1.c.c.a
        adapterPresenter = adapterPresenterProvider.get() as p1.c.c.b.a
        suggestionClicks = suggestionClicksProvider.get() as p1.c.a.a0.v0.a<SuggestedArea>
        removeSuggestionClicks = removeSuggestionClicksProvider.get() as p1.c.a.a0.v0.a<SuggestedArea>

        // The adapter is attached first, and refreshGrid supplies the layout manager afterwards.
        recyclerView.adapter = p1.c.c.b.f(adapterPresenter, itemBinder)
        setSupportActionBar(toolbar)

        // Navigating back finishes with a result, the same as the save button.
        toolbar.setNavigationOnClickListener { viewModel.finishWithResult() }
        locationText.setOnRightButtonClick { viewModel.clearSelection() }

        // This is created after setContentView because it looks up the container views.
        viewSwitcher = LoadingErrorView(findViewById(R.id.container), R.id.dataContainer)
        refreshGrid()
        locationText.editText.setHint(R.string.location_default_value)
        locationText.editText.addTextChangedListener(SearchTextWatcher(this))

        clearButton.setOnClickListener { viewModel.clearSelection() }
        saveButton.setOnClickListener { viewModel.finishWithResult() }

        // Observers are registered last, so the first delivered state finds the views already
        // configured.
        viewModel.events.observe(this, FinishWithResultObserver(this))
        viewModel.state.observe(this, LocationStateObserver(this))
        suggestionClicks.a(this, AddAreaObserver(this))
        removeSuggestionClicks.a(this, RemoveAreaObserver(this))
        viewSwitcher.retryAction.observe(this, QueryTextObserver(this))
    }

    private fun refreshGrid() {
        setupGrid()
    }

    private fun setupSuggestionList() {
        // In list mode the clear and save buttons are hidden; setupGrid shows them again.
        buttonsContainer.isVisible = false
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        u.c.a(recyclerView)
        recyclerView.addItemDecoration(LinearSpacingDecoration())
    }

    private fun setupGrid() {
        buttonsContainer.isVisible = true
        // The span count of 2 must match the columnCount passed to GridSpacingDecoration below.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2, RecyclerView.VERTICAL, false)
        u.c.a(recyclerView)
        recyclerView.addItemDecoration(
                GridSpacingDecoration(
                        columnCount = 2, columnSpace = r1.a.x.c.a(this, 16), rowSpace = r1.a.x.c.a(this, 16)
                )
        )
    }
}
