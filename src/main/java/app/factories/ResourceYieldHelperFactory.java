/*
 * Dagger factory: each get() call pulls Resources from the held provider and returns a new
 * SoldByTypeMapper built from it, keeping no instance.
 */
package app.factories;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceYieldHelperFactory implements Factory {

    public final Provider<Resources> resourcesProvider;

    public ResourceYieldHelperFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Object get() {
        Resources resources = resourcesProvider.get();
        return new SoldByTypeMapper(resources);
    }
}
