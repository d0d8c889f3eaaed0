/*
 * Declares the getters a component exposes for shared app objects: platform handles, JSON,
 * schedulers, error conversion, preferences, navigation, the API client, the account pieces and
 * the MitaBex objects. Each getter takes no arguments, so the implementation decides when each
 * object is made and whether it is shared.
 */
package app.injection.component

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.AppNavigator
import app.account.AccountInteractor
import app.account.AccountStorage
import app.account.AuthRetrier
import app.base.BaseComponent
import app.mitabex.MitaBexEvents
import app.mitabex.MitaBexRepository
import app.navigation.Routable
import app.preferences.AppPreferences
import app.ui.res.Schedulers
import com.google.gson.Gson
import ru.talvotro.api.TalvotroApi
import ru.talvotro.api.error.TypedErrorThrowableConverter

/**
 * The app component's provision methods, one a purpose. The getters of the parts' graphs call them
 * on AppComponent2; a screen's Dependencies declares those its screen calls.
 */
interface InjectionComponent : BaseComponent {
    fun getApplication(): Application

    /**
     * Kept apart from getApplication, so consumers that need only a Context depend on that type
     * alone.
     */
    fun getContext(): Context

    fun getResources(): Resources

    fun getGson(): Gson

    fun getSchedulers(): Schedulers

    fun getErrorConverter(): TypedErrorThrowableConverter

    /**
     * The return type is written with its full package path because it is not imported.
     */
    fun preferences(): p1.c.a.a0.x0.a

    fun appPreferences(): AppPreferences

    /**
     * Despite its name, this returns the AppNavigator.
     */
    fun features(): AppNavigator

    fun activityIntentFactory(): Routable

    fun getTalvotroApi(): TalvotroApi

    fun accountStorage(): AccountStorage

    fun getAccountInteractor(): AccountInteractor

    fun getAuthRetrier(): AuthRetrier

    fun mitaBexEvents(): MitaBexEvents

    fun mitaBexRepository(): MitaBexRepository
}
