/*
 * Dagger factory: each get() call pulls Resources from the held provider and returns a new
 * SortOptionsProvider built from it, keeping no instance.
 */
package app.factories;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceView1Factory implements Factory {

    public final Provider<Resources> resourcesProvider;

    public ResourceView1Factory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Object get() {
        Resources resources = resourcesProvider.get();
        return new SortOptionsProvider(resources);
    }
}
