/*
 * Reads the saved search filter as JSON from SharedPreferences under "filters_key" and parses it
 * with Gson again on every access. Nothing in this class writes the value.
 */
package app.filter.storage

import app.common.extensions.getString
import com.google.gson.Gson
import p1.c.a.a0.x0.a as Preferences
import core.common.preferences.PreferencesImpl
import javax.inject.Inject
import ru.talvotro.api.entity.item.SearchItemsFilter

class PreferencesSearchFilterStorage @Inject constructor(
        val preferences: Preferences,
        val serializer: Gson
) : SearchFilterStorage {

    override val searchFilter: SearchItemsFilter?
        get() {
            // Casts the injected Preferences to PreferencesImpl to reach its raw
            // SharedPreferences. Any other implementation throws ClassCastException.
            val filtersJson = (preferences as PreferencesImpl).sharedPreferences.getString(KEY_FILTERS)
            // When getString yields null, Gson's fromJson returns null, so the property is null
            // instead of throwing.
            return serializer.fromJson(filtersJson, SearchItemsFilter::class.java)
        }

    companion object {
        private const val KEY_FILTERS = "filters_key"
    }
}
