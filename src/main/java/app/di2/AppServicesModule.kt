/*
 * Binds BuildInfo (aliased SettingsStore) and AppBuildInfo (aliased Storage) to DeviceInfo2. Each
 * singleton method builds its own instance, so the two bindings never share one object.
 */
package app.di2

import android.app.Application
import app.device.DeviceInfo2
import app.ui.res.BuildInfo as SettingsStore
import app.ui.res.AppBuildInfo as Storage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class AppServicesModule {
    @Provides
    @Singleton
    open fun provideSettingsStore(app: Application): SettingsStore = DeviceInfo2(app)

    @Provides
    @Singleton
    open fun provideStorage(app: Application): Storage = DeviceInfo2(app)
}
