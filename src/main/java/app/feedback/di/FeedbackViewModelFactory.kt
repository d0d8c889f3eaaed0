/*
 * Builds OtherViewModel, the only class this factory knows, from the injected account interactor
 * and schedulers, and rejects any other requested class.
 */
package app.feedback.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.AccountInteractor
import app.other.ui.OtherViewModel
import app.ui.res.Schedulers
import javax.inject.Inject

class FeedbackViewModelFactory @Inject constructor(
        private val accountInteractor: AccountInteractor,
        private val schedulersFactory: Schedulers
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true for supertypes of OtherViewModel, such as ViewModel
        // itself, so the unchecked cast to T holds for those requests too. Anything else throws
        // IllegalArgumentException.
        return if (modelClass.isAssignableFrom(OtherViewModel::class.java)) {
            OtherViewModel(accountInteractor, schedulersFactory) as T
        } else throw IllegalArgumentException("Unknown ViewModel class")
    }
}
