package app.di2;

import android.app.Application;

import app.ui.res.BuildInfo;

import javax.inject.Provider;

public final class BuildInfoFactory implements q1.c.b {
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
        p1.i.a.c.f.l.r.b.b(buildInfo, "Cannot return null from a non-@Nullable @Provides method");
        return buildInfo;
    }
}
