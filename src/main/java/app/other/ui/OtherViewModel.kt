/*
 * Holds the account screen's state and turns clicks into events. checkAuthState reads the login
 * state synchronously and publishes LoggedIn or LoggedOut to state, and each click method posts a
 * new ViewEvent to actions. signOut runs device unregistration, then account removal, on the io()
 * scheduler, and publishes LoggedOut once both complete. The running sign-out subscription is kept
 * in disposable and disposed on the next sign-out or when the view model is cleared.
 */
package app.other.ui

import app.account.AccountInteractor
import app.account.AccountRemovalCallable
import app.account.AuthRepositoryImpl
import app.account.ErrorIgnoringMapper
import app.account.LoginState
import app.ui.res.Schedulers
import app.ui.res.SchedulersImpl
import p1.c.a.a0.v0.DismissConsumer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class OtherViewModel(
    private val accountInteractor: AccountInteractor,
    private val schedulersFactory: Schedulers
) : ViewModel() {

    val actions = DismissConsumer<ViewEvent>()
    val state = MutableLiveData<ViewState>()

    private var disposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        disposable = null
    }

    /**
     * Uses setValue, so it must run on the main thread. A logged-in user whose login is null shows
     * as an empty string.
     */
    fun checkAuthState() {
        val loginState = (accountInteractor as AuthRepositoryImpl).getLoginState()
        if (loginState is LoginState.LoggedIn) {
            state.setValue(ViewState.LoggedIn(loginState.user.login ?: ""))
        } else {
            state.setValue(ViewState.LoggedOut())
        }
    }

    fun onSignInClick() {
        actions.b(ViewEvent.SignInClick())
    }

    fun onPublishClick() {
        actions.b(ViewEvent.PublishClick())
    }

    fun onFeedbackClick() {
        actions.b(ViewEvent.FeedbackClick())
    }

    fun onAgreementClick() {
        actions.b(ViewEvent.AgreementClick())
    }

    fun onPolicyClick() {
        actions.b(ViewEvent.PolicyClick())
    }

    fun onDebugClick() {
        actions.b(ViewEvent.DebugClick())
    }

    /**
     * Disposing the earlier subscription first means a second tap cancels an unfinished sign-out
     * and starts it over.
     */
    fun signOut() {
        disposable?.dispose()
        disposable = null

        val interactor = accountInteractor as AuthRepositoryImpl
        // Errors from unregistration go through onErrorResumeNext with ErrorIgnoringMapper before
        // removal runs. The state update runs on the ui() scheduler, and any remaining error
        // reaches ErrorConsumer.
        disposable = interactor.unregisterDeviceIfNeeded()
            .onErrorResumeNext(ErrorIgnoringMapper)
            .andThen(io.reactivex.Completable.fromCallable(AccountRemovalCallable(interactor)))
            .subscribeOn((schedulersFactory as SchedulersImpl).io())
            .observeOn((schedulersFactory as SchedulersImpl).ui())
            .subscribe(io.reactivex.functions.Action { state.setValue(ViewState.LoggedOut()) }, ErrorConsumer)
    }

    private object ErrorConsumer : Consumer<Throwable> {
        // Sign-out errors are ignored.
        override fun accept(it: Throwable) { }
    }

    sealed class ViewState {
        class LoggedIn(val login: String) : ViewState()

        class LoggedOut : ViewState()
    }

    /**
     * These are plain classes, so each click creates a distinct instance.
     */
    sealed class ViewEvent {
        class PublishClick : ViewEvent()

        class SignInClick : ViewEvent()

        class FeedbackClick : ViewEvent()

        class AgreementClick : ViewEvent()

        class PolicyClick : ViewEvent()

        class DebugClick : ViewEvent()
    }
}
