/*
 * Deletes the clickstream cache file at startup, ignoring any exception and a false result from
 * delete.
 */
package app.di.modules

import android.app.Application
import app.clickstream.network.ClickstreamCache
import javax.inject.Inject

class CacheCleaner @Inject constructor():AppInitializer {
    override fun initialize(application: Application) {
        try {
            ClickstreamCache(application).cacheFile().delete()
        } catch(e:Exception) {}
    }

}
