/*
 * Yields a BuildInfo by passing the Application from applicationProvider to
 * AppServicesModule.provideSettingsStore, and fails with an exception if that returns null.
 */
package app.di2;

import android.app.Application;

import app.ui.res.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceInfoFactory implements Factory {
    public final AppServicesModule module;

    public final Provider<Application> applicationProvider;

    public DeviceInfoFactory(
            AppServicesModule module
            , Provider<Application> applicationProvider
    ) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // The Application is fetched anew on every get() before the module is called, so nothing
        // is cached by this factory.
        BuildInfo buildInfo = module.provideSettingsStore(applicationProvider.get());
        Preconditions.checkNotNull(buildInfo, "Cannot return null from a non-@Nullable @Provides method");
        return buildInfo;
    }
}
