/*
 * Builds its view model and row binders in onCreate from the activity's component map, attaches
 * handlers to the five row click streams and to the view model's state and events in
 * onViewCreated, and turns each list state into the progress, error, list or empty view. Row
 * clicks go to the view model, which answers with events that the fragment turns into a dialog or
 * a started activity. The removing and changingFilters fields carry what a click was for over to
 * the event that follows it. onResume asks for a refresh each time the tab comes back.
 */
package app.savedsearch.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountInteractor
import app.account.LoginState
import app.alerts.di.AlertsServiceFactory
import app.alerts.di.SavedSearchRepositoryImpl
import app.alerts.di.SavedSearchSaveContract
import app.di.providers4.BluePrintsFactory
import app.di.providers4.ItemBinderFactory
import app.di2.AppComponent2
import app.feature.component.SavedSearchComponent
import app.feature.component.ScreenFactoryProvider
import app.feature.component.ViewModelProvider
import app.feature.factory.ConfigProvider
import app.feature.factory.ModelProvider
import app.feature.savedsearch.R
import app.navigation.Routable
import app.res.LoadingErrorView
import app.res.StringRes
import app.ui.DialogFactory
import javax.inject.Provider
import p1.c.a.a0.v0.DismissConsumer
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.loading_state.LoadingState
import app.savedsearch.main.SavedSearchListViewModel.ListState
import app.savedsearch.main.SavedSearchListViewModel.SearchEvent
import app.inject.di.componentDependencies

/**
 * The "my searches" tab: the user's saved searches, each row opening its results, with a menu to
 * switch its alerts, edit it or delete it. A guest is sent to log in.
 */
class SavedSearchFragment : Fragment() {

    lateinit var viewModel: SavedSearchListViewModel
    lateinit var activityIntentFactory: Routable
    private lateinit var accountInteractor: AccountInteractor
    private lateinit var adapterPresenter: p1.c.c.b.d
    private lateinit var itemBinder: p1.c.c.a
    lateinit var adapter: p1.c.c.b.f
    private lateinit var viewSwitcher: LoadingErrorView
    private lateinit var empty: View

    /**
     * Row clicks, each carrying an Int. They go to ConfigProvider in onCreate and get their
     * handlers in onViewCreated.
     */
    val openClicks = DismissConsumer<Int>()
    val alertsClicks = DismissConsumer<Int>()
    val settingsClicks = DismissConsumer<Int>()
    val filtersClicks = DismissConsumer<Int>()
    val removeClicks = DismissConsumer<Int>()

    /** The row whose removal waits for the user's confirmation. */
    private var removing: Int? = null

