/*
 * Builds the saved search list view model from injected dependencies, for use with the AndroidX
 * ViewModelProvider. The provider calls create with a requested class; the factory matches it
 * against the one view model it knows, passes in all its constructor-held services, and otherwise
 * throws.
 */
package app.feature.component

import app.account.AccountInteractor
import app.crashreport.CrashReporter
import app.savedsearch.main.SavedSearchInteractor
import app.savedsearch.main.SavedSearchItemMapper
import app.savedsearch.main.SavedSearchListViewModel
import app.alerts.di.SavedSearchSaveContract
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.res.b0
import ru.talvotro.api.error.TypedErrorThrowableConverter

class SavedSearchViewModelFactory @Inject constructor(
    private val analytics: p1.c.a.i.a,
    private val schedulersFactory: b0,
    private val savedSearchInteractor: SavedSearchInteractor,
    private val savedSearchSettingsInteractor: SavedSearchSaveContract,
    private val accountInteractor: AccountInteractor,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
    private val itemConverter: SavedSearchItemMapper,
    private val crashReporter: CrashReporter
) : ViewModelProvider.Factory {

    /**
     * Matching uses isAssignableFrom, so a request for SavedSearchListViewModel or any of its
     * supertypes succeeds; for example, asking for ViewModel::class.java also returns a new
     * SavedSearchListViewModel.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val viewModel: ViewModel = when {
            // Each call builds a new instance; the injected b0 scheduler source is cast to
            // app.ui.res.Schedulers before being passed on.
            modelClass.isAssignableFrom(SavedSearchListViewModel::class.java) -> SavedSearchListViewModel(
                analytics,
                savedSearchInteractor,
                savedSearchSettingsInteractor,
                accountInteractor,
                schedulersFactory as app.ui.res.Schedulers,
                typedErrorThrowableConverter,
                itemConverter,
                crashReporter
            )
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The unchecked cast to T holds because the only branch that returns built a
        // SavedSearchListViewModel, which modelClass was checked to accept.
        return viewModel as T
    }
}
