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
import n1.h.m.u
import p1.i.a.c.f.l.r.b
import ru.talvotro.api.entity.userItem.AlertSchedule
import ru.talvotro.design.TextInputLayout
import app.res.LoadingErrorView
import ru.talvotro.saved_search.R
import app.alerts.di.provider.AlertsViewModelFactoryProvider
import app.alerts.di.provider.AlertsViewModelProvider
import ru.talvotro.saved_search.settings.di.InteractorDependencyProvider
import ru.talvotro.saved_search.settings.di.InteractorExtraDependencyProvider
import ru.talvotro.saved_search.settings.di.SavedSearchSettingsDependencies
import ru.talvotro.saved_search.settings.di.SharedDependencyProvider
import ru.talvotro.saved_search.settings.di.StoreDependencyProvider
import ru.talvotro.saved_search.settings.di.ViewModelDependencyProvider
import ru.talvotro.saved_search.settings.di.ViewModelExtraDependencyProvider
import ru.talvotro.saved_search.settings.widgets.SavedSearchNotificationView

class SavedSearchSettingsActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: SavedSearchSettingsViewModel

    private lateinit var viewSwitcher: LoadingErrorView

    /**
     * Lazy lookups must first be read after setContentView, or findViewById returns null and the
     * non-null cast fails.
     */
    private val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val saveButton: AppCompatButton by lazy { findViewById<AppCompatButton>(R.id.saveButton) }
    private val nameInput: TextInputLayout by lazy { findViewById<TextInputLayout>(R.id.name) }
    private val notificationView: SavedSearchNotificationView by lazy { findViewById<SavedSearchNotificationView>(R.id.savedSearchNotificationView) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id extra defaults to -1, and -1 becomes null, so -1 is never passed on as a real id.
        val savedSearchData = SavedSearchData(
                id = intent.getIntExtra("saved_search_id", -1).takeIf { it != -1 },
                title = intent.getStringExtra("saved_search_description"),
                isSubscribed = intent.getBooleanExtra("saved_search_is_subscribed", false),
                alertSchedule = intent.getSerializableExtra("saved_search_alert_schedule") as? AlertSchedule,
                filter = intent.getParcelableExtra("saved_search_filters"))
        // Dependency graph of the screen, assembled by hand, ending with the view model injection
        val dependencies = u.c.b(this)[SavedSearchSettingsDependencies::class.java] as SavedSearchSettingsDependencies
        b.a(dependencies, SavedSearchSettingsDependencies::class.java)
        b.a(this, AppCompatActivity::class.java)
        b.a(savedSearchData, SavedSearchData::class.java)
        val viewModelDependencyProvider = ViewModelDependencyProvider(dependencies)
        val sharedDependencyProvider = SharedDependencyProvider(dependencies)
        val interactorDependencyProvider = InteractorDependencyProvider(dependencies)
        val interactorExtraDependencyProvider = InteractorExtraDependencyProvider(dependencies)
        val storeDependencyProvider = StoreDependencyProvider(dependencies)
        // DoubleCheck caches the first instance, so the interactor and everything built from
        // storeProvider share one store.
        val storeProvider = DoubleCheck.provider(SettingsStoreFactory(storeDependencyProvider, sharedDependencyProvider))
        // Also cached, so the view model factory gets a single interactor.
        val interactorProvider = DoubleCheck.provider(SettingsInteractorFactory(sharedDependencyProvider, interactorDependencyProvider, interactorExtraDependencyProvider, storeProvider))
        val savedSearchDataFactory = InstanceFactory.create(savedSearchData)
        val viewModelExtraDependencyProvider = ViewModelExtraDependencyProvider(dependencies)
        val viewModelFactoryProvider = AlertsViewModelFactoryProvider(viewModelDependencyProvider, interactorProvider, savedSearchDataFactory, sharedDependencyProvider, viewModelExtraDependencyProvider)
        val activityFactory = InstanceFactory.create(this)
        viewModel = DoubleCheck.provider(AlertsViewModelProvider(viewModelFactoryProvider, activityFactory)).get() as SavedSearchSettingsViewModel
        setContentView(R.layout.saved_search_settings_activity)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        nameInput.setOnRightButtonClick { nameInput.setText("") }
        // Built after setContentView so that the container view exists.
        viewSwitcher = LoadingErrorView(findViewById<ViewGroup>(R.id.container), R.id.dataContainer)
        saveButton.setOnClickListener { viewModel.save("") }
        nameInput.setTextInputChangeListener { input -> viewModel.setTitle(input) }
        // Null schedule values are dropped rather than sent to the view model.
        notificationView.alertScheduleChanges.observe(this, Observer { alertSchedule ->
            alertSchedule?.let { viewModel.changeAlertSchedule(it) }
        })
        notificationView.notificationsSwitcherChanges.observe(this, Observer { isChecked ->
            isChecked?.let { viewModel.changeSwitcherState(it) }
        })
        viewSwitcher.retryAction.observe(this, Observer { viewModel.search() })
        // Any event closes the screen, whatever its payload.
        viewModel.events.observe(this, Observer { finish() })
        // A null state leaves the views unchanged.
        viewModel.state.observe(this, Observer { it?.applyState() })
    }

    private fun SavedSearchData.applyState() {
        // A null isSubscribed counts as not subscribed. When the switch state differs, setting it
        // fires the switch listener, so the view model hears the value back.
        if (isSubscribed == true) {
            notificationView.setChecked(true)
            // With no stored schedule, two hours is selected.
            notificationView.setNotificationSchedule(alertSchedule ?: AlertSchedule.TWO_HOURS)
        } else {
            notificationView.setChecked(false)
        }
        nameInput.text = title
        // Puts the cursor at the end of the text. Null text gives position 0.
        nameInput.editText.setSelection(nameInput.editText.text?.length ?: 0)
    }

}
