package app.di2;

import android.app.Application;

import app.ui.res.BuildInfo;

import javax.inject.Provider;

public final class DeviceInfoFactory implements q1.c.b {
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
        // Yields app.ui.res.BuildInfo, not the platform AppBuildInfo that BuildInfoFactory
        // returns. The Application is fetched from its provider on each call.
        BuildInfo buildInfo = module.provideSettingsStore(applicationProvider.get());
        p1.i.a.c.f.l.r.b.b(buildInfo, "Cannot return null from a non-@Nullable @Provides method");
        return buildInfo;
    }
}
