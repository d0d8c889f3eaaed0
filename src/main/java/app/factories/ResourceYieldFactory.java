/*
 * Dagger factory: every get() fetches Resources from its provider and returns a new
 * MaterialLabelMapper built from them, keeping no instance.
 */
package app.factories;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceYieldFactory implements Factory {

    public final Provider<Resources> resourcesProvider;

    public ResourceYieldFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Object get() {
        Resources resources = resourcesProvider.get();
        return new MaterialLabelMapper(resources);
    }
}
