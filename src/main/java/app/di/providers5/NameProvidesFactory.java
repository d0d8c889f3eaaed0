package app.di.providers5;

import javax.inject.Provider;

import app.device2.DeviceIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the id string from {@link InjectionModule}.
 */
public final class NameProvidesFactory implements Factory {

    public final InjectionModule module;

    public final Provider<DeviceIdProvider> item2Provider;

    public NameProvidesFactory(final InjectionModule module,
                               final Provider<DeviceIdProvider> provider) {
        this.module = module;
        this.item2Provider = provider;
    }

    @Override
    public Object get() {
        // DeviceIdProvider is resolved first; the module's provideDeviceId result is what this factory
        // returns.
        final String id = this.module.provideDeviceId(this.item2Provider.get());
        // Same non-@Nullable @Provides check as the other provides factories.
        Preconditions.checkNotNull(id, "Cannot return null from a non-@Nullable @Provides method");
        return id;
    }

}
