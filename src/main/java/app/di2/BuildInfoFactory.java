package app.di2;

import android.app.Application;

import app.ui.res.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BuildInfoFactory implements Factory {
    public final AppServicesModule module;

    public final Provider<Application> applicationProvider;

    public BuildInfoFactory(
            AppServicesModule module
            , Provider<Application> applicationProvider
    ) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // Yields the app.ui.res.BuildInfo from the Application. DeviceInfoFactory uses the
        // same module and input for the other BuildInfo type.
        BuildInfo buildInfo = module.provideStorage(applicationProvider.get());
        Preconditions.checkNotNull(buildInfo, "Cannot return null from a non-@Nullable @Provides method");
        return buildInfo;
    }
}
