package ru.talvotro

import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import ru.talvotro.backend.BackendServer
import ru.talvotro.backend.StandIn

/**
 * Starts the backend stand-in for a test; the API base URL setting's address is routed to it
 * (StandIn). The app reads the setting at start, so a transformer added later would come too late.
 */
class BackendRule : ExternalResource() {

    lateinit var server: BackendServer
    val app: TalvotroApp get() = RuntimeEnvironment.getApplication() as TalvotroApp

    override fun before() {
        server = StandIn.start()
    }

    override fun after() = StandIn.stop()

    companion object {
        /** Routes the setting's address before the app starts and builds its HTTP client (call it in a @BeforeClass). */
        fun route() = StandIn.server
    }

    /** Runs the main looper until the condition holds: requests answer on other threads. */
    fun await(condition: () -> Boolean) = StandIn.await(condition)
}
