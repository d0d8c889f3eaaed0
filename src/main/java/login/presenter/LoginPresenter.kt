/*
 * Drives the sign-in screen: it restores login, password and field error messages from saved
 * state, pushes them into the view on attach, and turns view events into a login request. Button
 * clicks and the password field's Done action merge into one stream. The button's enabled state
 * gates that stream, and a new login starts only when none is running. Text changes keep login and
 * password current and re-evaluate whether the button is enabled. Failures come back through
 * LoginErrorConsumer into showError, which stores per-field messages so saveState can carry them
 * across recreation.
 */
package login.presenter

import android.content.res.Resources
import app.core.auth.R
import app.auth.analytics.SignInScreenEvent
import app.core.ui.R as UiR
import com.platform.android.analytics.AnalyticsTracker
import app.ui.res.SavedState
import app.ui.res.Schedulers
import app.ui.res.SchedulersImpl
import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import app.ui.res.showSnackbar
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.error.TypedErrorThrowableConverter
import unnamed.CancelRunnable

class LoginPresenter(private val analytics: AnalyticsTracker,
                     private val loginInteractor: LoginInteractor,
                     private val schedulers: Schedulers,
                     internal val typedErrorThrowableConverter: TypedErrorThrowableConverter,
                     private val resources: Resources,
                     savedState: SavedState?): LoginRouter {

    /**
     * Null until attachView; every use of this field casts to LoginViewImpl behind a safe call, so
     * those calls do nothing before a view is attached.
     */
    @JvmField internal var view: LoginView? = null
    internal val disposables = CompositeDisposable()
    /**
     * Tracks the running login request; a new request starts only when this is null or disposed,
     * so repeated taps during a request start nothing.
     */
    private var loginDisposable: Disposable? = null

    @JvmField internal var router: LoginRouter.Navigator? = null

    /**
     * Falls back to an empty string when there is no saved state or no saved value, which leaves
     * the login button disabled.
     */
    private var login: String = savedState?.getString(STATE_LOGIN) ?: ""
    private var password: String = savedState?.getString(STATE_PASSWORD) ?: ""

    /**
     * Maps a field key to its error text; attachView shows only the keys "login" and "password".
     */
    private var messages = savedState?.getStringMap(STATE_MESSAGES) ?: mapOf()

    fun clearMessages() {
        messages = mapOf()
    }

    /**
     * Snapshots login, password and messages under the same keys the constructor reads back.
     */
    fun saveState(): SavedState {
        return SavedState().apply {
            putString(STATE_LOGIN, login)
            putString(STATE_PASSWORD, password)
            putStringMap(STATE_MESSAGES, messages)
        }
    }

    fun attachView(view: LoginView) {
        this.view = view

        analytics.track(SignInScreenEvent())

        (this.view as LoginViewImpl?)?.run {
            emailInput.editText.setText(login)
            passwordInput.editText.setText(password)
        }
        // Re-shows errors that showError stored, for example after the screen is recreated from
        // saved state.
        messages.forEach { (field, message) ->
            when (field) {
                "login" -> (this.view as LoginViewImpl?)?.emailInput?.showError(message)
                "password" -> (this.view as LoginViewImpl?)?.passwordInput?.showError(message)
            }
        }
        updateLoginButtonState()

        // Smart cast: from here the parameter is used as LoginViewImpl, and any other LoginView
        // implementation throws ClassCastException.
        view as LoginViewImpl
        // Clicks and Done actions both become Unit so they can merge; ButtonEnabledFilter drops
        // them while the button is disabled, so Done with an empty password does nothing.
        disposables += Observable.merge(
            view.loginButton.clicks(),
            view.passwordInput.editText.editorActionEvents().filter(EditorActionFilter.instance).map(UnitMapper.instance)
        ).filter(ButtonEnabledFilter(view)).subscribe {
            if (loginDisposable == null || loginDisposable!!.isDisposed) {
                // Results are observed on the main thread, and LoginStartConsumer runs on
                // subscribe; LoginErrorConsumer handles failures.
                loginDisposable =
                    (loginInteractor as LoginInteractorImpl).login(login, password)
                        .observeOn((schedulers as SchedulersImpl).mainThread())
                        .doOnSubscribe(LoginStartConsumer(this))
                        .doFinally(CancelRunnable(0, this))
                        .subscribe(CancelRunnable(1, this), LoginErrorConsumer(this))
            }
        }
        // Calls hideProgress and hideContent before routing; if setRouter was never called, no
        // navigation happens.
        disposables += view.forgotPasswordButton.clicks().subscribe {
            (this.view as LoginViewImpl?)?.hideProgress()
            (this.view as LoginViewImpl?)?.hideContent()
            router?.openPasswordRecovery()
        }
        // Each edit stores the new text and re-evaluates the button, so emptying either field
        // disables it.
        disposables += view.emailInput.editText.textChanges().map(EmailTextMapper.instance).subscribe {
            login = it
            updateLoginButtonState()
        }
        disposables += view.passwordInput.editText.textChanges().map(PasswordTextMapper.instance).subscribe {
            password = it
            updateLoginButtonState()
        }
    }

    private fun updateLoginButtonState() {
        (view as LoginViewImpl?)?.run {
            // Enabled only when both fields hold non-whitespace text: login "a" with password "
            // " stays disabled because isBlank treats whitespace-only text as blank.
            loginButton.setEnabled(!login.isBlank() && !password.isBlank())
        }
    }

    fun setRouter(router: LoginRouter.Navigator) {
        this.router = router
    }

    /**
     * Shows a one-button alert with the email inserted into its message; the button only
     * dismisses. Without an attached view this does nothing.
     */
    fun showPasswordRecoveryDialog(email: String) {
        (view as LoginViewImpl?)?.run {
            androidx.appcompat.app.AlertDialog.Builder(rootView.context).apply {
                setTitle(rootView.context.getString(R.string.password_recovery_dialog_title))
                setMessage(rootView.context.getString(R.string.password_recovery_dialog_message, email))
                setPositiveButton(
                    rootView.context.getString(R.string.password_recovery_dialog_continue_button_title),
                    DismissClickListener.instance
                )
            }.show()
        }
    }

    /**
     * Invalid credentials put the same message on both fields; any other error passes
     * unknown_server_error to showSnackbar instead.
     */
    fun showError(convert: TypedError) {
        when (convert) {
            is TypedError.InvalidLoginOrPasswordError -> {
                val message = resources.getString(R.string.invalid_login_or_password)
                // Stored so that saveState and a later attachView can restore both field errors.
                messages = mapOf("login" to message, "password" to message)
                (view as LoginViewImpl?)?.run {
                    resources.getString(R.string.invalid_login_or_password).let(emailInput::showError)
                }
                (view as LoginViewImpl?)?.run {
                    resources.getString(R.string.invalid_login_or_password).let(passwordInput::showError)
                }
            }
            else -> (this.view as LoginViewImpl?)?.run {
                // Leaves messages as LoginErrorConsumer left it, empty, so no field errors survive
                // recreation.
                showSnackbar(contentContainer, UiR.string.unknown_server_error, 0, null, 0, null, null, 0, 126)
            }
        }
    }

    private companion object {
        private const val STATE_LOGIN = "login"
        private const val STATE_PASSWORD = "password"
        private const val STATE_MESSAGES = "messages"
    }
}
