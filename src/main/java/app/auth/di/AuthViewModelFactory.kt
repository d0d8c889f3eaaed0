/*
 * Builds the feedback view model from the dependencies given at construction. create ignores the
 * requested class and always returns an AuthViewModel.
 */
package app.auth.di

import app.account.AccountStorage
import app.contact.ContactUsRepository
import app.modules.contact.ui.AuthViewModel
import app.ui.res.Schedulers
import com.platform.android.analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.talvotro.api.error.TypedErrorThrowableConverter

/** Creates the rate-the-app feedback's view model. */
class AuthViewModelFactory(
    private val analytics: AnalyticsTracker,
    private val schedulers: Schedulers,
    private val repository: ContactUsRepository,
    private val accountStorage: AccountStorage,
    private val errorConverter: TypedErrorThrowableConverter
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked, so asking for another ViewModel class fails only where the
     * caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AuthViewModel(analytics, schedulers, repository, accountStorage, errorConverter) as T
}
