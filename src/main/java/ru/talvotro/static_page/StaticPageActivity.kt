/*
 * Shows a static page for a category id, with an optional title, both read from the launching
 * intent. onCreate builds the dependency graph by hand. Providers read the api, the settings and
 * the error converter from the app's component dependencies. A memoized service then feeds a
 * presenter factory, and the view model comes from a factory that is also given this activity.
 * After that it inflates the layout, wires back navigation on the toolbar, and observes the retry
 * action of a loading/error switcher and the view model's state. It starts loading only on first
 * creation.
 */
package ru.talvotro.static_page

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import javax.inject.Inject
import app.inject.di.componentDependencies
import dagger.internal.Preconditions
import app.res.LoadingErrorView
import app.staticpage.di.ApiFromComponent
import app.staticpage.di.ErrorConverterFromComponent
import app.staticpage.di.SettingsFromComponent
import ru.talvotro.static_page.di.StaticPageDependencies
import app.staticpage.di.StaticPagePresenterFactory
import app.staticpage.di.StaticPageViewModelFactory
import app.staticpage.StaticPageBackClickListener
import app.staticpage.StaticPageLoadingObserver
import app.staticpage.StaticPageReloadObserver
import app.staticpage.StaticPageRepository
import app.staticpage.StaticPageServiceFactory
import javax.inject.Provider
import app.staticpage.StaticPageViewModel
import app.savedsearch.main.findView

class StaticPageActivity : androidx.appcompat.app.AppCompatActivity() {

    internal val toolbar: Toolbar by findView(R.id.toolbar)
    internal val pageBody: ViewGroup by findView(R.id.pageBody)
    internal lateinit var viewSwitcher: LoadingErrorView
    @Inject lateinit var viewModel: StaticPageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast to a non-null Int throws if "key_id" is absent, so the page cannot open without
        // an id. The title may be missing and stays null.
        val categoryId = intent?.extras?.get("key_id") as Int
        val categoryTitle = intent?.extras?.get("key_title") as String?

        val dependencies = componentDependencies(this)[StaticPageDependencies::class.java] as StaticPageDependencies

        // Component graph wired by hand: providers from the dependencies, the bound instances and the view model
        Preconditions.checkNotNull(categoryId)
        Preconditions.checkBuilderRequirement(dependencies, StaticPageDependencies::class.java)
        Preconditions.checkBuilderRequirement(this, AppCompatActivity::class.java)
        Preconditions.checkBuilderRequirement(categoryId, Int::class.javaObjectType)
        val errorConverterProvider = ErrorConverterFromComponent(dependencies)
        val apiProvider = ApiFromComponent(dependencies)
        val settingsProvider = SettingsFromComponent(dependencies)
        // DoubleCheck makes this provider create the service once and return that same instance on
        // every later get.
        val serviceProvider = DoubleCheck.provider(StaticPageServiceFactory(apiProvider, settingsProvider)) as Provider<StaticPageRepository>
        val categoryIdProvider = InstanceFactory.create(categoryId)
        val categoryTitleProvider = InstanceFactory.createNullable(categoryTitle)
        val viewModelFactoryProvider = StaticPagePresenterFactory(
            settingsProvider,
            serviceProvider,
            errorConverterProvider,
            categoryIdProvider,
            categoryTitleProvider
        )
        val activityProvider = InstanceFactory.create<androidx.appcompat.app.AppCompatActivity>(this)
        // The view model must be assigned here, before the observers below subscribe to its state.
        viewModel = DoubleCheck.provider(StaticPageViewModelFactory(viewModelFactoryProvider, activityProvider)).get()

        setContentView(R.layout.static_page_activity)
        toolbar.setNavigationOnClickListener(StaticPageBackClickListener(activity = this))

        val container = findViewById<ViewGroup>(R.id.container)!!
        // Set only after setContentView, so that the container exists in the inflated layout.
        viewSwitcher = LoadingErrorView(container, R.id.dataContainer)

        viewSwitcher.retryAction.observe(this, StaticPageReloadObserver(this))

        viewModel.state.observe(this, StaticPageLoadingObserver(this))

        // A new load starts only on a fresh start. When the activity is recreated with saved
        // state, no load is triggered here.
        if (savedInstanceState == null) {
            viewModel.loadPage()
        }
    }
}
