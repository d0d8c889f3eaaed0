package ru.talvotro.backend

import android.os.Looper
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.talvotro.R

/**
 * The backend stand-in at the address the app's settings name (api_base_url and the analytics
 * endpoints): requests to that address are routed to a stand-in on a free loopback port, so no
 * test binds the setting's own port. Start it before the app starts (in a @BeforeClass), so the
 * requests the app makes at start reach it too.
 */
object StandIn {

    @Volatile
    var server: BackendServer? = null
        private set

    private val setting: URI by lazy { URI(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)) }

    init {
        val system = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> {
                val target = server
                return if (target != null && uri.host == setting.host && uri.port == setting.port) {
                    listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(setting.host, URI(target.baseUrl()).port)))
                } else {
                    system?.select(uri) ?: listOf(Proxy.NO_PROXY)
                }
            }

            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
        })
    }

    fun start(): BackendServer = BackendServer.start(0).also { server = it }

    fun stop() {
        server?.stop()
        server = null
    }

    /** What the stand-in was sent, oldest first. */
    fun received(): List<com.google.gson.JsonObject> = server!!.backend.let { synchronized(it) { it.received.toList() } }

    /** Runs the main looper until [condition] holds: requests answer on other threads. */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