    /** Whether the row menu's Edit event was asked for the filters (else for the settings). */
    private var changingFilters = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map's entry for SavedSearchComponent is cast to AppComponent2, whose getters every
        // provider below calls.
        val component = componentDependencies(requireActivity())[SavedSearchComponent::class.java] as AppComponent2
        activityIntentFactory = component.activityIntentFactory()
        accountInteractor = component.getAccountInteractor()
        // Each of these providers calls the component again on every get, rather than holding one
        // result.
        val schedulers = Provider { component.getSchedulers() }
        // Its providers close over accountInteractor, which is assigned just above. Its repository
        // is a new SavedSearchRepositoryImpl on each get.
        val saveContract = AlertsServiceFactory(
            schedulers, Provider { accountInteractor }, Provider { component.getAuthRetrier() },
            Provider { SavedSearchRepositoryImpl(component.getTalvotroApi(), component.getSchedulers()) }
        )
        // Feeds the view model's factory. The interactor and mapper providers build a new object
        // on each get.
        val factory = ScreenFactoryProvider(
            Provider { component.analytics() }, Provider<app.ui.res.b0> { component.getSchedulers() },
            Provider { SavedSearchInteractor(component.getTalvotroApi(), component.getSchedulers(), component.getAuthRetrier()) },
            Provider<SavedSearchSaveContract> { saveContract.get() }, Provider { accountInteractor }, Provider { component.getErrorConverter() },
            Provider { SavedSearchItemMapper() }, Provider { component.crashReporter() }
        )
        // The view model comes from ViewModelProvider, which is given the activity, and is cast to
        // SavedSearchListViewModel.
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(factory as Provider<app.feature.component.SavedSearchViewModelFactory>, Provider { requireActivity() })
            .get() as SavedSearchListViewModel
        // The click streams are passed in the order ConfigProvider takes them; swapping two would
        // send a row's clicks to the wrong handler.
        val presenter = ConfigProvider(
            Provider { openClicks }, Provider { alertsClicks }, Provider { settingsClicks },
            Provider { filtersClicks }, Provider { removeClicks }
        )
        @Suppress("UNCHECKED_CAST")
        val delegate = ModelProvider(presenter as Provider<app.feature.factory.SavedSearchPresenter>)
        // The binder is built from a single blueprint, the delegate above, and the adapter
        // presenter below wraps that same binder.
        itemBinder = BluePrintsFactory(Provider { setOf(delegate.get() as p1.c.c.c.b<*, *>) }).get() as p1.c.c.a
        adapterPresenter = ItemBinderFactory(Provider { itemBinder }).get() as p1.c.c.b.d
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.saved_searches_fragment, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        // A new adapter is made for each view over the presenter and binder from onCreate, so
        // onCreate must run first.
        adapter = p1.c.c.b.f(adapterPresenter, itemBinder)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        empty = view.findViewById(R.id.noData)
        // Switches the container between progress, an error and the dataContainer child.
        viewSwitcher = LoadingErrorView(view.findViewById(R.id.container), R.id.dataContainer)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The handlers are tied to viewLifecycleOwner, so they are registered again for each new
        // view.
        openClicks.a(viewLifecycleOwner) { viewModel.openSearch(it) }
        alertsClicks.a(viewLifecycleOwner) { viewModel.toggleSubscription(it) }
        // changingFilters is set before requestEdit, so the Edit event that follows knows which
        // screen to open.
        settingsClicks.a(viewLifecycleOwner) { changingFilters = false; viewModel.requestEdit(it) }
        filtersClicks.a(viewLifecycleOwner) { changingFilters = true; viewModel.requestEdit(it) }
        // The clicked row is kept for the delete confirmation, whose delete button passes it to
        // deleteSearch.
        removeClicks.a(viewLifecycleOwner) { removing = it; viewModel.requestDelete(it) }
        viewSwitcher.retryAction.observe(viewLifecycleOwner) { viewModel.handleLoadError() }
        viewModel.state.observe(viewLifecycleOwner) { showState(it) }
        viewModel.events.a(viewLifecycleOwner) { onEvent(it) }
        // A guest gets no load here, though onResume still calls refresh.
        if (accountInteractor.getLoginState() is LoginState.LoggedIn) viewModel.loadSavedSearches()
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the tab returns, including right after the first load in onViewCreated.
        viewModel.refresh()
    }

    private fun showState(state: LoadingState<ListState>) {
        // An error from a missing sign-in shows the not-authorized text with a login action. Any
        // other error, or a list state other than Loaded or Empty, shows the plain error view.
        when (state) {
            is LoadingState.Loading -> viewSwitcher.showProgress()
            is LoadingState.Error ->
                if (state.error is TypedError.NotAuthenticatedError) viewSwitcher.showError(R.string.saved_searches_not_authorized, StringRes.login)
                else viewSwitcher.showError()
            is LoadingState.Loaded -> when (val data = state.data) {
                is ListState.Loaded -> {
                    viewSwitcher.hideStatus()
                    empty.visibility = View.GONE
                    // The whole list is replaced, so notifyDataSetChanged follows it.
                    adapterPresenter.a(data.savedSearches)
                    adapter.notifyDataSetChanged()
                }
                is ListState.Empty -> {
                    viewSwitcher.hideStatus()
                    // An empty data source clears the old rows before the empty view is shown.
                    adapterPresenter.a(com.fenrozo.konveyor.data_source.ListDataSource(emptyList()))
                    adapter.notifyDataSetChanged()
                    empty.visibility = View.VISIBLE
                }
                else -> viewSwitcher.showError()
            }
        }
    }

    private fun onEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.NotAuthenticated -> startActivity(activityIntentFactory.createDefaultIntent())
            is SearchEvent.Delete -> {
                // dialog is declared first so the buttons' lambdas can dismiss the dialog they
                // belong to. It is assigned once showTitledDialog returns.
                var dialog: android.app.Dialog? = null
                // The dialog's title is the search's description. Deleting passes removing, the
                // row kept at the click, not the event's search.
                dialog = DialogFactory(requireActivity(), DismissConsumer()).showTitledDialog(
                    event.savedSearch.description, getString(R.string.saved_search_delete_question),
                    getString(R.string.saved_search_delete), getString(R.string.saved_search_keep),
                    { dialog?.dismiss(); viewModel.deleteSearch(removing) }, { dialog?.dismiss() }
                )
            }
            is SearchEvent.Open -> startActivity(activityIntentFactory.createSavedSearchResultIntent(event.savedSearch, null))
            is SearchEvent.Edit -> if (changingFilters) {
                // The filter editor is opened for a result, which onActivityResult handles. The
                // settings screen is opened without one.
                startActivityForResult(activityIntentFactory.createChangeSavedSearchFiltersIntent(event.savedSearch), CHANGE_FILTERS)
            } else startActivity(activityIntentFactory.createSavedSearchSettingsIntent(
                event.savedSearch.id, event.savedSearch.description, event.savedSearch.isSubscribed,
                event.savedSearch.alertSchedule, event.savedSearch.filters
            ))
            else -> Unit
        }
    }

    /** The filter editor hands back the saved search with its new filters. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed filter change updates the search; a cancel leaves the list as it is. A
        // missing intent or extra passes null.
        if (requestCode == CHANGE_FILTERS && resultCode == android.app.Activity.RESULT_OK) {
            viewModel.updateSearch(data?.getParcelableExtra("saved_search"))
        }
    }

    private companion object {
        /**
         * The request code that marks the filter editor's result.
         */
        const val CHANGE_FILTERS = 2
    }
}
