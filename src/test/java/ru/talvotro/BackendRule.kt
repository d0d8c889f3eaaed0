package ru.talvotro

import android.os.Looper
import com.fenrozo.android.toggles.DefaultToggle
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import p1.c.a.f
import ru.talvotro.backend.BackendServer

/** Starts the backend stand-in for a test and points the app's API base URL at it. */
class BackendRule : ExternalResource() {

    lateinit var server: BackendServer
    val app: TalvotroApp get() = RuntimeEnvironment.getApplication() as TalvotroApp

    override fun before() {
        server = BackendServer.start(0)
        val baseUrl = server.baseUrl()
        app.component.features().addFeatureTransformer { toggle ->
            if (toggle.key == f.API_BASE_URL) DefaultToggle(toggle.key, baseUrl, toggle.isRemote()) else toggle
        }
    }

    override fun after() = server.stop()

    /** Runs the main looper until the condition holds: requests answer on other threads. */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
