// Stand-in for the maker's Features holder (obfuscated p1.c.a.f; readable com.fenrozo.android.Features): the app's
// feature toggles. Each is made on first read, from its default (or the one given for its key) and passed
// through the transformers the app adds (stored or remote values), and made again on the next read after the app
// adds another transformer. b is the API base URL's delegate, J the
// delegated properties (J[0] = the API base URL); e() = favourites for guests, g() = map caching.
package p1.c.a

import com.fenrozo.android.toggles.DefaultToggle
import com.fenrozo.android.toggles.Toggle
import kotlin.reflect.KProperty

open class f @JvmOverloads constructor(private val defaults: Map<String, Any?> = emptyMap()) {

    private val transformers = mutableListOf<(Toggle<*>) -> Toggle<*>>()

    fun addFeatureTransformer(transformer: (Toggle<*>) -> Toggle<*>) {
        transformers += transformer
    }

    inner class FeatureDelegate<T>(private val key: String, private val default: T, private val remote: Boolean) {
        private var toggle: Toggle<T>? = null
        private var madeWith = 0

        @Suppress("UNCHECKED_CAST")
        @Synchronized
        fun a(thisRef: Any?, property: KProperty<*>): Toggle<T> = toggle?.takeIf { madeWith == transformers.size }
            ?: transformers.fold(DefaultToggle(key, (defaults[key] ?: default) as T, remote) as Toggle<*>) { t, transform ->
                transform(t)
            }.let { it as Toggle<T> }.also { toggle = it; madeWith = transformers.size }

        operator fun getValue(thisRef: Any?, property: KProperty<*>): Toggle<T> = a(thisRef, property)
    }

    @JvmField
    val b = FeatureDelegate(API_BASE_URL, "", remote = false)
    val apiBaseUrl: Toggle<String> by b

    private val favoritesForGuests: Toggle<Boolean> by FeatureDelegate("favorites_for_guests", true, remote = true)
    private val mapCaching: Toggle<Boolean> by FeatureDelegate("map_caching", true, remote = true)
    private val improvedMapDrawing: Toggle<Boolean> by FeatureDelegate("improved_map_drawing", true, remote = true)
    private val newAdvertApi: Toggle<Boolean> by FeatureDelegate("new_advert_api", true, remote = true)
    private val newPhoneSource: Toggle<Boolean> by FeatureDelegate("new_phone_source", true, remote = true)

    fun favoritesForGuests() = favoritesForGuests
    fun mapCaching() = mapCaching
    fun improvedMapDrawing() = improvedMapDrawing
    fun newAdvertApi() = newAdvertApi
    fun newPhoneSource() = newPhoneSource

    fun e() = favoritesForGuests
    fun g() = mapCaching

    companion object {
        /** The key under which the API base URL's default is given. */
        const val API_BASE_URL = "api_base_url"

        @JvmField
        val J: Array<KProperty<*>> = arrayOf(f::apiBaseUrl)
    }
}
