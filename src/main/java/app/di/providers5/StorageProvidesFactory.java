package app.di.providers5;

import android.app.Application;

import javax.inject.Provider;

import app.Features;
import app.device2.DeviceIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link DeviceIdProvider} from {@link InjectionModule}.
 */
public final class StorageProvidesFactory implements Factory {

    public final InjectionModule module;

    public final Provider<Application> applicationProvider;

    public final Provider<p1.c.a.a0.x0.a> preferencesProvider;

    public final Provider<Features> featuresProvider;

    public StorageProvidesFactory(final InjectionModule module,
                                  final Provider<Application> application,
                                  final Provider<p1.c.a.a0.x0.a> preferences,
                                  final Provider<Features> features) {
        this.module = module;
        this.applicationProvider = application;
        this.preferencesProvider = preferences;
        this.featuresProvider = features;
    }

    @Override
    public Object get() {
        // Application, preferences and features are resolved on every call, in that order, and
        // passed to the module to build the DeviceIdProvider.
        final DeviceIdProvider idProvider = this.module.provideDeviceIdProvider(
                this.applicationProvider.get(),
                this.preferencesProvider.get(),
                this.featuresProvider.get()
        );

        // Same non-@Nullable @Provides check as the other provides factories; the DeviceIdProvider is
        // returned unchanged.
        Preconditions.checkNotNull(idProvider, "Cannot return null from a non-@Nullable @Provides method");
        return idProvider;
    }

}
