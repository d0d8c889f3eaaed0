package ru.talvotro.appcommon.activities

import android.app.Activity
import android.content.Intent
import android.widget.ListView
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.talvotro.android.App
import ru.talvotro.appcommon.AppResources
import ru.talvotro.soapstandin.MobileServiceStandIn

/** The SOAP service stand-in, with the app's "ServiceUrl" setting pointed at it. */
class LegacyService : ExternalResource() {
    lateinit var server: MobileServiceStandIn

    override fun before() {
        server = MobileServiceStandIn.start()
        App.getSharedPreferences().edit().putString("ServiceUrl", server.url).commit()
    }

    override fun after() = server.stop()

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
