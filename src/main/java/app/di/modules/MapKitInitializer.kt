/*
 * Sets the MapKit API key at startup; MapKit needs it before MapKitFactory is initialized.
 */
package app.di.modules

import android.app.Application
import com.yandex.mapkit.MapKitFactory
import javax.inject.Inject

class MapKitInitializer @Inject constructor():StartupTask {

    override fun initialize(application: Application) {
        MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")
    }
}
