/*
 * Builds ComplainViewModel for a ViewModelProvider, passing the injected dependencies straight to
 * its constructor. Each create call makes a new instance, and the provider decides whether to
 * reuse it.
 */
package app.complain.di

import app.account.AccountInteractor
import app.account.AuthRetrier
import app.complain.ComplainViewModel
import app.complain.ComplaintRepository
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.res.b0
import ru.talvotro.api.error.TypedErrorThrowableConverter

internal class ComplainViewModelFactory @Inject constructor(
    val schedulersFactory: b0,
    val repository: ComplaintRepository,
    val typedErrorThrowableConverter: TypedErrorThrowableConverter,
    val accountInteractor: AccountInteractor,
    val sessionRefreshInteractor: AuthRetrier
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts ComplainViewModel or any supertype of it, such as ViewModel
        // itself; any other class is rejected.
        if (!modelClass.isAssignableFrom(ComplainViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The unchecked cast holds because of the isAssignableFrom test above.
        @Suppress("UNCHECKED_CAST")
        return ComplainViewModel(
            schedulersFactory,
            repository,
            typedErrorThrowableConverter,
            accountInteractor,
            sessionRefreshInteractor
        ) as T
    }
}
