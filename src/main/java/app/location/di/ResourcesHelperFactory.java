/*
 * Supplies AreaTitleResolver by wrapping the Resources from its provider in a new
 * ResourceAreaTitleResolver on every get call.
 */
package app.location.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourcesHelperFactory implements Factory<AreaTitleResolver> {
    public final Provider<Resources> resourcesProvider;

    public ResourcesHelperFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public AreaTitleResolver get() {
        // Resources are fetched when get runs, not when the factory is constructed.
        return new ResourceAreaTitleResolver(this.resourcesProvider.get());
    }
}
