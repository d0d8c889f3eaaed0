package app.auth.di

import app.account.AccountStorage
import app.contact.ContactUsRepository
import app.modules.contact.ui.AuthViewModel
import app.ui.res.Schedulers
import com.platform.android.analytics.AnalyticsTracker
import n1.m.u
import n1.m.v
import ru.talvotro.api.error.TypedErrorThrowableConverter

/** Creates the rate-the-app feedback's view model. */
class AuthViewModelFactory(
    private val analytics: AnalyticsTracker,
    private val schedulers: Schedulers,
    private val repository: ContactUsRepository,
    private val accountStorage: AccountStorage,
    private val errorConverter: TypedErrorThrowableConverter
) : v.b {

    @Suppress("UNCHECKED_CAST")
    override fun <T : u> a(modelClass: Class<T>): T =
        AuthViewModel(analytics, schedulers, repository, accountStorage, errorConverter) as T
}
