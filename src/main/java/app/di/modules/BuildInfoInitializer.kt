/*
 * Runs the build-info object's own initialization at startup; the bound BuildInfo must be a
 * DeviceInfo2, or the cast throws ClassCastException.
 */
package app.di.modules

import android.app.Application
import app.device.DeviceInfo2
import app.ui.res.BuildInfo
import javax.inject.Inject

class BuildInfoInitializer @Inject constructor(private val buildInfo: BuildInfo, private val debugEnabled: Boolean) : AppInitializer{
    override fun initialize(application: Application) {
        (buildInfo as DeviceInfo2).initialize()
    }
}
