/*
 * Dagger factory: each get() call pulls Resources from the held provider and returns a new
 * MetroDistanceChoices built from it, keeping no instance.
 */
package app.factories;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceDescriptorFactory implements Factory {

    public final Provider<Resources> resourcesProvider;

    public ResourceDescriptorFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Object get() {
        Resources resources = resourcesProvider.get();
        return new MetroDistanceChoices(resources);
    }
}
