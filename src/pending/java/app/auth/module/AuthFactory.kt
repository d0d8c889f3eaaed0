package app.auth.module

import android.content.res.Resources
import app.account.AccountInteractor
import app.auth.signin.SignInInteractor
import app.auth.signin.SignInInteractorImpl
import app.auth.signin.SignInPresenter
import app.auth.signin.SignInPresenterImpl
import com.platform.android.analytics.AnalyticsTracker
import app.ui.res.Schedulers
import app.ui.res.ScreenState
import ru.talvotro.api.error.TypedErrorThrowableConverter

/**
 * Builds the sign-in interactor and presenter; the resources and optional saved state are shared
 * by every presenter this factory creates.
 */
class AuthFactory constructor(
        val resources: Resources,
        private val state: ScreenState?
) {

    fun createSignInInteractor(
            accountInteractor: AccountInteractor
    ): SignInInteractor = SignInInteractorImpl(accountInteractor)

    fun createSignInPresenter(analytics: AnalyticsTracker,
                              interactor: SignInInteractor,
                              schedulers: Schedulers,
                              typedErrorThrowableConverter: TypedErrorThrowableConverter): SignInPresenter =
            SignInPresenterImpl(
                    analytics,
                    interactor,
                    schedulers,
                    typedErrorThrowableConverter,
                    resources,
                    state
            )
}
