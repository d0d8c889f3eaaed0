/*
 * Shows the settings screen for one saved search. The search's id, title, subscription flag, alert
 * schedule and filters arrive as intent extras and are packed into SavedSearchData. onCreate
 * builds a dependency graph by hand from that data, and the graph yields the view model. Input
 * from the name field, the switch, the schedule buttons, save and retry goes to the view model.
 * State comes back through a StateObserver given this activity, and any event closes the screen.
 */
package ru.talvotro.saved_search.settings

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import javax.inject.Inject
import app.inject.di.componentDependencies
import dagger.internal.Preconditions
import ru.talvotro.api.entity.userItem.AlertSchedule
import ru.talvotro.design.TextInputLayout
import app.res.LoadingErrorView
import ru.talvotro.saved_search.R
import app.alerts.di.provider.AlertsViewModelFactoryProvider
import app.alerts.di.provider.AlertsViewModelProvider
import app.alerts.di.provider.ConfigProvider as InteractorDependencyProvider
import app.alerts.di.provider.SessionProvider as InteractorExtraDependencyProvider
import ru.talvotro.saved_search.settings.di.SavedSearchSettingsDependencies
import app.alerts.di.provider.SchedulersProvider as SharedDependencyProvider
import app.alerts.di.provider.TalvotroApiProvider as StoreDependencyProvider
import app.alerts.di.provider.StorageProvider as ViewModelDependencyProvider
import app.alerts.di.provider.ErrorConverterProvider as ViewModelExtraDependencyProvider
import app.alerts.di.ApiRepositoryFactory as SettingsStoreFactory
import app.alerts.di.AlertsServiceFactory as SettingsInteractorFactory
import app.alerts.di.SavedSearchData
import app.alerts.di.SavedSearchSettingsViewModel
import app.alerts.di.StateObserver
import app.alerts.di.TextChangeFunction
import ru.talvotro.saved_search.settings.widgets.SavedSearchNotificationView

class SavedSearchSettingsActivity : AppCompatActivity() {

    /**
     * Filled by onCreate from the hand-built graph, not by an injector, and assigned before any
     * listener that calls it is registered.
     */
    @Inject
    lateinit var viewModel: SavedSearchSettingsViewModel

