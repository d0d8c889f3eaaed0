/*
 * Dagger module that binds account services as singletons: the platform AccountManager taken from
 * the Application, and an AccountInteractor built as AuthRepositoryImpl from the API, navigator,
 * schedulers, storage, social type converter, preferences and error converter.
 */
package app.account.di

import android.accounts.AccountManager
import android.app.Application
import app.account.AccountInteractor
import app.account.AccountStorage
import app.account.AuthRepositoryImpl
import app.account.SocialTypeConverter
import app.preferences.AppPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.AppNavigator
import app.ui.res.Schedulers
import ru.talvotro.api.TalvotroApi
import ru.talvotro.api.error.TypedErrorThrowableConverter

@Module
open class AuthModule {

    @Singleton
    @Provides
    fun provideAccountManager(application: Application): AccountManager = AccountManager.get(application)

    /**
     * Open, so a subclass of this open module can bind a different AccountInteractor. The
     * constructor takes the navigator before the schedulers, which is not the order of the
     * parameters here.
     */
    @Singleton
    @Provides
    open fun provideAccountInteractor(api: TalvotroApi,
                                      schedulers: Schedulers,
                                      features: AppNavigator,
                                      accountStorage: AccountStorage,
                                      socialTypeConverter: SocialTypeConverter,
                                      preferences: AppPreferences,
                                      converter: TypedErrorThrowableConverter): AccountInteractor =
            AuthRepositoryImpl(api,
                    features,
                    schedulers,
                    accountStorage,
                    socialTypeConverter,
                    preferences,
                    converter
            )

}
