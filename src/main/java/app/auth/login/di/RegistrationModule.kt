/*
 * Dagger module for the login flow. It keeps the screen's Resources and optional saved state from
 * construction and passes them into the presenter it builds. Analytics, schedulers, the error
 * converter and the account interactor come from the graph. getInteractor supplies the
 * LoginInteractor that getPresenter consumes.
 */
package app.auth.login.di

import android.app.Activity
import android.content.res.Resources
import app.account.AccountInteractor
import com.platform.android.analytics.AnalyticsTracker
import app.ui.res.SavedState
import app.ui.res.Schedulers
import dagger.Module
import dagger.Provides
import login.presenter.LoginInteractor
import login.presenter.LoginInteractorImpl
import login.presenter.LoginPresenter
import login.presenter.LoginRouter
import ru.talvotro.api.error.TypedErrorThrowableConverter

@Module
class RegistrationModule(
    activity: Activity,
    private val resources: Resources,
    private val savedState: SavedState?
) {

    /**
     * Unscoped, so each injection builds a new presenter, typed to callers only as LoginRouter.
     */
    @Provides
    fun getPresenter(
        analytics: AnalyticsTracker,
        loginInteractor: LoginInteractor,
        typedErrorThrowableConverter: TypedErrorThrowableConverter,
        schedulersFactory: Schedulers
    ): LoginRouter = LoginPresenter(
        analytics = analytics,
        loginInteractor = loginInteractor,
        schedulers = schedulersFactory,
        typedErrorThrowableConverter = typedErrorThrowableConverter,
        resources = resources,
        savedState = savedState
    )

    /**
     * Wraps the graph's AccountInteractor; a new instance is made for each request.
     */
    @Provides
    fun getInteractor(
        accountInteractor: AccountInteractor
    ): LoginInteractor {
        return LoginInteractorImpl(accountInteractor)
    }
}