    /**
     * Assigned in onCreate only after setContentView, so calling viewSwitcherOf earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewSwitcher: LoadingErrorView

    /**
     * Each view is looked up on first use and then cached, so none may be read before
     * setContentView, when the lookup finds nothing and the non-null property fails.
     */
    private val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val saveButton: AppCompatButton by lazy { findViewById<AppCompatButton>(R.id.saveButton) }
    private val nameInput: TextInputLayout by lazy { findViewById<TextInputLayout>(R.id.name) }
    private val notificationView: SavedSearchNotificationView by lazy { findViewById<SavedSearchNotificationView>(R.id.savedSearchNotificationView) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras give defaults: an absent id reads as -1 and becomes null, so a real id of
        // -1 cannot be passed; subscribed defaults to false; a missing or mistyped schedule
        // becomes null through the safe cast.
        val savedSearchData = SavedSearchData(
                id = intent.getIntExtra("saved_search_id", -1).takeIf { it != -1 },
                title = intent.getStringExtra("saved_search_description"),
                subscribed = intent.getBooleanExtra("saved_search_is_subscribed", false),
                alertSchedule = intent.getSerializableExtra("saved_search_alert_schedule") as? AlertSchedule,
                filter = intent.getParcelableExtra("saved_search_filters"))
        // Dependency graph of the screen, assembled by hand, ending with the view model injection
        val dependencies = componentDependencies(this)[SavedSearchSettingsDependencies::class.java] as SavedSearchSettingsDependencies
        // Each check throws IllegalStateException naming the class when its value is null.
        Preconditions.checkBuilderRequirement(dependencies, SavedSearchSettingsDependencies::class.java)
        Preconditions.checkBuilderRequirement(this, AppCompatActivity::class.java)
        Preconditions.checkBuilderRequirement(savedSearchData, SavedSearchData::class.java)
        val viewModelDependencyProvider = ViewModelDependencyProvider(dependencies)
        val sharedDependencyProvider = SharedDependencyProvider(dependencies)
        val interactorDependencyProvider = InteractorDependencyProvider(dependencies)
        val interactorExtraDependencyProvider = InteractorExtraDependencyProvider(dependencies)
        val storeDependencyProvider = StoreDependencyProvider(dependencies)
        // DoubleCheck runs the factory at most once and caches the result, so the store and the
        // interactor each exist once in this graph.
        val storeProvider = DoubleCheck.provider(SettingsStoreFactory(storeDependencyProvider, sharedDependencyProvider))
        // of() only retypes the raw provider; the interactor receives the store through it.
        val interactorProvider = DoubleCheck.provider(SettingsInteractorFactory(sharedDependencyProvider, interactorDependencyProvider, interactorExtraDependencyProvider, storeProvider.of()))
        val savedSearchDataFactory = InstanceFactory.create(savedSearchData)
        val viewModelExtraDependencyProvider = ViewModelExtraDependencyProvider(dependencies)
        val viewModelFactoryProvider = AlertsViewModelFactoryProvider(viewModelDependencyProvider, interactorProvider.of(), savedSearchDataFactory, sharedDependencyProvider, viewModelExtraDependencyProvider)
        val activityFactory = InstanceFactory.create<AppCompatActivity>(this)
        // get() builds the whole chain at this point, and the cast throws ClassCastException if
        // another view model type comes back.
        viewModel = DoubleCheck.provider(AlertsViewModelProvider(viewModelFactoryProvider.of(), activityFactory)).get() as SavedSearchSettingsViewModel
        setContentView(R.layout.saved_search_settings_activity)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        nameInput.setOnRightButtonClick { nameInput.setText("") }
        viewSwitcher = LoadingErrorView(findViewById<ViewGroup>(R.id.container), R.id.dataContainer)
        saveButton.setOnClickListener { viewModel.search() }
        nameInput.setTextInputChangeListener(TextChangeFunction(this))
        // LiveData may deliver null, which is skipped; these observers are tied to this activity's
        // lifecycle and removed when it is destroyed.
        notificationView.alertScheduleChanges.observe(this, Observer { alertSchedule ->
            alertSchedule?.let { viewModel.setAlertSchedule(it) }
        })
        notificationView.notificationsSwitcherChanges.observe(this, Observer { isChecked ->
            isChecked?.let { viewModel.setSubscribed(it) }
        })
        viewSwitcher.retryAction.observe(this, Observer { viewModel.search() })
        // Any event finishes the activity, and its value is ignored.
        viewModel.events.observe(this, Observer { finish() })
        viewModel.state.observe(this, StateObserver(this))
    }

    fun bindState(data: SavedSearchData) = data.applyState()

    fun nameInputOf() = nameInput

    fun viewSwitcherOf() = viewSwitcher

    /**
     * Writing to the switch and radio buttons fires their listeners, so a bound schedule that
     * differs from the checked one is posted to alertScheduleChanges and reaches setAlertSchedule.
     * Any subscribed value other than true counts as unsubscribed, and a subscribed search with no
     * schedule shows two hours.
     */
    private fun SavedSearchData.applyState() {
        if (subscribed == true) {
            notificationView.setChecked(true)
            notificationView.setNotificationSchedule(alertSchedule ?: AlertSchedule.TWO_HOURS)
        } else {
            notificationView.setChecked(false)
        }
        nameInput.setText(title)
        // Puts the cursor after the last character; null text gives position 0.
        nameInput.editText.setSelection(nameInput.editText.text?.length ?: 0)
    }

}

/** The graph's factories are raw Java types: each is read as the provider of what it makes. */
@Suppress("UNCHECKED_CAST")
private fun <T> javax.inject.Provider<*>.of(): javax.inject.Provider<T> = this as javax.inject.Provider<T>
