/*
 * Holds the complaint screen's state as LiveData: the current login state and the progress of
 * sending one complaint. sendComplaint marks loading and reads one login state. It then sends the
 * report through the repository inside an unauthorized-retry wrapper, subscribing on one scheduler
 * and delivering on another. The send ends as Loaded or as a converted Error. Submit requests go
 * out separately through actions.
 */
package app.complain

import app.account.AccountInteractor
import app.account.AuthRepositoryImpl as AccountInteractorImpl
import app.account.AuthRetrier
import app.account.AuthRetryHandler
import app.account.LoginState
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.res.b0
import app.ui.res.c0
import io.reactivex.disposables.Disposable
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.api.loading_state.LoadingState

class ComplainViewModel @Inject constructor(
    val schedulers: b0,
    val repository: ComplaintRepository,
    val typedErrorThrowableConverter: TypedErrorThrowableConverter,
    val accountInteractor: AccountInteractor,
    val sessionRefreshInteractor: AuthRetrier
) : ViewModel() {

    /**
     * Goes to Loading at the start of each sendComplaint call, then to Loaded or Error when that
     * send finishes.
     */
    val loadingState = MutableLiveData<LoadingState<Unit>>()
    val loginState = MutableLiveData<LoginState>()
    /**
     * Holds the in-flight send so that a new send or onCleared can dispose it, which keeps at most
     * one send running.
     */
    private var loadDisposable: Disposable? = null

    val actions = p1.c.a.a0.v0.a<ComplainAction>()

    override fun onCleared() {
        loadDisposable?.dispose()
        loadDisposable = null
    }

    fun publishAccount() {
        // Publishes the login state once and does not follow later changes; the cast means any
        // AccountInteractor other than AuthRepositoryImpl throws ClassCastException.
        loginState.setValue((accountInteractor as AccountInteractorImpl).getLoginState())
    }

    fun emitSubmitAction() {
        // Each call emits a new SubmitAction instance.
        actions.b(ComplainAction.SubmitAction())
    }

    fun sendComplaint(offerId: Long, itemOffenceType: String, message: String?) {
        loadingState.setValue(LoadingState.Loading())
        // The first emitted login state starts a report wrapped by retryOnUnauthorized.
        loadDisposable?.dispose()
        // take(1) makes one login state produce exactly one report, so later login changes do not
        // resend; because the earlier send was disposed first, its result cannot overwrite
        // loadingState.
        loadDisposable = (accountInteractor as AccountInteractorImpl).observeLoginState()
            .take(1)
            .flatMapSingle { loginState ->
                val userId = when (loginState) {
                    is LoginState.LoggedIn -> loginState.user.id
                    is LoginState.LoggedOut -> null
                }
                (sessionRefreshInteractor as AuthRetryHandler).retryOnUnauthorized(
                    (repository as ComplaintRepositoryImpl).reportComplaint(offerId, itemOffenceType, message)
                )
            }
            .subscribeOn((schedulers as c0).b())
            .observeOn((schedulers as c0).c())
            .subscribe(
                {
                    // The value is the Unit from the report, so Loaded carries no data.
                    loadingState.setValue(LoadingState.Loaded(it))
                },
                {
                    // Any failure that comes out of retryOnUnauthorized is converted to a
                    // TypedError for the UI.
                    loadingState.setValue(LoadingState.Error(typedErrorThrowableConverter.convert(it)))
                }
            )
    }

    sealed class ComplainAction {
        class SubmitAction : ComplainAction()
    }
}
