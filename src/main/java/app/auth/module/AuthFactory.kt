/*
 * Creates the sign-in interactor and presenter. The imports alias registration types:
 * SignInInteractor and SignInInteractorImpl are RegistrationInteractor and its implementation,
 * SignInPresenter is RegistrationRouter, and SignInPresenterImpl is RegistrationPresenter. The
 * resources and the saved screen state given to the factory are handed to every presenter it
 * creates. That state may be null.
 */
package app.auth.module

import android.content.res.Resources
import app.account.AccountInteractor
import app.registration.presentation.RegistrationInteractor as SignInInteractor
import app.registration.presentation.RegistrationInteractorImpl as SignInInteractorImpl
import app.registration.presentation.RegistrationRouter as SignInPresenter
import app.registration.presentation.RegistrationPresenter as SignInPresenterImpl
import com.platform.android.analytics.AnalyticsTracker
import app.ui.res.Schedulers
import app.ui.res.SavedState as ScreenState
import ru.talvotro.api.error.TypedErrorThrowableConverter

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
