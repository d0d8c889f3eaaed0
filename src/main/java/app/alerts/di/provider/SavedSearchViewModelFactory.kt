/*
 * Creates SavedSearchSettingsViewModel for a ViewModelProvider, handing it the five injected
 * dependencies. Any other requested class throws an exception. The factory keeps no state between
 * calls, so each create call builds a fresh view model from the same injected objects.
 */
package app.alerts.di.provider

import app.alerts.di.SavedSearchData
import app.alerts.di.SavedSearchSaveContract
import app.alerts.di.SavedSearchSettingsViewModel
import com.platform.android.analytics.AnalyticsTracker
import app.ui.res.Schedulers
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.talvotro.api.error.TypedErrorThrowableConverter

class SavedSearchViewModelFactory @Inject constructor(
    private var analytics: AnalyticsTracker,
    private val interactor: SavedSearchSaveContract,
    private val savedSearch: SavedSearchData,
    private val schedulersFactory: Schedulers,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter
) : ViewModelProvider.Factory {

    /**
     * Passes any class that SavedSearchSettingsViewModel can be assigned to, meaning the class
     * itself or a supertype such as ViewModel, and then casts the result to T without a check. The
     * constructor takes savedSearch before interactor, which is not the order of the fields here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(SavedSearchSettingsViewModel::class.java)) {
            SavedSearchSettingsViewModel(
                analytics,
                savedSearch,
                interactor,
                schedulersFactory,
                typedErrorThrowableConverter
            ) as T
        } else {
            // Reached for any unrelated class, for example some other ViewModel subclass.
            throw IllegalArgumentException("Unknown ViewModel class")
        }

}
