/*
 * Checks what JsonRpcClient adds to each request before it reaches HttpApi. The client is wired to
 * an HttpApi object that records every JsonRpcRequest in sent and answers with an empty
 * ResultBody. It is also wired to a RequestParamsImpl built from fixed providers: a session token
 * from an AccountStorage object, and a guest id that GuestInteractor keeps in this test's own
 * shared preferences. Each test calls send and then inspects the recorded params maps.
 */
package app.network

import android.content.Context
import app.auth.model.ResultBody
import app.account.AccountSession
import app.account.AccountStorage
import app.inject.data.RequestParamsImpl
import app.inject.data.repo.OsVersionProvider
import app.inject.data.repo.PlatformProviderImpl
import app.inject.data.repo.ReleaseProvider
import app.inject.data.repo.TimezoneProviderImpl
import app.inject.data.repo.TokenProviderImpl
import app.inject.data.repo.VersionProvider
import app.inject.guest.GuestInteractor
import com.platform.android.device.DeviceIdProvider
import app.network.rpc.HttpApi
import app.network.rpc.JsonRpcClient
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p1.c.a.s.a.e
import ru.talvotro.api.entity.location.Meta
import ru.talvotro.network.http.jsonrpc.JsonRpcRequest

@RunWith(RobolectricTestRunner::class)
class JsonRpcClientTest {

    /**
     * Requests in the order send issued them, so sent[0] is the first call of a test.
     */
    private val sent = mutableListOf<JsonRpcRequest>()
    /**
     * A separate preferences file, so the guest id stored here can be read back directly in the
     * assertions.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("meta-test", Context.MODE_PRIVATE)
    private val client = JsonRpcClient(object : HttpApi {
        override fun sendRequest(jsonRpcRequest: JsonRpcRequest): Single<ResultBody> {
            sent += jsonRpcRequest
            return Single.just(ResultBody())
        }
    }, RequestParamsImpl(PlatformProviderImpl(), object : VersionProvider {
        override val appVersion = "2.0"
    }, object : ReleaseProvider {}, object : DeviceIdProvider {
        override fun getDeviceId() = "device-1"
    }, GuestInteractor(prefs), TimezoneProviderImpl(), object : OsVersionProvider {}, TokenProviderImpl(object : AccountStorage {
        override fun getSession() = AccountSession(1, "Анна", null, "anna@mail.example", "session-1")
    })))

    /**
     * Blocks on the Single from client.a; the trailing lambda returns a fixed string, so the tests
     * look only at what was recorded.
     */
    private fun send(params: Map<String, Any?>) = client.a(e(1, "Item.GetItemV3", params)) { "parsed" }.blockingGet()

    @Test
    fun everyRequestCarriesTheSessionAndOneGuestId() {
        send(mapOf("id" to 5))
        send(mapOf())
        // Neither call put a meta in its params, so both Meta objects here were added by the
        // client.
        val first = sent[0].params["meta"] as Meta
        val second = sent[1].params["meta"] as Meta
        assertEquals(5, sent[0].params["id"])
        assertEquals("session-1", first.token)
        assertNotNull(first.guestId)
        assertEquals(first.guestId, second.guestId)
        // The guest id sent is the one stored under guest_id, which is why the second request
        // carries the same value as the first.
        assertEquals(first.guestId, prefs.getString("guest_id", null))
    }

    @Test
    fun aMetaTheCallerGivesIsSentAsItIs() {
        val own = Meta(token = "other")
        send(mapOf("meta" to own))
        // assertSame, not assertEquals: the caller's own Meta instance must reach HttpApi
        // unchanged, with no session token merged into it.
        assertSame(own, sent[0].params["meta"])
    }
}
