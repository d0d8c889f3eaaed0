/*
 * Builds TalvotroApi from the app's own Gson, HTTP-client and API modules, pointed at a
 * BackendServer on a free local port. Each call goes through the RPC client and HTTP to that
 * server and is decoded back through the Gson deserializer. JUnit creates a new instance for each
 * test, so every test gets its own server, and stop() shuts it down afterwards.
 */
package ru.talvotro.api

import android.content.Context
import android.content.SharedPreferences
import app.inject.data.MetaProvider
import app.network.di.ApiModule
import app.network.di.GsonModule
import app.network.di.HttpClientModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p1.c.a.f
import ru.talvotro.api.entity.item.GetItemFilter
import ru.talvotro.api.entity.item.ItemType
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.location.AreaType
import ru.talvotro.api.entity.location.SuggestedArea
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.error.TypedErrorThrowableConverterImpl
import ru.talvotro.backend.BackendServer

/** The jobs of the API layer, from TalvotroApi over HTTP to the backend stand-in and back. */
@RunWith(RobolectricTestRunner::class)
class TalvotroApiTest {

    /**
     * Port 0 lets the system choose a free port, and server.baseUrl() reports the one it picked.
     */
    private val server = BackendServer.start(0)
    private val api: TalvotroApi = run {
        val gsonModule = GsonModule()
        val gson = gsonModule.provideGson()
        val http = HttpClientModule()
        // The client gets an empty set of headers, plus the dynamic header interceptor.
        val client = http.provideOkHttpClient(null, http.provideHeadersInterceptor(emptySet()), http.provideDynamicHeaderInterceptor())
        val apiModule = ApiModule()
        // The base URL setting points at the stand-in.
        val httpApi = apiModule.provideHttpApi(client, gson, f(mapOf(f.API_BASE_URL to server.baseUrl())))
        // The meta provider gives fixed device fields and a null token, so every request is made
        // without a session.
        apiModule.createApi(apiModule.provideRpcClient(httpApi, object : MetaProvider {
            override val platform = "android"
            override val deviceId = "device-1"
            override val appVersion = "2.0"
            override val timezone = "Europe/Moscow"
            override val token: String? = null
            override val preferences: SharedPreferences =
                RuntimeEnvironment.getApplication().getSharedPreferences("api-test", Context.MODE_PRIVATE)
        }), gsonModule.provideGsonDeserializer(gson))
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aSearchWithAFilterReturnsTheMatchingAdvertsInItsOrder() {
        val saintPetersburg = SuggestedArea(3414, "Санкт-Петербург", AreaType.CITY)
        // Three rent adverts in Saint Petersburg, sorted cheapest first.
        val response = api.searchItems(SearchItemsFilter(itemType = ItemType.RENT, locations = listOf(saintPetersburg)), Order.PRICE_LOW)
            .blockingGet()
        val items = response.items!!
        assertEquals(3, response.totalCount)
        assertEquals(3, items.size)
        assertTrue(items.all { it.dataSummary.address.startsWith("Санкт-Петербург") && it.dataSummary.price.endsWith("/мес.") })
        // Only the digits of each price are kept before comparing: "45 000 ₽/мес." becomes 45000.
        // The list must then equal its own sorted copy.
        val prices = items.map { it.dataSummary.price.filter(Char::isDigit).toLong() }
        assertEquals(prices.sorted(), prices)
    }

    @Test
    fun anAdvertById() {
        val item = api.getItem(GetItemFilter(1014, "Listing")).blockingGet().item
        assertEquals(1014L, item.id)
        assertTrue(item.data!!.title!!.startsWith("1-комн. квартира"))
        assertEquals("Санкт-Петербург", item.data!!.city!!.name)
    }

    @Test
    fun loginWithTheRightPasswordOpensASessionAndWithAWrongOneFailsTyped() {
        val user = api.authUser("anna@mail.example", "secret1").blockingGet()
        assertEquals("Анна", user.name)
        assertTrue(user.token.isNotEmpty())

        // test().await() collects the failure instead of throwing it, and single() requires
        // exactly one error.
        val failure = api.authUser("anna@mail.example", "wrong").test().await().errors().single()
        // The converter maps the raw failure to a typed error, using the application's resources.
        val error = TypedErrorThrowableConverterImpl(RuntimeEnvironment.getApplication().resources).convert(failure)
        assertTrue(error is TypedError.InvalidLoginOrPasswordError)
    }
}
