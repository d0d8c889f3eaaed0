/*
 * Builds a new AreaTypeTitles from the provided Resources on each get and returns it untyped as
 * Object.
 */
package app.location.di.legacy;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LegacyResourcesFactory implements Factory {
    public final Provider<Resources> resourcesProvider;

    public LegacyResourcesFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Object get() {
        // Callers must cast the result, since the raw Factory gives no type.
        return new AreaTypeTitles(this.resourcesProvider.get());
    }
}
