/*
 * Wraps the Android Resources from resourcesProvider in a new NotificationResourcesImpl on every
 * get(), exposing it through the NotificationResources type.
 */
package app.notifications.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceWrapperProvider implements Factory<NotificationResources> {
    public final Provider<Resources> resourcesProvider;

    public ResourceWrapperProvider(Provider<Resources> provider) {
        this.resourcesProvider = provider;
    }

    @Override
    public NotificationResources get() {
        return new NotificationResourcesImpl(resourcesProvider.get());
    }
}
