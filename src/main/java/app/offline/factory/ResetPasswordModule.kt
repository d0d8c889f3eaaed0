/*
 * Builds the reset-password interactor and presenter for dependency wiring. The interactor wraps
 * the given AccountInteractor. The presenter receives that interactor, the services passed in, and
 * the module's constructor value as its state. Each call makes a new object, and the module holds
 * nothing besides that constructor value.
 */
package app.offline.factory

import android.content.res.Resources
import app.account.AccountInteractor
import app.auth.resetpassword.ResetPasswordInteractor
import app.auth.resetpassword.ResetPasswordInteractorImpl
import app.auth.resetpassword.ResetPasswordNavigation
import app.auth.resetpassword.ResetPasswordPresenter
import app.ui.res.Schedulers
import app.ui.res.SavedState as r
import p1.c.a.i.a
import ru.talvotro.api.error.TypedErrorThrowableConverter

class ResetPasswordModule(private val component: r?) {

    fun createResetPasswordInteractor(accountInteractor: AccountInteractor): ResetPasswordInteractor {
        return ResetPasswordInteractorImpl(accountInteractor)
    }
    fun createResetPasswordPresenter(
        analytics: a,
        resetPasswordInteractor: ResetPasswordInteractor,
        resources: Resources,
        schedulersFactory: Schedulers,
        typedErrorThrowableConverter: TypedErrorThrowableConverter
    ): ResetPasswordNavigation {
        // The presenter is returned as ResetPasswordNavigation, so callers see only that type, and
        // a null component reaches it unchanged as state.
        return ResetPasswordPresenter(
            analytics = analytics,
            resetPasswordInteractor = resetPasswordInteractor,
            resources = resources,
            schedulers = schedulersFactory,
            typedErrorThrowableConverter = typedErrorThrowableConverter,
            state = component
        )
    }
}
