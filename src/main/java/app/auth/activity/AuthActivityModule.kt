/*
 * Builds the auth screen's presenter and its collaborators. createSocialInfoProvider and
 * createSocialManagers make the pieces that createAuthPresenter later receives.
 * createAuthPresenter passes them, together with schedulers, account access, error conversion and
 * resources, unchanged to AuthPresenterImpl. Each call makes new instances rather than reusing
 * earlier ones.
 */
package app.auth.activity

import android.content.res.Resources
import app.account.AccountInteractor
import app.auth.AuthPresenter
import app.auth.AuthPresenterImpl
import app.injection2.FacebookSocialManager
import app.injection2.GoogleSocialManager
import app.injection2.OdnoklassnikiSocialManager
import app.injection2.SocialManager
import app.injection2.VkontakteSocialManager
import app.injection2.info.SocialInfoProvider
import app.injection2.info.SocialInfoProviderImpl
import app.ui.res.Schedulers
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.auth.AuthActivity

class AuthActivityModule(activity: AuthActivity) {

    fun createAuthPresenter(
        schedulersFactory: Schedulers,
        socialManagers: ArrayList<SocialManager>,
        socialInfoProvider: SocialInfoProvider,
        accountInteractor: AccountInteractor,
        typedErrorThrowableConverter: TypedErrorThrowableConverter,
        resources: Resources
    ): AuthPresenter =
        AuthPresenterImpl(
            schedulersFactory,
            socialManagers,
            socialInfoProvider,
            accountInteractor,
            typedErrorThrowableConverter,
            resources
        )

    fun createSocialInfoProvider(): SocialInfoProvider =
            SocialInfoProviderImpl()

    fun createSocialManagers(
        facebookSocialManager: FacebookSocialManager,
        odnoklassnikiSocialManager: OdnoklassnikiSocialManager,
        vkontakteSocialManager: VkontakteSocialManager,
        googleSocialManager: GoogleSocialManager
    ): ArrayList<SocialManager> =
        arrayListOf<SocialManager>(
            vkontakteSocialManager,
            odnoklassnikiSocialManager,
            facebookSocialManager,
            googleSocialManager
        )
}
