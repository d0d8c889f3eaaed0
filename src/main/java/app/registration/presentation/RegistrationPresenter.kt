/*
 * Drives the registration screen. It restores input from a saved state and binds the view's text,
 * checkbox, button and link streams on attach. On a register click it validates input and starts
 * at most one request at a time. Success closes the screen through the router, and failures become
 * field errors or dialogs. Input lives in plain fields that saveState writes under the same keys
 * init reads. View and router are read at each event, so events after detachView do nothing.
 */
package app.registration.presentation

import android.content.res.Resources
import com.platform.android.analytics.AnalyticsTracker
import app.auth.analytics.RegisterScreenEvent
import app.auth.res.StringIds
import app.res.StringRes

import app.ui.res.SavedState
import app.ui.res.Schedulers
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.error.TypedErrorThrowableConverter

class RegistrationPresenter(
    private val analytics: AnalyticsTracker,
    private val interactor: RegistrationInteractor,
    private val schedulers: Schedulers,
    val typedErrorThrowableConverter: TypedErrorThrowableConverter,
    private val resources: Resources,
    savedState: SavedState?
) : RegistrationRouter {

    /**
     * Read with a safe call at each event, so a null router silently drops showMessage and close.
     */
    var router: RegistrationRouter.Actions? = null
    var view: RegistrationView? = null
    /**
     * Holds only the view-bound subscriptions. registerRequest is kept apart so the click handler
     * can check whether a request is still running.
     */
    private val disposables = CompositeDisposable()
    private var login: String = ""
    private var password: String = ""
    private var messages: Map<String, String> = emptyMap()
    private var confirmInfoMessages: Boolean = false
    /**
     * Null or disposed means no request is running.
     */
    private var registerRequest: Disposable? = null

    /**
     * Keys must match saveState. With no saved state or a missing key, the fields fall back to
     * empty strings, an empty map and false.
     */
    init {
        login = savedState?.getString("login") ?: ""
        password = savedState?.getString("password") ?: ""
        messages = savedState?.getMap("messages") ?: emptyMap()
        confirmInfoMessages = savedState?.getBoolean("KEY_CONFIRMED_INFO_MESSAGES") ?: false
    }

    fun attachRouter(router: RegistrationRouter.Actions) {
        this.router = router
    }

    fun attachView(view: RegistrationView) {
        // Clearing first stops a repeated attachView from leaving the previous view's
        // subscriptions alive.
        disposables.clear()
        this.view = view
        // textChanges emits the field's current text on subscribe. After that first emission,
        // login and password hold the view's contents and the button state is evaluated again.
        updateButtonState()

        analytics.track(RegisterScreenEvent())

        // The handlers below need the concrete widgets, so the attached view must be a
        // RegistrationViewImpl.
        val registrationView = view as RegistrationViewImpl

        disposables.add(registrationView.registerButton.clicks().subscribe {
            // Both checks always run, so two empty fields each show their own error.
            var isInputValid = true

            if (login.isBlank()) {
                (this.view as RegistrationViewImpl?)?.showEmailError(resources.getString(StringIds.enter_login))
                isInputValid = false
            }

            if (password.isBlank()) {
                (this.view as RegistrationViewImpl?)?.showPasswordError(resources.getString(StringIds.enter_password))
                isInputValid = false
            }

            // Skip a new request while the previous one is still running
            if (isInputValid && registerRequest?.isDisposed != false) {
                // The guard passes for a null request (null != false) or a disposed one (true !=
                // false) and fails only while one is live (false). A finished RxJava subscription
                // reports itself disposed, so a later click can retry. observeOn moves completion
                // and errors to the main thread before they touch the router or view.
                registerRequest = (interactor as RegistrationInteractorImpl).register(login, password, confirmInfoMessages)
                    .observeOn(schedulers.mainThread())
                    .doOnSubscribe(ShowProgressConsumer(this))
                    .doOnComplete(Action { router?.close() })
                    .subscribe({}, ShowErrorConsumer(this))
            }
        })

        // Every keystroke updates login and re-evaluates whether the button is enabled.
        disposables.add(registrationView.emailLayout.editText.textChanges().map(EmailTextMapper).subscribe { login ->
            this.login = login
            updateButtonState()
        })

        disposables.add(registrationView.passwordLayout.editText.textChanges().map(PasswordTextMapper).subscribe { password ->
            this.password = password
            updateButtonState()
        })

        // The checkbox only feeds the consent flag sent with the request; it does not affect the
        // button.
        disposables.add(registrationView.checkboxLayout.checkbox.checkedChanges().subscribe { value ->
            this.confirmInfoMessages = value
        })

        // Both links pass a fixed message code and a localized title to the router.
        disposables.add(registrationView.agreementClicks.subscribe {
            router?.showMessage(3, resources.getString(StringRes.agreement_title))
        })

        disposables.add(registrationView.policyClicks.subscribe {
            router?.showMessage(9, resources.getString(StringRes.policy_title))
        })
    }

    /**
     * Drops the view's subscriptions and the running request, so neither outlives the screen.
     */
    fun detachView() {
        disposables.clear()
        registerRequest?.dispose()
        // With view and router null, late callbacks such as ShowErrorConsumer or
        // ShowProgressConsumer reach nothing.
        view = null
        router = null
    }

    /**
     * Called by ShowErrorConsumer before each error is shown.
     */
    fun clearMessages() {
        messages = emptyMap()
    }

    /**
     * Builds a new SavedState each call, using the same four keys that init reads.
     */
    fun saveState(): SavedState {
        val savedState = SavedState()

        savedState.putString("login", login)
        savedState.putString("password", password)
        savedState.putMap("messages", messages)
        savedState.putBoolean("KEY_CONFIRMED_INFO_MESSAGES", confirmInfoMessages)
        return savedState
    }

    /**
     * Three error types show inline field errors; the already-registered error and any other type
     * open a dialog. The fallback reads its string through the view's resources, so with no view
     * nothing is shown.
     */
    fun showError(typedError: TypedError) {
        val view = view as RegistrationViewImpl?

        when (typedError) {
            is TypedError.ParamIncorrectValueError ->
                view?.showEmailError(resources.getString(StringIds.invalid_email))

            is TypedError.InvalidRegistrationLoginError ->
                view?.showEmailError(resources.getString(StringIds.type_valid_email))

            is TypedError.InvalidPasswordLengthError ->
                view?.showPasswordError(resources.getString(StringIds.minimal_password_length))

            is TypedError.UserAlreadyRegisteredError ->
                view?.showErrorDialog(resources.getString(StringIds.user_already_registered))

            else ->
                view?.run { showErrorDialog(contentContainer.resources.getString(StringRes.unknown_server_error)) }
        }
    }

    /**
     * Enabled only when both fields hold non-space text; for example, a login of "  " keeps it
     * disabled. Does nothing when no view is attached.
     */
    private fun updateButtonState() {
        (view as RegistrationViewImpl?)?.run {
            registerButton.setEnabled(login.isNotBlank() && password.isNotBlank())
        }
    }
}
