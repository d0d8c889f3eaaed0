/*
 * Builds the region picker screen. onCreate reads the FilterArea passed under "key_region", wires
 * the screen's dependency graph by hand from RegionDependencies, and fills the four injected
 * fields before the layout is inflated. It then connects the list adapter, toolbar, search field
 * and save button to listener objects that receive this activity. It attaches observers to the
 * selection, retry, navigation and state streams, and asks the view model to load regions only on
 * a first start.
 */
package ru.talvotro.filters.region

import ru.talvotro.core.extensions.dpToPx
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.inject.di.componentDependencies
import ru.talvotro.api.entity.location.FilterArea
import app.res.LoadingErrorView
import ui.decoration.LinearSpacingDecoration
import app.data.repo.RepoFactory as EmptyBlueprintFactory
import app.data.repo.RepoSingletonFactory as EmptyPresenterFactory
import app.data.sync.SyncItemFactory as RadioBlueprintFactory
import app.data.sync.RadioItem
import app.data.sync.SyncQueueFactory as RadioPresenterFactory
import ru.talvotro.common.recycler.radio.di.ValueSelectedFactory
import ru.talvotro.design.TextInputLayout
import ru.talvotro.filters.R
import app.factories.component.ActivityViewModelProvider
import app.factories.component.ApiProvider
import app.factories.component.ErrorConverterProvider
import app.factories.component.RegionDependencies
import app.factories.component.ScreenFactory
import app.factories.component.SessionProvider
import app.factories.component.SettingsProvider
import app.factories2.*
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.SetFactory
import dagger.internal.SingleCheck
import javax.inject.Inject

class RegionActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: RegionViewModel

    @Inject
    lateinit var itemBinder: p1.c.c.a

    @Inject
    lateinit var adapterPresenter: p1.c.c.b.a

    @Inject
    lateinit var onValueSelected: p1.c.a.a0.v0.a<RadioItem>

    private val toolbar by lazy {
        findViewById<Toolbar>(R.id.toolbar)
    }

    val recyclerView by lazy {
        findViewById<RecyclerView>(R.id.recyclerView)
    }

    private val saveButton by lazy {
        findViewById<AppCompatButton>(R.id.saveButton)
    }

    val regionText by lazy {
        findViewById<TextInputLayout>(R.id.regionText)
    }

    lateinit var viewSwitcher: LoadingErrorView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is to a non-null type, so a missing intent, missing extras or a missing
        // "key_region" entry throws here instead of giving null.
        val area: FilterArea = intent?.extras?.get("key_region") as FilterArea

        // The screen's dependency graph is assembled by hand and its values go to the injected fields
        val dependencies = componentDependencies(this).get(RegionDependencies::class.java) as RegionDependencies
        // Each check throws IllegalStateException on a null argument, so the screen stops before
        // any provider is built.
        Preconditions.checkBuilderRequirement(dependencies, RegionDependencies::class.java)
        Preconditions.checkBuilderRequirement(this, AppCompatActivity::class.java)
        Preconditions.checkBuilderRequirement(area, FilterArea::class.java)
        val errorConverterProvider = ErrorConverterProvider(dependencies)
        val sessionProvider = SessionProvider(dependencies)
        val apiProvider = ApiProvider(dependencies)
        // DoubleCheck memoizes with locking, so the repository, like the view model below, is
        // created once per graph built in onCreate and is shared by all its users.
        val repositoryProvider = DoubleCheck.provider(RepositoryFactory(apiProvider, sessionProvider))
        val settingsProvider = SettingsProvider(dependencies)
        val simpleProvider = DoubleCheck.provider(SimpleFactory.InstanceHolder.instance)
        val areaFactory = InstanceFactory.create(area)
        val screenFactory = ScreenFactory(
            settingsProvider,
            sessionProvider,
            repositoryProvider,
            errorConverterProvider,
            simpleProvider,
            areaFactory
        )
        val activityFactory = InstanceFactory.create<AppCompatActivity>(this)
        val viewModelProvider = DoubleCheck.provider(ActivityViewModelProvider(screenFactory, activityFactory))
        // SingleCheck memoizes without locking: each object is created on the first get and reused
        // afterwards.
        val commonBlueprintsProvider = SingleCheck.provider(p1.c.a.t.c.a.a)
        // This one instance is shared: the radio presenter factory receives this provider, and the
        // same instance is assigned to onValueSelected, which links item selection to the observer
        // registered near the end of onCreate.
        val valueSelectedProvider = SingleCheck.provider(ValueSelectedFactory.InstanceHolder.INSTANCE)
        val radioPresenterProvider = SingleCheck.provider(RadioPresenterFactory(valueSelectedProvider))
        val radioBlueprintProvider = SingleCheck.provider(RadioBlueprintFactory(radioPresenterProvider))
        val emptyPresenterProvider = SingleCheck.provider(EmptyPresenterFactory.Holder.INSTANCE)
        val emptyBlueprintProvider = SingleCheck.provider(EmptyBlueprintFactory(emptyPresenterProvider))
        // The sizes are hints: 2 single providers (radio and empty) and 1 collection provider (the
        // common set), matching the three add calls below; build merges them into one Set.
        val blueprintsBuilder = SetFactory.builder<p1.c.c.c.Blueprint<*, *>>(2, 1)
        blueprintsBuilder.addCollectionProvider(commonBlueprintsProvider)
        blueprintsBuilder.addProvider(radioBlueprintProvider)
        blueprintsBuilder.addProvider(emptyBlueprintProvider)
        val blueprints = blueprintsBuilder.build()
        val itemBinderProvider = SingleCheck.provider(p1.c.a.t.b(blueprints))
        val adapterPresenterProvider = p1.b.a.a.a.a(itemBinderProvider)
        // The fields are filled before setContentView and before any listener or observer that
        // reads them is attached.
        viewModel = viewModelProvider.get()
        itemBinder = itemBinderProvider.get()
        adapterPresenter = adapterPresenterProvider.get()
        onValueSelected = valueSelectedProvider.get()

        // The lazy view properties must not be read before this call, because findViewById would
        // return null and the lazy holder would keep that null.
        setContentView(R.layout.region_activity)

        // The adapter is built from the same presenter and binder instances that were injected
        // above.
        val adapter = p1.c.c.b.f(adapterPresenter, itemBinder)

        recyclerView.adapter = adapter

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(
            LinearSpacingDecoration(
                dpToPx(16),
                dpToPx(16)
            )
        )

        setSupportActionBar(toolbar)
        // The integer selects the action inside the shared listener class: 0 here for the
        // navigation icon, 1 below for the save button.
        toolbar.setNavigationOnClickListener(RegionClickListener(0, this))

        regionText.setOnRightButtonClick(ClearSearchAction(this))

        val container = findViewById<ViewGroup>(R.id.container)
        viewSwitcher = LoadingErrorView(container, R.id.dataContainer)

        // The !! throws if the TextInputLayout has no inner EditText at this point.
        regionText.editText!!.setHint(R.string.region_default_value)
        regionText.editText!!.addTextChangedListener(SearchTextWatcher(this))
        saveButton.setOnClickListener(RegionClickListener(1, this))

        onValueSelected.a(this, RegionItemObserver(this))

        viewSwitcher.retryAction
            .a(this, RegionRetryObserver(this))

        viewModel.navigation
            .a(this, RegionResultObserver(this))

        viewModel.state
            .observe(this, RegionStateObserver(this))

        // A non-null bundle means the activity is being recreated, so the load is not started
        // again here.
        if (savedInstanceState == null) {
            viewModel.loadRegions()
        }
    }

}
