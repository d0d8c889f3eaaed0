/*
 * Drives the reset-password screen: it keeps the typed email, sends a reset request on each button
 * click and shows the outcome. attachView wires the view's text and click streams into one
 * CompositeDisposable. detachView clears that disposable, which also cancels a pending request.
 * ResetSuccessConsumer and ResetErrorConsumer act on the request's start and failure through the
 * public view and typedErrorThrowableConverter members. saveState and the constructor's state
 * argument carry the email across recreation under KEY_EMAIL.
 */
package app.auth.resetpassword

import android.content.res.Resources
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.auth.R
import app.auth.analytics.ResetPasswordScreenEvent
import app.core.ui.R as design_R
import com.platform.android.analytics.AnalyticsTracker
import app.ui.res.Schedulers
import app.ui.res.SchedulersImpl
import app.ui.res.SavedState as ScreenState
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.plusAssign
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.error.TypedErrorThrowableConverter

class ResetPasswordPresenter constructor(
        private val analytics: AnalyticsTracker,
        private val resetPasswordInteractor: ResetPasswordInteractor,
        val resources: Resources,
        private val schedulers: Schedulers,
        val typedErrorThrowableConverter: TypedErrorThrowableConverter,
        state: ScreenState?
) : ResetPasswordNavigation {

    private lateinit var email: String
    var view: ResetPasswordView? = null
    internal var router: ResetPasswordNavigation.Router? = null
    private val disposables = CompositeDisposable()


    init {
        // The email starts empty when there is no saved state or the state lacks the key.
        email = state?.get(KEY_EMAIL) ?: ""
    }

    fun attachView(resetPasswordView: ResetPasswordView) {
        // Clearing first drops the subscriptions of any previously attached view, so attaching
        // again does not double the listeners.
        disposables.clear()
        view = resetPasswordView
        // Only ResetPasswordViewImpl is supported; the smart cast exposes its widgets below, and
        // any other view type throws here.
        resetPasswordView as ResetPasswordViewImpl

        // RxBinding's textChanges emits the field's current text on subscribe and then every edit,
        // so email always mirrors the field.
        disposables += resetPasswordView.emailView.editText.textChanges()
                .map(ToStringMapper)
                .subscribe {
                    email = it
                }

        disposables += resetPasswordView.resetButton.clicks()
                .subscribe {
                    // Each click starts a new request kept in the same disposables. Results are
                    // observed on the main thread because the callbacks below touch views.
                    disposables += (resetPasswordInteractor as ResetPasswordInteractorImpl).resetPassword(email)
                            .observeOn((schedulers as SchedulersImpl).mainThread())
                            .doOnSubscribe(ResetSuccessConsumer(this))
                            .doFinally {
                                // Runs after success, error or disposal, re-enabling the root view
                                // and hiding the progress view if a view is still attached.
                                view?.let {
                                    it as ResetPasswordViewImpl
                                    it.rootView.isEnabled = true
                                    it.progressView.visibility = View.GONE
                                }
                            }
                            .subscribe(
                                    Action {
                                        router?.showMessage(resources.getString(R.string.success_reset_password))
                                    },
                                    ResetErrorConsumer(this)
                            )
                }


        // A screen event is tracked on every attach.
        analytics.track(ResetPasswordScreenEvent())
    }

    /**
     * Drops the view and disposes its listeners and any pending reset request.
     */
    fun detachView() {
        disposables.clear()
        view = null
    }

    fun attachRouter(router: ResetPasswordNavigation.Router) {
        this.router = router
    }

    fun saveState(): ScreenState {
        return ScreenState().apply {
            put(KEY_EMAIL, email)
        }
    }

    public fun showError(error: TypedError) {
        // An invalid login shows a message under the email field. Any other error opens a dialog
        // with a generic message and a close button. Neither branch shows anything while no view
        // is attached.
        when (error) {
            is TypedError.InvalidLoginError -> {
                view?.let {
                    val loginErrorText = resources.getString(R.string.invalid_email)
                    (it as ResetPasswordViewImpl).emailView.showError(loginErrorText)
                }
            }
            else -> {
                view?.let {
                    val unknownErrorMessage = resources.getString(design_R.string.unknown_error)
                    it as ResetPasswordViewImpl
                    val context = it.rootView.context
                    AlertDialog.Builder(context).apply {
                        setTitle(R.string.error_dialog_title)
                        setMessage(unknownErrorMessage)
                        setPositiveButton(
                                context.resources.getString(R.string.error_dialog_title_close_button_title),
                                DismissClickListener
                        )
                    }.show()
                }
            }
        }
    }

    companion object {
        private const val KEY_EMAIL = "KEY_EMAIL"
    }
}
