package ru.talvotro.appcommon.activities

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.widget.ListView
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.talvotro.android.App
import ru.talvotro.appcommon.AppResources
import ru.talvotro.appcommon.auth.AuthManager
import ru.talvotro.appcommon.infrastructure.providers.AreaSetProvider
import ru.talvotro.appcommon.infrastructure.providers.favourites.FavouritesManager
import ru.talvotro.soapstandin.MobileServiceStandIn
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The SOAP service stand-in, with the app's "ServiceUrl" setting pointed at it. */
class LegacyService : ExternalResource() {
    lateinit var server: MobileServiceStandIn

    override fun before() {
        server = MobileServiceStandIn.start()
        App.getSharedPreferences().edit().putString("ServiceUrl", server.url).commit()
        // The signed-in favourites' provider keeps the client made for the URL of its day: made again for this service.
        FavouritesManager::class.java.getDeclaredField("mOnlineProvider").apply { isAccessible = true }
            .set(FavouritesManager.getFavouriteManager(), null)
    }

    /**
     * The background work the test started (the sign-in's favourites upload ...) ends first, and the signed-in user,
     * kept in statics, goes: a call that fails under a stopped service, or with a token the next test's service never
     * gave, holds its task on the retry dialog, and with it AsyncTask's queue for the later tests. The areas chosen,
     * kept in statics too, go as well.
     */
    override fun after() {
        val drained = CountDownLatch(1)
        AsyncTask.SERIAL_EXECUTOR.execute { drained.countDown() }
        drained.await(30, TimeUnit.SECONDS)
        AuthManager.logout()
        AreaSetProvider.getInstance().clear()
        server.stop()
    }

    /** The search screen, as the legacy screens are entered. */
    fun searchScreen(): PhoneActivity = Robolectric.buildActivity(PhoneActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PhoneActivity::class.java)).setup().get()

    /** Taps the drawer's menu item at [position] and starts the screen it opens. */
    fun <T : Activity> DrawerActivity.openFromDrawer(position: Int, screen: Class<T>): T {
        val menu = findViewById<ListView>(AppResources.ResIds.drawer_list)
        menu.performItemClick(null, position, position.toLong())
        return Robolectric.buildActivity(screen, shadowOf(this).nextStartedActivity).setup().get()
    }
}
