/*
 * Builds one sign-in button per social manager and runs that network's sign-in when the button is
 * clicked. A token from the manager becomes a social-credentials login. The outcome goes to the
 * Router on the main thread: close on success, or a fixed error message on failure. The router can
 * be set after the view or set to null, and results that arrive while no router is attached are
 * dropped. detachView cancels sign-ins still in progress.
 */
package app.auth

import android.app.Activity
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.account.AccountInteractor
import app.account.AuthRepositoryImpl
import app.account.Credentials
import app.injection2.LayoutResources
import app.injection2.SocialManager
import app.injection2.StringResources
import app.injection2.info.SocialInfoProvider
import app.ui.res.Schedulers
import io.reactivex.disposables.CompositeDisposable
import ru.talvotro.api.error.TypedErrorThrowableConverter

/** The sign-in screen's presenter: a button for each social network, each signing in with its token. */
interface AuthPresenter {

    interface Router {
        fun close()

        fun showError(message: String)
    }

    fun attachView(socialContainer: ViewGroup, activity: Activity)

    fun attachRouter(router: Router?)

    fun detachView()
}

class AuthPresenterImpl(
    private val schedulers: Schedulers,
    private val socialManagers: ArrayList<SocialManager>,
    private val socialInfoProvider: SocialInfoProvider,
    private val accountInteractor: AccountInteractor,
    typedErrorThrowableConverter: TypedErrorThrowableConverter,
    private val resources: Resources
) : AuthPresenter {

    private var router: AuthPresenter.Router? = null
    private val disposables = CompositeDisposable()

    override fun attachView(socialContainer: ViewGroup, activity: Activity) {
        socialManagers.forEach { manager ->
            val info = socialInfoProvider.getInfo(manager.type)
            val button = LayoutInflater.from(socialContainer.context)
                .inflate(LayoutResources.auth_social_button, socialContainer, false) as TextView
            button.text = info.title
            button.setBackgroundResource(info.background)
            button.setCompoundDrawablesWithIntrinsicBounds(info.icon, 0, 0, 0)
            // Buttons are only ever added, so calling attachView again on the same container adds
            // a second set.
            button.setOnClickListener { signIn(manager, activity) }
            socialContainer.addView(button)
        }
    }

    /** A cancelled sign-in gives no token and leaves the screen as it is. */
    private fun signIn(manager: SocialManager, activity: Activity) {
        // The login is turned back into the token so that the chain stays a Maybe. A failure in
        // either the social sign-in or the login ends in the same error message.
        disposables.add(manager.signIn(activity)
            .flatMapSingleElement { token ->
                (accountInteractor as AuthRepositoryImpl)
                    .loginWithCredentials(Credentials.SocialCredentials(token, manager.type))
                    .toSingleDefault(token)
            }
            .observeOn(schedulers.mainThread())
            .subscribe({ router?.close() }, { router?.showError(resources.getString(StringResources.social_error_authentication)) }))
    }

    override fun attachRouter(router: AuthPresenter.Router?) {
        this.router = router
    }

    /**
     * clear() rather than dispose(), so sign-ins started after a later attachView are still
     * tracked and run.
     */
    override fun detachView() = disposables.clear()
}
